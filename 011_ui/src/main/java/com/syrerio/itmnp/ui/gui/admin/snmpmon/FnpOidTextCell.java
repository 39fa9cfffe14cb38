package com.syrerio.itmnp.ui.gui.admin.snmpmon;

import com.ibm.psw.wcl.core.cell.DefaultCell;

/**
 * FnpOidTextCell class is used for displaying NLS text for SNMP thresholds
 * OIDs which are maintained in a resource bundle.
 */
public class FnpOidTextCell extends DefaultCell {
	// name of the resource bundle holding the OID texts
	private String bundleName_ = null;
	
	/**
	 * The bundle name is used later to look up the OID's localized text.
	 */
	public FnpOidTextCell(String bundleName) {
		bundleName_ = bundleName;
	}
	
	public String getBundleName() {
		return bundleName_;
	}
}
