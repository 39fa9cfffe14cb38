/*
 * Divides one operand's BigDecimal value by another's and fixes every quotient at five decimal
 * places with half-even rounding. The four evaluate overloads cover each pairing of Result and
 * Constant. Result values are cast to BigDecimal, and Constant values are used as returned. Any
 * failure in a division, such as a zero divisor or a value that is not a BigDecimal, is rethrown
 * as OperandNotInitializedException naming both operands and keeping the original cause.
 */
package com.syrerio.itmnp.monitor.collection.expression.math;

import com.syrerio.itmnp.monitor.exception.BadParamException;

import java.math.BigDecimal;

public class Divide
    extends BinaryOperator
{

    private static final String COPYRIGHT =
        "Acme Confidential - OCO Source Materials\n"
        + "5698-FNP (C) Copyright Acme Inc. 2004\n"
        + "The source code for this program is not published or otherwise\n"
        + "divested of its trade secrets, irrespective of what has been\n"
        + "deposited with the U.S. Copyright Office.\n";

    private static final String OPERATOR_NAME = "Divide";
    /**
     * Every quotient has exactly this many digits after the decimal point, so 8 / 2 gives 4.00000
     * and 2 / 3 gives 0.66667.
     */
    public static final int DEFAULT_SCALE = 5;
    /**
     * Ties go to the even neighbour at the fifth decimal, so 0.000005 becomes 0.00000 and 0.000015
     * becomes 0.00002. Passing a scale and a mode lets divide handle quotients such as 1 / 3 that
     * have no exact decimal form; without them it would throw.
     */
    public static final int DEFAULT_ROUND_MODE = BigDecimal.ROUND_HALF_EVEN;

    public Divide(Operand left, Operand right)
        throws BadParamException
    {
        super(left, right);
    }

    /**
     * Both sides are computed Results whose getValue is cast to BigDecimal. A null or
     * non-BigDecimal value fails inside this try and ends in the wrapped exception.
     */
    protected Result evaluate(Result leftHandSide, Result rightHandSide)
        throws OperandNotInitializedException
    {
        BigDecimal tempResult = null;

        try
        {
            tempResult =
                ((BigDecimal) leftHandSide.getValue()).divide(
                    ((BigDecimal) rightHandSide.getValue()),
                    DEFAULT_SCALE,
                    DEFAULT_ROUND_MODE);
        }
        catch (Exception e)
        {
            // A zero divisor raises ArithmeticException, which is caught with every other failure
            // and reported under this one type. The message shows the left and right operand
            // fields, not the values just read.
            throw new OperandNotInitializedException(
                "Error: problem dividing\n"
                    + "\tleft: "
                    + left
                    + "\n"
                    + "\tright: "
                    + right
                    + "\n"
                    + "\tMessage: "
                    + e.getMessage(),
                e);
        }

        return (new Result(tempResult));
    }

    /**
     * Only the left side needs a cast; the Constant's value is passed straight in as the divisor,
     * so a zero constant fails on every call.
     */
    protected Result evaluate(Result leftHandSide, Constant rightHandSide)
        throws OperandNotInitializedException
    {
        BigDecimal tempResult = null;

        try
        {
            tempResult =
                ((BigDecimal) leftHandSide.getValue()).divide(
                    rightHandSide.getValue(),
                    DEFAULT_SCALE,
                    DEFAULT_ROUND_MODE);
        }
        catch (Exception e)
        {
            throw new OperandNotInitializedException(
                "Error: problem dividing\n"
                    + "\tleft: "
                    + left
                    + "\n"
                    + "\tright: "
                    + right
                    + "\n"
                    + "\tMessage: "
                    + e.getMessage(),
                e);
        }

        return (new Result(tempResult));

    }

    /**
     * Here the Constant is the dividend and the computed Result, cast to BigDecimal, is the
     * divisor.
     */
    protected Result evaluate(Constant leftHandSide, Result rightHandSide)
        throws OperandNotInitializedException
    {
        BigDecimal tempResult = null;

        try
        {
            tempResult =
                (leftHandSide.getValue()).divide(
                    (BigDecimal) rightHandSide.getValue(),
                    DEFAULT_SCALE,
                    DEFAULT_ROUND_MODE);
        }
        catch (Exception e)
        {
            throw new OperandNotInitializedException(
                "Error: problem dividing\n"
                    + "\tleft: "
                    + left
                    + "\n"
                    + "\tright: "
                    + right
                    + "\n"
                    + "\tMessage: "
                    + e.getMessage(),
                e);
        }

        return (new Result(tempResult));
    }

    /**
     * No cast is needed with two Constants, but the quotient is still recomputed and rounded on
     * each call.
     */
    protected Result evaluate(Constant leftHandSide, Constant rightHandSide)
        throws OperandNotInitializedException
    {
        BigDecimal tempResult = null;

        try
        {
            tempResult =
                (leftHandSide.getValue()).divide(
                    rightHandSide.getValue(),
                    DEFAULT_SCALE,
                    DEFAULT_ROUND_MODE);
        }
        catch (Exception e)
        {
            throw new OperandNotInitializedException(
                "Error: problem dividing\n"
                    + "\tleft: "
                    + left
                    + "\n"
                    + "\tright: "
                    + right
                    + "\n"
                    + "\tMessage: "
                    + e.getMessage(),
                e);
        }

        return (new Result(tempResult));
    }
    
    public String getOperatorName()
    {
        return OPERATOR_NAME;
    }  

    public String toString()
    {
        // Puts the fully qualified class name in front of the operand text built by the parent
        // class.
        return ( getClass().getName() + " " + super.toString() );
    }
}
