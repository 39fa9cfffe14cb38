/*
 * Keeps threshold expressions and threshold groups in step for a session bean. It works over
 * container-managed local entity homes for three expression tables (CS390, SNMP and ICMP), a group
 * table and a collection-to-threshold relation table. Each public method looks up a local home
 * through EJBHomeFactory and runs finders. It then either turns entity rows into value objects
 * through the private construct methods, or writes changes inside a UserTransaction begun for that
 * write and rolled back if its reference is still set after an exception. Group rows are keyed by
 * group name and threshold id and carry a type column. A group with no expressions keeps one row
 * whose id is the empty UUID, and the group readers skip that row. Exceptions inside the try
 * blocks are traced rather than thrown, so callers see null, false or an empty collection, and
 * ejbCreate must run first because every method dereferences the trace logger.
 */
package com.syrerio.itmnp.was.ejb;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.npe.ejb.HomeFactoryException;
import com.syrerio.itmnp.npe.ejb.UUIDCreator;
import com.syrerio.itmnp.npe.ejb.UUIDCreatorHome;
import com.syrerio.itmnp.was.ejb.cmp2.Col_thresh_relnKey;
import com.syrerio.itmnp.was.ejb.cmp2.Col_thresh_relnLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Col_thresh_relnLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Cs390_thresh_exprKey;
import com.syrerio.itmnp.was.ejb.cmp2.Cs390_thresh_exprLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Cs390_thresh_exprLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Icmp_thresh_exprKey;
import com.syrerio.itmnp.was.ejb.cmp2.Icmp_thresh_exprLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Icmp_thresh_exprLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Snmp_thresh_exprKey;
import com.syrerio.itmnp.was.ejb.cmp2.Snmp_thresh_exprLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Snmp_thresh_exprLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Thresh_grpKey;
import com.syrerio.itmnp.was.ejb.cmp2.Thresh_grpLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Thresh_grpLocalHome;
import com.syrerio.itmnp.was.impl.CS390ThreshExpImpl;
import com.syrerio.itmnp.was.impl.ICMPThreshExpImpl;
import com.syrerio.itmnp.was.impl.SNMPThreshExpImpl;
import com.syrerio.itmnp.was.impl.ThresholdGroupImpl;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.CS390ThreshExp;
import com.syrerio.itmnp.was.value.ICMPThreshExp;
import com.syrerio.itmnp.was.value.SNMPThreshExp;
import com.syrerio.itmnp.was.value.Threshold;
import com.syrerio.itmnp.was.value.ThresholdGroup;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBLocalObject;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.transaction.UserTransaction;

/**
 * Bean implementation class for Enterprise Bean: ThresholdManager
 */
public class ThresholdManagerBean implements SessionBean, RasSBConstants {
    /**
     * Set by setSessionContext and only read back by getSessionContext; no other method in this
     * class uses the context.
     */
    private SessionContext mySessionCtx;

    /**
     * Both loggers are null until ejbCreate runs; every method calls trcLogger.isLoggable on
     * entry, so any call made before ejbCreate fails with a NullPointerException.
     */
    private RASMessageLogger msgLogger = null;
    private RASTraceLogger trcLogger = null;

    private UUIDCreatorHome seqHome = null;

    private UUIDCreator seqNum = null;

    /**
     * Type codes stored in the typ column of Thresh_grp rows and compared with intValue() in the
     * group methods; getAllThresholdGroupsByType uses them to choose which typed finder to run.
     */
    public final static int CS390TYPE = 1;
    public final static int ICMPTYPE = 2;
    public final static int SNMPTYPE = 3;

    /**
     * Written into is_deleted when an expression is created, while the delete methods overwrite
     * is_deleted with the current time, so a row still holding this far-future value has not been
     * marked by a delete method.
     */
    public static final String defaultTs = "9999-01-01 00:00:00.0";

    /**
     * Boxed forms of the type codes, passed to the typed finders of the group home in
     * getAllThresholdGroupsByType.
     */
    public static Integer cs390Type = new Integer(CS390TYPE);
    public static Integer icmpType = new Integer(ICMPTYPE);
    public static Integer snmpType = new Integer(SNMPTYPE);

    /** 
     * ejbCreate method comment; sets up the message and trace loggers.
     */
    public void ejbCreate() throws CreateException {
        // The message and trace loggers are registered under the same component names, and the
        // trace logger is also added to the ItmnpWas group so that group-level trace settings
        // apply to it.
        Manager mgr = Manager.getManager();
        msgLogger = mgr.createRASMessageLogger("Tivoli",
                "ITMNP", "ItmnpWas", ThresholdManagerBean.class.getName());
        trcLogger = mgr.createRASTraceLogger("Tivoli",
                "ITMNP", "ItmnpWas", ThresholdManagerBean.class.getName());
        mgr.addLoggerToGroup(trcLogger, "ItmnpWas");
    }

    /** 
     * ejbActivate method comment.
     */
    public void ejbActivate() {
    }

    /** 
     * ejbPassivate method comment.
     */
    public void ejbPassivate() {
    }

    /** 
     * ejbRemove method comment.
     */
    public void ejbRemove() {
    }

