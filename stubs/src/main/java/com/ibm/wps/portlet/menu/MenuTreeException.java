// Stand-in for the portal server's MenuTreeException.
package com.ibm.wps.portlet.menu;

public class MenuTreeException extends Exception {
    public MenuTreeException(String message) {
        super(message);
    }
}
