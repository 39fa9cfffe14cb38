package com.syrerio.itmnp.monitor.collection.data.cs390;

/**
 * <p> (C) Responsibility: </p> 
 * Class is used to represent a CS390Data category or type of data gathered from zC/OS.
 * Defined to simplify the naming of the members, and process of inclusion into:
 * expressions, to use at run time - when use an ArrayList to contain these.
 */
public abstract class CS390BaseDataType 
{


	private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n"
			+ "5698-FNP (C) Copyright IBM Corp. 2004\n"
			+ "The source code for this program is not published or otherwise"
			+ "\ndivested of its trade secrets, irrespective of what has been"
			+ "\ndeposited with the U.S. Copyright Office.\n";
		
	/***
	 * constructor - derived constructor should protect against null.
	 * @param name
	 * @param get
	 */
	protected CS390BaseDataType(String name, boolean get) {
		// name is not checked for null here; equals() and toString() use it directly.
		this.name = name;
		this.get = get;		
	}
	
	/**
	 * Subscribe is simply the opposite of get, so every type is exactly one of the two.
	 */
	public boolean isSubscribe() { return ! get; }
	
	public boolean isGet() { return get; }
	
	
	/**
	 * This is true only for the same instance or for a String equal to the name. Another
	 * CS390BaseDataType with the same name is not equal.
	 */
	public boolean equals (Object obj) {
		boolean equal = false;
				
		if (this == obj) {
			equal = true;
		} else if (obj instanceof String) {
			String str = (String)obj;
			if ( name.equals(str) ) {
				equal = true;
			}
		} 
		
		
		return equal;
	}
	
	/**
	 * This returns the bare name, which is what category and view log lines show.
	 */
	public String toString() {
		return this.name;
	}
	
	public String toString2() {
		
		String accessStr;
		
		if (get) {
			accessStr = "Get";
		} else {
			accessStr = "Subscribe";
		}
		
		return "(CS390BaseDataType)" 
			+ " name=" + name 
			+ " /type=" + accessStr + "/";
		
	}
	
	public void cleanup() {}
	
	
	/**
	 * Plain text name of category/table
	 */
	private final String name;
	
	/**
	 * Distinguish get vs subscribe
	 */
	private final boolean get; 
	
    // number of possible type values
	public final static int MAX_TYPES = 6;
}
