/*
 * An identified expression stored as an array of ExpressionTerm objects.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

public interface Expression extends java.io.Serializable {
    
    /**
     * One-letter codes, one for each term kind named by its constant: constant, MIB reference,
     * operator, OID instance and display hint.
     */
    public static final String CONSTANT    = "C";
    public static final String MIBREF      = "M";
    public static final String OPERATOR    = "O";
    public static final String OIDINSTANCE = "I";
    public static final String DISPLAYHINT = "H";
    
    public UUID getID();
    public void setID(UUID id);

    public ExpressionTerm[] getTerms();
    public void setTerms(ExpressionTerm[] terms);
}
