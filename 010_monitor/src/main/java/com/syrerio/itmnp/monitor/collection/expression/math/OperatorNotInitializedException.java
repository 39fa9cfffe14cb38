/*
 * Checked exception for an operator that cannot evaluate, with an optional cause that it stores
 * itself and prints instead of its own trace.
 */
package com.syrerio.itmnp.monitor.collection.expression.math;

public class OperatorNotInitializedException extends Exception {

   private static final String COPYRIGHT =
   "Acme Systems Confidential - OCO Source Materials\n" +
   "5698-FNP (C) Copyright Acme Systems 2004\n" +
   "The source code for this program is not published or otherwise\n" +
   "divested of its trade secrets, irrespective of what has been\n" +
   "deposited with the U.S. Copyright Office.\n";

      public OperatorNotInitializedException( String message ) {
         super( message );
      }
      public OperatorNotInitializedException( String message, Throwable cause ) {
         super( message );
         this.cause=cause;
      }

      /**
       * With a cause present, only the cause's stack trace is printed, and this exception's
       * message is lost from the output. The stream and writer overloads behave the same way.
       */
      public void printStackTrace() {
         if ( cause == null ) {
            super.printStackTrace();
         } else {
            cause.printStackTrace();
         }
      }
      public void printStackTrace(java.io.PrintStream s) {
         if ( cause == null ) {
            super.printStackTrace( s );
         } else {
            cause.printStackTrace( s );
         }
      }
      public void printStackTrace(java.io.PrintWriter s) {
         if ( cause == null ) {
            super.printStackTrace( s );
         } else {
            cause.printStackTrace( s );
         }
      }

      /**
       * Kept outside the superclass cause mechanism, so nothing but these printStackTrace
       * overrides reads it.
       */
      private Throwable cause=null;

}
