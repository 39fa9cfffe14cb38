package com.syrerio.itmnp.monitor.collection.data.snmp;

import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.snmp.data.OID;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * This class holds a set of OIDs organized as a Radix tree.  The tree is structured to
 * support searching, deletions, and ordered tree walking (e.g. for PDU building purposes).
 */
public class OIDTree
{
	/**
	 * Simple Interface to facilitate walking this class' Radix Tree.
	 */
	interface RadixIterator
	{
		boolean hasNext();
		Object next();
	}

	/**
	 * An internal node of the Radix Tree.  It basically provides
   * convenience methods to the RadixTree and provides the capability
   * to hold OIDTreeNodes in its data structure (TreeMap)
	 */
	private class RadixNode
	{
		/**
		 * Keys are DigitKeys, but lookups pass a RadixKey, which compares its digit at this node's
		 * level against each stored DigitKey.
		 */
		private TreeMap nodes = new TreeMap();  // Holds the actual data (DigitKey, OIDTreeNode))
		private RadixNode parent;
		/**
		 * The level is the OID digit position this node indexes: 0 for the root, i+1 for a child
		 * created at step i.
		 */
		int level;                              // Which level of the tree we're at.

		/**
     * Constructor method.
     * @param level the integer level of the node.
     * @param parent the parent RAdixNode.
     */
		RadixNode(int level, RadixNode parent)
		{
			this.level = level;
			this.parent = parent;
		}

		/**
     * Method to put a value into the internal nodes TreeMap.  The value is
     * made up from a DigitKey element (used as the Map key), and the actual Map element.
     * @param long digit - basic element of the DigitKey
     * @param Object value - the value to be stored in the Map.
     */
		void put(long digit, Object value)
		{
			// The key is built with this node's level, so it matches a RadixKey lookup at the same
			// level.
			nodes.put(new DigitKey(level,digit),value);
		}

		/**
     * Delete a node (key -> value pair) from the Map, and from the parent
     * when this node becomes empty.
     * @param RadixKey key - the key of the Radix element to delete.
     */
		void remove(RadixKey key)
		{
			nodes.remove(key);
			// This only cascades because the RadixKey also matches the parent's entry at the
			// parent's level; the parent's entry leading here is removed once this node is empty.
			if (nodes.isEmpty() && parent != null) parent.remove(key);
		}

		/**
     * Get a value to a key from the Map.
     * @param RadixKey key - the requested key.
     * @return The requested map value
     */
		Object get(RadixKey key)
		{
			return nodes.get(key);
		}
    
    /**
     * Walks the internal tree of TreeMap elements by recursively call itself
     * until it finds OIDTreeNodes.  Then will proceed to get the requested
     * indicies while walking the tree (i.e. specified instances of the requested Node).
     * @param int n - the number of indices (instances) requested.
     * @param ArrayList oids - collection in which to store the OIDs for the PDU.
     * @return The actual number of indices "found" while walking the tree.
     */
		int getNOIDs(int n, ArrayList oids)
		{
      // The remaining budget n-i is passed down, so the total collected across all subtrees never
      // exceeds n.
      int i = 0;
      Object tmpnode;
      Iterator i1 = nodes.values().iterator();
      while (i1.hasNext() && i<n)
			{
        tmpnode = i1.next();
        // Children are visited in TreeMap order, so OIDs are collected in ascending digit order.
        if (tmpnode instanceof OIDTree.RadixNode) i += ((RadixNode)tmpnode).getNOIDs(n-i,oids);
        else if (tmpnode instanceof OIDTreeNode) i += ((OIDTreeNode)tmpnode).getNOIDs(n-i,oids);
			}
			return i;
		}

    /**
     * Returns a RadixNode an instance of the inner class NodeIterator
     * which implments the RadixIterator interface.
     * No parameters required as both the data and indicies used within this
     * inner class are those within the RadixNode instantiated.
     * @return A RadixIterator instance.
     */
		RadixIterator iterator()
		{
			return new NodeIterator();
		}

