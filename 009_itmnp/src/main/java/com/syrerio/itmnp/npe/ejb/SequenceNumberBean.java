/*
 * Session bean that hands out sequence numbers per key name, drawing them from a persistent
 * NvSequence_gen counter in steps of 29. Each instance keeps a Hashtable from key name to a
 * TblEntry holding that key's counter and the next value to return. A key's counter is found, or
 * created if missing, on first use and then cached. Numbers are served from the cached value until
 * it reaches a multiple of 29, and then the counter is raised again. ejbCreate must run first,
 * since getNextSequenceNumber relies on its trace logger, and every failure is traced and rethrown
 * to the caller.
 */
package com.syrerio.itmnp.npe.ejb;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSequence_genKey;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSequence_genLocal;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSequence_genLocalHome;

import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.transaction.UserTransaction;

public class SequenceNumberBean implements SessionBean, RasSBConstants {

	private SessionContext mySessionCtx = null;
	private String defaultKeyName = "default";
	private RASMessageLogger msgLogger = null;
	private RASTraceLogger trcLogger = null;

	/**
	 * Amount the counter is raised per refill; the refill test compares lastValue against
	 * multiples of this.
	 */
	private final long BLOCKSIZE = 29;
	/**
	 * Maps key name to TblEntry; it is an instance field, so each bean instance keeps its own
	 * cache.
	 */
	private Hashtable table = new Hashtable();

	/**
	 * seqGen is the persistent counter for one key; lastValue is the next number this instance
	 * will return for it.
	 */
	private class TblEntry {
		NvSequence_genLocal seqGen;
		long lastValue;
	}

	public void ejbCreate() throws CreateException {
		Manager mgr = Manager.getManager();
		msgLogger = mgr
				.createRASMessageLogger(
						"Tivoli",
						"ITMNP",
						"ItmnpWas",
						(sequenceNumberBeanClass == null ? (sequenceNumberBeanClass = loadClass("com.syrerio.itmnp.npe.ejb.SequenceNumberBean"))
								: sequenceNumberBeanClass)
								.getName());
		trcLogger = mgr.createRASTraceLogger(
				"Tivoli",
				"ITMNP",
				"ItmnpWas",
				(sequenceNumberBeanClass == null ? (sequenceNumberBeanClass = loadClass("com.syrerio.itmnp.npe.ejb.SequenceNumberBean"))
						: sequenceNumberBeanClass)
						.getName());
		mgr.addLoggerToGroup(trcLogger, "ItmnpWas");
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public Long getNextSequenceNumber() throws Exception {
		return getNextSequenceNumber(defaultKeyName);
	}

	/**
	 * Returns the next number for keyName; any failure is passed on to the caller as an
	 * exception.
	 */
	public Long getNextSequenceNumber(String keyName) throws Exception {
		Long seqValue = new Long(1);
		NvSequence_genLocal gen = null;
		NvSequence_genLocalHome genHome = null;
		UserTransaction userTran = null;
		EJBHomeFactory.getInitialContext();
		TblEntry entry = null;

		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this,
					"getNextSequenceNumber", keyName);

		try {

			entry = (TblEntry) table.get(keyName);
			if (entry == null) { // need to create new entry
				entry = new TblEntry();

				// Starting at zero forces a refill on the first call, since 0 % 29 is 0.
				entry.lastValue = 0;

				genHome = (NvSequence_genLocalHome) EJBHomeFactory
						.getLocalHome(
								"local:ejb/ejb/com/syrerio/npe/ejb/cmp2/NvSequence_genHome",
								(nvSequenceGenLocalHomeClass == null ? (nvSequenceGenLocalHomeClass = loadClass("com.syrerio.itmnp.npe.ejb.cmp2.NvSequence_genLocalHome"))
										: nvSequenceGenLocalHomeClass));

				try {
					entry.seqGen = genHome.findByPrimaryKey(new NvSequence_genKey(
							keyName));
				} catch (ObjectNotFoundException eNF) {
					// if it doesn't exist, create it
					System.err
							.println("SequenceNumberBean.java 136 creating "
									+ keyName);
					entry.seqGen = genHome.create(keyName);
					System.out.println("SequenceNumberBean.java 139");
				}

				System.out.println("SequenceNumberBean.java 141 updated table...");
				// The entry is cached only after the counter is found or created, so a failed
				// lookup leaves no entry and is retried on the next call.
				table.put(keyName, entry);
			}

			//Check whether we have run out of our block
			if ((entry.lastValue) % BLOCKSIZE == 0) {
				try {
					// lastValue becomes whatever the counter returns after being raised by 29; on
					// failure the outer catch traces the exception a second time before it reaches
					// the caller.
					entry.lastValue = entry.seqGen
							.getValueAfterIncrementing(new Long(BLOCKSIZE));
				} catch (Exception eInc) {
					if (trcLogger.isLoggable(8L)) {
						trcLogger.exception(8L, this,
								"getNextSequenceNumber", eInc);
						trcLogger.stackTrace(8L, this,
								"getNextSequenceNumber");
					}
					throw eInc;
				}

			}

			// Returns the current value and then advances it. If the counter returned 58,
			// successive calls yield 58 through 86; when lastValue reaches 87, a multiple of 29,
			// the next call fetches a new value first.
			seqValue = new Long(entry.lastValue++);
			System.err.println("SequenceNumberBean.java 169 seqValue for "
					+ keyName + " = " + entry.lastValue);
		} catch (Exception e) {
			e.printStackTrace();
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this,
						"getNextSequenceNumber", e);
				trcLogger.stackTrace(8L, this,
						"getNextSequenceNumber");
			}
			throw e;
		}

		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			} catch (Exception te) {
				// Ignore errors from rollback
			}
		}

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this,
					"getNextSequenceNumber", seqValue);

		return seqValue;
	}

	static Class sequenceNumberBeanClass;

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError; used to fill the static Class caches
	 * lazily.
	 */
	static Class loadClass(String class_name) {
		try {
			return Class.forName(class_name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	static Class nvSequenceGenLocalHomeClass;
}
