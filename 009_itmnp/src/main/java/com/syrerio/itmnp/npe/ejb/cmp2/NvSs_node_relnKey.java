/*
 * Serializable composite key of node_id and ss_id. Two keys are equal only when both Strings
 * match, and the hash is the sum of both String hashes.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public class NvSs_node_relnKey implements java.io.Serializable {
   static final long serialVersionUID =  3206093459760846163L;

   public NvSs_node_relnKey() {
      super();
   }
   public NvSs_node_relnKey(String node_id, String ss_id) {
      this.node_id = node_id;
      this.ss_id = ss_id;
   }
   public boolean equals(Object otherKey) {
      if (otherKey instanceof NvSs_node_relnKey) {
         NvSs_node_relnKey o = (NvSs_node_relnKey) otherKey;
         // This key's fields must be non-null, since equals is called on them; hashCode
         // dereferences the same fields.
         return (node_id.equals(o.node_id)) && (ss_id.equals(o.ss_id));
      }
      return false;
   }
   public int hashCode() {
      // The int sum wraps on overflow. Swapped pairs such as ("a","b") and ("b","a") hash alike
      // but are unequal.
      return (node_id.hashCode() +
      ss_id.hashCode());
   }

   //{{PRIMARY_KEY_FIELDS
   public String node_id;
   public String ss_id;
   //}}

   public void setNode_id(String newNode_id) {
       this.node_id = newNode_id;
   }

   public void setSs_id(String newSs_id) {
       this.ss_id = newSs_id;
   }

   public String getNode_id() {
       return node_id;
   }

   public String getSs_id() {
       return ss_id;
   }
}