		/**
     * Override the default toString to help facilitate debugginf.
     * @return A String content of the "digits" of the base tree as well
     * as the "leaves" OIDTreeNodes (if applicable).
     */
		public String toString()
		{
			if (nodes != null)
			{
				StringBuffer sb = new StringBuffer();
        Iterator i = nodes.values().iterator();
				while (i.hasNext())
				{
          sb.append(i.next().toString());
				}
				return sb.toString();
			}
			return "{empty}";
		}

		/**
		 * Starting point for walking the internal tree.
		 * Inner class which implements the RadixIterator Interface.
     * Descends into child RadixNodes and returns their leaves in order.
		 */
		class NodeIterator implements RadixIterator 
		{
			Iterator it = null;
			RadixIterator child_it = null;

			NodeIterator()
      {
        // Iterates over values only; leaves come back in key order, and the RadixNodes themselves
        // are never returned.
        it = nodes.values().iterator(); 
      }

			/**
       * Continue iteration while the child iterator or this node has more elements.
       * @return true if there are more elements, otherwise false.
       */
			public boolean hasNext()
			{
				// A child that is exhausted but not yet cleared must not hide the siblings still
				// left in this node.
				if (child_it != null && child_it.hasNext()) return true;
				return it.hasNext();
			}

			/**
       * Do the actual "walking" of the tree, as long as the next RadixNode 
       * has elements present, and stop appropriately when encountering the next OIDTreeNode.
       * if a child_it exists, it will check for another RadixNode a recurse accordingly.
       * @return the next leaf of the tree.
       */
			public Object next()
			{
				if (child_it != null)
				{
					if (child_it.hasNext()) return child_it.next();
				  child_it = null;
        }

        Object node = it.next();
				if (node instanceof RadixNode) 
        {
          // This assumes a child RadixNode is never empty; remove() keeps that rule by pruning
          // nodes that become empty.
          child_it = ((RadixNode)node).iterator();
          return child_it.next();
        }
        else return node;
			}
		}
	}

	/**
	 * Inner Class to provide the defined structure for each element into the Radix Tree
	 */
	private class DigitKey implements Comparable
	{
    /**
     * Constructor method for creating an instance.
     * @param int level - level of the tree when the object is created (parent level value).
     * @param long l - numeric value of this digit.
     */
    DigitKey(int level, long l) 
    {
      this.level = level;
      this.value = l;
    }

    long value; ///< Long representation of the actual value
    int level;  ///< current level of this node within the tree

      /**
       * Override the default toString to help facilitate debugginf.
       * @return A String containing the value of this digit.
       */
    public String toString() 
    {
      return Long.toString(value);
    }

      /**
       * Comparison method used to compare elements/nodes within a RadixNode
       * @return int the comparison result.
       */
    public int compareTo (Object O)
    {
      // Two DigitKeys compare by value only, because all keys within one map share the same level.
      if (O instanceof OIDTree.DigitKey) //DigitKey
      {
        if (value == ((DigitKey)O).value) return 0;
        if (value < ((DigitKey)O).value) return -1;
        return 1;
      }
      // Lets a RadixKey be used as a lookup key: its digit at this key's level is compared with
      // this key's value.
      if (O instanceof OIDTree.RadixKey) //RadixKey
      {
          //compare against the digit of the RadixKey at this level
        if (value == ((RadixKey)O).index(level)) return 0; 
        if (value < ((RadixKey)O).index(level)) return -1;
        return 1;
      }
      throw new ClassCastException();
    }
	}

  /**
   * RadixKey class to hold the information about a specific node within the Radix 
   * Tree; e.g. holds the base OID parts for the node.
   */
	private class RadixKey implements Comparable
	{
		/**
		 * The array is copied in the constructor, so later changes to the caller's array do not
		 * affect the key.
		 */
		private long[] digits;// Long representation

    /**
     * Constructor method to get an instance of this class for node in the radix tree.
     * @param long[] h - the array representation of the Object Identifier (OID) of 
     * this node in the tree.  NOTE as the values of each of the digits are specified,
     * they should not be negative (i.e. > 0)
     */
		RadixKey(long[] h)
		{
			digits = new long[h.length];
			System.arraycopy(h,0,digits,0,h.length);
		}

