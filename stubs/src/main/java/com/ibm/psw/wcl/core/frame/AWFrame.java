// Stand-in for the web component library's AWFrame: a frame showing another page or URL.
package com.ibm.psw.wcl.core.frame;

import com.ibm.psw.wcl.core.WContainer;

public abstract class AWFrame extends WContainer {

    protected boolean borderShown = true;
    protected boolean scrollable = true;

    public void setBorderShown(boolean shown) {
        borderShown = shown;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
