package com.ibm.azp.util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class populates the DBSS portal configuration hashtable with the default set of nodes.
 * The action and path can be changed if necessary using the command line AddTaskNode class if the default does not meet your requirements.
 * 
 * DefaultTaskNodes is a command line utility to populate the Portal Configuration tree. 
 */
public class DefaultTaskNodes {
    
    /**
     * This must be the same literal as in AddTaskNode and RemoveNodeFromDB so all three tools
     * share one preference entry.
     */
    private final static String DBSS_CONFIGURE_TREE_HASHTABLE = "com.ibm.azp.control.portlet.ZpmControlConstants.DBSS_CONFIGURE_TREE_HASHTABLE";
    
    /**
     * The name of the resource bundle class that contains the message text.
     */
    public final static String bundleClassName = "com.ibm.azp.util.nls.Messages";
    
    private static Log log;
    
    /**
     * These type constants are not referenced by the code in this class.
     */
    public int BRANCH_TYPE = 0;
    public int LEAF_TYPE = 1;
    
    static {
        // Set the server root to WAS_HOME before the log is created
        String wasHome = System.getProperty("WAS_HOME");
        // Like the other tools, this skips setting server.root when WAS_HOME is absent, because
        // System.setProperty rejects a null value.
        if (wasHome != null) {
            System.setProperty("server.root", wasHome);
        }
        //Initialize the log reference
        log =  new Log("core", DefaultTaskNodes.class.getClassLoader());
    }
    
    /**
     * Writes the default set of nodes to the persistent store
     */
        
    public void createTreeInCloudScape() {

        String METHOD_NAME = "createTreeInCloudScape";
        log.traceEntry("DEBUG_MIN", this, METHOD_NAME);
        
        // A new table is built, so saving it replaces any existing tree entirely, including nodes
        // added with AddTaskNode.
        Hashtable dbssHashtable = new Hashtable();
        
        String titleNodeContextKey = "nls.zpmPortletTree";
        
        try {
            // Generate a top level place holder node (launcher)
            dbssHashtable.put("Launcher", new TaskNode(titleNodeContextKey, "Launcher"));
            
            // Generate a second level place holder node (AZP)
            dbssHashtable.put("Launcher.AZP", new TaskNode(titleNodeContextKey, "AZP"));
            
            // Generate an HOD action node (setup HOD)
            dbssHashtable.put("Launcher.AZP.HOD", new TaskNode(titleNodeContextKey, "HOD", "HOD"));
            
            //Generate the customizable processing nodes
            dbssHashtable.put("Launcher.AZP.CustProc", new TaskNode(titleNodeContextKey, "CustProc", "CustProc"));
            
            // Generate the roles config panel
            dbssHashtable.put("Launcher.AZP.Roles", new TaskNode(titleNodeContextKey, "Roles", "Roles"));
            
            // Generate the debug panel
            dbssHashtable.put("Launcher.AZP.Debug", new TaskNode(titleNodeContextKey, "Debug", "Debug"));
            
            // Write the portal DBSS config to persistent store
            ZpmPreferences.saveApplicationPreferences(DBSS_CONFIGURE_TREE_HASHTABLE,dbssHashtable);

           
        } catch (NullPointerException e) {
            // A NullPointerException is only traced, so a failed save is not reported to main.
            log.traceException("DEBUG_MIN", this, METHOD_NAME, e);
        }
        
        log.traceExit("DEBUG_MIN", this, METHOD_NAME);
    }
    
  
     //main method to call the createTreeInCloudScape method
    public static void main(String[] args) {
        
        String METHOD_NAME = "main";
        log.traceEntry("DEBUG_MIN", "DefaultTaskNodes", METHOD_NAME);
        
        String WAS_HOME = System.getProperty("WAS_HOME");
        
        String error = null;
        Locale locale = Locale.getDefault();
        
        // The WAS_HOME check happens after the static block has already created the log, so it
        // cannot affect where logging goes.
        if (WAS_HOME == null || WAS_HOME.length()<1) {          
            log.message("INFO", bundleClassName, METHOD_NAME, "AZPUTL007E");
            error = ResourceBundle.getBundle(bundleClassName, locale).getString("AZPUTL007E");
            System.out.println(error);
            // A nonzero exit status marks the missing WAS_HOME for calling scripts.
            System.exit(-1);
        }
        
        DefaultTaskNodes dtn = new DefaultTaskNodes();
        dtn.createTreeInCloudScape();
        
        log.traceExit("DEBUG_MIN", "DefaultTaskNodes", METHOD_NAME);
        // Exiting explicitly makes the process end even if other threads are still running.
        System.exit(0);
    }
    
    
        
}
