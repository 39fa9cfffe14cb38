package com.syrerio.itmnp.was.ejb;

/**
 * Home interface for Enterprise Bean: MonitorInstanceManager
 */
public interface MonitorInstanceManagerHome extends javax.ejb.EJBHome {
/**
 * Creates an instance of Enterprise Bean: MonitorInstanceManager
 */
public com.syrerio.itmnp.was.ejb.MonitorInstanceManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
