/*
 * Three-part primary key for T_set_node_relnBean; two keys are equal only when set_id, node_id and
 * poll_parm_id all match.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public class T_set_node_relnKey implements java.io.Serializable{
	
	static final long serialVersionUID =  3206093459760846163L;
	
   	/**
   	 * Public field names must match the bean's CMP key fields for the container to copy values
   	 * between them.
   	 */
   	public String set_id;
    public String node_id;
    public String poll_parm_id;
	
    public T_set_node_relnKey(){}
    
    public T_set_node_relnKey(String set_id, String node_id, String poll_parm_id) {
        this.set_id = set_id;
        this.node_id = node_id;
        this.poll_parm_id = poll_parm_id;
    }
    
    /**
     * Every field of this key is dereferenced, so none may be null; a non-matching type or null
     * argument yields false.
     */
    public boolean equals(Object otherKey) {
        if(otherKey instanceof T_set_node_relnKey) {
        	T_set_node_relnKey o = (T_set_node_relnKey)otherKey;
            return (
				(set_id.equals(o.set_id)) &&
				(node_id.equals(o.node_id)) &&
				(poll_parm_id.equals(o.poll_parm_id)));
        } else {
            return false;
        }
    }
    
    /**
     * Sums the three string hashes, e.g. "a", "b", "c" give 97 + 98 + 99 = 294; the same values in
     * another order give the same hash, but equals still tells them apart.
     */
    public int hashCode() {
        return (
        	set_id.hashCode()+
			node_id.hashCode()+
			poll_parm_id.hashCode());
    }
	
    public void setSet_id(String newSet_id){
        set_id =newSet_id;
    }    
    public void setNode_id(String newNode_id){
        node_id=newNode_id;
    }  
    public void setPoll_parm_id(String newPoll_parm_id){
        poll_parm_id=newPoll_parm_id;
    }    
    public String getSet_id(){
        return set_id;
    }    
    public String getNode_id(){
        return node_id;
    }  
    public String getPoll_parm_id(){
        return poll_parm_id;
    }      
}
