package com.syrerio.itmnp.jmxconnector;

import com.syrerio.itmnp.jmxconnector.util.ComplexType;

/**  
 * Data binding class for the Operation element.
 **/

public class Operation extends ComplexType {

  /**
   * Binds the objectname, operation, result and return attributes of an Operation element. Each
   * one is read and written by its literal XML attribute name.
   */
  private static final String  COPYRIGHT = 
    "Licensed Materials - Property of ExampleCo\n" + //$NON-NLS-1$
    "5698-FNP (C) Copyright ExampleCo 2004\n" + //$NON-NLS-1$
    "All rights reserved.\n\n" + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n"; //$NON-NLS-1$

	  /**
   	 * Removes the objectname attribute.
	   * @return boolean  true for success, false otherwise. 
  	 */
  	public boolean removeObjectname() {
  		return removeAttribute("objectname");  //$NON-NLS-1$
  	}

  
	  /**
   	 * removes the operation attribute.
	   * @return boolean  true for success, false otherwise. 
  	 */
  	public boolean removeOperation() {
  		return removeAttribute("operation");  //$NON-NLS-1$
  	}
  
	  /**
   	 * removes the result attribute.
	   * @return boolean  true for success, false otherwise. 
  	 */
  	public boolean removeResult() {
  		return removeAttribute("result");  //$NON-NLS-1$
  	}
  
	  /**
   	 * removes the return attribute.
	   * @return boolean  true for success, false otherwise. 
  	 */
  	public boolean removeReturn() {
  		return removeAttribute("return");  //$NON-NLS-1$
  	}
  
	
	/**
	 * Sets the objectname attribute  
   * <br><br>
	 * @param objectname - Value to be set 
	 */  
	public void setObjectname(String objectname) {
		 super.setAttributeValue("objectname", objectname);  //$NON-NLS-1$
	}
  
	/**
	 * Sets the operation attribute  
   * <br><br>
	 * @param operation - Value to be set 
	 */  
	public void setOperation(String operation) {
		 super.setAttributeValue("operation", operation);  //$NON-NLS-1$
	}
  
	/**
	 * Sets the result attribute  
   * <br><br>
	 * @param result - Value to be set 
	 */  
	public void setResult(String result) {
		 super.setAttributeValue("result", result);  //$NON-NLS-1$
	}
  
	/**
	 * Sets the return attribute  
   * <br><br>
	 * @param ret - Value to be set 
	 */  
	public void setReturn(String ret) {
		 // The parameter is named ret because return is a Java keyword, but the attribute written
		 // is still "return".
		 super.setAttributeValue("return", ret);  //$NON-NLS-1$
	}
  

  
	/**
	 * Gets the objectname attribute 
   * <br><br>
	 * @return String
	 */
	public String getObjectname() {
		return super.getAttributeValue("objectname");  //$NON-NLS-1$
	}
  

  
	/**
	 * Gets the operation attribute 
   * <br><br>
	 * @return String
	 */
	public String getOperation() {
		return super.getAttributeValue("operation");  //$NON-NLS-1$
	}
  

  
	/**
	 * Gets the result attribute 
   * <br><br>
	 * @return String
	 */
	public String getResult() {
		return super.getAttributeValue("result");  //$NON-NLS-1$
	}
  

  
	/**
	 * Gets the return attribute 
   * <br><br>
	 * @return String
	 */
	public String getReturn() {
		return super.getAttributeValue("return");  //$NON-NLS-1$
	}
  

}
