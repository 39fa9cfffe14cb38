package com.syrerio.itmnp.ui.gui.admin.snmpmon;

/**
 * This class defines a class representation of those OIDs used in SNMP 
 * thresholds, holding the text id, the OID, a separate field and the
 * key of the OID's text in a resource bundle.
 */

public class FnpOidObject {
    private static String COPYRIGHT = 


	"\n\n"+
	"Licensed Materials - Property of Sample Vendor"+
	"\n"+
	"5698-FNP"+
	"\n"+
	"(C) Copyright Sample Vendor 2004.  All Rights Reserved."+
	"\n\n"+
	"US Government Users Restricted Rights - Use, duplication or"+
	"\n"+
	"disclosure restricted by GSA ADP Schedule Contract with"+
	"\n"+
	"Sample Vendor."+
	"\n\n";

    /** This is the name of the class. */
    public static final String CLASSNAME = FnpOidObject.class.getName();


    /**
     * Each field starts as null here, but both constructors replace it, so a new object never
     * holds null unless null is passed in.
     */
    private String engTextID_ = null;
    private String oid_ = null;
    private String field_ = null;
    private String textKey_ = null;
    
    /**
     * A blank object with every field set to the empty string.
     */
    public FnpOidObject() {
    	engTextID_ = "";
    	oid_ = "";
    	field_ = "";
    	textKey_ = "";
    }
    
    /**
     * Stores the arguments as given, in this order: text id, OID, field, text key; null is not
     * checked.
     */
    public FnpOidObject(String engtxt, String oid, String field, String txtkey) {
    	engTextID_ = engtxt;
    	oid_ = oid;
    	field_ = field;
    	textKey_ = txtkey;
    }
    
    public void setTextID(String text) {
    	engTextID_ = text;
    }
    
    public String getTextID() {
    	return engTextID_;
    }
    
    public void setOid(String oid) {
    	oid_ = oid;
    }
    
    public String getOid() {
    	return oid_;
    }
    
    public void setField(String field) {
    	field_ = field;
    }
    
    public String getField() {
    	return field_;
    }
    
    public void setTextKey(String key) {
    	textKey_ = key;
    }
    
    public String getTextKey() {
    	return textKey_;
    }
    
}
