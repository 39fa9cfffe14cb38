package com.syrerio.itmnp.npe.ejb.cmp2;

import javax.ejb.EntityContext;

/**
 * CMP entity for a named sequence counter keyed by seqname; seqnum holds the last value handed
 * out.
 */
public abstract class NvSequence_genBean implements javax.ejb.EntityBean {

	private EntityContext myEntityCtx;

	/**
	 * Required method.
	 */
	public void unsetEntityContext() {
		this.myEntityCtx = null;
	}

	/**
	 * Required method.
	 */
	public void ejbActivate() {

	}

	/**
	 * Required method. Supplies the cmp-fields with specified values.
	 */
	public NvSequence_genKey ejbCreate(String seqname) throws javax.ejb.CreateException {
		// seqname is the primary key, so it must be set before ejbCreate returns.
		setSeqname(seqname);
		// Starting at zero lets getValueAfterIncrementing unbox seqnum without a null check; the
		// first call with a null increment returns 1.
		setSeqnum(new Long(0)); // this must never be null, but still can be
		// zero.
		// ejbPostCreate() will follow ...
		return null;
	}

	/**
	 * Required method.
	 */
	public void ejbLoad() {
	}

	/**
	 * Required method.
	 */
	public void ejbPassivate() {
	}

	/**
	 * Required method.
	 */
	public void ejbPostCreate(java.lang.String seqname) throws javax.ejb.CreateException {
	}

	/**
	 * Required method.
	 */
	public void ejbRemove() throws javax.ejb.RemoveException {
	}

	/**
	 * Required method.
	 */
	public void ejbStore() {
	}

	/**
	 * Required method.
	 */
	public void setEntityContext(EntityContext ctx) {
		this.myEntityCtx = ctx;
	}

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setSeqname(java.lang.String seqname);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setSeqnum(java.lang.Long seqnum);

	/**
	 * Get the Value after Incrementing it. Input may be zero, null, positive
	 * long integer, or negative long integer; null increments by one.
	 */
	public java.lang.Long getValueAfterIncrementing(java.lang.Long increment) {
		// A null increment counts as 1; for example, seqnum 5 with null gives 6, and seqnum 5 with
		// -2 gives 3.
		long incr = 1;
		if (increment != null) {
			incr = increment.longValue();
		}
		// Plain long addition, so the count wraps silently past Long.MAX_VALUE; a null seqnum in
		// the row throws NullPointerException.
		this.setSeqnum(new Long(getSeqnum().longValue() + incr));
		return this.getSeqnum();
	}

	/**
	 * Returns the entity context.
	 */
	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.String getSeqname();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.Long getSeqnum();

}
