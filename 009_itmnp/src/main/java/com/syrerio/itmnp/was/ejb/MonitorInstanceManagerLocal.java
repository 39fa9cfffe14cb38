/*
 * Declares the local client view of the MonitorInstanceManager bean for callers in the same JVM,
 * obtained through MonitorInstanceManagerLocalHome.create(). It mirrors the remote interface
 * method for method, in the same order and with the same signatures. It drops
 * java.rmi.RemoteException, so container failures reach local callers as unchecked EJB exceptions.
 * Under EJB local semantics, arguments and results are passed by reference, so the bean and the
 * caller share the same MonitorInstance and Configuration objects.
 */
package com.syrerio.itmnp.was.ejb;

/**
 * Local interface for Enterprise Bean: MonitorInstanceManager
 */
public interface MonitorInstanceManagerLocal extends javax.ejb.EJBLocalObject {
/**
 * The caller's MonitorInstance is not copied here, so if the caller keeps using it after the call,
 * it shares that object with the bean. The declared result is still the returned MonitorInstance.
 */
public com.syrerio.itmnp.was.value.MonitorInstance update(com.syrerio.itmnp.was.value.MonitorInstance instance);
public void removeConfiguration(com.syrerio.itmnp.was.value.MonitorInstance instance, com.syrerio.itmnp.was.value.Configuration configuration);
public com.syrerio.itmnp.was.value.MonitorInstance getMonitorInstanceByName(java.lang.String name);
public com.syrerio.itmnp.was.value.MonitorInstance getMonitorInstanceByID(com.syrerio.itmnp.was.util.UUID instanceID);
public java.lang.String getConfigurationXMLString(com.syrerio.itmnp.was.value.MonitorInstance instance);
/**
 * The raw Vector leaves the element type unstated, so callers cast each element. The same applies
 * to getAllMonitorInstances and getConfigurationNames.
 */
public java.util.Vector getConfiguration(com.syrerio.itmnp.was.value.MonitorInstance instance);
public java.util.Vector getAllMonitorInstances();
public void addConfiguration(com.syrerio.itmnp.was.value.MonitorInstance instance, com.syrerio.itmnp.was.value.Configuration configuration);
public com.syrerio.itmnp.was.value.MonitorInstance createMonitorInstance(java.lang.String systemname, java.lang.String hostname, int monitorInstancePort, boolean remote, java.lang.String monitorInstanceIP);
public com.syrerio.itmnp.was.value.MonitorInstance getMonitorInstanceByHostName(java.lang.String hostname);
public java.sql.Timestamp getDeployedTime(com.syrerio.itmnp.was.value.MonitorInstance instance);
public java.sql.Timestamp getLastCommandTime(com.syrerio.itmnp.was.value.MonitorInstance instance);
public java.lang.String getLastCommand(com.syrerio.itmnp.was.value.MonitorInstance instance);
/**
 * These three methods keep a checked java.lang.Exception even in the local view, so local callers
 * must still catch or declare it.
 */
public int getStatus(com.syrerio.itmnp.was.value.MonitorInstance instance) throws Exception;
public int resume(com.syrerio.itmnp.was.value.MonitorInstance instance) throws Exception;
public int suspend(com.syrerio.itmnp.was.value.MonitorInstance instance) throws Exception;
/**
 * This is the overload in which the caller supplies the new instance's UUID. The other
 * createMonitorInstance omits it.
 */
public com.syrerio.itmnp.was.value.MonitorInstance createMonitorInstance(java.lang.String systemname, com.syrerio.itmnp.was.util.UUID instanceID, java.lang.String hostname, int monitorInstancePort, boolean remote, java.lang.String monitorInstanceIP);
public com.syrerio.itmnp.was.value.MonitorInstance getMonitorInstanceByHostNameAndPort(java.lang.String systemname, int port);
public void setDeployedTime(com.syrerio.itmnp.was.value.MonitorInstance instance);
public void removeInstance(com.syrerio.itmnp.was.value.MonitorInstance instance);
public java.lang.String getRealtimeConfigurationXMLString(com.syrerio.itmnp.was.value.MonitorInstance instance, com.syrerio.itmnp.was.value.Configuration config, com.syrerio.itmnp.was.util.UUID agentInstanceUUID);
public com.syrerio.itmnp.was.value.MonitorInstance getMonitorInstanceByIPAddress(java.lang.String ip);
public java.util.Vector getConfigurationNames(com.syrerio.itmnp.was.value.MonitorInstance instance);
public java.util.Vector getConfigurationNames(com.syrerio.itmnp.was.value.MonitorInstance instance, int type);
public com.syrerio.itmnp.was.value.MonitorInstance getMonitorInstanceByIPAddressAndSystemName(java.lang.String ip, java.lang.String name);
}
