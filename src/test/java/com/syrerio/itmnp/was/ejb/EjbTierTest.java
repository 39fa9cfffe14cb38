/*
 * Runs the deployed bean tier through its remote and local homes against one server that is
 * started once for the whole class. Each test gets managers from EJBHomeHelper or EJBHomeFactory,
 * creates rows through them, and reads them back to check what was stored, linked, refused or
 * soft-deleted. Some tests write rows straight into the database over JDBC, using the fixture's db
 * URL, so the beans can then read them. All tests share one container and one database, so each
 * uses its own names (zcfg, poller1, poller2, …) and any state a test changes is put back in a
 * finally block.
 */
package com.syrerio.itmnp.was.ejb;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Vector;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.npe.ejb.InterfaceManager;
import com.syrerio.itmnp.npe.ejb.NetViewIDManager;
import com.syrerio.itmnp.npe.ejb.NetViewIDManagerHome;
import com.syrerio.itmnp.npe.ejb.NetworkManager;
import com.syrerio.itmnp.npe.ejb.NetworkManagerHome;
import com.syrerio.itmnp.npe.ejb.NodeManager;
import com.syrerio.itmnp.npe.ejb.SmartSetManager;
import com.syrerio.itmnp.npe.ejb.value.Interface;
import com.syrerio.itmnp.npe.ejb.value.Network;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.server.ItmnpServer;
import com.syrerio.itmnp.server.ServerFixture;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.*;

/**
 * The EJB tier deployed as the README starts it (TomEE embedded, schema file on Derby), one container for all.
 */
public class EjbTierTest extends ServerFixture {

    /**
     * Runs once before any test, so every test below works against the same started server and the
     * same database contents.
     */
    @BeforeClass
    public static void start() throws Exception {
        // Closes whatever database() hands back before the server is started on the fixture
        // directory.
        database().close();
        start(dir.getPath());
    }

    /** The host binds the beans and resources under the names the code looks up. */
    @Test
    public void serverBindsTheCodesNames() throws Exception {
        // A lookup of an unbound name throws NamingException, so a missing binding fails the test
        // either by that exception or by the null check.
        InitialContext ctx = new InitialContext();
        // Mixes global home names, local-home names under the local:ejb/ prefix, the JDBC data
        // source and other resources, all in the exact spelling the code looks up.
        String[] names = {
            "ejb/com/syrerio/itmnp/was/ejb/AttributeManagerHome", "ejb/com/syrerio/itmnp/was/ejb/ParmsManagerHome",
            "ejb/com/syrerio/itmnp/connection/ejb/ItmnpMonitorCommandHome", "ejb/com/syrerio/npe/ejb/CommandServerHome",
            "ejb/com/syrerio/npe/ejb/UUIDCreatorHome", "ejb/com/syrerio/npe/ejb/cmp2/NvServicesHome",
            "ejb/com/syrerio/itmnp/was/ejb/cmp2/Event_destHome",
            "local:ejb/ejb/com/syrerio/itmnp/was/ejb/TargetManagerHome",
            "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Coll_tblHome",
            "local:ejb/ejb/com/syrerio/npe/ejb/cmp2/NvSequence_genHome",
            "jdbc/itmnpds", "com/syrerio/ItscNotifyCF", "com/syrerio/ItscNotify",
            "com/syrerio/ItmnpRealtimeResponseCF", "com/syrerio/ItmnpRealtimeResponse"};
        for (String n : names) {
            assertNotNull(n, ctx.lookup(n));
        }
        // The client's build string must equal the one the server reports, so the test classes and
        // the deployed beans come from the same build.
        assertEquals(EJBHomeHelper.getLocalBuildString(), EJBHomeHelper.getServerBuildString());
    }

