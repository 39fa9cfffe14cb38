/*
 * Remote view of Col_ev_dest_reln that declares no business methods, only the inherited EJBObject
 * ones.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Col_ev_dest_reln extends javax.ejb.EJBObject {

}
