/*
 * A named expression kept both as an infix string and as a postfix Expression, with a return type
 * string and an isCS390 value held as a String rather than a boolean.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

/**
 * MibExpr.java
 */
public interface MibExpr extends java.io.Serializable {
    public UUID getID();
    public void setID(UUID id);

    public String getExprName();
    public void setExprName(String exprName);

    public String getIsCS390();
    public void setIsCS390(String isCS390);

    public String getInfixExpr();
    public void setInfixExpr(String infixExpr);

    public Expression getPostfixExpr();
    public void setPostfixExpr(Expression postfixExpr);

    public String getReturnType();
    public void setReturnType(String returnType);
}