    /** A monitor definition's pieces are created, found, updated and soft-deleted. */
    @Test
    public void definitionsAreStored() throws Exception {
        AttributeManager am = EJBHomeHelper.getAttributeManager();
        UUID attrId = am.getCS390AttributeID("TCP Connection Performance Data",
                "TCP/IP Connection Availability and Response View", "RESP_TM");
        assertNotNull("factory attribute", attrId);
        // The attribute ID is still found when the view and attribute names are passed as null.
        assertNotNull(am.getCS390AttributeID("TCP Connection Performance Data", null, null));

        ThresholdManager tm = EJBHomeHelper.getThresholdManager();
        CS390ThreshExp t = tm.createCS390ThreshExp(attrId, "500", "GT", true);
        assertEquals("500", tm.getCS390ThreshExprByID(t.getID()).getExpression());
        // Changes only the local value object; the stored row changes once tm.update(t) runs, and
        // the next assertion reads it back by attribute ID.
        t.setExpression("700");
        tm.update(t);
        assertEquals("700", tm.getCS390ThreshExprByAttrID(attrId).getExpression());
        ThresholdGroup tg = tm.createThresholdGroup("tgrp", new Integer(Configuration.CS_TYPE));
        tg.addThreshold(t);
        tm.update(tg);
        // A fresh lookup by name, not the local tg, proves the group's one threshold was stored.
        assertEquals(1, tm.getThresholdGroupByName("tgrp").getContents().size());

        RearmManager rm = EJBHomeHelper.getRearmManager();
        CS390RearmExp r = rm.createCS390RearmExp(attrId, "400", "LT", true);
        assertEquals("LT", rm.getCS390RearmExprByID(r.getID()).getRelationalOperator());

        IntervalManager im = EJBHomeHelper.getIntervalManager();
        // The seven flags run from Sunday to Saturday, as the day tags checked in
        // monitorInstanceConfigurationXml show, so this interval is for Monday to Friday.
        DailyInterval di = im.createDailyInterval(0, 1.0f, 8, 0, 17, 30,
                new boolean[] {false, true, true, true, true, true, false});
        IntervalGroup ig = im.createIntervalGroup("igrp");
        Vector iv = new Vector();
        iv.add(di);
        // setContents replaces the group's whole contents with this one-element vector; the later
        // tests use addInterval instead.
        ig.setContents(iv);
        im.update(ig);
        assertEquals(1, im.getIntervalGroupByName("igrp").getContents().size());

        TargetManager tgm = EJBHomeHelper.getTargetManager();
        TargetGroup targets = tgm.createTargetGroup("targets");
        targets.addTarget(tgm.createTargetIPWildcard("10.1.*"));
        tgm.update(targets);
        assertEquals(1, tgm.getTargetGroupByName("targets").getContents().size());

        ParmsManager pm = EJBHomeHelper.getParmsManager();
        ICMPPollingParms icmp = pm.createICMPPollingParms(UUID.getUniqueID(), 60, 5, false, 2, 64, 0, 64);
        assertEquals(icmp.getID(), pm.getIcmpPollingParmsByID(icmp.getID()).getID());

        ConfigurationManager cm = EJBHomeHelper.getConfigurationManager();
        Configuration cfg = cm.createConfiguration("zcfg", Configuration.CS_TYPE, 0, 0);
        cm.addThresholdGroup(cfg, tg);
        cm.addIntervalGroup(cfg, ig);
        cm.addTargetGroup(cfg, targets);
        // Reads the configuration back by name and type before counting, so the link is checked as
        // stored and not as held on cfg.
        assertEquals(1, cm.getThresholdGroups(cm.getConfigurationByName("zcfg", Configuration.CS_TYPE)).size());
        // createConfiguration answers a duplicate name of the same type with null instead of a
        // second configuration.
        assertNull("duplicate name takes the error path", cm.createConfiguration("zcfg", Configuration.CS_TYPE, 0, 0));

        // Set one second in the past so a delete stamped in the same second as the test still
        // counts as after this point.
        Timestamp before = new Timestamp(System.currentTimeMillis() - 1000);
        // deleteCS390Threshold takes no arguments; exactly one row then shows as deleted, because
        // t is the only CS390 threshold created in this container.
        assertTrue(tm.deleteCS390Threshold());
        ArrayList deleted = tm.getDeletedCS390Threshold(before);
        assertEquals(1, deleted.size());
    }

