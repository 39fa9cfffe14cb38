/*
 * Stores and reads target groups, each made of one group row and member rows of six kinds: nodes,
 * interfaces, smart sets, hostname wildcards, IP wildcards and IP ranges. Each kind is kept
 * through its own local EJB home, looked up by JNDI name. update(TargetGroup) writes a group by
 * deleting all its stored rows through removeTargetGroup and then recreating them from the group's
 * contents, each insert in its own UserTransaction. getTargetGroupByID and getTargetGroupByName
 * read a group back through six repopulate helpers that turn rows into member value objects.
 * resolveTarget and resolveTargetWithParms expand members into concrete nodes and interfaces
 * through the node, interface and smart-set manager beans. Almost every failure is caught and
 * traced rather than thrown, so callers see null, an empty or partial vector, or a smaller count.
 */
package com.syrerio.itmnp.was.ejb;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.npe.ejb.InterfaceManager;
import com.syrerio.itmnp.npe.ejb.NodeManager;
import com.syrerio.itmnp.npe.ejb.SmartSetRelationManager;
import com.syrerio.itmnp.npe.ejb.value.Interface;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.npe.ejb.value.SmartSet;
import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.was.ejb.cmp2.Col_set_relnKey;
import com.syrerio.itmnp.was.ejb.cmp2.Col_set_relnLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Col_set_relnLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_hn_wildKey;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_hn_wildLocal;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_hn_wildLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_iface_relnKey;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_iface_relnLocal;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_iface_relnLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_ip_rangeKey;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_ip_rangeLocal;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_ip_rangeLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_ip_wildKey;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_ip_wildLocal;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_ip_wildLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_node_relnKey;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_node_relnLocal;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_node_relnLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_ss_relnKey;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_ss_relnLocal;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_ss_relnLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Target_setKey;
import com.syrerio.itmnp.was.ejb.cmp2.Target_setLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Target_setLocalHome;
import com.syrerio.itmnp.was.impl.TargetGroupImpl;
import com.syrerio.itmnp.was.impl.TargetHostnameWildcardImpl;
import com.syrerio.itmnp.was.impl.TargetIPRangeImpl;
import com.syrerio.itmnp.was.impl.TargetIPWildcardImpl;
import com.syrerio.itmnp.was.impl.TargetInterfaceImpl;
import com.syrerio.itmnp.was.impl.TargetNodeImpl;
import com.syrerio.itmnp.was.impl.TargetSmartSetImpl;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.ICMPPollingParms;
import com.syrerio.itmnp.was.value.Target;
import com.syrerio.itmnp.was.value.TargetGroup;
import com.syrerio.itmnp.was.value.TargetHostnameWildcard;
import com.syrerio.itmnp.was.value.TargetIPRange;
import com.syrerio.itmnp.was.value.TargetIPWildcard;
import com.syrerio.itmnp.was.value.TargetInterface;
import com.syrerio.itmnp.was.value.TargetNode;
import com.syrerio.itmnp.was.value.TargetSmartSet;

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
 * The bean keeps no per-call state in fields. Every business method builds its own homes,
 * transactions and result vectors as locals, so calls do not depend on one another except through
 * the stored rows.
 */
public class TargetManagerBean implements SessionBean, RasSBConstants {
    /**
     * Set by the container through setSessionContext and handed back by getSessionContext; no
     * business method reads it.
     */
    private SessionContext mySessionCtx;
    private RASMessageLogger msgLogger  = null;
    /**
     * Null until ejbCreate runs. Every business method calls isLoggable on it before doing
     * anything else, so ejbCreate must have completed before any business call.
     */
    private RASTraceLogger   trcLogger  = null;

/**
 * Builds both RAS loggers from the process-wide RAS Manager, using this class's name as the logger
 * name, so trace output from every method below is attributed to this bean.
 */
public void ejbCreate()
throws CreateException {
    Manager rasMgr = Manager.getManager();
    msgLogger = rasMgr.createRASMessageLogger("Tivoli",
                                              "ITMNP",
                                              "ItmnpWas",
                                              TargetManagerBean.class.getName());
    trcLogger = rasMgr.createRASTraceLogger("Tivoli",
                                            "ITMNP",
                                            "ItmnpWas",
                                            TargetManagerBean.class.getName());
    // Registers the trace logger under the same group name that was passed to both factory calls,
    // so it is grouped with the other loggers created under that name.
    rasMgr.addLoggerToGroup(trcLogger, "ItmnpWas");
}

public void ejbActivate() {
}

public void ejbPassivate() {
}

public void ejbRemove() {
}

/**
 * Dispatches on the concrete member type. update(TargetGroup) calls this once for each member
 * before writing that member's row, and ignores the return value, which comes back null in every
 * branch.
 */
public Target update(Target targ) {
    Target result = null;

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "update",
                                                  targ);

    // The branches are tested in a fixed order, so a class that implements more than one target
    // interface is handled by the first matching branch.
    if (targ instanceof TargetHostnameWildcard) {
        TargetHostnameWildcard hnwc = (TargetHostnameWildcard) targ;
    }

    else if (targ instanceof TargetIPWildcard) {
        TargetIPWildcard ipwc = (TargetIPWildcard) targ;
    }

    else if (targ instanceof TargetNode) {
        TargetNode tn = (TargetNode) targ;
    }

    else if (targ instanceof TargetInterface) {
        TargetInterface tifc = (TargetInterface) targ;
    }

    else if (targ instanceof TargetSmartSet) {
        TargetSmartSet tss = (TargetSmartSet) targ;
    }

    else if (targ instanceof TargetIPRange) {
        TargetIPRange range = (TargetIPRange) targ;
    }

    else System.err.println("TargetManagerBean.java 122 "+
                            "unexpected class = " + targ.getClass().getName() +
                            ", targ = " + targ);

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "update",
                       result);
    }
    return result;
}

/**
 * Rewrites a stored group so that it matches the given object. If a stored copy compares equal,
 * the method returns at once. Otherwise every stored row for the group ID is deleted and rebuilt
 * from the group's contents. Each member insert runs in its own transaction, and the group row is
 * written last. A member that fails to store is traced and skipped, and the rest of the members
 * are still written. The same object that was passed in is returned, with each stored member's ID
 * set to the group's ID.
 */
