/*
 * Local view with the same destination and port accessors, for callers in the same container
 * without RemoteException.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

public interface Event_destLocal extends EJBLocalObject {
    public String getEvent_dest();
    public void setEvent_dest(String event_dest);
    public Integer getEvent_port();
    public void setEvent_port(Integer event_port);
}
