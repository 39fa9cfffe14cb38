// Stand-in for the console framework's UaHelp: the help topic shown for a help set (by URL, else by the set's map).
package com.ibm.psw.ua.web;

import java.net.URL;

import javax.help.HelpSet;
import javax.help.Map;

public class UaHelp {

    private final HelpSet helpSet;
    private boolean visible;
    private String helpID;
    private String helpURL;

    public UaHelp(HelpSet helpSet) {
        this.helpSet = helpSet;
    }

    public boolean isUaVisible() {
        return visible;
    }

    public void setUaVisible(boolean visible) {
        this.visible = visible;
    }

    /** A new topic ID drops the topic URL set for the one before. */
    public void setCurrentHelpID(String helpID) {
        if (helpID != null && !helpID.equals(this.helpID)) {
            helpURL = null;
        }
        this.helpID = helpID;
    }

    public void setCurrentHelpUrl(String url) {
        helpURL = url;
    }

    public void setHttpPrefix(String prefix) {
    }

    /** The page of the current topic: the URL set for it, else the one the help set's map names; null if neither. */
    public String getCurrentHelpUrl() {
        if (helpURL != null || helpID == null || helpSet == null) {
            return helpURL;
        }
        try {
            URL url = helpSet.getCombinedMap().getURLFromID(Map.ID.create(helpID, helpSet));
            return url == null ? null : url.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
