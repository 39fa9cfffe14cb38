/*
 * Local home offering create by poll_id and lookup by NvSnmp_poll_parmsKey, with no further
 * finders.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public interface NvSnmp_poll_parmsLocalHome extends javax.ejb.EJBLocalHome {

    public NvSnmp_poll_parmsLocal create(String poll_id) throws javax.ejb.CreateException;

    public NvSnmp_poll_parmsLocal findByPrimaryKey(NvSnmp_poll_parmsKey primaryKey) throws javax.ejb.FinderException;
}
