/*
 * Holds an expression as an array of terms plus a UUID; both start null with the no-argument
 * constructor, and the setters store them as given.
 */
package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Expression;
import com.syrerio.itmnp.was.value.ExpressionTerm;

import java.io.Serializable;

public class ExpressionImpl implements Serializable, Expression {

   private UUID id = null;

   private ExpressionTerm[] terms = null;

   /**
    * Null Constructor
    */
   public ExpressionImpl() {
   }

   public ExpressionImpl(UUID id) {
      setID(id);
   }

   /**
    * Appending the array gives Java's default array text (type and hash code), not each term's
    * value; a null array or ID prints *null*.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer(500);
      buffer.append("Expression terms=");
      if (terms != null) {
         buffer.append(terms.toString());
      } else {
         buffer.append("*null*");
      }
      buffer.append(" id=");
      if (id != null) {
         buffer.append(id.toString());
      } else {
         buffer.append("*null*");
      }
      return buffer.toString();
   }

   public void setID(UUID exprid) {
      this.id = exprid;
   }

   public void setTerms(ExpressionTerm[] newTerms) {
      this.terms = newTerms;
   }

   public UUID getID() {
      return id;
   }

   public ExpressionTerm[] getTerms() {
      return terms;
   }
}
