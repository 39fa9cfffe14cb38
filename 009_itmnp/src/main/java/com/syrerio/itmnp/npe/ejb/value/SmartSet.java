/*
 * Models a smart set as a network-managed, serializable value whose text forms add a type prefix
 * and one selection-name cell to the output inherited from NetworkManaged.
 */
package com.syrerio.itmnp.npe.ejb.value;

import com.syrerio.itmnp.was.util.UUID;

public class SmartSet extends NetworkManaged implements java.io.Serializable {
	private String selectionName = "";
	
	public SmartSet(String name,UUID uuid,UUID nvUUID) {
		super(name,uuid);
		setNetViewID(nvUUID);
	}

	public String toString() {
		StringBuffer ret = new StringBuffer(500);
		ret.append("SmartSet: ");
		ret.append(super.toString());

		return ret.toString();
	}

	public String toHTMLString() {
		StringBuffer ret = new StringBuffer(500);
		ret.append(super.toHTMLString());
		ret.append("<td>selectionName = ");
		// A null selection name prints as italic null rather than failing.
		if (selectionName != null) {
			ret.append(selectionName.toString());
		} else {
			ret.append("<i>null</i>");
		}

		return ret.toString();
	}
	

}
