package com.syrerio.itmnp.ui.gui.admin.configopts;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpDefaultSNMPPrefs;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpTextEntry;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class FnpInputSNMPConfig extends FnpSNMPPageComponent implements FnpAdminConstants, FnpGUIConstants,
		FnpItmnpGUIConstants, FnpSessionConstants, RASITraceEvent
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n"
		+ "5698-FNP\n"
		+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n";

	private static final String CLASSNAME = FnpInputSNMPConfig.class.getName();
	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

	/** The name of this form */
	private final static String FormName = "FnpInputSNMPConfig";

	/** The HTML help ID for the add panel */
	private static final String HelpID_Add = "fnp_win_configaddcommunity";

	/** The HTML help ID for the modify panel */
	private static final String HelpID_Modify = "fnp_win_configmodifycommunity";
	
	/**the servlet path to be redirected to*/
	private static final String ServletPath = "/itmnp/FnpCreateSNMPConfigServlet";
	
	/**the CommunityName field name*/
	private final static String CommunityName = "communityName";
	
	//Button strings
	private final static String OkButton = "okButton";
	private final static String CancelButton = "cancelButton";
		
	/** A reference to the GUI*/
	private FnpCreateSNMPConfigGUI sGui_ = null;

	/** The locale object */
	private Locale locale_ = null;

	private String dText_ = null;
	private String label_ = null;
	private String fdaLabel_ = null;
	private String title_ = null;
	private String desc_ = null;

	/** The HttpSession */
	private HttpSession session_ = null;
	
	/** The request */
	private HttpServletRequest req_ = null;

	/** An indicator as to which type of page to display */
	private int pageType_ = 0;

	/** An int that tracks the tab indices as they are assigned to elements */
	private int tabIndex_ = 1;

	/** A reference to the message box */
	private WMessageBox msgBox_ = null;

	/** DeviceContext object*/
	private DeviceContext devContext_ = null;

	
	//   WComponents
	private WForm wForm_;
	private WGridLayout wFieldsLayout_;			//Layout for the input fields
	private WBoxLayout wButtonLayout_;				//Layout for the buttons
	private WBoxLayout wBoxLayoutForForm_;		//The outside layout for the form

	//   Text entry fields
	private FnpTextEntry wCommunityNameField_ = null;
	
	/**OK button */
	private WButton okButton_ = null;
	
	/**Cancel button*/
	private WButton cancelButton_ = null;

	/** These are the indicators as to what type of input arrives (Add, Edit, etc...). */
	private boolean isEdit_ = false;
	private boolean isAdd_ = false;

	/** The community name to edit */
	private String editName_ = null;

	/** The new name of the community name */
	private String newName_ = null;
	
	/** ConfigCollection object */
	private FnpConfigCollection cc_ = null;

	/** Static Strings used for logging */
	private static final String RasFnpInputSNMPConfig = "FnpInputSNMPConfig.java method FnpInputSNMPConfig";
	private static final String RasECommandListener = "FnpInputSNMPConfig.java method ECommandListener";
	private static final String RasNameFieldValidator = "FnpInputSNMPConfig.java method NameFieldValidator";
	
	//   Methods:

	/**
	 * The input SNMP community name configuration page constructor.
	 * <p>
	 * @param req The http servlet request.
	 * @param guiCtx The FnpGUIContext for this request.
	 * @param sGui A reference to the SNMP configuration GUI.
	 * @param actionType The action type passed on to the page component.
	 * @param task A reference to the task.
	 */

	public FnpInputSNMPConfig(HttpServletRequest req, FnpGUIContext guiCtx, FnpCreateSNMPConfigGUI sGui, String actionType, FnpTask task)
	{
		super(req, guiCtx, sGui,actionType);
		
		// Obtain constructor parameters
		// -----------------------------
		sGui_ = sGui;
		
		// Locale and session are captured once per page build and are used later by the event
		// handlers.
		locale_ = req.getLocale();
		session_ = req.getSession();
		// The device context is built from the request and supplies the browser vendor used for
		// the accessibility handling below.
		devContext_ = new DeviceContext(req);

		// Enable trace/msg logging
		// ------------------------
		mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
		if (trcLogger.isLoggable(32L))
			trcLogger.trace(32L, CLASSNAME, RasFnpInputSNMPConfig, ": the constructor");
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, RasFnpInputSNMPConfig);

		// Set the page type
		// -----------------
		pageType_ = 2;
		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, CLASSNAME, RasFnpInputSNMPConfig, ": the page type = '" + pageType_ + "'");

		// Get the ConfigCollection
		// ---------------------------
		cc_ = FnpConfigCollFactory.getConfigCollection(req);

		// Obtain the input type
		// ---------------------
		String inputType = (String) session_.getAttribute("SNMP_INPUT_TYPE");
		
		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, CLASSNAME, RasFnpInputSNMPConfig, ": inputType is '" + inputType + "'");
			
		//Determine what kind of an input that we are getting
		if (inputType.equals("isAdd")){
			//Here, the page is coming from an add button click
			isAdd_ = true;
		}
		else if (inputType.equals("isEdit")){
			//Here, the page is coming from an edit button click
			isEdit_ = true;
		}
		else{
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, CLASSNAME, RasFnpInputSNMPConfig, ": session constant SNMP_INPUT_TYPE contains an invalid value of '"
					+ inputType + "'");
		}

		// Set the text page title
		// --------------
		if(isEdit_){
			title_ = FnpNLSUtil.getString(locale_, "PAGE_SNMP_CONFIG_EDIT", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			sGui_.setHelpID(HelpID_Modify);
		}
		else{
			title_ = FnpNLSUtil.getString(locale_, "PAGE_SNMP_CONFIG_ADD", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			sGui_.setHelpID(HelpID_Add);
		}
		setTitle(title_);
		sGui_.setDefaultDescription(title_);

		// Set the page description field
		// ------------------------------
		desc_ = FnpNLSUtil.getString(locale_, "DESC_SNMP_CONFIG_ADD_OR_EDIT", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		setDescription(desc_);

		// Add the message box to the page
		// -------------------------------
		msgBox_ = sGui_.getTheMessageBox();
		// The message box is added before the form, so validation and save messages appear above
		// the input field.
		add(msgBox_);

		// Create and add the form to the page
		// -----------------------------------
		wForm_ = new WForm(FormName);
		// The form, the OK button and the Cancel button each get their own listener instance. All
		// three go through the same name dispatch in commandPerformed.
		wForm_.addCommandListener(new ECommandListener());

		//Layout holding the form below the title
		WBoxLayout wBoxLayoutAfterTitle = new WBoxLayout();
		wBoxLayoutAfterTitle.setGap(15);
		add(wBoxLayoutAfterTitle);
		wBoxLayoutAfterTitle.add(wForm_);
		
		wBoxLayoutForForm_ = new WBoxLayout();
		// A gap of 20 separates the fields from the buttons; 15 separates the form from the title
		// area.
		wBoxLayoutForForm_.setGap(20);				//Space between form fields and buttons
		
		// Create the 1X1 grid layout object with 10px gaps between cells (vgap and hgap)
		// ------------------------------------------------------------------------------
		WGridLayout wFieldsLayout_ = new WGridLayout(1,1);
		wFieldsLayout_.setGap(10);
		wFieldsLayout_.setWidth(null);
		
		wButtonLayout_ = new WBoxLayout("horizontal");		//Layout for the buttons
		wButtonLayout_.setGap(5);
		wButtonLayout_.setWidth(null);		//Sets the size of the layout to auto

		//   Add the layouts to the Form:
		wForm_.add(wBoxLayoutForForm_);

		// Create the input fields
		// -----------------------
		
		//	CommunityName
		label_ = FnpNLSUtil.getString(locale_, "COMMUNITY_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_SNMPPREF_COMMUNITYNAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
		wCommunityNameField_ = new FnpTextEntry();
		// The browser-side limit and the server-side check in NameFieldValidator both use 128.
		// Change them together.
		wCommunityNameField_.setMaxLength(128);
		wCommunityNameField_.setName(CommunityName);
		wCommunityNameField_.setLabel(label_);
		wCommunityNameField_.setFDATitle(label_);
		wCommunityNameField_.setFDAText(fdaLabel_);
		// The field starts with status 1, the same value the validator sets on success. Status 2
		// is set on failure.
		wCommunityNameField_.setStatus(1);
		// Tab indices are handed out in creation order: the name field gets 1, OK gets 2 and
		// Cancel gets 3.
		wCommunityNameField_.setTabIndex(tabIndex_++);
		wFieldsLayout_.add(wCommunityNameField_);

		// Add the fields layout to the outer box layout
		wBoxLayoutForForm_.add(wFieldsLayout_);
		
		// Create the Ok and Cancel Buttons
		// --------------------------------
		
		//OK Button
		label_ = FnpNLSUtil.getString(locale_,"OK_BUTTON","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_BUTTON_OK", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
		okButton_ = new WButton(OkButton, label_);
		okButton_.setFDATitle(label_);
		okButton_.setFDAText(fdaLabel_);
		okButton_.addCommandListener(new ECommandListener());
		okButton_.setTabIndex(tabIndex_++);
		// Both buttons submit the form, so each click reaches the listeners as a command event.
		okButton_.setSubmit(true);

		//Cancel Button
		label_ = FnpNLSUtil.getString(locale_,"CANCEL_BUTTON","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_BUTTON_CANCEL", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
		cancelButton_ = new WButton(CancelButton, label_);
		cancelButton_.setFDATitle(label_);
		cancelButton_.setFDAText(fdaLabel_);
		cancelButton_.addCommandListener(new ECommandListener());
		cancelButton_.setTabIndex(tabIndex_++);
		cancelButton_.setSubmit(true);
		
		//  Add the buttons to the button layout
		wButtonLayout_.add(okButton_);
		wButtonLayout_.add(cancelButton_);
		
		//Add the button layout to the outer form layout
		wBoxLayoutForForm_.add(wButtonLayout_);


		// In edit mode the field is prefilled with the name stored in the session. That name is
		// also kept in editName_ as the entry to replace on OK.
		if(isEdit_){
			//Prefill the field with the community name being edited
			editName_ = (String)session_.getAttribute("SNMP_EDIT_OBJ");

			wCommunityNameField_.setText(editName_);
		}
		else{
			wCommunityNameField_.setText("");
		}
		
		//Set the focus to the first field
		String Focus = "document." + FormName + "." + CommunityName + ".focus()";
		sGui_.setOnLoad(Focus);

		//Enable Accessibility for Internet Explorer
		if (devContext_.getBrowserVendor().equals("Microsoft Internet Explorer"))
		{
			//add accessibility key to the root container
			sGui_.add(FnpGUIUtil.accessibilityKeys());
			// The script receives the form name so the handler can locate this form.
			String script = "chkForTab(event,'" + FormName + "',this)";
			wCommunityNameField_.setOnKeyDown(script);
		}
		
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, RasFnpInputSNMPConfig);

	}

	/**
	 * Validates the input into the CommunityName input field 
	 */
	private class NameFieldValidator implements IValidator
	{
		/**
		 * Returns true only if the value is present, at most 128 characters after trimming, has no
		 * two adjacent blanks and contains no apostrophe. Each failure shows one message and sets
		 * status 2 on the component.
		 */
		public boolean validate(TriggerContext tc, WComponent comp, Object object)
		{
			//   Locate the fields label text (for error messages), start out assuming success,
			//   and cast the object param into a string:
			// ---------------------------------------------------------------------------------
			String label = ((AWInputComponent)comp).getLabel();
			boolean validated = true;
			String objectStr = (String)object;

			if (trcLogger.isLoggable(4L))
				trcLogger.entry(4L, CLASSNAME, RasNameFieldValidator);

			((AWInputComponent)comp).setStatus(1);

			try
			{
				//   Use the WCL Required validator to ensure there was input
				// ------------------------------------------------------------
				RequiredValidator v = new RequiredValidator();
				// RequiredValidator decides emptiness. The length and character checks below run
				// only when it reports a value, so objectStr is trimmed only when input exists.
				validated = v.validate(tc, comp, object);

				if (validated)	//fld not empty
				{
					// Ensure the communityName name length is in range
					objectStr=objectStr.trim();
					int objectStrLen = objectStr.length();
					// The limit matches the field's maximum length of 128 set in the constructor.
					// It is checked after trimming, so surrounding blanks do not count toward it.
					if( objectStrLen > 128 )
					{
						validated = false;
						((FnpTaskGUI) sGui_).showMessage(locale_, "FNPU032E", label, String.valueOf(128));
					}
					else
					{
						// Only runs of two or more adjacent blanks are rejected; a single blank
						// between words passes. The trim above has already removed leading and
						// trailing blanks, so "public  ro" fails while " public ro " passes as
						// "public ro". The loop stops at the first failure so only one message is
						// shown.
						for( int x=0; (x < objectStrLen) && validated; x++ )
						{
							//Check for multiple blanks. Not allowed in this field
							if (objectStr.charAt(x)==' ')
							{
								if( (x + 1) < objectStrLen && objectStr.charAt(x + 1) == ' ')
								{
									validated=false;
									((FnpTaskGUI) sGui_).showMessage(locale_, "FNPU070E", label);
								}
							}
						}

						//Now validate that the special character (apostrophe) is not used within this field
						if( validated )
						{
							for( int x=0; (x < objectStrLen) && validated; x++ )
							{
								// The apostrophe check runs only when the blank check passed, so
								// the user sees at most one error per submit.
								if( "'".indexOf( objectStr.charAt(x) ) != -1)
								{
									validated = false;
									((FnpTaskGUI) sGui_).showMessage(locale_, "FNPU043E", label);
								}
							}
						}
					}
				}
				else
				{
					// Tell the user that the field is missing a value.
					((FnpTaskGUI) sGui_).showMessage(locale_, "FNPU018E", label);
				}
			}
			catch (Exception e ){
				((FnpTaskGUI) sGui_).showMessage(locale_, "FNPU020E", label);
				// Any exception during validation counts as a failure, so the OK handler never
				// saves a value whose checks did not finish.
				validated = false;
				trcLogger.exception(8L, CLASSNAME, RasNameFieldValidator, e);
				trcLogger.stackTrace(8L, CLASSNAME, RasNameFieldValidator);
			}

			if(validated){
				((AWInputComponent)comp).setStatus(1);
				
				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, CLASSNAME, RasNameFieldValidator, ": Validation successful for the '" + label + "' field.");
			}
			else{
				((AWInputComponent)comp).setStatus(2);
				
				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, CLASSNAME, RasNameFieldValidator, ": Validation failed for the '" + label + "' field.");
			}

			if (trcLogger.isLoggable(4L))
				trcLogger.exit(4L, CLASSNAME, RasNameFieldValidator);

			return validated;
		}
	}

	/**
	 * Handles the command events (button clicks).
	 */
	private class ECommandListener implements ICommandListener
	{
		/** Static Strings used for logging */
		private static final String RasHandleOKButton = "FnpInputSNMPConfig.java method handleOKButton";
		private static final String RasHandleCancelButton = "FnpInputSNMPConfig.java method handleCancelButton";
		
		public void commandPerformed(CommandEvent ce)
		{
			if (trcLogger.isLoggable(4L))
				trcLogger.entry(4L, CLASSNAME, RasECommandListener);

			String name = null;

			// The command name is taken from the source's own name for forms and input components,
			// but from the event for tables. A source of any other type leaves name null and
			// nothing is handled.
			Object o = ce.getSource();
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, CLASSNAME, RasECommandListener, ": o is '" + o.getClass().getName() + "'");

			// Get the name of the form
			// ------------------------
			if (o instanceof WForm){
				name = ((WForm)o).getName();
			}
			else if (o instanceof WTable){
				name = ce.getCommandName();
			}
			else if (o instanceof AWInputComponent){
				name = ((AWInputComponent)o).getName();
			}
			else{
				//This is an error condition
				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, CLASSNAME, RasECommandListener, ": Unrecognized command source");
			}

			if (name != null)
			{
				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, CLASSNAME, RasECommandListener, ": Name is '" + name + "'");

				// SOURCE: Push ok button
				// -----------------------
				if ( name.equals(OkButton) || name.equals(FormName) ){
					handleOKButton(ce);
				}

				// SOURCE: Push cancel button
				// --------------------------
				else if (name.equals(CancelButton) ){
					handleCancelButton(ce);
				}
				
				// Unknown source
				// --------------
				else{
					if (trcLogger.isLoggable(16L))
						trcLogger.trace(16L, CLASSNAME, RasECommandListener, ": Unrecognized command source");
				}
			}

			if (trcLogger.isLoggable(4L))
				trcLogger.exit(4L, CLASSNAME, RasECommandListener);
		}

		/**
		 * Validates the name and then adds it or replaces it in the SNMP preferences. Unless the
		 * name is a duplicate, the handler then sends the browser back to the table page.
		 */
		public void handleOKButton(CommandEvent ce)
		{
			if (trcLogger.isLoggable(4L))
				trcLogger.entry(4L, CLASSNAME, RasHandleOKButton);

			// Assume that we will return to the table
			boolean bReturnToTable = true;

			// Get the trigger context
			// -----------------------
			TriggerContext tc = ce.getTriggerContext();

			 //Clear anything that may be displayed in the message box
			((FnpTaskGUI) sGui_).clearMessages();
			
			// Perform editing
			// ---------------
			
			// Validate the CommunityName field
			NameFieldValidator nfv = new NameFieldValidator();
			boolean bCommunityName = true;
			// The field's current submitted value is validated directly. The saved name is then
			// read again with getText() and trimmed, so the stored name has no leading or trailing
			// blanks.
			bCommunityName = nfv.validate( tc, wCommunityNameField_, wCommunityNameField_.getCurrentValue() );

			if(bCommunityName)
			{
				// Validation was a success - Update/Add the community name in the config collection
				try
				{
					FnpDefaultSNMPPrefs SNMPPrefs = cc_.getSNMPPrefs();
					
					// Get the number of community names before adding or replacing
					int numCommunityNames = SNMPPrefs.getCommunityNameCount();

					if (trcLogger.isLoggable(16L))
						trcLogger.trace(16L, CLASSNAME, RasHandleOKButton, ": numCommunityNames is '" + numCommunityNames + "'");

					try
					{
						// First try to edit/(add) this community name to the config collection
						newName_ = new String (wCommunityNameField_.getText().trim());

						if(isEdit_)
						{
							// In edit mode the name read from the session when the page was built
							// is replaced. If the session value changed since then, the original
							// name is still the one targeted.
							SNMPPrefs.replaceCommunityName(editName_, newName_);
							
							if (trcLogger.isLoggable(16L))
								trcLogger.trace(16L, CLASSNAME, RasHandleOKButton, ": replace editName_='"+editName_+"' with newName_='"+newName_+"'");
						}
						else
						{
							SNMPPrefs.addCommunityName(newName_);
							
							if (trcLogger.isLoggable(16L))
								trcLogger.trace(16L, CLASSNAME, RasHandleOKButton, ": add newName_='"+newName_+"'");
						}
						
					}
					catch (FnpDuplicateException de)
					{
						// Display message FNPU001E: the community name already exists.
						((FnpTaskGUI) sGui_).showMessage(locale_, "FNPU001E", ((AWInputComponent)wCommunityNameField_).getLabel());
						// A duplicate name keeps the user on this page with the field marked as
						// failed, so the name can be corrected. Other failures below also keep
						// the user on this page.
						bReturnToTable = false;
						((AWInputComponent)wCommunityNameField_).setStatus(2);
					}
					catch (Exception e)
					{
						// Any other failure is reported and passed on to the outer handlers
						((FnpTaskGUI) sGui_).showMessage(locale_, "FNPU004E");
						bReturnToTable = false;
						throw e;
					}
				}
				catch (FnpDBErrorException e) 
				{
					((FnpTaskGUI) sGui_).showMessage(locale_, "FNPU004E");
					trcLogger.exception(8L, CLASSNAME, RasHandleOKButton, e);
					trcLogger.stackTrace(8L, CLASSNAME, RasHandleOKButton);
				}
				catch (Exception e)
				{
					// Any other failure is only traced
					trcLogger.exception(8L, CLASSNAME, RasHandleOKButton, e);
					trcLogger.stackTrace(8L, CLASSNAME, RasHandleOKButton);
				}

				if(bReturnToTable)
				{
					// Set a session flag indicating where this page is coming from
					// ------------------------------------------------------------
					session_.removeAttribute("SNMP_INPUT_TYPE");
					// The table page is told that control came back from this page. The old value
					// is removed first so the add or edit marker set on the way in is not kept.
					session_.setAttribute("SNMP_INPUT_TYPE", "fromAddOrEdit");
	
					// Redirect back to the table page
					String url = ServletPath+"?id=1";
					if (trcLogger.isLoggable(16L))
						trcLogger.trace(16L, CLASSNAME, RasHandleOKButton, ": The url we are redirecting to = " + url);
					
					sGui_.getMediator().getCanvas().setTaskURL(url);
				}
			}
			else
			{
				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, CLASSNAME, RasHandleOKButton, ": Validation failed for the community name entry fields.");
			}

			if (trcLogger.isLoggable(4L))
				trcLogger.exit(4L, CLASSNAME, RasHandleOKButton);

			return;
		}

		/**
		 * Discards any input and returns to the table page.
		 */
		public void handleCancelButton(CommandEvent ce)
		{
			if (trcLogger.isLoggable(4L))
				trcLogger.entry(4L, CLASSNAME, RasHandleCancelButton);
			
			// Set a session flag indicating where this page is coming from
			// ------------------------------------------------------------
			session_.removeAttribute("SNMP_INPUT_TYPE");
			// Cancel saves nothing and runs no validation. It only resets the session marker and
			// returns to the table, the same way a successful OK does.
			session_.setAttribute("SNMP_INPUT_TYPE", "fromAddOrEdit");

			// Redirect back to the table page
			String url = ServletPath+"?id=1";
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, CLASSNAME, RasHandleCancelButton, ": The url we are redirecting to = " + url);
			
			sGui_.getMediator().getCanvas().setTaskURL(url);

			if (trcLogger.isLoggable(4L))
				trcLogger.exit(4L, CLASSNAME, RasHandleCancelButton);
			
			return;
		}
	}
}
