package com.syrerio.itmnp.ui.gui.operator.panels.edittablecol;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBaseGUI;

import javax.servlet.http.HttpServletRequest;

/**
 * The GUI component for the edit table column order work panel.
 */
public class FnpEditTableColGUI extends FnpBaseGUI implements FnpGUIConstants
{

/** Standard copyright statement */
public static final String copyright =
  "\n\nLicensed Materials - Property of IBM\n" +
  "5698-FNP\n" +
  "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n" +
  "\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n" +
  "\n";

  /** The fully qualified class name (used to initialize RAS Logging) */
  protected static final String CLASSNAME = FnpEditTableColGUI.class.getName();

  /** Default Websphere RAS Manager. */
  private static final Manager mgr = Manager.getManager();

  /** Static RAS Message Logger for this class (facilitates the generation of messages) */
  private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger( "Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME );

  /** Static RAS Trace Logger for this class (facilitates the generation of trace messages) */
  private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger( "Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME );

  /** WTable (Widget) object for the column table */
  private WTable colTable_;

  /** The model of the edit table column panel */
  private FnpEditTableColModel editTableColModel_;

  /** The {@link FnpEditTableColPanel} */
  protected FnpEditTableColPanel editTableColPanel_;

  /** Sort Order field */
  private static final String TEMP_SORT_ORDER = "TEMP_SORT_ORDER";

  /**
   * The constructor creates the GUI layout.
   * @param request   HttpServletRequest
   * @param rc        RenderingContext
   * @param cslContext the {@link FnpConsoleContext}
   * @param pageID    This object's pageID
   */
  public FnpEditTableColGUI( HttpServletRequest request, RenderingContext rc,
    FnpConsoleContext cslContext, String pageID )
  {
    super( request, rc, cslContext, pageID );
    // The full class name is used as the method ID in these traces.
    String MethodName = FnpEditTableColGUI.class.getName();
    //Setup logger
    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    if (trcLogger.isLoggable(32L))
      trcLogger.trace(32L, this, MethodName, ": the constructor");
    if (trcLogger.isLoggable(4L))
      trcLogger.entry(4L, CLASSNAME, MethodName);
    //Start the constructor
    editTableColPanel_ = getEditTableColPanel(request, pageID);
    // The panel must exist before it is added, so getEditTableColPanel runs first; a subclass can
    // override that method to supply a different panel.
    add( editTableColPanel_ );
    setHelpID("fnp_win_sorttablecolumnorder");

    if (trcLogger.isLoggable(4L))
      trcLogger.exit(4L, CLASSNAME, MethodName);
  }

  protected FnpEditTableColPanel getEditTableColPanel(HttpServletRequest request,
                                                       String pageID)
  {
    // fdaLayout_ and msgBox_ are inherited and are passed to the panel so it shares the base GUI's
    // field descriptions and message box.
    return new FnpEditTableColPanel(request, pageID, fdaLayout_, msgBox_);
  }


  /**
   * Toggles the field descriptions display (hidden or displayed)
   */
  public void toggleFDA()
  {
    String MethodName = "toggleFDA";
    //Entry
    if (trcLogger.isLoggable(4L))
      trcLogger.entry(4L, CLASSNAME, "toggleFDA");

    // The field descriptions may be absent, so nothing is toggled then; otherwise the hidden state
    // is flipped, with each call undoing the last.
    if (editTableColPanel_.getFDA() != null)
      editTableColPanel_.getFDA().setFDAHidden(!editTableColPanel_.getFDA().isFDAHidden());
    //Exit
    if (trcLogger.isLoggable(4L))
      trcLogger.exit(4L, CLASSNAME, "toggleFDA");
  }


  /**
   * Returns the edit table column panel
   * @return the {@link FnpEditTableColPanel}
   */
  public FnpEditTableColPanel getOpPanel()
  {
    return this.editTableColPanel_;
  }

}
