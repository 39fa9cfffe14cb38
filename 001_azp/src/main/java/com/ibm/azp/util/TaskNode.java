package com.ibm.azp.util;

import java.io.Serializable;

/**
 * This class provides task structure
 * 
 */
public class TaskNode
    implements Serializable {
	private String taskId = null;
	private  String bundleName;
	private  String bundleKey;
	/**
	 * Branch by default; only the three-argument String constructor or an explicit aType makes a
	 * leaf.
	 */
	private  int type = BRANCH_TYPE;
	public static final int BRANCH_TYPE = 0;
	public static final int LEAF_TYPE = 1;

	/**
	 * Constructor. Creates a branch TaskNode with the given bundle values.
	 * 
	 * @param aBundleName
	 * @param aBundleKey
	 */

	public TaskNode(String aBundleName, String aBundleKey) {
		this.type = BRANCH_TYPE;
		this.bundleName = aBundleName;
		this.bundleKey = aBundleKey;
	}

	/**
	 * Constructor. Creates a TaskNode with the given bundle values and type.
	 * 
	 * @param aBundleName
	 * @param aBundleKey
	 * @param aType
	 */
	public TaskNode(String aBundleName, String aBundleKey, int aType) {
		// aType is stored unchecked; any value other than LEAF_TYPE behaves as a branch in isLeaf
		// and getTaskId.
		this.type = aType;
		this.bundleName = aBundleName;
		this.bundleKey = aBundleKey;
	}

	/**
	 * Constructor. Creates a leaf TaskNode assign to the parameter's values.
	 * 
	 * @param aBundleName
	 * @param aBundleKey
	 * @param aTaskId
	 */
	public TaskNode(String aBundleName, String aBundleKey, String aTaskId) {
		this.type = LEAF_TYPE;
		this.bundleName = aBundleName;
		this.bundleKey = aBundleKey;
		this.taskId = aTaskId;
	}

	/**
	 * This method determines whether this node is leaf or not
	 * 
	 * @return boolean
	 */

	public boolean isLeaf() {
		return (this.type == LEAF_TYPE);
	}

	/**
	 * This method returns the attribute bundleName.
	 * 
	 * @return String
	 */

	public String getBundleName() {
		return this.bundleName;
	}

	/**
	 * This method sets the attribute bundleName.
	 * 
	 * @param aBundleName
	 */
	public void setBundleName(String aBundleName) {
		this.bundleName = aBundleName;

	}

	/**
	 * This method returns the attribute bundleKey.
	 * 
	 * @return String
	 */
	public String getBundleKey() {
		return this.bundleKey;
	}

	/**
	 * This method sets the attribute bundleKey.
	 * 
	 * @param aBundleKey
	 */
	public void setBundleKey(String aBundleKey) {
		this.bundleKey = aBundleKey;

	}

	/**
	 * This method returns the attribute taskId, or null if this is not a leaf.
	 * 
	 * @return String
	 */
	public String getTaskId() {
		// A branch never reports a task id, even if the type was set to something else after a
		// leaf id was held.
		if (this.isLeaf())
			return this.taskId;
		else
			return null;
	}

}
