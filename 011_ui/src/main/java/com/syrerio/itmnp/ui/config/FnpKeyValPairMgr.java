/*
 * Stores and reads string values, each filed under a user, a key type and a key, in a preferences
 * store. Each value is split into segments of at most 8192 characters, which are saved as separate
 * entries and joined again when read. Writes go through setKeyValuePairs, which for each pair
 * deletes every entry matching the key and then writes the new segments. Reads find a value's
 * first segment by wildcard, parse the segment count from that entry's stored name and fetch the
 * remaining segments one at a time. Integer and Serializable values are stored as decimal text or
 * as Base64 text of their serialized bytes, and each store operation gets a preferences manager
 * from FnpMgrHelper and passes it to removeMgr in a finally block.
 */
package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.ibm.ws.security.util.Base64Coder;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.was.ejb.ITMNPPreferences;
import com.syrerio.itmnp.was.value.ITMNPPreference;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * All members are static, so the only state is the two loggers set up at class load and whatever
 * sits in the preferences store.
 */
public class FnpKeyValPairMgr implements FnpConfigConstants
{
    private static final String COPYRIGHT =
          "\n\n"
        + "Licensed Materials - Property of Acme Systems\n"
        + "5698-FNP\n"
        + "(C) Copyright Acme Systems 2004.  All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Systems.\n\n"
        ;

    /**
     * Charset for turning the Base64 bytes into a String and back again; Base64 output is plain
     * ASCII, so this round trip leaves the bytes unchanged.
     */
    private static final String ENCODE_AS_UTF8 = "UTF-8";

    /*
     * Log setup
     */
    private static RASMessageLogger msgLogger_ = null;
    private static RASTraceLogger   trcLogger_ = null;
    /**
     * Static fields are initialized in textual order, so this name is already set when the static
     * block below passes it to both loggers; a lookup failure surfaces as NoClassDefFoundError
     * from classForName.
     */
    private static final String CLASSNAME_ =
        classForName("com.syrerio.itmnp.ui.config.FnpKeyValPairMgr").getName();

    /**
     * These method names are passed to the trace logger so that each trace or exception entry
     * names the method it came from.
     */
    private static final String METHOD_NAME_getIndexedKeyValPair_ = "getIndexedKeyValPair";
    private static final String METHOD_NAME_getKeyValuePairs_ = "getKeyValuePairs";
    private static final String METHOD_NAME_setKeyValuePairs_ = "setKeyValuePairs";
    private static final String METHOD_NAME_encodeObjectAsBase64String_ = "encodeObjectAsBase64String";
    private static final String METHOD_NAME_decodeObjectFromBase64String_ = "decodeObjectFromBase64String";
    
     private static final String RasGetUserWriteAccess = "getUserWriteAccess()";
    private static final String METHOD_NAME_getUserWriteAccess_ = "getUserWriteAccess";

    // static initializer
    // Initialize loggers
    static
    {
        // Runs once when the class loads, so every static method below can use trcLogger_ without
        // checking it for null.
        Manager manager = Manager.getManager();
        msgLogger_ =
            manager.createRASMessageLogger(
                "Tivoli",
                "ITMNP",
                "ItmnpAdminUI",
                CLASSNAME_
                );
        trcLogger_ =
            manager.createRASTraceLogger(
                "Tivoli",
                "ITMNP",
                "ItmnpAdminUI",
                CLASSNAME_
                );
                
        // Add the trace logger to the admin UI trace group.
        manager.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
        
    } // static initializer (logger setup)

    // ----------------------------------------------------------------
    // CONVENIENCE OVERLOADS (if you have a string, you'll like these)
    // ----------------------------------------------------------------

    public static Integer getKeyIntValue(
        String user,
        FnpKeyType keyType,
        String key
        )
        throws FnpDBErrorException, FnpInvalidParmException
    {
        Integer value = null; // will remain null if no value is stored.

        FnpKeyValPair keyVal =
            getKeyValuePair(new FnpKeyValPair(user, keyType, key));

        if (keyVal != null)
        {
            // A stored value that isn't a decimal integer makes parseInt throw
            // NumberFormatException, which is not caught here and reaches the caller unchecked.
            value = new Integer(Integer.parseInt(keyVal.getValue()));
        }

        return value;
    }

    public static String getKeyStringValue(
        String user,
        FnpKeyType keyType,
        String key
        )
        throws FnpDBErrorException, FnpInvalidParmException
    {
        String value = null; // will remain null if no value is stored.

        FnpKeyValPair keyVal =
            getKeyValuePair(new FnpKeyValPair(user, keyType, key));

        if (keyVal != null)
        {
            value = keyVal.getValue();
        }

        return value;
    }

