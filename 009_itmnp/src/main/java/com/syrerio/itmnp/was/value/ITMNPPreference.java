/*
 * A serializable name paired with a preference string, both readable and settable.
 */
package com.syrerio.itmnp.was.value;

/** 
 * ITMNPPreference.java
 */
public interface ITMNPPreference extends java.io.Serializable {
    public String getName();
	public void setName(String name);

    public String getPreference();
	public void setPreference(String newPref);
}
