package com.syrerio.itmnp.monitor.collection;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

/**
 * class contains static table of all collections.
 * 
 */

public class CollectionTable{

	private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n"
			+ "5698-FNP (C) Copyright IBM Corp. 2004\n"
			+ "The source code for this program is not published or otherwise"
			+ "\ndivested of its trade secrets, irrespective of what has been"
			+ "\ndeposited with the U.S. Copyright Office.\n";


	/**
	 * Hide default constructor
	 */
	private CollectionTable() {}

	/**
	 * Returns the number of elements in the table.
	 */
	public static int size() {
		return collectionTable.size();
	}

	/**
	 * Adds a collection to the table.
	 * 
	 * @param key - collection name
	 * @param bc  - collection object
	 */
	public static void addCollection( String key, BaseCollection bc ) {
		// Hashtable rejects a null key or value with a NullPointerException. An existing name is
		// silently replaced.
		collectionTable.put( key, bc );
	}

	/**
	 * Removes the collection from the table.
	 * 
	 * @param key - the collection name
	 * 
	 * @return - the collection object
	 */
	public static BaseCollection removeCollection( String key ) {
		// This returns null when no collection is stored under the key.
		return (BaseCollection) collectionTable.remove( key );
	}

	/**
	 * Returns the collections in the form of a set of collection names and collection objects.
	 * 
	 * @return - the collections in the form of a set of collection names and collection objects
	 */
	public static Iterator getKeysAndCollections() {
		// A live view of the table is returned. The table changing during iteration can make the
		// iterator fail.
		Set s = collectionTable.entrySet();
		if ( s != null ) return s.iterator();
		else return null;
	}

	/**
	 * Returns the collections contained in the collection table.
	 * 
	 * @return- an Iterator
	 */
	public static Iterator getCollections() {
		// This is also a live view backed by the static table.
		Collection c = collectionTable.values();
		if ( c != null ) return c.iterator();
		else return null;
	}

	public static void clear() {
		collectionTable.clear();
	}

	/**
	 * Define object hashtable that contains all collections
	 */
	private static Hashtable collectionTable = new Hashtable();

}
