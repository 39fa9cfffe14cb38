package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * Serializable class that represents the primary key for NvSmartset_objBean.
 */
public class NvSmartset_objKey implements java.io.Serializable {

	/**
	 * define serialVersionUID to prevent serialization from breaking when
	 * numbers differ
	 */
	static final long serialVersionUID = 3206093459760846163L;
	/**
	 * The names must match the name and netview_id cmp-fields for the container's key mapping.
	 */
	public java.lang.String name;
	public java.lang.String netview_id;

	/**
	 * Constructs a key.
	 */
	public NvSmartset_objKey() {}

	/**
	 * Constructs a key with the specified values.
	 */
	public NvSmartset_objKey(java.lang.String name, java.lang.String netview_id) {

		this.name = name;
		this.netview_id = netview_id;
	}

	/**
	 * Returns true if both keys are equal.
	 */
	public boolean equals(Object otherKey) {

		if (otherKey instanceof NvSmartset_objKey) {
			NvSmartset_objKey o = (NvSmartset_objKey) otherKey;
			// Needs both fields non-null on this key, or it throws NullPointerException; a null
			// argument yields false.
			return (this.name.equals(o.name) && this.netview_id.equals(o.netview_id));
		}
		return false;
	}

	/**
	 * Returns the hash code.
	 */
	public int hashCode() {
		// Summed hashes make swapped pairs collide; this throws if either field is null.
		return (name.hashCode() + netview_id.hashCode());
	}

	/**
	 * Sets name to newName
	 */
	public void setName(java.lang.String newName) {
		// Mutating a key already used in a hashed collection leaves it unreachable there.
		name = newName;
	}

	/**
	 * Sets netview_id to newNetview_id
	 */
	public void setNetview_id(java.lang.String newNetview_id) {
		netview_id = newNetview_id;
	}

	/**
	 * Returns name
	 */
	public java.lang.String getName() {
		return (name);
	}

	/**
	 * Returns netview_id
	 */
	public java.lang.String getNetview_id() {
		return (netview_id);
	}

}
