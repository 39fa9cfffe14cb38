/*
 * Local view of a T_set_ss_relnBean row through which both non-key fields, incl and poll_parm_id,
 * can be read and changed.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

public interface T_set_ss_relnLocal extends EJBLocalObject{
   
	  public Integer getIncl();
	  public void setIncl(Integer incl);
	  public String getPoll_parm_id();
	  public void setPoll_parm_id(String poll_parm_id);

}
