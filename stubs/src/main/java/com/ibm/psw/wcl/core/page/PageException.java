// Stand-in for the web component library's PageException: keeping the pages failed.
package com.ibm.psw.wcl.core.page;

public class PageException extends Exception {

    public PageException(String message) {
        super(message);
    }
}
