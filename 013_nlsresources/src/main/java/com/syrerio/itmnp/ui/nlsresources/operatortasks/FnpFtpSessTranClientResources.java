/*
 * Provides the English title and wrapped column headers for a table of FTP client transfer
 * records, packaged as a ListResourceBundle. Display code looks up labels through the public
 * constants, whose string values such as "TRANS_DUR" or "BYTES_TRANS" are the actual keys. The
 * bundle builds its key map from getContents the first time a label is requested. Several key
 * strings are the same as in the FTP session and server transfer bundles, but each bundle resolves
 * them to its own labels.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpFtpSessTranClientResources extends ListResourceBundle
{
    /**
     * Kept equal to this class's fully qualified name, so it has to change along with any move or
     * rename of the class.
     */
    public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessTranClientResources";
       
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
    public static final String C8_CLIENT_USER_ID = "CLNT_USER_ID";
    
    /**
     * Key "SVR_USER_ID" is labelled "Server User ID" here, while the session bundle labels the
     * same key "User ID on Server".
     */
    public static final String CC8_SERVER_USER_ID = "SVR_USER_ID";
    
    public static final String C9_TRANSMIT_DUR = "TRANS_DUR";
    public static final String C10_BYTE_TRANSMIT = "BYTES_TRANS";
    public static final String C11_TRANSMIT_START = "START_TM";
    public static final String C12_TRANSMIT_END = "END_TM";
    
    public static final String C14_COMMAND = "TRANS_CMD";
    public static final String C15_LAST_REPLY = "LAST_REPLY";
    public static final String C16_TRANSMIT_MODE = "TRANS_MODE";
    public static final String C17_FILE_TYPE = "FILE_TYPE";
    public static final String C18_DATA_TYPE = "DATA_TYP";
    public static final String C19_DATA_STRUCTURE = "DATA_STRUCT";
    public static final String C20_SET_TYPE = "DATASET_TYPE";
    public static final String C21_SET_NAME = "DATASET_NM";
    public static final String C22_PDS = "MEM_NM";

    public static final String COLLECTED_TM = "COLLECTED_TM";
    
    /**
     * Returns the static array itself rather than a copy, so every instance shares one table and
     * callers must treat it as read-only.
     */
    public Object[][] getContents()
    {
        return contents_;
    }

    /**
     * Each row is a key followed by its label. A null in either position makes ListResourceBundle
     * throw NullPointerException when it builds its lookup. The order of rows does not affect
     * lookup by key.
     */
    private static final Object[][] contents_ = {
            { TITLE, "FTP Client Transfer Records" },
            { DESC, "" },
            { NUM_THSH_EXC, "Thresholds<br> Crossed" },
            { C1_SYSPLEX, "Sysplex<br> Name" },
            { C2_SYSTEM, "System<br> Name" },
            { C3_TCP_JOB_NAME, "TCP/IP<br> Job Name" },
            { C4_REMOTE_IP, "Remote<br> IP Address" },
            { C5_REMOTE_PORT, "Remote<br> Port" },
            { C6_LOCAL_IP, "Local<br> IP Address" },
            { C7_LOCAL_PORT, "Local<br> Port" },
            { C8_CLIENT_USER_ID, "Client<br> User ID" },
            { CC8_SERVER_USER_ID, "Server<br> User ID" },
            { C9_TRANSMIT_DUR, "Transmission<br> Duration" },
            { C10_BYTE_TRANSMIT, "Bytes<br> Transmitted" },
            { C11_TRANSMIT_START, "Transmission<br> Start" },
            { C12_TRANSMIT_END, "Transmission<br> End" },
            { C14_COMMAND, "Command" },
            { C15_LAST_REPLY, "Last Reply<br> to Client" },
            { C16_TRANSMIT_MODE, "Transmission<br> Mode" },
            { C17_FILE_TYPE, "File<br> Type" },
            { C18_DATA_TYPE, "Data<br> Type" },
            { C19_DATA_STRUCTURE, "Data<br> Structure" },
            { C20_SET_TYPE, "Data Set<br> Type" },
            { C21_SET_NAME, "Data Set<br> Name" },
            { C22_PDS, "PDS<br> Member Name" },
            { COLLECTED_TM, "Collection<br> Time" },};
}
