package com.syrerio.itmnp.was.ejb.cmp2;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * @generated
 */
public interface Cs390_rearm_exprLocalHome extends EJBLocalHome {
  /**
	 * @generated
	 */
  public Cs390_rearm_exprLocal create(String rearm_id, String col_attr_id)  throws CreateException;
  /**
	 * @generated
	 */
  public Cs390_rearm_exprLocal findByPrimaryKey(Cs390_rearm_exprKey pk)  throws FinderException;

  /**
		 * @generated
		 */
  public Cs390_rearm_exprLocal findRearmExprByID(String rearm_id)  throws FinderException;
  /**
   * @generated
   */
  public Cs390_rearm_exprLocal create(String rearm_id, String col_attr_id, String p_expr_value)  throws CreateException;
  /**
   * @generated
   */
  public Cs390_rearm_exprLocal findByExpr(String expr_value)  throws FinderException;
  /**
   * @generated
   */
  public Collection findAll()  throws FinderException;  
  /**
   * @generated
   */
  public Collection findByTS(Timestamp is_deleted)  throws FinderException;
    
    /** 
     * Find by Rearm (Collection attr ID)
     */ 
    public Cs390_rearm_exprLocal findbyCollAttrId(String col_attr_id) throws FinderException;    

}
