/*
 * An expression term marked as a constant, whose text lives in the inherited value field.
 */
package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.value.ExpressionTermConstant;

import java.io.Serializable;

public class ExpressionTermConstantImpl extends ExpressionTermImpl
      implements ExpressionTermConstant, Serializable {

   public ExpressionTermConstantImpl(String val) {
      this.setValue(val);
   }
}