public TargetGroup update(TargetGroup targetGroup) {
    TargetGroup result = targetGroup;
    Vector vector = new Vector();
    T_set_node_relnLocalHome nodeHome = null;
    T_set_node_relnLocal nodeReln = null;
    T_set_node_relnKey nodeKey = null;
    T_set_ss_relnLocalHome ssHome = null;
    T_set_ss_relnLocal ssReln = null;
    T_set_ss_relnKey ssKey = null;
    T_set_iface_relnLocalHome ifaceHome = null;
    T_set_iface_relnLocal ifaceReln = null;
    T_set_iface_relnKey ifaceKey = null;
    T_set_hn_wildLocalHome hnHome = null;
    T_set_hn_wildLocal hn = null;
    T_set_hn_wildKey hnKey = null;
    T_set_ip_wildLocalHome ipHome = null;
    T_set_ip_wildLocal ip = null;
    T_set_ip_wildKey ipKey = null;
    T_set_ip_rangeLocalHome iprHome = null;
    T_set_ip_rangeLocal ipr = null;
    T_set_ip_rangeKey iprKey = null;
    Target_setLocalHome tgtHome = null;
    Target_setLocal tgt = null;
    Iterator iterator = null;
    UUID id = null;
    UserTransaction userTran = null;
    // One initial context serves every UserTransaction lookup made in this call.
    InitialContext initCtx = EJBHomeFactory.getInitialContext();
    String name = "";
    ConfigurationManager cm = null;
    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "update(TargetGroup)",
                                                  targetGroup);
    try {
        name = targetGroup.getName();
        UUID tid = targetGroup.getID();
        cm = EJBHomeHelper.getConfigurationManager();
        // Returns null when no row has this ID. Because nothing else happens in that case, the
        // code falls through to delete and create, so this method also creates groups that were
        // never stored.
        TargetGroup existingGrp = getTargetGroupByID(tid);
        if (existingGrp != null) { // Already exists
            // When equals reports that the stored copy matches, the method returns the argument
            // without touching storage. The delete and recreate steps below are skipped in that
            // case.
            if (existingGrp.equals(targetGroup)) return targetGroup; // same
        else {  // Targetgroups have changed since last time. Process accordingly.
            // A changed group is passed to the configuration manager before its stored rows are
            // rewritten below.
            cm.updateConfiguration(targetGroup);
        }
        }
    }
    catch(Exception e) {
        // Any failure in the lookup or the configuration call is traced only. It does not stop the
        // delete and recreate steps that follow.
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "update",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "update");
        }
    }
    //Targetchanged, do delete and then create
		    removeTargetGroup(targetGroup);
    // Each flag records whether at least one member of that kind appears in the contents. After
    // the loop, every flag that is set becomes an Integer 1 column on the group row.
    boolean hasHNWild = false;
    boolean hasIPRange = false;
    boolean hasIPWild = false;
    boolean hasNode = false;
    boolean hasSmartSet = false;
    boolean hasIface = false;

    name = targetGroup.getName();
    // The member objects in this vector are the ones whose IDs are set below, so the caller's
    // group object is changed by this call.
    vector = targetGroup.getContents();
    iterator = vector.iterator();

    while (iterator.hasNext()) {
        // This cast is outside any try block. A non-Target element in the contents would throw out
        // of the method, after the old rows have already been deleted.
        Target t = (Target) iterator.next();
        if (t instanceof TargetNode) {
            hasNode = true;
            TargetNode tn = (TargetNode) t;
            // Overload resolution picks update(Target) here, not the group overload, because
            // TargetNode is declared as a Target.
            update(tn);

            try {
                nodeHome = (T_set_node_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_node_relnHome",
                                                                                  T_set_node_relnLocalHome.class);

                // The polling-parameter key stored with the row is chosen in this order. If SNMP
                // parms exist, their ID is used, or the empty UUID when that ID is null; ICMP
                // parms are not consulted in that case. Only when SNMP parms are absent is the
                // ICMP ID used, again falling back to the empty UUID. With neither, the empty UUID
                // is stored. For example, a null SNMP object with ICMP ID U stores U.
                String parmKeyStr = "";
                boolean hasSnmpParms = false;
                SnmpPollingParms snmpParms = tn.getSnmpParms();
                ICMPPollingParms icmpParms = tn.getIcmpParms();
                if (snmpParms != null) {
                    if (snmpParms.getID() != null) {
                        parmKeyStr = snmpParms.getID().getString();
                        hasSnmpParms = true;
                    }
                    else parmKeyStr = UUID.getEmptyUUID().getString();
                }
                else if (icmpParms != null) {
                    // Reached only when no SNMP parms object is present at all.
                    if (icmpParms.getID() != null)
                        parmKeyStr = icmpParms.getID().getString();
                    else parmKeyStr = UUID.getEmptyUUID().getString();
                }
                else parmKeyStr = UUID.getEmptyUUID().getString();

                // Each member gets a fresh transaction, so the members that already committed stay
                // stored even if a later member fails.
                userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                userTran.begin();

                // The node row is keyed by group ID, node ID and parameter key. A duplicate of the
                // same triple makes create throw, which leads to the rollback in the catch below.
                nodeReln = nodeHome.create(targetGroup.getID().getString(),
                                           tn.getNodeID().getString(),
                                           parmKeyStr);

                // For nodes, the group ID is written onto the member before the commit is
                // attempted.
                tn.setID(targetGroup.getID());

                userTran.commit();
                userTran = null;
            }

            catch(Exception e) {
                // Undoes only this member's insert. The loop then continues with the next member.
                rollbackQuietly(userTran);
                userTran = null;
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L,
                                        this,
                                        "update(TargetGroup)",
                                        e);
                    trcLogger.stackTrace(8L,
                                         this,
                                         "update(TargetGroup)");
                }
            }
        }

        else if (t instanceof TargetSmartSet) {
            // Smart-set members follow the same pattern as nodes, but the parameter key is written
            // through a setter instead of being passed to create.
            hasSmartSet = true;
            TargetSmartSet tss = (TargetSmartSet) t;
            update(tss);

            try {
                ssHome = (T_set_ss_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_ss_relnHome",
                                                                              T_set_ss_relnLocalHome.class);

                String parmKeyStr = "";
                boolean hasSnmpParms = false;
                SnmpPollingParms snmpParms = tss.getSnmpParms();
                ICMPPollingParms icmpParms = tss.getIcmpParms();
                // Same key selection as for nodes: SNMP ID first, ICMP ID only when no SNMP object
                // is present, and the empty UUID otherwise.
                if (snmpParms != null) {
                    if (snmpParms.getID() != null) {
                        parmKeyStr = snmpParms.getID().getString();
                        hasSnmpParms = true;
                    }
                    else parmKeyStr = UUID.getEmptyUUID().getString();
                }
                else if (icmpParms != null) {
                    if (icmpParms.getID() != null)
                        parmKeyStr = icmpParms.getID().getString();
                    else parmKeyStr = UUID.getEmptyUUID().getString();
                }
                else parmKeyStr = UUID.getEmptyUUID().getString();

                userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                userTran.begin();

                // The smart-set row is created from the group ID and smart-set ID only. The
                // parameter key is set within the same transaction, so the row and its key are
                // committed together or not at all.
                ssReln = ssHome.create(targetGroup.getID().getString(),
                                       tss.getSmartSetID().getString());
                ssReln.setPoll_parm_id(parmKeyStr);

                userTran.commit();
                userTran = null;

                // Runs after the commit, so only smart sets whose row was committed carry the
                // group ID.
                tss.setID(targetGroup.getID());
            }

            catch(Exception e) {
                rollbackQuietly(userTran);
                userTran = null;
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L,
                                        this,
                                        "update(TargetGroup)",
                                        e);
                    trcLogger.stackTrace(8L,
                                         this,
                                         "update(TargetGroup)");
                }
            }
        }

        else if (t instanceof TargetInterface) {
            // Interface members are stored with the same three-part key as nodes: group ID,
            // interface ID and parameter key.
            hasIface = true;
            TargetInterface ti = (TargetInterface) t;
            update(ti);

            try {
                ifaceHome = (T_set_iface_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_iface_relnHome",
                                                                                    T_set_iface_relnLocalHome.class);

                String parmKeyStr = "";
                boolean hasSnmpParms = false;
                SnmpPollingParms snmpParms = ti.getSnmpParms();
                ICMPPollingParms icmpParms = ti.getIcmpParms();
                // Same SNMP-then-ICMP key selection as for nodes and smart sets.
                if (snmpParms != null) {
                    if (snmpParms.getID() != null) {
                        parmKeyStr = snmpParms.getID().getString();
                        hasSnmpParms = true;
                    }
                    else parmKeyStr = UUID.getEmptyUUID().getString();
                }
                else if (icmpParms != null) {
                    if (icmpParms.getID() != null)
                        parmKeyStr = icmpParms.getID().getString();
                    else parmKeyStr = UUID.getEmptyUUID().getString();
                }
                else parmKeyStr = UUID.getEmptyUUID().getString();

                userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                userTran.begin();

                ifaceReln = ifaceHome.create(targetGroup.getID().getString(),
                                             ti.getInterfaceID().getString(),
                                             parmKeyStr);

                userTran.commit();
                userTran = null;

                // Runs after the commit, so a failed insert leaves the interface member's ID
                // unchanged.
                ti.setID(targetGroup.getID());
            }

            catch(Exception e) {
                rollbackQuietly(userTran);
                userTran = null;
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L,
                                        this,
                                        "update(TargetGroup)",
                                        e);
                    trcLogger.stackTrace(8L,
                                         this,
                                         "update(TargetGroup)");
                }
            }
        }

        else if (t instanceof TargetHostnameWildcard) {
            // Hostname wildcard rows hold only the group ID and the wildcard text. No parameter
            // key is stored for wildcard or range members.
            hasHNWild = true;
            TargetHostnameWildcard twc = (TargetHostnameWildcard) t;
            update(twc);

            try {
                hnHome = (T_set_hn_wildLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_hn_wildHome",
                                                                              T_set_hn_wildLocalHome.class);

                userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                userTran.begin();

                // A second wildcard with identical text in the same group would repeat the row's
                // values, so create throws. That member is then traced and skipped.
                hn = hnHome.create(targetGroup.getID().getString(),
                                   twc.getWildcard());
                // Set before the commit, as for nodes.
                twc.setID(targetGroup.getID());

                userTran.commit();
                userTran = null;
            }

            catch(Exception e) {
                rollbackQuietly(userTran);
                userTran = null;
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L,
                                        this,
                                        "update(TargetGroup)",
                                        e);
                    trcLogger.stackTrace(8L,
                                         this,
                                         "update(TargetGroup)");
                }
            }
        }

        else if (t instanceof TargetIPWildcard) {
            // IP wildcard rows are stored like hostname wildcards: group ID plus wildcard text.
            hasIPWild = true;
            TargetIPWildcard tiwc = (TargetIPWildcard) t;
            update(tiwc);

            try {
                ipHome = (T_set_ip_wildLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_ip_wildHome",
                                                                              T_set_ip_wildLocalHome.class);

                userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                userTran.begin();

                // The wildcard string is stored exactly as the member holds it. Matching against
                // nodes happens later, in resolveTarget.
                ip = ipHome.create(targetGroup.getID().getString(),
                                   tiwc.getWildcard());
                tiwc.setID(targetGroup.getID());

                userTran.commit();
                userTran = null;
            }

            catch(Exception e) {
                rollbackQuietly(userTran);
                userTran = null;
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L,
                                        this,
                                        "update(TargetGroup)",
                                        e);
                    trcLogger.stackTrace(8L,
                                         this,
                                         "update(TargetGroup)");
                }
            }
        }

        else if (t instanceof TargetIPRange) {
            // IP range rows hold the group ID and the range string.
            hasIPRange = true;
            TargetIPRange tir = (TargetIPRange) t;
            update(tir);

            try {
                iprHome = (T_set_ip_rangeLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_ip_rangeHome",
                                                                                T_set_ip_rangeLocalHome.class);

                userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                userTran.begin();

                // The range string is stored as given. Node lookup by range happens only when the
                // target is resolved.
                ipr = iprHome.create(targetGroup.getID().getString(),
                                     tir.getRange());
                tir.setID(targetGroup.getID());

                userTran.commit();
                userTran = null;
            }

            catch(Exception e) {
                rollbackQuietly(userTran);
                userTran = null;
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L,
                                        this,
                                        "update(TargetGroup)",
                                        e);
                    trcLogger.stackTrace(8L,
                                         this,
                                         "update(TargetGroup)");
                }
            }
        }

        else System.err.println("TargetManagerBean.java 400   "+
                                "unexpected class = " + t.getClass().getName() +
                                ", target = " + t);
    }

    // The group row is written only after all member rows, in its own transaction.
    try {
        userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
        userTran.begin();

        tgtHome = (Target_setLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Target_setHome",
                                                                    Target_setLocalHome.class);
        // Reuses the group's existing ID. This can succeed only because removeTargetGroup deleted
        // any old row with that ID. If that delete did not happen, create throws here and the
        // exception is traced.
        tgt = tgtHome.create(targetGroup.getID().getString());
        tgt.setName(targetGroup.getName());

        // Example: contents holding two nodes and one IP range set the node and ip_range columns
        // to 1. The other four columns are left as create initialised them.
        if (hasNode) tgt.setNode(new Integer(1));
        if (hasSmartSet) tgt.setSs(new Integer(1));
        if (hasIface) tgt.setIface(new Integer(1));
        if (hasHNWild) tgt.setHn_wild(new Integer(1));
        if (hasIPWild) tgt.setIp_wild(new Integer(1));
        if (hasIPRange) tgt.setIp_range(new Integer(1));

        userTran.commit();
        userTran = null;
    }

    catch(Exception e) {
        // This catch does not roll back. The open transaction, if any, is rolled back by the check
        // that follows it.
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "update(TargetGroup)",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "update(TargetGroup)");
        }
    }

    // userTran is non-null only when begin succeeded and commit was never reached. That
    // transaction is rolled back here and any rollback error is ignored.
    if (userTran != null) {
        try { userTran.rollback(); }
        catch(Exception e1) { /* Ignore */ }
        userTran = null;
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "update(TargetGroup)",
                       result);
    }
    // Returns the same group object that was passed in, including on the paths where steps failed.
    return result;
}

