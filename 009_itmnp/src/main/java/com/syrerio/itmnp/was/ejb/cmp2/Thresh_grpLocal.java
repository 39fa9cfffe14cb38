/*
 * Local view of a Thresh_grpBean row that exposes only typ.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

public interface Thresh_grpLocal extends EJBLocalObject{
	
	  public Integer getTyp();
	  public void setTyp(Integer typ);
	
}
