// Stand-in for the older web component library's RendererException.
package com.ibm.ps.wcl.core.renderer;

public class RendererException extends Exception {

    public RendererException(String message) {
        super(message);
    }
}