    /**
     * Being static and synchronized, this locks the class object, so it can't run at the same time
     * as setKeyObjectValuePair, which takes the same lock.
     */
    public synchronized static Object getKeyObjectValue(
        String user,
        FnpKeyType keyType,
        String key
        )
        throws FnpDBErrorException, FnpInvalidParmException
    {
        String valueBase64 = null; // will remain null if no value is stored.
        Object objectValue = null;

        FnpKeyValPair keyVal =
            getKeyValuePair(new FnpKeyValPair(user, keyType, key));

        if (keyVal != null)
        {
            valueBase64 = keyVal.getValue();
            if (valueBase64 != null)
            {
                // Turns the Base64 text back into bytes and deserializes them; any failure comes
                // back as FnpInvalidParmException.
                objectValue = decodeObjectFromBase64String(valueBase64);
            }
        }

        return objectValue;
    }

    // ----------------------------------------------------------------
    // HIGH LEVEL RETRIEVAL METHODS
    // ----------------------------------------------------------------

    public static FnpKeyValPair getKeyValuePair(
        String user,
        FnpKeyType keyType,
        String key
        )
        throws FnpDBErrorException, FnpInvalidParmException
    {
        // Builds a lookup pair with no value and delegates to the overload below, which returns
        // null when nothing complete is stored.
        return
            getKeyValuePair(
                new FnpKeyValPair(user, keyType, key)
                );
    }

    /**
     * Single-pair read, done by running the list-based reader on a one-element list.
     */
    public static FnpKeyValPair getKeyValuePair(
        FnpKeyValPair keyValPair
        )
        throws FnpDBErrorException, FnpInvalidParmException
    {
        // TODO: improve efficiency
        // The method getKeyValuePairs is best suited for cases where we have
        // need for multiple pairs, particularly when we have multiple pairs
        // in a single entity (e.g. for preference pages).
        // TODO: provide private methods here that handle singleton retrieval
        // (and less logging)
        ArrayList keyValPairs = new ArrayList(1);

        // getKeyValuePairs fills in the value of this same object, so the object is checked after
        // the call and not a returned copy.
        keyValPairs.add(keyValPair);
        getKeyValuePairs(keyValPairs);

        // return null if value was not found
        if (keyValPair.getValue() == null)
        {
            keyValPair = null;
        }

        return keyValPair;
    }
    
    /**
     * Reads the number before the first colon of a stored entry name: "2:3:abc" gives 2. The colon
     * must not be at position 0, so ":3:abc" gives -1, and a non-numeric prefix such as "x:3:abc"
     * also gives -1 through the catch.
     */
    protected static int getSegmentIndex(
        ITMNPPreference dbKeyVal
        )
    {
        int segIndex = -1;
        
        String keyToParse = dbKeyVal.getName();
        int delimNdx;

        if ((delimNdx = keyToParse.indexOf(":")) > 0)
        {
            try
            {
                segIndex= Integer.parseInt(keyToParse.substring(0, delimNdx));
            }
            catch (Exception e)
            {
                segIndex = -1; // be explicit about the failure
            }
        }
        
        return segIndex;
    }
    
    /**
     * Reads the number between the first and second colons: "2:3:abc" gives 3. The second colon
     * must come strictly after the first one, so "2::abc" or a name with only one colon gives -1,
     * as does any non-numeric text.
     */
    protected static int getSegmentCount(
        ITMNPPreference dbKeyVal
        )
    {
        int segCount = -1;
        
        String keyToParse = dbKeyVal.getName();
        int beginNdx;
        int endNdx;
        
        if ((beginNdx = keyToParse.indexOf(":")) > 0)
        {
            beginNdx += ":".length();
            if ( 
                (endNdx = keyToParse.indexOf(":", beginNdx))
                > beginNdx
                )
            {
                try
                {
                    segCount = Integer.parseInt(keyToParse.substring(beginNdx, endNdx));
                }
                catch (Exception e)
                {
                    segCount = -1; // be explicit about the failure
                }
            }
        }
        
        return segCount;
    }
    
    /**
     * Returns everything after the last colon: "2:3:abc" gives "abc". The result is null when
     * there is no colon after position 0 or when the name ends with a colon, and a key that itself
     * holds a colon only keeps its last part.
     */
    protected static String getSimpleKey(
        ITMNPPreference dbKeyVal
        )
    {        
        String simpleKey = null;
        
        String keyToParse = dbKeyVal.getName();
        int keyToParseLen = keyToParse.length();
        int beginNdx;

        if (
            ((beginNdx = keyToParse.lastIndexOf(":")) > 0)
            && 
            ((beginNdx + ":".length()) 
                < keyToParseLen)
            )
        {
            beginNdx += ":".length();
            simpleKey = keyToParse.substring(beginNdx);
        }

        return simpleKey;
    }
    
