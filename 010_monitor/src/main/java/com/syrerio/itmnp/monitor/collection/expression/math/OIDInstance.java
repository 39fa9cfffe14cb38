/*
 * Extracts part of an SNMP instance identifier and turns it into a value of a configured class.
 * The constructor parses a comma-separated pattern of skip and grab tokens into stateMachine once,
 * and it checks that the target class can be loaded. evaluate reads the instance from the Context
 * as a String or an OID and walks stateMachine to move an index over the sub-identifiers and copy
 * the grabbed ones. It then builds the result according to type, and any failure along the way
 * surfaces as OperandNotInitializedException.
 */
package com.syrerio.itmnp.monitor.collection.expression.math;

import com.syrerio.itmnp.monitor.collection.data.snmp.StringMibData;
import com.syrerio.itmnp.monitor.exception.BadParamException;
import com.syrerio.snmp.data.OID;

public class OIDInstance extends Operator {

   private static final String COPYRIGHT =
   "Acme Systems Confidential - OCO Source Materials\n" +
   "5698-FNP (C) Copyright Acme Systems 2004\n" +
   "The source code for this program is not published or otherwise\n" +
   "divested of its trade secrets, irrespective of what has been\n" +
   "deposited with the U.S. Copyright Office.\n";

   /**
    * Skip token prefixes: Sn:<count> skips a fixed number of sub-identifiers, while Sx skips a
    * length-prefixed run whose length is read from the sub-identifier at the current position.
    */
   public static final String SKIP_X ="Sx";
   public static final String SKIP_N ="Sn:";
   /**
    * Grab token prefixes: Gn:<count> copies a fixed number of sub-identifiers, Gx copies a
    * length-prefixed run without its length, and Gr copies everything from the current position to
    * the end. Tokens are matched with startsWith, so any text after a two-letter prefix is
    * ignored.
    */
   public static final String GRAB_X ="Gx";
   public static final String GRAB_N ="Gn:";
   public static final String GRAB_REST ="Gr";

   private String OPERATOR_NAME="OIDInstance";

   /**
    * Steps parsed from the pattern, in pattern order. The last entry is always the single grab
    * step, because makeStateMachine stops at the first grab and rejects any token after it.
    */
   private java.util.ArrayList stateMachine = null;
   private Operand operand=null;
   private String regex=null;
   /**
    * Fully qualified name of the class that evaluate builds; the constructor has already checked
    * that it loads.
    */
   private String type=null;

   /**
    * Reports a Constant operand, an empty pattern or type, a malformed pattern and a class name
    * that cannot be loaded, each as IllegalArgumentException. The fields are assigned only after
    * every check has passed.
    */
   public OIDInstance ( String regex, String type, Operand operand )
   throws IllegalArgumentException {
      super();
      if ( operand instanceof Constant ) {
         throw new IllegalArgumentException( "A constant cannot be added to a OIDInstance. Constant is:" + operand );
      }
      if ( regex==null || regex.length() ==0 ) {
         throw new IllegalArgumentException( "Invalid expression for OIDInstance: " + regex );		
      }
	  
      if ( type==null || type.length() ==0 ) {
         throw new IllegalArgumentException( "Invalid type for OIDInstance: " + type );		
      }
      makeStateMachine( regex );

      try {
         Class.forName( type );
      } catch ( java.lang.ClassNotFoundException cnfe ) {
         throw new IllegalArgumentException( "ClassNotFoundException for OIDInstance: " + type + "\n\t Message: " + cnfe.getMessage() );
      }
      this.regex=regex;
      this.type=type;
      this.operand=operand;
   }

