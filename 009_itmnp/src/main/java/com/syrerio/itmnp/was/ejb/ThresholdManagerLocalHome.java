/*
 * Local factory for ThresholdManagerLocal. create() throws only CreateException, since no remote
 * call is involved.
 */
package com.syrerio.itmnp.was.ejb;

public interface ThresholdManagerLocalHome extends javax.ejb.EJBLocalHome {

    public com.syrerio.itmnp.was.ejb.ThresholdManagerLocal create() throws javax.ejb.CreateException;
}