    /**
     * Looks up the value's first segment by its wildcard key and, only when exactly one entry
     * matches, hands that entry to the overload below to assemble the full value.
     */
    protected static FnpKeyValPair getIndexedKeyValPair(
        ITMNPPreferences dbKeyValMgr,
        FnpKeyValPair keyValPair
        )
        throws FnpDBErrorException
    {
        String fullIndexedKey = keyValPair.getIndexedFullKeyFirstSegment();
        StringBuffer valueBuff = null;
        Vector dbKeyValPairs = null;
        
        // check for right number of values.
        try
        {
            // The first-segment key is used as a wildcard because the stored name also carries the
            // segment count, which isn't known before the read.
            dbKeyValPairs =
                dbKeyValMgr.retrieveWildcardPreference(fullIndexedKey);

            // reset key/value pair's value.
            keyValPair.setValue(null);
        }
        catch (Exception e)
        {
            // Only the key goes into the message; the original exception is not attached.
            throw
                new FnpDBErrorException(
                    new StringBuffer()
                        .append("FnpKeyValPairMgr.getIndexedKeyValPair(): error retrieving :")
                        .append(fullIndexedKey)
                        .toString()
                    );
        }

        // return if we did not find 1 and only 1 value (indexed key lookup failed).
        if ((dbKeyValPairs == null) || (dbKeyValPairs.size() != 1))
        {
            // No match, or more than one match, leaves the value null, which callers treat as not
            // found.
            return keyValPair;
        }
        
        // The single match is the first segment entry, and its name supplies the segment count.
        ITMNPPreference dbKeyVal = (ITMNPPreference)dbKeyValPairs.get(0);
        
        keyValPair = getIndexedKeyValPair(dbKeyValMgr, dbKeyVal, keyValPair);
        
        return keyValPair;
        
    } // end getIndexedKeyValPair

    /**
     * Rebuilds a value whose first segment entry is already in hand: the count from that entry's
     * name decides how many more segments to fetch, and the value is set only if every one of them
     * is present.
     */
    protected static FnpKeyValPair getIndexedKeyValPair(
            ITMNPPreferences dbKeyValMgr,
            ITMNPPreference dbKeyVal,
            FnpKeyValPair keyValPair
            )
        throws FnpDBErrorException
    {
        String fullIndexedKey = null;
        StringBuffer valueBuff = null;
        
        // reset key/value pair's value.
        keyValPair.setValue(null);

        // With a count of 0 the buffer starts empty, the loop below does not run and the value
        // becomes just the first segment's text.
        int segCount = getSegmentCount(dbKeyVal);

        if (segCount >= 0)
        {
            // each stored segment holds up to 8192 characters
            valueBuff = new StringBuffer(segCount * 8192);
            // The first segment is appended before the loop, which is why the loop starts at 2.
            valueBuff.append(dbKeyVal.getPreference());
        }
        else
        {
            // A name whose count can't be parsed leaves the value null; the trace message is only
            // built when that trace level is enabled.
            if (trcLogger_.isLoggable(16L))
            {
                String traceMsg =
                    new StringBuffer()
                        .append("FnpKeyValPairMgr.getIndexedKeyValPair(): Could not parse segment count from key=")
                        .append(dbKeyVal.getName())
                        .toString();
                trcLogger_.trace(
                    16L, // level
                    CLASSNAME_, // class name
                    METHOD_NAME_getIndexedKeyValPair_, // method name
                    traceMsg // message
                    );                                    
            }
            // The pair comes back with its value still null, just as when no entry was found.
            return keyValPair;
        }
        
        // Fetches segments 2 to segCount in order, so for a count of 3 the value is the first
        // segment's text, then the second's, then the third's.
        for (int i = 2; i <= segCount; i++)
        {
            fullIndexedKey = keyValPair.getIndexedFullKeyNthSegment(i, segCount);
            try
            {
                dbKeyVal = dbKeyValMgr.retrievePreference(fullIndexedKey);
            }
            catch (Exception e)
            {
                // Only the message of the store error is kept in the new exception.
                throw new FnpDBErrorException(e.getMessage());
            } // catch (Exception e)
    
            if (dbKeyVal != null)
            {
                valueBuff.append(dbKeyVal.getPreference());
            }
            else
            {
                // A single missing segment discards the whole value, so a partial value is never
                // returned.
                valueBuff = null;
                break;
            }
                            
        } // for
        
        if (valueBuff != null)
        {
            keyValPair.setValue(valueBuff.toString());
        }
        
        return keyValPair;

    } // getIndexedKeyValPair
    
