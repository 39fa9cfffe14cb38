package com.syrerio.itmnp.npe.ejb;

import com.syrerio.itmnp.was.util.UUID;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean behind UUIDCreatorHome / UUIDCreatorLocalHome:
 * hands out a new UUID on each call.
 */
public class UUIDCreatorBean implements SessionBean {

    private SessionContext mySessionCtx;

    public void ejbCreate() throws CreateException{
    }

    public void ejbActivate(){
    }

    public void ejbPassivate(){
    }

    public void ejbRemove(){
    }

    /**
     * @return a new unique id
     */
    public UUID getUniqueID() {
        // Stateless, so each call returns a fresh id and any pooled instance can serve it.
        return UUID.getUniqueID();
    }

    public void setSessionContext(SessionContext ctx){
        // The context is only stored; no method here uses it.
        mySessionCtx = ctx;
    }
}
