package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * The Local Home interface for EJB NvSequence_genBean. The container
 * implements this interface; the bean's Client Java classes use it.
 * NvSequence_gen bean exposes basic functionality to access the Sequence
 * database table.
 */
public interface NvSequence_genLocalHome extends javax.ejb.EJBLocalHome {
	/**
	 * Required method.
	 */
	public NvSequence_genLocal create(String seqname) throws javax.ejb.CreateException;

	/**
	 * Required method.
	 */
	public NvSequence_genLocal findByPrimaryKey(NvSequence_genKey nodeObjKey)
			throws javax.ejb.FinderException;

}
