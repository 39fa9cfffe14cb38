package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of UDPTable.  Following is a sample XML of
 * UDPTable.
 * 
 * <blockquote><pre><TT>
 * &lt;UDPTable&gt;
 *   &lt;Threshold&gt;&lt;/Threshold&gt;
 * &lt;/UDPTable&gt;
 * </TT></pre></blockquote>
 * 
 */
public class UDPTable extends ComplexType {

	/**
	 * Threshold is repeated here and accessed by index.
	 */
	public UDPTable() {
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
		// The index should be below getThresholdCount.
		return (Threshold)getElementValue("Threshold", "Threshold", index);
	}

	/**
	 * Get the number of Threshold elements.
	 */
	public int getThresholdCount() {
		return sizeOfElement("Threshold");
	}

}
