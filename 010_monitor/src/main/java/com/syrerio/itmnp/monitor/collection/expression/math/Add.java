package com.syrerio.itmnp.monitor.collection.expression.math;

import com.syrerio.itmnp.monitor.exception.BadParamException;

import java.math.BigDecimal;

/**
 * The add operation...
 * lhs + rhs
 */
public class Add extends BinaryOperator
{
   static private final String COPYRIGHT =
       "IBM Confidential - OCO Source Materials\n" +
       "5698-FNP (C) Copyright IBM Corp. 2004\n" +
       "The source code for this program is not published or otherwise\n" +
       "divested of its trade secrets, irrespective of what has been\n" +
       "deposited with the U.S. Copyright Office.\n";

   static private final String OPERATOR_NAME = "Add";

   /**
    * The constructor taking the left and right hand side operands.
    * @param Operand left the left hand side operand
    * @param Operand right the right hand side operand
    * @exception BadParamException If the left or right hand side operator are null
    */
   public Add(Operand left, Operand right) throws BadParamException
   {
      // The base class rejects a null left or right operand.
      super(left,right);

   }

   /**
    * Evaluate the result with left and right variable results passed in
    * @param Result leftHandSide the left hand side operand
    * @param Result rightHandSide the right hand side operand
    * @returns Result a Result object
    * @exception OperandNotInitializedException If the left or right hand side result value is null
    * This method performs the add operation.
    */
   protected Result evaluate(Result leftHandSide, Result rightHandSide) throws OperandNotInitializedException
   {
      Result retVal = null;
      BigDecimal tempResult = null;

      try
      {
         // Both results must hold a BigDecimal; any other value type, or a null value, fails the
         // cast or the add and is turned into OperandNotInitializedException.
         tempResult  = ((BigDecimal)leftHandSide.getValue()).add((BigDecimal)rightHandSide.getValue());
      }
      catch(Exception e)
      {
         // The message shows the operand definitions, not the values being added, to help trace
         // which part of the tree failed.
         throw new OperandNotInitializedException( "Error: problem adding\n\tleft: " +  left + "\n\tright: " + right + "\n\tMessage: " + e.getMessage(), e);
      }

      retVal = new Result(tempResult);

      return retVal;

   } //protected Result evaluate(Result leftHandSide, Result rightHandSide)

   /**
    * Evaluate the result with left variable result passed in and a constant right hand side
    * @param Result leftHandSide the left hand side operand
    * @param Constant rightHandSide the right hand side operand
    * @returns Result a Result object
    * @exception OperandNotInitializedException If the left or right hand side result value is null
    * This method performs the add operation.
    */

   protected Result evaluate(Result leftHandSide, Constant rightHandSide) throws OperandNotInitializedException
   {
      Result retVal = null;
      BigDecimal tempResult = null;

      try
      {
         // Only the left result is cast; a constant always supplies a BigDecimal.
         tempResult  = ((BigDecimal)leftHandSide.getValue()).add(rightHandSide.getValue());
      }
      catch(Exception e)
      {
         throw new OperandNotInitializedException( "Error: problem adding\n\tleft: " +  left + "\n\tright: " + right + "\n\tMessage: " + e.getMessage(), e);
      }

      retVal = new Result(tempResult);

      return retVal;

   } //protected Result evaluate(Result leftHandSide, Constant rightHandSide)


   /**
    * Evaluate the result with a constant left hand side and the right variable result passed in
    * This is where the left hand is a number and the right hand is an operand that needs to be evaluated
    * @param Constant leftHandSide the left hand side operand
    * @param Result rightHandSide the right hand side operand
    * @returns Result a Result object
    * @exception OperandNotInitializedException If the left or right hand side result value is null
    * This method performs the add operation.
    */
   protected Result evaluate(Constant leftHandSide, Result rightHandSide) throws OperandNotInitializedException
   {
      Result retVal = null;
      BigDecimal tempResult = null;

      try
      {
         // Addition commutes, so this gives the same value as the result-plus-constant case.
         tempResult  = (leftHandSide.getValue()).add((BigDecimal)rightHandSide.getValue());
      }
      catch(Exception e)
      {
         throw new OperandNotInitializedException( "Error: problem adding\n\tleft: " +  left + "\n\tright: " + right + "\n\tMessage: " + e.getMessage(), e);
      }

      retVal = new Result(tempResult);

      return retVal;

   } //protected Result evaluate(Constant leftHandSide, Result rightHandSide)

   /**
    * Evaluate the result with constant left and right hand sides
    * @param Constant leftHandSide the left hand side operand
    * @param Constant rightHandSide the right hand side operand
    * @returns Result a Result object
    * @exception OperandNotInitializedException If the left or right hand side result value is null
    * This method performs the add operation.
    * When we get here both sides were constants...
    */
   protected Result evaluate(Constant leftHandSide, Constant rightHandSide) throws OperandNotInitializedException
   {
      Result retVal = null;
      BigDecimal tempResult = null;

      try
      {
         // Two constants are added anew on every evaluation; nothing is cached.
         tempResult  = (leftHandSide.getValue()).add(rightHandSide.getValue());
      }
      catch(Exception e)
      {
         throw new OperandNotInitializedException( "Error: problem adding\n\tleft: " +  left + "\n\tright: " + right + "\n\tMessage: " + e.getMessage(), e);
      }

      retVal = new Result(tempResult);

      return retVal;

   } //protected Result evaluate(Constant leftHandSide, Constant rightHandSide)

   /**
    * getOperatorName -- return the string name associated with
    * the operator class.  This reference to the name is used for
    * debugging...
    * @returns String name of the operator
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

}
