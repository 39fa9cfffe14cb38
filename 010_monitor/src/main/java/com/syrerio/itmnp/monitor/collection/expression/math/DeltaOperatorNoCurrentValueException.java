/*
 * Signals that the Delta operator could not produce a change: Delta.evaluate throws it when the
 * current instance is null, and also wraps any exception raised while casting or subtracting the
 * two instance values.
 */
package com.syrerio.itmnp.monitor.collection.expression.math;

public class DeltaOperatorNoCurrentValueException extends OperatorNotInitializedException
{
   static private final String COPYRIGHT = 
       "IBM Confidential - OCO Source Materials\n" + 
       "5698-FNP (C) Copyright IBM Corp. 2004\n" + 
       "The source code for this program is not published or otherwise\n" +
       "divested of its trade secrets, irrespective of what has been\n" + 
       "deposited with the U.S. Copyright Office.\n";  

   public DeltaOperatorNoCurrentValueException(String message)
   {
      super(message);

   } // public DeltaOperatorNoCurrentValueException(String message)

   /**
    * Keeps the failing exception as the cause, as Delta does when its arithmetic fails.
    */
   public DeltaOperatorNoCurrentValueException(String message, Throwable t)
   {
      super(message,t);

   } // public DeltaOperatorNoCurrentValueException(String message, Throwable t)
} // public class DeltaOperatorNoCurrentValueException extends OperatorNotInitializedException
