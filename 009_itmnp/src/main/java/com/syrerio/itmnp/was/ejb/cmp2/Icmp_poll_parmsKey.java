package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

/**
 * Icmp_poll_parms Primary Key Class
 *
 * @generated
 *
 */
public class Icmp_poll_parmsKey implements Serializable {
	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * @generated
	 */
	public String poll_id;

	/**
	 * @generated
	 */
	public Icmp_poll_parmsKey() { }

	/**
	 * @generated
	 */
	public Icmp_poll_parmsKey(String poll_id) {
		this.poll_id = poll_id;
	}

	/**
	 * @generated
	 */
	public boolean equals(Object otherKey) {
		if (otherKey instanceof com.syrerio.itmnp.was.ejb.cmp2.Icmp_poll_parmsKey){
			com.syrerio.itmnp.was.ejb.cmp2.Icmp_poll_parmsKey o = (com.syrerio.itmnp.was.ejb.cmp2.Icmp_poll_parmsKey)otherKey;
			return (this.poll_id.equals(o.poll_id));
		}
		return false;
	}

	/**
	 * @generated
	 */
	public int hashCode() {
		return (this.poll_id.hashCode());
	}

	/**
	 * @generated
	 */
	public void setPoll_id(String newPoll_id) {
		this.poll_id = newPoll_id;
	}

	/**
	 * @generated
	 */
	public String getPoll_id() {
		return this.poll_id;
	}

}
