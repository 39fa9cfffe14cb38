/*
 * Keeps the default SNMP settings that the admin UI edits: an ordered list of community names held
 * in the inherited item list, plus a default port, retry count and timeout. Community names are
 * saved as settings key-value pairs through FnpKeyValPairMgr. The three numbers live in the
 * default SNMP polling parms, reached through a ParmsManager. retrieveAll loads both kinds of data
 * and storeAll writes both; between those calls, callers edit the list and the Integer fields.
 * Reading can itself write: an empty stored list is replaced by the single name "public" and
 * saved, and missing default polling parms are created and saved.
 */
package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.was.ejb.ParmsManager;

import java.io.Serializable;
import java.util.ArrayList;

public class FnpDefaultSNMPPrefs extends FnpMonBaseDef
    implements Serializable,
               FnpConfigConstants
{

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

    /**
     * Settings keys: the count is stored under CommunityNameCount and each name under
     * CommunityName_ followed by its 1-based position, so the list [public, ops] is stored as
     * CommunityNameCount=2, CommunityName_1=public, CommunityName_2=ops.
     */
    protected static final String COMMUNITY_NAME_COUNT_NAME_ = new String("CommunityNameCount");
    protected static final String COMMUNITY_NAME_PREFIX_NAME_ = new String("CommunityName_");
    /**
     * Wildcard used to delete every numbered name key before the names are rewritten; the count
     * key does not begin with this prefix.
     */
    protected static final String ALL_COMMUNITY_NAMES_WILDCARD_SPEC_ = new String(COMMUNITY_NAME_PREFIX_NAME_ + "*");
    protected static final String DEFAULT_PORT_NUMBER_NAME_ = new String("DefaultPortNumber");
    protected static final String DEFAULT_RETRY_COUNT_NAME_ = new String("DefaultRetryCount");
    protected static final String DEFAULT_TIMEOUT_NAME_ = new String("DefaultTimeout");
    /**
     * Returned by replaceCommunityName(String, String) when getCommunityNameIndex gives this value
     * for the old name.
     */
    protected static final int COMMUNITY_NAME_NOT_FOUND_ = -1;
    /**
     * Built-in values used when neither default nor factory-default polling parms exist; "public"
     * also fills an empty community list and replaces an empty first name in storeAll. 161 is the
     * standard SNMP agent port.
     */
    protected static final String DEFAULT_COMMUNITY_NAME_ = new String("public");
    protected static final int DEFAULT_PORT_NUMBER_ = 161;
    protected static final int DEFAULT_RETRY_COUNT_ = 3;
    protected static final int DEFAULT_TIMEOUT_ = 30;

    /**
     * Null until retrieveAll or a setter assigns them; storeAll leaves the stored value unchanged
     * for any field that is still null.
     */
    protected Integer defaultPortNumber_;
    protected Integer defaultRetryCount_;
    protected Integer defaultTimeout_;

    private static RASMessageLogger msgLogger_ = null;
    private static RASTraceLogger trcLogger_ = null;
    private static final String CLASSNAME_ = FnpDefaultSNMPPrefs.class.getName();

    static {
        // Loggers are created once for the class, named after it, and the trace logger is added to
        // a logger group.
        Manager mgr = Manager.getManager();
        msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI",
                                                CLASSNAME_);
        trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI",
                                              CLASSNAME_);
        mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
    }

    /**
     * Method names passed to the trace logger when an exception is recorded.
     */
    public final static String METHOD_NAME_retrieveCommunityNames_ =
        "retrieveCommunityNames";
    public final static String METHOD_NAME_storeAll_ = "storeAll";

    protected final static String METHOD_NAME_retrieveDefaultSnmpPollingParms_ =
        "retrieveDefaultSnmpPollingParms";

    /**
     * Starts with an empty list and null numeric defaults; retrieveAll fills both from storage.
     */
    protected FnpDefaultSNMPPrefs() {
    } // end of constructor (no args)

    public void addCommunityName(String communityName)
        throws FnpDuplicateException
    {
        // The name is wrapped in FnpCommunityName before it goes into the inherited list, and the
        // add may fail with FnpDuplicateException.
        super.add(new FnpCommunityName(communityName));
    }

    public String replaceCommunityName(int index, String newCommunityName)
        throws FnpDuplicateException
    {
        // replaceItem hands back the item it displaced, and the name of that item is returned.
        FnpCommunityName oldCommunityName =
            (FnpCommunityName) super.replaceItem(index, new FnpCommunityName(newCommunityName));

        return oldCommunityName.getName();
    }

    public int replaceCommunityName(String oldCommunityName, String newCommunityName)
        throws FnpDuplicateException
    {
        // For the list [public, private], replacing "private" with "ops" finds index 1, replaces
        // it and returns 1; an unknown old name changes nothing and returns the not-found value.
        int indexOfReplacedCommunityName = getCommunityNameIndex(oldCommunityName);

        if (indexOfReplacedCommunityName != COMMUNITY_NAME_NOT_FOUND_)
            replaceCommunityName(indexOfReplacedCommunityName, newCommunityName);

        return indexOfReplacedCommunityName;
    }

    public int getCommunityNameIndex(String communityNameToFind) {
        return super.findKeyIndex(communityNameToFind);
    }

    public void removeCommunityName(String communityName)
        throws FnpInvalidParmException
    {
        super.removeByKey(communityName);
    }

    public void clearCommunityNames() {
        super.clear();
    }

    public ArrayList getCommunityNameList() {
        // Builds a new list of plain name strings in list order, so changes to the returned list
        // do not alter this object.
        int communityNameCount = super.size();

        ArrayList communityNames = new ArrayList(communityNameCount);

        for (int i = 0; i < communityNameCount; ++i) {
            communityNames.add(getCommunityName(i));
        }

        return communityNames;
    }

    public int getCommunityNameCount() {
        return super.size();
    }

    public String getCommunityName(int index) {
        FnpCommunityName currCommName =
            (FnpCommunityName) super.getItem(index);

        return currCommName.getName();
    }

    public void retrieveCommunityNames()
        throws FnpDBErrorException
    {
        // Starts from an empty list, so entries from an earlier retrieve or from unsaved edits are
        // discarded.
        super.clear();

        Integer commNameCnt = null;

        try {
            // A count that cannot be read leaves commNameCnt null and the count at 0, because
            // FnpInvalidParmException is ignored here.
            commNameCnt =
                FnpKeyValPairMgr.getKeyIntValue(null, FnpKeyType.SETTINGS,
                                                COMMUNITY_NAME_COUNT_NAME_);
        }
        catch (FnpInvalidParmException e) {
        } // ignore this

        int communityNameCount = 0;

        if (commNameCnt != null) {
            communityNameCount = commNameCnt;

            // a little help to prevent rehash of the internal arrayList
            super.ensureCapacity(communityNameCount);

            ArrayList commNameKeyVals = new ArrayList(communityNameCount);

            // Keys are 1-based, matching the layout written by storeCommunityNames.
            for (int i = 1; i <= communityNameCount; ++i) {
                try {
                    commNameKeyVals.add(new FnpKeyValPair(null,
                                                          FnpKeyType.SETTINGS,
                                                          COMMUNITY_NAME_PREFIX_NAME_ + String.valueOf(i)));
                }
                catch (FnpInvalidParmException e) {
                    if (trcLogger_.isLoggable(8L)) {
                        trcLogger_.exception(8L, this,
                                             METHOD_NAME_retrieveCommunityNames_,
                                             e);
                    }
                }
            } // end of for(int i=1;i<=communityNameCount;++i)

            // One batch call fills in the value of each pair in commNameKeyVals.
            FnpKeyValPairMgr.getKeyValuePairs(commNameKeyVals);

            // Stored order is kept. Null values are skipped, and a repeated name is kept only
            // once, so a count of 3 with values a, null, a yields [a].
            for (int i = 0; i < communityNameCount; ++i) {
                FnpKeyValPair currKeyValPair =
                    (FnpKeyValPair) commNameKeyVals.get(i);

                String currCommName = currKeyValPair.getValue();

                if (currCommName != null) {
                    try {
                        super.add(new FnpCommunityName(currCommName));
                    }
                    catch (FnpDuplicateException e) {
                    } // ignore duplicates and don't add them
                }
            } // end of for
        } // end of if(commNameCnt!=null)

        // An empty result, whether there was no stored count or only null or duplicate values, is
        // replaced by the default list, which is also written back.
        if (super.size() == 0)
            createDefaultCommunityNameList();
    }

    protected void createDefaultCommunityNameList()
        throws FnpDBErrorException
    {
        super.clear();

        try {
            // The list was just cleared, so adding the default name cannot be a duplicate.
            super.add(new FnpCommunityName(DEFAULT_COMMUNITY_NAME_));
        }
        catch (FnpDuplicateException e) {
        } // can't happen

        // Saves the one-entry list as CommunityNameCount=1 and CommunityName_1=public.
        storeCommunityNames();
    }

    public void storeCommunityNames()
        throws FnpDBErrorException
    {
        try {
            // store the # of community names into the registry
            int communityNameCount = super.size();

            // The count is written first, then all old name keys are deleted before the current
            // ones are written. Without the delete, shrinking from three names to two would leave
            // a stale CommunityName_3 behind.
            FnpKeyValPairMgr.setKeyValuePair(null, FnpKeyType.SETTINGS,
                                             COMMUNITY_NAME_COUNT_NAME_,
                                             communityNameCount);

            // delete all previous CNs
            FnpKeyValPairMgr.clearKeysByWildcard(null, FnpKeyType.SETTINGS,
                                                 ALL_COMMUNITY_NAMES_WILDCARD_SPEC_);

            // store each currCN into the registry as a separate key=value pair;
            ArrayList commNameKeyVals = new ArrayList(communityNameCount);

            // The item at list position i-1 is written under the key CommunityName_i.
            for (int i = 1; i <= communityNameCount; ++i) {
                FnpCommunityName currCommName =
                    (FnpCommunityName) super.getItem(i - 1);

                commNameKeyVals.add(new FnpKeyValPair(null, FnpKeyType.SETTINGS,
                                                      COMMUNITY_NAME_PREFIX_NAME_ + String.valueOf(i),
                                                      currCommName.getName()));
            }

            // All name pairs are written in a single batch call.
            FnpKeyValPairMgr.setKeyValuePairs(commNameKeyVals);
        }
        catch (FnpInvalidParmException e) {
        } // ignored
    }

    /**
     * May return null if neither retrieveAll nor a setter has assigned a value.
     */
    public Integer getDefaultPortNumber() {
        return defaultPortNumber_;
    }

    public Integer getDefaultRetryCount() {
        return defaultRetryCount_;
    }

    public Integer getDefaultTimeout() {
        return defaultTimeout_;
    }

    /**
     * Accepts null, which makes storeAll keep the value already stored.
     */
    public void setDefaultPortNumber(Integer defaultPortNumber) {
        defaultPortNumber_ = defaultPortNumber;
    }

    public void setDefaultRetryCount(Integer defaultRetryCount) {
        defaultRetryCount_ = defaultRetryCount;
    }

    public void setDefaultTimeout(Integer defaultTimeout) {
        defaultTimeout_ = defaultTimeout;
    }

    public void retrieveAll()
        throws FnpDBErrorException
    {
        // Community names are loaded first, which may write the default list. The port, retries
        // and timeout are then copied from the default polling parms into the Integer fields.
        retrieveCommunityNames();

        SnmpPollingParms defaultPollingParms =
            retrieveDefaultSnmpPollingParms();

        if (defaultPollingParms != null) {
            setDefaultPortNumber(new Integer(
                                                 defaultPollingParms.getPort()));
            setDefaultRetryCount(new Integer(
                                                 defaultPollingParms.getRetries()));
            setDefaultTimeout(new Integer(
                                              defaultPollingParms.getTimeout()));
        }
    }

    public void storeAll()
        throws FnpDBErrorException
    {
        SnmpPollingParms defaultPollingParms = null;

        ParmsManager parmsMgr = null;

        try {
            // store the community names into the registry
            storeCommunityNames();

            parmsMgr = FnpMgrHelper.getParmsMgr();
            // The same manager is used for the read and the later update; this read also creates
            // and saves default parms if none exist yet.
            defaultPollingParms =
                    retrieveDefaultSnmpPollingParms(parmsMgr);

            String communityName = null;

            // Only the first community name goes into the polling parms. An empty list or an empty
            // first name falls back to "public".
            if (getCommunityNameCount() > 0)
                communityName = getCommunityName(0);

            if (communityName == null || communityName.length() == 0)
                communityName = DEFAULT_COMMUNITY_NAME_;

            defaultPollingParms.setCommunityName(communityName);

            // Null fields keep the values already held in the polling parms.
            Integer defaultPortNumber = getDefaultPortNumber();

            if (defaultPortNumber != null)
                defaultPollingParms.setPort(defaultPortNumber);

            Integer defaultRetryCount = getDefaultRetryCount();

            if (defaultRetryCount != null)
                defaultPollingParms.setRetries(defaultRetryCount);

            Integer defaultTimeout = getDefaultTimeout();

            if (defaultTimeout != null)
                defaultPollingParms.setTimeout(defaultTimeout);

            // The polling parms are written back once all of the fields above have been applied.
            parmsMgr.updateParms(defaultPollingParms);
        }
        catch (FnpDBErrorException e) {
            // A FnpDBErrorException passes through unchanged; any other exception is traced and
            // wrapped in a FnpDBErrorException.
            throw e;
        }
        catch (Exception e) {
            if (trcLogger_.isLoggable(8L)) {
                trcLogger_.exception(8L, this,
                                     METHOD_NAME_storeAll_, e);
            }

            throw new FnpDBErrorException(e);
        }
        finally {
            // The finally block releases the manager whether the update succeeded or failed.
            FnpMgrHelper.removeMgr(parmsMgr);
        }
    }


    // obtains a ParmsManager, reads the default polling parms and releases the manager
    protected SnmpPollingParms retrieveDefaultSnmpPollingParms()
        throws FnpDBErrorException
    {
        SnmpPollingParms defaultPollingParms = null;

        ParmsManager parmsMgr = null;

        try {
            // This method holds its own manager only for this one read, and the finally block
            // releases it even when the read fails.
            parmsMgr = FnpMgrHelper.getParmsMgr();
            defaultPollingParms =
                    retrieveDefaultSnmpPollingParms(parmsMgr);
        }
        catch (FnpDBErrorException e) {
            throw e;
        }
        catch (Exception e) {
            if (trcLogger_.isLoggable(8L)) {
                trcLogger_.exception(8L, this,
                                     METHOD_NAME_retrieveDefaultSnmpPollingParms_,
                                     e);
            }

            throw new FnpDBErrorException(e);
        }
        finally {
            FnpMgrHelper.removeMgr(parmsMgr);
        }

        return defaultPollingParms;
    }


    /**
     * *************************************************************************
     * Retrieve the default SNMP (well really SNMP polling parm) prefs; if none
     * are set, they are created from the factory defaults (or built-in values)
     * and stored as the defaults.
     * *************************************************************************
     */
    protected SnmpPollingParms retrieveDefaultSnmpPollingParms(ParmsManager parmsMgr)
        throws FnpDBErrorException
    {
        SnmpPollingParms defaultPollingParms = null;

        try {
            // The caller supplies parmsMgr and is responsible for releasing it.
            defaultPollingParms =
                    parmsMgr.getDefaultSnmpPollingParms();

            if (defaultPollingParms == null) {
                // no default set yet: build one from the factory defaults,
                // or from the built-in values if there are none

                SnmpPollingParms factoryPollingParms =
                        parmsMgr.getFactoryDefaultSnmpPollingParms();

                // Factory values are preferred over the built-in ones. Either way the new parms
                // use SNMP version 1 and pass true for the flag argument, and the result is saved
                // as the default so later reads find it.
                if (factoryPollingParms == null)
                    defaultPollingParms =
                            parmsMgr.createSnmpPollingParms(null, null,
                                                            null,
                                                            DEFAULT_COMMUNITY_NAME_,
                                                            new Integer(DEFAULT_PORT_NUMBER_),
                                                            new Integer(DEFAULT_RETRY_COUNT_),
                                                            new Integer(DEFAULT_TIMEOUT_),
                                                            true, null,
                                                            FnpSNMPPollingParms.SNMP_VERSION_1_,
                                                            null, null, null);
                else
                    defaultPollingParms =
                            parmsMgr.createSnmpPollingParms(null, null,
                                                            null,
                                                            factoryPollingParms.getCommunityName(),
                                                            new Integer(factoryPollingParms.getPort()),
                                                            new Integer(factoryPollingParms.getRetries()),
                                                            new Integer(factoryPollingParms.getTimeout()),
                                                            true, null,
                                                            FnpSNMPPollingParms.SNMP_VERSION_1_,
                                                            null, null, null);

                parmsMgr.setDefaultSnmpPollingParms(defaultPollingParms);
            }
        }
        catch (Exception e) {
            // Any failure here, including one that is already a FnpDBErrorException, is traced and
            // then wrapped in a new FnpDBErrorException.
            if (trcLogger_.isLoggable(8L)) {
                trcLogger_.exception(8L, this,
                                     METHOD_NAME_retrieveDefaultSnmpPollingParms_,
                                     e);
            }

            throw new FnpDBErrorException(e);
        }

        return defaultPollingParms;
    }


} // end of class FnpDefaultSNMPPrefs