/**
 * Rolls back the given transaction if there is one, ignoring any error.
 */
private void rollbackQuietly(UserTransaction userTran) {
    // A null transaction is allowed and means there is nothing to undo. This is how callers pass a
    // failure that happened before begin.
    if (userTran != null) {
        try { userTran.rollback(); }
        catch(Exception e) { /* Ignore */ }
    }
}

/**
 * Builds an in-memory node member with the empty UUID as its group ID. Nothing is stored.
 * update(TargetGroup) later replaces that ID with the real group ID. A null node gives a null
 * result.
 */
public TargetNode createTargetNode(Node node) {
    TargetNode result = null;

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "createNodeTarget",
                                                  node);
    // The trace calls in this method use the name createNodeTarget, which differs from the method
    // name.
    if (node != null) result = new TargetNodeImpl(UUID.getEmptyUUID(),
                                                  node.getID());
    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "createNodeTarget",
                       result);
    }
    return result;
}

/**
 * Builds an unstored smart-set member with the empty UUID as its group ID, or returns null for a
 * null smart set. No polling parameters are attached here.
 */
public TargetSmartSet createTargetSmartSet(SmartSet ss) {
    TargetSmartSet result = null;

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "createTargetSmartSet",
                                                  ss);
    if (ss != null) result = new TargetSmartSetImpl(UUID.getEmptyUUID(),
                                                    ss.getID());
    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "createTargetSmartSet",
                       result);
    }
    return result;
}

/**
 * Builds an unstored interface member with the empty UUID as its group ID, or returns null for a
 * null interface.
 */
public TargetInterface createTargetInterface(Interface ifc) {
    TargetInterface result = null;

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "createInterfaceTarget",
                                                  ifc);
    if (ifc != null) result = new TargetInterfaceImpl(UUID.getEmptyUUID(),
                                                      ifc.getID());
    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "createInterfaceTarget",
                       result);
    }
    return result;
}

/**
 * Deletes all member rows of the group, kind by kind, and then the group row, which is found by
 * ID. Returns how many rows were deleted. Each kind is deleted in its own transaction, so a
 * failure in one kind does not undo the others. If no group row with that ID exists, the
 * finder's exception is logged and the count includes only member rows.
 */
public int removeTargetGroup(TargetGroup tg) {
    int result = 0;
    Target_setLocalHome tgtHome = null;
    Target_setLocal tgt = null;
    Collection relns = null;
    Iterator iterator = null;
    UUID id = null;
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();
    String name = "";

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "removeTargetGroup",
                                                  tg);
    try {
        id = tg.getID();

        // Member rows are removed before the group row, and each kind commits or rolls back on its
        // own. For example, a group with two nodes and one IP range returns 2 + 0 + 0 + 0 + 0 + 1,
        // and then 1 more for the group row, giving 4.
        result += removeTargetNodes(id);
        result += removeTargetInterfaces(id);
        result += removeTargetSmartSets(id);
        result += removeTargetHNWildcards(id);
        result += removeTargetIPWildcards(id);
        result += removeTargetIPRanges(id);

        name = tg.getName();
        tgtHome = (Target_setLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Target_setHome",
                                                                    Target_setLocalHome.class);
        // The finder runs outside any transaction. When no group row exists it throws, which skips
        // the removal. The count then holds only the member rows.
        tgt = tgtHome.findByPrimaryKey(new Target_setKey(id.getString()));

        userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
        userTran.begin();
        // Removes the group row inside a transaction that is committed on the next lines.
        tgt.remove();
        result++;
        userTran.commit();
        userTran = null;
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "removeTargetGroup",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "removeTargetGroup");
        }
    }

    // Rolls back only when begin succeeded but remove or commit failed.
    if (userTran != null) {
        try { userTran.rollback(); }
        catch(Exception e) { /* Ignore */ }
        userTran = null;
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "removeTargetGroup",
                       result);
    }
    return result;
}

/**
 * Deletes every collection link row that refers to this group's ID and returns how many were
 * deleted. The group itself and its member rows are left in place.
 */
public int removeTargetGroupFromAllCollections(TargetGroup tg) {
    int result = 0;
    Col_set_relnLocalHome colHome = null;
    Col_set_relnLocal col = null;
    Col_set_relnKey colKey = null;
    Target_setLocalHome tgtHome = null;
    Target_setLocal tgt = null;
    Collection relns = null;
    Iterator iterator = null;
    UUID id = null;
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();
    String name = "";

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "removeTargetGroupFromAllCollections",
                                                  tg);
    try {
        id = tg.getID();
        colHome = (Col_set_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_set_relnLocalHome",
                                                                      Col_set_relnLocalHome.class);

        // Finds all collection link rows whose set ID matches this group. An empty result returns
        // 0 without starting a transaction.
        relns = colHome.findByTargetSetID(id.getString());

        if (!relns.isEmpty()) {
            iterator = relns.iterator();

            // Each link row is deleted in its own transaction. The first failure ends the loop,
            // and rows deleted before it stay committed. The count therefore equals the rows
            // removed up to that point.
            while (iterator.hasNext()) {
                userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                userTran.begin();

                // Narrowing turns each finder element into the local link interface before remove
                // is called on it.
                col = (Col_set_relnLocal) PortableRemoteObject.narrow(iterator.next(),
                                                                      Col_set_relnLocal.class);
                col.remove();
                result++;

                userTran.commit();
                userTran = null;
            }
        }
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "removeTargetGroupFromAllCollections",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "removeTargetGroupFromAllCollections");
        }
    }

    // Rolls back the single row's transaction that was open when the failure struck.
    if (userTran != null) {
        try { userTran.rollback(); }
        catch(Exception e) { /* Ignore */ }
        userTran = null;
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "removeTargetGroupFromAllCollections",
                       result);
    }
    return result;
}

/**
 * Deletes every node member row of the given group ID in one transaction and returns the number of
 * rows passed to remove. For example, three rows give 3. When there are no rows, no transaction is
 * started and the result is 0. A failure rolls back the whole batch and is traced.
 */
