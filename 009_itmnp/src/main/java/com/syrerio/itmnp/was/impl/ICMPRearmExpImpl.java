/*
 * ICMP rearm expression that keeps all its state and behavior in RearmImpl; toString puts the
 * class name before the parent's text.
 */
package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.value.ICMPRearmExp;

public class ICMPRearmExpImpl extends RearmImpl implements java.io.Serializable, ICMPRearmExp
{
   public ICMPRearmExpImpl(com.syrerio.itmnp.was.util.UUID id)
   {
      super(id);
   }

   public String toString()
   {
      StringBuffer buffer = new StringBuffer(500);
      buffer.append("ICMPRearmExpImpl");
      buffer.append(super.toString());
      return (buffer.toString());
   }
}
