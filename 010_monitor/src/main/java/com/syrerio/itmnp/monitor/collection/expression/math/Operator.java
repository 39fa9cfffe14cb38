/*
 * Abstract base for operators. Each instance gets a distinct Long key at construction from a
 * static counter, and subclasses supply evaluate and getOperatorName.
 */
package com.syrerio.itmnp.monitor.collection.expression.math;

public abstract class Operator implements Operand {

   private static final String COPYRIGHT =
   "Acme Systems Confidential - OCO Source Materials\n" +
   "5698-FNP (C) Copyright Acme Systems 2004\n" +
   "The source code for this program is not published or otherwise\n" +
   "divested of its trade secrets, irrespective of what has been\n" +
   "deposited with the U.S. Copyright Office.\n";

   public Operator() {
      operandValueKey=getNonce();
   }
   public abstract Result evaluate( Context context )
   throws OperatorNotInitializedException,OperandNotInitializedException;

   public abstract String getOperatorName();

   public Object getOperandValueKey() { return operandValueKey; }

   /**
    * Synchronized on the class so concurrent constructions never share a key; the first Operator
    * created gets 0, the next gets 1, and so on.
    */
   private static final synchronized Long getNonce(){
      return new Long( counter++ );
   }

   private Long operandValueKey=null;
   private static long counter=0;

}
