/*
 * Local interface of Rearm_grpBean; its one accessor pair covers typ.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

public interface Rearm_grpLocal extends EJBLocalObject {

    public Integer getTyp();

    public void setTyp(Integer typ);
}
