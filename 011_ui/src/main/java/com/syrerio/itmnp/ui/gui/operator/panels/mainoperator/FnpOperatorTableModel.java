package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.wcl.components.table.DefaultExtendedTableModel;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.table.WTableColumn;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.config.FnpDateTime;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpBasePageDefinition;
import com.syrerio.itmnp.was.ejb.OperationalDataConstants;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.TimeZone;

/**
 * The table model of an operator table: one page of measurement rows of the page definition's
 * database table, read through FnpOperatorModel.buildDataCells in the order of the table's sorted
 * columns. The rows are read again each time the table tells the model its state changed, unless
 * sorting is on hold (setWaitToSort) while the table's sort and filter settings are built.
 */
public class FnpOperatorTableModel extends DefaultExtendedTableModel implements FnpOperatorConstants {

	public static final String CLASSNAME = FnpOperatorTableModel.class.getName();
	private static Manager mgr = Manager.getManager();
	private static RASMessageLogger msgLogger =
		mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	private static RASTraceLogger trcLogger =
		mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

	private FnpTableUserSettings tableSettings_;
	private FnpBasePageDefinition pageDef_;
	private Hashtable columnNameToKey_;
	private int numRows_;
	private ArrayList extraWhereClauses_;
	private boolean waitToSort_ = false;
	private int totalRowsFromQuery_ = 0;
	private String userID_;

	public FnpOperatorTableModel(String[] columnNames, Object[][] data, FnpTableUserSettings tableSettings,
			FnpBasePageDefinition pageDef, Hashtable columnNameToKey, int numRows, ArrayList extraWhereClauses,
			String userID) {
		// A null data array becomes an empty one, so the model starts with no rows instead of
		// leaving null to the superclass.
		super(data == null ? new Object[0][] : data, columnNames);
		tableSettings_ = tableSettings;
		pageDef_ = pageDef;
		columnNameToKey_ = columnNameToKey;
		numRows_ = numRows;
		extraWhereClauses_ = extraWhereClauses;
		userID_ = userID;
	}

	/** While true, tableStateChanged leaves the rows as they are. */
	public void setWaitToSort(boolean waitToSort) {
		waitToSort_ = waitToSort;
	}

	/** Total rows of the last query, beyond the page of rows the model holds. */
	public int getTotalRowsFromQuery() {
		return totalRowsFromQuery_;
	}

	/**
	 * Reads the rows again in the order of the table's sorted columns.
	 */
	public void tableStateChanged(int state, WTable table) {
		final String MethodName = "tableStateChanged";
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}
		if (!waitToSort_) {
			WTableColumn[] sorted = table.getSortedColumns();
			ArrayList ordering = new ArrayList();
			for (int i = 0; i < sorted.length; i++) {
				// Sorted columns are looked up by model index, so moving a column on screen keeps
				// its key. A column with no key in columnNameToKey_ drops out of the ordering.
				String key = (String) columnNameToKey_.get(getColumnName(sorted[i].getModelIndex()));
				if (key != null) {
					// The sorted columns keep their order. A descending column gets " DESC" added,
					// so key "ts" sorted downward becomes "ts DESC".
					ordering.add(sorted[i].isSortedAscending() ? key : key + " DESC");
				}
			}
			try {
				FnpOpPassDataObj rows = FnpOperatorModel.buildDataCells(tableSettings_, pageDef_,
						(String[]) ordering.toArray(new String[0]), null, numRows_, extraWhereClauses_);
				// The column names are copied before setDataVector replaces the data, so the same
				// columns come back with the new rows.
				Object[] names = new Object[getColumnCount()];
				for (int c = 0; c < names.length; c++) {
					names[c] = getColumnName(c);
				}
				// Time cells get their text (what print and save show) as the console renders them,
				// in the user's time zone, date and time formats and order.
				Object[][] data = rows.getData();
				// The user's zone and formats are read once per refresh, not once per cell.
				TimeZone zone = FnpDateTime.getUserTimeZoneFromDB(userID_);
				String dateFormat = FnpDateTime.getUserDateFormatFromDB(userID_);
				String timeFormat = FnpDateTime.getUserTimeFormatFromDB(userID_);
				boolean timeFirst = FnpDateTime.getUserShowTimeFirstFromDB(userID_);
				for (int r = 0; r < data.length; r++) {
					for (int c = 0; c < data[r].length; c++) {
						if (data[r][c] instanceof FnpOperatorCellTimeStamp) {
							FnpOperatorCellTimeStamp cell = (FnpOperatorCellTimeStamp) data[r][c];
							String date = FnpDateTime.getDisplayString(cell, zone, dateFormat);
							String time = FnpDateTime.getDisplayString(cell, zone, timeFormat);
							// With date text D and time text T, this gives "T D" when the user
							// shows time first and "D T" otherwise.
							cell.setCellText(timeFirst ? time + " " + date : date + " " + time);
						}
					}
				}
				setDataVector(data, names);
				// The total is set only after the new rows are in. When the read fails, the old
				// rows and the old total both stay.
				totalRowsFromQuery_ = rows.getTotalRows();
			} catch (Exception e) {
				// Any failure only goes to the trace, and the table keeps showing its previous
				// page.
				trcLogger.exception(8L, CLASSNAME, MethodName, e);
				trcLogger.stackTrace(8L, CLASSNAME, MethodName);
			}
		}
		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, CLASSNAME, MethodName);
		}
	}

	/**
	 * The enumeration type (string or number) of a field of a measurement table, or null when the
	 * field holds no enumerated values.
	 */
	public static String getEnumFldType(String dbTableName, String fieldName) {
		String[][] fields = OperationalDataConstants.ENUM_FIELDS_;
		for (int i = 0; i < fields.length; i++) {
			// equals is called on the table's entry, so a null name matches nothing and the result
			// is null. The first matching entry wins.
			if (fields[i][OperationalDataConstants.ENUM_FIELDS_TABLENM_NDX_].equals(dbTableName)
					&& fields[i][OperationalDataConstants.ENUM_FIELDS_FLDNM_NDX_].equals(fieldName)) {
				return fields[i][OperationalDataConstants.ENUM_FIELDS_FLDTYPE_NDX_];
			}
		}
		return null;
	}
}
