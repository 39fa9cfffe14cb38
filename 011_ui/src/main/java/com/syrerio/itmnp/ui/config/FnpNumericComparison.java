package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.was.impl.ThresholdImpl;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Locale;

/**
 * A lightweight enumeration object representing a relational operator
 * (=, !=, <, <=, >, and >=).
 */
public final class FnpNumericComparison implements Serializable, FnpConfigConstants
{
   /**
    * Each instance holds only an index into the parallel arrays below, so the constructor argument
    * must stay within 0..5 and match its position in COMPARISONS_.
    */
   public final static FnpNumericComparison EQ 	= new FnpNumericComparison(0);
   public final static FnpNumericComparison NE 	= new FnpNumericComparison(1);
   public final static FnpNumericComparison LT 	= new FnpNumericComparison(2);
   public final static FnpNumericComparison GT 	= new FnpNumericComparison(3);
   public final static FnpNumericComparison GE 	= new FnpNumericComparison(4);
   public final static FnpNumericComparison LE 	= new FnpNumericComparison(5);

   /**
    * Must equal the length of COMPARISONS_, DB_STRINGS_ and OPPOSITE_COMPARISONS_; getFromDBString
    * loops on this count, not on an array length.
    */
   protected final static int NUM_COMPARISONS_ = 6 ;
   protected final static FnpNumericComparison[] COMPARISONS_ =
      { FnpNumericComparison.EQ,
        FnpNumericComparison.NE,
        FnpNumericComparison.LT,
        FnpNumericComparison.GT,
        FnpNumericComparison.GE,
        FnpNumericComparison.LE
      };

   // Must be in sync with COMPARISONS_ !!!
   protected final static String [] DISPLAY_STRINGS_ = { "EQ", "NE", "LT", "GT", "GE", "LE" };

   /**
    * Indexed by comparisonNdx_, so entry i is the logical negation of COMPARISONS_[i]: LT maps to
    * GE and GT maps to LE, not to each other.
    */
   protected final static FnpNumericComparison OPPOSITE_COMPARISONS_[] =
      { FnpNumericComparison.NE,
        FnpNumericComparison.EQ,
        FnpNumericComparison.GE,
        FnpNumericComparison.LE,
        FnpNumericComparison.LT,
        FnpNumericComparison.GT,
      };
         
   // Must be in sync with COMPARISONS_ !!!
   protected final static String [] DB_STRINGS_ =
      { "=", "!=", "<", ">", ">=", "<=" };

   private static RASMessageLogger msgLogger_ = null ;
   private static RASTraceLogger trcLogger_ = null ;
   private final static String CLASSNAME_ = FnpNumericComparison.class.getName();
   private final static String METHOD_NAME_evaluateComparison_ = "evaluateComparison" ;

   /**
    * Also the serialized state; readResolve uses it to map a deserialized copy back to the shared
    * constant.
    */
   private int comparisonNdx_ ;

   /**
    * Get the fully localized display string for this enum'd value.
    */
   public String getDisplayString(Locale locale)
   {
      // The display codes are resource keys, not user text; the text shown comes from the resource
      // bundle for the locale.
      return FnpNLSUtil.getString(locale, 
                                   DISPLAY_STRINGS_[comparisonNdx_], 
                                   "com.syrerio.itmnp.ui.nlsresources.FnpConfigResources" );
   }
   
   /**
    * Get the database string for this enum'd value.
    */
   public String getDBString()
   {
      return DB_STRINGS_[ comparisonNdx_ ];
   }
   
   
   /**
    * Get the appropriate enum'd value for the database representation
    * of the operator, or null if there is none.
    */
   public static FnpNumericComparison getFromDBString(String dbStringToFind) 
   {
      // A null input or an unknown operator string both yield null, and callers must check for it.
      FnpNumericComparison matchingComparator = null;
      if (dbStringToFind != null) {
         for(int i=0; i<NUM_COMPARISONS_; i++) {
            // Matching is exact and case-sensitive, so surrounding whitespace such as " >=" finds
            // nothing.
            if (dbStringToFind.equals(DB_STRINGS_[i])) {
               matchingComparator = COMPARISONS_[i];
               break;
            }
         }
      }
      return matchingComparator;
   }
   
   public FnpNumericComparison getOppositeComparison()
   {
      return OPPOSITE_COMPARISONS_[comparisonNdx_];
   }
   
