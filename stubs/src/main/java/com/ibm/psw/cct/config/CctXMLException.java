// Stand-in for the console framework's CctXMLException: the console XML could not be read.
package com.ibm.psw.cct.config;

public class CctXMLException extends Exception {

    private final Exception wrapped;

    public CctXMLException(String text, Exception wrapped) {
        super(text, wrapped);
        this.wrapped = wrapped;
    }

    public Exception getWrappedException() {
        return wrapped;
    }
}