    public static void getKeyValuePairs(
        List keyValPairs
        )
        throws FnpDBErrorException
    {
        ITMNPPreferences dbKeyValMgr = null;
        ITMNPPreference dbKeyVal = null;
        FnpKeyValPair currKeyValPair = null;
        String currFullKey = null;

        try
        {
            // One manager serves every pair in the list and is released in the finally block
            // below.
            dbKeyValMgr = FnpMgrHelper.getPreferencesMgr();

            Iterator i = keyValPairs.iterator();
            while (i.hasNext())
            {
                currKeyValPair = (FnpKeyValPair)i.next();
                
                // The pair is filled in place; it is also kept in currKeyValPair so the catch
                // block can name the key that failed.
                currKeyValPair = getIndexedKeyValPair(dbKeyValMgr, currKeyValPair);
            }
        }
        catch (Exception e)
        {
            // Prepare the data for the message
            String msg;
            // currKeyValPair is still null only when the failure came before any pair was taken
            // from the list, such as while obtaining the manager.
            if (currKeyValPair == null)
            {
                // if we could not even get a storage manager, we really have a
                // problem
                msg = new String("Error getting preferences manager for retrieval.");
            }
            else
            {
                msg =
                    new String(
                        new StringBuffer()
                            .append("FnpKeyValPairMgr.getKeyValuePairs(): Unable to retrieve value for key = ")
                            .append(currKeyValPair.getIndexedFullKeyAllSegments()) // Print the key, so you will know what to look for
                            .toString()
                    );
            }
            // Log the exception
            FnpDBErrorException dbExc =
                new FnpDBErrorException(msg);
            // The exception is traced only when that level is enabled, but it is always thrown.
            if (trcLogger_.isLoggable(8L))
            {
                trcLogger_.exception(
                    8L,
                    CLASSNAME_,
                    METHOD_NAME_getKeyValuePairs_,
                    dbExc
                );
            }
            throw dbExc;
        }
        finally
        {
            // Runs on success and on failure, so the manager is handed back even when a read
            // throws.
            FnpMgrHelper.removeMgr(dbKeyValMgr);
        }
    } // getKeyValuePairs

    // ----------------------------------------------------------------
    // HIGH LEVEL STORAGE METHODS
    // ----------------------------------------------------------------

    public static void setKeyValuePair(
        String user,
        FnpKeyType keyType,
        String key,
        String value
        )
        throws FnpDBErrorException, FnpInvalidParmException
    {
        // The four-argument constructor attaches the value, and the single-pair store then
        // replaces anything already stored under the key.
        setKeyValuePair(new FnpKeyValPair(user, keyType, key, value));
    }

    public static void clearKeyValuePair(
        String user,
        FnpKeyType keyType,
        String key
        )
        throws FnpDBErrorException
    {
        ITMNPPreferences dbKeyValMgr = null;
        
        try
        {
            // An invalid user, type or key throws FnpInvalidParmException inside this try, so it
            // reaches the caller wrapped as FnpDBErrorException.
            FnpKeyValPair keyValPair = new FnpKeyValPair(user, keyType, key);

            // The all-segments form of the key serves as the wildcard, so every segment entry of
            // this key matches and is deleted.
            String indexedFullKeyAllSegs = keyValPair.getIndexedFullKeyAllSegments();
            
            dbKeyValMgr = FnpMgrHelper.getPreferencesMgr();
            
            Vector dbKeyValPairs = 
                dbKeyValMgr.retrieveWildcardPreference(indexedFullKeyAllSegs);
            
            // A null result from the store means there is nothing to delete.
            if (dbKeyValPairs != null)
            {
                Iterator i = dbKeyValPairs.iterator();
                while (i.hasNext())
                {
                    ITMNPPreference currDbKeyVal = (ITMNPPreference)i.next();
                    dbKeyValMgr.deletePreference(currDbKeyVal);
                }
            }
        }
        catch (Exception e)
        {
            throw new FnpDBErrorException(e);
        }
        
        finally
        {
            FnpMgrHelper.removeMgr(dbKeyValMgr);
        }        
    }

