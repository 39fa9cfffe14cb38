package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.value.ICMPPollingParms;

/**
 * ICMP polling parameters: retries, timeout, fragmentation and packet sizes.
 */
public class ICMPPollingParmsImpl implements java.io.Serializable, ICMPPollingParms
{
   /**
    * constructor
    * 
    * @param ID
    *           - uuid of the profile we're reporting on
    * @param retries
    *           - number of retries
    * @param timeout
    *           - number of seconds to wait for a response
    */
   public ICMPPollingParmsImpl(com.syrerio.itmnp.was.util.UUID ID, int retries, int timeout)
   {
      // The constructor goes through the setters, so a negative retries or timeout is stored as 0.
      // The field defaults of 3 retries and 30 seconds apply only to values no setter touches.
      setID(ID);
      setTimeout(timeout);
      setRetries(retries);
   }

   /**
    * set the uuid or ID
    */
   public void setID(com.syrerio.itmnp.was.util.UUID ID)
   {
      id = ID;
   }

   /**
    * set the number of retries
    * 
    * @param retries
    *           - number to try
    */
   public void setRetries(int retries)
   {
      // Zero or below is stored as 0, so getRetries never returns a negative count. For example,
      // -2 becomes 0.
      if (retries > 0)
         this.retries = retries;
      else
         this.retries = 0;
   }

   /**
    * set the number of seconds to wait before timeout
    * 
    * @param timeout
    *           - number of seconds
    */
   public void setTimeout(int timeout)
   {
      // This is the same clamp as retries: a timeout of zero or below becomes 0 seconds.
      if (timeout > 0)
         this.timeout = timeout;
      else
         this.timeout = 0;
   }

   /**
    * should the packet be fragmented
    * 
    * @param newFrag
    *           - the value
    */
   public void setFragment(boolean newFrag)
   {
      fragment = newFrag;
   }

   /**
    * set the size in bytes for the first packet to send
    * 
    * @param newSize
    *           - number of bytes
    */
   public void setPacketSize1(int newSize)
   {
      // Packet sizes are stored as given, with no range check. Each one defaults to 32 bytes until
      // it is set.
      pkt1 = newSize;
   }

   /**
    * set the size in bytes for the second packet to send
    * 
    * @param newSize
    *           - number of bytes
    */
   public void setPacketSize2(int newSize)
   {
      pkt2 = newSize;
   }

   /**
    * set the size in bytes for the third packet to send
    * 
    * @param newSize
    *           - number of bytes
    */
   public void setPacketSize3(int newSize)
   {
      pkt3 = newSize;
   }

   /**
    * set the size in bytes for the fourth packet to send
    * 
    * @param newSize
    *           - number of bytes
    */
   public void setPacketSize4(int newSize)
   {
      pkt4 = newSize;
   }

   /**
    * get the id of this object
    * 
    * @return UUID
    */
   public com.syrerio.itmnp.was.util.UUID getID()
   {
      return (id);
   }

   /**
    * get the number of retries to use
    * 
    * @return int
    */
   public int getRetries()
   {
      return (retries);
   }

   /**
    * get the number of seconds to wait for a timeout
    * 
    * @return int
    */
   public int getTimeout()
   {
      return (timeout);
   }

   /**
    * is fragmentation used or not
    * 
    * @return boolean
    */
   public boolean getFragment()
   {
      return (fragment);
   }

   /**
    * get the size in bytes of the first packet
    */
   public int getPacketSize1()
   {
      return (pkt1);
   }

   /**
    * get the size in bytes of the second packet
    */
   public int getPacketSize2()
   {
      return (pkt2);
   }

   /**
    * get the size in bytes of the third packet
    */
   public int getPacketSize3()
   {
      return (pkt3);
   }

   /**
    * get the size in bytes of the fourth packet
    */
   public int getPacketSize4()
   {
      return (pkt4);
   }

   public String toString()
   {
      // All eight fields go into one line. A null ID is printed by StringBuffer.append as the text
      // null.
      StringBuffer buffer = new StringBuffer(500);
      buffer.append("ICMPPollingParm ID=");
      buffer.append(getID());
      buffer.append(" Timeouts= ");
      buffer.append(getTimeout());
      buffer.append(" retries= ");
      buffer.append(getRetries());
      buffer.append(" fragment= ");
      buffer.append(getFragment());
      buffer.append(" packetSize1= ");
      buffer.append(getPacketSize1());
      buffer.append(" packetSize2= ");
      buffer.append(getPacketSize2());
      buffer.append(" packetSize3= ");
      buffer.append(getPacketSize3());
      buffer.append(" packetSize4= ");
      buffer.append(getPacketSize4());

      return (buffer.toString());
   }

   /**
    * uuid or id
    */
   private com.syrerio.itmnp.was.util.UUID id = null;

   /**
    * retries value
    */
   private int retries = 3;

   /**
    * seconds to wait for response
    */
   private int timeout = 30;

   /**
    * use fragmentation
    */
   private boolean fragment = false;

   /**
    * bytes in first packet
    */
   private int pkt1 = 32;

   /**
    * bytes in second packet
    */
   private int pkt2 = 32;

   /**
    * bytes in third packet
    */
   private int pkt3 = 32;

   /**
    * bytes in fourth packet
    */
   private int pkt4 = 32;
}
