/*
 * Builds one tab of the Zos thresholds notebook and gathers the threshold values entered on it.
 * The constructor reads the tab's FnpTabAndThresholds, creates one FnpZosThresholdsTableComponent
 * per FnpKeyArrayAndBundleName entry, stacks them in a vertical box layout and sets the translated
 * tab title. setThresholds, getThresholds and validate then go through every table in index order,
 * with keyBun_ and tableComp_ kept as parallel arrays of equal length. Entry and exit tracing at
 * level 4 is guarded by isLoggable, while exceptions are traced at level 8 unconditionally.
 */
package com.syrerio.itmnp.ui.gui.admin.zosmon;

import com.ibm.psw.wcl.components.notebook.WNotebookPage;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpZosMetricCat;
import com.syrerio.itmnp.ui.config.FnpZosThresholdDef;
import com.syrerio.itmnp.ui.config.FnpZosThresholdNumeric;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public class FnpZosThresholdsNotebookPage extends WNotebookPage implements FnpAdminConstants,
                                                                           FnpGUIConstants,
                                                                           FnpItmnpGUIConstants,
                                                                           FnpSessionConstants,
                                                                           RASIMessageEvent,
                                                                           RASITraceEvent
{

private static String COPYRIGHT =
                  "\n"+
                  "\n"+
                  "Licensed Materials - Property of Example Vendor\n"+
                  "5698-FNP\n" +
                  "(C) Copyright Example Vendor 2004.  All Rights Reserved.\n"+
                  "\n"+
                  "US Government Users Restricted Rights - Use, duplication or\n"+
                  "disclosure restricted by GSA ADP Schedule Contract with\n"+
                  "Example Vendor\n" +
                  "\n";

//--------------------------------- Class Name ----------------------------------

public static final String CLASSNAME =
   ( FnpZosThresholdsNotebookPage.fnpZosThresholdsNotebookPageClass == null ?
      fnpZosThresholdsNotebookPageClass = classForName("com.syrerio.itmnp.ui.gui.admin.zosmon.FnpZosThresholdsNotebookPage")
                                          : FnpZosThresholdsNotebookPage.fnpZosThresholdsNotebookPageClass ).getName();


//--------------------------------- RAS Init ------------------------------------



private Manager mgr = Manager.getManager();
/**
 * Loggers are created per instance and tagged with CLASSNAME; the constructor also adds the trace
 * logger to the ItmnpAdminUI group so its level follows the group's.
 */
private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli","ITMNP","ItmnpAdminUI",CLASSNAME);
private RASTraceLogger   trcLogger = mgr.createRASTraceLogger("Tivoli","ITMNP","ItmnpAdminUI",CLASSNAME);

//---------------------------------- Fields --------------------------------------

private static String TextEntryName = "textEntryName";
private static String ComboBoxName = "comboBoxName";

private static String TextEntry1 = "numberOfConnectionsText";
private static String RearmTextEntry1 = "numberOfConnectionsRearmText";
private static String Checkbox1 = "numberOfConnectionsCheckbox";
private static String Radio1 = "numberOfConnectionsRadioBG";

private Locale locale_ = null;
/**
 * Starts false from the constructor and changes only through hasPresence.
 */
private boolean present_ = false;
/**
 * Null until setCategory is called; nothing else in this class sets it.
 */
private FnpZosMetricCat category_ = null;
private FnpTabAndThresholds info_ = null;
private WBoxLayout wbl_ = null;
/**
 * Indexed in step with tableComp_: entry x configures table x, and its length bounds every loop
 * over the tables.
 */
private FnpKeyArrayAndBundleName[] keyBun_;
private WNotebookPage[] wnbp_ = null;
private FnpZosThresholdsTableComponent[] tableComp_ = null;
private FnpConfigCollection cc_ = null;
private FnpSetZosThresholdsStep thisStep_ = null;


//------------------------------------ RAS -----------------------------------------


private static final String
  RasFnpZosThresholdsNotebookPage = "FnpZosThresholdsNotebookPage",
  RasIsPresent                    = "isPresent()",
  RasHasPresence                  = "hasPresence(boolean)",
  RasGetCategory                  = "getCategory()",
  RasSetCategory                  = "setCategory()",
  RasGetTabTitle                  = "getTabTitle()",
  RasSetThresholds                = "setThresholds(FnpZosThresholdDef)",
  RasGetThresholds                = "getThresholds()",
  RasValidate                     = "validate()";
 
// constructor
public FnpZosThresholdsNotebookPage( FnpSetZosThresholdsStep thisStep , FnpTabAndThresholds info ,
                                     Locale locale)
{
 thisStep_ = thisStep;
 locale_ = locale;
 info_ = info;

 mgr.addLoggerToGroup( trcLogger,"ItmnpAdminUI");  // for group control
 if(((RASLogger)trcLogger).isLoggable(32L))
  trcLogger.trace(32L,this,RasFnpZosThresholdsNotebookPage,": The constructor");

 if(((RASLogger)trcLogger).isLoggable(4L))
  trcLogger.entry(4L,this,RasFnpZosThresholdsNotebookPage);

 try
 {
  wbl_ = new WBoxLayout("vertical");
  hasPresence( false );
  keyBun_ = (info_.getKeyBun());
  // A null key array from info_ throws a NullPointerException here, which the catch below traces.
  int numOfTables = keyBun_.length;
  tableComp_ = new FnpZosThresholdsTableComponent[numOfTables];  
  for ( int x = 0; x < numOfTables; x++ )
  {
   // Each table receives its position x, so a page with three entries builds tables 0, 1 and 2 in
   // display order.
   tableComp_[x] = new FnpZosThresholdsTableComponent( thisStep_ , keyBun_[x] , x , locale_ );
   wbl_.add( tableComp_[x] );
  }
  // getTabTitle reads locale_ and info_, which is why both are assigned before this block.
  setTabText( getTabTitle() );
  add( wbl_ );
 }
 catch(Exception e)
 {
  // After tracing, the constructor returns early without the exit trace, and the page may be left
  // without its layout, tab text or a fully filled tableComp_ array.
  trcLogger.exception(8L,this,RasFnpZosThresholdsNotebookPage,e);
  trcLogger.stackTrace(8L,this,RasFnpZosThresholdsNotebookPage);
  return;
 }
 if(((RASLogger)trcLogger).isLoggable(4L))
  trcLogger.exit(4L,this,RasFnpZosThresholdsNotebookPage);
}


public boolean isPresent()
{
 return present_;
}

public void hasPresence( boolean present )
{
 present_ = present;
}

public FnpZosMetricCat getCategory()
{
 return category_;
}

public void setCategory( FnpZosMetricCat cat )
{
 category_ = cat;
}

public String getTabTitle()
{
 // The tab key is looked up in the admin resource bundle for the page's locale.
 String tab =  FnpNLSUtil.getString(locale_, info_.getTabKey()  ,
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources" );
 return tab;
}

public void setThresholds( FnpItmnpWizard wizard , FnpZosThresholdDef threshDef )
{
 if(((RASLogger)trcLogger).isLoggable(4L))
  trcLogger.entry(4L,this,RasSetThresholds);

 // The same wizard and definition go to every table in index order.
 int numOfTables = keyBun_.length;
 for( int x = 0; x < numOfTables; x++ )
  tableComp_[x].setThresholds( wizard , threshDef );

 if(((RASLogger)trcLogger).isLoggable(4L))
  trcLogger.exit(4L,this,RasSetThresholds);
}

public FnpZosThresholdDef getThresholds()
{
 if(((RASLogger)trcLogger).isLoggable(4L))
  trcLogger.entry(4L,this,RasGetThresholds);

 int numOfTables = keyBun_.length;
 // Starts from an empty definition and merges every table's items into it, table 0 first.
 FnpZosThresholdDef tDef = new FnpZosThresholdDef();

 for( int x = 0; x < numOfTables; x++ )
 {
  Collection thresholds = tableComp_[x].getThresholds().getItems();
  Iterator i = thresholds.iterator();
  while( i.hasNext() )
  {
   try
   {
    // Items are cast to FnpZosThresholdNumeric; the catch handles only duplicates, so any other
    // exception leaves the method.
    FnpZosThresholdNumeric nextThresh = (FnpZosThresholdNumeric)i.next();
    tDef.addThreshold( nextThresh );
   }
   catch( FnpDuplicateException e)
   {
    // A threshold rejected as a duplicate is traced and skipped, and collection continues with the
    // next item.
    trcLogger.exception(8L,this,RasGetThresholds,e);
    trcLogger.stackTrace(8L,this,RasGetThresholds);
   }
  }
 }

 if(((RASLogger)trcLogger).isLoggable(4L))
  trcLogger.exit(4L,this,RasGetThresholds);
 return tDef;
}

public boolean validate()
{
 if(((RASLogger)trcLogger).isLoggable(4L))
  trcLogger.entry(4L,this,RasValidate);

 boolean compValid = true;

 int numOfTables = keyBun_.length;
 try
 {
  for( int x = 0; x < numOfTables; x++ )
  {
   // Every table is validated even after one fails, so the result is false if any table reports
   // false.
   if( tableComp_[x].validate() == false)
    compValid = false;
  }
 }
 catch(Exception e)
 {
  // Any exception from a table also makes the page invalid; tables after the failing one are then
  // not validated.
  compValid = false;
  trcLogger.exception(8L,this,RasValidate,e);
  trcLogger.stackTrace(8L,this,RasValidate);
 }

 if(((RASLogger)trcLogger).isLoggable(4L))
  trcLogger.exit(4L,this,RasValidate);
 return compValid;
}
// Loads a class by name for the CLASSNAME constant
   static Class classForName(String className) {
     try
     {
       // The checked ClassNotFoundException is rethrown as an Error so this can be called while
       // initialising the static CLASSNAME field.
       return Class.forName(className);
     } catch(ClassNotFoundException x)
     {
       throw new NoClassDefFoundError(x.getMessage());
     }
   }
   /**
    * Set while CLASSNAME is initialised, by the conditional assignment in its initializer.
    */
   static Class fnpZosThresholdsNotebookPageClass;
}
