/*
 * Local view of Col_ev_dest_reln with no business methods of its own.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Col_ev_dest_relnLocal extends javax.ejb.EJBLocalObject {
}
