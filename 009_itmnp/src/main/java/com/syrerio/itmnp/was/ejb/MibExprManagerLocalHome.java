/*
 * Local home whose create() returns a MibExprManagerLocal and declares only CreateException.
 */
package com.syrerio.itmnp.was.ejb;

public interface MibExprManagerLocalHome
extends javax.ejb.EJBLocalHome
{
	public MibExprManagerLocal create()
		throws javax.ejb.CreateException ;

	
}
