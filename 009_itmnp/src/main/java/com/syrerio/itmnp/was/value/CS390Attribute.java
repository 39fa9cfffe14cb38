/*
 * Extends Attribute with category, subcategory and table name strings, and declares a fixed list
 * of eight names.
 */
package com.syrerio.itmnp.was.value;

/** 
 * CS390Attribute Interface
 */
public interface CS390Attribute extends Attribute, java.io.Serializable {
    /**
     * Interface fields are implicitly static and final, so this one array is shared by all
     * implementers; it runs from index 0 "CSMStor" to index 7 "UDPTable".
     */
    public static final String[] cs390Constants = {"CSMStor",
                                                   "EEHPR",
                                                   "TN3270",
                                                   "FTP",
                                                   "TCPDetail",
                                                   "TCPListen",
                                                   "TCPStor",
                                                   "UDPTable"};


    public String getCategory();
    public void setCategory(String c);

    public String getSubCategory();
    public void setSubCategory(String c);

    public String getTableName();
    public void setTableName(String t);
}
