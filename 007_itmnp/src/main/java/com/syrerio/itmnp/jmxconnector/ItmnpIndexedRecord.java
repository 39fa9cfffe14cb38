/*
 * Implements a CCI IndexedRecord by forwarding every List operation to a private ArrayList, and it
 * also keeps a record name. Elements keep insertion order, and duplicates and nulls are allowed.
 * Index rules and exceptions are those of ArrayList. The record starts empty, under the name
 * passed to the constructor.
 */
package com.syrerio.itmnp.jmxconnector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.resource.cci.IndexedRecord;

/**
 * <p>
 * ITM-NP JMX Resource Adapter IndexedRecord Implementation Class
 * </p>
 */

public class ItmnpIndexedRecord implements IndexedRecord {

    private static final String COPYRIGHT =
	"Licensed Materials - Property of Sample Vendor\n"
		+ "5698-FNP (C) Copyright Sample Vendor 2004\n"
    	+ "All rights reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
    	+ "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

    /**
     * Backing list for all element operations. It has package access, so classes in this package
     * can reach it directly.
     */
    ArrayList raList = null;
    /**
     * Set by the constructor and by setRecordName, and returned by getRecordName.
     */
    String name = null;
    
    public ItmnpIndexedRecord(String aName){
    	raList = new ArrayList();
    	this.name = aName;
    }
    public int size() {
        return raList.size();
    }

    public boolean contains(Object o) {
        return raList.contains(o);
    }

    public Iterator iterator() {
        return raList.iterator();
    }

    public Object[] toArray() {
        return raList.toArray();
    }

    public Object[] toArray(Object[] a) {
        return raList.toArray(a);
    }

    /**
     * ArrayList.add always appends and returns true.
     */
    public boolean add(Object o) {
        return raList.add(o);
    }

    /**
     * Removes only the first element equal to o and reports whether one was found. Call
     * remove(int) to remove by position.
     */
    public boolean remove(Object o) {
        return raList.remove(o);
    }

    public boolean containsAll(Collection c) {
        return raList.containsAll(c);
    }

    public boolean addAll(Collection c) {
        return raList.addAll(c);
    }

    /**
     * Inserts c before position index, which must be from 0 to size(); any other value throws
     * IndexOutOfBoundsException.
     */
    public boolean addAll(int index, Collection c) {
        return raList.addAll(index, c);
    }

    public boolean removeAll(Collection c) {
        return raList.removeAll(c);
    }

    public boolean retainAll(Collection c) {
        return raList.retainAll(c);
    }

    public void clear() {
        raList.clear();
    }

    public void add(int index, Object element) {
        raList.add(index, element);
    }

    public Object remove(int index) {
        return raList.remove(index);
    }

    public int indexOf(Object o) {
        return raList.indexOf(o);
    }

    public int lastIndexOf(Object o) {
        return raList.lastIndexOf(o);
    }

    public ListIterator listIterator() {
        return raList.listIterator();
    }

    public ListIterator listIterator(int index) {
        return raList.listIterator(index);
    }

    /**
     * Returns a view backed by this record, so changes made through it show up here. Changing this
     * record's size another way makes the view unusable.
     */
    public List subList(int fromIndex, int toIndex) {
        return raList.subList(fromIndex, toIndex);
    }

    /**
     * Object.clone copies fields one by one, so the copy shares the same raList. Adding to either
     * record changes both.
     */
    public Object clone() throws CloneNotSupportedException {
       return super.clone();
    }

    public void setRecordName(String recordName) {
       name = recordName;

    }

    /**
     * The argument is not stored; getRecordShortDescription always returns null.
     */
    public void setRecordShortDescription(String shortDescription) {

    }

    public Object set(int index, Object element) {
        return raList.set(index, element);
    }

    public String getRecordName() {
        return name;
    }

    public String getRecordShortDescription() {
       return null;
    }

    public boolean isEmpty() {
        return raList.isEmpty();
    }

    public Object get(int index) {
        return raList.get(index);
    }
}
