package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of TCPDetail.  Following is a sample XML of
 * TCPDetail.
 * 
 * <blockquote><pre><TT>
 * &lt;TCPDetail&gt;
 *   &lt;Threshold&gt;&lt;/Threshold&gt;
 * &lt;/TCPDetail&gt;
 * </TT></pre></blockquote>
 * 
 */
public class TCPDetail extends ComplexType {

	/**
	 * Threshold is a repeated child here and is reached only by index, unlike the single Threshold
	 * on SNMPExpression.
	 */
	public TCPDetail() {
	}

	/**
	 * Remove the Threshold element specified by index value.
	 */
	public boolean removeThreshold(int index) {
		return removeElement(index, "Threshold");
	}

	/**
	 * Set the Threshold element at index <TT>index</TT>.
	 */
	public void setThreshold(int index, Threshold Threshold) {
		setElementValue(index, "Threshold", Threshold);
	}

	/**
	 * Get the Threshold element indicated by index.
	 */
	public Threshold getThreshold(int index) {
		// Read the count from getThresholdCount before indexing, since the valid range comes from
		// the stored list.
		return (Threshold)getElementValue("Threshold", "Threshold", index);
	}

	/**
	 * Get the number of Threshold elements.
	 */
	public int getThresholdCount() {
		return sizeOfElement("Threshold");
	}

}
