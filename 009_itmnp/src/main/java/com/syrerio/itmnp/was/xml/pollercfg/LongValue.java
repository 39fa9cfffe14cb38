/*
 * Holds a ThresholdValue and a RearmValue as string attributes, passing remove, set and get to
 * ComplexType; neither value is parsed here, so callers must convert them.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class LongValue extends ComplexType {

public boolean removeThresholdValue() {return removeAttribute("ThresholdValue");}
public boolean removeRearmValue() {return removeAttribute("RearmValue");}


public void setThresholdValue(String ThresholdValue) {setAttributeValue("ThresholdValue", ThresholdValue);}
public void setRearmValue(String RearmValue) {setAttributeValue("RearmValue", RearmValue);}

public String getThresholdValue() {return (String) getAttributeValue("ThresholdValue");}
public String getRearmValue() {return (String) getAttributeValue("RearmValue");}

}
