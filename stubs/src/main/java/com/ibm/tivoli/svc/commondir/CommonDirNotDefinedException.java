// Stand-in for the Tivoli common-directory library's CommonDirNotDefinedException (not served by any registry).
package com.ibm.tivoli.svc.commondir;

public class CommonDirNotDefinedException extends Exception {
    public CommonDirNotDefinedException(String message) {
        super(message);
    }
}
