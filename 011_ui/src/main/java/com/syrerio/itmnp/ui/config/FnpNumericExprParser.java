package com.syrerio.itmnp.ui.config;

/**
 * Parse a numeric expression of the form:
 *   <relationalOperator> <operand>
 * Into the separate components:
 *   <relationalOperator>
 *   <operand>
 */
public class FnpNumericExprParser
{
   protected final String expression_ ;
   protected final FnpNumericComparison comparison_ ;
   protected final Double value_ ;
  
   // Order is important here: operators that are prefixes of other
   // operators (e.g. ">" of ">=", "=" of "!=") must be checked after
   // the longer ones so that the correct operator is found.
   protected final static FnpNumericComparison[] COMPARISONS_ =
      { FnpNumericComparison.NE,
        FnpNumericComparison.GE,
        FnpNumericComparison.LE,
        FnpNumericComparison.LT,
        FnpNumericComparison.GT,
        FnpNumericComparison.EQ
      };
   
   public FnpNumericExprParser(String expression)
   {
      expression_ = expression ;
      
      // The table order matters: "!=" comes before "=", and ">=" and "<=" come before ">" and "<",
      // so the first match is the longest operator.
      int numComparisons = COMPARISONS_.length ;
      // The result is discarded; the only effect is a NullPointerException when expression is
      // null.
      expression_.length() ;

      FnpNumericComparison comparisonFound = null ;
      String valueString = null ;
      Double valueFound = null ;
      for (int i=0; i < numComparisons; i++) {
         String comparisonStr = COMPARISONS_[i].getDBString() ;
         if (expression_.startsWith(comparisonStr)) {
            int comparisonLength = comparisonStr.length() ;
            comparisonFound = COMPARISONS_[i] ;
            // An operator with nothing after it, such as ">", leaves the value null rather than
            // failing.
            if (expression_.length() > comparisonLength) {
               valueString = expression_.substring(comparisonLength).trim();
            }
            break ;
         }
      }
      
      if (valueString != null) {
          // An operand that is not numeric throws NumberFormatException from the constructor. If
          // no operator matches, both comparison and value stay null.
          valueFound = new Double(valueString);
      }
      comparison_ = comparisonFound ;
      value_ = valueFound ;
   }
   
   public FnpNumericComparison getComparison() 
   {
      return comparison_ ;
   }

   public String getExpression() 
   {
      return expression_ ;
   }

   public Double getValue() 
   {
      return value_ ;
   }


}
