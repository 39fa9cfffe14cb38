/*
 * Abstract base for enumerated values that pair a display string with a numeric value supplied by
 * subclasses. Equality, ordering and hashing all derive from the long form of that numeric value,
 * and the display string plays no part in them.
 */
package com.syrerio.itmnp.was.ejb;

import java.io.Serializable;

public abstract class EnumeratedField implements Serializable, Comparable
{
  private static final long serialVersionUID = 210000;

  private static final String COPYRIGHT = "" +
      "Licensed Materials - Property of ExampleCo\n" +
      "5698-FNP (C) Copyright ExampleCo 2004\n" +
      "All rights reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n" +
      "This applies to all the files listed in the table of contents for this jar file.\n ";

  protected String displayString = null;
  protected String filterComparisonString = null;
  protected String numericComparisonValue = null;

  public EnumeratedField()
  {
  }

  public EnumeratedField(String dispString)
  {
    setDisplayString(dispString);
  }

  public String toString()
  {
    return displayString;
  }

  /**
   * hashCode is overridden to match this equals, so equal instances land in the same hash bucket.
   */
  public boolean equals(Object comparedObj)
  {
    // Any argument that is not an EnumeratedField, including null, returns false before
    // compareTo's cast could throw.
    if (!(comparedObj instanceof EnumeratedField))
      return false;
    return (compareTo(comparedObj) == 0);
  }

  public int hashCode()
  {
    Number num = getNumericValue();
    if (num == null)
      return 0;
    // Folds the 64-bit long into an int the way Long.hashCode does; for example, -1 gives
    // 0xFFFFFFFF00000000, which truncates to 0.
    long value = num.longValue();
    return (int) (value ^ (value >>> 32));
  }

  public void setDisplayString(String displayString)
  {
    this.displayString = displayString;
  }

  public String getDisplayString()
  {
    return displayString;
  }

  abstract public Object getDatabaseValue();

  public String getFilterComparisonString()
  {
    return filterComparisonString;
  }

  abstract public Number getNumericValue();

  public int compareTo(Object o)
  {
    int compareResult = 0;
    EnumeratedField other = (EnumeratedField) o;

    // longValue truncates, so numeric values 2.9 and 2.1 both become 2 and compare equal;
    // getNumericValue must be non-null on both sides.
    long numValue = getNumericValue().longValue();
    long oNumValue = other.getNumericValue().longValue();
    // Explicit comparisons instead of subtraction keep the sign right even for far-apart values
    // such as Long.MIN_VALUE and 1.
    if (numValue < oNumValue)
      compareResult = -1;
    else if (numValue > oNumValue)
      compareResult = 1;

    return compareResult;
  }
}
