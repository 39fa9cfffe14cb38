package com.syrerio.itmnp.was.value;

/**
 * Target variant described by an IP wildcard string.
 */
public interface TargetIPWildcard extends Target, java.io.Serializable{
    public String getWildcard();
    public void setWildcard(String wildcard);

}
