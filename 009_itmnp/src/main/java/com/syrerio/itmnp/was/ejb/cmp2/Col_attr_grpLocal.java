/*
 * Local view of Col_attr_grp exposing only the typ accessors, with no RemoteException.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Col_attr_grpLocal extends javax.ejb.EJBLocalObject { 
    public abstract Integer getTyp();
    public abstract void setTyp(Integer typ);
}
