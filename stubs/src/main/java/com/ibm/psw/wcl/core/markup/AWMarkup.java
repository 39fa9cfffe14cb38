// Stand-in for the web component library's AWMarkup: a piece of text or markup.
package com.ibm.psw.wcl.core.markup;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.renderer.IRendererInfo;

public abstract class AWMarkup extends WComponent {

    protected String markup = "";

    public void setMarkup(String markup, IRendererInfo info) {
        this.markup = markup == null ? "" : markup;
    }
}
