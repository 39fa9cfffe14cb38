package com.syrerio.itmnp.ui.gui.operator.panels.editgraph;

import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.config.FnpKeyType;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

/**
 * Writes the user's favorite graph data structures to the preference database.
 */
public class FnpWriteHashtable implements Serializable, FnpOperatorConstants, RASITraceEvent, RASIMessageEvent
{
  /** standard copyright statement */
  private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of IBM\n" + "5698-FNP\n" + "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n" + "\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n" + "\n";
  /** The fully qualified class name (used to initialize RAS Logging) */
  private static final String CLASSNAME = FnpWriteHashtable.class.getName();
  /** Default Websphere RAS Manager. @see Manager */
  private static final Manager mgr = Manager.getManager();
  /** Static RAS Message Logger for this class (facilitates the generation of messages) */
  private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
  /** Static RAS Trace Logger for this class (facilitates the generation of trace messages) */
  private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
  /** ID used for traces in the constructor */
  private static final String RasFnpWriteHashtable = "FnpWriteHashtable.java constructor";
  /** ID used for traces in the writePageIDHashtable method */
  private static final String RasWritePageIDHashtable = "FnpWriteHashtable.java method writePageIDHashtable";
  /** ID used for traces in writeKeyHashtable method */
  private static final String RasWriteKeyHashtable = "FnpWriteHashtable.java method writeKeyHashtable";
  /** ID used for traces in writeSaveFavoriteGraphObj method */
  private static final String RasWriteSaveFavoriteGraphObj = "FnpWriteHashtable.java method writeSaveFavoriteGraphObj";

  /**
   * Constructor
   */
   public FnpWriteHashtable()
   {
    // Registers the shared trace logger with the "ItmnpOperatorUI" group on every construction, so
    // the group's trace settings apply before the first trace check.
    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    if (trcLogger.isLoggable(32L))
      trcLogger.trace(32L, FnpWriteHashtable.CLASSNAME, RasFnpWriteHashtable, ": the constructor");
   }

  /**
   * In order to write the pageIDtHashtable data structure to the database
   * @return 0 if successful, 1 on a database error, 2 on any other error
   */
  public static int writePageIDHashtable(java.util.Hashtable pageIDHash,
                                         HttpServletRequest request)
  {
    // Registers the trace logger here as well because this static method can run before any
    // instance has been constructed.
    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    // This reuses the constructor trace ID and text, so a level-32 trace from this method reads as
    // a constructor trace.
    if (trcLogger.isLoggable(32L))
      trcLogger.trace(32L, FnpWriteHashtable.CLASSNAME, RasWritePageIDHashtable, ": the constructor");

    if (trcLogger.isLoggable(4L))
      trcLogger.entry(4L, CLASSNAME, RasWritePageIDHashtable);

    int errorCode = 0;
    //Get your user name
    String myUserName = FnpConsoleUtil.getUniqueIDForDBPref(request);
    if (trcLogger.isLoggable(16L))
      trcLogger.trace(16L, CLASSNAME, RasWritePageIDHashtable,": myUserName is '"+myUserName+"'");
    try
    {
      // The whole table is stored under one fixed key, "PAGEID_HASH&", per user in the operator
      // key space, so each call replaces the table stored by the previous one.
      FnpKeyValPairMgr.setKeyObjectValuePair(myUserName, FnpKeyType.OPER,
        "PAGEID_HASH&" ,pageIDHash);
      if (trcLogger.isLoggable(16L))
        trcLogger.trace(16L, CLASSNAME, RasWritePageIDHashtable, ": Write '"+
                        "PAGEID_HASH&"+
                        "' for username='"+myUserName+"' to the database");
    }
    catch (FnpDBErrorException db)
    {
      // A database error gives code 1, which is kept apart from the general catch below; that
      // catch must stay second or it would also swallow this case.
      errorCode = 1;
      trcLogger.exception(8L, CLASSNAME, RasWritePageIDHashtable, db);
      trcLogger.stackTrace(8L, CLASSNAME, RasWritePageIDHashtable);
    }
    catch (Exception e)
    {
      // Any other failure, including a runtime exception from the key/value manager, gives code 2
      // instead of leaving the method.
      errorCode = 2;
      trcLogger.exception(8L, CLASSNAME, RasWritePageIDHashtable, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasWritePageIDHashtable);
    }
    // Exit is traced on all paths because every exception is caught above.
    if (trcLogger.isLoggable(4L))
      trcLogger.exit(4L, CLASSNAME, RasWritePageIDHashtable);

    return errorCode;
  }

