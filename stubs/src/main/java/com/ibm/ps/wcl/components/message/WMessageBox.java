// Stand-in for the older web component library's WMessageBox: the com.ibm.psw.wcl WMessageBox.
package com.ibm.ps.wcl.components.message;

import com.ibm.ps.wcl.core.WComponent;

public class WMessageBox extends com.ibm.psw.wcl.components.message.WMessageBox implements WComponent {
}
