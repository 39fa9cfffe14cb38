package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * Remote view of a named counter row; each increment call changes the stored seqnum.
 */
public interface NvSequence_gen extends javax.ejb.EJBObject {

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.Long getSeqnum() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setSeqnum(java.lang.Long seqnum) throws java.rmi.RemoteException;

	/**
	 * Get the Value after Incrementing it. Input may be zero, null, positive
	 * long integer, or negative long integer.
	 */
	public java.lang.Long getValueAfterIncrementing(java.lang.Long increment) throws java.rmi.RemoteException;

}
