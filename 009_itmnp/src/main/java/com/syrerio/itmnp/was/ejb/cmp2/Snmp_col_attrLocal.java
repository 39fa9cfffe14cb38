/*
 * Local client view of the col_attr entity: get/set pairs for its non-key fields, which the
 * container implements. There is no getter or setter for col_attr_id, so the id is fixed once the
 * row is created through the home.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

public interface Snmp_col_attrLocal extends EJBLocalObject {

    String getName();

    void setName(String val);

    String getInstances();

    void setInstances(String val);

    Integer getCoerce();

    void setCoerce(Integer val);

    Integer getGen_trend();

    void setGen_trend(Integer val);

    Integer getTyp();

    void setTyp(Integer val);

    String getExpr_id();

    void setExpr_id(String val);

    String getCategory();

    void setCategory(String val);

    String getSub_category();

    void setSub_category(String val);

    String getTbl_nm();

    void setTbl_nm(String val);

    String getSet_thresh();

    void setSet_thresh(String val);

    String getJava_typ();

    void setJava_typ(String val);

}
