package com.syrerio.itmnp.ui.gui.operator.panels.displaygraph;

import java.io.Serializable;

/**
 * Holds the points of one graph series. The x, y, Number-y and expression arrays are all sized
 * from numPoints_ at construction and are meant to be indexed in parallel.
 */
public class FnpDataSet implements Serializable {

	/* Error code of the data set */

	protected int errorCode_;

	/* Name of the data set */

	protected String name_;

	/* Color of the data set */

	protected String color_;

	/* Label of the data set */

	protected String label_;
	
	/* Number of points in the data set */

	protected int numPoints_;

	/* X values of the data points included in the data set */

	protected double[] xValues_;

	/* Y values of the data points included in the data set */

	protected double[] yValues_;

	/* Y values of the data points included in the data set as a Number object */

	protected Number[] yValuesAsNumber_;

	/* boolean indicating whether this data set is a 'Rearm Event' data set */

	protected boolean fIsRearmDataSet_;

	/* boolean indicating whether this data set is a 'Threshold' data set */

	protected boolean fIsThresholdDataSet_;
	
	/* comparisonExpression at each data point */

	protected String[] comparisonExpression_;
	
	/**
	 * Creates a data set with the given number of points; every
	 * comparison expression starts out empty.
	 */

	public FnpDataSet(int errorCode, String nameOfDataSet, int numberOfPoints, String colorOfDataSet, String labelOfDataSet, boolean fIsRearmDataSet, boolean fIsThresholdDataSet) {

		super();

		errorCode_ = errorCode;

		name_ = nameOfDataSet;

		numPoints_ = numberOfPoints;

		color_ = colorOfDataSet;

		label_ = labelOfDataSet;
		
		// A negative numberOfPoints makes these allocations throw NegativeArraySizeException. A
		// value of zero yields empty arrays that every indexed accessor rejects.
		xValues_ = new double[numPoints_];

		yValues_ = new double[numPoints_];

		// Number entries start as null until setYValueAsNumber fills them. They are kept
		// separately from yValues_, and nothing here keeps the two in step.
		yValuesAsNumber_ = new Number[numPoints_];

		fIsRearmDataSet_ = fIsRearmDataSet;

		fIsThresholdDataSet_ = fIsThresholdDataSet;
		
		// Entries are preset to "" so that getComparisonExpression returns an empty string rather
		// than null for points never set.
		comparisonExpression_ = new String[numPoints_];

		for (int i = 0; i < numPoints_; i++) {
			
			comparisonExpression_ [i] = "";			
		}
	}	
	
	/**
	 * Returns the errorCode_ value in the data set
	 *
	 * @return int
	 */	

	public int getErrorCode() {

		return errorCode_;
	}

	/**
	 * Sets the errorCode_ value in the data set
	 *
	 */	

	public void setErrorCode( int errorCode) {

		errorCode_ = errorCode;
	}	
	
	/**
	 * Returns the name of the data set
	 *
	 * @return java.lang.String
	 */

	public String getName() {

		return name_;
	}

	/**
	 * Sets the name of the data set
	 *
	 * @param nameOfDataSet the name of the data set
	 */

	public void setName( String nameOfDataSet) {

		name_ = nameOfDataSet;
	}	

	/**
	 * Returns the color of the data set
	 *
	 * @return java.lang.String
	 */

	public String getColor() {

		return color_;
	}

	/**
	 * Sets the color of the data set
	 *
	 * @param colorOfDataSet the color of the data set
	 */

	public void setColor( String colorOfDataSet) {

		color_ = colorOfDataSet;
	}	

	/**
	 * Returns the label of the data set
	 *
	 * @return java.lang.String
	 */

	public String getLabel() {

		return label_;
	}

	/**
	 * Sets the label of the data set
	 *
	 * @param labelOfDataSet the label of the data set
	 */

	public void setLabel( String labelOfDataSet) {

		label_ = labelOfDataSet;
	}	
	
	/**
	 * Returns the number of points in the data set
	 *
	 * @return int the number of points in the data set
	 */

	public int getNumPoints() {

		return numPoints_;
	}

	/**
	 * Sets the number of points in the data set
	 *
	 * @param numberOfPoints the number of points in the data set
	 */

