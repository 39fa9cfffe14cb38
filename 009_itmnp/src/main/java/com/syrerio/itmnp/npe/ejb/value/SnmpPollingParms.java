/*
 * Carries the settings for polling one device over SNMP: node and interface UUIDs, address,
 * community, port, retry count, timeout, proxy, protocol version, and a version-3 user with two
 * pass keys. One constructor takes boxed numbers and keeps a field's default when the value is
 * null; the other takes primitives and assigns everything. Getters and setters expose each field,
 * toString relies on the inherited text, and toHTMLString and equals walk the fields in the same
 * order, nvID first and nodeID last.
 */
package com.syrerio.itmnp.npe.ejb.value;

import com.syrerio.itmnp.was.util.UUID;

public class SnmpPollingParms extends KeyedObject implements java.io.Serializable {
	private UUID nodeID;
	private UUID interfaceID;
	private String ipAddr = "";
	/**
	 * Both constructors overwrite this default, so a null community name argument leaves the field
	 * null.
	 */
	private String communityName = "public";
	private int port;
	private int retries;
	private int timeout;
	private String proxy;
	/**
	 * Stays 2 when the boxed constructor receives a null version; the primitive constructor always
	 * overwrites it.
	 */
	private int snmpVersion = 2;
	private String v3User = "";
	private String passKey1 = "";
	private String passKey2 = "";
	private UUID nvID;
	/**
	 * Starts true and changes only through setUseSNMPList, since neither constructor takes it.
	 */
	private boolean useSnmpList = true;
	
	
	/**
	 * Each boxed number that is null leaves its field at the declared default: port, retries and
	 * timeout stay 0 and snmpVersion stays 2. For example, passing null for pTimeout and 3 for
	 * snmpVer gives timeout 0 and version 3. Strings are assigned as given, so a null string
	 * argument replaces its empty or public default.
	 */
	public SnmpPollingParms(UUID refUUID, UUID nodID, UUID intrfaceID,
	                        String ipaddr, String communityname, Integer pport,
					        Integer pRetries, Integer pTimeout, String proxie,
					        Integer snmpVer, String user, String key1, String key2) {
		// Every instance passes the same fixed name to the parent, so two objects built with the
		// same refUUID start from the same parent arguments.
		super("snmpParms:",refUUID);
		if (nodID != null)
			nodeID = nodID;
		if (intrfaceID != null)
			interfaceID = intrfaceID;
		ipAddr = ipaddr;
		communityName = communityname;
		if (pport != null)
			port = pport.intValue();
		if (pRetries != null)
			retries = pRetries.intValue();
		if (pTimeout != null)
			timeout = pTimeout.intValue();
		proxy = proxie;
		if (snmpVer != null)
			snmpVersion = snmpVer.intValue();
		v3User = user;
		passKey1 = key1;
		passKey2 = key2;
	}
	
	/**
	 * Assigns every argument unchanged, including 0 values and null strings or UUIDs, with no
	 * defaults kept.
	 */
	public SnmpPollingParms(UUID refUUID, UUID nodID, UUID intrfaceID,
	                        String ipaddr, String communityname, int pport,
					int pRetries, int pTimeout, String proxie,
					int snmpVer, String user, String key1, String key2) {
		super("snmpParms:",refUUID);
		nodeID = nodID;
		interfaceID = intrfaceID;
		ipAddr = ipaddr;
		communityName = communityname;
		port = pport;
		retries = pRetries;
		timeout = pTimeout;
		proxy = proxie;
		snmpVersion = snmpVer;
		v3User = user;
		passKey1 = key1;
		passKey2 = key2;
	}
	
	public void setCommunityName(String string) {
		communityName = string;
	}

	public void setInterfaceID(UUID id) {
		interfaceID = id;
	}

	public void setIpAddr(String string) {
		ipAddr = string;
	}

	public void setNodeID(UUID id) {
		nodeID = id;
	}

	public void setPassKey1(String string) {
		passKey1 = string;
	}

	public void setPassKey2(String string) {
		passKey2 = string;
	}

	public void setPort(int newPort) {
		port = newPort;
	}

	public void setProxy(String string) {
		proxy = string;
	}

	public void setRetries(int newRetries) {
		retries = newRetries;
	}

	public void setSnmpVersion(int version) {
		snmpVersion = version;
	}

	public void setTimeout(int newTimeout) {
		timeout = newTimeout;
	}

	public void setV3User(String string) {
		v3User = string;
	}

	public String getCommunityName() {
		return communityName;
	}

	public UUID getInterfaceID() {
		return interfaceID;
	}

	public String getIpAddr() {
		return ipAddr;
	}

	public UUID getNodeID() {
		return nodeID;
	}

	public String getPassKey1() {
		return passKey1;
	}

	public String getPassKey2() {
		return passKey2;
	}

	public int getPort() {
		return port;
	}

	public String getProxy() {
		return proxy;
	}

