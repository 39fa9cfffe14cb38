/*
 * Container-managed entity bean for one row keyed by set_id, node_id and poll_parm_id, which also
 * holds an Integer named incl. The container implements the abstract accessors and persists the
 * row. It calls setEntityContext before the other callbacks and unsetEntityContext last. It builds
 * a T_set_node_relnKey from the three fields written in ejbCreate, and the empty ejbPostCreate
 * runs once that identity exists.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class T_set_node_relnBean implements EntityBean{
	private EntityContext myEntityCtx;
	public void unsetEntityContext(){
		myEntityCtx = null;
	}
	/**
	 * Null is returned because the container forms the key from these three fields; incl is not
	 * written here.
	 */
	public T_set_node_relnKey ejbCreate(String set_id, String node_id, String poll_parm_id)
		throws CreateException {
		this.setSet_id(set_id);
		this.setNode_id(node_id);
		this.setPoll_parm_id(poll_parm_id);
		return null;
	}
	public void ejbPostCreate(String set_id, String node_id, String poll_parm_id)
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
    public abstract void setNode_id(String node_id);
    public abstract void setPoll_parm_id(String poll_parm_id);
    public abstract void setIncl(Integer incl);	
	
	
	
	public EntityContext getEntityContext(){
		return myEntityCtx;
	}
	
	  public abstract String getSet_id();
	  public abstract String getNode_id();
	  public abstract String getPoll_parm_id();
	  public abstract Integer getIncl();	
}
