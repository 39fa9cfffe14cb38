// Stand-in for the web component library's RendererException: rendering failed.
package com.ibm.psw.wcl.core.renderer;

public class RendererException extends Exception {

    public RendererException(String message) {
        super(message);
    }
}
