package com.syrerio.itmnp.monitor.collection.expression.math;

/**
 * Anything that can stand in an expression tree: a MIB variable, a constant or an operator.
 * The key identifies where the operand's value is kept in the evaluation Context.
 */
public interface Operand {

   /**
    * @return Object the key under which this operand's value is found
    */
   public Object getOperandValueKey();

}
