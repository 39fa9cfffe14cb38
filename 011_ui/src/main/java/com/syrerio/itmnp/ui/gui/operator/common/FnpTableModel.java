package com.syrerio.itmnp.ui.gui.operator.common;

import com.ibm.psw.wcl.components.table.DefaultExtendedTableModel;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;

import java.util.Vector;

/**
 * Table model that replaces its whole contents from a two-dimensional Object array and infers each
 * column's class from its data.
 */
public class FnpTableModel extends DefaultExtendedTableModel implements
  FnpOperatorConstants, RASIMessageEvent, RASITraceEvent
{
   public final static String copyright =
     "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n"
       + "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

   /** Class Name string */
   protected final static String CLASSNAME = FnpTableModel.class.getName();

   /**
    * The manager and loggers are static, so every instance shares one message logger and one trace
    * logger.
    */
   private final static Manager mgr = Manager.getManager();
   private final static RASMessageLogger msgLogger = mgr
     .createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
   private final static RASTraceLogger trcLogger = mgr.createRASTraceLogger(
     "Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

   private String[] columnNames_;
   private Object[][] sampleData_;

   public FnpTableModel(String[] columnNames, Object[][] data)
   {
      final String MethodName = FnpTableModel.class.getName();
      mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
      // The isLoggable checks keep trace calls from running when that trace level is off.
      if (trcLogger.isLoggable(32L))
         trcLogger.trace(32L, this, MethodName,
           ": the constructor");
      if (trcLogger.isLoggable(4L))
         trcLogger.entry(4L, CLASSNAME, MethodName);
      // Column names are set first so the column count is already known when rows are added.
      setColumnNames(columnNames);
      setData(data);
      if (trcLogger.isLoggable(4L))
         trcLogger.exit(4L, CLASSNAME, MethodName);
   }

   public void setColumnNames(String[] columnNames)
   {
      columnNames_ = columnNames;
      this.setColumnIdentifiers(columnNames_);
   }

   /**
    * Sets the data for the Table Model. Removes the existing data first. The
    * sampleData object must be an array of Object arrays. Essentially the
    * equivalent of a two-dimensional Object array
    */
   public void setData(Object[][] data)
   {
      final String MethodName = "setData";
      if (trcLogger.isLoggable(4L))
         trcLogger.entry(4L, CLASSNAME, MethodName);
      sampleData_ = data;

      // Clean up everything that is already in the table
      Vector temp = this.getDataVector();
      // The size is read once before removing. Each removeRow(0) shrinks the vector, so always
      // deleting index 0 clears exactly that many rows.
      int size = temp.size();
      for (int i = 0; i < size; i++)
      {
         this.removeRow(0);
      }

      // A null array leaves the table empty with the columns unchanged.
      if (sampleData_ != null)
      {
         // fill the table with empty rows and fill in the first however many
         // cells that we can
         for (int i = 0; i < sampleData_.length; i++)
         {
            Object[] staticRow = sampleData_[i];
            Object[] dataRow = new Object[staticRow.length];
            System.arraycopy(staticRow, 0, dataRow, 0, Math.min(
              staticRow.length, dataRow.length));
            this.addRow(sampleData_[i]);
         }
      }
      if (trcLogger.isLoggable(4L))
         trcLogger.exit(4L, CLASSNAME, MethodName);
   }

   public void addRow(Object[] rowData)
   {
      final String MethodName = "addRow";
      // Clean up the presented rowdata
      Object[] newRow = new Object[this.getColumnCount()];
      if (null != rowData)
      {
         System.arraycopy(rowData, 0, newRow, 0, Math.min(rowData.length,
           newRow.length));
      }
      super.addRow(rowData);
   }

   /**
    * Returns the class of the first non-null value in the column. An empty table, a column of all
    * nulls, or an index at or past the column count gives Object.class.
    */
   public Class getColumnClass(int columnIndex)
   {
      Class klass = Object.class;
      // Loop through the rows till we find a non-null object
      int numRows = this.getRowCount();
      if (columnIndex >= this.getColumnCount())
         return klass;
      for (int i = 0; i < numRows; i++)
      {
         Object obj = this.getValueAt(i, columnIndex);
         if (obj != null)
         {
            klass = obj.getClass();
            break;
         }
      }
      return klass;
   }

}
