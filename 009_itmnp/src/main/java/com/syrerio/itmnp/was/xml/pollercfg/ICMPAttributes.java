/*
 * Wraps two string attributes, IsAverageResponseThreshold and IsAvailabilityThreshold, with
 * remove, set and get methods that pass the same key to ComplexType. Values are kept as plain
 * Strings, so this class does not interpret them.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class ICMPAttributes extends ComplexType {

public boolean removeIsAverageResponseThreshold() {return removeAttribute("IsAverageResponseThreshold");}
public boolean removeIsAvailabilityThreshold() {return removeAttribute("IsAvailabilityThreshold");}


public void setIsAverageResponseThreshold(String IsAverageResponseThreshold) {setAttributeValue("IsAverageResponseThreshold", IsAverageResponseThreshold);}
public void setIsAvailabilityThreshold(String IsAvailabilityThreshold) {setAttributeValue("IsAvailabilityThreshold", IsAvailabilityThreshold);}

public String getIsAverageResponseThreshold() {return (String) getAttributeValue("IsAverageResponseThreshold");}
public String getIsAvailabilityThreshold() {return (String) getAttributeValue("IsAvailabilityThreshold");}

}
