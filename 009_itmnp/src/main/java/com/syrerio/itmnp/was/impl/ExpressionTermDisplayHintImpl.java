/*
 * An expression term for a display hint, pairing its value with a type name string; the
 * constructor replaces the java.lang.String default with whatever it is given, null included.
 */
package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.value.ExpressionTermDisplayHint;

import java.io.Serializable;

public class ExpressionTermDisplayHintImpl extends ExpressionTermImpl
       implements ExpressionTermDisplayHint, Serializable {

   private String typeString = "java.lang.String";

   public ExpressionTermDisplayHintImpl(String val, String typeStr) {
      this.setValue(val);
      this.setTypeString(typeStr);
   }

   public void setTypeString(String newValue) {
      this.typeString = newValue;
   }

   public String getTypeString() {
      return typeString;
   }
}
