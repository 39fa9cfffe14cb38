/*
 * Remote interface whose methods match MibExprManagerBean's public business methods: lookup of an
 * ID by name, the name list, the postfix expression, and lookup of an expression by ID.
 */
package com.syrerio.itmnp.was.ejb;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Expression;
import com.syrerio.itmnp.was.value.MibExpr;

import java.util.TreeSet;

public interface MibExprManager
extends javax.ejb.EJBObject
{
  public UUID getMibExprID(String mName) throws java.rmi.RemoteException ;
  public TreeSet getMibExpr() throws java.rmi.RemoteException ;

public Expression getPostFixExpression(UUID id)
    throws java.rmi.RemoteException ;

public MibExpr getMibExprByID(UUID id)
    throws java.rmi.RemoteException ;
}
