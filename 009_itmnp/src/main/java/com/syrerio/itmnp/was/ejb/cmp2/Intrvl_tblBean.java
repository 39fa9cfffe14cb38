package com.syrerio.itmnp.was.ejb.cmp2;

import java.sql.Timestamp;

/**
 * Class for CMP 2.x persistence.
 */
public abstract class Intrvl_tblBean implements javax.ejb.EntityBean {
	private javax.ejb.EntityContext myEntityCtx;

	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	
	/**
	 * Returning null is the CMP rule; the container uses interval_id as the key.
	 */
	public String ejbCreate(String interval_id) throws javax.ejb.CreateException {
    setInterval_id(interval_id);
		 return null;
	}

	/**
	 * Nothing to do after create because the bean holds no relationships.
	 */
	public void ejbPostCreate(String interval_id) throws javax.ejb.CreateException {
	}
	/**
	 * The container loads and stores the state, so these callbacks stay empty.
	 */
	public void ejbActivate() {}
	public void ejbLoad() {}
	public void ejbPassivate() {}
	public void ejbRemove() throws javax.ejb.RemoveException {}
	public void ejbStore() {}
	public void setEntityContext(javax.ejb.EntityContext ctx) {
		myEntityCtx = ctx;
	}
	/**
	 * This abstract virtual accessor method represents the access of the
	 * attribute for persistence service.
	 * Container uses this method to set the value of the attribute to the
	 * instance variable.
	 * 
	 * @param <code>java.lang.String</code> interval_id
	 */		
	public abstract void setInterval_id(String interval_id);

	/**
	 * This abstract virtual accessor method represents the access of the
	 * attribute for persistence service.
	 * Container uses this method to set the value of the attribute to the
	 * instance variable.
	 * 
	 * @param <code>java.lang.String</code> is_event
	 */			
	public abstract void setIs_event(String is_event);

	/**
	 * This abstract virtual accessor method represents the access of the
	 * attribute for persistence service.
	 * Container uses this method to set the value of the attribute to the
	 * instance variable.
	 * 
	 * @param <code>java.lang.String</code> day_of_week
	 */		
	public abstract void setDay_of_week(String day_of_week);
	
	/**
	 * This abstract virtual accessor method represents the access of the
	 * attribute for persistence service.
	 * Container uses this method to set the value of the attribute to the
	 * instance variable.
	 * 
	 * @param <code>java.lang.Integer</code> int_units
	 */	
	public abstract void setInt_units(Integer int_units);

	/**
	 * This abstract virtual accessor method represents the access of the
	 * attribute for persistence service.
	 * Container uses this method to set the value of the attribute to the
	 * instance variable.
	 * 
	 * @param <code>java.lang.Float</code> rate
	 */			
	public abstract void setRate(Float rate);
	
	/**
	 * This abstract virtual accessor method represents the access of the
	 * attribute for persistence service.
	 * Container uses this method to set the value of the attribute to the
	 * instance variable.
	 * 
	 * @param <code>java.sql.Timestamp</code> stop_time
	 */					
	public abstract void setStop_time(Timestamp stop_time);

	/**
	 * This abstract virtual accessor method represents the access of the
	 * attribute for persistence service.
	 * Container uses this method to set the value of the attribute to the
	 * instance variable.
	 * 
	 * @param <code>java.sql.Timestamp</code> start_time
	 */					
	public abstract void setStart_time(Timestamp start_time);
	
	public javax.ejb.EntityContext getEntityContext() {
		return myEntityCtx;
	}

	/**
	 * Key getter; it has no remote or local counterpart and is only set in ejbCreate.
	 */
	public abstract String getInterval_id();
	public abstract java.lang.String getIs_event();
	public abstract java.lang.String getDay_of_week();
	/**
	 * Boxed Integer and Float getters may return null for an unset column.
	 */
	public abstract java.lang.Integer getInt_units();
	public abstract java.lang.Float getRate();
	public abstract java.sql.Timestamp getStop_time();
	public abstract java.sql.Timestamp getStart_time();
}