   public Result evaluate( Context context )
   throws OperatorNotInitializedException,OperandNotInitializedException {
      Result retVal=null;
      long [] valueAry=null;

      /////////////////////////
      //
      // Convert the instance to OID[]
      // 
      /////////////////////////
      long [] oidAry=null;
      java.util.Iterator it = null;
      BaseState bs = null;
      int index = 0;
      java.lang.Class c = null;
      java.lang.reflect.Constructor constructor = null;
      java.lang.reflect.Method method = null;
      Object value = null;

      // The instance may arrive as dotted text or as an OID, and either way its sub-identifiers
      // end up in oidAry. Any other type, including null, fails here.
      Object oidInstance = context.getInstance();
      if ( oidInstance instanceof java.lang.String ) {
         try {
            oidAry = new OID( (String) oidInstance ).value;
         } catch ( Exception e ) {
            throw new OperandNotInitializedException( getOperatorName() + " cannot evaluate context.getInstance\n\tInstance: " + oidInstance + "\n\tInstance class: " + (oidInstance!=null?oidInstance.getClass().getName():oidInstance), e );
         }
      } else if ( oidInstance instanceof OID ) {
         oidAry= ((OID) oidInstance).value;
      } else {
         throw new OperandNotInitializedException( getOperatorName() + " cannot evaluate context.getInstance\n\tInstance: " + oidInstance + "\n\tInstance class: " + (oidInstance!=null?oidInstance.getClass().getName():oidInstance) );
      }

      // index starts at 0 and only the skip steps advance it; the grab step, always last, fills
      // valueAry. For example, pattern Sn:1,Gx on 1.4.96.97.98.99.23 moves index to 1, reads the
      // length 4 there and copies 96.97.98.99.
      try {
         it = stateMachine.iterator();
         while ( it.hasNext() ) {
            bs = (BaseState) it.next();
            if ( bs instanceof Skip_N ) {
               index += ( (Skip_N) bs ).length;
            } else if ( bs instanceof Skip_X ) {
               // the sub-identifier at index holds the length of the part to skip
               index += oidAry[index]+1;
            } else if ( bs instanceof Grab_N ) {
               // Copies length sub-identifiers starting at index. A pattern that runs past the end
               // of the OID throws here and is reported through the catch below.
               valueAry = new long[((Grab_N)bs).length];
               System.arraycopy(oidAry, index, valueAry, 0, ((Grab_N)bs).length);
            } else if ( bs instanceof Grab_X ) {
               valueAry = new long[(int)oidAry[index]];
               System.arraycopy(oidAry, index+1, valueAry, 0, (int)oidAry[index]);
            } else if ( bs instanceof Grab_Rest ) {
               // Example: with index 3 on a 5-part OID, the last 2 sub-identifiers are copied;
               // with index equal to the length, an empty array results.
               valueAry = new long[oidAry.length-index];
               System.arraycopy(oidAry, index, valueAry, 0, (oidAry.length-index));
            } else {
               throw new OperandNotInitializedException( getOperatorName() + " cannot evaluate context.getInstance\n\tInstance: " + oidInstance + "\n\tInstance class: " + (oidInstance!=null?oidInstance.getClass().getName():oidInstance) );
            }
         }
      } catch ( Exception e ) {
         // Index overruns and negative array sizes from a mismatched pattern are rethrown here
         // with the original exception as cause.
         throw new OperandNotInitializedException( getOperatorName() + " cannot evaluate context.getInstance\n\tInstance: " + oidInstance + "\n\tInstance class: " + (oidInstance!=null?oidInstance.getClass().getName():oidInstance), e );
      }






      /////////////////////////////////
      //
      // Convert OID data to the proper data structure
      // if necessary.
      //
      ////////////////////////////////
      try {
		 // type is resolved again here rather than cached. The branches below compare class names,
		 // so each match is exact, apart from the InetAddress case.
		 c = Class.forName( type );
         // Matches InetAddress itself or any class whose direct superclass is InetAddress. The
         // result is a formatted String, not an InetAddress object.
         if ( classForName("java.net.InetAddress").getName().equals( c.getSuperclass().getName() )|| classForName("java.net.InetAddress").getName().equals( c.getName() ) ) {
            /////////////////
            // Format as an address string: hex groups separated by ':'
            // when longer than 4 parts, dotted decimal otherwise
            /////////////////
            StringBuffer sb = new StringBuffer();
            // More than four parts are written as hex joined by colons, so 254,128 plus three more
            // parts starts fe:80. Four or fewer parts are written as decimal joined by dots, for
            // example 96.97.98.99.
            if ( valueAry.length > 4 ) {
              for (int i = 0; i < valueAry.length; i++) { 
                  sb.append( Long.toHexString(valueAry[i]) );
                  if(i+1 < valueAry.length) {
		          sb.append( ":" );
                  }
               } 
            } else {
               for (int i = 0; i < valueAry.length; i++) { 
                  sb.append( valueAry[i] );
                  if(i+1 < valueAry.length) {
		          sb.append( "." );
                  }
               } 
            }
            value = sb.toString();
         } else if ( classForName("com.syrerio.snmp.data.OID").getName().equals( c.getName() ) ) {

            /////////////////
            // Construct com.syrerio.snmp.data.OID
            /////////////////
            constructor = c.getConstructor( new Class[] {classForName("java.lang.String")} );
            // Rebuilds dotted text from the grabbed sub-identifiers and hands it to the OID String
            // constructor, so 1,3,6 becomes an OID made from 1.3.6.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < valueAry.length; i++) {
               sb.append( valueAry[i] );
               if(i+1 < valueAry.length) {
                  sb.append( "." );
               }
            }
            value = constructor.newInstance( new Object[] {sb.toString()} );

         } else if ( classForName("com.syrerio.snmp.data.OctetString").getName().equals( c.getName() ) ) {
            /////////////////
            // Construct OctetString with a sequence of chars 
            /////////////////
            StringBuffer sb = new StringBuffer();
            // Each sub-identifier becomes one char by narrowing to its low 16 bits, so values
            // above 65535 wrap around.
            for ( int i=0; i<valueAry.length; i++ ) {
               sb.append( (char) valueAry[i] );
            }
            value = sb.toString();

            constructor = c.getConstructor( new Class[] {classForName("java.lang.String")} );
            // The OctetString is built reflectively from that String through its public String
            // constructor.
            value = constructor.newInstance( value );

         } else if ( classForName("java.lang.String").getName().equals( c.getName() ) ) {
            /////////////////
            // Construct a String 
            /////////////////
            StringBuffer sb = new StringBuffer();
            for ( int i=0; i<valueAry.length; i++ ) {
               sb.append( (char) valueAry[i] );
            }
            value = sb.toString();

            constructor = c.getConstructor( new Class[] {classForName("java.lang.String")} );
            value = constructor.newInstance( value );
         } else {
            /////////////////
            // attempt to construct with a String
            /////////////////
            constructor = c.getConstructor( new Class[] {classForName("java.lang.String")} );
            // Any other class is built from the decimal text of the first grabbed sub-identifier
            // only; for example, java.lang.Long with 42 gives Long 42. An empty grab, or a class
            // without a public String constructor, fails into the catch below.
            value = constructor.newInstance(""+valueAry[0]);
         }
         retVal = new Result( value );
      } catch ( Exception ex ) {
         throw new OperandNotInitializedException( getOperatorName() + " operator was unable to evaluate.\n\tMessage: " + ex.getMessage(), ex );
      }
      return retVal;
   }

   public String getOperatorName() { return OPERATOR_NAME; }

   public Operand getOperand() {
      return operand;
   }

   /**
    * Rejects null as well as any Constant, with BadParamException.
    */
   public void setOperand( Operand operand )
   throws BadParamException {
      if ( operand instanceof Constant || operand==null ) {
         throw new BadParamException( "A constant cannot be added to a OIDInstance. Constant is: " + operand );
      }
      this.operand=operand;
   }

   public String toString() {
      return getClass().getName() + " " + "operand: " + operand;
   }

   /////////////////////////////////////////////////////////////////////
   // Private Methods
   /////////////////////////////////////////////////////////////////////

   private void makeStateMachine( String parser )
   throws IllegalArgumentException {
      java.util.StringTokenizer st = null;
      boolean complete=false;
      String token=null;
      // Splits the pattern on commas and appends one step per token until the first grab token,
      // which marks the pattern complete and stops parsing. Example: Sn:2,Sx,Gn:3 yields
      // Skip_N(2), Skip_X, Grab_N(3); Gr,Sn:1 fails on the leftover token, and Sn:1 alone fails as
      // not complete.
      st = new java.util.StringTokenizer( parser, "," );
		

      // Unknown tokens and counts that cannot be parsed are all rethrown from the catch as
      // IllegalArgumentException naming the whole pattern.
      try {
         stateMachine = new java.util.ArrayList( st.countTokens() );

         while ( st.hasMoreTokens() ) {
            token = st.nextToken(); 
            if ( token.startsWith( SKIP_N ) ) {
               stateMachine.add( new Skip_N( Integer.parseInt( token.substring( SKIP_N.length(), token.length() ) ) ) );
            } else if ( token.startsWith( SKIP_X ) ) {
               stateMachine.add( new Skip_X() );
            } else if ( token.startsWith( GRAB_N ) ) {
               stateMachine.add( new Grab_N( Integer.parseInt( token.substring( GRAB_N.length(), token.length() ) ) ) );
               complete=true;
               break;
            } else if ( token.startsWith( GRAB_X ) ) {
               stateMachine.add( new Grab_X() );
               complete=true;
               break;
            } else if ( token.startsWith( GRAB_REST ) ) {
               stateMachine.add( new Grab_Rest() );
               complete=true;
               break;
            } else {
               throw new IllegalArgumentException( "An invalid expression was received for OIDInstance: " + parser );		
            }
         }
      } catch ( Exception ex ) {
         throw new IllegalArgumentException( "An invalid expression was received for OIDInstance: " + parser + "\n\t Message: " + ex.getMessage() );		
      }
      if ( st.hasMoreTokens() ) {
         throw new IllegalArgumentException( "An invalid expression was received for OIDInstance.  More tokens: " + parser );		
      }
      if ( !complete ) {
         throw new IllegalArgumentException( "An invalid expression was received for OIDInstance.  Not complete: " + parser );		
      }
   }

   /**
    * Marker type for the parsed steps; evaluate dispatches on the concrete class with instanceof.
    */
   private interface BaseState {} // end BaseState

   //////////////////////////////////////////////
   private class CaptureGroup implements BaseState {
      /**
       * Count parsed from the token after its prefix, which evaluate uses as a skip distance or a
       * copy length.
       */
      public int length=-1;
      public CaptureGroup( int length ) {
         this.length = length;
      }
   } // end CaptureGroup


   private class Skip_N extends CaptureGroup {
      public Skip_N( int length ) {
         super( length );
      }
   } // end Skip_N

   private class Skip_X implements BaseState {
   } // end Skip_X

   private class Grab_N extends CaptureGroup {
      public Grab_N( int length ) {
         super( length );
      }
   } // end Grab_N

   private class Grab_X implements BaseState {
   } // end Grab_X

   private class Grab_Rest implements BaseState {
   } // end Grab_Rest

   /**
    * Demonstration entry point: builds an operator for pattern Sn:1,Gx with OctetString output,
    * fills a ResultsTable with one instance and prints the evaluated result, or the error message
    * and trace.
    */
   public static void main( String [] args ) {
      try {
         String ex = "Sn:1,Gx";
         String rt = "com.syrerio.snmp.data.OctetString";

         StringMibData smd = new StringMibData( "Test Mib Data", //str
                                                "FAKE DB_ID", //dbId
                                                "1.2.3.4.5.6.7", //table
                                                "1.4.96.97.98.99.23.1.4.9.27.132.106.1294", //instance
                                                "java.net.InetAddress" //valueType
                                              );

         OIDInstance oi = new OIDInstance(ex, rt, smd );
         ResultsTable resultsTab = new ResultsTable( 2 );
         resultsTab.addCurrentResult( "1.4.96.97.98.99.23",
                                      "1.4.9.27.132.106.1294",
                                      new Instance( System.currentTimeMillis(),
                                                    new OID( "1.4.96.97.98.99.23.1.4.9.27.132.106.1294" ) ) );

         Context ctx = new Context( resultsTab.getCurrentInstanceValues( "1.4.96.97.98.99.23" ),
                                        resultsTab,
                                        "1.4.9.27.132.106.1294" );
         Result result = oi.evaluate( ctx );
         System.out.println( "Result: " + result.getValue() );


      } catch ( Exception ex ) {
         System.err.println( ex.getMessage() );
         ex.printStackTrace();
      }
   }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, an Error
     * that the catch blocks for Exception in evaluate do not intercept.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    } // end classForName

} // end class OIDInstance
