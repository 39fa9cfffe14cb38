/*
 * Local view with only incl; set_id and ip_range are the key and are fixed at creation.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

public interface T_set_ip_rangeLocal extends EJBLocalObject {

    Integer getIncl();

    void setIncl(Integer val);

}
