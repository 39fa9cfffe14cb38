/*
 * Supplies the English title and column headers for a detail table of the SNA links within an HPR
 * RTP pipe, as a ListResourceBundle keyed by the public constants. Each constant here is named
 * after its own key string. The bundle reads the pairs that getContents provides on first use.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpHprSnaLinkResources extends ListResourceBundle
{
    /**
     * The fully qualified name of this bundle class, for callers that load the bundle by name.
     */
    public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpHprSnaLinkResources";

    public static final String TITLE = "TITLE";
    public static final String DESC = "DESC";
    public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
    
    public static final String LOCAL_PU_NM = "LOCAL_PU_NM";
    public static final String LOCAL_CP_NM = "LOCAL_CP_NM";
    public static final String REMOTE_CP_NM = "REMOTE_CP_NM";
    public static final String COS_NM = "COS_NM";
    public static final String LOCAL_TCID = "LOCAL_TCID";
    public static final String REMOTE_TCID = "REMOTE_TCID";
    public static final String SNA_LNK = "SNA_LNK";

    public static final String COLLECTED_TM = "COLLECTED_TM";
    
    public Object[][] getContents()
    {
        return contents_;
    }

    /**
     * Labels such as "Local<br> RTP PU<br> Name" match the headers that the HPR availability
     * bundle gives the same keys.
     */
    private static final Object[][] contents_ = {
        { TITLE, "SNA Links Comprising HPR RTP Pipe Detail View" },
        { DESC, "" },
        { NUM_THSH_EXC, "Thresholds<br> Crossed" },
	    { LOCAL_PU_NM, "Local<br> RTP PU<br> Name" },
	    { LOCAL_CP_NM, "Local<br> CP Name" },
	    { REMOTE_CP_NM, "Remote<br> CP Name" },
	    { COS_NM, "Class of<br> Service<br> Name" },
	    { LOCAL_TCID, "Local<br> TCID" },
	    { REMOTE_TCID, "Remote<br> TCID" },
	    { SNA_LNK, "SNA<br> Links" },
	    { COLLECTED_TM, "Collection<br> Time" }
    };
}
