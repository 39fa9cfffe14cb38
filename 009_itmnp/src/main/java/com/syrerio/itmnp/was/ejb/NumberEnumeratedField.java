/*
 * An enumerated choice whose stored value is a Number; each time that value is set, its string
 * form is written into the inherited filterComparisonString.
 */
package com.syrerio.itmnp.was.ejb;

public class NumberEnumeratedField extends EnumeratedField
{

	private static final long serialVersionUID = 210000;

	private static final String COPYRIGHT =
	  "Licensed Materials - Property of Acme Vendor" + "\n" +
	  "5698-FNP (C) Copyright Acme Vendor 2004" + "\n" +
	  "All rights reserved." + "\n\n" +
	  "US Government Users Restricted Rights - Use, duplication or" + "\n" +
	  "disclosure restricted by GSA ADP Schedule Contract with Acme Vendor." + "\n\n" +
	  "This applies to all the files listed in the table of contents for this jar file." + "\n ";
	  
	/**
	 * Stays null after the no-argument constructor until setDatabaseValue is called.
	 */
	private Number databaseValue = null;  // the number value that will be stored in the database
	
	public NumberEnumeratedField()
	{

	}

	public NumberEnumeratedField(String dispString, Number dbValue)
	{
		super(dispString);
		setDatabaseValue(dbValue);
	}
	
	public Object getDatabaseValue()
	{
		return databaseValue;
	}

	public Number getNumericValue()
	{
		return databaseValue;
	}

	public void setDatabaseValue(Number databaseValue)
	{
		this.databaseValue = databaseValue;
		// Keeps the comparison string in step with the stored number, so the two never drift apart
		// after a set.
		setFilterComparisonValue();
		
	}

	protected String setFilterComparisonValue()
	{
		// The string comes from Number.toString, so Integer 5 gives "5". A null value throws
		// NullPointerException here, including when passed through the two-argument constructor.
		filterComparisonString = databaseValue.toString();
		return filterComparisonString;
	}
	
	
}
