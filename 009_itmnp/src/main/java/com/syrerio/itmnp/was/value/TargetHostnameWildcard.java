package com.syrerio.itmnp.was.value;

/**
 * Target variant described by a hostname wildcard string.
 */
public interface TargetHostnameWildcard extends Target, java.io.Serializable{
    public String getWildcard();
    public void setWildcard(String wildcard);

}
