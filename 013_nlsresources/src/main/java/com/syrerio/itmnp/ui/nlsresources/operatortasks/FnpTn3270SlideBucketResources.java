/*
 * Supplies English labels for a TN3270 view of response time counts grouped into five time
 * buckets, as a ListResourceBundle. The public constants are keys, and the private table maps them
 * to the title, identity and endpoint headings, and three headings per bucket: upper boundary,
 * lower boundary and count. getString with a constant returns the heading.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpTn3270SlideBucketResources extends ListResourceBundle {
    /**
     * Holds the fully qualified class name, which can be used as the bundle's base name for
     * ResourceBundle.getBundle.
     */
    public static final String CLASS_NAME =
            "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTn3270SlideBucketResources";

    public static final String TITLE ="TITLE";
    public static final String DESC ="DESC";
    public static final String NUM_THSH_EXC ="NUM_THSH_EXC";
    public static final String SYSPLEX ="SYSPLEX_NAME";
    public static final String C1_SYSTEM ="SYSTEM_NAME";
    public static final String C2_TCP_JOB_NAME="TCPIP_JOB_NAME";
    /**
     * LU_NM and SNA_LU_NM use the same keys as the session availability bundle, but the SNA label
     * here breaks over three lines instead of two.
     */
    public static final String LU_NM ="LU_NM";
    public static final String SNA_LU_NM ="SNA_LU_NM";
    public static final String C3_IP_ADDRESS="MGMT_IPADDR";
    public static final String C4_HOST_NAME ="HOSTNAME";
    public static final String C5_REMOTE_ADDRESS ="REMOTE_NODE_IP";
    public static final String C6_REMOTE_PORT= "REMOTE_PORT";
    public static final String C7_LOCAL_ADDRESS ="LOCAL_NODE_IP";
    public static final String C8_LOCAL_PORT ="LOCAL_PORT";

    /**
     * Bucket n has three keys: BKTn_ULB, BKTn_LLB and BKTn_CNT. For example, bucket 3 resolves to
     * "Bucket<br> 3 Upper<br> Boundary", "Bucket<br> 3 Lower<br> Boundary" and "Bucket<br> 3
     * Count".
     */
    public static final String BKT1_ULB ="BKT1_ULB";
    public static final String BKT2_ULB ="BKT2_ULB";
    public static final String BKT3_ULB ="BKT3_ULB";
    public static final String BKT4_ULB ="BKT4_ULB";
    public static final String BKT5_ULB ="BKT5_ULB";

    public static final String BKT1_LLB ="BKT1_LLB";
    public static final String BKT2_LLB ="BKT2_LLB";
    public static final String BKT3_LLB ="BKT3_LLB";
    public static final String BKT4_LLB ="BKT4_LLB";
    public static final String BKT5_LLB ="BKT5_LLB";
    /**
     * The C14 to C18 constants map to the keys "BKT1_CNT" to "BKT5_CNT", so the C-number is 13
     * above the bucket number.
     */
    public static final String C14_BUCKET_COUNT1="BKT1_CNT";
    public static final String C15_BUCKET_COUNT2="BKT2_CNT";
    public static final String C16_BUCKET_COUNT3="BKT3_CNT";
    public static final String C17_BUCKET_COUNT4="BKT4_CNT";
    public static final String C18_BUCKET_COUNT5="BKT5_CNT";
    public static final String COLLECTED_TM ="COLLECTED_TM";

    /**
     * Returns the static table, which ListResourceBundle reads once it needs a lookup.
     */
    public Object[][] getContents() {
        return contents_;
    }

    /**
     * Adding a sixth bucket would take three new constants and three matching rows, one each for
     * the upper boundary, lower boundary and count. A constant without a row makes getString throw
     * MissingResourceException.
     */
    private static final Object[][] contents_ ={
            {TITLE, "TN3270 Response Time Counts by Time Bucket"},
            {DESC, ""},
            {NUM_THSH_EXC, "Thresholds<br> Crossed"},
            {SYSPLEX, "Sysplex<br> Name"},
            {C1_SYSTEM, "System<br> Name"},
            {C2_TCP_JOB_NAME, "TCP/IP<br> Job Name"},
            {LU_NM, "Telnet<br> LU Name"},
            {SNA_LU_NM, "SNA<br> Application<br> Name"},
            {C3_IP_ADDRESS, "IP Address"},
            {C4_HOST_NAME, "Host<br> Name"},
            {C5_REMOTE_ADDRESS, "Remote<br> IP Address"},
            {C6_REMOTE_PORT, "Remote<br> Port"},
            {C7_LOCAL_ADDRESS, "Local<br> IP Address"},
            {C8_LOCAL_PORT, "Local<br> Port"},
            {BKT1_ULB, "Bucket<br> 1 Upper<br> Boundary"},
            {BKT2_ULB, "Bucket<br> 2 Upper<br> Boundary"},
            {BKT3_ULB, "Bucket<br> 3 Upper<br> Boundary"},
            {BKT4_ULB, "Bucket<br> 4 Upper<br> Boundary"},
            {BKT5_ULB, "Bucket<br> 5 Upper<br> Boundary"},
            {BKT1_LLB, "Bucket<br> 1 Lower<br> Boundary"},
            {BKT2_LLB, "Bucket<br> 2 Lower<br> Boundary"},
            {BKT3_LLB, "Bucket<br> 3 Lower<br> Boundary"},
            {BKT4_LLB, "Bucket<br> 4 Lower<br> Boundary"},
            {BKT5_LLB, "Bucket<br> 5 Lower<br> Boundary"},
            {C14_BUCKET_COUNT1, "Bucket<br> 1 Count"},
            {C15_BUCKET_COUNT2, "Bucket<br> 2 Count"},
            {C16_BUCKET_COUNT3, "Bucket<br> 3 Count"},
            {C17_BUCKET_COUNT4, "Bucket<br> 4 Count"},
            {C18_BUCKET_COUNT5, "Bucket<br> 5 Count"},
            {COLLECTED_TM,"Collection<br> Time"}
    };


}
