/*
 * Primary key for the network entity, compared and hashed by network_id, which must be non-null
 * before equals or hashCode is called.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public class NvNetwork_objKey implements java.io.Serializable {
	static final long serialVersionUID = 3206093459760846163L;

	public String network_id;

	public NvNetwork_objKey() {
	}

	public NvNetwork_objKey(String network_id) {
		this.network_id = network_id;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof NvNetwork_objKey) {
			NvNetwork_objKey o = (NvNetwork_objKey) otherKey;
			return (network_id.equals(o.network_id));
		}
		return false;
	}

	public int hashCode() {
		return network_id.hashCode();
	}
}