		/**
     * Simple Accessor method to get the value of a "level" (index) in the base of the tree.
     * @param int n - tree level to return the value ofr.
     * @return long - the value at the given "level" in the tree.
     */
		long index(int n)
		{
			return digits[n];
		}

    /**
     * Method to handle comparisons.
     * @param Object O - Object to compare to.
     */
		public int compareTo (Object O)
		{
			// The RadixKey's digit at the DigitKey's level is compared with that DigitKey's value;
			// for example, digits {1,3,6} against a DigitKey at level 2 with value 6 gives 0.
			if (O instanceof DigitKey)
      {
        if (digits[((DigitKey)O).level] == ((DigitKey)O).value) return 0;
        if (digits[((DigitKey)O).level] < ((DigitKey)O).value) return -1;
        return 1;
      }
			throw new ClassCastException();
		}
	}

	/**
	 * The root is level 0 and has no parent, so removal cascades stop here.
	 */
	private RadixNode root = new RadixNode(0,null); ///< Top level of the tree to start it all

  /**
   * Constructor method to get an instance of the class.
   */
	public OIDTree()
	{
	}

	/**
   * Method to put elements into the tree.  The tree is also gradually built as values
   * are put into it.
   * @param long[] key - the array representation of the Object Identifier (OID) of 
   * this node in the tree.  NOTE as the values of each of the digits are specified,
   * they should not be negative (i.e. > 0)
   * @param Object value - the value to store at the key.
   */
	private void put(long[] key, Object value)
	{
		// i must stay outside the loop scope, because after the loop it indexes the last digit.
		int i = 0;
		long l = 0;
    RadixNode n = root;
    Object r = null;
    RadixKey k = new RadixKey(key);
    
    // Every digit but the last leads to a RadixNode; the last digit holds the value. For
    // 1.3.1.6.19 that gives four levels of RadixNodes, with the leaf under digit 19.
    for (i=0; i<key.length-1; i++)
		{
			r = n.get(k);
			// A leaf already stored where a deeper path is needed is replaced by a new RadixNode,
			// and that leaf is lost.
			if (r == null || !(r instanceof RadixNode))
			{
				r = new RadixNode(i+1,n);
				n.put(key[i],r);
			}
			n = (RadixNode)r;
		}
		// Storing under an existing last digit replaces the previous value.
		n.put(key[i],value);
	}

	/**
   * Put a MIBData object into the object tree. 
   * Will add the node being added if it is not present, then adds its instances.
   * @param MIBData data - MIBData holding the data to be put into the tree.
   * @param String group - group assigned to a newly created node.
   */
	public void put(MIBData data, String group)
	{
		OID oidroot = null;  ///< OIDTreeNode OID
		OIDTreeNode node = null;

    if (data == null) return;
    
		// The DB_ID and group are set only when the node is first created; later puts for the same
		// root OID only add instances and overwrite the data type.
		oidroot = new OID(data.getRootPartOfOID());
		node = (OIDTreeNode)get(oidroot.value);
		if (node==null)
		{
			node = new OIDTreeNode(oidroot);
			node.setDB_key(data.getDB_ID());
			node.setGroup(group);
			put(oidroot.value,node);
		}
		node.addInstances(data.getInstance());
		node.setDataType(data.getDataType());
	}

	/**
   * Import an existing tree into the current tree.
   * @param OIDTree OtherTree - existing tree which is to be merged with this tree.
   */
	public void put(OIDTree OtherTree)
	{
		RadixIterator i = null;
    OIDTreeNode ourNode = null;
		OIDTreeNode theirNode = null;
		OID ourOID = null;
		OID theirOID = null;

    if (OtherTree == null) return;
    
    i = OtherTree.root.iterator();
		while (i.hasNext())
		{
			theirNode = (OIDTreeNode)i.next();
			// The OID is copied, so the two trees do not share the key arrays they store under.
			theirOID = new OID(theirNode.RootOID);
			ourNode = (OIDTreeNode)get(theirOID.value);
			if (ourNode == null)
			{
				ourOID = new OID(theirOID);
				ourNode = new OIDTreeNode(ourOID);
				ourNode.setDB_key(theirNode.getDB_key());
        ourNode.setGroup(theirNode.getGroup());
				put(ourOID.value,ourNode);
			}
			// Instances are merged into an existing node, and the data type is taken from the
			// other tree's node.
			ourNode.addInstances(theirNode);
			ourNode.setDataType(theirNode.getDataType());
		}
	}

