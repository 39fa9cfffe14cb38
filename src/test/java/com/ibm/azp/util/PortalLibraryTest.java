/*
 * Runs each portal library class once the way a portlet calls it, feeding it PortalFixture
 * objects. A class-wide setup writes a portal home whose wps.properties points at an eclipse
 * folder holding a workspace connection file, and sets wps.home to that home.
 */
package com.ibm.azp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.isc.api.help.ISCHelp;
import com.ibm.isc.api.util.FormUtils;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import com.ibm.websphere.servlet.cache.ServletCacheRequest;
import com.ibm.wps.composition.elements.Control;
import com.ibm.wps.pe.om.common.Parameter;
import com.ibm.wps.pe.om.common.ParameterSet;
import com.ibm.wps.pe.om.definition.PortletDefinition;
import com.ibm.wps.pe.om.definition.ServletDefinition;
import com.ibm.wps.pe.om.entity.PortletEntity;
import com.ibm.wps.pe.om.window.PortletWindow;
import com.ibm.wps.pe.pc.legacy.cache.CacheablePortlet;
import com.ibm.wps.pe.pc.legacy.core.InternalPortletRequest;
import com.ibm.wps.pe.util.ThreadAttributesManager;
import com.ibm.wps.portlet.menu.MenuContext;
import com.ibm.wps.portlet.menu.MenuTree;
import com.ibm.wps.portlets.menu.MemoryMenuTreePortlet;
import com.ibm.wps.portlets.menu.XMIMenuTreePortlet;
import com.ibm.wps.portletservice.portletmenu.MemoryMenuServiceImpl;
import com.ibm.wps.util.ObjectID;
import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;
import org.apache.jetspeed.portlet.PortletRequest;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The portal library pieces, each run once the way a portlet in the portal stand-in uses it.
 */
