package com.syrerio.itmnp.npe.xml;

/**
 * Base of the generated XML bean types: a bean over one DOM element,
 * the element-backed type of the bean runtime.
 */
public class BaseType extends com.ibm.etools.xmlschema.beans.ComplexType {
}
