package com.syrerio.itmnp.was.ejb.cmp2;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.EJBObject;

/**
 * Coll_tbl EJB remote interface
 * 
 */

public interface Coll_tbl extends EJBObject {
	/**
	 * getName
	 * 
	 * @return String
	 */
	public String getName() throws RemoteException;
	/**
	 * setName
	 * 
	 * @param name
	 */
	public void setName(String name) throws RemoteException;
	/**
	 * getStatus
	 * 
	 * @return Integer
	 */
	public Integer getStatus() throws RemoteException;
	/**
	 * setStatus
	 * 
	 * @param status
	 */
	public void setStatus(Integer status) throws RemoteException;
	/**
	 * getEvent_forwarding
	 * 
	 * @return Integer
	 */
	public Integer getEvent_forwarding() throws RemoteException;
	/**
	 * setEvent_forwarding
	 * 
	 * @param eventfwd
	 */
	public void setEvent_forwarding(Integer eventfwd) throws RemoteException;
	/**
	 * getExport_tdw
	 * 
	 * @return Integer
	 */
	public Integer getExport_tdw() throws RemoteException;
	/**
	 * setExport_tdw
	 * 
	 * @param tdw
	 */
	public void setExport_tdw(Integer tdw) throws RemoteException;
	/**
	 * getTyp
	 * 
	 * @return String
	 */
	public String getTyp() throws RemoteException;
	/**
	 * setTyp
	 * 
	 * @param typ
	 */
	public void setTyp(String typ) throws RemoteException;
	/**
	 * getIs_deleted
	 * 
	 * @return Timestamp
	 */
	public Timestamp getIs_deleted() throws RemoteException;
	/**
	 * setIs_deleted
	 * 
	 * @param isDeleted
	 */
	public void setIs_deleted(Timestamp isDeleted) throws RemoteException;
	/**
	 * getLast_updated
	 * 
	 * @return Timestamp
	 */
	public Timestamp getLast_updated() throws RemoteException;
	/**
	 * setLast_updated
	 * 
	 * @param ts
	 */
	public void setLast_updated(Timestamp ts) throws RemoteException;
}
