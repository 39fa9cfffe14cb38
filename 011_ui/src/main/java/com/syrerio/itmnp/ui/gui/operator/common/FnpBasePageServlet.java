package com.syrerio.itmnp.ui.gui.operator.common;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WPage;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTaskManager;
import com.syrerio.itmnp.ui.gui.console.FnpTaskServlet;
import com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsGUI;
import com.syrerio.itmnp.ui.gui.operator.panels.displaygraph.FnpDisplayGraphGUI;
import com.syrerio.itmnp.ui.gui.operator.panels.displaygraph.FnpFavoriteGraphGUI;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpEditGraphGUI;
import com.syrerio.itmnp.ui.gui.operator.panels.edittablecol.FnpEditTableColGUI;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorGUI;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Class to handle creation of GUI objects for Console Framework.
 */
public class FnpBasePageServlet extends FnpTaskServlet implements FnpGUIConstants, FnpSessionConstants, FnpOperatorConstants, RASIMessageEvent, RASITraceEvent {
    public static final String copyright = "\n\nLicensed Materials - Property of Example Vendor\n5698-FNP\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n";
    protected static final String CLASSNAME = com.syrerio.itmnp.ui.gui.operator.common.FnpBasePageServlet.class.getName();
    
    private static final Manager mgr = Manager.getManager();
    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli","ITMNP", "ItmnpOperatorUI", CLASSNAME);
    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli","ITMNP","ItmnpOperatorUI", CLASSNAME);
    
    public static String imageUrl = "/itmnp/images/";
     
    /**
     * Create the GUI object using the console context 
     */
    public WComponent constructGUI(RenderingContext rc, HttpServletRequest request, HttpServletResponse response) throws Exception  {
        String MethodName = "constructGUI (RenderingContext , HttpServletRequest, HttpServletResponse)";

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);        

        
        //Return the progress bar wrapper while it is needed
        if (needProgressBar(request))
           return getProgressBarUrlWrap(request);
        
        
        String fromID = null;
        String pageType = null;
        WPage page = null;

        String pageID = request.getParameter("id");
        if (pageID==null) {
            //Set default page
            pageID = "TCP_STACK_AR";
        }
                        
        //The panel type, e.g. "op", "editcol", "details", "egraph", "dgraph" or "favgraph"
        pageType = request.getParameter("type");
        fromID   = request.getParameter("from");

        // createNew searches the task manager's operator IDs by substring, so a stored ID that
        // merely contains this key also counts as existing and suppresses a new instance.
        boolean createNew = createNew(request, getPageStateKey(pageID, fromID));

        // save the sort and filter info of the operator page when it's first time
        // or the type is "op"
        // or refreshing
        if (createNew && pageType == null
                || (pageType != null && pageType.equals("op"))
                || (request.getParameter("refreshed") != null)) {
	      try {
		// The lookup key is "PAGE_STATE" + pageID + pageType, with a null type read as
		// "op"; any failure here is swallowed so saving sort and filter state
		// never blocks page construction.
		Object obj = RuSessAttr.get(request,new String("PAGE_STATE"+pageID+(pageType == null ? "op" : pageType)));
		if(obj instanceof FnpOperatorGUI) {
		   FnpOperatorGUI opPage = (FnpOperatorGUI)obj;
	           if(opPage!=null)
		      opPage.getOpPanel().saveSortFilterInfo(request);		
		}
              }
              catch(Exception e) { 
              }
        }
        
        //compute the url from where portfolio menu was launched
        setCurrentUrlInSessionForFromAutoRefresh(request);
        
        // Removing the active flag here matters because the later null check on that flag is what
        // triggers rebuilding through createChosenPathPanels.
        if (request.getParameter("refreshed")!=null) {
            //if server pages are refreshed, 
            //mark the page as no longer active in session,
            //so it gets created again
            request.getSession().removeAttribute("PAGE_IS_ACTIVE" + 
            		getPageStateKey(pageID, fromID));
        }

        
        //Create the console context     
        FnpConsoleContext cslContext = new FnpConsoleContext(request, rc);

        //Get task manager
        FnpTaskManager taskMgr = (FnpTaskManager)FnpConsoleUtil.getAttribute(request,"TaskManager");

        //Construct GUI component from factory
        String pageTypeStr = null;
        if (pageType == null) {
           pageTypeStr = "op";
        } else {
           pageTypeStr = pageType;
        }

        // These five page IDs are recorded as LAST_PAGE_TYPE in place of the type; toggleFDA
        // recognizes the same five strings and turns them back into an ID with type "op", so both
        // lists must stay in step.
        String strSetLastPageType = pageTypeStr;
        // For these pages the pageID is stored as LAST_PAGE_TYPE
        if (pageID.equals("FTP_SESS_AVAIL_FTP__SESS__TRAN__SERVER") ||
            pageID.equals("FTP_SESS_AVAIL_FTP__SESS__TRAN__CLIENT") ||
            pageID.equals("EE__AR__HPR__AR") ||
            pageID.equals("EE_TT_PORT") ||
            pageID.equals("HPR_AR_SNA_LINK")) {
            strSetLastPageType = pageID;
        }
        RuSessAttr.set(request, "LAST_PAGE_TYPE", strSetLastPageType);

