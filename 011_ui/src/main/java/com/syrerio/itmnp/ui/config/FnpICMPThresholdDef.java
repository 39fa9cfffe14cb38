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
import com.syrerio.itmnp.was.value.ICMPRearmExp;
import com.syrerio.itmnp.was.value.ICMPThreshExp;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * 
 * This class represents a collection of ICMP Thresholds.
 * 
 */
public class FnpICMPThresholdDef extends FnpThresholdDef implements FnpConfigConstants {

    private static final String COPYRIGHT = "\n\n" +
            "Licensed Materials - Property of Example Corp\n" +
            "5698-FNP\n" +
            "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Example Corp.\n\n";

    // Events, Logs and Traces
    private static RASMessageLogger msgLogger_ = null;

    private static RASTraceLogger trcLogger_ = null;

    static Class classFnpICMPThresholdDef;

    /**
     * The Class object is cached in the package-visible field on first use. This initializer must
     * stay above the static block, because the loggers are named after CLASSNAME_ and static
     * initializers run in text order.
     */
    private static final String CLASSNAME_ = (classFnpICMPThresholdDef == null ? (classFnpICMPThresholdDef = 
            classForName("com.syrerio.itmnp.ui.config.FnpICMPThresholdDef")) : classFnpICMPThresholdDef)
            .getName();

    private static final String METHOD_NAME_FnpICMPThresholdDef_ = "FnpICMPThresholdDef";

    static {
        // Both loggers are registered once per class load under the "ItmnpAdminUI" group. Every
        // trace call below first checks isLoggable(8L), so no message text is built when tracing
        // is off.
        Manager mgr = Manager.getManager();
        msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
        trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
        mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
    }

    /**
     * Create an <code>FnpICMPThresholdDef</code>.
     *  
     */
    public FnpICMPThresholdDef() {
        // The data type is fixed to ICMP for every constructor. It cannot be changed, so all
        // thresholds held by this collection are treated as ICMP ones.
        super(FnpDataType.ICMP);
    }

    /**
     * Copy an <code>FnpICMPThresholdDef</code>
     */
    public FnpICMPThresholdDef(final FnpICMPThresholdDef other) {
        // Copy constructor. Whether contained thresholds are shared or duplicated is decided by
        // the superclass.
        super(other);
    }

    /**
     * Create an <code>FnpICMPThresholdDef</code>.
     *  
     */
    public FnpICMPThresholdDef(final int initialCapacity) {
        super(initialCapacity, FnpDataType.ICMP);
    }

    /**
     * Create an <code>FnpICMPThresholdDef</code> from a collection of Threshold & Rearm over WAS
     *  beans.
     * 
     * @param thresholdMgr
     *            The ThresholdManager.
     * @param attribMgr
     *            The AttributeManager.
     * @param rearmMgr
     *            The ReArmManager.
     * @param thresholds
     *            A collection of ICMP Thresholds.
     * @param rearms
     *            A collection of ICMP Rearms.
     * @param name
     *            The name of the Definition
     * @throws FnpDBErrorException
     *             Thrown when an error occurs while trying to access the WAS data base.
     */
    public FnpICMPThresholdDef(final ThresholdManager thresholdMgr, final AttributeManager attribMgr,
            final RearmManager rearmMgr, final Vector thresholds, final Vector rearms,
            final String name) throws FnpDBErrorException {
        // The capacity is sized to the number of database thresholds. A null thresholds Vector
        // fails here with a NullPointerException, before the name is set.
        super(thresholds.size(), FnpDataType.ICMP);
        setName(name);

        // Walk the thresholds, pulling in the matching rearms.
        FnpThreshold currGUIThresh = null;
        // Rearms are indexed once, so each threshold finds its rearm with one hash lookup instead
        // of scanning the rearm list. The lookup key is the threshold's collection attribute ID
        // string. A threshold with no matching rearm gets null, which createThresholdFromDB
        // accepts.
        final HashMap rearmHash = FnpThresholdDef.hashRearms(rearms);
        // Each entry is handled on its own. A duplicate or a wrongly typed entry is traced and
        // skipped, so the remaining thresholds still load. Any FnpDBErrorException from the
        // conversion is not caught, so it aborts the whole construction.
        for (final Iterator i = thresholds.iterator(); i.hasNext();) {
            try {
                // If this cast, or the rearm cast, fails, the ClassCastException handler below
                // drops only this entry.
                ICMPThreshExp currThresh = (ICMPThreshExp) i.next();
                final String hashkey = currThresh.getColl_AttrID().getString();
                ICMPRearmExp currRearm = (ICMPRearmExp) rearmHash.get(hashkey);
                currGUIThresh = FnpICMPThresholdNumeric.createThresholdFromDB(thresholdMgr,
                        attribMgr, rearmMgr, currThresh, currRearm);
                // The add runs after conversion, so currGUIThresh already holds this entry when a
                // duplicate is reported. That is why the trace can name its key.
                addThreshold(currGUIThresh);
            } catch (final FnpDuplicateException e) {
                if (trcLogger_.isLoggable(8L)) {
                    // The summary line is written at level 16 and the exception at level 8. Both
                    // are gated on level 8 only.
                    final String traceMsg = new String("Duplicate threshold encountered." +
                            " Threshold Def name =" + getName() + " Threshold name=" + 
                            currGUIThresh.getKey());
                    trcLogger_.trace(16L, this, METHOD_NAME_FnpICMPThresholdDef_,
                                    traceMsg);
                    trcLogger_.exception(8L, this, METHOD_NAME_FnpICMPThresholdDef_, e);
                }
            }
            catch(ClassCastException e)
            {
                if (trcLogger_.isLoggable(8L))
                {
                	trcLogger_.exception(8L, this, METHOD_NAME_FnpICMPThresholdDef_, e);
                }                
            }
        }
    }

