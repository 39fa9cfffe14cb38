package com.syrerio.itmnp.npe.xml;

/**
 * A generated XML bean with attributes and child elements.
 */
public class ComplexType extends BaseType {
}
