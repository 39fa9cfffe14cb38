package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of TN3270.  Following is a sample XML of
 * TN3270.
 * 
 * <blockquote><pre><TT>
 * &lt;TN3270&gt;
 *   &lt;Threshold&gt;&lt;/Threshold&gt;
 * &lt;/TN3270&gt;
 * </TT></pre></blockquote>
 * 
 */
public class TN3270 extends ComplexType {

	/**
	 * Threshold is repeated here and reached only by position.
	 */
	public TN3270() {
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
		// The index is bounded by getThresholdCount.
		return (Threshold)getElementValue("Threshold", "Threshold", index);
	}

	/**
	 * Get the number of Threshold elements.
	 */
	public int getThresholdCount() {
		return sizeOfElement("Threshold");
	}

}
