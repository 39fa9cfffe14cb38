package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.value.Expression;
import com.syrerio.itmnp.was.value.MibExpr;

/**
 * An expression kept in both infix text and postfix Expression form. The two are set
 * independently, and nothing here keeps them in step.
 */
public class MibExprImpl implements MibExpr, java.io.Serializable
{

   /**
    * constructor
    * 
    * @param id
    *           the identifier of the expression
    */
   public MibExprImpl(com.syrerio.itmnp.was.util.UUID id)
   {
      // The id goes through setID, and null is accepted.
      setID(id);
   }

   public String toString()
   {
      StringBuffer buffer = new StringBuffer(500);

      buffer.append("MibExprImpl exprId=");
      if (exprId != null)
         buffer.append(exprId.toString());
      else
         buffer.append("*null*");
      buffer.append(" infix='");
      buffer.append(infix);
      // isCS390 is stored as a String, not a boolean, so any text can be set.
      buffer.append("' is390=");
      buffer.append(isCS390);
      buffer.append(" exprName=");
      buffer.append(exprName);
      buffer.append(" returnType=");
      buffer.append(returnType);

      buffer.append(" postfix=");
      // A null postfix prints as *null*.
      if (postfix != null)
         buffer.append(postfix.toString());
      else
         buffer.append("*null*");

      return (buffer.toString());
   }

   /**
    * setID
    * 
    * Sets the expression identifier.
    * 
    * @param exprId
    *           com.syrerio.itmnp.was.util.UUID The new identifier
    */
   public void setID(com.syrerio.itmnp.was.util.UUID exprId)
   {
      this.exprId = exprId;

   }

   /**
    * setExprName
    * 
    * Sets the name for the expression.
    * 
    * @param exprName
    *           java.lang.String The new name
    */
   public void setExprName(String exprName)
   {
      this.exprName = exprName;
   }

   /**
    * setIsCS390
    * 
    * Sets whether this expression is valid on CS/390 or not.
    * 
    * @param iS_CS390
    *           java.lang.String The new mainframe value
    */
   public void setIsCS390(String iS_CS390)
   {
      isCS390 = iS_CS390;
   }

   /**
    * setInfixExpr
    * 
    * Sets the infix expression.
    * 
    * @param infixExpr
    *           java.lang.String The new expression
    */
   public void setInfixExpr(String infixExpr)
   {
      infix = infixExpr;
   }

   /**
    * setPostfixExpr
    * 
    * Sets the postfix expression.
    * 
    * @param postfixExpr
    *           EXPRESSION The new postfix expression
    */
   public void setPostfixExpr(Expression postfixExpr)
   {
      postfix = postfixExpr;
   }

   /**
    * setReturnType
    * 
    * Sets the return type of this expression
    * 
    * @param newReturnType
    *           java.lang.String The new return type
    */
   public void setReturnType(String newReturnType)
   {
      returnType = newReturnType;
   }

   /**
    * getID
    * 
    * Returns the identifier.
    * 
    * @return com.syrerio.itmnp.was.util.UUID The identifier.
    */
   public com.syrerio.itmnp.was.util.UUID getID()
   {
      return (exprId);
   }

   /**
    * getExprName
    * 
    * Returns the name of the expression
    * 
    * @return java.lang.String THe name of the expression.
    */
   public String getExprName()
   {
      return (exprName);
   }

   /**
    * getIsCS390
    * 
    * Returns the mainframe value.
    * 
    * @return java.lang.String The mainframe value
    */
   public String getIsCS390()
   {
      return (isCS390);
   }

   /**
    * getInfixExpr
    * 
    * Returns the infix expression.
    * 
    * @return java.lang.String The infix expression.
    */
   public String getInfixExpr()
   {
      return (infix);
   }

   /**
    * getPostfixExpr
    * 
    * Returns the postfix exprtession.
    * 
    * @return EXPRESSION The postfix expression.
    */
   public Expression getPostfixExpr()
   {
      return (postfix);
   }

   /**
    * getReturnType
    * 
    * Returns the return type of this expression
    * 
    * @return java.lang.String The return type of the expression
    */
   public String getReturnType()
   {
      return (returnType);
   }

   /**
    * The String fields start empty, while the id and postfix start null. The setters accept null,
    * so any getter may return null after a set.
    */
   private com.syrerio.itmnp.was.util.UUID exprId = null;
   private java.lang.String exprName = "";
   private java.lang.String isCS390 = "";
   private java.lang.String infix = "";
   private java.lang.String returnType = "";
   private Expression postfix = null;
}
