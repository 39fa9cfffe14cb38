package com.syrerio.itmnp.npe.ejb;

/**
 * Home interface for Enterprise Bean: SequenceNumber
 */
public interface SequenceNumberHome extends javax.ejb.EJBHome {
	/**
	 * Creates an instance of Session Bean: SequenceNumber
	 */
	public SequenceNumber create() throws javax.ejb.CreateException,
			java.rmi.RemoteException;
}
