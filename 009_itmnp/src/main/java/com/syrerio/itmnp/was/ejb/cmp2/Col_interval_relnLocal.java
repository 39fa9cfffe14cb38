/*
 * Local view of Col_interval_reln that exposes only the inherited EJBLocalObject operations.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Col_interval_relnLocal extends javax.ejb.EJBLocalObject {
    
}
