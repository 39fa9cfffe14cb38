package com.syrerio.itmnp.ui.config;

/**
 * Represents a metric category for data in z/OS
 *
 */

public class FnpZosDataMetric extends FnpDataMetric {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5698-FNP\n" +
		"(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n";

	FnpZosMetricCat metricCategory_;

	public FnpZosDataMetric(FnpZosMetricCat metricCategory) {
		super(FnpDataType.ZOS);

		metricCategory_ = metricCategory;
	}	//	end of constructor

	public FnpZosMetricCat getMetricCategory() {
		return metricCategory_;
	}	//	end of getMetricCategory
	
	/**
	 * This routine shall return the name of this metric.
	 */
	public String getName() {
		// The name is whatever the metric category's toString returns, and a null category throws
		// NullPointerException here.
		return metricCategory_.toString();
	}	//	end of getName
	
}	//	end of class FnpZosDataMetric
