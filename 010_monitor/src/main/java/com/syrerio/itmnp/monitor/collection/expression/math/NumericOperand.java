package com.syrerio.itmnp.monitor.collection.expression.math;

/**
 * An Operand whose value is a number, so arithmetic operators (Delta, Rate, Sum...) can take it.
 */
public interface NumericOperand extends Operand {
}
