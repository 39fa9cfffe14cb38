// Stand-in for the web component library's BaseWizardStyleInfo: CSS properties of one kind of component.
package com.ibm.psw.wcl.skins.base;

import com.ibm.psw.wcl.core.skin.AStyleInfo;

public class BaseWizardStyleInfo extends AStyleInfo {
}
