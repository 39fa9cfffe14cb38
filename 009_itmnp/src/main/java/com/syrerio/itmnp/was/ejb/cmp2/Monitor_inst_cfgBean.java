/*
 * CMP entity bean keyed by monitor_id; the container implements the abstract accessors and
 * persists each field. Creation through Monitor_inst_cfgLocalHome runs ejbCreate, which sets the
 * key and three defaults, and then ejbPostCreate. Every other field starts null until it is set
 * through Monitor_inst_cfgLocal.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class Monitor_inst_cfgBean implements EntityBean {

    /**
     * Held between setEntityContext and unsetEntityContext; getEntityContext returns null outside
     * that span.
     */
    private EntityContext myEntityCtx;

    public void unsetEntityContext() {
        myEntityCtx = null;
    }

    public Monitor_inst_cfgKey ejbCreate(java.lang.String monitor_id1)
            throws CreateException {
        setMonitor_id(monitor_id1);
        // Port starts at 0, time_cd at an empty string and zos_support at "Y" rather than null.
        // inst_name, hostname, node_id, last_cmd_flag and both timestamps stay null.
        setPort(new Integer(0)); // initialize port column
        setTime_cd("");
        //initialize zOS support flag column
        setZos_support("Y");
        return null;
    }

    public void ejbPostCreate(java.lang.String monitor_id1)
            throws CreateException {
    }

    public void ejbActivate() {
    }

    public void ejbLoad() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() throws RemoveException {
    }

    public void ejbStore() {
    }

    public void setEntityContext(javax.ejb.EntityContext ctx) {
        myEntityCtx = ctx;
    }

    // Abstract set methods for Entity Beans

    public abstract void setMonitor_id(String monitor_id);

    public abstract void setInst_name(String inst_name);

    public abstract void setHostname(String hostname);

    public abstract void setPort(Integer port);

    public abstract void setTime_cd(String time_cd);

    public abstract void setZos_support(String zos_support);

    /**
     * Both Timestamp fields are left unset at creation, so they read as null until a caller sets
     * them.
     */
    public abstract void setLast_deployed_tm(Timestamp last_deployed_tm);

    public abstract void setLast_cmd_tm(Timestamp last_cmd_tm);

    public abstract void setLast_cmd_flag(String last_cmd_flag);

    public abstract void setNode_id(String node_id);

    // Abstract get methods for Entity Beans

    public EntityContext getEntityContext() {
        return myEntityCtx;
    }

    public abstract String getMonitor_id();

    public abstract String getInst_name();

    public abstract String getHostname();

    public abstract Integer getPort();

    public abstract String getTime_cd();

    public abstract String getZos_support();

    public abstract Timestamp getLast_deployed_tm();

    public abstract Timestamp getLast_cmd_tm();

    public abstract String getLast_cmd_flag();

    public abstract String getNode_id();
}
