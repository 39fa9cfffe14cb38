/*
 * Holds a repeated Threshold child element; each method passes an index and the fixed name
 * Threshold to ComplexType, and getThresholdCount gives the bound for indexes.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class FTP extends ComplexType {

public boolean removeThreshold(int index) {return removeElement(index, "Threshold");}


public void setThreshold(int index, Threshold Threshold) {setElementValue(index, "Threshold", Threshold);}

public Threshold getThreshold(int index) {return (Threshold) getElementValue("Threshold", "Threshold", index);}
public int getThresholdCount() {return sizeOfElement("Threshold");}

}
