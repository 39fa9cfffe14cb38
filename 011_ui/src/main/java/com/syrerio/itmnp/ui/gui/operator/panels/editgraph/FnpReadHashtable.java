/*
 * Reads and deletes per-user objects in a key/value preference store, always under the OPER key
 * type and an owner ID taken from the servlet request. Three record kinds are addressed by
 * composed key strings: one page-ID table ("PAGEID_HASH&"), one graph table per page
 * ("FAVGRAPH_HASH&" plus the page ID), and one settings object per page and title
 * ("SAVE_FAVGRAPH_OBJ&" plus page ID, "&", title). Each read method returns a new empty object
 * when nothing is stored and null when the read throws, so callers can tell "absent" from
 * "failed". Each delete method returns true only when the clear call returns without throwing. The
 * methods are static and share only the static loggers; no call order is required.
 */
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
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

/* This class reads and deletes the per-user favorite graph hashtables and
 * settings objects stored in the database.
 */

public class FnpReadHashtable implements Serializable, FnpOperatorConstants , RASITraceEvent , RASIMessageEvent{

  private static final String COPYRIGHT       = "\n\nLicensed Materials - Property of Example Vendor\n5698-FNP\n" + "(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n";
  /**
   * Passed as the class-name argument on every trace, entry, exit and exception call in this
   * class.
   */
  private static final String CLASSNAME       = FnpReadHashtable.class.getName();
  /**
   * One shared RAS manager; it creates the loggers below and, in every method, registers the trace
   * logger with the "ItmnpOperatorUI" group.
   */
  private static final Manager mgr               = Manager.getManager();
  private static final RASMessageLogger msgLogger     = mgr.createRASMessageLogger("Tivoli","ITMNP","ItmnpOperatorUI",CLASSNAME);
  /**
   * Static, so the static read and delete methods can trace without an instance of this class
   * existing.
   */
  private static final RASTraceLogger   trcLogger     = mgr.createRASTraceLogger("Tivoli","ITMNP","ItmnpOperatorUI",CLASSNAME);

  
  //Ras method names
  public static final String RasFnpReadHashtable       = "FnpReadHashtable.java constructor";
  /**
   * These labels are the method-name argument of each trace call, so trace output can be matched
   * to the method that wrote it.
   */
  private static final String RasReadPageIDHashtable   = "FnpReadHashtable.java method readPageIDHashtable";
  public static final String RasDeletePageIDHashtable  = "FnpReadHashtable.java method deletePageIDHashtable";
  private static final String RasReadKeyHashtable   = "FnpReadHashtable.java method readKeyHashtable";
  public static final String RasDeleteKeyHashtable  = "FnpReadHashtable.java method deleteKeyHashtable";
  private static final String RasReadSaveFavoriteGraphObj   = "FnpReadHashtable.java method readSaveFavoriteGraphObj";
  public static final String RasDeleteSaveFavoriteGraphObj  = "FnpReadHashtable.java method deleteSaveFavoriteGraphObj";

  
  /**
   * FnpReadHashtable constructor.
   */
  public FnpReadHashtable(){

    // The same group registration is repeated at the top of every static method, since those can
    // run without this constructor ever being called.
    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    // Level 32 is checked before tracing so the message string is only built when that level is
    // enabled.
    if (trcLogger.isLoggable(32L))
      trcLogger.trace(32L, CLASSNAME, RasFnpReadHashtable, ": the constructor");
  }
  
