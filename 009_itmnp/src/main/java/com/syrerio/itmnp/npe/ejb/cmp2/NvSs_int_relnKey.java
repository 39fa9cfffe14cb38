/*
 * Serializable composite key of interface_id and ss_id. Two keys are equal only when both Strings
 * are equal, and the hash is the sum of the two String hashes.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public class NvSs_int_relnKey implements java.io.Serializable {
   static final long serialVersionUID =  3206093459760846163L;

   public NvSs_int_relnKey() {
      super();
   }
   public NvSs_int_relnKey(String interface_id, String ss_id) {
      this.interface_id = interface_id;
      this.ss_id = ss_id;
   }
   public boolean equals(Object otherKey) {
      if (otherKey instanceof NvSs_int_relnKey) {
         NvSs_int_relnKey o = (NvSs_int_relnKey) otherKey;
         // This key's fields must be non-null, since equals is called on them; hashCode
         // dereferences the same fields.
         return (interface_id.equals(o.interface_id)) && (ss_id.equals(o.ss_id));
      }
      return false;
   }
   public int hashCode() {
      // The int sum wraps on overflow. Swapped pairs such as ("a","b") and ("b","a") get the same
      // hash but are still unequal.
      return (interface_id.hashCode() +
      ss_id.hashCode());
   }

   //{{PRIMARY_KEY_FIELDS
   public String interface_id;
   public String ss_id;
   //}}

   public void setInterface_id(String newInterface_id) {
       this.interface_id = newInterface_id;
   }

   public void setSs_id(String newSs_id) {
       this.ss_id = newSs_id;
   }

   public String getInterface_id() {
       return interface_id;
   }

   public String getSs_id() {
       return ss_id;
   }
}
