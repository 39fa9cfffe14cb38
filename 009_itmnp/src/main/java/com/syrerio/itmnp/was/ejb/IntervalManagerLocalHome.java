/*
 * Local home whose create() returns an IntervalManagerLocal and declares only CreateException.
 */
package com.syrerio.itmnp.was.ejb;

public interface IntervalManagerLocalHome
extends javax.ejb.EJBLocalHome
{
public IntervalManagerLocal create()throws javax.ejb.CreateException ;


}
