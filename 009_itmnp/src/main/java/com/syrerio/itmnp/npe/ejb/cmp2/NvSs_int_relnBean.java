/*
 * Container-managed entity bean holding only two String fields, interface_id and ss_id, which
 * together form its key; the container implements the abstract accessors. It holds the
 * EntityContext between setEntityContext and unsetEntityContext, and its lifecycle callbacks have
 * empty bodies.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public abstract class NvSs_int_relnBean implements javax.ejb.EntityBean {
   private javax.ejb.EntityContext myEntityCtx;

   public void unsetEntityContext() {
      myEntityCtx = null;
   }

   /**
    * Both setters must run before the null return, because the container builds the composite key
    * from these two fields.
    */
   public NvSs_int_relnKey ejbCreate(String interface_id, String ss_id) throws javax.ejb.CreateException {
         setInterface_id(interface_id);
         setSs_id(ss_id);
         return null;
   }

   public void ejbActivate() {
   }

   public void ejbLoad() {
   }

   public void ejbPassivate() {
   }

   public void ejbPostCreate(String interface_id, String ss_id) throws javax.ejb.CreateException {
   }

   public void ejbRemove() throws javax.ejb.RemoveException {
   }

   public void ejbStore() {
   }

   public void setEntityContext(javax.ejb.EntityContext ctx) {
      myEntityCtx = ctx;
   }

   public abstract void setInterface_id(String interface_id);

   public abstract void setSs_id(String ss_id);

   public javax.ejb.EntityContext getEntityContext() {
      return myEntityCtx;
   }
   //{{DECLARE_METHODS
   public abstract String getInterface_id();

   public abstract String getSs_id();
   //}}
}
