/*
 * Identifies a z/OS data metric by category, subcategory, field name and data type. Its
 * constructors build one from those four parts or from another FnpZosDataMetricID, and it leaves
 * storage, equality and ordering to FnpDataMetricID.
 */
package com.syrerio.itmnp.ui.config;

public class FnpZosDataMetricID extends FnpDataMetricID implements FnpHasAKeyIfc, Cloneable, Comparable {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5698-FNP\n" +
		"(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n";

	public FnpZosDataMetricID(String category, 
		String subcategory, String fieldname, FnpDataType dataType) {
		super(category,subcategory,fieldname,dataType);	
	}
		
	public FnpZosDataMetricID(FnpZosDataMetricID otherMetricID) {
		super(otherMetricID);
	}

	/**
	 * Both overrides only delegate, so equality and ordering follow the superclass rules
	 * unchanged.
	 */
	public boolean equals(Object otherObj) {
		return super.equals(otherObj);
	}

	public int compareTo(Object otherObj) throws ClassCastException {
		return super.compareTo(otherObj);
	}	//	end of compareTo

}	//	end of class FnpZosDataMetricID