  /**
   * In order to write the keyHash data structure to the database
   * @return 0 if successful, 1 on a database error, 2 on any other error
   */
  public static int writeKeyHashtable(java.util.Hashtable keyHash,
                                      String pageID,
                                      HttpServletRequest request)
  {
    if (trcLogger.isLoggable(4L))
      trcLogger.entry(4L, CLASSNAME, RasWriteKeyHashtable);

    int errorCode = 0;
    //Get your user name
    String myUserName = FnpConsoleUtil.getUniqueIDForDBPref(request);
    if (trcLogger.isLoggable(16L))
      trcLogger.trace(16L, CLASSNAME, RasWriteKeyHashtable,": myUserName is '"+myUserName+"'");
    try
    {
      // The key is "FAVGRAPH_HASH&" plus the page ID, so each page holds its own table; for
      // example page "p1" is stored under "FAVGRAPH_HASH&p1", and writing the same page again
      // replaces it.
      FnpKeyValPairMgr.setKeyObjectValuePair(myUserName, FnpKeyType.OPER,
        "FAVGRAPH_HASH&"+pageID
        , keyHash);
      if (trcLogger.isLoggable(16L))
        trcLogger.trace(16L, CLASSNAME, RasWriteKeyHashtable, ": Write '"+
                        "FAVGRAPH_HASH&'+'"+pageID+
                        "' for username='"+myUserName+"' to the database");
    }
    catch (FnpDBErrorException db)
    {
      errorCode = 1;
      trcLogger.exception(8L, CLASSNAME, RasWriteKeyHashtable, db);
      trcLogger.stackTrace(8L, CLASSNAME, RasWriteKeyHashtable);
    }
    catch (Exception e)
    {
      errorCode = 2;
      trcLogger.exception(8L, CLASSNAME, RasWriteKeyHashtable, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasWriteKeyHashtable);
    }
    if (trcLogger.isLoggable(4L))
      trcLogger.exit(4L, CLASSNAME, RasWriteKeyHashtable);

    return errorCode;
  }

  /**
   * In order to write the favGraph object which was customized by the user
   * @return 0 if successful, 1 on a database error, 2 on any other error
   */
  public static int writeSaveFavoriteGraphObj(FnpFavoriteGraphSettings favGraph,
                                              String pageID,
                                              String title,
                                              HttpServletRequest request)
  {
    if (trcLogger.isLoggable(4L))
      trcLogger.entry(4L, CLASSNAME, RasWriteSaveFavoriteGraphObj);

    int errorCode = 0;
    //Get your user name
    String myUserName = FnpConsoleUtil.getUniqueIDForDBPref(request);
    if (trcLogger.isLoggable(16L))
      trcLogger.trace(16L, CLASSNAME, RasWriteSaveFavoriteGraphObj,": myUserName is '"+myUserName+"'");
    try
    {
      // The key is built from the page ID and title joined by "&"; for example page "p1" with
      // title "cpu" gives "SAVE_FAVGRAPH_OBJ&p1&cpu". A title that itself holds "&" can therefore
      // give the same key as a different page and title pair.
      FnpKeyValPairMgr.setKeyObjectValuePair(myUserName, FnpKeyType.OPER,
        "SAVE_FAVGRAPH_OBJ&"+pageID+"&"+title
        , favGraph);
      if (trcLogger.isLoggable(16L))
        trcLogger.trace(16L, CLASSNAME, RasWriteSaveFavoriteGraphObj, ": Write '"+
                        "SAVE_FAVGRAPH_OBJ&'+'"+pageID+"'+&+'"+title+
                        "' for username='"+myUserName+"' to the database");
    }
    catch (FnpDBErrorException db)
    {
      // The return codes follow the same pattern as the other writers: 0 for success, 1 for a
      // database error, 2 for anything else.
      errorCode = 1;
      trcLogger.exception(8L, CLASSNAME, RasWriteSaveFavoriteGraphObj, db);
      trcLogger.stackTrace(8L, CLASSNAME, RasWriteSaveFavoriteGraphObj);
    }
    catch (Exception e)
    {
      errorCode = 2;
      trcLogger.exception(8L, CLASSNAME, RasWriteSaveFavoriteGraphObj, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasWriteSaveFavoriteGraphObj);
    }
    if (trcLogger.isLoggable(4L))
      trcLogger.exit(4L, CLASSNAME, RasWriteSaveFavoriteGraphObj);

    return errorCode;
  }

}
