/*
 * An expression term for an OID instance, pairing its value with a type name string that the
 * constructor overwrites from its argument, replacing the java.lang.String default.
 */
package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.value.ExpressionTermOIDInstance;

import java.io.Serializable;

public class ExpressionTermOIDInstanceImpl extends ExpressionTermImpl
       implements ExpressionTermOIDInstance, Serializable {
   private String typeString = "java.lang.String";

   public ExpressionTermOIDInstanceImpl(String val, String typeStr) {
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
