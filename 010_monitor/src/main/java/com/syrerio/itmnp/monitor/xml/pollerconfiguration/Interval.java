/*
 * Wraps one Interval XML element as a typed bean, passing every get, set and remove to the
 * inherited ComplexType methods keyed by element or attribute name. The seven weekday values and
 * the YearlyEvent and ContinuousEvent children are stored as child elements, while name,
 * BeginTime, EndTime and Rate are attributes of the Interval element itself. Two nested types
 * model the event children: YearlyEvent carries start and stop date-and-time strings, and
 * ContinuousEvent carries start and stop days as integers.
 */
package com.syrerio.itmnp.monitor.xml.pollerconfiguration;

import com.ibm.etools.xmlschema.beans.ComplexType;

public class Interval
    extends ComplexType {
  /**
   * Each day's value is written as the text of a child element named after the day, so the key
   * string must match the schema's element name exactly; XML names are case-sensitive, so "mon"
   * would address a different element.
   */
  public void setMon(String arg) {
    this.setElementValue("Mon", arg);
  }

  public String getMon() {
    return this.getElementValue("Mon");
  }

  /**
   * Returns the boolean that the inherited removeElement reports; every remove method in these
   * classes follows the same pattern with either removeElement or removeAttribute.
   */
  public boolean removeMon() {
    return this.removeElement("Mon");
  }

  public void setTue(String arg) {
    this.setElementValue("Tue", arg);
  }

  public String getTue() {
    return this.getElementValue("Tue");
  }

  public boolean removeTue() {
    return this.removeElement("Tue");
  }

  public void setWed(String arg) {
    this.setElementValue("Wed", arg);
  }

  public String getWed() {
    return this.getElementValue("Wed");
  }

  public boolean removeWed() {
    return this.removeElement("Wed");
  }

  public void setThu(String arg) {
    this.setElementValue("Thu", arg);
  }

  public String getThu() {
    return this.getElementValue("Thu");
  }

  public boolean removeThu() {
    return this.removeElement("Thu");
  }

  public void setFri(String arg) {
    this.setElementValue("Fri", arg);
  }

  public String getFri() {
    return this.getElementValue("Fri");
  }

  public boolean removeFri() {
    return this.removeElement("Fri");
  }

  public void setSat(String arg) {
    this.setElementValue("Sat", arg);
  }

  public String getSat() {
    return this.getElementValue("Sat");
  }

  public boolean removeSat() {
    return this.removeElement("Sat");
  }

  public void setSun(String arg) {
    this.setElementValue("Sun", arg);
  }

  public String getSun() {
    return this.getElementValue("Sun");
  }

  public boolean removeSun() {
    return this.removeElement("Sun");
  }

  /**
   * Models the YearlyEvent child; its two date-and-time values are attributes on that child
   * element, not text elements, and are kept as plain strings with no parsing or format check
   * here.
   */
  public static class YearlyEvent
      extends ComplexType {
    public void setStartDateAndTime(String arg) {
      this.setAttributeValue("StartDateAndTime", arg);
    }

    public String getStartDateAndTime() {
      return this.getAttributeValue("StartDateAndTime");
    }

    public boolean removeStartDateAndTime() {
      return this.removeAttribute("StartDateAndTime");
    }

    public void setStopDateAndTime(String arg) {
      this.setAttributeValue("StopDateAndTime", arg);
    }

    public String getStopDateAndTime() {
      return this.getAttributeValue("StopDateAndTime");
    }

    public boolean removeStopDateAndTime() {
      return this.removeAttribute("StopDateAndTime");
    }

  }

  public void setYearlyEvent(YearlyEvent arg) {
    this.setElementValue("YearlyEvent", arg);
  }

  /**
   * The second argument gives the nested class in $-separated form, matching how YearlyEvent sits
   * inside Interval; if the class is moved or renamed this string must be changed in step with it.
   */
  public YearlyEvent getYearlyEvent() {
    return (YearlyEvent)this.getElementValue("YearlyEvent", "Interval$YearlyEvent");
  }

  public boolean removeYearlyEvent() {
    return this.removeElement("YearlyEvent");
  }

  /**
   * Models the ContinuousEvent child; unlike YearlyEvent its bounds are integer attributes,
   * written through the int overload of setAttributeValue and read back with
   * getAttributeIntegerValue.
   */
  public static class ContinuousEvent
      extends ComplexType {
    public void setStartDay(int arg) {
      this.setAttributeValue("StartDay", arg);
    }

    public int getStartDay() {
      return this.getAttributeIntegerValue("StartDay");
    }

    public boolean removeStartDay() {
      return this.removeAttribute("StartDay");
    }

    public void setStopDay(int arg) {
      this.setAttributeValue("StopDay", arg);
    }

    public int getStopDay() {
      return this.getAttributeIntegerValue("StopDay");
    }

    public boolean removeStopDay() {
      return this.removeAttribute("StopDay");
    }

  }

  public void setContinuousEvent(ContinuousEvent arg) {
    this.setElementValue("ContinuousEvent", arg);
  }

  public ContinuousEvent getContinuousEvent() {
    // Same lookup pattern as getYearlyEvent, using the $-separated name of ContinuousEvent inside
    // Interval.
    return (ContinuousEvent)this.getElementValue("ContinuousEvent", "Interval$ContinuousEvent");
  }

  public boolean removeContinuousEvent() {
    return this.removeElement("ContinuousEvent");
  }

  /**
   * The attribute key here is lowercase "name", while the other classes in this package use
   * "Name"; XML attribute names are case-sensitive, so the two are different attributes and the
   * spelling must follow the schema.
   */
  public void setName(String arg) {
    this.setAttributeValue("name", arg);
  }

  public String getName() {
    return this.getAttributeValue("name");
  }

  public boolean removeName() {
    return this.removeAttribute("name");
  }

  /**
   * BeginTime, EndTime and Rate are attributes of the Interval element rather than child elements
   * like the weekday values, so they go through setAttributeValue and removeAttribute.
   */
  public void setBeginTime(String arg) {
    this.setAttributeValue("BeginTime", arg);
  }

  public String getBeginTime() {
    return this.getAttributeValue("BeginTime");
  }

  public boolean removeBeginTime() {
    return this.removeAttribute("BeginTime");
  }

  public void setEndTime(String arg) {
    this.setAttributeValue("EndTime", arg);
  }

  public String getEndTime() {
    return this.getAttributeValue("EndTime");
  }

  public boolean removeEndTime() {
    return this.removeAttribute("EndTime");
  }

  /**
   * Rate is kept as a string; this class does no numeric conversion, so callers parse it
   * themselves.
   */
  public void setRate(String arg) {
    this.setAttributeValue("Rate", arg);
  }

  public String getRate() {
    return this.getAttributeValue("Rate");
  }

  public boolean removeRate() {
    return this.removeAttribute("Rate");
  }

  private static final String COPYRIGHT =
      "IBM Confidential - OCO Source Materials\n5698-FNP (C) Copyright IBM Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";
}