    /**
     * Uses "*" as the user and a null key spec, which becomes "*", so every key of this type is
     * removed for all users.
     */
    public static void clearAllKeyValsOfType(FnpKeyType keyType)
        throws FnpDBErrorException
    {
        clearKeysByWildcard("*", keyType, null);
    }
    
    public static void clearKeysByWildcard(
            String user, 
            FnpKeyType keyType, 
            String keyWildcardSpec
            )
        throws FnpDBErrorException
    {
        ITMNPPreferences dbKeyValMgr = null;
        ITMNPPreference currDbKeyVal = null;
        
        // A null or empty spec is widened to "*", meaning every key for this user and type.
        String clearTargetKeySpec =  
            ((keyWildcardSpec == null ) || (keyWildcardSpec.length() == 0))
            ? new String("*")
            : keyWildcardSpec;
            
        FnpKeyValPair clearTarget = null;
        try
        {
            // A wildcard key can fail the pair's key checks; that failure is reported as
            // FnpDBErrorException.
            clearTarget = new FnpKeyValPair(user, keyType, clearTargetKeySpec);
        }
        catch (FnpInvalidParmException e)
        {
            // wildcarded key can give invalid keys; report them to the caller.
            throw new FnpDBErrorException(e);
        }
        
        // Built outside the try below, so any runtime error in building it is not wrapped.
        String fullKeyWildcardSpec = clearTarget.getIndexedFullKeyAllSegments();
  
        try
        {
            dbKeyValMgr = FnpMgrHelper.getPreferencesMgr();
            
            Vector dbKeyValPairs = 
                dbKeyValMgr.retrieveWildcardPreference(fullKeyWildcardSpec);
            
            if (dbKeyValPairs != null)
            {
                Iterator i = dbKeyValPairs.iterator();
                while (i.hasNext())
                {
                    currDbKeyVal = (ITMNPPreference)i.next();
                    // Each matching entry is deleted on its own; a failure partway leaves the
                    // entries deleted so far gone and throws.
                    dbKeyValMgr.deletePreference(currDbKeyVal);
                }
            }
        }
        catch (Exception e)
        {
            throw new FnpDBErrorException(e);
        }
        finally
        {
            FnpMgrHelper.removeMgr(dbKeyValMgr);
        }
        
    } // end clearKeysByWildcard

    
    /**
     * Returns every complete value whose key matches the spec, as pairs carrying the caller's user
     * and type; it never returns null.
     */
    public static ArrayList getKeyValsByWildcard(
            String user, 
            FnpKeyType keyType, 
            String keyWildcardSpec
            )
        throws FnpDBErrorException
    {
        ArrayList keyValPairs = null;
        ITMNPPreferences dbKeyValMgr = null;
        ITMNPPreference currDbKeyVal = null;
        
        String wildcardKeyToGet =  
            ((keyWildcardSpec == null ) || (keyWildcardSpec.length() == 0))
            ? new String("*")
            : keyWildcardSpec;
            
        FnpKeyValPair wildcardGetTarget = null;
        try
        {
            wildcardGetTarget = new FnpKeyValPair(user, keyType, wildcardKeyToGet);
        }
        catch (FnpInvalidParmException e)
        {
            // wildcarded key can give invalid keys; report them to the caller.
            throw new FnpDBErrorException(e);
        }

        // The first-segment form matches exactly one entry per stored value, so each value is
        // assembled once, starting from its own first segment.
        String fullKeyWildcardSpec = wildcardGetTarget.getIndexedFullKeyFirstSegment();
  
        try
        {
            dbKeyValMgr = FnpMgrHelper.getPreferencesMgr();
            
            Vector dbKeyValPairs = 
                dbKeyValMgr.retrieveWildcardPreference(fullKeyWildcardSpec);
            
            if (dbKeyValPairs != null)
            {   
                // Sized for every match, though entries with unreadable names or missing segments
                // are skipped and the list may end up shorter.
                keyValPairs = new ArrayList(dbKeyValPairs.size());
                
                Iterator i = dbKeyValPairs.iterator();
                while (i.hasNext())
                {
                    currDbKeyVal = (ITMNPPreference)i.next();
                    // The key is recovered from the text after the last colon of the stored entry
                    // name; names that yield nothing are skipped.
                    String currKey = getSimpleKey(currDbKeyVal);
                    if (currKey != null)
                    {
                        // The pair takes the user passed in, not one read from storage, so with a
                        // null or "*" user the results carry that same user.
                        FnpKeyValPair currKeyValPair = new FnpKeyValPair(user, keyType, currKey, null);
                        // Reuses the first segment entry already fetched, so only segments 2 and
                        // up need another lookup.
                        currKeyValPair = getIndexedKeyValPair(dbKeyValMgr, currDbKeyVal, currKeyValPair);
                        if (currKeyValPair.getValue() != null)
                        {
                            keyValPairs.add(currKeyValPair);
                        }
                    }
                    // TODO: report invalid pref key names for cleanup ...
                }
            }
            else
            {
                // An empty list instead of null lets callers such as getUserWriteAccess iterate
                // the result without a check.
                keyValPairs = new ArrayList();
            }
        }
        catch (Exception e)
        {
            throw new FnpDBErrorException(e);
        }
        finally
        {
            FnpMgrHelper.removeMgr(dbKeyValMgr);
        }
        
        return keyValPairs;
        
    } // end getKeyValsByWildcard    
        
