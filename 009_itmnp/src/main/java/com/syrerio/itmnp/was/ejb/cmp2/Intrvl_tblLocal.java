/*
 * Local view of an interval table entry with the same fields as the remote Intrvl_tbl interface,
 * but without RemoteException. interval_id stays read-only to callers because no accessor is
 * declared.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Intrvl_tblLocal extends javax.ejb.EJBLocalObject {
	public java.lang.String getIs_event();
	public void setIs_event(String is_event);
	
	public java.lang.String getDay_of_week();
	public void setDay_of_week(String day_of_week);
	
	public Integer getInt_units();
	public void setInt_units(Integer int_units);
	
	public Float getRate();
	public void setRate(Float rate);
	
	public java.sql.Timestamp getStop_time();
	public void setStop_time(java.sql.Timestamp stop_time);
	
	public java.sql.Timestamp getStart_time();
	public void setStart_time(java.sql.Timestamp start_time);
}
