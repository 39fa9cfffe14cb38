package com.ibm.azp.util.credential;

import com.ibm.azp.util.Log;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * CredentialTableModel is a TableModel that contains
 * objects of type CredentialSet
 * @see CredentialSet
 */
public class CredentialTableModel extends AbstractTableModel
{
	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Sample Vendor\n" +
		"5724-C04\n" +
		"(C) Copyright Sample Vendor Inc. 2003.  All Rights Reserved.\n" +
		"\nUS Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Sample Vendor Inc.\n\n"; //$NON-NLS-1$
		
	public static Log log = CredentialPortlet.log;

	private Vector columnLabels = new Vector();
	private Vector data = new Vector();

	/**
	 * Column 0 shows the alias, and column n shows fields[n-1].
	 */
	public CredentialTableModel(String[] columnNames) 
	{
		for(int i = 0; i < columnNames.length; i++) 
		{
			columnLabels.addElement(columnNames[i]);
		}
	}
	public Object getElementAt(int index)
	{
		return data.elementAt(index);
	}
	public Object getValueAt(int row, int column) 
	{
		Object dataValue = null;
		//Get the right CredentialSet
		CredentialSet cs = (CredentialSet) data.get(row);

		//Set the name of the credential
		if(column==0)
		{
		    dataValue = cs.getAlias();
		}
		else
		{
		    String[] fields = cs.getFields();
		    // A set with fewer fields than there are columns shows an empty string in the extra
		    // columns.
		    if (fields!=null && (column-1)<fields.length)
		    {
		        dataValue = fields[column-1];
		    }
		    else
		    {
		        dataValue = ""; //$NON-NLS-1$
		    }
		}

		return dataValue;
	}
	public int getColumnCount() { return columnLabels.size();	}
	public String getColumnName(int column) 
	{ 
		return (String)columnLabels.elementAt(column); 
	}
	public int getRowCount() { return data.size();}
	
	public void setColumnData(Vector v)
	{ 
		// The given Vector is kept without copying. It must contain Strings, because getColumnName
		// casts each entry.
		this.columnLabels = v;
		fireTableStructureChanged();
	}
	public Vector getColumnData()
	{ 
		return columnLabels;
	}
	/**
	 * Replaces model's list of data with the provided vector.
	 * All observers are notified.
	 * @param data the list set as the new contents of the model
	 */
	public void setData(Vector data)
	{
		// The Vector is kept as is, and every element must be a CredentialSet.
		this.data = data;
		fireTableDataChanged();
	}
	/**
	 * Removes the element at the specified position from this list.
	 * All observers are notified.
	 * @param index the position in the data model of the element to remove
	 */
	public void remove(int index)
	{
		String methodName = "remove()";
		
		log.traceEntry("DEBUG_MIN",this,methodName,new Integer(index));
		
		boolean result = false;
		
		// An index out of range is ignored without notifying listeners. The result is only traced.
		if(index>=0 && index<data.size())
		{
			data.remove(index);
			fireTableDataChanged();
			result = true;
		}
		
		log.traceExit("DEBUG_MIN",this,methodName,result);
	}
	
	/**
	 * Returns the index of the credential set, given the credential set name.
	 * @param credentialSetName the name of the credential set
	 */
	public int indexOf(String credentialSetName)
	{	
		String methodName = "indexOf";
		
		log.traceEntry("DEBUG_MIN",this,methodName,credentialSetName);
		int result = -1;
		
		for (int i=0;i<data.size();++i)
		{
			// The comparison is exact and case-sensitive. The first match wins, and -1 means no
			// match.
			if(((CredentialSet)data.elementAt(i)).getAlias().equals(credentialSetName))
			{
				result = i;
				break;
			}
		}
		
		log.traceExit("DEBUG_MIN",this,methodName,new Integer(result));
		
		return result;
	}
}
