package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of TraceRouteExpression.  Following is a sample XML of
 * TraceRouteExpression.
 * 
 * <blockquote><pre><TT>
 * &lt;TraceRouteExpression DB_ExprID="" DontFragment="" Name="" TotalIPPacketSize=""&gt;
 * &lt;/TraceRouteExpression&gt;
 * </TT></pre></blockquote>
 * 
 */
public class TraceRouteExpression extends ComplexType {

	/**
	 * All four fields are strings, so TotalIPPacketSize and DontFragment get no numeric or boolean
	 * conversion here.
	 */
	public TraceRouteExpression() {
	}

	/**
	 * Remove the Name attribute.
	 */
	public boolean removeName() {
		return removeAttribute("Name");
	}

	/**
	 * Remove the DB_ExprID attribute.
	 */
	public boolean removeDB_ExprID() {
		return removeAttribute("DB_ExprID");
	}

	/**
	 * Remove the TotalIPPacketSize attribute.
	 */
	public boolean removeTotalIPPacketSize() {
		return removeAttribute("TotalIPPacketSize");
	}

	/**
	 * Remove the DontFragment attribute.
	 */
	public boolean removeDontFragment() {
		return removeAttribute("DontFragment");
	}

	/**
	 * Set the Name attribute.
	 */
	public void setName(String Name) {
		setAttributeValue("Name", Name);
	}

	/**
	 * Set the DB_ExprID attribute.
	 */
	public void setDB_ExprID(String DB_ExprID) {
		setAttributeValue("DB_ExprID", DB_ExprID);
	}

	/**
	 * Set the TotalIPPacketSize attribute.
	 */
	public void setTotalIPPacketSize(String TotalIPPacketSize) {
		// The packet size is stored as given, without any bounds check.
		setAttributeValue("TotalIPPacketSize", TotalIPPacketSize);
	}

	/**
	 * Set the DontFragment attribute.
	 */
	public void setDontFragment(String DontFragment) {
		// DontFragment is kept as text, and its accepted spellings are left to the reader.
		setAttributeValue("DontFragment", DontFragment);
	}

	/**
	 * Get the Name attribute.
	 */
	public String getName() {
		return getAttributeValue("Name");
	}

	/**
	 * Get the DB_ExprID attribute.
	 */
	public String getDB_ExprID() {
		return getAttributeValue("DB_ExprID");
	}

	/**
	 * Get the TotalIPPacketSize attribute.
	 */
	public String getTotalIPPacketSize() {
		return getAttributeValue("TotalIPPacketSize");
	}

	/**
	 * Get the DontFragment attribute.
	 */
	public String getDontFragment() {
		return getAttributeValue("DontFragment");
	}

}
