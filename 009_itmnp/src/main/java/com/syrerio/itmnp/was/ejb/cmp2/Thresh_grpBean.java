/*
 * Container-managed entity bean for one row whose key is made of all three of its fields: name,
 * thresh_id and typ. The container implements the abstract accessors and persists the row. It
 * builds a Thresh_grpKey from the values written in ejbCreate, and it calls setEntityContext
 * before the other callbacks and unsetEntityContext last.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class Thresh_grpBean implements EntityBean{
	private EntityContext myEntityCtx;
	public void unsetEntityContext(){
		myEntityCtx = null;
	}
	/**
	 * All three arguments become key fields, so null is returned and the container forms the key
	 * from them.
	 */
	public Thresh_grpKey ejbCreate(String name,String thresh_id,Integer typ)
		throws CreateException {
		this.setName(name);
		this.setThresh_id(thresh_id);
    	this.setTyp(typ);
		return null;
	}
	public void ejbPostCreate(String name,String thresh_id,Integer typ)
		throws CreateException {
	}
	public void ejbActivate(){
	}
	public void ejbLoad(){
	}
	public void ejbPassivate(){
	}
	public void ejbRemove() throws RemoveException{
	}
	public void ejbStore(){
	}
	public void setEntityContext(EntityContext ctx){
		myEntityCtx = ctx;
	}
	
	public abstract void setName(String name);
	public abstract void setThresh_id(String thresh_id);
	public abstract void setTyp(Integer typ);
		
	public EntityContext getEntityContext(){
		return myEntityCtx;
	}
	
    	public abstract String getName();
	    public abstract String getThresh_id();
        public abstract Integer getTyp();
}
