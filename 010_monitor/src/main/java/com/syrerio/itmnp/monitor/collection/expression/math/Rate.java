/*
 * Derives a per-second rate from a previous and a current Instance, both holding BigDecimal values
 * with millisecond timestamps. Construction goes through UnaryOperator, and evaluate(current,
 * previous) does the arithmetic and reports every failure as a delta-operator exception.
 */
package com.syrerio.itmnp.monitor.collection.expression.math;

import com.syrerio.itmnp.monitor.exception.BadParamException;

import java.math.BigDecimal;

/**   computes the per-second rate of change between the previous and the current instance
      of a value, such as a counter, allowing for a 32-bit counter wrap.
**/
public class Rate extends UnaryOperator {

   private static final String COPYRIGHT =
   "Acme Systems Confidential - OCO Source Materials\n" +
   "5698-FNP (C) Copyright Acme Systems 2004\n" +
   "The source code for this program is not published or otherwise\n" +
   "divested of its trade secrets, irrespective of what has been\n" +
   "deposited with the U.S. Copyright Office.\n";

   private static final String OPERATOR_NAME="Rate";
   public static final double DEFAULT_TIME_SCALE=1000.0;

   public Rate( NumericOperand operand )
   throws BadParamException {
      super( operand );
   }

   public Rate( Operator operand )
   throws BadParamException {
      super( operand );
   }

   protected Result evaluate( Instance current, Instance previous )
   throws OperatorNotInitializedException {
      Result retVal=null;
      BigDecimal max32Bit=new BigDecimal("4294967296");
      // Both instances are required, and a missing previous one gets its own exception type,
      // distinct from a missing current one.
      if ( previous == null ) {
         throw new DeltaOperatorNoPrevousValueException( getOperatorName() + " operator was unable to evaluate because there is no previous instance." );
      }
      if ( current == null ) {
         throw new DeltaOperatorNoCurrentValueException( getOperatorName() + " operator was unable to evaluate because there is no current instance." );
      }
      try {
         BigDecimal numerator=((BigDecimal) current.getValue()).subtract( (BigDecimal) previous.getValue() );
         // A negative difference is taken as one wrap of a 2^32 counter. Example: previous
         // 4294967290 and current 10 give 10 + (4294967296 - 4294967290) = 16.
         if ( numerator.floatValue()< 0 ) {
            numerator=((BigDecimal) current.getValue()).add( max32Bit.subtract( (BigDecimal) previous.getValue() ) );
         }
         long time0=previous.getTimeStamp();
         long time1=current.getTimeStamp();
         // The absolute millisecond difference is used, so timestamp order does not matter; for
         // example, 16 over 2000 ms is 16 / 2.0 = 8.00000, rounded half-even to 5 decimals. Equal
         // timestamps give a zero divisor, and the resulting ArithmeticException, like a value
         // that is not a BigDecimal, is rethrown from the catch.
         BigDecimal denominator=new BigDecimal( Math.abs(time1-time0)/1000.0 );
         retVal = new Result( numerator.divide( denominator, 5, BigDecimal.ROUND_HALF_EVEN ) );
      } catch ( Exception ex ) {
         throw new  DeltaOperatorNoCurrentValueException( getOperatorName() + " operator was unable to evaluate.\n\tMessage: " + ex.getMessage() );
      }
      return retVal;
   }

   public String getOperatorName() { return OPERATOR_NAME; }

   public String toString() {
      return getClass().getName() + " " + super.toString();
   }

}
