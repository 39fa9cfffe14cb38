/*
 * A subtype of OperatorNotInitializedException carrying only a message and an optional cause, so
 * any handler for the parent type also catches it.
 */
package com.syrerio.itmnp.monitor.collection.expression.math;

public class DeltaOperatorNoOperandException extends OperatorNotInitializedException
{
   static private final String COPYRIGHT = 
       "IBM Confidential - OCO Source Materials\n" + 
       "5698-FNP (C) Copyright IBM Corp. 2004\n" + 
       "The source code for this program is not published or otherwise\n" +
       "divested of its trade secrets, irrespective of what has been\n" + 
       "deposited with the U.S. Copyright Office.\n";  
   /**
    * Message-only form, for failures with no underlying exception.
    */
   public DeltaOperatorNoOperandException(String message)
   {
      super(message);

   } // public DeltaOperatorNoOperandException(String message)

   /**
    * Use this form to keep the originating exception as the cause in the stack trace.
    */
   public DeltaOperatorNoOperandException(String message, Throwable t)
   {
      super(message,t);

   } // public DeltaOperatorNoOperandException(String message, Throwable t)
} // public class DeltaOperatorNoOperandException extends OperatorNotInitializedException
