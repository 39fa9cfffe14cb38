/*
 * Renders HTML tables as the parent renderer does but builds its own status-bar text.
 * getStatusText takes the total row count from the operator table model and picks a filtered or
 * unfiltered total message. It then adds displayed and selected counts when those table features
 * are on, and ends with the user's time-zone name. A static flag, read once from a system
 * property, can force the unfiltered message. The class-name constant, resolved by reflection when
 * the class loads, names both loggers.
 */
package com.syrerio.itmnp.ui.gui.operator.common;

import com.ibm.psw.uil.util.UilMessageFormat;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.renderers.table.html.HTMLTableRenderer;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpDateTime;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorTableModel;
import com.syrerio.itmnp.was.ejb.OperationalDataConstants;

import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

public class FnpHTMLTableRenderer extends HTMLTableRenderer
    implements FnpGUIConstants, FnpSessionConstants,FnpOperatorConstants,RASIMessageEvent, RASITraceEvent,OperationalDataConstants
{
	public static final String copyright =
	"\n\nLicensed Materials - Property of IBM\n5698-FNP\n"+
	"(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n";
	
	 /**
	  * fnpDetailsModelClass has no initializer, so it is still null here and classForName always
	  * runs; if the class is missing, class initialization fails with NoClassDefFoundError.
	  */
	 protected static final String CLASSNAME =
        ((FnpHTMLTableRenderer.fnpDetailsModelClass == null)
         ? (FnpHTMLTableRenderer.fnpDetailsModelClass = classForName(
             "com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsModel"))
         : FnpHTMLTableRenderer.fnpDetailsModelClass).getName();

    private static final Manager mgr = Manager.getManager();
    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME); 
    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
    /**
     * Shared by all instances; it stays null until the first status render reads the system
     * property.
     */
    protected static Boolean fDoQuickCount = null;
     

    protected String getStatusText(RenderingContext rc, WTable wtable)
    {
        ResourceBundle tableResources = getResourceBundle(rc, wtable);
        StringBuffer status = new StringBuffer();
        Object[] parm = new Object[1];
        HttpServletRequest req = (HttpServletRequest)((AContext)rc).getRequest();
        
       // Both casts require the table to be an FnpOpTable backed by an FnpOperatorTableModel; any
       // other table throws ClassCastException.
       FnpOperatorTableModel ftmod = (FnpOperatorTableModel)((FnpOpTable)wtable).getModel();
       int totalQuery  = ftmod.getTotalRowsFromQuery();

	   parm[0] = String.valueOf(totalQuery);
	   
	  
	   String totalString="";
	   
	   // new Boolean(String) is true only for "true" in any case, so "yes", "1" or an absent
	   // property all give false.
	   if(fDoQuickCount==null)
	   {
	   	String sDoQuickCount = System.getProperty("com.syrerio.itmnp.quickcount");
	   	if (sDoQuickCount==null)
	   		fDoQuickCount = new Boolean(false);
	   	else
	   		fDoQuickCount = new Boolean(sDoQuickCount);

	   }
	   
	   //If we are not really running the quick count we do the original
	   // code for the status messages....
	   
	   if(wtable.getFilteredColumns().length > 0 && 
		  fDoQuickCount.booleanValue() == false)
		{
			//WE ARE FILTERED!!!!!!!!!!
			totalString = FnpNLSUtil.getString(rc.getLocale(),"TOTAL_FILTERED_DATABASE",
					"com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
	   }
	   else
	   {
	   	   // Reached when no column is filtered or when quick count is on; with quick count on,
	   	   // the unfiltered message is shown even for a filtered table.
	   	   totalString = FnpNLSUtil.getString(rc.getLocale(),"TOTAL_DATABASE",
			"com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
	   }
	  
       status.append(UilMessageFormat.format(totalString, parm));
       status.append("&nbsp;&nbsp;");
       

        // Feature flag 4 gates the displayed count, which is last minus first visible row, so rows
        // 0 to 25 report 25.
        if(wtable.isFeatureEnabled(4) && !wtable.isCollapsed())
        {
        	
            parm[0] = String.valueOf(wtable.getLastVisibleRow() - wtable.getFirstVisibleRow());
            status.append(UilMessageFormat.format(tableResources.getString("TEXT_STATUS_DISPLAYED"), parm));
            status.append("&nbsp;&nbsp;");
        }
        // Feature flag 32 gates the selected count, and it is skipped when the model's selection
        // mode is -1.
        if(wtable.isFeatureEnabled(32) && wtable.getModel().getSelectionMode() != -1)
        {
            parm[0] = String.valueOf(wtable.getSelectedRowCount());
            status.append(UilMessageFormat.format(tableResources.getString("TEXT_STATUS_SELECTED"), parm));
            status.append("&nbsp;&nbsp;&nbsp;&nbsp;");
        }
        
       
        // Long display name of the user's zone for the current date, so a daylight-saving name can
        // appear.
        String timeZone = FnpDateTime.getUserTimeZoneDisplayName(req, TimeZone.LONG,new Date());
        status.append(timeZone);
        
        return status.toString();
    }

    static Class fnpDetailsModelClass;
    /**
     * Wraps the checked ClassNotFoundException in an Error so the call can sit inside the static
     * field initializer above.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
