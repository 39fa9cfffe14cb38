/*
 * Composite primary key made of node_id and svc_name. Two keys are equal only when both fields
 * match, and both fields must be non-null before equals or hashCode is called.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public class NvItm_servicesKey implements java.io.Serializable {
	static final long serialVersionUID = 3206093459760846163L;
	public String node_id;
	public String svc_name;

	public NvItm_servicesKey() {
	}

	public NvItm_servicesKey(String node_id, String svc_name) {
		this.node_id = node_id;
		this.svc_name = svc_name;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof NvItm_servicesKey) {
			NvItm_servicesKey o = (NvItm_servicesKey) otherKey;
			return (node_id.equals(o.node_id) && svc_name
					.equals(o.svc_name));
		}
		return false;
	}

	public int hashCode() {
		// Adds the two string hashes, with int wraparound. For node "a" (97) and service "b" (98)
		// the result is 195, the same as for the swapped pair, which equals still tells apart.
		return node_id.hashCode() + svc_name.hashCode();
	}

	public void setNode_id(String newNode_id) {
		node_id = newNode_id;
	}

	public void setSvc_name(String newSvc_name) {
		svc_name = newSvc_name;
	}

	public String getNode_id() {
		return node_id;
	}

	public String getSvc_name() {
		return svc_name;
	}

}
