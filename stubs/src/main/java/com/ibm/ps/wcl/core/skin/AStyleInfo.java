// Stand-in for the older web component library's AStyleInfo: CSS properties set on a component.
package com.ibm.ps.wcl.core.skin;

public abstract class AStyleInfo extends com.ibm.psw.wcl.core.skin.AStyleInfo {
}
