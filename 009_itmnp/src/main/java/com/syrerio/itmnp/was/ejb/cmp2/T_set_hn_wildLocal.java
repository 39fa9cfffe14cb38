/*
 * Local view exposing only incl; set_id and hn_wildcard form the key and are fixed at creation.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

public interface T_set_hn_wildLocal extends EJBLocalObject {

    Integer getIncl();

    void setIncl(Integer val);

}
