/*
 * Manages stored collection attributes of three kinds (CS390, ICMP and SNMP), named attribute
 * groups that link to them, and MIB object records, all held as local CMP entity beans reached
 * through homes looked up by JNDI name. Most write methods follow one pattern: begin a
 * UserTransaction from java:comp/UserTransaction, find or create the entity, set its fields,
 * commit, and turn the entity into a value object through one of the private construct methods. A
 * transaction still open at the end is rolled back, and most failures are traced and turn into a
 * null or partial result rather than an exception. A group is stored as one row per member, keyed
 * by group name, member attribute id and group type, with a single placeholder row carrying the
 * empty UUID string when the group has no members. Reads rebuild a group by finding its rows and
 * resolving each member id through the per-kind getXxxAttributeByID methods, and every method
 * needs the trace logger that ejbCreate sets up.
 */
package com.syrerio.itmnp.was.ejb;

import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.npe.ejb.HomeFactoryException;
import com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpKey;
import com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrKey;
import com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Icmp_col_attrKey;
import com.syrerio.itmnp.was.ejb.cmp2.Icmp_col_attrLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Icmp_col_attrLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Mib_objKey;
import com.syrerio.itmnp.was.ejb.cmp2.Mib_objLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Mib_objLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Snmp_col_attrKey;
import com.syrerio.itmnp.was.ejb.cmp2.Snmp_col_attrLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Snmp_col_attrLocalHome;
import com.syrerio.itmnp.was.impl.AttributeGroupImpl;
import com.syrerio.itmnp.was.impl.CS390AttributeImpl;
import com.syrerio.itmnp.was.impl.ICMPAttributeImpl;
import com.syrerio.itmnp.was.impl.MIBImpl;
import com.syrerio.itmnp.was.impl.SNMPAttributeImpl;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.StringHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Attribute;
import com.syrerio.itmnp.was.value.AttributeGroup;
import com.syrerio.itmnp.was.value.CS390Attribute;
import com.syrerio.itmnp.was.value.ICMPAttribute;
import com.syrerio.itmnp.was.value.MIB;
import com.syrerio.itmnp.was.value.MibExpr;
import com.syrerio.itmnp.was.value.SNMPAttribute;

import java.util.Collection;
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
 * Most public methods have the same shape: trace entry when loggable, reject a null key argument
 * with a message on standard error, look up a local home, do the work inside try blocks that trace
 * and swallow failures, then trace exit and return a result that is null or an empty collection
 * when something failed.
 */
public class AttributeManagerBean implements SessionBean, RasSBConstants {

	/**
	 * Set by the container through setSessionContext and handed back by getSessionContext; no
	 * business method reads it.
	 */
	private SessionContext mySessionCtx = null;
	private RASMessageLogger msgLogger = null;
	/**
	 * Set in ejbCreate and dereferenced through isLoggable by every traced method, so a business
	 * method called on an instance whose ejbCreate did not complete throws NullPointerException at
	 * its first trace check.
	 */
	private RASTraceLogger trcLogger = null;
	/**
	 * ICMP type codes. update and the createICMP methods write these same letters as literals, and
	 * constructIcmpAttribute maps T to traceroute, P to ping and any other code to response time.
	 */
	public static final String TYPE_TRACEROUTE = "T";
	public static final String TYPE_PING = "P";
	public static final String TYPE_RESPONSETIME = "R";

	/**
	 * Kind codes compared with the typ column of group rows and with the type argument of
	 * getAllAttributeGroupsByType: CS390 is 1, ICMP is 2, SNMP is 3.
	 */
	public static int CS390TYPE = 1;
	public static int ICMPTYPE = 2;
	public static int SNMPTYPE = 3;

	/**
	 * Boxed copies made once when the class loads, used as finder arguments and as the typ value
	 * written for each group member; they keep the values the int fields had at that moment.
	 */
	public static Integer cs390Type = new Integer(CS390TYPE);
	public static Integer icmpType = new Integer(ICMPTYPE);
	public static Integer snmpType = new Integer(SNMPTYPE);

	/**
	 * Creates the message logger and the trace logger under this class's name; these two loggers
	 * are the only state the business methods need from creation.
	 */
	public void ejbCreate() throws CreateException {
		Manager mgr = Manager.getManager();
		// The Class object is resolved once through loadClass, cached in the static field, and
		// reused by the next line and by every later instance.
		msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpWas", (attributeManagerBeanClass == null ? (attributeManagerBeanClass = loadClass("com.syrerio.itmnp.was.ejb.AttributeManagerBean")) : attributeManagerBeanClass).getName());
		trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpWas", (attributeManagerBeanClass == null ? (attributeManagerBeanClass = loadClass("com.syrerio.itmnp.was.ejb.AttributeManagerBean")) : attributeManagerBeanClass).getName());
		// Only the trace logger is added to the ItmnpWas group; the message logger is created but
		// not grouped.
		mgr.addLoggerToGroup(trcLogger, "ItmnpWas");
	}

	/**
	 * Apart from the loggers and the context no state is held, so the lifecycle callbacks have
	 * nothing to save or release.
	 */
	public void ejbActivate() {}

	public void ejbPassivate() {}

	public void ejbRemove() {}