public int removeTargetNodes(UUID id) {
    int result = 0;
    T_set_node_relnLocalHome relnHome = null;
    T_set_node_relnLocal reln = null;
    T_set_node_relnKey key = null;
    Collection relns = null;
    Iterator iterator = null;
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "removeTargetNodes",
                                                  id);
    try {
        relnHome = (T_set_node_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_node_relnHome",
                                                                          T_set_node_relnLocalHome.class);
        // The finder matches on the group ID, not on a node ID.
        relns = relnHome.findByID(id.getString());

        if (!relns.isEmpty()) {
            iterator = relns.iterator();
            // A single transaction covers the whole batch, so the node rows of a group are deleted
            // together or not at all.
            userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
            userTran.begin();

            while (iterator.hasNext()) {
                reln = (T_set_node_relnLocal) PortableRemoteObject.narrow(iterator.next(),
                                                                          T_set_node_relnLocal.class);
                reln.remove();
                result++;
            }

            userTran.commit();
            userTran = null;
        }
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "removeTargetNodes",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "removeTargetNodes");
        }
    }

    // Reached with a non-null transaction only when remove or commit threw mid-batch.
    if (userTran != null) {
        try { userTran.rollback(); }
        catch(Exception e) { /* Ignore */ }
        userTran = null;
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "removeTargetNodes",
                       result);
    }
    return result;
}

/**
 * Same single-transaction batch delete as removeTargetNodes, applied to interface member rows of
 * the group.
 */
public int removeTargetInterfaces(UUID id) {
    int result = 0;
    T_set_iface_relnLocalHome relnHome = null;
    T_set_iface_relnLocal reln = null;
    T_set_iface_relnKey key = null;
    Collection relns = null;
    Iterator iterator = null;
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "removeTargetInterfaces",
                                                  id);
    try {
        relnHome = (T_set_iface_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_iface_relnHome",
                                                                           T_set_iface_relnLocalHome.class);
        relns = relnHome.findByID(id.getString());

        // An empty result skips the transaction entirely and returns 0.
        if (!relns.isEmpty()) {
            iterator = relns.iterator();
            userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
            userTran.begin();

            while (iterator.hasNext()) {
                reln = (T_set_iface_relnLocal) PortableRemoteObject.narrow(iterator.next(),
                                                                           T_set_iface_relnLocal.class);

                reln.remove();
                result++;
            }

            userTran.commit();
            userTran = null;
        }
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "removeTargetInterfaces",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "removeTargetInterfaces");
        }
    }

    if (userTran != null) {
        try { userTran.rollback(); }
        catch(Exception e) { /* Ignore */ }
        userTran = null;
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "removeTargetInterfaces",
                       result);
    }
    return result;
}

/**
 * Same single-transaction batch delete, applied to smart-set member rows of the group.
 */
public int removeTargetSmartSets(UUID id) {
    int result = 0;
    T_set_ss_relnLocalHome relnHome = null;
    T_set_ss_relnLocal reln = null;
    T_set_ss_relnKey key = null;
    Collection relns = null;
    Iterator iterator = null;
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "removeTargetSmartSets",
                                                  id);
    try {
        relnHome = (T_set_ss_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_ss_relnHome",
                                                                        T_set_ss_relnLocalHome.class);
        relns = relnHome.findByID(id.getString());

        // An empty result skips the transaction entirely and returns 0.
        if (!relns.isEmpty()) {
            iterator = relns.iterator();
            userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
            userTran.begin();

            while (iterator.hasNext()) {
                reln = (T_set_ss_relnLocal) PortableRemoteObject.narrow(iterator.next(),
                                                                        T_set_ss_relnLocal.class);

                reln.remove();
                result++;
            }

            userTran.commit();
            userTran = null;
        }
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "removeTargetSmartSets",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "removeTargetSmartSets");
        }
    }

    if (userTran != null) {
        try { userTran.rollback(); }
        catch(Exception e) { /* Ignore */ }
        userTran = null;
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "removeTargetSmartSets",
                       result);
    }
    return result;
}

/**
 * Same single-transaction batch delete, applied to hostname wildcard rows of the group.
 */
public int removeTargetHNWildcards(UUID id) {
    int result = 0;
    T_set_hn_wildLocalHome relnHome = null;
    T_set_hn_wildLocal reln = null;
    T_set_hn_wildKey key = null;
    Collection relns = null;
    Iterator iterator = null;
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "removeTargetHNWildcards",
                                                  id);
    try {
        relnHome = (T_set_hn_wildLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_hn_wildHome",
                                                                        T_set_hn_wildLocalHome.class);
        relns = relnHome.findByID(id.getString());

        // An empty result skips the transaction entirely and returns 0.
        if (!relns.isEmpty()) {
            iterator = relns.iterator();
            userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
            userTran.begin();

            while (iterator.hasNext()) {
                reln = (T_set_hn_wildLocal) PortableRemoteObject.narrow(iterator.next(),
                                                                        T_set_hn_wildLocal.class);

                reln.remove();
                result++;
            }

            userTran.commit();
            userTran = null;
        }
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "removeTargetHNWildcards",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "removeTargetHNWildcards");
        }
    }

    if (userTran != null) {
        try { userTran.rollback(); }
        catch(Exception e) { /* Ignore */ }
        userTran = null;
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "removeTargetHNWildcards",
                       result);
    }
    return result;
}

/**
 * Same single-transaction batch delete, applied to IP wildcard rows of the group.
 */
public int removeTargetIPWildcards(UUID id) {
    int result = 0;
    T_set_ip_wildLocalHome relnHome = null;
    T_set_ip_wildLocal reln = null;
    T_set_ip_wildKey key = null;
    Collection relns = null;
    Iterator iterator = null;
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "removeTargetIPWildcards",
                                                  id);
    try {
        relnHome = (T_set_ip_wildLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_ip_wildHome",
                                                                        T_set_ip_wildLocalHome.class);
        relns = relnHome.findByID(id.getString());

        // An empty result skips the transaction entirely and returns 0.
        if (!relns.isEmpty()) {
            iterator = relns.iterator();
            userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
            userTran.begin();

            while (iterator.hasNext()) {
                reln = (T_set_ip_wildLocal) PortableRemoteObject.narrow(iterator.next(),
                                                                        T_set_ip_wildLocal.class);

                reln.remove();
                result++;
            }

            userTran.commit();
            userTran = null;
        }
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "removeTargetIPWildcards",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "removeTargetIPWildcards");
        }
    }

    if (userTran != null) {
        try { userTran.rollback(); }
        catch(Exception e) { /* Ignore */ }
        userTran = null;
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "removeTargetIPWildcards",
                       result);
    }
    return result;
}

/**
 * Same single-transaction batch delete, applied to IP range rows of the group.
 */
public int removeTargetIPRanges(UUID id) {
    int result = 0;
    T_set_ip_rangeLocalHome relnHome = null;
    T_set_ip_rangeLocal reln = null;
    T_set_ip_rangeKey key = null;
    Collection relns = null;
    Iterator iterator = null;
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "removeTargetIPRanges",
                                                  id);
    try {
        relnHome = (T_set_ip_rangeLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_ip_rangeHome",
                                                                         T_set_ip_rangeLocalHome.class);
        relns = relnHome.findByID(id.getString());

        // An empty result skips the transaction entirely and returns 0.
        if (!relns.isEmpty()) {
            iterator = relns.iterator();
            userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
            userTran.begin();

            while (iterator.hasNext()) {
                reln = (T_set_ip_rangeLocal) PortableRemoteObject.narrow(iterator.next(),
                                                                         T_set_ip_rangeLocal.class);
                reln.remove();
                result++;
            }

            userTran.commit();
            userTran = null;
        }
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "removeTargetIPRanges",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "removeTargetIPRanges");
        }
    }

    if (userTran != null) {
        try { userTran.rollback(); }
        catch(Exception e) { /* Ignore */ }
        userTran = null;
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "removeTargetIPRanges",
                       result);
    }
    return result;
}

/**
 * Stores one node membership row with no polling parameters and adds a matching member to the
 * given group object. Both arguments must be non-null, because their IDs are read outside any try
 * block. The returned object is the group that was passed in.
 */
public TargetGroup addNodeTarget(TargetGroup tg,
                                 Node node) {
    TargetGroup result = tg;
    T_set_node_relnLocalHome relnHome = null;
    T_set_node_relnLocal reln = null;
    T_set_node_relnKey key = null;
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();
    UUID id = null;

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "addNodeTarget",
                                                  tg.getName(),
                                                  node.getName());
    try {
        relnHome = (T_set_node_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_node_relnHome",
                                                                          T_set_node_relnLocalHome.class);
        userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
        userTran.begin();
        // The empty UUID is stored as the parameter key. repopulateNodeTargets therefore later
        // rebuilds this member without SNMP or ICMP parms.
        reln = relnHome.create(tg.getID().getString(),
                               node.getID().getString(),
                               UUID.getEmptyUUID().getString());
        userTran.commit();
        userTran = null;
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "addNodeTarget",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "addNodeTarget");
        }
    }

    // Runs after the catch, so the member is added to the in-memory group whether or not its row
    // was stored.
    result.addTarget(new TargetNodeImpl(tg.getID(),
                                        node.getID()));

    if (userTran != null) {
        try { userTran.rollback(); }
        catch(Exception e) { /* Ignore */ }
        userTran = null;
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "addNodeTarget",
                       result);
    }
    return result;
}

/**
 * Wraps the wildcard text in an unstored member object. No group ID is supplied here and nothing
 * is checked against stored nodes.
 */
