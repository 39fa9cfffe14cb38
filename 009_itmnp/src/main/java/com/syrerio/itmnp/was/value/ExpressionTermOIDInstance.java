/*
 * An ExpressionTerm with an extra type string, the same shape as the display-hint term.
 */
package com.syrerio.itmnp.was.value;

public interface ExpressionTermOIDInstance extends ExpressionTerm {
    public String getTypeString();
    public void setTypeString(String type);
}
