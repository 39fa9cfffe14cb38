package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of YearlyEvent.  Following is a sample XML of
 * YearlyEvent.
 * 
 * <blockquote><pre><TT>
 * &lt;YearlyEvent StartDateAndTime="" StopDateAndTime=""&gt;
 * &lt;/YearlyEvent&gt;
 * </TT></pre></blockquote>
 * 
 */
public class YearlyEvent extends ComplexType {

	/**
	 * Both bounds are plain strings, with no parsing or ordering check between them.
	 */
	public YearlyEvent() {
	}

	/**
	 * Remove the StartDateAndTime attribute.
	 */
	public boolean removeStartDateAndTime() {
		return removeAttribute("StartDateAndTime");
	}

	/**
	 * Remove the StopDateAndTime attribute.
	 */
	public boolean removeStopDateAndTime() {
		return removeAttribute("StopDateAndTime");
	}

	/**
	 * Set the StartDateAndTime attribute.
	 */
	public void setStartDateAndTime(String StartDateAndTime) {
		// This writes the same StartDateAndTime key that getStartDateAndTime reads.
		setAttributeValue("StartDateAndTime", StartDateAndTime);
	}

	/**
	 * Set the StopDateAndTime attribute.
	 */
	public void setStopDateAndTime(String StopDateAndTime) {
		setAttributeValue("StopDateAndTime", StopDateAndTime);
	}

	/**
	 * Get the StartDateAndTime attribute.
	 */
	public String getStartDateAndTime() {
		return getAttributeValue("StartDateAndTime");
	}

	/**
	 * Get the StopDateAndTime attribute.
	 */
	public String getStopDateAndTime() {
		return getAttributeValue("StopDateAndTime");
	}

}
