package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.RearmManager;
import com.syrerio.itmnp.was.ejb.ThresholdManager;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.Threshold;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * This class represents z/OS specific thresholds.
 *
 */
public class FnpZosThresholdDef extends FnpThresholdDef 
                                implements FnpConfigConstants {
    
    
    static private final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n" +
    "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n"+
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Example Corp.\n\n";
    
    // RAS - Logging related static instances and data.
    private static RASMessageLogger msgLogger_ = null;
    private static RASTraceLogger trcLogger_ = null;
    private static final String CLASSNAME_ = FnpZosThresholdDef.class.getName();
    
    // Method names to be use during RAS traces
    private static final String METHOD_NAME_FnpZosThresholdDef_="FnpZosThresholdDef";
    
    // RAS - Enabling RAS debugging for this class
    static {
        Manager mgr = Manager.getManager();
        msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP",
                "ItmnpAdminUI", CLASSNAME_);
        trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP",
                "ItmnpAdminUI", CLASSNAME_);
        mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
    }

    /**
     * Creates an empty z/OS threshold definition.
     */
    public FnpZosThresholdDef() {
        super(FnpDataType.ZOS);
    }
    
    /** Copy constructor */
    public FnpZosThresholdDef(FnpZosThresholdDef other) {
        super(other);
    }
    
    
    /** Creates a new instance of FnpZosThresholdDef with the given initial capacity */
    public FnpZosThresholdDef(int initialCapacity) {
        super(initialCapacity, FnpDataType.ZOS);
    }
    
    /** 
     * Creates a new instance of FnpZosThresholdDef from DB values.
     */
    public FnpZosThresholdDef(ThresholdManager thresholdMgr,
                              AttributeManager attribMgr,
                              RearmManager rearmMgr, 
                              Vector thresholds, 
                              Vector rearms, 
                              String name
    ) throws FnpDBErrorException {
        // The threshold count is only a starting capacity; entries skipped below leave the
        // definition smaller.
        super(thresholds.size(), FnpDataType.ZOS);
        setName(name);
        FnpThreshold currGUIThresh = null;
        
        //
        // To more efficiently handle rearm DB tuples, hash them by attribute ID:
        // Assume that each attribID maps to at most 1 rearm per threshold list.
        //
        HashMap rearmHash = FnpThresholdDef.hashRearms(rearms);
        
        Iterator iterator = thresholds.iterator();
        while (iterator.hasNext()) {
            Threshold currThresh = (Threshold)iterator.next();
            
            //
            // Acquire the currently associated ID or continue to next
            // iteration if there is no linking table entry
            //
            UUID attribID = currThresh.getColl_AttrID();
            // A threshold with no attribute ID cannot be linked to a rearm, so it is traced and
            // left out.
            if (attribID == null) {
                if (trcLogger_.isLoggable(16L)) {
                    String traceMsg = "Null attribute ID on threshold object.";
                    trcLogger_.trace(16L, this, 
                        METHOD_NAME_FnpZosThresholdDef_, traceMsg);
                }
                continue;
            }
            
            //
            // Find matching rearm by attribute ID.
            //
            String hashkey = attribID.getString();
            // May be null when no rearm shares this attribute ID; createThresholdFromDB receives
            // that null.
            Rearm currRearm = (Rearm)rearmHash.get(hashkey);
            
            //
            // Build the GUI threshold from the DB threshold and its rearm.
            //
            currGUIThresh = FnpZosThresholdNumeric.createThresholdFromDB(
                thresholdMgr, attribMgr, rearmMgr, currThresh, currRearm);
            try {
                // A duplicate is only traced at level 16 and dropped; the first copy added wins.
                addThreshold(currGUIThresh);
            }
            catch (FnpDuplicateException e) {
                if (trcLogger_.isLoggable(16L)) {
                    String traceMsg = 
                        "Duplicate threshold encountered. " +
                        "Threshold Def name =" + getName() +
                        " Threshold name=" + currGUIThresh.getKey();
                    trcLogger_.trace(16L, this, 
                        METHOD_NAME_FnpZosThresholdDef_, traceMsg);
                }
            }
        }   
    }
    
    
    /**
     * Delegate method for the superclass add method.  Takes
     * an object of type FnpZosThreshold.
     * @param thresholdToAdd Object to be added.
     */
    public void addThreshold(FnpZosThreshold thresholdToAdd) 
                                                   throws FnpDuplicateException {
        super.add(thresholdToAdd);
    }
    
    /**
     * Find method delegate that takes a ZOS threshold object as key
     * used for searching.  Delegates to findObject method.
     */
    public FnpZosThreshold findThreshold(FnpZosThreshold thresholdToFind) {
        return (FnpZosThreshold)super.findObject(thresholdToFind);
    }
    
    /**
     * Local delegate method that does a search based on a data metric passed in.
     */
    public FnpThreshold findThresholdByID(FnpZosDataMetricID metricIDToFind) {
        return super.findThresholdByID(metricIDToFind);
    }
    
    /**
     * Find associated threshold with passed in threshold to remove it.
     * Returns boolean indicating if object was found & removed or not.
     */
    public boolean removeThreshold(FnpZosThreshold thresholdToRemove) {
        return super.remove(thresholdToRemove);
    }
    
    /**
     * Returns the DB string name of the default threshold describing rules
     * for creating monitors for z/OS targets.
     */
    static public String getDefaultDefName(FnpConfigCollection configColl)                                         
        throws FnpDBErrorException, FnpNotFoundException {                      
        return getDefault(configColl).getName();                         
    }    
    
    
    /**
     * Returns the UI object representing the default threshold describing rules
     * for creating monitors for z/OS targets.
     */
    static public FnpZosThresholdDef getDefault(FnpConfigCollection configColl)                                         
        throws FnpDBErrorException, FnpNotFoundException {                      

        FnpMonBaseDef baseDef;
        // The first string is the factory default name and the key names the stored setting; both
        // must match the values used by setDefault.
        baseDef = FnpMonBaseDef.getDefaultDef(
                "#%#%IBM Factory z/OS Threshold/Rearm Default",
                "KEY_DEFAULT_ZOS_THRESHOLDS",
            configColl,
            new FnpMonBaseDef.DefGetter() {
                
                /**
                 * Using anonymous class to implement FnpMonBaseDef.DefGetter
                 * interface, the type of object whose default is being acquired
                 * will be retrieved from the passed in configuration collection
                 * object.
                 */
                public FnpMonBaseDef getDef(String defName, FnpConfigCollection configColl)
                    throws FnpDBErrorException {
                    // The definition is looked up by name in the given collection, so the default
                    // must be present there.
                    return (FnpMonBaseDef)configColl.getZosThresholdDefByName(defName);
                }
            
            }
        );
        return (FnpZosThresholdDef)baseDef;

    }
    
    
    /** 
     * Sets the passed in string representing the name of the threshold def
     * as representing the default zOS threshold rules.
     */
    static public void setDefault(String defaultName) throws FnpDBErrorException {        
        // Only the name is stored, under the same key getDefault reads; the definition itself is
        // not written by this call.
        FnpMonBaseDef.setDefaultDefName(defaultName, "KEY_DEFAULT_ZOS_THRESHOLDS");
    }
    
    /**
     * Instance method automatically converting the name of this object
     * into the name of the default exterior representation at the DB level.
     */
    public void setAsDefault() throws FnpDBErrorException {
        // Stores this definition's current name; renaming it later leaves the default pointing at
        // the old name.
        setDefault(getName());
    }
    
}
