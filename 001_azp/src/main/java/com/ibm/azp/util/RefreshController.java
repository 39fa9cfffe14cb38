package com.ibm.azp.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *
 *
 * Utility to keep track of the sessions that need to be updated
 */

public class RefreshController {

    
    public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n5724-C04\n" +
      "(C) Copyright IBM Corp. 2003.  All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n";
    
    //Initialize the log reference
    private static final String CLASSNAME =
      com.ibm.azp.util.RefreshController.class.getName();
    /**
     * Created in a field initializer placed before the static block, so the log already exists
     * when the static block logs.
     */
    private static Log log =
      new Log("core", com.ibm.azp.util.RefreshController.class.getClassLoader());
    

    //Hashtable containing the last time each session Id was written to the hashtable
    private static Hashtable timestampMap = null;
    
    //Hashtable containing the identifiers that each session Id is concerned with
    private static Hashtable identifierMap = null;

    //Vector containing the session Ids that should be refreshed
    private static Vector updatedSessionIds = null;
    
    /**
     * Also used as the lock in start; since the field is replaced with a new Long each time,
     * threads that read it before and after a reset lock different objects.
     */
    private static Long lastHouseKeeping = null;
    
    //Timeout which defines how often the house keeping tasks are run
    private static int EXPIRATION_TIMEOUT = 60 * 60 * 1000; // One Hour
    
     //Name of the application which has the preference entry for helperServletUrl
    private static String REFRESHER_APPLICATION_NAME = "azpRefresher";

    //Property name for the preference entry for helperServletUrl 
    private static String HELPER_SERVLET_URL = "HELPER_SERVLET_URL";

    // The URL of the refresher servlet
    private static String helperServletUrl;
    

    //Static construct. Set up the timestampMap and the identifierMap hashtables
    static {
        timestampMap = new Hashtable();
        identifierMap = new Hashtable();
        updatedSessionIds = new Vector();
        lastHouseKeeping = new Long(System.currentTimeMillis());
        
        //Read in the helperServletUrl from the application preferences
        final String METHOD_NAME = "Static Code";
        helperServletUrl = null;
        // Read only once when the class loads; later changes to the preference are not seen until
        // the class is loaded again.
        Hashtable hashtable = (Hashtable) ZpmPreferences.getApplicationPreferences(REFRESHER_APPLICATION_NAME);
        
        if (null != hashtable) {
            if (hashtable.containsKey(HELPER_SERVLET_URL)) {
                helperServletUrl = (String) hashtable.get(HELPER_SERVLET_URL);
            } else {
                log.traceText("DEBUG_MIN",CLASSNAME,METHOD_NAME,"No URL set for refresher helper servlet in preferences");
            }
        } else {
            log.traceText("DEBUG_MIN",CLASSNAME,METHOD_NAME,"No refresher helper application preferences were found");
        }
    }
    

    /**
     * Return the URL of the refresher servlet (if one has been configured)
     * @return The URL of the helper servlet or null if one is not configured
     */
    public static String getHelperServletUrl() {
        // Returns null when the preference table or its HELPER_SERVLET_URL entry was missing at
        // load time.
        return helperServletUrl;
    }
    
    /**
     * Removes the session Id from all the hashtables and vectors in the class
     * @param sessionId the session Id to remove from the class
     */
    private static void clearEntry(String sessionId) {
        final String METHOD_NAME = "clearEntry";
        log.traceEntry("DEBUG_MIN",CLASSNAME,METHOD_NAME,sessionId);
        
        // The session is removed from all three collections, so it starts with no timestamp, no
        // identifiers and no pending update.
        timestampMap.remove(sessionId);
        identifierMap.remove(sessionId);
        updatedSessionIds.remove(sessionId);
        log.traceText("DEBUG_MAX", CLASSNAME, METHOD_NAME, "Session Id [{0}] removed from hashtables", sessionId);
        
        log.traceExit("DEBUG_MIN",CLASSNAME,METHOD_NAME);
    }
    
    /**
     * Stores a single identifier for the session Id in a vector in the identifier map
     * @param sessionId the session Id to store an identifier for
     * @param identifier a key the session wants to be notified about
     */
    public static void register(String sessionId,String identifier) {
        // A single identifier is wrapped in a new Vector so it goes through the same merge as the
        // Vector overload.
        Vector vector = new Vector();
        vector.add(identifier);
        register(sessionId,vector);
        
    }
    