public TargetHostnameWildcard createTargetHostnameWildcard(String wildcard) {
    TargetHostnameWildcard result = null;

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "createTargetWildcard",
                                                  wildcard);
    result = new TargetHostnameWildcardImpl(wildcard);

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "createTargetWildcard",
                       result);
    }
    return result;
}

/**
 * Wraps the IP wildcard text in an unstored member object. Matching against nodes happens only in
 * resolveTarget.
 */
public TargetIPWildcard createTargetIPWildcard(String wildcard) {
    TargetIPWildcard result = null;

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "createTargetIPWildcard",
                                                  wildcard);
    result = new TargetIPWildcardImpl(wildcard);

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "createTargetIPWildcard",
                       result);
    }
    return result;
}

/**
 * Wraps the range string in an unstored member object. The string is not parsed here.
 */
public TargetIPRange createTargetIPRange(String targets) {
    TargetIPRange result = null;

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "createTargetIPRange",
                                                  targets);
    result = new TargetIPRangeImpl(targets);

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "createTargetIPRange",
                       result);
    }
    return result;
}

/**
 * Creates an empty group row under a new UUID and returns a matching group object. It returns null
 * when the name is already used by a stored group or when any step fails.
 */
public TargetGroup createTargetGroup(String name) {
    TargetGroup result = null;
    Vector vector = new Vector();
    Target_setLocalHome tgtHome = null;
    Target_setLocal tgt = null;
    Iterator iterator = null;
    UUID id = null;
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "createTargetGroup",
                                                  name);
    try {
        tgtHome = (Target_setLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Target_setHome",
                                                                    Target_setLocalHome.class);
        try {
            // Checks whether the name is already taken. ObjectNotFoundException is the expected
            // result for a free name and leaves tgt null.
            tgt = tgtHome.findByName(name);
        }
        catch(ObjectNotFoundException eNF) { /* Ok */ }
        catch(Exception e) {
            // Other finder errors are traced, and tgt stays null, so creation goes ahead as if the
            // name were free.
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L,
                                    this,
                                    "createTargetGroup",
                                    e);
                trcLogger.stackTrace(8L,
                                     this,
                                     "createTargetGroup");
            }
        }

        // Thrown inside the outer try, so a duplicate name is traced by the outer catch and the
        // method returns null.
        if (tgt != null) throw new Exception("TargetGroup name '"+name+
                                             "' already in use.");
        // A new UUID becomes both the primary key of the row and the ID of the returned group
        // object.
        id = new UUID();

        userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
        userTran.begin();
        // The row is created and named within one transaction, so a group row never commits
        // without its name.
        tgt = tgtHome.create(id.getString());

        tgt.setName(name);

        userTran.commit();
        userTran = null;
        // Built only after a successful commit. Any earlier failure leaves the result null.
        result = new TargetGroupImpl(name, id);
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "createTargetGroup",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "createTargetGroup");
        }
    }

    if (userTran != null) {
        try { userTran.rollback(); }
        catch(Exception e) { /* Ignore */ }
        userTran = null;
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "createTargetGroup",
                       result);
    }
    return result;
}

/**
 * Appends one hostname wildcard member for each stored row of the group to the caller's vector and
 * returns how many were added. On a failure, the members already appended stay in the vector and
 * the count covers only those.
 */
private int repopulateHostNameWildcards(UUID id, Vector vector) {
    int result = 0;
    T_set_hn_wildLocalHome tsetHome = null;
    T_set_hn_wildLocal tset = null;
    Iterator iterator = null;
    UserTransaction userTran = null;
    EJBHomeFactory.getInitialContext();

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "repopulateHostNameWildcards",
                                                  id);
    try {
        tsetHome = (T_set_hn_wildLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_hn_wildHome",
                                                                        T_set_hn_wildLocalHome.class);
        // Finds every hostname wildcard row stored under this group ID.
        iterator = tsetHome.findByID(id.getString()).iterator();

        while (iterator.hasNext()) {
            tset = (T_set_hn_wildLocal) iterator.next();

            // The wildcard text is read from the row's primary key. The rebuilt member carries the
            // group ID but no polling parameters.
            T_set_hn_wildKey key = (T_set_hn_wildKey) tset.getPrimaryKey();
            TargetHostnameWildcard wc = new TargetHostnameWildcardImpl(key.getHn_wildcard(),
                                                                       id);
            if (wc != null) {
                vector.add(wc);
                result++;
            }
        }

    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "repopulateHostNameWildcards",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "repopulateHostNameWildcards");
        }
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "repopulateHostNameWildcards",
                       result);
    }
    return result;
}

/**
 * Appends one IP wildcard member for each stored row of the group to the caller's vector and
 * returns the count. A failure keeps the members already appended.
 */
private int repopulateIPAddressWildcards(UUID id, Vector vector) {
    int result = 0;
    T_set_ip_wildLocalHome tsetHome = null;
    T_set_ip_wildLocal tset = null;
    Iterator iterator = null;
    UserTransaction userTran = null;
    EJBHomeFactory.getInitialContext();

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "repopulateIPAddressWildcards",
                                                  id);
    try {
        tsetHome = (T_set_ip_wildLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_ip_wildHome",
                                                                        T_set_ip_wildLocalHome.class);
        iterator = tsetHome.findByID(id.getString()).iterator();

        while (iterator.hasNext()) {
            tset = (T_set_ip_wildLocal) iterator.next();

            // The wildcard text comes from the primary key, and the member is rebuilt with the
            // group ID.
            T_set_ip_wildKey key = (T_set_ip_wildKey) tset.getPrimaryKey();
            TargetIPWildcard wc = new TargetIPWildcardImpl(key.getIp_wildcard(),
                                                           id);
            if (wc != null) {
                vector.add(wc);
                result++;
            }
        }

    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "repopulateIPAddressWildcards",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "repopulateIPAddressWildcards");
        }
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "repopulateIPAddressWildcards",
                       result);
    }
    return result;
}

/**
 * Appends one IP range member for each stored row of the group to the caller's vector and returns
 * the count. A failure keeps the members already appended.
 */
private int repopulateIPAddressRanges(UUID id, Vector vector) {
    int result = 0;
    T_set_ip_rangeLocalHome tsetHome = null;
    T_set_ip_rangeLocal tset = null;
    Iterator iterator = null;
    UserTransaction userTran = null;
    EJBHomeFactory.getInitialContext();

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "repopulateIPAddressRanges",
                                                  id);
    try {
        tsetHome = (T_set_ip_rangeLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_ip_rangeHome",
                                                                         T_set_ip_rangeLocalHome.class);
        iterator = tsetHome.findByID(id.getString()).iterator();

        while (iterator.hasNext()) {
            tset = (T_set_ip_rangeLocal) iterator.next();

            T_set_ip_rangeKey key = (T_set_ip_rangeKey) tset.getPrimaryKey();

            // Unlike the wildcard helpers, the range member is rebuilt from the range string
            // alone, without the group ID.
            TargetIPRange range = new TargetIPRangeImpl(key.getIp_range());
            if (range != null) {
                vector.add(range);
                result++;
            }
        }
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "repopulateIPAddressRanges",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "repopulateIPAddressRanges");
        }
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "repopulateIPAddressRanges",
                       result);
    }
    return result;
}

/**
 * Appends one node member for each stored node row of the group, with its polling parameters
 * restored, and returns the count. A failure partway through keeps the members appended before it.
 */
private int repopulateNodeTargets(UUID id, Vector vector) {
    int result = 0;
    T_set_node_relnLocalHome tsetHome = null;
    T_set_node_relnLocal tset = null;
    Iterator iterator = null;

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "repopulateNodeTargets",
                                                  id);
    try {
        // The parms manager is fetched before the loop and serves every row's parameter lookup.
        ParmsManager parmsMgr = EJBHomeHelper.getParmsManager();
        tsetHome = (T_set_node_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_node_relnHome",
                                                                          T_set_node_relnLocalHome.class);
        iterator = tsetHome.findByID(id.getString()).iterator();

        while (iterator.hasNext()) {
            tset = (T_set_node_relnLocal) iterator.next();

            T_set_node_relnKey key = (T_set_node_relnKey) tset.getPrimaryKey();
            // The node ID and the parameter key are both parsed from the row's primary key.
            UUID nodeID = new UUID(key.getNode_id());
            String parmKey = key.getPoll_parm_id();
            UUID parmsID = new UUID(parmKey);

            SnmpPollingParms snmpParms = null;
            ICMPPollingParms icmpParms = null;

            // The empty UUID means no parameters were stored, so no lookup is made. Otherwise SNMP
            // is tried first, and ICMP is tried only when no SNMP parms match the ID.
            if (!UUID.isEmptyUUID(parmsID)) {
                snmpParms = parmsMgr.getSnmpPollingParmsByID(parmsID);
                if (snmpParms == null)
                    icmpParms = parmsMgr.getIcmpPollingParmsByID(parmsID);
            }

            TargetNode tn = null;

            // The member gets the SNMP parms if found, else the ICMP parms, else none. For
            // example, a key matching only ICMP parms gives a node member with ICMP parms.
            if (snmpParms != null) {
                tn = new TargetNodeImpl(id, nodeID, snmpParms);
            }
            else if (icmpParms != null) {
                tn = new TargetNodeImpl(id, nodeID, icmpParms);
            }
            else tn = new TargetNodeImpl(id, nodeID);

            if (tn != null) {
                vector.add(tn);
                result++;
            }
        }
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "repopulateNodeTargets",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "repopulateNodeTargets");
        }
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "repopulateNodeTargets",
                       result);
    }
    return result;
}

