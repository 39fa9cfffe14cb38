package com.syrerio.itmnp.monitor.collection.data.cs390;

/**
 * <p> (C) Responsibility: </p>
 * The categories of z/OS Communications Server data. Each name is the text the CSAPI server
 * announces for the category in its CSINI response and the element name in the poller
 * configuration. FTP and TN3270 report session events and are subscribed to; the others are
 * read with a get on each poll. There is one instance per category, since categories are matched
 * by instance.
 */
public class CS390DataType extends CS390BaseDataType
{

	/**
	 * The second argument is true for get and false for subscribe. Only TN3270 and FTP subscribe.
	 */
	public static final CS390DataType TN3270    = new CS390DataType("TN3270", false);
	public static final CS390DataType FTP       = new CS390DataType("FTP", false);
	public static final CS390DataType TCPListen = new CS390DataType("TCPListen", true);
	public static final CS390DataType UDPTable  = new CS390DataType("UDPTable", true);
	public static final CS390DataType TCPDetail = new CS390DataType("TCPDetail", true);
	public static final CS390DataType TCPStor   = new CS390DataType("TCPStor", true);
	/** system wide categories, collected by a CS390SystemTarget */
	public static final CS390DataType CSMStor   = new CS390DataType("CSMStor", true);
	public static final CS390DataType EEHPR     = new CS390DataType("EEHPR", true);

	/**
	 * Private, so the constants here stay the only instances. A new category needs a new constant
	 * in this class.
	 */
	private CS390DataType(String name, boolean get) {
		super(name, get);
	}
}
