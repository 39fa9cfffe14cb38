/*
 * Builds a print-ready page for a table already shown in the task area. The constructor finds that
 * table by id in the request's task-area component tree, copies its data into a new table with
 * wrapped headers, and builds a comma-separated text copy in fileTxt_. The page scales its font to
 * the widest possible row, copies the source table's filters and sort order, and offers print,
 * save and close buttons. The save button's FileSaveListener later reads fileTxt_ and passes it on
 * through the session. createPrintButton is a static helper that gives other pages a button for
 * opening this view.
 */
package com.syrerio.itmnp.ui.gui.print;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.DefaultExtendedTableModel;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.table.WTableColumn;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.WPage;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.skins.base.BaseTableColumnStyleInfo;
import com.ibm.psw.wcl.skins.base.BaseTableStyleInfo;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleConstants;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTaskAreaGUI;

import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class FnpPrintTablePage extends WPage implements FnpAdminConstants, FnpConsoleConstants, RASITraceEvent, RASIMessageEvent  {

	private static  String COPYRIGHT =
		 "\n\nLicensed Materials - Property of Example Corp\n"
			+ "5698-FNP\n"
			+ "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n"
			+ "\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Example Corp.\n\n";

	public static final String CLASSNAME = FnpPrintTablePage.class.getName();

	private static Manager mgr = Manager.getManager();

	private static RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

	private static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

	private static String PrintButtonName = "PrintTheTableButton";
	
	private static String FileButtonName = "SaveTheTableButton";
	
	private static String CloseButtonName = "CloseTheWindowButton";

	private HttpSession session_ = null;
	
	private Locale locale_ = null;
	
	/**
	 * Comma-separated export text, built once in the constructor and read by FileSaveListener when
	 * the save button is clicked.
	 */
	private StringBuffer fileTxt_ = null;

	protected WMessageBox msgBox_ = null;


	private static final String RasFnpPrintTablePage = "FnpPrintTablePage";
	private static final String RasGetLeafChild = "getLeafChild(WContainer,String)";
	private static final String RasCreatePrintButton = "createPrintButton()";
	private static final String RasFileSaveListener = "FileSaveListener";

/**
 * Builds a printer friendly copy of the table named by the "tableid" request
 * parameter, together with a comma separated text version for saving to a file.
 */
public FnpPrintTablePage(HttpServletRequest req) {
	super();
	mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
	if(trcLogger.isLoggable(32L))
		trcLogger.trace(32L, this, RasFnpPrintTablePage, ": The constructor");

	if(trcLogger.isLoggable(4L))
		trcLogger.entry(4L, this, RasFnpPrintTablePage);

	try {
		locale_ = req.getLocale();
		session_ = req.getSession();
		String pTitle = FnpNLSUtil.getString(req.getLocale(), "PRINT_PREVIEW", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		this.setTitle(pTitle);
		
		try {

			// The task-area GUI for this request is the root of the search, and the tableid
			// parameter names the table inside it.
			FnpTaskAreaGUI tag = (FnpTaskAreaGUI)FnpConsoleUtil.getAttribute(req, "TASK_AREA_GUI");
			String tableID = req.getParameter("tableid");
			
			
			// If no component carries that id, getLeafChild returns null and the next line throws.
			// The inner catch then turns this into a page with a plain text message.
			WTable table = (WTable)this.getLeafChild(tag,tableID); 

			DefaultExtendedTableModel origTm = (DefaultExtendedTableModel) table.getModel();

			int colCnt = origTm.getColumnCount();
			String tempHead = null;
			Vector colIds = new Vector();
			// Every space in a header becomes <br> so the print headers wrap, e.g. "Last Update
			// Time" becomes "Last<br>Update<br>Time". The flat file below still uses the original
			// names.
			for (int x = 0; x < colCnt; x++) {
				tempHead = origTm.getColumnName(x);
				tempHead = replaceAllSpaces(tempHead);
				colIds.addElement(tempHead);
			} // for (int x = 0; x < colCnt; x++)

			// The print model takes the source rows as they are, so its column count and order
			// match the source table.
			DefaultExtendedTableModel tableModel = 
				new DefaultExtendedTableModel(origTm.getDataVector(), colIds);				
			
			// build flat file
						
			if(trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, RasFnpPrintTablePage, ": Make flat file to export table.");			
			
			fileTxt_ = new StringBuffer();
			
			if(trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, RasFnpPrintTablePage, ": Add column headers to flat file.");
			
			// add column headers
			for (int f=0; f < colCnt; f++) {
				// The header line is the names joined by commas and ended with a newline, e.g.
				// columns Name and State give "Name,State\n".
				fileTxt_.append(origTm.getColumnName(f));
				if (f == (colCnt - 1))
					fileTxt_.append("\n");
				else				
					fileTxt_.append(",");
			}
			
			if(trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, RasFnpPrintTablePage, ": Add data cells to flat file.");
						
			// add data cells
			for (int g=0; g < origTm.getRowCount(); g++) {
				for (int h=0; h < colCnt; h++) {
					Object cell = origTm.getValueAt(g,h);
					// A null cell is written as one space, so every row keeps exactly colCnt minus
					// one commas.
					if (cell == null)
						fileTxt_.append(" ");
					else
						fileTxt_.append(cell.toString());							
					if (h == (colCnt -1))
						fileTxt_.append("\n");
					else
						fileTxt_.append(",");
				}
			}
			
			// make page components				
			String pLabel = FnpNLSUtil.getString(req.getLocale(), "PRINT_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			String fLabel = FnpNLSUtil.getString(req.getLocale(), "FILE_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			String cLabel = FnpNLSUtil.getString(req.getLocale(), "CLOSE_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			WBoxLayout outerLayout = new WBoxLayout("vertical");
			WBoxLayout buttonLayout = new WBoxLayout("horizontal");
			WButton printButton = new WButton();
			printButton.setText(pLabel);
			// Printing and closing run only in the browser; only the save button goes back to the
			// server, through its command listener.
			printButton.setOnClick("javascript:window.print();");
			WButton fileButton = new WButton();
			fileButton.setText(fLabel);
			fileButton.addCommandListener(new FileSaveListener());
			WButton closeButton = new WButton();
			closeButton.setText(cLabel);
			closeButton.setOnClick("javascript:window.close();");
			buttonLayout.setGap(8);
			buttonLayout.setWidth(null);
			buttonLayout.add(printButton);
			buttonLayout.add(fileButton);
			buttonLayout.add(closeButton);

			WTable printTable = new WTable(tableModel, null, 8);
	
			printTable.setHeaderVisible(true);
			printTable.setFooterVisible(false);
			printTable.setActionbarVisible(false);
			printTable.setFilterRowVisible(false);
			printTable.setToolbarVisible(false);
			printTable.setMinimumRowsDisplayed(3);
			printTable.setSelectionMode(-1);
			
			for (int y = 0; y < colCnt; y++) {
				// The print model has the source model's columns, so the indexes match.
				printTable.setFilterForColumn(table.getFilterForColumn(y), y);				
			}
				
			// Sort order is copied by model index, which holds because both models share the same
			// column order.
			WTableColumn wtc[] = table.getSortedColumns(); 
				
			for (int z = 0; z < wtc.length; z++) {
				int mi = wtc[z].getModelIndex();
				printTable.addSortedColumn(mi, wtc[z].isSortedAscending());
			}
			
			// dynamically change the font size for diff tables
			
			int buffer = 5 + tableModel.getColumnCount();
			
			// One width per column in characters: the header width, raised to the length of the
			// longest cell text in that column.
			int rowMax[] = new int[tableModel.getColumnCount()];
			
			int totalMax = 0;
						
			for (int d=0; d < tableModel.getColumnCount(); d++) {
				
				String rowHead = tableModel.getColumnName(d);
				String finder = null;
				int firstBr = rowHead.indexOf("<br>");
				// For a wrapped header, only the text before each <br> is measured, e.g.
				// "Status<br>Code" gives 6. A header with no tag counts its full length.
				if (firstBr != -1) {
					int nextLen = 0;
					int longest = 0;
					finder = rowHead;
					while (finder.indexOf("<br>") != -1) {
						nextLen = finder.indexOf("<br>");
						if (nextLen > longest)
							longest = nextLen;
						finder = finder.substring(nextLen + 1);
					}
					rowMax[d] = longest;
					
				}
				else
					rowMax[d] = rowHead.length();
					
				for (int f=0; f < tableModel.getRowCount(); f++) {
					Object valueAt = tableModel.getValueAt(f,d);
					// Null cells are skipped and add no width.
					if (valueAt != null) {
						int tempSize = valueAt.toString().length();
						if (tempSize > rowMax[d]) {
							rowMax[d] = tempSize;
						}						
					}
				}
					
				if(trcLogger.isLoggable(16L))
					trcLogger.trace(16L, this, RasFnpPrintTablePage, ": The widest cell in row " + 
						d + " has " + rowMax[d] + " chars.");
					
				totalMax += rowMax[d];
			}
				
			if(trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, RasFnpPrintTablePage, ": The widest possible row in table is " + 
					totalMax + " chars.");
				
			double charPerPage = 125.0;
			String fontSize = "100%";
			
			// The scale factor is 125 characters per printed line over the total width plus
			// buffer, which is five plus one per column. For example, totalMax 150 with five
			// columns gives 125 / 160 = 0.78125, so fontSize becomes "78.125%". The buffer is at
			// least 5, so the divisor is never zero.
			double numSize = charPerPage / (totalMax + buffer);
				
			// A factor above 1 keeps 100%, so narrow tables are never enlarged.
			if (!(numSize > 1))
				fontSize = Double.toString(numSize * 100) + "%";				
				
			if(trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, RasFnpPrintTablePage, ": The font size multiplier is " 
					+ fontSize);
					
			BaseTableStyleInfo tStyle = new BaseTableStyleInfo();
				
			BaseTableColumnStyleInfo cStyle = new BaseTableColumnStyleInfo();
				
			// One column style object is shared by all columns, so each pass sets the same value
			// and every column gets the same font size.
			for (int colIdx=0; colIdx < printTable.getColumnCount(); colIdx++) {
				cStyle.setStyleValue("tcm1", "font-size", fontSize);
				WTableColumn wtCol = printTable.getColumnModel().getColumn(colIdx);
				wtCol.setStyleInfo(cStyle);
			}			
				
			tStyle.setStyleValue("tbl2", "font-size", fontSize);
				
			printTable.setStyleInfo(tStyle);
			
			// The layout reads from top to bottom: landscape hint, button row, blank line, then
			// the table.
			outerLayout.add(FnpGUIUtil.makeMarkup("<font size=-2'><b><i>*For best results, print all tables " +
				"using a landscape orientation with .25\" margins.</i></b></font>"));
			outerLayout.add(buttonLayout);
			outerLayout.add(FnpGUIUtil.makeBlankLine());
			outerLayout.add(printTable);
	
			this.add(outerLayout);

		}
		catch (Exception e) {
			// A failure while building the table leaves only this message on the page; the title
			// set above still applies.
			this.add(new WTextComponent("For some reason we couldn't create the printer friendly page."));
			trcLogger.exception(8L, this, RasFnpPrintTablePage, e);
			trcLogger.stackTrace(8L, this, RasFnpPrintTablePage);
		}
	}
	catch (Exception e) {
		// The outer catch covers the locale, session and title steps; after such a failure nothing
		// is added to the page.
		trcLogger.exception(8L, this, RasFnpPrintTablePage, e);
		trcLogger.stackTrace(8L, this, RasFnpPrintTablePage);
	}

	if(trcLogger.isLoggable(4L))
		trcLogger.exit(4L, this, RasFnpPrintTablePage);
}//FnpPrintTablePage()

/**
 * A search mechanism for the components in the request from the TaskArea
 * 
 * @param comp the component to start searching from
 * @param compID the id of the component to find
 */

public WComponent getLeafChild(WComponent comp, String compID) {
	if(trcLogger.isLoggable(4L))
		trcLogger.entry(4L, CLASSNAME, RasGetLeafChild);

	// Depth-first pre-order search. A container is matched before its children, and the children
	// are tried in index order until one subtree returns a match. The result is null when nothing
	// in the subtree has the id.
	WComponent resultComp = null;
	int numOfKids = 0;

	if (comp instanceof WContainer) {
		numOfKids = ((WContainer)comp).getChildComponentCount();

		// The match uses equals on the component's own ID against compID.
		if ((comp.getID()).equals(compID)) {
			resultComp = comp;
		}
		else if (numOfKids != 0) {
			for (int x=0; x < numOfKids; x++) {
				//loop through the children and find the leaf
				resultComp = (this.getLeafChild(((WContainer)comp).getChildComponent(x),compID));

				if (resultComp != null) {
					if(trcLogger.isLoggable(16L))
						trcLogger.trace(16L, this, RasGetLeafChild, ": We found our table in the page, it's id = " + compID);

					break;	
				}
			}
		}
	} // if...else							
	else {
		if ((comp.getID()).equals(compID)) {
			resultComp = comp;
		}
	}// if...else

	if(trcLogger.isLoggable(4L))
		trcLogger.exit(4L, CLASSNAME, RasGetLeafChild);

	return resultComp;
}//getLeafChild(comp,component)


/**
 * Replaces the first space in the string with a line break tag.
 * 
 * @param orig
 */
private String replaceFirstSpace(String orig) {
	
	// Callers pass a string that contains a space, since replaceAllSpaces checks for one before
	// each call. Trimming afterwards removes only whitespace left at either end.
	StringBuffer buf = new StringBuffer(orig);
	int index = orig.indexOf(" ");
	buf = buf.replace(index, index + 1, "<br>");
	return buf.toString().trim();
}//replaceFirstSpace()

/**
 * Replaces every space in the string with a line break tag.
 * 
 * @param str
 */
private String replaceAllSpaces(String str) {
	String temp = str;
	// Each pass swaps one space, so a header with n spaces takes n passes. A string without spaces
	// comes back trimmed but otherwise unchanged.
	while (temp.indexOf(" ") != -1) {
		temp = replaceFirstSpace(temp);
	}
	return temp.trim();
}//replaceAllSpaces()

/**
 * Creates a button that opens the printer friendly page for the table with the given id.
 */
public static WButton createPrintButton(Locale locale, String id) {
	if(trcLogger.isLoggable(4L))
		trcLogger.entry(4L, CLASSNAME, RasCreatePrintButton);
		
	WButton wb = new WButton();
	String label = FnpNLSUtil.getString(locale, "PRINT_TABLE_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
	String fdaLabel = FnpNLSUtil.getString(locale, "FDA_BUTTON_PRINT_TABLE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");	
	// Every button this method creates gets the same fixed name.
	wb.setName(PrintButtonName);
	wb.setText(label);
	wb.setFDATitle(label);
	wb.setFDAText(fdaLabel);
	// The click calls the page's printTable script function with the id placed inside single
	// quotes.
	wb.setOnClick("javascript:printTable('" + id + "');");

	if(trcLogger.isLoggable(4L))
		trcLogger.exit(4L, CLASSNAME, RasCreatePrintButton);
	
	return wb;
}//createPrintButton()

/**
 * Listens to the click event for the Save button
 * 
 */
private class FileSaveListener implements ICommandListener {

	private static final String RasCommandPerformed = "commandPerformed(CommandEvent)";
	
	/**
	 * Stores the flat file text in the session and redirects to the save servlet.
	 *
	 */
	public void commandPerformed(CommandEvent ce) {
		if(trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, RasCommandPerformed);

		HttpServletRequest req = null;

		try {
		
			// The trigger context supplies the request behind the click and also carries the
			// redirect that sends the browser onward.
			TriggerContext tc = ce.getTriggerContext();

			req = (HttpServletRequest)tc.getRequest();
			
			HttpSession session = req.getSession();
			
			req.getLocale();
					
			// The session is what links this click to the redirect target, which runs as a
			// separate request. The stored text is the one built in the constructor, since the
			// button exists only after fileTxt_ is set.
			session.setAttribute("SAVE_AS_FILE_TEXT", fileTxt_.toString());
			
			// For example, context path /admin gives /admin/printtable?saveas=file.
			String saveURL = req.getContextPath() + "/printtable" + "?" + 
				"saveas" + "=file";
				
			tc.setRedirectPath(saveURL);
			
		}//try
		catch (Exception e) {
			// When anything above fails, no redirect path is set and the exception is only traced.
			trcLogger.exception(8L, this, RasCommandPerformed, e);
			trcLogger.stackTrace(8L, this, RasCommandPerformed);
		}
		
		if(trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, RasCommandPerformed);
	}//commandPerformed(CommandEvent)

}//{inner}FileSaveListener
}
