// Stand-in for the console's status broker service (the console hands it to portlets): the status
// raised for users and groups, kept in memory for this JVM.
package com.ibm.isc.api.services.status;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import org.apache.jetspeed.portlet.PortletRequest;

public class StatusBrokerServiceImpl implements StatusBrokerService {
    private static final List RAISED = new ArrayList();

    private static final class Entry implements Status {
        final String componentID, owner, pageUID, type;
        final Date date = new Date();

        Entry(String componentID, String owner, String pageUID, String type) {
            this.componentID = componentID;
            this.owner = owner;
            this.pageUID = pageUID;
            this.type = type;
        }

        public String getComponentID() { return componentID; }
        public String name() { return owner; }
        public String getPageURL(PortletRequest request) { return request.getContextPath() + "/" + pageUID; }
        public String pageUID() { return pageUID; }
        public Date date() { return date; }
        public String type() { return type; }
        public String toString() { return type + " " + owner + " " + componentID + " " + pageUID; }
    }

    private static int check(String componentID, String owner, String pageUID, int invalidOwner) {
        if (componentID == null || componentID.length() == 0) return INVALID_COMPONENT_ID;
        if (owner == null || owner.length() == 0) return invalidOwner;
        if (pageUID == null || pageUID.length() == 0) return INVALID_PAGE_ID;
        return 0;
    }

    private static int raise(String componentID, String owner, String pageUID, String type, int invalidOwner) {
        int rc = check(componentID, owner, pageUID, invalidOwner);
        if (rc == 0) {
            synchronized (RAISED) {
                drop(componentID, owner, pageUID, type, invalidOwner);
                RAISED.add(new Entry(componentID, owner, pageUID, type));
            }
        }
        return rc;
    }

    private static int drop(String componentID, String owner, String pageUID, String type, int invalidOwner) {
        int rc = check(componentID, owner, pageUID, invalidOwner);
        synchronized (RAISED) {
            for (Iterator it = RAISED.iterator(); rc == 0 && it.hasNext();) {
                Entry e = (Entry) it.next();
                if (e.type.equals(type) && e.componentID.equals(componentID) && e.owner.equals(owner) && e.pageUID.equals(pageUID)) {
                    it.remove();
                }
            }
        }
        return rc;
    }

    public int raiseGroupStatus(String componentID, String groupName, String pageUID) {
        return raise(componentID, groupName, pageUID, Status.GROUP, INVALID_GROUP);
    }

    public int raiseUserStatus(String componentID, String userName, String pageUID) {
        return raise(componentID, userName, pageUID, Status.USER, INVALID_USER);
    }

    public int dropUserStatus(String componentID, String userName, String pageUID) {
        return drop(componentID, userName, pageUID, Status.USER, INVALID_USER);
    }

    public int dropGroupStatus(String componentID, String groupName, String pageUID) {
        return drop(componentID, groupName, pageUID, Status.GROUP, INVALID_GROUP);
    }

    /** The status raised for the request's user (group status needs the portal's group membership, which the stand-in has not). */
    public Iterator getUserStatus(PortletRequest request) {
        List mine = new ArrayList();
        synchronized (RAISED) {
            for (Iterator it = RAISED.iterator(); it.hasNext();) {
                Entry e = (Entry) it.next();
                if (e.type.equals(Status.USER) && e.owner.equals(request.getRemoteUser())) {
                    mine.add(e);
                }
            }
        }
        return mine.iterator();
    }

    public boolean hasStatus(String componentID) {
        synchronized (RAISED) {
            for (Iterator it = RAISED.iterator(); it.hasNext();) {
                if (((Entry) it.next()).componentID.equals(componentID)) {
                    return true;
                }
            }
        }
        return false;
    }
}
