package com.syrerio.itmnp.ui.config;

/**
 * A data metric, identified by its type and its name.
 * 
 * The metric's key is a prefix derived from its type, followed by the name of the metric.
 */
public abstract class FnpDataMetric implements Comparable, FnpHasAKeyIfc {
	
	private static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of Acme Widgets\n" +
    "5698-FNP\n" + 
    "(C) Copyright Acme Widgets Inc. 2004.  All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Widgets Inc.\n\n";
    
	protected final String keyPrefix_;
	protected final FnpDataType metricType_;
	protected static final String keyPrefixDelim_ = new String(";");
	
	/**
	 * Constructor for base class (sets key prefix)
	 */
	public FnpDataMetric(FnpDataType metricType) {
		this.metricType_ = metricType;
		// The prefix is built once from the type's string form followed by ";", so a type change
		// after construction would not be reflected in the key.
		this.keyPrefix_ = new StringBuffer().append(getMetricType()).append(keyPrefixDelim_).toString();
	}

	/**
	 * This metric's type (vs its name)
	 */
	public FnpDataType getMetricType() {
		return metricType_;
	}

	/**
	 * This metric's name
	 */
	abstract protected String getName();

	
	/**
	 * Key is of the form: metric prefix + name
	 */
	public String getKey() {
		return new StringBuffer().append(keyPrefix_).append(this.getName()).toString();
	}

	public Object getItemKey() {
		return this.getKey();
	}

	public boolean equals(Object otherObject) {
		boolean fIsEqual;
		try {
			// A non-metric or null argument makes compareTo throw; that exception is caught so
			// equals returns false. hashCode is not overridden here.
			if (this.compareTo(otherObject) == 0) {
				fIsEqual = true;
			} else {
				fIsEqual = false;
			}
		} catch (Exception e) {
			fIsEqual = false ;
		}
		return fIsEqual;
	} // end equals()
	
	
	/** 
	 * Compares, based on metric type index and name
	 * 
	 * @see java.lang.Comparable#compareTo(Object)
	 */
	public int compareTo(Object otherObject) throws ClassCastException {
		if (otherObject instanceof FnpDataMetric) {
			FnpDataMetric otherMetric = (FnpDataMetric)otherObject;
			int metricTypeNdx = this.getMetricType().getDBDataType() ;
			int otherMetricTypeNdx = otherMetric.getMetricType().getDBDataType() ;
			// Metric types sort in descending order, so the sense of the comparison is reversed
			int compareResult;
			// A higher getDBDataType() value sorts first. Metrics with the same type are ordered
			// by name, so two metrics with the same type and name are equal.
			if (otherMetricTypeNdx < metricTypeNdx) 				compareResult = -1 ;
			else if (otherMetricTypeNdx > metricTypeNdx)			compareResult =  1 ;			
			else			compareResult = this.getName().compareTo(otherMetric.getName());
			return compareResult;
		} else {
			// A null argument throws NullPointerException here, not ClassCastException.
			String message = new String(new StringBuffer().append("Cannot cast a ").append(otherObject.getClass().getName()).append(" as a FnpDataMetric.").toString());
			throw new ClassCastException(message);
		}
	} // end compareTo()

} // end class FnpDataMetric
