package com.syrerio.itmnp.was.ejb;

/**
 * OperationalDataConstants contains constants used when retrieving
 * and interpreting operational data.
 */
public interface OperationalDataConstants {

    public String COPYRIGHT =
        "Licensed Materials - Property of Northwind\n"
            + "5698-FNP (C) Copyright Northwind Ltd. 2004\n"
            + "All rights reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\n\n"
            + "This applies to all the files listed in the table of contents for this jar file.\n ";

     // Column names for retrieving data    
     public String COL_NAME_COLLECTED_TM_ = "COLLECTED_TM";
     /**
      * Each COL_NAME_ value is a column label looked up by name in a result set, so it must match
      * the label the query produces exactly.
      */
     public String COL_NAME_MSMT_ID_ = "MSMT_ID";
     public String COL_NAME_COLLECTION_ID_ = "COLLECTION_ID";
     public String COL_NAME_NODE_ID_ = "NODE_ID";
     public String COL_NAME_TBL_NM_ = "TBL_NM";
     public String COL_NAME_FIELD_NM_ = "FIELD_NM";
     public String COL_NAME_ENUM_KEY_ = "ENUM_KEY";
     public String COL_NAME_ENUM_VALUE_ = "ENUM_VALUE";
     
     
     // Miscellaneous constants
     public String SUFFIX_ATTRIB_ENUM_TYPE_ = "_NE";
     /**
      * Separator between tokens of a measurement string, so a token itself cannot contain a comma
      * without being split.
      */
     public String MSMT_TOKEN_DELIMITER_ = ",";
     /**
      * Each row pairs a first value with a second one, so a row always holds exactly two entries;
      * the code that reads this table is not shown.
      */
     public String[][] FIELD_NAME_ALIASES_ = new String[][] {
        {"ICMP_AVAILABILITY", "PKTS_RCVD"},
        {"ICMP_PING", "AVG_RTT"} 
     };
     
     // Key value for representing null attributes for fields
     // that are of enum type.  Although this is not actually
     // the normal represenation within the database, it is how we
     // choose to display these values.  This value must match 
     // NPEValueTypePlugin.ENUM_TYPE_NULL_KEY_.   
     public String ENUM_TYPE_NULL_KEY_ = "N";

     // Numeric value to be displayed for keys representing null attributes
     // for fields that are of enum type.
     public long ENUM_TYPE_NULL_NUMERIC_VALUE_ = 999;

     // Field name delimiter to be used in WAS CollectionId 
     public String ENUM_TYPE_FLDNAME_DELIM_ = ":";

     /**
      * This is a dotted property-style name, not a column name, so it does not follow the trailing
      * underscore convention.
      */
     public String ITMNP_QUICKCOUNT = "com.syrerio.itmnp.quickcount";

     // Field group (within fields) enum definition constants
     // For the first three columns of the ENUM_FIELDS_ table
     public int ENUM_FIELDS_TABLENM_NDX_ = 0;
     /**
      * Index 1 of an ENUM_FIELDS_ row holds the field name.
      */
     public int ENUM_FIELDS_FLDNM_NDX_ = 1;
     /**
      * Index 2 of an ENUM_FIELDS_ row holds one of ENUM_FLDTYPE_STRING_ or ENUM_FLDTYPE_NUMBER_.
      */
     public int ENUM_FIELDS_FLDTYPE_NDX_ = 2;
     
     // Values that the enum field type can take 
     public String ENUM_FLDTYPE_STRING_ = "S";
     /**
      * This has the same text as ENUM_TYPE_NULL_KEY_, so a test on one of them also matches the
      * other.
      */
     public String ENUM_FLDTYPE_NUMBER_ = "N";
     
     // The following table contains 3 columns for each field that store
     // the table name followed by field name followed by the field type.
     // The field type indicates whether the field contains string values
     // or numeric values.  Note that there are 2 constants above for the
     // values which can appear in the field type column.
     public String[][] ENUM_FIELDS_ = {
         {"HPR_AVL_MSMT",                 "ARB_MODE",           ENUM_FLDTYPE_STRING_},
         {"FTP_SESS_MSMT",                "LOG_FAIL_REAS",      ENUM_FLDTYPE_STRING_},
         {"TN3270_AVL_MSMT",              "LU_SEL_METH",        ENUM_FLDTYPE_STRING_},
         {"OSA_STATUS_MSMT",              "MODE",               ENUM_FLDTYPE_STRING_},
         {"HPR_AVL_MSMT",                 "PATH_SWTCH_TRIG",    ENUM_FLDTYPE_STRING_},
         {"OSA_STATUS_MSMT",              "PORT_SHARED",        ENUM_FLDTYPE_STRING_},
         {"OSA_STATUS_MSMT",              "PORT_TYPE",          ENUM_FLDTYPE_STRING_},             
         {"TN3270_AVL_MSMT",              "SESS_TYPE",          ENUM_FLDTYPE_STRING_},
         {"TN3270_AVL_MSMT",              "SSL_STATUS",         ENUM_FLDTYPE_STRING_},
         {"IF_STATUS_MSMT",               "TYPE",               ENUM_FLDTYPE_STRING_},
         {"IF_STATUS_MSMT",               "CURR_STATE",         ENUM_FLDTYPE_NUMBER_},
         {"TCP_CONN_AVL_MSMT",            "STATE",              ENUM_FLDTYPE_NUMBER_}
     };

     // The array size directly relates to the number of fields that contain enums
     public int ENUM_FIELDS_COUNT_ =  ENUM_FIELDS_.length;
     
     
}