    /** Removing one target group from a configuration leaves its other target groups linked. */
    @Test
    public void removingATargetGroupKeepsTheOthers() throws Exception {
        TargetManager tgm = EJBHomeHelper.getTargetManager();
        TargetGroup keep = tgm.createTargetGroup("keepTargets");
        TargetGroup drop = tgm.createTargetGroup("dropTargets");
        ConfigurationManager cm = EJBHomeHelper.getConfigurationManager();
        // ICMP_TYPE keeps this configuration apart from the CS390 "zcfg" made in
        // definitionsAreStored.
        Configuration cfg = cm.createConfiguration("twotargets", Configuration.ICMP_TYPE, 0, 0);
        cm.addTargetGroup(cfg, keep);
        cm.addTargetGroup(cfg, drop);
        cm.removeTargetGroup(cfg, drop);
        Vector left = cm.getTargetGroups(cm.getConfigurationByName("twotargets", Configuration.ICMP_TYPE));
        assertEquals(1, left.size());
        // The one group left must be keep, so the removal took out drop alone and not every target
        // group of cfg.
        assertEquals("keepTargets", ((TargetGroup) left.get(0)).getName());
    }

    /** A stored target group keeps its members under a new name. */
    @Test
    public void renamedTargetGroupIsStored() throws Exception {
        TargetManager tgm = EJBHomeHelper.getTargetManager();
        TargetGroup g = tgm.createTargetGroup("oldname");
        g.addTarget(tgm.createTargetIPWildcard("10.3.*"));
        tgm.update(g);
        // Renames the same stored object, so the second update has to change the existing row
        // rather than add a new one.
        g.setName("newname");
        tgm.update(g);
        assertEquals(1, tgm.getTargetGroupByName("newname").getContents().size());
        // The old name no longer finds anything, so the rename did not leave a copy behind.
        assertNull(tgm.getTargetGroupByName("oldname"));
    }

    /** A group that exists already is handed back, not created twice. */
    @Test
    public void duplicateAttributeGroupIsRefused() throws Exception {
        AttributeManager am = EJBHomeHelper.getAttributeManager();
        assertNotNull(am.createAttributeGroup("agrp", new Integer(Configuration.SNMP_TYPE)));
        // The second create with the same name and type returns null.
        assertNull(am.createAttributeGroup("agrp", new Integer(Configuration.SNMP_TYPE)));
        // One SNMP group in the type listing shows the refused call stored nothing; it also needs
        // that no other test creates an SNMP attribute group.
        assertEquals(1, am.getAllAttributeGroupsByType(new Integer(Configuration.SNMP_TYPE)).size());
    }

    /** Preferences, exact and wildcard. */
    @Test
    public void preferencesAreStored() throws Exception {
        ITMNPPreferences prefs = EJBHomeHelper.getITMNPPreferences();
        prefs.createPreference("user1.table.order", "a,b");
        prefs.createPreference("user1.graph", "g");
        prefs.createPreference("user2.graph", "h");
        assertEquals("a,b", prefs.retrievePreference("user1.table.order").getPreference());
        // "user1.*" matches user1.table.order and user1.graph but not user2.graph, so two rows
        // come back.
        assertEquals(2, prefs.retrieveWildcardPreference("user1.*").size());
        ITMNPPreference p = prefs.retrievePreference("user1.graph");
        p.setPreference("g2");
        prefs.updatePreference(p);
        assertEquals("g2", prefs.retrievePreference("user1.graph").getPreference());
        // After deletion the key retrieves null, as the next line checks.
        assertTrue(prefs.deletePreference(p));
        assertNull(prefs.retrievePreference("user1.graph"));
    }

