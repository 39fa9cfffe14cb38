/*
 * Holds a repeated Target child list, reached by index through ComplexType's element methods and
 * bounded by getTargetCount.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class NoServicePeriod extends ComplexType {

public boolean removeTarget(int index) {return removeElement(index, "Target");}


public void setTarget(int index, Target Target) {setElementValue(index, "Target", Target);}

public Target getTarget(int index) {return (Target) getElementValue("Target", "Target", index);}
public int getTargetCount() {return sizeOfElement("Target");}

}
