// Stand-in for the console framework's CctXMLParser: reads the console XML into a task tree.
// Format: <console> with nested <folder textKey bundle roles> and <task id textKey bundle url roles welcome>,
// a task holding <attribute name value/> elements. A folder's ID defaults to its text key.
package com.ibm.psw.cct.config;

import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class CctXMLParser {

    private CctXMLParser() {
    }

    public static ICctConfig parseConsoleXML(Reader reader) throws CctXMLException {
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(reader)).getDocumentElement();
            Config config = new Config();
            config.roots = children(root, config);
            return config;
        } catch (Exception e) {
            throw new CctXMLException("The console XML cannot be read: " + e.getMessage(), e);
        }
    }

    private static TaskInfo[] children(Element parent, Config config) {
        List list = new ArrayList();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            Element e = (Element) n;
            if (!e.getTagName().equals("task") && !e.getTagName().equals("folder")) continue;
            TaskInfo t = new TaskInfo();
            t.textKey = e.getAttribute("textKey");
            t.id = e.hasAttribute("id") ? e.getAttribute("id") : t.textKey;
            t.bundle = e.hasAttribute("bundle") ? e.getAttribute("bundle") : inherited(parent, "bundle");
            t.url = e.hasAttribute("url") ? e.getAttribute("url") : null;
            String roles = e.hasAttribute("roles") ? e.getAttribute("roles") : inherited(parent, "roles");
            t.roles = roles == null || roles.length() == 0 ? new String[0] : roles.split(",");
            t.welcome = "true".equals(e.getAttribute("welcome"));
            List attrs = new ArrayList();
            for (Node a = e.getFirstChild(); a != null; a = a.getNextSibling()) {
                if (a instanceof Element && ((Element) a).getTagName().equals("attribute")) {
                    attrs.add(new CctAttribute(((Element) a).getAttribute("name"), ((Element) a).getAttribute("value")));
                }
            }
            t.attributes = (CctAttribute[]) attrs.toArray(new CctAttribute[0]);
            t.children = children(e, config);
            config.tasks.put(t.id, t);
            if (t.welcome) config.welcome.add(t);
            list.add(t);
        }
        return (TaskInfo[]) list.toArray(new TaskInfo[0]);
    }

    private static String inherited(Element e, String name) {
        for (Node n = e; n instanceof Element; n = n.getParentNode()) {
            if (((Element) n).hasAttribute(name)) return ((Element) n).getAttribute(name);
        }
        return null;
    }

    private static final class Config implements ICctConfig {
        final Map tasks = new LinkedHashMap();
        final List welcome = new ArrayList();
        TaskInfo[] roots;

        public ICctTaskInfo getTask(String id) {
            return (ICctTaskInfo) tasks.get(id);
        }

        public ICctTaskInfo[] getWelcomeTasks() {
            return (ICctTaskInfo[]) welcome.toArray(new ICctTaskInfo[0]);
        }

        public ICctTaskInfo[] getRootTasks() {
            return roots;
        }
    }

    private static final class TaskInfo implements ICctTaskInfo {
        String id, url, textKey, bundle;
        String[] roles;
        boolean welcome;
        CctAttribute[] attributes;
        TaskInfo[] children;

        public String getID() { return id; }
        public String getTaskURL() { return url; }
        public void setTaskURL(String url) { this.url = url; }
        public String getTextKey() { return textKey; }
        public String getBundleName() { return bundle; }
        public CctAttribute[] getAttributes() { return attributes; }
        public boolean isWelcomeTask() { return welcome; }
        public String[] getRoles() { return roles; }
        public ICctTaskInfo[] getChildren() { return children; }

        public String getText(Locale locale) {
            try {
                return ResourceBundle.getBundle(bundle, locale).getString(textKey);
            } catch (RuntimeException e) {
                return textKey;
            }
        }
    }
}
