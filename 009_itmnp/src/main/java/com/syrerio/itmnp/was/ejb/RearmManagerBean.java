/*
 * Stores rearm expressions of three kinds (CS390, SNMP and ICMP) and named, typed rearm groups in
 * CMP entity rows, and turns those rows back into value objects. Each public method looks up the
 * local homes it needs through EJBHomeFactory. Most writes run in a UserTransaction taken from
 * java:comp/UserTransaction, which is rolled back when its handle is still set after a failure.
 * Group readers call the typed by-ID readers, and the private construct methods turn a row into a
 * value object. Most errors are traced rather than thrown, so callers see null, false or an empty
 * collection.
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
import com.syrerio.itmnp.was.ejb.cmp2.Col_rearm_relnKey;
import com.syrerio.itmnp.was.ejb.cmp2.Col_rearm_relnLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Col_rearm_relnLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Cs390_rearm_exprKey;
import com.syrerio.itmnp.was.ejb.cmp2.Cs390_rearm_exprLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Cs390_rearm_exprLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Icmp_rearm_exprKey;
import com.syrerio.itmnp.was.ejb.cmp2.Icmp_rearm_exprLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Icmp_rearm_exprLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Rearm_grpKey;
import com.syrerio.itmnp.was.ejb.cmp2.Rearm_grpLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Rearm_grpLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Snmp_rearm_exprKey;
import com.syrerio.itmnp.was.ejb.cmp2.Snmp_rearm_exprLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Snmp_rearm_exprLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Thresh_grpKey;
import com.syrerio.itmnp.was.ejb.cmp2.Thresh_grpLocal;
import com.syrerio.itmnp.was.impl.CS390RearmExpImpl;
import com.syrerio.itmnp.was.impl.ICMPRearmExpImpl;
import com.syrerio.itmnp.was.impl.RearmGroupImpl;
import com.syrerio.itmnp.was.impl.SNMPRearmExpImpl;
import com.syrerio.itmnp.was.impl.ThresholdGroupImpl;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.CS390RearmExp;
import com.syrerio.itmnp.was.value.ICMPRearmExp;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.RearmGroup;
import com.syrerio.itmnp.was.value.SNMPRearmExp;
import com.syrerio.itmnp.was.value.ThresholdGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.transaction.UserTransaction;

/**
 * The only fields this class assigns are the session context and the two loggers. Each method
 * fetches its homes and transactions again on every call, so business methods can be called in any
 * order once ejbCreate has built the loggers.
 */
public class RearmManagerBean implements SessionBean,RasSBConstants {

    private SessionContext mySessionCtx;
    private RASMessageLogger msgLogger=null;
    private RASTraceLogger trcLogger = null;
    private UUIDCreatorHome seqHome = null;
    private UUIDCreator seqNum = null;
    /**
     * Type codes for group rows. getAllRearmGroupsByType maps 1, 2 and 3 to the CS390, ICMP and
     * SNMP finders, and returns an empty Vector for any other code. Other methods compare a row's
     * typ with the caller's Integer through intValue, not with these constants.
     */
    public static final int CS390TYPE = 1;
    public static final int ICMPTYPE = 2;
    public static final int SNMPTYPE = 3;
    /**
     * Boxed forms of the three codes, passed as the finder argument in getAllRearmGroupsByType so
     * that each call does not box the int again.
     */
    public static Integer cs390Type =  new Integer(CS390TYPE);
    public static Integer icmpType =  new Integer(ICMPTYPE);
    public static Integer snmpType =  new Integer(SNMPTYPE);

    // default IS_DELETED value
    public static final String defaultTs = "9999-01-01 00:00:00.0";

    /**
     * Builds the message and trace loggers for this class and adds the trace logger to the
     * ItmnpWas group. Every other method calls trcLogger.isLoggable before doing anything else, so
     * a business call made before this runs would fail with NullPointerException.
     */
    public void ejbCreate() throws CreateException {

        // Get RAS facilities
        Manager mgr = Manager.getManager();

        msgLogger =
            mgr.createRASMessageLogger(
                "Tivoli",
                "ITMNP",
                "ItmnpWas",
                RearmManagerBean.class.getName());

        trcLogger =
            mgr.createRASTraceLogger(
                "Tivoli",
                "ITMNP",
                "ItmnpWas",
                RearmManagerBean.class.getName());

        mgr.addLoggerToGroup(
            trcLogger,
            "ItmnpWas");
    }

    /**
     * Left empty because no method keeps homes, entity references or transactions in fields
     * between calls, so there is nothing to release or restore.
     */
    public void ejbActivate() {}
    public void ejbPassivate() {}
    public void ejbRemove() {}