public class PortalLibraryTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void portalHome() throws Exception {
        File wps = tmp.newFolder("wps");
        File eclipse = tmp.newFolder("eclipse");
        Files.write(new File(wps, "wps.properties").toPath(), Arrays.asList("Eclipse_Home=" + eclipse));
        new File(eclipse, "workspace/.metadata").mkdirs();
        Files.write(new File(eclipse, "workspace/.metadata/.connection").toPath(), Arrays.asList("host=127.0.0.1", "port=8099"));
        System.setProperty("wps.home", wps.getPath());
    }

    @Test
    public void refreshControllerFlagsRegisteredSessionsOnce() {
        // Only s1 is registered. After both sessions are flagged, the first check of s1 reports
        // the update and clears it, so the second reports none, and s2, never registered, is never
        // flagged.
        RefreshController.register("s1", "node-a");
        RefreshController.setUpdated("s1", "node-a");
        RefreshController.setUpdated("s2", "node-a");
        assertTrue(RefreshController.requiresUpdate("s1"));
        assertFalse(RefreshController.requiresUpdate("s1"));
        assertFalse(RefreshController.requiresUpdate("s2"));
    }

    @Test
    public void statusMessagesAreRaisedListedAndRemoved() {
        PortalFixture portal = new PortalFixture("alice");
        ZpmStatusCollector.raiseStatusMessage(portal.request(), portal.config("StatusPortlet"), "Disk almost full");
        // The newest message is taken as the last element of the returned list; its user id comes
        // from the signed-on user of the request.
        ZpmStatusMessage raised = (ZpmStatusMessage) ZpmStatusCollector.getZpmPortletMessages(Locale.US).lastElement();
        assertEquals("alice", raised.getUserID());
        // Removal goes by portlet name and the message's date and time.
        ZpmStatusCollector.removeSelectedZpmPortletMessages("StatusPortlet", raised.getDateTime());
        assertFalse(ZpmStatusCollector.getZpmPortletMessages(Locale.US).contains(raised));
    }

    @Test
    public void menuPortletReadsItsXmlMenu() throws Exception {
        PortalFixture portal = new PortalFixture("alice");
        // The XMIFilePath setting names the resource path; the portlet reads the menu from it
        // through the config's context, which serves the string put into resources.
        portal.settings.put("XMIFilePath", "/WEB-INF/menu.xml");
        portal.resources.put("/WEB-INF/menu.xml",
                "<menu id='root' title='Console'><item id='ping' title='Ping'/><item id='trace' title='Traceroute'/></menu>");
        XMIMenuTreePortlet portlet = new XMIMenuTreePortlet();
        portlet.init(portal.config("menu"));
        portlet.initConcrete(portal.portletSettings());
        MenuTree tree = portlet.getMenu(new MenuContext(portal.request()));
        assertEquals("Console", tree.getTitle());
        // Index 1 is the second item, so the children keep the order of the XML.
        assertEquals("Traceroute", ((MenuTree) tree.getChildren().get(1)).getTitle());
    }

    @Test
    public void memoryMenuPortletServesTheTreeHeldInMemory() throws Exception {
        PortalFixture portal = new PortalFixture("alice");
        MenuTree root = new MenuTree("RootId", "Tasks");
        // The tree is stored through a service instance built here, while the portlet's context
        // builds its own instance on lookup, so the test passes only if stored trees are seen
        // across instances.
        new MemoryMenuServiceImpl().putMenuTree("RootId", root);
        MemoryMenuTreePortlet portlet = new MemoryMenuTreePortlet() {
        };
        portlet.init(portal.config("memoryMenu"));
        assertEquals(root, portlet.getMenu(new MenuContext(portal.request())));
    }

    @Test
    public void helpRedirectsToTheEclipseHelpServer() throws Exception {
        PortalFixture portal = new PortalFixture("alice");
        // The page written to the response must carry a URL= redirect built from the connection
        // file's host and port, the topic path and noframes=true.
        ISCHelp.ConsolePortlethelp(portal.request(), portal.response(), "com.ibm.zpm.help.doc/index.htm");
        assertTrue(portal.out.toString(),
                portal.out.toString().contains("URL=http://127.0.0.1:8099/help/topic/com.ibm.zpm.help.doc/index.htm?noframes=true"));
    }

    @Test
    public void formNamesCarryTheControlId() {
        PortalFixture portal = new PortalFixture("alice");
        portal.attributes.put("com.ibm.wps.composition.element", new Control(new ObjectID("7_0_1A")));
        // The name is iscform_ followed by the control's id and the given name: 7_0_1A and search
        // give iscform_7_0_1Asearch.
        assertEquals("iscform_7_0_1Asearch", FormUtils.computeUniqueName(portal.request(), "search"));
    }

    @Test
    public void cacheablePortletKeysItsViewOutputPerUser() {
        PortalFixture portal = new PortalFixture("alice");
        ParameterSet init = new ParameterSet();
        PortletDefinition definition = new PortletDefinition(new ObjectID("def1"), new ServletDefinition(false), init, 60);
        portal.attributes.put(InternalPortletRequest.WINDOW,
                new PortletWindow(new ObjectID("win1"), new ObjectID("page1"), new PortletEntity(new ObjectID("ent1"), definition)));
        final PortletRequest request = portal.request();
        // The cache request proxy answers only getFragmentInfo, so the portlet request reaches
        // getId through these thread attributes.
        ThreadAttributesManager.setAttribute("org.apache.jetspeed.portlet.Portlet.PORTLETREQUEST", request);
        ThreadAttributesManager.setAttribute("org.apache.jetspeed.portlet.Portlet.METHOD_ID", Integer.valueOf(120));
        final com.ibm.ws.cache.servlet.FragmentInfo fragment = new com.ibm.ws.cache.servlet.FragmentInfo();
        ServletCacheRequest cacheRequest = (ServletCacheRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {ServletCacheRequest.class}, new InvocationHandler() {
                    public Object invoke(Object p, Method m, Object[] a) {
                        return m.getName().equals("getFragmentInfo") ? fragment : null;
                    }
                });
        CacheablePortlet portlet = new CacheablePortlet() {
            public long getLastModified(PortletRequest r) {
                return -1;
            }
        };

        String id = portlet.getId(cacheRequest);

        // The key joins _CPIID_, the entity id ent1, the user alice, the session id session-alice,
        // text/html, the locale en_US and a trailing 0; the data id is the part through the
        // session id.
        assertEquals("_CPIID_ent1alicesession-alicetext/htmlen_US0", id);
        assertEquals(60, fragment.getTimeLimit());
        assertEquals(Arrays.asList("_CPIID_ent1alicesession-alice"), fragment.getDataIds());
        // Once output is cached under the key, a second call still yields the same key.
        DynamicCacheAccessor.getCache().put(id, "<p>cached</p>");
        assertEquals(id, portlet.getId(cacheRequest));
    }
}
