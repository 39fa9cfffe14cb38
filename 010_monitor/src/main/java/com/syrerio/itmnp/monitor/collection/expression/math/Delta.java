package com.syrerio.itmnp.monitor.collection.expression.math;

import com.syrerio.itmnp.monitor.exception.BadParamException;

import java.math.BigDecimal;

/**
 * The Delta operation...
 * computes the value of the current instance minus the value of
 * the previous instance.
 */
public class Delta extends UnaryOperator
{
   static private final String COPYRIGHT = 
       "IBM Confidential - OCO Source Materials\n" + 
       "5698-FNP (C) Copyright IBM Corp. 2004\n" + 
       "The source code for this program is not published or otherwise\n" +
       "divested of its trade secrets, irrespective of what has been\n" + 
       "deposited with the U.S. Copyright Office.\n";  

   static private final String OPERATOR_NAME = "Delta";

   /**
    * The constructor taking the numeric operand.
    * @param NumericOperand operand the operand whose change
    * will be determined.
    */
   public Delta(NumericOperand operand) throws BadParamException
   {
      super(operand);

   } // public Delta(NumericOperand operand)

   public Delta(Operator operand) throws BadParamException
   {
      super(operand);

   } // public Delta(Operator operand)

   /**
    * This method performs the actual delta change between
    * counters.  Note the instance information is supplied for
    * the current time and its predecessor time (previous).
    * If either instance is missing an exception is thrown.
    */
   protected Result evaluate(Instance current, Instance previous) throws OperatorNotInitializedException
   {
      Result temp = null;
      BigDecimal tempResult = null;
      // 2^32, the wrap-around point of a 32-bit counter.
      BigDecimal max32Bit = new BigDecimal("4294967296");

      // The previous instance is checked first, so a first sample with no history reports a
      // missing previous value.
      if(previous == null)
      {
         throw new DeltaOperatorNoPrevousValueException(getOperatorName() + " operator was unable to evaluate because there is no previous instance.");
      }
      else if(current == null)
      {
         throw new DeltaOperatorNoCurrentValueException(getOperatorName() + " operator was unable to evaluate because there is no current instance.");
      }

      try
      {
         tempResult = ((BigDecimal)current.getValue()).subtract((BigDecimal)previous.getValue());

         /** handle possible 32 bit counter going back to 0 situation */
         /** If the delta is going to be negative, add delta to the 32 bit number incase it */
         /** counter flipped back to 0.*/
         if(tempResult.floatValue() < 0)
         {
            tempResult = ((BigDecimal)current.getValue()).add(max32Bit.subtract((BigDecimal)previous.getValue()));
         }

         temp = new Result(tempResult);
      }
      catch(Exception ex)
      {
         // Any failure in the subtraction, including a non-BigDecimal value, is reported as a
         // missing current value.
         throw new DeltaOperatorNoCurrentValueException(getOperatorName() + " operator was unable to evaluate.\n\tMessage: " + ex.getMessage(), ex);
      }

      return temp;

   } // protected Result evaluate(Instance current, Instance previous) throws OperatorNotInitializedException


   /**
    * getOperatorName -- return the operator key which maps this
    * class to an operation.
    */
   public String getOperatorName()
   {
      return OPERATOR_NAME;

   } //public String getOperatorName()

   /**
    * toString -- return all relevant attributes of this class
    * contained in a string.
    * @returns String representation of this class
    */
   public String toString()
   {
      StringBuffer strbuff = new StringBuffer(this.getClass().getName());
      strbuff.append(" ").append(super.toString());
      return strbuff.toString();
   } //public String toString()

} // end class Delta
