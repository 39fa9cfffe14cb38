package com.syrerio.itmnp.ui.gui.operator.common;

import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.portlets.FnpPortletUtil;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.jetspeed.portlet.PortletRequest;

/**
 * This class will hold all common objects in the individual operator console panel class. 
 * The current objects are the locale and the page ID.
 */
public abstract class FnpBasePanel extends WContainer implements FnpGUIConstants, FnpSessionConstants,
RASIMessageEvent, RASITraceEvent, FnpOperatorConstants {
    public static final String copyright = "\n\nLicensed Materials - Property of Example Vendor\n5698-FNP\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n";
    
    protected static final String CLASSNAME = com.syrerio.itmnp.ui.gui.operator.common.FnpBasePanel.class.getName();

    private static final Manager mgr = Manager.getManager();
    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli","ITMNP", "ItmnpOperatorUI", CLASSNAME);
    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli","ITMNP","ItmnpOperatorUI", CLASSNAME);
    
    protected Locale locale_;
    protected String pageID_;

    /**
     * Constructor.
     * @param request -- The servlet requester.
     * @param pageID -- The page ID of this panel.
     */
    public FnpBasePanel(HttpServletRequest request, String pageID) {
        // The method name used for tracing is the class name, which marks constructor entries in
        // the trace.
        String MethodName = CLASSNAME;
        
        // Runs on every construction so that this logger belongs to the ItmnpOperatorUI group
        // before anything is traced.
        mgr.addLoggerToGroup(trcLogger,"ItmnpOperatorUI");
        if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L, this,MethodName,": the constructor");
        }
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);        
   
        pageID_ =  pageID;
        // The locale is captured once, so NLS lookups follow the request that built the panel, not
        // later requests.
        locale_ = request.getLocale();
        
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);        
    }

    /**
     * Sends back the value from the NLS property file.
     * @param key The name of the property.
     * @return String -- The value from the name.
     */
    protected String getOpNLS (String key) {
        return FnpNLSUtil.getString(locale_, key,
                "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
    }

    
    /**
     * Sends back the value from the NLS property file.
     * @param key The name of the property.
     * @return String -- The value from the name.
     */
    protected String getOpFDA (String key) {
        return FnpNLSUtil.getString(locale_, key,
                "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources");
    }
    
    /**
     * Constructs the URL to get the on-line help. Returns a button object with the link contained in an onClick method
     * @param helpID the filename of the desired help page
     * @param hostname the hostname of the help server
     * @param appPort the application port of the help server
     * @return a button object with the on-line help link contained
     */
    protected WButton getHelpButtonForPortlets(String helpID, String hostname, String appPort) {
        WButton helpLink = new WButton("portletHelpButton", getOpNLS("PORTLET_HELP_LINK"));
        helpLink.setOnClick(FnpBasePanel.getHelpLinkScript(helpID,hostname, appPort));
        return helpLink;
    }
    
    /**
     * Constructs the URL string to put into the javascript function to get the on-line help. Returns the string
     * @param helpID the filename of the desired help page
     * @param hostname the hostname of the help server
     * @param appPort the application port of the help server
     * @return a string construction of the on-line help link
     */
    public static String getHelpLinkScript(String helpID, String hostname, String appPort) {
        // The host, port and help ID are concatenated unescaped into a JavaScript string; a quote
        // in any of them would break the script. The help window is 600 by 600 at offset 10,10.
        String javaScript = "javascript: window.open('http://" + hostname + ":" + appPort + "/itmnp/FnpHelpServlet?helpID=" + helpID + "','itmnpHelpWindow','resizable=yes,scrollbars=no,menubar=no,toolbar=no,status=no,width=600,height=600,screenX=10,screenY=10,top=10,left=10').focus(); return false;";
        return javaScript;
    }
    
     /**
     * Check to see if the object came from a portlet or not
     * @param request The object will be checked
     * @return boolean true if request is a PortletRequest, false if not.
     */
    public static boolean isRequestFromPortlet(HttpServletRequest request){
        String MethodName = "isRequestFromPortlet(HttpServletRequest)";
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);
        
        boolean isPortlet = false;
        if (request instanceof PortletRequest){
            isPortlet = true;
        }
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
        
        return isPortlet;
    }
    
    /**
     * Add the on-line help link to the panel
     * The existing panel is modified by first getting it contents from its "wrapper" node which is "BASE_CONTAINER"
     * and then adding to it a button which is the on-line help link for portlets. 
     * @param helpID -- id to retrieve the correct help page for a portlet
     * @param request -- request object
     * @exception -- catches all RuntimeExceptions
     */
    public void addHelpLinkForPortlet(String helpID, PortletRequest request){
        String MethodName = "addHelpLinkForPortlet(String helpID,PortletRequest request)";
        // The parameter is already a PortletRequest, so this check only fails for a null request.
        if (isRequestFromPortlet(request)){
            String hostname = null;
            String appPort = null;
            
            hostname = FnpPortletUtil.getHostName();
            appPort = FnpPortletUtil.getAppPortNum();
            try{
                // An empty or placeholder help ID leaves the panel unchanged.
                if ((helpID == null) || (helpID.equals("")) || (helpID.equals("fpnNoID_xxx.html"))){
                    ; //do nothing
                }
                else{
                    // If the "BASE_CONTAINER" child is missing, the first child is used instead,
                    // which throws when the panel has no children; the catch below logs that case.
                    WContainer panel = (WContainer)this.findChildComponent("BASE_CONTAINER");
                    if (panel == null)
                        panel = (WContainer)this.getChildComponent(0);
                    
                    // All children are detached before rewrapping, so the help button ends up
                    // above the original content in a single new container.
                    this.removeAll();
                    
                    WContainer container = new WContainer();
                    container.add(getHelpButtonForPortlets(helpID, hostname, appPort));
                    container.add(panel);
                    
                    this.add(container);
                }
            }catch(RuntimeException e){
                trcLogger.exception(8L,CLASSNAME,MethodName,e);
                trcLogger.stackTrace(8L,CLASSNAME,MethodName);
            }
        }
    }
}
