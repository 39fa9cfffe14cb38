/*
 * A table cell that holds a hyperlink, a plain text component, a spacer image, a
 * threshold-exceeded marker image and a blank image that stands in for the marker. The renderer
 * fills either the link text or the plain text. It calls setRedX so that exactly one of the marker
 * and the blank image is visible. setRowNumber and setColumnNumber put "row" and "col" into one
 * shared Properties object and hand it to the hyperlink as its trigger parameters. A click on the
 * link then reaches the listener with the coordinates of the cell.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.markup.WHyperlink;
import com.ibm.psw.wcl.core.markup.WImage;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsModel;
import com.syrerio.itmnp.ui.gui.portlets.FnpPortlet;

import java.util.Properties;

public class FnpHyperLinkCell extends DefaultCell
  implements FnpOperatorConstants, RASIMessageEvent, RASITraceEvent {

   public static final String copyright = "\n\nLicensed Materials - Property of Acme Systems\n5698-FNP\n(C) Copyright Acme Systems 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n";
	// loggers are registered under the details model's class name
	protected static final String CLASSNAME =
	FnpDetailsModel.class.getName();
	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger =
		mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	private static final RASTraceLogger trcLogger =
		mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

    /**
     * Starts hidden; setRedX(true) shows it and hides blank_ in its place.
     */
    private WImage redXImage_;
    private WImage blank_;
    private WImage space_;
    /**
     * One map is kept for the life of the cell, so the "col" entry survives a later setRowNumber
     * call and the reverse; after both setters run, the link carries both keys.
     */
    private Properties params_ = new Properties();
    private WTextComponent textComp_;
    private WHyperlink hyperlink_;

	/**
	 * Constructor
	 */
   public FnpHyperLinkCell(ICommandListener listener, boolean isPortlet) {
	   // The trace method name here is the fully qualified class name rather than a method name.
	   String MethodName = FnpHyperLinkCell.class.getName(); 
	   // Runs on every construction, so the shared static logger is added to the group once per
	   // cell created.
	   mgr.addLoggerToGroup(trcLogger,"ItmnpOperatorUI");
	   if (trcLogger.isLoggable(32L)) {
         trcLogger.trace(32L, this, MethodName,
                            ": the constructor");
      }

      
  	if (trcLogger.isLoggable(4L)) {
  		// ENTRY
  		trcLogger.entry(4L, CLASSNAME, MethodName);
  	}

    //Create my child elements
    hyperlink_ = new WHyperlink(listener, "null");
    // Both start empty; prepareOperatorCell later puts the display text into exactly one of them.
    hyperlink_.setText("");
    textComp_ = new WTextComponent();
    textComp_.setText("");

    String imageprefix = "";
    // Portlet pages take their image path prefix from FnpPortlet.image1; otherwise the fixed
    // application path is used.
    if (isPortlet) {
       imageprefix = FnpPortlet.image1;
  	} else {
       imageprefix = "/itmnp/images/";
    }

    redXImage_ = new WImage(imageprefix+"thresholdExceeded.gif");
    redXImage_.setVisible(false);
    blank_ = new WImage(imageprefix+"table_blank.gif");
    blank_.setVisible(true);
    // Uses the same blank image as blank_, but nothing ever hides it; only blank_ is toggled
    // against the marker.
    space_ = new WImage(imageprefix+"table_blank.gif");
    space_.setVisible(true);

    // Children are added as link, text, spacer, marker, then blank.
    this.add(hyperlink_);
    this.add(textComp_);
    this.add(space_);
    this.add(redXImage_);
    this.add(blank_);
   	if (trcLogger.isLoggable(4L)) {
  		// EXIT
  		trcLogger.exit(4L, CLASSNAME, MethodName);
  	}
}

 /**
  * Set the row number for the command we should execute
  */
 public void setRowNumber(int row) {
  	String MethodName = "setRowNumber";
  	if (trcLogger.isLoggable(4L)) {
  		// ENTRY
  		trcLogger.entry(4L, CLASSNAME, MethodName);
  	}

    if (hyperlink_ != null) {
      // The row is stored as a string, so row 3 becomes "row" -> "3".
      params_.put("row", ""+row);
      // The parameters are reset after each put so that the link picks up the updated map.
      hyperlink_.setTriggerParameters(params_);
    }
  	if (trcLogger.isLoggable(4L)) {
  		// EXIT
  		trcLogger.exit(4L, CLASSNAME, MethodName);
  	}

 }

 /**
  * Set the column number for the command we should execute
  */
 public void setColumnNumber(int col) {
  	String MethodName = "setColumnNumber";
  	if (trcLogger.isLoggable(4L)) {
  		// ENTRY
  		trcLogger.entry(4L, CLASSNAME, MethodName);
  	}

    if (hyperlink_ != null) {
      params_.put("col", ""+col);
      hyperlink_.setTriggerParameters(params_);
    }
  	if (trcLogger.isLoggable(4L)) {
  		// EXIT
  		trcLogger.exit(4L, CLASSNAME, MethodName);
  	}

 }

 public void setTextRight () {
   setHorizontalAlignment("right");
 }

 /**
  * Keeps the marker and the blank image opposite: true shows the marker and hides the blank, false
  * does the reverse.
  */
 public void setRedX(boolean visible) {
   redXImage_.setVisible(visible);
   blank_.setVisible(!visible);
 }

 public void setRedXAltText(String text) {
  	String MethodName = "setRedXAltText";
  	if (trcLogger.isLoggable(4L)) {
  		// ENTRY
  		trcLogger.entry(4L, this, MethodName);
  	}
   // Only the marker's alt text changes; its visibility is left as it was.
   redXImage_.setAltText(text);
  	if (trcLogger.isLoggable(4L)) {
  		// EXIT
  		trcLogger.exit(4L, this, MethodName);
  	}
 }

 public void setTextComp(String text) {
   textComp_.setText(text);
 }

 public void setTextHyper(String text) {
   hyperlink_.setText(text);
 }
}
