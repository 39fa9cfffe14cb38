/*
 * Local view with only incl; the three key parts are fixed when the row is created.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

public interface T_set_iface_relnLocal extends EJBLocalObject {

    Integer getIncl();

    void setIncl(Integer val);

}
