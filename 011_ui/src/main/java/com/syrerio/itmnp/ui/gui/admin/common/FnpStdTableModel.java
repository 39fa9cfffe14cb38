/*
 * Holds rows for tables and converts between domain objects and row arrays. Each typed addRow
 * overload flattens an object into a fixed column layout, and the matching getter reads the same
 * positions back. A getter either returns the stored object or builds a new one from the cells, so
 * a table must use one overload family and enough columns for it. Getters with try blocks trace
 * failures and return null; the others let exceptions propagate.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.components.table.DefaultExtendedTableModel;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.config.FnpDOWScheduleItem;
import com.syrerio.itmnp.ui.config.FnpDateScheduleItem;
import com.syrerio.itmnp.ui.config.FnpEventDestination;
import com.syrerio.itmnp.ui.config.FnpNumericComparison;
import com.syrerio.itmnp.ui.config.FnpResource;
import com.syrerio.itmnp.ui.config.FnpSNMPDataMetricID;
import com.syrerio.itmnp.ui.config.FnpSNMPThresholdNumeric;
import com.syrerio.itmnp.ui.config.FnpZosDataMetricID;
import com.syrerio.itmnp.ui.config.FnpZosIPResource;
import com.syrerio.itmnp.ui.config.FnpZosMonitor;
import com.syrerio.itmnp.ui.config.FnpZosThresholdNumeric;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpFavoriteGraphSettings;
import com.syrerio.itmnp.ui.gui.operator.panels.viewfavgraph.FnpViewFavoriteTable;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class FnpStdTableModel extends DefaultExtendedTableModel
implements FnpAdminConstants, RASITraceEvent {

	private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n"; 

	//	ras id
	public static final String CLASSNAME = (FnpStdTableModel.fnpStdTableModelClass == null ? (FnpStdTableModel.fnpStdTableModelClass = loadClass("com.syrerio.itmnp.ui.gui.admin.common.FnpStdTableModel")) : FnpStdTableModel.fnpStdTableModelClass).getName();
	//	start ras
	private static Manager mgr = Manager.getManager();
	/**
	 * CLASSNAME is already initialized here by textual order, so the loggers can be tagged with
	 * it.
	 */
	private static RASMessageLogger msgLogger = mgr.createRASMessageLogger(
		"Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
	private static RASTraceLogger trcLogger = mgr.createRASTraceLogger(
		"Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
	//
	private String[] columnNames_;
	private Object[][] theData_; 
	//	routines
	private static final String RasGetResource = 
		"getResource(int)";
	/**
	 * Each of these strings names its getter in the trace records written from that getter's catch
	 * block.
	 */
	private static final String RasGetWrapperResource = 
		"getWrapperResource(int)";
	private static final String RasGetZosIPResource = 
		"getZosIPResource(int)";
	private static final String RasGetZosMonitor = 
		"getZosMonitor(int)";
	private static final String RasGetEventDestination = 
		"getEventDestination(int)";
	private static final String RasGetCommunityName = 
		"getCommunityName(int)";
	private static final String RasGetGraphTable = 
		"getGraphTable(int)";

	/*	end ras detail	*/

	//Constructor
	public FnpStdTableModel(Object[][] dataArray, String[] strArray) {
		mgr.addLoggerToGroup(trcLogger,"ItmnpAdminUI"); 
		// This call must come before setTableData, which hands columnNames_ to setDataVector;
		// reversed, setDataVector would receive a null array.
		setColumnNames(strArray);
		setTableData(dataArray);
    } //constructor

	public void setColumnNames(String[] array){
		columnNames_ = array;
		this.setColumnIdentifiers(columnNames_);
    } //setColumnNames

	public void setColumnNames(Vector names){
		// Any element of the Vector that is not a String fails with ArrayStoreException during the
		// copy.
		setColumnNames((String[]) names.toArray(new String[names.size()]));
    } //setColumnNames

	public void setTableData(Object[][] array){
		super.setDataVector(array, columnNames_);
	} //setTableData

	/**
	 * Copies each column of one row into a new array. Each getter calls this outside its try, so a
	 * bad row number is not traced.
	 */
	public Object[] getRow (int rowNum) {
		int columnCount = super.getColumnCount();
		Object[] rowData = new Object[columnCount];
		for (int x = 0; x < columnCount; x++) {
			rowData[x] = super.getValueAt(rowNum,x);
		}
		return rowData;
	} //getRow

	public void addRow (Object[] rowData) {
		super.addRow(rowData);
	} //addRow

	public void addRow (String oid) {
		Object[] rowData = { oid };
		addRow(rowData);
	} //addRow

	public void addRow (FnpResource resource) {
		addRow(resource, false);
	} //addRow

	/**
	 * When resolve is true, the second column holds the resource itself, so a renderer resolves it
	 * at draw time; otherwise it holds null, which FnpResolvedNameColumnRenderer shows as empty.
	 */
	public void addRow (FnpResource resource, boolean resolve) {
		FnpResource dns = null;
		if (resolve)
			dns = resource;
		Object[] rowData = { resource, dns };
		addRow(rowData);
	} //addRow

	public FnpResource getResource(int rowNum) {
		FnpResource rowObject = null;
		Object[] rowData = getRow(rowNum);
		try {
			// A first column of another type throws here and is traced, giving null. An empty cell
			// gives null with no trace.
			rowObject = (FnpResource) rowData[0];
		} catch (Exception e) {
			trcLogger.exception(8L, CLASSNAME, RasGetResource, e);
			trcLogger.stackTrace(8L, CLASSNAME, RasGetResource);
		}
		return rowObject;
	} //getResource

	public void addRow (FnpWrapperResource resource) {
		addRow(resource, false);
	} //addRow

	/**
	 * Here the resolved name is fetched now and stored as a String, or as an empty string when
	 * resolve is false.
	 */
	public void addRow (FnpWrapperResource resource, boolean resolve) {
		String dns = "";
		if (resolve)
			dns = resource.getResolvedName();
		Object[] rowData = { resource, dns };
		addRow(rowData);
	} //addRow

	public FnpWrapperResource getWrapperResource(int rowNum) {
		FnpWrapperResource rowObject = null;
		Object[] rowData = getRow(rowNum);
		try {
			rowObject = (FnpWrapperResource) rowData[0];
		} catch (Exception e) {
			trcLogger.exception(8L, CLASSNAME, RasGetWrapperResource, e);
			trcLogger.stackTrace(8L, CLASSNAME, RasGetWrapperResource);
		}
		return rowObject;
	} //getWrapperResource

	public void addRow (FnpZosIPResource resource) {
		Object[] rowData = { resource.getSysplexName(), resource.getSystemName(), resource.getHostName(), resource.getHostAddress() };
		addRow(rowData);
	} //addRow

	public FnpZosIPResource getZosIPResource(int rowNum) {
		FnpZosIPResource rowObject = null;
		Object[] rowData = getRow(rowNum);
		try {
			// The constructor receives columns 2, 1 and 0, and column 3, the address, is not
			// passed. For example, the row {PLEX1, SYS1, hostA, addr} gives (hostA, SYS1, PLEX1).
			rowObject = new FnpZosIPResource( (String) rowData[2], (String) rowData[1], (String) rowData[0] );
		} catch (Exception e) { 
			trcLogger.exception(8L, CLASSNAME, RasGetZosIPResource, e);
			trcLogger.stackTrace(8L, CLASSNAME, RasGetZosIPResource);
		}
		return rowObject;
	} //getZosIPResource

	public void addRow (FnpZosMonitor monitor) {
		// Only the monitor's z/OS host is stored, so getZosMonitor rebuilds a monitor from those
		// names alone.
		FnpZosIPResource zipr = monitor.getZosHost();
		this.addRow(zipr);
	} //addRow

	public FnpZosMonitor getZosMonitor(int rowNum) {
		FnpZosMonitor rowObject = null;
		Object[] rowData = getRow(rowNum);
		try {
			rowObject = new FnpZosMonitor( (String) rowData[2], (String) rowData[1], (String) rowData[0] );
		} catch (Exception e) { 
			trcLogger.exception(8L, CLASSNAME, RasGetZosMonitor, e);
			trcLogger.stackTrace(8L, CLASSNAME, RasGetZosMonitor);
		}
		return rowObject;
	} //getZosMonitor

	public void addRow (FnpEventDestination event) {
		// The port is boxed so the getter can unbox column 2. A null value there throws inside the
		// try and yields null.
		Object[] rowData = { event.getHostName(), event.getHostAddress(), new Integer(event.getPortNumber()) };
		addRow(rowData);
	} //addRow

	public FnpEventDestination getEventDestination(int rowNum) {
		FnpEventDestination rowObject = null;
		Object[] rowData = getRow(rowNum);
		try {
			rowObject = new FnpEventDestination( (String) rowData[0], (String) rowData[1], ((Integer) rowData[2]).intValue() );
		} catch (Exception e) { 
			trcLogger.exception(8L, CLASSNAME, RasGetEventDestination, e);
			trcLogger.stackTrace(8L, CLASSNAME, RasGetEventDestination);
		}
		return rowObject;
	} //getEventDestination

	public void addRowCommunityName (String name) {
		Object[] rowData = { name };
		// A null name adds no row.
		if (name != null) {
			addRow(rowData);
		}
	} //addRowCommunityName

	public String getCommunityName(int rowNum) {
		String rowObject = null;
		Object[] rowData = getRow(rowNum);
		try {
			rowObject = (String) rowData[0];
		} catch (Exception e) {
			trcLogger.exception(8L, CLASSNAME, RasGetCommunityName, e);
			trcLogger.stackTrace(8L, CLASSNAME, RasGetCommunityName);
		}
		return rowObject;
	} //getCommunityName

	public void addRow(FnpDOWScheduleItem schedule, Locale locale) {
		// Both calendars start at the current moment, and only hour, minute and second are
		// replaced. The Dates therefore carry today's date and the current milliseconds: 9:30:00
		// becomes today at 09:30:00 plus the clock's milliseconds.
		GregorianCalendar tempStart = new GregorianCalendar(locale);
		tempStart.set(Calendar.HOUR_OF_DAY, schedule.getBeginHour());
		tempStart.set(Calendar.MINUTE, schedule.getBeginMinute());
		tempStart.set(Calendar.SECOND, schedule.getBeginSecond());
		
		GregorianCalendar tempEnd = new GregorianCalendar(locale);
		tempEnd.set(Calendar.HOUR_OF_DAY, schedule.getEndHour());
		tempEnd.set(Calendar.MINUTE, schedule.getEndMinute());
		tempEnd.set(Calendar.SECOND, schedule.getEndSecond());
		
		Object[] rowData = { tempStart.getTime(), schedule.getBeginDayOfWeek(),
							 tempEnd.getTime(), schedule.getEndDayOfWeek(),
							 new Boolean(schedule.isContinuous()), schedule };
		addRow(rowData);
	} //addRow

	public FnpDOWScheduleItem getDOWScheduleItem(int rowNum) {
		FnpDOWScheduleItem rowObject = null;
		
		Object[] rowData = getRow(rowNum);
		// The getter returns the stored object from column 5, so edits to the displayed cells are
		// not reflected in it. A wrong type there throws, since there is no try.
		rowObject = (FnpDOWScheduleItem) rowData[5];
		return rowObject;
	} //getDOWScheduleItem

	public void addRow(FnpDateScheduleItem schedule, Locale locale) {
		// Column 2 keeps the schedule, and getDateScheduleItem returns it as is.
		Object[] rowData = { schedule.getBeginDateTime().getTime(),
							 schedule.getEndDateTime().getTime(),
							 schedule };
		addRow(rowData);
	} //addRow

	public FnpDateScheduleItem getDateScheduleItem(int rowNum) {
		FnpDateScheduleItem rowObject = null;
		
		Object[] rowData = getRow(rowNum);
		rowObject = (FnpDateScheduleItem) rowData[2];
		return rowObject;
	} //getDateScheduleItem

	public void addRow(FnpZosThresholdNumeric thresh) {
		Object[] rowData = { thresh.getMetricID(),
							 thresh.getComparator(),
							 thresh.getThresholdValue(),
							 thresh.getRearmValue(),
							 new Boolean(thresh.shouldGenerateEvent()) };
		addRow(rowData);
	} //addRow

	public FnpZosThresholdNumeric getZosThresholdNumeric(int rowNum) {
		FnpZosThresholdNumeric rowObject = null;
		
		Object[] rowData = getRow(rowNum);
		// A null or empty-string threshold marks a blank row, and the method returns null.
		// Otherwise the metric ID is split into its parts and the other columns are cast directly,
		// so an unexpected type throws from here.
		if (rowData[2] != null && !rowData[2].equals("")) {
			rowObject = new FnpZosThresholdNumeric( ((FnpZosDataMetricID) rowData[0]).getCategory(),
								   ((FnpZosDataMetricID) rowData[0]).getSubcategory(),
								   ((FnpZosDataMetricID) rowData[0]).getFieldname(),
								   ((FnpZosDataMetricID) rowData[0]).getDataType(),
								   (FnpNumericComparison) rowData[1],
								   (Number) rowData[2],
								   (Number) rowData[3],
								   (Boolean) rowData[4] );
		}
		return rowObject;
	} //getZosThresholdNumeric

	public void addRow(FnpSNMPThresholdNumeric thresh) {
		// Column 0 holds only the metric name, so the metric ID must be an FnpSNMPDataMetricID.
		Object[] rowData = { ((FnpSNMPDataMetricID) thresh.getMetricID()).getName(),
							 thresh.getComparator(),
							 thresh.getThresholdValue(),
							 thresh.getRearmValue(),
							 new Boolean(thresh.shouldGenerateEvent()) };
		addRow(rowData);
	} //addRow

	public FnpSNMPThresholdNumeric getSNMPThresholdNumeric(int rowNum) {
		FnpSNMPThresholdNumeric rowObject = null;
		
		Object[] rowData = getRow(rowNum);
		// As for z/OS, the threshold column, index 2, decides whether the row counts as filled
		// in.
		if (rowData[2] != null && !rowData[2].equals("")) {
			rowObject = new FnpSNMPThresholdNumeric( (String) rowData[0],
								   (FnpNumericComparison) rowData[1],
								   (Number) rowData[2],
								   (Number) rowData[3],
								   (Boolean) rowData[4] );
		}
		return rowObject;
	} //getSNMPThresholdNumeric

	public void addRow (FnpFavoriteGraphSettings graph) {
		Object[] rowData = { graph.getFavoriteGraphName(), graph.getPageName(), graph.getPageID() };
		addRow(rowData);
	} //addRow

	public FnpViewFavoriteTable getGraphTable(int rowNum) {
		FnpViewFavoriteTable rowObject = null;
		Object[] rowData = getRow(rowNum);
		try {
			// The three columns are read back in insertion order, and each is cast to String.
			rowObject = new FnpViewFavoriteTable( (String) rowData[0], (String) rowData[1], (String) rowData[2] );
		} catch (Exception e) { 
			trcLogger.exception(8L, CLASSNAME, RasGetGraphTable, e);
			trcLogger.stackTrace(8L, CLASSNAME, RasGetGraphTable);
		}
		return rowObject;
	} //getGraphTable

	public void addRowList(List rowData) {
		// The whole list becomes one row, with its elements in list order.
		addRow(rowData.toArray());
	} //addRowList
	
	private void makeThreeRows() {
		Object[] allRows = this.getDataVector().toArray();
		DefaultExtendedTableModel dtm = new DefaultExtendedTableModel(1,getColumnCount());
		Object[] emptyRows = dtm.getDataVector().toArray();
		// A row counts as empty when it equals the first row of a new one-row model of the same
		// width. Scanning downward keeps the lower indices valid while rows are removed.
		for (int i = allRows.length-1; i >= 0; i--) {
			if (allRows[i].equals(emptyRows[0])) {
				this.removeRow(i);
			}
		}
		allRows = this.getDataVector().toArray();
		// allRows is not refreshed, so exactly 3 minus the remaining count of null rows is added.
		// For example, five rows with three empty leave two, and one row is added.
		if (allRows.length < 3) {
			for (int j = 0; j < 3-allRows.length; j++) {
				super.addRow(new Object[getColumnCount()]);
			}
		}

	} //makeThreeRows
	
	public Class getColumnClass(int columnIndex)
	{
   	// The result is the class of the first non-null value in the column, scanning from the top. It
   	// is Object when all values are null, the table is empty or the index is past the last column.
   	// For example, if row 0 is null and row 1 holds a Boolean, the result is Boolean.
   	Class klass = objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"));
    int numRows = getRowCount();
		
    if(columnIndex < getColumnCount())
    {
    		for(int i = 0; i < numRows; i++)
    		{
    		Object obj = getValueAt(i, columnIndex);
	        if(obj != null)
	        {
	            klass = obj.getClass();
	           	break;
	        }
    		}

    }
	return klass;
	}
	
	/*	key routine for class creation	*/
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException classnotfoundexception) {
			// A missing class becomes an Error, so it escapes the static initializer of CLASSNAME.
			throw new NoClassDefFoundError(
				(classnotfoundexception).getMessage());
		}
	} 
	static Class fnpStdTableModelClass;
	static Class objectClass;
} //class
