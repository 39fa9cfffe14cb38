package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.value.Attribute;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Base class for all metric data ID information 
 */
abstract class FnpDataMetricID implements
  FnpHasAKeyIfc, Cloneable, Comparable, Serializable,
  FnpConfigConstants {

  // Class variables
  private static com.ibm.ras.RASMessageLogger msgLogger_ = null;
  private static com.ibm.ras.RASTraceLogger trcLogger_ = null;
  private static final String CLASSNAME_;
  private static final String METHOD_NAME_getAttribute_ = "getAttribute";
  public static final String METHOD_NAME_retrieveAttributeID_ = "retrieveAttributeID";
  private static final String METHOD_NAME_getMetricDataClassName_ = "getMetricDataClassName";
  public static final String METHOD_NAME_getMetricDataClassObject_ = "getMetricDataClassObject";
  private static final String METHOD_NAME_getClassInstanceInitialized_ = "getClassInstanceInitialized";
  
  // Instance variables

  /**
   * Category of metric data
   */
  protected final String category_;

  /**
   * Subcategory of metric data
   */
  protected final String subcategory_;

  /**
   * Name of metric data
   */
  protected final String fieldname_;

  /**
   * Type of metric data (ZOS, SNMP, or ICMP)
   */
  protected final FnpDataType dataType_;

  /**
   * Delimiter for item key fields.
   */
  static protected final String keyDelim_ = new String(";");

  /**
   * Cached attribute, filled only when a lookup finds an ID; while it stays null, every getter
   * repeats the database lookup.
   */
  protected com.syrerio.itmnp.was.value.Attribute attribute_ = null;
  
  static {

    CLASSNAME_ = FnpDataMetricID.class.getName();
    com.ibm.websphere.ras.Manager mgr = com.ibm.websphere.ras.Manager.getManager();
    
    msgLogger_ = mgr.createRASMessageLogger("Tivoli","ITMNP","ItmnpAdminUI",CLASSNAME_);
    trcLogger_ = mgr.createRASTraceLogger("Tivoli","ITMNP","ItmnpAdminUI",CLASSNAME_);
    mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");

  }

  /**
   * Creates a new <code>FnpDataMetricID</code> instance. Note that mandatory
   * initialization fields are final so that they cannot be modified once they
   * have been initialized.
   * 
   * @param category
   *          Category of metric data
   * @param subcategory
   *          Subcategory of metric data (can be null)
   * @param fieldname
   *          Field name of metric data
   * @param dataType
   *          Type of metric data.
   */
  public FnpDataMetricID(String category, String subcategory, String fieldname,
      FnpDataType dataType) {
    dataType_ = dataType;

    // Parts are trimmed so the same metric entered with stray blanks yields the same name and key.
    category_ = safeTrim(category);
    subcategory_ = safeTrim(subcategory);
    fieldname_ = safeTrim(fieldname);
  }

  /**
   * Removes whitespace from a string allowing it to be null.
   * 
   * @param stringToTrim
   *          The string to trim whitespace from (can be null)
   * 
   * @return The input string with whitespace removed, or null if the input was
   *         null.
   */
  private static String safeTrim(String stringToTrim) {
    String trimmedString = null;

    if (stringToTrim != null) {
      trimmedString = stringToTrim.trim();
    }

    return trimmedString;
  }

  /**
   * Copy constructor to support creating new instances.
   * 
   * @param otherMetricID
   *          Other metric ID to fill in object with
   */
  public FnpDataMetricID(FnpDataMetricID otherMetricID) {
    // Fields are copied but the cached attribute_ is not, so a copy fetches its own attribute on
    // first use.
    dataType_ = otherMetricID.dataType_;

    category_ = otherMetricID.category_;
    subcategory_ = otherMetricID.subcategory_;
    fieldname_ = otherMetricID.fieldname_;
  }

  /**
   * Gets an internal name by which this metric ID can be referenced.
   * 
   * @return name used to access metric <code>String</code>
   */
  public String getName() {
    // A null part still gets its delimiter, so the name always has two ';' and a null part looks
    // the same as an empty one: category "A", null subcategory, field "B" gives "A;;B".
    StringBuffer nameBuff = new StringBuffer();

    if (category_ != null) {
      nameBuff.append(category_);
    }
    nameBuff.append(keyDelim_);

    if (subcategory_ != null) {
      nameBuff.append(subcategory_);
    }
    nameBuff.append(keyDelim_);

    if (fieldname_ != null) {
      nameBuff.append(fieldname_);
    }

    return nameBuff.toString();
  }

  /**
   * Gets the key of this instance.
   * 
   * @return key of instance
   */
  public Object getItemKey() {
    return getKey();
  }

  /**
   * @return the type of metric data
   */
  public FnpDataType getDataType() {
    return dataType_;
  }

  /**
   * Gets the table key for this instance.
   * 
   * @return table key
   */
  public String getKey() {

    // Key is "<type index>;<category>;<subcategory>;<fieldname>", e.g. a z/OS metric with category
    // "A", no subcategory and field "B" gives "1;A;;B".
    StringBuffer keyBuff = new StringBuffer(128);

    // dataType_ must be non-null here; the constructor does not check it.
    keyBuff.append(dataType_.toString());
    keyBuff.append(keyDelim_);
    keyBuff.append(getName());

    return keyBuff.toString();
  };

  /**
   * Compares this object with the specified object for order. Returns a
   * negative integer, zero, or a positive integer as this object is less than,
   * equal to, or greater than the specified object.
   * 
   * @param otherObj
   *          the Object to be compared.
   * @return a negative integer, zero, or a positive integer as this object is
   *         less than, equal to, or greater than the specified object.
   * @throws ClassCastException
   *           if the specified object's type prevents it from being compared to
   *           this Object.
   */
  public int compareTo(Object otherObj) throws ClassCastException {
    FnpDataMetricID otherDataMetricID = (FnpDataMetricID) otherObj;
    String otherKey = otherDataMetricID.getKey();
    // Reversed order: the other key is compared against this key, so a list sorted with this
    // compareTo comes out in descending key order. Equality is unaffected, since only zero is
    // tested.
    return otherKey.compareTo(getKey());
  }

  /**
   * Method to test this object for equality.
   * 
   * @return true if objects are 'equal' to one another.
   * @param otherObj
   *          other object to compare to this object
   */
  public boolean equals(Object otherObj) {
    boolean fIsEqual;

    try {
      // Two IDs are equal when their keys (type;category;subcategory;fieldname) match. hashCode is
      // derived from the same key, so equal IDs hash alike in hash-based collections.
      fIsEqual = compareTo(otherObj) == 0;
    } catch (ClassCastException e) {
      fIsEqual = false;
    }

    return fIsEqual;
  }

  /**
   * Returns a hash code consistent with <code>equals</code>.
   * 
   * @return hash code of this instance's key
   */
  public int hashCode() {
    return getKey().hashCode();
  }

  /**
   * Retrieves the attribute ID of this metric.
   * 
   * @param attribMgr
   *          Handle to attribute mgr to use for database access
   * @throws FnpDBErrorException
   *           generated in cases of an error accessing the attribute data in
   *           the database.
   * @return attribute ID of this metric, or null if the metric is not found.
   */
  public com.syrerio.itmnp.was.util.UUID getAttributeID(
      AttributeManager attribMgr) throws FnpDBErrorException {
    com.syrerio.itmnp.was.util.UUID attribID = null;

    // The lookup runs only while nothing is cached; a metric that is not found is looked up again
    // on every call.
    if (attribute_ == null) {
      retrieveAttributeID(attribMgr);
    }

    if (attribute_ != null) {
      attribID = attribute_.getID();
    }

    return attribID;
  }

  /**
   * Retrieves the attribute of this metric.
   * 
   * @param attribMgr
   *          handle to the attribute manager
   * @return attribute object for this metric.
   * @throws FnpDBErrorException 
   */
  public Attribute getAttribute(AttributeManager attribMgr) throws FnpDBErrorException {

    // If the attribute_ is not present then
    // get it first then return it to caller
    if (attribute_ == null) {
      retrieveAttributeID(attribMgr);
    }

    return attribute_;
  }
  
  
  public Attribute getAttribute() throws FnpDBErrorException {
    // These local declarations are needed here to reference the data
    // in the finally
    // block.
    com.syrerio.itmnp.was.ejb.AttributeManager attribMgr = null;
    Attribute attribute;
    try {
      // A manager is obtained only when a lookup is needed; otherwise attribMgr stays null and
      // that null is what gets passed to removeMgr in the finally block.
      if (attribute_ == null) {
        attribMgr = com.syrerio.itmnp.was.util.EJBHomeHelper
            .getAttributeManager();
        
        retrieveAttributeID(attribMgr);

      }

      attribute = attribute_;
    }catch(Exception e){
      if (trcLogger_.isLoggable(8L)) {
        trcLogger_.exception(8L, this,
            METHOD_NAME_getAttribute_, e);
      }
      throw new FnpDBErrorException(e);

    } finally {
      // The manager obtained above is handed back on every path, including when the lookup throws.
      FnpMgrHelper.removeMgr(attribMgr);
    }


    return attribute;
  }  
  
  /**
   * Retrieves the attribute ID of this metric according to its data type. A
   * z/OS metric is looked up as a CS390 attribute first and, if not found, as
   * an SNMP attribute. An SNMP metric is looked up as an SNMP attribute first
   * and, if not found, as a CS390 attribute. An ICMP metric only matches an
   * ICMP attribute. When an ID is found, the attribute itself is cached.
   * 
   * @param attribMgr
   *          Handle to attribute mgr to use for database access
   * @throws FnpDBErrorException
   *           generated in cases of an error accessing the attribute data in
   *           the database.
   * @return attribute ID of this metric, or null if the metric is not found
   */
  public com.syrerio.itmnp.was.util.UUID retrieveAttributeID(
      AttributeManager attribMgr) throws FnpDBErrorException {
    com.syrerio.itmnp.was.util.UUID attribID = null;
    FnpDataType dataType = getDataType();

    try {
      // z/OS and SNMP each fall back to the other's table when the first lookup finds nothing;
      // ICMP has no fallback, and any other type is only traced and returns null.
      if (dataType == FnpDataType.ZOS) {
        attribID = attribMgr.getCS390AttributeID(category_, subcategory_,
            fieldname_);

        if (attribID == null) {
          
          if (trcLogger_.isLoggable(16L)) {
            StringBuffer sbPathPoint = new StringBuffer("Cannot retrieve z/OS attribute ID for category = [");
            sbPathPoint.append(category_);
            sbPathPoint.append("] subcategory=[");
            sbPathPoint.append(subcategory_);
            sbPathPoint.append("] fieldname=[");
            sbPathPoint.append(fieldname_);
            sbPathPoint.append("] type=");
            sbPathPoint.append(dataType.toString());
            
            trcLogger_.trace(16L, this,
                METHOD_NAME_retrieveAttributeID_, sbPathPoint.toString());
          }
          attribID = attribMgr.getSNMPAttributeID(category_, subcategory_,
              fieldname_);

          if (attribID != null) {
            if (trcLogger_.isLoggable(16L)) {
              StringBuffer sbPathPoint = new StringBuffer("** Found as an SNMP attribute ** = [");
              sbPathPoint.append(category_);
              sbPathPoint.append("] subcategory=[");
              sbPathPoint.append(subcategory_);
              sbPathPoint.append("] fieldname=[");
              sbPathPoint.append(fieldname_);
              sbPathPoint.append("] type=");
              sbPathPoint.append(dataType.toString());
              
              trcLogger_.trace(16L, this,
                  METHOD_NAME_retrieveAttributeID_, sbPathPoint.toString());
            }

          }
        }
      } else if (dataType == FnpDataType.SNMP) {
        attribID = attribMgr.getSNMPAttributeID(category_, subcategory_,
            fieldname_);

        if (attribID == null) {
          if (trcLogger_.isLoggable(16L)) {
            StringBuffer sbPathPoint = new StringBuffer("Cannot retrieve SNMP attribute ID for category = [");
            sbPathPoint.append(category_);
            sbPathPoint.append("] subcategory=[");
            sbPathPoint.append(subcategory_);
            sbPathPoint.append("] fieldname=[");
            sbPathPoint.append(fieldname_);
            sbPathPoint.append("] type=");
            sbPathPoint.append(dataType.toString());
            
            trcLogger_.trace(16L, this,
                METHOD_NAME_retrieveAttributeID_, sbPathPoint.toString());
          }
          attribID = attribMgr.getCS390AttributeID(category_, subcategory_,
              fieldname_);

          if (attribID != null) {
            
            if (trcLogger_.isLoggable(16L)) {
              StringBuffer sbPathPoint = new StringBuffer("** Found as a CS390 attribute ** = [");
              sbPathPoint.append(category_);
              sbPathPoint.append("] subcategory=[");
              sbPathPoint.append(subcategory_);
              sbPathPoint.append("] fieldname=[");
              sbPathPoint.append(fieldname_);
              sbPathPoint.append("] type=");
              sbPathPoint.append(dataType.toString());
              
              trcLogger_.trace(16L, this,
                  METHOD_NAME_retrieveAttributeID_, sbPathPoint.toString());
            }

          }
        }
      } else if (dataType == FnpDataType.ICMP) {
        attribID = attribMgr.getICMPAttributeID(category_, subcategory_,
            fieldname_);

        
        if (attribID == null) {
          if (trcLogger_.isLoggable(16L)) {
            StringBuffer sbPathPoint = new StringBuffer("Cannot retrieve ICMP attribute ID for category = [");
            sbPathPoint.append(category_);
            sbPathPoint.append("] subcategory=[");
            sbPathPoint.append(subcategory_);
            sbPathPoint.append("] fieldname=[");
            sbPathPoint.append(fieldname_);
            sbPathPoint.append("] type=");
            sbPathPoint.append(dataType.toString());
            
            trcLogger_.trace(16L, this,
                METHOD_NAME_retrieveAttributeID_, sbPathPoint.toString());
          }
        }
      } else {
        if (trcLogger_.isLoggable(16L)) {
          StringBuffer sbPathPoint = new StringBuffer("Invalid attribute type requested for retrieval: ");
          sbPathPoint.append(dataType.toString());
          
          trcLogger_.trace(16L, this,
              METHOD_NAME_retrieveAttributeID_, sbPathPoint.toString());
        }
      }

      // The attribute is cached only after an ID is found; a null ID leaves any earlier cached
      // attribute unchanged.
      if (attribID != null) {
        attribute_ = attribMgr.getByID(attribID);
      }

      return attribID;

    } catch (Exception e) {
      if (trcLogger_.isLoggable(8L)) {
        // This message says z/OS whatever the data type, so the traced text alone does not tell
        // which lookup failed.
        StringBuffer sbError = new StringBuffer("Cannot retrieve z/OS attribute ID for category = [");
        sbError.append(category_);
        sbError.append("] subcategory=[");
        sbError.append(subcategory_);
        sbError.append("] fieldname=[");
        sbError.append(fieldname_);
        sbError.append("]");
        
        // This trace runs only when level 8 is loggable, although it is written at level 16.
        trcLogger_.trace(16L, this,
            METHOD_NAME_retrieveAttributeID_, sbError.toString());
        trcLogger_.exception(8L, this,
            METHOD_NAME_retrieveAttributeID_, e);
      }

      throw new FnpDBErrorException(e);
    }
  }

  /**
   * @return Returns the category.
   */
  public String getCategory() {
    return category_;
  }

  /**
   * @return Returns the fieldname's name.
   */
  public String getFieldname() {
    return fieldname_;
  }

  /**
   * @return Returns the subcategory.
   */
  public String getSubcategory() {
    return subcategory_;
  }

  public String getMetricDataClassName() throws FnpDBErrorException, FnpNotFoundException {
    
    // Uses the no-argument getAttribute, so this may obtain and release its own attribute manager.
    Attribute attrib = getAttribute();
    String metricDataClassName = null;

    // A metric with no stored attribute is reported as a database error, not as not-found.
    if (attrib == null) {
      StringBuffer sbException = new StringBuffer("Unable to retrieve attribute for ");
      sbException.append(category_);
      sbException.append("] subcategory=[");
      sbException.append(subcategory_);
      sbException.append("] fieldname=[");
      sbException.append(fieldname_);
      sbException.append("]");
          
      FnpDBErrorException e = new FnpDBErrorException(sbException.toString());
      
      if (trcLogger_.isLoggable(8L)) {
        trcLogger_.exception(8L, this,
            METHOD_NAME_getMetricDataClassName_, e);
      }
      
      throw e;
    } 
    metricDataClassName = attrib.getDataTypeName();
    
    return metricDataClassName;
  }
  
  
  public Object getMetricDataClassObject() throws FnpDBErrorException, FnpNotFoundException {
    String className = null;
    Object object = null;

    try {
      className = getMetricDataClassName();

      // Create object to be as input data type for this metric
      Class dataClass = Class.forName(className);

      // Needs a public no-argument constructor on the named class; its absence or an abstract
      // class surfaces below as FnpNotFoundException.
      object = dataClass.newInstance();

    } catch (ClassNotFoundException e) {

      if (trcLogger_.isLoggable(8L)) {
        trcLogger_.exception(8L, CLASSNAME_,
            METHOD_NAME_getMetricDataClassObject_, e);
      }

      throw new FnpNotFoundException("Class not found error: " + className,
          className);

    } catch (InstantiationException e) {

      if (trcLogger_.isLoggable(8L)) {
        trcLogger_.exception(8L, CLASSNAME_,
            METHOD_NAME_getMetricDataClassObject_, e);
      }

      throw new FnpNotFoundException("Class not found error: " + className,
          className);

    } catch (IllegalAccessException e) {

      if (trcLogger_.isLoggable(8L)) {
        trcLogger_.exception(8L, CLASSNAME_,
            METHOD_NAME_getMetricDataClassObject_, e);
      }

      throw new FnpNotFoundException("Class not found error: " + className,
          className);

    }
    return object;
  }
  
 public static Object getClassInstanceInitialized (String className, String initialValue)
    throws FnpNotFoundException, FnpInvalidParmException {
    Object object = null;

    // Both arguments are required; a null for either is rejected with FnpInvalidParmException
    // before any reflection.
    if (className != null && initialValue != null) {
      try {

        // Create object to be as input data type for this metric
        Class dataClass = Class.forName(className);

        Class[] stringConstructorParm = { Class.forName("java.lang.String") };
        // getDeclaredConstructor also finds a non-public constructor, but it is not made
        // accessible, so calling a private one ends in IllegalAccessException.
        Constructor constructor = dataClass
            .getDeclaredConstructor(stringConstructorParm);

        object = constructor.newInstance(initialValue);

      } catch (ClassNotFoundException e) {

        if (trcLogger_.isLoggable(8L)) {
          trcLogger_.exception(8L, CLASSNAME_,
              METHOD_NAME_getClassInstanceInitialized_, e);
        }

        throw new FnpNotFoundException("Class not found error: " + className,
            className);

      } catch (NoSuchMethodException e) {

        if (trcLogger_.isLoggable(8L)) {
          trcLogger_.exception(8L, CLASSNAME_,
              METHOD_NAME_getClassInstanceInitialized_, e);
        }

        throw new FnpNotFoundException("Class not found error: " + className,
            className);

      } catch (InstantiationException e) {

        if (trcLogger_.isLoggable(8L)) {
          trcLogger_.exception(8L, CLASSNAME_,
              METHOD_NAME_getClassInstanceInitialized_, e);
        }

        throw new FnpNotFoundException("Class not found error: " + className,
            className);

      } catch (IllegalAccessException e) {

        if (trcLogger_.isLoggable(8L)) {
          trcLogger_.exception(8L, CLASSNAME_,
              METHOD_NAME_getClassInstanceInitialized_, e);
        }

        throw new FnpNotFoundException("Class not found error: " + className,
            className);

      } catch (InvocationTargetException e) {

        if (trcLogger_.isLoggable(8L)) {
          trcLogger_.exception(8L, CLASSNAME_,
              METHOD_NAME_getClassInstanceInitialized_, e);
        }

        throw new FnpInvalidParmException("InvocationTargetException: "
            + className + "=" + initialValue);

      }
    } else {
      
      StringBuffer msgInvalidParm = new StringBuffer("Invalid parm passed to ");
      msgInvalidParm.append(METHOD_NAME_getClassInstanceInitialized_);
      msgInvalidParm.append(". className = ");
      msgInvalidParm.append(className);
      msgInvalidParm.append(" initialValue = ");
      msgInvalidParm.append(initialValue);
      
      FnpInvalidParmException e = new FnpInvalidParmException(msgInvalidParm.toString());
      
      if (trcLogger_.isLoggable(8L)) {
        trcLogger_.exception(8L, CLASSNAME_,
            METHOD_NAME_getClassInstanceInitialized_, e);
      }

      throw e;
    }

    return object;
  }  
  
  public Object getMetricDataClassObject(String initialValue)
      throws FnpDBErrorException, FnpNotFoundException, FnpInvalidParmException {
    String className = null;

    className = getMetricDataClassName();

    Object object = getClassInstanceInitialized(className, initialValue);

    return object;
  }
 
 public Number getMetricDataNumberClassObject() throws FnpDBErrorException, FnpNotFoundException {
   Object object = getMetricDataClassObject();
   
   // Returns null rather than throwing when the metric's data class is not a Number.
   if (!(object instanceof Number)) {
     object = null;
   } 
   return (Number)object;   
 }

 
 public Number getMetricDataNumberClassObject(String initialValue) throws FnpDBErrorException, FnpNotFoundException, FnpInvalidParmException {
   Object object = getMetricDataClassObject(initialValue);
   
   if (!(object instanceof Number)) {
     object = null;
   } 
   return (Number)object;   
 }
}
