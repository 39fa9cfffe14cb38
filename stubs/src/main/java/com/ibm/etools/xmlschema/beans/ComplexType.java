// Replaces the XML schema bean runtime's com.ibm.etools.xmlschema.beans.ComplexType: a bean over one
// org.w3c.dom Element; attributes, child elements by tag (and index) as text or as beans of a type key.
package com.ibm.etools.xmlschema.beans;

import java.util.ArrayList;
import java.util.List;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ComplexType {

    protected Element element;
    protected Factory factory;

    void bind(Element element, Factory factory) {
        this.element = element;
        this.factory = factory;
    }

    public void setAttributeValue(String name, String value) {
        element.setAttribute(name, value);
    }

    public void setAttributeValue(String name, int value) {
        element.setAttribute(name, String.valueOf(value));
    }

    public void setAttributeValue(String name, boolean value) {
        element.setAttribute(name, String.valueOf(value));
    }

    /** The attribute's text, or null when it is absent. */
    public String getAttributeValue(String name) {
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    /** The attribute as an int; 0 when it is absent. */
    public int getAttributeIntegerValue(String name) {
        String v = getAttributeValue(name);
        return v == null ? 0 : Integer.parseInt(v.trim());
    }

    public boolean getAttributeBooleanValue(String name) {
        return Boolean.valueOf(getAttributeValue(name) == null ? "false" : getAttributeValue(name).trim()).booleanValue();
    }

    public boolean removeAttribute(String name) {
        if (!element.hasAttribute(name)) return false;
        element.removeAttribute(name);
        return true;
    }

    /** The child elements of that tag, in document order. */
    protected List<Element> children(String tag) {
        List<Element> list = new ArrayList<Element>();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
            if (n.getNodeType() == Node.ELEMENT_NODE && tag.equals(n.getNodeName())) list.add((Element) n);
        return list;
    }

    public int sizeOfElement(String tag) {
        return children(tag).size();
    }

    public void setElementValue(String tag, String value) {
        setElementValue(0, tag, value);
    }

    public void setElementValue(String tag, ComplexType value) {
        setElementValue(0, tag, value);
    }

    /** Sets the text of the index-th child of that tag; an index at or past the count appends one. */
    public void setElementValue(int index, String tag, String value) {
        Element e = element.getOwnerDocument().createElement(tag);
        if (value != null) e.appendChild(element.getOwnerDocument().createTextNode(value));
        put(index, tag, e);
    }

    public void setElementValue(int index, String tag, float value) {
        setElementValue(index, tag, String.valueOf(value));
    }

    /** Puts the bean's element in place of the index-th child of that tag; an index at or past the count appends it. */
    public void setElementValue(int index, String tag, ComplexType value) {
        Node e = value.element;
        if (e.getOwnerDocument() != element.getOwnerDocument()) {
            if (e.getParentNode() != null) e.getParentNode().removeChild(e);
            e = element.getOwnerDocument().adoptNode(e);
            value.element = (Element) e;
        }
        put(index, tag, (Element) e);
    }

    private void put(int index, String tag, Element e) {
        List<Element> list = children(tag);
        if (index < list.size()) {
            element.replaceChild(e, list.get(index));
        } else {
            element.appendChild(e);
        }
    }

    /** The text of the first child of that tag, or null. */
    public String getElementValue(String tag) {
        return getElementValue(tag, 0);
    }

    public String getElementValue(String tag, int index) {
        List<Element> list = children(tag);
        return index < list.size() ? list.get(index).getTextContent() : null;
    }

    /** The text of the index-th child of that tag as a float; 0 when it is absent. */
    public float getElementFloatValue(String tag, int index) {
        String v = getElementValue(tag, index);
        return v == null ? 0f : Float.parseFloat(v.trim());
    }

    /** The first child of that tag as a bean of the type key (class name in the factory's package), or null. */
    public ComplexType getElementValue(String tag, String type) {
        return getElementValue(tag, type, 0);
    }

    public ComplexType getElementValue(String tag, String type, int index) {
        List<Element> list = children(tag);
        return index < list.size() ? factory.bean(type, list.get(index)) : null;
    }

    public boolean removeElement(String tag) {
        return removeElement(0, tag);
    }

    public boolean removeElement(int index, String tag) {
        List<Element> list = children(tag);
        if (index >= list.size()) return false;
        element.removeChild(list.get(index));
        return true;
    }
}
