package com.syrerio.itmnp.was.ejb;

/**
 * Local home interface for Enterprise Bean: MonitorInstanceManager
 */
public interface MonitorInstanceManagerLocalHome extends javax.ejb.EJBLocalHome {
/**
 * Creates an instance of Enterprise Bean: MonitorInstanceManager
 */
public com.syrerio.itmnp.was.ejb.MonitorInstanceManagerLocal create() throws javax.ejb.CreateException;
}
