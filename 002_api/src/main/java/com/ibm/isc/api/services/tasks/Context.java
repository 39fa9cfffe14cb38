package com.ibm.isc.api.services.tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
* A context is a set of zero or more key/value pairs.  It is used to pass information to portlets.
* The value is defined as a String.  The contents of a context are independant of any portlets or
* pages that might use it.  Each portlet or page can create whatever keys and values it needs or
* uses.
**/
public class Context
{
  private static final String COPYRIGHT = 
  "Licensed Materials - Property of Acme, " +
  "(C) Copyright Acme Holdings 2003 - All Rights reserved. US Government Users " +
  "Restricted Rights - Use, duplication or disclosure restricted by GSA " +
  "ADP Schedule Contract with Acme Holdings";

  private Map items = null;


  /**
  * Constructs a new empty context.
  **/
  public Context()
  {
    // Synchronized so individual calls are thread safe. Iterating getContextKeys is not covered by
    // that lock and needs external synchronization on concurrent use.
    items = Collections.synchronizedMap(new HashMap());  
  }


  /**
  * Returns the context value for the given key.
  *
  * @param contextKey the key of the context.
  * @return the context value, or null if not found.
  **/
  public String getContextValue( String contextKey )
  {
    // Returns null both for a missing key and for a key stored with a null value.
    return (String)items.get(contextKey);
  }
  
  /**
  * Sets the context value for the given key.
  *
  * @param contextKey the key of the context.
  * @param contextValue the value associated with the context key
  * @return the previous context value, or null if not found
  **/
  public String setContextValue( String contextKey, String contextValue )
  {
    return (String)items.put(contextKey,contextValue);
  }
  
  /**
  * Removes the given key and associated value
  *
  * @param contextKey the key of the context.
  **/
  public void removeContext( String contextKey )
  {
    items.remove(contextKey);
  }
  
  /**
  * Returns an iterator of the context keys for this object
  *
  * @return iterator of context keys
  **/
  public Iterator getContextKeys()
  {
    // The iterator is backed by the live map, so a change made during iteration can throw
    // ConcurrentModificationException.
    return items.keySet().iterator();
  }

}
