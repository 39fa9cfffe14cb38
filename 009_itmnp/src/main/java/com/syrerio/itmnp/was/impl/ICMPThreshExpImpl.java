/*
 * ICMP threshold expression that keeps all its state and behavior in ThresholdImpl; toString puts
 * the class name before the parent's text.
 */
package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.value.ICMPThreshExp;

public class ICMPThreshExpImpl extends ThresholdImpl implements java.io.Serializable, ICMPThreshExp
{
   public ICMPThreshExpImpl(com.syrerio.itmnp.was.util.UUID id)
   {
      super(id);
   }

   public String toString()
   {

      StringBuffer buffer = new StringBuffer(500);
      buffer.append("ICMPThreshExpImpl");
      buffer.append(super.toString());
      return (buffer.toString());

   }
}
