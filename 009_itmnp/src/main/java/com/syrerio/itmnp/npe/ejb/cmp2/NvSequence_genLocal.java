package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * The Local interface for EJB NvSequence_genBean. The container implements this
 * interface; the bean's Local Home interface classes use it. NvSequence_gen
 * bean exposes basic functionality to access the Sequence database table.
 */
public interface NvSequence_genLocal extends javax.ejb.EJBLocalObject {
	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.Long getSeqnum();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setSeqnum(java.lang.Long seqnum);

	/**
	 * Get the Value after Incrementing it. Input may be zero, null, positive
	 * long integer, or negative long integer.
	 */
	public java.lang.Long getValueAfterIncrementing(java.lang.Long increment);
}
