package com.syrerio.itmnp.monitor.collection.expression.math;

import com.syrerio.itmnp.monitor.exception.BadParamException;

import java.util.HashMap;

/**
 * An operator which has an left hand and right hand constant.
 * The set of binary operators will know how to evaluate themselves.
 */
public abstract class BinaryOperator extends Operator
{
   static private final String COPYRIGHT = 
       "IBM Confidential - OCO Source Materials\n" + 
       "5698-FNP (C) Copyright IBM Corp. 2004\n" + 
       "The source code for this program is not published or otherwise\n" +
       "divested of its trade secrets, irrespective of what has been\n" + 
       "deposited with the U.S. Copyright Office.\n";  

   /**
    * The constructor taking the value of left and right.
    * @param Operand left the value for the left hand side operand
    * @param Operand right the value for the right hand side operand
    */
   public BinaryOperator(Operand left, Operand right) throws BadParamException
   {
      // Both operands are required here, so evaluate never meets a null operand that was set
      // through this constructor or the setters.
      if((left == null) || (right == null))
      {
         throw new BadParamException("Neither the left nor right operand can be null.\n\tleft: " + left + "\n\tright: " + right);
      }
      this.left = left;
      this.right = right;

   } // public BinaryOperator(Operand left, Operand right)
   
   /**
    * Evaluate the result with left and right variable results passed in
    * @param Result leftHandSide the left hand side result
    * @param Result rightHandSide the right hand side result
    * @returns Result a Result object
    * @exception OperandNotInitializedException
    */
   protected abstract Result evaluate(Result leftHandSide, Result rightHandSide)  throws OperandNotInitializedException;

   /**
    * Evaluate the result with left variable result passed in and a constant right hand side
    * @param Result leftHandSide the left hand side result
    * @param Constant rightHandSide the right hand side constant
    * @returns Result a Result object
    * @exception OperandNotInitializedException
    */
   protected abstract Result evaluate(Result leftHandSide, Constant rightHandSide)  throws OperandNotInitializedException;

   /**
    * Evaluate the result with a constant left hand side and the right variable result passed in
    * @param Constant leftHandSide the left hand side constant
    * @param Result rightHandSide the right hand side result
    * @returns Result a Result object
    * @exception OperandNotInitializedException
    */
   protected abstract Result evaluate(Constant leftHandSide, Result rightHandSide)  throws OperandNotInitializedException;

   /**
    * Evaluate the result with left and right constants passed in
    * @param Constant leftHandSide the left hand side constant
    * @param Constant rightHandSide the right hand side constant
    * @returns Result a Result object
    * @exception OperandNotInitializedException
    */
   protected abstract Result evaluate(Constant leftHandSide, Constant rightHandSide)  throws OperandNotInitializedException;

   /**
    * Set the left hand side of the binary operator.
    * @param Operand left the left hand side operand
    * @exception BadParamException If the left hand side is null
    */
   public void setLeftOperand(Operand left) throws BadParamException
   {
      if(left == null)
      {
         throw new BadParamException("Left operand must not be null.");
      }

      this.left = left;

   } // public void setLeftOperand(Operand left)

   /**
    * Set the right hand side of the binary operator.
    * @param Operand right the right hand side operand
    * @exception BadParamException If the right hand side is null
    */
   public void setRightOperand(Operand right) throws BadParamException
   {
      if(right == null)
      {
         throw new BadParamException("Right operand must not be null.");
      }

      this.right = right;

   } // public void setRightOperand(Operand right)

