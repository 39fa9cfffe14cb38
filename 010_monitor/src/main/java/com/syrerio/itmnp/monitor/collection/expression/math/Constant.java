package com.syrerio.itmnp.monitor.collection.expression.math;

import java.math.BigDecimal;

/**
 * A constant operator which has an value.
 * The set of  operators will treat constants as numeric and be
 * able to evaluate themselves.
 */
public class Constant implements NumericOperand
{
   static private final String COPYRIGHT = 
       "IBM Confidential - OCO Source Materials\n" + 
       "5698-FNP (C) Copyright IBM Corp. 2004\n" + 
       "The source code for this program is not published or otherwise\n" +
       "divested of its trade secrets, irrespective of what has been\n" + 
       "deposited with the U.S. Copyright Office.\n";  

   /**
    * The constructor taking the value of the constant.
    * @param BigDecimal value
    */
   public Constant(BigDecimal value)
   {
      // A null value is accepted here; it only fails later, inside the arithmetic of an operator.
      this.value = value;
  

   } // public Constant(BigDecimal value)


   /**
    * Return the constant value...
    * @returns BigDecimal the value of this constant
    */
   public BigDecimal getValue() throws OperandNotInitializedException
   {
      return this.value;

   } // public BigDecimal getValue() throws OperandNotInitializedException


   /**
    * getOperandValueKey -- not supported method of a constant
    */
   public Object getOperandValueKey()
   {
      // Constant implements NumericOperand, so callers must recognise a Constant before asking for
      // its key.
      throw new UnsupportedOperationException("A constant does not have a Value key.");
   }
   /**
    * toString -- return all relevant attributes of this class
    * contained in a string.
    * @returns String representation of this class
    */
   public String toString()
   {
      StringBuffer strbuff = new StringBuffer(this.getClass().getName());
      strbuff.append(" ").append("value: " + value);
      return strbuff.toString();
   } //public String toString()

   private BigDecimal value = null;

} // end class Constant