/**
 * Appends one interface member for each stored interface row of the group, with its polling
 * parameters restored, and returns the count. A failure keeps the members already appended.
 */
private int repopulateInterfaceTargets(UUID id, Vector vector) {
    int result = 0;
    T_set_iface_relnLocalHome ifaceHome = null;
    T_set_iface_relnLocal ifaceReln = null;
    T_set_iface_relnKey ifaceKey = null;
    Iterator iterator = null;

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "repopulateInterfaceTargets",
                                                  id);
    try {
        ParmsManager parmsMgr = EJBHomeHelper.getParmsManager();
        ifaceHome = (T_set_iface_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_iface_relnHome",
                                                                            T_set_iface_relnLocalHome.class);
        iterator = ifaceHome.findByID(id.getString()).iterator();

        while (iterator.hasNext()) {
            ifaceReln = (T_set_iface_relnLocal) iterator.next();

            T_set_iface_relnKey key = (T_set_iface_relnKey) ifaceReln.getPrimaryKey();
            // The interface ID and the parameter key come from the row's primary key.
            UUID ifaceID = new UUID(key.getInterface_id());
            String parmKey = key.getPoll_parm_id();
            UUID parmsID = new UUID(parmKey);

            SnmpPollingParms snmpParms = null;
            ICMPPollingParms icmpParms = null;

            // Same lookup order as for nodes: no lookup for the empty UUID, then SNMP, then ICMP.
            if (!UUID.isEmptyUUID(parmsID)) {
                snmpParms = parmsMgr.getSnmpPollingParmsByID(parmsID);
                if (snmpParms == null)
                    icmpParms = parmsMgr.getIcmpPollingParmsByID(parmsID);
            }

            TargetInterface ti = null;

            // Chooses the constructor by which parameter kind was found, falling back to a member
            // without parameters.
            if (snmpParms != null) {
                ti = new TargetInterfaceImpl(id, ifaceID, snmpParms);
            }
            else if (icmpParms != null) {
                ti = new TargetInterfaceImpl(id, ifaceID, icmpParms);
            }
            else ti = new TargetInterfaceImpl(id, ifaceID);

            if (ti != null) {
                vector.add(ti);
                result++;
            }
        }

    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "repopulateInterfaceTargets",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "repopulateInterfaceTargets");
        }
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "repopulateInterfaceTargets",
                       result);
    }
    return result;
}

/**
 * Appends one smart-set member for each stored smart-set row of the group, with its polling
 * parameters restored, and returns the count. A failure keeps the members already appended.
 */
private int repopulateSmartSetTargets(UUID id, Vector vector) {
    TargetSmartSet tss = null;
    int result = 0;
    T_set_ss_relnLocalHome ssHome = null;
    T_set_ss_relnLocal ssReln = null;
    T_set_ss_relnKey ssKey = null;

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "repopulateSmartSetTargets",
                                                  id);

    try {
        ParmsManager parmsMgr = EJBHomeHelper.getParmsManager();
        ssHome = (T_set_ss_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_ss_relnHome",
                                                                      T_set_ss_relnLocalHome.class);
        Collection relns = ssHome.findByID(id.getString());
        Iterator iterator = relns.iterator();


        while (iterator.hasNext()) {
            ssReln = (T_set_ss_relnLocal) iterator.next();

            // Rows that come back null are skipped without being counted.
            if (ssReln != null) {
                ssKey = (T_set_ss_relnKey) ssReln.getPrimaryKey();
                // The parameter key is read from the row's field, not from its key, matching how
                // update(TargetGroup) stores it through a setter.
                String parmKey = ssReln.getPoll_parm_id();
                String ssIDStr = ssKey.getSs_id();
                // A null smart-set ID in the key becomes the empty UUID instead of failing the
                // UUID parse.
                UUID ssID = UUID.getEmptyUUID();
                if (ssIDStr != null) ssID = new UUID(ssIDStr);
                UUID parmsID = new UUID(parmKey);

                SnmpPollingParms snmpParms = null;
                ICMPPollingParms icmpParms = null;

                // Same lookup order as for nodes: no lookup for the empty UUID, then SNMP, then
                // ICMP.
                if (!UUID.isEmptyUUID(parmsID)) {
                    snmpParms = parmsMgr.getSnmpPollingParmsByID(parmsID);
                    if (snmpParms == null)
                        icmpParms = parmsMgr.getIcmpPollingParmsByID(parmsID);
                }

                if (snmpParms != null) {
                    tss = new TargetSmartSetImpl(id, ssID, snmpParms);
                }
                else if (icmpParms != null) {
                    tss = new TargetSmartSetImpl(id, ssID, icmpParms);
                }
                else tss = new TargetSmartSetImpl(id, ssID);

                if (tss != null) {
                    vector.add(tss);
                    tss = null;
                    result++;
                }
            }
        }
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "repopulateSmartSetTargets",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "repopulateSmartSetTargets");
        }
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "repopulateSmartSetTargets",
                       result);
    }
    return result;
}

/**
 * Resolves every member of the group through resolveTarget and concatenates the results in member
 * order. The result can mix Node and Interface objects, and the same node can appear more than
 * once when several members match it.
 */
public Vector resolveTargetGroup(TargetGroup targetGroup) {
    Vector vector = new Vector();
    Target t = null;
    Iterator iterator = null;
    Vector contents;
    Vector resolved;

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "resolveTargetGroup",
                                                  targetGroup);

    contents = targetGroup.getContents();
    iterator = contents.iterator();

    while (iterator.hasNext()) {
        t = (Target) iterator.next();
        // Each member's result is a fresh vector, so a member that fails contributes nothing and
        // the others are still resolved.
        resolved = resolveTarget(t);
        vector.addAll(resolved);
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "resolveTargetGroup",
                       vector);
    }
    return vector;
}

/**
 * Same concatenation as resolveTargetGroup, but through resolveTargetWithParms, so the result
 * holds target members carrying polling parameters instead of plain nodes and interfaces.
 */
public Vector resolveTargetGroupWithParms(TargetGroup targetGroup) {
    Vector vector = new Vector();
    Target t = null;
    Iterator iterator = null;
    Vector contents;
    Vector resolved;

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "resolveTargetGroupWithParms",
                                                  targetGroup);

    contents = targetGroup.getContents();
    iterator = contents.iterator();

    while (iterator.hasNext()) {
        t = (Target) iterator.next();
        resolved = resolveTargetWithParms(t);
        vector.addAll(resolved);
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "resolveTargetGroupWithParms",
                       vector);
    }
    return vector;
}

/**
 * Turns one member into the concrete objects it stands for. A node or interface member yields its
 * single Node or Interface. A smart set yields its nodes followed by its interfaces. Wildcard and
 * range members yield the matching nodes. Failures are traced and give an empty vector. An unknown
 * type is printed to standard error.
 */
