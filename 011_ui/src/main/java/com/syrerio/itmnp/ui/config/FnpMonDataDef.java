package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.value.AttributeGroup;

import java.util.Collection;
import java.util.Vector;

/**
 * Definition of a data type whose metrics are stored as a database attribute group keyed by name
 * and type.
 */
public abstract class FnpMonDataDef extends FnpMonBaseDef
    implements FnpConfigConstants {

    private static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Examplesoft\n"
                    + "5698-FNP\n"
                    + "(C) Copyright Examplesoft 2004.  All Rights Reserved.\n\n"
                    + "US Government Users Restricted Rights - Use, duplication or\n"
                    + "disclosure restricted by GSA ADP Schedule Contract with\n"
                    + "Examplesoft.\n\n";

    protected final FnpDataType type_;     // data type of this definition

    // Logger goop
    private static RASMessageLogger msgLogger_ = null;
    private static RASTraceLogger trcLogger_ = null;
    /**
     * Resolved through classForName so the static initializer needs no checked exception handling.
     */
    private static final String CLASSNAME_ = classForName("com.syrerio.itmnp.ui.config.FnpMonDataDef").getName();

    /**
     * class initializers
     *
     */
    static {
        Manager mgrSingleton = Manager.getManager();
        msgLogger_ = mgrSingleton.createRASMessageLogger(
                        "Tivoli",
                        "ITMNP",
                        "ItmnpAdminUI",
                        CLASSNAME_);
        trcLogger_ = mgrSingleton.createRASTraceLogger(
                        "Tivoli",
                        "ITMNP",
                        "ItmnpAdminUI",
                        CLASSNAME_);
        // Trace logger joins the admin UI group so its trace level can be controlled with the
        // group.
        mgrSingleton.addLoggerToGroup( trcLogger_, "ItmnpAdminUI" );

    }  // end static

    //
    // Method names for trace/logging routines.
    //
    private static final String METHOD_NAME_addDefinitionToDB_ =
        "addDefinitionToDB";
    /** 
     *  Method name for trace/logging calls.
     */
    private static final String METHOD_NAME_updateDefinitionInDB_ =
        "updateDefinitionInDB";

    public FnpMonDataDef(FnpDataType type) {
        super();
        type_ = type;
    }
    
    public FnpMonDataDef(FnpMonDataDef other) {
        super(other);
        // Data type is shared, and metrics are copied shallowly by the base constructor.
        type_ = other.type_;
    }

    /**
     * Add a data metric to the list of data metrics.
     *
     * @param           metricToAdd     the data metric to add
     *
     * @exception       FnpDuplicateException   data metric is a duplicate
     */
    protected void addMetric(FnpDataMetric metricToAdd)
        throws FnpDuplicateException {
        super.add(metricToAdd);
    }

    /**
     * Find a data metric in the list.
     *
     * @param           metricToFind      the data metric to find
     *
     * @return  Metric found, or null if not in here.
     */
    protected FnpDataMetric findMetric(FnpDataMetric metricToFind) {
        return (FnpDataMetric)super.findObject(metricToFind);
    }

    /**
     * Remove a data metric from the list of data metrics.  True is returned only
     * if the metric was successfully removed.
     *
     * @param           metricToRemove    the data metric to remove
     *
     * @return  boolean, true if remove was successful.
     */
    protected boolean removeMetric(FnpDataMetric metricToRemove) {
        return super.remove(metricToRemove);
    }
    
    /**
     * Get the Data Metrics for this definition.
     *
     * @return      Collection of FnpDataMetric items
     */
    public Collection getDataMetrics() {
        return super.getItems();
    }
    
    /**
     * Add this definition to the database.
     *
     * @exception       FnpDBErrorException     error storing to the DB
     */
    public abstract void addDefinitionToDB()
        throws FnpDBErrorException;
    
    /**
     * Return a vector of this object suitable for store to the DB.
     *
     * @return          Vector of this object
     *
     * @exception       FnpDBErrorException     error converting to a vector
     */
    protected abstract Vector getAsAttributes()
        throws FnpDBErrorException;

    /**
     * Add this definition to the database.
     */
    public void addDefinitionToDB(Integer dataType)
        throws FnpDBErrorException {
        AttributeManager attribMgr = null;
        try {
            // Get an attribute manager
            attribMgr = EJBHomeHelper.getAttributeManager();

            // Create the bean to be stored in the DB
            AttributeGroup attribGrp = attribMgr.createAttributeGroup(getName(), dataType);
            // A null group is turned into a DB exception; it is then caught by the general handler
            // below and wrapped and traced a second time.
            if (attribGrp == null) {
                String msg =
                    new String("Error creating attribute group "
                                                    + getName() );
                FnpDBErrorException dbExc = new FnpDBErrorException( msg );

                if (((RASLogger)trcLogger_).isLoggable(8L)) {
                    trcLogger_.exception(8L,
                        this,
                        METHOD_NAME_addDefinitionToDB_,
                        dbExc);
                }
                throw dbExc;
            }
            // Contents are set before update, so the stored group reflects the current metrics.
            attribGrp.setContents(getAsAttributes());

            attribMgr.update(attribGrp);
        } catch (Exception e) {
            String msg =
                new String("Error saving data definition to DB. name = " + getName());
            
            FnpDBErrorException dbExc = new FnpDBErrorException(msg, e);
            if (((RASLogger)trcLogger_).isLoggable(8L)) {
                trcLogger_.exception(8L,
                    this,
                    METHOD_NAME_addDefinitionToDB_,
                    dbExc);
            }
            
            throw dbExc;
        } finally {
            // The manager is released on every path; it may still be null here if getting it
            // failed.
            FnpMgrHelper.removeMgr(attribMgr);
        }
    }
    
    /**
     * Update this definition in the database.
     *
     * @exception       FnpDBErrorException     error storing to the DB
     */
    public void updateDefinitionInDB()
        throws FnpDBErrorException {
        AttributeManager attribMgr = null;
        try {
            // Get another attribute manager
            attribMgr = EJBHomeHelper.getAttributeManager();

            // Retrieve the attribute group for this data definition.
            AttributeGroup attribGrp = attribMgr.getAttributeGroupByNameAndType(
                                    getName(),
                                    getType().getDBDataTypeInteger());
            if (attribGrp == null) {
                String msg = new String("Error getting attribute group for update. "
                        + "name =" + getName());
                
                FnpDBErrorException dbExc = new FnpDBErrorException( msg );
                
                if (((RASLogger)trcLogger_).isLoggable(8L)) {
                    trcLogger_.exception(8L,
                        this,
                        METHOD_NAME_updateDefinitionInDB_,
                        dbExc);
                }
                
                throw dbExc;
            }
            
            // reset the contents, so they reflect thier current state
            attribGrp.setContents(getAsAttributes());
            
            // store it back out
            attribMgr.update(attribGrp);
            
        } catch (Exception e) {
            String msg =
                new String("Error saving data definition to DB. name = " + getName());
            
            FnpDBErrorException dbExc = new FnpDBErrorException(msg, e);
            if (((RASLogger)trcLogger_).isLoggable(8L)) {
                trcLogger_.exception(8L,
                    this,
                    METHOD_NAME_updateDefinitionInDB_,
                    dbExc);
            }
            
            throw dbExc;
        } finally {
            FnpMgrHelper.removeMgr(attribMgr);
        }
    }
    
    public FnpDataType getType() {
        return type_;
    }

    /**
     * Implementation of classForName without a thrown ClassNotFoundException
     * @param className
     * @return the loaded class
     */
    static Class classForName(String className) {
      try {
        // A missing class becomes an Error, since the class named is always this one.
        return Class.forName(className);
      } catch( java.lang.ClassNotFoundException e) {
        // This should never happen, any way...
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
}
