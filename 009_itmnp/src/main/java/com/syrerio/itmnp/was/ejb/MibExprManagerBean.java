/*
 * Reads MIB expression rows through the Mib_Expr and Expr_defn CMP local homes and builds
 * MibExprImpl and postfix Expression value objects from them. ejbCreate must run first, because it
 * creates trcLogger, which every business method calls on entry. getMibExprID and getMibExprByID
 * each find one Mib_Expr row and pass it to constructMibExpr. That method copies the row's columns
 * and calls getPostFixExpression, which turns the Expr_defn rows sharing the expression ID into an
 * array of typed terms. Each business method catches its own exceptions, traces them and returns
 * whatever result it had built so far.
 */
package com.syrerio.itmnp.was.ejb;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrKey;
import com.syrerio.itmnp.was.ejb.cmp2.Expr_defnLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Expr_defnLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Mib_ExprKey;
import com.syrerio.itmnp.was.ejb.cmp2.Mib_ExprLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Mib_ExprLocalHome;
import com.syrerio.itmnp.was.impl.ExpressionImpl;
import com.syrerio.itmnp.was.impl.ExpressionTermConstantImpl;
import com.syrerio.itmnp.was.impl.ExpressionTermDisplayHintImpl;
import com.syrerio.itmnp.was.impl.ExpressionTermImpl;
import com.syrerio.itmnp.was.impl.ExpressionTermMIBImpl;
import com.syrerio.itmnp.was.impl.ExpressionTermOIDInstanceImpl;
import com.syrerio.itmnp.was.impl.ExpressionTermOperatorImpl;
import com.syrerio.itmnp.was.impl.MibExprImpl;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.StringHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Expression;
import com.syrerio.itmnp.was.value.ExpressionTerm;
import com.syrerio.itmnp.was.value.MIB;
import com.syrerio.itmnp.was.value.MibExpr;

import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

import javax.rmi.PortableRemoteObject;

