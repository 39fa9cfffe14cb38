/*
 * Builds one table cell from a text component and three images, added in a fixed order: text,
 * spacer, threshold marker, blank. The marker and the blank image are toggled as a pair by
 * setRedX, so exactly one of them is visible. The image path prefix depends on whether the cell
 * lives in a portlet. Renderers fill the cell through the inherited setText, setTextComp, setRedX
 * and setRedXAltText each time it is drawn.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.details;

import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.markup.WImage;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.portlets.FnpPortlet;

import java.util.Properties;

/**
 * A details table cell which shows a text and a threshold-exceeded marker.  
 */
public class FnpDetailsCell extends DefaultCell implements RASITraceEvent, FnpOperatorConstants, RASIMessageEvent
{
        protected static final String CLASSNAME = FnpDetailsCell.class.getName();

        private static final Manager mgr = Manager.getManager();
        private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli",
                        "ITMNP",
                        "ItmnpOperatorUI",
                        CLASSNAME);
        private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli",
                        "ITMNP",
                        "ItmnpOperatorUI",
                        CLASSNAME);

	/**
	 * The spacer is never changed after construction; the marker and blank change visibility only
	 * in setRedX.
	 */
	private WImage redXImage_, blank_, space_;
	private Properties params_ = new Properties();
	private WTextComponent textComp_;
	
	 // control false when not in a portlet
        public FnpDetailsCell(boolean inPortlet)
        {
		// The constructor traces under the class name rather than a method signature.
		final String MethodName = CLASSNAME;

		// Runs on every construction, so each new cell registers the shared static trace logger
		// with the group again.
		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
                if (trcLogger.isLoggable(32L))
                        trcLogger.trace(32L, this, MethodName, ": the constructor");
                if (trcLogger.isLoggable(4L))
                        trcLogger.entry(4L, this, MethodName);

		textComp_ = new WTextComponent();
		 textComp_.setText("");
		
		String imageprefix = "";
		// Example: outside a portlet the marker path becomes /itmnp/images/thresholdExceeded.gif;
		// inside one, FnpPortlet.image1 is the prefix instead.
		if (inPortlet)
			imageprefix = FnpPortlet.image1;
		else
			imageprefix = "/itmnp/images/";
		// The marker starts hidden and the blank shown, the same state as setRedX(false), so a
		// cell never updated shows no marker.
		redXImage_ = new WImage(imageprefix + "thresholdExceeded.gif");
                redXImage_.setVisible(false);

                blank_ = new WImage(imageprefix + "table_blank.gif");
                blank_.setVisible(true);

		// Same image file as blank_, but a separate component that setRedX never touches.
		space_ = new WImage(imageprefix + "table_blank.gif");
               	space_.setVisible(true);

                // Add order fixes the rendered order of the four parts.
                this.add(textComp_);
		this.add(space_);
		this.add(redXImage_);
		this.add(blank_);

                if (trcLogger.isLoggable(4L))
                        trcLogger.exit(4L, this, MethodName);
        }

        /**
         * @param visible True if the red X is to be displayed.  False if it is not to be displayed.
         */
        public void setRedX(boolean visible)
        {
		final String MethodName = "setRedX(boolean)";
                if (trcLogger.isLoggable(4L))
                        trcLogger.entry(4L, this, MethodName);

                // The two images always get opposite visibility, so one of them always fills the
                // slot.
                redXImage_.setVisible(visible);
		blank_.setVisible(!visible);

                if (trcLogger.isLoggable(4L))
                        trcLogger.exit(4L, this, MethodName);
        }

        /**
         * Set the alternate text for the red X image.
         *
         * @param text The alternate text.
         */
        public void setRedXAltText(String text)
        {
		final String MethodName = "setRedXAltText";
                if (trcLogger.isLoggable(4L))
                        trcLogger.entry(4L, this, MethodName);

                // Changes only the marker's alt text, not whether the marker is shown.
                redXImage_.setAltText(text);

                if (trcLogger.isLoggable(4L))
                        trcLogger.exit(4L, this, MethodName);
        }

	/**
	 * Sets the inner text component, separate from the cell's own text; renderers fill one and
	 * blank the other.
	 */
	public void setTextComp (String text)
	{
		  textComp_.setText(text);
	}																		


}
