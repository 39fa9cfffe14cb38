package com.syrerio.itmnp.was.ejb.cmp2;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * 
 * Coll_tblBean cmp2.x EJB
 * 
 */

public abstract class Coll_tblBean implements EntityBean {

	/**
	 * Set by the container through setEntityContext and null after unsetEntityContext.
	 */
	private EntityContext myEntityCtx;

	/**
	 * unsetEntityContext
	 * 
	 */
	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	/**
	 * ejbCreate
	 * 
	 * @return String
	 */
	public String ejbCreate(String collection_id)
			throws CreateException {
	    // Only the id comes from the caller; name and typ start as empty strings.
	    setCollection_id(collection_id);
	    setName("");
	    setTyp("");
	    // Status, event forwarding and export_tdw each start at 0, so a new row never holds null
	    // in these Integer fields.
	    setStatus(new Integer(0));
	    setEvent_forwarding(new Integer(0));
	    setExport_tdw(new Integer(0));
	    // Is_deleted and last_updated are left unset, so they stay at whatever the container gives
	    // an unset field.
	    return null;
	  }

	/**
	 * ejbPostCreate
	 */
	public void ejbPostCreate(String collection_id)
			throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbLoad() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove()
			throws RemoveException {
	}

	public void ejbStore() {
	}

	public void setEntityContext(EntityContext ctx) {
		myEntityCtx = ctx;
	}



	/**
	 * setCollection_id
	 * 
	 * @param val
	 */
	public abstract void setCollection_id(String val);

	/**
	 * setName
	 * 
	 * @param val
	 */
	public abstract void setName(String val);

	/**
	 * setStatus
	 * 
	 * @param val
	 */
	public abstract void setStatus(Integer val);

	/**
	 * setEvent_forwarding
	 * 
	 * @param val
	 */
	public abstract void setEvent_forwarding(Integer val);

	/**
	 * setExport_tdw
	 * 
	 * @param val
	 */
	public abstract void setExport_tdw(Integer val);

	/**
	 * setTyp
	 * 
	 * @param val
	 */
	public abstract void setTyp(String val);

	/**
	 * setIs_deleted
	 * 
	 * @param val
	 */
	public abstract void setIs_deleted(Timestamp val);

	/**
	 * setLast_updated
	 * 
	 * @param val
	 */
	public abstract void setLast_updated(Timestamp val);

	/**
	 * getEntityContext
	 * 
	 * @return EntityContext
	 */
	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	/**
	 * getCollection_id
	 * 
	 * @return String
	 */
	public abstract String getCollection_id();

	/**
	 * getName
	 * 
	 * @return String
	 */
	public abstract String getName();

	/**
	 * getStatus
	 * 
	 * @return Integer
	 */
	public abstract Integer getStatus();

	/**
	 * getEvent_forwarding
	 * 
	 * @return Integer
	 */
	public abstract Integer getEvent_forwarding();

	/**
	 * getExport_tdw
	 * 
	 * @return Integer
	 */
	public abstract Integer getExport_tdw();

	/**
	 * getTyp
	 * 
	 * @return String
	 */
	public abstract String getTyp();

	/**
	 * getIs_deleted
	 * 
	 * @return Timestamp
	 */
	public abstract Timestamp getIs_deleted();

	/**
	 * getLast_updated
	 * 
	 * @return Timestamp
	 */
	public abstract Timestamp getLast_updated();

}
