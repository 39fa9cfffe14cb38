/*
 * Remote view of a destination entity, exposing its destination string and Integer port, where
 * every call can throw RemoteException.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface Event_dest extends EJBObject {
	public String getEvent_dest() throws RemoteException;
	public void setEvent_dest(String event_dest) throws RemoteException;
	public Integer getEvent_port() throws RemoteException;
	public void setEvent_port(Integer event_port) throws RemoteException;
}
