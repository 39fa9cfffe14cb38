/*
 * Container-managed persistence entity bean for one row keyed by the pair set_id and ip_wildcard,
 * which also holds an Integer named incl. The container implements the abstract accessors and
 * stores the row. It passes the context in through setEntityContext before the other callbacks and
 * clears it through unsetEntityContext. After ejbCreate it builds a T_set_ip_wildKey from the two
 * key fields.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class T_set_ip_wildBean implements EntityBean{
	private EntityContext myEntityCtx;
	public void unsetEntityContext(){
		myEntityCtx = null;
	}
	/**
	 * Returns null because under CMP the container derives the key from the fields assigned here;
	 * incl is not assigned, so it keeps the container's default.
	 */
	public T_set_ip_wildKey ejbCreate(String set_id, String ip_wildcard)
		throws CreateException {
		this.setSet_id(set_id);
		this.setIp_wildcard(ip_wildcard);
		return null;
	}
	public void ejbPostCreate(String set_id, String ip_wildcard)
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
	
    public abstract void setSet_id(String set_id);
    public abstract void setIp_wildcard(String ip_wildcard);
    public abstract void setIncl(Integer incl);	
	
	
	
	public EntityContext getEntityContext(){
		return myEntityCtx;
	}
	
	  public abstract String getSet_id();
	  public abstract String getIp_wildcard();
	  public abstract Integer getIncl();	
}
