// Stand-in for the application server's fragment settings class (called members only).
package com.ibm.ws.cache.servlet;

import java.util.ArrayList;
import java.util.List;

public class FragmentInfo implements com.ibm.websphere.servlet.cache.FragmentInfo {
    private int timeLimit = -1;
    private boolean consumeSubfragments;
    private boolean storeAttributes = true;
    private final List dataIds = new ArrayList();

    public void setTimeLimit(int seconds) {
        timeLimit = seconds;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setConsumeSubfragments(boolean consume) {
        consumeSubfragments = consume;
    }

    public void setStoreAttributes(boolean store) {
        storeAttributes = store;
    }

    public void addDataId(String id) {
        dataIds.add(id);
    }

    public List getDataIds() {
        return dataIds;
    }
}
