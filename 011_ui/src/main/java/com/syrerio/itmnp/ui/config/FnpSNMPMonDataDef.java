package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.AttributeManagerBean;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.AttributeGroup;
import com.syrerio.itmnp.was.value.SNMPAttribute;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Multiple snmp attributes can be monitored at once.  This class specifies
 * which snmp attributes to monitor.
 * 
 */
public class FnpSNMPMonDataDef extends FnpMonDataDef implements FnpConfigConstants {

	//********************************************************************
	// Instance Data
	//********************************************************************
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5698-FNP\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n";

	/* tracing and logging */
	private static RASMessageLogger msgLogger_ = null;
	private static RASTraceLogger trcLogger_ = null;
	static Class cachedClass;
	/**
	 * CLASSNAME_ is built from a Class lookup and not a literal, so it is the runtime class name;
	 * it must be initialized before the static block below, which passes it to both logger
	 * factories.
	 */
	private static final String CLASSNAME_ = 
							(cachedClass != null 
							 ? cachedClass 
							 : (cachedClass = classForName("com.syrerio.itmnp.ui.config.FnpSNMPMonDataDef"))).getName();
	static {
		/* get message and trace loggers */
		Manager mgr = Manager.getManager();
		// Both loggers are created once per class in this static block, so every instance shares
		// them; the block runs after CLASSNAME_ is set because static initializers run in textual
		// order.
		msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP",
												"ItmnpAdminUI", CLASSNAME_);
		trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP",
										      "ItmnpAdminUI", CLASSNAME_);
		// The trace logger joins the "ItmnpAdminUI" group, so tracing for this class can be
		// switched on and off together with the rest of that group.
		mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
	}
	private static final String METHOD_NAME_FnpSNMPMonDataDef_ = "FnpSNMPMonDataDef";
	private static final String METHOD_NAME_getAsAttributes_ = "getAsAttributes";


	//********************************************************************
	// Public Methods
	//********************************************************************
	/**
	 * Creates a new SNMP data definition.
	 */
	public FnpSNMPMonDataDef() {
		super(FnpDataType.SNMP);
	}
	
	/**
	 * The copy constructor.
	 * @param snmpDataDefToCopy The SNMP data definition to copy.
	 */
	public FnpSNMPMonDataDef(FnpSNMPMonDataDef snmpDataDefToCopy) {
		super(snmpDataDefToCopy);
	}
	
	/**
	 * Creates a new SNMP data definition that is basically equivalent to the 
	 * given attribute group.  Note that since attribute group identifiers are
	 * not tracked, the only connection between the two is the name (although
	 * the contents of each is probably more or less identical).  To get the
	 * original attribute group definition, this constructor should not be
	 * used.  Instead, the SNMPAttributeToolkit should be used.
	 * @param attribGrp The attribute group to use as a template.
	 * @param attribMgr The attribute manager to use (to retrieve additional
	 *                  information).
	 * 
	 * @throws FnpDBErrorException if any errors occur.
	 */
	public FnpSNMPMonDataDef(AttributeGroup attribGrp,
						  AttributeManager attribMgr) throws FnpDBErrorException {
		// The data type is fixed to SNMP before any metric is added, so the base class always
		// knows the kind of this definition.
		super(FnpDataType.SNMP);
		
		try {
			// Only the name links this definition back to the attribute group; the group's
			// identifier is not kept.
			this.setName(attribGrp.getName());
			
			// Create the metric IDs from the attributes
			Vector attribs = attribGrp.getContents();
			Iterator i = attribs.iterator();
			while (i.hasNext()) {
				// Every entry in the group is cast to SNMPAttribute, so an entry of any other kind
				// throws ClassCastException, which the catch below turns into FnpDBErrorException.
				SNMPAttribute currAttrib = (SNMPAttribute) i.next();
				// A duplicate metric throws FnpDuplicateException; it is also caught below, so the
				// whole constructor fails with FnpDBErrorException and no partly filled definition
				// is handed back.
				this.addMetric(new FnpSNMPDataMetricID(currAttrib.getCategory(),
								currAttrib.getSubcategory(),
								currAttrib.getName()));
			}
		}
		catch (Exception e) {
			// Every failure in this constructor, including a null group or a null entry, ends up
			// as FnpDBErrorException with the cause attached.
			String msg = new String("Error creating SNMP data def from" +
                     " attribute group.");
			if (trcLogger_.isLoggable(8L)) {
				
				// This is traced at level 16 but is guarded by the level 8 check, so the message
				// appears only when level 8 is also enabled.
				trcLogger_.trace(16L, (Object) this, 
								METHOD_NAME_FnpSNMPMonDataDef_, msg);
				trcLogger_.exception(8L, (Object) this,
								METHOD_NAME_FnpSNMPMonDataDef_, e);
			}
			
			throw new FnpDBErrorException(msg, e);
		}
	}
	
	/**
	 * Adds a metric to the definition.
	 * @param idToAdd The ID of the metric to add.
	 * 
	 * @throws FnpDuplicateException if the metric already exists in the
     *                               definition.
	 */
	public void addMetric(FnpSNMPDataMetricID idToAdd) 
	   									   throws FnpDuplicateException {
		// Duplicate detection is left to the base class add, which throws FnpDuplicateException.
		super.add(idToAdd);
	}
	
	/**
	 * Finds a metric with the given ID.
	 * @param idToFind The ID to find.
	 * @return The ID from the definition, or null if it isn't found.
	 */
	public FnpSNMPDataMetricID findMetric(FnpSNMPDataMetricID idToFind) {
		// The result is cast to the SNMP metric type, so this only works while every item stored
		// is an FnpSNMPDataMetricID.
		return (FnpSNMPDataMetricID) super.findObject(idToFind);
	}
	
	/**
	 * Removes a metric from the definition.
	 * @param idToRemove The ID of the metric to remove.
	 * @return True if successfully removed, false otherwise.
	 */
	public boolean removeMetric(FnpSNMPDataMetricID idToRemove) {
		return super.remove(idToRemove);
	}
	
	/**
	 * Retrieves all the metric IDs in this definition as a vector of 
	 * SNMPAttribute classes from ITM.
	 * 
	 * @return All of the attribute definitions as a vector.
	 * @throws FnpDBErrorException if errors retrieving attributes are
	 *                             encountered.
	 */
	public Vector getAsAttributes() throws FnpDBErrorException {
		
		// The vector is sized to the metric count; its order follows getItems().
		Vector attributes = new Vector(this.size());
		AttributeManager attribMgr = null;
		
		try { 
			
			// The manager is obtained here and released in finally, so it is released on success
			// and on every failure path, and also when the lookup itself fails and it is still
			// null.
			attribMgr = EJBHomeHelper.getAttributeManager();
			
			Collection dataMetricIDs = this.getItems();
			Iterator i = dataMetricIDs.iterator();
			while (i.hasNext()) {
				FnpSNMPDataMetricID currMetricID = (FnpSNMPDataMetricID) i.next();
				// Each metric ID is resolved to an attribute UUID through the manager; null means
				// the attribute is not known to the database.
				UUID attribID = currMetricID.getAttributeID(attribMgr);
				if (null == attribID) {
					String msg = new String("Error getting SNMP attribute ID for '"+
							    			currMetricID.getFieldname()+"'");
					FnpDBErrorException dbExc = new FnpDBErrorException(msg);
					if (trcLogger_.isLoggable(8L)) {
						trcLogger_.exception(8L, (Object) this, 
											 METHOD_NAME_getAsAttributes_, dbExc);
					}
					// This exception is thrown inside the try, so the catch below wraps it again;
					// callers get an outer FnpDBErrorException that carries this one as its cause.
					throw dbExc;
				}

				// A UUID that resolves but has no SNMP attribute is also treated as a database
				// error, so the result never contains nulls.
				SNMPAttribute snmpAttrib = attribMgr.getSNMPAttributeByID(attribID);
				if (null == snmpAttrib) {
					String msg = new String("Error getting SNMP attribute "+
											currMetricID.getFieldname());
					FnpDBErrorException dbExc = new FnpDBErrorException(msg);
					if (trcLogger_.isLoggable(8L)) {
						trcLogger_.exception(8L, (Object) this, 
											 METHOD_NAME_getAsAttributes_, dbExc);
					}
					throw dbExc;
				}

				// The conversion is all or nothing: one unresolved metric aborts it, and no
				// partial vector is returned.
				attributes.add(snmpAttrib);
			}
			
			return attributes;
			
		}
		catch (Exception e) {
			String msg = new String("Error converting SNMP data definition "
                    				+ "to Attribute Group. name ="+getName());
			if (trcLogger_.isLoggable(8L)) {
				trcLogger_.trace(8L, (Object) this, 
								 METHOD_NAME_getAsAttributes_, msg);
				trcLogger_.exception(8L, (Object) this, 
									 METHOD_NAME_getAsAttributes_, e);
			}
			
			throw new FnpDBErrorException(msg, e);
		}
		finally {
			FnpMgrHelper.removeMgr(attribMgr);
		}
	}
	
	/** 
	 * Add a data definition to the database, using information stored
	 * in the in-memory definition.
	 */
	public void addDefinitionToDB() throws FnpDBErrorException {
		// The SNMP type constant picks which kind of definition the shared base routine writes.
		addDefinitionToDB(AttributeManagerBean.snmpType);
	}
	
	/**
	 * Gets the name of the default definition for this class.
	 * This static method can be called to find out the name of the
	 * definition which is considered the default.
	 * The default is the "IBM Factory SNMP Attribute Default".
	 * 
	 * @param configColl The configuration collection to use 
	 *        as a source for any definitions.
	 * @return The name of the default definition.
	 * @throws FnpDBErrorException if any errors occur during the process.
	 * @throws FnpNotFoundException if no default could be found or
	 *                              created.
	 */
	public static String getDefaultDefName(FnpConfigCollection configColl) 
						throws FnpDBErrorException, FnpNotFoundException {
		return getDefault(configColl).getName();
	}
	
	/**
	 * This is a convenience method for retrieving the default SNMP data
	 * definition.
	 * @param configColl The configuration collection to use 
	 *        as a source for any definitions.
	 * @return The default definition.
	 */
	public static FnpSNMPMonDataDef getDefault(FnpConfigCollection configColl) 
												  throws FnpDBErrorException, FnpNotFoundException {
		// The default is found under a fixed name and a configuration key; the getter below says
		// how to fetch a definition of the SNMP type by that name.
		FnpMonBaseDef baseDef = FnpMonBaseDef.getDefaultDef("#%#%IBM Factory SNMP Attribute Default",
				"KEY_DEFAULT_SNMP_ATTRIBUTES", configColl,
				new FnpMonBaseDef.DefGetter() {
					public FnpMonBaseDef getDef(String defName, FnpConfigCollection configColl)
						throws FnpDBErrorException {
						// The lookup is limited to the SNMP type, so a definition of another type
						// with the same name is never returned.
						return configColl.getDataDefByNameAndType(defName, FnpDataType.SNMP);
					}
				});
		
		// The cast holds only if the SNMP data type lookup always yields this class.
		return (FnpSNMPMonDataDef) baseDef;
	}
	
	/**
	 * Sets the default SNMP data definition to the given definition.
	 * This static method can be called to specify a data definition
	 * to be used as the default for all SNMP monitors.
	 * 
	 * @param defaultName The name of the definition to set as the default.
	 *                    If there is already a default, the old one will be
	 *                    replaced.
	 * @throws FnpDBErrorException if an error occurs during the process.
	 */
	public static void setDefault(String defaultName) throws FnpDBErrorException {
		// The default is kept by name under the SNMP key, so renaming the definition afterwards
		// breaks the link to it.
		FnpMonBaseDef.setDefaultDefName(defaultName, "KEY_DEFAULT_SNMP_ATTRIBUTES");
	}
	
	/**
	 * Sets this definition to be the default for monitors.
	 * @throws FnpDBErrorException if any errors occur during the assignment.
	 */
	public void setAsDefault() throws FnpDBErrorException {
		// This definition is stored as the default by its current name.
		setDefault(this.getName());
	}
	
	/**
	 * Any ClassNotFoundException is turned into NoClassDefFoundError, so a failed lookup during
	 * static initialization stops the class from loading.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
