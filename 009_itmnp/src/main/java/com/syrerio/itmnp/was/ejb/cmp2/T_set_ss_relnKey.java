/*
 * Two-part primary key for T_set_ss_relnBean, equal only when both set_id and ss_id match.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public class T_set_ss_relnKey implements java.io.Serializable{
	
	static final long serialVersionUID =  3206093459760846163L;
	
   	/**
   	 * These public fields must match the bean's key fields by name for CMP mapping.
   	 */
   	public String set_id;
    public String ss_id;
	
    public T_set_ss_relnKey(){}
    
    public T_set_ss_relnKey(String set_id, String ss_id) {
        this.set_id = set_id;
        this.ss_id = ss_id;
    }
    
    /**
     * Fields are dereferenced without a null check, so both must be set before comparison.
     */
    public boolean equals(Object otherKey) {
        if(otherKey instanceof T_set_ss_relnKey) {
        	T_set_ss_relnKey o = (T_set_ss_relnKey)otherKey;
            return (
				(set_id.equals(o.set_id)) &&
				(ss_id.equals(o.ss_id)));
        } else {
            return false;
        }
    }
    
    /**
     * Adds the two string hashes, e.g. "a" and "b" give 195.
     */
    public int hashCode() {
        return (
        	set_id.hashCode()+
			ss_id.hashCode());
    }
	
    public void setSet_id(String newSet_id){
        set_id =newSet_id;
    }    
    public void setSs_id(String newSs_id){
        ss_id=newSs_id;
    }  
  
    public String getSet_id(){
        return set_id;
    }    
    public String getSs_id(){
        return ss_id;
    }      
}
