package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

/**
 * @generated
 */
public interface Expr_defnLocal extends EJBLocalObject {
    /**
     * @generated
     */
    public String getExpr_part();

    /**
     * @generated
     */
    public void setExpr_part(String expr_part);

    /**
     * @generated
     */
    public String getTyp();

    /**
     * @generated
     */
    public void setTyp(String typ);

}
