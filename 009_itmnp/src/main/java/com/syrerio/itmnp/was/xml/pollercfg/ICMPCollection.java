/*
 * Groups three independent repeated child lists, ICMPTarget, PingExpression and
 * TraceRouteExpression, each reached through ComplexType's indexed element methods. Each list has
 * its own count method, so an index valid for one list says nothing about the others. Getters cast
 * the stored value to the list's class.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class ICMPCollection extends ComplexType {

public boolean removeICMPTarget(int index) {return removeElement(index, "ICMPTarget");}
public boolean removePingExpression(int index) {return removeElement(index, "PingExpression");}
public boolean removeTraceRouteExpression(int index) {return removeElement(index, "TraceRouteExpression");}


public void setICMPTarget(int index, ICMPTarget ICMPTarget) {setElementValue(index, "ICMPTarget", ICMPTarget);}
public void setPingExpression(int index, PingExpression PingExpression) {setElementValue(index, "PingExpression", PingExpression);}
public void setTraceRouteExpression(int index, TraceRouteExpression TraceRouteExpression) {setElementValue(index, "TraceRouteExpression", TraceRouteExpression);}

/**
 * The second argument repeats the class name of the cast target; if the value stored under the key
 * is another type, the cast throws ClassCastException.
 */
public ICMPTarget getICMPTarget(int index) {return (ICMPTarget) getElementValue("ICMPTarget", "ICMPTarget", index);}
public int getICMPTargetCount() {return sizeOfElement("ICMPTarget");}
public PingExpression getPingExpression(int index) {return (PingExpression) getElementValue("PingExpression", "PingExpression", index);}
public int getPingExpressionCount() {return sizeOfElement("PingExpression");}
public TraceRouteExpression getTraceRouteExpression(int index) {return (TraceRouteExpression) getElementValue("TraceRouteExpression", "TraceRouteExpression", index);}
public int getTraceRouteExpressionCount() {return sizeOfElement("TraceRouteExpression");}

}
