/*
 * Local component interface with no business methods; only the inherited EJBLocalObject operations
 * apply.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public interface NvSs_int_relnLocal extends javax.ejb.EJBLocalObject {
}
