/*
 * A subtype of ExpressionTerm that adds nothing beyond the string value.
 */
package com.syrerio.itmnp.was.value;

public interface ExpressionTermConstant extends ExpressionTerm {
    
}