    /** Preference, threshold, rearm, attribute and MIB changes the database refuses are not handed back as stored. */
    @Test
    public void refusedUpdatesAreNotReturned() throws Exception {
        ITMNPPreferences prefs = EJBHomeHelper.getITMNPPreferences();
        ITMNPPreference p = prefs.createPreference("user3.columns", "a,b");
        // 4500 repeats of "c," give a 9000-character value.
        p.setPreference("c,".repeat(4500)); // longer than ITMNP_PREFS.PREF_VAL
        // The refused update returns null, and the next line shows the stored value is still the
        // original "a,b".
        assertNull(prefs.updatePreference(p));
        assertEquals("a,b", prefs.retrievePreference("user3.columns").getPreference());

        // 3000 nines; one value is used for the threshold and rearm expressions, the attribute
        // name and the MIB short name alike.
        String tooLong = "9".repeat(3000); // longer than the EXPR_VALUE, NAME and SHORT_NM columns
        AttributeManager am = EJBHomeHelper.getAttributeManager();
        ICMPAttribute ping = am.getICMPAttributeByName("PKTS_RCVD");
        ICMPThreshExp t = EJBHomeHelper.getThresholdManager().createICMPThreshExp(ping.getID(), "3", "LT", true);
        t.setExpression(tooLong);
        assertNull(EJBHomeHelper.getThresholdManager().update(t));
        ICMPRearmExp r = EJBHomeHelper.getRearmManager().createICMPRearmExp(ping.getID(), "4", "GT", true);
        r.setExpression(tooLong);
        assertNull(EJBHomeHelper.getRearmManager().update(r));
        ping.setName(tooLong);
        assertNull(am.update(ping));
        // Relies on the factory data holding a MIB with short name avgBusy5; the first entry of
        // the returned list is used.
        MIB mib = (MIB) am.getMibByShortName("avgBusy5").get(0);
        mib.setShortName(tooLong);
        assertNull(am.updateMibObj(mib));
    }

