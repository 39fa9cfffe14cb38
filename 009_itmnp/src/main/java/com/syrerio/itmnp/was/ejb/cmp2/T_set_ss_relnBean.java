/*
 * Container-managed entity bean for one row keyed by set_id and ss_id, with two non-key fields,
 * incl and poll_parm_id. The container implements the abstract accessors and stores the row. It
 * calls setEntityContext first and unsetEntityContext last, and after ejbCreate it builds a
 * T_set_ss_relnKey from the two key fields.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class T_set_ss_relnBean implements EntityBean{
	private EntityContext myEntityCtx;
	public void unsetEntityContext(){
		myEntityCtx = null;
	}
	/**
	 * Only the key fields are written, so incl and poll_parm_id keep container defaults until set
	 * through the local view; null tells the container to derive the key itself.
	 */
	public T_set_ss_relnKey ejbCreate(String set_id, String ss_id)
		throws CreateException {
		this.setSet_id(set_id);
		this.setSs_id(ss_id);
		return null;
	}
	public void ejbPostCreate(String set_id, String ss_id)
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
    public abstract void setSs_id(String ss_id);
    public abstract void setIncl(Integer incl);	
    public abstract void setPoll_parm_id(String poll_parm_id);
	
	
	public EntityContext getEntityContext(){
		return myEntityCtx;
	}
	
	  public abstract String getSet_id();
	  public abstract String getSs_id();
	  public abstract Integer getIncl();	
	  public abstract String getPoll_parm_id();
}
