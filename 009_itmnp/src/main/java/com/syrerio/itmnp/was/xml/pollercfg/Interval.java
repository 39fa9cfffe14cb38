/*
 * Models a scheduling interval: seven repeated day-of-week child lists, Mon through Sun, two
 * single children YearlyEvent and ContinuousEvent, and four string attributes name, BeginTime,
 * EndTime and Rate. Each day list is indexed and sized on its own, so every day keeps a separate
 * count. The two event children are read and written through the index-free ComplexType overloads.
 * Every getter casts the ComplexType result to the class named in its second argument.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class Interval extends ComplexType {

/**
 * Each remove passes the index and the day name; check the matching day's count first, since what
 * happens for an index outside that count is left to ComplexType.
 */
public boolean removeMon(int index) {return removeElement(index, "Mon");}
public boolean removeTue(int index) {return removeElement(index, "Tue");}
public boolean removeWed(int index) {return removeElement(index, "Wed");}
public boolean removeThu(int index) {return removeElement(index, "Thu");}
public boolean removeFri(int index) {return removeElement(index, "Fri");}
public boolean removeSat(int index) {return removeElement(index, "Sat");}
public boolean removeSun(int index) {return removeElement(index, "Sun");}
public boolean removeYearlyEvent() {return removeElement("YearlyEvent");}
public boolean removeContinuousEvent() {return removeElement("ContinuousEvent");}
/**
 * The attribute key is lower-case name while the other three attribute keys are capitalised; the
 * accessors must keep these exact strings.
 */
public boolean removeName() {return removeAttribute("name");}
public boolean removeBeginTime() {return removeAttribute("BeginTime");}
public boolean removeEndTime() {return removeAttribute("EndTime");}
public boolean removeRate() {return removeAttribute("Rate");}


public void setMon(int index, Mon Mon) {setElementValue(index, "Mon", Mon);}
public void setTue(int index, Tue Tue) {setElementValue(index, "Tue", Tue);}
public void setWed(int index, Wed Wed) {setElementValue(index, "Wed", Wed);}
public void setThu(int index, Thu Thu) {setElementValue(index, "Thu", Thu);}
public void setFri(int index, Fri Fri) {setElementValue(index, "Fri", Fri);}
public void setSat(int index, Sat Sat) {setElementValue(index, "Sat", Sat);}
public void setSun(int index, Sun Sun) {setElementValue(index, "Sun", Sun);}
public void setYearlyEvent(YearlyEvent YearlyEvent) {setElementValue("YearlyEvent", YearlyEvent);}
public void setContinuousEvent(ContinuousEvent ContinuousEvent) {setElementValue("ContinuousEvent", ContinuousEvent);}
public void setName(String name) {setAttributeValue("name", name);}
public void setBeginTime(String BeginTime) {setAttributeValue("BeginTime", BeginTime);}
public void setEndTime(String EndTime) {setAttributeValue("EndTime", EndTime);}
/**
 * Rate here is a plain String attribute, unrelated to the Rate element class that Operator stores
 * as a child.
 */
public void setRate(String Rate) {setAttributeValue("Rate", Rate);}

/**
 * Getters pass the day name twice, once as the element key and once as the class name of the cast
 * target.
 */
public Mon getMon(int index) {return (Mon) getElementValue("Mon", "Mon", index);}
public int getMonCount() {return sizeOfElement("Mon");}
public Tue getTue(int index) {return (Tue) getElementValue("Tue", "Tue", index);}
public int getTueCount() {return sizeOfElement("Tue");}
public Wed getWed(int index) {return (Wed) getElementValue("Wed", "Wed", index);}
public int getWedCount() {return sizeOfElement("Wed");}
public Thu getThu(int index) {return (Thu) getElementValue("Thu", "Thu", index);}
public int getThuCount() {return sizeOfElement("Thu");}
public Fri getFri(int index) {return (Fri) getElementValue("Fri", "Fri", index);}
public int getFriCount() {return sizeOfElement("Fri");}
public Sat getSat(int index) {return (Sat) getElementValue("Sat", "Sat", index);}
public int getSatCount() {return sizeOfElement("Sat");}
public Sun getSun(int index) {return (Sun) getElementValue("Sun", "Sun", index);}
public int getSunCount() {return sizeOfElement("Sun");}
public YearlyEvent getYearlyEvent() {return (YearlyEvent) getElementValue("YearlyEvent", "YearlyEvent");}
public ContinuousEvent getContinuousEvent() {return (ContinuousEvent) getElementValue("ContinuousEvent", "ContinuousEvent");}
public String getName() {return (String) getAttributeValue("name");}
public String getBeginTime() {return (String) getAttributeValue("BeginTime");}
public String getEndTime() {return (String) getAttributeValue("EndTime");}
public String getRate() {return (String) getAttributeValue("Rate");}

}
