/*
 * Container-managed entity bean for one row keyed by set_id, which holds a name and six Integer
 * fields. The container implements every abstract accessor and persists the row. Unlike the other
 * beans in this package, ejbCreate gives every non-key field a starting value, so a newly created
 * row has no null fields. The container calls setEntityContext first and unsetEntityContext last,
 * and it builds a Target_setKey from set_id.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class Target_setBean implements EntityBean{
	private EntityContext myEntityCtx;
	public void unsetEntityContext(){
		myEntityCtx = null;
	}
	/**
	 * Only set_id comes from the caller, and it becomes the key. The name and the six Integer
	 * fields get defaults, so none is null after creation; null is returned because CMP forms the
	 * key itself.
	 */
	public Target_setKey ejbCreate(String set_id)
		throws CreateException {
		this.setSet_id(set_id);
        this.setName("");
        // One Integer holding zero is shared by all six setters; Integer is immutable, so a later
        // change to one field cannot alter the others.
        Integer defaultVal=new Integer(0);
        this.setHn_wild(defaultVal);
        this.setIp_wild(defaultVal);
        this.setIp_range(defaultVal);        
        this.setNode(defaultVal);
        this.setIface(defaultVal);
        this.setSs(defaultVal);
               
		return null;
	}
	public void ejbPostCreate(String set_id)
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
    public abstract void setName(String name);
    public abstract void setHn_wild(Integer hn_wild);
    public abstract void setIp_range(Integer ip_range);
    public abstract void setIp_wild(Integer ip_wild);
    public abstract void setNode(Integer node);
    public abstract void setSs(Integer ss);
    public abstract void setIface(Integer iface);	
	
	
	
	public EntityContext getEntityContext(){
		return myEntityCtx;
	}
	
	  public abstract String getSet_id();
	  public abstract String getName();
	  public abstract Integer getHn_wild();
	  public abstract Integer getIp_range(); 
	  public abstract Integer getIp_wild();
	  public abstract Integer getNode();
	  public abstract Integer getSs();
	  public abstract Integer getIface();
	  
}
