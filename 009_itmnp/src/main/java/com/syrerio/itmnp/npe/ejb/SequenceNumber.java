/*
 * Remote interface returning the next Long sequence number, for a named key or without one.
 */
package com.syrerio.itmnp.npe.ejb;

import javax.ejb.EJBObject;

public interface SequenceNumber extends EJBObject {

	public Long getNextSequenceNumber(String sequenceKeyName)
			throws Exception;

	public Long getNextSequenceNumber() throws Exception;

}
