/*
 * Same-JVM counterpart of MibExprManager with the same four methods and no RemoteException.
 */
package com.syrerio.itmnp.was.ejb;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Expression;
import com.syrerio.itmnp.was.value.MibExpr;

import java.util.TreeSet;

public interface MibExprManagerLocal
extends javax.ejb.EJBLocalObject
{
  public UUID getMibExprID(String mName) ;
  public TreeSet getMibExpr() ;

public Expression getPostFixExpression(UUID id)
   ;

public MibExpr getMibExprByID(UUID id)
   ;
}