        // Both the lookup here and the active flag use getPageStateKey, so any request from
        // "viewfavgraph" shares one slot regardless of pageID.
        page = getWPageInSession(request, pageID, fromID, pageTypeStr);
        Boolean bool = (Boolean)RuSessAttr.get(request, new String(
        		"PAGE_IS_ACTIVE" + getPageStateKey(pageID, fromID)));
     
        // A first-time operator page always gets a fresh instance; its ID is registered with the
        // task manager first, so the next request for it no longer counts as new.
        if (createNew && (pageType == null || pageType.equals("op"))) {
        	//force new operator GUI instance
            request.getSession().removeAttribute("PAGE_STATE" + pageID);
            // Add to TASK_MNGR page ID
            taskMgr.addOperatorId(pageID);
            page = createOperatorPanel(pageID, request,rc, cslContext);
            // Stored under the raw pageID, not the page state key; for operator pages the two
            // match unless fromID is "viewfavgraph".
            setWPageInSession(request, pageID, pageType, page);
        }  else if (bool == null)  {
        	//page is not active,
            //create new instance now
            page = createChosenPathPanels(pageID, pageType, fromID, request,
            		rc, cslContext);
            // set page in session map 
            setWPageInSession(request, getPageStateKey(pageID, fromID), pageType, page);
        }            

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
        
