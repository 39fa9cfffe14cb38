/*
 * Keeps membership rows that tie nodes, interfaces, object IDs and T_set_ss_reln rows to a smart
 * set keyed by a UUID string, working through entity homes that EJBHomeFactory returns. The
 * methods that write rows look up java:comp/UserTransaction, begin a transaction, find, create,
 * update or remove an entity, and commit. Most failures are traced and left as a false result
 * rather than thrown, and a transaction that was begun but not committed is rolled back at the
 * end. The read methods load relation rows by smart-set ID and turn them into Node or Interface
 * values through NodeManager and InterfaceManager beans; clearSmartSet and removeSmartSet build on
 * them to empty and delete a set. ejbCreate has to run before any business method, because each
 * one calls the trace logger it creates.
 */
package com.syrerio.itmnp.npe.ejb;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_int_reln;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_int_relnHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_int_relnKey;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_int_relnLocal;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_int_relnLocalHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_node_reln;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_node_relnHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_node_relnKey;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_reln;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnKey;
import com.syrerio.itmnp.npe.ejb.value.Interface;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_ss_relnKey;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_ss_relnLocal;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_ss_relnLocalHome;
import com.syrerio.itmnp.was.util.UUID;

import java.util.Iterator;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;

/**
 * The only instance state is the session context and the two loggers; each business method
 * otherwise works on locals and its own transaction, so calls do not depend on one another.
 */
public class SmartSetRelationManagerBean implements SessionBean, RasSBConstants {
	/**
	 * Set by the container through setSessionContext and handed back by getSessionContext.
	 */
	private SessionContext mySessionCtx;
	/**
	 * Both loggers stay null until ejbCreate runs; a business method called before that fails with
	 * a NullPointerException on its first isLoggable check.
	 */
	private RASMessageLogger msgLogger = null;
	private RASTraceLogger trcLogger = null;

	public SmartSetRelationManagerBean() {
		super();
	}

	public void ejbActivate() {
	}

