// Stand-in for the older web component library's AContext: the request of a trigger.
package com.ibm.ps.wcl.core;

public interface AContext {

    Object getRequest();
}
