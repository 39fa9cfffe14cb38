/*
 * Holds a service's name, display name and a boolean flag as a serializable value. equals and
 * hashCode use the same three fields, so instances that compare equal always hash alike.
 */
package com.syrerio.itmnp.npe.ejb.value;

public class Service implements java.io.Serializable {
	private java.lang.String serviceName = "";
	private java.lang.String serviceDisplayName = "";
	private boolean isITM = false;
	
	
	/**
	 * Unboxes itm on assignment, so a null Boolean throws NullPointerException.
	 */
	public Service(String name, String displayName,Boolean itm) {
		serviceName = name;
		serviceDisplayName = displayName;
		isITM = itm;
	}
	
	public Service(String name, String displayName, boolean itm) {
		serviceName = name;
		serviceDisplayName = displayName;
		isITM = itm;
	}

	public void setIsITM(boolean itm) {
		isITM = itm;
	}
	
	public void setServiceDisplayName(String displayName) {
		serviceDisplayName = displayName;
	}

	public void setServiceName(String name) {
		serviceName = name;
	}
	
	public boolean isITM() {
		return isITM;
	}

	public String getServiceDisplayName() {
		return serviceDisplayName;
	}

	public String getServiceName() {
		return serviceName;
	}

	/**
	 * Leaves out the display name; a null name prints as the text null.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer(500);
		ret.append("Service: " + serviceName + " itm: "+isITM);

		return ret.toString();
	}
	
	/**
	 * Emits three td-opened cells, flag first, writing italic null for a missing string.
	 */
	public String toHTMLString() {
		StringBuffer ret = new StringBuffer(500);
		ret.append("<td>isITM = ");
		ret.append(isITM);
		ret.append("<td>serviceDisplayName = ");
		if (serviceDisplayName != null) {
			ret.append(serviceDisplayName.toString());
		} else {
			ret.append("<i>null</i>");
		}
		ret.append("<td>serviceName = ");
		if (serviceName != null) {
			ret.append(serviceName.toString());
		} else {
			ret.append("<i>null</i>");
		}

		return ret.toString();
	}
	
	/**
	 * Names compare null-safely: two nulls match, but a null against a non-null does not.
	 */
	public boolean equals(Object obj) {
		if(obj == null)
		    return false;
		else
		{
		    Service castObj = null;
		    if(obj instanceof Service)
		    {
			castObj = (Service)obj;
			if (isITM != castObj.isITM) {
				return false;
			}
			if (serviceDisplayName != null) {
				if (!serviceDisplayName.equals(castObj.serviceDisplayName)) {
					return false;
				}
			} else if (castObj.serviceDisplayName != null) {
				return false;
			}
			if (serviceName != null) {
				if (!serviceName.equals(castObj.serviceName)) {
					return false;
				}
			} else if (castObj.serviceName != null) {
				return false;
			}
			return true;
		    } else
		    {
			return false;
		    }
		}
	}

	public int hashCode() {
		// Starts from the Boolean.hashCode values 1231 or 1237 and folds in each name with factor
		// 31, counting null as 0; true with two null names gives 31 * (31 * 1231) = 1182991.
		int result = isITM ? 1231 : 1237;
		result = 31 * result + (serviceDisplayName != null ? serviceDisplayName.hashCode() : 0);
		result = 31 * result + (serviceName != null ? serviceName.hashCode() : 0);
		return result;
	}
}
