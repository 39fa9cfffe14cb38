/*
 * Stores and retrieves polling parameters through three CMP entities: ICMP records (local home),
 * SNMP records (remote home) and primary-assignment rows that link a node or interface to a
 * parameter ID by a key of node ID, interface ID and type letter. User defaults are kept under
 * UUID.getSpecialUUID() and factory defaults under UUID.getFactoryUUID(); the factory records are
 * created with fixed values on first read. Most writes look up a home, begin a UserTransaction,
 * change entities, commit and null the transaction reference, and a trailing block rolls back
 * whenever that reference is still set. Failures are traced and swallowed, so callers see null, an
 * empty collection or no effect. The global SNMP community strings live in numbered preferences
 * plus a count preference. ejbCreate must run before any business method, because every method
 * uses the trace logger it creates.
 */
package com.syrerio.itmnp.was.ejb;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSnmp_poll_parms;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSnmp_poll_parmsHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSnmp_poll_parmsKey;
import com.syrerio.itmnp.npe.ejb.value.Interface;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.was.ejb.cmp2.Icmp_poll_parmsKey;
import com.syrerio.itmnp.was.ejb.cmp2.Icmp_poll_parmsLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Icmp_poll_parmsLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Prim_poll_parmKey;
import com.syrerio.itmnp.was.ejb.cmp2.Prim_poll_parmLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Prim_poll_parmLocalHome;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.ICMPPollingParms;
import com.syrerio.itmnp.was.value.ITMNPPreference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.transaction.UserTransaction;

/**
 * Session bean whose only instance state is the session context and the two loggers, so no
 * per-client data survives between calls; each method finds the homes it needs afresh.
 */
public class ParmsManagerBean implements SessionBean, RasSBConstants {
    /**
     * Set by the container through setSessionContext and handed back by getSessionContext; no
     * other shown method reads it.
     */
    private SessionContext mySessionCtx;
    
    /**
     * Both loggers stay null until ejbCreate runs; every method calls trcLogger without a null
     * check, so a call made before ejbCreate fails with a NullPointerException.
     */
    private RASMessageLogger msgLogger = null;
    private RASTraceLogger trcLogger = null;

    /**
     * Single-letter codes stored in the typ part of Prim_poll_parmKey; ICMP_TYPE and SNMP_TYPE let
     * one node or interface carry separate ICMP and SNMP assignments under otherwise identical
     * keys.
     */
    public static String CS390_TYPE = "C";
    public static String ICMP_TYPE = "I";
    public static String SNMP_TYPE = "S";
    /**
     * Flags are persisted as strings; the methods below write the literals "1" and "0", which
     * match these two constants, and read back only "1" as true.
     */
    public static final String stringTrue = "1";

    public static final String stringFalse = "0";

