package com.syrerio.itmnp.was.ejb;

/**
 * Enumerated field whose database value is a string. The filter
 * comparison string is the quoted database value; the numeric value
 * is the database value parsed as a long, or 999 when the value is
 * "N" or is not a number.
 */
public class StringEnumeratedField extends EnumeratedField {
  private static final long serialVersionUID = 210000L;
  private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n5698-FNP (C) Copyright Examplesoft Corp. 2004\nAll rights reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n\nThis applies to all the files listed in the table of contents for this jar file.\n ";
  String databaseValue = null;
  Number numericValue = null;

  public StringEnumeratedField() {
  }

  public StringEnumeratedField(String dispString, String dbValue) {
    super(dispString);
    // Setting the database value also derives the filter string and numeric value, so it must go
    // through this setter.
    setDatabaseValue(dbValue);
  }

  /**
   * Verify that the actual numeric value really is a number.. if
   * it can't be converted to a long then set it to 999
   */
  private void setNumericValue(String dbValue) {
    // "N" and any unparsable value both map to 999, for example "12" gives 12 while "1.5" gives
    // 999.
    if ("N".equals(dbValue)) {
      numericValue = new Long(999);
    } else {
      try {
        numericValue = new Long(dbValue);
      } catch (Exception e) {
        // could use a parse float and take just the floor part.
        // for right now... it will
        // just throw the whole thing away
        numericValue = new Long(999);
      }
    }
  }

  public Object getDatabaseValue() {
    return databaseValue;
  }

  public void setDatabaseValue(String databaseValue) {
    this.databaseValue = databaseValue;
    // now set the filter comparison value
    setFilterComparisonValue();
    // now set the numeric value
    setNumericValue(databaseValue);
  }

  protected void setFilterComparisonValue() {
    // A null database value yields the literal text 'null' inside quotes.
    filterComparisonString = "'" + quoteLiteral(databaseValue) + "'";
  }

  /**
   * Doubles single quotes so the value can be placed inside an SQL string literal.
   */
  private static String quoteLiteral(String value) {
    // Null is passed through unchanged, unlike the copy in RetrievedMsmt, which would throw.
    if (null == value) {
      return value;
    }
    StringBuffer sb = new StringBuffer(value.length() + 8);
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '\'') {
        sb.append('\'');
      }
      sb.append(c);
    }
    return sb.toString();
  }

  public Number getNumericValue() {
    return numericValue;
  }

}
