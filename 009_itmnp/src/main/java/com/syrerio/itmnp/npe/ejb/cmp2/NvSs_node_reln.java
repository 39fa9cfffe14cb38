/*
 * Remote component interface with no business methods; only the inherited EJBObject operations
 * apply.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public interface NvSs_node_reln extends javax.ejb.EJBObject {
}
