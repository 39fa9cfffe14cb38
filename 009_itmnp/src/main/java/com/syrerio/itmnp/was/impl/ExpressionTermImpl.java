/*
 * Base expression term holding one string value, which the typed term subclasses set through
 * setValue; the no-argument constructor starts it as an empty string.
 */
package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.value.ExpressionTerm;

import java.io.Serializable;

public class ExpressionTermImpl implements ExpressionTerm,
      Serializable {
   private String str;


   public ExpressionTermImpl() {
      this.setValue("");
   }
   public ExpressionTermImpl(String str) {
      this.setValue(str);
   }

   /**
    * A null value is appended as the text null.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer(500);
      buffer.append(" value=");
      buffer.append(str);
      return buffer.toString();
   }

   public void setValue(String newValue) {
      str = newValue;
   }

   public String getValue() {
      return str;
   }
}
