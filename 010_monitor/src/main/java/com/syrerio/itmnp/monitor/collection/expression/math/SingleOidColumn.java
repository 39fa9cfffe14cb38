package com.syrerio.itmnp.monitor.collection.expression.math;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.exception.BadParamException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.snmp.data.OctetString;

public class SingleOidColumn extends Operator {

   private static final String COPYRIGHT =
      "Acme Confidential - OCO Source Materials\n" +
      "5698-FNP (C) Copyright Acme Ltd. 2004\n" +
      "The source code for this program is not published or otherwise\n"+ 
      "divested of its trade secrets, irrespective of what has been\n"+ 
      "deposited with the U.S. Copyright Office.\n";   
   
   /**
    * Constructs a SingleOidColumn object.
    * 
    * @param operand
    *           the operand
    * @exception IllegalArgumentException Thrown if the operand passed in is
    * a constant.
    */
    public SingleOidColumn(NumericOperand operand) 
        throws IllegalArgumentException {
        // Only a Constant is refused; a null operand is accepted here and fails later in evaluate.
        if (operand instanceof Constant) {
           throw new IllegalArgumentException(
                         new StringBuffer().
                            append("A constant cannot be added ").
                            append("to a SingleOidColumn. Constant is:").
                            append(operand).
                            toString());
        }
        this.operand = operand;
    }
    
    /**
     * Constructs a SingleOidColumn object.
     * @param operand Represents the single Oid Column that is a string.
     */

    public SingleOidColumn(StringOperand operand) 
       throws IllegalArgumentException {
       // Unlike the numeric constructor, this one performs no Constant or null check.
       this.operand = operand;
    }
    
    /**
     * Handles the Evaluation of the Single Oid Represented by this Operator.
     * Octet string values are converted to UTF-8 strings.
     * @param context The Context encapsulates a set of instances used to get
     * possible values for the Number(MIB Column) being reported on.
     * @exception OperandNotInitializedException This is thrown if the value
     * of the operand cannot be read.
     * @return Result the result of the operator.
     */
    public Result evaluate(Context context)
    throws OperatorNotInitializedException, OperandNotInitializedException {
       String methName = "evaluate";
       Instance current = null;
       Object value = null;
       Result retVal = null;
       
       LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, 
                     Level.DEBUG_MID, this, methName);
       
       try {
    	   // A null context map, operand or instance surfaces as an exception caught below and
    	   // rethrown as OperandNotInitializedException.
    	   current = (Instance)context.getCurrentInstanceMap().
    	   						   get(operand.getOperandValueKey());
           value = current.getValue();
    	   // OctetString bytes are decoded as UTF-8; every other value type is passed through
    	   // unchanged.
    	   if (value instanceof OctetString) {
              value = new String(((OctetString)current.getValue()).value, "UTF-8");
    	   }
    	   retVal = new Result(value);
       } catch (Exception ex) {
          String msg = new StringBuffer().
              append("Problem converting octet string to UTF-8: ").
              append(value).
              append("\n\tvalue type: ").
              append((value != null) ? value.getClass().getName() : "null").
              append("\n\tMessage: ").
              append(ex.getMessage()).
          toString();

          LogUtil.exception(TraceLoggerTypes.MONITOR_TRC,
                            Level.DEBUG_MID, this, methName, ex, msg);

           throw new OperandNotInitializedException(getOperatorName()
              + " operator was unable to evaluate.\n"
              + "\tMessage: " + ex.getMessage(), ex);
       }

       
       LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, 
                     Level.DEBUG_MID, this, methName, retVal);
       return retVal;
   }
    
   /**
    * Returns the operator name.
    * @return String the name of this Operator.
    */   
    public String getOperatorName() { return OPERATOR_NAME; }   

    /**
    * Getter for the operand.
    * 
    * @return Returns the operand.
    */
    public Operand getOperand() { return operand; }

    /**
    * Setter for the operand.
    * @param operand
    * @exception BadParamException Thrown if the operand is a constant or
    * is null.
    */
    public void setOperand(Operand operand) throws BadParamException {
       // The setter is stricter than the constructors and also refuses null.
       if (operand instanceof Constant || operand == null) {
          throw new BadParamException(new StringBuffer().
                                      append("Can't get a single oid ").
                                      append("column for a constant. ").
                                      append(" Constant is: ").
                                      append(operand).
                                      toString());
       }
        this.operand = operand;
    }
    
    public String toString() {
       StringBuffer buffer = new StringBuffer(this.getClass().getName()).append(" ");
       buffer.append("operand: ").append(operand);
       return buffer.toString();
    }

    
    protected Operand operand = null;
    private String OPERATOR_NAME = "SingleOidColumn";

}