    public static void setKeyIntValuePair(
        String user,
        FnpKeyType keyType,
        String key,
        int value
        )
        throws FnpDBErrorException, FnpInvalidParmException
    {
        // Stores the int as decimal text, for example 42 as "42", which getKeyIntValue parses
        // back.
        setKeyValuePair(new FnpKeyValPair(user, keyType, key, String.valueOf(value)));
    }

    public synchronized static void setKeyObjectValuePair(
        String user,
        FnpKeyType keyType,
        String key,
        Object value
        )
        throws FnpDBErrorException, FnpInvalidParmException
    {
        // A null object encodes to null, and then nothing is written, so any value stored earlier
        // under the key stays in place.
        String base64Value = encodeObjectAsBase64String(value);

        if (base64Value != null)
        {
            setKeyValuePair(
                new FnpKeyValPair(user, keyType, key, base64Value)
                );
        }
    }

    public static void setKeyValuePair(
        String user,
        FnpKeyType keyType,
        String key,
        int value
        )
        throws FnpDBErrorException, FnpInvalidParmException
    {
        // Same effect as setKeyIntValuePair: the int is stored as its decimal text.
        setKeyValuePair(new FnpKeyValPair(user, keyType, key, String.valueOf(value)));
    }

    public static void setKeyValuePair(
        FnpKeyValPair keyValPair
        )
        throws FnpDBErrorException
    {
        // Single-pair write, done by running the list-based writer on a one-element list.
        ArrayList keyValuePairs = new ArrayList(1);
        keyValuePairs.add(keyValPair);
        setKeyValuePairs(keyValuePairs);
    }

    /**
     * Expects the key's old entries to be gone already; it only creates entries and never deletes
     * or overwrites them.
     */
    protected static void saveKeyValuePairSegmented(
        ITMNPPreferences dbKeyValMgr,
        FnpKeyValPair keyValPair
        )
        throws FnpDBErrorException
    {
        String currIndexedFullKey;
        String value = keyValPair.getValue();
        // A null value counts as length 0, so the loop below never calls substring on null.
        int valueLen = (value == null) ? 0 : value.length();
        int remaining = valueLen;
        int segSize;
        int offset = 0;

        // the value is stored in segments of up to 8192 characters each
        int numSegments = valueLen/8192;
        // This rounds up: for 20000 characters, 20000/8192 is 2 and 2*8192 = 16384 < 20000, so 3
        // segments are written, holding 8192, 8192 and 3616 characters.
        if ( (numSegments * 8192) < valueLen)
        {
            numSegments++;
        }
        
        try
        {
            // Segments are numbered from 1, and each key is built from both its index and the
            // total count, which is what the reader parses back.
            for (int i = 1; i <= numSegments; i++)
            {
                currIndexedFullKey =
                    keyValPair.getIndexedFullKeyNthSegment(i, numSegments);

                // Every segment is full except possibly the last one, which takes whatever is
                // left.
                segSize = Math.min(8192, remaining);
                
                dbKeyValMgr.createPreference(
                    currIndexedFullKey,
                    value.substring(offset, offset + segSize)
                    );
                
                offset += segSize;
                remaining -= segSize;
            } // for
        }
        catch (Exception e)
        {
            // Only the message survives; segments written before the failure stay in the store.
            throw new FnpDBErrorException(e.getMessage());
        } // catch (Exception e)
        
    } // saveKeyValuePairSegmented

