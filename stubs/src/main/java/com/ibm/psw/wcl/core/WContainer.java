// Stand-in for the web component library's WContainer: a component holding child components (called members only).
package com.ibm.psw.wcl.core;

import java.util.ArrayList;
import java.util.List;

public class WContainer extends WComponent {

    protected final List children = new ArrayList();

    public void add(WComponent c) {
        add(c, children.size());
    }

    public void add(WComponent c, int index) {
        if (c == null) return;
        if (c.getParent() != null) c.getParent().remove(c);
        children.add(Math.min(Math.max(index, 0), children.size()), c);
        c.setParent(this);
    }

    public void remove(WComponent c) {
        if (children.remove(c)) c.setParent(null);
    }

    public void remove(int index) {
        remove((WComponent) children.get(index));
    }

    public void removeAll() {
        for (Object c : children) ((WComponent) c).setParent(null);
        children.clear();
    }

    public void replace(WComponent oldComp, WComponent newComp) {
        int i = children.indexOf(oldComp);
        if (i < 0) {
            add(newComp);
        } else {
            remove(oldComp);
            add(newComp, i);
        }
    }

    public int getChildComponentCount() {
        return children.size();
    }

    /** The child at index, or null when there is none. */
    public WComponent getChildComponent(int index) {
        return index < 0 || index >= children.size() ? null : (WComponent) children.get(index);
    }

    public WComponent getChildComponent(String id) {
        for (Object c : children) {
            if (id.equals(((WComponent) c).getID())) return (WComponent) c;
        }
        return null;
    }

    /** The component with the given ID below this container, or null. */
    public WComponent findChildComponent(String id) {
        for (Object o : descendants()) {
            if (id.equals(((WComponent) o).getID())) return (WComponent) o;
        }
        return null;
    }

    public int indexOf(WComponent c) {
        return children.indexOf(c);
    }

    /** Every component below this one, depth first, with the parts components hold outside their children. */
    public List descendants() {
        List all = new ArrayList();
        collect(this, all);
        return all;
    }

    private static void collect(WComponent c, List all) {
        if (c instanceof WContainer) {
            for (Object o : ((WContainer) c).parts()) {
                all.add(o);
                collect((WComponent) o, all);
            }
        }
    }

    /** The components this container renders and dispatches to; more than the children for some components. */
    protected List parts() {
        return children;
    }

    /** Finds the component with the given unique key below this container. */
    public WComponent findByUID(String uid) {
        if (this.uid.equals(uid)) return this;
        for (Object o : descendants()) {
            if (((WComponent) o).uid.equals(uid)) return (WComponent) o;
        }
        return null;
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        sb.append("<div").append(idAttr()).append('>');
        renderChildren(rc, sb);
        sb.append("</div>");
    }

    protected void renderChildren(RenderingContext rc, StringBuilder sb) {
        for (Object c : new ArrayList(children)) rc.render(c, sb);
    }
}
