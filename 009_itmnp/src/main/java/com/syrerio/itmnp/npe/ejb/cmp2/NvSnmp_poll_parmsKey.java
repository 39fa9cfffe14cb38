/*
 * Serializable primary key wrapping one public poll_id String; equals and hashCode both delegate
 * to it, so two keys with the same poll_id match.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public class NvSnmp_poll_parmsKey implements java.io.Serializable {
   static final long serialVersionUID =  3206093459760846163L;

   public NvSnmp_poll_parmsKey() {
      super();
   }
   public NvSnmp_poll_parmsKey(String poll_id) {
      this.poll_id = poll_id;
   }
   public boolean equals(Object otherKey) {
      if (otherKey instanceof NvSnmp_poll_parmsKey) {
         NvSnmp_poll_parmsKey o = (NvSnmp_poll_parmsKey) otherKey;
         // poll_id must be non-null here and in hashCode, since both call methods on it directly.
         return (poll_id.equals(o.poll_id));
      }
      return false;
   }

   public int hashCode() {
      return poll_id.hashCode();
   }

   //{{PRIMARY_KEY_FIELDS
   public String poll_id;
   //}}

   public void setPoll_id(String newPoll_id) {
       this.poll_id = newPoll_id;
   }

   public String getPoll_id() {
       return poll_id;
   }
}