    /**
     * Create a RearmGroup with the given name and type
     *
     * @param name
     * @param type
     * @return RearmGroup object
     */
    public RearmGroup createRearmGroup(String name, Integer type) {
        // Returns null for each kind of failure: a failed name lookup, a name already used with
        // the same type, or a failed create. A RearmGroupImpl is returned only after the commit
        // succeeds.
        RearmGroupImpl result = null;
        UserTransaction userTran = null;
        // The initial context is fetched before the duplicate check because it is needed later to
        // look up the UserTransaction for the create.
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        Rearm_grpLocal rearm = null;
        Rearm_grpLocalHome rearmHome = null;
        // The trace pattern used throughout: level 4L wraps entry and exit, and level 8L records
        // an exception with its stack trace. Each call is guarded by isLoggable, so the parameter
        // array is built only when tracing is on.
        if (trcLogger.isLoggable(4L))
        {
            Object parms[] = new Object[]{name, type};
            trcLogger.entry(4L, this, "createRearmGroup", parms);
        }
        Collection c = null;

        // check for duplicate rearm problem, and either way result is to return
        //  null(no result set)
        try {
            // findByName returns every row stored under the name, across all types. As this class
            // writes them, a group has one row per member expression, or a single empty-UUID row
            // when it has no members.
            rearmHome = (Rearm_grpLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Rearm_grpLocalHome",
                Rearm_grpLocalHome.class);
            c = rearmHome.findByName(name);
        }
        catch (Exception e)
        {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "createRearmGroup", e);
                trcLogger.stackTrace(8L, this, "createRearmGroup");
            }
        }

        // c is still null only when the home lookup or the finder above threw. A failed lookup
        // therefore returns null instead of going on to create the row.
        if (c == null)
        {
            if (trcLogger.isLoggable(4L))
            {
                trcLogger.exit(4L, this, "createRearmGroup", result);
            }
            return result;
        }

        // compare type fields
        if (c.size() > 0)
        {
            // The loop stops at the first row of the same type. Example: with rows for "cpu" of
            // typ 1 and typ 3, a request for type 3 matches the second row and returns null. A
            // request for type 2 matches neither row, so the group is created.
            boolean alreadyExists = false;
            Rearm_grpLocal rearmLocal;
            for (Iterator i = c.iterator();i.hasNext() && alreadyExists == false;)
            {
                rearmLocal = (Rearm_grpLocal) PortableRemoteObject.narrow( i.next(),Rearm_grpLocal.class);
                if (rearmLocal.getTyp().intValue() == type.intValue())
                    alreadyExists = true;
            }
            // group already exists, don't allow duplicates
            if (alreadyExists)
            {
                //  method return of null value indicates failure
                System.err.println("RearmManagerBean:  Group name/type " + name + "/" + type + " already in use.");
                result = null;
                if (trcLogger.isLoggable(4L))
                {
                    trcLogger.exit(4L, this, "createRearmGroup", result);
                }
                return result;
            }
        }

        try {
            // Lookup UserTransaction
            userTran =
                (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
            // The create and the commit share one transaction. If create throws, the commit is
            // skipped, userTran stays set, and the block after the catch rolls it back.
            userTran.begin();

            // Create the new Rearm_grpLocal.  Use the empty uuid to start out with.
            rearmHome.create(
                name,
                UUID.getEmptyUUID().getString(),
                type);

            userTran.commit();
            // The returned value is built from the arguments, not read back from the row, because
            // the row holds only the name, the empty id and the type.
            result = new RearmGroupImpl(name,type);
            // Clearing the handle records that the commit finished, so the rollback block below
            // skips a transaction that is already closed.
            userTran = null;
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "createRearmGroup", e);
                trcLogger.stackTrace(8L, this, "createRearmGroup");
            }
        }

            // Reached after both success and failure. A non-null handle means begin ran but the
            // commit did not. A rollback error is ignored so that the method still reaches its
            // exit trace and returns null.
            if (userTran != null) {
            try {
                userTran.rollback();
                userTran = null;
            } catch (Exception te) {
            }
            userTran = null;
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "createRearmGroup", result);
        }

        return result;
    }

    /**
     * Creates an SNMP rearm expression for the given collection attribute.
     */
    public SNMPRearmExp createSNMPRearmExp(UUID coll_id, String expr, String relop, boolean genEvent) {
        SNMPRearmExp result = null;
        Snmp_rearm_exprLocal snmprearm = null;
        Snmp_rearm_exprLocalHome snmpHome = null;
        Snmp_rearm_exprKey snmpRearmKey = null;
        UserTransaction userTran = null;
        UUID newUUID = null;
        if (trcLogger.isLoggable(4L))
        {
            Object parms[] = new Object[]{coll_id, expr, relop, new Boolean(genEvent)};
            trcLogger.entry(4L, this, "createSNMPRearmExp", parms);
        }

        // A missing expression or attribute id returns null before any lookup, and no exit trace
        // is written. relop is not checked and is stored as given.
        if (expr == null || coll_id == null) {
            System.err.println("RearmManagerBean:  Null parms for createSNMPRearmExp, expr=  " + expr + " coll_id : " + coll_id);
            return null;
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            snmpHome =
                (Snmp_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_rearm_exprLocalHome",
                    Snmp_rearm_exprLocalHome.class);

            // A fresh UUID becomes the rearm id. The key pairs it with the collection attribute id
            // and is built before create, so the duplicate branch can look up the row under
            // exactly the same pair.
            newUUID = new UUID();

            snmpRearmKey = new Snmp_rearm_exprKey(newUUID.getString(),coll_id.getString());
            // Lookup UserTransaction
            userTran =
                (UserTransaction) initCtx.lookup("java:comp/UserTransaction");

            userTran.begin();
             try
             {
             // Create the new Snmp_rearm_exprLocal
                snmprearm =
                    snmpHome.create(
                        newUUID.getString(),
                        coll_id.getString(),
                        expr);
             }
             catch (javax.ejb.DuplicateKeyException dupExcp)
             {
                // The failed transaction is rolled back and cleared first, so the fallback lookup
                // runs outside it and the final rollback block is skipped. If findByPrimaryKey
                // also fails, the outer catch logs the error and null is returned.
                userTran.rollback();
                userTran = null;
                // something already exists, so go get it and return it as
                // our result
                snmprearm = snmpHome.findByPrimaryKey(snmpRearmKey);
                result = constructSnmpRearmExpr(snmprearm);
                if (trcLogger.isLoggable(4L))
                {
                    trcLogger.exit(4L, this, "createSnmpRearmExpr", result);
                }
                return result;
             }

            // Add the expression, rel op, gen event value
            snmprearm.setExpr_value(expr);
            snmprearm.setExpr_oper(relop);
            // genEvent is stored as the string "1" or "0". constructSnmpRearmExpr reads "1" back
            // as true and any other value as false.
            if (genEvent == true)
                snmprearm.setGen_event("1");
            else
                snmprearm.setGen_event("0");

                // default IS_DELETED
            java.sql.Timestamp ts =
                java.sql.Timestamp.valueOf(defaultTs);
            // Every new row gets defaultTs as its is_deleted value. The delete methods later
            // replace it with the current time.
            snmprearm.setIs_deleted(ts);

            userTran.commit();
            userTran = null;

            // The value object is built from the row after the commit, so it shows what the row's
            // getters return rather than the raw arguments.
            result = constructSnmpRearmExpr(snmprearm);

        } catch (HomeFactoryException ex) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L,this, "createSnmpRearm", ex);
                trcLogger.stackTrace(8L,this, "createSnmpRearm");
            }
        } catch (Exception e) {

            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "createSnmpRearm", e);
                trcLogger.stackTrace(8L, this, "createSnmpRearm");
            }
        }

            // A handle that is still set means an exception came after begin and before the
            // commit. The rollback undoes the half-made row, and the method returns null.
            if (userTran != null) {
            try {
                userTran.rollback();
                userTran = null;
            } catch (Exception te) {
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "createSnmpRearm", result);
        }

        return result;
    }

    /**
     * Creates an ICMP rearm expression for the given collection attribute.
     */
    public ICMPRearmExp createICMPRearmExp(
        UUID coll_id,
        String expr,
        String relop,
        boolean genEvent) {
        ICMPRearmExp result = null;
        Icmp_rearm_exprLocal icmprearm = null;
        Icmp_rearm_exprLocalHome icmpHome = null;
        Icmp_rearm_exprKey icmpRearmKey = null;
        UserTransaction userTran = null;
        UUID newUUID = null;
        if (trcLogger.isLoggable(4L))
        {
            Object parms[] = new Object[]{coll_id, expr, relop, new Boolean(genEvent)};
            trcLogger.entry(4L, this, "createICMPRearmExp", parms);
        }

        // Follows the same flow as createSNMPRearmExp, with ICMP rows. Null expression or
        // attribute id returns null at once.
        if (expr == null || coll_id == null) {
            System.err.println("RearmManagerBean:  Null parms for createICMPRearmExp, expr=  " + expr + " coll_id : " + coll_id);
            return null;
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            icmpHome =
                (Icmp_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_rearm_exprLocalHome",
                    Icmp_rearm_exprLocalHome.class);

            // The new rearm id and the attribute id form the composite key. It is built before
            // create so that the duplicate branch looks up the same key.
            newUUID = new UUID();

            icmpRearmKey = new Icmp_rearm_exprKey(newUUID.getString(),coll_id.getString());

            // Lookup UserTransaction
            userTran =
                (UserTransaction) initCtx.lookup("java:comp/UserTransaction");

            userTran.begin();
             try
             {
             // Create the new Icmp_rearm_exprLocal
                icmprearm =
                    icmpHome.create(
                        newUUID.getString(),
                        coll_id.getString(),
                        expr);
             }
             catch (javax.ejb.DuplicateKeyException dupExcp)
             {
                // On a duplicate key the transaction is rolled back and cleared, and the existing
                // row under the same key is returned as the result instead of a new one.
                userTran.rollback();
                userTran = null;
                // something already exists, so go get it and return it as
                // our result
                icmprearm = icmpHome.findByPrimaryKey(icmpRearmKey);
                result = constructIcmpRearmExpr(icmprearm);
                if (trcLogger.isLoggable(4L))
                {
                    trcLogger.exit(4L, this, "createIcmpThreshExpr", result);
                }
                return result;
             }

            // The fields are written inside the transaction opened above, so the commit stores
            // them together with the created row.
            icmprearm.setExpr_value(expr);
            icmprearm.setExpr_oper(relop);

            // The flag is stored as "1" or "0"; constructIcmpRearmExpr maps only "1" to true.
            if (genEvent == true)
                icmprearm.setGen_event("1");
            else
                icmprearm.setGen_event("0");

                // default IS_DELETED
            java.sql.Timestamp ts =
                java.sql.Timestamp.valueOf(defaultTs);
            icmprearm.setIs_deleted(ts);

            // Clearing the handle after the commit keeps the trailing rollback block from running
            // on success.
            userTran.commit();
            userTran = null;

            result = constructIcmpRearmExpr(icmprearm);

        } catch (HomeFactoryException ex) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "createIcmpRearmExpr", ex);
                trcLogger.stackTrace(8L, this, "createIcmpRearmExpr");
            }
        } catch (Exception e) {

            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "createIcmpRearmExpr", e);
                trcLogger.stackTrace(8L, this, "createIcmpRearmExpr");
            }
        }

            // This rollback runs only when an exception left the transaction open. Errors from the
            // rollback itself are ignored.
            if (userTran != null) {
            try {
                userTran.rollback();
                userTran = null;
            } catch (Exception te) {
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "createIcmpRearmExpr", result);
        }

        return result;
    }

    /**
     * Creates a CS390 rearm expression for the given collection attribute.
     */
    public CS390RearmExp createCS390RearmExp(
        UUID coll_id,
        String expr,
        String relop,
        boolean genEvent) {
        CS390RearmExp result = null;
        Cs390_rearm_exprLocal cs390rearm = null;
        Cs390_rearm_exprLocalHome cs390Home = null;
        Cs390_rearm_exprKey cs390RearmKey = null;
        UserTransaction userTran = null;
        UUID newUUID = null;
        if (trcLogger.isLoggable(4L))
        {
            Object parms[] = new Object[]{coll_id, expr, relop, new Boolean(genEvent)};
            trcLogger.entry(4L, this, "CS390RearmExpr", parms);
        }

        // Same flow as the SNMP and ICMP creators, with CS390 rows. Null expression or attribute
        // id returns null before any work.
        if (expr == null || coll_id == null) {
            System.err.println("RearmManagerBean:  Null parms for createCS390RearmExp, expr=  " + expr + " coll_id : " + coll_id);
            return null;
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            cs390Home =
                (Cs390_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_rearm_exprLocalHome",
                    Cs390_rearm_exprLocalHome.class);

            newUUID = new UUID();

            // The key is built before create from the new rearm id and the attribute id, so the
            // duplicate branch looks up the same pair.
            cs390RearmKey = new Cs390_rearm_exprKey(newUUID.getString(),coll_id.getString());
            // Lookup UserTransaction
            userTran =
                (UserTransaction) initCtx.lookup("java:comp/UserTransaction");

            userTran.begin();
             try
             {
             // Create the new Cs390_rearm_exprLocal
                cs390rearm =
                    cs390Home.create(
                        newUUID.getString(),
                        coll_id.getString(),
                        expr);
             }
             catch (javax.ejb.DuplicateKeyException dupExcp)
             {
                // A duplicate key rolls back and clears the transaction, then returns the stored
                // row's value object in place of a new one.
                userTran.rollback();
                userTran = null;
                // something already exists, so go get it and return it as
                // our result
                cs390rearm = cs390Home.findByPrimaryKey(cs390RearmKey);
                result = constructCs390RearmExpr(cs390rearm);
                if (trcLogger.isLoggable(4L))
                {
                    trcLogger.exit(4L, this, "createCs390RearmExpr", result);
                }
                return result;
             }

            // The expression, operator, flag and default is_deleted are all set within the one
            // transaction and committed together.
            cs390rearm.setExpr_value(expr);
            cs390rearm.setExpr_oper(relop);
            if (genEvent == true)
                cs390rearm.setGen_event("1");
            else
                cs390rearm.setGen_event("0");

                // default IS_DELETED
            java.sql.Timestamp ts =
                java.sql.Timestamp.valueOf(defaultTs);
            cs390rearm.setIs_deleted(ts);

            userTran.commit();
            userTran = null;

            // The result is built from the committed row, so it shows the stored values.
            result = constructCs390RearmExpr(cs390rearm);

        }
        catch (HomeFactoryException ex)
        {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "createCs390RearmExpr", ex);
                trcLogger.stackTrace(8L, this, "createCs390RearmExpr");
            }
        }
        catch (Exception e) {

            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "createCs390RearmExpr", e);
                trcLogger.stackTrace(8L, this, "createCs390RearmExpr");
            }
        }

            // A handle that is still set after the try means a failure between begin and commit.
            // Rolling back here leaves no partial CS390 row.
            if (userTran != null) {
            try {
                userTran.rollback();
                userTran = null;
            } catch (Exception te) {
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "createCs390RearmExpr", result);
        }

        return result;
    }

    /**
     * Updates the RearmGroup with the given RearmGroup object.  Each contained
     * rearm expression is updated, the stored rows of the group's type are
     * replaced by the group's contents, and an empty group gets a row with the
     * "empty UUID".
     *
     * @param rearmGroup rearmGroup object to update the persistent
     *                      store with
     * @return RearmGroup the updated rearmGroup object
     */
    public RearmGroup update(RearmGroup rearmGroup) {
        UserTransaction userTran = null;
        InitialContext initCtx =
            EJBHomeFactory.getInitialContext();

        Iterator i =
            null;
        Rearm_grpLocal rearm =
            null;
        Rearm_grpLocalHome rearmHome =
            null;
        Vector existingIDs =
            new Vector();
        Vector inIDs =
            new Vector();
        String name = null;
        Integer intype = null;
        Vector v =
            null;
        ConfigurationManager cm =
            null;

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "updateRearmGroup", rearmGroup);
        }
        // replace contents
        try
        {
            // Each member expression is first updated through update(Rearm), and its id is
            // collected in inIDs. These updates commit on their own, so they stay in place even if
            // the group-row changes below fail.
            cm = EJBHomeHelper.getConfigurationManager();
            name = rearmGroup.getName();
            intype = rearmGroup.getType();
            inIDs = new Vector();
            v = rearmGroup.getContents();
            i = v.iterator();

            Rearm rearmValue = null;
            while (i.hasNext()) {
                rearmValue = (Rearm) i.next();
                UUID id = rearmValue.getID();
                inIDs.add(id.getString());
                update(rearmValue);
            }

            // The stored group is read after the members were updated, so it is built from the new
            // expression rows. When it equals the input, the method returns early: no group rows
            // change, and the empty-group step at the end does not run.
            RearmGroup existingGrp = getRearmGroupByNameAndType(name,intype);
            // nothing more to do if the stored group is unchanged
            if (existingGrp != null && existingGrp.equals(rearmGroup))
                 return rearmGroup;
            else {
                     // Only a group that differs from the stored one reaches the configuration
                     // manager call.
                     cm.updateConfiguration(rearmGroup);
            }


            rearmHome = (Rearm_grpLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Rearm_grpLocalHome",
                    Rearm_grpLocalHome.class);
            // findByName returns rows of every type. Only rows whose typ matches the group's type
            // are removed, each in its own transaction, so a failure on one row is rolled back and
            // logged and the other rows are still removed.
            Collection c =
                rearmHome.findByName(name);
            // remove all the old references for the type we're updated.
            for (
                    i = c.iterator();
                    i.hasNext();
                    ) {
                rearm =
                    (Rearm_grpLocal) PortableRemoteObject.narrow(
                            i.next(),
                            Rearm_grpLocal.class);
                // remove all by type
                if (rearm.getTyp().intValue() == intype.intValue())
                {
                    try
                    {
                        // Lookup UserTransaction
                        userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                        userTran.begin();
                        rearm.remove();
                        userTran.commit();
                        userTran = null;
                    }
                    catch (Exception excp)
                    {
                        if (userTran != null)
                        {
                            try
                            {
                                userTran.rollback();
                            }
                            catch (Exception te)
                            {
                            }
                        }
                        userTran = null;
                        if (trcLogger.isLoggable(8L))
                        {
                            trcLogger.exception(8L, this, "update", excp);
                            trcLogger.stackTrace(8L, this, "update");
                        }
                    }
                }

            }
            // snag our existing ids into a vector
            for (
                    ;
                    i.hasNext();
                    ) {
                rearm =
                    (Rearm_grpLocal) PortableRemoteObject.narrow(
                            i.next(),
                            Rearm_grpLocal.class);
                // collect the ids of this type
                if (rearm.getTyp().intValue() == intype.intValue())
                {
                    Rearm_grpKey key = (Rearm_grpKey) rearm.getPrimaryKey();
                    existingIDs.add(key.rearm_id);
                }
            }
            // produce a change set of rearms to manipulate our group to contain
            // exactly what the user selected.

            for (i = inIDs.iterator();i.hasNext();)
            {
                // Each incoming id not listed in existingIDs gets a new row (name, id, type) in
                // its own transaction. Example: inIDs [a, b] with neither listed creates two rows.
                // A failed create, such as a duplicate key, is logged and rolled back, and the
                // loop goes on with the next id.
                String s = (String) i.next();
                if (!existingIDs.contains(s))
                {
                    try
                    {
                        userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                        userTran.begin();
                        rearmHome.create(name, s, intype);
                        userTran.commit();
                        userTran = null;
                    }
                    catch (Exception excp)
                    {
                        if (trcLogger.isLoggable(8L))
                        {
                            trcLogger.exception(8L, this, "updateRearmGroup", excp);
                            trcLogger.stackTrace(8L, this, "updateRearmGroup");
                        }
                        if (userTran != null)
                        {
                            try
                            {
                                userTran.rollback();
                            }
                            catch (Exception te)
                            {
                            }
                            userTran = null;
                        }

                    }
                }
            }
        } catch (
                Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "updateRearmGroup", e);
                trcLogger.stackTrace(8L, this, "updateRearmGroup");
            }
        }

        // groups with no contents get a row with the "empty uuid"
        try
        {
            // This runs even when the block above failed part way through. When there are no
            // contents, no member row was created above, so this single empty-UUID row keeps the
            // group findable by getRearmGroupByNameAndType.
            v =
                rearmGroup.getContents();
            if (v.isEmpty())
            {
                rearmHome = (Rearm_grpLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Rearm_grpLocalHome",
                    Rearm_grpLocalHome.class);
                userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                userTran.begin();
                rearmHome.create(name, UUID.getEmptyUUID().getString(), intype);
                userTran.commit();
                userTran = null;
            }

        } catch (
                Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "updateRearmGroup", e);
                trcLogger.stackTrace(8L, this, "updateRearmGroup");
            }
            if (userTran != null)
            {
                try
                {
                    userTran.rollback();
                }
                catch (Exception te)
                {
                }
                userTran = null;
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "update", rearmGroup);
        }
        // The input object is returned whether or not the writes succeeded, so the return value
        // does not tell a caller whether the update worked.
        return rearmGroup;
    }

    /**
     * Updates the Rearm with the given Rearm object
     * The Rearm may be either added or deleted
     *
     * @param newRearm Rearm object to update
     * @return Rearm the updated Rearm object
     */
    public Rearm update(Rearm newRearm) {
        Rearm result = null;
        Icmp_rearm_exprLocal icmprearm = null;
        Icmp_rearm_exprLocalHome icmpHome = null;
        Icmp_rearm_exprKey icmpRearmKey = null;
        Snmp_rearm_exprLocal snmprearm = null;
        Snmp_rearm_exprLocalHome snmpHome = null;
        Snmp_rearm_exprKey snmpRearmKey = null;
        Cs390_rearm_exprLocal cs390rearm = null;
        Cs390_rearm_exprLocalHome cs390Home = null;
        Cs390_rearm_exprKey cs390RearmKey = null;
        UserTransaction userTran = null;
        UUID newUUID = null;
        CS390RearmExp oldCs390Rearm = null;
        SNMPRearmExp oldSnmpRearm = null;
        ICMPRearmExp oldIcmpRearm = null;
        ICMPRearmExp irearm = null;
        SNMPRearmExp srearm = null;
        CS390RearmExp crearm = null;


        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "updateRearm", newRearm);
        }

        // A null value returns null at once, after the entry trace.
        if (newRearm == null) {
            System.err.println("RearmManagerBean:  Null parms for updateRearm, Rearm =  " + newRearm);
            return null;
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();

            // find the home
            if (newRearm instanceof ICMPRearmExp) {
                // The runtime type of the value picks the home, and the key is built from the
                // value's id and collection attribute id. A value of none of the three types
                // leaves every home null: no row is looked up, and the method ends with a null
                // result.
                icmpHome =
                    (Icmp_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                        "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_rearm_exprLocalHome",
                        Icmp_rearm_exprLocalHome.class);
                icmpRearmKey =
                    new Icmp_rearm_exprKey(
                        newRearm.getID().getString(),newRearm.getCollAttrID().getString());
            } else if (newRearm instanceof SNMPRearmExp) {
                snmpHome =
                    (Snmp_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                        "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_rearm_exprLocalHome",
                        Snmp_rearm_exprLocalHome.class);
                snmpRearmKey =
                    new Snmp_rearm_exprKey(
                        newRearm.getID().getString(),newRearm.getCollAttrID().getString());
            } else if (newRearm instanceof CS390RearmExp) {
                cs390Home =
                    (Cs390_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                        "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_rearm_exprLocalHome",
                        Cs390_rearm_exprLocalHome.class);
                cs390RearmKey =
                    new Cs390_rearm_exprKey(
                        newRearm.getID().getString(),newRearm.getCollAttrID().getString());
            }

            // Lookup UserTransaction
            userTran =
                (UserTransaction) initCtx.lookup("java:comp/UserTransaction");

            // The finder runs inside the transaction, so the read and the setters below belong to
            // one unit. A missing row rolls back and returns null without changing anything.
            userTran.begin();
             try
             {
            // get the cmp reference using finder methods
                 if (newRearm instanceof ICMPRearmExp)
                    icmprearm = icmpHome.findByPrimaryKey(icmpRearmKey);
                 else if (newRearm instanceof SNMPRearmExp)
                    snmprearm = snmpHome.findByPrimaryKey(snmpRearmKey);
                 else if (newRearm instanceof CS390RearmExp)
                    cs390rearm = cs390Home.findByPrimaryKey(cs390RearmKey);
             }
             catch(ObjectNotFoundException eNF)
             {
                userTran.rollback();
                userTran = null;
                result = null;
                if (trcLogger.isLoggable(4L))
                {
                    trcLogger.exit(4L, this, "updateRearm", result);
                }
                return result;
             }

            // build value objects from the stored rows
            if (newRearm instanceof ICMPRearmExp) {
                // Only the old value matching newRearm's type is built. The other two stay null,
                // and the equality checks below rely on that.
                oldIcmpRearm = constructIcmpRearmExpr(icmprearm);
            } else if (newRearm instanceof SNMPRearmExp) {
                oldSnmpRearm = constructSnmpRearmExpr(snmprearm);
            } else if (newRearm instanceof CS390RearmExp) {
                oldCs390Rearm = constructCs390RearmExpr(cs390rearm);
            }

            // nothing to do if the stored row already matches
            if (newRearm.equals(oldIcmpRearm)) {
                // At most one old value is non-null, and by the Object.equals contract a
                // comparison with null is false. So only the branch of the matching type can fire.
                // An unchanged value rolls back the read-only transaction and returns the stored
                // copy.
                userTran.rollback();
                userTran = null;
                result = oldIcmpRearm;
                if (trcLogger.isLoggable(4L))
                {
                    trcLogger.exit(4L, this, "updateRearm", result);
                }
                return result;
            } else if (newRearm.equals(oldSnmpRearm)) {
                userTran.rollback();
                userTran = null;
                result = oldSnmpRearm;
                if (trcLogger.isLoggable(4L))
                {
                    trcLogger.exit(4L, this, "updateRearm", result);
                }
                return result;
            } else if (newRearm.equals(oldCs390Rearm)) {
                userTran.rollback();
                userTran = null;
                result = oldCs390Rearm;
                if (trcLogger.isLoggable(4L))
                {
                    trcLogger.exit(4L, this, "updateRearm", result);
                }
                return result;
            }

            // at this point the rows have been found, so modify them

            // if this is a delete, then the is_deleted will be
            // set to some value
            if (newRearm instanceof ICMPRearmExp) {
                // Expression, operator and is_deleted are copied straight from the value, and
                // genEvent is encoded as "1" or "0". The result is built from the row before the
                // commit, while the row is still within the transaction.
                irearm = (ICMPRearmExp) newRearm;
                icmprearm.setExpr_value(irearm.getExpression());
                icmprearm.setExpr_oper(irearm.getRelationalOperator());

                icmprearm.setIs_deleted(irearm.getIsDeleted());

                if (irearm.getGenEvent() == true)
                    icmprearm.setGen_event("1");
                else
                    icmprearm.setGen_event("0");
                result = constructIcmpRearmExpr(icmprearm);
            } else if (newRearm instanceof SNMPRearmExp) {
                srearm = (SNMPRearmExp) newRearm;
                snmprearm.setExpr_value(srearm.getExpression());
                snmprearm.setExpr_oper(srearm.getRelationalOperator());

                snmprearm.setIs_deleted(srearm.getIsDeleted());

                if (srearm.getGenEvent() == true)
                    snmprearm.setGen_event("1");
                else
                    snmprearm.setGen_event("0");
                result = constructSnmpRearmExpr(snmprearm);
            } else if (newRearm instanceof CS390RearmExp) {
                crearm = (CS390RearmExp) newRearm;
                cs390rearm.setExpr_value(crearm.getExpression());
                cs390rearm.setExpr_oper(crearm.getRelationalOperator());

                cs390rearm.setIs_deleted(crearm.getIsDeleted());

                if (crearm.getGenEvent() == true)
                    cs390rearm.setGen_event("1");
                else
                    cs390rearm.setGen_event("0");
                result = constructCs390RearmExpr(cs390rearm);
            }

            // The commit makes the setter changes permanent. Clearing the handle keeps the
            // trailing block from discarding the result that was already built.
            userTran.commit();
            userTran = null;

        } catch (HomeFactoryException ex) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "updateRearm", ex);
                trcLogger.stackTrace(8L, this, "updateRearm");
            }
        }
        catch (ClassCastException ce) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "updateRearm", ce);
                trcLogger.stackTrace(8L, this, "updateRearm");
            }
            }
        catch (Exception e) {

            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "updateRearm", e);
                trcLogger.stackTrace(8L, this, "updateRearm");
            }
        }

            // A handle that is still set here means an exception came after begin. The result is
            // reset to null even if it was already built, so a failed commit also returns null.
            if (userTran != null) {
            result = null;
            try {
                userTran.rollback();
                userTran = null;
            } catch (Exception te) {
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "updateRearm", result);
        }

        return result;
    }

    private CS390RearmExp constructCs390RearmExpr(final Cs390_rearm_exprLocal rearm)
        throws Exception
    {
        CS390RearmExpImpl result = null;
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "constructCs390RearmExpr", rearm);
        }

        // The row's primary key supplies both UUIDs, the rearm id and the collection attribute id.
        // A null key yields null. A null row throws NullPointerException to the caller, and each
        // caller catches and traces it.
        Cs390_rearm_exprKey key = (
            Cs390_rearm_exprKey) rearm.getPrimaryKey();

        if (key == null)
            return null;

        result = new CS390RearmExpImpl(new UUID(key.rearm_id));
        result.setCollAttrID(new UUID(key.col_attr_id));
        result.setExpression(rearm.getExpr_value());
        result.setRelationalOperator(rearm.getExpr_oper());


        result.setIsDeleted(rearm.getIs_deleted());
        // Only the exact string "1" reads as true; "0" or any other value gives false. A null
        // gen_event throws NullPointerException to the caller.
        if (rearm.getGen_event().equals("1"))
        {
            result.setGenEvent(true);
        }
        else
        {
            result.setGenEvent(false);
        }
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "constructCs390RearmExpr", result);
        }
        return result;
    }

    private SNMPRearmExp constructSnmpRearmExpr(final Snmp_rearm_exprLocal rearm)
        throws Exception
    {
        SNMPRearmExpImpl result = null;
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "constructSnmpRearmExpr", rearm);
        }

        // Same mapping as constructCs390RearmExpr, for SNMP rows: the key gives both UUIDs, and a
        // null key returns null without an exit trace.
        Snmp_rearm_exprKey key = (
            Snmp_rearm_exprKey) rearm.getPrimaryKey();

        if (key == null)
            return null;
        result = new SNMPRearmExpImpl(new UUID(key.rearm_id));
        result.setCollAttrID(new UUID(key.col_attr_id));
        result.setExpression(rearm.getExpr_value());
        result.setRelationalOperator(rearm.getExpr_oper());

        result.setIsDeleted(rearm.getIs_deleted());
        // gen_event "1" becomes true; every other non-null string becomes false.
        if (rearm.getGen_event().equals("1"))
        {
            result.setGenEvent(true);
        }
        else
        {
            result.setGenEvent(false);
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "constructSnmpRearmExpr", result);
        }
        return result;
    }

    private ICMPRearmExp constructIcmpRearmExpr(final Icmp_rearm_exprLocal rearm)
        throws Exception
    {
        ICMPRearmExpImpl result = null;
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "constructIcmpRearmExp", rearm);
        }

        // Same mapping for ICMP rows. The returned value carries the rearm id, the attribute id,
        // the expression, the operator, is_deleted and the decoded flag.
        Icmp_rearm_exprKey key =
            (Icmp_rearm_exprKey) rearm.getPrimaryKey();

        if (key == null)
            return null;

        result = new ICMPRearmExpImpl(new UUID(key.rearm_id));
        result.setCollAttrID(new UUID(key.col_attr_id));
        result.setExpression(rearm.getExpr_value());
        result.setRelationalOperator(rearm.getExpr_oper());

        result.setIsDeleted(rearm.getIs_deleted());
        // Decodes the stored flag written by createICMPRearmExp and update(Rearm): "1" is true,
        // and anything else is false.
        if (rearm.getGen_event().equals("1"))
        {
            result.setGenEvent(true);
        }
        else
        {
            result.setGenEvent(false);
        }
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "constructIcmpRearmExpr", result);
        }
        return result;
    }

    private ThresholdGroup constructThreshGroup(final Thresh_grpLocal thresh)
        throws Exception
    {
        ThresholdGroupImpl result = null;
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "constructThreshGroup", thresh);
        }

        // Builds a ThresholdGroupImpl from the name in the threshold group's key and the row's
        // typ. A null key returns null, as in the rearm construct methods.
        Thresh_grpKey key =
            (Thresh_grpKey) thresh.getPrimaryKey();

        if (key == null)
            return null;

        result = new ThresholdGroupImpl(key.getName(),thresh.getTyp());
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "constructThreshGroup", result);
        }
        return result;
    }

    /**
     * Marks every CS390 expression row with the current time as its is_deleted value and removes
     * the group rows and collection relation rows that refer to each one. Returns true once any
     * pass removes a relation row by id or a group row by id. The removal by group name does not
     * count toward the result.
     */
    public boolean deleteCS390Rearm() {
        boolean result = false;

        CS390RearmExp cs390 = null;
        Cs390_rearm_exprLocal cs390rearm = null;
        Cs390_rearm_exprLocalHome cs390Home = null;
        Cs390_rearm_exprKey threshKey = null;
        Iterator i = null;
        Vector s = new Vector();
        boolean delete_rearmGrpById = false;
        boolean delete_colrearmReln = false;
        boolean delete_rearmRelnByGrpName = false;
        Vector grpvec = new Vector();

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "deleteCS390Rearm");
        }

        // Note:  we're actually doing a setIsDeleted here.
        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            cs390Home =
                (Cs390_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_rearm_exprLocalHome",
                    Cs390_rearm_exprLocalHome.class);
            // If the home lookup or findAll fails, i stays null, the loop is skipped, and false is
            // returned.
            Collection contents = cs390Home.findAll();

            i = contents.iterator();

        } catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "deleteCS390Rearm", e);
                trcLogger.stackTrace(8L, this, "deleteCS390Rearm");
            }
        }

        if (i != null) {
            while (i.hasNext()) {
                try {
                    cs390rearm =
                        (Cs390_rearm_exprLocal) PortableRemoteObject.narrow(
                            i.next(),
                            Cs390_rearm_exprLocal.class);

                    // The timestamp setter is not wrapped in a UserTransaction opened here. The
                    // removals below each open their own.
                    cs390rearm.setIs_deleted(
                        new java.sql.Timestamp(
                            (new java.util.Date()).getTime()));
                    threshKey =
                        (Cs390_rearm_exprKey) cs390rearm.getPrimaryKey();
                    // The group name is looked up while the group row still exists, because
                    // deleteRearmGroupByID below removes it. A failed lookup adds null to grpvec,
                    // and a null entry never matches a relation row.
                    String idStr = threshKey.rearm_id;
                    // add rearm id
                    s.add(idStr);

                    // need the rearm group that is being deleted so we can call delete on
                    // the rearm group relation

                    String grpName = getRearmGroupNameByID(idStr);
                    grpvec.add(grpName);


                    // s and grpvec grow with each expression, so each pass sends every id and name
                    // gathered so far. Example: with rows A then B, the second pass sends [A, B],
                    // so a row of A that the first pass missed can still be removed. A failure in
                    // one pass is logged, and the loop moves on to the next row.
                    delete_colrearmReln = deleteColRearmRelnByID(s);
                    delete_rearmRelnByGrpName = deleteColRearmRelnByGroupName(grpvec);
                    delete_rearmGrpById = deleteRearmGroupByID(s);
                    // report success if a relation or group row was removed
                    if (delete_colrearmReln || delete_rearmGrpById)
                    {
                        result = true;
                    }
                } catch (Exception e) {
                    if (trcLogger.isLoggable(8L))
                    {
                        trcLogger.exception(8L, this, "getDeletedCS390Rearm", e);
                        trcLogger.stackTrace(8L, this, "getDeletedCS390Rearm");
                    }
                }
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "deleteCS390Rearm", result);
        }
        return result;
    }

    public boolean deleteSNMPRearm() {
        boolean result = false;

        SNMPRearmExp snmp = null;
        Snmp_rearm_exprLocal snmprearm = null;
        Snmp_rearm_exprLocalHome snmpHome = null;
        Snmp_rearm_exprKey rearmKey = null;
        Iterator i = null;
        Vector s = new Vector();
        Vector grpvec = new Vector();
        boolean delete_rearmGrpById = false;
        boolean delete_colrearmReln = false;
        boolean delete_rearmRelnByGrpName = false;

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "deleteSNMPRearm");
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            snmpHome =
                (Snmp_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_rearm_exprLocalHome",
                    Snmp_rearm_exprLocalHome.class);
            // A failed lookup or findAll leaves i null, so nothing is marked and false is
            // returned.
            Collection contents = snmpHome.findAll();

            i = contents.iterator();

        } catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "deleteSNMPRearm", e);
                trcLogger.stackTrace(8L, this, "deleteSNMPRearm");
            }
        }

        if (i != null) {
            while (i.hasNext()) {
                try {
                    snmprearm =
                        (Snmp_rearm_exprLocal) PortableRemoteObject.narrow(
                            i.next(),
                            Snmp_rearm_exprLocal.class);

                    // The current time replaces the default is_deleted value. The key read next
                    // supplies the rearm id used to find the group and relation rows.
                    snmprearm.setIs_deleted(
                        new java.sql.Timestamp(
                            (new java.util.Date()).getTime()));

                    rearmKey =
                        (Snmp_rearm_exprKey) snmprearm.getPrimaryKey();
                    String idStr = rearmKey.rearm_id;
                    s.add(idStr);
                    // The name must be read before deleteRearmGroupByID runs. Here the group rows
                    // are removed before the relations by name, and that order still works because
                    // grpName is already held.
                    String grpName = getRearmGroupNameByID(idStr);
                    grpvec.add(grpName);
                    delete_colrearmReln = deleteColRearmRelnByID(s);
                    delete_rearmGrpById = deleteRearmGroupByID(s);
                    delete_rearmRelnByGrpName = deleteColRearmRelnByGroupName(grpvec);
                    // report success if a relation or group row was removed
                    if (delete_colrearmReln || delete_rearmGrpById)
                    {
                        result = true;
                    }

                } catch (Exception e) {
                    if (trcLogger.isLoggable(8L))
                    {
                        trcLogger.exception(8L, this, "deleteSNMPRearm", e);
                        trcLogger.stackTrace(8L, this, "deleteSNMPRearm");
                    }
                }
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "deleteSNMPRearm");
        }
        return result;
    }

    public boolean deleteICMPRearm() {
        boolean result = false;

        ICMPRearmExp icmp = null;
        Icmp_rearm_exprLocal icmprearm = null;
        Icmp_rearm_exprLocalHome icmpHome = null;
        Icmp_rearm_exprKey rearmKey = null;
        Iterator i = null;
        Vector s = new Vector();
        Vector grpvec = new Vector();
        boolean delete_rearmGrpById = false;
        boolean delete_colrearmReln = false;
        boolean delete_rearmRelnByGrpName = false;

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "deleteICMPRearm");
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            icmpHome =
                (Icmp_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_rearm_exprLocalHome",
                    Icmp_rearm_exprLocalHome.class);
            // A failed lookup or findAll leaves i null, and the method returns false without
            // touching any row.
            Collection contents = icmpHome.findAll();

            i = contents.iterator();

        } catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "deleteICMPRearm", e);
                trcLogger.stackTrace(8L, this, "deleteICMPRearm");
            }
        }

        if (i != null) {
            while (i.hasNext()) {
                try {
                    icmprearm =
                        (Icmp_rearm_exprLocal) PortableRemoteObject.narrow(
                            i.next(),
                            Icmp_rearm_exprLocal.class);

                    // The ICMP pass follows deleteSNMPRearm step for step: stamp the row, read the
                    // id, fetch the group name, then remove by id and by name.
                    icmprearm.setIs_deleted(
                        new java.sql.Timestamp(
                            (new java.util.Date()).getTime()));

                    rearmKey =
                        (Icmp_rearm_exprKey) icmprearm.getPrimaryKey();
                    String idStr = rearmKey.rearm_id;
                    s.add(idStr);
                    String grpName = getRearmGroupNameByID(idStr);
                    grpvec.add(grpName);
                    delete_colrearmReln = deleteColRearmRelnByID(s);
                    delete_rearmGrpById = deleteRearmGroupByID(s);
                    delete_rearmRelnByGrpName = deleteColRearmRelnByGroupName(grpvec);
                    // report success if a relation or group row was removed
                    if (delete_colrearmReln || delete_rearmGrpById)
                    {
                        result = true;
                    }

                } catch (Exception e) {
                    if (trcLogger.isLoggable(8L))
                    {
                        trcLogger.exception(8L, this, "deleteICMPRearm", e);
                        trcLogger.stackTrace(8L, this, "deleteICMPRearm");
                    }
                }
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "deleteICMPRearm");
        }
        return result;
    }

    /** Deletes the rearm group rows whose rearm id is contained in the
     *  given vector.
     *
     * @param inputVec
     *      A vector containing the rearm ids to be deleted
     *
     * @return boolean whether the last matching removal succeeded
     */
     private boolean deleteRearmGroupByID(final Vector inputVec) {
        boolean result = false;
        Rearm_grpKey rearmKey = null;
         Rearm_grpLocal rearm = null;
         Rearm_grpLocalHome rearmHome = null;
         UserTransaction userTran = null;
         InitialContext initCtx = EJBHomeFactory.getInitialContext();

         if (trcLogger.isLoggable(4L))
         {
             trcLogger.entry(4L, this, "deleteRearmGroupByID", inputVec);
         }
        try
        {
            rearmHome = (Rearm_grpLocalHome) EJBHomeFactory.getLocalHome(
                "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Rearm_grpLocalHome",
                Rearm_grpLocalHome.class);

            // All group rows are scanned and filtered here by rearm id rather than through a
            // finder. Each match is removed in its own transaction.
            Collection c = rearmHome.findAll();

            for (Iterator i = c.iterator();i.hasNext();)
            {
                rearm = (Rearm_grpLocal) PortableRemoteObject.narrow (
                            i.next(),
                            Rearm_grpLocal.class);
                rearmKey = (Rearm_grpKey)rearm.getPrimaryKey();
                String idStr = rearmKey.rearm_id;
                if (idStr != null)
                {
                    if (inputVec.contains(idStr))
                    {
                        try
                        {
                            // result is cleared before each attempt and set only after the commit.
                            // Example: matches X then Y, with X removed and Y failing, returns
                            // false. When no row matches, false is returned too.
                            result = false;
                            userTran = (UserTransaction) initCtx.lookup(
                                "java:comp/UserTransaction");
                            userTran.begin();
                            rearm.remove();
                            userTran.commit();
                            userTran = null;
                            result = true;
                        }
                        catch (Exception e)
                        {
                            if (trcLogger.isLoggable(8L))
                            {
                                trcLogger.exception(8L, this, "deleteRearmGroupByID", e);
                                trcLogger.stackTrace(8L, this, "deleteRearmGroupByID");
                            }
                            if (userTran != null)
                            {
                                try
                                {
                                    userTran.rollback();
                                }
                                catch (Exception te)
                                {
                                }
                                userTran = null;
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
                trcLogger.exception(8L, this, "deleteRearmGroupByID", e);
                trcLogger.stackTrace(8L, this, "deleteRearmGroupByID");
            }
        }
         if (trcLogger.isLoggable(4L))
         {
             trcLogger.exit(4L, this, "deleteRearmGroupByID", result);
         }

        return result;
     }

    /** Deletes the collection/rearm relation rows whose rearm id is
     *  contained in the given vector.
     *
     * @param inIdVec
     *      A vector containing the rearm ids to be deleted
     *
     * @return boolean whether the last matching removal succeeded
     */
     private boolean deleteColRearmRelnByID(final Vector inIdVec) {
        boolean result = false;
        Col_rearm_relnKey rearmRelnKey = null;
         Col_rearm_relnLocal rearmReln = null;
         Col_rearm_relnLocalHome rearmRelnHome = null;
         UserTransaction userTran = null;
         InitialContext initCtx = EJBHomeFactory.getInitialContext();

         if (trcLogger.isLoggable(4L))
         {
             trcLogger.entry(4L, this, "deleteColRearmRelnByID", inIdVec);
         }
        try
        {
            rearmRelnHome = (Col_rearm_relnLocalHome) EJBHomeFactory.getLocalHome(
                "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_rearm_relnLocalHome",
                Col_rearm_relnLocalHome.class);

            // Every relation row is read and matched on the rearm id held in its key. Each match
            // is removed in its own transaction.
            Collection c = rearmRelnHome.findAll();

            for (Iterator i = c.iterator();i.hasNext();)
            {
                rearmReln = (Col_rearm_relnLocal) PortableRemoteObject.narrow (
                            i.next(),
                            Col_rearm_relnLocal.class);
                rearmRelnKey = (Col_rearm_relnKey)rearmReln.getPrimaryKey();
                String idStr = rearmRelnKey.rearm_id;
                // A null input vector skips every row, so the method returns false instead of
                // throwing.
                if (idStr != null && inIdVec != null)
                {
                    // do we have a match on this ID?
                    if (inIdVec.contains(idStr))
                    {
                        try
                        {
                            // Reset before each attempt, so a later failure overrides an earlier
                            // success. Only the last matching row decides the result.
                            result = false;
                            userTran = (UserTransaction) initCtx.lookup(
                                "java:comp/UserTransaction");
                            userTran.begin();
                            rearmReln.remove();
                            userTran.commit();
                            userTran = null;
                            result = true;
                        }
                        catch (Exception e)
                        {
                            if (trcLogger.isLoggable(8L))
                            {
                                trcLogger.exception(8L, this, "deleteColRearmRelnByID", e);
                                trcLogger.stackTrace(8L, this, "deleteColRearmRelnByID");
                            }
                            if (userTran != null)
                            {
                                try
                                {
                                    userTran.rollback();
                                }
                                catch (Exception te)
                                {
                                }
                                userTran = null;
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
                trcLogger.exception(8L, this, "deleteColRearmRelnByID", e);
                trcLogger.stackTrace(8L, this, "deleteColRearmRelnByID");
            }
        }
         if (trcLogger.isLoggable(4L))
         {
             trcLogger.exit(4L, this, "deleteColRearmRelnByID", result);
         }

        return result;
     }

     /** Deletes the collection/rearm relation rows whose rearm group name
      *  is contained in the given vector.
      *
      * @param inGrpNm
      *      A vector containing the group names to be deleted
      *
      * @return boolean whether the last matching removal succeeded
      */
      private boolean deleteColRearmRelnByGroupName(final Vector inGrpNm) {
         boolean result = false;
         Col_rearm_relnKey rearmRelnKey = null;
          Col_rearm_relnLocal rearmReln = null;
          Col_rearm_relnLocalHome rearmRelnHome = null;
          UserTransaction userTran = null;
          InitialContext initCtx = EJBHomeFactory.getInitialContext();

          if (trcLogger.isLoggable(4L))
          {
              trcLogger.entry(4L, this, "deleteColRearmRelnByGroupName", inGrpNm);
          }
         try
         {
             rearmRelnHome = (Col_rearm_relnLocalHome) EJBHomeFactory.getLocalHome(
                 "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_rearm_relnLocalHome",
                 Col_rearm_relnLocalHome.class);

             // Relation rows are matched on the group name in their key (rearm_grp_nm), so all
             // relations of a deleted group go, whatever their rearm id.
             Collection c = rearmRelnHome.findAll();

             for (Iterator i = c.iterator();i.hasNext();)
             {
                 rearmReln = (Col_rearm_relnLocal) PortableRemoteObject.narrow (
                             i.next(),
                             Col_rearm_relnLocal.class);
                 rearmRelnKey = (Col_rearm_relnKey)rearmReln.getPrimaryKey();
                 String groupName = rearmRelnKey.rearm_grp_nm;
                 // Rows with a null group name, or a null input vector, are skipped. Null entries
                 // that a failed name lookup put in the vector never match.
                 if (groupName != null && inGrpNm != null)
                 {
                     if (inGrpNm.contains(groupName))
                     {
                         try
                         {
                             // As in the other removers, each match commits alone, and the return
                             // value reflects only the last match attempted.
                             result = false;
                             userTran = (UserTransaction) initCtx.lookup(
                                 "java:comp/UserTransaction");
                             userTran.begin();
                             rearmReln.remove();
                             userTran.commit();
                             userTran = null;
                             result = true;
                         }
                         catch (Exception e)
                         {
                             if (trcLogger.isLoggable(8L))
                             {
                                 trcLogger.exception(8L, this, "deleteColRearmRelnByGroupName", e);
                                 trcLogger.stackTrace(8L, this, "deleteColRearmRelnByGroupName");
                             }
                             if (userTran != null)
                             {
                                 try
                                 {
                                     userTran.rollback();
                                 }
                                 catch (Exception te)
                                 {
                                 }
                                 userTran = null;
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
                 trcLogger.exception(8L, this, "deleteColRearmRelnByGroupName", e);
                 trcLogger.stackTrace(8L, this, "deleteColRearmRelnByGroupName");
             }
         }
          if (trcLogger.isLoggable(4L))
          {
              trcLogger.exit(4L, this, "deleteColRearmRelnByGroupName", result);
          }

         return result;
      }

    /**
     * Stored only so that getSessionContext can return it. No other method in this class reads the
     * context.
     */
    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    // May return null if nothing is found
    public CS390RearmExp getCS390RearmExprByExpr(String expr) {
        CS390RearmExp result = null;
        Cs390_rearm_exprLocal cs390rearm = null;
        Cs390_rearm_exprLocalHome cs390Home = null;
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getCS390RearmExprByExpr", expr);
        }

        // A null expression returns null after the entry trace but before any lookup.
        if (expr == null) {
            System.err.println("RearmManagerBean:  Null parms for getCS390RearmExprByExpr, expr=  " + expr);
            return null;
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            cs390Home =
                (Cs390_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_rearm_exprLocalHome",
                    Cs390_rearm_exprLocalHome.class);

            // findByExpr returns a single row. A missing row raises ObjectNotFoundException, which
            // becomes null without a trace; other failures are traced and also give null.
            cs390rearm = cs390Home.findByExpr(expr);

            result = constructCs390RearmExpr(cs390rearm);

        } catch (ObjectNotFoundException eNF) {
            result = null;
        }catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "getCS390RearmExprByExpr", e);
                trcLogger.stackTrace(8L, this, "getCS390RearmExprByExpr");
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "getCS390RearmExprByExpr", result);
        }
        return result;
    }

    public SNMPRearmExp getSNMPRearmExprByExpr(String expr) {
        SNMPRearmExp result = null;
        Snmp_rearm_exprLocal snmprearm = null;
        Snmp_rearm_exprLocalHome snmpHome = null;
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getSNMPRearmExprByExpr", expr);
        }

        // Null input returns null before the home lookup.
        if (expr == null) {
            System.err.println("RearmManagerBean:  Null parms for getSNMPRearmExprByExpr, expr=  " + expr);
            return null;
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            snmpHome =
                (Snmp_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_rearm_exprLocalHome",
                    Snmp_rearm_exprLocalHome.class);

            // A single SNMP row matching the expression string. Not-found becomes a quiet null,
            // and other errors are traced and give null.
            snmprearm = snmpHome.findByExpr(expr);

            result = constructSnmpRearmExpr(snmprearm);

        } catch (ObjectNotFoundException eNF) {
            result = null;
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "getSNMPRearmExprByExpr", e);
                trcLogger.stackTrace(8L, this, "getSNMPRearmExprByExpr");
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "getSNMPRearmExprByExpr", result);
        }
        return result;
    }

    public ICMPRearmExp getICMPRearmExprByExpr(String expr) {
        ICMPRearmExp result = null;
        Icmp_rearm_exprLocal icmprearm = null;
        Icmp_rearm_exprLocalHome icmpHome = null;
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getICMPRearmExprByExpr", expr);
        }

        if (expr == null) {
            System.err.println("RearmManagerBean:  Null parms for getICMPRearmExprByExpr, expr=  " + expr);
            return null;
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            icmpHome =
                (Icmp_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_rearm_exprLocalHome",
                    Icmp_rearm_exprLocalHome.class);

            // Same lookup for ICMP rows. A caller cannot tell "no row" from a failed lookup,
            // because both return null.
            icmprearm = icmpHome.findByExpr(expr);

            result = constructIcmpRearmExpr(icmprearm);

        } catch (ObjectNotFoundException eNF) {
            result = null;
        } catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "getICMPRearmExprByExpr", e);
                trcLogger.stackTrace(8L, this, "getICMPRearmExprByExpr");
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "getICMPRearmExprByExpr", result);
        }
        return result;
    }

    public CS390RearmExp getCS390RearmExprByID(UUID id) {
        CS390RearmExp result = null;
        Cs390_rearm_exprLocal cs390rearm = null;
        Cs390_rearm_exprLocalHome cs390Home = null;

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getCS390RearmExprByID", id);
        }

        if (id == null) {
            System.err.println("RearmManagerBean:  Null parms for getCS390RearmExprByID, id=  " + id);
            return null;
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            cs390Home =
                (Cs390_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_rearm_exprLocalHome",
                    Cs390_rearm_exprLocalHome.class);

            // The finder takes only the rearm id, not the composite key with the attribute id, so
            // one string is enough to find the row.
            cs390rearm = cs390Home.findRearmExprByID(id.getString());

            result = constructCs390RearmExpr(cs390rearm);
        } catch (ObjectNotFoundException eNF) {
            result = null;
        }
        catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "getCS390RearmExprByID", e);
                trcLogger.stackTrace(8L, this, "getCS390RearmExprByID");
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "getCS390RearmExprByID", result);
        }
        return result;
    }

    public ICMPRearmExp getICMPRearmExprByID(UUID id) {
        ICMPRearmExp result = null;
        Icmp_rearm_exprLocal icmprearm = null;
        Icmp_rearm_exprLocalHome icmpHome = null;
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getICMPRearmExprByID", id);
        }

        if (id == null) {
            System.err.println("RearmManagerBean:  Null parms for getICMPRearmExprByID, id=  " + id);
            return null;
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            icmpHome =
                (Icmp_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_rearm_exprLocalHome",
                    Icmp_rearm_exprLocalHome.class);

            // Looks up the ICMP row by rearm id alone. The group readers call this as the last of
            // three typed attempts.
            icmprearm = icmpHome.findRearmExprByID(id.getString());

            result = constructIcmpRearmExpr(icmprearm);
        } catch (ObjectNotFoundException eNF) {
            result = null;
        }
        catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "getICMPRearmExprByID", e);
                trcLogger.stackTrace(8L, this, "getICMPRearmExprByID");
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "getICMPRearmExprByID", result);
        }
        return result;
    }

    public SNMPRearmExp getSNMPRearmExprByID(UUID id) {
        SNMPRearmExp result = null;
        Snmp_rearm_exprLocal snmprearm = null;
        Snmp_rearm_exprLocalHome snmpHome = null;
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getSNMPRearmExprByID", id);
        }

        if (id == null) {
            System.err.println("RearmManagerBean:  Null parms for getSNMPRearmExprByID, id=  " + id);
            return null;
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            snmpHome =
                (Snmp_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_rearm_exprLocalHome",
                    Snmp_rearm_exprLocalHome.class);

            // Looks up the SNMP row by rearm id. In the group readers it runs only when the CS390
            // lookup for the same id returned null.
            snmprearm = snmpHome.findRearmExprByID(id.getString());

            result = constructSnmpRearmExpr(snmprearm);
        } catch (ObjectNotFoundException eNF) {
            result = null;
        }
        catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "getSNMPRearmExprByID", e);
                trcLogger.stackTrace(8L, this, "getSNMPRearmExprByID");
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "getSNMPRearmExprByID", result);
        }
        return result;
    }


   /**
     * Get either a CS390RearmExp, SNMPRearmExp or ICMPRearmExp with the specified
     * collection attribute id. All expression types are searched.
     *
     * @param id the collection attribute id
     *
     * @return Rearm the expression matching the specified id, or null if
     *         no expression matches.
     */
    public Rearm getRearmByAttrID(UUID id)
    {
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getRearmByAttrID", id);
        }

        Rearm result = null;

        try
        {
            // Redirect to appropriate typed method.
            if (id != null)
            {
                // The kinds are tried in order: CS390, then SNMP, then ICMP, and the first
                // non-null result wins. Each typed method turns its own errors into null, so a
                // failed CS390 lookup still falls through to SNMP and ICMP.
                result = getCS390RearmExprByAttrID(id);
                if (result == null)
                    result = getSNMPRearmExprByAttrID(id);
                if (result == null)
                    result = getICMPRearmExprByAttrID(id);
            }

        }
        catch (Exception e)
        {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "getRearmByAttrID", e);
                trcLogger.stackTrace(8L, this, "getRearmByAttrID");
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "getRearmByAttrID", result);
        }

        return result;
    }


    public CS390RearmExp getCS390RearmExprByAttrID(UUID id) {
        CS390RearmExp result = null;
        Cs390_rearm_exprLocal cs390rearm = null;
        Cs390_rearm_exprLocalHome cs390Home = null;

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getCS390RearmExprByAttrID", id);
        }

        if (id == null) {
            System.err.println("RearmManagerBean:  Null parms for getCS390RearmExprByAttrID, id=  " + id);
            return null;
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            cs390Home =
                (Cs390_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_rearm_exprLocalHome",
                    Cs390_rearm_exprLocalHome.class);

            // The finder returns a single local object, so this reads one CS390 expression per
            // attribute id. Not-found gives null quietly.
            cs390rearm = cs390Home.findbyCollAttrId(id.getString());

            result = constructCs390RearmExpr(cs390rearm);
        } catch (ObjectNotFoundException eNF) {
            result = null;
        }
        catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "getCS390RearmExprByAttrID", e);
                trcLogger.stackTrace(8L, this, "getCS390RearmExprByAttrID");
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "getCS390RearmExprByAttrID", result);
        }
        return result;
    }

    public ICMPRearmExp getICMPRearmExprByAttrID(UUID id) {
        ICMPRearmExp result = null;
        Icmp_rearm_exprLocal icmprearm = null;
        Icmp_rearm_exprLocalHome icmpHome = null;
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getICMPRearmExprByAttrID", id);
        }

        if (id == null) {
            System.err.println("RearmManagerBean:  Null parms for getICMPRearmExprByAttrID, id=  " + id);
            return null;
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            icmpHome =
                (Icmp_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_rearm_exprLocalHome",
                    Icmp_rearm_exprLocalHome.class);

            // A single ICMP row for the attribute id. Used by getRearmByAttrID only after both the
            // CS390 and SNMP lookups returned null.
            icmprearm = icmpHome.findbyCollAttrId(id.getString());

            result = constructIcmpRearmExpr(icmprearm);
        } catch (ObjectNotFoundException eNF) {
            result = null;
        }
        catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "getICMPRearmExprByAttrID", e);
                trcLogger.stackTrace(8L, this, "getICMPRearmExprByAttrID");
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "getICMPRearmExprByAttrID", result);
        }
        return result;
    }

    public SNMPRearmExp getSNMPRearmExprByAttrID(UUID id) {
        SNMPRearmExp result = null;
        Snmp_rearm_exprLocal snmprearm = null;
        Snmp_rearm_exprLocalHome snmpHome = null;
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getSNMPRearmExprByAttrID", id);
        }

        if (id == null) {
            System.err.println("RearmManagerBean:  Null parms for getSNMPRearmExprByAttrID, id=  " + id);
            return null;
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            snmpHome =
                (Snmp_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_rearm_exprLocalHome",
                    Snmp_rearm_exprLocalHome.class);

            // A single SNMP row for the attribute id. Not-found is mapped to null without tracing.
            snmprearm = snmpHome.findbyCollAttrId(id.getString());

            result = constructSnmpRearmExpr(snmprearm);
        } catch (ObjectNotFoundException eNF) {
            result = null;
        }
        catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "getSNMPRearmExprByAttrID", e);
                trcLogger.stackTrace(8L, this, "getSNMPRearmExprByAttrID");
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "getSNMPRearmExprByAttrID", result);
        }
        return result;
    }

     /**
     * Get a RearmGroup with the specified name.
     *
     * @param name the name of the group
     *
     * @return RearmGroup the RearmGroup matching the specified
     *         name, or null if nothing matches the specified
     *         name.
     */
    public RearmGroup getRearmGroupByName(String name)
    {
        RearmGroup result = null;
        Rearm_grpKey rearmKey = null;
        Rearm_grpLocal rearm = null;
        Rearm_grpLocalHome rearmHome = null;
        UUID newUUID = null;
        Vector v = new Vector();
        boolean found = false;
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getRearmGroupByName", name);
        }

        try
        {
            rearmHome = (Rearm_grpLocalHome) EJBHomeFactory.getLocalHome(
                "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Rearm_grpLocalHome",
                Rearm_grpLocalHome.class);
            // Rows of every type under the name are merged into one group, and its type is never
            // set. No rows, or a failed finder, returns null.
            Collection c = rearmHome.findByName(name);

            // first, let's find the rearmTypes and populate the vector
            for (Iterator i = c.iterator();i.hasNext();)
            {
                rearm = (Rearm_grpLocal) PortableRemoteObject.narrow(i.next(),
                                                                     Rearm_grpLocal.class);
                found = false;

                 // The group is created on the first row, even when that row is only the
                 // empty-UUID placeholder. A group with no members is therefore returned with no
                 // contents set, rather than as null.
                 if (result == null)
                     result = new RearmGroupImpl(name);

                 rearmKey = (Rearm_grpKey) rearm.getPrimaryKey();
                 String idStr = rearmKey.rearm_id;
                 // Empty-UUID rows are skipped. For other ids the CS390, SNMP and ICMP by-ID
                 // readers are tried in turn. Example: rows (g, empty) and (g, id1), where id1 is
                 // a CS390 expression, give group g with contents [that expression].
                 if (!UUID.isEmptyUUID(new UUID(idStr))) {
                     Rearm cs390rearm = getCS390RearmExprByID(new UUID(idStr));
                     if (cs390rearm != null) {
                         v.add(cs390rearm);
                         found = true;
                         // The same Vector v is passed on each call, so setContents always
                         // receives the list built so far.
                         result.setContents(v);
                     }
                     if (found == false) {
                         Rearm snmprearm = getSNMPRearmExprByID(new UUID(idStr));
                         if (snmprearm != null) {
                             v.add(snmprearm);
                             found = true;
                             result.setContents(v);
                         }
                     }
                     if (found == false) {
                         Rearm icmprearm = getICMPRearmExprByID(new UUID(idStr));
                         if (icmprearm != null) {
                             v.add(icmprearm);
                             found = true;
                             result.setContents(v);
                         }
                     }
                 }
             }


        }
        catch (Exception e)
        {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "getRearmGroupByName", e);
                trcLogger.stackTrace(8L, this, "getRearmGroupByName");
            }
        }

         if (trcLogger.isLoggable(4L))
         {
             trcLogger.exit(4L, this, "getRearmGroupByName", result);
         }
        return result;
    }

    /**
     * Get a RearmGroup with the specified name and type.
     *
     * @param name the name of the group
     * @param type the type of the group
     *
     * @return RearmGroup the RearmGroup matching the specified
     *         name and type, or null if nothing matches the specified
     *         name and type.
     */
    public RearmGroup getRearmGroupByNameAndType(String name,Integer type)
    {
        RearmGroup result = null;
        Rearm_grpKey rearmKey = null;
        Rearm_grpLocal rearm = null;
        Rearm_grpLocalHome rearmHome = null;
        UUID newUUID = null;
        Vector v = new Vector();
        boolean found = false;
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getRearmGroupByName", name);
        }

        try
        {
            rearmHome = (Rearm_grpLocalHome) EJBHomeFactory.getLocalHome(
                "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Rearm_grpLocalHome",
                Rearm_grpLocalHome.class);
            // Rows of other types under the same name are ignored by the typ check below. If no
            // row has the requested type, the result stays null.
            Collection c = rearmHome.findByName(name);

            // first, let's find the rearmTypes and populate the vector
             boolean haveGroup = false;
            for (Iterator i = c.iterator();i.hasNext();)
            {
                rearm = (Rearm_grpLocal) PortableRemoteObject.narrow(i.next(),
                                                                     Rearm_grpLocal.class);
                found = false;

                rearmKey = (Rearm_grpKey) rearm.getPrimaryKey();
                String idStr = rearmKey.rearm_id;
                // A null type throws NullPointerException here, which the catch below traces. The
                // method then returns whatever group was built before the throw, or null.
                if (rearm.getTyp().intValue() == (type.intValue()))
                {
                    // The group is created and typed on its first matching row, even when that is
                    // the empty-UUID placeholder, so an empty group of this type is still
                    // returned.
                    if (!haveGroup)
                    {
                        haveGroup = true;
                        result = new RearmGroupImpl(name);
                        result.setType(type);
                    }
                    if (!UUID.isEmptyUUID(new UUID(idStr))) {
                        Rearm cs390rearm = getCS390RearmExprByID(new UUID(idStr));
                        if (cs390rearm != null) {
                            v.add(cs390rearm);
                            found = true;
                            result.setContents(v);
                        }
                        if (found == false) {
                            Rearm snmprearm = getSNMPRearmExprByID(new UUID(idStr));
                            if (snmprearm != null) {
                                v.add(snmprearm);
                                found = true;
                                result.setContents(v);
                            }
                        }
                        if (found == false) {
                            // This ICMP branch does not call setContents, because contents are set
                            // once more after the loop.
                            Rearm icmprearm = getICMPRearmExprByID(new UUID(idStr));
                            if (icmprearm != null) {
                                v.add(icmprearm);
                                found = true;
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
                trcLogger.exception(8L, this, "getRearmGroupByName", e);
                trcLogger.stackTrace(8L, this, "getRearmGroupByName");
            }
        }

        // A final setContents ensures that expressions added by the ICMP branch are in the result,
        // and that a group with only a placeholder row gets the empty vector.
        if (result != null)
        {
            result.setContents(v);
        }

         if (trcLogger.isLoggable(4L))
         {
             trcLogger.exit(4L, this, "getRearmGroupByName", result);
         }
        return result;
    }

    /**
     * Get a TreeSet of the names of all RearmGroups.
     *
     * @return a TreeSet containing the name of each RearmGroup
     */
    public TreeSet getAllRearmGroupNames()
    {
        TreeSet s = new TreeSet();


        Iterator i = null;

        Cs390_rearm_exprLocal cs390rearm = null;
        Cs390_rearm_exprLocalHome cs390Home = null;
        Rearm_grpLocal rearm = null;
        Rearm_grpLocalHome rearmHome = null;

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getAllRearmGroupNames");
        }

        try {
            cs390Home =
                (Cs390_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_rearm_exprLocalHome",
                    Cs390_rearm_exprLocalHome.class);
            rearmHome =
                (Rearm_grpLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Rearm_grpLocalHome",
                    Rearm_grpLocalHome.class);

            // Names come from the keys of all group rows. If the lookup fails, i stays null and an
            // empty set is returned.
            Collection tsContents = rearmHome.findAll();
            i = tsContents.iterator();

        } catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "getAllRearmGroupNames", e);
                trcLogger.stackTrace(8L, this, "getAllRearmGroupNames");
            }
        }

        if (i != null) {
            while (i.hasNext()) {
                try {
                    rearm =
                        (Rearm_grpLocal) PortableRemoteObject.narrow(
                            i.next(),
                            Rearm_grpLocal.class);

                    Rearm_grpKey key =
                        (Rearm_grpKey) rearm.getPrimaryKey();

                    String name = key.name;
                    // The null check keeps a null name out of the TreeSet, which orders its
                    // elements by their natural order. A name shared by several rows and types
                    // appears once, in sorted order.
                    if (name != null && !s.contains(name)) {
                        s.add(name);
                    }
                } catch (Exception e) {
                    if (trcLogger.isLoggable(8L))
                    {
                        trcLogger.exception(8L, this, "getAllRearmGroupNames", e);
                        trcLogger.stackTrace(8L, this, "getAllRearmGroupNames");
                    }
                }
            }
        }


        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "getAllRearmGroupNames", s);
        }
        return s;

    }

     /**
     * Get a Vector of the RearmGroups of the given type.
     *
     * @param type the integer value representing the type of RearmGroup
     *
     * @return a Vector containing each RearmGroup of that type
     */
    public Vector getAllRearmGroupsByType(Integer type)
    {
        Vector s = new Vector();


        Iterator i = null;
        Cs390_rearm_exprKey cs390rearmKey = null;
        RearmGroup result = null;
        Cs390_rearm_exprLocal cs390rearm = null;
        Cs390_rearm_exprLocalHome cs390Home = null;
        Rearm_grpLocal rearmGrp = null;
        Rearm_grpLocalHome rearmHome = null;
        // type is unboxed before any try block, so a null type throws NullPointerException to the
        // caller instead of returning an empty Vector.
        int ourType = type.intValue();

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getAllRearmGroupsByType", type);
        }

        try {
            cs390Home =
                (Cs390_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_rearm_exprLocalHome",
                    Cs390_rearm_exprLocalHome.class);
            rearmHome =
                (Rearm_grpLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Rearm_grpLocalHome",
                    Rearm_grpLocalHome.class);

            // Codes 1, 3 and 2 select the CS390, SNMP and ICMP finders. Any other code leaves i
            // null, and an empty Vector is returned.
            if (ourType == CS390TYPE)
            {
                Collection tsContents = rearmHome.findCS390RearmExprByType(cs390Type);
                i = tsContents.iterator();
            }
            else if (ourType == SNMPTYPE)
            {
                Collection tsContents = rearmHome.findSNMPRearmExprByType(snmpType);
                i = tsContents.iterator();
            }
            else if (ourType == ICMPTYPE)
            {
                Collection tsContents = rearmHome.findICMPRearmExprByType(icmpType);
                i = tsContents.iterator();
            }

        } catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "getAllRearmGroupsByType", e);
                trcLogger.stackTrace(8L, this, "getAllRearmGroupsByType");
            }
        }

        if (i != null) {
            while (i.hasNext()) {
                try {
                    rearmGrp =
                        (Rearm_grpLocal) PortableRemoteObject.narrow(
                            i.next(),
                            Rearm_grpLocal.class);

                    Rearm_grpKey key =
                        (Rearm_grpKey) rearmGrp.getPrimaryKey();

                    // need to construct a RearmGroup with contents
                    String rearm_id = key.getRearm_id();
                    String name = key.getName();
                    // A group is rebuilt once for each of its rows. The contains check, which uses
                    // equals, adds it only once. Example: "cpu" with three rows of type 1 is
                    // rebuilt three times and added once.
                    result = getRearmGroupByNameAndType(name,type);
                    if (result != null && !(s.contains(result)))
                        s.add(result);
                } catch (Exception e) {
                    if (trcLogger.isLoggable(8L))
                    {
                        trcLogger.exception(8L, this, "getAllRearmGroupsByType", e);
                        trcLogger.stackTrace(8L, this, "getAllRearmGroupsByType");
                    }
                }
            }
        }


        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "getAllRearmGroupsByType", s);
        }
        return s;

    }

    public ArrayList getDeletedSNMPRearm(java.sql.Timestamp ts) {

        ArrayList result = new ArrayList();

        SNMPRearmExp snmp = null;
        Snmp_rearm_exprLocal snmprearm = null;
        Snmp_rearm_exprLocalHome snmpHome = null;
        Iterator i = null;


        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getDeletedSNMPRearm", ts);
        }

        // A null timestamp returns null rather than an empty list, so callers must check for both.
        if (ts == null) {
            System.err.println("Null TimeStamp for getDeletedSNMPRearm, ts =  " + ts);
            return null;
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            snmpHome =
                (Snmp_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_rearm_exprLocalHome",
                    Snmp_rearm_exprLocalHome.class);

            // The rows are whatever findByTS matches for the given timestamp. A failed lookup
            // leaves i null and returns an empty list.
            Collection contents = snmpHome.findByTS(ts);

            i = contents.iterator();

        } catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "getDeletedSNMPRearm", e);
                trcLogger.stackTrace(8L, this, "getDeletedSNMPRearm");
            }
        }

        if (i != null) {
            while (i.hasNext()) {
                try {
                    snmprearm =
                        (Snmp_rearm_exprLocal) PortableRemoteObject.narrow(
                            i.next(),
                            Snmp_rearm_exprLocal.class);

                    // A row that fails to convert is traced and skipped, so the list holds only
                    // the rows that converted.
                    snmp = constructSnmpRearmExpr(snmprearm);

                    result.add(snmp);
                } catch (Exception e) {
                    if (trcLogger.isLoggable(8L))
                    {
                        trcLogger.exception(8L, this, "getDeletedSNMPRearm", e);
                        trcLogger.stackTrace(8L, this, "getDeletedSNMPRearm");
                    }
                }
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "getDeletedSNMPRearm", ts);
        }
        return result;

    }

    public ArrayList getDeletedICMPRearm(java.sql.Timestamp ts) {

        ArrayList result = new ArrayList();

        ICMPRearmExp icmp = null;
        Icmp_rearm_exprLocal icmprearm = null;
        Icmp_rearm_exprLocalHome icmpHome = null;
        Iterator i = null;

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getDeletedICMPRearm", ts);
        }

        // A null timestamp returns null rather than an empty list.
        if (ts == null) {
            System.err.println("RearmManagerBean:  Null TimeStamp for getDeletedICMPRearm, ts =  " + ts);
            return null;
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            icmpHome =
                (Icmp_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_rearm_exprLocalHome",
                    Icmp_rearm_exprLocalHome.class);

            // The ICMP rows are taken from findByTS for the timestamp, and each is converted with
            // constructIcmpRearmExpr.
            Collection contents = icmpHome.findByTS(ts);

            i = contents.iterator();

        } catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "getDeletedICMPRearm", e);
                trcLogger.stackTrace(8L, this, "getDeletedICMPRearm");
            }
        }

        if (i != null) {
            while (i.hasNext()) {
                try {
                    icmprearm =
                        (Icmp_rearm_exprLocal) PortableRemoteObject.narrow(
                            i.next(),
                            Icmp_rearm_exprLocal.class);

                    icmp = constructIcmpRearmExpr(icmprearm);

                    // A row that fails to convert is traced and skipped; the other rows are still
                    // added.
                    result.add(icmp);
                } catch (Exception e) {
                    if (trcLogger.isLoggable(8L))
                    {
                        trcLogger.exception(8L, this, "getDeletedICMPRearm", e);
                        trcLogger.stackTrace(8L, this, "getDeletedICMPRearm");
                    }
                }
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "getDeletedICMPRearm", ts);
        }
        return result;

    }

    private String getRearmGroupNameByID(String rearmID)
    {
        String result = null;
        Rearm_grpKey rearmKey = null;
        Rearm_grpLocal rearm = null;
        Rearm_grpLocalHome rearmHome = null;
        UserTransaction userTran = null;
        InitialContext initCtx = EJBHomeFactory.getInitialContext();

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getRearmGroupNameByID", rearmID);
        }

        try
        {
            rearmHome = (Rearm_grpLocalHome) EJBHomeFactory.getLocalHome(
                "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Rearm_grpLocalHome",
                Rearm_grpLocalHome.class);
            // findRearmGroupByID returns a single group row for the rearm id, and its key holds
            // the name. Any failure, including no match, returns null. The delete methods add that
            // null to their name vector.
            rearm = rearmHome.findRearmGroupByID(rearmID);

            rearmKey = (Rearm_grpKey)rearm.getPrimaryKey();
            result = rearmKey.getName();
        }
        catch (Exception e)
        {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "getRearmGroupNameByID", e);
                trcLogger.stackTrace(8L, this, "getRearmGroupNameByID");
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "getRearmGroupNameByID", result);
        }
        return result;
    }


    public ArrayList getDeletedCS390Rearm(java.sql.Timestamp ts) {

        ArrayList result = new ArrayList();

        CS390RearmExp cs390 = null;
        Cs390_rearm_exprLocal cs390rearm = null;
        Cs390_rearm_exprLocalHome cs390Home = null;

        Iterator i = null;

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, "getDeletedCS390Rearm", ts);
        }

        // A null timestamp returns null before any lookup, as in the SNMP and ICMP versions.
        if (ts == null) {
            System.err.println("RearmManagerBean:  Null TimeStamp for getDeletedCS390Rearm, ts =  " + ts);
            return null;
        }

        try {
            InitialContext initCtx = EJBHomeFactory.getInitialContext();
            cs390Home =
                (Cs390_rearm_exprLocalHome) EJBHomeFactory.getLocalHome(
                    "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_rearm_exprLocalHome",
                    Cs390_rearm_exprLocalHome.class);

            // The CS390 rows come from findByTS. If the lookup fails, the list is returned empty.
            Collection contents = cs390Home.findByTS(ts);

            i = contents.iterator();

        } catch (Exception e) {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, "getDeletedCS390Rearm", e);
                trcLogger.stackTrace(8L, this, "getDeletedCS390Threshold");
            }
        }

        if (i != null) {
            while (i.hasNext()) {
                try {
                    cs390rearm =
                        (Cs390_rearm_exprLocal) PortableRemoteObject.narrow(
                            i.next(),
                            Cs390_rearm_exprLocal.class);

                    // Each matching row is converted to a value object. A row that throws is
                    // traced and left out of the list.
                    cs390 = constructCs390RearmExpr(cs390rearm);

                    result.add(cs390);
                } catch (Exception e) {
                    if (trcLogger.isLoggable(8L))
                    {
                        trcLogger.exception(8L, this, "getDeletedCS390Rearm", e);
                        trcLogger.stackTrace(8L, this, "getDeletedCS390Rearm");
                    }
                }
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, "getDeletedCS390Rearm", result);
        }
        return result;

    }
}