    /** A monitor instance with a configuration gives poller configuration XML that parses back. */
    @Test
    public void monitorInstanceConfigurationXml() throws Exception {
        MonitorInstanceManager mim = EJBHomeHelper.getMonitorInstanceManager();
        MonitorInstance mi = mim.createMonitorInstance("poller1", "127.0.0.1", 9081, false, "UTC");
        assertNotNull(mi);
        ConfigurationManager cm = EJBHomeHelper.getConfigurationManager();
        Configuration cfg = cm.createConfiguration("icmpcfg", Configuration.ICMP_TYPE, 0, 0);
        AttributeManager am = EJBHomeHelper.getAttributeManager();
        // PKTS_RCVD and AVG_RTT are looked up in stored data, not created by this test.
        ICMPAttribute ping = am.getICMPAttributeByName("PKTS_RCVD"); // factory data
        ICMPAttribute resp = am.getICMPAttributeByName("AVG_RTT");
        AttributeGroup ag = am.createAttributeGroup("pingattrs", new Integer(Configuration.ICMP_TYPE));
        ag.addAttribute(ping);
        ag.addAttribute(resp);
        am.update(ag);
        ThresholdManager tm = EJBHomeHelper.getThresholdManager();
        ThresholdGroup tg = tm.createThresholdGroup("pingthresh", new Integer(Configuration.ICMP_TYPE));
        tg.addThreshold(tm.createICMPThreshExp(ping.getID(), "3", "LT", true));
        // The response threshold is given with ">" where the others use "LT" and "GT", so both
        // operator spellings are accepted by createICMPThreshExp.
        tg.addThreshold(tm.createICMPThreshExp(resp.getID(), "0.8", ">", true));
        tm.update(tg);
        cm.addAttributeGroup(cfg, ag);
        cm.addThresholdGroup(cfg, tg);
        IntervalManager im = EJBHomeHelper.getIntervalManager();
        IntervalGroup ig = im.createIntervalGroup("pingdays");
        // With flags true, true, false, true for the first four days, the interval covers Sunday,
        // Monday and Wednesday, the three tags the assertion on the XML expects.
        ig.addInterval(im.createDailyInterval(0, 1.0f, 0, 0, 23, 59, new boolean[] {true, true, false, true, false, false, false}));
        im.update(ig);
        cm.addIntervalGroup(cfg, ig);
        // Links the configuration to the poller only after its groups are attached, and the next
        // line checks exactly one configuration name is linked.
        mim.addConfiguration(mi, cfg);
        assertEquals(1, mim.getConfigurationNames(mi).size());
        // Builds the XML from an instance fetched fresh by name, so it reflects stored links
        // rather than the local mi object.
        String xml = mim.getConfigurationXMLString(mim.getMonitorInstanceByName("poller1"));
        assertTrue(xml, xml.contains("PollerConfiguration"));
        // the daemon compares misses as BigInteger and response times as BigDecimal
        assertTrue("a ping threshold is an availability threshold: " + xml, xml.contains(
                "<Value DataType=\"java.math.BigInteger\" ThresholdValue=\"3\"/><ICMPAttributes IsAvailabilityThreshold=\"true\"/>"));
        assertTrue("a response time threshold is an average response one: " + xml, xml.contains(
                "<Value DataType=\"java.math.BigDecimal\" ThresholdValue=\"0.8\"/><ICMPAttributes IsAverageResponseThreshold=\"true\"/>"));
        assertTrue("a daily interval lists its days: " + xml, xml.contains("<Sun/><Mon/><Wed/></Interval>"));
        // read back with the daemon's (010) document classes
        com.syrerio.itmnp.monitor.xml.pollerconfiguration.PollerConfigurationDocumentFactory f =
                new com.syrerio.itmnp.monitor.xml.pollerconfiguration.PollerConfigurationDocumentFactory();
        // The factory is given the package of the document classes before loadDocument parses the
        // string.
        f.setPackageName("com.syrerio.itmnp.monitor.xml.pollerconfiguration");
        // Parses the XML from memory through a SAX InputSource over a StringReader, with no file
        // involved.
        com.syrerio.itmnp.monitor.xml.pollerconfiguration.PollerConfigurationDocument.PollerConfiguration pc =
                f.loadDocument(new org.xml.sax.InputSource(new java.io.StringReader(xml))).getPollerConfiguration();
        assertEquals("poller1", pc.getPollerName());
        assertEquals(1, pc.getCollectionCount());
        assertEquals("icmpcfg", pc.getCollection(0).getName());
        // The one collection must carry an ICMP section, matching the ICMP_TYPE of icmpcfg.
        assertNotNull(pc.getCollection(0).getICMPCollection());
    }

    /** The intervals of every interval group of a configuration reach the poller configuration XML. */
    @Test
    public void intervalsOfEveryGroupReachTheXml() throws Exception {
        MonitorInstanceManager mim = EJBHomeHelper.getMonitorInstanceManager();
        // Uses the name poller2 so it does not clash with poller1 in the shared container.
        MonitorInstance mi = mim.createMonitorInstance("poller2", "127.0.0.1", 9081, false, "UTC");
        ConfigurationManager cm = EJBHomeHelper.getConfigurationManager();
        Configuration cfg = cm.createConfiguration("twoschedules", Configuration.ICMP_TYPE, 0, 0);
        IntervalManager im = EJBHomeHelper.getIntervalManager();
        // Two groups, each with one interval that covers all seven days, are linked to one
        // configuration.
        for (String name : new String[] {"mornings", "evenings"}) {
            IntervalGroup ig = im.createIntervalGroup(name);
            ig.addInterval(im.createDailyInterval(0, 1.0f, 8, 0, 9, 0, new boolean[] {true, true, true, true, true, true, true}));
            im.update(ig);
            cm.addIntervalGroup(cfg, ig);
        }
        mim.addConfiguration(mi, cfg);
        String xml = mim.getConfigurationXMLString(mim.getMonitorInstanceByName("poller2"));
        // Splitting with limit -1 keeps empty trailing pieces, so the piece count minus one is the
        // number of matches; two Interval tags give three pieces, so 2. The [ >] class stops
        // longer tag names and closing </Interval> tags from matching.
        assertEquals(xml, 2, xml.split("<Interval[ >]", -1).length - 1);
    }

