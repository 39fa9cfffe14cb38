package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
* DOM wrapper for the "PollerConfiguration" element.
* 
     elements: Collection*, NoServicePeriod
     attributes: DB_PollerID, PollerName, DateGenerated, DB_HostName, DB_Password
*
* @see com.syrerio.itmnp.npe.xml.Factory
*/

public class PollerConfiguration extends ComplexType {

	//---------------------------------------------------------------------------
	// Helper methods for element: "Collection"
	//---------------------------------------------------------------------------

	/**
	* Remove the "Collection" element at "index".
	* @param index index of the element to be removed
	* @return boolean that indicates if removal was successful.
	*/
	public boolean removeCollection(int index){
		// index selects among the "Collection" children only. Its base and the result for an
		// out-of-range index are decided by ComplexType.removeElement.
		return removeElement(index, "Collection");
	}

	//---------------------------------------------------------------------------
	// Helper methods for element: "NoServicePeriod"
	//---------------------------------------------------------------------------

	/**
	* Remove the element "NoServicePeriod".
	* @return boolean that indicates if removal was successful.
	*/
	public boolean removeNoServicePeriod(){
		// The element name string must match the schema exactly, including case; the same applies
		// to every name literal in this class.
		return removeElement("NoServicePeriod");
	}

   	//----------------------------
	//Methods to remove attributes
   	//----------------------------/ 

	/**
	*Remove the attribute PollerName
	*@return	boolean value indicating whether the Attribute was successfully removed
	**/

	public boolean removePollerName(){
		// Each attribute remover returns whatever ComplexType.removeAttribute reports, so a false
		// result may mean the attribute was absent.
		return removeAttribute("PollerName");
	}

	/**
	*Remove the attribute DB_PollerID
	*@return	boolean value indicating whether the Attribute was successfully removed
	**/

	public boolean removeDB_PollerID(){
		return removeAttribute("DB_PollerID");
	}

	/**
	*Remove the attribute DateGenerated
	*@return	boolean value indicating whether the Attribute was successfully removed
	**/

	public boolean removeDateGenerated(){
		return removeAttribute("DateGenerated");
	}

	/**
	*Remove the attribute DB_HostName
	*@return	boolean value indicating whether the Attribute was successfully removed
	**/

	public boolean removeDB_HostName(){
		return removeAttribute("DB_HostName");
	}

	/**
	*Remove the attribute DB_Password
	*@return	boolean value indicating whether the Attribute was successfully removed
	**/

	public boolean removeDB_Password(){
		// DB_Password is kept as a plain attribute string, with no transformation in this class.
		return removeAttribute("DB_Password");
	}

 	//---------------------------------
	//Set Methods for Element Operations
  	//---------------------------------/ 

	public void setCollection(int index, Collection Collection) {
		// The index is used within the "Collection" children. Whether a new index appends or
		// replaces is decided by setElementValue.
		setElementValue(index, "Collection", Collection);
	}
	public void setNoServicePeriod(NoServicePeriod NoServicePeriod) {
		// There is at most one NoServicePeriod, so no index is taken here.
		setElementValue("NoServicePeriod", NoServicePeriod);
	}

   	//---------------------------------------------------
	//Set Methods For AttributeDecl s
   	//--------------------------------------------------/

	/** Set the "PollerName" attribute. <p>
	* @param PollerName the PollerName attribute to be set
	**/ 
	public void setPollerName(String PollerName){
		setAttributeValue("PollerName", PollerName);
	}


	/** Set the "DB_PollerID" attribute. <p>
	* @param DB_PollerID the DB_PollerID attribute to be set
	**/ 
	public void setDB_PollerID(String DB_PollerID){
		setAttributeValue("DB_PollerID", DB_PollerID);
	}


	/** Set the "DateGenerated" attribute. <p>
	* @param DateGenerated the DateGenerated attribute to be set
	**/ 
	public void setDateGenerated(String DateGenerated){
		setAttributeValue("DateGenerated", DateGenerated);
	}


	/** Set the "DB_HostName" attribute. <p>
	* @param DB_HostName the DB_HostName attribute to be set
	**/ 
	public void setDB_HostName(String DB_HostName){
		setAttributeValue("DB_HostName", DB_HostName);
	}


	/** Set the "DB_Password" attribute. <p>
	* @param DB_Password the DB_Password attribute to be set
	**/ 
	public void setDB_Password(String DB_Password){
		// The value is passed unchanged to setAttributeValue, with no encoding applied here.
		setAttributeValue("DB_Password", DB_Password);
	}


 	//----------------------------------
	//Get Methods for Element Operations
   	//----------------------------------/ 

	public Collection getCollection(int index) {
		// The first argument is the element name and the second the type used to wrap it. The cast
		// depends on the factory building a Collection for that name.
		return (Collection)getElementValue("Collection", "Collection", index);
	}
	public int getCollectionCount(){
		// Counts only the "Collection" children. Use it to bound the index passed to getCollection
		// and removeCollection.
		return sizeOfElement("Collection");
	}
	public NoServicePeriod getNoServicePeriod() {
		// The cast depends on the factory mapping "NoServicePeriod" to this wrapper class.
		return (NoServicePeriod)getElementValue("NoServicePeriod", "NoServicePeriod");
	}

   	//---------------------------------------------------
	//Get Methods For AttributeDecl s
   	//--------------------------------------------------/

	/** Get the value of the "PollerName" attribute. <p>
	* @return String "PollerName" attribute value
	**/ 
	public String getPollerName(){
		return getAttributeValue("PollerName");
	}


	/** Get the value of the "DB_PollerID" attribute. <p>
	* @return String "DB_PollerID" attribute value
	**/ 
	public String getDB_PollerID(){
		return getAttributeValue("DB_PollerID");
	}


	/** Get the value of the "DateGenerated" attribute. <p>
	* @return String "DateGenerated" attribute value
	**/ 
	public String getDateGenerated(){
		return getAttributeValue("DateGenerated");
	}


	/** Get the value of the "DB_HostName" attribute. <p>
	* @return String "DB_HostName" attribute value
	**/ 
	public String getDB_HostName(){
		return getAttributeValue("DB_HostName");
	}


	/** Get the value of the "DB_Password" attribute. <p>
	* @return String "DB_Password" attribute value
	**/ 
	public String getDB_Password(){
		return getAttributeValue("DB_Password");
	}


}