    /**
    * Create a Threshold Group.  If the name alread exists then the type is checked
    * to determine if the group also alread exists;  if so, failure.  Otherwise, 
    * create the group entry.
    *
    * @param	String	name
    * @param	Integer	type
    */
    public ThresholdGroup createThresholdGroup(String name, Integer type) {
        // Looks up every group row with this name and refuses the request if one already has the
        // same type; otherwise it writes a single placeholder row in its own transaction. For
        // example, if name "A" has rows of type 1, a request for ("A", 2) creates a row but ("A",
        // 1) returns null. The returned group holds only the name and type, with no contents.
        ThresholdGroupImpl result = null;
        UserTransaction userTran = null;
        // The initial context is needed later to look up java:comp/UserTransaction for the insert.
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        Thresh_grpLocal thresh = null;
        Thresh_grpLocalHome threshHome = null;
        Collection c = null;
        boolean alreadyExists = false;

        if (trcLogger.isLoggable(4L)) {
            Object[] trcParms = new Object[2];
            trcParms[0] = name;
            trcParms[1] = type;
            trcLogger.entry(4L, this, "createThresholdGroup", trcParms);
        }

        try {
            threshHome = (Thresh_grpLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Thresh_grpLocalHome",
                    Thresh_grpLocalHome.class);
            c = threshHome.findByName(name);
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, "createThresholdGroup", e);
                trcLogger.stackTrace(8L, this, "createThresholdGroup");
            }
        }

        // c stays null only when the home lookup or findByName threw, so the method gives up
        // without trying to insert.
        if (c == null) {
            if (trcLogger.isLoggable(4L)) {
                trcLogger.exit(4L, this, "createThresholdGroup", result);
            }
            return (result);
        }

        // A matching name alone is not a conflict; only a row whose typ equals the requested type
        // counts, and the loop stops at the first such row.
        if (c.size() > 0) { // name already exists..  type?
            alreadyExists = false;
            Iterator i = c.iterator();
            while (i.hasNext() && !alreadyExists) {
                Thresh_grpLocal thr =
                    (Thresh_grpLocal) PortableRemoteObject.narrow(
                        i.next(),
                        Thresh_grpLocal.class);
                // type is unboxed here, so a null type would throw while scanning existing rows of
                // the same name.
                if (thr.getTyp().intValue() == type.intValue())
                    alreadyExists = true;
            }
            if (alreadyExists) {
                System.err.println("ThresholdManagerBean:  Group name/type " +
                    name + "/" + type + " already in use.");
                result = null;
                if (trcLogger.isLoggable(4L)) {
                    trcLogger.exit(4L, this, "createThresholdGroup", result);
                }
                return (result);
            }
        }

        try {
            userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
            userTran.begin();
            // The empty UUID as thresh_id marks a group that has no expressions yet;
            // getThresholdGroupByName and getThresholdGroupByNameAndType skip rows with that id.
            threshHome.create(name, UUID.getEmptyUUID().getString(), type);
            userTran.commit();
            result = new ThresholdGroupImpl(name, type);
            // Clearing the reference after commit tells the block below that nothing needs rolling
            // back.
            userTran = null;
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, "createThresholdGroup", e);
                trcLogger.stackTrace(8L, this, "createThresholdGroup");
            }
        }
        // userTran is still set only when begin, create or commit threw after the lookup, so the
        // partial insert is rolled back; rollback failures are ignored.
        if (userTran != null) {
            try {
                userTran.rollback();
                userTran = null;
            } catch (Exception te) {
            }
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "createThresholdGroup", result);
        }
        return (result);
    }

    /**
    * Create a new SNMP Threshold Expression object.  If the PK already
    * exists then return the existing object without changing the hibernated
    * object.
    *
    * @param	UUID	coll_id - required
    * @param	String	expr - required
    * @param	String	relop (comparision operator)
    * @param	boolean	genEvent
    */
    public SNMPThreshExp createSNMPThreshExp(UUID coll_id, String expr, String relop, boolean genEvent) {

        // Generates a fresh threshold id, inserts the row under the key (new id, coll_id) and
        // fills in operator, event flag and the default is_deleted before committing, all in one
        // transaction. If the insert reports a duplicate key, the stored row is returned
        // unchanged. Any other failure returns null after rolling back.
        SNMPThreshExp result = null;
        Snmp_thresh_exprLocal snmpthresh = null;
        Snmp_thresh_exprLocalHome snmpHome = null;
        Snmp_thresh_exprKey snmpThreshKey = null;
        UserTransaction userTran = null;
        UUID newUUID = null;

        if (trcLogger.isLoggable(4L)) {
            Object[] trcParms = new Object[4];
            trcParms[0] = coll_id;
            trcParms[1] = expr;
            trcParms[2] = relop;
            trcParms[3] = new Boolean(genEvent);
            trcLogger.entry(4L, this, "SNMPThreshExpr", trcParms);
        }
        // expr and coll_id are both required; relop may be null and is stored as given.
        if ((expr != null) && (coll_id != null)) {
            try {
                InitialContext initCtx = EJBHomeFactory.getInitialContext();
                snmpHome =
                    (Snmp_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                        "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_thresh_exprLocalHome",
                        Snmp_thresh_exprLocalHome.class);

                // The key pairs the newly generated id with the collection attribute id, and the
                // duplicate branch below looks up exactly this key.
                newUUID = new UUID();
                snmpThreshKey = new Snmp_thresh_exprKey(newUUID.getString(), coll_id.getString());
                userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                userTran.begin();
                try {
                    snmpthresh = snmpHome.create(newUUID.getString(), coll_id.getString(), expr);
                } catch (DuplicateKeyException dupExcp) {
                    // The failed insert's transaction is rolled back before the lookup, so the
                    // find runs outside it and the existing row's fields are left as they were.
                    userTran.rollback();
                    userTran = null;
                    snmpthresh = snmpHome.findByPrimaryKey(snmpThreshKey);
                    result = constructSnmpThreshExpr(snmpthresh);
                    if (trcLogger.isLoggable(4L)) {
                        trcLogger.exit(4L, this, "createSnmpThreshExpr", result);
                    }
                    return result;
                }
                // These setters run in the same transaction as the create, so the commit writes
                // the row with all its fields at once.
                snmpthresh.setExpr_value(expr);
                snmpthresh.setExpr_oper(relop);
                if (genEvent) {
                    // The event flag is stored as the string "1" or "0"; constructSnmpThreshExpr
                    // maps "1" back to true and any other value to false.
                    snmpthresh.setGen_event("1");
                }              else
                    snmpthresh.setGen_event("0");
                // New rows start with the defaultTs value in is_deleted, which the delete methods
                // later replace with the current time.
                Timestamp ts = Timestamp.valueOf(defaultTs);
                snmpthresh.setIs_deleted(ts);
                userTran.commit();
                userTran = null;
                // The value object is built from the entity after commit, so it carries the key
                // fields as stored.
                result = constructSnmpThreshExpr(snmpthresh);
            } catch (HomeFactoryException ex) {
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L, this, "createSnmpAttr", ex);
                    trcLogger.stackTrace(8L, this, "createSnmpAttr");
                }
            } catch (Exception e) {
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L, this, "createSnmpAttr", e);
                    trcLogger.stackTrace(8L, this, "createSnmpAttr");
                }
            }
            // Reached with a live transaction only after an exception following begin; the insert
            // is undone and result stays null.
            if (userTran != null) {
                try {
                    userTran.rollback();
                    userTran = null;
                } catch (Exception te) {
                }
            }
            if (trcLogger.isLoggable(4L)) {
                trcLogger.exit(4L, this, "createSnmpAttr", result);
            }
        } else {
            // The null-argument path returns before the trace exit call.
            System.err.println(
                "ThresholdManagerBean:  Null parms for createSNMPThreshExpr, expr=  " + expr + " coll_id : " + coll_id);
            return null;
        }
        return (result);
    }

    /**
     * Create a new ICMP Threshold Expression object.  If the PK already
     * exists then return the existing object without changing the hibernated
     * object.
     *
     * @param	UUID	coll_id - required
     * @param	String	expr - required
     * @param	String	relop (comparision operator)
     * @param	boolean	genEvent
     */
    public ICMPThreshExp createICMPThreshExp(UUID coll_id, String expr, String relop, boolean genEvent) {

        // Same steps as createSNMPThreshExp, against the ICMP expression home: fresh id, insert
        // keyed by (new id, coll_id), default is_deleted, "1"/"0" event flag, and the stored row
        // returned unchanged on a duplicate key.
        ICMPThreshExp result = null;
        Icmp_thresh_exprLocal icmpthresh = null;
        Icmp_thresh_exprLocalHome icmpHome = null;
        Icmp_thresh_exprKey icmpThreshKey = null;
        UserTransaction userTran = null;
        UUID newUUID = null;

        if (trcLogger.isLoggable(4L)) {
            Object[] trcParms = new Object[4];
            trcParms[0] = coll_id;
            trcParms[1] = expr;
            trcParms[2] = relop;
            trcParms[3] = new Boolean(genEvent);
            trcLogger.entry(4L, this, "createICMPThreshExp", trcParms);
        }
        // expr and coll_id are required; relop is stored as given, including null.
        if ((expr != null) && (coll_id != null)) {
            try {
                InitialContext initCtx = EJBHomeFactory.getInitialContext();
                icmpHome =
                    (Icmp_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                        "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_thresh_exprLocalHome",
                        Icmp_thresh_exprLocalHome.class);

                newUUID = new UUID();
                icmpThreshKey = new Icmp_thresh_exprKey(newUUID.getString(), coll_id.getString());
                userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                userTran.begin();
                try {
                    icmpthresh = icmpHome.create(newUUID.getString(), coll_id.getString(), expr);
                } catch (DuplicateKeyException dupExcp) {
                    // The transaction is rolled back before findByPrimaryKey, so the existing ICMP
                    // row is returned unmodified.
                    userTran.rollback();
                    userTran = null;
                    icmpthresh = icmpHome.findByPrimaryKey(icmpThreshKey);
                    result = constructIcmpThreshExpr(icmpthresh);
                    if (trcLogger.isLoggable(4L)) {
                        trcLogger.exit(4L, this, "createIcmpThreshExpr", result);
                    }
                    return result;
                }
                icmpthresh.setExpr_value(expr);
                icmpthresh.setExpr_oper(relop);
                if (genEvent) {
                    icmpthresh.setGen_event("1");
                }              else
                    icmpthresh.setGen_event("0");
                // Marks the new ICMP row with the far-future default in is_deleted.
                Timestamp ts = Timestamp.valueOf(defaultTs);
                icmpthresh.setIs_deleted(ts);
                userTran.commit();
                userTran = null;
                result = constructIcmpThreshExpr(icmpthresh);
            } catch (HomeFactoryException ex) {
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L, this, "createICMPThreshExpr", ex);
                    trcLogger.stackTrace(8L, this, "createICMPThreshExpr");
                }
            } catch (Exception e) {
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L, this, "createICMPThreshExpr", e);
                    trcLogger.stackTrace(8L, this, "createICMPThreshExpr");
                }
            }
            // Any failure after begin leaves userTran set, so the ICMP insert is rolled back here
            // and null is returned.
            if (userTran != null) {
                try {
                    userTran.rollback();
                    userTran = null;
                } catch (Exception te) {
                }
            }
            if (trcLogger.isLoggable(4L)) {
                trcLogger.exit(4L, this, "createICMPThreshExpr", result);
            }
        } else {
            System.err.println(
                "ThresholdManagerBean:  Null parms for createICMPThreshExp, expr=  " + expr + " coll_id : " + coll_id);
            return null;
        }
        return (result);
    }

    /**
     * Create a new CS390 Threshold Expression object.  If the PK already
     * exists then return the existing object without changing the hibernated
     * object.
     *
     * @param	UUID	coll_id - required
     * @param	String	expr - required
     * @param	String	relop (comparision operator)
     * @param	boolean	genEvent
     */
    public CS390ThreshExp createCS390ThreshExp(UUID coll_id, String expr, String relop, boolean genEvent) {

        // Same steps as createSNMPThreshExp, against the CS390 expression home: insert under (new
        // id, coll_id), fill in operator, event flag and default is_deleted, commit, and on a
        // duplicate key return the stored row untouched.
        CS390ThreshExp result = null;
        Cs390_thresh_exprLocal cs390thresh = null;
        Cs390_thresh_exprLocalHome cs390Home = null;
        Cs390_thresh_exprKey cs390ThreshKey = null;
        UserTransaction userTran = null;
        UUID newUUID = null;

        if (trcLogger.isLoggable(4L)) {
            Object[] trcParms = new Object[4];
            trcParms[0] = coll_id;
            trcParms[1] = expr;
            trcParms[2] = relop;
            trcParms[3] = new Boolean(genEvent);
            trcLogger.entry(4L, this, "createCS390ThreshExp", trcParms);
        }
        if ((expr != null) && (coll_id != null)) {
            try {
                InitialContext initCtx = EJBHomeFactory.getInitialContext();
                cs390Home =
                    (Cs390_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                        "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_thresh_exprLocalHome",
                        Cs390_thresh_exprLocalHome.class);

                newUUID = new UUID();
                cs390ThreshKey = new Cs390_thresh_exprKey(newUUID.getString(), coll_id.getString());
                userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                userTran.begin();
                try {
                    cs390thresh = cs390Home.create(newUUID.getString(), coll_id.getString(), expr);
                } catch (DuplicateKeyException dupExcp) {
                    // On a duplicate key the rolled-back transaction is discarded and the existing
                    // CS390 row is read and converted unchanged.
                    userTran.rollback();
                    userTran = null;
                    cs390thresh = cs390Home.findByPrimaryKey(cs390ThreshKey);
                    result = constructCs390ThreshExpr(cs390thresh);
                    if (trcLogger.isLoggable(4L)) {
                        trcLogger.exit(4L, this, "createCs390ThreshExpr", result);
                    }
                    return result;
                }
                cs390thresh.setExpr_value(expr);
                cs390thresh.setExpr_oper(relop);
                if (genEvent) {
                    cs390thresh.setGen_event("1");
                }              else
                    cs390thresh.setGen_event("0");
                // New CS390 rows get the defaultTs sentinel in is_deleted, like the other two
                // expression types.
                Timestamp ts = Timestamp.valueOf(defaultTs);
                cs390thresh.setIs_deleted(ts);
                userTran.commit();
                userTran = null;
                result = constructCs390ThreshExpr(cs390thresh);
            } catch (HomeFactoryException ex) {
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L, this, "createCs390ThreshExpr", ex);
                    trcLogger.stackTrace(8L, this, "createCs390ThreshExpr");
                }
            } catch (Exception e) {
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L, this, "createCs390ThreshExpr", e);
                    trcLogger.stackTrace(8L, this, "createCs390ThreshExpr");
                }
            }
            // A failure after begin leaves the CS390 insert uncommitted; it is rolled back and
            // result stays null.
            if (userTran != null) {
                try {
                    userTran.rollback();
                    userTran = null;
                } catch (Exception te) {
                }
            }
            if (trcLogger.isLoggable(4L)) {
                trcLogger.exit(4L, this, "createCs390ThreshExpr", result);
            }
        } else {
            System.err.println(
                "ThresholdManagerBean:  Null parms for createCS390ThreshExp, expr=  "
                    + expr
                    + " coll_id : "
                    + coll_id);
            return null;
        }
        return (result);
    }

    /**
     * This method updates the threshold group. This method will only use the
     * configuration manager if anything in the table has changed.
     */
    public ThresholdGroup update(ThresholdGroup threshGroup) {
        // Saves each member expression through update(Threshold), then compares the incoming group
        // with the stored one of the same name and type. If they differ, it notifies the
        // configuration manager and rewrites that group's rows. It always returns the argument it
        // was given, not a fresh read of the stored group.
        UserTransaction userTran = null;
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        Iterator i = null;
        Thresh_grpLocal thresh = null;
        Thresh_grpLocalHome threshHome = null;
        Thresh_grpKey key;

        ThresholdGroup existingGrp;
        String name = null;
        Integer intype = null;
        String s;
        // String ids of the incoming members, collected so that one group row can be created per
        // member.
        Vector inIDs = new Vector();
        Vector existingIDs = new Vector();
        Vector v = null;
        ConfigurationManager cm = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "updateThresholdGroup", threshGroup);
        }

        try {
            /*
                 * First make sure the incoming threshold groups is in the database.  If it is
                 * the same as what exists, then there is no need to do anything.
                 */
            cm = EJBHomeHelper.getConfigurationManager();
            name = threshGroup.getName();
            intype = threshGroup.getType();
            v = threshGroup.getContents();
            UUID id;
            // Each member goes through update(Threshold), which writes only when the stored
            // expression differs and does nothing when no row with that key exists, so members
            // must already be stored as expressions.
            i = v.iterator();
            while (i.hasNext()) {
                Threshold thresholdValue = (Threshold) i.next();
                id = thresholdValue.getID();
                inIDs.add(id.getString());
                update(thresholdValue);
            }

            // Now check against the existing group
            existingGrp = getThresholdGroupByNameAndType(name, intype);
            if (existingGrp != null && existingGrp.equals(threshGroup)) {
                // An equal group returns here, before the configuration manager is called and
                // before the trace exit call.
                return threshGroup;
            }

            // The configuration manager is called before any group row is touched; if it throws,
            // the outer catch skips the whole rewrite, though the empty-group block below still
            // runs.
            cm.updateConfiguration(threshGroup);

            threshHome =
                (Thresh_grpLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Thresh_grpLocalHome",
                    Thresh_grpLocalHome.class);
            Collection groupContents = threshHome.findByName(name);
            i = groupContents.iterator();
            while (i.hasNext()) {
                thresh =
                    (Thresh_grpLocal) PortableRemoteObject.narrow(
                        i.next(),
                        Thresh_grpLocal.class);
                // Only rows of the same type are removed, so a group with the same name but
                // another type keeps its rows.
                if (thresh.getTyp().intValue() == intype.intValue()) {
                    // Each removal runs in its own transaction; a failure rolls back that one
                    // removal and the loop moves on to the next row.
                    try {
                        userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                        userTran.begin();
                        ((EJBLocalObject) thresh).remove();
                        userTran.commit();
                        userTran = null;
                    } catch (Exception excp) {
                        if (userTran != null) {
                            try {
                                userTran.rollback();
                            } catch (Exception te) {
                            }
                        }
                        userTran = null;
                        if (trcLogger.isLoggable(8L)) {
                            trcLogger.exception(8L, this, "update", excp);
                            trcLogger.stackTrace(8L, this, "update");
                        }
                    }

                }
            }

            while (i.hasNext()) {
                thresh =
                    (Thresh_grpLocal) PortableRemoteObject.narrow(
                        i.next(),
                        Thresh_grpLocal.class);
                if (thresh.getTyp().intValue() == intype.intValue()) {
                    key = (Thresh_grpKey) ((EJBLocalObject) thresh).getPrimaryKey();
                    s = key.thresh_id;
                    existingIDs.add(s);
                }
            }
            // Every incoming id not found in existingIDs gets a new row (name, id, type). Each
            // insert has its own transaction, so one failing insert does not undo the others.
            i = inIDs.iterator();
            while (i.hasNext()) {
                s = (String) i.next();
                if (!existingIDs.contains(s)) {
                    try {
                        userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                        userTran.begin();
                        threshHome.create(name, s, intype);
                        userTran.commit();
                        userTran = null;
                    } catch (Exception excp) {
                        if (trcLogger.isLoggable(8L)) {
                            trcLogger.exception(8L, this, "updateThresholdGroup", excp);
                            trcLogger.stackTrace(8L, this, "updateThresholdGroup");
                        }
                        if (userTran != null) {
                            try {
                                userTran.rollback();
                            } catch (Exception te) {
                            }
                            userTran = null;
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, "updateThresholdGroup", e);
                trcLogger.stackTrace(8L, this, "updateThresholdGroup");
            }
        }

        // A group with no members still needs a row, so the empty-UUID placeholder is written. For
        // example, group "G" of type 2 with no expressions ends up as the single row (G, empty
        // UUID, 2). The home is fetched again because the block above may have failed before
        // assigning it.
        try {
            v = threshGroup.getContents();
            if (v.isEmpty()) {
                threshHome =
                    (Thresh_grpLocalHome) EJBHomeFactory.getLocalHome(
                        "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Thresh_grpLocalHome",
                        Thresh_grpLocalHome.class);
                userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                userTran.begin();
                threshHome.create(name, UUID.getEmptyUUID().getString(), intype);
                userTran.commit();
                userTran = null;
            }
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, "updateThresholdGroup", e);
                trcLogger.stackTrace(8L, this, "updateThresholdGroup");
            }
            if (userTran != null) {
                try {
                    userTran.rollback();
                    userTran = null;
                } catch (Exception te) {
                }
            }
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "updateThresholdGroup", threshGroup);
        }
        // The caller's object is returned unchanged, whatever happened to the rows.
        return threshGroup;
    }

    /**
     * update
     * 
     * This method will check the Threshold expression against the database and will
     * perform an update on the hibernated object if a difference is detected.
     *
     * @param newThresh Threshold
     */
    public Threshold update(Threshold newThresh) {
        // Picks the home and key that match the runtime type of newThresh and reads the stored row
        // inside a transaction. It writes only when the stored value object differs from the
        // incoming one. The result is the stored object when nothing changed, a fresh conversion
        // after a write, and null when the row is missing or any step fails.
        Threshold result = null;
        Icmp_thresh_exprLocal icmpthresh = null;
        Icmp_thresh_exprLocalHome icmpHome = null;
        Icmp_thresh_exprKey icmpThreshKey = null;

        Snmp_thresh_exprLocal snmpthresh = null;
        Snmp_thresh_exprLocalHome snmpHome = null;
        Snmp_thresh_exprKey snmpThreshKey = null;

        Cs390_thresh_exprLocal cs390thresh = null;
        Cs390_thresh_exprLocalHome cs390Home = null;
        Cs390_thresh_exprKey cs390ThreshKey = null;
        UserTransaction userTran = null;
        UUID newUUID = null;

        CS390ThreshExp oldCs390Thresh = null;
        SNMPThreshExp oldSnmpThresh = null;
        ICMPThreshExp oldIcmpThresh = null;

        ICMPThreshExp ithresh = null;
        SNMPThreshExp sthresh = null;
        CS390ThreshExp cthresh = null;

        if (trcLogger.isLoggable(4L))
            {
                trcLogger.entry(4L, this, "updateThreshold", newThresh);
            }
        // A null threshold is reported on standard error and null is returned without trace exit.
        if ((newThresh != null))
            {
                try
                    { 
                        InitialContext initCtx = EJBHomeFactory.getInitialContext();
                        // The key is built from the incoming object's own id and collection
                        // attribute id, so both must be set. A Threshold of none of the three
                        // types gets no home or key, and result stays null.
                        if ((newThresh instanceof ICMPThreshExp))
                            {
                                icmpHome =
                                    (Icmp_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                                                                                            "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_thresh_exprLocalHome",
                                                                                            Icmp_thresh_exprLocalHome.class);
                                icmpThreshKey = new Icmp_thresh_exprKey(newThresh.getID().getString(), newThresh.getColl_AttrID().getString());
                            }
                        else if ((newThresh instanceof SNMPThreshExp))
                            {
                                snmpHome =
                                    (Snmp_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                                                                                            "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_thresh_exprLocalHome",
                                                                                            Snmp_thresh_exprLocalHome.class);
                                snmpThreshKey = new Snmp_thresh_exprKey(newThresh.getID().getString(), newThresh.getColl_AttrID().getString());
                            }
                        else if ((newThresh instanceof CS390ThreshExp))
                            {
                                cs390Home =
                                    (Cs390_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                                                                                             "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_thresh_exprLocalHome",
                                                                                             Cs390_thresh_exprLocalHome.class);
                                cs390ThreshKey =
                                    new Cs390_thresh_exprKey(newThresh.getID().getString(), newThresh.getColl_AttrID().getString());
                            }
			
                        userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                        userTran.begin();
			
                        // check to see if the object exists
                        try
                            {
                                // Only one branch runs; findByPrimaryKey throws
                                // ObjectNotFoundException when no row has that key, which is
                                // handled just below.
                                if ((newThresh instanceof ICMPThreshExp))
                                    icmpthresh = icmpHome.findByPrimaryKey(icmpThreshKey);
                                else if ((newThresh instanceof SNMPThreshExp))
                                    snmpthresh = snmpHome.findByPrimaryKey(snmpThreshKey);
                                else if ((newThresh instanceof CS390ThreshExp))
                                    cs390thresh = cs390Home.findByPrimaryKey(cs390ThreshKey);
                            }
                        catch (ObjectNotFoundException eNF)
                            {
                                // Nothing has been written yet, so rolling back simply ends the
                                // transaction before returning null.
                                userTran.rollback();
                                userTran = null;
                                result = null;
                                if (trcLogger.isLoggable(4L))
                                    {
                                        trcLogger.exit(4L, this, "updateThreshold", result);
                                    }
                                return result;
                            }

                        // it exists, so check to see if it is different

                        if ((newThresh instanceof ICMPThreshExp))
                            oldIcmpThresh = constructIcmpThreshExpr(icmpthresh);
                        else if ((newThresh instanceof SNMPThreshExp))
                            oldSnmpThresh = constructSnmpThreshExpr(snmpthresh);
                        else if ((newThresh instanceof CS390ThreshExp))
                            oldCs390Thresh = constructCs390ThreshExpr(cs390thresh);

                        // Only the old object of the matching type is non-null, so the chain
                        // effectively compares newThresh with that one; the other two comparisons
                        // are against null.
                        if (newThresh.equals(oldIcmpThresh) == true)
                            {
                                // An equal stored value means nothing needs writing, so the
                                // transaction is rolled back and the stored object is returned.
                                userTran.rollback();
                                userTran = null;
                                result = oldIcmpThresh;
                                if (trcLogger.isLoggable(4L))
                                    {
                                        trcLogger.exit(4L, this, "updateThreshold", result);
                                    }
                                return result;
                            }
                        else if (newThresh.equals(oldSnmpThresh) == true)
                            {
                                userTran.rollback();
                                userTran = null;
                                result = oldSnmpThresh;
                                if (trcLogger.isLoggable(4L))
                                    {
                                        trcLogger.exit(4L, this, "updateThreshold", result);
                                    }
                                return result;
                            }
                        else if (newThresh.equals(oldCs390Thresh) == true)
                            {
                                userTran.rollback();
                                userTran = null;
                                result = oldCs390Thresh;
                                if (trcLogger.isLoggable(4L))
                                    {
                                        trcLogger.exit(4L, this, "updateThreshold", result);
                                    }
                                return result;
                            }

                        // now finally know we must perform the update
                        if ((newThresh instanceof ICMPThreshExp))
                            {
                                ithresh = (ICMPThreshExp) newThresh;
                                icmpthresh.setExpr_value(ithresh.getExpression());
                                icmpthresh.setExpr_oper(ithresh.getRelationalOperator());
                                // is_deleted is copied from the incoming object as well, so an
                                // update can also replace the deletion timestamp set by a delete
                                // method.
                                icmpthresh.setIs_deleted(ithresh.getIs_deleted());
                                if (ithresh.getGenEvent() == true)
                                    icmpthresh.setGen_event("1");
                                else
                                    icmpthresh.setGen_event("0");
                                // The result is converted from the entity after the setters, so it
                                // shows the values about to be committed.
                                result = constructIcmpThreshExpr(icmpthresh);
                            }
                        else if ((newThresh instanceof SNMPThreshExp))
                            {
                                sthresh = (SNMPThreshExp) newThresh;
                                snmpthresh.setExpr_value(sthresh.getExpression());
                                snmpthresh.setExpr_oper(sthresh.getRelationalOperator());
                                snmpthresh.setIs_deleted(sthresh.getIs_deleted());
                                if (sthresh.getGenEvent() == true)
                                    snmpthresh.setGen_event("1");
                                else
                                    snmpthresh.setGen_event("0");
                                result = constructSnmpThreshExpr(snmpthresh);
                            }
                        else if ((newThresh instanceof CS390ThreshExp))
                            {
                                cthresh = (CS390ThreshExp) newThresh;
                                cs390thresh.setExpr_value(cthresh.getExpression());
                                cs390thresh.setExpr_oper(cthresh.getRelationalOperator());
                                cs390thresh.setIs_deleted(cthresh.getIs_deleted());
                                if (cthresh.getGenEvent() == true)
                                    cs390thresh.setGen_event("1");
                                else
                                    cs390thresh.setGen_event("0");
                                result = constructCs390ThreshExpr(cs390thresh);
                            }
                        // Commits the field changes for whichever of the three expression types
                        // was updated.
                        userTran.commit();
                        userTran = null;
                    } catch (HomeFactoryException ex)
                        {
                            if (trcLogger.isLoggable(8L))
                                {
                                    trcLogger.exception(8L, this, "updateThreshold", ex);
                                    trcLogger.stackTrace(8L, this, "updateThreshold");
                                }
                        }
                catch (java.lang.ClassCastException ce)
                    {
                        if (trcLogger.isLoggable(8L))
                            {
                                trcLogger.exception(8L, this, "updateThreshold", ce);
                                trcLogger.stackTrace(8L, this, "updateThreshold");
                            }
                    }
                catch (Exception e)
                    {
                        if (trcLogger.isLoggable(8L))
                            {
                                trcLogger.exception(8L, this, "updateThreshold", e);
                                trcLogger.stackTrace(8L, this, "updateThreshold");
                            }
                    }
                // userTran is still set only when an exception struck after begin; any result
                // already built is discarded and the changes are rolled back.
                if (userTran != null)
                    {
                        result = null;
                        try
                            {
                                userTran.rollback();
                                userTran = null;
                            }
                        catch (Exception te)
                            {
                            }
                    }
                if (trcLogger.isLoggable(4L))
                    {
                        trcLogger.exit(4L, this, "updateThreshold", result);
                    }
            }
        else
            {
                System.err.println("ThresholdManagerBean:  Null parms for updateThresh, threshold=  " + newThresh);
                return null;
            }
        return result;
    }

    /**
    * Create a CS390ThreshExpression object from the Cs390_thresh_exprLocal
    * object.
    *
    * @param	Cs390_thresh_exprLocal thresh
    */
    private CS390ThreshExp constructCs390ThreshExpr(Cs390_thresh_exprLocal thresh) throws Exception {

        // Builds a CS390 value object from the entity's primary key (thresh_id and col_attr_id,
        // each wrapped in a UUID) and its column values. Errors propagate to the caller through
        // the throws clause.
        CS390ThreshExpImpl result = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "constructCs390ThreshExp", thresh);
        }

        Cs390_thresh_exprKey key = (Cs390_thresh_exprKey) ((EJBLocalObject) thresh).getPrimaryKey();

        // A null key returns null before the trace exit call.
        if (key == null) {
            return null;
        }

        result = new CS390ThreshExpImpl(new UUID(key.thresh_id));
        result.setColl_AttrID(new UUID(key.col_attr_id));
        result.setExpression(thresh.getExpr_value());
        result.setRelationalOperator(thresh.getExpr_oper());
        result.setIs_deleted(thresh.getIs_deleted());
        // Only the stored string "1" gives true. A null gen_event column throws a
        // NullPointerException here, which reaches the caller.
        if (thresh.getGen_event().equals("1"))
            result.setGenEvent(true);
        else
            result.setGenEvent(false);
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "constructCs390ThreshExpr", result);
        }
        return (result);
    }

    /**
    * Create a SNMPThreshExpression object from the Snmp_thresh_exprLocal
    * object.
    *
    * @param	Snmp_thresh_exprLocal thresh
    */
    private SNMPThreshExp constructSnmpThreshExpr(Snmp_thresh_exprLocal thresh) throws Exception {

        // Same conversion as constructCs390ThreshExpr for SNMP rows: the key supplies the two ids,
        // and the columns supply expression, operator, is_deleted and the event flag.
        SNMPThreshExpImpl result = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "constructSnmpThreshExp", thresh);
        }

        Snmp_thresh_exprKey key = (Snmp_thresh_exprKey) ((EJBLocalObject) thresh).getPrimaryKey();

        if (key == null) {
            return null;
        }

        result = new SNMPThreshExpImpl(new UUID(key.thresh_id));
        result.setColl_AttrID(new UUID(key.col_attr_id));
        result.setExpression(thresh.getExpr_value());
        result.setRelationalOperator(thresh.getExpr_oper());
        result.setIs_deleted(thresh.getIs_deleted());
        // "1" maps to true and any other non-null string to false; a null column throws.
        if (thresh.getGen_event().equals("1"))
            result.setGenEvent(true);
        else
            result.setGenEvent(false);
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "constructSnmpThreshExpr", result);
        }
        return (result);
    }

    /**
     * Create a ICMPThreshExpression object from the Icmp_thresh_exprLocal
     * object.
     *
     * @param	Icmp_thresh_exprLocal thresh
     */
    private ICMPThreshExp constructIcmpThreshExpr(Icmp_thresh_exprLocal thresh) throws Exception {

        // Same conversion as constructCs390ThreshExpr for ICMP rows, building an ICMPThreshExpImpl
        // from the key ids and column values.
        ICMPThreshExpImpl result = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "constructIcmpThreshExp", thresh);
        }

        Icmp_thresh_exprKey key = (Icmp_thresh_exprKey) ((EJBLocalObject) thresh).getPrimaryKey();

        if (key == null) {
            return null;
        }

        result = new ICMPThreshExpImpl(new UUID(key.thresh_id));
        result.setColl_AttrID(new UUID(key.col_attr_id));
        result.setExpression(thresh.getExpr_value());
        result.setRelationalOperator(thresh.getExpr_oper());
        result.setIs_deleted(thresh.getIs_deleted());
        // The event flag is read back from the "1"/"0" string written by the create and update
        // methods.
        if (thresh.getGen_event().equals("1"))
            result.setGenEvent(true);
        else
            result.setGenEvent(false);
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "constructIcmpThreshExpr", result);
        }
        return (result);
    }

    /**
    * Create a ThresholdGroup object from the Thresh_grpLocal object.
    *
    * @param    Thresh_grpLocal thresh
    *
    * @exception    Exception
    */
    private ThresholdGroup constructThreshGroup(Thresh_grpLocal thresh) throws Exception {

        // Builds a group value from a Thresh_grp row using only the key's name and the row's typ;
        // no expressions are attached, unlike getThresholdGroupByName.
        ThresholdGroupImpl result = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "constructThreshGroup", thresh);
        }

        Thresh_grpKey key = (Thresh_grpKey) ((EJBLocalObject) thresh).getPrimaryKey();

        if (key == null) {
            return null;
        }

        result = new ThresholdGroupImpl(key.getName(), thresh.getTyp());

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "constructThreshGroup", result);
        }

        return (result);
    }

    /**
    * deleteCS390Threshold sets the is_deleted field of every CS390 expression to the
    * current time and removes the matching threshold group and relation rows.
    */
    public boolean deleteCS390Threshold() {
        // Marks every CS390 expression by setting is_deleted to now and removes the group and
        // relation rows linked to it. The expression rows themselves are not removed. The method
        // returns true if, in any pass, the relation-by-id delete or the group-by-id delete
        // reported success; the by-group-name result does not affect it.
        boolean result = false;
        CS390ThreshExp cs390 = null;
        Cs390_thresh_exprLocal cs390thresh = null;
        Cs390_thresh_exprLocalHome cs390Home = null;
        Cs390_thresh_exprKey threshKey = null;
        Iterator i = null;
        String idStr;
        Vector s = new Vector();
        boolean delete_threshGrpById = false;
        boolean delete_colthreshReln = false;
        boolean delete_threshRelnByGrpName = false;
        String grpName;
        Vector grpvec = new Vector();
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "deleteCS390Threshold");
        }
        try {
            EJBHomeFactory.getInitialContext();

            cs390Home =
                (Cs390_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_thresh_exprLocalHome",
                    Cs390_thresh_exprLocalHome.class);
            // If the home lookup or findAll throws, i stays null and the method returns false
            // without marking anything.
            Collection contents = cs390Home.findAll();
            i = contents.iterator();
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, "deleteCS390Threshold", e);
                trcLogger.stackTrace(8L, this, "deleteCS390Threshold");
            }
        }
        if (i != null) {
            while (i.hasNext() == true) {
                try {
                    cs390thresh =
                        (Cs390_thresh_exprLocal) PortableRemoteObject.narrow(
                            i.next(),
                            Cs390_thresh_exprLocal.class);
                    // The timestamp is written directly on the entity, outside any UserTransaction
                    // begun in this method.
                    cs390thresh.setIs_deleted(new Timestamp(new Date().getTime()));
                    threshKey = (Cs390_thresh_exprKey) ((EJBLocalObject) cs390thresh).getPrimaryKey();
                    idStr = threshKey.thresh_id;
                    // s and grpvec grow with each pass, so each delete call below receives every
                    // id and group name seen so far; rows removed in earlier passes simply no
                    // longer match. For three expressions a, b and c, the third pass passes [a, b,
                    // c].
                    s.add(idStr);
                    // The group name has to be read before deleteThresholdGroupByID removes the
                    // group rows, because the lookup goes through Thresh_grp. A null name, for an
                    // expression in no group, is still added to grpvec.
                    grpName = getThresholdGroupNameByID(idStr);
                    grpvec.add(grpName);
                    delete_colthreshReln = deleteColThreshRelnByID(s);
                    delete_threshRelnByGrpName = deleteColThreshRelnByGroupName(grpvec);
                    delete_threshGrpById = deleteThresholdGroupByID(s);
                    if (delete_colthreshReln || delete_threshGrpById)
                        result = true;
                } catch (Exception e) {
                    if (trcLogger.isLoggable(8L)) {
                        trcLogger.exception(8L, this, "getDeletedCS390Threshold", e);
                        trcLogger.stackTrace(8L, this, "getDeletedCS390Threshold");
                    }
                }
            }
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "deleteCS390Threshold");
        }
        return result;
    }

    /**
    * deleteSNMPThreshold sets the is_deleted field of every SNMP expression to the
    * current time and removes the matching threshold group and relation rows.
    */
    public boolean deleteSNMPThreshold() {
        // Same steps as deleteCS390Threshold for SNMP expressions: mark each row's is_deleted with
        // the current time, collect its id and group name, and remove the matching relation and
        // group rows. It returns true if a by-id relation delete or group delete succeeded in any
        // pass.
        boolean result = false;
        SNMPThreshExp snmp = null;
        Snmp_thresh_exprLocal snmpthresh = null;
        Snmp_thresh_exprLocalHome snmpHome = null;
        Snmp_thresh_exprKey threshKey = null;
        Iterator i = null;
        String idStr;
        Vector s = new Vector();
        String grpName;
        Vector grpvec = new Vector();
        boolean delete_threshGrpById = false;
        boolean delete_colthreshReln = false;
        boolean delete_threshRelnByGrpName = false;
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "deleteSNMPThreshold");
        }
        try {
            EJBHomeFactory.getInitialContext();

            snmpHome =
                (Snmp_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_thresh_exprLocalHome",
                    Snmp_thresh_exprLocalHome.class);
            // A failed lookup leaves i null, so no row is marked and false is returned.
            Collection contents = snmpHome.findAll();
            i = contents.iterator();
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, "deleteSNMPThreshold", e);
                trcLogger.stackTrace(8L, this, "deleteSNMPThreshold");
            }
        }
        if (i != null) {
            while (i.hasNext() == true) {
                try {
                    snmpthresh =
                        (Snmp_thresh_exprLocal) PortableRemoteObject.narrow(
                            i.next(),
                            Snmp_thresh_exprLocal.class);
                    snmpthresh.setIs_deleted(new Timestamp(new Date().getTime()));
                    threshKey = (Snmp_thresh_exprKey) ((EJBLocalObject) snmpthresh).getPrimaryKey();
                    idStr = threshKey.thresh_id;
                    s.add(idStr);
                    // The name is captured before the group rows for this id are removed two calls
                    // later, which is why the by-name relation delete still has names to match.
                    grpName = getThresholdGroupNameByID(idStr);
                    grpvec.add(grpName);
                    delete_colthreshReln = deleteColThreshRelnByID(s);
                    delete_threshGrpById = deleteThresholdGroupByID(s);
                    delete_threshRelnByGrpName = deleteColThreshRelnByGroupName(grpvec);
                    if (delete_colthreshReln || delete_threshGrpById)
                        result = true;
                } catch (Exception e) {
                    if (trcLogger.isLoggable(8L)) {
                        trcLogger.exception(8L, this, "deleteSNMPThreshold", e);
                        trcLogger.stackTrace(8L, this, "deleteSNMPThreshold");
                    }
                }
            }
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "deleteSNMPThreshold");
        }
        return result;
    }

    /**
     * deleteICMPThreshold sets the is_deleted field of every ICMP expression to the
     * current time and removes the matching threshold group and relation rows.
     */
    public boolean deleteICMPThreshold() {
        // Same steps as deleteCS390Threshold for ICMP expressions: each row is marked with the
        // current time and its linked relation and group rows are removed. The expression rows
        // stay in place.
        boolean result = false;
        ICMPThreshExp icmp = null;
        Icmp_thresh_exprLocal icmpthresh = null;
        Icmp_thresh_exprLocalHome icmpHome = null;
        Icmp_thresh_exprKey threshKey = null;
        Iterator i = null;
        String idStr;
        Vector s = new Vector();
        String grpName;
        Vector grpvec = new Vector();
        boolean delete_threshGrpById = false;
        boolean delete_colthreshReln = false;
        boolean delete_threshRelnByGrpName = false;
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "deleteICMPThreshold");
        }
        try {
            EJBHomeFactory.getInitialContext();

            icmpHome =
                (Icmp_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_thresh_exprLocalHome",
                    Icmp_thresh_exprLocalHome.class);
            // findAll returns every ICMP row, including rows already marked by an earlier call,
            // which get a new timestamp.
            Collection contents = icmpHome.findAll();
            i = contents.iterator();
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, "deleteICMPThreshold", e);
                trcLogger.stackTrace(8L, this, "deleteICMPThreshold");
            }
        }
        if (i != null) {
            while (i.hasNext() == true) {
                try {
                    icmpthresh =
                        (Icmp_thresh_exprLocal) PortableRemoteObject.narrow(
                            i.next(),
                            Icmp_thresh_exprLocal.class);
                    icmpthresh.setIs_deleted(new Timestamp(new Date().getTime()));
                    threshKey = (Icmp_thresh_exprKey) ((EJBLocalObject) icmpthresh).getPrimaryKey();
                    idStr = threshKey.thresh_id;
                    s.add(idStr);
                    // The name is read while the group row still exists; deleteThresholdGroupByID
                    // below removes it.
                    grpName = getThresholdGroupNameByID(idStr);
                    grpvec.add(grpName);
                    delete_colthreshReln = deleteColThreshRelnByID(s);
                    delete_threshGrpById = deleteThresholdGroupByID(s);
                    delete_threshRelnByGrpName = deleteColThreshRelnByGroupName(grpvec);
                    if (delete_colthreshReln || delete_threshGrpById)
                        result = true;
                } catch (Exception e) {
                    if (trcLogger.isLoggable(8L)) {
                        trcLogger.exception(8L, this, "deleteICMPThreshold", e);
                        trcLogger.stackTrace(8L, this, "deleteICMPThreshold");
                    }
                }
            }
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "deleteICMPThreshold");
        }
        return result;
    }

    /**
    * Removes the Thresh_grp rows whose threshold id is in the given vector.
    */
    private boolean deleteThresholdGroupByID(Vector inputVec) {

        // Scans every Thresh_grp row and removes, each in its own transaction, those whose
        // thresh_id is in inputVec. result is reset before each removal, so it reports only the
        // last matching removal. For example, if the first of two matches is removed and the
        // second fails, false is returned.
        boolean result = false;
        Thresh_grpKey threshKey = null;
        Thresh_grpLocal thresh = null;
        Thresh_grpLocalHome threshHome = null;
        UserTransaction userTran = null;
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        if (trcLogger.isLoggable(4L))
            {
                trcLogger.entry(4L, this, "deleteThresholdGroupByID", inputVec);
            }
        try
            {
                threshHome =
                    (Thresh_grpLocalHome) EJBHomeFactory.getLocalHome(
                                                                      "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Thresh_grpLocalHome",
                                                                      Thresh_grpLocalHome.class);
                Collection c = threshHome.findAll();
                Iterator i = c.iterator();
                while (i.hasNext())
                    {
                        thresh = (Thresh_grpLocal) PortableRemoteObject.narrow(i.next(), Thresh_grpLocal.class);
                        threshKey = (Thresh_grpKey) ((EJBLocalObject) thresh).getPrimaryKey();
                        String idStr = threshKey.thresh_id;
                        // inputVec must not be null: contains would throw, and the outer catch
                        // would stop the scan.
                        if ((idStr != null) && (inputVec.contains(idStr)))
                            {
                                try
                                    {
                                        result = false;
                                        userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                                        userTran.begin();
                                        ((EJBLocalObject) thresh).remove();
                                        userTran.commit();
                                        userTran = null;
                                        result = true;
                                    }
                                catch (Exception e)
                                    {
                                        if (trcLogger.isLoggable(8L))
                                            {
                                                trcLogger.exception(8L, this, "deleteThresholdGroup", e);
                                                trcLogger.stackTrace(8L, this, "deleteThresholdGroup");
                                            }
                                        // A failed removal is rolled back alone and the scan
                                        // continues with the remaining rows.
                                        if (userTran != null)
                                            {
                                                try
                                                    {
                                                        userTran.rollback();
                                                        userTran = null;
                                                    }
                                                catch (Exception te)
                                                    {
                                                    }
                                            }
                                    }
                            }
                    }
            }
        catch (Exception e)
            {
                if (trcLogger.isLoggable(8L))
                    {
                        trcLogger.exception(8L, this, "deleteThresholdGroupByID", e);
                        trcLogger.stackTrace(8L, this, "deleteThresholdGroupByID");
                    }
            }
        if (trcLogger.isLoggable(4L))
            {
                trcLogger.exit(4L, this, "deleteThresholdGroupByID", result);
            }
        return result;
    }

    /**
    * Removes the Col_thresh_reln rows whose threshold id is in the given vector.
    */
    private boolean deleteColThreshRelnByID(Vector inIdVec) {
        // Scans every Col_thresh_reln row and removes, each in its own transaction, those whose
        // thresh_id is in inIdVec. Like deleteThresholdGroupByID, the returned flag reflects only
        // the last matching removal.
        boolean result = false;
        Col_thresh_relnKey threshRelnKey = null;
        Col_thresh_relnLocal threshReln = null;
        Col_thresh_relnLocalHome threshRelnHome = null;
        UserTransaction userTran = null;
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "deleteColThreshRelnByID", inIdVec);
        }
        try {
            threshRelnHome =
                (Col_thresh_relnLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_thresh_relnLocalHome",
                    Col_thresh_relnLocalHome.class);
            Collection c = threshRelnHome.findAll();
            Iterator i = c.iterator();

            while (i.hasNext()) {
                threshReln =
                    (Col_thresh_relnLocal) PortableRemoteObject.narrow(i.next(), Col_thresh_relnLocal.class);
                threshRelnKey = (Col_thresh_relnKey) ((EJBLocalObject) threshReln).getPrimaryKey();
                String idStr = threshRelnKey.thresh_id;
                // A null vector matches nothing, so every row is skipped and false is returned.
                if (inIdVec != null) {
                    if ((idStr != null) && (inIdVec.contains(idStr))) {
                        try {
                            result = false;
                            userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                            userTran.begin();
                            ((EJBLocalObject) threshReln).remove();
                            userTran.commit();
                            userTran = null;
                            result = true;
                        } catch (Exception e) {
                            if (trcLogger.isLoggable(8L)) {
                                trcLogger.exception(8L, this, "deleteColThreshRelnByID", e);
                                trcLogger.stackTrace(8L, this, "deleteColThreshRelnByID");
                            }
                            // Only the failing removal is rolled back; earlier committed removals
                            // stay.
                            if (userTran != null) {
                                try {
                                    userTran.rollback();
                                    userTran = null;
                                } catch (Exception te) {
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, "deleteColThreshRelnByID", e);
                trcLogger.stackTrace(8L, this, "deleteColThreshRelnByID");
            }
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "deleteColThreshRelnByID", result);
        }
        return result;
    }

    /**
    * Removes the Col_thresh_reln rows whose group name is in the given vector.
    */
    private boolean deleteColThreshRelnByGroupName(Vector inGrpNm) {
        // Removes, each in its own transaction, the Col_thresh_reln rows whose thresh_grp_nm key
        // field is in inGrpNm. The flag reports the last matching removal.
        boolean result = false;
        Col_thresh_relnKey threshRelnKey = null;
        Col_thresh_relnLocal threshReln = null;
        Col_thresh_relnLocalHome threshRelnHome = null;
        UserTransaction userTran = null;
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "deleteColThreshRelnByGroupName", inGrpNm);
        }
        try {
            threshRelnHome =
                (Col_thresh_relnLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_thresh_relnLocalHome",
                    Col_thresh_relnLocalHome.class);
            Collection c = threshRelnHome.findAll();
            Iterator i = c.iterator();
            String groupName;
            while (i.hasNext()) {
                threshReln =
                    (Col_thresh_relnLocal) PortableRemoteObject.narrow(
                        i.next(),
                        Col_thresh_relnLocal.class);
                threshRelnKey = (Col_thresh_relnKey) ((EJBLocalObject) threshReln).getPrimaryKey();
                groupName = threshRelnKey.thresh_grp_nm;
                if (inGrpNm != null) {
                    // Rows with a null group name never match, even when the vector holds the null
                    // names collected for ungrouped expressions.
                    if ((groupName != null) && (inGrpNm.contains(groupName))) {
                        try {
                            result = false;
                            userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                            userTran.begin();
                            ((EJBLocalObject) threshReln).remove();
                            userTran.commit();
                            userTran = null;
                            result = true;
                        } catch (Exception e) {
                            if (trcLogger.isLoggable(8L)) {
                                trcLogger.exception(8L, this, "deleteColThreshRelnByGroupName", e);
                                trcLogger.stackTrace(8L, this, "deleteColThreshRelnByGroupName");
                            }
                            if (userTran != null) {
                                try {
                                    userTran.rollback();
                                    userTran = null;
                                } catch (Exception te) {
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, "deleteColThreshRelnByGroupName", e);
                trcLogger.stackTrace(8L, this, "deleteColThreshRelnByGroupName");
            }
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "deleteColThreshRelnByGroupName", result);
        }
        return result;
    }
    /** 
    * setSessionContext method comment.
    */
    public void setSessionContext(SessionContext ctx) {
        // Stored by the container before ejbCreate; kept only so getSessionContext can return it.
        mySessionCtx = ctx;
    }

    /** 
    * getSessionContext method comment.
    */
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    /**
    * Find the CS390 threshold expression with the given expression.
    *
    * @param	String	expr
    */
    public CS390ThreshExp getCS390ExprByExpr(String expr) {

        // findByExpr yields a single entity. Any exception, including a failed find, is traced and
        // gives null; a null expr returns null before trace exit.
        CS390ThreshExp result = null;
        Cs390_thresh_exprLocal cs390thresh = null;
        Cs390_thresh_exprLocalHome cs390Home = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "getCS390ExprByExpr", expr);
        }
        if ((expr != null)) {
            try {
                InitialContext initCtx = EJBHomeFactory.getInitialContext();
                cs390Home =
                    (Cs390_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                        "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_thresh_exprLocalHome",
                        Cs390_thresh_exprLocalHome.class);
                cs390thresh = cs390Home.findByExpr(expr);
                result = constructCs390ThreshExpr(cs390thresh);
            } catch (Exception e) {
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L, this, "getCS390ExprByExpr", e);
                    trcLogger.stackTrace(8L, this, "getCS390ExprByExpr");
                }
            }

        } else {
            System.err.println("ThresholdManagerBean:  Null parms for getCS390ExprByExpr, expr=  " + expr);
            return null;
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "getCS390ExprByExpr", result);
        }
        return (result);
    }

    /**
    * Find the SNMP threshold expression with the given expression.
    *
    * @param	String	expr
    */
    public SNMPThreshExp getSNMPExprByExpr(String expr) {

        // Looks up the SNMP row by expression text with findByExpr and converts it. Any exception
        // is traced and gives null.
        SNMPThreshExp result = null;
        Snmp_thresh_exprLocal snmpthresh = null;
        Snmp_thresh_exprLocalHome snmpHome = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "getSNMPExprByExpr", expr);
        }
        if ((expr != null)) {
            try {
                InitialContext initCtx = EJBHomeFactory.getInitialContext();
                snmpHome =
                    (Snmp_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                        "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_thresh_exprLocalHome",
                        Snmp_thresh_exprLocalHome.class);
                snmpthresh = snmpHome.findByExpr(expr);
                result = constructSnmpThreshExpr(snmpthresh);
            } catch (Exception e) {
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L, this, "getSNMPExprByExpr", e);
                    trcLogger.stackTrace(8L, this, "getSNMPExprByExpr");
                }
            }

        } else {
            System.err.println("ThresholdManagerBean:  Null parms for getCS390ExprByExpr, expr=  " + expr);
            return null;
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "getSNMPExprByExpr", result);
        }
        return (result);
    }

    /**
     * Find the ICMP threshold expression with the given expression.
     *
     * @param	String	expr
     */
    public ICMPThreshExp getICMPExprByExpr(String expr) {

        // Looks up the ICMP row by expression text with findByExpr and converts it. Failures are
        // traced and return null.
        ICMPThreshExp result = null;
        Icmp_thresh_exprLocal icmpthresh = null;
        Icmp_thresh_exprLocalHome icmpHome = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "getSNMPExprByExpr", expr);
        }
        if ((expr != null)) {
            try {
                InitialContext initCtx = EJBHomeFactory.getInitialContext();
                icmpHome =
                    (Icmp_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                        "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_thresh_exprLocalHome",
                        Icmp_thresh_exprLocalHome.class);
                icmpthresh = icmpHome.findByExpr(expr);
                result = constructIcmpThreshExpr(icmpthresh);
            } catch (Exception e) {
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L, this, "getICMPExprByExpr", e);
                    trcLogger.stackTrace(8L, this, "getICMPExprByExpr");
                }
            }

        } else {
            System.err.println("ThresholdManagerBean:  Null parms for getICMPExprByExpr, expr=  " + expr);
            return null;
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "getICMPExprByExpr", result);
        }
        return (result);
    }

    /**
    * Find the CS390 threshold expression with the given ID.
    *
    * @param	UUID	id
    */
    public CS390ThreshExp getCS390ThreshExprByID(UUID id) {

        // findThreshExprByID looks up the row by the id's string form. A missing row is expected
        // and returns null without tracing; other exceptions are traced and also give null.
        CS390ThreshExp result = null;
        Cs390_thresh_exprLocal cs390thresh = null;
        Cs390_thresh_exprLocalHome cs390Home = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "getCS390ThreshExprByID", id);
        }
        if ((id != null)) {
            try {
                InitialContext initCtx = EJBHomeFactory.getInitialContext();
                cs390Home =
                    (Cs390_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                        "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_thresh_exprLocalHome",
                        Cs390_thresh_exprLocalHome.class);
                cs390thresh = cs390Home.findThreshExprByID(id.getString());
                result = constructCs390ThreshExpr(cs390thresh);
            } catch (ObjectNotFoundException eNF) {
                // This is an expected exception.  If it is thrown return null
                result = null;
            } catch (Exception e) {
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L, this, "getCS390ThreshExprByID", e);
                }
            }

        } else {
            System.err.println("ThresholdManagerBean:  Null parms for getCS390ThreshExprByID, id=  " + id);
            return null;
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "getCS390ThreshExprByID", result);
        }
        return (result);
    }

    /**
     * Find the ICMP threshold expression with the given ID.
     *
     * @param	UUID	id
     */
    public ICMPThreshExp getICMPThreshExprByID(UUID id) {

        // Same lookup as getCS390ThreshExprByID against the ICMP home; a missing row quietly
        // returns null.
        ICMPThreshExp result = null;
        Icmp_thresh_exprLocal icmpthresh = null;
        Icmp_thresh_exprLocalHome icmpHome = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "getICMPThreshExprByID", id);
        }
        if ((id != null)) {
            try {
                InitialContext initCtx = EJBHomeFactory.getInitialContext();
                icmpHome =
                    (Icmp_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                        "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_thresh_exprLocalHome",
                        Icmp_thresh_exprLocalHome.class);
                icmpthresh = icmpHome.findThreshExprByID(id.getString());
                result = constructIcmpThreshExpr(icmpthresh);
            } catch (ObjectNotFoundException eNF) {
                // This is an expected exception.  If it is thrown return null
                result = null;
            } catch (Exception e) {
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L, this, "getICMPThreshExprByID", e);
                }
            }

        } else {
            System.err.println("ThresholdManagerBean:  Null parms for getICMPThreshExprByID, id=  " + id);
            return null;
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "getICMPThreshExprByID", result);
        }
        return (result);
    }

    /**
    * Find the SNMP threshold expression with the given ID.
    *
    * @param	UUID	id
    */
    public SNMPThreshExp getSNMPThreshExprByID(UUID id) {

        // Same lookup as getCS390ThreshExprByID against the SNMP home; ObjectNotFoundException
        // gives null with no trace.
        SNMPThreshExp result = null;
        Snmp_thresh_exprLocal snmpthresh = null;
        Snmp_thresh_exprLocalHome snmpHome = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "getSNMPThreshExprByID", id);
        }
        if ((id != null)) {
            try {
                InitialContext initCtx = EJBHomeFactory.getInitialContext();
                snmpHome =
                    (Snmp_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                        "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_thresh_exprLocalHome",
                        Snmp_thresh_exprLocalHome.class);
                snmpthresh = snmpHome.findThreshExprByID(id.getString());
                result = constructSnmpThreshExpr(snmpthresh);
            } catch (ObjectNotFoundException eNF) {
                // This is an expected exception.  If it is thrown return null
                result = null;
            } catch (Exception e) {
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L, this, "getSNMPThreshExprByID", e);
                }
            }

        } else {
            System.err.println("ThresholdManagerBean:  Null parms for getSNMPThreshExprByID, id=  " + id);
            return null;
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "getSNMPThreshExprByID", result);
        }
        return (result);
    }

    /**
    * This method queries the threshold group information for the expressions to put 
    * into the threshold group object.
    */
    public ThresholdGroup getThresholdGroupByName(String name) {

        // Gathers every group row with this name, whatever its type, and resolves each
        // non-placeholder id to an expression. It tries the CS390, SNMP and ICMP tables in that
        // order and keeps the first hit. The group type is taken from the first row. For example,
        // rows (G, empty, 1) and (G, x, 1), with x a CS390 expression, give group G of type 1
        // containing [x].
        ThresholdGroup result = null;
        Thresh_grpKey threshKey = null;
        Thresh_grpLocal thresh = null;
        Thresh_grpLocalHome threshHome = null;
        UUID newUUID = null;
        Vector v = new Vector();
        boolean found = false;
        Integer groupType = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "getThresholdGroupByName", name);
        }
        try {
            threshHome =
                (Thresh_grpLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Thresh_grpLocalHome",
                    Thresh_grpLocalHome.class);
            Collection c = threshHome.findByName(name);
            Iterator i = c.iterator();
            // A name with no rows returns null rather than an empty group.
            if (!c.isEmpty())
                result = new ThresholdGroupImpl(name);
            while (i.hasNext() == true) {
                thresh =
                    (Thresh_grpLocal) PortableRemoteObject.narrow(i.next(), Thresh_grpLocal.class);
                found = false;
                threshKey = (Thresh_grpKey) ((EJBLocalObject) thresh).getPrimaryKey();
                String idStr = threshKey.thresh_id;
                // Only the first row's typ is kept, so rows of other types with the same name are
                // merged into a group labelled with that first type.
                if (groupType == null)
                    groupType = thresh.getTyp();
                // The placeholder row written for an empty group has no expression behind it and
                // is skipped; it still sets groupType if it comes first.
                if (UUID.isEmptyUUID(new UUID(idStr))) {
                    continue;
                }
                Threshold cs390thresh = getCS390ThreshExprByID(new UUID(idStr));
                if (cs390thresh != null) {
                    v.add(cs390thresh);
                    found = true;
                }
                // found stops the lookup after the first table that knows the id. An id found in
                // none of the three tables is silently left out.
                if (found == false) {
                    Threshold snmpthresh = getSNMPThreshExprByID(new UUID(idStr));
                    if (snmpthresh != null) {
                        v.add(snmpthresh);
                        found = true;
                    }
                }
                if (found == false) {
                    Threshold icmpthresh = getICMPThreshExprByID(new UUID(idStr));
                    if (icmpthresh != null) {
                        v.add(icmpthresh);
                        found = true;
                    }
                }
            }
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, "getThresholdGroupByName", e);
                trcLogger.stackTrace(8L, this, "getThresholdGroupByName");
            }
        }
        // If an exception stops the loop partway, the group is still returned with the expressions
        // collected up to that point.
        if (result != null) {
            result.setContents(v);
            result.setType(groupType);
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "getThresholdGroupByName", result);
        }
        return (result);
    }

    /**
    * This method queries the threshold group information of the given type for the
    * expressions to put into the threshold group object.
    */
    public ThresholdGroup getThresholdGroupByNameAndType(String name, Integer type) {
        // Like getThresholdGroupByName but restricted to rows whose typ equals type. The group is
        // created on the first matching row, even a placeholder, so an empty group of that type
        // comes back with empty contents. A name with no row of that type gives null.
        ThresholdGroup result = null;
        Thresh_grpKey threshKey = null;
        Thresh_grpLocal thresh = null;
        Thresh_grpLocalHome threshHome = null;
        UUID newUUID = null;
        Vector v = new Vector();
        boolean found = false;
        if (trcLogger.isLoggable(4L)) {
            Object[] trcParms = new Object[2];
            trcParms[0] = name;
            trcParms[1] = type;
            trcLogger.entry(4L, this, "getThresholdGroupByNameAndType", trcParms);
        }
        try {
            threshHome =
                (Thresh_grpLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Thresh_grpLocalHome",
                    Thresh_grpLocalHome.class);
            Collection c = threshHome.findByName(name);
            Iterator i = c.iterator();
            boolean haveGroup = false;
            while (i.hasNext() == true) {
                thresh =
                    (Thresh_grpLocal) PortableRemoteObject.narrow(i.next(), Thresh_grpLocal.class);
                found = false;
                threshKey = (Thresh_grpKey) ((EJBLocalObject) thresh).getPrimaryKey();
                String idStr = threshKey.thresh_id;
                // A null type throws here inside the try, so the method returns null whenever the
                // name has any rows.
                if (thresh.getTyp().intValue() == type.intValue()) {
                    if (haveGroup == false) {
                        haveGroup = true;
                        result = new ThresholdGroupImpl(name);
                        result.setType(type);
                    }
                    // The empty-UUID placeholder has no expression, so it only serves to make the
                    // group exist.
                    if (UUID.isEmptyUUID(new UUID(idStr))) {
                        continue;
                    }
                    // Each id is tried against the CS390, SNMP and ICMP tables in turn, and only
                    // the first hit is added.
                    Threshold cs390thresh = getCS390ThreshExprByID(new UUID(idStr));
                    if (cs390thresh != null) {
                        v.add(cs390thresh);
                        found = true;
                    }
                    if (found == false) {
                        Threshold snmpthresh = getSNMPThreshExprByID(new UUID(idStr));
                        if (snmpthresh != null) {
                            v.add(snmpthresh);
                            found = true;
                        }
                    }
                    if (found == false) {
                        Threshold icmpthresh = getICMPThreshExprByID(new UUID(idStr));
                        if (icmpthresh != null) {
                            v.add(icmpthresh);
                            found = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, "getThresholdGroupByNameAndType", e);
                trcLogger.stackTrace(8L, this, "getThresholdGroupByNameAndType");
            }
        }
        if (result != null)
            result.setContents(v);

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "getThresholdGroupByNameAndType", result);
        }
        return (result);
    }

    /**
    * This method will iterate through all the rows in Thresh_grp
    * and add their names to a set.
    */
    public TreeSet getAllThresholdGroupNames() {
        // A TreeSet returns the names sorted and without duplicates, one per group name, across
        // all types. If the home lookup fails, the set comes back empty.
        TreeSet s = new TreeSet();
        Iterator i = null;
        Cs390_thresh_exprLocal cs390thresh = null;
        Cs390_thresh_exprLocalHome cs390Home = null;
        Thresh_grpLocal thresh = null;
        Thresh_grpLocalHome threshHome = null;
        String name;
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "getAllThresholdGroupNames");
        }
        try {
            cs390Home =
                (Cs390_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_thresh_exprLocalHome",
                    Cs390_thresh_exprLocalHome.class);
            threshHome =
                (Thresh_grpLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Thresh_grpLocalHome",
                    Thresh_grpLocalHome.class);
            i = threshHome.findAll().iterator();
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, "getAllThresholdGroupNames", e);
                trcLogger.stackTrace(8L, this, "getAllThresholdGroupNames");
            }
        }
        if (i != null) {
            while (i.hasNext() == true) {
                try {
                    thresh =
                        (Thresh_grpLocal) PortableRemoteObject.narrow(i.next(), Thresh_grpLocal.class);
                    Thresh_grpKey key = (Thresh_grpKey) ((EJBLocalObject) thresh).getPrimaryKey();
                    name = key.name;
                    // The contains check repeats what TreeSet.add already does with duplicates;
                    // null names are skipped because a TreeSet in natural order rejects null.
                    if ((name != null) && (!s.contains(name)))
                        s.add(name);
                } catch (Exception e) {
                    if (trcLogger.isLoggable(8L)) {
                        trcLogger.exception(8L, this, "getAllThresholdGroupNames", e);
                        trcLogger.stackTrace(8L, this, "getAllThresholdGroupNames");
                    }
                }
            }
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "getAllThresholdGroupNames", s);
        }
        return (s);
    }

    /**
    * This method collects every threshold group of the given type,
    * one per group name.
    */
    public Vector getAllThresholdGroupsByType(Integer type) {
        // Runs the typed finder matching the type code, then rebuilds each distinct group name
        // once through getThresholdGroupByNameAndType. Groups appear in the order their names
        // first come back from the finder.
        Vector s = new Vector();
        Iterator i = null;
        ThresholdGroup result = null;
        Thresh_grpLocal threshGrp = null;
        Thresh_grpLocalHome threshHome = null;
        String name;
        // Unboxed before the try, so a null type throws NullPointerException to the caller instead
        // of being traced.
        int ourType = type.intValue();
        String thresh_id;
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "getAllThresholdGroupsByType", type);
        }

        try {
            threshHome =
                (Thresh_grpLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Thresh_grpLocalHome",
                    Thresh_grpLocalHome.class);
            // A type code outside the three constants leaves i null, and an empty Vector is
            // returned.
            if (ourType == CS390TYPE) {
                Collection contents = threshHome.findCS390ThreshExprByType(cs390Type);
                i = contents.iterator();
            } else if (ourType == SNMPTYPE) {
                Collection contents = threshHome.findSNMPThreshExprByType(snmpType);
                i = contents.iterator();
            } else if (ourType == ICMPTYPE) {
                Collection contents = threshHome.findICMPThreshExprByType(icmpType);
                i = contents.iterator();
            }
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, "getAllThresholdGroupsByType", e);
                trcLogger.stackTrace(8L, this, "getAllThresholdGroupsByType");
            }
        }
        Vector names = new Vector();
        if (i != null) {
            while (i.hasNext() == true) {
                try {
                    threshGrp =
                        (Thresh_grpLocal) PortableRemoteObject.narrow(i.next(), Thresh_grpLocal.class);
                    Thresh_grpKey key = (Thresh_grpKey) ((EJBLocalObject) threshGrp).getPrimaryKey();
                    thresh_id = key.getThresh_id();
                    name = key.getName();
                    // The names vector keeps each group from being built more than once, because
                    // the finder returns one row per group member.
                    if (!names.contains(name)) {
                        names.add(name);
                        // Each group is re-read in full by name and type, so its contents come
                        // from the expression tables rather than from the rows of this finder.
                        result = getThresholdGroupByNameAndType(name, type);
                        if (result != null)
                            s.add(result);
                    }
                } catch (Exception e) {
                    if (trcLogger.isLoggable(8L)) {
                        trcLogger.exception(8L, this, "getAllThresholdGroupsByType", e);
                        trcLogger.stackTrace(8L, this, "getAllThresholdGroupsByType");
                    }
                }
            }
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "getAllThresholdGroupsByType", s);
        }
        return (s);
    }

    /** 
     * getDeletedCS390Threshold method comment.
     */
    public ArrayList getDeletedCS390Threshold(Timestamp ts) {

        // A null timestamp returns null, not an empty list. Otherwise every row returned by
        // findByTS is converted, and a row that fails conversion is traced and left out.
        ArrayList result = new ArrayList();
        CS390ThreshExp cs390 = null;
        Cs390_thresh_exprLocal cs390thresh = null;
        Cs390_thresh_exprLocalHome cs390Home = null;
        Iterator i = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "getDeletedCS390Threshold", ts);
        }

        if ((ts == null)) {
            System.err.println("ThresholdManagerBean:  Null TimeStamp for getDeletedCS390Threshold, ts =  " + ts);
            return null;
        }

        try {
            EJBHomeFactory.getInitialContext();

            cs390Home =
                (Cs390_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_thresh_exprLocalHome",
                    Cs390_thresh_exprLocalHome.class);
            // The selection by timestamp is made entirely by the findByTS finder; this method only
            // converts what it returns.
            Collection contents = cs390Home.findByTS(ts);
            i = contents.iterator();
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, "getDeletedCS390Threshold", e);
                trcLogger.stackTrace(8L, this, "getDeletedCS390Threshold");
            }
        }
        if (i != null) {
            while (i.hasNext() == true) {
                try {
                    cs390thresh =
                        (Cs390_thresh_exprLocal) PortableRemoteObject.narrow(
                            i.next(),
                            Cs390_thresh_exprLocal.class);
                    cs390 = constructCs390ThreshExpr(cs390thresh);
                    result.add(cs390);
                } catch (Exception e) {
                    if (trcLogger.isLoggable(8L)) {
                        trcLogger.exception(8L, this, "getDeletedCS390Threshold", e);
                        trcLogger.stackTrace(8L, this, "getDeletedCS390Threshold");
                    }
                }
            }
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "getDeletedCS390Threshold", result);
        }

        return result;
    }

    /** 
     * getDeletedSNMPThreshold method comment.
     */
    public ArrayList getDeletedSNMPThreshold(Timestamp ts) {

        // Same as getDeletedCS390Threshold for SNMP rows: null for a null timestamp, otherwise the
        // converted rows from findByTS, with failing rows skipped.
        ArrayList result = new ArrayList();
        SNMPThreshExp snmp = null;
        Snmp_thresh_exprLocal snmpthresh = null;
        Snmp_thresh_exprLocalHome snmpHome = null;
        Iterator i = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "getDeletedSNMPThreshold", ts);
        }

        if ((ts == null)) {
            System.err.println("ThresholdManagerBean:  Null TimeStamp for getDeletedSNMPThreshold, ts =  " + ts);
            return null;
        }

        try {
            EJBHomeFactory.getInitialContext();

            snmpHome =
                (Snmp_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_thresh_exprLocalHome",
                    Snmp_thresh_exprLocalHome.class);
            Collection contents = snmpHome.findByTS(ts);
            i = contents.iterator();
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, "getDeletedSNMPThreshold", e);
                trcLogger.stackTrace(8L, this, "getDeletedSNMPThreshold");
            }
        }
        if (i != null) {
            while (i.hasNext() == true) {
                try {
                    snmpthresh =
                        (Snmp_thresh_exprLocal) PortableRemoteObject.narrow(
                            i.next(),
                            Snmp_thresh_exprLocal.class);
                    // A row whose conversion throws, for example on a null gen_event, is left out
                    // and the loop continues.
                    snmp = constructSnmpThreshExpr(snmpthresh);
                    result.add(snmp);
                } catch (Exception e) {
                    if (trcLogger.isLoggable(8L)) {
                        trcLogger.exception(8L, this, "getDeletedSNMPThreshold", e);
                        trcLogger.stackTrace(8L, this, "getDeletedSNMPThreshold");
                    }
                }
            }
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "getDeletedSNMPThreshold", ts);
        }

        return result;
    }

    /** 
     * getDeletedICMPThreshold method comment.
     */
    public ArrayList getDeletedICMPThreshold(Timestamp ts) {

        // Same as getDeletedCS390Threshold for ICMP rows, returning an empty list if the home
        // lookup or finder fails.
        ArrayList result = new ArrayList();
        ICMPThreshExp icmp = null;
        Icmp_thresh_exprLocal icmpthresh = null;
        Icmp_thresh_exprLocalHome icmpHome = null;
        Iterator i = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "getDeletedICMPThreshold", ts);
        }

        if ((ts == null)) {
            System.err.println("ThresholdManagerBean:  Null TimeStamp for getDeletedICMPThreshold, ts =  " + ts);
            return null;
        }
        try {
            EJBHomeFactory.getInitialContext();

            icmpHome =
                (Icmp_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_thresh_exprLocalHome",
                    Icmp_thresh_exprLocalHome.class);
            Collection contents = icmpHome.findByTS(ts);
            i = contents.iterator();
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, "getDeletedICMPThreshold", e);
                trcLogger.stackTrace(8L, this, "getDeletedICMPThreshold");
            }
        }
        if (i != null) {
            while (i.hasNext() == true) {
                try {
                    icmpthresh =
                        (Icmp_thresh_exprLocal) PortableRemoteObject.narrow(
                            i.next(),
                            Icmp_thresh_exprLocal.class);
                    // Each ICMP row is converted through constructIcmpThreshExpr, so the list
                    // holds value objects, not entities.
                    icmp = constructIcmpThreshExpr(icmpthresh);
                    result.add(icmp);
                } catch (Exception e) {
                    if (trcLogger.isLoggable(8L)) {
                        trcLogger.exception(8L, this, "getDeletedICMPThreshold", e);
                        trcLogger.stackTrace(8L, this, "getDeletedICMPThreshold");
                    }
                }
            }
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "getDeletedICMPThreshold", ts);
        }

        return result;
    }

    /**
    * Find the name of the threshold group containing the given threshold ID.
    *
    * @param	String	threshID
    */
    private String getThresholdGroupNameByID(String threshID) {

        // Returns the name from the key of the single group row that findThresholdGroupByID
        // returns for this threshold id, or null when none is found or the lookup fails. The
        // delete methods call it before removing group rows.
        String result = null;
        Thresh_grpKey threshKey = null;
        Thresh_grpLocal thresh = null;
        Thresh_grpLocalHome threshHome = null;
        UserTransaction userTran = null;
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "getThresholdGroupNameByID", threshID);
        }
        try {
            threshHome =
                (Thresh_grpLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Thresh_grpLocalHome",
                    Thresh_grpLocalHome.class);
            thresh = threshHome.findThresholdGroupByID(threshID);
            threshKey = (Thresh_grpKey) ((EJBLocalObject) thresh).getPrimaryKey();
            result = threshKey.getName();
        } catch (ObjectNotFoundException eNF) {
            // This is an expected exception.  If it is thrown return null
            result = null;
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, "getThresholdGroupNameByID", e);
                trcLogger.stackTrace(8L, this, "getThresholdGroupNameByID");
            }
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "getThresholdGroupNameByID", result);
        }
        return (result);
    }

    /**
    * Find the SNMP threshold expression with the given collection attribute ID.
    *
    * @param	UUID	id
    */
    public SNMPThreshExp getSNMPThreshExprByAttrID(UUID id) {

        // findbyCollAttrId expects a single SNMP row for the collection attribute id. A missing
        // row gives null without tracing, and other failures are traced and also give null.
        SNMPThreshExp result = null;
        Snmp_thresh_exprLocal snmpthresh = null;
        Snmp_thresh_exprLocalHome snmpHome = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "getSNMPThreshExprByAttrID", id);
        }
        if ((id != null)) {
            try {
                InitialContext initCtx = EJBHomeFactory.getInitialContext();
                snmpHome =
                    (Snmp_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                        "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_thresh_exprLocalHome",
                        Snmp_thresh_exprLocalHome.class);
                snmpthresh = snmpHome.findbyCollAttrId(id.getString());
                result = constructSnmpThreshExpr(snmpthresh);
            } catch (ObjectNotFoundException eNF) {
                // This is an expected exception.  If it is thrown return null
                result = null;
            } catch (Exception e) {
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L, this, "getSNMPThreshExprByAttrID", e);
                    trcLogger.stackTrace(8L, this, "getSNMPThreshExprByID");
                }
            }

        } else {
            System.err.println("ThresholdManagerBean:  Null parms for getSNMPThreshExprByAttrID, id=  " + id);
            return null;
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "getSNMPThreshExprByAttrID", result);
        }
        return (result);
    }

    /**
    * Find the CS390 threshold expression with the given collection attribute ID.
    *
    * @param	UUID	id
    */
    public CS390ThreshExp getCS390ThreshExprByAttrID(UUID id) {

        // Finds the single CS390 row for a collection attribute id; ObjectNotFoundException and
        // other failures both lead to a null result.
        CS390ThreshExp result = null;
        Cs390_thresh_exprLocal cs390thresh = null;
        Cs390_thresh_exprLocalHome cs390Home = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "getCS390ThreshExprByAttrID", id);
        }
        if ((id != null)) {
            try {
                InitialContext initCtx = EJBHomeFactory.getInitialContext();
                cs390Home =
                    (Cs390_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                        "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_thresh_exprLocalHome",
                        Cs390_thresh_exprLocalHome.class);
                cs390thresh = cs390Home.findbyCollAttrId(id.getString());
                result = constructCs390ThreshExpr(cs390thresh);
            } catch (ObjectNotFoundException eNF) {
                // This is an expected exception.  If it is thrown return null
                result = null;
            } catch (Exception e) {
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L, this, "getCS390ThreshExprByAttrID", e);
                    trcLogger.stackTrace(8L, this, "getCS390ThreshExprByID");
                }
            }

        } else {
            System.err.println("ThresholdManagerBean:  Null parms for getCS390ThreshExprByAttrID, id=  " + id);
            return null;
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "getCS390ThreshExprByAttrID", result);
        }
        return (result);
    }

    /**
     * Find the ICMP threshold expression with the given collection attribute ID.
     *
     * @param	UUID	id
     */
    public ICMPThreshExp getICMPThreshExprByAttrID(UUID id) {

        // Finds the single ICMP row for a collection attribute id. Here the finder is given
        // id.toString() where the other attribute lookups pass id.getString().
        ICMPThreshExp result = null;
        Icmp_thresh_exprLocal icmpthresh = null;
        Icmp_thresh_exprLocalHome icmpHome = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, "getICMPThreshExprByAttrID", id);
        }
        if ((id != null)) {
            try {
                InitialContext initCtx = EJBHomeFactory.getInitialContext();
                icmpHome =
                    (Icmp_thresh_exprLocalHome) EJBHomeFactory.getLocalHome(
                        "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_thresh_exprLocalHome",
                        Icmp_thresh_exprLocalHome.class);
                icmpthresh = icmpHome.findbyCollAttrId(id.toString());
                result = constructIcmpThreshExpr(icmpthresh);
            } catch (ObjectNotFoundException eNF) {
                // This is an expected exception.  If it is thrown return null
                result = null;
            } catch (Exception e) {
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L, this, "getICMPThreshExprByAttrID", e);
                    trcLogger.stackTrace(8L, this, "getICMPThreshExprByID");
                }
            }

        } else {
            System.err.println("ThresholdManagerBean:  Null parms for getICMPThreshExprByAttrID, id=  " + id);
            return null;
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, "getICMPThreshExprByAttrID", result);
        }
        return (result);
    }
}
