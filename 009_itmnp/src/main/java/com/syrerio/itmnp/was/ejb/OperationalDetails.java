package com.syrerio.itmnp.was.ejb;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * OperationalDetails is a class used to encapsulate service
 * details for ACF collected data.  Basically, it contains summary 
 * information about the data.
 */
public class OperationalDetails implements Serializable {

    /** Serialization version. */
    static final private long serialVersionUID = 210000L;

    /**
     * Package-private, so classes in the same package can set it without going through the setter.
     */
    Timestamp earliestCollectedTm = null;
    int totalNumberOfMsmts = 0;
    
    // The following Number and String members are populated depending on the actual object being
    // set into the corresponding set method.  For example, if a Long is set into setMinimumValue
    // then minimumValue is set but not minimumValueStr; any other non-null object is stored
    // in its String form.
    protected Number minimumValue = null;
    /**
     * For each statistic at most one of the Number field and the String field is non-null; the
     * setters keep this true by clearing the other field.
     */
    protected Number averageValue = null;
    protected Number maximumValue = null;
    protected String minimumValueStr = null;
    protected String averageValueStr = null;
    protected String maximumValueStr = null;
    
    
    /**
     * Creates a new instance of OperationalDetails and intializes
     * all of its fields.
     */
    public OperationalDetails() {
    }
    
    /**
     * Set the earliest collected timestamp for this data.
     *
     * @param earliestCollectedTm  The timestamp to set.
     */
    public void setEarliestCollectedTm(Timestamp earliestCollectedTm) {
        this.earliestCollectedTm = earliestCollectedTm;
    }
    
    /**
     * Set the total number of measurements.
     *
     * @param totalNumberOfMsmts  The integer to indicate total number of measurements.
     */
    public void setTotalNumberOfMsmts(int totalNumberOfMsmts) {
        this.totalNumberOfMsmts = totalNumberOfMsmts;
    }
    
    /**
     * Set the minimum measurement value.
     *
     * @param minimumValue The object representing the attribute value to set.  How it is stored
     *        is determined by the actual runtime type of the object.
     */
    protected void setMinimumValue(Object minimumValue) {
        
        // A null argument clears both forms, so the getter then returns null.
        if (minimumValue == null) {
          this.minimumValue = null;
          this.minimumValueStr = null;
        } else if (minimumValue instanceof Number) {
          this.minimumValue = (Number) minimumValue;
          this.minimumValueStr = null;
        } else {
          // Any non-Number, such as a Timestamp, is stored as its toString text.
          this.minimumValueStr = minimumValue.toString();
          this.minimumValue = null;
        }
    }

    /**
     * Set the average measurement value.
     *
     * @param averageValue The object representing the attribute value to set.  How it is stored
     *        is determined by the actual runtime type of the object.
     */
    protected void setAverageValue(Object averageValue) {
        
        // A null argument clears both forms, so the getter then returns null.
        if (averageValue == null) {
          this.averageValue = null;
          this.averageValueStr = null;
        } else if (averageValue instanceof Number) {
          this.averageValue = (Number) averageValue;
          this.averageValueStr = null;
        } else {
          this.averageValueStr = averageValue.toString();
          this.averageValue = null;
        }
    }
    
    /**
     * Set the maximum measurement value.
     *
     * @param maximumValue The object representing the attribute value to set.  How it is stored
     *        is determined by the actual runtime type of the object.
     */
    protected void setMaximumValue(Object maximumValue) {
        
        // A null argument clears both forms, so the getter then returns null.
        if (maximumValue == null) {
          this.maximumValue = null;
          this.maximumValueStr = null;
        } else if (maximumValue instanceof Number) {
          this.maximumValue = (Number) maximumValue;
          this.maximumValueStr = null;
        } else {
          this.maximumValueStr = maximumValue.toString();
          this.maximumValue = null;
        }
    }
    
    /**
     * Returns the earliest timestamp.
     *
     * @return   The earliest timestamp.
     */
    public Timestamp getEarliestCollectedTm() {
        
        return earliestCollectedTm;
    }
    
    /**
     * Returns the total number measurements.
     *
     * @return   The total number of measurements.
     */
    public int getTotalNumberOfMsmts() {
        return this.totalNumberOfMsmts;
    }

    /**
     * Returns the average measurement value.
     *
     * @return   The average measurement value, either a java.lang.Number or a String.
     */
    public Object getAverageValue() {
        
        Object retVal = null;
        
        // The numeric form comes first; the string form is returned only when no Number was set.
        if (this.averageValue != null) {
           retVal = this.averageValue;
        } else {
           retVal = this.averageValueStr;
        }
        
        return retVal;
    }

    /**
     * Returns the maximum measurement value.
     *
     * @return   The maximum measurement value, either a java.lang.Number or a String.
     */
    public Object getMaximumValue() {
        
        Object retVal = null;
        
        // The numeric form comes first; the string form is returned only when no Number was set.
        if (this.maximumValue != null) {
           retVal = this.maximumValue;
        } else {
          retVal = this.maximumValueStr;
        }
        
        return retVal;
    }
    
    
    /**
     * Returns the minimum measurement value.
     *
     * @return   The minimum measurement value, either a java.lang.Number or a String.
     */
    public Object getMinimumValue() {
        
        Object retVal = null;
        
        // The numeric form comes first; the string form is returned only when no Number was set.
        if (this.minimumValue != null) {
          retVal = this.minimumValue;
        } else {
          retVal = this.minimumValueStr;
        }
        
        return retVal;
    }

}
