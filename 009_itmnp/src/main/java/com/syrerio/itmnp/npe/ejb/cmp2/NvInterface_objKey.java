/*
 * Primary key class for the interface entity, which compares and hashes by interface_id alone.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import java.io.Serializable;

public class NvInterface_objKey implements Serializable {
  static final long serialVersionUID = 3206093459760846163L;
	public String interface_id;

	public NvInterface_objKey() {}

	public NvInterface_objKey(String interface_id) {
		this.interface_id = interface_id;
	}

	/**
	 * interface_id must be non-null before equals or hashCode is called, since both dereference
	 * it; an object of any other type compares unequal.
	 */
	public boolean equals(Object otherKey) {
		if (otherKey instanceof NvInterface_objKey) {
			NvInterface_objKey o = (NvInterface_objKey) otherKey;
			return (interface_id.equals(o.interface_id));
		}
		return false;
	}

	public int hashCode() {
		return interface_id.hashCode();
	}
}
