// Stand-in for the older web component library's WHyperlink: the com.ibm.psw.wcl WHyperlink.
package com.ibm.ps.wcl.core.markup;

import com.ibm.ps.wcl.core.WComponent;
import com.ibm.psw.wcl.core.ICommandListener;

public class WHyperlink extends com.ibm.psw.wcl.core.markup.WHyperlink implements WComponent {

    public WHyperlink(ICommandListener listener, String text) {
        super(listener, text);
    }
}
