// Stand-in for the older web component library's BaseButtonStyleInfo: CSS properties of a button.
package com.ibm.ps.wcl.skins.base;

import com.ibm.ps.wcl.core.skin.AStyleInfo;

public class BaseButtonStyleInfo extends AStyleInfo {
}
