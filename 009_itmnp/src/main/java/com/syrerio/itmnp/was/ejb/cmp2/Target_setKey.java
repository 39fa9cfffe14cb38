/*
 * Single-field primary key for Target_setBean, whose equality and hash come straight from set_id.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public class Target_setKey implements java.io.Serializable{
	
	static final long serialVersionUID =  3206093459760846163L;
	
   	/**
   	 * This field must be public and named like the bean's key field for CMP.
   	 */
   	public String set_id;
    
    public Target_setKey(){}
    
    public Target_setKey(String set_id) {
        this.set_id = set_id;
    }
    
    /**
     * set_id must be non-null here; any other type, or null, gives false.
     */
    public boolean equals(Object otherKey) {
        if(otherKey instanceof Target_setKey) {
        	Target_setKey o = (Target_setKey)otherKey;
            return (
				(set_id.equals(o.set_id)) );
        } else {
            return false;
        }
    }
    
    /**
     * Equal to the string hash of set_id, e.g. "a" gives 97.
     */
    public int hashCode() {
        return (
        	set_id.hashCode());
    }
	
    public void setSet_id(String newSet_id){
        set_id =newSet_id;
    }    
    public String getSet_id(){
        return set_id;
    }      
}
