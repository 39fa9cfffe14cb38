/*
 * Local business interface of Monitor_inst_cfgBean with a getter and setter for each
 * container-managed field except the monitor_id key, which callers read through getPrimaryKey from
 * EJBLocalObject.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.sql.Timestamp;

import javax.ejb.EJBLocalObject;

public interface Monitor_inst_cfgLocal extends EJBLocalObject {

    public String getInst_name();

    public void setInst_name(String inst_name);

    public String getHostname();

    public void setHostname(String hostname);

    /**
     * Returns 0 for a newly created entity, because ejbCreate sets the port before any caller can
     * reach it.
     */
    public Integer getPort();

    public void setPort(Integer port);

    public String getTime_cd();

    public void setTime_cd(String time_cd);

    public String getZos_support();

    public void setZos_support(String zos_support);

    public Timestamp getLast_deployed_tm();

    public void setLast_deployed_tm(Timestamp last_deployed_tm);

    public Timestamp getLast_cmd_tm();

    public void setLast_cmd_tm(Timestamp last_cmd_tm);

    public String getLast_cmd_flag();

    public void setLast_cmd_flag(String last_cmd_flag);

    public String getNode_id();

    public void setNode_id(String node_id);
}
