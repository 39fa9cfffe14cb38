/*
 * An ExpressionTerm that also holds a MIB object, which can be read and replaced.
 */
package com.syrerio.itmnp.was.value;

public interface ExpressionTermMIB extends ExpressionTerm {

    public MIB getMIB();
    public void setMIB(MIB mib);
}
