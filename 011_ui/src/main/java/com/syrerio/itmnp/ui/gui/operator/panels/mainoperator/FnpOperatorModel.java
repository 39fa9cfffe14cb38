package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.psw.wcl.components.table.DefaultExtendedTableModel;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpKeyType;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;
import com.syrerio.itmnp.ui.config.FnpNumericComparison;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageModel;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpBasePageDefinition;
import com.syrerio.itmnp.was.ejb.EnumeratedField;
import com.syrerio.itmnp.was.ejb.OperationalDataRetriever;
import com.syrerio.itmnp.was.ejb.RetrievedMsmt;
import com.syrerio.itmnp.was.impl.ThresholdImpl;
import com.syrerio.itmnp.was.util.EJBHomeHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * This is the model for an operator page
 */
public class FnpOperatorModel
	extends FnpPageModel
	implements Serializable, FnpOperatorConstants {

	public static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

	public static final String CLASSNAME =
		FnpOperatorModel.class.getName();
	private static Manager mgr = Manager.getManager();
	private static RASMessageLogger msgLogger =
		mgr.createRASMessageLogger(
			"Tivoli",
			"ITMNP",
			"ItmnpOperatorUI",
			CLASSNAME);
	private static RASTraceLogger trcLogger =
		mgr.createRASTraceLogger(
			"Tivoli",
			"ITMNP",
			"ItmnpOperatorUI",
			CLASSNAME);

	private FnpOperatorTableModel opTableModel_;//The content of the table. ALL information necessary for drawing the table is here.
	protected FnpTableUserSettings tableSettings_;
	protected Hashtable columnNameToKey_;
	protected String[] columnNames_;
	protected ArrayList extraWhereClauses_=null;
	protected Locale locale_ = null;

	public FnpOperatorModel(String pageID, HttpServletRequest request) {
		super(pageID, request);
		String MethodName= CLASSNAME;
		mgr.addLoggerToGroup(trcLogger,"ItmnpOperatorUI");

		if (trcLogger.isLoggable(32L)){
			trcLogger.trace(32L, CLASSNAME, MethodName,": the constructor");
		}
		if (trcLogger.isLoggable(4L)){
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}
		if (trcLogger.isLoggable(16L)){
			trcLogger.trace(16L, CLASSNAME, MethodName, ": the page ID = "+pageID);
		}

		// Get the locale of the request.
		locale_ = request.getLocale();
		// The locale is set before the settings are loaded, because later text lookups use it.
		populateTableSettings(request);

		// Extra where clauses saved in the session under this page ID. The value may be null, and
		// it is appended to every query's where clauses.
		extraWhereClauses_= (ArrayList)RuSessAttr.get(request,"WHERE_CLAUSE"+pageID);
	if (trcLogger.isLoggable(4L)) {
					trcLogger.exit(4L, CLASSNAME, MethodName);
		}
	}

	/**
	 * This method gets the table settings from the request
	 *
	 * @param request the request data
	 */
	private void populateTableSettings(HttpServletRequest request) {

		String MethodName = "populateTableSettings";
		/* trcLogger -Entry--statistics */
	if (trcLogger.isLoggable(4L)) {
					trcLogger.entry(4L, CLASSNAME, MethodName);
		}
		tableSettings_ = getTableSettings(request);
		/* trcLogger -EXIT--statistics */
	if (trcLogger.isLoggable(4L)) {
					trcLogger.exit(4L, CLASSNAME, MethodName);
		}

	}

	public void buildOpTableModel(HttpServletRequest request)
		throws Exception {
		String MethodName = "buildOpTableModel";
		/* trcLogger -Entry--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.entry(4L, CLASSNAME, MethodName);
			}

		
		// 100 rows is used when the per-page row preference is missing or not a number.
		int numRows = 100;
		try{
			numRows = Integer.parseInt(FnpOperatorPanel.getNumRows(request, pageID_));
		}catch(Exception e){
			trcLogger.exception(8L, CLASSNAME, MethodName, e);
			trcLogger.stackTrace(8L, CLASSNAME, MethodName);
			numRows = 100;
		}
		try {
			columnNames_ = getColumnNamesNoBR(request);

			// Display names are mapped to the displayed column IDs by position, so both come from
			// the same table settings.
			buildNameToKeyHash(
				getColumnNamesNoBR(request),
				tableSettings_.getColumnIDs());
			String[][] tablecontent;
			tablecontent = new String[0][];
			opTableModel_ =
				new FnpOperatorTableModel(
					columnNames_,
					null,
					tableSettings_,
					pageDef_,
					columnNameToKey_,
					numRows,
					extraWhereClauses_,
					FnpConsoleUtil.getUniqueIDForDBPref(request)
					);
		} catch (Exception e) {
			trcLogger.exception(8L, CLASSNAME, MethodName, e);
			trcLogger.stackTrace(8L, CLASSNAME, MethodName);
			throw e;
		}
		/* trcLogger - EXIT--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.exit(4L, CLASSNAME, MethodName);
			}
	}

	/**
	 * Queries the rows for one page and turns each into cells ordered like the user's displayed
	 * column IDs, returning them with the total row count of the query. Each row gets room for the
	 * displayed columns plus two more, but only the first columnNum slots are filled here, so the
	 * last two stay null. A displayed column ID with no value in a row also leaves a null cell.
	 */
	public static FnpOpPassDataObj buildDataCells(FnpTableUserSettings tableSettings, FnpBasePageDefinition pageDef, String[] orderingAttributes, String[] whereClause, int numRows, ArrayList extraWhereClauses) throws Exception {
		String MethodName = "buildDataCells";
		/* trcLogger -Entry--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.entry(4L, CLASSNAME, MethodName);
			}

		// Placeholder 2x2 grid of blank cells; the query result always replaces it before the
		// return, since any failure is rethrown.
		Object[][] tableData =  { { new FnpOperatorCellObj(""), new FnpOperatorCellObj("")}, {new FnpOperatorCellObj(""), new FnpOperatorCellObj("")}};

		String[] nonDisplayedIDs = pageDef.getNonDisplayedIDs();
		int totalRows = 0;

		try {
			OperationalDataRetriever odr = EJBHomeHelper.getOperationalDataRetriever();
			/* sort the data in the preferred order */
			List sortedIDs = Arrays.asList(tableSettings.getColumnIDs());
			ArrayList displayedColumnIDs = new ArrayList(Arrays.asList(tableSettings.getColumnIDs()));
			int columnNum = displayedColumnIDs.size();
			int nonDisplayedSize = 0;
			if (nonDisplayedIDs != null) {
				nonDisplayedSize = nonDisplayedIDs.length;
			}
			// Displayed IDs come first, in the user's order, and non-displayed IDs follow them.
			// The retriever is asked for both, but only displayed IDs end up in the table. For
			// example, 5 displayed and 2 non-displayed IDs give 7 requested attributes, at indexes
			// 0-4 and 5-6.
			String[] requestedAttributes = new String[displayedColumnIDs.size() + nonDisplayedSize];
			String debugAttr = "";

			// move the displayed Column info into the requested attribute info
			for (int i = 0; i < displayedColumnIDs.size(); i++) {
				requestedAttributes[i] = ((String)displayedColumnIDs.get(i)).trim();
				debugAttr = debugAttr + requestedAttributes[i] + ", ";
			}
			
			//add the non-displayed attributes after the displayed ones
			if(nonDisplayedIDs!=null){
				for (int j = 0; j < nonDisplayedIDs.length; j++){
					
					int index = j + displayedColumnIDs.size();
					requestedAttributes[index] = nonDisplayedIDs[j].trim();
									
					
				}
			}
			//write the requested attributes to the ras logs if enabled
			if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, CLASSNAME, MethodName, ": the requested attributes to pass to the EJB are: "+debugAttr);
			}
			//add extra where clauses in case they exist
			if (extraWhereClauses != null){
				if (whereClause == null) {
					whereClause = new String[extraWhereClauses.size()];
					for (int i = 0; i < whereClause.length; i++){
						whereClause[i] = (String) extraWhereClauses.get(i);
					}
				}else{
					List whereList = Arrays.asList(whereClause);
					ArrayList where = new ArrayList(whereList);
					where.addAll(extraWhereClauses); // make an array of where clauses
					Object[] temp = where.toArray();
					whereClause = new String[temp.length];
					for (int i = 0; i < temp.length; i++){
						whereClause[i] = (String) temp[i];
					}
				}
			}
			
			// With no ordering from the caller, rows are sorted by the page's default sort column,
			// which is also the column whose cells carry the retrieved measurement.
			if (orderingAttributes == null || orderingAttributes.length == 0) {
				orderingAttributes = new String[1];
				orderingAttributes[0] = pageDef.getDefaultSortColumn();
				if (trcLogger.isLoggable(16L)) {
						trcLogger.trace(16L, CLASSNAME, MethodName, "Hyperlink columnID is: "+pageDef.getDefaultSortColumn());
				}
			}
			if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, CLASSNAME, MethodName, "About to call \"odr.getOperationalData\", DB table name"+pageDef.getDbPageID()+"numRows = "+numRows);
			}
			ArrayList al = odr.getOperationalData(pageDef.getDbPageID(), requestedAttributes, whereClause, orderingAttributes, numRows, true);

			// This is the total for the whole query, independent of the numRows limit, so it can
			// exceed the number of rows returned.
			totalRows = odr.getRowCount();//total number of rows from the query ignoring any begin and end

			if (al == null) {
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, CLASSNAME, MethodName, "The ResultSet for the OperationData Query came back NULL ");
				}
				al = new ArrayList();
			}
			int whileLoop = 0;

			tableData = new Object[al.size()][columnNum +2];
			Hashtable cellsAndIds = new Hashtable();
			//order the Row data so that it will either
			//correspond to the column or be blanked
			int size = al.size();
			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L, CLASSNAME, MethodName, "The Rm ArrayList has a size of " + size);
			}
			while (whileLoop < size) {
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, CLASSNAME, MethodName, "Going through RM ArrayList the loop - iteration = " + whileLoop);
				}
				RetrievedMsmt rm = (RetrievedMsmt) al.get(whileLoop);
				cellsAndIds.clear();
				Hashtable columns = rm.getColumns();
				Hashtable thresh = rm.getThreshholdsExceeded();// get the exceeded thresholds
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, CLASSNAME, MethodName, thresh.toString());
				}
				Enumeration keys = columns.keys();
				if (columns == null) {
					if (trcLogger.isLoggable(16L)) {
						trcLogger.trace(16L, CLASSNAME, MethodName, "RM->getColumns() came back NULL");
					}
				}

				ArrayList nonDisplay = new ArrayList();
				if (nonDisplayedIDs != null) {
					for (int i = 0; i < nonDisplayedIDs.length; i++) {
						if (nonDisplayedIDs[i] != null) {
							nonDisplay.add(nonDisplayedIDs[i]);
						}
					}
				}
				// Keys and elements come from separate enumerations of the same Hashtable. They
				// pair up only because the table is not changed while both are walked.
				for (Enumeration e = columns.elements(); e.hasMoreElements();) {

					String nextKey = (String) keys.nextElement();
					Object nextElement = e.nextElement();

					if (trcLogger.isLoggable(16L)) {
						trcLogger.trace(16L, CLASSNAME, MethodName, "Key = " + nextKey + " Data = " + nextElement.toString());
					}
					if (!nonDisplay.contains(nextElement.toString())) {
						// Values may be converted here, for example negative response times into
						// "RC = n" strings, so the type checks below must run on the converted
						// value.
						nextElement = isSpecialCase(pageDef.getPageID(), nextKey, nextElement);

						if (nextElement instanceof Number || nextElement instanceof EnumeratedField) {
							//put the new number in an op table cell
							FnpOperatorCellNumber tableCellObj = null;
						//high water mark metrics get the time stamp of the high water mark
						if (pageDef.getPageID().equals("TCP_STACK_AR") && nextKey.equals("CONN_HWM")
							|| pageDef.getPageID().equals("TCP_APP_AR") && nextKey.equals("CONN_HWM")
							|| pageDef.getPageID().equals("HPR_TT") && nextKey.equals("BUFF_UNACK_HWM")) {
							Timestamp timestamp = null;
							try{
								if(pageDef.getPageID().equals("TCP_STACK_AR")){
									timestamp = (Timestamp)columns.get("HWM_TM");
								}else if(pageDef.getPageID().equals("TCP_APP_AR")){
									timestamp = (Timestamp)columns.get("HWM_TM");
								}else if(pageDef.getPageID().equals("HPR_TT")){
									timestamp = (Timestamp)columns.get("HWM_TM");
								}
							}catch(ClassCastException cce){
								timestamp = null;
							}
							tableCellObj =
									new FnpOperatorCellNumberWithTimeStamp(
									(Number) nextElement, timestamp);	
								}else if (nextElement instanceof EnumeratedField) {
									tableCellObj = new FnpOperatorCellNumber((EnumeratedField)nextElement);
								
								}
							else if (pageDef.useCommas(nextKey)) {
								tableCellObj = new FnpOperatorCellNumber(roundNumber((Number) nextElement));
							} else {
								tableCellObj = new FnpOperatorCellNumberNoComma(roundNumber((Number) nextElement));
							}
							//add where clause into each cell
							tableCellObj.setWhereClause(rm.getWhereClause());
							if (thresh.containsKey(nextKey)) {

								// Numeric cells are flagged and hyperlinked only when the value
								// actually crosses the threshold. Timestamp and string cells below
								// are flagged whenever any threshold is reported for the key.
								boolean bool = FnpNumericComparison.evaluateThreshold((Number) nextElement, (ThresholdImpl) thresh.get(nextKey));
								tableCellObj.setThreshold(bool);
								tableCellObj.setHyperlink(bool);
									
								if (trcLogger.isLoggable(16L)) {
									trcLogger.trace(16L, CLASSNAME, MethodName, "Set a threshold for Key = " + nextKey + " Data = " + nextElement.toString());
								}
							}
							// The thresholds-exceeded count is flagged whenever it is above zero,
							// and this overrides any flag set just above for the same key.
							if (nextKey.equals("NUM_THSH_EXC")) {
								double numThresholdVal = ((Number) nextElement).doubleValue();
										if (trcLogger.isLoggable(16L)) {
											trcLogger.trace(16L, CLASSNAME, MethodName, "NUM_THSH_EXC vaule is = " + numThresholdVal);
										}
								tableCellObj.setThreshold(numThresholdVal > 0.0);
								tableCellObj.setHyperlink(numThresholdVal > 0.0);
							}
							if (nextKey.equals(pageDef.getDefaultSortColumn())) {
								tableCellObj.setRm(rm);
							}

							cellsAndIds.put(nextKey, tableCellObj);

						} else if (nextElement instanceof Timestamp) {
							Timestamp tm = (Timestamp) nextElement;
							//put the time stamp in an op table cell
							FnpOperatorCellTimeStamp tableCellObj = new FnpOperatorCellTimeStamp(tm.getTime());
							//add where clause into each cell
							tableCellObj.setWhereClause(rm.getWhereClause());
							
							//	adding threshold checking to time stamp cells
							if (thresh.containsKey(nextKey)) {
								tableCellObj.setThreshold(true);
								tableCellObj.setHyperlink(true);
									
								if (trcLogger.isLoggable(16L)) {
									trcLogger.trace(16L, CLASSNAME, MethodName, "Set a threshold for Key = " + nextKey + " Data = " + nextElement.toString());
								}
							}
							if (nextKey.equals(pageDef.getDefaultSortColumn())) {
								tableCellObj.setRm(rm);
							}
							cellsAndIds.put(nextKey, tableCellObj);

						} else {
							FnpOperatorCellObj tableCellObj = new FnpOperatorCellObj(nextElement.toString());
							//add where clause into each cell
							tableCellObj.setWhereClause(rm.getWhereClause());
							//	adding threshold checking to string cells
							if (thresh.containsKey(nextKey)) {
								tableCellObj.setThreshold(true);
								tableCellObj.setHyperlink(true);
									
								if (trcLogger.isLoggable(16L)) {
									trcLogger.trace(16L, CLASSNAME, MethodName, "Set a threshold for Key = " + nextKey + " Data = " + nextElement.toString());
								}
							}

							if (nextKey.equals(pageDef.getDefaultSortColumn())) {
								tableCellObj.setRm(rm);
							}

							cellsAndIds.put(nextKey, tableCellObj);
						}

					}
				}

				//put the cells of this row into the table in column order
				for (int s = 0; s < sortedIDs.size(); s++) {
					tableData[whileLoop][s] = cellsAndIds.get(sortedIDs.get(s));
				}

				whileLoop++;
			}

		} catch (Exception exc) {
			trcLogger.exception(8L, CLASSNAME, MethodName, exc);
			trcLogger.stackTrace(8L, CLASSNAME, MethodName);
			throw exc;

		}
		/* trcLogger - EXIT--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.exit(4L, CLASSNAME, MethodName);
			}

		return new FnpOpPassDataObj(tableData, totalRows);
	}

	/**
	 * Method roundNumber.
	 * @param num the object to round, expected to be a Number
	 * @return Number or null if the object is not a Number
	 */
	public static Number roundNumber(Object num) {
		// Anything that is not a Number yields null instead of an exception.
		Number returnNumber = null;
		try {
			returnNumber = roundNumber((Number) num);
		} catch (ClassCastException ce) {
		}
		return returnNumber;
	}

	/**
	 * Method roundNumber.  Rounds a Double, Float or BigDecimal to the hundredth;
	 * any other Number is returned unchanged.
	 * @param num
	 * @return Number and returns null if the number is null
	 */
	public static Number roundNumber(Number num) {
		// Rounds half away from zero to two decimals. 1.235 gives 1235, then 1240, then 124, so
		// 1.24. -1.235 gives -1240, then -124, so -1.24. 1.234 gives 1239, then 123, so 1.23.
		String MethodName = "roundNumber";
		/* trcLogger -Entry--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.entry(4L, CLASSNAME, MethodName);
			}
		Number returnNumber = null;
		if (num != null) {
			if (num instanceof Double || num instanceof Float) {
				try {
					double numDouble = num.doubleValue();
					numDouble = numDouble * 1000;
					// Zero takes the subtract branch: -5 / 10 is -0.5, which truncates to 0, so
					// zero stays 0.0.
					if (numDouble > 0) {
						numDouble = numDouble + 5;
					} else {
						numDouble = numDouble - 5;
					}
					numDouble = numDouble / 10;
					// longValue truncates toward zero, and that truncation is what makes the added
					// or subtracted 5 work as rounding.
					long numLong = new Double(numDouble).longValue();
					numDouble = numLong;
					numDouble = numDouble / 100;
					returnNumber = new Double(numDouble);
				} catch (Exception e) {
					trcLogger.exception(8L, CLASSNAME, MethodName, e);
					trcLogger.stackTrace(8L, CLASSNAME, MethodName);
				}
			} else {
				if (num instanceof BigDecimal) {

					try {
						BigDecimal big = (BigDecimal) num;
						// Same scheme as the double branch, but exact: 2.345 gives 2345.000, then
						// 2350.000, then 235, so 2.35 with scale 2.
						big = big.multiply(new BigDecimal(1000));
						int signum = big.signum();
						if (signum > 0) {
							big = big.add(new BigDecimal(5));
						} else {
							big = big.subtract(new BigDecimal(5));
						}

						// truncate the number
						big = big.divide(new BigDecimal(10), BigDecimal.ROUND_DOWN);
						
						BigInteger bigInt = big.toBigInteger();

						big = new BigDecimal(bigInt);

						big = big.divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN);
						returnNumber = big;
					}catch( Exception e ){
						trcLogger.exception(8L, CLASSNAME, MethodName, e);
						trcLogger.stackTrace(8L, CLASSNAME, MethodName);
					}
				} else {
					
					// Integers and other Number types already have no fraction, so they are
					// returned unchanged.
					returnNumber = num;
				}
			}
		}
		/* trcLogger -EXIT--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.exit(4L, CLASSNAME, MethodName);
			}

		return returnNumber;
	}


	/**
	 * Updates the displayed columns of the table for this operator and stores the settings in the db
	 * @param columnNames the IDs of the columns to display
	 * @param triggerRequest the request of the user whose preferences are updated
	 */
	public void setTableSettingColumnNames(String[] columnNames, HttpServletRequest triggerRequest) {
		String MethodName = "setTableSettingColumnNames";
		/* trcLogger -Entry--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.entry(4L, CLASSNAME, MethodName);
			}
		//get the unique ID
		String userid = FnpConsoleUtil.getUniqueIDForDBPref(triggerRequest, true);
		// The current settings object is put into the session first, so populateTableSettings
		// finds it there and does not reload from the database. The change below is then made on
		// that same session object and also written to the database.
		RuSessAttr.set(
			triggerRequest,
			"TABLE_SETTINGS" + pageID_,
			tableSettings_);		
		populateTableSettings(triggerRequest);
		tableSettings_.setColumnIDs(columnNames);
		//write out the table settings
		writeTableSettings(userid);
		/* trcLogger -EXIT--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.exit(4L, CLASSNAME, MethodName);
			}
	}

	/**
	 * Updates the visibility of the thresholds exceeded column and stores the settings in the db
	 * @param isNumThresholdsVisible whether the thresholds exceeded column is shown
	 * @param triggerRequest the request of the user whose preferences are updated
	 */
	public void setTableSettingNumThreshold(boolean isNumThresholdsVisible, HttpServletRequest triggerRequest) {
		String MethodName = "setTableSettingNumThreshold";
		/* trcLogger -Entry--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.entry(4L, CLASSNAME, MethodName);
			}
		//get the unique ID
		String userid = FnpConsoleUtil.getUniqueIDForDBPref(triggerRequest, true);

		// Same session-then-modify order as in setTableSettingColumnNames.
		RuSessAttr.set(
			triggerRequest,
			"TABLE_SETTINGS" + pageID_,
			tableSettings_);

		populateTableSettings(triggerRequest);
		tableSettings_.setShowThresholdsExeeced(isNumThresholdsVisible);
		//write out the table settings
		writeTableSettings(userid);
		/* trcLogger -EXIT--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.exit(4L, CLASSNAME, MethodName);
			}
	}

	/**
	 * Updates the sorting, filtering and display settings and stores them in the db
	 * @param triggerRequest the request of the user whose preferences are updated
	 */
	public void setTableSettingSortFilter(
		ArrayList sortColNamesList,
		ArrayList sortColAscendingList,
		Hashtable filterHashTable,
		boolean showFilterRow,
		boolean actionBar,
		boolean isCollapsed,
		HttpServletRequest triggerRequest) {
		String MethodName = "setTableSettingSortFilter";
		/* trcLogger -Entry--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.entry(4L, CLASSNAME, MethodName);
			}
		//get the unique ID
		String userid = FnpConsoleUtil.getUniqueIDForDBPref(triggerRequest, true);

		// Same session-then-modify order as in setTableSettingColumnNames.
		RuSessAttr.set(
			triggerRequest,
			"TABLE_SETTINGS" + pageID_,
			tableSettings_);			populateTableSettings(triggerRequest);
		tableSettings_.setFilterHashTable(filterHashTable);
		tableSettings_.setSortColumnNameList(sortColNamesList);
		tableSettings_.setSortColumnAscendingList(sortColAscendingList);
		tableSettings_.setFilterRowVisible(showFilterRow);
		tableSettings_.setActionBarVisible(actionBar);
		tableSettings_.setCollapsed(isCollapsed);

		//write out the table settings
		writeTableSettings(userid);
		/* trcLogger -EXIT--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.exit(4L, CLASSNAME, MethodName);
			}
	}

	public boolean isFilterRowVisible() {
		return tableSettings_.isFilterRowVisible();
	}

	/**
	 * True if any filter entry or sort column is set. Null lists count as none.
	 */
	public boolean isAnySortingFiltering() {
		String MethodName = "isAnySortingFiltering";
		/* trcLogger -Entry--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.entry(4L, CLASSNAME, MethodName);
			}
		boolean sortingFiltering = false;
		if ((tableSettings_.getFilterHashTable() != null
			&& tableSettings_.getFilterHashTable().size() > 0)
			|| (tableSettings_.getSortColumnNameList() != null
				&& tableSettings_.getSortColumnNameList().size() > 0)) {

			sortingFiltering = true;
		}

		/* trcLogger -EXIT--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.exit(4L, CLASSNAME, MethodName);
			}
		return sortingFiltering;
	}

	public boolean isTableSettingNumThreshold() {
		return tableSettings_.isShowThresholdsExeeced();
	}

	/**
	 * colNames and columnIDs are parallel arrays, so columnIDs must be at least as long as
	 * colNames. A duplicate display name keeps only the last ID given for it.
	 */
	private void buildNameToKeyHash(String[] colNames, String[] columnIDs) {
		String MethodName = "buildNameToKeyHash";
		/* trcLogger -Entry--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.entry(4L, CLASSNAME, MethodName);
			}
		columnNameToKey_ = new Hashtable();

		int size = colNames.length;
		for (int i = 0; i < size; i++) {
			columnNameToKey_.put(colNames[i], columnIDs[i]);
		}
		/* trcLogger -EXIT--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.exit(4L, CLASSNAME, MethodName);
			}
	}

	public String[] getColumnNamesWithBR(HttpServletRequest request) {
		String[] columnIDs = tableSettings_.getColumnIDs();
		return convertColumnKeystoNames(columnIDs, request);
	}

	public String[] getColumnNamesFromDef(HttpServletRequest request) {
		return convertColumnKeystoNames(pageDef_.getDBQColumnIDs(), request);

	}

	/**
	 * getColumnNamesNoBR method.
	 * @return the column names for all columns that are displayed on the Table UI
	 */
	public String[] getColumnNamesNoBR(HttpServletRequest request) {
		String[] columnNames =
			removeAllBRFromArray(getColumnNamesWithBR(request));
		return columnNames;
	}

	/**
	 * getColumnIDs method.
	 * @return the column IDs of ALL columns of the page definition
	 */
	public String[] getColumnIDs() {
		return pageDef_.getDBQColumnIDs();
	}

	/**
	 * Gets the values for the detailed table
	 *
	 * @return the detailed table column IDs
	 */
	public String[] getDetailColumnIDs() {
		return pageDef_.getDetailColumnIDs();
	}

	public String[] getGraphLegendNameMetrics(HttpServletRequest request) {
		String MethodName = "getGraphLegendNameMetrics";
		/* trcLogger -Entry--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.entry(4L, CLASSNAME, MethodName);
			}
		String[] legend;
		try {
			String[] legendID = pageDef_.getGraphLegendNameMetrics();
			legend = new String[legendID.length];
			for (int i = 0; i < legendID.length; i++) {
				legend[i] =
					FnpNLSUtil.getString(
						request.getLocale(),
						legendID[i],
						bundle_);
			}
		} catch (Exception e) {
			trcLogger.exception(8L, CLASSNAME, MethodName, e);
			trcLogger.stackTrace(8L, CLASSNAME, MethodName);
			legend = new String[0];
		}
		/* trcLogger -EXIT--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.exit(4L, CLASSNAME, MethodName);
			}
		return legend;
	}

	public String[] getGraphTitleNameMetrics(HttpServletRequest request) {
		String MethodName = "getGraphTitleNameMetrics";
		/* trcLogger -Entry--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.entry(4L, CLASSNAME, MethodName);
			}
		String[] title;
		try {
			String[] titleID = pageDef_.getGraphTitleNameMetrics();
			title = new String[titleID.length];

			for (int i = 0; i < titleID.length; i++) {
				title[i] =
					FnpNLSUtil.getString(
						request.getLocale(),
						titleID[i],
						bundle_);
			}

		} catch (Exception e) {
			trcLogger.exception(8L, CLASSNAME, MethodName, e);
			trcLogger.stackTrace(8L, CLASSNAME, MethodName);
			title = new String[0];
		}
		/* trcLogger -EXIT--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.exit(4L, CLASSNAME, MethodName);
			}
		return title;
	}

	/**
	 * The check compares the localized column header text, so it relies on the header resource and
	 * the request locale matching the strings returned by getColumnNamesWithBR.
	 */
	public boolean showThesholdsCol(HttpServletRequest request) {
		String MethodName = "showThesholdsCol";
		/* trcLogger -Entry--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.entry(4L, CLASSNAME, MethodName);
			}
		//check whether the page shows the thresholds exceeded column

		boolean showThresholdsExceeded = false;
		List list = Arrays.asList(getColumnNamesWithBR(request));
		String thresholdCrossedText =
			FnpNLSUtil.getString(
				request.getLocale(),
				"NUM_THSH_EXC",
				"com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpStackArResources");
		if (list.contains(thresholdCrossedText)) {
			showThresholdsExceeded = true;
		}
		/* trcLogger -EXIT--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.exit(4L, CLASSNAME, MethodName);
			}
		return showThresholdsExceeded;
	}

	/**
	 * Database and parameter errors are only logged. The in-memory and session settings keep the
	 * change even if the store fails.
	 */
	private void writeTableSettings(String userid) {
		String MethodName = "writeTableSettings";
		/* trcLogger -Entry--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.entry(4L, CLASSNAME, MethodName);
			}

		try {
			FnpKeyValPairMgr.setKeyObjectValuePair(
				userid,
				FnpKeyType.OPER,
				"tableSettings" + pageID_,
				tableSettings_);

		} catch (FnpDBErrorException e) {
			trcLogger.exception(8L, CLASSNAME, MethodName, e);
			trcLogger.stackTrace(8L, CLASSNAME, MethodName);
		} catch (FnpInvalidParmException e) {
			trcLogger.exception(8L, CLASSNAME, MethodName, e);
			trcLogger.stackTrace(8L, CLASSNAME, MethodName);
		}

		/* trcLogger -EXIT--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.exit(4L, CLASSNAME, MethodName);
			}
	}

	private void readTableSettings(String userid) {
		String MethodName = "readTableSettings";
		/* trcLogger -Entry--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.entry(4L, CLASSNAME, MethodName);
			}

		try {

			// When nothing is stored, defaults built from all the page's columns are created and
			// written back. When the read fails, the defaults are used only in memory and are not
			// written.
			tableSettings_ =
				(FnpTableUserSettings) FnpKeyValPairMgr
					.getKeyObjectValue(
						userid,
						FnpKeyType.OPER,
						"tableSettings" + pageID_);
			if (tableSettings_ == null) {
				tableSettings_ =
					new FnpTableUserSettings(getDef().getDBQColumnIDs());
				writeTableSettings(userid);
			}

		} catch (FnpDBErrorException e) {
			trcLogger.exception(8L, CLASSNAME, MethodName, e);
			trcLogger.stackTrace(8L, CLASSNAME, MethodName);
			tableSettings_ =
				new FnpTableUserSettings(getDef().getDBQColumnIDs());

		} catch (FnpInvalidParmException e) {
			trcLogger.exception(8L, CLASSNAME, MethodName, e);
			trcLogger.stackTrace(8L, CLASSNAME, MethodName);
			tableSettings_ =
				new FnpTableUserSettings(getDef().getDBQColumnIDs());
		} //catch
		/* trcLogger -EXIT--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.exit(4L, CLASSNAME, MethodName);
			}
	}

	/**
	 * In case the page ID's were changed and the table
	 * settings read from the DB do not match the columns of the page definition
	 * then the table settings are regenerated
	 * @param userid
	 */
	private void integretyCheckForTableSettings(String userid) {
		String MethodName = "integretyCheckForTableSettings";
		/* trcLogger -Entry--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.entry(4L, CLASSNAME, MethodName);
			}

		// The settings are kept only when they have the same number of column IDs as the page
		// definition and every stored ID belongs to it. Otherwise the stored entry is cleared and
		// reread, which writes fresh defaults.
		boolean integrityGood = true;
		if (tableSettings_ == null) {
			integrityGood = false;
		} else {
			//Check to see if the number of columnIDs match between the two
			String[] serializedColumns = tableSettings_.getColumnIDs();
			String[] originalColumns = pageDef_.getDBQColumnIDs();
			List serializedList = Arrays.asList(serializedColumns);
			List originalList = Arrays.asList(originalColumns);
			if (serializedList.size() == originalList.size()) {
				//now check that each serializedColumn exist in the original column
				for (int i = 0; i < originalList.size(); i++) {
					if (!originalList.contains(serializedList.get(i))) {
						integrityGood = false;
					} //if
				} //for loop
			} else {
				integrityGood = false;
			} // end else the number of columns differs
		} // end else
		if (!integrityGood) {
			//then delete the table settings in the DB and read them in again

			try {
				FnpKeyValPairMgr.clearKeyValuePair(
					userid,
					FnpKeyType.OPER,
					"tableSettings" + pageID_);
			} catch (FnpDBErrorException e) {
				trcLogger.exception(8L, CLASSNAME, MethodName, e);
				trcLogger.stackTrace(8L, CLASSNAME, MethodName);
			} //catch

			//now read it in again; default table settings are added to the database
			//if they do not exist in the database
			readTableSettings(userid);
		} //if integrity
		/* trcLogger -EXIT--statistics */
		if (trcLogger.isLoggable(4L)) {
						trcLogger.exit(4L, CLASSNAME, MethodName);
			}
	}

	public Hashtable getColumnNameToKey() {
		return columnNameToKey_;
	}

	public FnpBasePageDefinition getDef() {
		return pageDef_;
	}

	public DefaultExtendedTableModel getOpTableModel() {
		return opTableModel_;
	}

	public String getTitle() {
		String NLSKey = pageDef_.getNLSKeyTitle();
		String title = FnpNLSUtil.getString(locale_, NLSKey, bundle_);
		return title;
	}

	public String getDesc() {
		String NLSKey = pageDef_.getNLSKeyDesc();
		String desc = FnpNLSUtil.getString(locale_, NLSKey, bundle_);
		return desc;
	}

	public String getHelpFileKey() {
		String helpKey = pageDef_.getHelpFileKey();
		return helpKey;
	}

	public String getPageID() {
		return pageID_;
	}

	/**
	 * Session keys are suffixed with the page ID so that each page keeps its own detail state.
	 */
	public String getDetailRowSessID() {
		return "DETAIL_ROW" + getPageID();
	}

	public String getDetailHyperColSessID() {
		return "HYPER_COL" + getPageID();
	}

	protected String getSessionID(String id) {
		return id + getPageID();
	}

	private String getTableSettingsSerializeFileName() {
		String fileName = "tableSettings_" + pageID_ + ".txt";
		return fileName;
	}

	public ArrayList getSortColumnNameList() {
		return tableSettings_.getSortColumnNameList();
	}

	public ArrayList getSortColumnAscendingList() {
		return tableSettings_.getSortColumnAscendingList();
	}

	public Hashtable getFilterHashTable() {
		return tableSettings_.getFilterHashTable();
	}

	/**
	 * Gets the table settings from the session, or from the DB if they are not in the session
	 * @return the table settings of this page
	 */
	public FnpTableUserSettings getTableSettings( HttpServletRequest request ) {
		// The session copy wins. The database is consulted, and its result checked against the
		// page definition, only when the session holds no settings for this page. The result is
		// not put into the session here.
		String userid = FnpConsoleUtil.getUniqueIDForDBPref(request, true);

		tableSettings_ =
			(FnpTableUserSettings) RuSessAttr.get(
				request,
				"TABLE_SETTINGS" + pageID_);
		if (tableSettings_ == null) {
			readTableSettings(userid);
			integretyCheckForTableSettings(userid);
		} //if
		return tableSettings_;

	}
	
	/**
	 * Method isSpecialCase.  This method checks to see if the object passed in is a number object
	 * with a negative value and if so checks to see if the key is one of the SLA values.
	 * If it is one of the SLA values it will multiply the value by -1 to make it positive then
	 * it will convert the positive value to a string that represents an RC value.
	 * @param pageID
	 * @param key
	 * @param obj
	 * @return Object this method should be used in many GUI places in which the return code
	 * 		will overlap with metrics that contain the same values with different meanings.
	 * 		this will check the pageID and if it applies to the pageID and the value apply so this
	 * 		method will return a string instead of a number object
	 */
	public static Object isSpecialCase(String pageID, String key, Object obj) {
		// Only negative RTT_1..RTT_4 values become return code strings: -7 gives "RC = 7". A
		// negative AVG_RTT becomes blank. Non-negative response times are scaled from seconds to
		// milliseconds, so 0.25 gives 250.0 as a Float. The result can therefore be a String or a
		// Float rather than the original type.
		Object returnObj = null;
		//if the object is a number then check for SLA Cases
		if (obj instanceof Number) {
			float num = ((Number) obj).floatValue();
			//check the SLACases
			//if the pageID is Response Time then check the RTT_1, RTT_2, RTT_3, RTT_4, AVG_RTT
			if (pageID.equals("RESPONSE_TIME")) {
				if (num < 0) {
					//check each cell value and see if they need any translation
					if (key.equals("RTT_1")
						|| key.equals("RTT_2")
						|| key.equals("RTT_3")
						|| key.equals("RTT_4")) {
						num = num * (-1);
						//add RC = to the beginning of the number
						returnObj = "RC = " + String.valueOf((int) num);
					} else if (key.equals("AVG_RTT")) {
						// set the field to blank
						returnObj = "";
					} else {
						returnObj = obj;
					}
				} //check for SLA cases (negative objects)
				else {
					//multiply all response times including the average by 1000 to turn them into milliseconds
					if (key.equals("RTT_1")
						|| key.equals("RTT_2")
						|| key.equals("RTT_3")
						|| key.equals("RTT_4")
						|| key.equals("AVG_RTT")) {
						num = num * 1000;
						returnObj = new Float(num);
					} else {
						returnObj = obj;
					}
				}
			} // check for response time
			//if the pageID is TN3270 Sliding Window then multiply the response times by 1000 ....
			//to convert them into milliseconds
			else if (pageID.equals("TN3270_SLIDE_RESPONSE")) {
				// Multiplying by 1000 scales these averages to milliseconds, so 0.125 becomes
				// 125.0 as a Float. The product uses float precision.
				if (key.equals("AVG_IP_RESP_TM")
					|| key.equals("AVG_SNA_RESP_TM")
					|| key.equals("AVG_RESP_TM")) {
					num = num * 1000;
					returnObj = new Float(num);
				} else {
					returnObj = obj;
				}
			}
			else {
				returnObj = obj;
			}
				
		}else{
			returnObj = obj;
		}
		return returnObj;
	} //isSpecialCase

}
