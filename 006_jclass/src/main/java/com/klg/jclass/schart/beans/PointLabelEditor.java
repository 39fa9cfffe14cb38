package com.klg.jclass.schart.beans;

import com.klg.jclass.beans.JCBeanInfo;
import com.klg.jclass.util.JCTypeConverter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A JTextArea for editing PointLabels property.
 */
public class PointLabelEditor implements PropertyEditor, DocumentListener {
 
    public final static String POINT_LABEL_EDITOR = "Point Labels Editor";
    public final static String POINT_LABEL_EXPLANATION = "Point Labels Explanation";
    
    public String explanation = null;

    protected PropertyChangeSupport support ;
    protected String editString;
    // components of custom property editor
    protected JTextArea pointlabels_ta;
  
    // panel of the custom property editor
    protected JPanel propertyPanel = null;
    // current value of target
    protected String target= "";
    
    /**
     * Constructs a PointLabelEditor.
     */
    public PointLabelEditor() {
	support = new PropertyChangeSupport(this);
    }
    
    /**
     * Add a PropertyChangeListener.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener){
	support.addPropertyChangeListener(listener);
    }
    
    /**
     * Method for DocumentListener
     */
    public void changedUpdate(DocumentEvent e) {
	// All three document callbacks rebuild the value from the full text rather than from the
	// change itself.
	checkProperties(e.getDocument());
    }

    /**
     * Copy the list of point labels, discarding the comments
     */
    public void checkProperties(Object doc) {
	// Any failure, including a document event before the text area exists, is silently ignored and
	// leaves target unchanged.
	try {
	    if ( doc == pointlabels_ta.getDocument()) {
		String newEditString = pointlabels_ta.getText();
		// Skips work when the text equals what getCustomEditor last wrote, so reloading the editor
		// does not refire.
		if (!newEditString.equals(editString)) {
		    editString = newEditString;
		    // Blank lines vanish because the tokenizer merges consecutive line breaks, and CRLF
		    // counts as one separator.
		    StringTokenizer st = new StringTokenizer(editString, "\n\r");
		    StringBuffer sb = new StringBuffer();
		    boolean first = true;
		    while (st.hasMoreTokens()) {
			String s = st.nextToken();
			// Lines starting with # are comments; the explanation text shown above the labels must
			// follow this rule to be dropped.
			if (s.charAt(0) != '#') {
			    if (first) {
				first = false;
			    } else {
				// separate lines by ,
				sb.append(',');
			    }
			    sb.append(s);
			}
		    }
		    // Labels are stored comma-joined, for example lines "A" and "B" become "A,B".
		    target = sb.toString();
		    // No old or new value is given, so listeners always receive the event and must reread
		    // the value.
		    support.firePropertyChange("", null, null);
		}
	    }
	} catch (Exception ex) {
	}
    }


    /**
     * Returns the value of the property in text form.
     */
    public String getAsText () {
	return target;
    }

    /**
     * Returns the component used for customizing objects of this type
     */
    public Component getCustomEditor() {
	// The panel is created before the explanation is fetched, so the text area first shows a null
	// explanation until setText below.
	if (propertyPanel == null) {
	    propertyPanel = makePropertyPanel();
            explanation = JCBeanInfo.getLocaleManager().getString (
                POINT_LABEL_EXPLANATION);
	}

	// update the string buffer
	StringBuffer sb = new StringBuffer(explanation);
	sb.append('\n');
	if(target!=null) {
	    // The comma-separated target is split back into one label per line for editing.
	    String[] values = JCTypeConverter.toStringList(target);
	    for(int i=0; i <values.length; i++) {
		sb.append(values[i]);
		if(i<values.length-1) {
		    sb.append('\n');
		}
	    }
	} 
	editString = sb.toString();
	// The listener is removed during setText so loading the editor does not count as a user edit.
	pointlabels_ta.getDocument().removeDocumentListener(this);
	pointlabels_ta.setText(editString);
	pointlabels_ta.getDocument().addDocumentListener(this);
	
	return propertyPanel;
    }

    /**
     * Returns the current value as the Java initialization string.
     */
    public String getJavaInitializationString() {
	if (target == null) {
	    return "null";
	}
	return "\"" + target.replace("\\", "\\\\").replace("\"", "\\\"")
	    .replace("\n", "\\n").replace("\r", "\\r") + "\"";
    }

    /**
     * Returns each optional name for the values.  
     */
    public String[] getTags(){
	return null;
    }

    /**
     * Returns the current value of the bean property being edited.
     */
    public Object getValue() {
	// The value is always a String; setValue casts and fails with ClassCastException on other
	// types.
	return (Object) target;
    }

    /** 
     * Method for DocumentListener
     */
    public void insertUpdate(DocumentEvent e) {
	checkProperties(e.getDocument());
    }
    
    /**
     * Returns true since this PropertyEditor paints its value.
     */
    public boolean isPaintable() {
	return true;    
    }
    
    /**
     * Sets up the panel that will set the property editor value.
     * @return JPanel the panel to be set.
     */
    protected JPanel makePropertyPanel() {
	JPanel pane = new JPanel();
	pane.setBorder(javax.swing.BorderFactory.createLoweredBevelBorder());
	pane.setLayout(new GridLayout(1,1));
	

	pointlabels_ta = new JTextArea(explanation);
	pane.add (pointlabels_ta);
	pointlabels_ta.getDocument().addDocumentListener(this);

	pane.setPreferredSize(new Dimension(200, 300));
	return pane;
    }

    /**
     * Paint a string rep of the property value in the given Graphics context.
     * The PropertyEditor should draw the representation of the value within
     * the specified box.  It is the responsibility of the PropertyEditor
     * to clip its drawings to the given box.
     */
    public void paintValue(Graphics gfx, Rectangle box){
	FontMetrics fm;
	int         fontSize;
	int         offset;

	fm = gfx.getFontMetrics();
	fontSize = fm.getAscent();
	// Centres the text vertically: a 20-pixel box with ascent 10 gives offset 5 and baseline at y
	// + 15.
	offset = (box.height - fontSize)/2;
                                                 
	gfx.drawString(JCBeanInfo.getLocaleManager().getString(
            POINT_LABEL_EDITOR),
		       box.x + 2, box.y + box.height - offset);
    }
    
    /**
     * Remove a PropertyChangeListener
     */
    public void removePropertyChangeListener(PropertyChangeListener listener){
	support.removePropertyChangeListener(listener);
    }
    
    /**
     * Method for DocumentListener
     */
    public void removeUpdate(DocumentEvent e) {
	checkProperties(e.getDocument());
    }

    /**
     * Sets the property value to be the pointlabel value
     */
    public void setAsText(String text){
	target = text;
	if (support != null) {
	    // Unlike checkProperties, this event carries the new value.
	    support.firePropertyChange("", null, getValue());
	}
    }

    /**
     * Sets the property value to the given String.
     */
    public void setValue(Object value){
	target = (String) value;
    }

    /**
     * Returns true since this PropertyEditor provides a custom Component 
     * to edit its value.
     */
    public boolean supportsCustomEditor(){
	return true;
    }  

}
