package com.syrerio.itmnp.monitor.collection.data.cs390;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.data.BaseData;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <p> (C) Responsibility: </p> The single data object of a CS390Collection. It combines the
 * CS390Data (for CS390Targets) and CS390SystemData (for the CS390SystemTarget) objects of the
 * collection into one list per access type, one category per data type holding the views of all
 * data objects. The data objects are added before the parser has read their categories, so the
 * lists are built on the first call after an add (the collection's validate at the end of its
 * parse); each getter keeps returning the same list object, which CS390Target uses to recognise a
 * subscription it already made.
 */
public class CS390ComboData extends BaseData
{

	public CS390ComboData() {
	}

	/**
	 * Adds a CS390Data or CS390SystemData object.
	 */
	public void add(CS390BaseData data) {
		final String methName = "add";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, data);
		// add and build share this lock, so a build never sees a half-added data object.
		synchronized (this) {
			if (data instanceof CS390SystemData) {
				sysData.add(data);
			} else {
				stackData.add(data);
			}
			// Marks the lists stale. The next getter rebuilds all four from every data object.
			built = false;
		}
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
	}

	/** @return get categories of the CS390Data objects, or null if there are none */
	public ArrayList getGetCategories() {
		build();
		return getCategories.isEmpty() ? null : getCategories;
	}

	/** @return subscribe categories of the CS390Data objects, or null if there are none */
	public ArrayList getSubscribeCategories() {
		build();
		return subscribeCategories.isEmpty() ? null : subscribeCategories;
	}

	/** @return get categories of the CS390SystemData objects, or null if there are none */
	public ArrayList getSysGetCategories() {
		build();
		return sysGetCategories.isEmpty() ? null : sysGetCategories;
	}

	/** @return subscribe categories of the CS390SystemData objects, or null if there are none */
	public ArrayList getSysSubscribeCategories() {
		build();
		return sysSubscribeCategories.isEmpty() ? null : sysSubscribeCategories;
	}

	private synchronized void build() {
		if (!built) {
			// The existing lists are refilled in place, not replaced, so callers keep the same
			// list objects.
			combine(stackData, true, getCategories);
			combine(stackData, false, subscribeCategories);
			combine(sysData, true, sysGetCategories);
			combine(sysData, false, sysSubscribeCategories);
			built = true;
		}
	}

	/**
	 * Refills result with one category per data type found in the data objects, holding the
	 * views of every category of that type.
	 */
	private void combine(ArrayList dataList, boolean get, ArrayList result) {
		// Cleared first, so a rebuild after a further add does not repeat categories or views.
		result.clear();
		for (Iterator dit = dataList.iterator(); dit.hasNext();) {
			CS390BaseData data = (CS390BaseData) dit.next();
			ArrayList categories = get ? data.getGetCategories() : data.getSubscribeCategories();
			for (Iterator cit = categories.iterator(); cit.hasNext();) {
				CS390Category category = (CS390Category) cit.next();
				// indexOf uses equals. Categories of the same data type must compare equal, or
				// they will not merge.
				int i = result.indexOf(category);
				CS390Category combined;
				if (i > -1) {
					combined = (CS390Category) result.get(i);
				} else {
					// A new category is made so that the data objects' own categories stay
					// unchanged.
					combined = new CS390Category(category.getCategory());
					result.add(combined);
				}
				for (Iterator vit = category.iterator(); vit.hasNext();) {
					Object view = vit.next();
					// Views compare by table name. A table found in two data objects appears once,
					// holding the first object's thresholds.
					if (!combined.contains(view)) {
						combined.add(view);
					}
				}
			}
		}
	}

	public String toString() {
		return "(CS390ComboData) stackData=" + stackData + " sysData=" + sysData;
	}

	private boolean built = false;
	private ArrayList stackData = new ArrayList();
	private ArrayList sysData = new ArrayList();
	private ArrayList getCategories = new ArrayList();
	private ArrayList subscribeCategories = new ArrayList();
	private ArrayList sysGetCategories = new ArrayList();
	private ArrayList sysSubscribeCategories = new ArrayList();
}
