// Stand-in for the console library's app-server serviceability object.
package com.ibm.psw.reuse.web;

import com.ibm.psw.uil.ras.IUilServiceability;

public class RuWASServiceability implements IUilServiceability {

    public RuWASServiceability(String org, String product, String component, String loggerName) {
    }
}
