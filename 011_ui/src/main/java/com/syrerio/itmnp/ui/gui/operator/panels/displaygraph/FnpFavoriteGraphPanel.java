package com.syrerio.itmnp.ui.gui.operator.panels.displaygraph;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.psw.wcl.core.trigger.TriggerException;
import com.ibm.psw.wcl.core.trigger.TriggerManager;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePanel;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageRedirect;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpOperatorDefinitionUtil;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpEditGraphSettings;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpFavoriteGraphSettings;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpReadGraphModel;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpReadHashtable;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpWriteGraphSettings;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpWriteHashtable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 *
 * This page allows the end user to create, rename, or replace a favorite graph and settings
 */
public class FnpFavoriteGraphPanel extends FnpBasePanel implements FnpOperatorConstants, RASITraceEvent, RASIMessageEvent {

	private static final String COPYRIGHT = "\n\n" +
	"Licensed Materials - Property of IBM\n" + "5698-FNP\n" +
	"(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n";  

	private final static String	CLASSNAME			= FnpFavoriteGraphPanel.class.getName();
	private static final Manager	mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
		
	/**
	 * Component names; the listeners and the validator compare source names against these strings,
	 * so each must be unique on the page.
	 */
	private static final String FormName = "FnpFavoriteGraphPanel";
	private static final String HelpID_favoritegraph = "fnp_win_savetofavoritegraphs";
	private static final String GraphTitle = "graphTitle";
	private static final String ComboBoxName = "comboBoxName";
	private static final String OkButton = "okButton";
	private static final String CancelButton = "cancelButton";
	private static final String DecisionOkButton = "decisionOkButton";
	private static final String DecisionCancelButton = "decisionCancelButton";

	private Locale	locale_					= null;
	private String	pageID_					= null;
	private String	label_					= null;
	private String	fdaLabel_				= null;
	private WForm			form_;
	/** the from ID		*/					private String			fromID_;
	/** the message box	*/					protected WMessageBox	msgBox_					= null;

										private String			title_;			// title for page
	/**	contains the description		*/	private String			desc_;			// description of page

	private int				tabIndex_ = 1;
	
	private WForm wForm_;

	private WButton okButton_;

	private WButton cancelButton_;
	
	private WComboBox wcb_;
	
	// ComboBox list in the favorite graph page
	private DefaultExtendedListModel saveList_ = null;

	
	private FnpDisplayGraphModel displayGraphModel_;	// the graph model being operated on
	// the executing user's favorite graphs and settings //
	private FnpFavoriteGraphSettings favGraphSettings_;		
	// the graph rows vector 
	private Vector graphRowsVect_;
	
	private Hashtable pageIDHash_;		
	private Hashtable keyHash_;		
	
 	private FnpFavoriteGraphSettings favGraph_;
	
 	private String pageTitle_;
 	
 	private WBoxLayout wBoxLayoutForForm_;	// boxLayout for the form
	
 	private WFDALayout fdaTitledLayout_;	// for displaying the FDA help text
 
	private WTextEntry wGraphTitle_;
	
 	/**
 	 * Index 0 is the replace choice, and index 1 leaves the title for the user to change. Both are
 	 * handled by ECommandListener under the decision button names.
 	 */
 	private CommandInfo commandInfo_[] = new CommandInfo[2]; // cmd buttons in msg box
 
	private static final String RasFnpFavoriteGraphPanel = "FnpFavoriteGraphPanel.java constructor";
	private static final String RasBuildPageComponents = "FnpFavoriteGraphPanel.java method buildPageComponents";
	private static final String RasECommandListener = "FnpFavoriteGraphPanel.java method ECommandListener";
	/**
	 * Names used as the method label in trace entry and exit records.
	 */
	private static final String RasIsDuplicate = "FnpFavoriteGraphPanel.java method isDuplicate";
	private static final String RasIsDifferent = "FnpFavoriteGraphPanel.java method isDifferent";
	private static final String RasSaveFavoriteGraphToDatabase = "FnpFavoriteGraphPanel.java method saveFavoriteGraphToDatabase";
	private static final String RasDeleteExistingFavoriteGraph = "FnpFavoriteGraphPanel.java method deleteExistingFavoriteGraph";
	private static final String RasUpdatePageIDHashtable = "FnpFavoriteGraphPanel.java method updatePageIDHashtable";
	private static final String RasSaveCommandListener = "FnpFavoriteGraphPanel.java method SaveCommandListener";
	private static final String RasGraphTitleValidator = "FnpFavoriteGraphPanel.java method GraphTitleValidator";

