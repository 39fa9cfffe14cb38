/*
 * Subtracts the right value from the left as BigDecimals and wraps the difference in a new Result.
 * Four protected evaluate overloads cover each pairing of a Result and a Constant: Result values
 * are cast to BigDecimal, while Constant values are used directly. Any failure in a subtraction,
 * such as a null or non-BigDecimal value, is rethrown as OperandNotInitializedException, whose
 * message shows the left and right operand fields and the cause.
 */
package com.syrerio.itmnp.monitor.collection.expression.math;

import com.syrerio.itmnp.monitor.exception.BadParamException;

import java.math.BigDecimal;

public class Subtract extends BinaryOperator {

	private static final String COPYRIGHT = "Acme Confidential - OCO Source Materials\n"
			+ "5698-FNP (C) Copyright Acme Ltd. 2004\n"
			+ "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n"
			+ "deposited with the U.S. Copyright Office.\n";

	private static final String OPERATOR_NAME = "Subtract";

	/**
	 * The BinaryOperator constructor stores both operands, and any BadParamException comes from
	 * it.
	 */
	public Subtract(Operand left, Operand right) throws BadParamException {
		super(left, right);
	}

	protected Result evaluate(Result leftHandSide, Result rightHandSide)
			throws OperandNotInitializedException {
		BigDecimal tempResult = null;

		try {
			// BigDecimal.subtract keeps the larger scale of the two values, so 10.50 minus 3 gives
			// 7.50, not 7.5.
			tempResult = ((BigDecimal) leftHandSide.getValue())
					.subtract((BigDecimal) rightHandSide.getValue());
		} catch (Exception e) {
			// The message names the stored left and right operands, not the Result values passed
			// in, so the failing values show only through the cause's message.
			throw new OperandNotInitializedException(new StringBuffer().append(
					"Error: problem subtracting\n\tleft: ").append(left)
					.append("\n\tright: ").append(right).append("\n\tMessage: ")
					.append(e.getMessage()).toString(), e);
		}

		Result retVal = new Result(tempResult);
		return retVal;
	}

	protected Result evaluate(Result leftHandSide, Constant rightHandSide)
			throws OperandNotInitializedException {
		BigDecimal tempResult = null;

		try {
			// Only the left side is cast here, so a null constant value surfaces as a
			// NullPointerException and is wrapped below.
			tempResult = ((BigDecimal) leftHandSide.getValue())
					.subtract(rightHandSide.getValue());
		} catch (Exception e) {
			throw new OperandNotInitializedException(new StringBuffer().append(
					"Error: problem subtracting\n\tleft: ").append(left)
					.append("\n\tright: ").append(right).append("\n\tMessage: ")
					.append(e.getMessage()).toString(), e);
		}

		Result retVal = new Result(tempResult);
		return retVal;
	}

	protected Result evaluate(Constant leftHandSide, Result rightHandSide)
			throws OperandNotInitializedException {
		BigDecimal tempResult = null;

		try {
			// The constant is the minuend here, so a constant of 100 and a result of 40 give 60.
			tempResult = leftHandSide.getValue().subtract(
					(BigDecimal) rightHandSide.getValue());
		} catch (Exception e) {
			throw new OperandNotInitializedException(new StringBuffer().append(
					"Error: problem subtracting\n\tleft: ").append(left)
					.append("\n\tright: ").append(right).append("\n\tMessage: ")
					.append(e.getMessage()).toString(), e);
		}
		Result retVal = new Result(tempResult);
		return retVal;
	}

	protected Result evaluate(Constant leftHandSide, Constant rightHandSide)
			throws OperandNotInitializedException {

		BigDecimal tempResult = null;
		try {
			// Both sides are constants, but the difference is still recomputed on every call.
			tempResult = leftHandSide.getValue().subtract(
					rightHandSide.getValue());
		} catch (Exception e) {
			throw new OperandNotInitializedException(new StringBuffer().append(
					"Error: problem subtracting\n\tleft: ").append(left)
					.append("\n\tright: ").append(right).append("\n\tMessage: ")
					.append(e.getMessage()).toString(), e);
		}

		Result retVal = new Result(tempResult);
		return retVal;
	}

	public String getOperatorName() {
		return OPERATOR_NAME;
	}

	/**
	 * Puts the class name in front of BinaryOperator's own description.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer(this.getClass().getName())
				.append(" ");
		buffer.append(super.toString());
		return buffer.toString();
	}
}
