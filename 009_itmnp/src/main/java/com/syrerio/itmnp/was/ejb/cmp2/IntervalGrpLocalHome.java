/*
 * Local home for interval groups. It creates an entity from name and intervalID, finds one by full
 * key, or returns collections for every group, a given name or a given intervalID.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.FinderException;

public interface IntervalGrpLocalHome extends javax.ejb.EJBLocalHome {
  public IntervalGrpLocal create(java.lang.String name, java.lang.String intervalID) throws javax.ejb.CreateException;
  public IntervalGrpLocal findByPrimaryKey(IntervalGrpKey intervalGrpPK) throws javax.ejb.FinderException;
  public Collection findAll() throws FinderException;
  public Collection findByName(String name) throws FinderException;
  public Collection findByID(String intervalID) throws FinderException;
  

}