    /**
     * Add a Threshold.
     * 
     * @param thresholdToAdd
     *            The Threshold.
     * @throws FnpDuplicateException
     *             Thrown if the Threshold is already in the collection.
     */
    public void addThreshold(final FnpICMPThreshold thresholdToAdd) throws FnpDuplicateException {
        // Duplicate detection is left to the superclass add, which throws FnpDuplicateException.
        super.add(thresholdToAdd);
    }

    /**
     * Find an FnpICMPThreshold in the collection.
     * 
     * @param thresholdToFind
     *            The <code>FnpICMPThreshold</code> to find.
     * @return Null is the <code>FnpICMPThreshold</code> could not be found, otherwise the found
     *         Threshold.
     */
    public FnpICMPThreshold findThreshold(final FnpICMPThreshold thresholdToFind) {
        // The cast holds only while every stored element is an FnpICMPThreshold, which
        // addThreshold guarantees for this class's own additions.
        return (FnpICMPThreshold) super.findObject(thresholdToFind);
    }

    /**
     * Find an <code>FnpICMPThreshold</code> in the collection. based on the
     * <code>FnpDataMetricID</code>.
     * 
     * @param metricIDToFind
     *            The <code>FnpDataMetricID</code> to find.
     * @return Null is the <code>FnpICMPThreshold</code> could not be found, otherwise the found
     *         Threshold.
     */
    public FnpThreshold findThresholdByID(final FnpICMPDataMetricID metricIDToFind) {
        // The parameter is narrowed to an ICMP metric ID so callers cannot search this collection
        // with an ID of another data type.
        return super.findThresholdByID(metricIDToFind);
    }

    /**
     * Remove a Threshold from the collection.
     * 
     * @param thresholdToRemove
     *            The Threshold to remove.
     * @return True if the Threshold was removed, otherwise False.
     */
    public boolean removeThreshold(final FnpICMPThreshold thresholdToRemove) {
        return super.remove(thresholdToRemove);
    }

    /**
     * Get the default FnpICMPThresholdDef name (from the FnpICMPThresholdDef collection) 
     * in the Config coll.
     * 
     * @param configColl
     *            The FnpConfigCollection
     *            
     * @return The name of the default FnpICMPThresholdDef in the Config Collection.
     */
     
    public static String getDefaultDefName(FnpConfigCollection configColl) throws FnpDBErrorException, FnpNotFoundException
    {
    	// This throws whatever getDefault throws. No null name is substituted when no default
    	// exists.
    	return getDefault(configColl).getName();    	
    }


    /**
     * Get the default ICMP FnpICMPThresholdDef (from the FnpICMPThresholdDef collection) 
     * in the Config coll.
     * 
     * @param configColl
     *            The FnpConfigCollection
     *            
     * @return The default ICMP Threshold Definition.
     */
    public static FnpICMPThresholdDef getDefault(FnpConfigCollection configColl) 
        throws FnpDBErrorException, FnpNotFoundException {
    	
        // The factory default name and the key "KEY_DEFAULT_ICMP_THRESHOLDS" must match the key
        // written by setDefault. Otherwise the stored default is never found.
        FnpMonBaseDef baseDef = FnpMonBaseDef.getDefaultDef(
                "#%#%IBM Factory ICMP Threshold/Rearm Default",
                "KEY_DEFAULT_ICMP_THRESHOLDS",
                configColl,
                new FnpMonBaseDef.DefGetter(){
                    // The getter resolves a name to a definition in the caller's collection.
                    // Default lookup therefore sees only definitions loaded into configColl.
                    public FnpMonBaseDef getDef(String defName, FnpConfigCollection configColl) throws FnpDBErrorException{
                        return configColl.getICMPThresholdDefByName(defName);
                    }
                });
        
        // The cast relies on getICMPThresholdDefByName returning this type.
        return (FnpICMPThresholdDef) baseDef;
    }



    /** 
     * Set the default ICMP FnpICMPThresholdDef to the specified name
     *
     * @param defaultName
     *           The name to make the default Threshold Definition.
     * @throws FnpDBErrorException
     *            Thrown when an error occurs while trying to access the WAS data base.
     */
    public static void setDefault(String defaultName)
        throws FnpDBErrorException {
        
        // Only the name is stored under the key. The definition itself is not checked to exist
        // here.
        FnpMonBaseDef.setDefaultDefName(defaultName,
                "KEY_DEFAULT_ICMP_THRESHOLDS");
    }
    
    /** 
     * Set this FnpICMPThresholdDef to be the default ICMP threshold 
     *  
     * @throws FnpDBErrorException
     *            Thrown when an error occurs while trying to access the WAS data base.
     */
    public void setAsDefault() throws FnpDBErrorException {
       // The current name is recorded. If the definition is renamed later, the stored default no
       // longer refers to it.
       setDefault(this.getName());
    } 

    /**
    * Returns the <code>Class</code> object associated with the class or
    * interface with the given string name.
    *
    * @param   className  The fully qualified name of the desired class.
    * @return  the <code>Class</code> object for the class with the specified name.
    * @exception NoClassDefFoundError   If the class cannot be located.
    * @see     java.lang.Class
    */
    static Class classForName(String className) {
        try {
            // ClassNotFoundException becomes NoClassDefFoundError, an unchecked Error. That lets
            // this be called from a static field initializer, which cannot throw checked
            // exceptions.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());            
        }
    }
}
