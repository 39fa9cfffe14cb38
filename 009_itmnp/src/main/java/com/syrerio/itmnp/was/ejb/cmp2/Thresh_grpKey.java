/*
 * Three-part primary key for Thresh_grpBean, matched on name, thresh_id and typ together.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public class Thresh_grpKey implements java.io.Serializable{

	static final long serialVersionUID =  3206093459760846163L;
	
	/**
	 * Public fields whose names match the bean's CMP key fields, as the container requires.
	 */
	public String name;
	public String thresh_id;
	public Integer typ;
	
	 public Thresh_grpKey(){}
    
    /**
     * The third argument is stored as typ.
     */
    public Thresh_grpKey(String name,String thresh_id,Integer type) {
        this.name=name;
        this.thresh_id = thresh_id;
    	this.typ=type;
    }
    
    /**
     * All three fields are dereferenced, so each must be non-null; a non-key argument gives false.
     */
    public boolean equals(Object otherKey) {
        if(otherKey instanceof Thresh_grpKey) {
           Thresh_grpKey o = (Thresh_grpKey)otherKey;
            return (
				(name.equals(o.name)) &&
				(thresh_id.equals(o.thresh_id)) &&
				(typ.equals(o.typ)));
        } else {
            return false;
        }
    }

    /**
     * Adds the three hashes; with "a", "b" and an Integer of 1 this gives 97 + 98 + 1 = 196, as
     * Integer's hash is its value.
     */
    public int hashCode() {
        return (
        	name.hashCode()+
			thresh_id.hashCode()+
			typ.hashCode());
    }
		

	public void setName(String newName){
		name = newName;
	}

	public void setThresh_id(String newThresh_id){
		thresh_id = newThresh_id;
	}
	
	public String getName(){
		return name;
	}

	public String getThresh_id(){
		return thresh_id;
	}
	
}
