/*
 * Serializable composite primary key for Prim_poll_parmBean made of node_id, interface_id and typ.
 * equals and hashCode read all three, so none may be null when the container compares keys.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

public class Prim_poll_parmKey implements Serializable {

    static final long serialVersionUID = 3206093459760846163L;

    public String node_id;
	public String interface_id;
	public String typ;
    
    public Prim_poll_parmKey() {}
    
    public Prim_poll_parmKey(String _node_id,
    		String _interface_id,
    		String _typ) {
        node_id = _node_id;
        interface_id = _interface_id;
        typ = _typ;
    }
    
    public boolean equals(Object otherKey) {
        if (otherKey instanceof Prim_poll_parmKey) {
        	Prim_poll_parmKey o = (Prim_poll_parmKey)otherKey;
            return
            	(node_id.equals(o.node_id) &&
            	 interface_id.equals(o.interface_id) &&
            	 typ.equals(o.typ));
        }
        return false;
    }
    
    public int hashCode() {
        // Adds the three String hashes with int wraparound, so the same values in different fields
        // share a hash. For example, "a","b","c" and "c","b","a" both give 97+98+99 = 294, and
        // equals then separates them.
        return (node_id.hashCode() +
        		interface_id.hashCode() +
				typ.hashCode());
    }  
    
    // a 'setter' method for each primary key and nullable key
    
    public void setNode_id(String newNode_id) {
        node_id = newNode_id;
    }
    
    public void setInterface_id(String newInterface_id) {
    	interface_id = newInterface_id;
    }
    
    public void setTyp(String newTyp) {
    	typ = newTyp;
    }
    
    // a 'getter' method for each primary key and nullable key
    
    public String getNode_id() {
        return node_id;
    }
    
    public String getInterface_id() {
    	return interface_id;
    }
    
    public String getTyp() {
    	return typ;
    }
}