	/**
   * Method to find a specific data element in the tree
   * @param long[] key - the array representation of the Object Identifier (OID) wanted.
   * @return Object n - The node representing the data being searched fpr, otherwise
   * null if not found.
   */
	private Object get(long[] key)
	{
		int i = 0;
    RadixNode n = root;
    Object r = null;
    // A null key returns null.
    if (key != null)
    {
      RadixKey k = new RadixKey(key);
      for (i = 0; i<key.length; i++)
      {
        r = n.get(k);
        // Returns the first non-RadixNode met, so a key longer than the stored path, such as an
        // instance OID, still finds the leaf for its root part.
        if (r == null || !(r instanceof RadixNode)) return r;
        n = (RadixNode)r;
      }
    }
		return null;
	}

  /**
   * Remove a data element from the tree.
   * @param long[] key - the array representation of the Object Identifier (OID) wanted.
   */
	private void remove(long[] key)
	{
		int i = 0;
    RadixNode n = root;
    Object r = null;
    RadixKey k = new RadixKey(key);
    
    // Walks down through RadixNodes; at the leaf level n.remove cascades up through parents that
    // become empty.
    for (i=0; i<key.length; i++)
		{
			r = n.get(k);
			if (r instanceof RadixNode)
			{
				n = (RadixNode)r;
			}
			else
			{
				n.remove(k);
			}
		}
	}

  /**
   * Return a node from the tree.  Also processes the instance/range of
   * instances of the requested data.
   * @param OID id - the Object Identifier (OID) wanted.
   * @return OIDTreeNode holding the requested info including wanted instance/range
   */
	public OIDTreeNode getNode(OID id)
	{

		OIDTreeNode node = null;
    Iterator rii = null;
    Map.Entry me = null;
    OID tmp = null;
    Object o = null;
    
		// id is a full instance OID; get stops at the leaf for its root, and getInstanceString
		// extracts the instance part.
		node = (OIDTreeNode)get(id.value);
		if (node != null)
		{
			tmp = new OID(node.getInstanceString(id));

      // Only entries whose value is TRUE are considered; FALSE marks an instance already handed
      // out.
      rii = node.instances.entrySet().iterator();

			while (rii.hasNext())
			{
        me = (Map.Entry)rii.next();
        if (((Boolean)me.getValue()).booleanValue() == true)  //this instance needs to be processed
        {
          o = me.getKey();
          if (o instanceof OIDTreeNode.instRange) //instance is a range
          {
            OIDTreeNode.instRange r = (OIDTreeNode.instRange)o;
            // The high water mark is the last instance returned from the range, so an OID below it
            // was already processed.
            if (r.HighWater.compareTo(tmp) > 0)   //Instance already processed; not available right now
            {
              return null;      //no action needed
            }
            // Below the range maximum, the range stays in place for further instances; the node is
            // returned only from the range minimum on.
            if (r.max.compareTo(tmp) > 0) 	     //The range currently still has instances to be processed
                            // so we just move the HighWater mark up; require
                            // no further tree work to be done.
            {
              r.HighWater = tmp;            //Set the high water mark of the range to be this node's OID value for this processing
              me.setValue(Boolean.FALSE);   // turn off boolean status (working on)
              return (r.min.compareTo(tmp) > 0) ? null : node;   //below the range minimum: not one of its instances
            }
            // Reaching the range maximum ends the range; the tree entry is dropped once no
            // instances remain.
            if (r.max.compareTo(tmp) == 0)
            {
              node.instances.remove(o);     //instance no longer needed (in current processing)
              if (node.instances.isEmpty()) this.remove(id.value); //remove from tree if no instances remaining
              return node;
            }
            // Past the maximum, the range is dropped and null is returned, because this OID is
            // outside the range.
            node.instances.remove(o);       //instance no longer needed (in current processing)
            if (node.instances.isEmpty()) this.remove(id.value);     //remove from tree if no instances remaining
            return null;
          }
          else if ("*".equals((String)o))	   //we want to process all instances of this OID
          {
            if (node.getHighWater().compareTo(tmp) > 0)  //Instance already processed; not available right now
            {
              return null;                     // no action required
            }
            // For "*", the node-level high water mark tracks progress.
            node.setHighWater(tmp);	   //Set the high water mark of the node to be this OID value for this processing
            me.setValue(Boolean.FALSE);  //turn off boolean status (working on)
            return node;
          }
          else if (((String)o).equalsIgnoreCase(tmp.toString())) //Specific instance to be processed
          {
            node.instances.remove(o);    //instance no longer needed
            if (node.instances.isEmpty()) this.remove(id.value); //remove from tree if no instances remaining
            return node;
          }
        }
			}
		}
		return null;
	}

