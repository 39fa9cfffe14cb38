/*
 * Local view of a T_set_ip_wildBean row that exposes only incl, since key fields stay fixed once
 * created.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

public interface T_set_ip_wildLocal extends EJBLocalObject{
   
	  public Integer getIncl();
	  public void setIncl(Integer incl);
	  
}
