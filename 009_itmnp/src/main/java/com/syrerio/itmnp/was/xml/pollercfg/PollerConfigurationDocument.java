package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
* DOM wrapper for the "PollerConfigurationDocument" element, which holds
* a PollerConfiguration element.
*
* @see com.syrerio.itmnp.npe.xml.Factory
*/

public class PollerConfigurationDocument extends ComplexType {

	//---------------------------------------------------------------------------
	// Helper methods for element: "PollerConfiguration"
	//---------------------------------------------------------------------------

	/**
	* Remove the element "PollerConfiguration".
	* @return boolean that indicates if removal was successful.
	*/
	public boolean removePollerConfiguration(){
		// Removes the one PollerConfiguration child. Its Collection and NoServicePeriod children
		// go with it.
		return removeElement("PollerConfiguration");
	}

  	//---------------------------------
	//Set Methods for Element Operations
  	//---------------------------------/ 

	public void setPollerConfiguration(PollerConfiguration PollerConfiguration) {
		setElementValue("PollerConfiguration", PollerConfiguration);
	}

 	//----------------------------------
	//Get Methods for Element Operations
   	//----------------------------------/ 

	public PollerConfiguration getPollerConfiguration() {
		// The cast depends on the factory building a PollerConfiguration for this name.
		return (PollerConfiguration)getElementValue("PollerConfiguration", "PollerConfiguration");
	}

}
