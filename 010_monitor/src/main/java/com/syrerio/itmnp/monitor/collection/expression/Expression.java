package com.syrerio.itmnp.monitor.collection.expression;

import com.syrerio.itmnp.monitor.exception.BadParamException;

/** The Expression class specifies the syntax, semantics,
 *  and location of an expression. Subclass Expression to
 *  specify types of expressions. */

public class Expression {
    // Class copyright string
    private static final String COPYRIGHT =
        "Acme Systems Confidential - OCO Source Materials\n"
            + "5698-FNP (C) Copyright Acme Systems 2004\n"
            + "The source code for this program is not published or otherwise\n"
            + "divested of its trade secrets, irrespective of what has been\n"
            + "deposited with the U.S. Copyright Office.\n";

    /**
     * User-friendly name to describe data collected by the expression.
     */
    private String name = null;
    
    /**
     * Unique ID for expression - an integer converted to
     * {@link String String} for database update.
     */
    private String DB_ExprID = null;
    
    /** public constructor */
    public Expression(String name, String DB_ExprID) throws BadParamException {
        // Name and ID must be non-null and non-empty; the setters do not repeat this check.
        if ( (name == null) || (name.length() == 0) || (DB_ExprID == null) || (DB_ExprID.length() == 0) ) {
            String err = "Problem creating Expression: " + "\n\tname: " + name + "\n\tDB_ExprID: " + DB_ExprID;
            // The details are printed to standard error as well as put in the exception message.
            System.err.println(err);
            throw new BadParamException(err);
        }

        this.name = name;
        this.DB_ExprID = DB_ExprID;
    } // constructor

    /**
     * Set the expression's name
     * @param Name the expression name
     */
    public void setName(String Name) {
        this.name = Name;
    }

    /**
     * Get the expression's name
     * @return Returns the expression name
     */
    public String getName() {
        return name;
    }

    /**
     * Set the database ID
     * @param DB_ExprID The DB ID to set.
     */
    public void setDB_ExprID(String DB_ExprID) {
        this.DB_ExprID = DB_ExprID;
    }

    /**
     * Get the database ID
     * @return Returns the DB ID.
     */
    public String getDB_ExprID() {
        return DB_ExprID;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("Name: ").append(name).append(" DB_ExprID: ").append(DB_ExprID);

        return buf.toString();
    }
}
