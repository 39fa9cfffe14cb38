/*
 * Builds CCI records for callers holding a connection factory. Only indexed records are supported:
 * each createIndexedRecord call returns a new, empty ItmnpIndexedRecord that carries the given
 * name. A mapped-record request returns null.
 */
package com.syrerio.itmnp.jmxconnector;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.MappedRecord;
import javax.resource.cci.RecordFactory;

/**
 * <p>
 * RecordFactory specialized for use with the ITM-NP JMX Resource Adapter
 * </p>
 */

public class ItmnpIndexedRecordFactory implements RecordFactory {
	
	private static final String COPYRIGHT =
	    "Licensed Materials - Property of Sample Vendor\n" +
	    "5698-FNP (C) Copyright Sample Vendor 2004\n" +
	    "All rights reserved.\n\n" +
	    
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

	/* (non-Javadoc)
	 * @see javax.resource.cci.RecordFactory#createMappedRecord(java.lang.String)
	 */
	public MappedRecord createMappedRecord(String recordName) throws ResourceException {
		// Callers get null rather than an exception, so they must check the result.
		return null;
	}

	/* (non-Javadoc)
	 * @see javax.resource.cci.RecordFactory#createIndexedRecord(java.lang.String)
	 */
	public IndexedRecord createIndexedRecord(String recordName) throws ResourceException {
		// A new record on each call, so records from separate calls never share elements.
		ItmnpIndexedRecord iRec = new ItmnpIndexedRecord(recordName);
		return iRec;
	}

}
