/*
 * Primary key for the mapping entity, equal and hashed by hostname alone. hostname must be
 * non-null before equals or hashCode is called, and changing it through the setter alters the hash
 * of a key already held in a hash-based collection.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public class NvNetview_id_mapKey implements java.io.Serializable {
	static final long serialVersionUID = 3206093459760846163L;
	public String hostname;

	public NvNetview_id_mapKey() {
	}

	public NvNetview_id_mapKey(String hostname) {
		this.hostname = hostname;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof NvNetview_id_mapKey) {
			NvNetview_id_mapKey o = (NvNetview_id_mapKey) otherKey;
			return (hostname.equals(o.hostname));
		}
		return false;
	}

	public int hashCode() {
		return hostname.hashCode();
	}

	public void setHostname(String newHostname) {
		hostname = newHostname;
	}

	public String getHostname() {
		return hostname;
	}

}
