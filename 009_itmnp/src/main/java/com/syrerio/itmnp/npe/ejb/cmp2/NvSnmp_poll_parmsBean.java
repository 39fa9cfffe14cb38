/*
 * Container-managed entity bean whose persistent state is fifteen String and Integer fields,
 * reached only through abstract get and set pairs that the EJB container implements. The home
 * interfaces in this package declare create(String poll_id), which matches ejbCreate here. Because
 * create sets only poll_id, every other field stays unset until its setter is called. The bean
 * holds the EntityContext it is handed between setEntityContext and unsetEntityContext, and its
 * lifecycle callbacks have empty bodies.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public abstract class NvSnmp_poll_parmsBean implements javax.ejb.EntityBean {
   /**
    * Set by setEntityContext and cleared by unsetEntityContext, so it is null outside that window.
    */
   private javax.ejb.EntityContext myEntityCtx;

   public void unsetEntityContext() {
      myEntityCtx = null;
   }

   /**
    * Returns null as EJB 2.x container-managed persistence requires, because the container derives
    * the key from the persisted poll_id. For that reason setPoll_id must run before the return.
    */
   public NvSnmp_poll_parmsKey ejbCreate(String poll_id) throws javax.ejb.CreateException {
         setPoll_id(poll_id);
         return null;
   }

   public void ejbActivate() {
   }

   public void ejbLoad() {
   }

   public void ejbPassivate() {
   }

   public void ejbPostCreate(String poll_id) throws javax.ejb.CreateException {
   }

   public void ejbRemove() throws javax.ejb.RemoveException {
   }

   public void ejbStore() {
   }

   public void setEntityContext(javax.ejb.EntityContext ctx) {
      myEntityCtx = ctx;
   }

   public abstract void setSnmp_ipaddr(String IpAddr);

   public abstract void setSnmp_comm_name(String comm_name);

   public abstract void setSnmp_port(Integer port);

   public abstract void setRetries(Integer retries);

   public abstract void setSnmp_proxy(String proxy);

   public abstract void setSnmp_version(Integer version);

   public abstract void setSnmp_v3_user(String v_user);

   public abstract void setPass_key_1(String pasKey1);

   public abstract void setPass_key_2(String pasKey2);

   public abstract void setPoll_id(String strPoll);

   public abstract void setInterface_id(String iid);

   public abstract void setNode_id(String nid);

   public abstract void setModifiable(String str);

   public abstract void setTmeout(Integer timeout);

   public abstract void setUse_snmp_list(String str);

   public javax.ejb.EntityContext getEntityContext() {
      return myEntityCtx;
   }
   //{{DECLARE_METHODS
   public abstract String getSnmp_ipaddr();

   public abstract String getSnmp_comm_name();

   public abstract Integer getSnmp_port();

   public abstract Integer getRetries();

   public abstract String getSnmp_proxy();

   public abstract Integer getSnmp_version();

   public abstract String getSnmp_v3_user();

   public abstract String getPass_key_1();

   public abstract String getPass_key_2();

   public abstract String getPoll_id();

   public abstract String getInterface_id();

   public abstract String getNode_id();

   public abstract String getModifiable();

   public abstract Integer getTmeout();

   public abstract String getUse_snmp_list();

    //}}
}
