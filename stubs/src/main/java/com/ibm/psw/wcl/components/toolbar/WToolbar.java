// Stand-in for the web component library's WToolbar: a row of components.
package com.ibm.psw.wcl.components.toolbar;

import com.ibm.psw.wcl.core.layout.WBoxLayout;

public class WToolbar extends WBoxLayout {

    public WToolbar(String name) {
        super("horizontal");
        setID(name);
    }
}
