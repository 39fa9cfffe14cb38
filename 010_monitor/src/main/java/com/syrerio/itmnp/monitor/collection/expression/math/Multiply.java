/*
 * Multiplies the BigDecimal values of two operands, with four evaluate overloads covering each
 * pairing of Result and Constant. Result values are cast to BigDecimal, Constant values are used
 * as returned, and the product is exact with no rounding. Any failure, such as a null or
 * non-BigDecimal value, is rethrown as OperandNotInitializedException naming both operands and
 * keeping the cause.
 */
package com.syrerio.itmnp.monitor.collection.expression.math;

import com.syrerio.itmnp.monitor.exception.BadParamException;

import java.math.BigDecimal;

public class Multiply
    extends BinaryOperator
{

    private static final String COPYRIGHT =
        "Acme Confidential - OCO Source Materials\n"
        + "5698-FNP (C) Copyright Acme Inc. 2004\n"
        + "The source code for this program is not published or otherwise\n"
        + "divested of its trade secrets, irrespective of what has been\n"
        + "deposited with the U.S. Copyright Office.\n";

    private static final String OPERATOR_NAME = "Multiply";

    /**
     * can't create an Operator without its children
     */
    public Multiply(Operand left, Operand right)
        throws BadParamException
    {
        super(left, right);
    }

    /**
     * The product's scale is the sum of the operands' scales, so 1.5 × 2.25 gives 3.375 and 4 × 4
     * gives 16. Unlike Divide there is no fixed scale, so decimal places can grow with each nested
     * multiply, and BigDecimal has no overflow.
     */
    protected Result evaluate(Result leftHandSide, Result rightHandSide)
        throws OperandNotInitializedException
    {
        BigDecimal tempResult = null;

        try
        {
            tempResult =
                ((BigDecimal) leftHandSide.getValue()).multiply(
                    ((BigDecimal) rightHandSide.getValue()));
        }
        catch (Exception e)
        {
            // The message lists the left and right operand fields rather than the values just
            // read, and appends the original message.
            throw new OperandNotInitializedException(
                "Error: problem multiplying\n"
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
     * Only the Result side needs a cast; the Constant's value is passed directly as the
     * multiplier.
     */
    protected Result evaluate(Result leftHandSide, Constant rightHandSide)
        throws OperandNotInitializedException
    {
        BigDecimal tempResult = null;

        try
        {
            tempResult =
                ((BigDecimal) leftHandSide.getValue()).multiply(rightHandSide.getValue());
        }
        catch (Exception e)
        {
            throw new OperandNotInitializedException(
                "Error: problem multiplying\n"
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
     * Constant on the left and Result on the right; multiplication is commutative, so this gives
     * the same answer as the mirrored overload.
     */
    protected Result evaluate(Constant leftHandSide, Result rightHandSide)
        throws OperandNotInitializedException
    {
        BigDecimal tempResult = null;

        try
        {
            tempResult =
                (leftHandSide.getValue()).multiply((BigDecimal) rightHandSide.getValue());
        }
        catch (Exception e)
        {
            throw new OperandNotInitializedException(
                "Error: problem multiplying\n"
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
     * Both sides are Constants, yet the product is recomputed on every call rather than kept.
     */
    protected Result evaluate(Constant leftHandSide, Constant rightHandSide)
        throws OperandNotInitializedException
    {
        BigDecimal tempResult = null;

        try
        {
            tempResult =
                (leftHandSide.getValue()).multiply(rightHandSide.getValue());
        }
        catch (Exception e)
        {
            throw new OperandNotInitializedException(
                "Error: problem multiplying\n"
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
        // Puts the class name in front of the parent's description of the operands.
        return ( getClass().getName() + " " + super.toString() );
    }
}
