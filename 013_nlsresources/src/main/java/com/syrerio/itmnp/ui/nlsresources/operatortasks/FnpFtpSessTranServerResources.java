/*
 * Holds the English labels for a table of FTP server transfer records as a ListResourceBundle: a
 * title plus one wrapped header for each column key. The constants are the keys callers pass to
 * getString, and the bundle fills its lookup from the array that getContents returns the first
 * time it is queried. Compared with the client transfer bundle, it adds keys for a second data set
 * name and a second member name, both labelled as new names, and has no server user ID key.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpFtpSessTranServerResources extends ListResourceBundle
{
    /**
     * Must match the package and class name exactly, since the bundle is found by this base name.
     */
    public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessTranServerResources";

    public static final String TITLE = "TITLE";
    public static final String DESC = "DESC";
    public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
    
    public static final String C1_SYSPLEX = "SYSPLEX_NAME";
    public static final String C2_SYSTEM = "SYSTEM_NAME";
    public static final String C3_TCP_JOB_NAME = "TCPIP_JOB_NAME";
    public static final String C4_REMOTE_IP = "REMOTE_IP";
    public static final String C5_REMOTE_PORT = "REMOTE_PORT";
    public static final String C6_LOCAL_IP = "LOCAL_IP";
    public static final String C7_LOCAL_PORT = "LOCAL_PORT";
    
    /**
     * Key "CLNT_USER_ID" is labelled "Client User ID on Server" over three lines here, while the
     * client transfer bundle gives the same key a two-line label.
     */
    public static final String C9_CLIENT_USER_ID = "CLNT_USER_ID";
    public static final String C10_TRANSMIT_DUR = "TRANS_DUR";
    public static final String C11_BYTE_TRANSMIT = "BYTES_TRANS";
    public static final String C12_TRANSMIT_START = "START_TM";
    public static final String C13_TRANSMIT_END = "END_TM";
    public static final String C15_COMMAND = "TRANS_CMD";
    public static final String C16_LAST_REPLY = "LAST_REPLY";
    public static final String C17_TRANSMIT_MODE = "TRANS_MODE";
    public static final String C18_FILE_TYPE = "FILE_TYPE";
    public static final String C19_DATA_TYPE = "DATA_TYP";
    public static final String C20_DATA_STRUCTURE = "DATA_STRUCT";
    public static final String C21_SET_TYPE = "DATASET_TYPE";
    public static final String C22_SET_NAME = "DATASET_NM";
    /**
     * "DATASET_NM_2" and "MEM_NM_2" label the new data set and member names, which sit beside
     * "DATASET_NM" and "MEM_NM" in the contents.
     */
    public static final String C23_SET_NAME2 = "DATASET_NM_2";
    public static final String C24_PDS = "MEM_NM";
    public static final String C25_PDS2 = "MEM_NM_2";

    public static final String COLLECTED_TM = "COLLECTED_TM";
    
    public Object[][] getContents()
    {
        return contents_;
    }

    /**
     * The trailing comma after the last row is legal in a Java array initializer and adds no
     * element. A null key or label in any row would fail only when the bundle first builds its
     * lookup.
     */
    private static final Object[][] contents_ = {
            { TITLE, "FTP Server Transfer Records" },
            { DESC, "" },
            { NUM_THSH_EXC, "Thresholds<br> Crossed" },
            { C1_SYSPLEX, "Sysplex<br> Name" },
            { C2_SYSTEM, "System<br> Name" },
            { C3_TCP_JOB_NAME, "TCP/IP<br> Job Name" },
            { C4_REMOTE_IP, "Remote<br> IP Address" },
            { C5_REMOTE_PORT, "Remote<br> Port" },
            { C6_LOCAL_IP, "Local<br> IP Address" },
            { C7_LOCAL_PORT, "Local<br> Port" },
            { C9_CLIENT_USER_ID, "Client<br> User ID<br> on Server" },
            { C10_TRANSMIT_DUR, "Transmission<br> Duration" },
            { C11_BYTE_TRANSMIT, "Bytes<br> Transmitted" },
            { C12_TRANSMIT_START, "Transmission<br> Start" },
            { C13_TRANSMIT_END, "Transmission<br> End" },
            { C15_COMMAND, "Command" },
            { C16_LAST_REPLY, "Last Reply<br> to Client" },
            { C17_TRANSMIT_MODE, "Transmission<br> Mode" },
            { C18_FILE_TYPE, "File<br> Type" },
            { C19_DATA_TYPE, "Data<br> Type" },
            { C20_DATA_STRUCTURE, "Data<br> Structure" },
            { C21_SET_TYPE, "Data Set<br> Type" },
            { C22_SET_NAME, "Data Set<br> Name" },
            { C23_SET_NAME2, "New<br> Data Set<br> Name" },
            { C24_PDS, "PDS Member<br> Name" },
            { C25_PDS2, "New<br> PDS Member<br> Name" },
            { COLLECTED_TM, "Collection<br> Time" },
            };
}
