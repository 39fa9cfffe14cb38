// Stand-in for the web component library's ISkin: a named look of the pages.
package com.ibm.psw.wcl.core.skin;

public interface ISkin {

    String getName();
}