    public static void setKeyValuePairs(
        List keyValPairs
        )
        throws FnpDBErrorException
    {
        ITMNPPreferences dbKeyValMgr = null;
        ITMNPPreference dbKeyVal = null;
        FnpKeyValPair currKeyValPair = null;
        String currKey = null;
        String currUser = null;

        try
        {
            // This manager does the writes, while the clear step for each pair obtains and
            // releases its own manager inside clearKeysByWildcard.
            dbKeyValMgr = FnpMgrHelper.getPreferencesMgr();

            Iterator i = keyValPairs.iterator();
            while (i.hasNext())
            {
                currKeyValPair = (FnpKeyValPair)i.next();

                FnpKeyType currKeyType = currKeyValPair.getKeyType();
                
                currKey = currKeyValPair.getKey();
                currUser = currKeyValPair.getUser();
                
                // clear all values that relate to this keyed value (i.e. clear all segments,
                // this might mean clear a lot of old cruft if the key is not always the same).
                clearKeysByWildcard(currUser, currKeyType, currKey);
                
                // Runs only after the clear has removed every old segment of the key, so a shorter
                // value can't leave the tail of a longer earlier one behind. An empty or null
                // value writes no segment at all, so afterwards the key reads as not found.
                saveKeyValuePairSegmented(dbKeyValMgr, currKeyValPair);
                
            } // while currKeyValPair
        } // try
        catch (Exception e)
        {
            // Prepare the data for the message
            String msg;
            // currKey is still null only when the failure came before any pair was handled, such
            // as while obtaining the manager.
            if (currKey == null)
            {
                // if we could not get a storage manager, we really have a
                // problem
                msg = new String("Error getting preferences manager for storing.");
            }
            else
            {
                msg =
                    new String(
                        new StringBuffer()
                            .append("Unable to store value for key = ")
                            .append(currKey)
                            .toString()
                    );
            }
            // Log the exception
            FnpDBErrorException dbExc =
                new FnpDBErrorException(msg, e);
            // Unlike the read path, this exception carries the original cause as well as the key.
            if (trcLogger_.isLoggable(8L))
            {
                trcLogger_.exception(
                    8L,
                    CLASSNAME_,
                    METHOD_NAME_setKeyValuePairs_,
                    dbExc 
                );
            }
            throw dbExc;
        }
        finally
        {
            FnpMgrHelper.removeMgr(dbKeyValMgr);
        }
    } // setKeyValuePairs

    // ----------------------------------------------------------------
    // UTILITY METHODS
    // ----------------------------------------------------------------

    // TODO: consider moving base64 endcoding/decoding into the
    // "Object is Serializable" based strategy handlers.
    //  - Base64 data is converted with the UTF-8 charset.

    public static String encodeObjectAsBase64String(
        Object serializableObjectToEncode
        )
        throws FnpInvalidParmException
    {
        // Serialize object then base64encode it to get a string
        ObjectOutputStream oos = null;
        String serializedStringBase64 = null;

        try
        {
            // A null object gives a null result with no exception.
            if (serializableObjectToEncode != null)
            {
                // 8192 is only the starting capacity; the stream grows to fit larger objects.
                ByteArrayOutputStream bos =
                    new ByteArrayOutputStream(8192);
                oos = new ObjectOutputStream(bos);
                oos.writeObject(serializableObjectToEncode);
                byte[] objectData = bos.toByteArray();
                // Base64 uses only ASCII characters, so the text built from these bytes holds
                // nothing that the store or the UTF-8 step could alter.
                byte[] objDataBase64 = Base64Coder.base64Encode(objectData);
                
                //TODO: consider employing DBCS convertor.
                serializedStringBase64 =
                    new String(objDataBase64, ENCODE_AS_UTF8);
            }
        }
        catch (Exception e)
        {
            // Any failure here, for example an object that isn't Serializable, comes back as
            // FnpInvalidParmException with only the original message.
            FnpInvalidParmException invParmExc =
                new FnpInvalidParmException(e.getMessage());
            if (trcLogger_.isLoggable(8L))
            {
                trcLogger_.exception(
                    8L,
                    CLASSNAME_,
                    METHOD_NAME_encodeObjectAsBase64String_,
                    invParmExc
                    );
            }
            throw invParmExc;
        }
        finally
        {
            if (oos != null)
            {
                // Errors on close are swallowed so that they can't replace the result or the
                // exception already on its way out.
                try { oos.close(); } catch (Exception e) {}
            }
        }

        return serializedStringBase64;
    }