  /**
   * This method reads a page ID hashtable from the database
   *
   * @param request the HttpServletRequest
   *
   * @return hashtable if successful, null otherwise
   */
  public static Hashtable readPageIDHashtable(HttpServletRequest request){

    // Registered again here because this static method does not depend on the constructor having
    // run.
    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    if (trcLogger.isLoggable(32L))
      trcLogger.trace(32L, CLASSNAME, RasReadPageIDHashtable, ": the constructor");
    
    // Entry at level 4 is paired with the exit trace before the return; since neither catch
    // rethrows, the exit trace is reached on every path.
    if (trcLogger.isLoggable(4L))
      trcLogger.entry(4L, CLASSNAME, RasReadPageIDHashtable);

    // The owner part of the store key; deletePageIDHashtable derives it the same way, so both
    // methods address the same record for the same request.
    String myUserName = FnpConsoleUtil.getUniqueIDForDBPref(request); 

    if(trcLogger.isLoggable(16L))
      trcLogger.trace(16L, CLASSNAME, RasReadPageIDHashtable, ": myUserName is '" + myUserName + "'");
    
    Hashtable pageIDHash=null;
    try{
      // The cast requires the stored value to be a Hashtable; any other stored type throws
      // ClassCastException, which the generic catch below turns into a null result.
      pageIDHash = (Hashtable) FnpKeyValPairMgr.getKeyObjectValue(myUserName, FnpKeyType.OPER, "PAGEID_HASH&");
      if(pageIDHash==null){
	if(trcLogger.isLoggable(16L))
	  trcLogger.trace(16L, CLASSNAME, RasReadPageIDHashtable,
			  ": Couldn't find 'PAGEID_HASH&' for username='" + myUserName + "' in the database so let's create it.");
	// The new empty table exists only in memory; nothing in this method writes it back to the
	// store.
	pageIDHash = new Hashtable();
      }else{
	if(trcLogger.isLoggable(16L))
	  trcLogger.trace(16L, CLASSNAME, RasReadPageIDHashtable,
			  ": Found 'PAGEID_HASH&' for username='" + myUserName + "' in the database.");
      }
    } catch(FnpDBErrorException db){
      trcLogger.exception(8L, CLASSNAME, RasReadPageIDHashtable, db);
      trcLogger.stackTrace(8L, CLASSNAME, RasReadPageIDHashtable);
      // A store error yields null rather than an empty table, so callers can avoid treating a
      // failed read as "no pages saved".
      pageIDHash=null;
    }catch(Exception e){
      // Catches everything else, including a failed cast, with the same logging and null result as
      // the database error.
      trcLogger.exception(8L, CLASSNAME, RasReadPageIDHashtable, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasReadPageIDHashtable);
      pageIDHash=null;
    }
    
    if (trcLogger.isLoggable(4L))
      trcLogger.exit(4L, CLASSNAME, RasReadPageIDHashtable);

    return pageIDHash;
  }

  /**
   * This method deletes a page ID hashtable from the database
   *
   * @param request the HttpServletRequest
   *
   * @return true if successful, false otherwise
   */
  public static boolean deletePageIDHashtable(HttpServletRequest request){

    // Stays false unless clearKeyValuePair returns normally.
    boolean successfulDelete=false;

    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    if (trcLogger.isLoggable(32L))
      trcLogger.trace(32L, CLASSNAME, RasDeletePageIDHashtable, ": the constructor");
    
    if (trcLogger.isLoggable(4L))
      trcLogger.entry(4L, CLASSNAME, RasDeletePageIDHashtable);

    String myUserName = FnpConsoleUtil.getUniqueIDForDBPref(request); 

    if(trcLogger.isLoggable(16L))
      trcLogger.trace(16L, CLASSNAME, RasDeletePageIDHashtable, ": myUserName is '" + myUserName + "'");
   
    try{
      // Uses the same literal key as readPageIDHashtable, so this removes exactly the record that
      // method reads.
      FnpKeyValPairMgr.clearKeyValuePair(myUserName, FnpKeyType.OPER, "PAGEID_HASH&");
      // Set only after the clear call returns; any exception jumps past this line and leaves the
      // result false.
      successfulDelete = true;
      if(trcLogger.isLoggable(16L))
	trcLogger.trace(16L, CLASSNAME, RasDeletePageIDHashtable,
			": Delete the 'PAGEID_HASH&' for username='" + myUserName + "'");
    } catch(FnpDBErrorException db){
      // Failures are logged at level 8 and not rethrown; the caller learns of them only through
      // the false return.
      trcLogger.exception(8L, CLASSNAME, RasDeletePageIDHashtable, db);
      trcLogger.stackTrace(8L, CLASSNAME, RasDeletePageIDHashtable);
    }catch(Exception e){
      trcLogger.exception(8L, CLASSNAME, RasDeletePageIDHashtable, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasDeletePageIDHashtable);
    }
    
    if (trcLogger.isLoggable(4L))
      trcLogger.exit(4L, CLASSNAME, RasDeletePageIDHashtable);

    return successfulDelete;
  }
  
