// Stand-in for the web component library's RendererInfo: the markups renderers are registered for.
package com.ibm.psw.wcl.core.renderer;

public class RendererInfo implements IRendererInfo {

    public static final RendererInfo HTML_ALL = new RendererInfo("HTML");
    public static final RendererInfo XHTML_ALL = new RendererInfo("XHTML");

    private final String markup;

    public RendererInfo(String markup) {
        this.markup = markup;
    }

    public String toString() {
        return markup;
    }
}
