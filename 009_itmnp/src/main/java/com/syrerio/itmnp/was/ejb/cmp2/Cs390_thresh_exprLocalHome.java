package com.syrerio.itmnp.was.ejb.cmp2;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * @generated
 */
public interface Cs390_thresh_exprLocalHome extends EJBLocalHome {
  /**
	 * @generated
	 */
  public Cs390_thresh_exprLocal create(String thresh_id, String col_attr_id)  throws CreateException;
  /**
	 * @generated
	 */
  public Cs390_thresh_exprLocal findByPrimaryKey(Cs390_thresh_exprKey pk)  throws FinderException;
  /**
   * @generated
   */
  public Cs390_thresh_exprLocal create(String thresh_id, String col_attr_id, String p_expr_value)  throws CreateException;
  /**
   * @generated
   */
  public Cs390_thresh_exprLocal findByExpr(String expr_value) throws FinderException;
  
  /**
     * Finder for finding by Threshold ID
   */  
  public Cs390_thresh_exprLocal findThreshExprByID(String thresh_id) throws FinderException;
  
  /**
   * @generated
   */
  public Collection findAll()  throws FinderException;  
  /**
   * @generated
   */
  public Collection findByTS(Timestamp is_deleted)  throws FinderException;
    
    /** 
     * Find by Threshold (Collection attr ID)
     */ 
    public Cs390_thresh_exprLocal findbyCollAttrId(String col_attr_id) throws FinderException;    

}
