/*
 * Local view of an interval group, declaring no methods of its own.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface IntervalGrpLocal extends javax.ejb.EJBLocalObject {
}
