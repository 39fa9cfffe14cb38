package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * Serializable class that represents the primary key for NvNode_objBean.
 */
public class NvNode_objKey implements java.io.Serializable {

	/**
	 * define serialVersionUID to prevent serialization from breaking when numbers differ
	 */
	static final long serialVersionUID = 3206093459760846163L;
	/**
	 * The whole primary key, so its name must match the node_id cmp-field.
	 */
	public java.lang.String node_id;

	/**
	 * Constructs a key.
	 */
	public NvNode_objKey() {}

	/**
	 * Constructs a key with the specified values.
	 */
	public NvNode_objKey(java.lang.String node_id) {

		this.node_id = node_id;
	}

	/**
	 * Returns true if both keys are equal.
	 */
	public boolean equals(Object otherKey) {

		// A null argument fails instanceof and yields false, but a null node_id on this key throws
		// NullPointerException.
		if (otherKey instanceof NvNode_objKey) {
			NvNode_objKey o = (NvNode_objKey) otherKey;
			return (this.node_id.equals(o.node_id));
		}
		return false;
	}

	/**
	 * Returns the hash code.
	 */
	public int hashCode() {

		// Throws NullPointerException when node_id is null, as from the no-arg constructor.
		return node_id.hashCode();
	}

}
