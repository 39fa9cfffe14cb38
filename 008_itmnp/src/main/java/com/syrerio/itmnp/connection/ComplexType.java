package com.syrerio.itmnp.connection;

/**
 * A generated XML bean of the monitor connection messages.
 */
public class ComplexType extends com.ibm.etools.xmlschema.beans.ComplexType {
}
