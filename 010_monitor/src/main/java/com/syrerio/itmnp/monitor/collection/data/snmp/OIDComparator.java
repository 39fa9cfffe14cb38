/*
 * Orders OID objects by comparing their digit arrays position by position; the first differing
 * digit decides, and a prefix sorts before any longer OID. A null on either side compares as
 * equal.
 */
package com.syrerio.itmnp.monitor.collection.data.snmp;

import com.syrerio.snmp.data.OID;

import java.util.Comparator;

public class OIDComparator implements Comparator
{
	public int compare(Object o1, Object o2)
	{
		if (o1 == null || o2 == null) return 0;
		OID r1 = (OID)o1;
		OID r2 = (OID)o2;
		int n = 0;
		int i = 0;
		n = Math.min(r1.value.length,r2.value.length);
		for (i=0; i< n; i++)
		{
			if (r1.value[i] < r2.value[i]) return -1;
			if (r1.value[i] > r2.value[i]) return 1;
		}
		if (r1.value.length < r2.value.length) return -1;
		if (r1.value.length > r2.value.length) return 1;
		return 0;
	}
	private final static String COPYRIGHT = "Acme Confidential - OCO Source Materials\n5698-FNP (C) Copyright Acme Inc. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

}