    /** Measurement rows come back through OperationalDataRetriever. */
    @Test
    public void operationalDataIsRead() throws Exception {
        // Writes straight to the tables over JDBC with the fixture's URL and user, bypassing the
        // beans, and try-with-resources closes the statement and connection before the bean reads.
        try (Connection c = DriverManager.getConnection(db, ItmnpServer.DB_USER, "itmnp"); Statement s = c.createStatement()) {
            // The node row is inserted first, and the three measurement rows below use the same
            // NODE_ID.
            s.executeUpdate("INSERT INTO ITMNP.NODE_OBJ (NODE_ID, SELECTION_NAME, HOSTNAME, MGMT_IPADDR, SYSTEM_NAME) "
                    + "VALUES ('0a0a0a0a0a0a0a0a0a0a0a0a0a0a0a0a', 'hostA', 'hostA', '10.0.0.1', 'SYSA')");
            // Gives three rows, MSMT_ID m0, m1 and m2, with AVG_RTT 10, 11 and 12, each on its own
            // day.
            for (int i = 0; i < 3; i++) {
                s.executeUpdate("INSERT INTO ITMNP.ICMP_RTT_MSMT (MSMT_ID, NODE_ID, COLLECTION_ID, COLLECTED_TM, "
                        + "DEST_IPADDR, DEST_HOSTNAME, AVG_RTT, NUM_THSH_EXC) VALUES ('m" + i
                        + "', '0a0a0a0a0a0a0a0a0a0a0a0a0a0a0a0a', 'c1', TIMESTAMP('2026-01-0" + (i + 1)
                        + " 10:00:00'), '10.0.0.9', 'dest', " + (10 + i) + ", 0)");
            }
        }
        OperationalDataRetriever odr = EJBHomeHelper.getOperationalDataRetriever();
        ArrayList rows = odr.getOperationalData("ICMP_RTT_MSMT", new String[] {"AVG_RTT", "DEST_HOSTNAME"},
                null, null, 10, false);
        assertEquals(3, rows.size());
        // getRowCount is read after the query and matches the three rows inserted.
        assertEquals(3, odr.getRowCount());
    }

    /** A table with no uniqueness definition is read too, and a row's details with it. */
    @Test
    public void operationalDataOfATableWithoutUniqueAttributes() throws Exception {
        try (Connection c = DriverManager.getConnection(db, ItmnpServer.DB_USER, "itmnp"); Statement s = c.createStatement()) {
            // Only the ID, time, collection and exceeded-count columns are filled for this one
            // trace row.
            s.executeUpdate("INSERT INTO ITMNP.TRACERT_MSMT (MSMT_ID, COLLECTED_TM, COLLECTION_ID, NUM_THSH_EXC) "
                    + "VALUES ('t1', TIMESTAMP('2026-01-01 10:00:00'), 'c2', 0)");
        }
        OperationalDataRetriever odr = EJBHomeHelper.getOperationalDataRetriever();
        ArrayList rows = odr.getOperationalData("TRACERT_MSMT", new String[] {"NUM_THSH_EXC"}, null, null, 10, false);
        assertNotNull(rows);
        assertEquals(1, rows.size());
        RetrievedMsmt rm = (RetrievedMsmt) rows.get(0);
        // The detail lookup is fed the measurement ID, where clause and collection time taken from
        // the returned row, plus the column's Java type name.
        assertEquals(1, odr.getOperationalDataDetails("TRACERT_MSMT", "NUM_THSH_EXC", "java.lang.Integer",
                rm.getMsmt_id(), rm.getWhereClause(), rm.getCollected_tm()).getMsmtCount());
    }

