package com.syrerio.itmnp.monitor.collection.expression.math;

/**
 * An Operand whose value is a string (an octet string that is not a display string).
 */
public interface StringOperand extends Operand {
}
