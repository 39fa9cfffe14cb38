// Stand-in for the web component library's WNotebookPage: one tab of a notebook.
package com.ibm.psw.wcl.components.notebook;

import com.ibm.psw.wcl.core.WContainer;

public class WNotebookPage extends WContainer {

    private String tabText;

    public WNotebookPage() {
    }

    public WNotebookPage(String tabText) {
        this.tabText = tabText;
    }

    public String getTabText() {
        return tabText;
    }

    public void setTabText(String tabText) {
        this.tabText = tabText;
    }
}
