/*
 * Local view of a Target_setBean row. It exposes the name and the six Integer fields for reading
 * and writing but not set_id, which stays fixed as the key. Each accessor maps to the bean's
 * container-implemented method of the same name.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

public interface Target_setLocal extends EJBLocalObject{
   
	  public String getName();
	  public void setName(String name);
      public Integer getHn_wild();
      public void setHn_wild(Integer hn_wild);
      public Integer getIp_range();
      public void setIp_range(Integer ip_range);
      public Integer getIp_wild();
      public void setIp_wild(Integer ip_wild);
      public Integer getNode();
      public void setNode(Integer node);
      public Integer getSs();
      public void setSs(Integer ss);
      public Integer getIface();
      public void setIface(Integer iface);
      
        
}
