/*
 * Supplies the metric choices for the edit-graph page from the inherited page definition. Metric
 * IDs come straight from the graphable column list. Display names are reordered to follow the
 * table's own column order. They can then have their <BR> markup removed.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.editgraph;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageModel;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class FnpEditGraphModel
	extends FnpOperatorModel
    implements Serializable 
{
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5698-FNP\n(C) Copyright Acme 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme.\n\n";
	private static final String CLASSNAME = FnpEditGraphModel.class.getName();
	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger(
    		"Tivoli",
    		"ITMNP",
    		"ItmnpOperatorUI",
    		CLASSNAME );
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger(
    		"Tivoli",
    		"ITMNP",
    		"ItmnpOperatorUI",
    		CLASSNAME );

	private static final String DETAIL_ROW = "DETAIL_ROW";
	
	public FnpEditGraphModel( String pageID, HttpServletRequest request )
	{
		super( pageID, request );
	}

	
	public String[ ] getMetricSelectionIDs()
	{
		// Returned in the page definition's order, unlike the name lists built below.
		String[] metrics = pageDef_.getGraphableColumnIDs();
		
		// Return the graphable column IDs
		return metrics;
	}
	
	public String[ ] getMetricNamesWithBR( HttpServletRequest request )
	{
		List metricColNames = Arrays.asList(convertColumnKeystoNames(pageDef_.getGraphableColumnIDs(), request));
		
		List sortedMetricNames = new ArrayList(metricColNames.size());
		List tableNames = Arrays.asList(getColumnNamesWithBR(request));
		
		// If tableNames contains a name in metricColNames, add it to sortedMetricNames
		for (int i = 0; i < tableNames.size(); i++) {
			if (metricColNames.contains(tableNames.get(i))) {
				sortedMetricNames.add(tableNames.get(i));
			}
		}
		
		// Copied element by element because toArray on a raw List returns Object[], which cannot
		// be cast to String[].
		Object[] temp = sortedMetricNames.toArray();
		
		String[] strTemp = new String[sortedMetricNames.size()];
		
		for (int w = 0; w < temp.length; w++) {
			strTemp[w] = (String)temp[w];
		}
			
		return strTemp;
	}
	
	public String[ ] getMetricNamesNoBR( HttpServletRequest request )
	{
		// Built from the table-ordered <BR> version, then passed through
		// FnpPageModel.removeAllBRFromArray.
		return FnpPageModel.removeAllBRFromArray(getMetricNamesWithBR(request));
	}

}
