/*
 * An ExpressionTerm that also carries a type string alongside its value.
 */
package com.syrerio.itmnp.was.value;

public interface ExpressionTermDisplayHint extends ExpressionTerm {

    public String getTypeString();
    public void setTypeString(String type);
}
