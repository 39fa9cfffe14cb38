package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * The Home interface for EJB NvSequence_genBean. The container implements this
 * interface; the bean's Remote Home interface classes use it. NvSequence_gen
 * bean exposes basic functionality to access the Sequence database table.
 */
public interface NvSequence_genHome extends javax.ejb.EJBHome {

	/**
	 * Required method.
	 */
	public NvSequence_gen create(String seqname) throws javax.ejb.CreateException,
			java.rmi.RemoteException;

	/**
	 * Required method. Find by Primary Key.
	 */
	public NvSequence_gen findByPrimaryKey(NvSequence_genKey key)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

}
