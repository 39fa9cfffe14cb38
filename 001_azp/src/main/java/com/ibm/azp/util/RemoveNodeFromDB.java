package com.ibm.azp.util;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;

/**
 *
 * Utility class to remove an entry from the configuration hashtable in DBSS.
 * It is the user's responsibility to make sure that there are no nodes hanging off the end of this node that will go unfilled as a result.
 *
 */
public class RemoveNodeFromDB {
    
    
    /**
     * This must be the same literal as in AddTaskNode and DefaultTaskNodes so all three tools
     * share one preference entry.
     */
    private final static String DBSS_CONFIGURE_TREE_HASHTABLE = "com.ibm.azp.control.portlet.ZpmControlConstants.DBSS_CONFIGURE_TREE_HASHTABLE";
    
    /**
     * The name of the resource bundle class that contains the message text.
     */
    public final static String bundleClassName = "com.ibm.azp.util.nls.Messages";
    
    private static Log log;
    
     static {
         // Set the server root to WAS_HOME before the log is created
         String wasHome = System.getProperty("WAS_HOME");
         if (wasHome != null) {
             System.setProperty("server.root", wasHome);
         }
         //Initialize the log reference
         log =  new Log("core", RemoveNodeFromDB.class.getClassLoader());
    }
    /**
     * Creates a new instance of RemoveNodeFromDB
     */
    public RemoveNodeFromDB() {
    }
  
    /**
     * Removes the node specified from the DBSS Hashtable
     * @param path is the node name/path 
     * @throws NullPointerException if the configuration hashtable is missing
     * @throws NoSuchElementException if the node is not found
     */
    public void removeNode(String path)
    {
        String METHOD_NAME = "removeNode";
        log.traceEntry("DEBUG_MIN", this, METHOD_NAME);
        String error = null;
        Locale locale = Locale.getDefault();
        
        Hashtable configurationsHashtable = (Hashtable) ZpmPreferences.getApplicationPreferences(DBSS_CONFIGURE_TREE_HASHTABLE);
        if (configurationsHashtable == null) {
            log.message("INFO", this, METHOD_NAME, "AZPUTL002E");
            error = ResourceBundle.getBundle(bundleClassName, locale).getString("AZPUTL002E");
            System.out.println(error);
            throw new NullPointerException();
        }
        
        // Extract the parentPath for later reference
        int dotPosition = path.lastIndexOf('.');
        // A path with no dot gives -1 here, and substring then throws
        // StringIndexOutOfBoundsException outside the try block below.
        String parentPath = path.substring(0,dotPosition);
        
        /**
         * Remove the requested node and count the remaining nodes that share its parent
         */
        boolean foundPath = false;
        int numberOfNodesWithThisParent = 0;
        try {
            Enumeration listOfPlaceHolderNodes = configurationsHashtable.keys();
            while (listOfPlaceHolderNodes.hasMoreElements()) {
                String nextElement = (String) listOfPlaceHolderNodes.nextElement();
                int nextElementLength = nextElement.length();
                
                String upperPath = "";
                // Keys shorter than the parent path keep upperPath as "", so they never count as
                // siblings unless the parent path is itself "".
                if (nextElementLength >=dotPosition) {
                    upperPath = nextElement.substring(0,dotPosition);
                }
                
                // The length check excludes the parent entry itself. For parent "Launcher.AZP",
                // both "Launcher.AZP.HOD" and "Launcher.AZPX" count, because only the first
                // dotPosition characters are compared.
                if (parentPath.equals(upperPath) && nextElementLength>dotPosition) {
                    numberOfNodesWithThisParent = numberOfNodesWithThisParent + 1;
                }
                
                if (nextElement.equals(path)) {
                    // remove the node from the hashtable
                    log.traceText("DEBUG_MID", this, METHOD_NAME, "Bundle Path to remove = "+path);
                    // Removing through the table while its keys Enumeration is live; Hashtable
                    // enumerations do not fail fast, so the scan goes on.
                    configurationsHashtable.remove(nextElement);
                    // the removed node itself no longer counts as a child of the parent
                    if ((nextElementLength >= dotPosition)) {
                        // The removed node has already been counted when its own key passed the
                        // sibling test, so one is taken off here; the check stops the count going
                        // below zero.
                        if (numberOfNodesWithThisParent>0) {
                            numberOfNodesWithThisParent = numberOfNodesWithThisParent - 1;
                        }
                    }
                    foundPath = true;
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // A bad index is reported but not rethrown; the flow then falls through to the
            // not-found check below.
            log.message("INFO", this, METHOD_NAME, "AZPUTL008E", path);
            error = MessageFormat.format(ResourceBundle.getBundle(bundleClassName, locale).getString("AZPUTL008E"),e.getMessage());
            System.out.println(error);
        }
        
        if (foundPath==false) {
            log.message("INFO", this, METHOD_NAME, "AZPUTL004E", path);
            error = MessageFormat.format(ResourceBundle.getBundle(bundleClassName, locale).getString("AZPUTL004E"),path);
            System.out.println(error);
            throw new NoSuchElementException();
        } 
        
        //No children of this branch node exist in the list of nodes, so remove the entry for the parent
        if (numberOfNodesWithThisParent==0) {
            // Removing the last child also removes its parent branch entry, but only one level; a
            // grandparent left without children stays.
            configurationsHashtable.remove(parentPath);
        }
        
        //Write the configuration back to the persistent store
        ZpmPreferences.saveApplicationPreferences(DBSS_CONFIGURE_TREE_HASHTABLE,configurationsHashtable);
        log.traceExit("DEBUG_MIN", this, METHOD_NAME);
    }
    
    
    public static void main(String[] args) {
        
        String METHOD_NAME = "main";
        log.traceEntry("DEBUG_MIN", "RemoveNodeFromDB", METHOD_NAME);
        String error = null;
        Locale locale = Locale.getDefault();
        
        try {
            
            // Exactly two arguments are expected, a flag followed by the path; args[0] is not
            // checked.
            if (args.length != 2) {    
                // Highlight that wrong arguments have been passed in
                log.message("INFO", bundleClassName, METHOD_NAME, "AZPUTL006E");
                error = ResourceBundle.getBundle(bundleClassName, locale).getString("AZPUTL006E");
                
                System.out.println(error);
                throw new Exception();
            }
            
            String path = args[1];
            
            RemoveNodeFromDB rnfd = new RemoveNodeFromDB();
            rnfd.removeNode(path);
      
        } catch (Exception e) {
            // Every failure is traced and swallowed, so the tool ends normally even when nothing
            // was removed.
            log.traceException("DEBUG_MIN", "RemoveNodeFromDB", METHOD_NAME, e);
        }
  
        log.traceExit("DEBUG_MIN", "RemoveNodeFromDB", METHOD_NAME);
    }    
}
