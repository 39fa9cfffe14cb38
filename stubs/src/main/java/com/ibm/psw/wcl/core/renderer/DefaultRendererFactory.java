// Stand-in for the web component library's DefaultRendererFactory: components render themselves unless a renderer is registered.
package com.ibm.psw.wcl.core.renderer;

public class DefaultRendererFactory extends ARendererFactory {

    public DefaultRendererFactory(IRendererInfo[] hints, boolean useDefaults) {
    }
}