	/**
	 * Both loggers are named after this bean's class name and the trace logger is added to the
	 * ItmnpWas group; entry and exit tracing in this class uses level 4 and exception tracing uses
	 * level 8.
	 */
	public void ejbCreate() throws javax.ejb.CreateException {
		Manager mgr = Manager.getManager();
		// The ternary loads the Class only the first time and stores it in beanClass, so the trace
		// logger call below reuses the same cached value.
		msgLogger = mgr.createRASMessageLogger(
				"Tivoli",
				"ITMNP",
				"ItmnpWas",
				((beanClass != null)
					? beanClass
					: (beanClass = classForName("com.syrerio.itmnp.npe.ejb.SmartSetRelationManagerBean")))
					.getName());
		trcLogger = mgr.createRASTraceLogger(
				"Tivoli",
				"ITMNP",
				"ItmnpWas",
				((beanClass != null)
					? beanClass
					: (beanClass = classForName("com.syrerio.itmnp.npe.ejb.SmartSetRelationManagerBean")))
					.getName());
		mgr.addLoggerToGroup(trcLogger, "ItmnpWas");
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	/**
	 * Returns true when a new node row is created and also when the create fails with
	 * DuplicateKeyException because the row already exists. It returns false for any other
	 * failure. The key is built before the try, so a null nodeID or ssID throws a
	 * NullPointerException to the caller instead of giving false.
	 */
	public boolean relateNodeToSmartSet(
		com.syrerio.itmnp.was.util.UUID nodeID,
		com.syrerio.itmnp.was.util.UUID ssID) {
		com.syrerio.itmnp.npe.ejb.cmp2.NvSs_node_relnLocal nodeReln = null;
		com.syrerio.itmnp.npe.ejb.cmp2.NvSs_node_relnLocalHome nodeHome = null;
		com.syrerio.itmnp.npe.ejb.cmp2.NvSs_node_relnKey nodeKey =
			new com.syrerio.itmnp.npe.ejb.cmp2.NvSs_node_relnKey(
				nodeID.getString(),
				ssID.getString());
		boolean result = false;
		javax.transaction.UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();

		if (trcLogger.isLoggable(4L))
			trcLogger.entry(
				4L,
				this,
				"relateNodeToSmartSet",
				nodeID,
				ssID);
		try {
			// The local home is looked up under a "local:" name; the Class argument is loaded once
			// and kept in nodeRelnLocalHomeClass.
			nodeHome =
				(com.syrerio.itmnp.npe.ejb.cmp2.NvSs_node_relnLocalHome) EJBHomeFactory.getLocalHome(
					"local:ejb/ejb/com/syrerio/npe/ejb/cmp2/NvSs_node_relnHome",
					((nodeRelnLocalHomeClass != null)
						? nodeRelnLocalHomeClass
						: (nodeRelnLocalHomeClass =
							classForName("com.syrerio.itmnp.npe.ejb.cmp2.NvSs_node_relnLocalHome"))));
			// Transaction boundaries are set by hand here: begin, commit and rollback are all
			// explicit calls on this UserTransaction.
			userTran =
				(javax.transaction.UserTransaction) initCtx.lookup(
					"java:comp/UserTransaction");
			userTran.begin();
			try {
				// A not-found row is ignored. The create below runs whether or not the find
				// succeeds, and its DuplicateKeyException is what signals that a row already
				// exists.
				nodeReln = nodeHome.findByPrimaryKey(nodeKey);
			} catch (javax.ejb.ObjectNotFoundException eNF) {
			}
			try {
				nodeReln = nodeHome.create(nodeID.getString(), ssID.getString());
			} catch (javax.ejb.DuplicateKeyException ex) {
				// A duplicate means the relation is already present. The empty transaction is
				// rolled back and success is returned directly, so the rollback block near the end
				// is never reached on this path.
				userTran.rollback();
				result = true;
				if (trcLogger.isLoggable(4L))
					trcLogger.exit(
						4L,
						this,
						"relateNodeToSmartSet",
						new Boolean(result));
				return result;
			}
			userTran.commit();
			// Clearing the reference marks the transaction as finished, so the cleanup block after
			// the catch does not try to roll back a committed transaction.
			userTran = null;
			result = true;
		} catch (Exception e) {
			// Any other failure (home lookup, begin, create or commit) is traced here, and result
			// keeps its initial false.
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(
					8L,
					this,
					"relateNodeToSmartSet",
					e);
				trcLogger.stackTrace(
					8L,
					this,
					"relateNodeToSmartSet");
			}
		}
		// Reached with a non-null userTran only when a transaction was begun but never committed.
		// Errors from the rollback are swallowed so the method still traces its exit and returns.
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {
			}
		}

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(
				4L,
				this,
				"relateNodeToSmartSet",
				new Boolean(result));
		return result;
	}

	/**
	 * Follows the same find-then-create pattern as relateNodeToSmartSet, but uses the remote
	 * NvSs_obj_relnHome, and the key puts the smart-set ID first and the object ID second. A
	 * duplicate still counts as success.
	 */
	public boolean relateObjIDToSmartSet(
		java.lang.Long objID,
		com.syrerio.itmnp.was.util.UUID ssID) {
		com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_reln objReln = null;
		com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnHome objHome = null;
		com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnKey objKey =
			new com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnKey(
				ssID.getString(),
				objID);
		boolean result = false;
		javax.transaction.UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();

		if (trcLogger.isLoggable(4L))
			trcLogger.entry(
				4L,
				this,
				"relateObjIDToSmartSet",
				objID,
				ssID);
		try {
			// This is a remote home (getHome without the "local:" prefix), unlike the local home
			// used for node relations above.
			objHome =
				(com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnHome) EJBHomeFactory.getHome(
					"ejb/com/syrerio/npe/ejb/cmp2/NvSs_obj_relnHome",
					((objRelnHomeClass != null)
						? objRelnHomeClass
						: (objRelnHomeClass =
							classForName("com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnHome"))));
			userTran =
				(javax.transaction.UserTransaction) initCtx.lookup(
					"java:comp/UserTransaction");
			userTran.begin();
			try {
				objReln = objHome.findByPrimaryKey(objKey);
			} catch (javax.ejb.ObjectNotFoundException eNF) {
			}
			try {
				objReln = objHome.create(ssID.getString(), objID);
			} catch (javax.ejb.DuplicateKeyException ex) {
				userTran.rollback();
				result = true;
				if (trcLogger.isLoggable(4L))
					trcLogger.exit(
						4L,
						this,
						"relateObjIDToSmartSet",
						new Boolean(result));
				return result;
			}
			userTran.commit();
			userTran = null;
			result = true;
		} catch (Exception e) {
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(
					8L,
					this,
					"relateObjIDToSmartSet",
					e);
				trcLogger.stackTrace(
					8L,
					this,
					"relateObjIDToSmartSet");
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {
			}
		}

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(
				4L,
				this,
				"relateObjIDToSmartSet",
				new Boolean(result));
		return result;
	}

	/**
	 * Makes sure an object row exists for (ssID, objID) and stores nodeID in its node_id field.
	 * For example, with no row for objID 42 in set S, the find throws, the row is created, node_id
	 * is set, and the method commits and returns true. The entry trace records only objID and
	 * ssID, not nodeID.
	 */
	public boolean resolveNodeIDToObjIDInSmartSet(
		com.syrerio.itmnp.was.util.UUID nodeID,
		java.lang.Long objID,
		com.syrerio.itmnp.was.util.UUID ssID) {
		com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_reln objReln = null;
		com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnHome objHome = null;
		com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnKey objKey =
			new com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnKey(
				ssID.getString(),
				objID);
		boolean result = false;
		javax.transaction.UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();

		if (trcLogger.isLoggable(4L))
			trcLogger.entry(
				4L,
				this,
				"resolveNodeIDToObjIDInSmartSet",
				objID,
				ssID);
		try {
			objHome =
				(com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnHome) EJBHomeFactory.getHome(
					"ejb/com/syrerio/npe/ejb/cmp2/NvSs_obj_relnHome",
					((objRelnHomeClass != null)
						? objRelnHomeClass
						: (objRelnHomeClass =
							classForName("com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnHome"))));
			userTran =
				(javax.transaction.UserTransaction) initCtx.lookup(
					"java:comp/UserTransaction");
			userTran.begin();
			try {
				// Unlike the relate methods, create is tried only when the find reports the row
				// missing, so an existing row is updated in place.
				objReln = objHome.findByPrimaryKey(objKey);
			} catch (javax.ejb.ObjectNotFoundException eNF) {
				try {
					objReln = objHome.create(ssID.getString(), objID);
				} catch (javax.ejb.DuplicateKeyException ex) {
					// Here a DuplicateKeyException after a failed find returns false, the opposite
					// of the relate methods, which treat a duplicate as success.
					userTran.rollback();
					result = false;
					if (trcLogger.isLoggable(4L))
						trcLogger.exit(
							4L,
							this,
							"resolveNodeIDToObjIDInSmartSet",
							new Boolean(result));
					return result;
				}
			}
			// The setter runs inside the same transaction as any create, so the new row and its
			// node_id are committed together or rolled back together.
			objReln.setNode_id(nodeID.getString());
			userTran.commit();
			userTran = null;
			result = true;
		} catch (Exception e) {
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(
					8L,
					this,
					"resolveNodeIDToObjIDInSmartSet",
					e);
				trcLogger.stackTrace(
					8L,
					this,
					"resolveNodeIDToObjIDInSmartSet");
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {
			}
		}

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(
				4L,
				this,
				"resolveNodeIDToObjIDInSmartSet",
				new Boolean(result));
		return result;
	}

	/**
	 * Same as resolveNodeIDToObjIDInSmartSet, except it writes ifcID into the row's interface_id
	 * field; the entry trace again leaves out the ifcID argument.
	 */
	public boolean resolveInterfaceIDToObjIDInSmartSet(
		com.syrerio.itmnp.was.util.UUID ifcID,
		java.lang.Long objID,
		com.syrerio.itmnp.was.util.UUID ssID) {
		com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_reln objReln = null;
		com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnHome objHome = null;
		com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnKey objKey =
			new com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnKey(
				ssID.getString(),
				objID);
		boolean result = false;
		javax.transaction.UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();

		if (trcLogger.isLoggable(4L))
			trcLogger.entry(
				4L,
				this,
				"resolveInterfaceIDToObjIDInSmartSet",
				objID,
				ssID);
		try {
			objHome =
				(com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnHome) EJBHomeFactory.getHome(
					"ejb/com/syrerio/npe/ejb/cmp2/NvSs_obj_relnHome",
					((objRelnHomeClass != null)
						? objRelnHomeClass
						: (objRelnHomeClass =
							classForName("com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnHome"))));
			userTran =
				(javax.transaction.UserTransaction) initCtx.lookup(
					"java:comp/UserTransaction");
			userTran.begin();
			try {
				objReln = objHome.findByPrimaryKey(objKey);
			} catch (javax.ejb.ObjectNotFoundException eNF) {
				try {
					objReln = objHome.create(ssID.getString(), objID);
				} catch (javax.ejb.DuplicateKeyException ex) {
					userTran.rollback();
					result = false;
					if (trcLogger.isLoggable(4L))
						trcLogger.exit(
							4L,
							this,
							"resolveInterfaceIDToObjIDInSmartSet",
							new Boolean(result));
					return result;
				}
			}
			// Changes only interface_id; any node_id already stored on the same row is left as it
			// is.
			objReln.setInterface_id(ifcID.getString());
			userTran.commit();
			userTran = null;
			result = true;
		} catch (Exception e) {
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(
					8L,
					this,
					"resolveInterfaceIDToObjIDInSmartSet",
					e);
				trcLogger.stackTrace(
					8L,
					this,
					"resolveInterfaceIDToObjIDInSmartSet");
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {
			}
		}

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(
				4L,
				this,
				"resolveInterfaceIDToObjIDInSmartSet",
				new Boolean(result));
		return result;
	}

	/**
	 * Deletes the node row for (nodeID, ssID) through the remote node home. A row that is not
	 * there counts as already removed and gives true, so repeated calls keep returning true.
	 */
	public boolean removeNodeFromSmartSet(
		UUID nodeID,
		UUID ssID) {
		NvSs_node_reln nodeReln = null;
		NvSs_node_relnHome nodeHome = null;
		NvSs_node_relnKey nodeKey =
			new NvSs_node_relnKey(
				nodeID.getString(),
				ssID.getString());
		boolean result = false;
		javax.transaction.UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();

		if (trcLogger.isLoggable(4L))
			trcLogger.entry(
				4L,
				this,
				"removeNodeFromSmartSet",
				nodeID,
				ssID);
		try {
			nodeHome =
				(NvSs_node_relnHome) EJBHomeFactory.getHome(
					"ejb/com/syrerio/npe/ejb/cmp2/NvSs_node_relnHome",
					((nodeRelnHomeClass != null)
						? nodeRelnHomeClass
						: (nodeRelnHomeClass =
							classForName("com.syrerio.itmnp.npe.ejb.cmp2.NvSs_node_relnHome"))));
			userTran =
				(javax.transaction.UserTransaction) initCtx.lookup(
					"java:comp/UserTransaction");
			userTran.begin();
			try {
				nodeReln = nodeHome.findByPrimaryKey(nodeKey);
			} catch (javax.ejb.ObjectNotFoundException eNF) {
				// The transaction is rolled back and nulled before the early return, because
				// nothing was changed.
				userTran.rollback();
				userTran = null;
				result = true;
				if (trcLogger.isLoggable(4L))
					trcLogger.exit(
						4L,
						this,
						"removeNodeFromSmartSet",
						result);
				return result;
			}
			// If the find ever gave null, nothing is committed, result stays false, and the
			// cleanup block below rolls the transaction back.
			if (nodeReln != null) {
				nodeReln.remove();
				userTran.commit();
				userTran = null;
				result = true;
			}
		} catch (Exception e) {
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(
					8L,
					this,
					"removeNodeFromSmartSet",
					e);
				trcLogger.stackTrace(
					8L,
					this,
					"removeNodeFromSmartSet");
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {
			}
		}

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(
				4L,
				this,
				"removeNodeFromSmartSet",
				result);
		return result;
	}

	/**
	 * Works like relateNodeToSmartSet on the local interface-relation home: a new row or an
	 * existing duplicate both return true, and other failures return false.
	 */
	public boolean relateInterfaceToSmartSet(
		UUID interfaceID,
		UUID ssID) {
		NvSs_int_relnLocal interfaceReln = null;
		NvSs_int_relnLocalHome interfaceHome = null;
		NvSs_int_relnKey interfaceKey =
			new NvSs_int_relnKey(
				interfaceID.getString(),
				ssID.getString());
		boolean result = false;
		javax.transaction.UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();

		if (trcLogger.isLoggable(4L))
			trcLogger.entry(
				4L,
				this,
				"relateInterfaceToSmartSet",
				interfaceID,
				ssID);
		try {
			interfaceHome =
				(NvSs_int_relnLocalHome) EJBHomeFactory.getLocalHome(
					"local:ejb/ejb/com/syrerio/npe/ejb/cmp2/NvSs_int_relnHome",
					((intRelnLocalHomeClass != null)
						? intRelnLocalHomeClass
						: (intRelnLocalHomeClass =
							classForName("com.syrerio.itmnp.npe.ejb.cmp2.NvSs_int_relnLocalHome"))));
			userTran =
				(javax.transaction.UserTransaction) initCtx.lookup(
					"java:comp/UserTransaction");
			userTran.begin();
			try {
				interfaceReln = interfaceHome.findByPrimaryKey(interfaceKey);
			} catch (javax.ejb.ObjectNotFoundException eNF) {
			}
			try {
				interfaceReln =
					interfaceHome.create(
						interfaceID.getString(),
						ssID.getString());
			} catch (javax.ejb.DuplicateKeyException ex) {
				// Unlike the node variant, the reference is nulled after the rollback here,
				// although the early return skips the cleanup block either way.
				userTran.rollback();
				userTran = null;
				result = true;
				if (trcLogger.isLoggable(4L))
					trcLogger.exit(
						4L,
						this,
						"relateInterfaceToSmartSet",
						result);
				return result;
			}
			userTran.commit();
			userTran = null;
			result = true;
		} catch (Exception e) {
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(
					8L,
					this,
					"relateInterfaceToSmartSet",
					e);
				trcLogger.stackTrace(
					8L,
					this,
					"relateInterfaceToSmartSet");
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {
			}
		}

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(
				4L,
				this,
				"relateInterfaceToSmartSet",
				result);
		return result;
	}

	/**
	 * Deletes the interface row for (interfaceID, ssID) through the remote home. Unlike
	 * removeNodeFromSmartSet, a missing row returns false here, so callers cannot tell "absent"
	 * apart from "failed".
	 */
	public boolean removeInterfaceFromSmartSet(
		UUID interfaceID,
		UUID ssID) {
		NvSs_int_reln interfaceReln = null;
		NvSs_int_relnHome interfaceHome = null;
		NvSs_int_relnKey interfaceKey =
			new NvSs_int_relnKey(
				interfaceID.getString(),
				ssID.getString());
		boolean result = false;
		javax.transaction.UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();

		if (trcLogger.isLoggable(4L))
			trcLogger.entry(
				4L,
				this,
				"removeInterfaceFromSmartSet",
				interfaceID,
				ssID);
		try {
			interfaceHome =
				(NvSs_int_relnHome) EJBHomeFactory.getHome(
					"ejb/com/syrerio/npe/ejb/cmp2/NvSs_int_relnHome",
					((intRelnHomeClass != null)
						? intRelnHomeClass
						: (intRelnHomeClass =
							classForName("com.syrerio.itmnp.npe.ejb.cmp2.NvSs_int_relnHome"))));
			userTran =
				(javax.transaction.UserTransaction) initCtx.lookup(
					"java:comp/UserTransaction");
			userTran.begin();
			try {
				interfaceReln = interfaceHome.findByPrimaryKey(interfaceKey);
			} catch (javax.ejb.ObjectNotFoundException eNF) {
				// The rollback comes before the return because no change was made.
				userTran.rollback();
				userTran = null;
				result = false;
				if (trcLogger.isLoggable(4L))
					trcLogger.exit(
						4L,
						this,
						"removeInterfaceFromSmartSet",
						result);
				return result;
			}
			if (interfaceReln != null) {
				interfaceReln.remove();
				userTran.commit();
				userTran = null;
				result = true;
			}
		} catch (Exception e) {
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(
					8L,
					this,
					"removeInterfaceFromSmartSet",
					e);
				trcLogger.stackTrace(
					8L,
					this,
					"removeInterfaceFromSmartSet");
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {
			}
		}
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(
				4L,
				this,
				"removeInterfaceFromSmartSet",
				result);
		return result;

	}

	/**
	 * Empties the set's node and interface memberships and then deletes the set through a new
	 * SmartSetManager bean, returning deleteSmartSet's result. clearSmartSet swallows its own
	 * errors, so the delete is still attempted when some memberships remain. Object and
	 * T_set_ss_reln rows are not touched by this method.
	 */
	public boolean removeSmartSet(UUID ssID) {
		boolean result = false;

		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, "removeSmartSet", ssID);
		try {
			// Memberships are cleared before the set itself is deleted.
			this.clearSmartSet(ssID);

			SmartSetManagerHome ssMgrHome =
				(SmartSetManagerHome) EJBHomeFactory.getHome(
					"ejb/com/syrerio/npe/ejb/SmartSetManagerHome",
					((smartSetManagerHomeClass != null)
						? smartSetManagerHomeClass
						: (smartSetManagerHomeClass =
							classForName("com.syrerio.itmnp.npe.ejb.SmartSetManagerHome"))));
			SmartSetManager ssMgr = ssMgrHome.create();
			result = ssMgr.deleteSmartSet(ssID);
		} catch (Exception e) {
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, "removeSmartSet", e);
				trcLogger.stackTrace(8L, this, "removeSmartSet");
			}
		}

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(
				4L,
				this,
				"removeSmartSet",
				new Boolean(result));
		return result;
	}

	/**
	 * Removes each node membership and then each interface membership, each in its own
	 * transaction, and ignores their boolean results. The ID lists come from the resolving
	 * getters, which leave out rows whose Node or Interface lookup returns null, so such rows are
	 * not removed here.
	 */
	public void clearSmartSet(UUID ssID) {
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, "clearSmartSet", ssID);
		try {
			Vector v = getNodeIDsInSmartSet(ssID);
			Iterator i = v.iterator();

			while (i.hasNext()) {
				UUID nodeID = (UUID) i.next();

				// A failure for one node is handled inside removeNodeFromSmartSet, so the loop
				// goes on with the remaining IDs.
				removeNodeFromSmartSet(nodeID, ssID);
			}
			v = getInterfaceIDsInSmartSet(ssID);
			i = v.iterator();
			while (i.hasNext()) {
				UUID interfaceID = (UUID) i.next();

				removeInterfaceFromSmartSet(interfaceID, ssID);
			}
		} catch (Exception e) {
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, "clearSmartSet", e);
				trcLogger.stackTrace(8L, this, "clearSmartSet");
			}
		}
	}

	/**
	 * Removes every T_set_ss_reln row whose smart-set ID equals id, with one transaction per row.
	 * Rows removed before a failure stay committed. For example, with three rows where the third
	 * remove throws, the first two are gone, the third is rolled back, and the result is false.
	 * Zero matching rows gives true.
	 */
	public boolean removeTsetFromSmartSet(String id) {

		boolean result = false;
		T_set_ss_relnLocalHome tsetHome = null;
		T_set_ss_relnLocal tsetReln = null;
		T_set_ss_relnKey tsetKey = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		javax.transaction.UserTransaction userTran = null;

		if (trcLogger.isLoggable(4L))
			trcLogger.entry(
				4L,
				this,
				"removeTsetFromSmartSet",
				id);

		// A null id returns false before any lookup, and no exit trace is written on this path.
		if (id == null)
		{
			System.err.println(
					"Null parms for removeTsetFromSmartSet, id=  " + id);
			return false;
		}

		try {
			tsetHome =
				(T_set_ss_relnLocalHome) EJBHomeFactory.getLocalHome(
					"local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_ss_relnHome",
					((tsetRelnLocalHomeClass != null)
						? tsetRelnLocalHomeClass
						: (tsetRelnLocalHomeClass =
							classForName("com.syrerio.itmnp.was.ejb.cmp2.T_set_ss_relnLocalHome"))));

			Iterator i = tsetHome.findBySSID(id).iterator();

			while (i.hasNext()) {
				// The finder's elements are narrowed to the local interface; the Class is loaded
				// once and cached in tsetRelnLocalClass.
				tsetReln = (T_set_ss_relnLocal) javax.rmi.PortableRemoteObject.narrow(i.next(), tsetRelnLocalClass == null ? (tsetRelnLocalClass =
					classForName("com.syrerio.itmnp.was.ejb.cmp2.T_set_ss_relnLocal")) : tsetRelnLocalClass);
				// The UserTransaction is looked up again on each pass, and each row gets its own
				// begin and commit.
				userTran =
					(javax.transaction.UserTransaction) initCtx.lookup(
						"java:comp/UserTransaction");
				userTran.begin();

				tsetReln.remove();
				userTran.commit();
				userTran = null;
			}
			result = true;
		} catch (Exception e) {
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(
					8L,
					this,
					"removeTsetFromSmartSet",
					e);
				trcLogger.stackTrace(
					8L,
					this,
					"removeTsetFromSmartSet");
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {
			}
		}
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(
				4L,
				this,
				"removeTsetFromSmartSet",
				result);
		return result;

	}

	/**
	 * Same per-row removal as removeTsetFromSmartSet, applied to object rows found through the
	 * remote NvSs_obj_relnHome finder, with the same rules for null id, zero rows and partial
	 * failure.
	 */
	public boolean removeObjFromSmartSet(String id) {

		boolean result = false;
		NvSs_obj_reln objReln = null;
		NvSs_obj_relnHome objHome = null;
		NvSs_obj_relnKey objKey = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		javax.transaction.UserTransaction userTran = null;

		if (trcLogger.isLoggable(4L))
			trcLogger.entry(
				4L,
				this,
				"removeObjFromSmartSet",
				id);

		if (id == null)
		{
			System.err.println(
					"Null parms for removeObjFromSmartSet, id=  " + id);
			return false;
		}

		try {
			objHome =
				(NvSs_obj_relnHome) EJBHomeFactory.getHome(
					"ejb/com/syrerio/npe/ejb/cmp2/NvSs_obj_relnHome",
					((objRelnHomeClass != null)
						? objRelnHomeClass
						: (objRelnHomeClass =
							classForName("com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnHome"))));

			Iterator i = objHome.findBySSID(id).iterator();

			while (i.hasNext()) {
				// Narrowing turns each finder result into the remote NvSs_obj_reln type before
				// remove is called on it.
				objReln = (NvSs_obj_reln) javax.rmi.PortableRemoteObject.narrow(i.next(), objRelnClass == null ? (objRelnClass =
					classForName("com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_reln")) : objRelnClass);
				userTran =
					(javax.transaction.UserTransaction) initCtx.lookup(
						"java:comp/UserTransaction");
				userTran.begin();

				objReln.remove();
				userTran.commit();
				userTran = null;
			}
			result = true;
		} catch (Exception e) {
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(
					8L,
					this,
					"removeObjFromSmartSet",
					e);
				trcLogger.stackTrace(
					8L,
					this,
					"removeObjFromSmartSet");
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {
			}
		}
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(
				4L,
				this,
				"removeObjFromSmartSet",
				result);
		return result;

	}

