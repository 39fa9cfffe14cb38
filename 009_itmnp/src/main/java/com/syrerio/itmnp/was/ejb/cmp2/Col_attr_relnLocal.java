/*
 * Local view of Col_attr_reln with no business methods, so callers can use only EJBLocalObject
 * operations such as remove and getPrimaryKey.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Col_attr_relnLocal extends javax.ejb.EJBLocalObject {

}
