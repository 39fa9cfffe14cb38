/*
 * Local business interface of Mib_objBean: each getter and setter pair maps one-to-one onto a
 * container-managed field of the bean, and the container persists changes made through the
 * setters. The key mib_obj_id has no accessor here; callers read it through getPrimaryKey,
 * inherited from EJBLocalObject.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

public interface Mib_objLocal extends EJBLocalObject {

    public String getShort_nm();

    public void setShort_nm(String short_nm);

    public String getLong_nm();

    public void setLong_nm(String long_nm);

    public String getDotted_dec_nm();

    public void setDotted_dec_nm(String dotted_dec_nm);

    public String getModule_id();

    public void setModule_id(String module_id);

    /**
     * Status and accss are Integer objects, and ejbCreate sets neither, so both read as null on a
     * fresh entity until set.
     */
    public Integer getStatus();

    public void setStatus(Integer status);

    public String getType_id();

    public void setType_id(String type_id);

    public String getDescription();

    public void setDescription(String description);

    public String getSymbolic_nm();

    public void setSymbolic_nm(String symbolic_nm);

    public String getUnits();

    public void setUnits(String units);

    public String getAugments();

    public void setAugments(String augments);

    public String getTdw_name();

    public void setTdw_name(String tdw_name);

    public String getUse_snmp_list();

    public void setUse_snmp_list(String use_snmp_list);

    public String getModifiable();

    public void setModifiable(String modifiable);

    public Integer getAccss();

    public void setAccss(Integer accss);
}
