// Stand-in for the older web component library's WButton: the com.ibm.psw.wcl WButton.
package com.ibm.ps.wcl.core.form;

public class WButton extends com.ibm.psw.wcl.core.form.WButton implements AWInputComponent {
}