    /**
     * Builds the message and trace loggers named after this class and adds the trace logger to the
     * "ItmnpWas" group through the RAS Manager; every business method depends on trcLogger being
     * set here.
     */
    public void ejbCreate() throws CreateException {
	Manager mgr = Manager.getManager();
	msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpWas", com.syrerio.itmnp.was.ejb.ParmsManagerBean.class.getName());
	trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpWas", com.syrerio.itmnp.was.ejb.ParmsManagerBean.class.getName());
	mgr.addLoggerToGroup(trcLogger, "ItmnpWas");
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    /**
     * Removes only the node's ICMP assignment rows. It scans every assignment row with the node's
     * ID and deletes those typed ICMP, leaving SNMP rows and the ICMP parameter record they point
     * to untouched. All deletions share one transaction, so a failure partway undoes the earlier
     * ones; the error is traced and the caller is not told.
     */
    public void removePrimaryIcmpPollingParms(Node node) {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "removePrimaryIcmpPollingParms", node);
	}
	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;
	try {
	    Prim_poll_parmLocalHome primHome = (Prim_poll_parmLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Prim_poll_parmHome", Prim_poll_parmLocalHome.class);
	    Prim_poll_parmLocal prim = null;
	    // The transaction begins before the finder runs, so the rows found and the rows removed
	    // belong to the same unit of work and commit or roll back together.
	    userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
	    userTran.begin();
	    Collection c = primHome.findByNodeID(node.getID().getString());
	    Iterator iter = c.iterator();
	    while (iter.hasNext()) {
		prim = (Prim_poll_parmLocal) iter.next();
		Prim_poll_parmKey key = (Prim_poll_parmKey) prim.getPrimaryKey();
		// Putting the constant first makes a null typ compare as false, so such a row is kept
		// instead of throwing.
		if (ICMP_TYPE.equals(key.typ)) {
		    prim.remove();
		}
	    }
	    // Clearing the reference after commit is what tells the trailing block not to roll back;
	    // if commit throws, the reference stays set and the rollback runs.
	    userTran.commit();
	    userTran = null;
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "removePrimaryIcmpPollingParms", e);
		trcLogger.stackTrace(8L, this, "removePrimaryIcmpPollingParms");
	    }
	}
	// The reference is non-null here only when an exception came after the lookup of the
	// transaction. Rolling back discards any removals already made in the loop, and a failing
	// rollback is ignored so the exit trace still runs.
	if (userTran != null) {
	    try {
		userTran.rollback();
		userTran = null;
	    }
	    catch (Exception te) {
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "removePrimaryIcmpPollingParms");
	}
    }

    /**
     * Interface counterpart of the node variant above: it selects rows by interface ID through
     * findByInterfaceID and deletes only those typed ICMP, inside one transaction.
     */
    public void removePrimaryIcmpPollingParms(Interface ifc) {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "removePrimaryIcmpPollingParms", ifc);
	}
	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;
	try {
	    Prim_poll_parmLocalHome primHome = (Prim_poll_parmLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Prim_poll_parmHome", Prim_poll_parmLocalHome.class);
	    Prim_poll_parmLocal prim = null;
	    userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
	    userTran.begin();
	    Collection c = primHome.findByInterfaceID(ifc.getID().getString());
	    Iterator iter = c.iterator();
	    while (iter.hasNext()) {
		prim = (Prim_poll_parmLocal) iter.next();
		Prim_poll_parmKey key = (Prim_poll_parmKey) prim.getPrimaryKey();
		if (ICMP_TYPE.equals(key.typ)) {
		    prim.remove();
		}
	    }
	    userTran.commit();
	    userTran = null;
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "removePrimaryIcmpPollingParms", e);
		trcLogger.stackTrace(8L, this, "removePrimaryIcmpPollingParms");
	    }
	}
	if (userTran != null) {
	    try {
		userTran.rollback();
		userTran = null;
	    }
	    catch (Exception te) {
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "removePrimaryIcmpPollingParms");
	}
    }

    /**
     * SNMP counterpart of the node variant: the same scan by node ID, but only rows whose key type
     * is SNMP_TYPE are deleted, so the node's ICMP assignment survives.
     */
    public void removePrimarySnmpPollingParms(Node node) {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "removePrimarySnmpPollingParms", node);
	}
	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;
	try {
	    Prim_poll_parmLocalHome primHome = (Prim_poll_parmLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Prim_poll_parmHome", Prim_poll_parmLocalHome.class);
	    Prim_poll_parmLocal prim = null;
	    userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
	    userTran.begin();
	    Collection c = primHome.findByNodeID(node.getID().getString());
	    Iterator iter = c.iterator();
	    while (iter.hasNext()) {
		prim = (Prim_poll_parmLocal) iter.next();
		Prim_poll_parmKey key = (Prim_poll_parmKey) prim.getPrimaryKey();
		if (SNMP_TYPE.equals(key.typ)) {
		    prim.remove();
		}
	    }
	    userTran.commit();
	    userTran = null;
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "removePrimarySnmpPollingParms", e);
		trcLogger.stackTrace(8L, this, "removePrimarySnmpPollingParms");
	    }
	}
	if (userTran != null) {
	    try {
		userTran.rollback();
		userTran = null;
	    }
	    catch (Exception te) {
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "removePrimarySnmpPollingParms");
	}
    }

    /**
     * Unlike the other three removal methods, this one does not scan. It builds the exact
     * assignment key for the interface and deletes that single row. If no such row exists, the
     * finder throws, the exception is traced, and the begun transaction is rolled back by the
     * trailing block.
     */
    public void removePrimarySnmpPollingParms(com.syrerio.itmnp.npe.ejb.value.Interface ifc) {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "removePrimarySnmpPollingParms", ifc);
	}
	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;
	try {
	    Prim_poll_parmLocalHome primHome = (Prim_poll_parmLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Prim_poll_parmHome", Prim_poll_parmLocalHome.class);
	    userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
	    userTran.begin();
	    UUID id = ifc.getID();
	    // Interface records are keyed with an empty node ID
	    Prim_poll_parmKey key = new Prim_poll_parmKey(UUID.getEmptyUUID().getString(), id.getString(), SNMP_TYPE);
	    Prim_poll_parmLocal prim = primHome.findByPrimaryKey(key);
	    // The row is deleted but the SNMP parameter record named by its poll_id is left in place;
	    // use remove(SnmpPollingParms) to delete that.
	    prim.remove();
	    userTran.commit();
	    userTran = null;
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "removePrimarySnmpPollingParms", e);
		trcLogger.stackTrace(8L, this, "removePrimarySnmpPollingParms");
	    }
	}
	if (userTran != null) {
	    try {
		userTran.rollback();
		userTran = null;
	    }
	    catch (Exception te) {
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "removePrimarySnmpPollingParms");
	}
    }

    /**
     * Deletes one ICMP parameter record by its ID. A record with the factory ID is skipped without
     * starting a transaction, so the factory default cannot be removed here. Assignment rows whose
     * poll_id names the deleted record are not touched.
     */
    public void remove(ICMPPollingParms inpParms) {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "remove", inpParms);
	}
	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;
	try {
	    Icmp_poll_parmsLocalHome parmsHome = (Icmp_poll_parmsLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_poll_parmsLocalHome", Icmp_poll_parmsLocalHome.class);
	    Icmp_poll_parmsLocal parms = null;
	    UUID id = inpParms.getID();
	    // The factory check comes before the transaction lookup, so for the factory ID the method
	    // only traces entry and exit.
	    if (!UUID.isFactoryUUID(id)) {
		userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
		userTran.begin();
		Icmp_poll_parmsKey parmsKey = new Icmp_poll_parmsKey(inpParms.getID().getString());
		parms = parmsHome.findByPrimaryKey(parmsKey);
		// A null find result rolls back instead of committing, and clearing the reference in both
		// branches keeps the trailing block from rolling back a second time.
		if (parms != null) {
		    parms.remove();
		    userTran.commit();
		    userTran = null;
		}
		else {
		    userTran.rollback();
		    userTran = null;
		}
	    }
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "remove", e);
		trcLogger.stackTrace(8L, this, "remove");
	    }
	}
	if (userTran != null) {
	    try {
		userTran.rollback();
		userTran = null;
	    }
	    catch (Exception te) {
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "remove");
	}
    }

    /**
     * Deletes the user-default ICMP record, the one keyed by the special UUID that
     * setDefaultIcmpPollingParms writes. Afterwards getDefaultIcmpPollingParms returns null until
     * a new default is set; the factory record under the factory UUID is unaffected.
     */
    public void removeDefaultIcmpPollingParms() {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "removeDefaultIcmpPollingParms");
	}
	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;
	try {
	    Icmp_poll_parmsLocalHome parmsHome = (Icmp_poll_parmsLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_poll_parmsLocalHome", Icmp_poll_parmsLocalHome.class);
	    Icmp_poll_parmsLocal parms = null;
	    userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
	    userTran.begin();
	    Icmp_poll_parmsKey parmsKey = new Icmp_poll_parmsKey(UUID.getSpecialUUID().getString());
	    parms = parmsHome.findByPrimaryKey(parmsKey);
	    if (parms != null) {
		parms.remove();
		userTran.commit();
		userTran = null;
	    }
	    else {
		userTran.rollback();
		userTran = null;
	    }
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "removeDefaultIcmpPollingParms", e);
		trcLogger.stackTrace(8L, this, "removeDefaultIcmpPollingParms");
	    }
	}
	if (userTran != null) {
	    try {
		userTran.rollback();
		userTran = null;
	    }
	    catch (Exception te) {
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "removeDefaultIcmpPollingParms");
	}
    }

    /**
     * Reads the stored SNMP default and deletes it through remove(SnmpPollingParms), so the read
     * and the delete run as separate steps. When no default is stored, getDefaultSnmpPollingParms
     * returns null and nothing is removed.
     */
    public void removeDefaultSnmpPollingParms() {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "removeDefaultSnmpPollingParms");
	}
	SnmpPollingParms defaults = getDefaultSnmpPollingParms();
	if (defaults != null) 
	    remove(defaults);
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "removeDefaultSnmpPollingParms");
	}
    }


    /**
     * Deletes one SNMP parameter record by ID through the remote home. A null argument or the
     * factory ID makes it a no-op. The lookup runs before the transaction begins, so the
     * transaction covers only the removal itself.
     */
    public void remove(SnmpPollingParms inpParms) {
	NvSnmp_poll_parms parms = null;
	NvSnmp_poll_parmsHome parmsHome = null;
	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "remove", inpParms);
	}
	if (inpParms != null) {
	    try {

		// The SNMP entity is reached through a remote home looked up by getHome, while the ICMP
		// and assignment entities use local homes under "local:" names.
		parmsHome = (NvSnmp_poll_parmsHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome", NvSnmp_poll_parmsHome.class);
		UUID id = inpParms.getID();
		if (!UUID.isFactoryUUID(id)) {
		    String idStr = id.getString();
		    NvSnmp_poll_parmsKey parmsKey = new NvSnmp_poll_parmsKey(idStr);
		    parms = parmsHome.findByPrimaryKey(parmsKey);
		    if (parms != null) {
			userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
			userTran.begin();
			parms.remove();
			userTran.commit();
			userTran = null;
		    }
		}
	    }
	    catch (Exception e) {
		if (trcLogger.isLoggable(8L)) {
		    trcLogger.exception(8L, this, "remove", e);
		    trcLogger.stackTrace(8L, this, "remove");
		}
	    }
	}
	if (userTran != null) {
	    try {
		userTran.rollback();
		userTran = null;
	    }
	    catch (Exception te) {
	    }
	}

	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "remove");
	}
    }

    /**
     * Replaces the stored community list with the single entry "public" and returns that list. The
     * list is returned even when storing it failed, because setGlobalSnmpCommunityStrings traces
     * and swallows its own errors.
     */
    public ArrayList resetGlobalSnmpCommunityStringsToDefaults() {
	ArrayList s = new java.util.ArrayList();
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "resetGlobalSnmpCommunityStringsToDefaults");
	}
	try {
	    String str = "public";
	    // Index 0 on an empty list gives ["public"], which becomes CommunityName_1 with a count of
	    // 1 in setGlobalSnmpCommunityStrings.
	    s.add(0, str);
	    this.setGlobalSnmpCommunityStrings(s);
	}
	catch (Exception e) {
	    System.out.println("SnmpParmsManagerBean.java 165 caught " + e);
	    e.printStackTrace();

	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "resetGlobalSnmpCommunityStringsToDefaults", e);
		trcLogger.stackTrace(8L, this, "resetGlobalSnmpCommunityStringsToDefaults");
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "resetGlobalSnmpCommunityStringsToDefaults", s);
	}
	return s;
    }

    /**
     * Turns an ICMP entity into a value object. The ID comes from the primary key's poll_id,
     * retries and timeout go into the constructor, and the remaining fields are set afterwards.
     * Any exception is discarded without a trace. If the failure comes after the constructor, for
     * example a null fragment string at the equals call, the partly filled object is still
     * returned.
     */
    private ICMPPollingParms constructICMPPollingParms(Icmp_poll_parmsLocal parms) {

	ICMPPollingParms result = null;
	try {
	    Icmp_poll_parmsKey parmsKey = (Icmp_poll_parmsKey) parms.getPrimaryKey();
	    String idStr = parmsKey.getPoll_id();
	    UUID id = new UUID(idStr);
	    int retries = parms.getRetries();
	    int timeout = parms.getTmeout();
	    result = new com.syrerio.itmnp.was.impl.ICMPPollingParmsImpl(id, retries, timeout);
	    boolean fragment = false;
	    String retfrag = parms.getFragment();

	    // Only the string "1" maps to true; "0" or any other stored value yields false, mirroring
	    // how the create and update methods write the flag.
	    if (retfrag.equals("1")) {
		fragment = true;
	    }
	    else {
		fragment = false;
	    }
	    result.setFragment(fragment);
	    result.setPacketSize1(parms.getPacket_sz_1());
	    result.setPacketSize2(parms.getPacket_sz_2());
	    result.setPacketSize3(parms.getPacket_sz_3());
	    result.setPacketSize4(parms.getPacket_sz_4());
	}
	catch (Exception e) {
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "constuctICMPPollingParms", result);
	}
	return result;
    }

    /**
     * Turns an SNMP entity into a value object. The primary key is read through
     * javax.ejb.EJBObject because this entity is remote. The node and interface ID strings are
     * wrapped as UUIDs, and the other columns are passed to the constructor in its order. Failures
     * are traced; result stays null unless the exception came after construction.
     */
    private SnmpPollingParms constructSNMPPollingParms(NvSnmp_poll_parms parms) {

	SnmpPollingParms result = null;
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "constructSNMPPollingParms", parms);
	}
	try {
	    NvSnmp_poll_parmsKey key = (NvSnmp_poll_parmsKey) ((javax.ejb.EJBObject) parms).getPrimaryKey();
	    UUID id = new UUID(key.poll_id);
	    result = new SnmpPollingParms(id, new UUID(parms.getNode_id()), new UUID(parms.getInterface_id()), parms.getSnmp_ipaddr(), parms.getSnmp_comm_name(), parms.getSnmp_port(), parms.getRetries(), parms.getTmeout(), parms.getSnmp_proxy(), parms.getSnmp_version(), parms.getSnmp_v3_user(), parms.getPass_key_1(), parms.getPass_key_2());
	    // Only "1" maps to true, so a record created with use_snmp_list "0", such as the factory
	    // default, yields false.
	    result.setUseSNMPList(parms.getUse_snmp_list().equals("1"));


	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "constructSNMPPollingParms", e);
		trcLogger.stackTrace(8L, this, "constructSNMPPollingParms");
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "constructSNMPPollingParms", result);
	}
	return result;
    }

    /**
     * Creates a new SNMP parameter record under a freshly generated UUID and returns its value
     * object read back after commit. Null node or interface IDs are stored as the empty UUID. A
     * duplicate key rolls back and returns null at once; any other failure is traced, rolled back,
     * and also yields null.
     */
    public SnmpPollingParms createSnmpPollingParms(UUID nodeID, UUID interfaceID, String ipAddr, String communityName, Integer port, Integer retries, Integer timeout, boolean useCommunityStringList, String proxy, Integer snmpVersion, String v3User, String passKey1, String passKey2) {



	// Example: useCommunityStringList true stores "1" in use_snmp_list, which
	// constructSNMPPollingParms later reads back as true.
	String usecommlist = null;
	if (useCommunityStringList) 
	    usecommlist = "1";
	else
	    usecommlist = "0";

	SnmpPollingParms result = null;
	NvSnmp_poll_parms parms = null;
	NvSnmp_poll_parmsKey parmsKey = null;
	NvSnmp_poll_parmsHome parmsHome = null;
	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;

	if (trcLogger.isLoggable(4L)) {
	    // Pass keys are masked so they never reach the trace log
	    Object trcParms[] = {nodeID, interfaceID, ipAddr, communityName, port, retries, timeout, proxy, snmpVersion, v3User, "********", "********"};
	    trcLogger.entry(4L, this, "createSnmpPollingParms", trcParms);
	}
	try {
	    parmsHome = (NvSnmp_poll_parmsHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome", NvSnmp_poll_parmsHome.class);
	    userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
	    userTran.begin();
	    // A new UUID is generated on each call, and there is no retry: one collision ends the call
	    // with null through the DuplicateKeyException branch.
	    UUID seqValue = new UUID();
	    try {
		parms = parmsHome.create(seqValue.getString());
	    }
	    catch (javax.ejb.DuplicateKeyException ex) {
		// We'll assume someone else created a parms with the same UUID (highly unlikely).
		userTran.rollback();
		userTran = null;
		if (trcLogger.isLoggable(8L)) {
		    trcLogger.exception(8L, this, "createSnmpPollingParms", ex);
		    trcLogger.stackTrace(8L, this, "createSnmpPollingParms");
		}
		result = null;
		if (trcLogger.isLoggable(4L)) {
		    trcLogger.exit(4L, this, "createSnmpPollingParms", result);
		}
		return result;
	    }
	    String nodeStr = null;
	    String intStr = null;
	    // Example: a node-level record created with interfaceID null stores the empty UUID as its
	    // interface ID, the same shape the factory and user defaults use.
	    String emptyStr = UUID.getEmptyUUID().getString();
	    if (nodeID == null)
		nodeStr = emptyStr;
	    else
		nodeStr = nodeID.getString();
			
	    if (interfaceID == null)
		intStr = emptyStr;
	    else
		intStr = interfaceID.getString();
			
	    parms.setNode_id(nodeStr);
	    parms.setInterface_id(intStr);
	    parms.setSnmp_ipaddr(ipAddr);

	    parms.setSnmp_proxy(proxy);
	    parms.setSnmp_comm_name(communityName);
	    parms.setSnmp_version(snmpVersion);
	    parms.setSnmp_port(port);
	    parms.setRetries(retries);
	    parms.setTmeout(timeout);
	    parms.setSnmp_v3_user(v3User);
	    parms.setPass_key_1(passKey1);
	    parms.setPass_key_2(passKey2);
	    parms.setUse_snmp_list(usecommlist);
	    userTran.commit();
	    userTran = null;
	    // The value object is built after commit from the entity, so it reflects what was stored,
	    // including the generated ID the caller did not supply.
	    result = constructSNMPPollingParms(parms);
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "createSnmpPollingParms", e);
		trcLogger.stackTrace(8L, this, "createSnmpPollingParms");
	    }
	}
	if (userTran != null) {
	    try {
		userTran.rollback();
		userTran = null;
	    }
	    catch (Exception te) {
	    }
	}

	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "createSnmpPollingParms", result);
	}
	return result;
    }

    /**
     * Creates a new ICMP parameter record under a freshly generated UUID, boxes the primitive
     * arguments into the entity's Integer setters, stores fragment as "1" or "0", commits, and
     * returns the value object read back through constructICMPPollingParms. On any failure it
     * rolls back and returns null.
     */
    public com.syrerio.itmnp.was.value.ICMPPollingParms createICMPPollingParms(UUID interfaceID, int retries, int timeout, boolean fragment, int packetSize1, int packetSize2, int packetSize3, int packetSize4) {



	if (trcLogger.isLoggable(4L)) {
	    // The primitives are turned into strings with "" + so that they fit the Object array
	    // passed to the entry trace; for example, retries 3 becomes "3".
	    Object trcParms[] = {interfaceID, "" + retries, "" + timeout, "" + fragment, "" + packetSize1, "" + packetSize2, "" + packetSize3, "" + packetSize4};
	    trcLogger.entry(4L, this, "createICMPPollingParms", trcParms);
	}
	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;
	com.syrerio.itmnp.was.value.ICMPPollingParms result = null;
	try {
	    UUID id = new UUID();
	    Icmp_poll_parmsLocalHome parmsHome = (Icmp_poll_parmsLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_poll_parmsLocalHome", Icmp_poll_parmsLocalHome.class);
	    Icmp_poll_parmsLocal parms = null;

	    userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
	    userTran.begin();
	    // create runs inside the transaction so that the new row and all the setters below commit
	    // as one unit; a failure in any setter rolls back the insert too.
	    parms = parmsHome.create(id.getString());

	    parms.setRetries(new Integer(retries));
	    parms.setTmeout(new Integer(timeout));
	    if (fragment)  {
		parms.setFragment("1");
	    }
	    else {
		parms.setFragment("0");
	    }
	    parms.setPacket_sz_1(new Integer(packetSize1));
	    parms.setPacket_sz_2(new Integer(packetSize2));
	    parms.setPacket_sz_3(new Integer(packetSize3));
	    parms.setPacket_sz_4(new Integer(packetSize4));
	    userTran.commit();
	    userTran = null;
	    result = constructICMPPollingParms(parms);
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "createICMPPollingParms", e);
		trcLogger.stackTrace(8L, this, "createICMPPollingParms");
	    }
	}
	if (userTran != null) {
	    try {
		userTran.rollback();
		userTran = null;
	    }
	    catch (Exception te) {
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "createICMPPollingParms", result);
	}
	return result;
    }

    /**
     * Upserts an SNMP record under the input's own ID: it finds the record by that ID or, when it
     * is missing, creates one with the same ID, then overwrites every column and commits. A
     * duplicate on create rolls back and returns null; any other failure leaves result null after
     * rollback.
     */
    public SnmpPollingParms updateParms(SnmpPollingParms inpParms) {
	SnmpPollingParms result = null;
	NvSnmp_poll_parms parms = null;
	NvSnmp_poll_parmsKey parmsKey = null;
	NvSnmp_poll_parmsHome parmsHome = null;
	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "updateParms", inpParms);
	}
	try {
	    parmsHome = (NvSnmp_poll_parmsHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome", NvSnmp_poll_parmsHome.class);
	    userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
	    userTran.begin();
	    try {
		// Finding and creating both use inpParms' ID, so a caller-chosen ID such as the special
		// UUID stays the record's key after the insert.
		parmsKey = new NvSnmp_poll_parmsKey(inpParms.getID().getString());
		parms = parmsHome.findByPrimaryKey(parmsKey);
	    }
	    catch (ObjectNotFoundException eNF) {
		// Create a new one here
		UUID pollID = new UUID();
		try {
		    parms = parmsHome.create(inpParms.getID().getString());
		}
		catch (javax.ejb.DuplicateKeyException ex) {
		    // We'll assume someone else created a parms with the same UUID (highly unlikely).
		    userTran.rollback();
		    userTran = null;
		    if (trcLogger.isLoggable(8L)) {
			trcLogger.exception(8L, this, "updateParms", ex);
			trcLogger.stackTrace(8L, this, "updateParms");
		    }
		    result = null;
		    if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, "updateParms", result);
		    }
		    return result;
		}
	    }
	    catch (Exception e) {
		if (trcLogger.isLoggable(8L)) {
		    trcLogger.exception(8L, this, "updateParms", e);
		    trcLogger.stackTrace(8L, this, "updateParms");
		}
	    }
	    if (parms == null) {
		userTran.rollback();
		userTran = null;
	    }
	    else {
		// getNodeID and getInterfaceID are dereferenced without a null check, so a null ID throws,
		// reaches the outer catch, and the trailing block rolls back; setDefaultSnmpPollingParms
		// fills both IDs before calling.
		parms.setNode_id(inpParms.getNodeID().getString());
		parms.setInterface_id(inpParms.getInterfaceID().getString());
		parms.setSnmp_ipaddr(inpParms.getIpAddr());

		parms.setSnmp_proxy(inpParms.getProxy());
		parms.setSnmp_comm_name(inpParms.getCommunityName());
		parms.setSnmp_version(new Integer(inpParms.getSnmpVersion()));
		parms.setSnmp_port(new Integer(inpParms.getPort()));
		parms.setRetries(new Integer(inpParms.getRetries()));
		parms.setTmeout(new Integer(inpParms.getTimeout()));
		parms.setSnmp_v3_user(inpParms.getV3User());
		parms.setPass_key_1(inpParms.getPassKey1());
		parms.setPass_key_2(inpParms.getPassKey2());
		// Example: getUseSNMPList() true stores "1", matching the encoding used in
		// createSnmpPollingParms.
		parms.setUse_snmp_list(inpParms.getUseSNMPList() ? "1" : "0");
		userTran.commit();
		userTran = null;
		result = constructSNMPPollingParms(parms);
	    }

	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "updateParms", e);
		trcLogger.stackTrace(8L, this, "updateParms");
	    }
	}
	if (userTran != null) {
	    try {
		userTran.rollback();
		userTran = null;
	    }
	    catch (Exception te) {
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "updateParms", result);
	}

	return result;
    }

    /**
     * Upserts an ICMP record under the input's ID with the same find-or-create steps as the SNMP
     * variant: a duplicate on create returns null early, other lookup errors leave parms null and
     * lead to rollback, and on success every column is rewritten and the read-back value object is
     * returned.
     */
    public ICMPPollingParms updateParms(ICMPPollingParms inpParms) {
	ICMPPollingParms result = null;
	Icmp_poll_parmsLocal parms = null;
	Icmp_poll_parmsKey parmsKey = null;
	Icmp_poll_parmsLocalHome parmsHome = null;
	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "updateParms", inpParms);
	}
	try {
	    parmsHome = (Icmp_poll_parmsLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_poll_parmsLocalHome", Icmp_poll_parmsLocalHome.class);
	    userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
	    userTran.begin();
	    try {
		parmsKey = new Icmp_poll_parmsKey(inpParms.getID().getString());
		parms = parmsHome.findByPrimaryKey(parmsKey);
	    }
	    catch (ObjectNotFoundException eNF) {
		// Create a new one here
		try {
		    parms = parmsHome.create(inpParms.getID().getString());
		}
		catch (javax.ejb.DuplicateKeyException ex) {
		    // We'll assume someone else created a parms with the same UUID (highly unlikely).
		    userTran.rollback();
		    userTran = null;
		    if (trcLogger.isLoggable(8L)) {
			trcLogger.exception(8L, this, "updateParms", ex);
			trcLogger.stackTrace(8L, this, "updateParms");
		    }
		    result = null;
		    if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, "updateParms", result);
		    }
		    return result;
		}
	    }
	    catch (Exception e) {
		if (trcLogger.isLoggable(8L)) {
		    trcLogger.exception(8L, this, "updateParms", e);
		    trcLogger.stackTrace(8L, this, "updateParms");
		}
	    }
	    if (parms == null) {
		userTran.rollback();
		userTran = null;
	    }
	    else {
		// The interface_id column receives the same ID string that keys the record.
		parms.setInterface_id(inpParms.getID().getString());
		if (inpParms.getFragment()) {
		    parms.setFragment("1");
		}
		else {
		    parms.setFragment("0");
		}
		parms.setRetries(new Integer(inpParms.getRetries()));
		parms.setTmeout(new Integer(inpParms.getTimeout()));
		parms.setPacket_sz_1(new Integer(inpParms.getPacketSize1()));
		parms.setPacket_sz_2(new Integer(inpParms.getPacketSize2()));
		parms.setPacket_sz_3(new Integer(inpParms.getPacketSize3()));
		parms.setPacket_sz_4(new Integer(inpParms.getPacketSize4()));
		userTran.commit();
		userTran = null;
		result = constructICMPPollingParms(parms);
	    }

	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "updateParms", e);
		trcLogger.stackTrace(8L, this, "updateParms");
	    }
	}
	if (userTran != null) {
	    try {
		userTran.rollback();
		userTran = null;
	    }
	    catch (Exception te) {
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "updateParms", result);
	}

	return result;
    }

    /**
     * Stores the container's context for getSessionContext; nothing else in the bean reads it.
     */
    public void setSessionContext(SessionContext ctx) {
	mySessionCtx = ctx;
    }

    /**
     * Makes parms the node's one ICMP assignment. Existing ICMP rows for the node are deleted
     * first and a new row is then created under the same key triple, all in one transaction, so a
     * failed create rolls back to the previous assignment. It does not check that an ICMP record
     * with parms' ID exists.
     */
    public void setPrimaryIcmpPollingParms(Node node, ICMPPollingParms parms) {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "setPrimaryIcmpPollingParms", node);
	}
	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;
	try {
	    Prim_poll_parmLocalHome primHome = (Prim_poll_parmLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Prim_poll_parmHome", Prim_poll_parmLocalHome.class);
	    Prim_poll_parmLocal prim = null;
	    userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
	    userTran.begin();
	    Collection c = primHome.findByNodeID(node.getID().getString());
	    Iterator iter = c.iterator();
	    while (iter.hasNext()) {
		prim = (Prim_poll_parmLocal) iter.next();
		Prim_poll_parmKey key = (Prim_poll_parmKey) prim.getPrimaryKey();
		// Deleting before creating avoids a duplicate-key failure, since the new row's key (node
		// ID, empty interface UUID, ICMP) equals the key of any previous assignment for the node.
		if (ICMP_TYPE.equals(key.typ)) prim.remove();
	    }
	    // This key shape is the one getPrimaryIcmpPollingParms(Node) builds for its exact lookup,
	    // so the two methods must keep the empty interface UUID in the same position.
	    prim = primHome.create(node.getID().getString(), UUID.getEmptyUUID().getString(), ICMP_TYPE);
	    prim.setPoll_id(parms.getID().getString());
	    userTran.commit();
	    userTran = null;
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "setPrimaryIcmpPollingParms", e);
		trcLogger.stackTrace(8L, this, "setPrimaryIcmpPollingParms");
	    }
	}
	if (userTran != null) {
	    try {
		userTran.rollback();
		userTran = null;
	    }
	    catch (Exception te) {
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "setPrimaryIcmpPollingParms");
	}
    }

    /**
     * Interface form of the ICMP assignment: rows are found by interface ID, ICMP-typed ones are
     * deleted, and one row keyed (empty node UUID, interface ID, ICMP) is created pointing at
     * parms' ID, all in one transaction.
     */
    public void setPrimaryIcmpPollingParms(Interface ifc, ICMPPollingParms parms) {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "setPrimaryIcmpPollingParms", ifc);
	}
	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;
	try {
	    Prim_poll_parmLocalHome primHome = (Prim_poll_parmLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Prim_poll_parmHome", Prim_poll_parmLocalHome.class);
	    Prim_poll_parmLocal prim = null;
	    userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
	    userTran.begin();
	    Collection c = primHome.findByInterfaceID(ifc.getID().getString());
	    Iterator iter = c.iterator();
	    while (iter.hasNext()) {
		prim = (Prim_poll_parmLocal) iter.next();
		Prim_poll_parmKey key = (Prim_poll_parmKey) prim.getPrimaryKey();
		if (ICMP_TYPE.equals(key.typ)) prim.remove();
	    }
	    prim = primHome.create(UUID.getEmptyUUID().getString(), ifc.getID().getString(), ICMP_TYPE);
	    prim.setPoll_id(parms.getID().getString());
	    userTran.commit();
	    userTran = null;
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "setPrimaryIcmpPollingParms", e);
		trcLogger.stackTrace(8L, this, "setPrimaryIcmpPollingParms");
	    }
	}
	if (userTran != null) {
	    try {
		userTran.rollback();
		userTran = null;
	    }
	    catch (Exception te) {
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "setPrimaryIcmpPollingParms");
	}
    }

    /**
     * SNMP form of the node assignment: the same delete-then-create sequence, restricted to
     * SNMP-typed rows, so the node's ICMP assignment is untouched.
     */
    public void setPrimarySnmpPollingParms(Node node, SnmpPollingParms parms) {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "setPrimarySnmpPollingParms", node);
	}
	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;
	try {
	    Prim_poll_parmLocalHome primHome = (Prim_poll_parmLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Prim_poll_parmHome", Prim_poll_parmLocalHome.class);
	    Prim_poll_parmLocal prim = null;
	    userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
	    userTran.begin();
	    Collection c = primHome.findByNodeID(node.getID().getString());
	    Iterator iter = c.iterator();
	    while (iter.hasNext()) {
		prim = (Prim_poll_parmLocal) iter.next();
		Prim_poll_parmKey key = (Prim_poll_parmKey) prim.getPrimaryKey();
		if (SNMP_TYPE.equals(key.typ)) prim.remove();
	    }
	    // The poll_id written below must name an SNMP record, because
	    // getPrimarySnmpPollingParms(Node) resolves it through the SNMP home.
	    prim = primHome.create(node.getID().getString(), UUID.getEmptyUUID().getString(), SNMP_TYPE);
	    prim.setPoll_id(parms.getID().getString());
	    userTran.commit();
	    userTran = null;
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "setPrimarySnmpPollingParms", e);
		trcLogger.stackTrace(8L, this, "setPrimarySnmpPollingParms");
	    }
	}
	if (userTran != null) {
	    try {
		userTran.rollback();
		userTran = null;
	    }
	    catch (Exception te) {
	    }
	}

	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "setPrimarySnmpPollingParms");
	}
    }

    /**
     * SNMP form of the interface assignment: the new row's key (empty node UUID, interface ID,
     * SNMP) is the exact key that removePrimarySnmpPollingParms(Interface) and
     * getPrimarySnmpPollingParms(Interface) look up.
     */
    public void setPrimarySnmpPollingParms(Interface ifc, SnmpPollingParms parms) {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "setPrimarySnmpPollingParms", ifc);
	}
	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;
	try {
	    Prim_poll_parmLocalHome primHome = (Prim_poll_parmLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Prim_poll_parmHome", Prim_poll_parmLocalHome.class);
	    Prim_poll_parmLocal prim = null;
	    userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
	    userTran.begin();
	    Collection c = primHome.findByInterfaceID(ifc.getID().getString());
	    Iterator iter = c.iterator();
	    while (iter.hasNext()) {
		prim = (Prim_poll_parmLocal) iter.next();
		Prim_poll_parmKey key = (Prim_poll_parmKey) prim.getPrimaryKey();
		if (SNMP_TYPE.equals(key.typ)) prim.remove();
	    }
	    prim = primHome.create(UUID.getEmptyUUID().getString(), ifc.getID().getString(), SNMP_TYPE);
	    prim.setPoll_id(parms.getID().getString());
	    userTran.commit();
	    userTran = null;
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "setPrimarySnmpPollingParms", e);
		trcLogger.stackTrace(8L, this, "setPrimarySnmpPollingParms");
	    }
	}
	if (userTran != null) {
	    try {
		userTran.rollback();
		userTran = null;
	    }
	    catch (Exception te) {
	    }
	}

	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "setPrimarySnmpPollingParms");
	}
    }

    /**
     * Stores parms as the user-default ICMP record by overwriting its ID with the special UUID and
     * upserting it. The caller's object is changed in place, and the result of updateParms is
     * discarded, so a failed save goes unreported.
     */
    public void setDefaultIcmpPollingParms(ICMPPollingParms parms) {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "setDefaultIcmpPollingParms", parms);
	}
	parms.setID(UUID.getSpecialUUID());
	updateParms(parms);
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "setDefaultIcmpPollingParms");
	}
    }

    /**
     * Stores parms as the user-default SNMP record. Besides the special ID, it sets node and
     * interface IDs to the empty UUID, which also keeps updateParms from dereferencing null IDs.
     * The caller's object is changed in place and failures go unreported.
     */
    public void setDefaultSnmpPollingParms(SnmpPollingParms parms) {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "setDefaultSnmpPollingParms", parms);
	}
	parms.setID(UUID.getSpecialUUID());
	parms.setNodeID(UUID.getEmptyUUID());
	parms.setInterfaceID(UUID.getEmptyUUID());
	updateParms(parms);
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "setDefaultSnmpPollingParms");
	}
    }


    /**
     * Replaces the stored community list in two phases without a transaction: it deletes
     * CommunityName_1 up to the stored count and then the count, and it writes one numbered
     * preference per entry plus a new count. Example: ["public","private"] gives CommunityName_1
     * "public", CommunityName_2 "private" and a count of "2".
     */
    public void setGlobalSnmpCommunityStrings(ArrayList newSet) {
	Iterator iter = null;
	NvSnmp_poll_parms nvParms = null;
	NvSnmp_poll_parmsHome parmsHome = null;

	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "setGlobalSnmpCommunityStrings");
	}

	ITMNPPreferences prefMgr = null;
	ITMNPPreference pref = null;

	try {
	    // First get rid of the old one.
	    prefMgr = EJBHomeHelper.getITMNPPreferences();

	    // A missing count means nothing to delete; a non-numeric count throws
	    // NumberFormatException, which skips the rest of this phase, but the second phase still
	    // runs.
	    pref = prefMgr.retrievePreference("1:1:SETTINGS::CommunityNameCount");

	    int count;
	    if (pref != null) {
		String countStr = pref.getPreference();

		count = Integer.parseInt(countStr);
	    }
	    else {
		count = 0;
	    }
	    if (count > 0) {
		for (int i = 0; i < count; i++) {
		    String prefName = "1:1:SETTINGS::CommunityName_" + (i + 1);

		    pref = prefMgr.retrievePreference(prefName);
		    // Gaps are tolerated: a numbered preference that is already absent is skipped, not
		    // treated as an error.
		    if (pref != null) prefMgr.deletePreference(pref);
		}
	    }

	    // Now get rid of the count field.
	    pref = prefMgr.retrievePreference("1:1:SETTINGS::CommunityNameCount");
	    if (pref != null) {
		prefMgr.deletePreference(pref);
	    }
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "setGlobalSnmpCommunityStrings", e);
		trcLogger.stackTrace(8L, this, "setGlobalSnmpCommunityStrings");
	    }
	}

	// This phase runs even after the delete phase failed. If a name preference cannot be created,
	// the count is never written, and getGlobalSnmpCommunityStrings then treats the list as unset
	// and resets it to "public".
	try {
	    // Add new records back to preferences
	    prefMgr = EJBHomeHelper.getITMNPPreferences();
	    iter = newSet.iterator();
	    // ct starts at 1 and is incremented after each name, so after the loop it is one past the
	    // last index; the decrement turns it into the number of names written.
	    int ct = 1;
	    while (iter.hasNext()) {
		String nameStr = (String) iter.next();
		String prefName = "1:1:SETTINGS::CommunityName_" + ct;

		ct++;
		prefMgr.createPreference(prefName, nameStr);
	    }
	    ct--;
	    // Example: an empty newSet leaves ct at 0 after the decrement and stores a count of "0",
	    // which getGlobalSnmpCommunityStrings also answers by resetting to "public".
	    prefMgr.createPreference("1:1:SETTINGS::CommunityNameCount", "" + ct);
	}
	catch (Exception e) {
	    System.out.println("SnmpParmsManagerBean.java 225 caught " + e);
	    e.printStackTrace();

	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "setGlobalSnmpCommunityStrings", e);
		trcLogger.stackTrace(8L, this, "setGlobalSnmpCommunityStrings");
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "setGlobalSnmpCommunityStrings");
	}
    }

    public javax.ejb.SessionContext getSessionContext() {
	return mySessionCtx;
    }

    /**
     * Resolves the node's ICMP assignment in two steps: the assignment row is found by its exact
     * key (node ID, empty interface UUID, ICMP), and its poll_id then keys the ICMP record. A
     * missing row or record surfaces as ObjectNotFoundException and returns null without a trace;
     * other errors are traced and also return null.
     */
    public ICMPPollingParms getPrimaryIcmpPollingParms(Node node) {
	ICMPPollingParms result = null;
	UUID id = null;
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "getPrimaryIcmpPollingParms", node);
	}
	try {
	    Prim_poll_parmLocalHome primHome = (Prim_poll_parmLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Prim_poll_parmHome", Prim_poll_parmLocalHome.class);
	    Prim_poll_parmLocal prim = null;
	    Icmp_poll_parmsLocalHome parmsHome = (Icmp_poll_parmsLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_poll_parmsLocalHome", Icmp_poll_parmsLocalHome.class);
	    Prim_poll_parmKey key = new Prim_poll_parmKey(node.getID().getString(), UUID.getEmptyUUID().getString(), ICMP_TYPE);
	    prim = primHome.findByPrimaryKey(key);
	    String idStr = prim.getPoll_id();
	    Icmp_poll_parmsLocal parms = parmsHome.findByPrimaryKey(new Icmp_poll_parmsKey(idStr));
	    result = constructICMPPollingParms(parms);
	}
	catch (javax.ejb.ObjectNotFoundException onf) {
	    result = null;
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "getPrimaryIcmpPollingParms", e);
		trcLogger.stackTrace(8L, this, "getPrimaryIcmpPollingParms");
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "getPrimaryIcmpPollingParms", result);
	}

	return result;
    }

    /**
     * Interface form of the ICMP lookup, keyed (empty node UUID, interface ID, ICMP); there is no
     * fallback to the node's assignment or to any default, so the caller gets null when the
     * interface has no row of its own.
     */
    public ICMPPollingParms getPrimaryIcmpPollingParms(com.syrerio.itmnp.npe.ejb.value.Interface ifc) {
	ICMPPollingParms result = null;
	UUID id = null;
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "getPrimaryIcmpPollingParms", ifc);
	}
	try {
	    Prim_poll_parmLocalHome primHome = (Prim_poll_parmLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Prim_poll_parmHome", Prim_poll_parmLocalHome.class);
	    Prim_poll_parmLocal prim = null;
	    Icmp_poll_parmsLocalHome parmsHome = (Icmp_poll_parmsLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_poll_parmsLocalHome", Icmp_poll_parmsLocalHome.class);
	    Prim_poll_parmKey key = new Prim_poll_parmKey(UUID.getEmptyUUID().getString(), ifc.getID().getString(), ICMP_TYPE);
	    prim = primHome.findByPrimaryKey(key);
	    String idStr = prim.getPoll_id();
	    Icmp_poll_parmsLocal parms = parmsHome.findByPrimaryKey(new Icmp_poll_parmsKey(idStr));
	    result = constructICMPPollingParms(parms);
	}
	catch (javax.ejb.ObjectNotFoundException onf) {
	    result = null;
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "getPrimaryIcmpPollingParms", e);
		trcLogger.stackTrace(8L, this, "getPrimaryIcmpPollingParms");
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "getPrimaryIcmpPollingParms", result);
	}

	return result;
    }

    /**
     * SNMP form of the node lookup: the assignment row comes from the local home, while the record
     * its poll_id names is fetched through the remote SNMP home. A missing row or record returns
     * null.
     */
    public SnmpPollingParms getPrimarySnmpPollingParms(Node node) {
	SnmpPollingParms result = null;
	UUID id = null;
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "getPrimarySnmpPollingParms", node);
	}
	try {
	    Prim_poll_parmLocalHome primHome = (Prim_poll_parmLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Prim_poll_parmHome", Prim_poll_parmLocalHome.class);
	    Prim_poll_parmLocal prim = null;
	    NvSnmp_poll_parmsHome parmsHome = (NvSnmp_poll_parmsHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome", NvSnmp_poll_parmsHome.class);
	    Prim_poll_parmKey key = new Prim_poll_parmKey(node.getID().getString(), UUID.getEmptyUUID().getString(), SNMP_TYPE);
	    prim = primHome.findByPrimaryKey(key);
	    String idStr = prim.getPoll_id();
	    NvSnmp_poll_parmsKey parmsKey = new NvSnmp_poll_parmsKey(idStr);
	    NvSnmp_poll_parms parms = parmsHome.findByPrimaryKey(parmsKey);
	    result = constructSNMPPollingParms(parms);
	}
	catch (javax.ejb.ObjectNotFoundException onf) {
	    result = null;
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "getPrimarySnmpPollingParms", e);
		trcLogger.stackTrace(8L, this, "getPrimarySnmpPollingParms");
	    }
	}

	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "getPrimarySnmpPollingParms", result);
	}

	return result;
    }

    /**
     * SNMP form of the interface lookup, keyed (empty node UUID, interface ID, SNMP); it returns
     * null both when no assignment exists and when the assigned record has since been removed.
     */
    public SnmpPollingParms getPrimarySnmpPollingParms(com.syrerio.itmnp.npe.ejb.value.Interface ifc) {
	SnmpPollingParms result = null;
	UUID id = null;
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "getPrimarySnmpPollingParms", ifc);
	}
	try {
	    Prim_poll_parmLocalHome primHome = (Prim_poll_parmLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Prim_poll_parmHome", Prim_poll_parmLocalHome.class);
	    Prim_poll_parmLocal prim = null;
	    NvSnmp_poll_parmsHome parmsHome = (NvSnmp_poll_parmsHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome", NvSnmp_poll_parmsHome.class);
	    Prim_poll_parmKey key = new Prim_poll_parmKey(UUID.getEmptyUUID().getString(), ifc.getID().getString(), SNMP_TYPE);
	    prim = primHome.findByPrimaryKey(key);
	    String idStr = prim.getPoll_id();
	    NvSnmp_poll_parmsKey parmsKey = new NvSnmp_poll_parmsKey(idStr);
	    NvSnmp_poll_parms parms = parmsHome.findByPrimaryKey(parmsKey);
	    result = constructSNMPPollingParms(parms);
	}
	catch (javax.ejb.ObjectNotFoundException onf) {
	    result = null;
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "getPrimarySnmpPollingParms", e);
		trcLogger.stackTrace(8L, this, "getPrimarySnmpPollingParms");
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "getPrimarySnmpPollingParms", result);
	}
	return result;
    }

    /**
     * Returns the factory ICMP defaults and never returns null. It first reads the factory-keyed
     * record and creates it with fixed values when missing, so the record exists after the first
     * successful call. If reading or creating fails, it returns an unsaved object built in memory.
     */
    public ICMPPollingParms getFactoryDefaultIcmpPollingParms() {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "getFactoryDefaultIcmpPollingParms");
	}
	ICMPPollingParms result = null;

	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;
	Icmp_poll_parmsLocal parms = null;
	try {
	    Icmp_poll_parmsLocalHome parmsHome = (Icmp_poll_parmsLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_poll_parmsLocalHome", Icmp_poll_parmsLocalHome.class);
	    String idStr = UUID.getFactoryUUID().getString();
	    // The find runs outside any transaction; only the not-found path starts one, so later
	    // calls that find the record open no transaction at all.
	    try {
		parms = parmsHome.findByPrimaryKey(new Icmp_poll_parmsKey(idStr));
	    }
	    catch (javax.ejb.ObjectNotFoundException eNF) {
		userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
		userTran.begin();
		parms = parmsHome.create(idStr);
		parms.setFragment("0");

		// Factory values: timeout 30, retries 3, fragment off, and 32 for each of the four packet
		// sizes.
		parms.setTmeout(new Integer(30));
		parms.setRetries(new Integer(3));
		parms.setPacket_sz_1(new Integer(32));
		parms.setPacket_sz_2(new Integer(32));
		parms.setPacket_sz_3(new Integer(32));
		parms.setPacket_sz_4(new Integer(32));
		userTran.commit();
		userTran = null;
	    }
	    result = constructICMPPollingParms(parms);
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "getFactoryDefaultIcmpPollingParms", e);
		trcLogger.stackTrace(8L, this, "getFactoryDefaultIcmpPollingParms");
	    }
	}
	if (userTran != null) {
	    try {
		userTran.rollback();
		userTran = null;
	    }
	    catch (Exception te) {
	    }
	}
	// The fallback passes only ID, retries 3 and timeout 30; fragment and packet sizes are left to
	// the value class's own initial values, unlike the stored record.
	if (result == null) 
	    result = new com.syrerio.itmnp.was.impl.ICMPPollingParmsImpl(UUID.getFactoryUUID(), 3, 30);
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "getFactoryDefaultIcmpPollingParms", result);
	}
	return result;
    }

    /**
     * Returns the factory SNMP defaults and never returns null. It reads the factory-keyed record,
     * creates it with fixed values when missing, and falls back to an unsaved object with the same
     * values when anything fails.
     */
    public SnmpPollingParms getFactoryDefaultSnmpPollingParms() {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "getFactoryDefaultSnmpPollingParms");
	}
	SnmpPollingParms result = null;
	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;
	NvSnmp_poll_parmsKey parmsKey = null;
	NvSnmp_poll_parms parms = null;
	try {
	    NvSnmp_poll_parmsHome parmsHome = (NvSnmp_poll_parmsHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome", NvSnmp_poll_parmsHome.class);
	    String idStr = UUID.getFactoryUUID().getString();
	    parmsKey = new NvSnmp_poll_parmsKey(idStr);
	    try {
		parms = parmsHome.findByPrimaryKey(parmsKey);
	    }
	    catch (javax.ejb.ObjectNotFoundException eNF) {
		userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
		userTran.begin();
		parms = parmsHome.create(idStr);
		// Factory values: empty node and interface IDs, timeout 30, retries 3, port 161, community
		// "public", version 2, use_snmp_list "0", modifiable "0", and empty address, proxy, v3
		// user and pass keys.
		parms.setInterface_id(UUID.getEmptyUUID().getString());
		parms.setNode_id(UUID.getEmptyUUID().getString());
		parms.setTmeout(new Integer(30));
		parms.setRetries(new Integer(3));
		parms.setSnmp_port(new Integer(161));
		parms.setSnmp_comm_name("public");
		parms.setSnmp_version(new Integer(2));
		parms.setSnmp_ipaddr("");
		parms.setUse_snmp_list("0");
		parms.setSnmp_proxy("");
		parms.setSnmp_v3_user("");
		parms.setPass_key_1("");
		parms.setPass_key_2("");
		parms.setModifiable("0");
		userTran.commit();
		userTran = null;
	    }
	    result = constructSNMPPollingParms(parms);
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "getFactoryDefaultSnmpPollingParms", e);
		trcLogger.stackTrace(8L, this, "getFactoryDefaultSnmpPollingParms");
	    }
	}
	if (userTran != null) {
	    try {
		userTran.rollback();
		userTran = null;
	    }
	    catch (Exception te) {
	    }
	}
	if (result == null) {
	    // Argument order matches constructSNMPPollingParms: ID, node ID, interface ID, address "",
	    // community "public", port 161, retries 3, timeout 30, proxy "", version 2, v3 user "",
	    // and the two pass keys "". useSNMPList is not set here.
	    result = new SnmpPollingParms(UUID.getFactoryUUID(), UUID.getEmptyUUID(), UUID.getEmptyUUID(), "", "public", new Integer(161), new Integer(3), new Integer(30), "", new Integer(2), "", "", "");
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "getFactoryDefaultSnmpPollingParms", result);
	}
	return result;
    }

    /**
     * Reads the user-default ICMP record stored under the special UUID and returns null when none
     * has been set; it does not fall back to the factory defaults.
     */
    public ICMPPollingParms getDefaultIcmpPollingParms() {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "getDefaultIcmpPollingParms");
	}
	ICMPPollingParms result = null;
	String methodname = "getDefaultIcmpPollingParms";
	try {
	    Icmp_poll_parmsLocalHome parmsHome = (Icmp_poll_parmsLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_poll_parmsLocalHome", Icmp_poll_parmsLocalHome.class);
	    String idStr = UUID.getSpecialUUID().getString();
	    Icmp_poll_parmsLocal parms = parmsHome.findByPrimaryKey(new Icmp_poll_parmsKey(idStr));
	    result = constructICMPPollingParms(parms);
	}
	catch (Exception e) {
	    // An absent default is expected here, so the exception is traced only as its string at
	    // level 16, without the exception and stack-trace entries other methods write.
	    if (trcLogger.isLoggable(16L)) {
		trcLogger.trace(16L, this, methodname, "" + e);
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "getDefaultIcmpPollingParms", result);
	}
	return result;
    }

    /**
     * Reads the user-default SNMP record under the special UUID. It returns null when none is
     * stored, which removeDefaultSnmpPollingParms relies on to skip its delete; unlike the ICMP
     * variant, the failure is traced with a stack trace.
     */
    public SnmpPollingParms getDefaultSnmpPollingParms() {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "getDefaultSnmpPollingParms");
	}
	SnmpPollingParms result = null;
	try {
	    NvSnmp_poll_parmsHome parmsHome = (NvSnmp_poll_parmsHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome", NvSnmp_poll_parmsHome.class);
	    String idStr = UUID.getSpecialUUID().getString();
	    NvSnmp_poll_parmsKey parmsKey = new NvSnmp_poll_parmsKey(idStr);
	    NvSnmp_poll_parms parms = parmsHome.findByPrimaryKey(parmsKey);
	    result = constructSNMPPollingParms(parms);
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "getDefaultSnmpPollingParms", e);
		trcLogger.stackTrace(8L, this, "getDefaultSnmpPollingParms");
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "getDefaultSnmpPollingParms", result);
	}
	return result;
    }

    /**
     * Reads the community list in index order from CommunityName_1 up to the stored count. A
     * missing count or a count of 0 resets the store to ["public"] and returns that. If a numbered
     * preference is missing, the null dereference ends the loop in the catch block, and the names
     * read so far are returned.
     */
    public ArrayList getGlobalSnmpCommunityStrings() {
	ArrayList s = new java.util.ArrayList();
	NvSnmp_poll_parms nvParms = null;
	NvSnmp_poll_parmsHome parmsHome = null;

	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "getGlobalSnmpCommunityStrings");
	}

	try {
	    ITMNPPreferences prefMgr = EJBHomeHelper.getITMNPPreferences();
	    ITMNPPreference pref = prefMgr.retrievePreference("1:1:SETTINGS::CommunityNameCount");

	    if (pref == null) {
		// The reset both writes the preferences and returns its own list, which replaces the empty
		// s, so a read can change the stored preferences.
		s = this.resetGlobalSnmpCommunityStringsToDefaults();
	    }
	    else {
		String countStr = pref.getPreference();
		// Example: a count of "2" reads CommunityName_1 and CommunityName_2 into positions 0 and
		// 1.
		int count = Integer.parseInt(countStr);

		if (count != 0) {
		    for (int i = 0; i < count; i++) {
			String prefName = "1:1:SETTINGS::CommunityName_" + (i + 1);

			pref = prefMgr.retrievePreference(prefName);
			String commName = pref.getPreference();

			s.add(i, commName);
		    }
		}
		else {
		    s = this.resetGlobalSnmpCommunityStringsToDefaults();
		}
	    }
	}
	catch (Exception e) {
	    System.out.println("SnmpParmsManagerBean.java 275 caught " + e);
	    e.printStackTrace();

	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "getGlobalSnmpCommunityStrings", e);
		trcLogger.stackTrace(8L, this, "getGlobalSnmpCommunityStrings");
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "getGlobalSnmpCommunityStrings", s);
	}
	return s;
    }

    /**
     * Collects value objects for every SNMP record found by node ID through the remote finder.
     * Elements that fail conversion come back as null and are skipped. A failure partway returns
     * the records gathered so far, and a null nodeID makes getString throw, giving an empty
     * Vector.
     */
    public Vector getSnmpPollingParmsForNodeID(UUID nodeID) {
	SnmpPollingParms parms = null;
	Iterator iter = null;
	Vector v = new Vector();
	NvSnmp_poll_parms nvParms = null;
	NvSnmp_poll_parmsHome parmsHome = null;

	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "getSnmpPollingParmsForNodeID", nodeID);
	}
	try {
	    parmsHome = (NvSnmp_poll_parmsHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome", NvSnmp_poll_parmsHome.class);
	    Collection c = parmsHome.findByNodeIDs(nodeID.getString());
	    iter = c.iterator();
	    while (iter.hasNext()) {
		// Elements from a remote home's finder are remote references, so each one is narrowed with
		// PortableRemoteObject.narrow before it is cast to the entity interface.
		nvParms = (NvSnmp_poll_parms) javax.rmi.PortableRemoteObject.narrow(iter.next(), 
		    com.syrerio.itmnp.npe.ejb.cmp2.NvSnmp_poll_parms.class);
		parms = constructSNMPPollingParms(nvParms);
		if (parms != null) v.add(parms);
	    }
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "getSnmpPollingParmsForNodeID", e);
		trcLogger.stackTrace(8L, this, "getSnmpPollingParmsForNodeID");
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "getSnmpPollingParmsForNodeID", v);
	}
	return v;
    }

    /**
     * Interface counterpart that uses the remote findByInterfacesID finder. It has the same
     * narrowing, skips records that fail conversion, and returns a partial Vector on failure.
     */
    public Vector getSnmpPollingParmsForInterfaceID(UUID interfaceID) {
	SnmpPollingParms parms = null;
	Iterator iter = null;
	Vector v = new Vector();
	NvSnmp_poll_parms nvParms = null;
	NvSnmp_poll_parmsHome parmsHome = null;

	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "getSnmpPollingParmsForInterfaceID", interfaceID);
	}
	try {
	    parmsHome = (NvSnmp_poll_parmsHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome", NvSnmp_poll_parmsHome.class);
	    Collection c = parmsHome.findByInterfacesID(interfaceID.getString());
	    iter = c.iterator();
	    while (iter.hasNext()) {
		nvParms = (NvSnmp_poll_parms) javax.rmi.PortableRemoteObject.narrow(iter.next(), 
		    com.syrerio.itmnp.npe.ejb.cmp2.NvSnmp_poll_parms.class);
		parms = constructSNMPPollingParms(nvParms);
		if (parms != null) v.add(parms);
	    }
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "getSnmpPollingParmsForInterfaceID", e);
		trcLogger.stackTrace(8L, this, "getSnmpPollingParmsForInterfaceID");
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "getSnmpPollingParmsForInterfaceID", v);
	}
	return v;
    }

    /**
     * ICMP counterpart that uses the local home: elements are local references, so a plain cast is
     * enough and no narrowing is needed. Records that fail conversion are skipped, and a failure
     * returns what was gathered.
     */
    public Vector getIcmpPollingParmsForInterfaceID(UUID interfaceID) {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "getIcmpPollingParmsForInterfaceID", interfaceID);
	}
	ICMPPollingParms parms = null;
	Iterator iter = null;
	Vector v = new Vector();

	try {
	    Icmp_poll_parmsLocalHome parmsHome = (Icmp_poll_parmsLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_poll_parmsLocalHome", Icmp_poll_parmsLocalHome.class);
	    Icmp_poll_parmsLocal icmpParms = null;
	    Collection c = parmsHome.findByInterfaceID(interfaceID.getString());
	    iter = c.iterator();
	    while (iter.hasNext()) {
		icmpParms = (Icmp_poll_parmsLocal) iter.next();
		parms = constructICMPPollingParms(icmpParms);
		if (parms != null) v.add(parms);
	    }
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "getIcmpPollingParmsForInterfaceID", e);
		trcLogger.stackTrace(8L, this, "getIcmpPollingParmsForInterfaceID");
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "getIcmpPollingParmsForInterfaceID", v);
	}
	return v;
    }

    /**
     * Fetches one ICMP record by ID through the local home. A missing record makes the finder
     * throw, which is traced and yields null; the factory and special IDs are looked up like any
     * other.
     */
    public ICMPPollingParms getIcmpPollingParmsByID(UUID parmsID) {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "getIcmpPollingParmsByID", parmsID);
	}

	ICMPPollingParms result = null;

	try {
	    Icmp_poll_parmsLocalHome parmsHome = (Icmp_poll_parmsLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_poll_parmsLocalHome", Icmp_poll_parmsLocalHome.class);
	    Icmp_poll_parmsLocal icmpParms = null;
	    Icmp_poll_parmsKey key = new Icmp_poll_parmsKey(parmsID.getString());
	    icmpParms = parmsHome.findByPrimaryKey(key);
	    if (icmpParms != null) 
		result = constructICMPPollingParms(icmpParms);
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "getIcmpPollingParmsByID", e);
		trcLogger.stackTrace(8L, this, "getIcmpPollingParmsByID");
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "getIcmpPollingParmsByID", result);
	}

	return result;
    }

    /**
     * Fetches one SNMP record by ID through the remote home. A missing record or a null parmsID is
     * traced and yields null; no transaction is opened because nothing is written.
     */
    public SnmpPollingParms getSnmpPollingParmsByID(UUID parmsID) {
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.entry(4L, this, "getSnmpPollingParmsByID", parmsID);
	}

	SnmpPollingParms result = null;
	NvSnmp_poll_parms nvParms = null;
	NvSnmp_poll_parmsHome parmsHome = null;

	try {
	    parmsHome = (NvSnmp_poll_parmsHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome", NvSnmp_poll_parmsHome.class);
	    NvSnmp_poll_parmsKey key = new NvSnmp_poll_parmsKey(parmsID.getString());
	    nvParms = parmsHome.findByPrimaryKey(key);
	    if (nvParms != null) 
		result = constructSNMPPollingParms(nvParms);
	}
	catch (Exception e) {
	    if (trcLogger.isLoggable(8L)) {
		trcLogger.exception(8L, this, "getSnmpPollingParmsByID", e);
		trcLogger.stackTrace(8L, this, "getSnmpPollingParmsByID");
	    }
	}
	if (trcLogger.isLoggable(4L)) {
	    trcLogger.exit(4L, this, "getSnmpPollingParmsByID", result);
	}

	return result;
    }
}