   public String toString()
   {
      // Returns the numeric index, e.g. "4" for GE, not the operator symbol.
      return String.valueOf(comparisonNdx_);
   }

   /**
    * Evaluate the condition in question, for and operand and another operand
    * that we're evaluating in the condition "leftVal is <indicated relation> to rightVal".
    */
   public boolean evaluateComparison(Number leftVal, Number rightVal) 
   {
      // Typecast to Comparable to get access to the interface methods -- 
      // if it's not a Comparable, a ClassCastException is thrown.
      Comparable leftComparable = (Comparable)leftVal ;

      // compareTo across different Number types, such as Integer against Double, throws
      // ClassCastException, so both operands must share a concrete class.
      @SuppressWarnings("unchecked")
      int compareToResult = leftComparable.compareTo(rightVal);
      boolean comparisonResult = false;

      if (comparisonNdx_ == EQ.comparisonNdx_) {
         comparisonResult = (compareToResult == 0);
      }
      else if (comparisonNdx_ == NE.comparisonNdx_) {
         comparisonResult = (compareToResult != 0);
      }
      else if (comparisonNdx_ == LT.comparisonNdx_) {
         comparisonResult = (compareToResult < 0);
      }
      else if (comparisonNdx_ == GT.comparisonNdx_) {
         comparisonResult = (compareToResult > 0);
      }
      else if (comparisonNdx_ == LE.comparisonNdx_) {
         comparisonResult = (compareToResult <= 0);
      }
      else if (comparisonNdx_ == GE.comparisonNdx_) {
         comparisonResult = (compareToResult >= 0);
      }
      else {
         // Unreachable while only the six constants exist, and the result then stays false.
         if (trcLogger_.isLoggable(16L)) {
            String traceMsg = "Unexpected comparator in FnpNumericComparison.evaluateComparison";
            trcLogger_.trace(16L, this, 
                             METHOD_NAME_evaluateComparison_, traceMsg);
         }
      }
      
      return comparisonResult;
   }


   /**
    * Evaluate the threshold against the value. Return true if the threshold was exceeded. Return false
    * either if the threshold was not exceeded, or if the threshold couldn't be created.
    */
   public static boolean evaluateThreshold(Number msmt, ThresholdImpl threshold )
   {
      boolean fThresholdExceeded = false;
      try {
         if (null != msmt && null != threshold) {
            // Builds the threshold value with the same class as the measurement, so the compareTo
            // in evaluateComparison sees matching types.
            Number thresholdValue = (Number) FnpDataMetricID.getClassInstanceInitialized(msmt.getClass().getName(), threshold.getExpression());
            FnpNumericComparison comparison = FnpNumericComparison.getFromDBString(threshold.getRelationalOperator());
            if (null != comparison) {
               fThresholdExceeded = comparison.evaluateComparison(msmt, thresholdValue);
               }
            }
         }
         catch (Exception ex) {
            // Any failure, including a parse error or a mismatched type, is reported as not
            // exceeded.
            fThresholdExceeded = false;
         }

      return fThresholdExceeded;
   }

   /** 
    * Determine whether the operators are the same.
    */
   public boolean equals(FnpNumericComparison other)
   {
      // This is an overload, not an override of Object.equals, so collections still compare by
      // identity. A null argument throws NullPointerException.
      return this.comparisonNdx_ == other.comparisonNdx_;
   }
   
   private FnpNumericComparison(int comparisonNdx) 
   {
      comparisonNdx_ = comparisonNdx ;
      }
      
   /**
    * On deserialization need to resolve to a valid instance.
    */
   private Object readResolve() throws ObjectStreamException
   {
      // Just substitute in coerced enumerated type
      // that we are mapping to.      
      return COMPARISONS_[comparisonNdx_] ;
   }

   static
   {
      Manager mgr = Manager.getManager();

      msgLogger_ = mgr.createRASMessageLogger(
                                              "Tivoli",
                                              "ITMNP",
                                              "ItmnpAdminUI",
                                              CLASSNAME_
                                             );

      trcLogger_ = mgr.createRASTraceLogger(
                                              "Tivoli",
                                              "ITMNP",
                                              "ItmnpAdminUI",
                                              CLASSNAME_
                                           );

      mgr.addLoggerToGroup (trcLogger_, "ItmnpAdminUI");
      
   }
}
