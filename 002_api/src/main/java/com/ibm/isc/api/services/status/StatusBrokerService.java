package com.ibm.isc.api.services.status;

import java.util.Iterator;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.service.PortletService;

/** 
 *  The status broker is a cross-component way for notifing other users of potential 
 * problems that may need to be addressed. 
 * Other components can search for status pertaining to a given user or set of users.
 * All components can drop status when it is no longer valid.
 *
 * <p>The broker can also return a URL from which the specific issues could be addressed, 
 * or resolved.
 **/
public interface StatusBrokerService extends PortletService
{ 
  /**
  * Indicates that the provided component ID is not a valid ID.
  **/
  public static final int INVALID_COMPONENT_ID = 1;
  
  /**
  * Indicates that the provided user ID is not a valid ID.
  **/
  public static final int INVALID_USER = 2;
  
  /**
  * Indicates that the provided group ID is not a valid ID.
  **/
  public static final int INVALID_GROUP = 3;
  
  /**
  * Indicates that the provided page ID is not a valid ID.
  **/
  public static final int INVALID_PAGE_ID = 4;
    
  /**
  * Notifies the status broker that the specified component has a status for one or more users.
  *
  * @param componentID the ID of the component that is registering the status.
  * @param groupName   the name of the user group for which this status has been raised.
  * @param pageUID     the unique ID of the page that resolves this issue.
  *
  * @return a status code. One of the given static status integers.
  **/
  public int raiseGroupStatus( String componentID, String groupName, String pageUID );
  
  /**
  * Notifies the status broker that the specified component has a status for one or more users.
  *
  * @param componentID the ID of the component that is registering the status.
  * @param userName    the user for which this status has been raised.
  * @param pageUID     the unique ID of the page that resolves this issue.
  *
  * @return a status code. One of the given static status integers.
  **/
  public int raiseUserStatus( String componentID, String userName, String pageUID );
  
  /**
  * Returns the status information, if any, for the logged in user based on the userid
  * found in the request.
  *
  * @param request the PortletRequest for this session.
  *
  * @return an iterator of Status objects.
  **/
  public Iterator getUserStatus( PortletRequest request );
    
  /**
  * Returns true if there is status for the given componentID.
  *
  * @param componentID identifier of component that is interested in checked whether 
  * it has status or not.
  *
  * @return true: status exist for componentID specified, false otherwise.
  **/
  public boolean hasStatus(String componentID);
    
  /**
  * Drops the status for the specified user.
  *
  * @param componentID the ID of the component that is reporting the status as fixed.
  * @param userName    the user for which this issue has been reported.
  * @param pageUID     the unique ID of the page that resolves this issue.
  *
  * @return a status code. One of the given static status integers.
  **/
  public int dropUserStatus( String componentID, String userName, String pageUID );
  
  /**
  * Drops the status for the specified group.
  *
  * @param componentID the ID of the component that is reporting the status as fixed.
  * @param groupName    the group for which this issue has been reported.
  * @param pageUID     the unique ID of the page that resolves this issue.
  *
  * @return a status code. One of the given static status integers.
  **/
  public int dropGroupStatus( String componentID, String groupName, String pageUID );
}
