package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * The Remote interface for EJB NvServicesBean. The container implements this
 * interface; the bean's Client Java classes use it. The bean NvServices bean
 * exposes basic functionality to access the SVCS database table.
 */
public interface NvServices extends javax.ejb.EJBObject {

}