	public int getRetries() {
		return retries;
	}

	public int getSnmpVersion() {
		return snmpVersion;
	}

	public int getTimeout() {
		return timeout;
	}

	public String getV3User() {
		return v3User;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer(500);
		ret.append("SnmpParms: ");
		ret.append(super.toString());

		return ret.toString();
	}
	
	/**
	 * The parent key is checked first, then every field. Strings and the nvID, interfaceID and
	 * nodeID UUIDs are compared by value, null-safely. useSnmpList is not compared.
	 */
	public boolean equals(Object obj) {
		if(obj == null)
		    return false;
		else
		{
		    SnmpPollingParms castObj = null;
		    if(obj instanceof SnmpPollingParms)
		    {
			castObj = (SnmpPollingParms)obj;
			// Parent fields are compared before any local field, so a mismatch there returns false
			// without looking further.
			if (!super.equals(castObj)) {
				return false;
			}
			// The ternary form gives the same null rule as the if blocks below: both null match,
			// one null does not.
			if (nvID != null ? !nvID.equals(castObj.nvID) : castObj.nvID != null) {
				return false;
			}
			if (passKey2 != null) {
				if (!passKey2.equals(castObj.passKey2)) {
					return false;
				}
			} else if (castObj.passKey2 != null) {
				return false;
			}
			if (passKey1 != null) {
				if (!passKey1.equals(castObj.passKey1)) {
					return false;
				}
			} else if (castObj.passKey1 != null) {
				return false;
			}
			if (v3User != null) {
				if (!v3User.equals(castObj.v3User)) {
					return false;
				}
			} else if (castObj.v3User != null) {
				return false;
			}
			// Primitive fields compare directly; a version of 2 against 3 returns false here
			// before proxy, timeout or the rest are checked.
			if (snmpVersion != castObj.snmpVersion) {
				return false;
			}
			if (proxy != null) {
				if (!proxy.equals(castObj.proxy)) {
					return false;
				}
			} else if (castObj.proxy != null) {
				return false;
			}
			if (timeout != castObj.timeout) {
				return false;
			}
			if (retries != castObj.retries) {
				return false;
			}
			if (port != castObj.port) {
				return false;
			}
			if (communityName != null) {
				if (!communityName.equals(castObj.communityName)) {
					return false;
				}
			} else if (castObj.communityName != null) {
				return false;
			}
			if (ipAddr != null) {
				if (!ipAddr.equals(castObj.ipAddr)) {
					return false;
				}
			} else if (castObj.ipAddr != null) {
				return false;
			}
			if (interfaceID != null ? !interfaceID.equals(castObj.interfaceID) : castObj.interfaceID != null) {
				return false;
			}
			if (nodeID != null ? !nodeID.equals(castObj.nodeID) : castObj.nodeID != null) {
				return false;
			}
			return true;
		    } else
		    {
			return false;
		    }
		}
	}

	/**
	 * Starts with the parent's HTML and then adds one cell per field in the equals order; null
	 * strings show as italic null, while null UUIDs are appended by StringBuffer as the text null.
	 */
	public String toHTMLString() {
		StringBuffer ret = new StringBuffer(500);
		ret.append(super.toHTMLString());
		ret.append("<td>nvID = ");
		ret.append(nvID);
		ret.append("<td>passKey2 = ");
		if (passKey2 != null) {
			ret.append(passKey2.toString());
		} else {
			ret.append("<i>null</i>");
		}
		ret.append("<td>passKey1 = ");
		if (passKey1 != null) {
			ret.append(passKey1.toString());
		} else {
			ret.append("<i>null</i>");
		}
		ret.append("<td>v3User = ");
		if (v3User != null) {
			ret.append(v3User.toString());
		} else {
			ret.append("<i>null</i>");
		}
		ret.append("<td>snmpVersion = ");
		ret.append(snmpVersion);
		ret.append("<td>proxy = ");
		if (proxy != null) {
			ret.append(proxy.toString());
		} else {
			ret.append("<i>null</i>");
		}
		ret.append("<td>timeout = ");
		ret.append(timeout);
		ret.append("<td>retries = ");
		ret.append(retries);
		ret.append("<td>port = ");
		ret.append(port);
		ret.append("<td>communityName = ");
		if (communityName != null) {
			ret.append(communityName.toString());
		} else {
			ret.append("<i>null</i>");
		}
		ret.append("<td>ipAddr = ");
		if (ipAddr != null) {
			ret.append(ipAddr.toString());
		} else {
			ret.append("<i>null</i>");
		}
		ret.append("<td>interfaceID = ");
		ret.append(interfaceID);
		ret.append("<td>nodeID = ");
		ret.append(nodeID);

		return ret.toString();
	}
	
	public boolean getUseSNMPList() {
		return useSnmpList;	
	}

	public void setUseSNMPList(boolean newVal){
		useSnmpList = newVal;
	}

}
