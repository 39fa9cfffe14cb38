/*
 * A subtype of ExpressionTerm that declares no methods; only its type sets it apart.
 */
package com.syrerio.itmnp.was.value;

public interface ExpressionTermOperator extends ExpressionTerm {
    
}