   /**
    * Perform the evaluation specified by operatorName
    * @param Context context
    * @returns Result the numeric result for this expression of left  op right
    * @exception OperatorNotInitializedException if an operand cannot be evaluated
    * @exception OperandNotInitializedException if an exception occurs during the evaluation
    */
   public Result evaluate(Context context) throws OperatorNotInitializedException,OperandNotInitializedException
   {
      // Each side fills exactly one of its constant or result variables; which ones are filled
      // picks the evaluate overload below.
      Result leftResult = null;
      Result rightResult = null;
      Constant leftConstant = null;
      Constant rightConstant = null;
      Result retVal = null;

      /**
       * Get the operands...
       * the left and right operands may be a constant, NumericOperand, or operator...
       * therefore there are four possible combinations of operations...
       * java does not have polymorphic dispatch on the operations based on the
       * the dynamic attributes of the operands, so this is accomplished by dynamically
       * casting the operands with evaluating and performing the consistent operations.
       */

      /**
       * First handle the LHS...
       */
      if(left instanceof Constant)
      {
         leftConstant = (Constant)left;
      }
      else if(left instanceof NumericOperand)
      {
         /**
          * If this is a  numeric operand then retrive the value from the result map...
          */
         HashMap temp = context.getCurrentInstanceMap();
         // A NumericOperand needs the current instance map; without the map it cannot be resolved
         // at all.
         if(temp == null)
         {
            throw new OperatorNotInitializedException(getOperatorName() + " operator was unable to evaluate the LHS because context.currentInstanceMap is null.");
         }
         // A key that is missing from the map gives a null result here, and the both-results
         // overload then receives null.
         leftResult = (Result)temp.get(left.getOperandValueKey());
      }
      else if(left instanceof Operator)
      {
         /**
          * If this is a  Operator then evaluate it recursively
          */
         leftResult = ((Operator)left).evaluate(context);
      }
      else
      {
         /**
          * Unknown operand type
          */
         throw new OperatorNotInitializedException(getOperatorName() + " operator was unable to evaluate the LHS.\n" + "\n\tLHS: " + left + "\n\tRHS: " + right);
      }

      /**
       * Now handle the RHS
       */
      if(right instanceof Constant)
      {
         rightConstant = (Constant)right;
      }
      else if(right instanceof NumericOperand)
      {
         /**
          * If this is a  numeric operand then retrive the value from the result map...
          */
         HashMap temp = context.getCurrentInstanceMap();
         if(temp == null)
         {
            throw new OperatorNotInitializedException(getOperatorName() + " operator was unable to evaluate the RHS because context.currentInstanceMap is null.");
         }
         rightResult = (Result)temp.get(right.getOperandValueKey());
      }
      else if(right instanceof Operator)
      {
         /**
          * If this is a  Operator then evaluate it recursively
          */
         rightResult = ((Operator)right).evaluate(context);
      }
      else
      {
         /**
          * Unknown operand type
          */
         throw new OperatorNotInitializedException(getOperatorName() + " operator was unable to evaluate the LHS.\n" + "\n\tLHS: " + left + "\n\tRHS: " + right);
     }

      // A null result from the map or a sub-operator falls through to the last branch, so the
      // concrete operator sees the null and reports it.
      if((leftConstant != null) && (rightConstant != null))
      {
         /**
          * The left and right handside are both constants
          */
         retVal = evaluate(leftConstant, rightConstant);
      }
      else if((leftConstant != null) && (rightResult != null))
      {
         /**
          * The left handside is a constant, the right a result
          */
         retVal = evaluate(leftConstant, rightResult);
      }
      else if((leftResult != null)  && (rightConstant != null))
      {
         /**
          * The left handside is a result, the right a constant
          */
         retVal = evaluate(leftResult, rightConstant);      
      }
      else
      {
         /**
          * The left and right handside are both results
          */
         retVal = evaluate(leftResult, rightResult);      
      }
      
      return retVal;
   
   } //public Result evaluate(Context context)

   /**
    * toString -- return all relevant attributes of this class
    * contained in a string.
    * @returns String representation of this class
    */
   public String toString()
   {
      StringBuffer strbuff = new StringBuffer(this.getClass().getName());
      strbuff.append(" ").append("left: " + left);
      strbuff.append(" right: " + right);
      return strbuff.toString();
   } //public String toString()


   protected Operand left = null;
   protected Operand right = null;
} //public abstract class BinaryOperator extends Operator
