/*
 * Holds an old and a new Node together with one public flag per compared field, and
 * Node.generateDelta is the method that fills those flags. Each field has an is...Changed method
 * and two value getters that read from the stored Nodes when called. The image name is read
 * through getSystemName and the job name through getTCPIPJobName, which are aliases for the same
 * fields on Node. When generateDelta gets a null old node it stores null here, so every old value
 * getter throws NullPointerException, while toString still works and notes which side is missing.
 */
package com.syrerio.itmnp.npe.ejb.value;

import com.syrerio.itmnp.was.util.UUID;

import java.io.Serializable;
import java.sql.Timestamp;

public class NodeDelta extends Delta implements Serializable {

    /**
     * Both references are stored exactly as passed, so the getters see later changes made to
     * either Node.
     */
    private Node oldValue = null;
    private Node newValue = null;
    /**
     * Public and settable directly; every flag starts false, and generateDelta sets true on the
     * ones that differ.
     */
    public boolean imageNameChanged = false;
    public boolean sysplexNameChanged = false;
    public boolean csJobNameChanged = false;
    public boolean mgmtIPAddressChanged = false;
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
     * Neither argument is checked; Node.generateDelta passes its possibly null oldValue straight
     * through.
     */
    public NodeDelta(Node oldValue, Node newValue) {
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    /**
     * Each setter overwrites its flag; passing false clears it again.
     */
    public void setImageNameChanged(boolean changed) {
        this.imageNameChanged = changed;
    }

    public void setSysplexNameChanged(boolean changed) {
        this.sysplexNameChanged = changed;
    }

    public void setCsJobNameChanged(boolean changed) {
        this.csJobNameChanged = changed;
    }

    public void setMgmtIPAddressChanged(boolean changed) {
        this.mgmtIPAddressChanged = changed;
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

    public boolean isImageNameChanged() {
        return this.imageNameChanged;
    }

    /**
     * getSystemName returns imageName, so this is the same value generateDelta compared.
     */
    public String getImageNameOldValue() {
        return this.oldValue.getSystemName();
    }

    public String getImageNameNewValue() {
        return this.newValue.getSystemName();
    }

    public boolean isSysplexNameChanged() {
        return this.sysplexNameChanged;
    }

    public String getSysplexNameOldValue() {
        return this.oldValue.getSysplexName();
    }

    public String getSysplexNameNewValue() {
        return this.newValue.getSysplexName();
    }

    public boolean isCsJobNameChanged() {
        return this.csJobNameChanged;
    }

    /**
     * getTCPIPJobName returns csJobName, so this matches what csJobNameChanged was based on.
     */
    public String getCsJobNameOldValue() {
        return this.oldValue.getTCPIPJobName();
    }

    public String getCsJobNameNewValue() {
        return this.newValue.getTCPIPJobName();
    }

    public boolean isMgmtIPAddressChanged() {
        return this.mgmtIPAddressChanged;
    }

    public String getMgmtIPAddressOldValue() {
        return this.oldValue.getMgmtIPAddress();
    }

    public String getMgmtIPAddressNewValue() {
        return this.newValue.getMgmtIPAddress();
    }

    public boolean isStatusChanged() {
        return this.statusChanged;
    }

    /**
     * A primitive int, so both values can be compared with == and neither is ever null.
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
     * Node boxes a new Long on each call, so compare the old and new values with equals.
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
     * Also freshly boxed on each call, as an Integer, so the equals rule applies here too.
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
     * Either side may be null when the node has no deleted timestamp.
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

    public UUID getIDOldValue() {
        return this.oldValue.getID();
    }

    public UUID getIDNewValue() {
        return this.newValue.getID();
    }

    /**
     * Prints the flags in the reverse of their declaration order, starting with IDChanged, after
     * the Delta superclass text.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer(500);

        buffer.append( " Node Delta: " );
        buffer.append( super.toString() );
        buffer.append( " IDChanged = " );
        buffer.append( IDChanged );
        buffer.append( " nameChanged = " );
        buffer.append( nameChanged );
        buffer.append( " deletedChanged = " );
        buffer.append( deletedChanged );
        buffer.append( " userCreatedChanged = " );
        buffer.append( userCreatedChanged );
        buffer.append( " managedChanged = " );
        buffer.append( managedChanged );
        buffer.append( " netViewIDChanged = " );
        buffer.append( netViewIDChanged );
        buffer.append( " nvObjIDChanged = " );
        buffer.append( nvObjIDChanged );
        buffer.append( " selectionNameChanged = " );
        buffer.append( selectionNameChanged );
        buffer.append( " statusChanged = " );
        buffer.append( statusChanged );
        buffer.append( " mgmtIPAddressChanged = " );
        buffer.append( mgmtIPAddressChanged );
        buffer.append( " csJobNameChanged = " );
        buffer.append( csJobNameChanged );
        buffer.append( " sysplexNameChanged = " );
        buffer.append( sysplexNameChanged );
        buffer.append( " imageNameChanged = " );
        buffer.append( imageNameChanged );

        // Flags a missing side, so a delta built from a null oldValue shows as such.
        if (oldValue == null) buffer.append("(oldValue is null)");
        if (newValue == null) buffer.append("(newValue is null)");

        return buffer.toString();

    }


}
