package com.ibm.azp.util;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;

/**
 *
 * Utility class to add an entry into the configuration hashtable in DBSS.
 *
 */
public class AddTaskNode {

    
    /**
     * The key is a fully qualified constant name written as a literal string, so it must match the
     * identical literal in DefaultTaskNodes and RemoveNodeFromDB or the tools read and write
     * different preference entries.
     */
    private final static String DBSS_CONFIGURE_TREE_HASHTABLE = "com.ibm.azp.control.portlet.ZpmControlConstants.DBSS_CONFIGURE_TREE_HASHTABLE";
    
    private final static String CLASSNAME = "com.ibm.azp.util.AddTaskNode"; 
    
    /**
     * The name of the resource bundle class that contains the message text.
     */
    public final static String bundleClassName = "com.ibm.azp.util.nls.Messages";
    
    /**
     * Assigned in the static block below, so the static block must run before any method can log.
     */
    private static Log log;
    
     static {
         // Set the server root to WAS_HOME before the log is created
         String wasHome = System.getProperty("WAS_HOME");
         if (wasHome != null) {
             System.setProperty("server.root", wasHome);
         }
         //Initialize the log reference
         log =  new Log("core", AddTaskNode.class.getClassLoader());
     }
    
    /**
     * Creates a new instance of AddTaskNode
     */
    public AddTaskNode() {
    }
    
    /**
     * Adds the node specified to the Hashtable in DBSS
     * @param isActionNode a flag for whether this node is an action node or not
     * @param action is the action if this node is an action node
     * @param path is the node name/path 
     * @param label is the node label - the viewable text
     * @param titleNodeContextKey is the node description - the treeview description
     * @throws Exception in case of fatal error
     */
    public void addTaskNode(boolean isActionNode, String action, String path, String label, String titleNodeContextKey)
    throws Exception {
        // The trace name differs from the method name, so trace lines for this method are labelled
        // "addElement".
        String METHOD_NAME = "addElement";
        log.traceEntry("DEBUG_MIN", this, METHOD_NAME);
        
        String error = null;
        Locale locale = Locale.getDefault();
        
        // Sanity check to see if the path (node name) has a parent part
        int dotPosition = path.lastIndexOf('.');
        // A path with no dot has no parent part; for example "Launcher" is rejected, while
        // "Launcher.AZP.New" searches for "Launcher.AZP".
        if (dotPosition == -1) {
            log.message("INFO", bundleClassName, METHOD_NAME, "AZPUTL013E");
            error = ResourceBundle.getBundle(bundleClassName, locale).getString("AZPUTL013E");
            System.out.println(error);
            // The message is printed and logged before the throw, because the exception itself
            // carries no text.
            throw new Exception();
        }
        
        // Generate a path to search for
        String pathToSearchFor = path.substring(0,dotPosition);
        log.traceText("DEBUG_MIN", this, METHOD_NAME, "Path to search for = "+pathToSearchFor);
        
        // Loads the whole tree from preferences; every change is made to this copy and saved back
        // as a whole at the end.
        Hashtable configurationsHashtable = (Hashtable) ZpmPreferences.getApplicationPreferences(DBSS_CONFIGURE_TREE_HASHTABLE);
        if (configurationsHashtable == null) {         
            log.message("INFO", this, METHOD_NAME, "AZPUTL002E");   
            error = ResourceBundle.getBundle(bundleClassName, locale).getString("AZPUTL002E");
            System.out.println(error);
            // A missing tree is reported as NullPointerException; running DefaultTaskNodes first
            // creates the tree.
            throw new NullPointerException();
        }   
        
        /**
         * Look in the configuration hashtable for the key held in pathToSearchFor, if it is present, then this node can be added as a 
         * child of the associated node
         */
        boolean foundParent = false;
        try {
            // Only keys are scanned and matched exactly against the parent path, so the parent
            // must already be stored as its own entry, not merely be a prefix of another key.
            Enumeration listOfPlaceHolderNodes = configurationsHashtable.keys();
            while (listOfPlaceHolderNodes.hasMoreElements()) {
                String nextElement = (String) listOfPlaceHolderNodes.nextElement();
                log.traceText("DEBUG_MID", this, METHOD_NAME, "Bundle Path Next Element is: "+nextElement);
                if (nextElement.equals(pathToSearchFor)) {
                    // The three-argument TaskNode carries an action; the two-argument form builds
                    // a branch that can hold children.
                    if (isActionNode) {
                        // Create an action node and add it into the cloudscape hashtable
                        TaskNode taskNode = new TaskNode(titleNodeContextKey, label, action);
                        // An existing node with the same path is replaced without warning.
                        configurationsHashtable.put(path, taskNode);
                    } else {
                        // Create a branch node and put it into the cloud scape hashtable.
                        TaskNode placeHolderNode = new TaskNode(titleNodeContextKey, label);
                        configurationsHashtable.put(path, placeHolderNode);
                    }
                    // The loop keeps running after a match; since keys are unique, the put happens
                    // at most once.
                    foundParent = true;
                }
            }
            
        } catch (NullPointerException e) {
            // A NullPointerException inside the scan is only traced, so foundParent stays false
            // and the missing-parent error below is raised.
            log.traceException("DEBUG_MIN", this, METHOD_NAME, e);
        }
        
        if (foundParent == false) {
            //No parent exists in the hashtable which provides a suitable place to insert this node
            //Flag an error to say that there is no parent
            log.message("INFO", this, METHOD_NAME, "AZPUTL003E", new Object[] {pathToSearchFor, pathToSearchFor, path});
            String format = ResourceBundle.getBundle(bundleClassName, locale).getString("AZPUTL003E");
            // The parent path fills the first two message arguments and the full path the third.
            error = MessageFormat.format(format, new Object[] {pathToSearchFor, pathToSearchFor, path});
            System.out.println(error);
            throw new NoSuchElementException();
        }
        
        // Saved only when a parent was found, because every failure above throws first.
        ZpmPreferences.saveApplicationPreferences(DBSS_CONFIGURE_TREE_HASHTABLE,configurationsHashtable);
        
        log.traceExit("DEBUG_MIN", this, METHOD_NAME);
    }
    
