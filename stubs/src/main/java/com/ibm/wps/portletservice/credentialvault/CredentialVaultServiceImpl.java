// Stand-in for the portal server's credential vault: slots of user/password secrets kept in memory
// for this JVM, each owned by the user (remote user of the request) who created it.
package com.ibm.wps.portletservice.credentialvault;

import com.ibm.wps.portletservice.credentialvault.credentials.UserPasswordPassiveCredential;
import com.ibm.wps.util.ObjectID;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.service.PortletServiceException;

public class CredentialVaultServiceImpl implements CredentialVaultService {
    private static final Map SLOTS = new LinkedHashMap();
    private static final ObjectID USER_SEGMENT = new ObjectID("DefaultUserVaultSegment");

    private static class Slot {
        String owner;
        String userId;
        char[] password;
    }

    private static String owner(PortletRequest request) {
        return request == null ? null : request.getRemoteUser();
    }

    public Iterator getAccessibleSlots(PortletRequest request) throws PortletServiceException {
        List result = new ArrayList();
        synchronized (SLOTS) {
            for (Iterator it = SLOTS.entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                String o = ((Slot) e.getValue()).owner;
                if (o == null || o.equals(owner(request))) {
                    result.add(new CredentialSlotConfig((String) e.getKey()));
                }
            }
        }
        return result.iterator();
    }

    /**
     * The type and config arguments are ignored in this stub, so every slot gives a user/password
     * passive credential, unlike the portal's service, which builds the credential type that type
     * names.
     */
    public Object getCredential(String slotId, String type, Properties config, PortletRequest request)
            throws PortletServiceException, CredentialSecretNotSetException {
        Slot slot;
        synchronized (SLOTS) {
            slot = (Slot) SLOTS.get(slotId);
        }
        if (slot == null) {
            throw new PortletServiceException("no vault slot " + slotId);
        }
        if (slot.password == null) {
            throw new CredentialSecretNotSetException(slotId);
        }
        return new UserPasswordPassiveCredential(slot.userId, slot.password);
    }

    /**
     * Only resourceName and the request's remote user are kept in this stub; the segment,
     * descriptions, keywords, secret type and active and private flags are ignored, whereas the
     * portal's service stores them with the slot.
     */
    public CredentialSlotConfig createSlot(String resourceName, ObjectID segmentId, Properties descriptions,
            Properties keywords, int secretType, boolean active, boolean portletPrivate, PortletRequest request)
            throws PortletServiceException {
        synchronized (SLOTS) {
            if (SLOTS.containsKey(resourceName)) {
                throw new PortletServiceException("vault slot " + resourceName + " exists");
            }
            Slot slot = new Slot();
            slot.owner = owner(request);
            SLOTS.put(resourceName, slot);
        }
        return new CredentialSlotConfig(resourceName);
    }

    public ObjectID getDefaultUserVaultSegmentId() {
        return USER_SEGMENT;
    }

    public void setCredentialSecretUserPassword(String slotId, String userId, char[] password, PortletRequest request)
            throws PortletServiceException {
        synchronized (SLOTS) {
            Slot slot = (Slot) SLOTS.get(slotId);
            if (slot == null) {
                throw new PortletServiceException("no vault slot " + slotId);
            }
            slot.userId = userId;
            slot.password = (char[]) password.clone();
        }
    }

    public static boolean removeSlot(String slotId) {
        synchronized (SLOTS) {
            return SLOTS.remove(slotId) != null;
        }
    }
}
