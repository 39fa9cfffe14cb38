package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of TCPStor.  Following is a sample XML of
 * TCPStor.
 * 
 * <blockquote><pre><TT>
 * &lt;TCPStor&gt;
 *   &lt;Threshold&gt;&lt;/Threshold&gt;
 * &lt;/TCPStor&gt;
 * </TT></pre></blockquote>
 * 
 */
public class TCPStor extends ComplexType {

	/**
	 * Threshold is repeated here and reached by index.
	 */
	public TCPStor() {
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
		// Keep the index below getThresholdCount.
		return (Threshold)getElementValue("Threshold", "Threshold", index);
	}

	/**
	 * Get the number of Threshold elements.
	 */
	public int getThresholdCount() {
		return sizeOfElement("Threshold");
	}

}
