/*
 * Element type with one attribute named value; its get, set and remove methods delegate to
 * ComplexType's attribute methods under that name.
 */
package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class ServiceProvided extends ComplexType {
    public ServiceProvided() {
        super();
    }
    public boolean removeValue() {
        return removeAttribute("value");
    }
    public void setValue(String value) {
        setAttributeValue("value",value);
    }
    public String getValue() {
        return getAttributeValue("value");
    }
}
