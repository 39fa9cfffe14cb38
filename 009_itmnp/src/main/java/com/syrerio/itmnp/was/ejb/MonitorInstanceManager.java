/*
 * Declares the remote client view of the MonitorInstanceManager enterprise bean, covering monitor
 * instances, their configurations, deployment and last-command timestamps, and run state. Callers
 * first obtain a stub from MonitorInstanceManagerHome.create() and then invoke these operations on
 * it. Every method declares java.rmi.RemoteException, as the EJB remote contract requires, so
 * network and container failures reach the caller as that checked exception. Arguments and results
 * travel by value through RMI serialization, so a change the bean makes to a passed
 * MonitorInstance or Configuration does not appear in the caller's own object.
 */
package com.syrerio.itmnp.was.ejb;

/**
 * Remote interface for Enterprise Bean: MonitorInstanceManager
 */
public interface MonitorInstanceManager extends javax.ejb.EJBObject {
/**
 * Because the argument is copied across the remote boundary, any state the bean produces reaches
 * the caller only through the returned MonitorInstance, not through the object passed in.
 */
public com.syrerio.itmnp.was.value.MonitorInstance update(com.syrerio.itmnp.was.value.MonitorInstance instance) throws java.rmi.RemoteException;
public void removeConfiguration(com.syrerio.itmnp.was.value.MonitorInstance instance, com.syrerio.itmnp.was.value.Configuration configuration) throws java.rmi.RemoteException;
public com.syrerio.itmnp.was.value.MonitorInstance getMonitorInstanceByName(java.lang.String name) throws java.rmi.RemoteException;
public com.syrerio.itmnp.was.value.MonitorInstance getMonitorInstanceByID(com.syrerio.itmnp.was.util.UUID instanceID) throws java.rmi.RemoteException;
public java.lang.String getConfigurationXMLString(com.syrerio.itmnp.was.value.MonitorInstance instance) throws java.rmi.RemoteException;
/**
 * The Vector is raw, so this signature fixes no element type and callers must cast each element.
 * The same holds for the other Vector-returning methods.
 */
public java.util.Vector getConfiguration(com.syrerio.itmnp.was.value.MonitorInstance instance) throws java.rmi.RemoteException;
public java.util.Vector getAllMonitorInstances() throws java.rmi.RemoteException;
public void addConfiguration(com.syrerio.itmnp.was.value.MonitorInstance instance, com.syrerio.itmnp.was.value.Configuration configuration) throws java.rmi.RemoteException;
/**
 * This overload takes no UUID, so the caller does not supply the identifier of the new instance.
 * The overload that takes a UUID lets the caller choose it.
 */
public com.syrerio.itmnp.was.value.MonitorInstance createMonitorInstance(java.lang.String systemname, java.lang.String hostname, int monitorInstancePort, boolean remote, java.lang.String monitorInstanceIP) throws java.rmi.RemoteException;
public com.syrerio.itmnp.was.value.MonitorInstance getMonitorInstanceByHostName(java.lang.String hostname) throws java.rmi.RemoteException;
public java.sql.Timestamp getDeployedTime(com.syrerio.itmnp.was.value.MonitorInstance instance) throws java.rmi.RemoteException;
public java.sql.Timestamp getLastCommandTime(com.syrerio.itmnp.was.value.MonitorInstance instance) throws java.rmi.RemoteException;
public java.lang.String getLastCommand(com.syrerio.itmnp.was.value.MonitorInstance instance) throws java.rmi.RemoteException;
/**
 * getStatus, resume and suspend also declare plain java.lang.Exception, so callers must catch or
 * rethrow Exception in addition to RemoteException.
 */
public int getStatus(com.syrerio.itmnp.was.value.MonitorInstance instance) throws java.rmi.RemoteException, Exception;
public int resume(com.syrerio.itmnp.was.value.MonitorInstance instance) throws java.rmi.RemoteException, Exception;
public int suspend(com.syrerio.itmnp.was.value.MonitorInstance instance) throws java.rmi.RemoteException, Exception;
/**
 * Takes the same arguments as the other createMonitorInstance, plus a caller-supplied UUID placed
 * after systemname.
 */
public com.syrerio.itmnp.was.value.MonitorInstance createMonitorInstance(java.lang.String systemname, com.syrerio.itmnp.was.util.UUID instanceID, java.lang.String hostname, int monitorInstancePort, boolean remote, java.lang.String monitorInstanceIP) throws java.rmi.RemoteException;
public com.syrerio.itmnp.was.value.MonitorInstance getMonitorInstanceByHostNameAndPort(java.lang.String systemname, int port) throws java.rmi.RemoteException;
public void setDeployedTime(com.syrerio.itmnp.was.value.MonitorInstance instance) throws java.rmi.RemoteException;
public void removeInstance(com.syrerio.itmnp.was.value.MonitorInstance instance) throws java.rmi.RemoteException;
public java.lang.String getRealtimeConfigurationXMLString(com.syrerio.itmnp.was.value.MonitorInstance instance, com.syrerio.itmnp.was.value.Configuration config, com.syrerio.itmnp.was.util.UUID agentInstanceUUID) throws java.rmi.RemoteException;
public com.syrerio.itmnp.was.value.MonitorInstance getMonitorInstanceByIPAddress(java.lang.String ip) throws java.rmi.RemoteException;
public java.util.Vector getConfigurationNames(com.syrerio.itmnp.was.value.MonitorInstance instance) throws java.rmi.RemoteException;
/**
 * Overload of getConfigurationNames that adds an int type argument. Like the one-argument form, it
 * returns a raw Vector.
 */
public java.util.Vector getConfigurationNames(com.syrerio.itmnp.was.value.MonitorInstance instance, int type) throws java.rmi.RemoteException;
public com.syrerio.itmnp.was.value.MonitorInstance getMonitorInstanceByIPAddressAndSystemName(java.lang.String ip, java.lang.String name) throws java.rmi.RemoteException;
}
