/*
 * Local home for creating T_set_ss_relnBean rows and finding them by full key, by either key part,
 * or all at once.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface T_set_ss_relnLocalHome extends EJBLocalHome{
  /**
   * Creates a row from its two key fields only; the non-key fields must be set afterwards through
   * the returned local object.
   */
  public T_set_ss_relnLocal create(String set_id, String ss_id) throws CreateException;	
  public T_set_ss_relnLocal findByPrimaryKey(T_set_ss_relnKey t_set_ss_relnKey)throws FinderException;
  public java.util.Collection findAll() throws FinderException;
  public java.util.Collection findByID(String set_id) throws FinderException;  
  
  /**
   * Matches on ss_id alone and returns a raw Collection of T_set_ss_relnLocal elements, empty when
   * nothing matches.
   */
  public java.util.Collection findBySSID(String ss_id) throws FinderException;
  
}
