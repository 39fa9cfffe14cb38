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
 * A JTextArea for editing ValueLabels property.
 */
public class ValueLabelEditor implements PropertyEditor, DocumentListener {
 
    public final static String VALUE_LABEL_EDITOR = "Value Labels Editor";
    public final static String VALUE_LABEL_EXPLANATION = "Value Labels Explanation";
    
    public String explanation = null;

    protected PropertyChangeSupport support ;
    protected String editString;
    // components of custom property editor
    protected JTextArea valuelabels_ta;
  
    // panel of the custom property editor
    protected JPanel propertyPanel = null;
    // current value of target
    protected String target= "";
    
    /**
     * Constructs a ValueLabelEditor.
     */
    public ValueLabelEditor() {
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
	checkProperties(e.getDocument());
    }

    /**
     * Copy the list of value labels, discarding the comments
     */
    public void checkProperties(Object doc) {
	try {
	    // Events from any other document are ignored, and a null text area throws into the empty
	    // catch.
	    if ( doc == valuelabels_ta.getDocument()) {
		String newEditString = valuelabels_ta.getText();
		// Identical text is ignored so that filling the area from getCustomEditor fires no change.
		if (!newEditString.equals(editString)) {
		    editString = newEditString;
		    StringTokenizer st = new StringTokenizer(editString, "\n\r");
		    StringBuffer sb = new StringBuffer();
		    boolean first = true;
		    while (st.hasMoreTokens()) {
			String s = st.nextToken();
			// Lines whose first character is # are treated as comments and left out of the value.
			if (s.charAt(0) != '#') {
			    if (first) {
				first = false;
			    } else {
				// separate lines by ;
				sb.append(';');
			    }
			    // Only the first comma splits a line, so later commas stay in the label text.
			    int split = s.indexOf(',');
			    // A line without a comma gets a single space as its label, keeping values and
			    // labels paired.
			    if (split < 0) {
				sb.append(s);
				sb.append(';');
				sb.append(" ");
			    } else {
				sb.append(s.substring(0, split));
				sb.append(';');
				// A trailing comma also yields a space, so "5," becomes "5; " and the pair count
				// stays even.
				if (s.length() > split + 1) {
				    sb.append(s.substring(split + 1));
				} else {
				    sb.append(" ");
				}
			    }
			}
		    }
		    // For lines "1,Low" and "2" the result is "1;Low;2; ", alternating value and label.
		    target = sb.toString();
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
	if (propertyPanel == null) {
	    propertyPanel = makePropertyPanel();
            explanation = JCBeanInfo.getLocaleManager().getString (
                VALUE_LABEL_EXPLANATION);
	}

	// update the string buffer
	StringBuffer sb = new StringBuffer(explanation);
	sb.append('\n');
	// An empty target is skipped, so the editor shows only the explanation.
	if(target!=null && !target.equals("")) {
	    // The semicolon list is read as value, label pairs; even positions are values, odd are
	    // labels.
	    String[] values = JCTypeConverter.toStringList(target, ';');

	    for(int i=0; i <values.length; i++) {
		// An odd count leaves a final value with a trailing comma and no label.
		if (i%2==0) {
		    sb.append(values[i]);
		    sb.append(',');
		} else {
		    sb.append(values[i]);
		    if(i<values.length-1) {
			sb.append('\n');
		    }
		}
	    }
	} 
	editString = sb.toString();
	// The listener is detached while the text is replaced so loading does not trigger
	// checkProperties.
	valuelabels_ta.getDocument().removeDocumentListener(this);
	valuelabels_ta.setText(editString);
	valuelabels_ta.getDocument().addDocumentListener(this);
	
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
	

	valuelabels_ta = new JTextArea(explanation);
	pane.add (valuelabels_ta);
	valuelabels_ta.getDocument().addDocumentListener(this);

	pane.setPreferredSize(new Dimension(250, 300));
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
	offset = (box.height - fontSize)/2;
                                                 
	gfx.drawString(JCBeanInfo.getLocaleManager().getString(
            VALUE_LABEL_EDITOR),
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
     * Sets the property value to be the value label text
     */
    public void setAsText(String text){
	target = text;
	if (support != null) {
	    // This event passes the new value, while edits in the text area pass null for both.
	    support.firePropertyChange("", null, getValue());
	}
    }

    /**
     * Sets the property value to the given String.
     */
    public void setValue(Object value){
	// Non-String values throw ClassCastException, and no change event is fired here.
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
