// Stand-in for the web component library's HTMLDocumentFragmentWrapper: HTML content plus elements for the page head (called members only).
package com.ibm.psw.wcl.core.renderer.output.html;

import com.ibm.psw.wcl.core.RenderingContext;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;
import org.w3c.dom.html.HTMLLinkElement;
import org.w3c.dom.html.HTMLScriptElement;
import org.w3c.dom.Text;

public class HTMLDocumentFragmentWrapper implements IHTMLDocumentFragmentOutput {

    private final StringBuilder head = new StringBuilder();
    private final String content;

    public HTMLDocumentFragmentWrapper(String content) {
        this.content = content;
    }

    public String getHead() {
        return head.toString();
    }

    public String getContent() {
        return content;
    }

    public HTMLLinkElement createLINKElement() {
        return (HTMLLinkElement) element(HTMLLinkElement.class, "link");
    }

    public HTMLScriptElement createSCRIPTElement() {
        return (HTMLScriptElement) element(HTMLScriptElement.class, "script");
    }

    public Text createTextNode(String text) {
        return (Text) element(Text.class, "#" + text);
    }

    public void appendToHeadFragment(HTMLLinkElement e) {
        head.append(e.toString());
    }

    public void appendToHeadFragment(HTMLScriptElement e) {
        head.append(e.toString());
    }

    public HTMLDocumentFragmentWrapper createOutput(RenderingContext rc) {
        return this;
    }

    public void serializeDocument(Writer w) throws IOException {
        w.write(head.toString());
        w.write(content);
    }

    public void serializeContentFragment(Writer w) throws IOException {
        w.write(content);
    }

    public String toString() {
        return content;
    }

    /** An element that records its set attributes and appended text and prints itself as a tag. */
    private static Object element(Class type, final String tag) {
        final Map attrs = new LinkedHashMap();
        final StringBuilder text = new StringBuilder();
        // Any other method, getters included, returns null here, where a DOM element would return
        // the attribute set; one that returns a primitive throws NullPointerException instead.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, m, args) -> {
            String n = m.getName();
            if (n.equals("toString")) {
                if (tag.startsWith("#")) return tag.substring(1);
                StringBuilder b = new StringBuilder("<").append(tag);
                attrs.forEach((k, v) -> b.append(' ').append(k).append("=\"").append(RenderingContext.esc((String) v)).append('"'));
                b.append('>');
                if (tag.equals("script")) b.append(text).append("</script>");
                return b.toString();
            }
            if (n.startsWith("set") && args != null && args.length == 1) {
                attrs.put(n.substring(3).toLowerCase(), String.valueOf(args[0]));
                return null;
            }
            if (n.equals("appendChild")) {
                text.append(args[0]);
                return args[0];
            }
            if (n.equals("hashCode")) return System.identityHashCode(proxy);
            if (n.equals("equals")) return proxy == args[0];
            return null;
        });
    }
}
