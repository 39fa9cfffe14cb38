// Stands in for the J2EE host the server side ran on: starts TomEE embedded with the ITMNP DataSources,
// JMS (ActiveMQ's resource adapter), the EJB module of 009_itmnp and the web modules /itmnpitsc and /itmnp.
package com.syrerio.itmnp.server;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

import org.apache.tomee.embedded.Configuration;
import org.apache.tomee.embedded.Container;

/**
 * Start: java -Djdk.attach.allowAttachSelf=true com.syrerio.itmnp.server.ItmnpServer
 * Settings (system properties): itmnp.http.port (18080), itmnp.db.url (jdbc:derby://127.0.0.1:15273/itmnp),
 * itmnp.home (the project folder holding 008_itmnp and 011_ui, default the current folder),
 * itmnp.work (TomEE's work folder, default a temp folder),
 * itmnp.monitor.protocol (http; the JMX connector's WebsphereServletProtocol towards the monitors).
 */
public class ItmnpServer {

    public static final String DB_USER = "ITMNP";

    private final Properties settings;
    private Container container;

    public ItmnpServer(Properties settings) {
        this.settings = settings;
    }

    public static void main(String[] args) throws Exception {
        ItmnpServer server = new ItmnpServer(System.getProperties());
        server.start();
        System.out.println("ITMNP server started on http://127.0.0.1:" + server.setting("itmnp.http.port", "18080"));
        server.container.await();
    }

    String setting(String key, String def) {
        String v = settings.getProperty(key);
        return v == null || v.length() == 0 ? def : v;
    }

    /** The host's resources: DataSources, JMS adapter, connection factories and queues. */
    protected Properties resources() {
        Properties p = new Properties();
        String url = setting("itmnp.db.url", "jdbc:derby://127.0.0.1:15273/itmnp");
        String driver = url.startsWith("jdbc:derby://") ? "org.apache.derby.jdbc.ClientDriver" : "org.apache.derby.jdbc.EmbeddedDriver";
        for (String ds : new String[] {"jdbc/itmnpOper", "jdbc/itmnpds"}) {
            p.put(ds, "new://Resource?type=DataSource");
            p.put(ds + ".JdbcDriver", driver);
            p.put(ds + ".JdbcUrl", url);
            p.put(ds + ".UserName", DB_USER);
            p.put(ds + ".Password", "itmnp");
            p.put(ds + ".JtaManaged", "true");
        }
        p.put("itmnpJmsAdapter", "new://Resource?type=ActiveMQResourceAdapter");
        p.put("itmnpJmsAdapter.BrokerXmlConfig", setting("itmnp.jms.broker", "broker:(vm://itmnp)?brokerName=itmnp&useJmx=false&persistent=false"));
        p.put("itmnpJmsAdapter.ServerUrl", "vm://itmnp?create=false");
        p.put("itmnpMdbContainer", "new://Container?type=MESSAGE");
        p.put("itmnpMdbContainer.ResourceAdapter", "itmnpJmsAdapter");
        for (String q : new String[] {"com/syrerio/ItscNotify", "com/syrerio/ItmnpRealtimeResponse"}) {
            p.put(q + "CF", "new://Resource?type=javax.jms.ConnectionFactory");
            p.put(q + "CF.ResourceAdapter", "itmnpJmsAdapter");
            p.put(q, "new://Resource?type=javax.jms.Queue");
            p.put(q + ".destination", q);
        }
        // ConfigurationManager reads a response with receiveNoWait on a new consumer: without prefetch
        // that asks the broker at once, and the consumer it leaves open holds back no later response
        p.put("com/syrerio/ItmnpRealtimeResponse.destination", "com/syrerio/ItmnpRealtimeResponse?consumer.prefetchSize=0");
        // 007's resource adapter: the connection factory ItmnpMonitorCommand reaches the monitors through
        p.put("eis/com/syrerio/itmnp/JMXConnector", "new://Resource?class-name=com.syrerio.itmnp.jmxconnector.ItmnpJmxManagedConnectionFactory");
        p.put("eis/com/syrerio/itmnp/JMXConnector.WebsphereServletProtocol", setting("itmnp.monitor.protocol", "http"));
        // the tables come from the schema file, not from the CMP mapping
        p.put("openejb.cmp.openjpa.jdbc.SynchronizeMappings", "");
        return p;
    }

    public Container start() throws Exception {
        // the host's default naming: code that builds a plain InitialContext sees the server's name space
        if (System.getProperty(javax.naming.Context.INITIAL_CONTEXT_FACTORY) == null) {
            System.setProperty(javax.naming.Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        }
        Configuration cfg = new Configuration();
        cfg.setHttpPort(Integer.parseInt(setting("itmnp.http.port", "18080")));
        cfg.setStopPort(-1);
        cfg.setHost("127.0.0.1");
        cfg.setDir(setting("itmnp.work", Files.createTempDirectory("itmnp-tomee").toString()));
        // the portal stand-in's preference store (001's ZpmPreferences) lives under <server.root>/../Tivoli/AZP
        if (System.getProperty("server.root") == null) {
            System.setProperty("server.root", new File(cfg.getDir(), "server").getPath());
        }
        cfg.setWithEjbRemote(true);
        cfg.setProperties(resources());
        // the /itmnp console's form-login users: an administrator and an operator
        cfg.user("itmadmin", "itmadmin").role("itmadmin", "ITMAdmin");
        cfg.user("itmoper", "itmoper").role("itmoper", "ITMOperator");
        container = new Container(cfg); // the constructor starts it
        container.deploy("itmnp-ejb", ejbModule(), true);
        File home = new File(setting("itmnp.home", "."));
        webModule("/itmnpitsc", new File(home, "008_itmnp/src/main/webapp"));
        webModule("/itmnp", new File(home, "011_ui/src/main/webapp"));
        return container;
    }

    /** Deploys a web module folder under its context root when the folder exists. */
    protected void webModule(String context, File dir) throws Exception {
        if (dir.isDirectory()) {
            container.deploy(context, dir, true);
        }
    }

    /** The folder holding the EJB module's descriptors (ejb/META-INF on the class path); its classes come from the class path. */
    static File ejbModule() throws Exception {
        URL u = ItmnpServer.class.getClassLoader().getResource("ejb/META-INF/ejb-jar.xml");
        if ("file".equals(u.getProtocol())) {
            return new File(u.toURI()).getParentFile().getParentFile();
        }
        File dir = Files.createTempDirectory("itmnp-ejb").toFile();
        new File(dir, "META-INF").mkdirs();
        for (String f : new String[] {"ejb-jar.xml", "openejb-jar.xml"}) {
            try (InputStream in = ItmnpServer.class.getClassLoader().getResourceAsStream("ejb/META-INF/" + f)) {
                Files.copy(in, new File(dir, "META-INF/" + f).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return dir;
    }

    public Container getContainer() {
        return container;
    }

    public void stop() throws Exception {
        if (container != null) {
            container.close();
        }
        if ("com.ibm.websphere.naming.WsnInitialContextFactory".equals(System.getProperty(javax.naming.Context.INITIAL_CONTEXT_FACTORY))) {
            System.clearProperty(javax.naming.Context.INITIAL_CONTEXT_FACTORY);
        }
    }
}
