package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * The Local interface for EJB NvServicesBean. The container implements this
 * interface; the bean's local Java classes use it. NvServices bean exposes
 * basic functionality to access the SVCS database table.
 */
public interface NvServicesLocal extends javax.ejb.EJBLocalObject {

}
