// Stand-in for the portal server's CredentialSlotConfig: the configuration of one vault slot.
package com.ibm.wps.portletservice.credentialvault;

public class CredentialSlotConfig {
    private final String slotId;

    CredentialSlotConfig(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }
}
