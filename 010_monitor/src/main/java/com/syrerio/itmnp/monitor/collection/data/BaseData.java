package com.syrerio.itmnp.monitor.collection.data;

import com.syrerio.itmnp.monitor.collection.expression.Expression;

import java.util.Hashtable;

/**
 * <p> (C) Responsibility: </p> Class is the base for collection data and holds its expressions.
 */
public abstract class BaseData {


	private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n"
			+ "5698-FNP (C) Copyright IBM Corp. 2004\n"
			+ "The source code for this program is not published or otherwise"
			+ "\ndivested of its trade secrets, irrespective of what has been"
			+ "\ndeposited with the U.S. Copyright Office.\n";


	/**
	 * Expressions are keyed by their DB_ExprID, so a later expression with the same ID replaces
	 * the earlier one. A null ID throws from Hashtable.
	 */
	protected void addExpression( Expression expr )
	{
		//-------------------------
		// Save Expression
		//-------------------------
		expressionTable.put( expr.getDB_ExprID(), expr );

	}

 	/**
     * Returns a map of the expressions keyed by expression ID.
  	*/
	public Hashtable getExpressionTable() {
		// The live table is returned, so callers can modify it directly.
		return expressionTable;
	}

	public String toString() {
		return "expressionTable: " + expressionTable;
	}


	//--------------------------------------------------
	// Expressions.  Map key is the expression ID.
	//--------------------------------------------------    
	private Hashtable expressionTable = new Hashtable();
}
