package com.syrerio.itmnp.monitor.collection.data.snmp;

import java.util.Comparator;

/**<p>
 * Class that simply compares two objects to determine if one is greater than the
 * other.  For a range the first digit of its minimum is used
 * (OIDTreeNode.instRange.min.value).
 *
 */
public class InstanceComparator implements Comparator
{
  /**
   * Standard compare method... a String instance is parsed as a number, a range
   * is compared by the first digit of its minimum.
   * @param o1
   * @param o2
   */
	public int compare (Object o1, Object o2)
	{
		// A null on either side compares as equal to anything, so nulls do not give a consistent
		// ordering inside a sorted collection.
		if (o1 == null || o2 == null) return 0;
		// An instance equals itself; this also lets the lone "*" (all instances) be put in a
		// sorted map, which compares the first key with itself.
		if (o1.equals(o2)) return 0;
		long _r1,_r2;
    
    // A String that is not a plain integer throws NumberFormatException here.
    if (o1 instanceof String) _r1 = (Integer.parseInt((String)o1));
    else if (o1 instanceof OIDTreeNode.instRange) _r1 = (((OIDTreeNode.instRange)o1).min.value[0]);
		else throw new ClassCastException();
    
    if (o2 instanceof String) _r2 = (Integer.parseInt((String)o2));
		else if (o2 instanceof OIDTreeNode.instRange) _r2 = ((OIDTreeNode.instRange)o2).min.value[0];
		else throw new ClassCastException();
		
    // Only the first digit of a range's minimum is compared, so ranges sharing that digit compare
    // as equal.
    if (_r1>_r2) return 1;
		if (_r1<_r2) return -1;
		return 0;
	}
	private final static String COPYRIGHT = "Acme Confidential - OCO Source Materials\n5698-FNP (C) Copyright Acme Inc. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";
}