	/**
	 * The constructor 
	 * @param request the http servlet request
	 * @param pageID the page ID
	 * @param fromID indicates if you were on the graph or chart page
	 */
	public FnpFavoriteGraphPanel(HttpServletRequest request, String pageID, String fromID) {

		super(request, pageID);
		locale_ = request.getLocale();
		pageID_ = pageID;
		fromID_ = fromID;	
		
		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");

		// Levels 4 and 16 are the entry and exit trace and the detail trace. Each call checks
		// isLoggable first, so the message strings are not built when tracing is off.
		if (trcLogger.isLoggable(32L)) {
			trcLogger.trace(32L,this,RasFnpFavoriteGraphPanel,": the constructor");
		} // end 'if'

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L,this,RasFnpFavoriteGraphPanel);
		} // end 'if'

		/** the page bundle name	*/				String bundleName = FnpOperatorDefinitionUtil.getDefBundle(pageID);
		/** Graph Settings Panel Page title	*/		pageTitle_		= FnpNLSUtil.getString(locale_,"TITLE",bundleName);

		/** if fromID_ = chart page	*/
		if (fromID_.equals("viewfavgraph"))
			displayGraphModel_ = FnpReadGraphModel.readGraphDataModel(pageID_, request, true);
		else /** if fromID_ = graphpanel */
			displayGraphModel_  = FnpReadGraphModel.readGraphDataModel(pageID_, request, false);	           	

		// the executing user favorite graph settings		
		favGraphSettings_ = (FnpFavoriteGraphSettings)RuSessAttr.get(request, "FAVORITE_GRAPH_SETTINGS" + pageID_);
				
		// read page ID Hashtable
		pageIDHash_ = FnpReadHashtable.readPageIDHashtable(request);
		
		// If the page ID table cannot be read, the stored copy is deleted and read again. The
		// result of this second read is kept, and only if it also fails do the checks below
		// stop the page from being built.
		if (pageIDHash_ == null)
		{
			// delete ID Hashtable 
			FnpReadHashtable.deletePageIDHashtable(request);
			// read the page ID Hashtable again to re-build it
   		  	pageIDHash_ = FnpReadHashtable.readPageIDHashtable(request);
		}
		else
		{
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(
						16L,
						this,
						RasFnpFavoriteGraphPanel,
						": The number of keys in the page ID hash table is " + pageIDHash_.size());
		} // end 'else'
							
		// read favorite graph Hashtable
		keyHash_ = FnpReadHashtable.readKeyHashtable(pageID_, request);
		
		// Same recovery for this page's key table; if the second read also fails, keyHash_ stays
		// null and no form is built.
		if (keyHash_ == null)
		{
			// delete key Hashtable for that pageID
			FnpReadHashtable.deleteKeyHashtable(pageID_, request);
			// read the key Hashtable again to re-build it
   		  	keyHash_ = FnpReadHashtable.readKeyHashtable(pageID_, request);
		}
		else
		{
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(
						16L,
						this,
						RasFnpFavoriteGraphPanel,
						": The number of keys in the favorite graph hash table for pageID='"
						 + pageID
						 + "' is "
						 + keyHash_.size());
		} // end 'else'
		
		// the message box
		msgBox_ = new WMessageBox();	
		/** the command info for command listening for the message box buttons */
		commandInfo_[0] = new CommandInfo(DecisionOkButton,getOpNLS("OK_BUTTON"), new ECommandListener());
		commandInfo_[1] = new CommandInfo(DecisionCancelButton,getOpNLS("CANCEL_BUTTON"), new ECommandListener());
		
		// validate page data
		boolean goodToGo = true;

		// All four objects are used by the form and its listeners. If any of them is missing, only
		// the trace is written and the panel is left without its form.
		if (displayGraphModel_ == null) 
		{
			goodToGo = false;
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(
						16L,
						this,
						RasFnpFavoriteGraphPanel,
						": ERROR! displayGraphModel_ == null");
		} // end 'if'

		if (favGraphSettings_ == null) 
		{
			goodToGo = false; 
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(
						16L,
						this,
						RasFnpFavoriteGraphPanel,
						": ERROR! favGraphSettings_ == null");
		} // end 'if'

		if (pageIDHash_ == null) 
		{
			goodToGo = false; 
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(
						16L,
						this,
						RasFnpFavoriteGraphPanel,
						": ERROR! pageIDHash_ == null");
		} // end 'if'

		if (keyHash_ == null) 
		{
			goodToGo = false;
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(
						16L,
						this,
						RasFnpFavoriteGraphPanel,
						": ERROR! keyHash_ == null");
		} // end 'if'

		/** proceed if we are still good to go */
		if (goodToGo) {
			// The form is built only when all four inputs were found.
			buildPageComponents(request);
		} else {
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(
						16L,
						this,
						RasFnpFavoriteGraphPanel,
						": PROGRAMMER ERROR! At least one of the following is null and should not be: graph model, favorite graph settings, page ID hashtable, key hashtable");
		} // end 'else'

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L,this,RasFnpFavoriteGraphPanel);
		} // end 'if'

	} // the constructor

	private void buildPageComponents(HttpServletRequest request) {	

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L,this,RasBuildPageComponents);
		} // end 'if'

		fdaTitledLayout_ = new WFDALayout();
		
		fdaTitledLayout_.setFDAHidden(true);

		fdaTitledLayout_.setDefaultDescription(getOpFDA("FDA_FAVORITE_GRAPH_DESC"));

 		// add message box
		fdaTitledLayout_.add(msgBox_);
			
		fdaTitledLayout_.setID("BASE_CONTAINER");

		add(fdaTitledLayout_);
		
	    //The titled layout 
 		WTitledLayout titledLayout = new WTitledLayout(displayGraphModel_.getTitle() + getOpNLS( "FAVORITE_GRAPH_TITLE" ), 
				getOpNLS("FAVORITE_GRAPH_DESC"));
 		
 		// the form
 		wForm_  = new WForm(FormName);
		wForm_.addCommandListener(new ECommandListener());
 				
        // Box layout to hold form
        wBoxLayoutForForm_ = new WBoxLayout();
        wBoxLayoutForForm_.setGap(20);
        wForm_.add(wBoxLayoutForForm_);
 
        WBoxLayout boxLayoutAfterTitle = new WBoxLayout();
        boxLayoutAfterTitle.setGap(15);
        boxLayoutAfterTitle.add(wForm_);        
        titledLayout.add(boxLayoutAfterTitle);
       
        fdaTitledLayout_.add(titledLayout);
        
 		label_ = getOpNLS( "FAVORITE_GRAPH_NEW" );
 		fdaLabel_ = getOpFDA("FDA_FAVORITE_GRAPH_NEW");	
        
        // graph title text entry field    
        wGraphTitle_ = new WTextEntry();
        wGraphTitle_.setName(GraphTitle);
        // The field starts with the current favorite graph name, so pressing OK without editing it
        // finds it as a duplicate and offers to replace it.
        wGraphTitle_.setText(favGraphSettings_.getFavoriteGraphName());
        // The field size and the maximum length are both 80, the same limit the validator
        // enforces.
        wGraphTitle_.setSize(80);
        wGraphTitle_.setMaxLength(80);
 		wGraphTitle_.setLabel(label_);
 		wGraphTitle_.setFDATitle(label_);
 		wGraphTitle_.setFDAText(fdaLabel_);
		// The validator also writes its error messages into msgBox_, so the message box has to
		// exist before the form can be submitted.
		wGraphTitle_.addValidator(new GraphTitleValidator());
		wGraphTitle_.setStatus(0);
		// Tab order follows the order of creation: title, combo box, OK, Cancel.
		wGraphTitle_.setTabIndex(tabIndex_++);
 		
		label_ = getOpNLS("FAVORITE_GRAPH_EXISTING");
		fdaLabel_ = getOpFDA("FDA_FAVORITE_GRAPH_EXISTING");
		DefaultExtendedListModel dcbm = new DefaultExtendedListModel(new Vector());
	    wcb_ = new WComboBox();
	    wcb_.setName(ComboBoxName);
	    wcb_.setLabel(label_);
	    wcb_.setFDATitle(label_);
	    wcb_.setFDAText(fdaLabel_);
	    wcb_.setEditable(false);
	    wcb_.setModel(dcbm);
	    wcb_.setTabIndex(tabIndex_++);
		
	    // add command	
	    wcb_.addCommandListener(new SaveCommandListener());	

		// model
		saveList_ = new DefaultExtendedListModel();
					
		label_ = getOpNLS("SELECT_SAVED_GRAPH_ACTION");
		// The prompt is kept at index 0 ahead of the sorted titles; SaveCommandListener skips this
		// index.
		saveList_.add(0,label_);
					
		// create an array list from all of the graph settings names
		Collection values = keyHash_.values();
			
		if (trcLogger.isLoggable(16L))
			trcLogger.trace(
					16L,
					this,
					RasBuildPageComponents,
					": Number of graph titles in the hash table for this operator view is "
					 + values.size());
		
		// create an array list with this collection - values
		ArrayList arrayList = new ArrayList(values);

		// sort it!!
		Collections.sort(arrayList);
	
		if (arrayList != null)	
			if (arrayList.size() > 0)	
			{
				Iterator i = arrayList.iterator(); // Get an iterator , alphabetical order
				while (i.hasNext())
				{
					String graphTitle = (String) i.next();
 
					if (trcLogger.isLoggable(16L))
						trcLogger.trace(
								16L,
								this,
								RasBuildPageComponents,
								": Retrieve graph title="
								 + graphTitle
								 + " from the sorted array list.");
					
		    			saveList_.addElement(graphTitle);
				}
	   	   }	
					
						
		// This replaces the empty model set above with the list that starts with the prompt.
		wcb_.setModel(saveList_);
	    
	    // ok and cancel  buttons
		label_ = getOpNLS("OK_BUTTON");
		fdaLabel_ = getOpFDA("FDA_OK_BUTTON");
		okButton_ = new WButton(OkButton, label_);
		// set fda title and text for the button of the form
		okButton_.setFDATitle(label_);
		okButton_.setFDAText(fdaLabel_);
						
		okButton_.addCommandListener(new ECommandListener());	
		okButton_.setTabIndex(tabIndex_++);
		// Both buttons submit the form. The validator tells them apart by the name of the
		// component that sent the command.
		okButton_.setSubmit(true);
						
		label_ = getOpNLS( "CANCEL_BUTTON" );
		fdaLabel_ = getOpFDA("FDA_CANCEL_BUTTON");
		cancelButton_ = new WButton(CancelButton, label_);
		// set fda title and text for the button of the form
		cancelButton_.setFDATitle(label_);
		cancelButton_.setFDAText(fdaLabel_);

		cancelButton_.addCommandListener(new ECommandListener());
		cancelButton_.setTabIndex(tabIndex_++);
		cancelButton_.setSubmit(true);

		WBoxLayout boxLayoutForButtons = new WBoxLayout("horizontal");		
		boxLayoutForButtons.setWidth(null);	
		boxLayoutForButtons.add( okButton_ );
 		boxLayoutForButtons.setGap(5);
 		boxLayoutForButtons.add( cancelButton_ );

        // Box layout to hold the text fields
 		WBoxLayout boxLayoutForFields = new WBoxLayout();
 		boxLayoutForFields.setWidth(null);
 		boxLayoutForFields.add(wGraphTitle_);
        boxLayoutForFields.setGap(10);
        boxLayoutForFields.add( wcb_ );
        
        wBoxLayoutForForm_.add(boxLayoutForFields);
        wBoxLayoutForForm_.setGap(10);
        wBoxLayoutForForm_.add( boxLayoutForButtons );        

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L,this,RasBuildPageComponents);
		} // end 'if'

	} // buildPageComponents

	public boolean isDuplicate()
	{
		boolean isDup = false;
				
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L,this,RasIsDuplicate);
		} // end 'if'

		// The check is exact and uses the trimmed text, so titles that differ only in case are not
		// treated as duplicates.
		boolean duplicateKey = keyHash_.containsKey(wGraphTitle_.getText().trim());
	
		if (duplicateKey)
			isDup = true;
		
		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L,this,RasIsDuplicate);
		} // end 'if'

		return isDup;
	}
	
	public boolean isDifferent()
	{
		boolean isDiff = false;
		
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L,this,RasIsDifferent);
		} // end 'if'	

		FnpEditGraphSettings graphSettings = favGraphSettings_.getGraphSettings();
		
		// Compares the stored graph title with the trimmed field text. An equal title only means
		// the same settings are being saved again.
		if  (graphSettings.getGraphTitle().equals(wGraphTitle_.getText().trim()))
		{   		
			// this is valid since you could be just re-saving the settings
			if (trcLogger.isLoggable(16L)) 
    				trcLogger.trace(
    					16L,
    				    this,
    				    RasIsDifferent,
    				    ": graph titles are equal");
		}	// end 'if'
		else  // not the same graph setting title
		{
			isDiff = true;
			if (trcLogger.isLoggable(16L)) 
				trcLogger.trace(
					16L,
					this,
					RasIsDifferent,
					": graph titles are NOT equal");
		}
		
		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L,this,RasIsDifferent);
		} // end 'if'

		return isDiff;
	}

	/**
	 * saves favorite graphs to database.
	 *
	 * @return dbErrorCode
	 */
		
	public int saveFavoriteGraphToDatabase(HttpServletRequest request)
	{
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L,this,RasSaveFavoriteGraphToDatabase);
		} // end 'if'

			/** Database Error Code */ 				int dbErrorCode = 0;
			
			// This sets the name of the favorite graph	
			favGraphSettings_.setFavoriteGraphName(wGraphTitle_.getText().trim());
			
			FnpEditGraphSettings graphSettings = favGraphSettings_.getGraphSettings();
			graphSettings.setGraphTitle(wGraphTitle_.getText().trim());
			displayGraphModel_.setGraphTitle(wGraphTitle_.getText().trim());
			
			try {
			 
			 // The trimmed title is both key and value, so the key table is a set of graph names
			 // for this page. These names are what the combo box lists, sorted.
			 keyHash_.put(wGraphTitle_.getText().trim(), wGraphTitle_.getText().trim());

			 dbErrorCode = FnpWriteHashtable.writeKeyHashtable(keyHash_, pageID_, request);
						
			 // successfully saved
		 	 if (dbErrorCode == 0) {
					
					if (trcLogger.isLoggable(16L))
   						trcLogger.trace(
							16L,
							this,
							RasSaveFavoriteGraphToDatabase,
							": key '"
							 + wGraphTitle_.getText().trim()
							 + "' was added to the key hash table.");
					
					// The key table is written before the graph object so that a stored graph can
					// always be reached by its key; if the key write fails, the object is never
					// written.
					dbErrorCode = FnpWriteHashtable.writeSaveFavoriteGraphObj(
							favGraphSettings_, pageID_,
							wGraphTitle_.getText().trim(), request);
					
					 if (dbErrorCode == 0) {
    					
						if (trcLogger.isLoggable(16L))
	   						trcLogger.trace(
								16L,
								this,
								RasSaveFavoriteGraphToDatabase,
								": favorite graph successfully saved in db");
		 
    					// Runs only after both writes return 0, so the page ID table lists this
    					// page only when at least one of its graphs was stored.
    					updatePageIDHashtable(request, keyHash_, pageID_);	
    					
    					// write graph data model to session under its page ID
    					if (fromID_.equals("viewfavgraph"))
    					{
    			       		 FnpWriteGraphSettings.writeGraphDataModel(displayGraphModel_, pageID_, true, request);
   			          	}
   			          	else
   			          	{
   			          		FnpWriteGraphSettings.writeGraphDataModel(displayGraphModel_, pageID_, false, request);	           	
   			          	}
					
					 	// update the session with the favorite graph settings
						RuSessAttr.set(request, "FAVORITE_GRAPH_SETTINGS" + pageID_, favGraphSettings_);	
	 	 	  		 }	// end 'if'
														
					 else 
					 {
						 // unable to write favorite graph object to back-end
        					
						 if (trcLogger.isLoggable(16L))
							 trcLogger.trace(
								16L,
								this,
								RasSaveFavoriteGraphToDatabase,
								": favorite graph was NOT successfully saved.  database error code is "
								 + dbErrorCode);
					 } // end 'else'
																	
		 	 }	// end 'if'
			 
			// key was not added to hash table so unable to later get to the 
			// serialized favorite graph object in this case, just fail.
			 else
			 {
				// unable to add key to hash table	
				 if (trcLogger.isLoggable(16L))
					 trcLogger.trace(
						16L,
						this,
						RasSaveFavoriteGraphToDatabase,
						": key '"
						 + wGraphTitle_.getText().trim()
						 + "' was NOT added to the key hash table. Database error code is "
						 + dbErrorCode);
			 } // end 'else'
		 	
	   } // end 'try'
	 
	   catch (Exception e) {
		// Any other failure gives code 2, as in the writers, so the caller shows FNPU004E.
		dbErrorCode = 2;
		trcLogger.exception(
					8L,
					this,
					RasSaveFavoriteGraphToDatabase,e);

		trcLogger.stackTrace(
					8L,
					this,
					RasSaveFavoriteGraphToDatabase);
		}		
	
		   if (trcLogger.isLoggable(4L)) {
				trcLogger.exit(4L,this,RasSaveFavoriteGraphToDatabase);
		   } // end 'if'
			   
		// A return of 0 means both the key table and the graph object were written; the caller
		// then redirects back to the graph page. Any other value makes it show FNPU004E.
		return dbErrorCode;
	}
	
	public void deleteExistingFavoriteGraph(HttpServletRequest request)
	{
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L,this,RasDeleteExistingFavoriteGraph);
		} // end 'if'

		/** Database Error Code */ 				int dbErrorCode = 0;

		try {
			    // The entry is removed under the trimmed title now in the text field. The OK
			    // handler only reaches here after isDuplicate found that same key. The key table
			    // is written and the stored object deleted, and then the page ID table is brought
			    // into line with what is left.
			    keyHash_.remove(wGraphTitle_.getText().trim());

			    // write the updated hashtable
				dbErrorCode = FnpWriteHashtable.writeKeyHashtable(keyHash_, pageID_, request);
				
				if (trcLogger.isLoggable(16L))
   					trcLogger.trace(
						16L,
						this,
						RasDeleteExistingFavoriteGraph,
						": dbErrorCode = "
						 + dbErrorCode);
							
				FnpReadHashtable.deleteSaveFavoriteGraphObj(pageID_, wGraphTitle_.getText().trim(), request);
				// The page ID table is updated even when the key table write returned an error,
				// because the code does not check dbErrorCode before this call.
				updatePageIDHashtable(request, keyHash_, pageID_);
	
		}// end 'try'
		catch (Exception e) {
 			trcLogger.exception(
					8L,
					this,
					RasDeleteExistingFavoriteGraph,e);

			trcLogger.stackTrace(
					8L,
					this,
					RasDeleteExistingFavoriteGraph);
		}
		
		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L,this,RasDeleteExistingFavoriteGraph);
		} // end 'if'
		
	}
	
	/**
	 * updates page id hashtable
	 * @param keyHash keyHash
	 * @param pageID pageID
	 */
	public void updatePageIDHashtable(HttpServletRequest request, Hashtable keyHash, String pageID)
	{
		boolean updatePageIDHashtable = false;
		
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L,this,RasUpdatePageIDHashtable);
		} // end 'if'

		/** Database Error Code */ 				int dbErrorCode = 0;
		
		// A Hashtable size cannot be negative, so only the zero and at-least-one branches can run.
		int numberKeys = keyHash.size();
	
		// A page with no saved graphs is dropped from the page ID table, and a page with at least
		// one is added. The table is written back only when its contents changed.
		if (numberKeys == 0)
		{
			// remove page ID from the pageIDHash.  No keys in the keyHash for this page
			if (pageIDHash_.containsKey(pageID))
			{
				try {
				    // The entry is removed only when it is present, so the table is not rewritten
				    // when nothing changed.
				    pageIDHash_.remove(pageID);
					updatePageIDHashtable = true;
				}
				catch (Exception e) {
					trcLogger.exception(
							8L,
							this,
							RasUpdatePageIDHashtable,e);

					trcLogger.stackTrace(
							8L,
							this,
							RasUpdatePageIDHashtable);
				}
			}

		}
		else if(numberKeys >= 1)
		{
			if (!pageIDHash_.containsKey(pageID))
			{
				try {
				    // The page ID is used as both key and value, so this table is a set of pages
				    // that have saved graphs.
				    pageIDHash_.put(pageID, pageID);
					updatePageIDHashtable = true;
				}
				catch (Exception e) {
						trcLogger.exception(
								8L,
								this,
								RasUpdatePageIDHashtable,e);

						trcLogger.stackTrace(
								8L,
								this,
								RasUpdatePageIDHashtable);
				}
			}			
		}
		else
		{
			if (trcLogger.isLoggable(16L))
			trcLogger.trace(
					16L,
					this,
					RasUpdatePageIDHashtable,
					": ERROR - numberKeys < 0");
		}
		// One write covers both the add and the remove case, and it is skipped when the entry was
		// already in the right state.
		if (updatePageIDHashtable)
		{
			dbErrorCode = FnpWriteHashtable.writePageIDHashtable(pageIDHash_, request);
			if (trcLogger.isLoggable(16L))
   				trcLogger.trace(
					16L,
					this,
					RasUpdatePageIDHashtable,
					": dbErrorCode = "
					 + dbErrorCode);
		}
	
		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L,this,RasUpdatePageIDHashtable);
		} // end 'if'
	}
	
	// this toggles the FDA - Hidden or not hidden
 	public void toggleFDA() {
 		// Switches the field help text between shown and hidden. The panel starts with it hidden.
 		fdaTitledLayout_.setFDAHidden( ! fdaTitledLayout_.isFDAHidden());
 	}

	/***
	* Class to validate the value of the Graph Title for Favorite graph.
	*/
 	private class GraphTitleValidator implements IValidator
	{

		private static final String RasValidate = "validate";
		
		public boolean validate(
				TriggerContext tc,
				WComponent comp,
				Object object) 
		{		
			// The trigger context is cast to AContext to reach the servlet request, which the
			// portlet check and the messages need.
			HttpServletRequest request = (HttpServletRequest) ((AContext) tc).getRequest();
			String label = ((AWInputComponent) comp).getLabel();
			boolean validated = true;
			// the object string
 			String objectStr = (String) object;
 			
 			/** isPortlets	*/					boolean isPortlets	= isRequestFromPortlet(request);
 			/** name of the source */				String name = null;
 		
 			if (trcLogger.isLoggable(4L)) {
				trcLogger.entry(4L,this,RasGraphTitleValidator);
			} // end 'if'
 		      
			try {
				
				/** if we're not running in the portlet world */
				if (!isPortlets)			
				{	
					/** the trigger manager	*/		TriggerManager tm_ = (TriggerManager) (Object) ((AContext) tc).getTriggerFactory();
					/*  the command source   */	Object o = tm_.getTargetComponent(tc);
					   			
					if (trcLogger.isLoggable(16L))
					trcLogger.trace(
							16L,
							this,
							RasGraphTitleValidator,
							": "
							 + " o is '"
							 + o.getClass().getName()
							 + "' for field '"
							 + ((AWInputComponent) comp).getLabel()
							 + "'.");
				
					if (o instanceof WForm)	// the source is a form
						name = ((WForm) o).getName();
					else if (o instanceof AWInputComponent)	// the source is a component
						name = ((AWInputComponent) o).getName();
					else
						if (trcLogger.isLoggable(16L))
							trcLogger.trace(
								16L,
								this,
								RasGraphTitleValidator,
								": Unrecognized command source");
				}
		  	     	else // running from portlets world
		  	     	{
		  	     		/** the OK button	*/		
		  	     		String buttonLabel = request.getParameter(OkButton);
		  	     		// In the portlet path the source component cannot be taken from the
		  	     		// trigger manager, so the OK button is detected by its request parameter
		  	     		// being present; its value is what gets compared with OkButton below.
		  	     		if (buttonLabel != null)
		  	     			name = request.getParameter(OkButton);
		  	     	} // end 'else'
				
				if (name != null)
				{
					if (trcLogger.isLoggable(16L))	
						trcLogger.trace(
								16L,
								this,
								RasGraphTitleValidator,
								": name is '"
								 + name
								 + "'");	
				
		              // Only a submit from the OK button is checked; Cancel, the combo box and the
		              // message box buttons pass through so the user can leave the page with an
		              // empty or bad title.
		              if ( ! name.equals(OkButton) )
		              {
		            	  // not the OK button, so nothing to validate
		            	  validated = true;
		              }
		              else  // the source is the OK button 
		              {
		            	  // RequiredValidator runs first so an empty title gets FNPU018E;
		            	  // objectStr is only trimmed and scanned once it is known to be present.
		            	  RequiredValidator v = new RequiredValidator();	
		                  validated = v.validate(tc, comp, object);
		                  	
		                  if (validated) // the graph title cannot be empty
		                  {
		                    	// validate the graph title 
		                    	objectStr = objectStr.trim();
					
		                    	int objectStrLen = objectStr.length();
		                    	int x = 0; 
		                    	// The limit of 80 matches the setMaxLength(80) on the text entry,
		                    	// so this message mostly guards input that did not go through the
		                    	// browser field. The length is taken after trim, so "  abc  "
		                    	// counts as 3.
		                    	if (objectStrLen > 80)
		                      	{
		                    		validated = false;
		                    		FnpTaskGUI.showMessage(msgBox_, request, "FNPU032E", label, String.valueOf(80));
		                      	}	// end 'if'
		                    	else
		                    	{
		                    		// two consecutive blanks are not allowed
		                    		while (x < objectStrLen && validated)
		                    		{
		                    			// Two blanks in a row reject the title: for "my  graph"
		                    			// the check fires at the first blank, and the loop stops
		                    			// because validated becomes false, so only one FNPU070E
		                    			// message is shown however many such pairs there are. The
		                    			// x+1 bound keeps charAt from reading past the last
		                    			// character.
		                    			if ((objectStr.charAt(x) == ' ') && ( ( x+1 < objectStrLen) && (objectStr.charAt(x+1) == ' ') )   )
		                    			{
		                    				validated = false;
		                    				FnpTaskGUI.showMessage(msgBox_, request, "FNPU070E", label);
		                    			} // end 'if'
		                    			x++;
		                    		}	// end 'while'
		                     	} // end 'else'                    			                      		                      	                  	                                    	        
		                  } // end 'if'
		                  else /** if (!validated)  empty value */
		                  {
			                 // graph title cannot be empty. popup message.
			                 FnpTaskGUI.showMessage(msgBox_, request, "FNPU018E", label);
		                  }// end 'else' !validated
		              }	// end 'else'
				} // end 'if'
					
		      } /** end try */
		      catch (TriggerException e) {
		    	  // Failing to resolve the trigger target counts as a failed validation, so the
		    	  // form is not processed.
		    	  FnpTaskGUI.showMessage(msgBox_, request, "FNPU020E", label);
		          validated = false;
		      }	// end 'catch'
			
		      if (trcLogger.isLoggable(4L)) {
		    	  trcLogger.exit(4L,this,RasGraphTitleValidator);
		      } // end 'if'
			
			return validated;
		}// end 'validate'
	}// end 'GraphTitleValidator'

	/**
	 * Fills the title field when a saved graph is picked in the combo box, so the user can save
	 * over it.
	 */
	private class SaveCommandListener implements ICommandListener {
		
		private static final String RasCommandPerformed = "FnpFavoriteGraphPanel.java method commandPerformed";
		
		public void commandPerformed(CommandEvent ce) 
		{
			if (trcLogger.isLoggable(4L)) {
				trcLogger.entry(4L,this,RasCommandPerformed);
			} // end 'if'
			
			/** name of the source */				String name = null;
			
			// the source of the command
			Object o = ce.getSource();
			
			if (o instanceof WForm)
			{
				name = ((WForm) o).getName();
			} // end 'if'
			else if (o instanceof AWInputComponent)
			{
				// the name of the component that caused the action
				name = ((AWInputComponent) o).getName();
			} // end 'if'
			else
			{
				if (msgLogger.isLoggable(4L))
					msgLogger.textMessage(
							4L,
							this,
							RasCommandPerformed,
							": Unrecognized command source.");
			} // end 'else'
			
			// The combo box name is the only one handled here. Any other name is only logged.
			if (name != null)
			{
				// ComboBox
				if (name.equals(ComboBoxName)) 
				{
					// the first element is a label so ignore it. This is not a valid graph
					if (wcb_.getSelectedIndex() != 0)
					{
						// get the name of the favorite graph
						String graphName = (String) wcb_.getSelectedObject();			
						wGraphTitle_.setText(graphName);
					}
				}
				else if (msgLogger.isLoggable(4L))
					msgLogger.textMessage(
							4L,
							this,
							RasCommandPerformed,
							": Unrecognized command source.");
			} // end 'if'
	
			if (trcLogger.isLoggable(4L)) {
				trcLogger.exit(4L,this,RasCommandPerformed);
			} // end 'if'

		} // commandPerformed
		
	} // SaveCommandListener
	
	/**
	 * The command listener to handle actions on the form.
	 */
	private class ECommandListener implements ICommandListener {

		private static final String RasCommandPerformed = "FnpFavoriteGraphPanel.java method commandPerformed";
		
		public void commandPerformed(CommandEvent ce) {

			if (trcLogger.isLoggable(4L)) {
				trcLogger.entry(4L,this,RasCommandPerformed);
			} // end 'if'

			/** Database Error Code */ 				int dbErrorCode = 0;
			
			TriggerContext tc = ce.getTriggerContext();			
			/** Http sevlet request */				HttpServletRequest request = (HttpServletRequest) ((AContext) tc).getRequest();
													// name of the source
			String name = null;	
													// the source of the command
			Object o = ce.getSource();
			
			if (trcLogger.isLoggable(16L))
    				trcLogger.trace(
					16L,
					this,
					RasCommandPerformed,
					": o is '"
					 + o.getClass().getName()
					 + "'");
			
			if (o instanceof WForm)
			{
				// A submit of the whole form is identified by the form's name, and a button or
				// field by its own name.
				name = ((WForm) o).getName();
			} // end 'if'
			else if (o instanceof AWInputComponent)
			{
				// the name of the component that caused the action
				name = ((AWInputComponent) o).getName();
			} // end 'if'
			else
			{
				// A source that is neither a form nor an input component leaves name null, so no
				// action is taken.
				if (trcLogger.isLoggable(16L))
									trcLogger.trace(
										16L,
										this,
										RasCommandPerformed,
										": Unrecognized command source");
			} // end 'else'
			
			if (name != null)
			{
				if (trcLogger.isLoggable(16L))
    					trcLogger.trace(
						16L,
						this,
						RasCommandPerformed,
					    ": Name is '"
						 + name
						 + "'");
			
				if (name.equals(OkButton))  
				{
															// popup decision box if the graph title is a duplicate
					FnpTaskGUI.clearMessages(msgBox_);	// clear messages 
					
					// The result is not used here; this call only writes the trace.
					isDifferent();
					
					// A title that is already used is not overwritten here. Instead, the message
					// box asks the user to replace it, which leads to DecisionOkButton, or to
					// rename it, which leads to DecisionCancelButton.
					boolean isDup = isDuplicate();
					if (!isDup)
					{
						// write the favorite graph to back-end
						dbErrorCode = saveFavoriteGraphToDatabase(request);
						// On success the user goes back to the graph page. On failure they stay on
						// this page with the FNPU004E message.
						if (dbErrorCode == 0)
							FnpPageRedirect.DisplayGraph(tc, pageID_, fromID_);
						else
						{
							// error accessing database
							FnpTaskGUI.showMessage(msgBox_, request, "FNPU004E");
						}// end 'else'
					} // end 'if'
					else
					{
						// popup message to replace or rename 
						FnpTaskGUI.showMessage(msgBox_, request, "FNPU016I", wGraphTitle_.getText().trim(), commandInfo_);
					}// end 'else'
				}// end 'if'
				else if (name.equals(CancelButton))  /** Cancel - simply return to the graph page */
				{
					// Cancel redirects without saving anything.
					FnpPageRedirect.DisplayGraph(tc, pageID_, fromID_);
				}// end 'if' else if
				else if (name.equals(DecisionOkButton))  /** Decision Box OK Button */
				{
					// delete existing graph and then save
					FnpTaskGUI.clearMessages(msgBox_);	// clear messages 
					// Replacing a graph deletes the old entry first and then saves under the same
					// title. The save puts the key back, so the page ID entry ends up present
					// either way.
					deleteExistingFavoriteGraph(request);
					
			    	// write the favorite graph to back-end
					dbErrorCode = saveFavoriteGraphToDatabase(request);
					// Same as for OK: redirect on success, or stay and show FNPU004E.
					if (dbErrorCode == 0)
						FnpPageRedirect.DisplayGraph(tc, pageID_, fromID_);
					else
					{
						// error accessing database
						FnpTaskGUI.showMessage(msgBox_, request, "FNPU004E");
					}// end 'else'
				}// end 'if' else if
				else if (name.equals(DecisionCancelButton))  /** Decision Box Cancel Button */
				{
					// remove the message
					FnpTaskGUI.removeMessage(msgBox_, "FNPU016I");		
				}// end 'if' else if
				else
				{
					if (trcLogger.isLoggable(16L))
					trcLogger.trace(
								16L,
								this,
								RasCommandPerformed,
								": Unrecognized command source");
				}
			} // end 'if'
			
			if (trcLogger.isLoggable(4L)) {
				trcLogger.exit(4L,this,RasCommandPerformed);
			} // end 'if'
		} // commandPerformed

	} // ECommandListener  
}
// end of FnpFavoriteGraphPanel class
