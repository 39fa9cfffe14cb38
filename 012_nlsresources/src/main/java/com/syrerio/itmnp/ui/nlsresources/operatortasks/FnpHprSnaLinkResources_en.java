/*
 * Supplies English labels for a detail view of the SNA links in an HPR RTP pipe as a
 * ListResourceBundle, covering the panel title, labels for the filter criteria and one table
 * column, all keyed by the public String constants.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpHprSnaLinkResources_en extends ListResourceBundle {
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpHprSnaLinkResources_en"; //$NON-NLS-1$

	// Panel Title
	public static final String TITLE = "TITLE"; //$NON-NLS-1$
	// Panel Description
	public static final String DESC = "DESC"; //$NON-NLS-1$
	
	// Int number of table rows with threshold exception
	public static final String  NUM_THSH_EXC = "NUM_THSH_EXC"; //$NON-NLS-1$
		
	// Filter Critera
	public static final String LOCAL_PU_NM = "LOCAL_PU_NM"; //$NON-NLS-1$
	public static final String LOCAL_CP_NM = "LOCAL_CP_NM"; //$NON-NLS-1$
	public static final String REMOTE_CP_NM = "REMOTE_CP_NM"; //$NON-NLS-1$
	public static final String COS_NM = "COS_NM"; //$NON-NLS-1$
	public static final String LOCAL_TCID = "LOCAL_TCID"; //$NON-NLS-1$
	public static final String REMOTE_TCID = "REMOTE_TCID"; //$NON-NLS-1$

	// Table column names
	public static final String SNA_LNK = "SNA_LNK"; //$NON-NLS-1$
	
	// Time stamp
	public static final String COLLECTED_TM = "COLLECTED_TM"; //$NON-NLS-1$

	/**
	 * The filter-criteria keys are spelled like their constants, so LOCAL_TCID looks up
	 * "LOCAL_TCID" and yields "Local<br> TCID". ListResourceBundle reads these 11 rows through
	 * getContents.
	 */
	private static final Object[][] contents_ = {
												{TITLE, "SNA Links Comprising HPR RTP Pipe Detail View"},
												{DESC, ""},
												{NUM_THSH_EXC, "Thresholds<br> Crossed"},												
												{LOCAL_PU_NM, "Local<br> RTP PU<br> Name"},
												{LOCAL_CP_NM, "Local<br> CP Name"},
												{REMOTE_CP_NM, "Remote<br> CP Name"},
												{COS_NM, "Class of<br> Service<br> Name"},
												{LOCAL_TCID, "Local<br> TCID"},
												{REMOTE_TCID, "Remote<br> TCID"},
												{SNA_LNK, "SNA<br> Links"},												
												{COLLECTED_TM, "Collection<br> Time"}
												};
	/**
	 * Returns the static table itself; lookups go through the key map built from it.
	 */
	public Object[][] getContents() {
		return contents_;
	}
}
