package com.syrerio.itmnp.ui.gui.admin.configopts;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WPage;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.ClassValidator;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RangeValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.core.trigger.TriggerException;
import com.ibm.psw.wcl.core.trigger.TriggerManager;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpDateTime;
import com.syrerio.itmnp.ui.config.FnpKeyType;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.admin.purge.PurgeUtility;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpTasks;
import com.syrerio.itmnp.ui.gui.common.FnpTextEntry;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Calendar;
import java.util.Date;
import java.util.EventObject;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * 
 * This is the data base config page.
 * From here the user can set the various parameters related to the data base purge.
 * It describes a page to set up the data base purge timer and to initiate the 
 * data purge.
 *
 */




public class FnpDatabaseConfig extends FnpDatabasePageComponent implements

    FnpAdminConstants, FnpGUIConstants, FnpItmnpGUIConstants,
    FnpSessionConstants, FnpTasks, RASITraceEvent, RASIMessageEvent {
       public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5698-FNP\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n";

    // Trace and Logging
    private static final String CLASSNAME = FnpDatabaseConfig.class.getName();
    private static final Manager mgr = Manager.getManager();
    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger(
	    "Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger(
	    "Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

    // Fields
    private static final String FormName = "FnpDatabaseConfig";
    private static final String HelpID = "fnp_win_configdatabasesetup";
	
	/**
	 * retainData is the number of days we want to keep the data in the data base tables.
	 */
    private static final String RetainData = "retainData";
    
    /**
     * purgeDataCheckBox is user preference to purge data when etl completes.
     * If the user wants to purge the data at the time of the etl run, then this will be true.
     * If the user does not want to purge the data at the time of the etl run, then this will be false.
     */
    private static final String PurgeDataCheckBox = "purgeDataCheckBox";
    
    /**    
     * PurgeTime is the time of day to purge the ETL tables.
     */
     private static final String PurgeTime = "purgeTime";
     
     /**
     * okButton is the button to click on to submit changes to the data base.
     */    
    private static final String OkButton = "okButton";
    
    /**
     * cancelButton is button to click on to cancel changes to the data base.
     */ 
    private static final String CancelButton = "cancelButton";
    
    /**
     * purgeButton is button to click on to purge the data now.
     */ 
    private static final String PurgeButton = "purgeButton";

    /**
    * Buttons of the confirmation message shown before purging the data.
    */
    private static final String DecisionOkButton = "decisionOkButton";   
    private static final String DecisionCancelButton = "decisionCancelButton";         

    private static final String SSL_PROTOCOL = "com.ibm.net.ssl.internal.www.protocol";
    private static final String SSL_PROTOCOL_PLUS_DELIM = "com.ibm.net.ssl.internal.www.protocol|";
    private static final String SYSTEM_PROPERTY_FOR_PROTOCOL = "java.protocol.handler.pkgs"; 
    private static final String COOKIE_REQUEST_PROPERTY = "cookie";    
    private static final String HTTPS = "https"; 
    private static final String COOKIE_DELIMITER_EQUAL = "=";
    private static final String COOKIE_DELIMITER_SEMICOLON = ";";
    // Attributes
    private FnpCreateDatabaseConfigGUI dbGui_ = null;    
    private String label_ = null; //pretext entry box label

    private String fdaLabel_ = null; //field description text

    private String title_ = null; //form title label
    private String desc_ = null;
    private Locale locale_ = null;
    private HttpSession session_ = null;
    private FnpTask myTask_ = null;
    private String myUserID_ = null;
    private WMessageBox msgBox_ = null;
    private DeviceContext devContext_ = null;
    private FnpConfigCollection cc_ = null;
    
    /**
     * get retainData from the data base, (named DBRetainData in the data base) the number of days
	 * we want to keep the data in the data base tables.
	 */
    private String RetainDataFromDatabase_ = null;    
    
    /**
     * get purgeDataCheckBox from the data base, (named DBPurgeData in the data base).
     * If the user wants to purge the data at the time of the etl run, then this will be true.
     * If the user does not want to purge the data at the time of the etl run, then this will be false.
     */ 
     private String PurgeDataFromDatabase_ = null;   
    
        
    /**    
     * PurgeTime is the time of day to purge the ETL tables.
     */
     private Date PurgeTimeFromDatabase_ = null;  // (named DBPurgeTime in the data base)
     private GregorianCalendar purgeTimeDefault_ = null; //default purge time is 2 am
     
     private WCheckBox wPurgeDataCheckBox_ = null;
     private FnpTextEntry wRetainDataField_ = null;
     private WTimeChooser wPurgeTimeChooser_ = null;
     private WButton okButton_ = null;
     private WButton cancelButton_ = null;
     private WButton purgeButton_ = null;    
     private WGridLayout wFieldsLayout_;
     private WBoxLayout wButtonLayout_;
     private WBoxLayout wBoxLayoutForForm_;
     private WForm wForm_;
     private int tabIndex_ = 1;  // value to start tab index with
     
    // RAS method names
    private static final String RasFnpDatabaseConfig = "FnpDatabaseConfig.java constructor";
    private static final String RasECommandListener = "FnpDatabaseConfig.java method ECommandListener";
    private static final String RasIsNewStringDiffThanDatabaseValue = "FnpDatabaseConfig.java method isNewStringDiffThanDatabaseValue";
    private static final String RasIsNewDateDiffThanDatabaseValue = "FnpDatabaseConfig.java method isNewDateDiffThanDatabaseValue";
    private static final String RasCreatePathForPurgeUtility = "FnpDatabaseConfig.java method createPathForPurgeUtility";
    private static final String RasSetJavaProtocolHandler = "FnpDatabaseConfig.java method setJavaProtocolHandler";
    private static final String RasGetCookieKeyValuePair = "FnpDatabaseConfig.java method getCookieKeyValuePair";    
    private static final String RasNumericValidator = "FnpDatabaseConfig.java method NumericValidator";
    private static final String RasTimeValidator = "FnpDatabaseConfig.java method TimeValidator";
    private static final String RasGetOutput ="getOutput(RenderingContext)";
    
    /**
     * Creates the data base configuration component.
     * 
     */
    public FnpDatabaseConfig(HttpServletRequest req, FnpGUIContext guiCtx,
	    FnpCreateDatabaseConfigGUI dbGui, String actionType, FnpTask task) {
	super(req, guiCtx, dbGui, actionType);
	mgr.addLoggerToGroup(FnpDatabaseConfig.trcLogger, "ItmnpAdminUI" );

	if(FnpDatabaseConfig.trcLogger.isLoggable(32L))
	{
	    FnpDatabaseConfig.trcLogger.trace(
		            32L,
		            CLASSNAME,
		            RasFnpDatabaseConfig,
		            ": the constructor");
	}
	if (FnpDatabaseConfig.trcLogger.isLoggable(4L))
	{
	    FnpDatabaseConfig.trcLogger.entry(
		        4L,
		        CLASSNAME,
		        RasFnpDatabaseConfig);
	}
	
	dbGui_ = dbGui;
	locale_ = req.getLocale();
	session_ = req.getSession();
	devContext_ = new DeviceContext(req);
	myTask_ = task;

	//set title, header, and messagebox
	title_ = FnpNLSUtil.getString(locale_, "PAGE_DATABASE_CONFIG", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
	// The page title also becomes the GUI's default description.
	this.setTitle(title_);
	((FnpAdminGUI) dbGui_).setDefaultDescription(title_);

	if(FnpDatabaseConfig.trcLogger.isLoggable(16L))
	{
	    FnpDatabaseConfig.trcLogger.trace(
		        16L,
		        CLASSNAME,
		        RasFnpDatabaseConfig,
		        ": page title = '" + title_ + "'");
	}
	
	desc_ = FnpNLSUtil.getString(locale_, "DESC_DATABASE_CONFIG", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
	this.setDescription(desc_);
	dbGui_.setHelpID(HelpID);
	msgBox_ = ((FnpTaskGUI) dbGui_).getTheMessageBox();
	// The shared message box of the task GUI is placed first, above the form.
	this.add(msgBox_);

	//create form
	wForm_ = new WForm(FormName);
	wForm_.addCommandListener(new ECommandListener());

	// Create a layout to position the form under the message area
	WBoxLayout wBoxLayoutAfterTitle = new WBoxLayout();	
	wBoxLayoutAfterTitle.setGap( 15 );
	this.add( wBoxLayoutAfterTitle );			
	wBoxLayoutAfterTitle.add( wForm_ );

	// Create a layout for the form
	wBoxLayoutForForm_ = new WBoxLayout();	
	wBoxLayoutForForm_.setGap( 20 );	

    // Create the fields layout
	WGridLayout wFieldsLayout_ = new WGridLayout( 3, 1 );	
	wFieldsLayout_.setGap( 10 );	
	// A null width lets the layout size itself to its content.
	wFieldsLayout_.setWidth( null );

	// Create the button layout
	wButtonLayout_ = new WBoxLayout("horizontal");	
	wButtonLayout_.setGap( 5 );	
	wButtonLayout_.setWidth( null );

	wForm_.add( wBoxLayoutForForm_ );

	//create text fields and assign to form
	label_ = FnpNLSUtil.getString(locale_, "NUM_DAYS_RETAIN_DATA", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources" );
	fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_DBPURGEPREF_RETAINDATA", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources" );
	wRetainDataField_ = new FnpTextEntry();
	wRetainDataField_.setName(RetainData);
	wRetainDataField_.setLabel(label_);
	wRetainDataField_.setFDATitle( label_ );
	wRetainDataField_.setFDAText( fdaLabel_ );		
	wRetainDataField_.addValidator( new NumericValidator() );
	wRetainDataField_.setStatus(1);
	wRetainDataField_.setEnabled( true );      	
	// Tab order follows creation order: fields first, then OK, Cancel and Purge.
	wRetainDataField_.setTabIndex( tabIndex_++ );	
	wFieldsLayout_.add(wRetainDataField_);
	
	//create text fields and assign to form
	label_ = FnpNLSUtil.getString(locale_, "PURGE_TIME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources" );
	fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_DBPURGEPREF_PURGETIME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources" );	
	wPurgeTimeChooser_ = new WTimeChooser();
	wPurgeTimeChooser_.setName(PurgeTime);
	wPurgeTimeChooser_.setLabel(label_);	
	wPurgeTimeChooser_.setFDATitle( label_ );
	wPurgeTimeChooser_.setFDAText( fdaLabel_ );	
	// A non-lenient chooser rejects out-of-range times such as 25:70 instead of rolling them over.
	wPurgeTimeChooser_.setLenient(false);
	wPurgeTimeChooser_.addValidator( new TimeValidator() );	
	wPurgeTimeChooser_.setStatus(1);
	wPurgeTimeChooser_.setEnabled( true );       
	wPurgeTimeChooser_.setTabIndex( tabIndex_++ );	
	wFieldsLayout_.add(wPurgeTimeChooser_);

	//create check box and assign to form
	label_ = FnpNLSUtil.getString(locale_, "ETL_COMPLETION", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources" );	
	fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_DBPURGEPREF_ETL", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources" );		
	// The checkbox shows its text beside the box, so the separate label is left empty.
	wPurgeDataCheckBox_ = new WCheckBox(PurgeDataCheckBox, "");
	wPurgeDataCheckBox_.setLabel("");
	wPurgeDataCheckBox_.setText(label_);
	wPurgeDataCheckBox_.setFDATitle( label_ );
	wPurgeDataCheckBox_.setFDAText( fdaLabel_ );		
	wPurgeDataCheckBox_.setStatus(0);
	wPurgeDataCheckBox_.setEnabled( true );      		
	wPurgeDataCheckBox_.setTabIndex( tabIndex_++ );	
	wFieldsLayout_.add(wPurgeDataCheckBox_);	

	wBoxLayoutForForm_.add( wFieldsLayout_ );

	//create button and assign to form
	label_ = FnpNLSUtil.getString(locale_, "OK_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources" );
	fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_BUTTON_OK", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources" );		
	okButton_ = new WButton(OkButton, label_);
	okButton_.setFDATitle( label_ );
	okButton_.setFDAText( fdaLabel_ );	        	
	okButton_.addCommandListener(new ECommandListener());
	okButton_.setTabIndex( tabIndex_++ );	
	// All three buttons submit the form, so field values are posted with each command.
	okButton_.setSubmit( true );
	
	//create button and assign to form
	label_ = FnpNLSUtil.getString(locale_, "CANCEL_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources" );	
	fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_BUTTON_CANCEL", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources" );	    
	cancelButton_ = new WButton(CancelButton, label_);
	cancelButton_.setFDATitle( label_ );
	cancelButton_.setFDAText( fdaLabel_ );	        	
	cancelButton_.addCommandListener(new ECommandListener());
	cancelButton_.setTabIndex( tabIndex_++ );
	cancelButton_.setSubmit( true );	
	// Cancel is its own validation target, so its submit does not run the field validators that
	// guard OK and Purge.
	cancelButton_.setValidationTarget(cancelButton_);
	
	//create button and assign to form
	label_ = FnpNLSUtil.getString(locale_, "PURGE_DATA_NOW_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources" );		
	fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_BUTTON_PURGEDATANOW", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources" );
	purgeButton_ = new WButton(PurgeButton, label_);
	purgeButton_.setFDATitle( label_ );
	purgeButton_.setFDAText( fdaLabel_ );	           	
	purgeButton_.addCommandListener(new ECommandListener());
	purgeButton_.setTabIndex( tabIndex_++ );		
	purgeButton_.setSubmit( true );	


	wButtonLayout_.add( okButton_ );

	wButtonLayout_.add( cancelButton_ );

	wButtonLayout_.add( purgeButton_ );	
	
	wBoxLayoutForForm_.add( wButtonLayout_ );		
	
	// The configuration collection is fetched per request and kept for the page.
	cc_ = FnpConfigCollFactory.getConfigCollection(req);

	//get data from database
	try
	{
	    
	    //get string value for number of days to retain data in data base
	    RetainDataFromDatabase_ = FnpKeyValPairMgr
		    .getKeyStringValue(myUserID_,FnpKeyType.SETTINGS,"DBRetainData");
	    //get time object for purge time from data base
		    PurgeTimeFromDatabase_ = (Date) FnpKeyValPairMgr
		    .getKeyObjectValue(myUserID_,FnpKeyType.SETTINGS,"DBPurgeTime");    
	    //get string value whether to purge on completion of etl
		    PurgeDataFromDatabase_ = FnpKeyValPairMgr
		    .getKeyStringValue(myUserID_,FnpKeyType.SETTINGS,"DBPurgeData");
	
	} // try
	catch (FnpDBErrorException e)
	{
	    ((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU004E");
	}
	catch (Exception e)
	{
	    FnpDatabaseConfig.trcLogger.exception(
		        8L,
		        CLASSNAME,
		        RasFnpDatabaseConfig, e);		
		FnpDatabaseConfig.trcLogger.stackTrace(
			    8L,
			    CLASSNAME,
			    RasFnpDatabaseConfig);
	} // catch
	
		
	// With no stored value, the retain field defaults to 2 days.
	if (RetainDataFromDatabase_ == null)
	{
	    wRetainDataField_.setText(String.valueOf(2));
		if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {			
		    FnpDatabaseConfig.trcLogger.trace(
	                16L,
	                CLASSNAME,
	                RasFnpDatabaseConfig,
	                ": Database value is null. Set initial value of wRetainDataField_ to default value='" + String.valueOf(2) + "'");					
		}	    
	}

	else
	{
	    wRetainDataField_.setText(RetainDataFromDatabase_);
		if (FnpDatabaseConfig.trcLogger.isLoggable(16L))
		{
		    FnpDatabaseConfig.trcLogger.trace(
	                16L,
	                CLASSNAME,
	                RasFnpDatabaseConfig,
	                ": Use the database value. Set initial value of wRetainDataField_ to database value='" + RetainDataFromDatabase_ + "'");					
		}	    
	}
	
	if (PurgeTimeFromDatabase_ == null)
	{
	    //initialize calendar
	    //purge time from database is null, set time default to 2 a.m.
	    purgeTimeDefault_ = new GregorianCalendar(locale_);
	    Calendar.getInstance(locale_);
		purgeTimeDefault_.set(Calendar.HOUR_OF_DAY,2);	
		purgeTimeDefault_.set(Calendar.MINUTE,0);
		purgeTimeDefault_.set(Calendar.SECOND,0);
		
	    wPurgeTimeChooser_.setCurrentTime(purgeTimeDefault_.getTime());
		if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {
		    FnpDatabaseConfig.trcLogger.trace(
	                16L,
	                CLASSNAME,
	                RasFnpDatabaseConfig,
	                ": Database value is null. Set initial value of wPurgeTimeChooser_ to default value='" + purgeTimeDefault_.getTime() + "'");					
		}	    	    
	}
	else
	{
	    wPurgeTimeChooser_.setCurrentTime(PurgeTimeFromDatabase_);	
		if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {
		    FnpDatabaseConfig.trcLogger.trace(
	                16L,
	                CLASSNAME,
	                RasFnpDatabaseConfig,
	                ": Use the database value. Set initial value of wPurgeTimeChooser_ to database value='" + PurgeTimeFromDatabase_ + "'");					
		}	        
	}
	
	
	// The chooser shows hours and minutes in the user's time format. Seconds are not shown.
	String timeFormat = FnpDateTime.getUserTimeFormatNoSeconds(req);
	
	// Set the time format to use in the Time Chooser
	wPurgeTimeChooser_.setTimeFormatPattern(timeFormat);		
	
	
	if (PurgeDataFromDatabase_ == null)
	{
	    wPurgeDataCheckBox_.setChecked(true);	    
		if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {
		    FnpDatabaseConfig.trcLogger.trace(
	                16L,
	                CLASSNAME,
	                RasFnpDatabaseConfig,
	                ": Database value is null. Set initial value of wPurgeDataCheckBox_ to default which is setChecked(true)");					
		}	    
	}
	else
	{
		if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {	
		    FnpDatabaseConfig.trcLogger.trace(
	                16L,
	                CLASSNAME,
	                RasFnpDatabaseConfig,
	                ": Value of PurgeDataFromDatabase_ is '" + PurgeDataFromDatabase_ +"'" );					
		}	    		
	    // A stored value other than "true" or "false" falls back to checked, the same as a missing
	    // value.
	    if (PurgeDataFromDatabase_.equals("true"))
	    {
	    	wPurgeDataCheckBox_.setChecked(true);
			if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {
			    FnpDatabaseConfig.trcLogger.trace(
		                16L,
		                CLASSNAME,
		                RasFnpDatabaseConfig,
		                ": Use the database value. Set initial value of wPurgeDataCheckBox_ to database value of true");					
			}	    		    	
	    }
	    else if (PurgeDataFromDatabase_.equals("false"))
	    {
	    	wPurgeDataCheckBox_.setChecked(false);
			if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {
			    FnpDatabaseConfig.trcLogger.trace(
		                16L,
		                CLASSNAME,
		                RasFnpDatabaseConfig,
		                ": Use the database value. Set initial value of wPurgeDataCheckBox_ to database value of false");					
			}	    		    		    	
	    }
	    else
	    {
	    	wPurgeDataCheckBox_.setChecked(true);
			if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {
			    FnpDatabaseConfig.trcLogger.trace(
		                16L,
		                CLASSNAME,
		                RasFnpDatabaseConfig,
		                ": Database contained an invalid value.  Set wPurgeDataCheckBox_ to default which is setChecked(true)");					
			}	    		    		    		
	    }
	    
	}
	  
    // Set the focus to be on the retain data text entry box
    String Focus = "document." + FormName + "." + RetainData + ".focus()";
    ((WPage) dbGui_).setOnLoad(Focus);  
    
    // Add tab key handling for Internet Explorer
    if(devContext_.getBrowserVendor().equals("Microsoft Internet Explorer"))
    {
        ((FnpAdminGUI) dbGui_).add(FnpGUIUtil.accessibilityKeys());
        String script = "chkForTab(event,'" + FormName + "',this)";	    	
    	wRetainDataField_.setOnKeyDown(script);
    }  

    if (FnpDatabaseConfig.trcLogger.isLoggable(4L))
    {
			FnpDatabaseConfig.trcLogger.exit(
		            4L,
		            CLASSNAME,
		            RasFnpDatabaseConfig);
    }



    } // constructor

    /** 
     * This method compares the string the user entered in the text field with the value for this 
     * field from the database.
     * Precondition:  The field that is passed to this function must have an existing
     * string value in the FnpDatabaseConfig 
     * @param newValue  This is the value the user entered in the data base purge form.
     * @param dbValue  This is the value taken from the database
     * @return  Returns a boolean for whether or not the new  value is different from the existing
     * value in the database.  If the values are different, this means that field value has been updated and
     * the new value should be saved to the database.
     */
    
    
    public boolean isNewStringDiffThanDatabaseValue(String newValue, String dbValue)
    {
        boolean returnDiff = true;
		if (FnpDatabaseConfig.trcLogger.isLoggable(4L))
		{
		    FnpDatabaseConfig.trcLogger.entry(
		            4L,
		            CLASSNAME,
		            RasIsNewStringDiffThanDatabaseValue);
		}    
		// newValue must not be null. A null dbValue simply yields true.
		if (newValue.equals(dbValue))
		{
		    returnDiff = false;
		}
		else
		{
		    returnDiff = true;
		}

		if (FnpDatabaseConfig.trcLogger.isLoggable(16L))
		{
		    FnpDatabaseConfig.trcLogger.trace(
		            16L,
		            CLASSNAME,
		            RasIsNewStringDiffThanDatabaseValue,
		            ": returnDiff='" + returnDiff + "' for newValue='" + newValue + "' and dbValue='" + dbValue + "'");                
			FnpDatabaseConfig.trcLogger.exit(
		            4L,
		            CLASSNAME,
		            RasIsNewStringDiffThanDatabaseValue);                
		}
		return (returnDiff);
    }
    
    
    /** 
     * This method compares the time the user entered in the time field with the value for this 
     * field from the database.
     * Precondition:  The field that is passed to this function must have an existing
     * value in the FnpDatabaseConfig 
     * @param newValue  This is the value the user entered in the data base purge form.
     * @param dbValue  This is the value taken from the database
     * @return  Returns a boolean for whether or not the new  value is different from the existing
     * value in the database.  If the values are different, this means that field value has been updated and
     * the new value should be saved to the database.
     */
    
    
    public boolean isNewDateDiffThanDatabaseValue(Date newValue, Date dbValue)
    {
        boolean returnDiff = true;
		if (FnpDatabaseConfig.trcLogger.isLoggable(4L))
		{
		    FnpDatabaseConfig.trcLogger.entry(
		            4L,
		            CLASSNAME,
		            RasIsNewDateDiffThanDatabaseValue);
		}    
		
		
		if (newValue.equals(dbValue))
		{
		    returnDiff = false;
		}
		else
		{
		    returnDiff = true;
		}

		if (FnpDatabaseConfig.trcLogger.isLoggable(16L))
		{
		    FnpDatabaseConfig.trcLogger.trace(
		            16L,
		            CLASSNAME,
		            RasIsNewDateDiffThanDatabaseValue,
		            ": returnDiff='" + returnDiff + "' for newValue='" + newValue + "' and dbValue='" + dbValue + "'");                
		}
		if (FnpDatabaseConfig.trcLogger.isLoggable(4L))
		{
		    FnpDatabaseConfig.trcLogger.exit(
		            4L,
		            CLASSNAME,
		            RasIsNewDateDiffThanDatabaseValue);                
		}
		return (returnDiff);
        
    }
    
    
    
    
    /**
     * This method builds the URL of the PurgeUtility servlet from the current
     * request's protocol, server name, port and context path.
     * 
     * @return String URL of the PurgeUtility servlet
     */
    public String createPathForPurgeUtility(HttpServletRequest request)
    {
        if (FnpDatabaseConfig.trcLogger.isLoggable(4L))
        {
    	    FnpDatabaseConfig.trcLogger.entry(
    	            4L,
    	            CLASSNAME,
    	            RasCreatePathForPurgeUtility);
        }
	String theUrlData = "";

	// Obtain the protocol, servername, port and context path.
	String protocol = request.getScheme();
	String contextPath = request.getContextPath();
	String serverName = request.getServerName();
	
	int serverPort = request.getServerPort();	

	// set the name of the servlet class to be invoked
	String thePurgeUtility = "/PurgeUtility?";

	StringBuffer urlStringBuffer = new StringBuffer();

	/*
	 * Construct a URL that points to the PurgeUtility servlet.
	 */
	
	// append the http protocol
	urlStringBuffer.append(protocol);

	// append the host name
	urlStringBuffer.append("://");
	urlStringBuffer.append(serverName);

	// append the port, protocol and context path
	urlStringBuffer.append(":");
	urlStringBuffer.append(serverPort);
	urlStringBuffer.append(contextPath);

	// append the servlet name to the url
	urlStringBuffer.append(thePurgeUtility);

	// convert the string buffer url to a simple string
	theUrlData = urlStringBuffer.toString();

	if (FnpDatabaseConfig.trcLogger.isLoggable(4L))
	{
	    FnpDatabaseConfig.trcLogger.exit(
	            4L,
	            CLASSNAME,
	            RasCreatePathForPurgeUtility);
	}

	return theUrlData;
    } // end

    

    /**
     * This method should be called for an HTTPS transport requests.
     * This method sets the system property for the protocol handler to support SSL sockets.
     * The SSL protocol handler is put in front of any protocol handlers already set.
     */
    public void setJavaProtocolHandler()
    {
	if (FnpDatabaseConfig.trcLogger.isLoggable(4L))
    {
	    FnpDatabaseConfig.trcLogger.entry(
	            4L,
	            CLASSNAME,
	            RasSetJavaProtocolHandler);
    }
	/*
	 * Set java.protocol.handler.pkgs=com.ibm.net.ssl.internal.www.protocol. This
	 * system property is needed to view the https protocol
	 */
	String sProp = System.getProperty(SYSTEM_PROPERTY_FOR_PROTOCOL);

	if ( sProp == null )
	{
	    System.setProperty( SYSTEM_PROPERTY_FOR_PROTOCOL, SSL_PROTOCOL );
	}
	else if ( !sProp.equals( SSL_PROTOCOL ) && !sProp.startsWith( SSL_PROTOCOL_PLUS_DELIM ) )
	{
		System.setProperty( SYSTEM_PROPERTY_FOR_PROTOCOL, SSL_PROTOCOL_PLUS_DELIM + sProp );
	}
	if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {
	    // This reads back the global system property, which other code in the JVM may also change.
	    String currentProp = System.getProperty(SYSTEM_PROPERTY_FOR_PROTOCOL);
	    
	    if (currentProp != null) {
	        FnpDatabaseConfig.trcLogger.trace(
	                16L,
	                CLASSNAME,
	                RasSetJavaProtocolHandler,
		    ": Set https protocol='" + currentProp +"'");
	    }
	    else {
	        FnpDatabaseConfig.trcLogger.trace(
	                16L,
	                CLASSNAME,
	                RasSetJavaProtocolHandler,
		    ": Error: Set https protocol to null!");
	    }
	}
	
	if (FnpDatabaseConfig.trcLogger.isLoggable(4L))
	{
	    FnpDatabaseConfig.trcLogger.exit(
	            4L,
	            CLASSNAME,
	            RasSetJavaProtocolHandler);
	}
	return;
    }
    
    
    /***
     * This method extracts all the cookie key/value pairs of the request.
     * 
     * @param request-
     *            the incoming request to this method
     * @return cookieStringBuffer a string of key=value; pairs for the cookies.
     */
    public String getCookieKeyValuePair( HttpServletRequest request)
    {
	if (FnpDatabaseConfig.trcLogger.isLoggable(4L))
	{
	    FnpDatabaseConfig.trcLogger.entry(
	            4L,
	            CLASSNAME,
	            RasGetCookieKeyValuePair);
	}

	StringBuffer cookieStringBuffer = new StringBuffer();

	String cookieName = null;
	String cookieValue = null;

	// getCookies returns null when the request carries no cookies. The loop condition covers that
	// case, and the result is then "".
	Cookie[] myCookies = request.getCookies();

	/*
	 * Obtain the cookie contents. All the cookie key value pairs in the incoming
	 * request will be collected in this function. All the cookie data will be
	 * stored in a cookieStringBuffer as a key value pair.
	 */
	for (int i = 0; myCookies != null && i < myCookies.length; i++) 
	{
	    cookieName = myCookies[i].getName();
	    cookieValue = myCookies[i].getValue();
	    // Cookies with a null name or value are skipped. The others are joined as "a=1;b=2;", with
	    // a trailing semicolon after the last pair.
	    if ( (cookieName != null) && (cookieValue != null) )
	    {
		cookieStringBuffer.append( cookieName );
		cookieStringBuffer.append(COOKIE_DELIMITER_EQUAL);

		cookieStringBuffer.append( cookieValue );
		cookieStringBuffer.append(COOKIE_DELIMITER_SEMICOLON);
		if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {
		    FnpDatabaseConfig.trcLogger.trace(
		            16L,
		            CLASSNAME,
		            RasGetCookieKeyValuePair,
		            "key value pair added for " + cookieName);
		}
	    }

	} // end of for()
	
	if (cookieStringBuffer != null ) {
	    if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {
	FnpDatabaseConfig.trcLogger.trace(
	        16L,
	        CLASSNAME,
	        RasGetCookieKeyValuePair,
	        "cookieStringBuffer length is " + cookieStringBuffer.length());
	    }
	}
	else if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {
	    FnpDatabaseConfig.trcLogger.trace(
	            16L,
	            CLASSNAME,
	            RasGetCookieKeyValuePair,
	            "cookieStringBuffer is null");
		}

	if (FnpDatabaseConfig.trcLogger.isLoggable(4L))
	{
	    FnpDatabaseConfig.trcLogger.exit(
	            4L,
	            CLASSNAME,
	            RasGetCookieKeyValuePair);
	}

	return(cookieStringBuffer.toString());
    }

    
    /*
     * This validator is called on the numeric text entry fields in the 
     * database page to make the sure the field is not blank and is valid.
     * 
     */
    private class NumericValidator implements IValidator {

		public boolean validate(TriggerContext tc, WComponent comp, Object object) {

			String label = ((AWInputComponent)comp).getLabel();
			((String) object).trim();
			boolean validated = true;
			int min = 0;
			int max = 0;						
			
			if (FnpDatabaseConfig.trcLogger.isLoggable(4L)) {
			    FnpDatabaseConfig.trcLogger.entry( 4L,
				    		CLASSNAME,
		                    RasNumericValidator);				
			}

			try
			{
			    
			    TriggerManager tm_ = (TriggerManager) tc.getTriggerFactory();
			    Object o = tm_.getTargetComponent((TriggerContext) tc); // o is
			    // either a form
			    // or a component
			    String name = null;
				if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {					
				    FnpDatabaseConfig.trcLogger.trace(
			                16L,
			                CLASSNAME,
			                RasNumericValidator,
			                ": o is '" + o.getClass().getName() + "' for field '" + ((AWInputComponent) comp).getLabel() + "'");																
				}	    
				if (o instanceof WForm)
			    {
					name = ((WForm) o).getName();
			    }
			    else if (o instanceof AWInputComponent)
			    {
					name = ((AWInputComponent) o).getName();
			    }
			    else
			    {
					if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {					
					    FnpDatabaseConfig.trcLogger.trace(
				                16L,
				                CLASSNAME,
				                RasNumericValidator,
				                ": Unrecognized command source. o is '" + o.getClass().getName() + "' for field '" + ((AWInputComponent) comp).getLabel() + "'");																				
					}	    
			    }
			    
			    if (name != null)
			    {
					if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {						    
					    FnpDatabaseConfig.trcLogger.trace(
				                16L,
				                CLASSNAME,
				                RasNumericValidator,
				                ": Name is '" + name + "'");
					}	    
							    
					// Field checks run only when OK or Purge triggered the submit. Any other
					// trigger, such as Cancel, accepts the field unchecked.
					if (name.equals(OkButton) || name.equals(PurgeButton))    
			   		{
		    			//invoke the required validator.
		    			try {
		    			    // Checks run in order: required, then range, then number type. Each
		    			    // runs only if the previous one passed, so only the first failure is
		    			    // reported.
		    			    RequiredValidator v = new RequiredValidator();
		    			    validated = v.validate(tc, comp, object);
		    			    
			    			if (validated)
			    			{
			    	    			RangeValidator r = new RangeValidator();
			    	    			// Only the retain field gets a range, 0 to 365 days inclusive.
			    	    			// Any other field using this validator keeps min = max = 0, so
			    	    			// only 0 would pass.
			    	    			if (((AWInputComponent)comp).getName().equals(RetainData)) {	 
			    	    				min = 0;
			    	    				max = 365;	    	    				
									} 
			    	   			    r.setInclusive(true);				    				
			    	   			    r.setMinValue(min);
			    	   			    r.setMaxValue(max);
			    			    
			    	   			    validated = r.validate(tc, comp, object);
							    
			    	   			    if (validated)
			    	   			    {                
							    	    ClassValidator c = new ClassValidator(1);			    
							    
			    	    				// This will check if the data type is valid....
			    	    				validated = c.validate( tc, comp, object );
			    	    				if (!validated)
			    	    				{
			    	    			    	    ((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU072E", label);
			    	    				}
			    	    			}
			    	    			else
			    	    			{
			    	    				((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU031E", label, String.valueOf(min), String.valueOf(max));
			    	    			}
			    			}
			    			else // required validator
			    			{
			    				((FnpTaskGUI) dbGui_).showMessage(
			    					locale_,
			    					"FNPU018E",
			    					label);			    				
			    			}
			    	    	    			
		    			}
			    		catch(NumberFormatException e)
			    		{
			    	    	((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU019E", label);
			    			validated = false;				    			
			    		}
			    		catch(Exception e)
			    		{
			    	    	((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU020E", label);
			    			validated = false;				    			
			    		}			    		
			   		}   // if ok button or purge button
			    } // if name is not null
			} // try
			catch (TriggerException e)
			{
			    ((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU020E", label);
			    validated = false;
			}

			if (FnpDatabaseConfig.trcLogger.isLoggable(4L)) {			
				FnpDatabaseConfig.trcLogger.exit( 4L,
				    		CLASSNAME,
		                    RasNumericValidator);								
			}
			
			return(validated);
		}
    }
    
    /*
     * This validator is called on Time fields in the 
     * database page to make the sure the field is not blank and is valid.
     * 
     */  
    private class TimeValidator implements IValidator {

		public boolean validate(TriggerContext tc, WComponent comp, Object object) {

			String label = ((AWInputComponent)comp).getLabel();
			boolean validated = true;			
			
			if (FnpDatabaseConfig.trcLogger.isLoggable(4L)) {
			    FnpDatabaseConfig.trcLogger.entry( 4L,
				    		CLASSNAME,
		                    RasTimeValidator);				
			}


			try
			{
			    
			    TriggerManager tm_ = (TriggerManager) tc.getTriggerFactory();
			    Object o = tm_.getTargetComponent((TriggerContext) tc); // o is
			    // either a form
			    // or a component
			    String name = null;
				if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {					
				    FnpDatabaseConfig.trcLogger.trace(
			                16L,
			                CLASSNAME,
			                RasTimeValidator,
			                ": o is '" + o.getClass().getName() + "' for field '" + ((AWInputComponent) comp).getLabel() + "'");																
				}	    
				if (o instanceof WForm)
			    {
					name = ((WForm) o).getName();
			    }
			    else if (o instanceof AWInputComponent)
			    {
					name = ((AWInputComponent) o).getName();
			    }
			    else
			    {
					if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {					
					    FnpDatabaseConfig.trcLogger.trace(
				                16L,
				                CLASSNAME,
				                RasTimeValidator,
				                ": Unrecognized command source. o is '" + o.getClass().getName() + "' for field '" + ((AWInputComponent) comp).getLabel() + "'");																				
					}	    
			    }
			    
			    if (name != null)
			    {
					if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {						    
					    FnpDatabaseConfig.trcLogger.trace(
				                16L,
				                CLASSNAME,
				                RasTimeValidator,
				                ": Name is '" + name + "'");
					}	    
							    
					if (name.equals(OkButton) || name.equals(PurgeButton))    
			   		{
		    			//invoke the required validator.
		    			RequiredValidator v = new RequiredValidator();
		    			validated = v.validate(tc, comp, object);
		    			    
			    		// The time field gets only the required check. Its format is enforced by
			    		// the non-lenient chooser.
			    		if (!validated) // required validator
			    		{
			    			// An empty entry is reported as missing (FNPU018E). Text that is
			    			// present but fails the required check gets FNPU043E instead.
			    			if (((WTimeChooser)comp).getText().length() == 0)
			    			    ((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU018E", label);
			    			else
			    			    ((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU043E", label);			    				
			    		}	    	    	    			
			   		}   // if ok button or purge button
			    } // if name is not null
			} // try
			catch (TriggerException e)
			{
			    ((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU020E", label);
			    validated = false;
			}

			if (FnpDatabaseConfig.trcLogger.isLoggable(4L)) {			
				FnpDatabaseConfig.trcLogger.exit( 4L,
				    		CLASSNAME,
		                    RasTimeValidator);								
			}
			
			return(validated);
		}
    }    
    
    /**
     * Class that defines the command listener used when the user hits a button.
     */
    private class ECommandListener implements ICommandListener {
    	private static final String RasCommandPerformed = "FnpDatabaseConfig.java method commandPerformed";
    	
    	private static final String RasHandleOKButton = "FnpDatabaseConfig.java method handleOKButton";    	
    	private static final String RasHandleCancelButton = "FnpDatabaseConfig.java method handleCancelButton";
    	private static final String RasHandlePurgeButton = "FnpDatabaseConfig.java method handlePurgeButton";
    	private static final String RasHandleDecisionOKButton = "FnpDatabaseConfig.java method handleDecisionOKButton";
    	private static final String RasHandleDecisionCancelButton = "FnpDatabaseConfig.java method handleDecisionCancelButton";
    	    	
		public void commandPerformed(CommandEvent ce) {
		if (FnpDatabaseConfig.trcLogger.isLoggable(4L))
		{
			    FnpDatabaseConfig.trcLogger.entry(
				            4L,
				            CLASSNAME,
				            RasECommandListener);
		    }
		    TriggerContext tc = ce.getTriggerContext();
			//Clear the purge started message from the previous page
		    ((FnpTaskGUI) dbGui_).removeMessage("FNPU042I");
		    
		    String name = null;		    

		    Object o = ((EventObject)ce).getSource();	

			if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {	    
			    FnpDatabaseConfig.trcLogger.trace(
		                16L,
		                CLASSNAME,
		                RasECommandListener,
		                ": o is '" + o.getClass().getName() + "'");																						
			}					
			
		    if (o instanceof WForm)
		    {
				name = ((WForm) o).getName();
		    }
		    else if (o instanceof WTable)
		    {
		    	// A table event carries its name in the command name, not in the source component.
		    	name = ce.getCommandName();		    	
		    }		    
		    else if (o instanceof AWInputComponent)
		    {
				name = ((AWInputComponent) o).getName();
		    }
		    else
		    {
				if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {					
				    FnpDatabaseConfig.trcLogger.trace(
			                16L,
			                CLASSNAME,
			                RasECommandListener,
			                ": Unrecognized command source '" + o.getClass().getName() + "'" );																	
				}	    
		    }
		    
		    if (name != null)
		    {
				if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {						    
				    FnpDatabaseConfig.trcLogger.trace(
			                16L,
			                CLASSNAME,
			                RasECommandListener,
			                ": Name is '" + name + "'");
				}	    
				if (name.equals(OkButton))
				{
				    try
				    {
						// OK and Purge both need admin write access for this request. Without it,
						// nothing is saved or purged. The user is told who holds write access
						// (FNPU049I), or gets FNPU048I when no holder is known.
						if (((FnpAdminGUI) dbGui_).hasAdminWriteAccess((HttpServletRequest)tc.getRequest()))
						{
					        handleOKButton(ce);
					    }
						else
						{
							String writeUser = ((FnpAdminGUI) dbGui_).getAdminWriteUser();

							if (null == writeUser)
							{
							    ((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU048I");
							}
							else
							{
								((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU049I", writeUser);								
							}							    
						}

				    }
				    catch(FnpDBErrorException e)
				    {
						((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU048I");
					    FnpDatabaseConfig.trcLogger.trace(
					            16L,
					            this,
					            RasECommandListener,
					            ": " + e.getMessage() );
						FnpDatabaseConfig.trcLogger.exception(
					            8L,
					            this,
					            RasECommandListener, e);
						FnpDatabaseConfig.trcLogger.stackTrace(
								8L,
					         this,
							RasECommandListener);	    			        				    
				    }
				}
				else if (name.equals(CancelButton))
				{
				    handleCancelButton(ce);
				}
				else if (name.equals(PurgeButton))
				{
				    
				    try
				    {
						if (((FnpAdminGUI) dbGui_).hasAdminWriteAccess((HttpServletRequest)tc.getRequest()))
						{
					        handlePurgeButton(ce);
				        }
						else
						{
							String writeUser = ((FnpAdminGUI) dbGui_).getAdminWriteUser();

							if (null == writeUser)
							{
							    ((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU048I");
							}
							else
							{
								((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU049I", writeUser);								
							}							    
						}
						
				    }
				    catch(FnpDBErrorException e)
				    {
						((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU048I");
					    FnpDatabaseConfig.trcLogger.trace(
					            16L,
					            this,
					            RasECommandListener,
					            ": " + e.getMessage() );
						FnpDatabaseConfig.trcLogger.exception(
					            8L,
					            this,
					            RasECommandListener, e);
						FnpDatabaseConfig.trcLogger.stackTrace(
								8L,
					         this,
							RasECommandListener);	    			        				    
				    }		    
				}
				else if (name.equals(DecisionOkButton))
				{
				    handleDecisionOkButton(ce);
				}
				else if (name.equals(DecisionCancelButton))
				{
				    handleDecisionCancelButton(ce);
				}			

				else
				{
					if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {					
					    FnpDatabaseConfig.trcLogger.trace(
				                16L,
				                CLASSNAME,
				                RasECommandListener,
				                ": Unrecognized command source '" + name + "'");								
					}
				}
		    }	    

		    if (FnpDatabaseConfig.trcLogger.isLoggable(4L))
			{
				    FnpDatabaseConfig.trcLogger.exit(
					            4L,
					            CLASSNAME,
					            RasECommandListener);
		    }
		    
		}
	
		/**
		 * This method is called when the user clicks on the "OK" button.
		 * It saves the changed purge settings to the database, using the difference
		 * flags to determine which values to save, and notifies the PurgeUtility.
		 * 
		 */
		public void handleOKButton(CommandEvent ce)
		{
			boolean RetainDataIsDiff = false;				    	
			boolean PurgeTimeIsDiff = false;
			boolean PurgeDataIsDiff = false;
		    
			    if (FnpDatabaseConfig.trcLogger.isLoggable(4L))
			    {
					FnpDatabaseConfig.trcLogger.entry(
				            4L,
				            CLASSNAME,
				            RasHandleOKButton);
			    }
				
			
				//Clear any messages from the previous page
				((FnpTaskGUI) dbGui_).clearMessages();
			    	
		    	// A value missing from the database counts as changed. The first OK therefore
		    	// stores whatever the form shows, including the defaults.
		    	if (RetainDataFromDatabase_ == null)
		    	{
		    	    RetainDataIsDiff = true;
		    	}
		    	else 
		    	{
		    	    RetainDataIsDiff = isNewStringDiffThanDatabaseValue(wRetainDataField_.getText(), RetainDataFromDatabase_);
		    	}
		    	
		    	if (PurgeTimeFromDatabase_ == null)
		    	{
		    	    PurgeTimeIsDiff = true;
		    	}
		    	else 
		    	{
		    	    // Date.equals compares exact milliseconds. A chooser time that differs only in
		    	    // seconds or milliseconds from the stored one is therefore saved again.
		    	    PurgeTimeIsDiff = isNewDateDiffThanDatabaseValue(wPurgeTimeChooser_.getCurrentTime(), PurgeTimeFromDatabase_);
		    	}		    	
		    	
		    	if (PurgeDataFromDatabase_ == null)
		    	{
		    	    PurgeDataIsDiff = true;
		    	}
		    	else
		    	{
		    	    if (wPurgeDataCheckBox_.isChecked())
		    	    {
		    	        PurgeDataIsDiff = isNewStringDiffThanDatabaseValue("true", PurgeDataFromDatabase_);	
					}
		    	    else
		    	    {
		    	        PurgeDataIsDiff = isNewStringDiffThanDatabaseValue("false", PurgeDataFromDatabase_);
		    	    }
		    	}
		    	
				if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {					
				    FnpDatabaseConfig.trcLogger.trace(
			                16L,
			                CLASSNAME,
			                RasHandleOKButton,
			                ": RetainDataIsDiff='" + RetainDataIsDiff + "' PurgeTimeIsDiff='" + PurgeTimeIsDiff + "' PurgeDataIsDiff='" + PurgeDataIsDiff + "'");															
				}	    		    	
		    	
		    	try
		    	{
		    		HttpServletRequest request = (HttpServletRequest)ce.getTriggerContext().getRequest();

					// An audit entry is written before any setting is stored, even if nothing
					// turns out to differ.
					FnpConsoleUtil.auditMessage(request, "Run-time pref, save/modify database purge values");					    							
		    	    
		    		if (RetainDataIsDiff)
		    	    {
		    	    	
		    	    	FnpKeyValPairMgr.setKeyValuePair(myUserID_,FnpKeyType.SETTINGS, "DBRetainData", wRetainDataField_.getText());		    	
						if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {																			
						    FnpDatabaseConfig.trcLogger.trace(
					                16L,
					                CLASSNAME,
					                RasHandleOKButton,
					                ": Save value='" + wRetainDataField_.getText() + "' to database key='" + "DBRetainData" + "'");																								
						}	    									    	    	
		    	    }
		    	    
		    		if (PurgeTimeIsDiff)
		    	    {
		    	        FnpKeyValPairMgr.setKeyObjectValuePair(myUserID_,FnpKeyType.SETTINGS, "DBPurgeTime", wPurgeTimeChooser_.getCurrentTime());
						if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {						    	    		
						    FnpDatabaseConfig.trcLogger.trace(
					                16L,
					                CLASSNAME,
					                RasHandleOKButton,
					                ": Save value='" + wPurgeTimeChooser_.getCurrentTime() + "' to database key='" + "DBPurgeTime" + "'");																								
						}	    									    	    	    		
		    	    }
		    	    
		    	    if (PurgeDataIsDiff)
		    	    {
			    	    // The checkbox is stored as the string "true" or "false", the same form
			    	    // the constructor reads back.
			    	    if (wPurgeDataCheckBox_.isChecked())
			    	    {
			    	        FnpKeyValPairMgr.setKeyValuePair(myUserID_,FnpKeyType.SETTINGS, "DBPurgeData", "true");
							if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {									    	    	
								FnpDatabaseConfig.trcLogger.trace(
						                16L,
						                CLASSNAME,
						                RasHandleOKButton,
						                ": Save value='true' to database key='DBPurgeData'");																    	    			    	    								
							}	    						   		    	    	
					    }
			    	    else
			    	    {
			    	        FnpKeyValPairMgr.setKeyValuePair(myUserID_,FnpKeyType.SETTINGS, "DBPurgeData", "false");
							if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {									    	    	
								FnpDatabaseConfig.trcLogger.trace(
						                16L,
						                CLASSNAME,
						                RasHandleOKButton,
						                ": Save value='false' to database key='DBPurgeData'");																    	    			    	    								
							}	    							    	    	
			    	    }
		    	    }
		         }
		    	catch(FnpDBErrorException e)
		    	{
		    	    //Save has failed log error, give user error message.
                	((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU004E");
					FnpDatabaseConfig.trcLogger.exception(
						    8L,
						    CLASSNAME,
						    RasECommandListener, e);
					FnpDatabaseConfig.trcLogger.stackTrace(
							    8L,
							    CLASSNAME,
							    RasECommandListener); 
		    	}
				catch (Exception e) {
					FnpDatabaseConfig.trcLogger.exception(
					        8L,
					        CLASSNAME,
					        RasECommandListener, e);
					FnpDatabaseConfig.trcLogger.stackTrace(
							8L,
							CLASSNAME,
							RasECommandListener);
				} // end of catch()		    	
		    	

		    	
		    	//if any of the values changed, then tell the purge utility to reload 
		    	//the number of days to retain data in data base (named DBRetainData in the data base), 
		    	//the purge time, and the flag which tells us whether to purge on completion of etl
		    	if (RetainDataIsDiff || PurgeTimeIsDiff || PurgeDataIsDiff)
		    	{
					if (FnpDatabaseConfig.trcLogger.isLoggable(16L)) {							    	
						FnpDatabaseConfig.trcLogger.trace(
				                16L,
				                CLASSNAME,
				                RasHandleOKButton,
				                ": At least one of the values changed in the database.  Wake up the PurgeUtility to load the new values.");					
					}			    		
			        HttpServletRequest request = (HttpServletRequest)ce.getTriggerContext().getRequest();
	
			        PurgeUtility.reloadPurgeParams(request.getLocale());		    	    	    	
		    	}
		    	
	    		// The task closes after OK whether or not the save succeeded. A null task is
	    		// skipped.
	    		try {
					if (myTask_ != null)
						((FnpTaskGUI) dbGui_).getTaskManager().closeTask(myTask_);					    	    	
		    	    
				}   		    	    
			    catch (Exception e) {
				FnpDatabaseConfig.trcLogger.exception(
				        8L,
				        CLASSNAME,
				        RasHandleOKButton, e);
				FnpDatabaseConfig.trcLogger.stackTrace(
						8L,
						CLASSNAME,
						RasHandleOKButton);
			} // end of catch()
			
			if (FnpDatabaseConfig.trcLogger.isLoggable(4L)) {
			    FnpDatabaseConfig.trcLogger.exit( 4L,
				    		CLASSNAME,
		                    RasHandleOKButton);								
			}	    	    
			
		} //end OK button
		/**
		 * This method is called when the user clicks on the "Cancel" button.
		 * It closes the task.
		 */
		public void handleCancelButton(CommandEvent ce)
		{
		if (FnpDatabaseConfig.trcLogger.isLoggable(4L)) {		    	
			FnpDatabaseConfig.trcLogger.entry( 4L,
				    		CLASSNAME,
		                    RasHandleCancelButton);									    	    
			}    	    
			
		    	    		    				 	    	
	    		try {
					if (myTask_ != null)
						((FnpTaskGUI) dbGui_).getTaskManager().closeTask(myTask_);				    	    	
		    	    
				}   		    	    
			    catch (Exception e) {
				FnpDatabaseConfig.trcLogger.exception(
				        8L,
				        CLASSNAME,
				        RasHandleCancelButton, e);
				FnpDatabaseConfig.trcLogger.stackTrace(
						8L,
						CLASSNAME,
						RasHandleCancelButton);
			} // end of catch()
		    	
			if (FnpDatabaseConfig.trcLogger.isLoggable(4L)) {		    	
				FnpDatabaseConfig.trcLogger.exit(
			            4L,
			            CLASSNAME,
			            RasHandleCancelButton);									    	    
				}    	    
				
			    	    		    				
		} //end Cancel Button
			
		/**
		 * When the user clicks on the "Purge Data Now" button, display a confirmation message
		 * asking the user if they really want to purge the data now. 
		 */
		 public void handlePurgeButton(CommandEvent ce)
		{
		if (FnpDatabaseConfig.trcLogger.isLoggable(4L)) {		    	
			FnpDatabaseConfig.trcLogger.entry( 4L,
				    		CLASSNAME,
		                    RasHandlePurgeButton);			
		}
			//Clear any messages from the previous page
			((FnpTaskGUI) dbGui_).clearMessages();
			String okLabel = FnpNLSUtil.getString(locale_, "OK_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources" );				
			String cancelLabel = FnpNLSUtil.getString(locale_, "CANCEL_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources" );							
			// The confirmation buttons come back through this listener under the decision names,
			// which is how the dispatch above reaches the decision handlers.
			CommandInfo commandInfo[] = new CommandInfo[2];
			commandInfo[0] = new CommandInfo(FnpDatabaseConfig.DecisionOkButton, okLabel, new ECommandListener());
			commandInfo[1] = new CommandInfo(FnpDatabaseConfig.DecisionCancelButton, cancelLabel, new ECommandListener());									
			
			((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU041I", wRetainDataField_.getText(), commandInfo);														

		if (FnpDatabaseConfig.trcLogger.isLoggable(4L)) {				    	    

			FnpDatabaseConfig.trcLogger.exit( 4L,
				    		CLASSNAME,
		                    RasHandlePurgeButton);								
			}
		} // end handlePurgeButton
		 
		 /** If the user affirmatively responds to the confirmation message to purge the data,
		  *  then do the purge of the data.
		  */
		 public void handleDecisionOkButton(CommandEvent ce)
		 {
 			if (FnpDatabaseConfig.trcLogger.isLoggable(4L)) {		    	
				    FnpDatabaseConfig.trcLogger.entry( 4L,
					    		CLASSNAME,
			                    RasHandleDecisionOKButton);				

 			}
 			
			HttpServletRequest request = (HttpServletRequest)ce.getTriggerContext().getRequest();
			    	    	    						
			// The purge uses the unsaved form values: the retain days as text, and the checkbox as
			// "true" or "false". Stored settings are not changed.
			PurgeUtility.startPurgeNow(request.getLocale(), wRetainDataField_.getText(), wPurgeDataCheckBox_.isChecked()?"true":"false");						

			FnpConsoleUtil.auditMessage(request, "Run-time pref, purge now command issued");					    							
					    
			((FnpTaskGUI) dbGui_).removeMessage("FNPU041I");
				

			// Display a message saying that the purge has been initiated
			
			((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU042I");							
				

			if (FnpDatabaseConfig.trcLogger.isLoggable(4L)) {				    	    								
				    FnpDatabaseConfig.trcLogger.exit( 4L,
					    		CLASSNAME,
			                    RasHandleDecisionOKButton);								
				}			 
		 }// end handleDecisionOkButton
			 
		 /** If the user cancels the confirmation message regarding purging the data then cancel purging the data.
		  */	
		 public void handleDecisionCancelButton(CommandEvent ce)
		 {
 			if (FnpDatabaseConfig.trcLogger.isLoggable(4L)) {		    	
				    FnpDatabaseConfig.trcLogger.entry( 4L,
					    		CLASSNAME,
			                    RasHandleDecisionCancelButton);				

 			}
 			
			((FnpTaskGUI) dbGui_).removeMessage("FNPU041I");				
			

				

			if (FnpDatabaseConfig.trcLogger.isLoggable(4L)) {				    	    								
				    FnpDatabaseConfig.trcLogger.exit( 4L,
					    		CLASSNAME,
			                    RasHandleDecisionCancelButton);								
				}			 
		 }// end handleDecisionCancelButton			 
			 
    }// end of Ecommandlistener
 	

    
    
    public IOutput getOutput(RenderingContext rc) throws RendererException {												 
		// Disable the input fields when the user has no admin write access
		try
		{		    
		    // Rendering disables the three inputs for users without write access, and also when
		    // the access check itself fails. The buttons stay enabled, so the command handler
		    // repeats the access check.
		    if (!((FnpAdminGUI) dbGui_).hasAdminWriteAccess((HttpServletRequest)rc.getRequest()))
		    {		        			    
		        wPurgeDataCheckBox_.setEnabled(false);
				wRetainDataField_.setEnabled(false);							
				wPurgeTimeChooser_.setEnabled(false);		        
		    }
		    
	    }
	    catch(FnpDBErrorException e)
	    {
			((FnpTaskGUI) dbGui_).showMessage(locale_, "FNPU004E");				    			        		    
        	wPurgeDataCheckBox_.setEnabled(false);
			wRetainDataField_.setEnabled(false);							
			wPurgeTimeChooser_.setEnabled(false);

		    trcLogger.trace(
		            16L,
		            this,
		            RasGetOutput,
		            ": " + e.getMessage() );
					trcLogger.exception(
		            8L,
		            this,
		            RasGetOutput, e);
					trcLogger.stackTrace(
		            8L,
		            this,
		            RasGetOutput);	    			        
	    }
		
	    return super.getOutput(rc);
    } // end getOutput

} // FnpDatabaseConfig
