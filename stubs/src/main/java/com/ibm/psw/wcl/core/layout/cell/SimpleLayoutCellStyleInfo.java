// Stand-in for the web component library's SimpleLayoutCellStyleInfo: CSS properties of a layout cell.
package com.ibm.psw.wcl.core.layout.cell;

import com.ibm.psw.wcl.core.skin.AStyleInfo;

public class SimpleLayoutCellStyleInfo extends AStyleInfo {
}
