/*
 * Remote view of the Col_attr_grp entity, exposing only the typ and name accessors. Each call may
 * raise RemoteException.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Col_attr_grp extends javax.ejb.EJBObject {

    public abstract String getName() throws java.rmi.RemoteException;

    public abstract void setName(String name) throws java.rmi.RemoteException;

    public abstract Integer getTyp() throws java.rmi.RemoteException;

    public abstract void setTyp(Integer typ) throws java.rmi.RemoteException;
}
