/*
 * A Node is a NetworkManaged that also carries a host name, a management IP address, a job name, a
 * sysplex name, an image name and a DHCP flag. The host name is the inherited name, read and
 * written through the superclass name accessors. The string setters turn null into "", so these
 * four fields stay non-null once a setter has run. Several alias accessors share one field:
 * TCPIPJobName with csJobName, SystemName with imageName, and HostName with name. generateDelta
 * compares this node, as the newer state, against an older Node and returns a NodeDelta whose
 * flags mark the fields that differ.
 */
package com.syrerio.itmnp.npe.ejb.value;

import com.syrerio.itmnp.was.util.UUID;

import java.io.Serializable;

public class Node extends NetworkManaged implements Serializable {

    /**
     * The constructor assigns this field directly, so a null ipAddress passed there is kept as
     * null, unlike with the setter.
     */
    private String mgmtIPAddress = ""; // host IP address
    private String csJobName = "";
    private String sysplexName = "";
    private String imageName = "";
    /**
     * dhcp shows up only in toString; neither equals nor generateDelta compares it.
     */
    private boolean dhcp = false;

    /**
     * hostName becomes the inherited name and myID the inherited ID, and nvID goes through
     * setNetViewID.
     */
    public Node(String hostName, String ipAddress, UUID myID, UUID nvID) {
        super(hostName, myID);
        this.mgmtIPAddress = ipAddress;
        setNetViewID(nvID);
    }

    /**
     * Writes the inherited name, so a host name change shows as nameChanged in a NodeDelta.
     */
    public void setHostName(String hostName) {
        super.setName(hostName);
    }

    /**
     * Null becomes "", so a later comparison sees "" on both sides instead of a null.
     */
    public void setMgmtIPAddress(String mgmtIPAddress) {
        if (mgmtIPAddress == null) {
            this.mgmtIPAddress = "";
        } else {
            this.mgmtIPAddress = mgmtIPAddress;
        }
    }

    public void setCsJobName(String csJobName) {
        if (csJobName == null) {
            this.csJobName = "";
        } else {
            this.csJobName = csJobName;
        }
    }

    /**
     * Alias that stores into csJobName through the same null-to-"" rule.
     */
    public void setTCPIPJobName(String newTCPIPJobName) {
        setCsJobName(newTCPIPJobName);
    }

    public void setImageName(String imageName) {
        if (imageName == null) {
            this.imageName = "";
        } else {
            this.imageName = imageName;
        }
    }

    /**
     * Alias that stores into imageName through the same null-to-"" rule.
     */
    public void setSystemName(String newSystemName) {
        setImageName(newSystemName);
    }

    public void setSysplexName(String sysplexName) {
        if (sysplexName == null) {
            this.sysplexName = "";
        } else {
            this.sysplexName = sysplexName;
        }
    }

    public String getHostName() {
        return super.getName();
    }

    public String getMgmtIPAddress() {
        return mgmtIPAddress;
    }

    public String getCsJobName() {
        return csJobName;
    }

    /**
     * Returns the same field as getCsJobName.
     */
    public String getTCPIPJobName() {
        return csJobName;
    }

    public String getImageName() {
        return imageName;
    }

    /**
     * Returns the same field as getImageName.
     */
    public String getSystemName() {
        return getImageName();
    }

    public String getSysplexName() {
        return sysplexName;
    }

    public boolean isDHCP() {
        return dhcp;
    }

    public void setDHCP(boolean newDHCP) {
        dhcp = newDHCP;
    }

    /**
     * Returns false for null and for any object that is not a Node. Otherwise all NetworkManaged
     * fields must match first, then the image name, sysplex name, job name and management IP, with
     * both-null counting as equal. dhcp is left out, so two nodes that differ only in DHCP are
     * equal.
     */
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        Node otherNode = null;

