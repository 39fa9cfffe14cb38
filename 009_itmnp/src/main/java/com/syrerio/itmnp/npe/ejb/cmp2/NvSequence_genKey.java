package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * Serializable class that represents the primary key for NvSequence_genBean.
 */
public class NvSequence_genKey implements java.io.Serializable {

	/**
	 * define serialVersionUID to prevent serialization from breaking when
	 * numbers differ
	 */
	static final long serialVersionUID = 3206093459760846163L;

	// Key fields (public and having the same names as the cmp-fields)
	public java.lang.String seqname;

	/**
	 * Constructs a key.
	 */
	public NvSequence_genKey() {}

	/**
	 * Constructs a key with the specified values.
	 */
	public NvSequence_genKey(String seqname) {

		// Must match the seqname cmp-field, since the container matches key fields to cmp-fields
		// by name.
		this.seqname = seqname;
	}

	/**
	 * Returns true if both keys are equal.
	 */
	public boolean equals(Object otherKey) {

		if (otherKey instanceof NvSequence_genKey) {
			NvSequence_genKey o = (NvSequence_genKey) otherKey;

			// Throws NullPointerException when this key's seqname is null; a null argument simply
			// yields false.
			return (this.seqname.equals(o.seqname));

		}
		return false;
	}

	/**
	 * Returns the hash code.
	 */
	public int hashCode() {
		// Must stay consistent with equals, and throws when seqname is null.
		return (seqname.hashCode());
	}

	/**
	 * Sets seqname to newSeqname
	 */
	public void setSeqname(java.lang.String newSeqname) {
		// Changing this after the key is stored in a hash collection breaks its lookup.
		seqname = newSeqname;
	}

	/**
	 * Returns seqname
	 */
	public java.lang.String getSeqname() {
		return (seqname);
	}

}
