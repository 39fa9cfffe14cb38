/*
 * Holds a named, typed group of thresholds in a Vector and defines group equality as same name
 * plus the same threshold IDs in the same order. Every constructor path leaves the name non-null,
 * since setName turns null into "", and the default and type constructors also replace the
 * contents with an empty Vector through setContents. equals and hashCode both read the name and
 * the ordered IDs and ignore the type, so groups that are equal also hash the same.
 */
package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Threshold;
import com.syrerio.itmnp.was.value.ThresholdGroup;

import java.util.Iterator;
import java.util.Vector;

public  class ThresholdGroupImpl implements java.io.Serializable, ThresholdGroup {
private String threshName="";
private UUID uuid;
private Integer threshType;
/**
 * Starts out as an empty Vector, so the one-argument constructor, which never calls setContents,
 * still has a list to add to.
 */
private Vector vec=new Vector();

	public ThresholdGroupImpl() {
		setName(null);
		setContents(null);
	}

	public ThresholdGroupImpl(String threshGroupName, Integer type) {
		setName(threshGroupName);
			setType(type);
		setContents(null);
	}
	public ThresholdGroupImpl(String threshGroupName, Vector vec) {
		setName(threshGroupName);
		setContents(vec);
	}
	public ThresholdGroupImpl(String threshGroupName) {
		setName(threshGroupName);
	}
	public	void addThreshold(Threshold t) {
		vec.add(t);
	}
		public	void removeThreshold(Threshold  t) {
		}
	/**
	 * Overrides Object.equals().
	 * The thresholds of both groups are compared pairwise, in order, by ID.
	 *
	 * @param that The object containing the values to be compared with this object.
	 * @return boolean If the values contained in object equal the values of this object, then
         * return true; otherwise, return false.
	 */
	public boolean equals(Object that) {
		String inStr=null;
		String exisStr=null;
		Iterator initr=null;
        Iterator exisitr=null;
		boolean retVal=false;
		if(that==null) return false;
		ThresholdGroupImpl all=null;
                Vector ingrp=null;
                Vector existinggrp=null;
		// Only another ThresholdGroupImpl can be equal; any other ThresholdGroup implementation
		// gives false.
		if(that instanceof ThresholdGroupImpl) {
		    all=(ThresholdGroupImpl) that;
                    ingrp=all.getContents();
                    existinggrp=this.getContents();
			if(threshName!=null){
				if(!(threshName.equals(all.threshName)))return false;
			}else {

				if(all.threshName!=null) return false;

			}

                      if((ingrp==null)&& (existinggrp!=null))return false;
                      // When the sizes match, the existing iterator always has a next element in
                      // the loop below.
                      if(ingrp.size()!=existinggrp.size()) return false;
                      initr=ingrp.iterator();
                      exisitr=existinggrp.iterator();
                      while(initr.hasNext()) {
                             inStr=null;
                             // Each threshold and its ID must be non-null here, because the ID
                             // string is read without a check.
                             Threshold inthreshValue=(Threshold)initr.next();
                             inStr=inthreshValue.getID().getString();
                             retVal=false;
                             if(exisitr.hasNext()){
                                 exisStr=null;
                                 Threshold exthreshValue=(Threshold)exisitr.next();
                                 exisStr=exthreshValue.getID().getString();
                                 // Order matters: [t1, t2] and [t2, t1] under the same name are
                                 // not equal, because position 0 compares t1 with t2.
                                 if(inStr.equals(exisStr)){
                                     retVal=true;
                                 }
                             }
                             if(!retVal)return retVal; //Threshold Ids at the same position differ
                     }
                      retVal=true;

		}else {retVal=false;}

		return retVal;
	}

	/**
	 * Overrides Object.hashCode(), consistent with equals: uses the name and the
	 * ordered threshold IDs.
	 */
	public int hashCode() {
		// Example: name "G" with one threshold whose ID string is "x" gives 31 * "G".hashCode() +
		// "x".hashCode(); empty contents leave only the name hash.
		int h = (threshName == null) ? 0 : threshName.hashCode();
		if (vec != null) {
			Iterator it = vec.iterator();
			while (it.hasNext()) {
				Threshold t = (Threshold) it.next();
				String id = (t == null || t.getID() == null) ? null : t.getID().getString();
				h = 31 * h + (id == null ? 0 : id.hashCode());
			}
		}
		return h;
	}

	/**
	 * toString() support.
	 * @return The string representation of this object.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer(500);
		
		buffer.append("ThreshGroupName: ");
		buffer.append(getName());
		buffer.append("Type: ");
                 buffer.append(getType());
                buffer.append(" ");
		return buffer.toString();
	}
    /**
     * Normalises null to "" so that equals and hashCode never see a null name.
     */
    public void setName(String name) {
	threshName=name;
	if(threshName==null)
	threshName="";
	else threshName=name;
    }
        
         public void setType(Integer type){
             this.threshType=type;
         }
    public void setContents(Vector thresholds) {
	// Keeps the caller's Vector itself, so later changes through either reference show up in this
	// group; null is replaced with a new empty Vector.
	vec=thresholds;
	if(vec==null)
	vec = new Vector();
	else vec=thresholds;
    }
    public UUID getID() {
	return null;
    }
    public String getName() {
	return threshName;
    }
        public Integer getType(){
            return threshType;
        }
    public Vector getContents() {
	// Returns the live internal Vector, not a copy.
	return vec;
    }

}
