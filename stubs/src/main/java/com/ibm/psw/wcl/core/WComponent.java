// Stand-in for the web component library's WComponent: base of the component tree, renders itself as HTML (called members only).
package com.ibm.psw.wcl.core;

import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.psw.wcl.core.skin.AStyleInfo;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class WComponent {

    private static final AtomicLong UIDS = new AtomicLong();

    /** Unique key of this component: names its triggers and form fields. */
    final String uid = "w" + UIDS.incrementAndGet();
    private String id;
    private WContainer parent;
    private boolean visible = true;
    private boolean enabled = true;
    private String description;
    private AStyleInfo styleInfo;
    private final List listeners = new ArrayList();
    private PropertyChangeSupport changes;

    public String getID() {
        return id == null ? uid : id;
    }

    public void setID(String id) {
        this.id = id;
    }

    /** The key the triggers and fields of this component are rendered under. */
    public String getUID() {
        return uid;
    }

    public WContainer getParent() {
        return parent;
    }

    void setParent(WContainer parent) {
        this.parent = parent;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public AStyleInfo getStyleInfo() {
        return styleInfo;
    }

    public void setStyleInfo(AStyleInfo styleInfo) {
        this.styleInfo = styleInfo;
    }

    public void addCommandListener(ICommandListener l) {
        if (l != null && !listeners.contains(l)) listeners.add(l);
    }

    public Iterator getListeners() {
        return new ArrayList(listeners).iterator();
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        if (changes == null) changes = new PropertyChangeSupport(this);
        changes.addPropertyChangeListener(l);
    }

    public void addPropertyChangeListener(String name, PropertyChangeListener l) {
        if (changes == null) changes = new PropertyChangeSupport(this);
        changes.addPropertyChangeListener(name, l);
    }

    protected void firePropertyChange(String name, Object oldValue, Object newValue) {
        if (changes != null) changes.firePropertyChange(name, oldValue, newValue);
    }

    /** Sends a command event to every command listener of this component. */
    public void fireCommand(String commandName, TriggerContext tc) {
        CommandEvent ce = new CommandEvent(this, commandName, tc);
        for (Iterator it = getListeners(); it.hasNext();) {
            ((ICommandListener) it.next()).commandPerformed(ce);
        }
    }

    /** Takes this component's state from a submitted form. */
    public void bind(TriggerContext tc) {
    }

    /** Called by the facade when a request names this component's trigger. */
    public void handleTrigger(TriggerContext tc, String command) {
        fireCommand(command, tc);
    }

    /** The nearest page holding this component (itself when it is a page), or null. */
    public WPage owningPage() {
        WComponent c = this;
        while (c != null && !(c instanceof WPage)) c = c.getParent();
        return (WPage) c;
    }

    /** Renders this component with its registered renderer, else with its own HTML. */
    public IOutput getOutput(RenderingContext rc) throws RendererException {
        StringBuilder sb = new StringBuilder();
        rc.renderSelf(this, sb);
        return new HTMLDocumentFragmentWrapper(sb.toString());
    }

    /** Writes this component's HTML; called only for visible components without a registered renderer. */
    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
    }

    /** The CSS class this component is rendered with. */
    protected String cssClass() {
        return "wcl" + getClass().getSimpleName().substring(1);
    }

    protected String idAttr() {
        return " id=\"" + RenderingContext.esc(getID()) + "\" class=\"" + cssClass() + "\""
                + (styleInfo == null ? "" : styleInfo.styleAttr(cssClass()));
    }
}
