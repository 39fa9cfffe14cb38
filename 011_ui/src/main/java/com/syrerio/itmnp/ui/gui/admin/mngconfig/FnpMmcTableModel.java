/*
 * Table model that holds one of two row layouts. Monitor rows hold the system name, host address,
 * the monitor object, a time zone display name and the deploy time. Definition rows hold the name,
 * the definition object and the last-updated time. Typed getters read each object back from its
 * fixed column. getColumnClass reports a column's type from its first non-null value.
 */
package com.syrerio.itmnp.ui.gui.admin.mngconfig;

import com.ibm.psw.wcl.components.table.DefaultExtendedTableModel;
import com.syrerio.itmnp.ui.config.FnpMonitorDefinition;
import com.syrerio.itmnp.ui.config.FnpZosIPResource;
import com.syrerio.itmnp.ui.config.FnpZosMonitor;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;

import java.util.Date;
import java.util.Locale;
import java.util.Vector;

public class FnpMmcTableModel extends DefaultExtendedTableModel implements FnpAdminConstants {

	private String[] columnNames_;
	private Object[][] theData_;

	/**
	 * Column names must be set before the data, because setTableData passes columnNames_ to
	 * setDataVector.
	 */
	public FnpMmcTableModel(Object[][] dataArray, String[] strArray) {
		super();
		setColumnNames(strArray);
		setTableData(dataArray);
	}

	public void setColumnNames(String[] names) {
		columnNames_ = names;
		super.setColumnIdentifiers(columnNames_);
	}

	public void setColumnNames(Vector names) {
		// Converts the Vector to a String array and uses the array form, which also updates the
		// identifiers.
		setColumnNames((String[]) names.toArray(new String[names.size()]));
	}

	public void setTableData(Object[][] data) {
		super.setDataVector(data, columnNames_);
	}

	/**
	 * Copies one row into a new array sized by the current column count.
	 */
	public Object[] getRow(int rowNum) {
		Object rowData[];
		int columnCount = super.getColumnCount();
		rowData = new Object[columnCount];

		for (int col = 0; col < columnCount; col++) {
			rowData[col] = super.getValueAt(rowNum, col);
		}

		return rowData;
	}

	public void addRow(Object[] rowData) {
		super.addRow(rowData);
	}

	public void addRow(Locale locale, FnpZosMonitor monitor) {

		FnpZosIPResource resource = monitor.getZosHost();
		Date deployTime = monitor.getTimeLastDeployed();
		// The whole monitor sits in column 2, and the time zone name is worked out for the given
		// locale and the same deploy time.
		Object[] rowData =
			{ resource.getSystemName(), resource.getHostAddress(), monitor, monitor.getTimeZoneShortDisplayName(locale, deployTime), deployTime };
		addRow(rowData);
	}

	public FnpZosMonitor getZosMonitor(int rowNum) {
		FnpZosMonitor rowObject = null;

		Object[] rowData = getRow(rowNum);
		// the monitor object is kept in the third column
		rowObject = (FnpZosMonitor) rowData[2];
		return rowObject;
	}

	/**
	 * Adds a Monitor Definition to this table model
	 * 
	 * @param monDef  A FnpMonitorDefinition object
	 */
	public void addRow(FnpMonitorDefinition monDef) {
		Date theTime = null;
		// Any exception from getLastUpdatedTime is dropped, and the row gets a null time instead.
		try {
			theTime = monDef.getLastUpdatedTime();
		} catch (java.lang.Exception e) {
		} 

		Object[] rowData = { monDef.getMonDefName(), monDef, theTime };
		addRow(rowData);
	}

	public FnpMonitorDefinition getMonitorDefinition(int rowNum) {
		FnpMonitorDefinition rowObject = null;

		Object[] rowData = getRow(rowNum);
		// the monitor definition object is kept in the second column
		rowObject = (FnpMonitorDefinition) rowData[1];
		return rowObject;
	}

	public Class getColumnClass(int columnIndex) {
		// Object's Class is cached in objectClass and is the answer when no value decides the
		// column type.
		Class klass =
			FnpMmcTableModel.objectClass == null
				? (FnpMmcTableModel.objectClass = loadClass("java.lang.Object"))
				: FnpMmcTableModel.objectClass;
		Object obj;
		int numRows = ((DefaultExtendedTableModel) this).getRowCount();

		// For example, a deploy-time column holding null and then a Date skips the null and
		// returns Date's class, while an all-null column or an index past the last column gives
		// Object.
		if (columnIndex < (super.getColumnCount())) {
			for (int i = 0; i < numRows; i++) {
				obj = super.getValueAt(i, columnIndex);
				if (obj != null) {
					klass = obj.getClass();
					break;
				}
			}
		}

		return klass;
	}
	static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class objectClass;

}
