// Stand-in for the web component library's BaseTableColumnStyleInfo: CSS properties of one kind of component.
package com.ibm.psw.wcl.skins.base;

import com.ibm.psw.wcl.core.skin.AStyleInfo;

public class BaseTableColumnStyleInfo extends AStyleInfo {
}
