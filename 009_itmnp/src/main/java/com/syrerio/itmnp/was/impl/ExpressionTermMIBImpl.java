/*
 * An expression term whose value is an identifier string and which also refers to a MIB object;
 * both are stored as given.
 */
package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.value.ExpressionTermMIB;
import com.syrerio.itmnp.was.value.MIB;

import java.io.Serializable;

public class ExpressionTermMIBImpl extends ExpressionTermImpl
        implements ExpressionTermMIB, Serializable {
   private MIB myMIB = null;

   public ExpressionTermMIBImpl(MIB newMIB, String id) {
      this.setValue(id);
      this.setMIB(newMIB);
   }
   public void setMIB(MIB newMIB) {
      this.myMIB = newMIB;
   }

   public MIB getMIB() {
      return myMIB;
   }
}