public void setSessionContext(SessionContext ctx) {
	mySessionCtx = ctx;
}

public SessionContext getSessionContext() {
	return mySessionCtx;
}

/**
 * Builds a Vector of node UUIDs by calling getID on each Node from getNodesInSmartSet. A failure
 * on one element is traced and skipped, so the list can be shorter than the set's membership.
 */
public Vector getNodeIDsInSmartSet(UUID ssID) {
	Vector v = null;
	Iterator nodeIter = null;

	if (trcLogger.isLoggable(4L))
		trcLogger.entry(
			4L,
			this,
			" getNodeIDsInSmartSet",
			ssID);
	v = new Vector();
	nodeIter = getNodesInSmartSet(ssID).iterator();
	if (nodeIter != null) {
		while (nodeIter.hasNext()) {
			try {
				Node theNode = (Node) nodeIter.next();
				if (theNode != null) {
					v.add(theNode.getID());
				}
			} catch (Exception e) {
				if (trcLogger.isLoggable(8L)) {
					trcLogger.exception(
						8L,
						this,
						"getNodeIDsInSmartSet",
						e);
					trcLogger.stackTrace(
						8L,
						this,
						" getNodeIDsInSmartSet");
				}
			}
		}
	}

	if (trcLogger.isLoggable(4L))
		trcLogger.exit(
			4L,
			this,
			" getNodeIDsInSmartSet",
			v);
	return v;
}

