/*
 * An expression term marked as an operator, whose text is held in the inherited value field.
 */
package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.value.ExpressionTermOperator;

import java.io.Serializable;

public class ExpressionTermOperatorImpl extends ExpressionTermImpl
      implements ExpressionTermOperator, Serializable {

   public ExpressionTermOperatorImpl(String val) {
      this.setValue(val);
   }
}