    /** Topology rows are created, found, searched and soft-deleted. */
    @Test
    public void topologyIsStored() throws Exception {
        // A fresh NetView ID ties every topology row below to this test alone.
        UUID nv = UUID.getUniqueID();
        NodeManager nm = EJBHomeHelper.getNodeManager();
        Node n = nm.createNode("alpha.example", "10.2.0.1", new Long(11), nv, "SYS1", "PLEX1", "zos", "", new Integer(1),
                new Integer(0), new Integer(0), new Integer(0));
        assertNotNull(n);
        assertEquals(n.getID(), nm.findNode("alpha.example", "10.2.0.1", nv).getID());
        // The upper-case pattern "ALPHA*" still finds the lower-case "alpha.example".
        assertEquals(1, nm.getNodesByNameWildcard("ALPHA*", false, false).size());
        assertEquals(1, nm.getNodeIDs().size());
        // The node ID map is keyed by UUID, and a UUID rebuilt from the ID's string form must find
        // the key.
        assertTrue(nm.getNodeIDs().containsKey(new UUID(n.getID().getString())));

        // The home is looked up by its JNDI name, cast to its home class, and create() gives the
        // bean.
        NetworkManager netm = ((NetworkManagerHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/NetworkManagerHome",
                NetworkManagerHome.class)).create();
        Network net = netm.createNetwork("net2", nv, "10.2.0.0", new Long(13), "net2", new Integer(1), new Integer(1));
        assertEquals(net.getID(), netm.findNetwork("net2", nv, "10.2.0.0").getID());

        // the bean's argument order: name, NetView id, address, object id, status, user created, managed,
        // deleted, node id, network id
        InterfaceManager ifm = EJBHomeHelper.getInterfaceManager();
        Interface i = ifm.createInterface("eth0", nv, "10.2.0.1", new Long(12), new Integer(1), new Integer(0),
                new Integer(1), new Integer(0), n.getID(), net.getID());
        assertNotNull(i);
        assertEquals(i.getID(), ifm.getInterfaceByNvObjID(new Long(12), nv).getID());

        SmartSetManager ssm = EJBHomeHelper.getSmartSetManager();
        com.syrerio.itmnp.npe.ejb.value.SmartSet ss = ssm.createSmartSet("zosHosts", nv, "", new Long(14), new Integer(0));
        assertNotNull(ss);
        assertEquals(1, ssm.getSmartSetsByNameWildcard("zos*").size());

        // Deletes stamped within the second before this test began still count.
        Timestamp before = new Timestamp(System.currentTimeMillis() - 1000);
        assertTrue(ssm.deleteSmartSet(ss.getID()));
        assertEquals(1, ssm.getDeletedSmartSets(before).size());
        // deleteNode takes no arguments; only non-emptiness is checked because other tests' nodes
        // may be marked deleted by the same call.
        assertTrue(nm.deleteNode());
        assertFalse(nm.getDeletedNodes(before).isEmpty());
        assertTrue(ifm.deleteInterface());
        // Exactly one interface is created in this container, so exactly one comes back as
        // deleted.
        assertEquals(1, ifm.getDeletedInterfaces(before).size());

        NetViewIDManager nvm = ((NetViewIDManagerHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/NetViewIDManagerHome",
                NetViewIDManagerHome.class)).create();
        // Creates a NetView ID named itsc9 and reads its name back through the new ID.
        assertEquals("itsc9", nvm.getNetViewIDName(nvm.createNetViewID("itsc9").getID()));
    }

    // npe tier: bulk node delete, smart set links, value objects

    /** A node that a monitor instance runs on stops the bulk delete and is not marked deleted. */
    @Test
    public void nodeOfAMonitorInstanceIsNotMarkedDeleted() throws Exception {
        NodeManager nm = EJBHomeHelper.getNodeManager();
        Node n = nm.createNode("poller3.example", "10.3.0.1", new Long(31), UUID.getUniqueID(), "SYS3", "PLEX3", "zos", "",
                new Integer(1), new Integer(0), new Integer(0), new Integer(0));
        MonitorInstanceManager mim = EJBHomeHelper.getMonitorInstanceManager();
        // This overload takes the node's ID, tying the monitor instance to the node just created.
        MonitorInstance mi = mim.createMonitorInstance("poller3", n.getID(), "poller3.example", 9081, false, "UTC");
        Timestamp before = new Timestamp(System.currentTimeMillis() - 1000);
        try {
            // The bulk delete reports false while a node still carries a monitor instance.
            assertFalse(nm.deleteNode());
            // Every node deleted since before is checked, and none may be the monitor's node.
            for (Object d : nm.getDeletedNodes(before)) {
                assertFalse("the monitor's node is marked deleted", n.getID().equals(((Node) d).getID()));
            }
        } finally {
            // Removes the instance even when an assertion fails, so it cannot linger in the shared
            // container and stop a later bulk delete.
            mim.removeInstance(mi);
        }
    }

