package com.syrerio.itmnp.was.ejb.cmp2;

import java.sql.Timestamp;

import javax.ejb.EJBLocalObject;

/**
 * 
 * Coll_tblLocal - local EJBObject
 *  
 */
public interface Coll_tblLocal extends EJBLocalObject {
	/**
	 * getName
	 * 
	 * @return String
	 */
	String getName();

	/**
	 * setName
	 * 
	 * @param name
	 */
	public void setName(String name);

	/**
	 * getStatus
	 * 
	 * @return Integer
	 */
	public Integer getStatus();

	/**
	 * setStatus
	 * 
	 * @param status
	 */
	public void setStatus(Integer status);

	/**
	 * getEvent_forwarding
	 * 
	 * @return Integer
	 */
	public Integer getEvent_forwarding();

	/**
	 * setEvent_forwarding
	 * 
	 * @param eventfwd
	 */
	public void setEvent_forwarding(Integer eventfwd);

	/**
	 * getExport_tdw
	 * 
	 * @return Integer
	 */
	public Integer getExport_tdw();

	/**
	 * setExport_tdw
	 * 
	 * @param tdw
	 */
	public void setExport_tdw(Integer tdw);

	/**
	 * getTyp
	 * 
	 * @return String
	 */
	String getTyp();

	/**
	 * setTyp
	 * 
	 * @param typ
	 */
	public void setTyp(String typ);

	/**
	 * getIs_deleted
	 * 
	 * @return Timestamp
	 */
	public Timestamp getIs_deleted();

	/**
	 * setIs_deleted
	 * 
	 * @param ts
	 */
	public void setIs_deleted(Timestamp ts);

	/**
	 * getLast_updated
	 * 
	 * @return Timestamp
	 */
	public Timestamp getLast_updated();

	/**
	 * setLast_updated
	 * 
	 * @param ts
	 */
	public void setLast_updated(Timestamp ts);
}
