/*
 * Links a keyed object, built from a name and a reference UUID, to a numeric object ID, and
 * renders both through the inherited text forms plus the ID.
 */
package com.syrerio.itmnp.npe.ejb.value;

import com.syrerio.itmnp.was.util.UUID;

public class SmartSetRelation extends KeyedObject implements java.io.Serializable {
	private Long nvObjID;
	
	public SmartSetRelation(String name,UUID refUUID,Long objID) {
		super(name,refUUID);
		nvObjID = objID;
	}

	public Long getObjID() {
		return nvObjID;
	}
	
	public String toString() {
		StringBuffer ret = new StringBuffer(500);
		ret.append("SmartSetRelation: ");
		ret.append(super.toString());
		// A null ID appears as the text null here, while toHTMLString shows it as italic null.
		ret.append(" " + nvObjID);

		return ret.toString();
	}

	public String toHTMLString() {
		StringBuffer ret = new StringBuffer(500);
		ret.append(super.toHTMLString());
		ret.append("<td>nvObjID = ");
		if (nvObjID != null) {
			ret.append(nvObjID.toString());
		} else {
			ret.append("<i>null</i>");
		}

		return ret.toString();
	}


}
