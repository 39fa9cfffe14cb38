/*
 * Remote home that creates or finds an interval group by its name and intervalID pair; every call
 * may also throw RemoteException.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface IntervalGrpHome extends javax.ejb.EJBHome {
	public IntervalGrp create(java.lang.String name, java.lang.String intervalID) throws javax.ejb.CreateException, java.rmi.RemoteException;
	public IntervalGrp findByPrimaryKey(IntervalGrpKey intervalGrpPK) throws javax.ejb.FinderException, java.rmi.RemoteException;
}