	/**
	 * Creates a new, empty group by inserting its placeholder row and refuses a name already used
	 * with this type. Returns the group with no contents, or null for a null name, a name in use
	 * or any failure. Example: with no rows for ("Disks", 1) it inserts ("Disks", empty id, 1)
	 * with typ 1 and returns an empty group of type 1; a second identical call finds that row,
	 * throws internally and returns null.
	 */
	public AttributeGroup createAttributeGroup(String name, Integer type) {
		AttributeGroup result = null;
		Col_attr_grpLocal attr = null;
		Col_attr_grpLocalHome attrHome = null;
		Col_attr_grpKey attrKey = null;
		UserTransaction userTran = null;
		UUID id = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "createAttributeGroup", name);
		}
		// Only the name is checked; a null type is passed on to the finder and into the key.
		if (name == null) {
			System.err.println("Null parms for createAttributeGroup, name=  " + name);
			return null;
		} else {
			try {
				// Fetched first because the UserTransaction below is looked up through it.
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				attrHome = (Col_attr_grpLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_attr_grpLocalHome", colAttrGrpLocalHomeClass == null ? (colAttrGrpLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpLocalHome")) : colAttrGrpLocalHomeClass);
				// The key of the group's placeholder row, which the create below inserts; the
				// DuplicateKeyException branch looks that row up.
				attrKey = new Col_attr_grpKey(name, UUID.getEmptyUUID().getString(), type);
				// The name check and the insert share one transaction, so the new row is committed
				// only after the check passed within that same transaction.
				userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
				userTran.begin();
				try {
					Collection c = attrHome.findByNameAndType(name, type);
					// A name already used with this type is reported by throwing; the generic
					// catch below traces it and leaves result null, and the still-open transaction
					// is rolled back after the try.
					if (c.size() > 0) { throw new Exception("name " + name + " already in use."); }
					if (attr != null) {
						userTran.rollback();
						userTran = null;
						result = constructAttributeGroup(attr);
						if ( ((RASLogger)trcLogger).isLoggable(4) ) {
							trcLogger.exit(4, this, "createAttributeGroup", result);
						}
						return result;
					}
				} catch (ObjectNotFoundException eNF) {
					// attr will be null, continue.
					attr = null;
					result = null;
				}
				try {
					// Uses the same name, empty id and type as attrKey, so a DuplicateKeyException
					// here means exactly the row attrKey names is already stored.
					attr = attrHome.create(name, UUID.getEmptyUUID().getString(), type);
				} catch (DuplicateKeyException dupExcp) {
					// On a duplicate the transaction is rolled back first, so the lookup that
					// follows runs outside it and the returned group describes the stored row, not
					// anything this call wrote.
					userTran.rollback();
					userTran = null;
					attr = attrHome.findByPrimaryKey(attrKey);
					result = constructAttributeGroup(attr);
					if ( ((RASLogger)trcLogger).isLoggable(4) ) {
						trcLogger.exit(4, this, "createAttributeGroup", result);
					}
					return result;
				}
				// Writes the group type into the typ column as well; the read methods choose how
				// to resolve a row's id by this column, and update writes the member kind there
				// for member rows instead.
				attr.setTyp(type);
				// Commit comes before the value object is built, so a failed commit skips the
				// build, leaves result null and is followed by the rollback after the try.
				userTran.commit();
				userTran = null;
				// The returned group has empty contents because constructAttributeGroup reads only
				// the row key.
				result = constructAttributeGroup(attr);
			} catch (HomeFactoryException ex) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createAttrGroup", ex);
					trcLogger.stackTrace(8, this, "createAttrGroup");
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createAttrGroup", e);
					trcLogger.stackTrace(8, this, "createAttrGroup");
				}
			}
		}
		// Any path that began a transaction and failed before clearing userTran ends here, so the
		// insert is undone; a failure of the rollback itself is ignored.
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "createAttrGroup", result);
		}
		return result;
	}

	/**
	 * Rewrites a group to match intGroup: refreshes each member attribute, stops if the stored
	 * group already equals intGroup, otherwise notifies the configuration manager, deletes every
	 * row for the name and type and writes one row per member or a single placeholder. Every
	 * normal return hands back intGroup itself, even when some row writes failed.
	 */
	public AttributeGroup update(AttributeGroup intGroup) {
		UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		Iterator i = null;
		Col_attr_grpLocal attrGrp = null;
		Col_attr_grpLocalHome attrHome = null;
		Vector v = new Vector();
		ConfigurationManager cm = null;
		/*
		 * Just recreate the group, or if nothing changed, don't do anything.
		 */
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "update", intGroup);
		}
		// Read before the try, so a null intGroup, or a group whose contents are null, ends the
		// call with NullPointerException instead of a traced failure.
		String name = intGroup.getName();
		String icmpgrpName = null;
		String icmpStr = null;
		Integer intype = intGroup.getType();
		v = new Vector();
		Vector v2 = intGroup.getContents();
		i = v2.iterator();
		try {
			cm = EJBHomeHelper.getConfigurationManager();
			// Each member is written back through update(Attribute) first, each in its own
			// committed transaction; a member with no stored row just yields null, and these
			// writes stay even if the steps below fail.
			while (i.hasNext()) {
				Attribute attributeValue = (Attribute) i.next();
				Attribute a = update(attributeValue);
			}
			// The stored group is rebuilt after the member writes above, so a change confined to
			// member fields is already saved; if equals then holds, the call returns here without
			// touching group rows or the configuration manager.
			AttributeGroup existingGrp = getAttributeGroupByNameAndType(name, intype);
			if (existingGrp != null && existingGrp.equals(intGroup)) {
				return intGroup;
			}
			// The configuration manager is told before any row is deleted, so it has already seen
			// the new group if the deletes or inserts below fail.
			cm.updateConfiguration(intGroup);
			// The group home is looked up only after the early return, so an unchanged group costs
			// no lookup here.
			attrHome = (Col_attr_grpLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_attr_grpLocalHome", colAttrGrpLocalHomeClass == null ? (colAttrGrpLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpLocalHome")) : colAttrGrpLocalHomeClass);
			/*
			 * then find by name and delete all of them
			 */
			Collection grpContents = attrHome.findByNameAndType(name, intype);
			i = grpContents.iterator();
			while (i.hasNext()) {
				attrGrp = (Col_attr_grpLocal) PortableRemoteObject.narrow(i.next(), colAttrGrpLocalClass == null ? (colAttrGrpLocalClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpLocal")) : colAttrGrpLocalClass);
				try {
					// Each removal has its own transaction, so a row that fails to remove is
					// rolled back and traced while rows already removed stay removed and the loop
					// continues.
					userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
					userTran.begin();
					((EJBLocalObject) attrGrp).remove();
					userTran.commit();
					userTran = null;
				} catch (Exception excp) {
					try {
						userTran.rollback();
					} catch (Exception te) {}
					userTran = null;
					if ( ((RASLogger)trcLogger).isLoggable(8) ) {
						trcLogger.exception(8, this, "update", excp);
						trcLogger.stackTrace(8, this, "update");
					}
				}
			}
			// Membership is rebuilt from intGroup's contents, so after full success the rows for
			// this name and type carry exactly these member ids.
			v = intGroup.getContents();
			if (v != null && !v.isEmpty()) {
				i = v.iterator();
				while (i.hasNext()) {
					Attribute theAttr = (Attribute) i.next();
					Integer attrType = null;
					// The typ column records the member's kind, not the group type; an attribute
					// of none of the three kinds gets a null typ.
					if (theAttr instanceof ICMPAttribute) {
						attrType = icmpType;
					} else if (theAttr instanceof SNMPAttribute) {
						attrType = snmpType;
					} else if (theAttr instanceof CS390Attribute) {
						attrType = cs390Type;
					}
					// The member's own id becomes the middle part of the row key. Example: group
					// "Net" of type 3 with SNMP members a and b yields rows (Net, a, 3) and (Net,
					// b, 3), both with typ 3.
					String s = theAttr.getID().getString();
					try {
						userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
						userTran.begin();
						// Each insert commits on its own; if one fails, for example because the
						// same member id appears twice in contents, that failure is traced and the
						// loop goes on with the next member.
						attrGrp = attrHome.create(name, s, intype);
						attrGrp.setTyp(attrType);
						userTran.commit();
						userTran = null;
					} catch (Exception excp) {
						try {
							userTran.rollback();
						} catch (Exception te) {}
						userTran = null;
						if ( ((RASLogger)trcLogger).isLoggable(8) ) {
							trcLogger.exception(8, this, "update", excp);
							trcLogger.stackTrace(8, this, "update");
						}
					}
				}
			} else {
				// Maintain an empty entry for this attribute list
				String emptyStr = UUID.getEmptyUUID().getString();
				try {
					userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
					userTran.begin();
					// With no members the placeholder row keeps the name listed by
					// getAllAttributeGroupNames; its typ is the group type, as
					// createAttributeGroup also writes it.
					attrGrp = attrHome.create(name, emptyStr, intype);
					attrGrp.setTyp(intype);
					userTran.commit();
					userTran = null;
				} catch (Exception excp) {
					userTran.rollback();
					userTran = null;
					if ( ((RASLogger)trcLogger).isLoggable(8) ) {
						trcLogger.exception(8, this, "update", excp);
						trcLogger.stackTrace(8, this, "update");
					}
				}
			}
		} catch (Exception e) {
			if ( ((RASLogger)trcLogger).isLoggable(8) ) {
				trcLogger.exception(8, this, "update", e);
				trcLogger.stackTrace(8, this, "update");
			}
		}
		// Only reached with userTran still set if a failure escaped the per-row handlers, since
		// each loop clears it after its commit or rollback.
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "update", intGroup);
		}
		// The input object is returned, not a reread of storage, so callers see intGroup even when
		// some rows failed to write.
		return intGroup;
	}

	/**
	 * Copies the editable fields of newAttr onto the stored row with the same id and returns that
	 * row reread as a value object. It never inserts: an id with no row gives null. Which fields
	 * are copied depends on the kind, as the branches below show.
	 */
	public Attribute update(Attribute newAttr) {
		Attribute result = null;
		Icmp_col_attrLocal icmpattr = null;
		Icmp_col_attrLocalHome icmpHome = null;
		Icmp_col_attrKey icmpattrKey = null;
		Snmp_col_attrLocal snmpattr = null;
		Snmp_col_attrLocalHome snmpHome = null;
		Snmp_col_attrKey snmpattrKey = null;
		Cs390_col_attrLocal cs390attr = null;
		Cs390_col_attrLocalHome cs390Home = null;
		Cs390_col_attrKey cs390attrKey = null;
		UserTransaction userTran = null;
		UUID id = null;
		ICMPAttribute ia = null;
		SNMPAttribute sa = null;
		CS390Attribute cs = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "updateAttribute", newAttr);
		}
		if (newAttr == null) {
			System.err.println("Null parms for updateAttribute, attr=  " + newAttr);
			return null;
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				// Only the home and key for the attribute's own kind are prepared; an Attribute of
				// another kind leaves all three null, so the finds and writes below are skipped,
				// the empty transaction commits and result stays null.
				if (newAttr instanceof ICMPAttribute) {
					icmpHome = (Icmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_col_attrLocalHome", icmpColAttrLocalHomeClass == null ? (icmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Icmp_col_attrLocalHome")) : icmpColAttrLocalHomeClass);
					// The key is the attribute's existing id; rows are located only by this id,
					// never by name.
					icmpattrKey = new Icmp_col_attrKey(newAttr.getID().getString());
				} else if (newAttr instanceof SNMPAttribute) {
					snmpHome = (Snmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_col_attrLocalHome", snmpColAttrLocalHomeClass == null ? (snmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Snmp_col_attrLocalHome")) : snmpColAttrLocalHomeClass);
					snmpattrKey = new Snmp_col_attrKey(newAttr.getID().getString());
				} else if (newAttr instanceof CS390Attribute) {
					cs390Home = (Cs390_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_col_attrLocalHome", cs390ColAttrLocalHomeClass == null ? (cs390ColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocalHome")) : cs390ColAttrLocalHomeClass);
					cs390attrKey = new Cs390_col_attrKey(newAttr.getID().getString());
				}
				// The find, the field writes and the reread all run in one transaction, so a
				// failed commit undoes every write.
				userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
				userTran.begin();
				try {
					if (newAttr instanceof ICMPAttribute) {
						icmpattr = icmpHome.findByPrimaryKey(icmpattrKey);
					} else if (newAttr instanceof SNMPAttribute) {
						snmpattr = snmpHome.findByPrimaryKey(snmpattrKey);
					} else if (newAttr instanceof CS390Attribute) {
						cs390attr = cs390Home.findByPrimaryKey(cs390attrKey);
					}
				} catch (ObjectNotFoundException eNF) {
					// A missing row ends the call with null after the open transaction is undone;
					// no row is created.
					userTran.rollback();
					userTran = null;
					result = null;
					if ( ((RASLogger)trcLogger).isLoggable(4) ) {
						trcLogger.exit(4, this, "updateAttribute", result);
					}
					return result;
				}
				ICMPAttribute oldIcmpAttr = null;
				SNMPAttribute oldSnmpAttr = null;
				CS390Attribute oldCs390Attr = null;
				if (newAttr instanceof ICMPAttribute) {
					oldIcmpAttr = constructIcmpAttribute(icmpattr);
				} else if (newAttr instanceof SNMPAttribute) {
					oldSnmpAttr = constructSnmpAttribute(snmpattr);
				} else if (newAttr instanceof CS390Attribute) {
					oldCs390Attr = construct390Attribute(cs390attr);
				}
				if (newAttr instanceof ICMPAttribute) {
					ia = (ICMPAttribute) newAttr;
					// For ICMP the name, the type code and the data type name are copied.
					icmpattr.setName(ia.getName());
					String frag = "0";
					if (ia.getFragment()) {
						frag = "1";
					}
					// The flags are tested in the order traceroute, ping, response time, so an
					// attribute with both traceroute and ping set is stored as T, and one with
					// neither is stored as R.
					if (ia.isTraceRoute()) {
						icmpattr.setIcmp_type("T");
					} else if (ia.isPing()) {
						icmpattr.setIcmp_type("P");
					} else {
						icmpattr.setIcmp_type("R");
					}
					icmpattr.setJava_typ(ia.getDataTypeName());
					// The result is reread from the entity, so it also carries stored columns this
					// update did not touch, such as category and table name.
					result = constructIcmpAttribute(icmpattr);
				} else if (newAttr instanceof SNMPAttribute) {
					sa = (SNMPAttribute) newAttr;
					// For SNMP only the instances and the data type name are copied; the name,
					// categories and other columns keep their stored values.
					snmpattr.setInstances(sa.getInstances());
					snmpattr.setJava_typ(sa.getDataTypeName());
					result = constructSnmpAttribute(snmpattr);
				} else if (newAttr instanceof CS390Attribute) {
					cs = (CS390Attribute) newAttr;
					// For CS390 the name, category, subcategory and data type name are copied; the
					// table name keeps its stored value.
					cs390attr.setName(cs.getName());
					cs390attr.setCategory(cs.getCategory());
					cs390attr.setSubcategory(cs.getSubCategory());
					cs390attr.setJava_typ(cs.getDataTypeName());
					result = construct390Attribute(cs390attr);
				}
				// The result is built before commit, from the entity inside the transaction. A
				// failed commit clears it with the rollback below.
				userTran.commit();
				userTran = null;
			} catch (HomeFactoryException ex) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "updateAttr", ex);
					trcLogger.stackTrace(8, this, "updateAttr");
				}
			} catch (ClassCastException ce) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "updateAttr", ce);
					trcLogger.stackTrace(8, this, "updateAttr");
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "updateAttr", e);
					trcLogger.stackTrace(8, this, "updateAttr");
				}
			}
		}
		if (userTran != null) {
			result = null;
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "updateAttrGroup", result);
		}
		return result;
	}

	/**
	 * Inserts a CS390 attribute under a fresh UUID with name, category and subcategory and no data
	 * type name; the four-argument overload below also stores the data type name. Returns null for
	 * a null name or category, or when any step fails.
	 */
	public CS390Attribute createCS390Attribute(String name, String category, String subCategory) {
		CS390Attribute result = null;
		Cs390_col_attrLocal cs390attr = null;
		Cs390_col_attrLocalHome cs390Home = null;
		Cs390_col_attrKey cs390attrKey = null;
		UserTransaction userTran = null;
		UUID id = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			Object[] trcParms = {name, category, subCategory};
			trcLogger.entry(4, this, "create390Attribute", trcParms);
		}
		// subCategory may be null; only the name and the category are required.
		if (name == null || category == null) {
			System.err.println("Null parms for create390Attribute, name=  " + name + " category= " + category);
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				cs390Home = (Cs390_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_col_attrLocalHome", cs390ColAttrLocalHomeClass == null ? (cs390ColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocalHome")) : cs390ColAttrLocalHomeClass);
				// The new id is both the primary key given to create and the key used if create
				// reports a duplicate.
				id = new UUID();
				cs390attrKey = new Cs390_col_attrKey(id.getString());
				userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
				userTran.begin();
				try {
					// Only the id goes to create; the other columns are set afterwards inside the
					// same transaction, so they commit together with the new row.
					cs390attr = cs390Home.create(id.getString());
				} catch (DuplicateKeyException dupExcp) {
					// A duplicate means a row with this id is already stored; that row is returned
					// unchanged and the given name and categories are not applied.
					userTran.rollback();
					userTran = null;
					cs390attr = cs390Home.findByPrimaryKey(cs390attrKey);
					result = construct390Attribute(cs390attr);
					if ( ((RASLogger)trcLogger).isLoggable(4) ) {
						trcLogger.exit(4, this, "create390Attribute", result);
					}
					return result;
				}
				cs390attr.setName(name);
				cs390attr.setCategory(category);
				cs390attr.setSubcategory(subCategory);
				// Commit comes before building the result, so a failed commit leaves result null
				// and the rollback after the try ends the transaction.
				userTran.commit();
				userTran = null;
				result = construct390Attribute(cs390attr);
			} catch (HomeFactoryException ex) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createcs390Attribute", ex);
					trcLogger.stackTrace(8, this, "createcs390Attribute");
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createcs390Attribute", e);
					trcLogger.stackTrace(8, this, "createcs390Attribute");
				}
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "createcs390Attr", result);
		}
		return result;
	}

	/**
	 * Inserts an ICMP attribute under a fresh UUID after checking that no ICMP attribute has this
	 * name; the type code is P when ping is true and T otherwise, and no data type name is stored.
	 * A taken name throws an Exception; any other failure is traced and gives null.
	 */
	public ICMPAttribute createICMPAttribute(String name, boolean ping, int packetsize1, int packetsize2, int packetsize3, int packetsize4, boolean fragment) throws Exception {
		ICMPAttribute result = null;
		Icmp_col_attrLocal icmpattr = null;
		Icmp_col_attrLocalHome icmpHome = null;
		Icmp_col_attrKey icmpattrKey = null;
		UserTransaction userTran = null;
		UUID id = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "icmpAttribute", name);
		}
		if (name == null) {
			System.err.println("Null parms for createicmpAttribute, name=  " + name);
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				icmpHome = (Icmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_col_attrLocalHome", icmpColAttrLocalHomeClass == null ? (icmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Icmp_col_attrLocalHome")) : icmpColAttrLocalHomeClass);
				id = new UUID();
				icmpattrKey = new Icmp_col_attrKey(id.getString());
				userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
				userTran.begin();
				try {
					icmpattr = icmpHome.findByName(name);
				} catch (Exception e) {
					// name not in use yet; icmpattr stays null
				}
			} catch (Exception e) {
				// Failures in the setup above are only traced; execution still reaches the name
				// check and the create below, where a missing home throws into that block's catch
				// and a missing transaction makes commit fail, so the call returns null.
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createIcmpAttribute", e);
					trcLogger.stackTrace(8, this, "createIcmpAttribute");
				}
			}
			// A taken name is the one case where this method throws instead of returning null; the
			// transaction is rolled back first so nothing is left open.
			if (icmpattr != null) {
				userTran.rollback();
				userTran = null;
				throw new Exception("ICMP Attribute name " + name + " already in use.");
			}
			try {
				id = new UUID();
				icmpattr = icmpHome.create(id.getString());
				icmpattr.setName(name);
				String frag = "0";
				if (fragment) {
					frag = "1";
				}
				// Only P or T can be written here; response-time attributes come from
				// createICMPRespTimeAttribute.
				if (ping) {
					icmpattr.setIcmp_type("P");
				} else {
					icmpattr.setIcmp_type("T");
				}
				userTran.commit();
				userTran = null;
				result = constructIcmpAttribute(icmpattr);
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createIcmpAttribute", e);
					trcLogger.stackTrace(8, this, "createIcmpAttribute");
				}
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "createIcmpAttribute", result);
		}
		return result;
	}

	/**
	 * Inserts an SNMP attribute under a fresh UUID, tied to the MIB expression expr_id, with the
	 * given instances, categories, table name and threshold but no data type name; the
	 * eight-argument overload also stores the data type name. Returns null for a null name or on
	 * any failure.
	 */
	public SNMPAttribute createSNMPAttribute(String name, String instances, UUID expr_id, String category, String subcategory, String tbl_nm, String thresh) {
		SNMPAttribute result = null;
		Snmp_col_attrLocal snmpattr = null;
		Snmp_col_attrLocalHome snmpHome = null;
		Snmp_col_attrKey snmpattrKey = null;
		UserTransaction userTran = null;
		UUID id = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			Object[] trcParms = {name, instances, expr_id, category, subcategory, tbl_nm, thresh};
			trcLogger.entry(4, this, "createSNMPAttribute", trcParms);
		}
		if (name == null) {
			System.err.println("Null parms for createSNMPAttribute, name=  " + name);
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				snmpHome = (Snmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_col_attrLocalHome", snmpColAttrLocalHomeClass == null ? (snmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Snmp_col_attrLocalHome")) : snmpColAttrLocalHomeClass);
				id = new UUID();
				snmpattrKey = new Snmp_col_attrKey(id.getString());
				userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
				userTran.begin();
				try {
					// expr_id is dereferenced here, so a null expr_id throws NullPointerException,
					// which the generic catch traces; the open transaction is then rolled back and
					// null returned.
					snmpattr = snmpHome.create(id.getString(), name, expr_id.getString());
				} catch (DuplicateKeyException dupExcp) {
					// On a duplicate id the stored row with that id is returned unchanged, with
					// none of this call's values applied.
					userTran.rollback();
					userTran = null;
					snmpattr = snmpHome.findByPrimaryKey(snmpattrKey);
					result = constructSnmpAttribute(snmpattr);
					if ( ((RASLogger)trcLogger).isLoggable(4) ) {
						trcLogger.exit(4, this, "createSNMPAttribute", result);
					}
					return result;
				}
				// These columns are written after create inside the same transaction, so they
				// commit together with the new row.
				snmpattr.setInstances(instances);
				snmpattr.setCategory(category);
				snmpattr.setSub_category(subcategory);
				snmpattr.setTbl_nm(tbl_nm);
				snmpattr.setSet_thresh(thresh);
				userTran.commit();
				userTran = null;
				// Building the result also looks up the MIB expression through
				// constructSnmpAttribute.
				result = constructSnmpAttribute(snmpattr);
			} catch (HomeFactoryException ex) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createSNMPAttribute", ex);
					trcLogger.stackTrace(8, this, "createSNMPAttribute");
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createSNMPAttribute", e);
					trcLogger.stackTrace(8, this, "createSNMPAttribute");
				}
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "createSNMPAttribute", result);
		}
		return result;
	}

	/**
	 * Builds a group value from the row key alone: name and group type come from the key and
	 * contents start as an empty Vector, so member attributes are not loaded. Callers that need
	 * members use getAttributeGroupByNameAndType.
	 */
	private AttributeGroup constructAttributeGroup(Col_attr_grpLocal attr) throws Exception {
		AttributeGroupImpl result = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "constructAttributeGroup", attr);
		}
		/*
		 * attrKey consists of collection name, collection attribute id, and
		 * collection type
		 */
		Col_attr_grpKey key = (Col_attr_grpKey) ((EJBLocalObject) attr).getPrimaryKey();
		// With no key the result stays null and the caller returns null.
		if (key != null) {
			result = new AttributeGroupImpl(key.getName(), key.grp_typ);
			result.setName(key.getName());
			result.setType(key.grp_typ);
			Vector v = new Vector();
			result.setContents(v);
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "constructAttributeGroup", result);
		}
		return result;
	}

	/**
	 * Builds a CS390 value object with the id taken from the key and name, category, subcategory,
	 * table name and data type name read from the entity. A null entity makes getPrimaryKey throw
	 * NullPointerException, which passes to the caller.
	 */
	private CS390Attribute construct390Attribute(Cs390_col_attrLocal attr) throws Exception {
		CS390AttributeImpl result = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "construct390Attribute", attr);
		}
		Cs390_col_attrKey key = (Cs390_col_attrKey) ((EJBLocalObject) attr).getPrimaryKey();
		if (key != null) {
			result = new CS390AttributeImpl(attr.getName(), new UUID(key.col_attr_id));
			result.setCategory(attr.getCategory());
			result.setSubCategory(attr.getSubcategory());
			result.setTableName(attr.getTbl_nm());
			result.setDataTypeName(attr.getJava_typ());
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "construct390Attribute", result);
		}
		return result;
	}

	/**
	 * Builds an ICMP value object from the row: id from the key, one of three mode flags from the
	 * type code, then category, subcategory, table name and data type name. Exceptions pass to the
	 * caller.
	 */
	private ICMPAttribute constructIcmpAttribute(Icmp_col_attrLocal attr) throws Exception {
		ICMPAttributeImpl result = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "constructIcmpAttribute", attr);
		}
		Icmp_col_attrKey key = (Icmp_col_attrKey) ((EJBLocalObject) attr).getPrimaryKey();
		if (key != null) {
			result = new ICMPAttributeImpl(attr.getName(), new UUID(key.col_attr_id));
			// Exactly one flag is set: T gives traceroute, P gives ping, and any other code, an
			// unrecognised letter included, gives response time. A null code throws
			// NullPointerException.
			String type = attr.getIcmp_type();
			if (type.equals("T")) {
				result.setTraceRoute(true);
			} else if (type.equals("P")) {
				result.setPing(true);
			} else {
				result.setRespTime(true);
			}
			result.setCategory(attr.getCategory());
			result.setSubcategory(attr.getSub_category());
			result.setTableName(attr.getTbl_nm());
			result.setDataTypeName(attr.getJava_typ());
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "constructIcmpAttribute", result);
		}
		return result;
	}

	/**
	 * Builds an SNMP value object from the row and attaches its MIB expression, fetched by the
	 * stored expression id through the MibExprManager; every call makes that lookup, so listing N
	 * attributes makes N lookups.
	 */
	private SNMPAttribute constructSnmpAttribute(Snmp_col_attrLocal attr) throws Exception {
		SNMPAttributeImpl result = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "constructSnmpAttribute", attr);
		}
		Snmp_col_attrKey key = (Snmp_col_attrKey) ((EJBLocalObject) attr).getPrimaryKey();
		if (key != null) {
			result = new SNMPAttributeImpl(attr.getName(), new UUID(key.col_attr_id));
			result.setExprID(new UUID(attr.getExpr_id()));
			result.setInstances(attr.getInstances());
			result.setCategory(attr.getCategory());
			result.setSubcategory(attr.getSub_category());
			result.setTableName(attr.getTbl_nm());
			MibExprManager mibExprMgr = EJBHomeHelper.getMibExprManager();
			// If the manager lookup throws, the exception passes to the caller and no value object
			// is returned.
			MibExpr mibExpr = mibExprMgr.getMibExprByID(new UUID(attr.getExpr_id()));
			result.setMibExpr(mibExpr);
			result.setDataTypeName(attr.getJava_typ());
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "constructSnmpAttribute", result);
		}
		return result;
	}

	/**
	 * Find-or-create keyed by short name: returns the first stored MIB object with shortName if
	 * any exists, otherwise inserts a new one under a fresh UUID with every given field. Returns
	 * null for a null short name or on any failure.
	 */
	public MIB createMIB(String shortName, String longName, String decName, Integer access, Integer status, String desc, String tdwName, String moduleID, String typeID) {
		MIB result = null;
		Mib_objLocal mibobj = null;
		Mib_objLocalHome mibobjHome = null;
		Mib_objKey mibobjKey = null;
		UserTransaction userTran = null;
		UUID seqValue = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "createMIB", shortName);
		}
		if (shortName == null) {
			System.err.println("Null parms for createMIB, name=  " + shortName);
			return null;
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				mibobjHome = (Mib_objLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Mib_objLocalHome", mibObjLocalHomeClass == null ? (mibObjLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Mib_objLocalHome")) : mibObjLocalHomeClass);
				seqValue = new UUID();
				mibobjKey = new Mib_objKey(seqValue.getString());
				userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
				userTran.begin();
				try {
					// When a MIB with this short name exists, the first one the finder returns is
					// given back unchanged and the other arguments are ignored. Example: a second
					// createMIB with the same short name but a different description still returns
					// the first record.
					Collection c = mibobjHome.findByShortName(shortName);
					if (c.isEmpty()) {
						mibobj = null;
					} else {
						mibobj = (Mib_objLocal) c.iterator().next();
					}
					if (mibobj != null) {
						// Nothing was written yet, so the transaction is rolled back rather than
						// committed before the stored record is returned.
						userTran.rollback();
						userTran = null;
						result = constructMibObj(mibobj);
						if ( ((RASLogger)trcLogger).isLoggable(4) ) {
							trcLogger.exit(4, this, "createMIB", result);
						}
						return result;
					}
				} catch (ObjectNotFoundException eNF) {
					// mibobj will be null, continue.
					mibobj = null;
					result = null;
				}
				try {
					// The row is created with only its id; the fields set below commit with it in
					// the same transaction.
					mibobj = mibobjHome.create(seqValue.getString());
				} catch (DuplicateKeyException dupExcp) {
					// A duplicate id returns the stored row with that id, without the given
					// fields.
					userTran.rollback();
					userTran = null;
					mibobj = mibobjHome.findByPrimaryKey(mibobjKey);
					result = constructMibObj(mibobj);
					if ( ((RASLogger)trcLogger).isLoggable(4) ) {
						trcLogger.exit(4, this, "createMIB", result);
					}
					return result;
				}
				mibobj.setShort_nm(shortName);
				mibobj.setLong_nm(longName);
				mibobj.setDotted_dec_nm(decName);
				mibobj.setAccss(access);
				mibobj.setModule_id(moduleID);
				mibobj.setStatus(status);
				mibobj.setType_id(typeID);
				mibobj.setDescription(desc);
				mibobj.setTdw_name(tdwName);
				userTran.commit();
				userTran = null;
				result = constructMibObj(mibobj);
			} catch (HomeFactoryException ex) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createMIB", ex);
					trcLogger.stackTrace(8, this, "createMIB");
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createMIB", e);
					trcLogger.stackTrace(8, this, "createMIB");
				}
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "createMIB", result);
		}
		return result;
	}

	/**
	 * Overwrites the stored MIB object that has newMtable's id, unless the stored copy already
	 * equals it. Returns the reread object, the unchanged stored copy, or null when the id has no
	 * row or a step fails.
	 */
	public MIB updateMibObj(MIB newMtable) {
		MIB result = null;
		Mib_objLocal mibobj = null;
		Mib_objLocalHome mibobjHome = null;
		Mib_objKey mibobjKey = null;
		UserTransaction userTran = null;
		UUID seqValue = null;
		MIB oldmibobj = null;
		MIB imibobj = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "updateMibObj", newMtable);
		}
		if (newMtable == null) {
			System.err.println("Null parms for updateMibObj, newMtable=  " + newMtable);
			return null;
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				mibobjHome = (Mib_objLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Mib_objLocalHome", mibObjLocalHomeClass == null ? (mibObjLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Mib_objLocalHome")) : mibObjLocalHomeClass);
				// A null MIB id makes getString throw NullPointerException inside the try; it is
				// traced and the call returns null before any transaction begins.
				mibobjKey = new Mib_objKey(newMtable.getMibID().getString());
				userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
				userTran.begin();
				try {
					mibobj = mibobjHome.findByPrimaryKey(mibobjKey);
				} catch (ObjectNotFoundException eNF) {
					userTran.rollback();
					userTran = null;
					result = null;
					if ( ((RASLogger)trcLogger).isLoggable(4) ) {
						trcLogger.exit(4, this, "updateMibObj", result);
					}
					return result;
				}
				oldmibobj = constructMibObj(mibobj);
				// Equality is decided by MIB.equals against the reread stored copy; when they
				// match, nothing is written and the stored copy is returned.
				if (newMtable.equals(oldmibobj)) {
					userTran.rollback();
					userTran = null;
					result = oldmibobj;
					if ( ((RASLogger)trcLogger).isLoggable(4) ) {
						trcLogger.exit(4, this, "updateMibObj", result);
					}
					return result;
				}
				imibobj = newMtable;
				// Six fields are copied: short, long and dotted names, access, description and Tdw
				// name. Module id, status and type id keep their stored values, so changing them
				// through this method has no effect.
				mibobj.setShort_nm(imibobj.getShortName());
				mibobj.setLong_nm(imibobj.getLongName());
				mibobj.setDotted_dec_nm(imibobj.getDecName());
				mibobj.setAccss(imibobj.getAccess());
				mibobj.setDescription(imibobj.getDescription());
				mibobj.setTdw_name(imibobj.getTdwName());
				// Built before commit from the entity inside the transaction; a failed commit
				// leaves userTran set, and the block after the try then clears result.
				result = constructMibObj(mibobj);
				userTran.commit();
				userTran = null;
			} catch (HomeFactoryException ex) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "updateMibObj", ex);
					trcLogger.stackTrace(8, this, "updateMibObj");
				}
			} catch (ClassCastException ce) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "updateMibObj", ce);
					trcLogger.stackTrace(8, this, "updateMibObj");
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "updateMibObj", e);
					trcLogger.stackTrace(8, this, "updateMibObj");
				}
			}
		}
		if (userTran != null) {
			result = null;
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "updateMibObj", result);
		}
		return result;
	}

	/**
	 * Builds a MIB value object from the row id and nine stored fields. Unlike the other construct
	 * methods it catches its own exceptions, so a null entity or a failing getter is traced and
	 * null is returned.
	 */
	private MIB constructMibObj(Mib_objLocal mibobj) throws Exception {
		MIBImpl result = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "constructMibObj", mibobj);
		}
		try {
			Mib_objKey key = (Mib_objKey) ((EJBLocalObject) mibobj).getPrimaryKey();
			if (key != null) {
				result = new MIBImpl(new UUID(key.mib_obj_id));
				result.setShortName(mibobj.getShort_nm());
				result.setLongName(mibobj.getLong_nm());
				result.setDecName(mibobj.getDotted_dec_nm());
				result.setStatus(mibobj.getStatus());
				result.setTdwName(mibobj.getTdw_name());
				result.setModuleID(mibobj.getModule_id());
				result.setTypeID(mibobj.getType_id());
				result.setAccess(mibobj.getAccss());
				result.setDescription(mibobj.getDescription());
			}
		} catch (Exception e) {
			if ( ((RASLogger)trcLogger).isLoggable(8) ) {
				trcLogger.exception(8, this, "constructMibObj", e);
				trcLogger.stackTrace(8, this, "constructMibObj");
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "constructMibObj", result);
		}
		return result;
	}

	/**
	 * Same flow as createICMPAttribute with the type code fixed to P and the data type name
	 * stored; a taken name throws, any other failure returns null.
	 */
	public ICMPAttribute createICMPPingAttribute(String name, String dataType) throws Exception {
		ICMPAttribute result = null;
		Icmp_col_attrLocal icmpattr = null;
		Icmp_col_attrLocalHome icmpHome = null;
		Icmp_col_attrKey icmpattrKey = null;
		UserTransaction userTran = null;
		UUID id = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "createICMPPingAttribute", name);
		}
		if (name == null) {
			System.err.println("Null parms for createICMPPingAttribute, name=  " + name);
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				icmpHome = (Icmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_col_attrLocalHome", icmpColAttrLocalHomeClass == null ? (icmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Icmp_col_attrLocalHome")) : icmpColAttrLocalHomeClass);
				id = new UUID();
				icmpattrKey = new Icmp_col_attrKey(id.getString());
				userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
				userTran.begin();
				try {
					icmpattr = icmpHome.findByName(name);
				} catch (Exception e) {
					// name not in use yet; icmpattr stays null
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createIcmpAttribute", e);
					trcLogger.stackTrace(8, this, "createIcmpAttribute");
				}
			}
			if (icmpattr != null) {
				userTran.rollback();
				userTran = null;
				throw new Exception("ICMP Attribute name " + name + " already in use.");
			}
			try {
				id = new UUID();
				icmpattr = icmpHome.create(id.getString());
				icmpattr.setName(name);
				icmpattr.setIcmp_type("P");
				icmpattr.setJava_typ(dataType);
				userTran.commit();
				userTran = null;
				result = constructIcmpAttribute(icmpattr);
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createICMPPingAttribute", e);
					trcLogger.stackTrace(8, this, "createICMPPingAttribute");
				}
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "createICMPPingAttribute", result);
		}
		return result;
	}

	/**
	 * Same flow as createICMPPingAttribute but stores the traceroute code T along with the data
	 * type name.
	 */
	public ICMPAttribute createICMPTraceRouteAttribute(String name, String dataType) throws Exception {
		ICMPAttribute result = null;
		Icmp_col_attrLocal icmpattr = null;
		Icmp_col_attrLocalHome icmpHome = null;
		Icmp_col_attrKey icmpattrKey = null;
		UserTransaction userTran = null;
		UUID id = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "createICMPTraceRouteAttribute", name);
		}
		if (name == null) {
			System.err.println("Null parms for createICMPTraceRouteAttribute, name=  " + name);
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				icmpHome = (Icmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_col_attrLocalHome", icmpColAttrLocalHomeClass == null ? (icmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Icmp_col_attrLocalHome")) : icmpColAttrLocalHomeClass);
				id = new UUID();
				icmpattrKey = new Icmp_col_attrKey(id.getString());
				userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
				userTran.begin();
				try {
					icmpattr = icmpHome.findByName(name);
				} catch (Exception e) {
					// name not in use yet; icmpattr stays null
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createICMPTraceRouteAttribute", e);
					trcLogger.stackTrace(8, this, "createICMPTraceRouteAttribute");
				}
			}
			if (icmpattr != null) {
				userTran.rollback();
				userTran = null;
				throw new Exception("ICMP Attribute name " + name + " already in use.");
			}
			try {
				id = new UUID();
				icmpattr = icmpHome.create(id.getString());
				icmpattr.setName(name);
				icmpattr.setJava_typ(dataType);
				icmpattr.setIcmp_type("T");
				userTran.commit();
				userTran = null;
				result = constructIcmpAttribute(icmpattr);
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createICMPTraceRouteAttribute", e);
					trcLogger.stackTrace(8, this, "createICMPTraceRouteAttribute");
				}
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "createICMPTraceRouteAttribute", result);
		}
		return result;
	}

	/**
	 * Same flow with the response-time code R; this is the only create method here that writes R.
	 */
	public ICMPAttribute createICMPRespTimeAttribute(String name, String dataType) throws Exception {
		ICMPAttribute result = null;
		Icmp_col_attrLocal icmpattr = null;
		Icmp_col_attrLocalHome icmpHome = null;
		Icmp_col_attrKey icmpattrKey = null;
		UserTransaction userTran = null;
		UUID id = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "createICMPRespTimeAttribute", name);
		}
		if (name == null) {
			System.err.println("Null parms for createICMPRespTimeAttribute, name=  " + name);
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				icmpHome = (Icmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_col_attrLocalHome", icmpColAttrLocalHomeClass == null ? (icmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Icmp_col_attrLocalHome")) : icmpColAttrLocalHomeClass);
				id = new UUID();
				icmpattrKey = new Icmp_col_attrKey(id.getString());
				userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
				userTran.begin();
				try {
					icmpattr = icmpHome.findByName(name);
				} catch (Exception e) {
					// name not in use yet; icmpattr stays null
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createICMPRespTimeAttribute", e);
					trcLogger.stackTrace(8, this, "createICMPRespTimeAttribute");
				}
			}
			if (icmpattr != null) {
				userTran.rollback();
				userTran = null;
				throw new Exception("ICMP Attribute name " + name + " already in use.");
			}
			try {
				id = new UUID();
				icmpattr = icmpHome.create(id.getString());
				icmpattr.setName(name);
				icmpattr.setJava_typ(dataType);
				icmpattr.setIcmp_type("R");
				userTran.commit();
				userTran = null;
				result = constructIcmpAttribute(icmpattr);
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createICMPRespTimeAttribute", e);
					trcLogger.stackTrace(8, this, "createICMPRespTimeAttribute");
				}
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "createICMPRespTimeAttribute", result);
		}
		return result;
	}

	/**
	 * Four-argument form of createCS390Attribute: the same null checks, insert and duplicate
	 * handling, with the data type name stored alongside the other columns.
	 */
	public CS390Attribute createCS390Attribute(String name, String category, String subCategory, String dataType) {
		CS390Attribute result = null;
		Cs390_col_attrLocal cs390attr = null;
		Cs390_col_attrLocalHome cs390Home = null;
		Cs390_col_attrKey cs390attrKey = null;
		UserTransaction userTran = null;
		UUID id = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "create390Attribute", name);
		}
		if (name == null || category == null) {
			System.err.println("Null parms for create390Attribute, name=  " + name + " category= " + category);
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				cs390Home = (Cs390_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_col_attrLocalHome", cs390ColAttrLocalHomeClass == null ? (cs390ColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocalHome")) : cs390ColAttrLocalHomeClass);
				id = new UUID();
				cs390attrKey = new Cs390_col_attrKey(id.getString());
				userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
				userTran.begin();
				try {
					cs390attr = cs390Home.create(id.getString());
				} catch (DuplicateKeyException dupExcp) {
					userTran.rollback();
					userTran = null;
					cs390attr = cs390Home.findByPrimaryKey(cs390attrKey);
					result = construct390Attribute(cs390attr);
					if ( ((RASLogger)trcLogger).isLoggable(4) ) {
						trcLogger.exit(4, this, "create390Attribute", result);
					}
					return result;
				}
				cs390attr.setName(name);
				cs390attr.setCategory(category);
				cs390attr.setSubcategory(subCategory);
				cs390attr.setJava_typ(dataType);
				userTran.commit();
				userTran = null;
				result = construct390Attribute(cs390attr);
			} catch (HomeFactoryException ex) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createcs390Attribute", ex);
					trcLogger.stackTrace(8, this, "createcs390Attribute");
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createcs390Attribute", e);
					trcLogger.stackTrace(8, this, "createcs390Attribute");
				}
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "createcs390Attr", result);
		}
		return result;
	}

	/**
	 * Eight-argument form of createSNMPAttribute that also stores the data type name; a null
	 * expr_id fails here in the same way.
	 */
	public SNMPAttribute createSNMPAttribute(String name, String instances, UUID expr_id, String category, String subcategory, String tbl_nm, String thresh, String dataType) {
		SNMPAttribute result = null;
		Snmp_col_attrLocal snmpattr = null;
		Snmp_col_attrLocalHome snmpHome = null;
		Snmp_col_attrKey snmpattrKey = null;
		UserTransaction userTran = null;
		UUID id = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "createSNMPAttribute", name);
		}
		if (name == null) {
			System.err.println("Null parms for createSNMPAttribute, name=  " + name);
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				snmpHome = (Snmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_col_attrLocalHome", snmpColAttrLocalHomeClass == null ? (snmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Snmp_col_attrLocalHome")) : snmpColAttrLocalHomeClass);
				id = new UUID();
				snmpattrKey = new Snmp_col_attrKey(id.getString());
				userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
				userTran.begin();
				try {
					snmpattr = snmpHome.create(id.getString(), name, expr_id.getString());
				} catch (DuplicateKeyException dupExcp) {
					userTran.rollback();
					userTran = null;
					snmpattr = snmpHome.findByPrimaryKey(snmpattrKey);
					result = constructSnmpAttribute(snmpattr);
					if ( ((RASLogger)trcLogger).isLoggable(4) ) {
						trcLogger.exit(4, this, "createSNMPAttribute", result);
					}
					return result;
				}
				snmpattr.setInstances(instances);
				snmpattr.setCategory(category);
				snmpattr.setSub_category(subcategory);
				snmpattr.setTbl_nm(tbl_nm);
				snmpattr.setSet_thresh(thresh);
				snmpattr.setJava_typ(dataType);
				userTran.commit();
				userTran = null;
				result = constructSnmpAttribute(snmpattr);
			} catch (HomeFactoryException ex) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createSNMPAttribute", ex);
					trcLogger.stackTrace(8, this, "createSNMPAttribute");
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "createSNMPAttribute", e);
					trcLogger.stackTrace(8, this, "createSNMPAttribute");
				}
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "createSNMPAttribute", result);
		}
		return result;
	}

	/**
	 * Called by the container with the bean's context, which is kept only so getSessionContext can
	 * return it.
	 */
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/**
	 * Concatenates all CS390, then all SNMP, then all ICMP attributes. Each part traces and
	 * swallows its own failures, so a failing kind contributes fewer or no entries instead of an
	 * error.
	 */
	public Vector getAllAttributes() {
		Vector v = new Vector();
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getAllAttributes");
		}
		v.addAll(getAllCS390Attributes());
		v.addAll(getAllSNMPAttributes());
		v.addAll(getAllICMPAttributes());
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getAllAttributes", v);
		}
		return v;
	}

	/**
	 * Lists CS390 attributes from the rows findCS390Categories returns, the same finder
	 * getAllCS390Categories reads categories from, converting each row separately.
	 */
	public Vector getAllCS390Attributes() {
		Vector result = new Vector();
		Iterator i = null;
		Collection c = null;
		Cs390_col_attrLocal cs390attr = null;
		Cs390_col_attrLocalHome cs390Home = null;
		Col_attr_grpLocal attrGrp = null;
		Col_attr_grpLocalHome attrHome = null;
		Cs390_col_attrKey cs390attrKey = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getAllCS390Attributes");
		}
		try {
			InitialContext initCtx = EJBHomeFactory.getInitialContext();
			cs390Home = (Cs390_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_col_attrLocalHome", cs390ColAttrLocalHomeClass == null ? (cs390ColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocalHome")) : cs390ColAttrLocalHomeClass);
			c = cs390Home.findCS390Categories();
			i = c.iterator();
		} catch (Exception e) {
			if ( ((RASLogger)trcLogger).isLoggable(8) ) {
				trcLogger.exception(8, this, "getAllCS390Attributes", e);
				trcLogger.stackTrace(8, this, "getAllCS390Attributes");
			}
		}
		if (i != null) {
			while (i.hasNext()) {
				// The try is per row, so a row that fails to narrow or convert is traced and
				// skipped while the remaining rows are still listed.
				try {
					String s = null;
					cs390attr = (Cs390_col_attrLocal) PortableRemoteObject.narrow(i.next(), cs390ColAttrLocalClass == null ? (cs390ColAttrLocalClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocal")) : cs390ColAttrLocalClass);
					CS390Attribute csattr = construct390Attribute(cs390attr);
					if (csattr != null) {
						result.add(csattr);
					}
				} catch (Exception e) {
					if ( ((RASLogger)trcLogger).isLoggable(8) ) {
						trcLogger.exception(8, this, "getAllCS390Attributes", e);
						trcLogger.stackTrace(8, this, "getAllCS390Attributes");
					}
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getAllCS390Attributes", result);
		}
		return result;
	}

	/**
	 * Lists every SNMP row from findAll. The whole loop shares one try, so the first row that
	 * fails to convert ends the listing and the attributes gathered so far are returned.
	 */
	public Vector getAllSNMPAttributes() {
		Vector result = new Vector();
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getAllSNMPAttributes");
		}
		SNMPAttribute attr = null;
		Snmp_col_attrLocal snmpattr = null;
		Snmp_col_attrLocalHome snmpHome = null;
		try {
			InitialContext initCtx = EJBHomeFactory.getInitialContext();
			snmpHome = (Snmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_col_attrLocalHome", snmpColAttrLocalHomeClass == null ? (snmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Snmp_col_attrLocalHome")) : snmpColAttrLocalHomeClass);
			Collection c = snmpHome.findAll();
			Iterator iter = c.iterator();
			while (iter.hasNext()) {
				snmpattr = (Snmp_col_attrLocal) iter.next();
				attr = constructSnmpAttribute(snmpattr);
				if (attr != null) {
					result.add(attr);
				}
			}
		} catch (Exception e) {
			if ( ((RASLogger)trcLogger).isLoggable(8) ) {
				trcLogger.exception(8, this, "getAllSNMPAttributes", e);
				trcLogger.stackTrace(8, this, "getAllSNMPAttributes");
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getAllSNMPAttributes", result);
		}
		return result;
	}

	/**
	 * Same as getAllSNMPAttributes for ICMP rows, including the early stop at the first row that
	 * fails to convert.
	 */
	public Vector getAllICMPAttributes() {
		Vector result = new Vector();
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getAllICMPAttributes");
		}
		ICMPAttribute attr = null;
		Icmp_col_attrLocal icmpattr = null;
		Icmp_col_attrLocalHome icmpHome = null;
		try {
			icmpHome = (Icmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_col_attrLocalHome", icmpColAttrLocalHomeClass == null ? (icmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Icmp_col_attrLocalHome")) : icmpColAttrLocalHomeClass);
			Collection c = icmpHome.findAll();
			Iterator iter = c.iterator();
			while (iter.hasNext()) {
				icmpattr = (Icmp_col_attrLocal) iter.next();
				attr = constructIcmpAttribute(icmpattr);
				if (attr != null) {
					result.add(attr);
				}
			}
		} catch (Exception e) {
			if ( ((RASLogger)trcLogger).isLoggable(8) ) {
				trcLogger.exception(8, this, "getAllICMPAttributes", e);
				trcLogger.stackTrace(8, this, "getAllICMPAttributes");
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getAllICMPAttributes", result);
		}
		return result;
	}

	/**
	 * Returns one fully loaded group per distinct name among group rows of the given kind. Names
	 * are gathered first through a kind-specific finder, then each is reloaded with
	 * getAttributeGroupByNameAndType, so the cost is one finder call per name plus one lookup per
	 * member.
	 */
	public Vector getAllAttributeGroupsByType(Integer type) {
		Vector s = new Vector();
		Iterator i = null;
		Cs390_col_attrLocal cs390attr = null;
		Cs390_col_attrLocalHome cs390Home = null;
		Col_attr_grpLocal attrGrp = null;
		Col_attr_grpLocalHome attrHome = null;
		Cs390_col_attrKey cs390attrKey = null;
		AttributeGroup result = null;
		// Unboxed before the try, so a null type throws NullPointerException to the caller.
		int ourType = type.intValue();
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getAllAttributeGroupsByType", type);
		}
		try {
			cs390Home = (Cs390_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_col_attrLocalHome", cs390ColAttrLocalHomeClass == null ? (cs390ColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocalHome")) : cs390ColAttrLocalHomeClass);
			attrHome = (Col_attr_grpLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_attr_grpLocalHome", colAttrGrpLocalHomeClass == null ? (colAttrGrpLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpLocalHome")) : colAttrGrpLocalHomeClass);
			// Only 1, 3 and 2 select a finder; any other type leaves the iterator null and the
			// result empty.
			if (ourType == CS390TYPE) {
				Collection contents = attrHome.findCS390AttributesByType(cs390Type);
				i = contents.iterator();
			} else if (ourType == SNMPTYPE) {
				Collection contents = attrHome.findSNMPAttributesByType(snmpType);
				i = contents.iterator();
			} else if (ourType == ICMPTYPE) {
				Collection contents = attrHome.findICMPAttributesByType(icmpType);
				i = contents.iterator();
			}
		} catch (Exception e) {
			if ( ((RASLogger)trcLogger).isLoggable(8) ) {
				trcLogger.exception(8, this, "getAllAttributeGroupsByType", e);
				trcLogger.stackTrace(8, this, "getAllAttributeGroupsByType");
			}
		}
		Vector names = new Vector();
		if (i != null) {
			while (i.hasNext()) {
				try {
					attrGrp = (Col_attr_grpLocal) PortableRemoteObject.narrow(i.next(), colAttrGrpLocalClass == null ? (colAttrGrpLocalClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpLocal")) : colAttrGrpLocalClass);
					Col_attr_grpKey key = (Col_attr_grpKey) ((EJBLocalObject) attrGrp).getPrimaryKey();
					String idStr = key.getColl_attr_id();
					String name = key.getName();
					// Vector.contains keeps each name once while preserving first-seen order, so
					// groups come back in the order the finder returned their first rows.
					if (!names.contains(name)) {
						names.add(name);
					}
				} catch (Exception e) {
					if ( ((RASLogger)trcLogger).isLoggable(8) ) {
						trcLogger.exception(8, this, "getAllAttributeGroupsByType", e);
						trcLogger.stackTrace(8, this, "getAllAttributeGroupsByType");
					}
				}
			}
		}
		Iterator nameIter = names.iterator();
		while (nameIter.hasNext()) {
			String thisName = (String) nameIter.next();
			try {
				// Each name is reloaded from its rows of the requested type; a null result, which
				// comes when none of its rows has a recognised typ, is skipped.
				result = getAttributeGroupByNameAndType(thisName, type);
				if (result != null) {
					// AttributeGroup.equals decides whether an equal group is already listed.
					if (!s.contains(result)) {
						s.add(result);
					}
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "getAllAttributeGroupsByType", e);
					trcLogger.stackTrace(8, this, "getAllAttributeGroupsByType");
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getAllAttributeGroupsByType", s);
		}
		return s;
	}

	/**
	 * Returns the distinct group names across all kinds, sorted in natural String order by the
	 * TreeSet; rows with a null name are skipped.
	 */
	public TreeSet getAllAttributeGroupNames() {
		TreeSet s = new TreeSet();
		Iterator i = null;
		Cs390_col_attrLocal cs390attr = null;
		Cs390_col_attrLocalHome cs390Home = null;
		Col_attr_grpLocal attrGrp = null;
		Col_attr_grpLocalHome attrHome = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getAllAttributeGroupNames");
		}
		try {
			cs390Home = (Cs390_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_col_attrLocalHome", cs390ColAttrLocalHomeClass == null ? (cs390ColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocalHome")) : cs390ColAttrLocalHomeClass);
			attrHome = (Col_attr_grpLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_attr_grpLocalHome", colAttrGrpLocalHomeClass == null ? (colAttrGrpLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpLocalHome")) : colAttrGrpLocalHomeClass);
			// findAll reads every group row, placeholders included, so a group with no members is
			// still named here.
			i = attrHome.findAll().iterator();
		} catch (Exception e) {
			if ( ((RASLogger)trcLogger).isLoggable(8) ) {
				trcLogger.exception(8, this, "getAllAttributeGroupNames", e);
				trcLogger.stackTrace(8, this, "getAllAttributeGroupNames");
			}
		}
		if (i != null) {
			while (i.hasNext()) {
				try {
					attrGrp = (Col_attr_grpLocal) PortableRemoteObject.narrow(i.next(), colAttrGrpLocalClass == null ? (colAttrGrpLocalClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpLocal")) : colAttrGrpLocalClass);
					Col_attr_grpKey key = (Col_attr_grpKey) ((EJBLocalObject) attrGrp).getPrimaryKey();
					String name = key.name;
					if (name != null) {
						if (!s.contains(name)) {
							s.add(name);
						}
					}
				} catch (Exception e) {
					if ( ((RASLogger)trcLogger).isLoggable(8) ) {
						trcLogger.exception(8, this, "getAllAttributeGroupNames", e);
						trcLogger.stackTrace(8, this, "getAllAttributeGroupNames");
					}
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getAllAttributeGroupNames", s);
		}
		return s;
	}

	/**
	 * Looks up one CS390 attribute by exact name. Any failure, a missing row included, is traced
	 * as not found and gives null.
	 */
	public CS390Attribute getCS390AttributeByName(String name) {
		CS390Attribute result = null;
		Cs390_col_attrLocal cs390attr = null;
		Cs390_col_attrLocalHome cs390Home = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getCS390AttributeByName", name);
		}
		if (name == null) {
			System.err.println("Null parms for getCS390Attribute, name=  " + name);
			return null;
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				cs390Home = (Cs390_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_col_attrLocalHome", cs390ColAttrLocalHomeClass == null ? (cs390ColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocalHome")) : cs390ColAttrLocalHomeClass);
				cs390attr = cs390Home.findByName(name);
				result = construct390Attribute(cs390attr);
			} catch (Exception e) {
				// Guarded by isLogging rather than isLoggable, so this message is written whenever
				// the trace logger is on.
				if ( ((RASLogger)trcLogger).isLogging() ) {
					trcLogger.trace(16, this, "getCS390AttributeByName", "Object not found:  " + name);
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getCS390AttributeByName", result);
		}
		return result;
	}

	/**
	 * Lists CS390 attributes in a category after normalising the category with StringHelper. A
	 * null category returns null rather than an empty Vector; a failed lookup returns an empty
	 * Vector.
	 */
	public Vector getCS390AttributesByCategory(String catString) {
		Cs390_col_attrLocal cs390attr = null;
		Cs390_col_attrLocalHome cs390Home = null;
		Iterator i = null;
		Vector result = new Vector();
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getCS390AttributesByCategory", catString);
		}
		if (catString == null) {
			System.err.println("Null parms for getCS390AttributesByCategory, category=  " + catString);
			return null;
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				cs390Home = (Cs390_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_col_attrLocalHome", cs390ColAttrLocalHomeClass == null ? (cs390ColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocalHome")) : cs390ColAttrLocalHomeClass);
				// The finder receives the normalised text, not the caller's, and that text is also
				// printed to standard output.
				catString = StringHelper.normalizeString(catString);
				System.out.println("CatString " + catString);
				Collection c = cs390Home.findByCategory(catString);
				i = c.iterator();
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "getCS390AttributesByCategory", e);
					trcLogger.stackTrace(8, this, "getCS390AttributesByCategory");
				}
			}
			if (i != null) {
				while (i.hasNext()) {
					try {
						// Per-row try: a row that fails to convert is skipped and the others are
						// still returned.
						cs390attr = (Cs390_col_attrLocal) i.next();
						CS390Attribute csattr = construct390Attribute(cs390attr);
						if (csattr != null) {
							result.addElement(csattr);
						}
					} catch (Exception e) {
						if ( ((RASLogger)trcLogger).isLoggable(8) ) {
							trcLogger.exception(8, this, "getNodeByNvObjID", e);
							trcLogger.stackTrace(8, this, "getNodeByNvObjID");
						}
					}
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getCS390AttributesByCategory", result);
		}
		return result;
	}

	/**
	 * SNMP counterpart of getCS390AttributeByName: exact name, null on any failure.
	 */
	public SNMPAttribute getSNMPAttributeByName(String name) {
		SNMPAttribute result = null;
		Snmp_col_attrLocal snmpattr = null;
		Snmp_col_attrLocalHome snmpHome = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getSNMPAttributeByName", name);
		}
		if (name == null) {
			System.err.println("Null parms for getSNMPAttribute, name=  " + name);
			return null;
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				snmpHome = (Snmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_col_attrLocalHome", snmpColAttrLocalHomeClass == null ? (snmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Snmp_col_attrLocalHome")) : snmpColAttrLocalHomeClass);
				snmpattr = snmpHome.findByName(name);
				result = constructSnmpAttribute(snmpattr);
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLogging() ) {
					trcLogger.trace(16, this, "getSNMPAttributeByName", "Object not found:  " + name);
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getSNMPAttributeByName", result);
		}
		return result;
	}

	/**
	 * ICMP counterpart of getCS390AttributeByName with the same rules.
	 */
	public ICMPAttribute getICMPAttributeByName(String name) {
		ICMPAttribute result = null;
		Icmp_col_attrLocal icmpattr = null;
		Icmp_col_attrLocalHome icmpHome = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getICMPAttributeByName", name);
		}
		if (name == null) {
			System.err.println("Null parms for getICMPAttribute, name=  " + name);
			return null;
		} else {
			try {
				icmpHome = (Icmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_col_attrLocalHome", icmpColAttrLocalHomeClass == null ? (icmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Icmp_col_attrLocalHome")) : icmpColAttrLocalHomeClass);
				icmpattr = icmpHome.findByName(name);
				result = constructIcmpAttribute(icmpattr);
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLogging() ) {
					trcLogger.trace(16, this, "getICMPAttributeByName", "Object not found:  " + name);
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getICMPAttributeByName", result);
		}
		return result;
	}

	/**
	 * Fetches an SNMP attribute by its id string. A missing row is traced as not found and other
	 * failures as exceptions; both give null, which getByID reads as a signal to try the next
	 * kind.
	 */
	public SNMPAttribute getSNMPAttributeByID(UUID id) {
		SNMPAttribute result = null;
		Snmp_col_attrLocal snmpattr = null;
		Snmp_col_attrLocalHome snmpHome = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getSNMPAttributeByID", id);
		}
		if (id == null) {
			System.err.println("Null parms for getSNMPAttribute, id=  " + id);
			return null;
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				snmpHome = (Snmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_col_attrLocalHome", snmpColAttrLocalHomeClass == null ? (snmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Snmp_col_attrLocalHome")) : snmpColAttrLocalHomeClass);
				snmpattr = snmpHome.findAttributeByID(id.getString());
				result = constructSnmpAttribute(snmpattr);
			} catch (ObjectNotFoundException eNF) {
				result = null;
				if ( ((RASLogger)trcLogger).isLogging() ) {
					trcLogger.trace(16, this, "getSNMPAttributeByID", "Object not found:  " + id);
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "getSNMPAttributeByID", e);
					trcLogger.stackTrace(8, this, "getSNMPAttributeByID");
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getSNMPAttributeByID", result);
		}
		return result;
	}

	/**
	 * ICMP counterpart of getSNMPAttributeByID with the same not-found handling.
	 */
	public ICMPAttribute getICMPAttributeByID(UUID id) {
		ICMPAttribute result = null;
		Icmp_col_attrLocal icmpattr = null;
		Icmp_col_attrLocalHome icmpHome = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getICMPAttributeByID", id);
		}
		if (id == null) {
			System.err.println("Null parms for getICMPAttribute, id=  " + id);
			return null;
		} else {
			try {
				icmpHome = (Icmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_col_attrLocalHome", icmpColAttrLocalHomeClass == null ? (icmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Icmp_col_attrLocalHome")) : icmpColAttrLocalHomeClass);
				icmpattr = icmpHome.findAttributeByID(id.getString());
				result = constructIcmpAttribute(icmpattr);
			} catch (ObjectNotFoundException eNF) {
				result = null;
				if ( ((RASLogger)trcLogger).isLogging() ) {
					trcLogger.trace(16, this, "getICMPAttributeByID", "Object not found:  " + id);
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "getICMPAttributeByID", e);
					trcLogger.stackTrace(8, this, "getICMPAttributeByID");
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getICMPAttributeByID", result);
		}
		return result;
	}

	/**
	 * CS390 counterpart of getSNMPAttributeByID; getByID tries this one first.
	 */
	public CS390Attribute getCS390AttributeByID(UUID id) {
		CS390Attribute result = null;
		Cs390_col_attrLocal cs390attr = null;
		Cs390_col_attrLocalHome cs390Home = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getCS390AttributeByID", id);
		}
		if (id == null) {
			System.err.println("Null parms for getCS390Attribute, id=  " + id);
			return null;
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				cs390Home = (Cs390_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_col_attrLocalHome", cs390ColAttrLocalHomeClass == null ? (cs390ColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocalHome")) : cs390ColAttrLocalHomeClass);
				cs390attr = cs390Home.findAttributeByID(id.getString());
				result = construct390Attribute(cs390attr);
			} catch (ObjectNotFoundException eNF) {
				result = null;
				if ( ((RASLogger)trcLogger).isLogging() ) {
					trcLogger.trace(16, this, "getCS390AttributeByID", "Object not found:  " + id);
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "getCS390AttributeByID", e);
					trcLogger.stackTrace(8, this, "getCS390AttributeByID");
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getCS390AttributeByID", result);
		}
		return result;
	}

	/**
	 * Rebuilds a group from every row with this name, whatever its group type. Each row's typ
	 * picks the by-id lookup that resolves its member id; the group object is created on the first
	 * row with a recognised typ and takes that typ as its own type.
	 */
	public AttributeGroup getAttributeGroupByName(String name) {
		AttributeGroup result = null;
		Col_attr_grpLocal attr = null;
		Col_attr_grpLocalHome attrHome = null;
		Col_attr_grpKey attrKey = null;
		UUID id = null;
		Vector v = new Vector();
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getAttributeGroupByName", name);
		}
		try {
			attrHome = (Col_attr_grpLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_attr_grpLocalHome", colAttrGrpLocalHomeClass == null ? (colAttrGrpLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpLocalHome")) : colAttrGrpLocalHomeClass);
			Collection c = attrHome.findByName(name);
			Iterator i = c.iterator();
			while (i.hasNext()) {
				attr = (Col_attr_grpLocal) PortableRemoteObject.narrow(i.next(), colAttrGrpLocalClass == null ? (colAttrGrpLocalClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpLocal")) : colAttrGrpLocalClass);
				// Example: rows (Net, a) with typ 3 and (Net, b) with typ 2 give one group of type
				// 3 holding the SNMP attribute a and the ICMP attribute b, provided both ids
				// resolve.
				int ourType = attr.getTyp();
				if (ourType == CS390TYPE) {
					// The group exists once any recognised row is seen, so a name whose only row
					// is the placeholder still returns a group, and a row whose id resolves to
					// nothing adds no member.
					if (result == null) {
						result = new AttributeGroupImpl(name, new Integer(ourType));
					}
					attrKey = (Col_attr_grpKey) ((EJBLocalObject) attr).getPrimaryKey();
					String idStr = attrKey.coll_attr_id;
					Attribute a = getCS390AttributeByID(new UUID(idStr));
					if (a != null) {
						v.add(a);
						// The same Vector is set again after each addition, so the group holds the
						// full list collected so far.
						result.setContents(v);
					}
				} else if (ourType == ICMPTYPE) {
					if (result == null) {
						result = new AttributeGroupImpl(name, new Integer(ourType));
					}
					attrKey = (Col_attr_grpKey) ((EJBLocalObject) attr).getPrimaryKey();
					String idStr = attrKey.coll_attr_id;
					Attribute a = getICMPAttributeByID(new UUID(idStr));
					if (a != null) {
						v.add(a);
						result.setContents(v);
					}
				} else if (ourType == SNMPTYPE) {
					if (result == null) {
						result = new AttributeGroupImpl(name, new Integer(ourType));
					}
					attrKey = (Col_attr_grpKey) ((EJBLocalObject) attr).getPrimaryKey();
					String idStr = attrKey.coll_attr_id;
					Attribute a = getSNMPAttributeByID(new UUID(idStr));
					if (a != null) {
						v.add(a);
						result.setContents(v);
					}
				}
			}
		} catch (Exception e) {
			// A failure part-way through leaves the group built so far in result, and that partial
			// group is returned rather than null.
			if ( ((RASLogger)trcLogger).isLoggable(8) ) {
				trcLogger.exception(8, this, "getAttributeGroupByName", e);
				trcLogger.stackTrace(8, this, "getAttributeGroupByName");
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getAttributeGroupByName", result);
		}
		return result;
	}

	/**
	 * Same rebuild as getAttributeGroupByName, limited to rows of one group type; update compares
	 * against this result and getAllAttributeGroupsByType reloads each name through it.
	 */
	public AttributeGroup getAttributeGroupByNameAndType(String name, Integer type) {
		AttributeGroup result = null;
		Col_attr_grpLocal attr = null;
		Col_attr_grpLocalHome attrHome = null;
		Col_attr_grpKey attrKey = null;
		UUID id = null;
		Vector v = new Vector();
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getAttributeGroupByNameAndType", name, type);
		}
		try {
			attrHome = (Col_attr_grpLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_attr_grpLocalHome", colAttrGrpLocalHomeClass == null ? (colAttrGrpLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpLocalHome")) : colAttrGrpLocalHomeClass);
			Collection c = attrHome.findByNameAndType(name, type);
			Iterator i = c.iterator();
			while (i.hasNext()) {
				attr = (Col_attr_grpLocal) PortableRemoteObject.narrow(i.next(), colAttrGrpLocalClass == null ? (colAttrGrpLocalClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpLocal")) : colAttrGrpLocalClass);
				// The member kind still comes from each row's typ, not from the type argument, and
				// the group's own type is the first recognised typ.
				int ourType = attr.getTyp();
				if (ourType == CS390TYPE) {
					if (result == null) {
						result = new AttributeGroupImpl(name, new Integer(ourType));
					}
					attrKey = (Col_attr_grpKey) ((EJBLocalObject) attr).getPrimaryKey();
					String idStr = attrKey.coll_attr_id;
					Attribute a = getCS390AttributeByID(new UUID(idStr));
					if (a != null) {
						v.add(a);
						result.setContents(v);
					}
				} else if (ourType == ICMPTYPE) {
					if (result == null) {
						result = new AttributeGroupImpl(name, new Integer(ourType));
					}
					attrKey = (Col_attr_grpKey) ((EJBLocalObject) attr).getPrimaryKey();
					String idStr = attrKey.coll_attr_id;
					Attribute a = getICMPAttributeByID(new UUID(idStr));
					if (a != null) {
						v.add(a);
						result.setContents(v);
					}
				} else if (ourType == SNMPTYPE) {
					if (result == null) {
						result = new AttributeGroupImpl(name, new Integer(ourType));
					}
					attrKey = (Col_attr_grpKey) ((EJBLocalObject) attr).getPrimaryKey();
					String idStr = attrKey.coll_attr_id;
					Attribute a = getSNMPAttributeByID(new UUID(idStr));
					if (a != null) {
						v.add(a);
						result.setContents(v);
					}
				}
			}
		} catch (Exception e) {
			if ( ((RASLogger)trcLogger).isLoggable(8) ) {
				trcLogger.exception(8, this, "getAttributeGroupByNameAndType", e);
				trcLogger.stackTrace(8, this, "getAttributeGroupByNameAndType");
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getAttributeGroupByNameAndType", result);
		}
		return result;
	}

	/**
	 * Returns the distinct non-null categories of the rows findCS390Categories returns, sorted in
	 * natural String order.
	 */
	public TreeSet getAllCS390Categories() {
		TreeSet result = new TreeSet();
		Iterator i = null;
		Collection c = null;
		Cs390_col_attrLocal cs390attr = null;
		Cs390_col_attrLocalHome cs390Home = null;
		Col_attr_grpLocal attrGrp = null;
		Col_attr_grpLocalHome attrHome = null;
		Cs390_col_attrKey cs390attrKey = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getAllCS390Categories");
		}
		try {
			InitialContext initCtx = EJBHomeFactory.getInitialContext();
			cs390Home = (Cs390_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_col_attrLocalHome", cs390ColAttrLocalHomeClass == null ? (cs390ColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocalHome")) : cs390ColAttrLocalHomeClass);
			c = cs390Home.findCS390Categories();
			i = c.iterator();
		} catch (Exception e) {
			if ( ((RASLogger)trcLogger).isLoggable(8) ) {
				trcLogger.exception(8, this, "getAllCS390Categories", e);
				trcLogger.stackTrace(8, this, "getAllCS390Categories");
			}
		}
		if (i != null) {
			while (i.hasNext()) {
				try {
					String s = null;
					cs390attr = (Cs390_col_attrLocal) PortableRemoteObject.narrow(i.next(), cs390ColAttrLocalClass == null ? (cs390ColAttrLocalClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocal")) : cs390ColAttrLocalClass);
					// Only the category is read, so rows are not converted to value objects here.
					s = cs390attr.getCategory();
					if (s != null) {
						if (!result.contains(s)) {
							result.add(s);
						}
					}
				} catch (Exception e) {
					if ( ((RASLogger)trcLogger).isLoggable(8) ) {
						trcLogger.exception(8, this, "ggetAllCS390Categories", e);
						trcLogger.stackTrace(8, this, "getAllCS390Categories");
					}
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getAllCS390Categories", result);
		}
		return result;
	}

	/**
	 * Returns the distinct non-null subcategories of the rows findCS390SubCategoryByName returns
	 * for the category, in first-seen order. A null category returns null; a failed lookup returns
	 * an empty Vector.
	 */
	public Vector getCS390SubCategories(String category) {
		Vector result = new Vector();
		Iterator i = null;
		Collection c = null;
		Cs390_col_attrLocal cs390attr = null;
		Cs390_col_attrLocalHome cs390Home = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getCS390SubCategories");
		}
		if (category == null) {
			System.err.println("Null parms for getCS390SubCategories,category=  " + category);
			return null;
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				cs390Home = (Cs390_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_col_attrLocalHome", cs390ColAttrLocalHomeClass == null ? (cs390ColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocalHome")) : cs390ColAttrLocalHomeClass);
				c = cs390Home.findCS390SubCategoryByName(category);
				i = c.iterator();
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "getCS390SubCategories", e);
					trcLogger.stackTrace(8, this, "getCS390SubCategories");
				}
			}
			if (i != null) {
				while (i.hasNext()) {
					try {
						String s = null;
						cs390attr = (Cs390_col_attrLocal) PortableRemoteObject.narrow(i.next(), cs390ColAttrLocalClass == null ? (cs390ColAttrLocalClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocal")) : cs390ColAttrLocalClass);
						s = cs390attr.getSubcategory();
						if (s != null) {
							if (!result.contains(s)) {
								result.add(s);
							}
						}
					} catch (Exception e) {
						if ( ((RASLogger)trcLogger).isLoggable(8) ) {
							trcLogger.exception(8, this, "getCS390SubCategories", e);
							trcLogger.stackTrace(8, this, "getCS390SubCategories");
						}
					}
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getCS390SubCategories", result);
		}
		return result;
	}

	/**
	 * Lists SNMP attributes by category exactly as given, with no null check and no normalisation,
	 * unlike the CS390 lookup. A conversion failure ends the listing early, as in
	 * getAllSNMPAttributes.
	 */
	public Vector getSNMPAttributesByCategory(String category) {
		Vector result = new Vector();
		SNMPAttribute attr = null;
		Snmp_col_attrLocal snmpAttr = null;
		Snmp_col_attrLocalHome snmpHome = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getSNMPAttributesByCategory", category);
		}
		try {
			InitialContext initCtx = EJBHomeFactory.getInitialContext();
			snmpHome = (Snmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_col_attrLocalHome", snmpColAttrLocalHomeClass == null ? (snmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Snmp_col_attrLocalHome")) : snmpColAttrLocalHomeClass);
			Collection c = snmpHome.findByCategory(category);
			if (!c.isEmpty()) {
				Iterator iter = c.iterator();
				while (iter.hasNext()) {
					snmpAttr = (Snmp_col_attrLocal) iter.next();
					attr = constructSnmpAttribute(snmpAttr);
					if (attr != null) {
						result.add(attr);
					}
				}
			}
		} catch (Exception e) {
			if ( ((RASLogger)trcLogger).isLoggable(8) ) {
				trcLogger.exception(8, this, "getSNMPAttributesByCategory", e);
				trcLogger.stackTrace(8, this, "getSNMPAttributesByCategory");
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getSNMPAttributesByCategory", result);
		}
		return result;
	}

	/**
	 * Lists CS390 attributes matching both category and subcategory; either being null returns
	 * null, and a failed lookup returns an empty Vector. Rows are converted one at a time and
	 * failures skipped.
	 */
	public Vector getAttributeByCategories(String category, String subCategory) {
		Vector s = new Vector();
		Collection c = null;
		CS390Attribute result = null;
		Cs390_col_attrLocal cs390attr = null;
		Cs390_col_attrLocalHome cs390Home = null;
		Iterator i = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			Object[] trcParms = {category, subCategory};
			trcLogger.entry(4, this, "getAttributeByCategories", trcParms);
		}
		if (category == null || subCategory == null) {
			System.err.println("Null parms for getAttributeByCategories, catergory =  " + category);
			return null;
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				cs390Home = (Cs390_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_col_attrLocalHome", cs390ColAttrLocalHomeClass == null ? (cs390ColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocalHome")) : cs390ColAttrLocalHomeClass);
				c = cs390Home.findByCS390Categories(category, subCategory);
				i = c.iterator();
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "getAttributeByCategories", e);
					trcLogger.stackTrace(8, this, "getAttributeByCategories");
				}
			}
			if (i != null) {
				while (i.hasNext()) {
					try {
						cs390attr = (Cs390_col_attrLocal) PortableRemoteObject.narrow(i.next(), cs390ColAttrLocalClass == null ? (cs390ColAttrLocalClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocal")) : cs390ColAttrLocalClass);
						result = construct390Attribute(cs390attr);
						if (result != null) {
							s.add(result);
						}
					} catch (Exception e) {
						if ( ((RASLogger)trcLogger).isLoggable(8) ) {
							trcLogger.exception(8, this, "getAttributeByCategories", e);
							trcLogger.stackTrace(8, this, "getAttributeByCategories");
						}
					}
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getAttributeByCategories", result);
		}
		return s;
	}

	/**
	 * Finds the id of the CS390 attribute matching category, subcategory and name; the last two
	 * are normalised with StringHelper, the category is not.
	 */
	public UUID getCS390AttributeID(String category, String subcat, String nm) {
		UUID result = null;
		CS390Attribute attr = null;
		Cs390_col_attrLocal cs390attr = null;
		Cs390_col_attrLocalHome cs390Home = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getCS390AttributeID", category);
		}
		if (category == null) {
			System.err.println("Null category for getCS390AttributeID.");
			return null;
		} else {
			String name = StringHelper.normalizeString(nm);
			String subCategory = StringHelper.normalizeString(subcat);
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				cs390Home = (Cs390_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Cs390_col_attrLocalHome", cs390ColAttrLocalHomeClass == null ? (cs390ColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocalHome")) : cs390ColAttrLocalHomeClass);
				Collection c = cs390Home.findByCS390AttributeID(category, subCategory, name);
				Iterator i = c.iterator();
				while (i.hasNext()) {
					cs390attr = (Cs390_col_attrLocal) PortableRemoteObject.narrow(i.next(), cs390ColAttrLocalClass == null ? (cs390ColAttrLocalClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Cs390_col_attrLocal")) : cs390ColAttrLocalClass);
					attr = construct390Attribute(cs390attr);
					if (attr != null) {
						// Each match overwrites result, so when several rows match the last one
						// wins; example: matches x then y return y's id.
						result = attr.getID();
					}
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "getCS390AttributeID", e);
					trcLogger.stackTrace(8, this, "getCS390AttributeID");
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getCS390AttributeID", result);
		}
		return result;
	}

	/**
	 * SNMP form of getCS390AttributeID with the same normalisation, but only the first matching
	 * row is used.
	 */
	public UUID getSNMPAttributeID(String category, String subcat, String nm) {
		UUID result = null;
		SNMPAttribute attr = null;
		Snmp_col_attrLocal snmpAttr = null;
		Snmp_col_attrLocalHome snmpHome = null;
		Iterator i = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getSNMPAttributeID", category);
		}
		if (category == null) {
			System.err.println("Null parms for getSNMPAttributeID, category must be specified.");
			return null;
		} else {
			String name = StringHelper.normalizeString(nm);
			String subCategory = StringHelper.normalizeString(subcat);
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				snmpHome = (Snmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Snmp_col_attrLocalHome", snmpColAttrLocalHomeClass == null ? (snmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Snmp_col_attrLocalHome")) : snmpColAttrLocalHomeClass);
				Collection c = snmpHome.findBySNMPAttributeID(category, subCategory, name);
				snmpAttr = null;
				if (!c.isEmpty()) {
					Iterator iter = c.iterator();
					// Only the first row is converted; any further matches are ignored.
					snmpAttr = (Snmp_col_attrLocal) iter.next();
					attr = constructSnmpAttribute(snmpAttr);
					if (attr != null) {
						result = attr.getID();
					}
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "getSNMPAttributeID", e);
					trcLogger.stackTrace(8, this, "getSNMPAttributeID");
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getSNMPAttributeID", result);
		}
		return result;
	}

	/**
	 * All MIB objects with this short name, in finder order; null for a null name and an empty
	 * Vector when the lookup fails. Each row is converted in its own try.
	 */
	public Vector getMibByShortName(String sName) {
		Vector result = new Vector();
		Mib_objLocal mibobj = null;
		Mib_objLocalHome mibobjHome = null;
		Iterator i = null;
		MIB mtable;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getMibByShortName", sName);
		}
		if (sName == null) {
			System.err.println("Null parms for getMibByShortName, sName =  " + sName);
			return null;
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				mibobjHome = (Mib_objLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Mib_objLocalHome", mibObjLocalHomeClass == null ? (mibObjLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Mib_objLocalHome")) : mibObjLocalHomeClass);
				Collection c = mibobjHome.findByShortName(sName);
				i = c.iterator();
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "getMibByShortName", e);
					trcLogger.stackTrace(8, this, "getMibByShortName");
				}
			}
			if (i != null) {
				while (i.hasNext()) {
					try {
						mibobj = (Mib_objLocal) i.next();
						mtable = constructMibObj(mibobj);
						if (mtable != null) {
							result.addElement(mtable);
						}
					} catch (Exception e) {
						if ( ((RASLogger)trcLogger).isLoggable(8) ) {
							trcLogger.exception(8, this, "getMibByShortName", e);
							trcLogger.stackTrace(8, this, "getMibByShortName");
						}
					}
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getMibByShortName", result);
		}
		return result;
	}

	/**
	 * Same as getMibByShortName, matched on the long name.
	 */
	public Vector getMibByLongName(String lName) {
		Vector result = new Vector();
		Mib_objLocal mibobj = null;
		Mib_objLocalHome mibobjHome = null;
		Iterator i = null;
		MIB mtable;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getMibByLongName", lName);
		}
		if (lName == null) {
			System.err.println("Null parms for getMibByLongName, lName =  " + lName);
			return null;
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				mibobjHome = (Mib_objLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Mib_objLocalHome", mibObjLocalHomeClass == null ? (mibObjLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Mib_objLocalHome")) : mibObjLocalHomeClass);
				Collection c = mibobjHome.findByLongName(lName);
				i = c.iterator();
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "getMibByLongName", e);
					trcLogger.stackTrace(8, this, "getMibByLongName");
				}
			}
			if (i != null) {
				while (i.hasNext()) {
					try {
						mibobj = (Mib_objLocal) i.next();
						mtable = constructMibObj(mibobj);
						if (mtable != null) {
							result.addElement(mtable);
						}
					} catch (Exception e) {
						if ( ((RASLogger)trcLogger).isLoggable(8) ) {
							trcLogger.exception(8, this, "getMibByShortName", e);
							trcLogger.stackTrace(8, this, "getMibByShortName");
						}
					}
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getMibByLongName", result);
		}
		return result;
	}

	/**
	 * Same for the dotted decimal name, except that a null name falls through and returns an empty
	 * Vector instead of null.
	 */
	public Vector getMibByDecName(String decName) {
		Vector result = new Vector();
		Mib_objLocal mibobj = null;
		Mib_objLocalHome mibobjHome = null;
		Iterator i = null;
		MIB mtable;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getMibByDecName", decName);
		}
		if (decName == null) {
			System.err.println("Null parms for getMibByDecName, decName =  " + decName);
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				mibobjHome = (Mib_objLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Mib_objLocalHome", mibObjLocalHomeClass == null ? (mibObjLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Mib_objLocalHome")) : mibObjLocalHomeClass);
				Collection c = mibobjHome.findByDecName(decName);
				i = c.iterator();
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "getMibByDecName", e);
					trcLogger.stackTrace(8, this, "getMibByDecName");
				}
			}
			if (i != null) {
				while (i.hasNext()) {
					try {
						mibobj = (Mib_objLocal) i.next();
						mtable = constructMibObj(mibobj);
						if (mtable != null) {
							result.addElement(mtable);
						}
					} catch (Exception e) {
						if ( ((RASLogger)trcLogger).isLoggable(8) ) {
							trcLogger.exception(8, this, "getMibByDecName", e);
							trcLogger.stackTrace(8, this, "getMibByDecName");
						}
					}
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getMibByDecName", result);
		}
		return result;
	}

	/**
	 * Fetches the MIB object whose id string matches, or null for a null id or no match.
	 */
	public MIB getMibByID(UUID mibId) {
		MIB result = null;
		Mib_objLocal mibobj = null;
		Mib_objLocalHome mibobjHome = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getMibByID", mibId);
		}
		if (mibId == null) {
			System.err.println("Null parms for getMibByID, id=  " + mibId);
		} else {
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				mibobjHome = (Mib_objLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Mib_objLocalHome", mibObjLocalHomeClass == null ? (mibObjLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Mib_objLocalHome")) : mibObjLocalHomeClass);
				// The finder returns a collection, so a missing id gives an empty collection
				// rather than ObjectNotFoundException, and only the first element is used.
				Collection c = mibobjHome.findByObjID(mibId.getString());
				if (c.isEmpty()) {
					mibobj = null;
				} else {
					mibobj = (Mib_objLocal) c.iterator().next();
				}
				// With no match null is passed on, and constructMibObj catches the resulting
				// NullPointerException, traces it and returns null.
				result = constructMibObj(mibobj);
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "getMibByID", e);
					trcLogger.stackTrace(8, this, "getMibByID");
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getMibByID", result);
		}
		return result;
	}

	/**
	 * Collects the ids of attributes of all three kinds in a category: CS390 first, through
	 * getCS390AttributesByCategory which normalises the category, then SNMP and ICMP with the
	 * category as given. Returns null for a null category.
	 */
	public Vector getAttributeIDByCategory(String category) {
		Vector result = new Vector();
		Cs390_col_attrLocal cs390attr = null;
		Cs390_col_attrLocalHome cs390Home = null;
		Snmp_col_attrLocal snmpAttr = null;
		Snmp_col_attrLocalHome snmpHome = null;
		Icmp_col_attrLocal icmpattr = null;
		Icmp_col_attrLocalHome icmpHome = null;
		Iterator i = null;
		CS390Attribute cs390 = null;
		SNMPAttribute snmp = null;
		ICMPAttribute icmp = null;
		Vector v = new Vector();
		UUID cs390id = null;
		UUID snmpid = null;
		UUID icmpid = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getAttributeIDByCategory", category);
		}
		if (category == null) {
			System.err.println("Null parms for getAttributeIDByCategory, category=  " + category);
			return null;
		} else {
			try {
				// getCS390AttributesByCategory returns null only for a null category, which is
				// excluded above, so this iterator call meets a Vector.
				v = getCS390AttributesByCategory(category);
				i = v.iterator();
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "getAttributeIDByCategory", e);
					trcLogger.stackTrace(8, this, "getAttributeIDByCategory");
				}
			}
			if (i != null) {
				while (i.hasNext()) {
					try {
						cs390 = (CS390Attribute) i.next();
						if (cs390 != null) {
							cs390id = cs390.getID();
							result.add(cs390id);
						}
					} catch (Exception e) {
						if ( ((RASLogger)trcLogger).isLoggable(8) ) {
							trcLogger.exception(8, this, "getAttributeIDByCategory", e);
							trcLogger.stackTrace(8, this, "getAttributeIDByCategory");
						}
					}
				}
			}
			try {
				// If this call threw, i would still hold the exhausted CS390 iterator, so the loop
				// below would add nothing rather than fail.
				v = getSNMPAttributesByCategory(category);
				i = v.iterator();
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "getAttributeIDByCategory", e);
					trcLogger.stackTrace(8, this, "getAttributeIDByCategory");
				}
			}
			if (i != null) {
				while (i.hasNext()) {
					try {
						snmp = (SNMPAttribute) i.next();
						if (snmp != null) {
							snmpid = snmp.getID();
							result.add(snmpid);
						}
					} catch (Exception e) {
						if ( ((RASLogger)trcLogger).isLoggable(8) ) {
							trcLogger.exception(8, this, "getAttributeIDByCategory", e);
							trcLogger.stackTrace(8, this, "getAttributeIDByCategory");
						}
					}
				}
			}
			try {
				v = getICMPAttributesByCategory(category);
				i = v.iterator();
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "getAttributeIDByCategory", e);
					trcLogger.stackTrace(8, this, "getAttributeIDByCategory");
				}
			}
			if (i != null) {
				while (i.hasNext()) {
					try {
						icmp = (ICMPAttribute) i.next();
						if (icmp != null) {
							icmpid = icmp.getID();
							result.add(icmpid);
						}
					} catch (Exception e) {
						if ( ((RASLogger)trcLogger).isLoggable(8) ) {
							trcLogger.exception(8, this, "getAttributeIDByCategory", e);
							trcLogger.stackTrace(8, this, "getAttributeIDByCategory");
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * ICMP counterpart of getSNMPAttributesByCategory: the category is used as given and the
	 * listing stops at the first row that fails to convert.
	 */
	public Vector getICMPAttributesByCategory(String category) {
		Vector result = new Vector();
		ICMPAttribute attr = null;
		Icmp_col_attrLocal icmpAttr = null;
		Icmp_col_attrLocalHome icmpHome = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getICMPAttributesByCategory", category);
		}
		try {
			InitialContext initCtx = EJBHomeFactory.getInitialContext();
			icmpHome = (Icmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_col_attrLocalHome", icmpColAttrLocalHomeClass == null ? (icmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Icmp_col_attrLocalHome")) : icmpColAttrLocalHomeClass);
			Collection c = icmpHome.findByCategory(category);
			if (!c.isEmpty()) {
				Iterator iter = c.iterator();
				while (iter.hasNext()) {
					icmpAttr = (Icmp_col_attrLocal) iter.next();
					attr = constructIcmpAttribute(icmpAttr);
					if (attr != null) {
						result.add(attr);
					}
				}
			}
		} catch (Exception e) {
			if ( ((RASLogger)trcLogger).isLoggable(8) ) {
				trcLogger.exception(8, this, "getICMPAttributesByCategory", e);
				trcLogger.stackTrace(8, this, "getICMPAttributesByCategory");
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getICMPAttributesByCategory", result);
		}
		return result;
	}

	/**
	 * Resolves an id without knowing its kind by trying CS390, then SNMP, then ICMP; the first
	 * non-null result wins. A null id prints a message from each of the three lookups and returns
	 * null.
	 */
	public Attribute getByID(UUID id) {
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getByID", id);
		}
		Attribute result = null;
		try {
			result = getCS390AttributeByID(id);
			if (result == null) {
				result = getSNMPAttributeByID(id);
			}
			if (result == null) {
				result = getICMPAttributeByID(id);
			}
		} catch (Exception e) {
			if ( ((RASLogger)trcLogger).isLoggable(8) ) {
				trcLogger.exception(8, this, "getByID", e);
				trcLogger.stackTrace(8, this, "getByID");
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getByID", result);
		}
		return result;
	}

	/**
	 * ICMP form of getCS390AttributeID: name and subcategory are normalised, and the id of the
	 * first matching row is returned.
	 */
	public UUID getICMPAttributeID(String category, String subcat, String nm) {
		UUID result = null;
		ICMPAttribute attr = null;
		Icmp_col_attrLocal icmpAttr = null;
		Icmp_col_attrLocalHome icmpHome = null;
		Iterator i = null;
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.entry(4, this, "getICMPAttributeID", category);
		}
		if (category == null) {
			System.err.println("Null parms for getICMPAttributeID, category must be specified.");
			return null;
		} else {
			String name = StringHelper.normalizeString(nm);
			String subCategory = StringHelper.normalizeString(subcat);
			try {
				InitialContext initCtx = EJBHomeFactory.getInitialContext();
				icmpHome = (Icmp_col_attrLocalHome) EJBHomeFactory.getLocalHome("local:" + "ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_col_attrLocalHome", icmpColAttrLocalHomeClass == null ? (icmpColAttrLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Icmp_col_attrLocalHome")) : icmpColAttrLocalHomeClass);
				Collection c = icmpHome.findByICMPAttributeID(category, subCategory, name);
				icmpAttr = null;
				if (!c.isEmpty()) {
					Iterator iter = c.iterator();
					icmpAttr = (Icmp_col_attrLocal) iter.next();
					attr = constructIcmpAttribute(icmpAttr);
					if (attr != null) {
						result = attr.getID();
					}
				}
			} catch (Exception e) {
				if ( ((RASLogger)trcLogger).isLoggable(8) ) {
					trcLogger.exception(8, this, "getICMPAttributeID", e);
					trcLogger.stackTrace(8, this, "getICMPAttributeID");
				}
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) ) {
			trcLogger.exit(4, this, "getICMPAttributeID", result);
		}
		return result;
	}

	// Class objects for home lookups and narrowing, resolved on first use.
	static Class attributeManagerBeanClass;
	static Class colAttrGrpLocalHomeClass;
	static Class colAttrGrpLocalClass;
	static Class icmpColAttrLocalHomeClass;
	static Class snmpColAttrLocalHomeClass;
	static Class cs390ColAttrLocalHomeClass;
	static Class mibObjLocalHomeClass;
	static Class cs390ColAttrLocalClass;

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError, which is an Error, so the catch
	 * (Exception) blocks around the lookups do not catch it and a missing class ends the calling
	 * method.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
