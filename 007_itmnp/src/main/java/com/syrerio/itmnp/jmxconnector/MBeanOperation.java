package com.syrerio.itmnp.jmxconnector;

import com.syrerio.itmnp.jmxconnector.util.ComplexType;

/**  
 * Data binding class for the MBeanOperation element.
 **/

public class MBeanOperation extends ComplexType {

  /**
   * Wraps the root MBeanOperation element. Its single child is read and written under the element
   * name "Operation".
   */
  private static final String  COPYRIGHT = 
    "Licensed Materials - Property of ExampleCo\n" + //$NON-NLS-1$
    "5698-FNP (C) Copyright ExampleCo 2004\n" + //$NON-NLS-1$
    "All rights reserved.\n\n" + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n"; //$NON-NLS-1$

	  /**
  	 * Removes the element Operation 
	   * @return boolean - true for success, false otherwise 
  	 * <BR><BR> 
	   */
  	public boolean removeOperation() {
  		return removeElement("Operation");  //$NON-NLS-1$
	  }
  
	  /**  
   	 * Sets the Operation element  
	   * <br><br>
  	 * @param Operation - Value to be set 
   	 */  
  	public void setOperation(Operation Operation) {
  		super.setElementValue("Operation", Operation);  //$NON-NLS-1$
  	}

	  /**
   	 * Gets the Operation element 
	   * <br><br>
  	 * @return Operation
   	 */
  	public Operation getOperation() {
  		// The second argument names the complex type used to wrap the child element as an
  		// Operation object.
  		return (Operation) super.getElementValue("Operation", "Operation");  //$NON-NLS-1$ //$NON-NLS-2$
  	}
}
