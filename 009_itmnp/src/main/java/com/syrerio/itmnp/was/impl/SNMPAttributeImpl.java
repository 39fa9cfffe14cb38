package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.StringHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.MibExpr;
import com.syrerio.itmnp.was.value.SNMPAttribute;

import java.io.Serializable;

/**
 * Implementation of class SNMPAttribute
 */

public class SNMPAttributeImpl extends AttributeImpl implements Serializable, SNMPAttribute {
    /**
     * thresh is not read or written by any method shown here.
     */
    private String thresh = null;
    private String category = null;
    private String subcategory = null;
    private UUID exprID = null;
    private String instance = "*";
    private String tableName = null;
    private MibExpr mibExpr = null;

    /**
     * Constructor for required fields
     */
    public SNMPAttributeImpl(String attrName, UUID attributeID) {
        super(attrName, attributeID);
    }

    /**
     * Method to dump the SNMPAttributeImpl object
     * 
     * @return the state of the object
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(500);

        // The text from the parent's toString comes first, followed by the SNMP fields.
        sb.append(super.toString());
        sb.append(" category=");sb.append(category);
        sb.append(" subcategory=");sb.append(subcategory);
        sb.append(" tableName=");sb.append(tableName);
        sb.append(" instance=");sb.append(instance);
        sb.append(" expr_id=");
        if (exprID != null) {
            sb.append(exprID.toString());
        } else {
            sb.append("*null*");
        }
        sb.append(" expr=");
        if (mibExpr != null)
        {
            sb.append(mibExpr.toString());
        } else {
            sb.append("*null*");
        } 
        
        return sb.toString();
    }

    /**
     * Method to set expr id
     * 
     * @param exprid expression id
     */
    public void setExprID(UUID exprid) {
        exprID = exprid;
    }

    /**
     * setInstance method sets the instance type
     * 
     * @param newInstances instance string, "*" when empty
     */
    public void setInstances(String newInstances) {
        // empty input falls back to "*"
        if (StringHelper.isEmptyString(newInstances)) {
            instance = "*";
        } else {
            instance = newInstances;
        }
    }

    /**
     * setCategory() method sets category for the attribute object
     * 
     * @param category
     */
    public void setCategory(String category) { 
        // Assign parameter to object's field
        this.category = category;
    }

    /**
     * setSubCategory() method sets subcategory for the attribute object
     * 
     * @param subcategory
     */
    public void setSubcategory(String subcategory) { 
        // Assign parameter to object's field
        this.subcategory = subcategory;
    }

    /**
     * setTableName() method sets the MIB table name for the attribute object
     * 
     * @param tableName
     */
    public void setTableName(String tableName) { 
        // Assign parameter to object's field
        this.tableName = tableName;
    }

    /**
     * setMibExpr() method sets the MIB expression for the attribute object
     * 
     * @param expr
     */
    public void setMibExpr(MibExpr expr) {
        // Assign parameter to object's field
        mibExpr = expr;
    }

    /**
     * getExprID method to get expression id
     */
    public UUID getExprID() { return exprID; }

    /**
     * getInstance method gets the instance
     * 
     * @return the instance value
     */
    public String getInstances() {
        return instance;
    }

    /**
     * getCategory() method returns the category
     * 
     * @return category
     */
    public String getCategory() {
        return category;
    }

    /**
     * getSubcategory() method returns the subcategory
     * 
     * @return subcategory
     */
    public String getSubcategory() {
        return subcategory;
    }

    /**
     * getTableName() method returns the MIB table name
     * 
     * @return MIB table name
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * getMibExpr() method returns the MIB expression
     * 
     * @return MIB expression
     */
    public MibExpr getMibExpr() {
        return mibExpr;
    }
}
