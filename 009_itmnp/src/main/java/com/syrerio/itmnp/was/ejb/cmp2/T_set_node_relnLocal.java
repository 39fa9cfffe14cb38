/*
 * Local view of a T_set_node_relnBean row that exposes only the non-key incl.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

public interface T_set_node_relnLocal extends EJBLocalObject{
   
	  public Integer getIncl();
	  public void setIncl(Integer incl);
	  
}
