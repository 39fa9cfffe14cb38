/*
 * Converts between a named in-memory set of GUI thresholds of one data type and a stored threshold
 * group and rearm group that share that name and type. The public create and update methods obtain
 * threshold, rearm and attribute managers, create or look up both groups, then hand off to the
 * protected updateThresholdGroup. That method turns each FnpThreshold into stored Threshold and
 * Rearm values and replaces both groups' contents. The static createDefFromDBGroup reads both
 * groups back and picks the subclass from the stored group type. Every public path releases its
 * managers in a finally block and rethrows any failure wrapped in FnpDBErrorException after
 * tracing it.
 */
package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.RearmManager;
import com.syrerio.itmnp.was.ejb.ThresholdManager;
import com.syrerio.itmnp.was.ejb.ThresholdManagerBean;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.RearmGroup;
import com.syrerio.itmnp.was.value.Threshold;
import com.syrerio.itmnp.was.value.ThresholdGroup;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public abstract class FnpThresholdDef extends FnpMonBaseDef implements FnpConfigConstants {

	/**
	 * Fixed at construction; its DB data type code, boxed as an Integer, is the type key used with
	 * getName() to find or create both stored groups.
	 */
	protected final FnpDataType type_;
    // Define Trace and Msg Loggers.
    private static RASMessageLogger msgLogger_ = null;
    private static RASTraceLogger trcLogger_ = null;
    private static final String CLASSNAME_ = FnpThresholdDef.class.getName();
    private static final String METHOD_NAME_updateThresholdGroup_ = "updateThresholdGroup";
    private static final String METHOD_NAME_createThresholdGroup_ = "createThresholdGroup";
    private static final String METHOD_NAME_hashRearms_ = "hashRearms";
    private static final String METHOD_NAME_createDefFromDBGroup_ = "createDefFromDBGroup";

    protected FnpThresholdDef(FnpDataType type) {
    	type_ = type;
    }
    
    /**
     * The copy shares the same FnpDataType reference as the source.
     */
    protected FnpThresholdDef(FnpThresholdDef other) {
    	super(other);
      type_ = other.type_;
    }
    
    protected FnpThresholdDef(int initialCapacity, FnpDataType type) {
        super(initialCapacity);
        type_ = type;
    }

    protected void addThreshold(FnpThreshold thresholdToAdd) throws FnpDuplicateException {
        super.add(thresholdToAdd);
    }

    protected FnpThreshold findThreshold(FnpThreshold thresholdToFind) {
        return (FnpThreshold) super.findObject(thresholdToFind);
    }
    
    protected FnpThreshold findThresholdByID(FnpDataMetricID metricIDToFind) {
      // Looks up by the metric ID's key, so a threshold is found by its metric rather than by
      // matching a whole FnpThreshold.
      return (FnpThreshold) super.findKey(metricIDToFind.getKey());
    }

    protected boolean removeThreshold(FnpThreshold thresholdToRemove) {
        return super.remove(thresholdToRemove);
    }

    /**
     * Each threshold yields at most one stored Threshold and one Rearm, and a null from either
     * conversion is skipped, so the two lists can differ in length. For example, three thresholds
     * where one has no rearm give three thresholds and two rearms. The caller obtains and releases
     * the managers.
     */
    protected void updateThresholdGroup(ThresholdManager thresholdMgr,
                                        RearmManager rearmMgr,
                                        AttributeManager attribMgr,
                                        ThresholdGroup threshGrp,
                                        RearmGroup rearmGrp)
            throws FnpDBErrorException {
        try {
            Collection thresholds = getItems();
            int numThresholds = thresholds.size();
            // Sized to the item count, which is the most either list can hold.
            Vector dbThresholds = new Vector(numThresholds);
            Vector dbRearms = new Vector(numThresholds);
            Iterator i = thresholds.iterator();
            while (i.hasNext()) {
                FnpThreshold currGUIThresh = (FnpThreshold) i.next();
                Threshold currThresh = currGUIThresh.getAsDBThreshold(thresholdMgr, attribMgr);
                Rearm currRearm = currGUIThresh.getAsDBRearm(rearmMgr, attribMgr);
                if (currThresh != null) {
                    dbThresholds.add(currThresh);
                }
                if (currRearm != null) {
                    dbRearms.add(currRearm);
                }
            }
            // Contents must be set before the update calls so that update writes the new lists,
            // replacing whatever the groups held.
            threshGrp.setContents(dbThresholds);
            rearmGrp.setContents(dbRearms);
            // The threshold group is written first, so a failure in the rearm update comes after
            // the threshold update has already been called.
            thresholdMgr.update(threshGrp);
            rearmMgr.update(rearmGrp);
        }
        catch (Exception e) {
            if (trcLogger_.isLoggable(8L)) {
                trcLogger_.exception(8L, this, METHOD_NAME_updateThresholdGroup_, e);
            }
            // Conversion and manager errors alike reach the caller only as FnpDBErrorException.
            throw new FnpDBErrorException(e);
        }
    }

    /**
     * Update an existing threshold/rearm group in the database based on
     * the contents of this FnpThresholdDef.
     */
    public ThresholdGroup updateThresholdGroup() throws FnpDBErrorException {
        ThresholdManager thresholdMgr = null;
        RearmManager rearmMgr = null;
        AttributeManager attribMgr = null;
        ThresholdGroup threshGrp = null;
        RearmGroup rearmGrp = null;
        // Boxed once and reused for both lookups so the two groups are matched on the same name
        // and type.
        Integer dataType = new Integer(type_.getDBDataType());
        String groupName = getName();
        try {
            thresholdMgr = FnpMgrHelper.getThresholdMgr();
            rearmMgr = FnpMgrHelper.getRearmMgr();
            attribMgr = FnpMgrHelper.getAttributeMgr();
            threshGrp = thresholdMgr.getThresholdGroupByNameAndType(groupName, dataType);
            // This exception is thrown inside the try, so the catch below wraps it again in a new
            // FnpDBErrorException.
            if (threshGrp == null) {
                throw new FnpDBErrorException("Cannot find threshold group. Name=" + getName());
            }
            rearmGrp = rearmMgr.getRearmGroupByNameAndType(groupName, dataType);
            if (rearmGrp == null) {
                throw new FnpDBErrorException("Cannot find rearm group. Name=" + groupName);
            }
            updateThresholdGroup(thresholdMgr, rearmMgr, attribMgr, threshGrp, rearmGrp);
        }
        catch (Exception e) {
            if (trcLogger_.isLoggable(8L)) {
                trcLogger_.exception(8L, this, METHOD_NAME_updateThresholdGroup_, e);
            }
            throw new FnpDBErrorException(e);
        }
        finally {
            // Runs even when acquisition fails partway, in which case null is passed for any
            // manager not yet obtained.
            FnpMgrHelper.removeMgr(thresholdMgr);
            FnpMgrHelper.removeMgr(rearmMgr);
            FnpMgrHelper.removeMgr(attribMgr);
        }
        // Returns the looked-up group object after its contents were replaced and written.
        return threshGrp;
    }

    /**
     * Create and store a threshold/rearm group in the database.
     */
    public ThresholdGroup createThresholdGroup() throws FnpDBErrorException {
        ThresholdManager thresholdMgr = null;
        RearmManager rearmMgr = null;
        AttributeManager attribMgr = null;
        ThresholdGroup threshGrp = null;
        RearmGroup rearmGrp = null;
        try {
            thresholdMgr = FnpMgrHelper.getThresholdMgr();
            rearmMgr = FnpMgrHelper.getRearmMgr();
            attribMgr = FnpMgrHelper.getAttributeMgr();
            // Both groups are created under this definition's name and DB type, then filled by the
            // same helper the update path uses.
            threshGrp = thresholdMgr.createThresholdGroup(getName(), new Integer(type_.getDBDataType()));
            rearmGrp = rearmMgr.createRearmGroup(getName(),new Integer(type_.getDBDataType()));
            updateThresholdGroup(thresholdMgr, rearmMgr, attribMgr, threshGrp, rearmGrp);
        }
        catch (Exception e) {
            if (trcLogger_.isLoggable(8L)) {
                trcLogger_.exception(8L, this, METHOD_NAME_createThresholdGroup_, e);
            }
            throw new FnpDBErrorException(e);
        }
        finally {
            FnpMgrHelper.removeMgr(thresholdMgr);
            FnpMgrHelper.removeMgr(rearmMgr);
            FnpMgrHelper.removeMgr(attribMgr);
        }
        return threshGrp;
    }

    /**
     * Keys each rearm by the string form of its collection attribute UUID. Rearms with a null UUID
     * are traced and left out, and a later rearm with the same UUID string replaces an earlier
     * one, so two rearms sharing an attribute ID give a map of size one.
     */
    protected static HashMap hashRearms(Vector rearms) {
        HashMap rearmHash = new HashMap(rearms.size());
        Iterator i = rearms.iterator();
        while (i.hasNext()) {
            Rearm currRearm = (Rearm) i.next();
            UUID attribID = currRearm.getCollAttrID();
            if (attribID == null) {
                if (trcLogger_.isLoggable(16L)) {
                    String traceMsg = "Attribute UUID value for rearm value is null.";
                    trcLogger_.trace(16L, CLASSNAME_, METHOD_NAME_hashRearms_, traceMsg);
                }
            } else {
                String hashkey = currRearm.getCollAttrID().getString();
                rearmHash.put(hashkey, currRearm);
            } //if
        }
        return rearmHash;
    }

    /**
     * The threshold group must not be null, since its type is read at once; a null rearm group is
     * treated as having no rearms. An unknown type is traced and null is returned, so callers must
     * check the result.
     */
    protected static FnpThresholdDef createDefFromDBGroup(ThresholdGroup threshGroup,
                                                          RearmGroup rearmGroup,
                                                          ThresholdManager thresholdMgr,
                                                          AttributeManager attribMgr,
                                                          RearmManager rearmMgr)
            throws FnpDBErrorException {
        FnpThresholdDef threshDef = null;
        Integer threshGroupType = threshGroup.getType();
        String threshGroupName = threshGroup.getName();
        Vector thresholds = threshGroup.getContents();
        Vector rearms = null;
        if (rearmGroup == null) {
            rearms = new Vector();;
        } else {
           rearms = rearmGroup.getContents();
        }
        // Integer.equals compares values, so a boxed code equal to snmpType selects
        // FnpSNMPThresholdDef even if it is a different Integer object.
        if (threshGroupType.equals(ThresholdManagerBean.cs390Type)) {
            threshDef = new FnpZosThresholdDef(thresholdMgr, attribMgr, rearmMgr, thresholds, rearms, threshGroupName);
        } else if (threshGroupType.equals(ThresholdManagerBean.snmpType)) {
            threshDef = new FnpSNMPThresholdDef(thresholdMgr, attribMgr, rearmMgr, thresholds, rearms, threshGroupName);
        } else if (threshGroupType.equals(ThresholdManagerBean.icmpType)) {
        		threshDef = new FnpICMPThresholdDef(thresholdMgr, attribMgr, rearmMgr, thresholds, rearms, threshGroupName);
        } else {
            if (trcLogger_.isLoggable(16L)) {
                String traceMsg = "Threshold group is an unknown type. name=" + threshGroupName +
                                  " type=" + threshGroupType;
                trcLogger_.trace(16L, CLASSNAME_, METHOD_NAME_createDefFromDBGroup_, traceMsg);
            }
        }
        return threshDef;
    }

    /**
     * Builds a threshold definition from stored threshold/rearm groups.
     *
     * @param threshGroupName
     * @param dataType
     * @return the definition, or null if no such threshold group exists
     */
    public static FnpThresholdDef createDefFromDBGroup(String threshGroupName,
                                                       FnpDataType dataType)
            throws FnpDBErrorException {
        // The managers are released here, so the subclass constructors must finish all their
        // manager calls during construction.
        ThresholdManager thresholdMgr = null;
        AttributeManager attribMgr = null;
        RearmManager rearmMgr = null;
        ThresholdGroup threshGroup = null;
        RearmGroup rearmGroup = null;
        FnpThresholdDef threshDef = null;
        Integer thresholdGroupType = new Integer(dataType.getDBDataType());
        try {
            thresholdMgr = FnpMgrHelper.getThresholdMgr();
            attribMgr = FnpMgrHelper.getAttributeMgr();
            // The rearm manager is obtained through EJBHomeHelper, unlike the other two, but is
            // released with FnpMgrHelper.removeMgr like them.
            rearmMgr = EJBHomeHelper.getRearmManager();
            threshGroup = thresholdMgr.getThresholdGroupByNameAndType(threshGroupName, thresholdGroupType);
            // With no threshold group, the rearm group is never looked up and null is returned.
            if (threshGroup != null) {
                rearmGroup = rearmMgr.getRearmGroupByNameAndType(
                                                        threshGroupName, thresholdGroupType);
                threshDef = createDefFromDBGroup(threshGroup,
                                                 rearmGroup,
                                                 thresholdMgr,
                                                 attribMgr,
                                                 rearmMgr);
            }
        }
        catch (Exception e) {
            if (trcLogger_.isLoggable(8L)) {
                // The method is static, so the class name is passed where the instance methods
                // pass this.
                trcLogger_.exception(8L, CLASSNAME_, METHOD_NAME_createDefFromDBGroup_, e);
            }
            throw new FnpDBErrorException(e);
        }
        finally {
            FnpMgrHelper.removeMgr(thresholdMgr);
            FnpMgrHelper.removeMgr(attribMgr);
            FnpMgrHelper.removeMgr(rearmMgr);
        }
        return threshDef;
    }

	public FnpDataType getType() {
		return type_;
	}

    static {
        // Loggers are created during static class initialization.
        Manager mgr = Manager.getManager();
        // Both loggers are created once when the class is loaded, before any method here can use
        // trcLogger_.
        msgLogger_ = mgr.createRASMessageLogger(
                                  "Tivoli",
                                  "ITMNP",
                                  "ItmnpAdminUI",
                                  CLASSNAME_);
        trcLogger_ = mgr.createRASTraceLogger(
                                  "Tivoli",
                                  "ITMNP",
                                  "ItmnpAdminUI",
                                  CLASSNAME_);
       mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
    }
}