	/**
   * Get an arraylist of up to n OIDs of wanted instances, collected from the
   * OIDTreeNodes while walking the tree.
   * @param int n - the max number of OIDs wanted.
   * @return ArrayList containing the OID(s).
   */
	public ArrayList getNOIDs(int n)
	{
		// The list is empty when nothing is wanted or the tree is empty; callers loop until an
		// empty list comes back.
		ArrayList oids = new ArrayList(n);
		root.getNOIDs(n,oids);
		return oids;
	}

  /**
   * Simple method to return boolean status of the tree (e.g. empty, no more OIDs to retrieve).
   * @return boolean true if tree has no more items to process, otherwise false.
   */
	public boolean isEmpty()
	{
    OIDTreeNode node = null;
		RadixIterator i = root.iterator();
		while (i.hasNext())
		{
			node = (OIDTreeNode)i.next();
      if (node == null) continue;
			// A get-all node counts as pending only while its high water mark is still the initial
			// OID "0".
			if (node.getAll) 
			{
				if (node.HighWater.compareTo(OIDTree.zero) == 0) return false;
			}
			else if (!node.instances.isEmpty())	return false;
		}
		return true;
	}

	/**
   * Simple method to clean things up.
   */
	public void cleanup()
	{
		// After cleanup the tree cannot be used; every method that walks from the root throws
		// NullPointerException.
		root = null;
	}

	/**
   * Override the default toString to help facilitate debugging.
   * @return A String containing the tree
   */
	public String toString()
	{
		return root.toString();
	}

