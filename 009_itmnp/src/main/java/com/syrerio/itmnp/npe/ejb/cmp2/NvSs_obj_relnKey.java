/*
 * Serializable composite key of a String ss_id and a Long ss_mem_obj_id; equality needs both
 * fields equal, and the hash adds the two field hashes.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public class NvSs_obj_relnKey implements java.io.Serializable {
   static final long serialVersionUID =  3206093459760846163L;

   public NvSs_obj_relnKey() {
      super();
   }
   public NvSs_obj_relnKey(String ss_id, Long ss_mem_obj_id) {
      this.ss_id = ss_id;
      this.ss_mem_obj_id = ss_mem_obj_id;
   }
   public boolean equals(Object otherKey) {
      if (otherKey instanceof NvSs_obj_relnKey) {
         NvSs_obj_relnKey o = (NvSs_obj_relnKey) otherKey;
         // Both fields of this key must be non-null, as equals and hashCode call methods on them
         // without checks.
         return (ss_id.equals(o.ss_id)) && (ss_mem_obj_id.equals(o.ss_mem_obj_id));
      }
      return false;
   }
   public int hashCode() {
      // Long.hashCode XORs the high and low 32 bits, so an ss_mem_obj_id of 5 contributes 5, which
      // is then added to the String hash.
      return (ss_id.hashCode() +
      ss_mem_obj_id.hashCode());
   }

   //{{PRIMARY_KEY_FIELDS
   public String ss_id;
   public Long ss_mem_obj_id;
   //}}

   public void setSs_id(String newSs_id) {
       this.ss_id = newSs_id;
   }

   public void setSs_mem_obj_id(Long newSs_mem_obj_id) {
       this.ss_mem_obj_id = newSs_mem_obj_id;
   }

   public String getSs_id() {
       return ss_id;
   }

   public Long getSs_mem_obj_id() {
       return ss_mem_obj_id;
   }
}