    public static Object decodeObjectFromBase64String(
        String stringToDecode
        )
        throws FnpInvalidParmException
    {
        // Base64-decode the string then deserialize the object from it
        ObjectInputStream ois = null;
        Object decodedObject = null;

        try
        {
            // A null string gives a null object with no exception.
            if (stringToDecode != null)
            {
                byte[] objectDataToDecode =
                    (stringToDecode != null) 
                        ? stringToDecode.getBytes(ENCODE_AS_UTF8) 
                        : null;
                // The UTF-8 bytes of the text are the Base64 characters written by
                // encodeObjectAsBase64String, so decoding restores the serialized bytes.
                byte[] objectDataDecoded = 
                    Base64Coder.base64Decode(objectDataToDecode);

                if (objectDataDecoded != null)
                {
                    ByteArrayInputStream bis =
                        new ByteArrayInputStream(objectDataDecoded);
                    ois = new ObjectInputStream(bis);
                }

                decodedObject = ois.readObject();
            }
        }
        catch (Exception e)
        {
            // Bad Base64, corrupt data or a class that can't be found all come back as
            // FnpInvalidParmException.
            FnpInvalidParmException invParmExc =
                new FnpInvalidParmException(e.getMessage());
            if (trcLogger_.isLoggable(8L))
            {
                trcLogger_.exception(
                    8L,
                    CLASSNAME_,
                    METHOD_NAME_decodeObjectFromBase64String_,
                    invParmExc
                    );
            }
            throw invParmExc;
        }
        finally
        {
            if (ois != null)
            {
                // Errors on close are swallowed so that they can't hide the decoded object or the
                // exception already thrown.
                try { ois.close(); } catch (Exception e) {}
            }
        }

        return decodedObject;
    }

    /**
    * Returns the first stored user key/value pair whose value is not
    * null or empty; the key is the user name and the value its access.
    * Returns null if there is no such pair.
    */
    public static FnpKeyValPair getUserWriteAccess()
        throws FnpDBErrorException
    {
        // Entry and exit are traced at the same level, and the exit trace sits in the finally
        // block so both paths record it.
        if (trcLogger_.isLoggable(4L) )
        {
            trcLogger_.entry(
                4L, // level
                CLASSNAME_, // class name
                METHOD_NAME_getUserWriteAccess_ // method name
                );
         }             
         
        FnpKeyValPair result = null;
        try
        {
            // get all stored user key/value pairs
            ArrayList uList = getKeyValsByWildcard(null, FnpKeyType.USER, "*");
            // The list is never null, and it holds only values whose every segment was found.
            Iterator i = uList.iterator();
            while (i.hasNext() )
            {
                 FnpKeyValPair currKeyVal = (FnpKeyValPair)i.next();
                 String access = currKeyVal.getValue();
                 String key = currKeyVal.getKey(); 
                 if (trcLogger_.isLoggable(16L) )
                 {
                     String traceMsg =
                     new StringBuffer()
                         .append("inside iterator :  Key : ")
                         .append(key)
                         .append("Value ")
                         .append(access).toString();
                         trcLogger_.trace(
                         16L, // level
                         CLASSNAME_, // class name
                         METHOD_NAME_getUserWriteAccess_, // method name
                         traceMsg // message
                         );                                    
                 }
                 // An empty string counts the same as no value, so such a user is passed over.
                 if ((access != null)&&(!"".equals(access)))
                 {
                     //found one, just stop.
                     result = currKeyVal;
                     if (trcLogger_.isLoggable(16L) )
                     {
                         String traceMsg =
                         new StringBuffer()
                         .append("FOUND user: ")
                         .append(key)
                         .append("  with access : ")
                         .append(access).toString();
                         trcLogger_.trace(
                             16L, // level
                             CLASSNAME_, // class name
                             METHOD_NAME_getUserWriteAccess_, // method name
                             traceMsg // message
                             );                                    
                     }
                     // The first match wins, in the order the store returned the entries.
                     break;
                 }//if access is set
            }//while
        }//try
        catch (Exception e)
        {
            String msg = "An error occured retrieving the current write Admin user name.";
            // Log the exception
            if (trcLogger_.isLoggable(8L))
            {
                trcLogger_.exception(
                    8L,
                    CLASSNAME_,
                    METHOD_NAME_getUserWriteAccess_,
                    e 
                );
            }
            // The cause is attached, and the exception is traced only when that level is enabled.
            throw new FnpDBErrorException(msg, e);
        }
        finally
        {
            if (trcLogger_.isLoggable(4L) )
            {
                trcLogger_.exit(
                    4L, // level
                    CLASSNAME_, // class name
                    METHOD_NAME_getUserWriteAccess_ // method name
                    );                                    
            }
        }
        return result;
    } // getUserWriteAccess()


    /**
     * Converts a missing class into NoClassDefFoundError, an unchecked error, so CLASSNAME_ can be
     * set in a static field initializer.
     */
    static Class classForName (String className)
    {
        try {
            return Class.forName (className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    } // classForName   
} // FnpKeyValPairMgr
