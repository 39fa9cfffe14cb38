/*
 * Defines a serializable SNMP attribute value that extends Attribute with an expression UUID, an
 * instance string, a name, a category, a subcategory, a table name and a linked MibExpr, each with
 * a getter and a setter.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

public interface SNMPAttribute extends Attribute, java.io.Serializable{
    public UUID getExprID();
    public void setExprID(UUID newExprID);
    public String getInstances();
    public void setInstances(String newInstances);
    public String getName();
    public void setName(String newName);
    public String getCategory();
    public void setCategory(String newCategory);
    public String getSubcategory();
    public void setSubcategory(String newSubcategory);
    public String getTableName();
    public void setTableName(String newTableName);
    public MibExpr getMibExpr();
    public void setMibExpr(MibExpr newMibExpr);
}
