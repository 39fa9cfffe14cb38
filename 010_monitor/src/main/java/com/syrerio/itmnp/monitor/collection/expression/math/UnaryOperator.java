package com.syrerio.itmnp.monitor.collection.expression.math;

import com.syrerio.itmnp.monitor.exception.BadParamException;

import java.util.HashMap;

public abstract class UnaryOperator extends Operator {

    private static final String COPYRIGHT = "Acme Confidential - OCO Source Materials\n"
            + "5698-FNP (C) Copyright Acme Ltd. 2004\n"
            + "The source code for this program is not published or otherwise\n"
            + "divested of its trade secrets, irrespective of what has been\n"
            + "deposited with the U.S. Copyright Office.\n";

    /**
     * This leaves operand null; subclasses using it must set their own operand before evaluate
     * runs.
     */
    protected UnaryOperator() {
    }

    /**
     * Constructs a Unary Operator subclass which uses this as it's base
     * implementation
     * 
     * @param operand
     *            The operand which is the target of a Unary Operation
     * @exception BadParamException
     *                Thrown if the operand passed in is a constant or is null.
     */
    public UnaryOperator(Operand operand) throws BadParamException {
        // getOperatorName() is called on a subclass during construction, before its fields are
        // initialised, so it must not depend on instance fields.
        if (operand instanceof Constant || operand == null) {
            throw new BadParamException(new StringBuffer().append(
                    "Can't perform a ").append(getOperatorName()).append(
                    " on a constant. ").append(" Constant is: ").append(
                    operand).toString());
        }
        this.operand = operand;
    }

    protected abstract Result evaluate(Instance currentInstance,
            Instance previousInstance) throws OperatorNotInitializedException;

    /**
     * Evaluates this Unary Operator. This function handles getting the
     * present and previous instances of this operation from the context and
     * the results table and passes them to
     * evaluate(Instance currentInstance, Instance previousInstance).
     * 
     * @param context
     *            the Context encapsulates a set of instances used to get
     *            possible values for an operation.
     * @return the result of the operation.
     * @throws OperatorNotInitializedException
     *             An operator is not initialized correctly with the proper data
     *             structures.
     * @throws OperandNotInitializedException
     *             An operand is not initialized: There is no data for this
     *             operand.
     */
    public Result evaluate(Context context) throws OperatorNotInitializedException,
            OperandNotInitializedException {

        // The key combines this operator's key, the operand's key and the instance, so the same
        // operand under different operators or rows keeps its history separate.
        String previousResultKey = null; // Key to search results table

        ResultsTable rt = null;

        Instance current = null;
        Instance previous = null;

        Result retVal = null;

        rt = context.getResultsTable();

        if (rt == null) {
            throw new OperatorNotInitializedException(getOperatorName()
                    + " operator was unable to evaluate "
                    + "because context.resultsTable is null.");
        }

        // This key uses this operator, the operand and the instance
        // so that previous results can be stored
        // (and retrieved) unambiguously.
        previousResultKey = new StringBuffer().append(getOperandValueKey().toString()).append(
                operand.getOperandValueKey().toString()).append(
                context.getInstance().toString()).toString();

        if (operand instanceof BinaryOperator || operand instanceof UnaryOperator) {
            Result temp = ((Operator) operand).evaluate(context);
            if (temp == null) {
                throw new OperatorNotInitializedException(getOperatorName()
                        + " got a null while evalutating "
                        + ((Operator) operand).getOperatorName());
            }

            // A nested operator's result has no sample time, so it is stamped with the evaluation
            // time to let subclasses compute rates.
            current = new Instance(System.currentTimeMillis(), temp.getValue());
            // The previous result is read before the current one is stored under the same key
            // below; reversing the order would make previous equal to current.
            previous = (Instance) rt.getPreviousResult(previousResultKey);
        } else if (operand instanceof NumericOperand) {
            HashMap instanceMap = context.getCurrentInstanceMap();
            if (instanceMap == null) {
                throw new OperatorNotInitializedException(getOperatorName()
                        + " discovered context's current instance map to be null.");
            }

            // A missing column gives a null current, which is still handed to the subclass.
            current = (Instance) instanceMap.get(operand.getOperandValueKey());
            previous = (Instance) rt.getPreviousResult(previousResultKey);
        } else {
            throw new OperatorNotInitializedException(getOperatorName()
                    + " operator was unable to evaluate.\n" + "\n\toperand: "
                    + operand);
        }

        // Store the current instance, if any, as an intermediate result
        // under the previous result key.
        if (current != null) {
            rt.addIntermediateResult(previousResultKey, current);
        }
        // Pass the current and previous instance to the subclass.
        retVal = this.evaluate(current, previous);

        // Subclasses signal "no result yet", for example on the first sample, by returning null,
        // which becomes an exception here.
        if (retVal == null) {
            throw new OperatorNotInitializedException(getOperatorName()
                    + " got a null while evalutating.\n\tcurrent: " + current
                    + "\n\tprevious: " + previous);
        }

        return retVal;
    }

    /**
     * Returns the operand for this Unary Operator.
     * 
     * @return Represents the operand for this operator.
     */
    public Operand getOperand() {
        return operand;
    }

    /**
     * Sets the operand for this Unary Operator.
     * 
     * @param operand
     *            , the operand to set
     * @exception BadParamException
     *                Thrown if the operand passed in is a constant or is null.
     */
    public void setOperand(Operand operand) throws BadParamException {
        if (operand instanceof Constant || operand == null) {
            throw new BadParamException(new StringBuffer().append(
                    "Can't perform a ").append("Delta").append(
                    " on a constant.").append(" Constant is: ")
                    .append(operand).toString());
        }
        this.operand = operand;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer(this.getClass().getName())
                .append(" ");
        buffer.append("operand: ").append(operand);
        return buffer.toString();
    }

    protected Operand operand = null;
}
