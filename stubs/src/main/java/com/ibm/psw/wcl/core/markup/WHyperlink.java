// Stand-in for the web component library's WHyperlink: a link whose click fires its listener's command with the trigger parameters.
package com.ibm.psw.wcl.core.markup;

import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WContainer;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class WHyperlink extends WContainer {

    private String text;
    private Properties params = new Properties();

    public WHyperlink(ICommandListener listener, String text) {
        addCommandListener(listener);
        this.text = text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTriggerParameters(Properties params) {
        this.params = params == null ? new Properties() : params;
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        StringBuilder url = new StringBuilder(rc.triggerURL(this, null));
        for (String k : params.stringPropertyNames()) {
            url.append('&').append(URLEncoder.encode(k, StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(params.getProperty(k), StandardCharsets.UTF_8));
        }
        sb.append("<a").append(idAttr()).append(" href=\"").append(RenderingContext.esc(url.toString())).append("\">")
                .append(RenderingContext.esc(text));
        renderChildren(rc, sb);
        sb.append("</a>");
    }
}