    	// Page may be the session copy found above when it is neither new nor inactive, and null
    	// if none was stored.
    	return page;

    }
    
    protected WPage createOperatorPanel(String pageID, HttpServletRequest request, RenderingContext rc,FnpConsoleContext cslContext ) {
        String MethodName = "createOperatorPanel";

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);
        
        WPage page =  new FnpOperatorGUI(request, rc, cslContext,pageID);
        
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
        
        return page;
    }
    
    protected WPage createDetailsPanel(String pageID, HttpServletRequest request, RenderingContext rc,FnpConsoleContext cslContext ) {
        String MethodName = "createDetailsPanel";
        
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);
        
        WPage page =  new FnpDetailsGUI(request, rc, cslContext,pageID);

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
        
        return page;
    }
    
    
    /**
     * Maps the type parameter to a panel; null, "op" and any unknown type all fall back to the
     * operator panel, and only the graph panels receive fromID.
     */
    protected WPage createChosenPathPanels(String pageID, String pageType, String fromID, HttpServletRequest request, RenderingContext rc,FnpConsoleContext cslContext ) {
        String MethodName = "createChosenPathPanels";
        
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, MethodName);
        }
        
        WPage page = null;
        if (pageType == null || pageType.equals("op"))
            page =  createOperatorPanel(pageID, request, rc, cslContext);
        else if (pageType.equals("editcol"))
            page =  new FnpEditTableColGUI(request, rc,cslContext, pageID);
        else if (pageType.equals("details"))
            page = createDetailsPanel(pageID, request, rc, cslContext);
        else if (pageType.equals("egraph"))
            page = new FnpEditGraphGUI(request, rc, cslContext, pageID,fromID) ;
        else if (pageType.equals("dgraph"))
            page = new FnpDisplayGraphGUI(request, rc, cslContext, pageID,fromID);
        else if (pageType.equals("favgraph"))
            page = new FnpFavoriteGraphGUI(request, rc, cslContext, pageID,fromID);
        else
            page =  createOperatorPanel(pageID, request, rc, cslContext);
        
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
        
        return page;
    }

    /**
     * Toggle FDA on the GUI stored in session for the last page type.
     * Returns null if no GUI is found.
     */
    public WComponent toggleFDA(RenderingContext rc,HttpServletRequest request, HttpServletResponse response)  throws Exception {
        String MethodName = "toggleFDA";

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);

        String pageID = request.getParameter("id");
        
        // Holds either a page type or one of the five special page IDs written by constructGUI.
        String pageType = (String)RuSessAttr.get(request,"LAST_PAGE_TYPE");
        if (pageType != null && (pageType.equals("FTP_SESS_AVAIL_FTP__SESS__TRAN__SERVER") ||
            pageType.equals("FTP_SESS_AVAIL_FTP__SESS__TRAN__CLIENT") ||
            pageType.equals("EE__AR__HPR__AR") ||
            pageType.equals("EE_TT_PORT") ||
            pageType.equals("HPR_AR_SNA_LINK"))) {
    	    pageID = pageType;
    	    pageType = "op";
        }
        // Matches setWPageInSession, which stores a null type as "op".
        if (pageType == null) {
        	pageType = "op";
        }
        // Assumes the stored page is an FnpBaseGUI; another WPage type under this key would throw
        // ClassCastException.
        FnpBaseGUI gui = (FnpBaseGUI)RuSessAttr.get(request,new String("PAGE_STATE" + pageID + pageType));
        if (gui!=null) {
        	gui.toggleFDA();
        }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
        
        return gui;

	}

    /**
     * Check whether we should create new object for this page.
     * @param request -- get user information
     * @param pageID -- The page ID which indicates different operator page
     * @return boolean -- Whether we need to create the new object
     */
    protected boolean createNew(HttpServletRequest request, String pageID){
        String MethodName = "createNew";
        
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);
        
        boolean newPortfolioItem = true;

        FnpTaskManager taskMgr = (FnpTaskManager)FnpConsoleUtil.getAttribute(request,"TaskManager");         
        // The match is containment, not equality: with a stored "TCP_STACK_AR", a pageID of
        // "STACK" also returns false.
        ArrayList list = taskMgr.getOperatorIds();
        if (list!=null){
           for (int i=0;i<list.size();i++){
              if (((String)list.get(i)).indexOf(pageID) != -1)
              {
                 newPortfolioItem = false;
                 break;
              }
           }
        }
        
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);

        return newPortfolioItem;
    }
    
    /**
     * Removes the page ID from the OperatorIds list of the TaskManager.
     * @param request -- user request
     * @param pageID -- pageID which indicates different operator page
     */
    protected void removePageIDFromTaskManager(HttpServletRequest request, String pageID) {
        String MethodName = "removePageIDFromTaskManager";
        
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);
        
        FnpTaskManager taskMgr = (FnpTaskManager)FnpConsoleUtil.getAttribute(request,"TaskManager");         
        ArrayList list = taskMgr.getOperatorIds();
        if (list!=null){
           // Removes by equality, unlike createNew's substring test, so only an exact ID is taken
           // off the list.
           list.remove(pageID);
        }
        
        
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
    }

    /**
     * Stores the WPage in session and marks the page as active.
     *
     * @param request -- HttpServletRequest.
     * @param pageID -- page id, part of the session key.
     * @param pageType -- page type, part of the session key; "op" if null.
     * @param page -- WPage, the value stored in session.
     */    
    protected void setWPageInSession(HttpServletRequest request, String pageID, String pageType, WPage page) {
        if (pageType == null) {
        	pageType = "op";
        }
    	FnpConsoleUtil.setAttribute(request,new String("PAGE_STATE" + pageID + pageType), page);
        // The active flag is keyed without the page type, so one flag covers every type stored for
        // this ID.
        FnpConsoleUtil.setAttribute(request,new String("PAGE_IS_ACTIVE" + pageID), new Boolean(true));
        setCurrentPageTypeInSession(request, pageID, pageType);
    }    
    
    /**
     * Gets the WPage stored in session.
     *
     * @param request -- HttpServletRequest
     * @param pageID -- page id, part of the session key
     * @param fromID -- origin of the request, used for the page state key
     * @param pageType -- page type, part of the session key; "op" if null
     */    
    protected WPage getWPageInSession(HttpServletRequest request, String pageID, String fromID, String pageType) {
        if (pageType == null) {
        	pageType = "op";
        }
        return (WPage)RuSessAttr.get(request,new String("PAGE_STATE" + 
        		getPageStateKey(pageID, fromID) + pageType));
    }
    
    /**
     * Sets the Current Page Type based on the pageID.
     *
     * @param request -- HttpServletRequest
     * @param pageID -- page id, key of the session hashtable.
     * @param pageType -- the current page type
     */ 
    public static void setCurrentPageTypeInSession(HttpServletRequest request, String pageID, String pageType) {
    	FnpConsoleUtil.setAttribute(request,new String("CURRENT_PAGE_TYPE" + pageID), pageType);
    }
    
    /**
     * Gets the Current Page Type based on the pageID.
     *
     * @param request -- HttpServletRequest
     * @param pageID -- page id, key of the session hashtable.
     */ 
    public static String getCurrentPageTypeInSession(HttpServletRequest request, String pageID) {
    	return (String)FnpConsoleUtil.getAttribute(request,new String("CURRENT_PAGE_TYPE" + pageID));
    }
    
    /**
     * returns page state key used for storing page
     * @param pageID
     * @param fromID
     * @return page state key
     */
    public static String getPageStateKey(String pageID, String fromID) {
        String MethodName = "getPageStateKey";
        
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);
        
        String pageStateKey = null;

        // All favorite-graph views share the single key "viewfavgraph", whatever their pageID.
        if(fromID != null && fromID.equals("viewfavgraph")) {
            pageStateKey = "viewfavgraph";
        }
        else {
            pageStateKey = pageID; 
        }
        
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
        
        return pageStateKey;
    }
    
    // compute the url which is used as part of the AutoRefresh request and set it in session
    private void setCurrentUrlInSessionForFromAutoRefresh(HttpServletRequest request) {
        String currentUrl = FnpGUIUtil.getCurrentURL(request);
        // Strips the progress bar parameter so that an auto-refresh of this URL does not show the
        // progress bar again.
        String currentRefreshURL = FnpRefreshUtil.removeProgressBarParameter(currentUrl);
        RuSessAttr.set(request, "CURRENT_URL_TO_REFRESH", currentRefreshURL);
    }

	protected boolean needAutoRefresh(HttpServletRequest request) {
		return FnpRefreshUtil.isAutoRefresh(request);
	}

}