    /** A smart set link whose commit fails, because another reader holds its row, is reported as not made. */
    @Test
    public void smartSetLinkWhoseCommitFailsIsNotReported() throws Exception {
        com.syrerio.itmnp.npe.ejb.SmartSetRelationManager ssrm = EJBHomeHelper.getSmartSetRelationManager();
        UUID ss = UUID.getUniqueID();
        // Makes one SS_OBJ_RELN row for object 51 under a fresh smart set ID, the row the reader
        // below locks.
        assertTrue(ssrm.relateObjIDToSmartSet(new Long(51), ss));
        try (Connection c = DriverManager.getConnection(db, ItmnpServer.DB_USER, "itmnp"); Statement s = c.createStatement()) {
            // A one-second lock wait makes the bean's blocked write fail quickly instead of
            // waiting the default time.
            s.execute("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY('derby.locks.waitTimeout', '1')");
            // Autocommit off and repeatable read keep the read lock on the row until the rollback
            // below.
            c.setAutoCommit(false);
            c.setTransactionIsolation(Connection.TRANSACTION_REPEATABLE_READ);
            java.sql.PreparedStatement read = c.prepareStatement("SELECT NODE_ID FROM ITMNP.SS_OBJ_RELN WHERE SS_ID = ?");
            read.setString(1, ss.getString());
            // Reading the row takes its shared lock and confirms the link exists.
            assertTrue(read.executeQuery().next());
            try {
                // The bean's change to the locked row times out, so the resolve call must return
                // false.
                assertFalse(ssrm.resolveNodeIDToObjIDInSmartSet(UUID.getUniqueID(), new Long(51), ss));
            } finally {
                // The rollback releases the lock; then autocommit is restored and the timeout
                // property is cleared with NULL so later tests use the default wait.
                c.rollback();
                c.setAutoCommit(true);
                s.execute("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY('derby.locks.waitTimeout', NULL)");
            }
        }
    }

    /** SNMP parameters read back from the store equal the ones created. */
    @Test
    public void snmpParmsReadBackAreEqual() throws Exception {
        com.syrerio.itmnp.npe.ejb.SnmpParmsManager spm = EJBHomeHelper.getSnmpParmsManager();
        UUID ifc = UUID.getUniqueID();
        com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms p = spm.createParms(UUID.getUniqueID(), ifc, "10.5.0.1", "public",
                new Integer(161), new Integer(2), new Integer(5), "", new Integer(2), "", "", "");
        assertNotNull(p);
        // Compared with equals against a separately fetched object, so this checks value equality
        // field by field rather than the same reference.
        assertEquals(p, spm.getParmsForInterfaceID(ifc));
    }

    /** A network, node or interface with no old value is all changes. */
    @Test
    public void deltaWithNoOldValueIsAllChanges() throws Exception {
        UUID nv = UUID.getUniqueID();
        // generateDelta with null compares against nothing, so every field, the address among
        // them, is reported as changed.
        assertTrue(new Network("net6", UUID.getUniqueID(), "10.6.0.0", "255.255.0.0", new Long(61), nv)
                .generateDelta(null).isIpAddressChanged());
        assertTrue(new Node("host6.example", "10.6.0.1", UUID.getUniqueID(), nv).generateDelta(null).isMgmtIPAddressChanged());
        assertTrue(new Interface("eth6", UUID.getUniqueID(), nv, "10.6.0.1").generateDelta(null).isIpAddressChanged());
    }
}
