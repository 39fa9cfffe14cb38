package com.syrerio.itmnp.monitor.collection.expression.math;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.exception.BadParamException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Sum adds up the values of its operand over all current instances in the
 * results table.
 * 
 */
public class Sum extends UnaryOperator {   

   private static final String COPYRIGHT =
      "Acme Confidential - OCO Source Materials\n" +
      "5698-FNP (C) Copyright Acme Ltd. 2004\n" +
      "The source code for this program is not published or otherwise\n" + 
      "divested of its trade secrets, irrespective of what has been\n" +
      "deposited with the U.S. Copyright Office.\n";

    /**
     * Constructs a Sum object.
     *
     * @param operand
     *            the operand
     * @exception BadParamException Thrown if the operand passed in is
     * a constant or is null.
     */
    public Sum(NumericOperand operand)
        throws BadParamException {
        // getOperatorName() is safe during construction because it only returns a static constant.
        if (operand instanceof Constant || operand == null) {
            throw new BadParamException(new StringBuffer().
                                             append("Can't perform a ").
                                             append(getOperatorName()).
                                             append(" on a constant. ").
                                             append(" Constant is: ").
                                             append(operand).
                                             toString());
        }
        this.operand = operand;
    }

    /**
     * Constructs a Sum object.
     * 
     * @param operand
     *            Represents the operand for this operator.
     * @exception BadParamException Thrown if the operand passed in is
     * null.
     * 
     */
    public Sum(Operator operand) 
        throws BadParamException {
        // Check that an operand was supplied.
        if (operand == null) {
            throw new BadParamException(new StringBuffer().
                    append("Null passed to ").
                    append(getOperatorName()).
                    toString());
        }
        this.operand = operand;
    }

    /**
     * Unsupported: only evaluate(Context) is supported for a sum.
     * 
     * @param currentInstance
     *            the current instance
     * @param previousInstance
     *            the previous result
     * @return the result
     * @throws OperatorNotInitializedException
     *             always
     */
    protected Result evaluate(Instance currentInstance, Instance previousInstance) 
        throws OperatorNotInitializedException {
        throw new OperatorNotInitializedException("Only " + 
                                                   "sum.evaluate(Context x) " +
                                                   "is supported!");
    }

    /**
     * Returns the sum of the operand's values over all current instances.
     * 
     * @param context
     *            the Context encapsulates a set of instances used to get
     *            possible values for the Number(MIB Column) being reported on.
     * @return the result (BigDecimal object) of the sum operation.
     * @throws OperatorNotInitializedException
     *             the operator not initialized exception
     * @throws OperandNotInitializedException
     *             the operand not initialized exception
     */
    public Result evaluate(Context context)
        throws OperatorNotInitializedException, OperandNotInitializedException {       
        ResultsTable rt = null;    
        Result retVal = null;

        // Both branches walk every current instance in the results table, not just the context's
        // own instance.
        rt = context.getResultsTable();

        if (rt == null) {
            throw new OperandNotInitializedException(getOperatorName() 
                             + " operator was unable to evaluate "
                             + "because context.resultsTable is null.");
        }

        if (this.operand instanceof BinaryOperator || 
            this.operand instanceof UnaryOperator) {
            // Handle case when operand is itself an operator
            Map.Entry entry  = null;
            Result result = null;

            BigDecimal summation = null;
            Context tempContext = null; // Reusable
            Iterator it = rt.getCurrentInstanceMapEntryIterator();
            while(it.hasNext()) {
                entry = (Map.Entry)it.next();

                try {
                    // Each row gets its own Context so the nested operator sees that row's
                    // instance map and key.
                    tempContext = new Context(
                            /* Instance map in HashMap datatype */
                            (HashMap)entry.getValue(), 
                            /* Results table */
                            rt, 
                            /* Key mapped to the current instance */
                            entry.getKey());

                    result = ((Operator)this.operand).evaluate(tempContext);             
                    if (result != null) {
                        if (summation == null) {
                            // The sum starts only when a first value arrives, so "no rows
                            // contributed" stays distinguishable from a total of zero.
                            summation = new BigDecimal(0.0);
                        }
                        summation = summation.add((BigDecimal)result.getValue());
                    }
                } catch (Exception ex) {
                    LogUtil.text(TraceLoggerTypes.MONITOR_TRC,
                            Level.DEBUG_MID, this, "evaluate",
                            new StringBuffer().
                            append("Problem performing sum operation\n").
                            append("\tMessage: ").
                            append(ex.getMessage()).
                            toString());
                }
            }   

            // Empty tables, or tables where every row failed, end up here instead of returning
            // zero.
            if (summation == null) {
                throw new OperatorNotInitializedException(getOperatorName()
                                    + " was did not find any operands.");
            }
            retVal = new Result(summation);
        } else if (this.operand instanceof NumericOperand) { 
            Map.Entry entry  = null;
            HashMap values = null;
            BigDecimal summation = null;
            Instance instance = null;
            // Handle case when operand is a numeric operand
            Iterator it = 
                rt.getCurrentInstanceMapEntryIterator();
            while(it.hasNext()) {
                entry = (Map.Entry)it.next();
                values = (HashMap)entry.getValue();
                try {
                    instance = (Instance)values.get(
                                       this.operand.getOperandValueKey());
                    // Rows lacking this column are skipped silently rather than counted as zero.
                    if (instance != null) {
                        if (summation == null) {
                            summation = new BigDecimal(0.0);
                        }
                        summation = summation.add((BigDecimal)instance.getValue());
                    }
                } catch (Exception ex) {
                    LogUtil.text(TraceLoggerTypes.MONITOR_TRC,
                            Level.DEBUG_MID, this, "evaluate",
                            new StringBuffer().
                            append("Problem performing sum operation\n").
                            append("\tMessage: ").
                            append(ex.getMessage()).
                            toString());
                }
            }

            if (summation == null) {
                throw new OperatorNotInitializedException(getOperatorName()
                        + " was did not find any operands.");
            }

            retVal = new Result(summation);
        } else {
            throw new OperatorNotInitializedException(getOperatorName() 
                    + " operator was unable to evaluate.\n"
                    + "\n\toperand: " + this.operand);
        }

        return retVal;
    }

    /**
     * Returns a string that identifies the operator. This string should be
     * unique among the math operators.
     * 
     * @return The operator's name.
     */
    public String getOperatorName() { return OPERATOR_NAME; }    
    
    /**
     * Sets the operand
     * 
     * @param operand
     * @exception BadParamException Thrown if the operand passed in is
     * a constant or is null.
     */    
    public void setOperand(Operand operand) throws BadParamException {
        // The message says "Delta" even though this is Sum.
        if (operand instanceof Constant || operand == null) {
            throw new BadParamException(new StringBuffer().
                                          append("Can't perform a ").
                                          append("Delta").
                                          append(" on a constant.").
                                          append(" Constant is: ").
                                          append(operand).
                                          toString());
        }
        this.operand = operand;
    }

    /**
     * Returns the value of the operand.
     * 
     * @return Returns the operand.
     */
    public Operand getOperand() { return operand; }
    
    public String toString() {        
        StringBuffer buffer = new StringBuffer(this.getClass().getName()).append(" ");
        // Throws NullPointerException if operand is null, which the constructors prevent but a
        // subclass field write could not.
        buffer.append(getOperandValueKey().toString()).
               append(operand.getOperandValueKey().toString()).
               append(" ");
        buffer.append(super.toString());
        return buffer.toString();
    }

    protected Operand operand = null;
    private static final String OPERATOR_NAME = "Sum";   

}