  /**
   * This method reads a key hashtable from the database
   *
   * @param pageID the pageID 
   * @param request the HttpServletRequest
   *
   * @return hashtable if successful, null otherwise
   */
  public static Hashtable readKeyHashtable(String pageID, HttpServletRequest request){

    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    if (trcLogger.isLoggable(32L))
      trcLogger.trace(32L, CLASSNAME, RasReadKeyHashtable, ": the constructor");
    
    if (trcLogger.isLoggable(4L))
      trcLogger.entry(4L, CLASSNAME, RasReadKeyHashtable);

    String myUserName = FnpConsoleUtil.getUniqueIDForDBPref(request); 

    if(trcLogger.isLoggable(16L))
      trcLogger.trace(16L, CLASSNAME, RasReadKeyHashtable, ": myUserName is '" + myUserName + "'");

    Hashtable keyHash=null;
    try{
      // The page ID is appended directly, e.g. pageID "P1" gives key "FAVGRAPH_HASH&P1"; by Java
      // string concatenation a null pageID gives "FAVGRAPH_HASH&null".
      keyHash = (Hashtable) FnpKeyValPairMgr.getKeyObjectValue(myUserName, FnpKeyType.OPER, "FAVGRAPH_HASH&" + pageID);
      if(keyHash==null){
	if(trcLogger.isLoggable(16L))
	  trcLogger.trace(16L, CLASSNAME, RasReadKeyHashtable,
			  ": Couldn't find the favorite graph hash table for pageID='" + pageID + "' for username='" + myUserName + "' in the database so let's create it.");
	// A page with no stored table gets an empty one that is not saved here, so two calls before
	// any save each return separate new tables.
	keyHash = new Hashtable();
      }else{
	if(trcLogger.isLoggable(16L))
	  trcLogger.trace(16L, CLASSNAME, RasReadKeyHashtable,
			  ": Found the favorite graph hash table for pageID='" + pageID + "' for username='" + myUserName + "' in the database.");
      }
    } catch(FnpDBErrorException db){
      trcLogger.exception(8L, CLASSNAME, RasReadKeyHashtable, db);
      trcLogger.stackTrace(8L, CLASSNAME, RasReadKeyHashtable);
      // Null signals a failed read, distinct from the empty table returned when the page simply
      // has no record.
      keyHash=null;
    }catch(Exception e){
      trcLogger.exception(8L, CLASSNAME, RasReadKeyHashtable, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasReadKeyHashtable);
      keyHash=null;
    }
    
    if (trcLogger.isLoggable(4L))
      trcLogger.exit(4L, CLASSNAME, RasReadKeyHashtable);

    return keyHash;
  }
  
  /**
   * This method deletes a key hashtable from the database
   *
   * @param pageID the pageID
   * @param request the HttpServletRequest
   *
   * @return true if successful, false otherwise
   */
  public static boolean deleteKeyHashtable(String pageID, HttpServletRequest request){

    // Remains false on any exception from the clear call.
    boolean successfulDelete=false;

    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    if (trcLogger.isLoggable(32L))
      trcLogger.trace(32L, CLASSNAME, RasDeleteKeyHashtable, ": the constructor");
    
    if (trcLogger.isLoggable(4L))
      trcLogger.entry(4L, CLASSNAME, RasDeleteKeyHashtable);

    String myUserName = FnpConsoleUtil.getUniqueIDForDBPref(request); 

    if(trcLogger.isLoggable(16L))
      trcLogger.trace(16L, CLASSNAME, RasDeleteKeyHashtable, ": myUserName is '" + myUserName + "'");
    
    try{
      // Built exactly as in readKeyHashtable, so for the same pageID this removes the table that
      // method would return.
      FnpKeyValPairMgr.clearKeyValuePair(myUserName, FnpKeyType.OPER, "FAVGRAPH_HASH&" + pageID);
      successfulDelete = true;
      if(trcLogger.isLoggable(16L))
	trcLogger.trace(16L, CLASSNAME, RasDeleteKeyHashtable,
			": Delete the the favorite graph hash table for pageID='" + pageID + "' for username='" + myUserName + "'.");
    } catch(FnpDBErrorException db){
      trcLogger.exception(8L, CLASSNAME, RasDeleteKeyHashtable, db);
      trcLogger.stackTrace(8L, CLASSNAME, RasDeleteKeyHashtable);
    }catch(Exception e){
      trcLogger.exception(8L, CLASSNAME, RasDeleteKeyHashtable, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasDeleteKeyHashtable);
    }
    
    if (trcLogger.isLoggable(4L))
      trcLogger.exit(4L, CLASSNAME, RasDeleteKeyHashtable);

    return successfulDelete;
  }
  
