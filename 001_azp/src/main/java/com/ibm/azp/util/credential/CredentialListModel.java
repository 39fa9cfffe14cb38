package com.ibm.azp.util.credential;

import com.ibm.azp.util.Log;

import java.util.Vector;

import javax.swing.AbstractListModel;

/**
 * CredentialListModel is a ListModel that contains
 * objects of type CredentialSet
 * @see CredentialSet
 */
public class CredentialListModel extends AbstractListModel
{
	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Sample Vendor\n" +
		"5724-C04\n" +
		"(C) Copyright Sample Vendor Inc. 2003.  All Rights Reserved.\n" +
		"\nUS Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Sample Vendor Inc.\n\n"; //$NON-NLS-1$
		
	public static Log log = CredentialPortlet.log;


	private Vector data = new Vector();

	/**
	 * Constructor a new CredentialListModel, which requires a vector of
	 * credential sets to start with.  The number and type of fields in each
	 * credential is not important to the model.
	 * @param data the initial contents of the model
	 * @see CredentialSet
	 */
	public CredentialListModel(Vector data)
	{
		fill(data);
	}
	
	/**
	 * Replaces the list of data held by the list model.
	 * All observers are notified.
	 * @param data the new contents of the model
	 * @see CredentialSet
	 */
	public void fill(Vector data)
	{
		String methodName = "fill()";
		
		log.traceEntry("DEBUG_MIN",this,methodName,data);
		
		// The caller's Vector is kept, not copied. Later changes to it are not announced to
		// listeners.
		this.data = data;
		
		// The range ends at size() rather than size()-1, so it reaches one past the last index.
		// With an empty list it is 0..0.
		fireContentsChanged(this, 0, this.data.size());
		
		log.traceExit("DEBUG_MIN",this,methodName,this.data);
	}
	
	/**
	 * Returns the element at the specified index.  All elements of this list are
	 * instances of <code>CredentialSet</code>.
	 * @param index the positive index in the model of the element to return
	 * @return the credential set
	 * @see CredentialSet
	 */
	public Object getElementAt(int index)
	{
		return data.elementAt(index);
	}
	
	/**
	 * This method should be used when entire contents of the model are set to
	 * a new list.  All observers are notified.
	 * @param data the list set as the new contents of the model
	 */
	public void setData(Vector data)
	{
		// This traces under the name "remove()", and the entry trace logs the old data, not the
		// new data.
		String methodName = "remove()";
		
		log.traceEntry("DEBUG_MIN",this,methodName,this.data);
		
		this.data = data;
		fireContentsChanged(this, 0, this.data.size());
		
		log.traceExit("DEBUG_MIN",this,methodName,this.data);
	}
	
	/**
	 * Removes the element at the specified position from this list.
	 * @param index the position in the data model of the element to remove
	 */
	public boolean remove(int index)
	{
		String methodName = "remove()";
		
		log.traceEntry("DEBUG_MIN",this,methodName,new Integer(index));
		
		boolean result = false;
		
		if(index>=0 && index<data.size())
		{
			data.remove(index);
			result = true;
			// The range covers only the removed index. For example, removing index 3 from 5
			// elements reports 3..3, and removing index 0 reports 0..0.
			fireIntervalRemoved(this,index,index);	
		}
		
		log.traceExit("DEBUG_MIN",this,methodName,result);
		
		return result;
	}
	
	/**
	 * Returns the length of the list.
	 * @return the length of the list
	 */
	public int getSize() 
	{
		return data.size();
	}
}
