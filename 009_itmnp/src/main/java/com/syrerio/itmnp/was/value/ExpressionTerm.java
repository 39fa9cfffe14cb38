/*
 * Base type for every expression term: a single string value that can be read and set.
 */
package com.syrerio.itmnp.was.value;

public interface ExpressionTerm extends java.io.Serializable {

    public String getValue();
    public void setValue(String value);
}
