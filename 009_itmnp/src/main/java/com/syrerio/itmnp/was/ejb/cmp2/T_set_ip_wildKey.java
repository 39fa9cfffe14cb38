/*
 * Compound primary key for T_set_ip_wildBean, matched and hashed on both string fields so the
 * container can tell rows apart.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public class T_set_ip_wildKey implements java.io.Serializable{
	
	static final long serialVersionUID =  3206093459760846163L;
	
   	/**
   	 * CMP requires these key fields to be public and named like the bean's key fields.
   	 */
   	public String set_id;
    public String ip_wildcard;
	
    public T_set_ip_wildKey(){}
    
    public T_set_ip_wildKey(String set_id, String ip_wildcard) {
        this.set_id = set_id;
        this.ip_wildcard = ip_wildcard;
    }
    
    /**
     * Both fields are dereferenced directly, so they must be non-null; any other type, or null,
     * gives false.
     */
    public boolean equals(Object otherKey) {
        if(otherKey instanceof T_set_ip_wildKey) {
        	T_set_ip_wildKey o = (T_set_ip_wildKey)otherKey;
            return (
				(set_id.equals(o.set_id)) &&
				(ip_wildcard.equals(o.ip_wildcard)));
        } else {
            return false;
        }
    }
    
    /**
     * Sum of the two string hashes, e.g. "a" and "b" give 97 + 98 = 195; int overflow just wraps,
     * and equal keys always give equal sums.
     */
    public int hashCode() {
        return (
        	set_id.hashCode()+
			ip_wildcard.hashCode());
    }
	
    public void setSet_id(String newSet_id){
        set_id =newSet_id;
    }    
    public void setIp_wildcard(String newIp_wildcard){
        ip_wildcard=newIp_wildcard;
    }  
  
    public String getSet_id(){
        return set_id;
    }    
    public String getIp_wildcard(){
        return ip_wildcard;
    }      
}
