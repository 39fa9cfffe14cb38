// Stand-in for the Tivoli common-directory library's MissingWin32libTCDException (not served by any registry).
package com.ibm.tivoli.svc.commondir;

public class MissingWin32libTCDException extends Exception {
    public MissingWin32libTCDException(String message) {
        super(message);
    }
}