        if (other instanceof Node) {
            otherNode = (Node) other;

            if (!super.equals(otherNode)) {
                return false;
            }

            if (imageName != null) {
                if (!imageName.equals(otherNode.imageName)) {
                    return false;
                }
            } else {
                if (otherNode.imageName != null) {
                    return false;
                }
            }

            if (sysplexName != null) {
                if (!sysplexName.equals(otherNode.sysplexName)) {
                    return false;
                }
            } else {
                if (otherNode.sysplexName != null) {
                    return false;
                }
            }

            if (csJobName != null) {
                if (!csJobName.equals(otherNode.csJobName)) {
                    return false;
                }
            } else {
                if (otherNode.csJobName != null) {
                    return false;
                }
            }

            if (mgmtIPAddress != null) {
                if (!mgmtIPAddress.equals(otherNode.mgmtIPAddress)) {
                    return false;
                }
            } else {
                if (otherNode.mgmtIPAddress != null) {
                    return false;
                }
            }

            return true;

        } else {
            return false;
        }

    }

    /**
     * The host name and IP come first, then the NetworkManaged text, then this class's fields, and
     * finally a DHCP marker.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer(500);

        buffer.append("Node: ");

        buffer.append( " hostName = " );
        buffer.append( super.getName() );
        buffer.append( " mgmtIPAddress = " );
        buffer.append( mgmtIPAddress );
        buffer.append(" ");
        buffer.append( super.toString() );
        buffer.append( " imageName = " );
        buffer.append( imageName );
        buffer.append( " sysplexName = " );
        buffer.append( sysplexName );
        buffer.append( " csJobName = " );
        buffer.append( csJobName );
        if (dhcp) {
            buffer.append( " DHCP! ");
        } else {
            buffer.append( " non-dhcp " );
        }

        return buffer.toString();
    }

    /**
     * Adds HTML cells after the NetworkManaged cells, so the requirement that netviewID be set
     * applies here too.
     */
    public String toHTMLString() {
        StringBuffer buffer = new StringBuffer(500);

        buffer.append(super.toHTMLString());

        buffer.append("<td>imageName = ");
        if (imageName != null) {
            buffer.append( imageName.toString() );
        } else {
            buffer.append( "<i>null</i>" );
        }

        buffer.append("<td>sysplexName = ");
        if (sysplexName != null) {
            buffer.append( sysplexName.toString() );
        } else {
            buffer.append( "<i>null</i>" );
        }

        buffer.append("<td>csJobName = ");
        if (csJobName != null) {
            buffer.append( csJobName.toString() );
        } else {
            buffer.append( "<i>null</i>" );
        }

        buffer.append("<td>mgmtIPAddress = ");
        if (mgmtIPAddress != null) {
            buffer.append( mgmtIPAddress.toString() );
        } else {
            buffer.append( "<i>null</i>" );
        }

        return buffer.toString();
    }


    /**
     * Compares this node (the new value) with oldValue and sets a flag on the result for each
     * field that differs. With a null oldValue every flag is set, and the old value getters on
     * the result will throw.
     */
    public NodeDelta generateDelta(Node oldValue) {

        NodeDelta result = null;

        // Built before any comparison; every flag starts false and the checks below only ever set
        // flags to true.
        result = new NodeDelta(oldValue, this);

        if (oldValue == null) { // nothing to compare against: all changes
            result.setImageNameChanged(true);
            result.setSysplexNameChanged(true);
            result.setCsJobNameChanged(true);
            result.setMgmtIPAddressChanged(true);
            result.setStatusChanged(true);
            result.setSelectionNameChanged(true);
            result.setNvObjIDChanged(true);
            result.setNetViewIDChanged(true);
            result.setManagedChanged(true);
            result.setUserCreatedChanged(true);
            result.setDeletedChanged(true);
            result.setNameChanged(true);
            result.setIDChanged(true);
            return result;
        }

        // Null-safe string check: the flag is set when exactly one side is null or when both are
        // non-null and unequal. For example, a new "SYSA" against an old "" sets it, while null
        // against null does not.
        if (this.getImageName() != null) {
            if (!this.getImageName().equals(oldValue.getImageName())) {
                result.setImageNameChanged(true);
            }
        } else {
            if (oldValue.getImageName() != null) {
                result.setImageNameChanged(true);
            }
        }

        if (this.getSysplexName() != null) {
            if (!this.getSysplexName().equals(oldValue.getSysplexName())) {
                result.setSysplexNameChanged(true);
            }
        } else {
            if (oldValue.getSysplexName() != null) {
                result.setSysplexNameChanged(true);
            }
        }

        if (this.getCsJobName() != null) {
            if (!this.getCsJobName().equals(oldValue.getCsJobName())) {
                result.setCsJobNameChanged(true);
            }
        } else {
            if (oldValue.getCsJobName() != null) {
                result.setCsJobNameChanged(true);
            }
        }

        if (this.getMgmtIPAddress() != null) {
            if (!this.getMgmtIPAddress().equals(oldValue.getMgmtIPAddress())) {
                result.setMgmtIPAddressChanged(true);
            }
        } else {
            if (oldValue.getMgmtIPAddress() != null) {
                result.setMgmtIPAddressChanged(true);
            }
        }

        if (this.getStatus() != oldValue.getStatus()) { // note: we use !=, because we do know status will be primitive int
            result.setStatusChanged(true);
        }

        if (this.getSelectionName() != null) {
            if (!this.getSelectionName().equals(oldValue.getSelectionName())) {
                result.setSelectionNameChanged(true);
            }
        } else {
            if (oldValue.getSelectionName() != null) {
                result.setSelectionNameChanged(true);
            }
        }

        // getNvObjID boxes a new Long on each call, so equals is needed to compare values. For
        // example, 5 against 5 sets no flag, while 0 against -1 does.
        if (!this.getNvObjID().equals(oldValue.getNvObjID())) {
            result.setNvObjIDChanged(true);
        }

        // The same null-safe rule written as a ternary: two null NetView IDs count as unchanged.
        if (this.getNetViewID() != null ? !this.getNetViewID().equals(oldValue.getNetViewID()) : oldValue.getNetViewID() != null) {
            result.setNetViewIDChanged(true);
        }

        // getManaged also returns a freshly boxed Integer, so values are compared with equals; 1
        // against 0 sets the flag.
        if (!this.getManaged().equals(oldValue.getManaged())) {
            result.setManagedChanged(true);
        }

        if (this.getUserCreated() != oldValue.getUserCreated()) { // note: we use !=, because we do know userCreated will be primitive int
            result.setUserCreatedChanged(true);
        }

        // Deleted timestamps use the null-safe rule, so a node going from null to a Timestamp is
        // flagged.
        if (this.getDeleted() != null ? !this.getDeleted().equals(oldValue.getDeleted()) : oldValue.getDeleted() != null) {
            result.setDeletedChanged(true);
        }

        // The name holds the host name, so this also detects host name changes.
        if (this.getName() != null) {
            if (!this.getName().equals(oldValue.getName())) {
                result.setNameChanged(true);
            }
        } else {
            if (oldValue.getName() != null) {
                result.setNameChanged(true);
            }
        }

        // IDs use the null-safe rule as well, comparing the UUIDs with equals.
        if (this.getID() != null ? !this.getID().equals(oldValue.getID()) : oldValue.getID() != null) {
            result.setIDChanged(true);
        }

        // Only the differing fields carry a true flag; dhcp is never compared.
        return result;
    }


}
