package com.syrerio.itmnp.ui.gui.operator.panels.editgraph;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.config.FnpKeyType;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpGraphNotBuiltException;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;
import com.syrerio.itmnp.ui.gui.operator.panels.displaygraph.FnpDisplayGraphModel;
import com.syrerio.itmnp.ui.gui.operator.panels.displaygraph.FnpGraphCleanup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Write the Graph Settings data to the HTTP session-related variables;
 * then, write the graph image data to the disk.
 */

public class FnpWriteGraphSettings implements Serializable,
                                              FnpOperatorConstants,
                                              FnpSessionConstants,
                                              RASITraceEvent,
                                              RASIMessageEvent
{

   private static final String COPYRIGHT =
   "\n\nLicensed Materials - Property of Example Corp.\n" +
   "5698-FNP\n" +
   "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
   "US Government Users Restricted Rights - Use, duplication or\n" +
   "disclosure restricted by GSA ADP Schedule Contract with\n" +
   "Example Corp.\n\n";

   private static final String CLASSNAME =
      FnpWriteGraphSettings.class.getName();

   /**
    * The loggers are created once per class load and shared by every call and instance.
    */
   private static final Manager mgr = Manager.getManager();
   private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger(
                  "Tivoli",
                  "ITMNP",
                  "ItmnpOperatorUI",
                  CLASSNAME);

   private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger(
                  "Tivoli",
                  "ITMNP",
                  "ItmnpOperatorUI",
                  CLASSNAME);


  /**
   * Method name for the constructor for this file
   *
   */
  private static final String RasFnpWriteGraphSettings =
     "FnpWriteGraphSettings.java constructor";

  /**
   * Method name for the method
   * <code> writeGraphSettings(...) </code>
   *
   */
  private static final String RasWriteGraphSettings =
     "FnpWriteGraphSettings.java method writeGraphSettings";

  /**
   * Method name for the method
   * <code> writeGlobalSettings(...) </code>
   *
   */
  private static final String RasWriteGlobalSettings =
     "FnpWriteGraphSettings.java method writeGlobalSettings";

  /**
   * Method name for the method
   * <code> writeGraphDataModel(...) </code>
   *
   */
  private static final String RasWriteGraphDataModel =
     "FnpWriteGraphSettings.java method writeGraphDataModel";

  /**
   * Method name for the method
   * <code> writeGraphVector(...) </code>
   *
   */
  private static final String RasWriteGraphVector =
     "FnpWriteGraphSettings.java method writeGraphVector";

  /**
   * Method name for the method
   * <code> writeGenerateGraph(...) </code>
   *
   */
  private static final String RasWriteGenerateGraph =
     "FnpWriteGraphSettings.java method writeGenerateGraph";

  /**
   * Constructor for this object; it only registers the trace
   * logger and writes a trace message.
   */
  public FnpWriteGraphSettings()
  {

    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");

    // Level 32 carries the plain trace messages, 4 the entry and exit markers, 16 the flow
    // messages and 8 the exceptions; each is checked before building the message so disabled
    // tracing costs little.
    if(trcLogger.isLoggable(32L))
    {
      // write the entry message to the trace log
      trcLogger.trace(32L, CLASSNAME,
                      RasFnpWriteGraphSettings,
                      ": the constructor");
    }

  }


  /**
   * Write the Graph Settings data to the HTTP session-related variables.
   *  <br><br>
   * @param   graphSettings The Fnp Graph Settings object
   * @param   pageID        The instance ID appended to the session key
   * @param   isViewFavoriteGraph Whether or not the data is for the
   *                        Favorite Graph view panel
   * @param   request       The HTTP request object
   */
  public static void writeGraphSettings(FnpEditGraphSettings graphSettings,
                                        String pageID,
                                        boolean isViewFavoriteGraph,
                                        HttpServletRequest request)
  {

    // Each static method registers the trace logger with the group itself, since the methods can
    // run without an instance ever being constructed.
    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");

    if(trcLogger.isLoggable(32L))
    {
      // write the entry message to the trace log
      trcLogger.trace(32L, CLASSNAME,
                      RasWriteGraphSettings,
                      ": the constructor");
    }


    if(trcLogger.isLoggable(4L))
    {
      // write the entry message to the trace log
      trcLogger.entry(4L, CLASSNAME,
                      RasWriteGraphSettings);
    }


    String sessionID = null;

    // The VFG_ prefix keeps the Favorite Graph view separate from the edit panel, and appending
    // pageID lets several panel instances coexist; for example, pageID "3" gives
    // "VFG_GRAPH_SETTINGS3".
    if(isViewFavoriteGraph)
    {
       sessionID = "VFG_GRAPH_SETTINGS";
    }
    else
    {
       sessionID = "GRAPH_SETTINGS";
    }

    // Write the graph settings to the session
    RuSessAttr.set(request, sessionID + pageID, graphSettings);

    if(trcLogger.isLoggable(16L))
    {
      // write the flow message to the trace log
      trcLogger.trace(16L, CLASSNAME,
                      RasWriteGraphSettings,
                      ": Write '" + sessionID + "'+'" + pageID +
                      "' to the session");
    }


    if(trcLogger.isLoggable(4L))
    {
      // write the exit message to the trace log
      trcLogger.exit(4L, CLASSNAME,
                     RasWriteGraphSettings);
    }

    return;


  } // end of method writeGraphSettings(...)



  /**
   * Write the Global Graph Settings data to the HTTP session-related variables
   * and to the database.
   *  <br><br>
   * @param   globalSettings The Fnp Global Graph Settings object
   * @param   request       The HTTP request object
   * @return int  Return code indicating whether the write to the
   *              database was OK or failed, e.g.:<br>
   *              <ul>
   *              <li> 0 = OK
   *              <li> 1 = FnpDBErrorException
   *              <li> 2 = some other failure
   *              </ul>
   */
  public static int writeGlobalSettings(FnpGlobalGraphSettings globalSettings,
                                        HttpServletRequest request)
  {

    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");


    if(trcLogger.isLoggable(32L))
    {
      // write the entry message to the trace log
      trcLogger.trace(32L, CLASSNAME,
                      RasWriteGlobalSettings,
                      ": the constructor");
    }


    if(trcLogger.isLoggable(4L))
    {
      // write the entry message to the trace log
      trcLogger.entry(4L, CLASSNAME,
                      RasWriteGlobalSettings);
    }


    // The key into the DB graph table will be the 'user name'
    String myUserName = FnpConsoleUtil.getUniqueIDForDBPref(request);

    if(trcLogger.isLoggable(16L))
    {
      // write the flow message to the trace log
      trcLogger.trace(16L, CLASSNAME,
                      RasWriteGlobalSettings,
                      ": myUserName is '" + myUserName + "'");
    }


    // Unlike the per-page writers, the global settings use a fixed session key with no page ID, so
    // every page in the session shares one copy.
    String sessionID = "GLOBAL_GRAPH_SETTINGS";
    String dbKey     = "GLOBAL_GRAPH_SETTINGS";
    int errorCode    = 0;


    // Write the Global Graph Settings to the HTTP session
    RuSessAttr.set(request, sessionID, globalSettings);

    if(trcLogger.isLoggable(16L))
    {
      // write the flow message to the trace log
      trcLogger.trace(16L, CLASSNAME,
                      RasWriteGlobalSettings,
                      ": Write '" + sessionID + "' to the session");
    }


    // Write the Global Graph Settings to the DB
    try
    {
      // Settings are keyed by the user's unique ID under the OPER key type, so each operator has
      // one global-settings entry that this call replaces.
      FnpKeyValPairMgr.setKeyObjectValuePair(myUserName, FnpKeyType.OPER,
                                             dbKey, globalSettings);

      if(trcLogger.isLoggable(16L))
      {
        // write the flow message to the trace log
        trcLogger.trace(16L, CLASSNAME,
                        RasWriteGlobalSettings,
                        ": Write '" + dbKey + "' for username='" + myUserName +
                        "' to the database");
      }

    }
    catch(FnpDBErrorException dbError)
    {
      // Codes are distinct so callers can tell a database failure (1) from any other failure (2);
      // 0 is left only when the database write succeeded.
      errorCode = 1;
      trcLogger.exception(8L,
                          CLASSNAME,
                          RasWriteGlobalSettings,
                          dbError);

      trcLogger.stackTrace(8L,
                           CLASSNAME,
                           RasWriteGlobalSettings);

    }
    catch(Exception  e)
    {
      errorCode = 2;
      trcLogger.exception(8L,
                          CLASSNAME,
                          RasWriteGlobalSettings,
                          e);

      trcLogger.stackTrace(8L,
                           CLASSNAME,
                           RasWriteGlobalSettings);

    }


    if(trcLogger.isLoggable(4L))
    {
      // write the exit message to the trace log
      trcLogger.exit(4L, CLASSNAME,
                     RasWriteGlobalSettings);
    }

    return errorCode;

  } // end of method writeGlobalSettings(...)


  /**
   * Write the Graph Data Model to the HTTP session-related variables.
   *  <br><br>
   * @param   graphModel    The Fnp Graph Model object
   * @param   pageID        The instance ID appended to the session key
   * @param   isViewFavoriteGraph Whether or not the data is for the
   *                        Favorite Graph view panel
   * @param   request       The HTTP request object
   */
  public static void writeGraphDataModel(FnpDisplayGraphModel graphModel,
                                         String pageID,
                                         boolean isViewFavoriteGraph,
                                         HttpServletRequest request)
  {

    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");


    if(trcLogger.isLoggable(32L))
    {
      // write the entry message to the trace log
      trcLogger.trace(32L, CLASSNAME,
                      RasWriteGraphDataModel,
                      ": the constructor");
    }


    if(trcLogger.isLoggable(4L))
    {
      // write the entry message to the trace log
      trcLogger.entry(4L, CLASSNAME,
                      RasWriteGraphDataModel);
    }


    String sessionID = null;

    // Same key scheme as the graph settings: prefix picks the panel kind, pageID picks the
    // instance, e.g. "GRAPH_MODEL" + "3" gives "GRAPH_MODEL3".
    if(isViewFavoriteGraph)
    {
       sessionID = "VFG_GRAPH_MODEL";
    }
    else
    {
       sessionID = "GRAPH_MODEL";
    }

    // Write the Graph Data Model to the session
    RuSessAttr.set(request, sessionID + pageID, graphModel);

    if(trcLogger.isLoggable(16L))
    {
      // write the flow message to the trace log
      trcLogger.trace(16L, CLASSNAME,
                      RasWriteGraphDataModel,
                      ": Write '" + sessionID + "'+'" + pageID +
                      "' to the session");
    }


    if(trcLogger.isLoggable(4L))
    {
      // write the exit message to the trace log
      trcLogger.exit(4L, CLASSNAME,
                     RasWriteGraphDataModel);
    }

    return;


  } // end of method writeGraphDataModel(...)



  /**
   * Write the Graph Vector to the HTTP session-related variables.
   *  <br><br>
   * @param   graphVector   The Fnp Graph Vector object
   * @param   pageID        The instance ID appended to the session key
   * @param   isViewFavoriteGraph Whether or not the data is for the
   *                        Favorite Graph view panel
   * @param   request       The HTTP request object
   */
  public static void writeGraphVector(Vector graphVector,
                                      String pageID,
                                      boolean isViewFavoriteGraph,
                                      HttpServletRequest request)
  {

    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");


    if(trcLogger.isLoggable(32L))
    {
      // write the entry message to the trace log
      trcLogger.trace(32L, CLASSNAME,
                      RasWriteGraphVector,
                      ": the constructor");
    }


    if(trcLogger.isLoggable(4L))
    {
      // write the entry message to the trace log
      trcLogger.entry(4L, CLASSNAME,
                      RasWriteGraphVector);
    }


    String sessionID = null;

    // Same key scheme as the other per-page writers; readers must build "SELECTED_ROWS" or
    // "VFG_SELECTED_ROWS" plus the same pageID to find this vector.
    if(isViewFavoriteGraph)
    {
       sessionID = "VFG_SELECTED_ROWS";
    }
    else
    {
       sessionID = "SELECTED_ROWS";
    }

    // Write the selected rows vector to the session
    RuSessAttr.set(request, sessionID + pageID, graphVector);

    if(trcLogger.isLoggable(16L))
    {
      // write the flow message to the trace log
      trcLogger.trace(16L, CLASSNAME,
                      RasWriteGraphVector,
                      ": Write '" + sessionID + "'+'" + pageID +
                      "' to the session");
    }


    if(trcLogger.isLoggable(4L))
    {
      // write the exit message to the trace log
      trcLogger.exit(4L, CLASSNAME,
                     RasWriteGraphVector);
    }

    return;


  } // end of method writeGraphVector(...)



  /**
   * Write the freshly built graph data to the disk.
   *  <br><br>
   * @param   graph         the bytes that represent the graph image
   * @param   graphFilename the name of the file in the graph directory
   *                        that receives the graph bytes
   * @param   request       The HTTP request object
   */
  public static void writeGenerateGraph(byte [ ] graph,
                                        String graphFilename,
                                        HttpServletRequest request)
  throws FnpGraphNotBuiltException
  {

    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");


    if(trcLogger.isLoggable(32L))
    {
      // write the entry message to the trace log
      trcLogger.trace(32L, CLASSNAME,
                      RasWriteGenerateGraph,
                      ": the constructor");
    }


    if(trcLogger.isLoggable(4L))
    {
      // write the entry message to the trace log
      trcLogger.entry(4L, CLASSNAME,
                      RasWriteGenerateGraph);
    }


    // Read the graph directory name from the session
    String graphPath = RuSessAttr.getString(request, "GRAPH_DIR");
    File  graphPathDir = null;
    String [ ] listOfFilenames = null;

    // Without GRAPH_DIR in the session there is no place to write, so the method stops with code 6
    // before touching the disk.
    if(graphPath == null)
    {
      if(trcLogger.isLoggable(16L))
      {
        // write the flow message to the trace log
        trcLogger.trace(16L, CLASSNAME,
                        RasWriteGenerateGraph,
                        ": The session did not contain the graph directory name");
      }

      throw new FnpGraphNotBuiltException(6);

    }


    // create a new file object based off the graph path name from the session
    graphPathDir = new File(graphPath);

    if(trcLogger.isLoggable(16L))
    {
      // write the flow message to the trace log
      trcLogger.trace(16L, CLASSNAME,
                      RasWriteGenerateGraph,
                      ": Graph Path Dir is '" + graphPathDir + "'");
    }


    // make sure the path is a directory, creating it if it does not exist
    if (graphPathDir.exists())
    {
      // An existing plain file at the graph path cannot hold graphs, so this fails with code 8
      // rather than overwriting it.
      if (!graphPathDir.isDirectory())
      {
        if(trcLogger.isLoggable(16L))
        {
          // write the flow message to the trace log
          trcLogger.trace(16L, CLASSNAME,
                          RasWriteGenerateGraph,
                          ": Graph Path Dir='" + graphPathDir +
                          "' is not a directory!");
        }

        throw new FnpGraphNotBuiltException(8);

      }
    }
    else
    {
      // mkdir creates only the last path element; if a parent directory is missing it returns
      // false and the same code 8 as the "not a directory" case is thrown.
      if(!graphPathDir.mkdir())
      {
        if(trcLogger.isLoggable(16L))
        {
          // write the flow message to the trace log
          trcLogger.trace(16L, CLASSNAME,
                          RasWriteGenerateGraph,
                          ": Failure occurred while creating a directory " +
                          "for Graph Path Dir='" + graphPathDir + "'");
        }

        throw new FnpGraphNotBuiltException(8);

      }

    }


    // The file name is appended as given, so a value containing separators or ".." resolves
    // outside the graph directory; graphFilename is expected to be a bare name.
    String fullGraphFilename = graphPathDir + File.separator + graphFilename;

    File graphOutputFile = new File(fullGraphFilename);


    if(trcLogger.isLoggable(16L))
    {
       // The directory listing is taken only when level-16 tracing is on, so it costs nothing
       // otherwise; list() returns null on an I/O error, hence the check below.
       listOfFilenames = graphPathDir.list();

       if(listOfFilenames != null)
       {
          for (int i = 0; i < listOfFilenames.length; i++)
          {
             // write this fileName to the trace log
             trcLogger.trace(16L, CLASSNAME,
                             RasWriteGenerateGraph,
                             ": Before purge, " +
                             "listOfFilenames[" + i + "] = '" +
                             listOfFilenames[i] + "'");
          }
       }

    }


    // purge any old graphs out of the directory
    FnpGraphCleanup.purgeOldGraphs(graphFilename, graphPath);


    // Write the data out to a file
    try
    {
      FileOutputStream graphFileOuputStream =
         new FileOutputStream(graphOutputFile);

      // write the byte array to the file
      graphFileOuputStream.write(graph);

      // write the bytes to disk
      graphFileOuputStream.close();


      if(trcLogger.isLoggable(16L))
      {
        // write the flow message to the trace log
        trcLogger.trace(16L, CLASSNAME,
                        RasWriteGenerateGraph,
                        ": Write graph to file ='" + graphOutputFile + "'.");
      }

    }
    catch(Exception e)
    {
      trcLogger.exception(8L,
                          CLASSNAME,
                          RasWriteGenerateGraph,
                          e);

      trcLogger.stackTrace(8L,
                           CLASSNAME,
                           RasWriteGenerateGraph);


      throw new FnpGraphNotBuiltException(10);


    }


    // This second listing, taken after the write, lets the trace show which files the purge
    // removed and that the new graph is present.
    if(trcLogger.isLoggable(16L))
    {
       listOfFilenames = graphPathDir.list();

       if(listOfFilenames != null)
       {
          for (int i = 0; i < listOfFilenames.length; i++)
          {
             // write this fileName to the trace log
             trcLogger.trace(16L, CLASSNAME,
                             RasWriteGenerateGraph,
                             ": After purge, " +
                             "listOfFilenames[" + i + "] = '" +
                             listOfFilenames[i] + "'");
          }
       }

    }


    if(trcLogger.isLoggable(4L))
    {
      // write the exit message to the trace log
      trcLogger.exit(4L, CLASSNAME,
                     RasWriteGenerateGraph);
    }

    return;


  } // end of method writeGenerateGraph(...)


}
