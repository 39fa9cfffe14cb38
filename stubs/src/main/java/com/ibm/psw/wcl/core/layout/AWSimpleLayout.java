// Stand-in for the web component library's AWSimpleLayout: a layout of rows and columns.
package com.ibm.psw.wcl.core.layout;

public abstract class AWSimpleLayout extends AWLayout {
}
