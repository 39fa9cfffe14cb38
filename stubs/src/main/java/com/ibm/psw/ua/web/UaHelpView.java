// Stand-in for the console framework's UaHelpView: a frame showing the current topic of a UaHelp.
package com.ibm.psw.ua.web;

import java.util.Locale;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.frame.WFrame;
import com.ibm.psw.wcl.core.trigger.IFrameReloadManager;

public class UaHelpView extends WFrame {

    private UaHelp uaHelp;

    public UaHelpView(UaHelp uaHelp, IFrameReloadManager frm) {
        this(uaHelp, frm, Locale.getDefault());
    }

    public UaHelpView(UaHelp uaHelp, IFrameReloadManager frm, Locale locale) {
        super(null);
        this.uaHelp = uaHelp;
        setID("ua_help_frame");
    }

    public UaHelp getUaHelp() {
        return uaHelp;
    }

    public void setUaHelp(UaHelp uaHelp) {
        this.uaHelp = uaHelp;
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        String url = uaHelp == null || !uaHelp.isUaVisible() ? null : uaHelp.getCurrentHelpUrl();
        sb.append("<frame name=\"").append(RenderingContext.esc(getID())).append("\" id=\"").append(RenderingContext.esc(getID()))
                .append("\" src=\"").append(url == null ? "about:blank" : RenderingContext.esc(url)).append("\"")
                .append(borderShown ? "" : " frameborder=\"0\"").append('>');
    }
}