    /**
     * Stores the identifiers for the session Id in a vector in the identifier map
     * @param sessionId the session Id to store an identifier for
     * @param identifiers the keys the session wants to be notified about
     */
    public static void register(String sessionId,Vector identifiers) {
        final String METHOD_NAME = "register";
        log.traceEntry("DEBUG_MIN", CLASSNAME, METHOD_NAME, sessionId,identifiers);
        
        // Each registration refreshes the session's timestamp, which holds it back from
        // housekeeping for another timeout period.
        Long timeNow = new Long(System.currentTimeMillis());
        
        //Store the current time in the timestamp Map.
        //The timestamp Map is used to perform house keeping on
        timestampMap.put(sessionId,timeNow);
        log.traceText("DEBUG_MID", CLASSNAME, METHOD_NAME,
          "Stored sessionId: [{0}] with timestamp [{1}]",
          sessionId, timeNow);

        // Add the currently registered identifiers into the new vector
        if (identifierMap.containsKey(sessionId)) {
            Vector oldVector = (Vector) identifierMap.get(sessionId);
            for (Enumeration elements = oldVector.elements(); elements.hasMoreElements();) {
                // The existing identifiers are appended into the caller's Vector, which then
                // becomes the stored Vector, so the caller's Vector is changed. Duplicates are not
                // removed.
                identifiers.add(elements.nextElement());
            }
        }
        identifierMap.put(sessionId, identifiers);
        
        // Debug the identifierMap
        log.traceText("DEBUG_MAX", CLASSNAME, METHOD_NAME, "Dumping Hashtable");
        for (Enumeration identifierSet = identifierMap.keys(); identifierSet.hasMoreElements();) {
            String key = (String) identifierSet.nextElement();
            log.traceText("DEBUG_MAX", CLASSNAME, METHOD_NAME, "Key {0} -> {1}", key, identifierMap.get(key));
        }
        log.traceText("DEBUG_MID", CLASSNAME, METHOD_NAME,
          "Stored sessionId: [{0}] with identifiers [{1}]", sessionId, identifiers);
        log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME);

    }
    

    
    /**
     * Clears all entries for the specified Session Id and performs housekeeping if
     * the EXPIRATION_TIMEOUT time has elapsed since the last housekeeping 
     * to prevent the tables from filling up with unwanted references
     */
    public static void start(String sessionId) {
        
        final String METHOD_NAME = "start";
        log.traceEntry("DEBUG_MIN",CLASSNAME,METHOD_NAME,sessionId);
        // The session's registrations are cleared before housekeeping runs.
        clearEntry(sessionId);
        synchronized(lastHouseKeeping) {
            // Housekeeping runs at most once per timeout, and only when some session calls start;
            // without any calls, expired entries stay.
            if ((System.currentTimeMillis() - lastHouseKeeping.longValue()) > EXPIRATION_TIMEOUT) {
                lastHouseKeeping = new Long(System.currentTimeMillis());
                doHouseKeeping();
            }
        }
        log.traceExit("DEBUG_MIN",CLASSNAME,METHOD_NAME);
    }
    

    /**
     * Adds the session Id to the list of updated session Ids if it is registered for the identifier
     * @param identifier a key that has been updated.  
     */
    public static void setUpdated(String sessionId, String identifier) {
        Vector vector = new Vector();
        vector.add(identifier);
        // A single identifier is wrapped in a new Vector so it goes through the same check as the
        // Vector overload.
        setUpdated(sessionId,vector);
    }
    
    /**
     * Adds the session Id to the list of updated session Ids if it is registered for any of the identifiers
     * @param identifiers the keys that have been updated.  
     */
    public static void setUpdated(String sessionId, Vector identifiers) {
        
        final String METHOD_NAME = "setUpdated";
        log.traceEntry("DEBUG_MIN",CLASSNAME,METHOD_NAME,sessionId,identifiers);
        
        // Write out the identifierMap so that we can check what all the registered identifiers are
        for (Enumeration identifierSet = identifierMap.keys(); identifierSet.hasMoreElements();) {
            String key = (String) identifierSet.nextElement();
            log.traceText("DEBUG_MAX", CLASSNAME, METHOD_NAME, "Key {0} -> {1}", key, identifierMap.get(key));
        }
        
        
        //If it's already in the refresh list, then there's no point going through this lot of looking up and searching and adding it again
        if (updatedSessionIds.contains(sessionId)) {
            log.traceText("DEBUG_MAX", CLASSNAME, METHOD_NAME, "Session Id [{0}] is already in the updatedSessions table",sessionId);
        } else {
            //Check to see if the identifierMap contains any keys for this session Id
            if (identifierMap.containsKey(sessionId)) {
                //If the identifierMap contains any identifier keys for this session Id, it may be that one of them matches one of the keys just passed to this method
                
                //Check all of the registered identifiers to see if one of them is what the inbound param is looking like - log that to the trace
                Vector vectorToCheckAgainst = (Vector) identifierMap.get(sessionId);
                log.traceText("DEBUG_MAX", CLASSNAME, METHOD_NAME,"Session Id [{0}] has [{1}] identifiers", sessionId, vectorToCheckAgainst);        
                // A session is flagged only if at least one updated identifier matches one it
                // registered; an empty identifiers Vector never flags it.
                if (isAnyVectorElementInVector(identifiers, vectorToCheckAgainst)) {
                    //The session Id should be updated
                    log.traceText("DEBUG_MID", CLASSNAME, METHOD_NAME, "Session Id [{0}] added to updatedSessionIds vector ",sessionId);
                    updatedSessionIds.add(sessionId);
                }
            } else {
                log.traceText("DEBUG_MID", CLASSNAME, METHOD_NAME, "Session Id [{0}] not in identifierMap ",sessionId);
            }
        }
        log.traceExit("DEBUG_MIN",CLASSNAME,METHOD_NAME);
    }
    
    
    /**
     * Checks whether or not a session Id needs to be updated, and clears its updated flag
     * @param sessionId the session Id to check for
     */
    public static boolean requiresUpdate(String sessionId) {
        final String METHOD_NAME = "requiresUpdate";
        log.traceEntry("DEBUG_MIN",CLASSNAME,METHOD_NAME,sessionId);
        
        boolean requiresUpdate = false;
        if (updatedSessionIds.contains(sessionId)) {
            requiresUpdate = true;
        }
        //Remove the session Id so that the next check reports no update
        updatedSessionIds.remove(sessionId);
        
        log.traceExit("DEBUG_MIN",CLASSNAME,METHOD_NAME,requiresUpdate);
        return requiresUpdate;
    }
    
    /**
     * Checks to see if an element in the candidates vector matches an element in the vectorToCheck vector
     * @param candidates the identifiers that have been flagged up as updated
     * @param vectorToCheck the identifiers that the session id is registered for
     */
    private static boolean isAnyVectorElementInVector(Vector candidates, Vector vectorToCheck) {
        //Cycle through each of the candidates and see if any of them is of interest to the session id
        boolean identifiersMatch = false;
        for (Enumeration elements = candidates.elements(); elements.hasMoreElements();) {
            // The loop does not stop at the first match; the result is the same, it only takes
            // more comparisons.
            if (vectorToCheck.contains(elements.nextElement())) {
                identifiersMatch = true;
            }
        }
        return identifiersMatch;
    }
    
    /**
     * Checks every entry in the timestampMap and removes those entries who've exceeded their expiration period
     */
    private static void doHouseKeeping() {
        final String METHOD_NAME = "doHouseKeeping";
        log.traceEntry("DEBUG_MIN",CLASSNAME,METHOD_NAME);
        
        Long writtenTime = 0l;
        Long expiryCutoff = 0l;
        String sessionId = null;

        /**
         * Find the last time that each session Id was written to
         * If it is older than the expiration timeout, 
         * remove the session Id from the maps
         */
        
        /**
         * Synchronised block to make sure that no one is writing to
         * the map while we're checking the timestamp
         */
        
        synchronized (timestampMap) {
            // Only timestampMap is locked; register and clearEntry change the maps without taking
            // this lock.
            for (Enumeration keys = timestampMap.keys(); 
            keys.hasMoreElements();) {
                sessionId = (String) keys.nextElement(); 
                writtenTime = (Long) timestampMap.get(sessionId);
                // With 3,600,000 ms, an entry last written before now minus one hour is removed.
                expiryCutoff = (System.currentTimeMillis() - EXPIRATION_TIMEOUT);
                if (log.isTraceLoggable("DEBUG_MAX")) {
                    log.traceText("DEBUG_MAX",CLASSNAME,METHOD_NAME,
                      "Housekeeping: SessionId [{0}] writtenTime [{1}] currentLessTimeout [{2}]",
                      new Object[] {sessionId, writtenTime, expiryCutoff});
                }
                // Auto-unboxing compares the two values numerically, not by object reference.
                if (writtenTime < expiryCutoff) {
                    if (log.isTraceLoggable("DEBUG_MID")) {
                        log.traceText("DEBUG_MID",CLASSNAME,METHOD_NAME,
                          "Housekeeping: Removing [{0}]",sessionId);
                    }
                    timestampMap.remove(sessionId);
                    identifierMap.remove(sessionId);
                    updatedSessionIds.remove(sessionId);
                }
            }
        }
        
        log.traceExit("DEBUG_MIN",CLASSNAME,METHOD_NAME);
    }


}
