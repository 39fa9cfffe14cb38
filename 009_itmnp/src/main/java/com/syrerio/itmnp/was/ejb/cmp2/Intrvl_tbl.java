package com.syrerio.itmnp.was.ejb.cmp2;

/**
 * Remote view of an interval table entry that reads and writes the is_event flag, day_of_week,
 * int_units, rate, and start and stop timestamps. Each method may throw RemoteException, and the
 * interval_id key is not exposed.
 */
public interface Intrvl_tbl extends javax.ejb.EJBObject {
	public String getIs_event() throws java.rmi.RemoteException;
	public void setIs_event(String is_event) throws java.rmi.RemoteException;
	
	public String getDay_of_week() throws java.rmi.RemoteException;
	public void setDay_of_week(String day_of_week) throws java.rmi.RemoteException;
	
	/**
	 * Integer and Float wrapper types let int_units and rate hold null, which a primitive could
	 * not.
	 */
	public Integer getInt_units() throws java.rmi.RemoteException;
	public void setInt_units(Integer int_units) throws java.rmi.RemoteException;
	
	public Float getRate() throws java.rmi.RemoteException;
	public void setRate(Float rate) throws java.rmi.RemoteException;
	
	public java.sql.Timestamp getStop_time() throws java.rmi.RemoteException;
	public void setStop_time(java.sql.Timestamp stop_time) throws java.rmi.RemoteException;
	
	public java.sql.Timestamp getStart_time() throws java.rmi.RemoteException;
	public void setStart_time(java.sql.Timestamp start_time) throws java.rmi.RemoteException;
}
