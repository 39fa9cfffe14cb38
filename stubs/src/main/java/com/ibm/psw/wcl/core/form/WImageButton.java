// Stand-in for the web component library's WImageButton: a button shown as an image (a placeholder when the image is missing).
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.resource.PathResource;

public class WImageButton extends WButton {

    private final PathResource image;
    private String altText;

    public WImageButton(String name, PathResource image, boolean submit) {
        super(name, name);
        this.image = image;
        setSubmit(submit);
    }

    public WImageButton(String name, String imagePath, boolean submit) {
        this(name, new PathResource(imagePath), submit);
    }

    public void setAltText(String altText) {
        this.altText = altText;
        setText(altText);
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        String href = rc.getFormUID() == null ? RenderingContext.esc(rc.triggerURL(this, getName()))
                : "javascript:" + RenderingContext.esc(rc.triggerJS(this, getName()));
        sb.append("<a class=\"wclImageButton\" href=\"").append(href).append("\"><img src=\"")
                .append(RenderingContext.esc(rc.getResourceURL(image.getPath()))).append("\" alt=\"")
                .append(RenderingContext.esc(altText == null ? getName() : altText)).append("\"></a>");
    }
}