	public void setNumPoints( int numberOfPoints) {

		// Only the count changes. The arrays keep their original length, so a larger count lets
		// callers index past the end, and a smaller one leaves stale entries in place.
		numPoints_ = numberOfPoints;
	}	

	/**
	 * Returns the x axis value of a specific data point
	 *
	 * @param pointNumber the position of the specific data point
	 * @return double the x axis value 
	 */

	public double getXValue( int pointNumber) {

		// An index outside 0..length-1 of the arrays built at construction throws
		// ArrayIndexOutOfBoundsException. The same holds for every indexed getter and setter.
		return xValues_[pointNumber];
	}


	/**
	 * Sets the x axis value of a specific data point in the data set
	 *
	 * @param xValue the x axis value
	 * @param pointNumber the position of the specific data point
	 */

	public void setXValue( double xValue, int pointNumber) {

		xValues_[pointNumber] = xValue;
	}

	/**
	 * Returns the y axis value of a specific data point
	 *
	 * @param pointNumber the position of the specific data point
	 * @return double the y axis value 
	 */

	public double getYValue( int pointNumber) {

		return yValues_[pointNumber];
	}

	/**
	 * Sets the y axis value of a specific data point in the data set
	 *
	 * @param yValue the y axis value
	 * @param pointNumber the position of the specific data point
	 */

	public void setYValue( double yValue, int pointNumber) {

		yValues_[pointNumber] = yValue;
	}

	/**
	 * Returns the y axis value of a specific data point as a Number object
	 *
	 * @param pointNumber the position of the specific data point
	 * @return Number the y axis value 
	 */

	public Number getYValueAsNumber( int pointNumber) {

		return yValuesAsNumber_[pointNumber];
	}

	/**
	 * Sets the y axis value of a specific data point in the data set as a Number object
	 *
	 * @param yValue the y axis value
	 * @param pointNumber the position of the specific data point
	 */

	public void setYValueAsNumber( Number yValue, int pointNumber) {

		yValuesAsNumber_[pointNumber] = yValue;
	}
	
	/**
	 * Returns the array of x values included in the data set
	 *
	 * @return double[] the array of x value 
	 */

	public double[] getXSeries() {

		// This returns the internal array itself, so writes through it change this data set.
		return xValues_;
	}
	
	/**
	 * Returns the array of y values included in the data set
	 *
	 * @return double[] the array of y value 
	 */

	public double[] getYSeries() {

		// This returns the internal array itself, so writes through it change this data set.
		return yValues_;
	}	

	/**
	 * Returns whether this data set is of type 'Rearm Event'
	 *
	 * @return boolean 
	 */

	public boolean isRearmDataSet() {
		
		return fIsRearmDataSet_;
	}
	
	/**
	 * Sets whether this data set is of type 'Rearm Event'
	 *
	 * @param isRearmDataSet boolean to indicate 'Rearm Event' type
	 */

	public void setIsRearmDataSet(boolean isRearmDataSet) {
		
		fIsRearmDataSet_ = isRearmDataSet;
	}

	/**
	 * Returns whether this data set is of type 'Threshold'
	 *
	 * @return boolean 
	 */

	public boolean isThresholdDataSet() {
		
		return fIsThresholdDataSet_;
	}	
	
	/**
	 * Sets whether this data set is of type 'Threshold'
	 *
	 * @param isThresholdDataSet boolean to indicate 'Threshold' type
	 */

	public void setIsThresholdDataSet(boolean isThresholdDataSet) {
		
		fIsThresholdDataSet_ = isThresholdDataSet;
	}	
	
	/**
	 * Gets the comparisonExpression value at the specified data point position
	 *
	 * @param pointNumber the position of the specific data point
	 * @return String
	 */	

	public String getComparisonExpression( int pointNumber) {

		return comparisonExpression_[pointNumber];
	}

	/**
	 * Sets the comparisonExpression at the specified data point position
	 *
	 * @param comparisonExpression the comparisonExpression
	 * @param pointNumber the position of the specific data point
	 */

	public void setComparisonExpression( String comparisonExpression, int pointNumber) {

		// A null can be stored here, which replaces the "" default for that point.
		comparisonExpression_[pointNumber] = comparisonExpression;
	}	
}
