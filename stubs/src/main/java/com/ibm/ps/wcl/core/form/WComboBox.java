// Stand-in for the older web component library's WComboBox: the com.ibm.psw.wcl WComboBox.
package com.ibm.ps.wcl.core.form;

public class WComboBox extends com.ibm.psw.wcl.core.form.WComboBox implements AWSingleSelect {
}
