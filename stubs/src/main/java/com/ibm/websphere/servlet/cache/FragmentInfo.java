// Stand-in for the application server's FragmentInfo: the caching settings of one output fragment.
package com.ibm.websphere.servlet.cache;

public interface FragmentInfo {
    void setTimeLimit(int seconds);
}
