package com.syrerio.itmnp.monitor.collection.expression.math;

import com.syrerio.itmnp.monitor.exception.BadParamException;
import com.syrerio.snmp.data.OctetString;
import com.syrerio.snmp.utils.DisplayHint;

import java.math.BigDecimal;

public class DisplayHintOperator extends Operator
{
   static private final String COPYRIGHT =
       "IBM Confidential - OCO Source Materials\n" +
       "5698-FNP (C) Copyright IBM Corp. 2004\n" +
       "The source code for this program is not published or otherwise\n" +
       "divested of its trade secrets, irrespective of what has been\n" +
       "deposited with the U.S. Copyright Office.\n";

   private String OPERATOR_NAME = "DisplayHint";

   public DisplayHintOperator(String regex, String type, Operand operand) throws IllegalArgumentException
   {
      // internal check
      if(operand instanceof Constant)
      {
         throw new IllegalArgumentException("A constant cannot be added to a DisplayHint. Constant is:" + operand);
      }

      if((regex == null) || (regex.length() == 0))
      {
         throw new IllegalArgumentException("Invalid expression for DisplayHint: " + regex);
      }

      if((type == null) || (type.length() == 0))
      {
         throw new IllegalArgumentException("Invalid type for DisplayHint: " + type);
      }
      else
      {
        try
        {
           // The class is only checked for loading; the name is kept, but evaluate does not use
           // it.
           Class.forName(type);
        }
        catch(ClassNotFoundException ex)
        {
           throw new IllegalArgumentException("ClassNotFoundException for DisplayHint: " + type + "\n\t Message: " + ex.getMessage());
        }
      }

      this.regex = regex;
      this.type = type;
      this.operand = operand;

   } // public DisplayHintOperator(String regex, String type, Operand operand) throws IllegalArgumentException


   public String getOperatorName()
   {
      return OPERATOR_NAME;

   } //public String getOperatorName()

   /**
    * Format the current instance value of the operand with the display hint
    * @param Context context holding the current instance map
    * @returns Result the formatted value
    * @exception OperandNotInitializedException if the value cannot be formatted
    */

   public Result evaluate(Context context) throws OperatorNotInitializedException,OperandNotInitializedException
   {
      Result retVal = null;
      Object value = null;
      Object result = null;

      try
      {
         // A missing map, key or instance raises an exception here, which is wrapped below as
         // OperandNotInitializedException.
         Instance current = (Instance)context.getCurrentInstanceMap().get(operand.getOperandValueKey());
         result = current.getValue();
         // OctetString values are formatted from their bytes; any other value must be a BigDecimal
         // and is cut down to a long.
         if(result instanceof OctetString)
         {
            value = DisplayHint.stringFromHint(regex, ((OctetString)result).value);
         }
         else
         {
            value = DisplayHint.stringFromHint(regex, ((BigDecimal)result).longValue());
         }

         retVal = new Result(value);

         return retVal;
      }
      catch(Exception ex)
      {
         throw new OperandNotInitializedException(getOperatorName() + " operator was unable to evaluate.\n\tMessage: " + ex.getMessage(), ex);
      }
   } //public Result evaluate(Context context)

   /**
    * Return the operand which implements this operator
    * @returns Operand
    */
   public Operand getOperand()
   {
      return operand;

   } //public Operand getOperand()

   /**
    * Set the operand this operator uses
    * @param Operand operand the operand to format
    * @exception BadParamException If the operand is null or a constant
    */
   public void setOperand(Operand operand) throws BadParamException
   {
      // The constant is tested first, though instanceof is false for null, so the null check still
      // applies.
      if((operand instanceof Constant) || (operand == null))
      {
         throw new BadParamException("A constant cannot be added to a DisplayHint. Constant is:" + operand);
      }
      this.operand = operand;

   } // public void setOperand(Operand operand) throws BadParamException


   public String toString()
   {
      StringBuffer strbuff = new StringBuffer(this.getClass().getName());
      strbuff.append(" ").append("operand: " + operand);
      return strbuff.toString();
   }

   private Operand operand = null;
   private String regex = null;
   private String type = null;

} //public class DisplayHintOperator extends Operator
