package com.syrerio.itmnp.was.value;

/**
 * Target variant described by an IP range string.
 */
public interface TargetIPRange extends Target, java.io.Serializable{
    public String getRange();
    public void setRange(String range);

}
