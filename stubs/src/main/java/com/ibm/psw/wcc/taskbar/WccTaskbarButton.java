// Stand-in for the console framework's WccTaskbarButton: text and icon of a launched task's button.
package com.ibm.psw.wcc.taskbar;

import com.ibm.psw.wcc.context.IWccContext;

public class WccTaskbarButton extends AWccTaskbarButton {

    private String text;
    private String iconURL;

    public WccTaskbarButton(IWccContext context) {
        super(context);
        text = (String) context.get("IWccCanvasProperties.CANVAS_TITLE");
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    /** A property of the button: its task context under "IWccContextKeys.PORTFOLIO_TASK_CONTEXT", else the context's. */
    public Object getProperty(String key) {
        if ("IWccContextKeys.PORTFOLIO_TASK_CONTEXT".equals(key)) {
            return getContext().getDefaultContext();
        }
        return getContext().get(key);
    }
}
