package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * Serializable class that represents the primary key for NvServicesBean.
 */
public class NvServicesKey implements java.io.Serializable {

	/**
	 * define serialVersionUID to prevent serialization from breaking when
	 * numbers differ
	 */
	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Both public fields must keep the names of the matching cmp-fields for the container to map
	 * the key.
	 */
	public java.lang.String node_id;
	public java.lang.String svc_name;

	/**
	 * Constructs a key.
	 */
	public NvServicesKey() {}

	/**
	 * Constructs a key with the specified values.
	 */
	public NvServicesKey(java.lang.String node_id, java.lang.String svc_name) {

		// Either value may be null here, but equals and hashCode then throw.
		this.node_id = node_id;
		this.svc_name = svc_name;
	}

	/**
	 * Returns true if both keys are equal.
	 */
	public boolean equals(Object otherKey) {

		if (otherKey instanceof NvServicesKey) {
			NvServicesKey o = (NvServicesKey) otherKey;

			// Compares both parts; a null node_id or svc_name on this key throws
			// NullPointerException.
			return (this.node_id.equals(o.node_id) && this.svc_name.equals(o.svc_name));

		}
		return false;
	}

	/**
	 * Returns the hash code.
	 */
	public int hashCode() {
		// The sum is symmetric, so keys with swapped values collide, as in ("a","b") and
		// ("b","a"); it stays consistent with equals.
		return (node_id.hashCode() + svc_name.hashCode());
	}

	/**
	 * Sets node_id to newNode_id
	 */
	public void setNode_id(java.lang.String newNode_id) {
		node_id = newNode_id;
	}

	/**
	 * Sets svc_name to newSvc_name
	 */
	public void setSvc_name(java.lang.String newSvc_name) {
		svc_name = newSvc_name;
	}

	/**
	 * Returns node_id
	 */
	public java.lang.String getNode_id() {
		return (node_id);
	}

	/**
	 * Returns svc_name
	 */
	public java.lang.String getSvc_name() {
		return (svc_name);
	}

}
