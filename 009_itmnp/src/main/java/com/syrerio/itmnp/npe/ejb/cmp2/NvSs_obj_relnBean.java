/*
 * Container-managed entity bean keyed by a String ss_id and a Long ss_mem_obj_id, with node_id and
 * interface_id as further fields; the container implements every abstract accessor. create sets
 * only the two key fields, so node_id and interface_id stay unset until a client calls their
 * setters. The EntityContext is held between setEntityContext and unsetEntityContext.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public abstract class NvSs_obj_relnBean implements javax.ejb.EntityBean {
   private javax.ejb.EntityContext myEntityCtx;

   public void unsetEntityContext() {
      myEntityCtx = null;
   }

   /**
    * Returns null under CMP rules, because the container derives the key from the two fields set
    * first.
    */
   public NvSs_obj_relnKey ejbCreate(String ss_id, Long ss_mem_obj_id) throws javax.ejb.CreateException {
         setSs_id(ss_id);
         setSs_mem_obj_id(ss_mem_obj_id);
         return null;
   }

   public void ejbPostCreate(String ss_id, Long ss_mem_obj_id) throws javax.ejb.CreateException {
   }

   public void ejbActivate() {
   }

   public void ejbLoad() {
   }

   public void ejbPassivate() {
   }

   public void ejbRemove() throws javax.ejb.RemoveException {
   }

   public void ejbStore() {
   }

   public void setEntityContext(javax.ejb.EntityContext ctx) {
      myEntityCtx = ctx;
   }

   public abstract void setSs_mem_obj_id(Long ss_mem_obj_id);

   public abstract void setSs_id(String ss_id);

   public abstract void setNode_id(String node_id);

   public abstract void setInterface_id(String interface_id);

   public javax.ejb.EntityContext getEntityContext() {
      return myEntityCtx;
   }
   //{{DECLARE_METHODS
   public abstract Long getSs_mem_obj_id();

   public abstract String getSs_id();

   public abstract String getNode_id();

   public abstract String getInterface_id();
   //}}
}
