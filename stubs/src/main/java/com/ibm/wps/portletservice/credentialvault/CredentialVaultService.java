// Stand-in for the portal server's credential vault service (called members only).
package com.ibm.wps.portletservice.credentialvault;

import com.ibm.wps.util.ObjectID;
import java.util.Iterator;
import java.util.Properties;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.service.PortletService;
import org.apache.jetspeed.portlet.service.PortletServiceException;

public interface CredentialVaultService extends PortletService {
    Iterator getAccessibleSlots(PortletRequest request) throws PortletServiceException;

    Object getCredential(String slotId, String type, Properties config, PortletRequest request)
            throws PortletServiceException, CredentialSecretNotSetException;

    CredentialSlotConfig createSlot(String resourceName, ObjectID segmentId, Properties descriptions,
            Properties keywords, int secretType, boolean active, boolean portletPrivate, PortletRequest request)
            throws PortletServiceException;

    ObjectID getDefaultUserVaultSegmentId();

    void setCredentialSecretUserPassword(String slotId, String userId, char[] password, PortletRequest request)
            throws PortletServiceException;
}
