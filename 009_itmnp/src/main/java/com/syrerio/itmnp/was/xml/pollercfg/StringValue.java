package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of StringValue.  Following is a sample XML of
 * StringValue.
 * 
 * <blockquote><pre><TT>
 * &lt;StringValue RearmValue="" ThresholdValue=""&gt;
 * &lt;/StringValue&gt;
 * </TT></pre></blockquote>
 * 
 */
public class StringValue extends ComplexType {

	/**
	 * The same ThresholdValue and RearmValue pair appears on Value, which also carries a DataType.
	 */
	public StringValue() {
	}

	/**
	 * Remove the ThresholdValue attribute.
	 */
	public boolean removeThresholdValue() {
		return removeAttribute("ThresholdValue");
	}

	/**
	 * Remove the RearmValue attribute.
	 */
	public boolean removeRearmValue() {
		return removeAttribute("RearmValue");
	}

	/**
	 * Set the ThresholdValue attribute.
	 */
	public void setThresholdValue(String ThresholdValue) {
		// Neither value is compared or validated here, and any check between threshold and rearm
		// is left to the caller.
		setAttributeValue("ThresholdValue", ThresholdValue);
	}

	/**
	 * Set the RearmValue attribute.
	 */
	public void setRearmValue(String RearmValue) {
		setAttributeValue("RearmValue", RearmValue);
	}

	/**
	 * Get the ThresholdValue attribute.
	 */
	public String getThresholdValue() {
		return getAttributeValue("ThresholdValue");
	}

	/**
	 * Get the RearmValue attribute.
	 */
	public String getRearmValue() {
		return getAttributeValue("RearmValue");
	}

}
