package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

/**
 * Serializable single-field key wrapping expr_id, with equality and hash taken from that string.
 */
public class Mib_ExprKey implements Serializable {
  static final long serialVersionUID = 3206093459760846163L;
	public String expr_id;
    
	public Mib_ExprKey() {}
    
	public Mib_ExprKey(String expr_id) {
		this.expr_id = expr_id;
	}

	/**
	 * String.equals on expr_id. A null expr_id here throws NullPointerException, and a non-key
	 * argument returns false.
	 */
	public boolean equals(Object otherKey) {
		if (otherKey instanceof Mib_ExprKey) {
			Mib_ExprKey o = (Mib_ExprKey) otherKey;
			return (expr_id.equals(o.expr_id));
		}
		return false;
	}

	public int hashCode() {
		return (expr_id.hashCode());
	}

	public void setExpr_id(String newExpr_id) {
		expr_id = newExpr_id;
	}
	
	public String getExpr_id() {
		return expr_id;
	}
}