/**
 * The interface counterpart of getNodeIDsInSmartSet: it maps each Interface from
 * getInterfacesInSmartSet to its ID and skips any element whose getID throws.
 */
public Vector getInterfaceIDsInSmartSet(UUID ssID) {
	Vector v = null;
	Iterator interfaceIter = null;

	if (trcLogger.isLoggable(4L))
		trcLogger.entry(
			4L,
			this,
			"getInterfaceIDsInSmartSet",
			ssID);
	v = new Vector();
	interfaceIter = getInterfacesInSmartSet(ssID).iterator();
	if (interfaceIter != null) {
		while (interfaceIter.hasNext()) {
			try {
				Interface theInterface = (Interface) interfaceIter.next();
				if (theInterface != null) {
					v.add(theInterface.getID());
				}
			} catch (Exception e) {
				if (trcLogger.isLoggable(8L)) {
					trcLogger.exception(
						8L,
						this,
						"getInterfaceIDsInSmartSet",
						e);
					trcLogger.stackTrace(
						8L,
						this,
						"getInterfaceIDsInSmartSet");
				}
			}
		}
	}

	if (trcLogger.isLoggable(4L))
		trcLogger.exit(
			4L,
			this,
			"getInterfaceIDsInSmartSet",
			v);
	return v;
}

