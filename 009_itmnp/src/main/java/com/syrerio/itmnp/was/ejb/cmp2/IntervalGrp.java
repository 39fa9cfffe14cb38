/*
 * Remote view of an interval group with no methods beyond EJBObject's.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface IntervalGrp extends javax.ejb.EJBObject {
}
