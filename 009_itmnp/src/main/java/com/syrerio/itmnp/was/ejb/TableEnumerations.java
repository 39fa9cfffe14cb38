package com.syrerio.itmnp.was.ejb;

/**
 * This is a helper class used to store the mappings between
 * the enumerated values and the fields.
 */
public class TableEnumerations implements java.io.Serializable, OperationalDataConstants {
  private static final long serialVersionUID = 210000L;
  private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n5698-FNP (C) Copyright Examplesoft Corp. 2004\nAll rights reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n\nThis applies to all the files listed in the table of contents for this jar file.\n ";

  public TableEnumerations() {
    // All collections start empty so lookups never hit null.
    setKeyToValueMappings(new java.util.Hashtable());
    setValueToKeyMappings(new java.util.Hashtable());
    setEnumeratedAttributes(new java.util.ArrayList());
  }

  public boolean containsAttribute(String attr) {
    return enumeratedAttributes.contains(attr);
  }

  /**
   * Holds the enumerated values
   * Key: attribute name, database value
   * Value: this is the mapped display string for the message
   */
  protected java.util.Hashtable keyToValueMappings = null;

  /**
   * Holds the enumerated values
   * Key: attribute name, display value
   * Value: this is the mapped database value for the key
   */
  protected java.util.Hashtable valueToKeyMappings = null;

  /**
   * Holds the enumerated Attributes
   */
  protected java.util.ArrayList enumeratedAttributes = null;

  public void setKeyToValueMappings(java.util.Hashtable keyToValueMappings) {
    this.keyToValueMappings = keyToValueMappings;
  }

  public void setValueToKeyMappings(java.util.Hashtable valueToKeyMappings) {
    this.valueToKeyMappings = valueToKeyMappings;
  }

  public void setEnumeratedAttributes(java.util.ArrayList enumeratedAttributes) {
    this.enumeratedAttributes = enumeratedAttributes;
  }


    /**
     * Stores the mapping in both directions; if two keys share a display value, the reverse map
     * keeps only the last key added.
     */
    protected void addKeyToValueMappingBothWays( String fldName,String key,String value)
  {
      keyToValueMappings.put(fldName + ":" + key, value);
      valueToKeyMappings.put(fldName + ":" + value, key);
  }
    /**
     * Returns the database key for a display value, or null if it is unmapped.
     */
    protected String getKeyFromValue( String fldName,String value )
    {
      return (String)valueToKeyMappings.get(fldName + ":" + value);
    }
    /**
     * Returns the display string for a database key, or null if it is unmapped; RetrievedMsmt
     * relies on that null.
     */
    protected String getValueFromKey( String fldName,String key )
  {
      return (String) keyToValueMappings.get(fldName + ":" + key);
  }


  /**
   * The list keeps each attribute name once, in the order first added.
   */
  protected void addAttribute(String attributeName) {
    if (!enumeratedAttributes.contains(attributeName)) {
      enumeratedAttributes.add(attributeName);
    }
  }

  public java.util.ArrayList getEnumeratedAttributes() {
    return enumeratedAttributes;
  }

}