    public static void main(String[] args) {
        
        String METHOD_NAME = "main";
        log.traceEntry("DEBUG_MIN", "AddTaskNode", METHOD_NAME);
        
        String error = null;
        Locale locale = Locale.getDefault();
        
        try {
            
            // Exactly eight arguments are expected as flag/value pairs; only odd indexes are read
            // as values and only args[0] is checked as a flag.
            if (args.length != 8) {  
                // Highlight that wrong arguments have been passed in
                log.message("INFO", bundleClassName, METHOD_NAME, "AZPUTL005E");
                error = ResourceBundle.getBundle(bundleClassName, locale).getString("AZPUTL005E");
                
                System.out.println(error);
                throw new Exception();
            }

            
            boolean actionNode = false;
            String action = "";
            // Only "-t" marks an action node, taking the action from args[1]; any other first flag
            // makes a branch node with an empty action.
            if (args[0].equals("-t")) {
                actionNode = true;
                action = args[1];
            }
            String path = args[3];
            String label = args[5];
            String titleNodeContextKey = args[7];
            
            AddTaskNode atn = new AddTaskNode();
            atn.addTaskNode(actionNode, action, path, label, titleNodeContextKey);
            
        } catch (Exception e) {
            // Every failure, including the bad-argument case, is traced and swallowed, so the tool
            // returns normally instead of exiting with an error status.
            log.traceException("DEBUG_MIN", "AddTaskNode", METHOD_NAME, e);
        }
  
        log.traceExit("DEBUG_MIN", "AddTaskNode", METHOD_NAME);
    }    
}
