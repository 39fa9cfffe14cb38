package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * @generated
 */ 
public interface Expr_defnLocalHome extends EJBLocalHome {
	/**
	 * @generated
	 */ 
	public Expr_defnLocal create(String expr_id,Short seqord)
		throws CreateException;	
		
	/**
	 * @generated
	 */ 
	public Expr_defnLocal findByPrimaryKey(Expr_defnKey pk)
		throws FinderException;
	/**
	 * @generated
	 */ 
	public Collection findAll()
		throws FinderException;
	/**
	 * @generated
	 */ 
	public Collection findByID(String expr_id)
		throws FinderException;

}
