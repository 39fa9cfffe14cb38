/*
 * Records which fields differ between two Network snapshots: it holds the old and new Network
 * references and one public boolean flag per compared field. No comparison happens here, so every
 * flag stays false until a caller sets it, either through its setter or by writing the public
 * field directly. Each field has an is...Changed method that reads its flag and two getters that
 * read the matching value from the old or the new Network at call time. Those value getters
 * dereference the stored reference, so on a delta built with a null side they throw
 * NullPointerException whatever the flag says.
 */
package com.syrerio.itmnp.npe.ejb.value;

import com.syrerio.itmnp.was.util.UUID;

import java.io.Serializable;
import java.sql.Timestamp;

public class NetworkDelta implements Serializable {

    /**
     * Both references are stored exactly as passed, so later changes to those Network objects show
     * through the value getters.
     */
    private Network oldValue = null;
    private Network newValue = null;
    /**
     * Public and settable directly; the setters below write these same fields, so either route
     * gives the same result.
     */
    public boolean ipAddressChanged = false;
    public boolean subnetMaskChanged = false;
    public boolean statusChanged = false;
    public boolean selectionNameChanged = false;
    public boolean nvObjIDChanged = false;
    public boolean netViewIDChanged = false;
    public boolean managedChanged = false;
    public boolean userCreatedChanged = false;
    public boolean deletedChanged = false;
    public boolean nameChanged = false;
    public boolean IDChanged = false;

    /**
     * Neither argument is checked, so null is accepted here and only fails when a value getter for
     * that side is called.
     */
    public NetworkDelta(Network oldValue, Network newValue) {
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    /**
     * Each setter simply overwrites its flag; passing false clears a flag that was set earlier.
     */
    public void setIpAddressChanged(boolean changed) {
        this.ipAddressChanged = changed;
    }

    public void setSubnetMaskChanged(boolean changed) {
        this.subnetMaskChanged = changed;
    }

    public void setStatusChanged(boolean changed) {
        this.statusChanged = changed;
    }

    public void setSelectionNameChanged(boolean changed) {
        this.selectionNameChanged = changed;
    }

    public void setNvObjIDChanged(boolean changed) {
        this.nvObjIDChanged = changed;
    }

    public void setNetViewIDChanged(boolean changed) {
        this.netViewIDChanged = changed;
    }

    public void setManagedChanged(boolean changed) {
        this.managedChanged = changed;
    }

    public void setUserCreatedChanged(boolean changed) {
        this.userCreatedChanged = changed;
    }

    public void setDeletedChanged(boolean changed) {
        this.deletedChanged = changed;
    }

    public void setNameChanged(boolean changed) {
        this.nameChanged = changed;
    }

    public void setIDChanged(boolean changed) {
        this.IDChanged = changed;
    }

    public boolean isIpAddressChanged() {
        return this.ipAddressChanged;
    }

    /**
     * Reads oldValue when called rather than a saved copy, so the result reflects the Network's
     * current state.
     */
    public String getIpAddressOldValue() {
        return this.oldValue.getIpAddress();
    }

    public String getIpAddressNewValue() {
        return this.newValue.getIpAddress();
    }

    public boolean isSubnetMaskChanged() {
        return this.subnetMaskChanged;
    }

    public String getSubnetMaskOldValue() {
        return this.oldValue.getSubnetMask();
    }

    public String getSubnetMaskNewValue() {
        return this.newValue.getSubnetMask();
    }

    public boolean isStatusChanged() {
        return this.statusChanged;
    }

    /**
     * Status comes back as a primitive int, so two values compare with == and can never be null.
     */
    public int getStatusOldValue() {
        return this.oldValue.getStatus();
    }

    public int getStatusNewValue() {
        return this.newValue.getStatus();
    }

    public boolean isSelectionNameChanged() {
        return this.selectionNameChanged;
    }

    public String getSelectionNameOldValue() {
        return this.oldValue.getSelectionName();
    }

    public String getSelectionNameNewValue() {
        return this.newValue.getSelectionName();
    }

    public boolean isNvObjIDChanged() {
        return this.nvObjIDChanged;
    }

    /**
     * Returned as a Long object; compare two of these with equals, since == would compare
     * references.
     */
    public Long getNvObjIDOldValue() {
        return this.oldValue.getNvObjID();
    }

    public Long getNvObjIDNewValue() {
        return this.newValue.getNvObjID();
    }

    public boolean isNetViewIDChanged() {
        return this.netViewIDChanged;
    }

    public UUID getNetViewIDOldValue() {
        return this.oldValue.getNetViewID();
    }

    public UUID getNetViewIDNewValue() {
        return this.newValue.getNetViewID();
    }

    public boolean isManagedChanged() {
        return this.managedChanged;
    }

    /**
     * Returned as an Integer object, so the same equals rule as for the nvObjID getters applies.
     */
    public Integer getManagedOldValue() {
        return this.oldValue.getManaged();
    }

    public Integer getManagedNewValue() {
        return this.newValue.getManaged();
    }

    public boolean isUserCreatedChanged() {
        return this.userCreatedChanged;
    }

    public int getUserCreatedOldValue() {
        return this.oldValue.getUserCreated();
    }

    public int getUserCreatedNewValue() {
        return this.newValue.getUserCreated();
    }

    public boolean isDeletedChanged() {
        return this.deletedChanged;
    }

    /**
     * The deleted value is a Timestamp and may be null on either side.
     */
    public Timestamp getDeletedOldValue() {
        return this.oldValue.getDeleted();
    }

    public Timestamp getDeletedNewValue() {
        return this.newValue.getDeleted();
    }

    public boolean isNameChanged() {
        return this.nameChanged;
    }

    public String getNameOldValue() {
        return this.oldValue.getName();
    }

    public String getNameNewValue() {
        return this.newValue.getName();
    }

    public boolean isIDChanged() {
        return this.IDChanged;
    }

    /**
     * IDs are UUID objects from the project's own util package; compare them with equals.
     */
    public UUID getIDOldValue() {
        return this.oldValue.getID();
    }

    public UUID getIDNewValue() {
        return this.newValue.getID();
    }
}
