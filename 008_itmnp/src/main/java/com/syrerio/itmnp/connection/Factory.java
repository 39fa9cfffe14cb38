package com.syrerio.itmnp.connection;

/**
 * Creates, loads and saves the monitor connection message documents.
 */
public class Factory extends com.ibm.etools.xmlschema.beans.Factory {
}
