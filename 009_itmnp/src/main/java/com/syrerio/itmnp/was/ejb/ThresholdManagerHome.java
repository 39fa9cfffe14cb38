/*
 * Remote factory for ThresholdManager. Its no-argument create() may fail with CreateException or
 * RemoteException.
 */
package com.syrerio.itmnp.was.ejb;

public interface ThresholdManagerHome extends javax.ejb.EJBHome {

    public com.syrerio.itmnp.was.ejb.ThresholdManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
