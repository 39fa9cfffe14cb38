// Stand-in for the console framework's WccCanvas: the page area showing the selected task's URL in a frame.
package com.ibm.psw.wcc.canvas;

import com.ibm.psw.wcc.context.IWccContext;
import com.ibm.psw.wcc.context.WccContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WPage;

public class WccCanvas extends WPage {

    public static final String FRAME_NAME = "canvas_frame";

    private IWccContext context;
    private String title;

    public IWccContext getContext() {
        return context;
    }

    public void setContext(IWccContext context) {
        this.context = context;
        title = context == null ? null : (String) context.get("IWccCanvasProperties.CANVAS_TITLE");
        setDirty(true);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        super.setTitle(title);
        this.title = title;
        setDirty(true);
    }

    public String getTaskURL() {
        return context == null ? null : (String) context.get("IWccCanvasProperties.CANVAS_TASK_URL");
    }

    /** Points the shown task at another page; the task's context keeps the URL. */
    public void setTaskURL(String url) {
        if (context instanceof WccContext) {
            ((WccContext) context).put("IWccCanvasProperties.CANVAS_TASK_URL", url);
        }
        setDirty(true);
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        String url = getTaskURL();
        sb.append("<div").append(idAttr()).append('>');
        if (url != null) {
            String sep = url.indexOf('?') < 0 ? "?" : "&";
            String fda = (String) context.get("IWccCanvasProperties.CANVAS_TASK_FDA_URL");
            sb.append("<div class=\"wccCanvasTitle\"><b>").append(RenderingContext.esc(title)).append("</b> ")
                    .append("<a class=\"wccCanvasHelp\" target=\"").append(FRAME_NAME).append("\" href=\"")
                    .append(RenderingContext.esc(url + sep + "toggleHelp=true")).append("\">?</a> ");
            if (fda != null) {
                sb.append("<a class=\"wccCanvasFDA\" target=\"").append(FRAME_NAME).append("\" href=\"")
                        .append(RenderingContext.esc(fda)).append("\">i</a>");
            }
            sb.append("</div><iframe name=\"").append(FRAME_NAME).append("\" id=\"").append(FRAME_NAME)
                    .append("\" src=\"").append(RenderingContext.esc(url))
                    .append("\" width=\"100%\" height=\"600\" frameborder=\"0\"></iframe>");
        }
        sb.append("</div>");
        setDirty(false);
    }
}
