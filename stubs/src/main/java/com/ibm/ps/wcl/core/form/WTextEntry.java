// Stand-in for the older web component library's WTextEntry: the com.ibm.psw.wcl WTextEntry.
package com.ibm.ps.wcl.core.form;

public class WTextEntry extends com.ibm.psw.wcl.core.form.WTextEntry implements AWInputComponent {
}