/**
 * Finds the node rows for ssID and resolves each row's node_id into a Node through
 * NodeManager.getNodeByID. Nodes that come back null are left out. If setup fails before the
 * finder returns, the result is an empty Vector. If only the NodeManager creation fails, each row
 * throws and is traced in turn, and the result is still empty.
 */
public Vector getNodesInSmartSet(UUID ssID) {
	Iterator nodeIter = null;
	Vector v = new Vector();
	NvSs_node_reln nodeReln = null;
	NvSs_node_relnKey nodeRelnKey = null;
	NvSs_node_relnHome nodeHome = null;
	NodeManagerHome nodeMgrHome = null;
	NodeManager nodeMgr = null;

	if (trcLogger.isLoggable(4L))
		trcLogger.entry(
			4L,
			this,
			" getNodesInSmartSet",
			ssID);
	try {
		nodeHome =
			(NvSs_node_relnHome) EJBHomeFactory.getHome(
				"ejb/com/syrerio/npe/ejb/cmp2/NvSs_node_relnHome",
				((nodeRelnHomeClass != null)
					? nodeRelnHomeClass
					: (nodeRelnHomeClass =
						classForName("com.syrerio.itmnp.npe.ejb.cmp2.NvSs_node_relnHome"))));
		// The finder takes the smart-set ID as a string, the same form used in the keys elsewhere
		// in this class.
		nodeIter = nodeHome.findBySSID(ssID.getString()).iterator();
		nodeMgrHome =
			(NodeManagerHome) EJBHomeFactory.getHome(
				"ejb/com/syrerio/npe/ejb/NodeManagerHome",
				((nodeManagerHomeClass != null)
					? nodeManagerHomeClass
					: (nodeManagerHomeClass =
						classForName("com.syrerio.itmnp.npe.ejb.NodeManagerHome"))));
		nodeMgr = nodeMgrHome.create();
	} catch (Exception e) {
		if (trcLogger.isLoggable(8L)) {
			trcLogger.exception(8L, this, "getNodesInSmartSet", e);
			trcLogger.stackTrace(8L, this, "getNodesInSmartSet");
		}
	}
	if (nodeIter != null) {
		while (nodeIter.hasNext()) {
			try {

				// Results from a remote home are narrowed before use; the Class is loaded once and
				// cached in nodeRelnClass.
				nodeReln = (NvSs_node_reln) javax.rmi.PortableRemoteObject.narrow(nodeIter.next(), nodeRelnClass == null
					? (nodeRelnClass = classForName("com.syrerio.itmnp.npe.ejb.cmp2.NvSs_node_reln")) : nodeRelnClass);
				nodeRelnKey =
					(NvSs_node_relnKey) nodeReln.getPrimaryKey();
				// The node UUID is rebuilt from the node_id string held in the row's primary key.
				UUID nodeID = new UUID(nodeRelnKey.node_id);
				Node theNode = nodeMgr.getNodeByID(nodeID);
				if (theNode != null) {
					v.add(theNode);
				}
			} catch (Exception e) {
				if (trcLogger.isLoggable(8L)) {
					trcLogger.exception(
						8L,
						this,
						"getNodesInSmartSet",
						e);
					trcLogger.stackTrace(
						8L,
						this,
						"getNodesInSmartSet");
				}
			}
		}
	}

	if (trcLogger.isLoggable(4L))
		trcLogger.exit(
			4L,
			this,
			" getNodesInSmartSet",
			v);
	return v;

}

