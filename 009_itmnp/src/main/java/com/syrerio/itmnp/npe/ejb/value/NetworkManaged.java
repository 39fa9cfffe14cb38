/*
 * Adds management state to Deletable: a managed flag that starts at 1, a NetView ID, an nvObjID, a
 * selection name and a status. The int, long and wrapper setter overloads feed the same primitive
 * fields, and each wrapper setter turns null into a fixed value. equals first defers to
 * Deletable.equals and then compares these five fields. toString and toHTMLString each append the
 * fields after the superclass output, and Node builds on all of this.
 */
package com.syrerio.itmnp.npe.ejb.value;

import com.syrerio.itmnp.was.util.UUID;

import java.io.Serializable;

public class NetworkManaged extends Deletable implements Serializable {

    /**
     * Starts at 1, so a new object counts as managed; toHTMLString shows only 0 as N and any other
     * value as Y.
     */
    private int managed = 1;
    private UUID netviewID;
    /**
     * Defaults to 0, while the Long setter stores -1 for null; toHTMLString bolds any value below
     * 1, which covers both cases.
     */
    private long nvObjID = 0;
    private String selectionName = "";
    private int status = 0;

    public NetworkManaged(String name, UUID ID) {
        super(name, ID);
    }

    public void setNetViewID(UUID netviewID) {
        this.netviewID = netviewID;
    }

    public void setNvObjID(long nvObjID) {
        this.nvObjID = nvObjID;
    }

    /**
     * Null becomes -1, not the default 0, so equals and generateDelta treat "never set" and "set
     * to null" as different values.
     */
    public void setNvObjID(Long nvObjID) {
        if (nvObjID == null) {
            this.nvObjID = -1;
        } else {
            this.nvObjID = nvObjID.longValue();
        }
    }

    public void setManaged(int managed) {
        this.managed = managed;
    }

    /**
     * Null becomes 0, which toHTMLString renders as N and the primitive setter could also store.
     */
    public void setManaged(Integer managed) {
        if (managed == null) {
            this.managed = 0;
        } else {
            this.managed = managed.intValue();
        }
    }

    public void setSelectionName(String selectionName) {
        this.selectionName = selectionName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Null becomes 0, the same as the default, so an unset status and a null status cannot be told
     * apart.
     */
    public void setStatus(Integer status) {
        if (status == null) {
            this.status = 0;
        } else {
            this.status = status.intValue();
        }
    }

    public UUID getNetViewID() {
        return netviewID;
    }

    public String getNetViewIDString() {
        return "";
    }

    /**
     * Each call boxes a new Long, so callers such as Node.generateDelta must compare the result
     * with equals.
     */
    public Long getNvObjID() {
        return new Long(nvObjID);
    }

    public Integer getManaged() {
        return new Integer(managed);
    }

    public String getSelectionName() {
        return selectionName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns false for null and for any object that is not a NetworkManaged. Otherwise
     * Deletable's fields are checked first, then status, nvObjID and managed by value, and
     * selectionName and netviewID with both-null counting as equal.
     */
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        NetworkManaged otherNetworkManaged = null;

        if (other instanceof NetworkManaged) {
            otherNetworkManaged = (NetworkManaged) other;

            if (!super.equals(otherNetworkManaged)) {
                return false;
            }

            if (status != otherNetworkManaged.status) {
                return false;
            }

            // Null-safe comparison: two null names are equal, while a null name against "" is not.
            if (selectionName != null) {
                if (!selectionName
                        .equals(otherNetworkManaged.selectionName)) {
                    return false;
                }
            } else {
                if (otherNetworkManaged.selectionName != null) {
                    return false;
                }
            }

            if (nvObjID != otherNetworkManaged.nvObjID) {
                return false;
            }

            // Compares netviewID by value, treating two null IDs as equal.
            if (netviewID != null
                    ? !netviewID.equals(otherNetworkManaged.netviewID)
                    : otherNetworkManaged.netviewID != null) {
                return false;
            }

            if (managed != otherNetworkManaged.managed) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Each label is appended straight after the previous value, and the superclass text comes
     * first.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer(500);

        buffer.append(super.toString());
        buffer.append( "status = " );
        buffer.append( status );
        buffer.append( "selectionName = " );
        buffer.append( selectionName );
        buffer.append( "nvObjID = " );
        buffer.append( nvObjID );
        buffer.append( "netviewID = " );
        buffer.append( netviewID );
        buffer.append( "managed = " );
        buffer.append( managed );

        return buffer.toString();
    }

    public String toHTMLString() {
        StringBuffer buffer = new StringBuffer(500);

        buffer.append(super.toHTMLString());

        buffer.append("<td>status: ");
        buffer.append( status );

        buffer.append("<td>selectionName: ");
        if (selectionName != null) {
            buffer.append( selectionName.toString() );
        } else {
            buffer.append( "<i>null</i>" );
        }

        buffer.append("<td>nvObjID: ");
        // Values below 1 are the default 0 or the -1 that the Long setter stores for null, and
        // these are shown in bold.
        if (nvObjID < 1) {
            buffer.append( "<b>" + nvObjID + "</b>");
        } else {
            buffer.append( nvObjID );
        }

        buffer.append("<td>NetView ID: ");
        // netviewID is dereferenced with no null check, so it must be set before this method is
        // called.
        buffer.append( netviewID.toHTMLString() );

        buffer.append("<td>Managed: ");
        // Only exactly 0 shows as N; any other value, such as 1 or 2, shows as Y.
        if (managed == 0) {
            buffer.append("<b>N</b>");
        } else {
            buffer.append("Y");
        }

        return buffer.toString();
    }


}
