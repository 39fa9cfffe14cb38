/*
 * Holds an ICMP attribute's settings: an echoReq value, four packet sizes, ping, traceroute,
 * response-time and fragment flags, category, subcategory and table name strings, and two UUID
 * references. The name and ID go to AttributeImpl, and every other field starts at its Java
 * default; most fields have plain setters that do no checks. equals builds on the parent's
 * equality and then compares each field of this class, while toString renders most of them.
 */
package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.ICMPAttribute;

import java.io.Serializable;

public class ICMPAttributeImpl
      extends AttributeImpl
      implements Serializable, ICMPAttribute {

   /**
    * attrName, rearmId and threshId have no setter or getter here; within this class, only equals
    * reads them.
    */
   private String attrName;
   private UUID rearmId;
   private UUID threshId;
   private String category;
   private int echoReq;
   private int pktsize1;
   private int pktsize2;
   private int pktsize3;
   private int pktsize4;
   private boolean fragment;
   private boolean ping;
   private boolean traceroute;
   private boolean resptime;
   private String subcategory = null;
   private String tableName = null;


   /**
    * Constructor which sets the object name and object id.
    */
   public ICMPAttributeImpl(String name, UUID id) {
      // Only the name and id are set; numeric fields start at 0, flags at false, and strings and
      // UUIDs at null.
      super(name, id);
   }

   /**
    * Accepts only ICMPAttributeImpl instances, subclasses included, and requires the parent's
    * equals to agree before comparing the flags, the packet sizes, echoReq and the reference
    * fields.
    */
   public boolean equals(Object o) {
      if (o == null) {
         return false;
      }

      ICMPAttributeImpl that = null;
      if (o instanceof ICMPAttributeImpl) {
         that = (ICMPAttributeImpl)o;
      } else {
         return false;
      }

      if (!super.equals(that)) {
         return false;
      }

      if (this.ping != that.ping) {
         return false;
      }
      if (this.traceroute != that.traceroute) {
         return false;
      }
      if (this.resptime != that.resptime) {
         return false;
      }
      if (this.fragment != that.fragment) {
         return false;
      }
      if (this.pktsize4 != that.pktsize4) {
         return false;
      }
      if (this.pktsize3 != that.pktsize3) {
         return false;
      }
      if (this.pktsize2 != that.pktsize2) {
         return false;
      }
      if (this.pktsize1 != that.pktsize1) {
         return false;
      }
      if (this.echoReq != that.echoReq) {
         return false;
      }
      // String fields are compared null-safely: two nulls match, a null against a value does not,
      // and otherwise String.equals decides.
      if (this.category != null) {
         if (!this.category.equals(that.category)) {
            return false;
         }
      } else {
         if (that.category != null) {
            return false;
         }
      }
      if (this.subcategory != null) {
         if (!this.subcategory.equals(that.subcategory)) {
            return false;
         }
      } else {
         if (that.subcategory != null) {
            return false;
         }
      }
      if (this.tableName != null) {
         if (!this.tableName.equals(that.tableName)) {
            return false;
         }
      } else {
         if (that.tableName != null) {
            return false;
         }
      }

      // UUIDs follow the same null-safe pattern, with UUID.equals deciding when this side is
      // non-null.
      if (this.threshId != null) {
         if (!this.threshId.equals(that.threshId)) {
            return false;
         }
      } else {
         if (that.threshId != null) {
            return false;
         }
      }
      if (this.rearmId != null) {
         if (!this.rearmId.equals(that.rearmId)) {
            return false;
         }
      } else {
         if (that.rearmId != null) {
            return false;
         }
      }
      if (this.attrName != null) {
         if (!this.attrName.equals(that.attrName)) {
            return false;
         }
      } else {
         if (that.attrName != null) {
            return false;
         }
      }

      return true;
   }

   /**
    * Leaves out threshId, rearmId and attrName, so two objects with identical text can still be
    * unequal under equals.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer(500);
      buffer.append("ICMPAttrribute name=");
      buffer.append(getName());
      buffer.append(" attributeID=");
      buffer.append(getID());
      buffer.append(" echoreq=");
      buffer.append(this.getEchoReq());
      buffer.append(" responsetime=");
      buffer.append(resptime);
      buffer.append(" ping=");
      buffer.append(ping);
      buffer.append(" fragment=");
      buffer.append(fragment);
      buffer.append(" pktsize1=");
      buffer.append(pktsize1);
      buffer.append(" pktsize2=");
      buffer.append(pktsize2);
      buffer.append(" pktsize3=");
      buffer.append(pktsize3);
      buffer.append(" pktsize4=");
      buffer.append(pktsize4);
      buffer.append(" echoReq=");
      buffer.append(echoReq);
      buffer.append(" category=");
      buffer.append(category);
      buffer.append(" subcategory=");
      buffer.append(subcategory);
      buffer.append(" tablename=");
      buffer.append(tableName);

      return buffer.toString();
   }

   /**
    * Setters store values unchecked, so packet sizes and echoReq accept any int, negatives
    * included.
    */
   public void setEchoReq(int echoReq) {
      this.echoReq = echoReq;
   }


   public void setPing(boolean newValue) {
      this.ping = newValue;
   }

   public void setTraceRoute(boolean newValue) {
      this.traceroute = newValue;
   }

   public void setFragment(boolean frag) {
      this.fragment = frag;
   }

   public void setPacketSize1(int newSize) {
      this.pktsize1 = newSize;
   }

   public void setPacketSize2(int newSize) {
      this.pktsize2 = newSize;
   }

   public void setPacketSize3(int newSize) {
      this.pktsize3 = newSize;
   }

   public void setPacketSize4(int newSize) {
      this.pktsize4 = newSize;
   }

   public void setCategory(String category) {
      this.category = category;
   }

   public void setSubcategory(String subcategory) {
      this.subcategory = subcategory;
   }

   public void setTableName(String tableName) {
      this.tableName = tableName;
   }

   public void setRespTime(boolean newValue) {
      this.resptime = newValue;
   }

   /**
    * Getters return fields directly; the boolean flags use is-prefixed names, except getFragment.
    */
   public int getEchoReq() {
      return echoReq;
   }

   public boolean isPing() {
      return ping;
   }
   public boolean isTraceRoute() {
      return traceroute;
   }

   public boolean getFragment() {
      return fragment;
   }

   public int getPacketSize1() {
      return pktsize1;
   }

   public int getPacketSize2() {
      return pktsize2;
   }

   public int getPacketSize3() {
      return pktsize3;
   }

   public int getPacketSize4() {
      return pktsize4;
   }

   public String getCategory() {
      return category;
   }

   public String getSubcategory() {
      return subcategory;
   }

   public String getTableName() {
      return tableName;
   }

   public boolean isRespTime() {
      return resptime;
   }
}
