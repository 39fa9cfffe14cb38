/*
 * Serializable composite primary key for Rearm_grpBean over name, rearm_id and an Integer typ.
 * equals and hashCode dereference all three, so each must be non-null once the key is compared.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

public class Rearm_grpKey implements Serializable {

    static final long serialVersionUID = 3206093459760846163L;

    public String name;
	public String rearm_id;
	public Integer typ;
    
    public Rearm_grpKey() {}
    
    public Rearm_grpKey(String _name,
    		String _rearm_id,
    		Integer _typ) {
        name = _name;
        rearm_id = _rearm_id;
        typ = _typ;
    }
    
    public boolean equals(Object otherKey) {
        if (otherKey instanceof Rearm_grpKey) {
        	Rearm_grpKey o = (Rearm_grpKey)otherKey;
            return
            	(name.equals(o.name) &&
            	 rearm_id.equals(o.rearm_id) &&
            	 typ.equals(o.typ));
        }
        return false;
    }
    
    public int hashCode() {
        // Integer.hashCode is the int value itself, so name "a" (97), rearm_id "b" (98) and typ 3
        // hash to 198; the sum wraps on int overflow.
        return (name.hashCode() +
        		rearm_id.hashCode() +
				typ.hashCode());
    }  
    
    // a 'setter' method for each primary key and nullable key
    
    public void setName(String newName) {
        name = newName;
    }
    
    public void setRearm_id(String newRearm_id) {
    	rearm_id = newRearm_id;
    }
    
    
    // a 'getter' method for each primary key and nullable key
    
    public String getName() {
        return name;
    }
    
    public String getRearm_id() {
    	return rearm_id;
    }
}
