package com.syrerio.itmnp.monitor.collection.expression;

import com.syrerio.itmnp.monitor.exception.BadParamException;

/**
 * TraceRouteExpression -- A Traceroute expression which contains the operators and constants
 * used to perform a calculation or derive the data value. It is parsed
 * to generate a set of operators and constants which can be evaluated
 * to produce the resulting information.
 */
public class TraceRouteExpression extends Expression
{
   static private final String COPYRIGHT =
       "IBM Confidential - OCO Source Materials\n" +
       "5698-FNP (C) Copyright IBM Corp. 2004\n" +
       "The source code for this program is not published or otherwise\n" +
       "divested of its trade secrets, irrespective of what has been\n" +
       "deposited with the U.S. Copyright Office.\n";


   /**
    * Constructor
    * @param String Name - name associated with expression
    * @param String DB_ExprID - the expression ID from the DB to associated with this expression
    * @param int TotalIPPacketSize - the total IP packet size for the trace (including the IP header)
    * @param boolean DontFragment - whether or not not to fragment the data for this trace
    * @exception BadParamException from the Expression constructor
    */
   public TraceRouteExpression(String Name, String DB_ExprID, int TotalIPPacketSize, boolean DontFragment) throws BadParamException
   {
      // The base constructor may throw BadParamException for the name or ID.
      super(Name, DB_ExprID);
      // The size counts the IP header as well as the payload.
      this.TotalIPPacketSize = TotalIPPacketSize;
      this.DontFragment = DontFragment;
   }

   public void setTotalIPPacketSize(int TotalIPPacketSize)
   {
      this.TotalIPPacketSize = TotalIPPacketSize;
   }

   public int getTotalIPPacketSize()
   {
      return TotalIPPacketSize;
   }

   public void setDontFragment(boolean DontFragment)
   {
      this.DontFragment = DontFragment;
   }

   public boolean getDontFragment()
   {
      return DontFragment;
   }

   public String toString()
   {
      StringBuffer strbuff = new StringBuffer(this.getClass().getName());
      strbuff.append(" ").append(super.toString());
      strbuff.append(" TotalIPPacketSize: ").append(this.TotalIPPacketSize);
      strbuff.append(" DontFragment: ").append(this.DontFragment);
      return strbuff.toString();
   }

   /**
    * -1 is the field default, but both constructors of this class overwrite it.
    */
   int TotalIPPacketSize = -1;
   /**
    * Package-private, so classes in this package can read and change it without the setter.
    */
   boolean DontFragment = false;
}
