package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

/**
 * Expr_defn Primary Key Class
 * 
 * @generated
 *  
 */
public class Expr_defnKey implements Serializable {
    static final long serialVersionUID = 3206093459760846163L;

    /**
     * @generated
     */
    public String expr_id;

    /**
     * @generated
     */
    public Short seqord;

    /**
     * @generated
     */
    public Expr_defnKey() {
    }

    /**
     * @generated
     */
    public Expr_defnKey(String expr_id, Short seqord) {
        this.expr_id = expr_id;

        this.seqord = seqord;
    }

    /**
     * @generated
     */
    public boolean equals(Object otherKey) {
        if (otherKey instanceof Expr_defnKey) {
            Expr_defnKey o = (Expr_defnKey) otherKey;
            return (this.expr_id.equals(o.expr_id) && this.seqord
                    .equals(o.seqord));
        }
        return false;
    }

    /**
     * @generated
     */
    public int hashCode() {
        return (this.expr_id.hashCode() + this.seqord.hashCode());
    }

    /**
     * @generated
     */
    public void setExpr_id(String newExpr_id) {
        this.expr_id = newExpr_id;
    }

    /**
     * @generated
     */
    public void setSeqord(Short newSeqord) {
        this.seqord = newSeqord;
    }

    /**
     * @generated
     */
    public String getExpr_id() {
        return this.expr_id;
    }

    /**
     * @generated
     */
    public Short getSeqord() {
        return this.seqord;
    }

}