/**
 * Same as getNodesInSmartSet, but resolves each row's interface_id through
 * InterfaceManager.getInterfaceByID and leaves out null results.
 */
public Vector getInterfacesInSmartSet(UUID ssID) {
	Iterator interfaceIter = null;
	Vector v = new Vector();
	NvSs_int_reln interfaceReln = null;
	NvSs_int_relnKey interfaceRelnKey = null;
	NvSs_int_relnHome interfaceHome = null;
	InterfaceManagerHome interfaceMgrHome = null;
	InterfaceManager interfaceMgr = null;

	if (trcLogger.isLoggable(4L))
		trcLogger.entry(
			4L,
			this,
			"getInterfacesInSmartSet",
			ssID);
	try {
		interfaceHome =
			(NvSs_int_relnHome) EJBHomeFactory.getHome(
				"ejb/com/syrerio/npe/ejb/cmp2/NvSs_int_relnHome",
				((intRelnHomeClass != null)
					? intRelnHomeClass
					: (intRelnHomeClass =
						classForName("com.syrerio.itmnp.npe.ejb.cmp2.NvSs_int_relnHome"))));
		interfaceIter = interfaceHome.findBySSID(ssID.getString()).iterator();
		interfaceMgrHome =
			(InterfaceManagerHome) EJBHomeFactory.getHome(
				"ejb/com/syrerio/npe/ejb/InterfaceManagerHome",
				((interfaceManagerHomeClass != null)
					? interfaceManagerHomeClass
					: (interfaceManagerHomeClass =
						classForName("com.syrerio.itmnp.npe.ejb.InterfaceManagerHome"))));
		interfaceMgr = interfaceMgrHome.create();
	} catch (Exception e) {
		if (trcLogger.isLoggable(8L)) {
			trcLogger.exception(
				8L,
				this,
				"getInterfacesInSmartSet",
				e);
			trcLogger.stackTrace(
				8L,
				this,
				"getInterfacesInSmartSet");
		}
	}
	if (interfaceIter != null) {
		while (interfaceIter.hasNext()) {
			try {

				interfaceReln = (NvSs_int_reln) javax.rmi.PortableRemoteObject.narrow(interfaceIter.next(),
					intRelnClass == null ? (intRelnClass = classForName("com.syrerio.itmnp.npe.ejb.cmp2.NvSs_int_reln")) : intRelnClass);

				interfaceRelnKey =
					(NvSs_int_relnKey) interfaceReln.getPrimaryKey();
				// The interface UUID comes from the interface_id field of the row's primary key.
				UUID interfaceID = new UUID(interfaceRelnKey.interface_id);
				Interface theInterface =
					interfaceMgr.getInterfaceByID(interfaceID);
				if (theInterface != null) {
					v.add(theInterface);
				}
			} catch (Exception e) {
				if (trcLogger.isLoggable(8L)) {
					trcLogger.exception(
						8L,
						this,
						"getInterfacesInSmartSet",
						e);
					trcLogger.stackTrace(
						8L,
						this,
						"getInterfacesInSmartSet");
				}
			}
		}
	}

	if (trcLogger.isLoggable(4L))
		trcLogger.exit(
			4L,
			this,
			"getInterfacesInSmartSet",
			v);
	return v;

}
/**
 * Narrows every interface and node relation; the returned vector stays empty.
 * @return java.util.Vector
 */
