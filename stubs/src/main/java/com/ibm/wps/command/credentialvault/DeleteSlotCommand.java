// Stand-in for the portal server's command that deletes a credential vault slot.
package com.ibm.wps.command.credentialvault;

import com.ibm.wps.command.CommandException;
import com.ibm.wps.portletservice.credentialvault.CredentialVaultServiceImpl;

public class DeleteSlotCommand {
    private String slotId;

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public boolean isReadyToCallExecute() {
        return slotId != null;
    }

    public void execute() throws CommandException {
        if (!CredentialVaultServiceImpl.removeSlot(slotId)) {
            throw new CommandException("no vault slot " + slotId);
        }
    }
}