public class MibExprManagerBean
    implements javax.ejb.SessionBean,
               RasSBConstants
{
  /**
   * Set by setSessionContext and handed back unchanged by getSessionContext.
   */
  private javax.ejb.SessionContext mySessionCtx;
  private RASMessageLogger msgLogger = null;
  /**
   * Null until ejbCreate runs, and every business method dereferences it at once.
   */
  private RASTraceLogger trcLogger   = null;

  /**
   * Flag strings: getMibExpr passes snmp ("0") to findMibExpr to choose which rows to list.
   */
  public final static String cs390 = "1" ;
  public final static String snmp = "0" ;
  /**
   * Passed as the separator to StringHelper when splitting the expr_part of "I" and "H" terms.
   */
  public final static String regexDelimiter = "$"  ;

 /**
  * Finds the row by name, builds the full MibExpr, and returns only its ID, which comes from the
  * row key's expr_id. The result is null for a null name, or when the finder or construction
  * throws.
  */
 public UUID getMibExprID(String name)
   {
     UUID result = null ;
     MibExpr expr = null ;
     Mib_ExprLocal mibexpr = null ;
     Mib_ExprLocalHome mibexprHome = null ;
     Iterator i = null ;

     if (trcLogger.isLoggable(4L))
        trcLogger.entry(4L,this,"getMibExprID", name);

     // Parm check
     if (name == null)
     {
       // A null name is reported on stderr and returns null before any home lookup.
       System.err.println("Null parms for getMibExprID, name =  " + name) ;
       return null ;
     }

   try {
     EJBHomeFactory.getInitialContext();
       mibexprHome =
         (Mib_ExprLocalHome)EJBHomeFactory.getLocalHome(
            "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Mib_ExprLocalHome",
             Mib_ExprLocalHome.class);

      
       // A finder exception skips straight to the catch, so result stays null.
       mibexpr = mibexprHome.findByMibExprID(name) ;
       expr = constructMibExpr(mibexpr);
       if (expr != null)
          result = expr.getID() ;

   } catch (Exception e) {

        if (trcLogger.isLoggable(8L)) {
          trcLogger.exception(8L,this, "getMibExprID", e);
          trcLogger.stackTrace(8L,this, "getMibExprID");
      }
   }
    if (trcLogger.isLoggable(4L))
       trcLogger.exit(4L,this,"getMibExprID", result);
     return result  ;

  }

 /**
  * Returns the names of rows matched by findMibExpr(snmp) in sorted order. If the home lookup or
  * finder fails, the iterator stays null and the result is an empty set, not null.
  */
 public TreeSet getMibExpr()
   {
     TreeSet result = new TreeSet() ;
     Iterator i = null ;
     Collection c = null ;
     Mib_ExprLocal mibexpr = null ;
     Mib_ExprLocalHome mibexprHome = null ;
     Cs390_col_attrKey cs390attrKey = null ;

     if (trcLogger.isLoggable(4L))
        trcLogger.entry(4L,this,"getMibExpr");

     try {
        EJBHomeFactory.getInitialContext();
        mibexprHome =
          (Mib_ExprLocalHome)EJBHomeFactory.getLocalHome(
            "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Mib_ExprLocalHome",
               Mib_ExprLocalHome.class);
        c = mibexprHome.findMibExpr(snmp);
        i = c.iterator() ;

   } catch (Exception e) {

        if (trcLogger.isLoggable(8L)){
          trcLogger.exception(8L,this, "getMibExpr", e);
          trcLogger.stackTrace(8L,this, "getMibExpr");
      }
   }

   if (i != null)
   {
     while (i.hasNext())
     {
        // The try sits inside the loop, so an element that fails to narrow or read is traced and
        // skipped while the rest are still added.
        try {
          String s = null ;
           mibexpr =(Mib_ExprLocal)
              PortableRemoteObject.narrow(i.next(), Mib_ExprLocal.class);
          s = mibexpr.getName() ;
          // Null names are left out because a TreeSet with natural ordering rejects null, and
          // names that repeat collapse into one entry.
          if (s != null)
          {
            System.out.println("object  : " + s );
            result.add(s) ;
          }

       } catch (Exception e) {

        if (trcLogger.isLoggable(8L)){
          trcLogger.exception(8L,this, "getMibExpr", e);
          trcLogger.stackTrace(8L,this, "getMibExpr");
        }
    }
     }
   }

    if (trcLogger.isLoggable(4L))
       trcLogger.exit(4L,this,"getMibExpr", result);
     return result  ;

  }

   /**
    * Builds the message and trace loggers for this class and adds the trace logger to the
    * "ItmnpWas" group; the business methods need trcLogger to be non-null.
    */
   public void ejbCreate() throws javax.ejb.CreateException
   {
         Manager mgr = Manager.getManager();
         msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpWas", MibExprManagerBean.class.getName());
         trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpWas", MibExprManagerBean.class.getName());
         mgr.addLoggerToGroup(trcLogger, "ItmnpWas");

   }

   public void ejbActivate() {}

   public void ejbPassivate() {}

   public void ejbRemove() {}

/**
 * The caller must pass a non-null row, since getPrimaryKey is called on it directly. A null key
 * gives null. Exceptions go to the caller's catch, except those inside getPostFixExpression, which
 * catches its own.
 */
private MibExpr constructMibExpr(Mib_ExprLocal mibexpr)
      throws Exception
{
  MibExprImpl result = null ;
  UUID exprID = null ;

  if (trcLogger.isLoggable(4L))
     trcLogger.entry(4L,this,"constructMibExpr", mibexpr);

  Mib_ExprKey key = (Mib_ExprKey)mibexpr.getPrimaryKey();
  if (key == null)
     return null ;
  // The same UUID names the MibExprImpl and is used to fetch the postfix terms, so the Expr_defn
  // rows must share the row's expr_id.
  exprID = new UUID(key.expr_id);
  result = new MibExprImpl(exprID);

  result.setExprName(mibexpr.getName());
  result.setIsCS390(mibexpr.getIs_390());
  result.setInfixExpr(mibexpr.getInfix_expr());
  result.setReturnType(mibexpr.getRet_type());
  result.setPostfixExpr(getPostFixExpression(exprID));
  return result ;
}

public javax.ejb.SessionContext getSessionContext()
{
	return mySessionCtx ;
}

public void setSessionContext(javax.ejb.SessionContext ctx)
{
	mySessionCtx = ctx ;
}


 /**
  * The Expression is created and given its ID before any lookup, so the caller always gets a
  * non-null result. If anything fails, including a null id, that result carries the ID but
  * setTerms is never called.
  */
 public Expression getPostFixExpression(UUID id)
   {
     if (trcLogger.isLoggable(4L))
        trcLogger.entry(4L,this,"getPostFixExpression", id);
     Expr_defnLocal exprDefn = null ;
     Expression result = new ExpressionImpl() ;
     result.setID(id);

     try {
       Expr_defnLocalHome exprHome = (Expr_defnLocalHome)
          EJBHomeFactory.getLocalHome(
            "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Expr_defnLocalHome",
               Expr_defnLocalHome.class);
       Collection c = exprHome.findByID(id.getString()) ;
       Iterator iter = c.iterator() ;
       int sz = c.size() ;
       if (sz == 0)
          System.err.println("MibExprManagerBean.java 320 !!!  size = 0 for id = " + id.getString()) ;
       // The array is sized from the rows found, and each branch below fills exactly one slot and
       // advances i. For 3 rows, slots 0 to 2 are filled in finder order with no gaps. With 0
       // rows, the stderr note is printed and an empty array is set.
       ExpressionTerm[] terms = new ExpressionTerm[c.size()] ;
       int i = 0 ;
       String typ = null ;
       String mibID = null ;
       String valStr = null ;
       String typStr = null ;
       MIB mib = null ;
       AttributeManager am = null ;


       while (iter.hasNext())
       {
         exprDefn = 
           (Expr_defnLocal)PortableRemoteObject.narrow(iter.next(), Expr_defnLocal.class);
         typ = exprDefn.getTyp() ;
         // A null type throws NullPointerException here, which abandons the whole loop, so no
         // terms are set.
         if (typ.equals("M"))
         {
            // For "M" the expr_part is a MIB UUID string. It is resolved through the
            // AttributeManager, fetched again for each such row, and the term keeps both the MIB
            // and the raw ID.
            mibID = exprDefn.getExpr_part() ;
            am = EJBHomeHelper.getAttributeManager() ;
            mib = am.getMibByID(new UUID(mibID)) ;
            terms[i] = new ExpressionTermMIBImpl(mib, mibID) ;
            ++i ;
          } else if (typ.equals("O")) {
             // operator
            terms[i] = new ExpressionTermOperatorImpl(exprDefn.getExpr_part()) ;
            ++i ;
          } else if (typ.equals("C")) {
             // constant
            terms[i] = new ExpressionTermConstantImpl(exprDefn.getExpr_part()) ;
            ++i ;
          } else if (typ.equals("I")) {
             // instance
             // format = value instance$displayhint
             valStr = StringHelper.parseFirstPart(exprDefn.getExpr_part(), regexDelimiter) ;
             typStr = StringHelper.parseSecondPart(exprDefn.getExpr_part(), regexDelimiter) ;
            terms[i] = new ExpressionTermOIDInstanceImpl(valStr, typStr) ;
            ++i ;
          } else if (typ.equals("H")) {
             // display hint
             // format = value instance$displayhint
             valStr = StringHelper.parseFirstPart(exprDefn.getExpr_part(), regexDelimiter) ;
             typStr = StringHelper.parseSecondPart(exprDefn.getExpr_part(), regexDelimiter) ;
            terms[i] = new ExpressionTermDisplayHintImpl(valStr, typStr) ;
            ++i ;
          } else {
            System.err.println("unexpected type = " + typ) ;
            // An unknown type still fills its slot, with a placeholder term labelled with the bad
            // type, so the array stays full and in row order.
            terms[i] = new ExpressionTermImpl("Bad Type = " + typ) ;
            ++i ; }
         }
         // Reached only when every row is processed, so an exception in the middle of the loop
         // leaves the expression without terms.
         result.setTerms(terms) ;
     } catch (Exception e) {

        if (trcLogger.isLoggable(8L)){
          trcLogger.exception(8L,this, "getPostFixExpression", e);
          trcLogger.stackTrace(8L,this, "getPostFixExpression");
      }
   }
     if (trcLogger.isLoggable(4L))
        trcLogger.exit(4L, this, "getPostFixExpression", result);
     return result ;
   }

 /**
  * Looks up the row by the UUID's string form and builds it through constructMibExpr. It returns
  * null when no row is found, or when the lookup or construction throws, including for a null id.
  */
 public MibExpr getMibExprByID(UUID id)
   {
     MibExpr result = null ;

    
     if (trcLogger.isLoggable(4L))
        trcLogger.entry(4L,this,"getMibExprByID", id);
     
     try {
        EJBHomeFactory.getInitialContext();

        Mib_ExprLocalHome mibexprHome =
          (Mib_ExprLocalHome)EJBHomeFactory.getLocalHome(
            "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Mib_ExprLocalHome",
               Mib_ExprLocalHome.class);

        Mib_ExprLocal mibexpr = mibexprHome.findByID(id.getString()) ;
        if (mibexpr != null)
           result = constructMibExpr(mibexpr);

   } catch (Exception e) {

        if (trcLogger.isLoggable(8L)){
          trcLogger.exception(8L,this, "getMibExprByID", e);
          trcLogger.stackTrace(8L,this, "getMibExprByID");
      }
   }

    if (trcLogger.isLoggable(4L))
       trcLogger.exit(4L, this, "getMibExprByID", result);
     return result ;
   }
}
