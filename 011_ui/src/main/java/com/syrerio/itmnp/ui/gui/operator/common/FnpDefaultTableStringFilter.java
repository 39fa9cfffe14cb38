package com.syrerio.itmnp.ui.gui.operator.common;

import com.ibm.psw.wcl.components.table.DefaultTableStringFilter;

/**
 * Adds no behaviour of its own; it exists so operator tables can refer to a string filter type in
 * this package.
 */
public class FnpDefaultTableStringFilter extends DefaultTableStringFilter {

	private static String COPYRIGHT = 
	"\n\nLicensed Materials - Property of IBM\n5698-FNP\n"+
	"(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n";
}