  /**
   * This method reads the save favorite graph object
   *
   * @param pageID the pageID
   * @param title the title
   * @param request the HttpServletRequest
   *
   * @return the favGraph if successful, null otherwise
   */
  public static FnpFavoriteGraphSettings readSaveFavoriteGraphObj(String pageID, String title, HttpServletRequest request){

    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    if (trcLogger.isLoggable(32L))
      trcLogger.trace(32L, CLASSNAME, RasReadSaveFavoriteGraphObj, ": the constructor");
    
    if (trcLogger.isLoggable(4L))
      trcLogger.entry(4L, CLASSNAME, RasReadSaveFavoriteGraphObj);

    String myUserName = FnpConsoleUtil.getUniqueIDForDBPref(request); 

    if(trcLogger.isLoggable(16L))
      trcLogger.trace(16L, CLASSNAME, RasReadSaveFavoriteGraphObj, ": myUserName is '" + myUserName + "'");

    FnpFavoriteGraphSettings favGraph=null;
    try{
      // Parts are joined with "&" and no escaping, e.g. pageID "P1" and title "CPU" give
      // "SAVE_FAVGRAPH_OBJ&P1&CPU"; pageID "A&B" with title "C" and pageID "A" with title "B&C"
      // both give "SAVE_FAVGRAPH_OBJ&A&B&C".
      favGraph = (FnpFavoriteGraphSettings) FnpKeyValPairMgr.getKeyObjectValue(myUserName, FnpKeyType.OPER, "SAVE_FAVGRAPH_OBJ&" + pageID + "&" + title);
      if(favGraph==null){
	if(trcLogger.isLoggable(16L))
	  trcLogger.trace(16L, CLASSNAME, RasReadSaveFavoriteGraphObj,
			  ": Couldn't find FnpFavoriteGraphSettings for pageID='" + pageID + "' and title='" + title + "' for username='" + myUserName + "' in the database so let's create it.");
	// Falls back to a settings object from the no-argument constructor; like the tables above, it
	// is returned without being stored.
	favGraph = new FnpFavoriteGraphSettings();
      }else{
	if(trcLogger.isLoggable(16L))
	  trcLogger.trace(16L, CLASSNAME, RasReadSaveFavoriteGraphObj,
	  ": Found FnpFavoriteGraphSettings for pageID='" + pageID + "' and title='" + title + "' for username='" + myUserName + "' in the database.");
      }
    } catch(FnpDBErrorException db){
      trcLogger.exception(8L, CLASSNAME, RasReadSaveFavoriteGraphObj, db);
      trcLogger.stackTrace(8L, CLASSNAME, RasReadSaveFavoriteGraphObj);
      // Null is returned on a store error or a failed cast, so callers should check for null
      // before using the settings.
      favGraph=null;
    }catch(Exception e){
      trcLogger.exception(8L, CLASSNAME, RasReadSaveFavoriteGraphObj, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasReadSaveFavoriteGraphObj);
      favGraph=null;
    }
    
    if (trcLogger.isLoggable(4L))
      trcLogger.exit(4L, CLASSNAME, RasReadSaveFavoriteGraphObj);

    return favGraph;
  }
  
  /**
   * This method deletes a save favorite graph object
   *
   * @param pageID the pageID
   * @param title the title
   * @param request the HttpServletRequest
   *
   * @return true if successful, false otherwise
   */
  public static boolean deleteSaveFavoriteGraphObj(String pageID, String title, HttpServletRequest request){

    // True only if the clear call below completes without throwing.
    boolean successfulDelete=false;

    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    if (trcLogger.isLoggable(32L))
      trcLogger.trace(32L, CLASSNAME, RasDeleteSaveFavoriteGraphObj, ": the constructor");
    
    if (trcLogger.isLoggable(4L))
      trcLogger.entry(4L, CLASSNAME, RasDeleteSaveFavoriteGraphObj);

    String myUserName = FnpConsoleUtil.getUniqueIDForDBPref(request); 

    if(trcLogger.isLoggable(16L))
      trcLogger.trace(16L, CLASSNAME, RasDeleteSaveFavoriteGraphObj, ": myUserName is '" + myUserName + "'");
    
    try{
      // Same composed key as readSaveFavoriteGraphObj, so the same pageID and title pair must be
      // passed to remove that record.
      FnpKeyValPairMgr.clearKeyValuePair(myUserName, FnpKeyType.OPER, "SAVE_FAVGRAPH_OBJ&" + pageID + "&" + title);
      successfulDelete = true;
      if(trcLogger.isLoggable(16L))
	trcLogger.trace(16L, CLASSNAME, RasDeleteSaveFavoriteGraphObj,
			": Delete the FnpFavoriteGraphSettings for pageID='" + pageID + "' and title='" + title + "' for username='" + myUserName + "' in the database.");
    } catch(FnpDBErrorException db){
      // Logged and swallowed; the method still reaches its exit trace and returns false.
      trcLogger.exception(8L, CLASSNAME, RasDeleteSaveFavoriteGraphObj, db);
      trcLogger.stackTrace(8L, CLASSNAME, RasDeleteSaveFavoriteGraphObj);
    }catch(Exception e){
      trcLogger.exception(8L, CLASSNAME, RasDeleteSaveFavoriteGraphObj, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasDeleteSaveFavoriteGraphObj);
    }
    
    if (trcLogger.isLoggable(4L))
      trcLogger.exit(4L, CLASSNAME, RasDeleteSaveFavoriteGraphObj);

    // A true result means only that the clear call did not throw.
    return successfulDelete;
  }
  
}
