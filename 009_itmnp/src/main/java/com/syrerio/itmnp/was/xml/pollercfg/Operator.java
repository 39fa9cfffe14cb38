/*
 * Represents an operator element with ten optional single child elements, Plus through
 * DisplayHint, each read and written without an index. Two of them, OIDInstance and DisplayHint,
 * are nested static classes carrying type and regex string attributes, so their getters pass the
 * nested binary name instead of a simple name. The other eight children use top-level classes from
 * this package.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class Operator extends ComplexType {

/**
 * Each remove names the child by its element key only; the boolean result comes straight from
 * ComplexType.
 */
public boolean removePlus() {return removeElement("Plus");}
public boolean removeMinus() {return removeElement("Minus");}
public boolean removeDivide() {return removeElement("Divide");}
public boolean removeMultiply() {return removeElement("Multiply");}
public boolean removeDelta() {return removeElement("Delta");}
public boolean removeRate() {return removeElement("Rate");}
public boolean removeSNMPDateAndTimeToSQLTimeStamp() {return removeElement("SNMPDateAndTimeToSQLTimeStamp");}
public boolean removeSum() {return removeElement("Sum");}
public boolean removeOIDInstance() {return removeElement("OIDInstance");}
public boolean removeDisplayHint() {return removeElement("DisplayHint");}


public void setPlus(Plus Plus) {setElementValue("Plus", Plus);}
public void setMinus(Minus Minus) {setElementValue("Minus", Minus);}
public void setDivide(Divide Divide) {setElementValue("Divide", Divide);}
public void setMultiply(Multiply Multiply) {setElementValue("Multiply", Multiply);}
public void setDelta(Delta Delta) {setElementValue("Delta", Delta);}
public void setRate(Rate Rate) {setElementValue("Rate", Rate);}
public void setSNMPDateAndTimeToSQLTimeStamp(SNMPDateAndTimeToSQLTimeStamp SNMPDateAndTimeToSQLTimeStamp) {setElementValue("SNMPDateAndTimeToSQLTimeStamp", SNMPDateAndTimeToSQLTimeStamp);}
public void setSum(Sum Sum) {setElementValue("Sum", Sum);}
/**
 * Inside Operator the simple names OIDInstance and DisplayHint resolve to the nested classes, so
 * these setters take Operator.OIDInstance and Operator.DisplayHint, not any top-level class of the
 * same name.
 */
public void setOIDInstance(OIDInstance OIDInstance) {setElementValue("OIDInstance", OIDInstance);}
public void setDisplayHint(DisplayHint DisplayHint) {setElementValue("DisplayHint", DisplayHint);}

/**
 * Getters cast to the class named in the second argument; for top-level children that is the
 * simple name, for example Plus.
 */
public Plus getPlus() {return (Plus) getElementValue("Plus", "Plus");}
public Minus getMinus() {return (Minus) getElementValue("Minus", "Minus");}
public Divide getDivide() {return (Divide) getElementValue("Divide", "Divide");}
public Multiply getMultiply() {return (Multiply) getElementValue("Multiply", "Multiply");}
public Delta getDelta() {return (Delta) getElementValue("Delta", "Delta");}
public Rate getRate() {return (Rate) getElementValue("Rate", "Rate");}
public SNMPDateAndTimeToSQLTimeStamp getSNMPDateAndTimeToSQLTimeStamp() {return (SNMPDateAndTimeToSQLTimeStamp) getElementValue("SNMPDateAndTimeToSQLTimeStamp", "SNMPDateAndTimeToSQLTimeStamp");}
public Sum getSum() {return (Sum) getElementValue("Sum", "Sum");}
// nested element types are resolved by their binary class name
public OIDInstance getOIDInstance() {return (OIDInstance) getElementValue("OIDInstance", "Operator$OIDInstance");}
public DisplayHint getDisplayHint() {return (DisplayHint) getElementValue("DisplayHint", "Operator$DisplayHint");}



/**
 * Nested OIDInstance element with two string attributes, type and regex, passed to ComplexType
 * under those lower-case keys.
 */
public static class OIDInstance extends ComplexType {

public boolean removeType() {return removeAttribute("type");}
public boolean removeRegex() {return removeAttribute("regex");}


public void setType(String type) {setAttributeValue("type", type);}
public void setRegex(String regex) {setAttributeValue("regex", regex);}

public String getType() {return (String) getAttributeValue("type");}
public String getRegex() {return (String) getAttributeValue("regex");}

}
/**
 * DisplayHint repeats OIDInstance's type and regex keys exactly, but they are distinct classes, so
 * a value stored as one cannot be cast to the other.
 */
public static class DisplayHint extends ComplexType {

public boolean removeType() {return removeAttribute("type");}
public boolean removeRegex() {return removeAttribute("regex");}


public void setType(String type) {setAttributeValue("type", type);}
public void setRegex(String regex) {setAttributeValue("regex", regex);}

public String getType() {return (String) getAttributeValue("type");}
public String getRegex() {return (String) getAttributeValue("regex");}

}
}