  /**
   * Main mehod for testing purposes.
   */
	public static void main(String[] args)
	{
		OIDTree tree_1 = new OIDTree();
		OIDTree tree_2 = new OIDTree();
		OIDTree tree_3 = new OIDTree();
		OIDTree tree_4  = null;
		OIDTree tree_5 = new OIDTree();
    MIBData md1 = null,
            md2 = null,
            md3 = null,
            md4 = null,
            md5 = null,
            md6 = null,
            md7 = null,
            md8 = null;
      try
      {
        md1 = new MIBData("name","one","1.3.6.1.4.1.2.6.188.1.1.1.1","*","java.lang.String");
        md2 = new MIBData("name","three","1.3.1.6.22","0","none");
        md3 = new MIBData("name","two","1.3.1.6.18","3","none");
        md4 = new MIBData("name","two","1.3.1.6.18","7,*","none");
        md5 = new MIBData("name","two","1.3.1.6.18","1","none");
        md6 = new MIBData("name","three","1.3.1.6.22","7","none");
        md7 = null;
        md8 = new MIBData("md8","four","1.3.1.6.19","5-9,1,2","none");
      }
      catch (InitializationException ex)
      {
        ex.printStackTrace();
      }
		ArrayList oids = null;
		OID test_1 = new OID("1.3.1.6.19.2");
		OID test_2 = new OID("1.3.1.6.19.1");
		OID test_3 = new OID("1.3.1.6.19.7");
		OID test_4 = new OID("1.3.1.6.19.11");
		OID test_5 = new OID ("1.3.1.6.18.3");
		OID test_6 = new OID("1.3.1.6.18.6");

		tree_1.put(md1,null);
		tree_1.put(md2,null);
		tree_1.put(md3,null);
		tree_1.put(md8,null);
    
		System.out.println("*********************************");
		System.out.println("tree_1:\n"+tree_1);
		System.out.println("tree_1.getNOIDs(5) -> "+tree_1.getNOIDs(5)+"\n");
		System.out.println("tree_1:\n"+tree_1);
		System.out.println("tree_1.isEmpty() = "+tree_1.isEmpty());
		System.out.println(test_1+"->\n"+tree_1.getNode(test_1));
		System.out.println("tree_1:\n"+tree_1);
		System.out.println("tree_1.isEmpty() = "+tree_1.isEmpty());
		System.out.println(test_2+"->\n"+tree_1.getNode(test_2));
		System.out.println("tree_1:\n"+tree_1);
		System.out.println("tree_1.isEmpty() = "+tree_1.isEmpty());
		System.out.println(test_3+"->\n"+tree_1.getNode(test_3));  
		System.out.println("tree_1:\n"+tree_1);
		System.out.println("tree_1.getNOIDs(5) -> "+tree_1.getNOIDs(5)+"\n");
		System.out.println("tree_1:\n"+tree_1);
		System.out.println("tree_1.isEmpty() = "+tree_1.isEmpty());
		System.out.println(test_4+"->\n"+tree_1.getNode(test_4));
		System.out.println("tree_1:\n"+tree_1);
		System.out.println("tree_1.isEmpty() = "+tree_1.isEmpty());
		System.out.println(test_5+"->\n"+tree_1.getNode(test_5));
		System.out.println("tree_1:\n"+tree_1);
		System.out.println("tree_1.isEmpty() = "+tree_1.isEmpty());
		System.out.println("*********************************");

		tree_2.put(md4,null);
		tree_2.put(md5,null);
		// Putting a null MIBData is ignored.
		tree_2.put(md7,null);

		System.out.println("tree_2:\n"+tree_2);

		tree_3.put(md6,null);
		tree_3.put(tree_1);
		tree_3.put(tree_2);
		// Merging a null tree is ignored.
		tree_3.put(tree_4);

		System.out.println("tree_3:\n"+tree_3);
    System.out.println("EmptyTree.getNOIDs(3) -> "+tree_5.getNOIDs(3));
    
    System.out.println("Retrieving OIDs from tree...");
    System.out.println("tree_1.isEmpty() = "+tree_1.isEmpty());
    oids = tree_1.getNOIDs(3);
		while (!oids.isEmpty())
    {
			System.out.println("OIDs = "+oids);
			oids = tree_1.getNOIDs(3);
    }
    
		System.out.println("tree_1.isEmpty() = "+tree_1.isEmpty());
		System.out.println("PDU->"+tree_1.getNOIDs(3));
		System.out.println(test_1+" => "+tree_1.getNode(test_1));
		System.out.println("PDU->"+tree_1.getNOIDs(3));
		System.out.println(test_2+" => "+tree_1.getNode(test_2));
		System.out.println("PDU->"+tree_1.getNOIDs(3));

		System.out.println(test_2+" => "+tree_3.getNode(test_2));

		System.out.println("Testing node delete code...");
		System.out.println("tree_3.isEmpty() = "+tree_3.isEmpty());
    System.out.println("getNOIDs(7) -> "+tree_3.getNOIDs(7));
    
		System.out.println("Current tree -> "+tree_3);
		System.out.println(test_3+" => "+tree_3.getNode(test_3));
		System.out.println("Current tree -> "+tree_3);
		System.out.println(test_4+" => "+tree_3.getNode(test_4));
		System.out.println("Current tree -> "+tree_3);
		System.out.println(test_4+" => "+tree_3.getNode(test_4));
		System.out.println("Current tree -> "+tree_3);
		System.out.println(test_5+" => "+tree_3.getNode(test_5));
		System.out.println("Current tree -> "+tree_3);
		System.out.println("tree_3.isEmpty() = "+tree_3.isEmpty());
	}
	private final static String COPYRIGHT = "Acme Confidential - OCO Source Materials\n5698-FNP (C) Copyright Acme Inc. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";
	/**
	 * This is the high water mark of a get-all node that has not yet been processed, as checked in
	 * isEmpty.
	 */
	final private static OID zero = new OID("0");
}
