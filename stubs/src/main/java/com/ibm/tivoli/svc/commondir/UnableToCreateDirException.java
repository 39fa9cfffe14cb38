// Stand-in for the Tivoli common-directory library's UnableToCreateDirException (not served by any registry).
package com.ibm.tivoli.svc.commondir;

public class UnableToCreateDirException extends Exception {
    public UnableToCreateDirException(String message) {
        super(message);
    }
}
