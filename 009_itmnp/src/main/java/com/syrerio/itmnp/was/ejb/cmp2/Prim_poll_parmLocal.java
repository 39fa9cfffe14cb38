/*
 * Local interface of Prim_poll_parmBean exposing only poll_id, its one non-key field.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

public interface Prim_poll_parmLocal extends EJBLocalObject {
    
    public String getPoll_id();
    
    public void setPoll_id(String poll_id);
}