public Vector getSmartSetRelations() {
	NvSs_int_reln iReln = null;
	NvSs_node_reln nReln = null;
	Iterator n = null;
	Iterator i = null;

	Vector v = new Vector();
		if (trcLogger.isLoggable(4L)) trcLogger.entry(4L,this,"getSmartSetRelations");	
	try {	
		// If this lookup or its findAll throws, the node lookup below is skipped as well, so both
		// iterators stay null.
		NvSs_int_relnHome ifcHome =
		(NvSs_int_relnHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/npe/ejb/cmp2/NvSs_int_relnHome",
			((intRelnHomeClass != null)
				? intRelnHomeClass
				: (intRelnHomeClass =
					classForName(
						"com.syrerio.itmnp.npe.ejb.cmp2.NvSs_int_relnHome"))));
	i = ifcHome.findAll().iterator();
	NvSs_node_relnHome nodeHome =
		(NvSs_node_relnHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/npe/ejb/cmp2/NvSs_node_relnHome",
			((nodeRelnHomeClass != null)
				? nodeRelnHomeClass
				: (nodeRelnHomeClass =
					classForName(
						"com.syrerio.itmnp.npe.ejb.cmp2.NvSs_node_relnHome"))));
	n = nodeHome.findAll().iterator();
	} catch (Exception e) {
	// In this method failures go to standard error through printStackTrace instead of the trace
	// logger, and no exit trace is written.
	e.printStackTrace();
	}
	
	if (i != null) {
		while (i.hasNext()) {
			try {
				iReln = (NvSs_int_reln) javax.rmi.PortableRemoteObject.narrow(i.next(), intRelnClass == null
					? (intRelnClass = classForName("com.syrerio.itmnp.npe.ejb.cmp2.NvSs_int_reln")) : intRelnClass);
			} catch (Exception e) {
			e.printStackTrace();
			}
		}
	}
	if (n != null) {
		while (n.hasNext()) {
			try {
				nReln = (NvSs_node_reln) javax.rmi.PortableRemoteObject.narrow(n.next(), nodeRelnClass == null
					? (nodeRelnClass = classForName("com.syrerio.itmnp.npe.ejb.cmp2.NvSs_node_reln")) : nodeRelnClass);
			} catch (Exception e) {
			e.printStackTrace();
			}
			
		}
	}
	return v;
}

	/**
	 * These package-level Class caches start out null and are filled on first use by the ternaries
	 * above. They are not synchronized, but Class.forName returns the same Class for a given name
	 * from the same loader, so two racing threads store the same value.
	 */
	static Class beanClass;

	static Class nodeRelnLocalHomeClass;

	static Class objRelnHomeClass;

	static Class nodeRelnHomeClass;

	static Class intRelnLocalHomeClass;

	static Class intRelnHomeClass;

	static Class smartSetManagerHomeClass;

	static Class tsetRelnLocalHomeClass;

	static Class tsetRelnLocalClass;

	static Class objRelnClass;

	static Class nodeManagerHomeClass;

	static Class nodeRelnClass;

	static Class interfaceManagerHomeClass;

	static Class intRelnClass;

	/**
	 * The checked ClassNotFoundException is turned into a NoClassDefFoundError. Being an Error, it
	 * is not caught by the catch (Exception) blocks in the business methods and reaches the
	 * caller.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
