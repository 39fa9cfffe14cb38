/*
 * Wraps an Operator XML element with eight optional child elements, Plus, Minus, Divide, Multiply,
 * Delta, Rate, SNMPDateAndTimeToSQLTimeStamp and Sum, each read and written as element text
 * through the inherited ComplexType element methods. The class performs no arithmetic itself; it
 * only stores and returns the string held by each child.
 */
package com.syrerio.itmnp.monitor.xml.pollerconfiguration;

import com.ibm.etools.xmlschema.beans.ComplexType;

public class Operator
    extends ComplexType {
  /**
   * Each child is addressed by its own fixed element name, so setting one leaves the others
   * untouched; nothing here stops several operator children from being present at once, and
   * callers that want only one must remove the others themselves.
   */
  public void setPlus(String arg) {
    this.setElementValue("Plus", arg);
  }

  public String getPlus() {
    return this.getElementValue("Plus");
  }

  public boolean removePlus() {
    return this.removeElement("Plus");
  }

  public void setMinus(String arg) {
    this.setElementValue("Minus", arg);
  }

  public String getMinus() {
    return this.getElementValue("Minus");
  }

  public boolean removeMinus() {
    return this.removeElement("Minus");
  }

  public void setDivide(String arg) {
    this.setElementValue("Divide", arg);
  }

  public String getDivide() {
    return this.getElementValue("Divide");
  }

  public boolean removeDivide() {
    return this.removeElement("Divide");
  }

  public void setMultiply(String arg) {
    this.setElementValue("Multiply", arg);
  }

  public String getMultiply() {
    return this.getElementValue("Multiply");
  }

  public boolean removeMultiply() {
    return this.removeElement("Multiply");
  }

  public void setDelta(String arg) {
    this.setElementValue("Delta", arg);
  }

  public String getDelta() {
    return this.getElementValue("Delta");
  }

  public boolean removeDelta() {
    return this.removeElement("Delta");
  }

  /**
   * Rate here is a child element, whereas Interval stores its Rate as an attribute, so the two use
   * different base methods even though the key is spelled the same.
   */
  public void setRate(String arg) {
    this.setElementValue("Rate", arg);
  }

  public String getRate() {
    return this.getElementValue("Rate");
  }

  public boolean removeRate() {
    return this.removeElement("Rate");
  }

  /**
   * The long key is passed as-is and must equal the schema element name character for character.
   */
  public void setSNMPDateAndTimeToSQLTimeStamp(String arg) {
    this.setElementValue("SNMPDateAndTimeToSQLTimeStamp", arg);
  }

  public String getSNMPDateAndTimeToSQLTimeStamp() {
    return this.getElementValue("SNMPDateAndTimeToSQLTimeStamp");
  }

  public boolean removeSNMPDateAndTimeToSQLTimeStamp() {
    return this.removeElement("SNMPDateAndTimeToSQLTimeStamp");
  }

  public void setSum(String arg) {
    this.setElementValue("Sum", arg);
  }

  public String getSum() {
    return this.getElementValue("Sum");
  }

  public boolean removeSum() {
    return this.removeElement("Sum");
  }

  private static final String COPYRIGHT =
      "IBM Confidential - OCO Source Materials\n5698-FNP (C) Copyright IBM Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";
}
