// Stand-in for the older web component library's WComponent (com.ibm.ps.wcl): the component calls its components answer; they are the com.ibm.psw.wcl components.
package com.ibm.ps.wcl.core;

import com.ibm.psw.wcl.core.skin.AStyleInfo;

public interface WComponent {

    String getID();

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);

    void setStyleInfo(AStyleInfo styleInfo);
}