public Vector resolveTarget(Target t) {
    Vector vector = new Vector();
    UUID id = null;
    Target_setLocalHome tgtHome = null;
    Target_setKey key = null;
    Target_setLocal tgt = null;
    Iterator iterator = null;
    Node node = null;
    NodeManager nodeMgr = null;
    InterfaceManager ifcMgr = null;
    Interface ifc = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "resolveTarget",
                                                  t);

    // Each branch obtains its own manager bean and removes it once the lookup finishes.
    if (t instanceof TargetNode) {
        try {
            nodeMgr = EJBHomeHelper.getNodeManager();

            TargetNode tn = (TargetNode) t;
            id = tn.getNodeID();
            // The node ID stored in the member is looked up, and whatever the manager returns is
            // added as is.
            node = nodeMgr.getNodeByID(id);
            vector.add(node);
            // The manager bean is released only when the calls before it succeed.
            nodeMgr.remove();
            nodeMgr = null;
        }

        catch(Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L,
                                    this,
                                    "resolveTarget",
                                    e);
                trcLogger.stackTrace(8L,
                                     this,
                                     "resolveTarget");
            }
        }
    }

    else if (t instanceof TargetSmartSet) {
        try {
            TargetSmartSet tss = (TargetSmartSet) t;
            id = tss.getSmartSetID();
            SmartSetRelationManager ssRelMgr = EJBHomeHelper.getSmartSetRelationManager();
            // Nodes are added before interfaces, so within a smart set's output every Node comes
            // before every Interface.
            vector.addAll(ssRelMgr.getNodesInSmartSet(id));
            vector.addAll(ssRelMgr.getInterfacesInSmartSet(id));
            ssRelMgr.remove();
            ssRelMgr = null;
        }

        catch(Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L,
                                    this,
                                    "resolveTarget",
                                    e);
                trcLogger.stackTrace(8L,
                                     this,
                                     "resolveTarget");
            }
        }
    }

    else if (t instanceof TargetInterface) {
        // The interface is fetched by the ID held in the member.
        try {
            TargetInterface ti = (TargetInterface) t;
            ifcMgr = EJBHomeHelper.getInterfaceManager();
            id = ti.getInterfaceID();
            ifc = ifcMgr.getInterfaceByID(id);
            vector.add(ifc);
            ifcMgr.remove();
            ifcMgr = null;
        }

        catch(Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L,
                                    this,
                                    "resolveTarget",
                                    e);
                trcLogger.stackTrace(8L,
                                     this,
                                     "resolveTarget");
            }
        }
    }

    else if (t instanceof TargetHostnameWildcard) {
        try {
            nodeMgr = EJBHomeHelper.getNodeManager();
            TargetHostnameWildcard twc = (TargetHostnameWildcard) t;
            String wc = twc.getWildcard();
            // Matching of the wildcard against node names is done by the node manager. Every match
            // is appended.
            vector.addAll(nodeMgr.getNodesByNameWildcard(wc));
            nodeMgr.remove();
            nodeMgr = null;
        }

        catch(Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L,
                                    this,
                                    "resolveTarget",
                                    e);
                trcLogger.stackTrace(8L,
                                     this,
                                     "resolveTarget");
            }
        }
    }

    else if (t instanceof TargetIPWildcard) {
        try {
            TargetIPWildcard tiwc = (TargetIPWildcard) t;
            nodeMgr = EJBHomeHelper.getNodeManager();
            String wc = tiwc.getWildcard();
            // IP wildcard matching is done by the node manager against node addresses.
            vector.addAll(nodeMgr.getNodesByIPAddressWildcard(wc));
            nodeMgr.remove();
            nodeMgr = null;
        }

        catch(Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L,
                                    this,
                                    "resolveTarget",
                                    e);
                trcLogger.stackTrace(8L,
                                     this,
                                     "resolveTarget");
            }
        }
    }

    else if (t instanceof TargetIPRange) {
        try {
            TargetIPRange tir = (TargetIPRange) t;
            nodeMgr = EJBHomeHelper.getNodeManager();
            String range = tir.getRange();
            // Range matching is done by the node manager. The range string is passed through
            // unparsed.
            vector.addAll(nodeMgr.getNodesByIPAddressRange(range));
            nodeMgr.remove();
            nodeMgr = null;
        }

        catch(Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L,
                                    this,
                                    "resolveTarget",
                                    e);
                trcLogger.stackTrace(8L,
                                     this,
                                     "resolveTarget");
            }
        }
    }
    else System.err.println("TargetManagerBean.java 1900    "+
                            "unexpected class = " + t.getClass().getName() +
                            ", target = " + t);

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "resolveTarget",
                       vector);
    }
    return vector;
}

/**
 * Like resolveTarget, but it produces target members that carry polling parameters instead of
 * plain nodes and interfaces. Node and interface members are returned unchanged. A smart set is
 * expanded into node members carrying the set's parms, plus interface members without parms.
 * Wildcards and ranges become node members without parms. Every generated member has the empty
 * UUID as its group ID.
 */
public Vector resolveTargetWithParms(Target t) {
    Vector vector = new Vector();
    UUID id = null;
    Target_setLocalHome tgtHome = null;
    Target_setKey key = null;
    Target_setLocal tgt = null;
    Iterator iterator = null;
    Node node = null;
    NodeManager nodeMgr = null;
    InterfaceManager ifcMgr = null;
    Interface ifc = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "resolveTargetWithParms",
                                                  t);

    // A node member is returned as the same object, not as a copy.
    if (t instanceof TargetNode) { // TargetNode includes poll parms already
        vector.add(t);
    }

    else if (t instanceof TargetSmartSet) {
        try {
            TargetSmartSet tss = (TargetSmartSet) t;
            SnmpPollingParms snmpParms = tss.getSnmpParms();
            ICMPPollingParms icmpParms = tss.getIcmpParms();
            id = tss.getSmartSetID();
            SmartSetRelationManager ssRelMgr = EJBHomeHelper.getSmartSetRelationManager();
            Vector nodes = ssRelMgr.getNodesInSmartSet(id);

            Iterator iter = nodes.iterator();

            while (iter.hasNext()) {
                Node n = (Node) iter.next();
                // Each node in the smart set becomes a member with the empty UUID as its group ID.
                TargetNode tn = new TargetNodeImpl(UUID.getEmptyUUID(),
                                                   n.getID());
                // When both parameter kinds are present on the smart set, the node member receives
                // both. ICMP is set first, then SNMP.
                if (icmpParms != null) tn.setIcmpParms(icmpParms);
                if (snmpParms != null) tn.setSnmpParms(snmpParms);

                vector.add(tn);
            }

            // Interfaces of the smart set become members without any polling parameters, unlike
            // the set's nodes.
            Vector interfaces = ssRelMgr.getInterfacesInSmartSet(id);
            iter = interfaces.iterator();

            while (iter.hasNext()) {
                Interface iface = (Interface) iter.next();
                TargetInterface ti = new TargetInterfaceImpl(UUID.getEmptyUUID(),
                                                             iface.getID());
                vector.add(ti);
            }

            ssRelMgr.remove();
            ssRelMgr = null;
        }

        catch(Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L,
                                    this,
                                    "resolveTargetWithParms",
                                    e);
                trcLogger.stackTrace(8L,
                                     this,
                                     "resolveTargetWithParms");
            }
        }
    }

    else if (t instanceof TargetInterface) {
        // An interface member is returned as the same object, keeping whatever parameters it
        // already holds.
        vector.add(t);
    }

    else if (t instanceof TargetHostnameWildcard) {
        try {
            nodeMgr = EJBHomeHelper.getNodeManager();
            TargetHostnameWildcard twc = (TargetHostnameWildcard) t;
            String wc = twc.getWildcard();
            // Matched nodes become members without polling parameters.
            Vector nodes = nodeMgr.getNodesByNameWildcard(wc);
            Iterator iter = nodes.iterator();

            while (iter.hasNext()) {
                Node n = (Node) iter.next();
                TargetNode tn = new TargetNodeImpl(UUID.getEmptyUUID(),
                                                   n.getID());
                vector.add(tn);
            }

            nodeMgr.remove();
            nodeMgr = null;
        }

        catch(Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L,
                                    this,
                                    "resolveTargetWithParms",
                                    e);
                trcLogger.stackTrace(8L,
                                     this,
                                     "resolveTargetWithParms");
            }
        }
    }

    else if (t instanceof TargetIPWildcard) {
        try {
            TargetIPWildcard tiwc = (TargetIPWildcard) t;
            nodeMgr = EJBHomeHelper.getNodeManager();
            String wc = tiwc.getWildcard();
            // Matched nodes become members without polling parameters.
            Vector nodes = nodeMgr.getNodesByIPAddressWildcard(wc);
            Iterator iter = nodes.iterator();

            while (iter.hasNext()) {
                Node n = (Node) iter.next();
                TargetNode tn = new TargetNodeImpl(UUID.getEmptyUUID(),
                                                   n.getID());
                vector.add(tn);
            }

            nodeMgr.remove();
            nodeMgr = null;
        }

        catch(Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L,
                                    this,
                                    "resolveTargetWithParms",
                                    e);
                trcLogger.stackTrace(8L,
                                     this,
                                     "resolveTargetWithParms");
            }
        }
    }

    else if (t instanceof TargetIPRange) {
        try {
            TargetIPRange tir = (TargetIPRange) t;
            nodeMgr = EJBHomeHelper.getNodeManager();
            String range = tir.getRange();
            // Matched nodes become members without polling parameters.
            Vector nodes = nodeMgr.getNodesByIPAddressRange(range);
            Iterator iter = nodes.iterator();

            while (iter.hasNext()) {
                Node n = (Node) iter.next();
                TargetNode tn = new TargetNodeImpl(UUID.getEmptyUUID(),
                                                   n.getID());
                vector.add(tn);
            }

            nodeMgr.remove();
            nodeMgr = null;
        }

        catch(Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L,
                                    this,
                                    "resolveTargetWithParms",
                                    e);
                trcLogger.stackTrace(8L,
                                     this,
                                     "resolveTargetWithParms");
            }
        }
    }
    else System.err.println("TargetManagerBean.java 1900    "+
                            "unexpected class = " + t.getClass().getName() +
                            ", target = " + t);

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "resolveTargetWithParms",
                       vector);
    }
    return vector;
}

/**
 * Stores the container's context. No business method reads it.
 */
public void setSessionContext(SessionContext ctx) {
    mySessionCtx = ctx;
}

public SessionContext getSessionContext() {
    return mySessionCtx;
}

public Vector getAllTargets() {
    Vector vector = new Vector();

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "getAllTargets");

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "getAllTargets",
                       vector);
    }
    return vector;
}

/**
 * Finds a stored membership by the ID of a node or interface, not by group ID. Node rows are
 * searched first and interface rows only when no node row matches. The result carries the empty
 * UUID as its group ID, and null is returned when neither kind matches or a lookup fails.
 */
