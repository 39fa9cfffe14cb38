package com.syrerio.itmnp.ui.gui.operator.common;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RangeValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WEmbeddedForm;
import com.ibm.psw.wcl.core.form.WImageButton;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.psw.wcl.core.markup.WImage;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.RendererInfo;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.core.skin.BorderDefinition;
import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;
import com.ibm.psw.wcl.skins.base.BaseSimpleLayoutStyleInfo;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;

import java.awt.Color;
import java.util.HashMap;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 Implements a WComponent that displays a color chooser composite.
 
 The Color Chooser provides the user a visual way to chose a color.  In its
 default form it displays a "current color" cell along with a "choose
 color" button.  When the "choose color" button is clicked, the component
 expands to display several color choices.
 
 The color chooser value can be set and retrieved.
 */
public class FnpColorChooser extends WContainer implements RASIMessageEvent,
		RASITraceEvent, FnpOperatorConstants
{
	/**
	 * Static text constant; nothing in this class reads it.
	 */
	public static final String copyright =
			"\n\nLicensed Materials - Property of Sample Vendor\n0000-XXX\n(C) Copyright Sample Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n";
	protected static final String CLASSNAME = FnpColorChooser.class.getName ();
	private static final Manager mgr = Manager.getManager ();
	private static final RASMessageLogger msgLogger = mgr
			.createRASMessageLogger ("Tivoli", "ITMNP", "ItmnpOperatorUI",
					CLASSNAME);
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger (
			"Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	private WEmbeddedForm form_ = null;
	private WBoxLayout colorDisplay_ = null;
	private WBoxLayout colorChoose_ = null;
	private WBoxLayout entireComponent_ = null;
	private WBoxLayout basicColors_ = null;
	private WBoxLayout tfLayout_ = null;
	private WBoxLayout buttonLayout_ = null;
	private WTitledLayout basicTitledLayout_ = null;
	private WTitledLayout customTitledLayout_ = null;
	private WTable currentTable_ = null;
	private WTable testColorTable_ = null;
	private WTable basicTable_ = null;
	private WTextEntry tfRed_;
	private WTextEntry tfGreen_ = null;
	private WTextEntry tfBlue_ = null;
	private WTextComponent colorChooserLabel_ = null;
	private WButton okButton_ = null;
	private WButton cancelButton_ = null;
	private WButton rgbButton_ = null;
	private WButton chooseButton_ = null;
	private String colorChooserLabelText_ = null;
	private String colorChooserFDALabelText_ = null;
	private String userColor_ = null;
	private String testColor_ = null;
	private String id_ = null;
	private BaseSimpleLayoutStyleInfo mainCompLayoutInfo_ = null;
	private boolean widgetOpen_ = false;
	private int tabIndex_ = 0;
	/**
	 * Starts as the JVM default. ButtonCommandListener replaces it with the request locale on
	 * every click, so the panel built afterwards uses the browser's language.
	 */
	private Locale locale_ = Locale.getDefault ();
	// Constants for the color chooser widget
	private static final String DEFAULT_CURRENT_COLOR = "#0000FF";
	private static final String BG_COLOR = "#EBEDF3";
	private static final String PADDING = "2";
	private static final String TEXT_FG_COLOR = "#354974";
	/**
	 * RGB(140, 177, 209) is the panel border color. Through getHexStrFromAWTColor it would give
	 * "#8CB1D1".
	 */
	private static final Color BORDER_COLOR = new Color (140, 177, 209);
	// Images used by the color cells
	private String IMG_TABLE_COLOR =
			FnpBasePageServlet.imageUrl + "JBTableColor.gif";
	private String IMG_BIG_TABLE_COLOR =
			FnpBasePageServlet.imageUrl + "JBTableColorBig.gif";

	/**
	 * The no-argument form starts with DEFAULT_CURRENT_COLOR and an empty label.
	 */
	public FnpColorChooser ()
	{
		this (DEFAULT_CURRENT_COLOR);
	}

	public FnpColorChooser (String color)
	{
		this (color, "");
	}

	/**
	 Constructor for FnpColorChooser.  The given color is shown in the current
	 color cell.  Once the user clicks the choose button, a basic table, RGB
	 preview, and RGB input fields are displayed.  If the choose button is
	 clicked a second time, the entered RGB color becomes the current color.
	 
	 @param color String - The default color and/or user defined color.
	 @param label String - The label for the color chooser.
	 */
	public FnpColorChooser (String color, String label)
	{
		// The color string is stored unchecked. It must be "#RRGGBB" or opening the panel fails in
		// setRGBTextFields.
		String MethodName = CLASSNAME + "(Color, String)";
		// Make sure the trace logger is in the ItmnpOperatorUI group.
		mgr.addLoggerToGroup (trcLogger, "ItmnpOperatorUI");
		if (trcLogger.isLoggable (32L))
			trcLogger.trace (32L, this, MethodName, ": the constructor");
		// display first entry arg
		if (trcLogger.isLoggable (4L))
			trcLogger.entry (4L, CLASSNAME, MethodName);
		// The preview color and the committed color start out equal. They only diverge while the
		// panel is open.
		testColor_ = color;
		userColor_ = color;
		// id_ is the suffix of every button and field name. The command dispatch in
		// ButtonCommandListener matches on the same prefixes.
		id_ = getID ();
		colorChooserLabelText_ = label;
		createWidgetClosed ();
		// display last exit arg
		if (trcLogger.isLoggable (4L))
			trcLogger.exit (4L, CLASSNAME, MethodName);
	}

	/**
	 * Same as the two-argument String form, but also sets the accessibility text of the choose
	 * button and its tab index.
	 */
	public FnpColorChooser (String color, String label, String fdaLabel,
			int tabIndex)
	{
		String MethodName = CLASSNAME + "( String,String,String,int)";
		// Make sure the trace logger is in the ItmnpOperatorUI group.
		mgr.addLoggerToGroup (trcLogger, "ItmnpOperatorUI");
		if (trcLogger.isLoggable (32L))
			trcLogger.trace (32L, this, MethodName, ": the constructor");
		// display first entry arg
		if (trcLogger.isLoggable (4L))
			trcLogger.entry (4L, CLASSNAME, MethodName);
		testColor_ = color;
		userColor_ = color;
		id_ = getID ();
		colorChooserLabelText_ = label;
		colorChooserFDALabelText_ = fdaLabel;
		tabIndex_ = tabIndex;
		createWidgetClosed ();
		// display last exit arg
		if (trcLogger.isLoggable (4L))
			trcLogger.exit (4L, CLASSNAME, MethodName);
	}

	/**
	 * A null Color throws NullPointerException inside getHexStrFromAWTColor.
	 */
	public FnpColorChooser (Color color)
	{
		this (color, "");
	}

	/**
	 Constructor for FnpColorChooser.  The given color is shown in the current
	 color cell.  Once the user clicks the choose button, a basic table, RGB
	 preview, and RGB input fields are displayed.  If the choose button is
	 clicked a second time, the entered RGB color becomes the current color.
	 
	 @param color Color - The default color and/or user defined color.
	 @param label String - The label for the color chooser.
	 */
	public FnpColorChooser (Color color, String label)
	{
		// The AWT color is converted once to "#RRGGBB". Alpha is dropped.
		String MethodName = CLASSNAME + "(Color,String)";
		// Make sure the trace logger is in the ItmnpOperatorUI group.
		mgr.addLoggerToGroup (trcLogger, "ItmnpOperatorUI");
		if (trcLogger.isLoggable (32L))
			trcLogger.trace (32L, this, MethodName, ": the constructor");
		// display first entry arg
		if (trcLogger.isLoggable (4L))
			trcLogger.entry (4L, CLASSNAME, MethodName);
		// Convert Java color to a hex string.
		userColor_ = testColor_ = getHexStrFromAWTColor (color);
		id_ = getID ();
		colorChooserLabelText_ = label;
		createWidgetClosed ();
		// display last exit arg
		if (trcLogger.isLoggable (4L))
			trcLogger.exit (4L, CLASSNAME, MethodName);
	}

	/**
	 * Color variant of the four-argument constructor. Same label, accessibility text and tab index
	 * handling.
	 */
	public FnpColorChooser (Color color, String label, String fdaLabel,
			int tabIndex)
	{
		String MethodName = CLASSNAME + "( Color,String,String,int)";
		// Make sure the trace logger is in the ItmnpOperatorUI group.
		mgr.addLoggerToGroup (trcLogger, "ItmnpOperatorUI");
		if (trcLogger.isLoggable (32L))
			trcLogger.trace (32L, this, MethodName, ": the constructor");
		// display first entry arg
		if (trcLogger.isLoggable (4L))
			trcLogger.entry (4L, CLASSNAME, MethodName);
		// Convert Java color to a hex string.
		userColor_ = testColor_ = getHexStrFromAWTColor (color);
		id_ = getID ();
		colorChooserLabelText_ = label;
		colorChooserFDALabelText_ = fdaLabel;
		tabIndex_ = tabIndex;
		createWidgetClosed ();
		// display last exit arg
		if (trcLogger.isLoggable (4L))
			trcLogger.exit (4L, CLASSNAME, MethodName);
	}

	/**
	 Create the color chooser in closed mode.
	 */
	private void createWidgetClosed ()
	{
		// Builds the collapsed view: a one-cell current-color table, the "+" toggle button and the
		// label, inside a form named id_. closeWidget calls this again after removeAll, so every
		// component is replaced with a new instance.
		String MethodName = "createWidgetClosed";
		// display first entry arg
		if (trcLogger.isLoggable (4L))
			trcLogger.entry (4L, CLASSNAME, MethodName);
		try
		{
			// Create a trace entry
			if (trcLogger.isLoggable (16L))
				trcLogger.trace (16L, CLASSNAME,
						MethodName, ": Create a color chooser widget for '"
								+ colorChooserLabelText_ + "'");
			// Closed state is what makes the next choose click open the panel instead of
			// committing.
			widgetOpen_ = false;
			form_ = new WEmbeddedForm (id_);
			colorChoose_ = new WBoxLayout ("horizontal");
			colorDisplay_ = new WBoxLayout ();
			entireComponent_ = new WBoxLayout ();
			// Set the width to null.
			colorChoose_.setWidth (null);
			colorDisplay_.setWidth (null);
			entireComponent_.setWidth (null);
			// The command name is "choose"+id_. ButtonCommandListener compares against exactly
			// this string.
			chooseButton_ = new WButton ("choose" + id_, "+");
			chooseButton_.setFDATitle (colorChooserLabelText_);
			chooseButton_.setFDAText (colorChooserFDALabelText_);
			chooseButton_.addCommandListener (new ButtonCommandListener ());
			chooseButton_.setTabIndex (tabIndex_);
			colorChooserLabel_ = new WTextComponent (colorChooserLabelText_);
			mainCompLayoutInfo_ = new BaseSimpleLayoutStyleInfo ();
			mainCompLayoutInfo_.setStyleValue ("lyt1", "background-color",
					BG_COLOR);
			// Set the border for the widget (panel).
			mainCompLayoutInfo_.setBorder ("lyt1", new BorderDefinition (0, 1,
					BORDER_COLOR));
			// Padding is 2 when closed; openWidget raises it to 5 on the same style object.
			mainCompLayoutInfo_.setStyleValue ("lyt1", "padding", PADDING);
			// colorDisplay_ is empty while closed. openWidget fills it with the expanded panel.
			colorDisplay_.setStyleInfo (mainCompLayoutInfo_);
			BaseSimpleLayoutStyleInfo currentLabelInfo =
					new BaseSimpleLayoutStyleInfo ();
			// Set the font color
			currentLabelInfo.setStyleValue ("txt", "color", TEXT_FG_COLOR);
			// A single-cell model whose value is userColor_. JBCellRenderer paints that value as
			// the cell background.
			String[][] color =
					{ { userColor_ } };
			String[] col =
					{ "nothing" };
			FnpTableModel model = new FnpTableModel (col, color);
			currentTable_ = new WTable (model, null, 0);
			currentTable_.setFooterVisible (false);
			currentTable_.setHeaderVisible (false);
			currentTable_.setToolbarVisible (false);
			// Selection is set to -1 so the color tables are display-only.
			currentTable_.setSelectionMode (-1);
			CurrentColorCell currentColorCell = new CurrentColorCell (this);
			// The same renderer is registered for both HTML and XHTML output. Dropping either
			// leaves that markup without colored cells.
			currentTable_.setColumnRenderer (0, JBCellRenderer.class,
					currentColorCell, RendererInfo.HTML_ALL);
			currentTable_.setColumnRenderer (0, JBCellRenderer.class,
					currentColorCell, RendererInfo.XHTML_ALL);
			colorChoose_.add (currentTable_);
			// Each setGap sits between two add calls, so it applies at that point in the row.
			colorChoose_.setGap (0);
			colorChoose_.add (chooseButton_);
			colorChoose_.setGap (2);
			colorChoose_.add (colorChooserLabel_);
			form_.add (colorChoose_);
			form_.add (colorDisplay_);
			entireComponent_.add (form_);
			add (entireComponent_);
		} catch (RendererException re)
		{
			// Build failures are traced only. The component is left partly built and no exception
			// reaches the caller.
			trcLogger.exception (8L, CLASSNAME, MethodName, re);
			trcLogger.stackTrace (8L, CLASSNAME, MethodName);
		}
		// display last exit arg
		if (trcLogger.isLoggable (4L))
			trcLogger.exit (4L, CLASSNAME, MethodName);
	}

	/**
	 Open the color chooser.
	 */
	private void openWidget ()
	{
		// Expands the panel: basic color grid with preview, RGB fields with a preview button, and
		// OK/Cancel. Requires that createWidgetClosed has run, since it reuses
		// mainCompLayoutInfo_, chooseButton_ and colorDisplay_.
		String MethodName = "openWidget";
		// display first entry arg
		if (trcLogger.isLoggable (4L))
			trcLogger.entry (4L, CLASSNAME, MethodName);
		try
		{
			/**
		      * Marks the color chooser as open for input from the user.
		      */
			widgetOpen_ = true;
			// Set cell padding to 5.
			mainCompLayoutInfo_.setStyleValue ("lyt1", "padding", "5");
			/* Create the main layouts. */
			basicColors_ = new WBoxLayout ("horizontal");
			// Each call creates new layouts and buttons. Callers rebuild through closeWidget first
			// so that colorDisplay_ does not collect duplicate panels.
			tfLayout_ = new WBoxLayout ("horizontal");
			buttonLayout_ = new WBoxLayout ("horizontal");
			/* Create the titled layouts. */
			basicTitledLayout_ =
					new WTitledLayout (FnpNLSUtil.getString (locale_,
							"TEXT_BASIC_TILE",
							"com.syrerio.itmnp.ui.nlsresources.FnpColorChooserResources"),
							FnpNLSUtil.getString (locale_, "TEXT_BASIC_SUB_TILE",
									"com.syrerio.itmnp.ui.nlsresources.FnpColorChooserResources"));
			customTitledLayout_ =
					new WTitledLayout (FnpNLSUtil.getString (locale_,
							"TEXT_RGB_TITLE",
							"com.syrerio.itmnp.ui.nlsresources.FnpColorChooserResources"),
							FnpNLSUtil.getString (locale_, "TEXT_RGB_SUB_TITLE",
									"com.syrerio.itmnp.ui.nlsresources.FnpColorChooserResources"));
			basicColors_.setWidth (null);
			tfLayout_.setWidth (null);
			buttonLayout_.setWidth (null);
			okButton_ =
					new WButton ("ok" + id_,
							FnpNLSUtil
									.getString (
											locale_,
											"TEXT_OK_BUTTON",
											"com.syrerio.itmnp.ui.nlsresources.FnpColorChooserResources"));
			cancelButton_ =
					new WButton ("cancel" + id_,
							FnpNLSUtil
									.getString (
											locale_,
											"TEXT_CANCEL_BUTTON",
											"com.syrerio.itmnp.ui.nlsresources.FnpColorChooserResources"));
			rgbButton_ =
					new WButton ("rgb" + id_,
							FnpNLSUtil
									.getString (
											locale_,
											"TEXT_PREVIEW_RGB_BUTTON",
											"com.syrerio.itmnp.ui.nlsresources.FnpColorChooserResources"));
			// "-" marks the open state; closeWidget sets it back to "+".
			chooseButton_.setText ("-");
			rgbButton_.addCommandListener (new ButtonCommandListener ());
			okButton_.addCommandListener (new ButtonCommandListener ());
			cancelButton_.addCommandListener (new ButtonCommandListener ());
			// Field names are "red"+id_, "green"+id_ and "blue"+id_. They start blank and are
			// filled by setRGBTextFields.
			tfRed_ =
					new WTextEntry ("red" + id_, "",
							FnpNLSUtil
									.getString (
											locale_,
											"TEXT_RED",
											"com.syrerio.itmnp.ui.nlsresources.FnpColorChooserResources"));
			// Three characters wide, enough for 0 to 255.
			tfRed_.setSize (3);
			// Status 1 is the normal state. ColorValidator sets 2 on a rejected value.
			tfRed_.setStatus (1);
			tfGreen_ =
					new WTextEntry ("green" + id_, "",
							FnpNLSUtil
									.getString (
											locale_,
											"TEXT_GREEN",
											"com.syrerio.itmnp.ui.nlsresources.FnpColorChooserResources"));
			tfGreen_.setSize (3);
			tfGreen_.setStatus (1);
			tfBlue_ =
					new WTextEntry ("blue" + id_, "",
							FnpNLSUtil
									.getString (
											locale_,
											"TEXT_BLUE",
											"com.syrerio.itmnp.ui.nlsresources.FnpColorChooserResources"));
			tfBlue_.setSize (3);
			tfBlue_.setStatus (1);
			// Must run after the three fields exist, because it writes into them. The values come
			// from testColor_, not userColor_.
			setRGBTextFields ();
			// The preview cell shows testColor_. It changes only on a rebuild, after a basic-color
			// click or the preview button.
			String[][] testColor =
					{ { testColor_ } };
			String[] testCol =
					{ "" };
			FnpTableModel testModel = new FnpTableModel (testCol, testColor);
			testColorTable_ = new WTable (testModel, null, 0);
			testColorTable_.setFooterVisible (false);
			testColorTable_.setHeaderVisible (false);
			testColorTable_.setToolbarVisible (false);
			testColorTable_.setSelectionMode (-1);
			TestColorCell testColorCell = new TestColorCell (this);
			testColorTable_.setColumnRenderer (0, JBCellRenderer.class,
					testColorCell, RendererInfo.HTML_ALL);
			testColorTable_.setColumnRenderer (0, JBCellRenderer.class,
					testColorCell, RendererInfo.XHTML_ALL);
			/**
			 * The basic table: 6 rows of 8 default colors.
			 */
			String[][] color =
					{
							{ DEFAULT_METRIC_AND_RESOURCE_COLORS[0],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[1],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[2],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[3],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[4],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[5],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[6],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[7] },
							{ DEFAULT_METRIC_AND_RESOURCE_COLORS[8],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[9],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[10],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[11],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[12],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[13],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[14],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[15] },
							{ DEFAULT_METRIC_AND_RESOURCE_COLORS[16],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[17],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[18],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[19],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[20],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[21],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[22],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[23] },
							{ DEFAULT_METRIC_AND_RESOURCE_COLORS[24],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[25],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[26],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[27],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[28],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[29],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[30],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[31] },
							{ DEFAULT_METRIC_AND_RESOURCE_COLORS[32],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[33],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[34],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[35],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[36],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[37],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[38],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[39] },
							{ DEFAULT_METRIC_AND_RESOURCE_COLORS[40],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[41],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[42],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[43],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[44],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[45],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[46],
									DEFAULT_METRIC_AND_RESOURCE_COLORS[47] } };
			// Eight column names give eight columns per row. DEFAULT_METRIC_AND_RESOURCE_COLORS
			// must have at least 48 entries for the six rows.
			String[] col =
					{ "1", "2", "3", "4", "5", "6", "7", "8" };
			FnpTableModel model = new FnpTableModel (col, color);
			basicTable_ = new WTable (model, null, 0);
			basicTable_.setFooterVisible (false);
			basicTable_.setHeaderVisible (false);
			basicTable_.setToolbarVisible (false);
			basicTable_.setSelectionMode (-1);
			// One cell instance serves all 48 grid positions. It keeps one image button per
			// distinct color string.
			BasicColorCell basicColorCell =
					new BasicColorCell (this, new ButtonCommandListener ());
			// A renderer is registered for each of the eight columns. Any column without one would
			// fall back to the default rendering.
			for (int i = 0; i < col.length; i++)
			{
				basicTable_.setColumnRenderer (i, JBCellRenderer.class,
						basicColorCell, RendererInfo.HTML_ALL);
				basicTable_.setColumnRenderer (i, JBCellRenderer.class,
						basicColorCell, RendererInfo.XHTML_ALL);
			}
			// Set the TitledLayouts
			basicColors_.add (basicTable_);
			basicColors_.setGap (5);
			basicColors_.add (testColorTable_);
			basicTitledLayout_.add (basicColors_);
			tfLayout_.add (tfRed_);
			tfLayout_.setGap (10);
			tfLayout_.add (tfGreen_);
			tfLayout_.setGap (10);
			tfLayout_.add (tfBlue_);
			tfLayout_.setGap (10);
			tfLayout_.add (rgbButton_);
			// Aligns the preview button to the bottom of the row of RGB fields.
			tfLayout_.setAlignment (rgbButton_, "bottomleft");
			customTitledLayout_.add (tfLayout_);
			buttonLayout_.add (okButton_);
			buttonLayout_.setGap (5);
			buttonLayout_.add (cancelButton_);
			/* Add components to the display composite. */
			colorDisplay_.add (basicTitledLayout_);
			colorDisplay_.add (customTitledLayout_);
			colorDisplay_.add (buttonLayout_);
		} catch (RendererException re)
		{
			trcLogger.exception (8L, CLASSNAME, MethodName, re);
			trcLogger.stackTrace (8L, CLASSNAME, MethodName);
		}
		// display last exit arg
		if (trcLogger.isLoggable (4L))
			trcLogger.exit (4L, CLASSNAME, MethodName);
	}

	/**
	 * Rebuilds the closed view from userColor_. Any edits in the open panel are discarded, but
	 * testColor_ is kept.
	 */
	private void closeWidget ()
	{
		String MethodName = "closeWidget";
		// display first entry arg
		if (trcLogger.isLoggable (4L))
			trcLogger.entry (4L, CLASSNAME, MethodName);
		// The text is set on the old button before removeAll. createWidgetClosed then creates a
		// new button labelled "+".
		chooseButton_.setText ("+");
		// Everything is removed before rebuilding, so the container never holds two forms.
		removeAll ();
		createWidgetClosed ();
		// display last exit arg
		if (trcLogger.isLoggable (4L))
			trcLogger.exit (4L, CLASSNAME, MethodName);
	}

	/**
	 Update the RGB text fields when changes are made to the test color.
	 */
	private void setRGBTextFields ()
	{
		// Splits testColor_ into its RGB parts as decimal text. For example "#0000FF" gives 0, 0
		// and 255.
		String MethodName = "setRGBTextFields";
		// display first entry arg
		if (trcLogger.isLoggable (4L))
			trcLogger.entry (4L, CLASSNAME, MethodName);
		String red, green, blue, tempColor, strRed, strGreen, strBlue;
		int redInt, greenInt, blueInt;
		// Expects "#RRGGBB". A shorter string throws StringIndexOutOfBoundsException, and non-hex
		// digits throw NumberFormatException.
		tempColor = testColor_.substring (1);
		red = tempColor.substring (0, 2);
		green = tempColor.substring (2, 4);
		blue = tempColor.substring (4, 6);
		redInt = Integer.parseInt (red, 16);
		greenInt = Integer.parseInt (green, 16);
		blueInt = Integer.parseInt (blue, 16);
		strRed = String.valueOf (redInt);
		strGreen = String.valueOf (greenInt);
		strBlue = String.valueOf (blueInt);
		tfRed_.setText (strRed);
		tfGreen_.setText (strGreen);
		tfBlue_.setText (strBlue);
		// display last exit arg
		if (trcLogger.isLoggable (4L))
			trcLogger.exit (4L, CLASSNAME, MethodName);
	}

	/**
	 Copies the values in the RGB input fields to the testColor_ variable.
	 */
	private void setColorWithRGB ()
	{
		// Builds testColor_ from the three fields. For example 10, 200 and 5 give "#0AC805".
		String MethodName = "setColorWithRGB";
		// display first entry arg
		if (trcLogger.isLoggable (4L))
			trcLogger.entry (4L, CLASSNAME, MethodName);
		// The fields must already hold integers. The callers run ColorValidator on all three
		// fields first.
		int red = Integer.parseInt (tfRed_.getText ());
		int green = Integer.parseInt (tfGreen_.getText ());
		int blue = Integer.parseInt (tfBlue_.getText ());
		// Convert RGB values to Hex values.
		String strRed = Integer.toHexString (red).toUpperCase ();
		String strGreen = Integer.toHexString (green).toUpperCase ();
		String strBlue = Integer.toHexString (blue).toUpperCase ();
		// Values below 16 give a single hex digit (5 becomes "5"). Padding keeps each component
		// two characters wide.
		if (strRed.length () < 2)
			strRed = "0" + strRed;
		if (strGreen.length () < 2)
			strGreen = "0" + strGreen;
		if (strBlue.length () < 2)
			strBlue = "0" + strBlue;
		testColor_ = "#" + strRed + strGreen + strBlue;
		// display last exit arg
		if (trcLogger.isLoggable (4L))
			trcLogger.exit (4L, CLASSNAME, MethodName);
	}

	/**
	 setColor - sets the color chooser to a given color.
	 
	 @param color String - The hex value to set the color chooser to.
	 */
	public void setColor (String color)
	{
		// Stores the color unchecked, then rebuilds so the current cell shows it. Any open panel
		// is collapsed.
		userColor_ = color;
		closeWidget ();
	}

	/**
	 getColor - gets the current value of the color chooser in hex format.
	 
	 @return String The value of the color chooser hex format.
	 */
	public String getColor ()
	{
		// Returns the committed color, never the preview color.
		return userColor_;
	}

	/**
	 getHexStrFromAWTColor - returns a hex color string given a Java Color.
	 
	 @param color Color The color that is being converted to a string hex
	 value.
	 @returns String The color converted to a string hex value.
	 */
	public String getHexStrFromAWTColor (Color color)
	{
		// Zero-padded upper-case hex per component. For example RGB(140, 177, 209) gives "#8CB1D1"
		// and RGB(0, 5, 255) gives "#0005FF".
		String MethodName = "getHexStrFromAWTColor";
		// display first entry arg
		if (trcLogger.isLoggable (4L))
			trcLogger.entry (4L, CLASSNAME, MethodName);
		// Convert RGB values to Hex values.
		String strRed = Integer.toHexString (color.getRed ()).toUpperCase ();
		String strGreen = Integer.toHexString (color.getGreen ()).toUpperCase ();
		String strBlue = Integer.toHexString (color.getBlue ()).toUpperCase ();
		if (strRed.length () < 2)
			strRed = "0" + strRed;
		if (strGreen.length () < 2)
			strGreen = "0" + strGreen;
		if (strBlue.length () < 2)
			strBlue = "0" + strBlue;
		// display last exit arg
		if (trcLogger.isLoggable (4L))
			trcLogger.exit (4L, CLASSNAME, MethodName);
		return "#" + strRed + strGreen + strBlue;
	}

	/**
	 setAwtColor - sets the color using the awt.color paramter
	 
	 @param color Color The color that the color chooser will be set to.
	 */
	public void setAwtColor (Color color)
	{
		// Convert the color to a hex value.
		userColor_ = getHexStrFromAWTColor (color);
		closeWidget ();
	}

	/**
	 getAwtColor - get the current color as an awt.color
	 
	 @returns Color - The current value of the color chooser in awt.color.
	 */
	public Color getAwtColor ()
	{
		// Color.decode parses "#RRGGBB". Any other stored form throws NumberFormatException.
		return Color.decode (userColor_);
	}

	/**
	* Validates the red, green, or blue values.
	* <br>
	* This ColorValidator class implements the IValidator interface.  Will 
	* validate a form object.
	* @see com.ibm.psw.wcl.core.form.IValidator
	*/
	private class ColorValidator implements IValidator
	{
		/**
		 * validate the red, green, or blue parameters if the are entered via
		 * the editable text fields.
		 * <br>
		 */
		public boolean validate (TriggerContext tc, WComponent comp, Object obj)
		{
			// Each field must be present and within 0 to 255 inclusive. The field status is set to
			// 1 on success and 2 on failure.
			HttpServletRequest request = (HttpServletRequest)tc.getRequest ();
			String label = ((AWInputComponent)comp).getLabel ();
			boolean validated = true;
			String MethodName = "ColorValidator";
			if (trcLogger.isLoggable (4L))
				trcLogger.entry (4L, CLASSNAME, MethodName);
			((AWInputComponent)comp).setStatus (1);
			try
			{
				// The range check runs only after the required check passes, so an empty field is
				// reported as missing rather than out of range.
				RequiredValidator v = new RequiredValidator ();
				validated = v.validate (tc, comp, obj);
				if (validated)
				{
					RangeValidator r = new RangeValidator ();
					r.setInclusive (true);
					r.setMinValue (0.0);
					r.setMaxValue (255.0);
					validated = r.validate (tc, comp, obj);
					if (!validated)
					{
						if (trcLogger.isLoggable (16L))
							trcLogger.trace (16L, CLASSNAME,
									MethodName, ": The value in the '" + label
											+ "' field must be in the " + 0
											+ " to " + 255 + " range.");
					}
				} else
				{
					if (trcLogger.isLoggable (16L))
						trcLogger.trace (16L, CLASSNAME,
								MethodName, ": A value must be specified for "
										+ "required field '" + label + "'.");
				}
				if (validated)
					((AWInputComponent)comp).setStatus (1);
				else
					((AWInputComponent)comp).setStatus (2);
			} catch (NumberFormatException e)
			{
				// Any exception counts as a failed validation rather than propagating to the
				// command handler.
				validated = false;
				if (trcLogger.isLoggable (16L))
					trcLogger.trace (16L, CLASSNAME,
							MethodName, ": The value in the '" + label
									+ "' field contains non-numeric characters.");
			} catch (Exception e)
			{
				validated = false;
				if (trcLogger.isLoggable (16L))
					trcLogger
							.trace (16L, CLASSNAME,
									MethodName,
									": Fatal error occurred while validating the value in the '"
											+ label + "' field.");
			}
			// This final status write overrides the one set inside the try block. It also sets
			// status for the exception paths.
			if (validated)
			{
				((AWInputComponent)comp).setStatus (1);
				if (trcLogger.isLoggable (16L))
					trcLogger.trace (16L, CLASSNAME,
							MethodName, ": Validation successful for the '"
									+ label + "' field.");
			} else
			{
				((AWInputComponent)comp).setStatus (2);
				if (trcLogger.isLoggable (16L))
					trcLogger.trace (16L, CLASSNAME,
							MethodName, ": Validation failed for the '" + label
									+ "' field.");
			}
			if (trcLogger.isLoggable (4L))
				trcLogger.exit (4L, CLASSNAME, MethodName);
			return validated;
		}
	}

	/**
	 This class implements a button in the basic table cell that
	 represents a color that the user can choose from.
	 */
	static class JBImageButton extends WImageButton
	{
		/**
		 * Holds the color of one basic-grid button. The command handler reads it back to set the
		 * preview.
		 */
		protected final String CLASSNAME = JBImageButton.class.getName ();
		private WImage transparentImage_;
		private String colorString_;
		private final FnpColorChooser owner;

		/**
		 JBImageButton constructor
		 */
		public JBImageButton (FnpColorChooser owner, String name, String url,
				boolean inForm)
		{
			super (name, url, inForm);
			this.owner = owner;
		}

		public String getColorString ()
		{
			return colorString_;
		}

		public void setColorString (String colorString)
		{
			colorString_ = colorString;
		}
	}

	/**
	 This class implements the cell rendered by JBCellRenderer for the basic
	 table.  The basic table contains JBImageButtons
	 */
	static class BasicColorCell extends DefaultCell
	{
		protected final String CLASSNAME = BasicColorCell.class.getName ();
		/**
		 * The Image that will be displayed as the transparent button.
		 */
		private JBImageButton transparentButton_;
		/**
		 * The button most recently shown in this cell.
		 */
		private JBImageButton lastButton_;
		private HashMap comps_;
		private ICommandListener buttonListener_;
		private final FnpColorChooser owner;

		/**
		 BasicColorCell constructor
		 */
		public BasicColorCell (FnpColorChooser owner, ICommandListener cl)
		{
			super ();
			this.owner = owner;
			comps_ = new HashMap ();
			buttonListener_ = null;
			buttonListener_ = cl;
		}

		/**
		 * Called on every render of a grid position. The first time a color appears, a button
		 * named color+id_ is created and cached. Each later call hides the previously shown button
		 * and shows the one for this color, so a single shared cell shows one button per position
		 * as it is rendered.
		 */
		public void setColorString (String color)
		{
			String MethodName = "setColorString";
			JBImageButton imageButton =
					(JBImageButton)comps_.get (color);
			if (imageButton == null)
			{
				// Its command name is not one of the fixed prefixes. ButtonCommandListener
				// therefore handles it in the final else branch.
				imageButton =
						new JBImageButton (owner, color + owner.id_,
								owner.IMG_TABLE_COLOR, true);
				imageButton
						.setAltText (FnpNLSUtil
								.getString (
										owner.locale_,
										"ALT_TAG_IMAGE_BASIC",
										"com.syrerio.itmnp.ui.nlsresources.FnpColorChooserResources"));
				imageButton.setVisible (true);
				imageButton.addCommandListener (buttonListener_);
				imageButton.setColorString (color);
				add (imageButton);
				comps_.put (color, imageButton);
			}
			if (lastButton_ != imageButton)
			{
				if (lastButton_ != null)
				{
					lastButton_.setVisible (false);
				}
				lastButton_ = imageButton;
				lastButton_.setVisible (true);
			}
		}
	}

	/**
	 * This class implements a test color button that allows the user
	 * to view a sample of the color represented by the RGB parameters.
	 */
	static class TestColorCell extends DefaultCell
	{
		protected final String CLASSNAME = TestColorCell.class.getName ();
		private WImage transparentImage_;
		private final FnpColorChooser owner;

		/**
		 TestColorCell constructor
		 */
		public TestColorCell (FnpColorChooser owner)
		{
			super ();
			this.owner = owner;
			// Shows the larger transparent image over the background color, so the preview appears
			// as a colored block.
			transparentImage_ = new WImage (owner.IMG_BIG_TABLE_COLOR);
			transparentImage_
					.setAltText (FnpNLSUtil
							.getString (
									owner.locale_,
									"ALT_TAG_IMAGE_PREVIEW",
									"com.syrerio.itmnp.ui.nlsresources.FnpColorChooserResources"));
			transparentImage_.setVisible (true);
			add (transparentImage_);
		}
	}

	/**
	 * This class implements the current color button.
	 */
	static class CurrentColorCell extends DefaultCell
	{
		private final String CLASSNAME = CurrentColorCell.class.getName ();
		private WImage transparentImage_;
		private final FnpColorChooser owner;

		/**
		 CurrentColorCell constructor
		 */
		public CurrentColorCell (FnpColorChooser owner)
		{
			super ();
			this.owner = owner;
			// Shows the small transparent image over the background color of the current color
			// cell.
			transparentImage_ = new WImage (owner.IMG_TABLE_COLOR);
			transparentImage_
					.setAltText (FnpNLSUtil
							.getString (
									owner.locale_,
									"ALT_TAG_IMAGE_CURRENT",
									"com.syrerio.itmnp.ui.nlsresources.FnpColorChooserResources"));
			transparentImage_.setVisible (true);
			add (transparentImage_);
		}
	}

	/**
	 This class renders the color cells; any other cell is rendered by the
	 default cell renderer.
	 */
	public static class JBCellRenderer extends HTMLDefaultCellRenderer
	{
		private final String CLASSNAME = JBCellRenderer.class.getName ();

		/**
		 JBCellRenderer constructor: the table creates its renderer by class, with no arguments
		 */
		public JBCellRenderer ()
		{
			super ();
		}

		/**
		 * Renders the color cells with their value as background color.
		 */
		public IOutput renderCell (RenderingContext rc, AWCell cell,
				CellInfo info) throws RendererException
		{
			// The color cells are checked first. Any other cell type goes to the standard HTML
			// renderer.
			String MethodName = "renderCell";
			IOutput out = null;
			if (cell instanceof CurrentColorCell
					|| cell instanceof TestColorCell)
			{
				cell = prepareCell (rc, (DefaultCell)cell, info);
				out = ((WComponent)cell).getOutput (rc);
			} else if (cell instanceof BasicColorCell)
			{
				// The cast selects the BasicColorCell overload, which also attaches the per-color
				// button.
				cell = prepareCell (rc, (BasicColorCell)cell, info);
				out = ((WComponent)cell).getOutput (rc);
			} else
			{
				out = super.renderCell (rc, cell, info);
			}
			return out;
		}

		private DefaultCell prepareCell (RenderingContext rc,
				DefaultCell cell, CellInfo cellInfo)
		{
			String MethodName = "prepareCell_DefaultCell";
			Object val = cellInfo.getValue ();
			// If the value is a String then the
			// cellInfo value is treated as the background color.
			if (val instanceof String)
			{
				// The cell value is the color string. Clearing the text keeps the hex value from
				// being printed over the color.
				cell.setBackgroundColor ((String)val);
				cell.setText ("");
			}
			return cell;
		}

		private BasicColorCell prepareCell (RenderingContext rc,
				BasicColorCell cell, CellInfo cellInfo)
		{
			String MethodName = "prepareCell_BasicColorCell";
			Object val = cellInfo.getValue ();
			// If the value is a String then the
			// cellInfo value is treated as the background color.
			if (val instanceof String)
			{
				cell.setBackgroundColor ((String)val);
				cell.setText ("");
				// Only the basic grid needs the color kept on a button, so a click can report
				// which color was chosen.
				cell.setColorString ((String)val);
			}
			return cell;
		}
	}

	/**
	 This class implements the CommandListener in order to capture events
	 for all of the buttons in the color chooser.
	 */
	private class ButtonCommandListener implements ICommandListener
	{
		/**
		 commandPerformed() 
		 Dispatches on the command name of the clicked button.
		 */
		public void commandPerformed (CommandEvent ce)
		{
			// One listener class handles every button, dispatching on the command name prefix plus
			// id_.
			String MethodName = "commandPerformed_Button";
			if (FnpColorChooser.trcLogger.isLoggable (4L))
				FnpColorChooser.trcLogger.entry (4L, CLASSNAME, MethodName);
			String action = ce.getCommandName ();
			TriggerContext tc = ce.getTriggerContext ();
			HttpServletRequest request =
					(HttpServletRequest)tc.getRequest ();
			// The request locale is taken before any rebuild, so the panel rebuilt below uses the
			// user's language.
			locale_ = request.getLocale ();
			/**
			 * Determine which button was pressed and dispatch to the 
			 * appropriate private method.
			 */
			if (action.equals ("choose" + id_))
			{
				if (trcLogger.isLoggable (16L))
					trcLogger.trace (16L, CLASSNAME,
							MethodName,
							": The choose button was clicked for color chooser widget '"
									+ colorChooserLabelText_ + "'");
				// The choose button toggles. The first click opens; a click while open commits the
				// RGB fields, like OK.
				if (widgetOpen_ == false)
					// Open the chooser
					openWidget ();
				else
				{
					boolean bRed = true;
					boolean bGreen = true;
					boolean bBlue = true;
					// All three fields are validated without short-circuiting, so every invalid
					// field gets error status in the same pass.
					ColorValidator cv = new ColorValidator ();
					// Validate red
					bRed = cv.validate (tc, tfRed_,
							((WTextEntry)tfRed_).getCurrentValue ());
					// Validate green
					bGreen = cv.validate (tc, tfGreen_,
							((WTextEntry)tfGreen_).getCurrentValue ());
					// Validate blue
					bBlue = cv.validate (tc, tfBlue_,
							((WTextEntry)tfBlue_).getCurrentValue ());
					// On any invalid field the panel stays open and the committed color is
					// unchanged.
					if (bRed && bGreen && bBlue)
					{
						setColorWithRGB ();
						// Commits the value just built from the fields, not the earlier preview.
						userColor_ = testColor_;
						closeWidget ();
					}
				}
			} else if (action.equals ("ok" + id_))
			{
				if (trcLogger.isLoggable (16L))
					trcLogger.trace (16L, CLASSNAME,
							MethodName,
							": The Ok button was clicked for color chooser widget '"
									+ colorChooserLabelText_ + "'");
				boolean bRed = true;
				boolean bGreen = true;
				boolean bBlue = true;
				ColorValidator cv = new ColorValidator ();
				// Validate red
				bRed = cv.validate (tc, tfRed_,
						((WTextEntry)tfRed_).getCurrentValue ());
				// Validate green
				bGreen = cv.validate (tc, tfGreen_,
						((WTextEntry)tfGreen_).getCurrentValue ());
				// Validate blue
				bBlue = cv.validate (tc, tfBlue_,
						((WTextEntry)tfBlue_).getCurrentValue ());
				// Same commit path as the second choose click.
				if (bRed && bGreen && bBlue)
				{
					setColorWithRGB ();
					userColor_ = testColor_;
					closeWidget ();
				}
			} else if (action.equals ("cancel" + id_))
			{
				if (trcLogger.isLoggable (16L))
					trcLogger.trace (16L, CLASSNAME,
							MethodName,
							": The Cancel button was clicked for color chooser widget '"
									+ colorChooserLabelText_ + "'");
				// Close the color chooser.
				closeWidget ();
			} else if (action.equals ("rgb" + id_))
			{
				if (trcLogger.isLoggable (16L))
					trcLogger.trace (16L, CLASSNAME,
							MethodName,
							": The Preview button was clicked for color chooser widget '"
									+ colorChooserLabelText_ + "'");
				boolean bRed = true;
				boolean bGreen = true;
				boolean bBlue = true;
				ColorValidator cv = new ColorValidator ();
				// Validate red
				bRed = cv.validate (tc, tfRed_,
						((WTextEntry)tfRed_).getCurrentValue ());
				// Validate green
				bGreen = cv.validate (tc, tfGreen_,
						((WTextEntry)tfGreen_).getCurrentValue ());
				// Validate blue
				bBlue = cv.validate (tc, tfBlue_,
						((WTextEntry)tfBlue_).getCurrentValue ());
				if (bRed && bGreen && bBlue)
				{
					// Only testColor_ changes; userColor_ is kept. The close-then-open rebuild
					// refreshes the preview cell and the fields.
					setColorWithRGB ();
					closeWidget ();
					openWidget ();
				}
			} else
			{
				if (trcLogger.isLoggable (16L))
					trcLogger.trace (16L, CLASSNAME,
							MethodName,
							": Event from a button in the basicColor table cell for color chooser widget '"
									+ colorChooserLabelText_ + "'");
				// Any unmatched command is taken to come from a grid button. A source of another
				// type throws ClassCastException.
				JBImageButton button =
						(JBImageButton)ce.getSource ();
				// The order matters. Closing first discards the old panel. testColor_ must be set
				// before openWidget, which reads it into the preview and the fields.
				closeWidget ();
				testColor_ = button.getColorString ();
				openWidget ();
			}
			if (trcLogger.isLoggable (4L))
				trcLogger.exit (4L, CLASSNAME, MethodName);
		}
	}
}
