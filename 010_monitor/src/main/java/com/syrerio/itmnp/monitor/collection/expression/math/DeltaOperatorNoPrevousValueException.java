/*
 * Thrown by Delta.evaluate when the previous instance is null; that check comes before the
 * current-instance check, so when both are missing this is the exception raised.
 */
package com.syrerio.itmnp.monitor.collection.expression.math;

/**
 * Being an OperatorNotInitializedException, it reaches callers through the same throws clauses as
 * other operator failures.
 */
public class DeltaOperatorNoPrevousValueException extends OperatorNotInitializedException
{
   static private final String COPYRIGHT = 
       "IBM Confidential - OCO Source Materials\n" + 
       "5698-FNP (C) Copyright IBM Corp. 2004\n" + 
       "The source code for this program is not published or otherwise\n" +
       "divested of its trade secrets, irrespective of what has been\n" + 
       "deposited with the U.S. Copyright Office.\n";  
   public DeltaOperatorNoPrevousValueException(String message)
   {
      super(message);

   } // public DeltaOperatorNoPrevousValueException(String message)

   public DeltaOperatorNoPrevousValueException(String message, Throwable t)
   {
      super(message,t);

   } // public DeltaOperatorNoPrevousValueException(String message, Throwable t)
} // public class DeltaOperatorNoPrevousValueException extends OperatorNotInitializedException