public Target getTargetByID(UUID id) {
    Target result = null;
    boolean found = false;
    T_set_node_relnLocalHome nodeHome = null; 
    T_set_node_relnLocal nodeReln = null;	  
    T_set_node_relnKey nodeKey = null;		  
    T_set_iface_relnLocalHome ifaceHome = null;	  
    T_set_iface_relnLocal ifaceReln = null;	  
    T_set_iface_relnKey ifaceKey = null;

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "getTargetByID",
                                                  id);
    try {
        nodeHome = (T_set_node_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_node_relnHome",
                                                                          T_set_node_relnLocalHome.class);
        Collection relns = nodeHome.findByNodeID(id.getString());
        Iterator iterator = relns.iterator();

        // The found flag stops the loop after the first row. Only the fact that a row exists is
        // used, not its group or parameters.
        while (iterator.hasNext() && !found) {
            nodeReln = (T_set_node_relnLocal) PortableRemoteObject.narrow(iterator.next(),
                                                                          T_set_node_relnLocal.class);
            result = new TargetNodeImpl(UUID.getEmptyUUID(), id);
            found = true;
        }

        // Interface rows are searched only when no node row referenced the ID.
        if (!found) {
            ifaceHome = (T_set_iface_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_iface_relnHome",
                                                                                T_set_iface_relnLocalHome.class);
            Collection ifaceRelns = ifaceHome.findByInterfaceID(id.getString());
            Iterator ifaceIterator = ifaceRelns.iterator();

            while (ifaceIterator.hasNext() && !found) {
                ifaceReln = (T_set_iface_relnLocal) PortableRemoteObject.narrow(ifaceIterator.next(),
                                                                                T_set_iface_relnLocal.class);
                result = new TargetInterfaceImpl(UUID.getEmptyUUID(), id);
                found = true;
            }
        }
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "getTargetByID",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "getTargetByID");
        }
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "getTargetByID",
                       result);
    }
    return result;
}

/** 
  * Looks up and returns the targetgroup with the specified name. 
  * @param name Name of the TargetGroup to be returned.
  */
public TargetGroup getTargetGroupByName(String name) {
    // Returns null when no row has the name or when the finder fails for any reason. Otherwise it
    // returns a group rebuilt from all six member kinds.
    TargetGroup result = null;
    Vector vector = new Vector();
    UUID id = null;
    Target_setLocalHome tgtHome = null;
    Target_setKey key = null;
    Target_setLocal tgt = null;
    Iterator iterator = null;
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "getTargetGroupByName",
                                                      name);

    try {
        tgtHome = (Target_setLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Target_setHome",
                                                                    Target_setLocalHome.class);
        try {
            // A missing name is expected and gives null. Any other finder error is traced and also
            // gives null.
            tgt = tgtHome.findByName(name);
        }
        catch(ObjectNotFoundException eNF) { 
            tgt = null;
        }
        catch(Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L,
                                    this,
                                    "getTargetGroupByName",
                                    e);
                trcLogger.stackTrace(8L,
                                     this,
                                     "getTargetGroupByName");
            }
            tgt = null;
        }

        if (tgt != null) {
            // The group ID is taken from the row's primary key and parsed into a UUID for the
            // repopulate helpers.
            key = (Target_setKey) tgt.getPrimaryKey();
            String idStr = key.getSet_id();
            UUID ourID = new UUID(idStr);
            result = new TargetGroupImpl(name, ourID);
            int ct = 0;

            // set_node_reln
            ct = repopulateNodeTargets(ourID, vector);
            // Members are appended kind by kind: nodes, interfaces, smart sets, hostname
            // wildcards, IP wildcards, IP ranges. That order is the order of the returned
            // contents.
            ct += repopulateInterfaceTargets(ourID, vector);
            ct += repopulateSmartSetTargets(ourID, vector);
            ct += repopulateHostNameWildcards(ourID, vector);
            ct += repopulateIPAddressWildcards(ourID, vector);
            ct += repopulateIPAddressRanges(ourID, vector);

            // Failures inside a helper only shorten the contents. The group is still returned.
            result.setContents(vector);
        }
        else result = null;
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "getTargetGroupByName",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "getTargetGroupByName");
        }
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "getTargetGroupByName",
                       result);
    }
    return result;
}

/** 
  * Looks up and returns the targetgroup with the specified ID. 
  * @param id UUID of the TargetGroup to be returned.
  */
public TargetGroup getTargetGroupByID(UUID id) {
    // Returns null when no row has this ID. Otherwise it returns the stored name and all six
    // member kinds, in the same order as getTargetGroupByName.
    TargetGroup result = null;
    Vector vector = new Vector();
    Target_setLocalHome tgtHome = null;
    Target_setKey key = null;
    Target_setLocal tgt = null;
    Iterator iterator = null;
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "getTargetGroupByID",
                                                      id);
    try {
        tgtHome = (Target_setLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Target_setHome",
                                                                    Target_setLocalHome.class);
        try {
            key = new Target_setKey(id.getString());
            // A missing ID is expected and gives null. Any other finder error is traced and also
            // gives null.
            tgt = tgtHome.findByPrimaryKey(key);
        }
        catch(ObjectNotFoundException eNF) {  
            tgt = null;
        }
        catch(Exception e) {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L,
                                    this,
                                    "getTargetGroupByID",
                                    e);
                trcLogger.stackTrace(8L,
                                     this,
                                     "getTargetGroupByID");
            }
            tgt = null;
        }

        if (tgt != null) {
            // The name is read from the row. The ID in the result is the argument itself.
            String name = tgt.getName();
            result = new TargetGroupImpl(name, id);
            int ct = 0;
            // The same member order as getTargetGroupByName: nodes, interfaces, smart sets,
            // hostname wildcards, IP wildcards, IP ranges.
            ct = repopulateNodeTargets(id, vector);
            ct += repopulateInterfaceTargets(id, vector);
            ct += repopulateSmartSetTargets(id, vector);
            ct += repopulateHostNameWildcards(id, vector);
            ct += repopulateIPAddressWildcards(id, vector);
            ct += repopulateIPAddressRanges(id, vector);

            result.setContents(vector);
        }
        else result = null;
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "getTargetGroupByID",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "getTargetGroupByID");
        }
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "getTargetGroupByID",
                       result);
    }
    return result;
}

/**
 * Returns the names of all stored groups as a sorted, duplicate-free TreeSet. Null names are left
 * out. If the finder fails, the names gathered so far are returned.
 */
public TreeSet getAllTargetGroupNames() {
    TargetGroup result = null;
    Vector vector = new Vector();
    UUID id = null;
    Target_setLocalHome tgtHome = null;
    Target_setKey key = null;
    Target_setLocal tgt = null;
    Iterator iterator = null;
    Collection relns = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();
    TreeSet names = new TreeSet();

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "getAllTargetGroupNames",
                                                      id);

    try {
        tgtHome = (Target_setLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Target_setHome",
                                                                    Target_setLocalHome.class);
        // findAll returns every group row. Each row is narrowed to the local interface before its
        // name is read.
        relns = tgtHome.findAll();
        iterator = relns.iterator();
        String name;

        while (iterator.hasNext()) {
            tgt = (Target_setLocal) PortableRemoteObject.narrow(iterator.next(),
                                                                Target_setLocal.class);
            name = tgt.getName();
            // A TreeSet keeps names in natural String order, so the set comes back sorted.
            // Example: rows named b, a and null give [a, b].
            if ((name != null) && (!names.contains(name)))
                names.add(name);
        }
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "getAllTargetGroupNames",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "getAllTargetGroupNames");
        }
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "getAllTargetGroupNames",
                       names);
    }
    return names;
}

/**
 * Loads every named group in full, in sorted name order. Rows without a name are not included,
 * because only the names from getAllTargetGroupNames are looked up.
 */
public Vector getAllTargetGroups() {
    TargetGroup result = null;
    Vector vector = new Vector();
    UUID id = null;
    Target_setLocalHome tgtHome = null;
    Target_setKey key = null;
    Target_setLocal tgt = null;
    Iterator iterator = null;
    Collection relns = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();
    TreeSet names = new TreeSet();

    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,
                                                  this,
                                                  "getAllTargetGroups",
                                                      id);

    try {
        // Names come back sorted, so the groups in the result follow the same order.
        names = getAllTargetGroupNames();
        iterator = names.iterator();
        TargetGroup tg;
        String groupName;

        while (iterator.hasNext()) {
            groupName = (String) iterator.next();
            // Performs one full lookup per distinct name. A name whose lookup returns null is
            // skipped.
            tg = getTargetGroupByName(groupName);
            if (tg != null) vector.add(tg);
        }
    }

    catch(Exception e) {
        if (trcLogger.isLoggable(8L)) {
            trcLogger.exception(8L,
                                this,
                                "getAllTargetGroups",
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 "getAllTargetGroups");
        }
    }

    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,
                       this,
                       "getAllTargetGroups",
                       vector);
    }
    return vector;
}
}
