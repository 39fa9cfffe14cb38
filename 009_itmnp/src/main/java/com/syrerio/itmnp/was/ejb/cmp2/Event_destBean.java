/*
 * Abstract container-managed entity bean holding a destination id, destination string and port;
 * the container implements the abstract accessors and stores their values, so the lifecycle
 * callbacks stay empty.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class Event_destBean implements EntityBean {
    private EntityContext myEntityCtx;

    
    public void unsetEntityContext() {
	myEntityCtx = null;
    }

    // Lifecycle management
    public Event_destBean() {}
    /**
     * Returns null as container-managed persistence requires; the container builds the String
     * primary key from the dest_id just set.
     */
    public String ejbCreate(String dest_id) throws CreateException { 
	this.setDest_id(dest_id);
	return null;
    }

    public void ejbPostCreate(String dest_id) throws CreateException {
    }

    public void ejbActivate() {}
    public void ejbLoad() {}
    public void ejbPassivate() {}
    public void ejbRemove() throws RemoveException {}
    public void ejbStore() { }

    /**
     * Kept until unsetEntityContext clears it; getEntityContext returns whichever context is
     * current.
     */
    public void setEntityContext(EntityContext ctx) {
	myEntityCtx = ctx;
    }

	public abstract void setDest_id(String dest_id);
	public abstract void setEvent_dest(String event_dest);
        public abstract void setEvent_port(Integer event_port);    

    public EntityContext getEntityContext() {
	return myEntityCtx;
    }
	public abstract String getDest_id();
	public abstract String getEvent_dest();
        public abstract Integer getEvent_port();
}
