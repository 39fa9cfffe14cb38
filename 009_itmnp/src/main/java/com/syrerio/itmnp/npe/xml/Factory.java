package com.syrerio.itmnp.npe.xml;

/**
 * Creates, loads and saves documents of the generated XML beans.
 */
public class Factory extends com.ibm.etools.xmlschema.beans.Factory {

    /**
     * A detached element holding a simple (text) value, as a bean of the type key.
     */
    public BaseType createDOMElementFromSimpleType(String type, String elementName) {
        // The created bean must be a BaseType, or this cast throws ClassCastException.
        return (BaseType) createDOMElementFromComplexType(type, elementName);
    }
}
