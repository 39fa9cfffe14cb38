package com.syrerio.itmnp.was.ejb;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.npe.ejb.HomeFactoryException;
import com.syrerio.itmnp.was.ejb.cmp2.Itmnp_PrefsKey;
import com.syrerio.itmnp.was.ejb.cmp2.Itmnp_PrefsLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Itmnp_PrefsLocalHome;
import com.syrerio.itmnp.was.impl.ITMNPPreferenceImpl;
import com.syrerio.itmnp.was.util.StringHelper;
import com.syrerio.itmnp.was.value.ITMNPPreference;

import java.util.Collection;
import java.util.Iterator;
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
 * Session EJB that stores and maintains ITMNPPreference objects through the
 * <code>Itmnp_Prefs</code> CMP entity bean.
 */

public class ITMNPPreferencesBean
	implements SessionBean, RasSBConstants {
	// The session context given to this EJB

	private SessionContext mySessionCtx;

	// The RAS msg logger

	private RASMessageLogger msgLogger = null;
	
	// The RAS trace logger

	private RASTraceLogger trcLogger = null;

	// The class name, for trace records

	private static String className = "ITMNPPreferencesBean";

	/**
	 * A reference to the local interface of the <code>Itmnp_Prefs</code> CMP entity bean.
	 */
	protected Itmnp_PrefsLocal prefs = null;
	
	/**
	 * A reference to the local home interface of the <code>Itmnp_Prefs</code> CMP entity bean
	 * that is being used by this <code>ITMNPPreferencesBean</code> bean.
	 */
	protected Itmnp_PrefsLocalHome prefsHome = null;
	/**
	 * A reference to the primary key for the <code>Itmnp_Prefs</code> CMP entity bean.
	 */
	protected Itmnp_PrefsKey prefsKey = null;

	UserTransaction userTran = null;

	public ITMNPPreferencesBean() {

	}

	/**
	 * Creates the ITMNP_PREFS preference and corresponding value, if
	 * it has not already been defined. If the preference is already defined,
	 * its value will be updated to be the value given.
	 */
	
	public ITMNPPreference createPreference(String pref_name, String preference) {

		// The loggers are created in ejbCreate, so every business method relies on the container
		// having called ejbCreate first; a null trcLogger here throws before any work is done.
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, "createPreference", pref_name);
	   
		// Each method declares its own userTran, which hides the field of the same name; the field
		// is not touched by these methods.
		ITMNPPreference result = null;
		UserTransaction userTran = null;
		Itmnp_PrefsKey prefKey = null;
		Itmnp_PrefsLocal pref = null;
		Collection c = null;
		Object[] objs = null;
		
		if (pref_name == null) {
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, "createPreference", "The preference name was not provided.");
			return null;
		}

		try {
			InitialContext initCtx = EJBHomeFactory.getInitialContext();
			// The home's Class object is looked up once and cached in a static field. loadClass
			// turns a missing class into NoClassDefFoundError, an Error, which the catch blocks
			// below do not catch.
			prefsHome = (Itmnp_PrefsLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Itmnp_PrefsHome", prefsLocalHomeClass == null ? (prefsLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Itmnp_PrefsLocalHome")) : prefsLocalHomeClass);

			// Create the primary key object based on the preference name.
			prefKey = new Itmnp_PrefsKey(pref_name);

			// The bean demarcates its own transaction, so every path after begin must reach either
			// commit or rollback.
			userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");

			userTran.begin();

			try {
				// If several entities share the name, only the first one returned is updated; the
				// rest keep their old values.
				c = prefsHome.findByName(pref_name);
				if (c.size() > 0) {
					objs = c.toArray();
					pref = (Itmnp_PrefsLocal)objs[0];
				}
			}
			catch (ObjectNotFoundException eNF) {
				// The preference doesn't exist.
				pref = null;
				result = null;
			}

			// A concurrent caller can create the same name between the find and the create; the
			// DuplicateKeyException branch then falls back to loading the existing entity by
			// primary key.
			try {
				if (pref == null) {
					// Create the preference on the home interface.
					pref = prefsHome.create(pref_name);
				}
			}
			catch (DuplicateKeyException dupExcp) {
				// The preference has already been defined.
				msgLogger.exception(4L,	className, "createPreference", dupExcp);
				// Now try to find it.
				pref = prefsHome.findByPrimaryKey(prefKey);
			}
			
			// The preference has been created or already exists.
			// Set the new preference value and update the entity.
			pref.setPref_val(preference);
			// userTran is set to null after commit so the rollback block below runs only on a
			// failed path.
			userTran.commit();
			userTran = null;

			// Create an ITMNPPreference value object that represents the entity
			// that has just been created or modified.
			result = constructItmnpPreference(pref);
		} // end try
		catch (HomeFactoryException ex) {
			msgLogger.exception(4L, className, "createPreference", ex);
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, "createPreference", ex);
				trcLogger.stackTrace(8L, this, "createPreference");
			}
		}
		catch (Exception e) {
			msgLogger.exception(4L, className, "createPreference", e);
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, "createPreference", e);
				trcLogger.stackTrace(8L, this, "createPreference");
			}
		}
		// Reached with a non-null userTran only when an exception was thrown after begin; rollback
		// errors are ignored so the method still returns normally, with a null result.
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			}
			catch (Exception e2) { ; } }

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, "createPreference", result);
		return result;
	} // createPreference

/**
 * Retrieves the ITMNPPreference by the name. If the preference
 * by that name does not exist in the database null will be returned.
 *
 * @param pref_name The name of the preference.
 */
 
	public ITMNPPreference retrievePreference(String pref_name) {

		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, "retrievePreference", pref_name);

		ITMNPPreference result = null;
		UserTransaction userTran = null;
		Itmnp_PrefsKey prefKey = null;
		Itmnp_PrefsLocal pref = null;
		Collection c = null;
		Object[] objs = null;
		
		if (pref_name == null) {
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, "retrievePreference", "The preference name was not provided.");
			return null;
		}

		try {
			InitialContext initCtx = EJBHomeFactory.getInitialContext();
			prefsHome = (Itmnp_PrefsLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Itmnp_PrefsHome", prefsLocalHomeClass == null ? (prefsLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Itmnp_PrefsLocalHome")) : prefsLocalHomeClass);

			// Create the primary key object based on the preference name.
			prefKey = new Itmnp_PrefsKey(pref_name);

			userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");

			userTran.begin();

			try {
				c = prefsHome.findByName(pref_name);
				if (c.size() > 0) {
					objs = c.toArray();
					// The narrow cast is applied to the first element of a possibly multi-element
					// result; only that element is returned.
					pref = (Itmnp_PrefsLocal)PortableRemoteObject.narrow(objs[0], prefsLocalClass == null ? (prefsLocalClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Itmnp_PrefsLocal")) : prefsLocalClass);
				}

				// A lookup changes nothing, so the transaction is rolled back rather than
				// committed.
				if (pref != null) {
					// The preference exists. Create an ITMNPPreference value object.
					userTran.rollback();
					userTran = null;
					result = constructItmnpPreference(pref);
					if (trcLogger.isLoggable(4L))
						trcLogger.exit(4L, this, "retrievePreference", result);
					return result;
				}
			} // end try
			catch (ObjectNotFoundException eNF) {
				// The preference could not be found.
				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, this, "retrievePreference",
						"The preference could not be found in the database..");
				pref = null;
				result = null;
			}
		} // end try
		catch (HomeFactoryException ex) {
			msgLogger.exception(4L, className, "retrievePreference", ex);
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, "retrievePreference", ex);
				trcLogger.stackTrace(8L, this, "retrievePreference");
			}
		}
		catch (Exception e) {
			msgLogger.exception(4L, className, "createPreference", e);
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, "retrievePreference", e);
				trcLogger.stackTrace(8L, this, "retrievePreference");
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			}
			catch (Exception e2) { ; } }
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, "retrievePreference", result);
		// Always null here: the only non-null result is returned from inside the try when the name
		// was found. An unknown name and a lookup failure both end here.
		return null;
	} // retrievePreference

	/**
	 * Retrieves the vector of ITMNPPreference objects from the database based on the wildcard string provided.
	 * Returns null if the lookup fails.
	 *
	 * @param pref_name The name of the preference.
	 */
 
	public Vector retrieveWildcardPreference(String pref_name) {

		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, "retrievePreference", pref_name);

		Vector result = null;
		ITMNPPreference resultPref = null;
		UserTransaction userTran = null;
		Itmnp_PrefsKey prefKey = null;
		Itmnp_PrefsLocal pref = null;
		Collection c = null;
		Iterator i = null;
		
		if (pref_name == null) {
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, "retrieveWildcardPreference", "The preference name was not provided.");
			return null;
		}

		try {
			InitialContext initCtx = EJBHomeFactory.getInitialContext();
			prefsHome = (Itmnp_PrefsLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Itmnp_PrefsHome", prefsLocalHomeClass == null ? (prefsLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Itmnp_PrefsLocalHome")) : prefsLocalHomeClass);

			userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");

			userTran.begin();

			try {
				// Convert the pref_name string to the LIKE pattern accepted by
				// the findByWildcardName method.
				String preferenceWildcard = (StringHelper.normalizeEJBQLString(pref_name));
				
				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, this, "retrievePreference", 
						"SQL LIKE pattern is '" + preferenceWildcard +"'");
						
				// No match gives an empty collection, so the caller receives an empty Vector
				// rather than null.
				c = prefsHome.findByWildcardName(preferenceWildcard);
				i = c.iterator();
				if (i != null) {
					result = new Vector();
					while (i.hasNext()) {
						pref = (Itmnp_PrefsLocal)PortableRemoteObject.narrow(i.next(), prefsLocalClass == null ? (prefsLocalClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Itmnp_PrefsLocal")) : prefsLocalClass);
						// The preference exists. Create an ITMNPPreference value object.
						ITMNPPreference tempPref = constructItmnpPreference(pref);
						result.add(tempPref);
					}
				}
				if (trcLogger.isLoggable(4L))
					trcLogger.exit(4L, this, "retrievePreference", result);
				// Read-only, so rolled back; userTran is cleared so the shared cleanup below is
				// skipped.
				userTran.rollback();
				userTran = null;
				return (result);
			} // end try
			catch (ObjectNotFoundException eNF) {
				// The preference could not be found.
				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, this, "retrieveWildcardPreference",
						"The wildcard preference(s) could not be found.");
				pref = null;
				result = null;
			}
		} // end try
		catch (HomeFactoryException ex) {
			msgLogger.exception(4L, className, "retrieveWildcardPreference", ex);
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, "retrievePreference", ex);
				trcLogger.stackTrace(8L, this, "retrievePreference");
			}
		}
		catch (Exception e) {
			msgLogger.exception(4L, className, "retrieveWildcardPreference", e);
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, "retrievePreference", e);
				trcLogger.stackTrace(8L, this, "retrievePreference");
			}
		}
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			}
			catch (Exception e2) { ; } }
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, "retrievePreference", result);
		// Reached only on failure, so null tells the caller the lookup failed, unlike an empty
		// Vector, which means nothing matched.
		return null;
	} // retrieveWildcardPreference

	/**
	 * Updates the value object preference of the underlying entity to match the value object given if that
	 * preference is already known in the system. If the given preference is not already known, then null
	 * is returned and nothing is changed.
	 *
	 * @param preference This is the preference object that represents the desired state of the entity.
	 * @return ITMNPPreference This is a copy of the final known state of the preference in the system.
	 */
	public ITMNPPreference updatePreference(ITMNPPreference preference) {

		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, "updatePreference", preference);

		ITMNPPreference result = null;
		UserTransaction userTran = null;
		Itmnp_PrefsKey prefKey = null;
		Itmnp_PrefsLocal pref = null;
		
		if (preference == null) {
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, "updatePreference", "The ITMNPPreference parameter given is null.");
			return null;
		}

		try {
			InitialContext initCtx = EJBHomeFactory.getInitialContext();
			prefsHome = (Itmnp_PrefsLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Itmnp_PrefsHome", prefsLocalHomeClass == null ? (prefsLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Itmnp_PrefsLocalHome")) : prefsLocalHomeClass);

			userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");

			userTran.begin();
			try {
				// Create the primary key object based on the preference name.
				prefKey = new Itmnp_PrefsKey(preference.getName());
				// Now try to find it.
				pref = prefsHome.findByPrimaryKey(prefKey);
			}
			catch (ObjectNotFoundException eNF) {
				// The preference does not exist so we will return null.
				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, this, "updatePreference", 
						"The preference " + preference.getName() + " could not be found.");
				userTran.rollback();
				userTran = null;
				result = null;
				if (trcLogger.isLoggable(4L))
					trcLogger.exit(4L, this, "updatePreference", result);
				return result;
			}
			
			// The preference already exists. 
			// Set the new preference value and update the entity value object.
			pref.setPref_val(preference.getPreference());
			// The value object is built before commit, from the value written in this
			// transaction; if commit throws, result is cleared with the rollback below.
			result = constructItmnpPreference(pref);
			userTran.commit();
			userTran = null;
		} // end try
		catch (HomeFactoryException ex) {
			msgLogger.exception(4L, className, "updatePreference", ex);
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, "updatePreference", ex);
				trcLogger.stackTrace(8L, this, "updatePreference");
			}
		}
		catch (ClassCastException ce) {
			msgLogger.exception(4L, className, "updatePreference", ce);
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, "updatePreference", ce);
				trcLogger.stackTrace(8L, this, "updatePreference");
			}
		} 
		catch (Exception e) {
			msgLogger.exception(4L, className, "updatePreference", e);
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, "updatePreference", e);
				trcLogger.stackTrace(8L, this, "updatePreference");
			}
		}
		if (userTran != null) {
			result = null;
			try {
				userTran.rollback();
				userTran = null;
			}
			catch (Exception e2) { ; } }
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, "updatePreference", result);
		return result;
	} // updatePreference
  
 
	/**
	 * Creates a new <code>ITMNPPreference</code> value object using the data from the given
	 * <code>Itmnp_Prefs</code> CMP entity bean. Returns null if the entity has no primary key.
	 */

	private ITMNPPreference constructItmnpPreference(Itmnp_PrefsLocal pref) {

		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, "constructItmnpPreference", pref);
		
		ITMNPPreference result = null;
		// The primary key is reached through EJBLocalObject; the key's name, not the caller's
		// input, becomes the value object's name.
		Itmnp_PrefsKey key = (Itmnp_PrefsKey)((EJBLocalObject)pref).getPrimaryKey();
		if (key == null)
			return null;
		
		result = new ITMNPPreferenceImpl();
		result.setName(key.getPref_nm());
		result.setPreference(pref.getPref_val());
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, "constructItmnpPreference", result);
		return result;
	} // constructITMNPPreference
  
	/**
	 * Deletes every preference stored under the name of the given preference.
	 *
	 * @param preference The preference whose name selects the entries to be removed.
	 * @return boolean A flag specifying whether or not a corresponding entity bean was removed.
	 */
	public boolean deletePreference(ITMNPPreference preference) {
		
		boolean result = false;
		Itmnp_PrefsKey prefKey = null;
		Itmnp_PrefsLocal pref = null;
		Itmnp_PrefsLocalHome prefHome = null;
		// Obtained outside the try, so a failure here propagates to the caller instead of
		// returning false.
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		UserTransaction userTran = null;
		String prefName = null;
		Vector v = new Vector();
		Collection contents = null;
		Iterator i = null;
		
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, "deletePreference");
		
		try {
			// A null preference throws here; it is logged, i stays null, and the method returns
			// false.
			prefName = preference.getName();
			prefsHome = (Itmnp_PrefsLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Itmnp_PrefsHome", prefsLocalHomeClass == null ? (prefsLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Itmnp_PrefsLocalHome")) : prefsLocalHomeClass);
			contents = prefsHome.findByName(prefName);
			i = contents.iterator();
		}
		catch (Exception e) {
			msgLogger.exception(4L, className, "deletePreference", e);
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, "deletePreference", e);
				trcLogger.stackTrace(8L, this, "deletePreference");
			}
		}
		if (i != null) {	
			while (i.hasNext()) {
				// Each removal runs in its own transaction, so a failure on one entity neither
				// stops the loop nor undoes removals already committed.
				try {
					pref = (Itmnp_PrefsLocal)PortableRemoteObject.narrow(i.next(), prefsLocalClass == null ? (prefsLocalClass = loadClass("com.syrerio.itmnp.was.ejb.cmp2.Itmnp_PrefsLocal")) : prefsLocalClass);		
					userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
					userTran.begin();
					((EJBLocalObject)pref).remove();
					userTran.commit();
					userTran = null;
					// true if at least one entity was removed, even when others failed.
					result = true;
				}
				catch (Exception e) {
					msgLogger.exception(4L, className, "deletePreference", e);
					if (trcLogger.isLoggable(8L)) {
						trcLogger.exception(8L, this, "deletePreference", e);
						trcLogger.stackTrace(8L, this, "deletePreference");
					}
				}
			}
		}
		// Rolls back a transaction left open by the last failed removal.
		if (userTran != null) {
			try {
				userTran.rollback();
				userTran = null;
			}
			catch (Exception e2) { ; } }
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, "deletePreference", result);
		return result;
	} // deletePreference

	/**
	 * Processes an ejbActivate operation from the container. This is a null operation
	 * for this EJB, which is stateless.
	 */

	public void ejbActivate() {
	} // ejbActivate

	/**
	 * Creates the <code>ITMNPPreferencesBean</code>. Initialize the logging facilities.
	 */

	public void ejbCreate() throws CreateException {
		// The loggers are registered under the ITMNPPreferences class name, so trace and messages
		// for this bean appear under that name in the ItmnpWas group.
		Manager mgr = Manager.getManager();
		
		msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpWas", 
											   (preferencesClass == null ? (preferencesClass = loadClass("com.syrerio.itmnp.was.ejb.ITMNPPreferences")) : preferencesClass).getName());

		trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpWas", 
											 (preferencesClass == null ? (preferencesClass = loadClass("com.syrerio.itmnp.was.ejb.ITMNPPreferences")) : preferencesClass).getName());

		// Add the trace logger to the ItmnpWas trace group.
		mgr.addLoggerToGroup(trcLogger, "ItmnpWas");

	} // ejbCreate

	/**
	 * Processes a ejbPassivate operation from the container. This is a null operation
	 * for this EJB, which is stateless.
	 */

	public void ejbPassivate() {
	} // ejbPassivate

	/**
	 * Processes an ejbRemove operation from the container. This is a null operation
	 * for this EJB, which is stateless.
	 */

	public void ejbRemove() {
	} // ejbRemove

	/**
	 * Called by the container to give this EJB a copy of its session context.
	 *
	 * @param ctx javax.ejb.SessionContext  The session context given to this EJB
	 */

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	} // setSessionContext


	/**
	 * Return the session context for this EJB. 
	 *
	 * @return SessionContext
	 */

	public SessionContext getSessionContext() {
		return mySessionCtx;
	} // getSessionContext()

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError so that the inline expressions
	 * that use it need no checked-exception handling.
	 */
	static Class loadClass(String pClassName) {
		try
		{
			return Class.forName(pClassName);
		}
		catch(ClassNotFoundException pNoClass)
		{
			throw new NoClassDefFoundError(pNoClass.getMessage());
		}
	}
	
	/**
	 * Lazily filled caches for loadClass. Unsynchronized first use may load a class twice, which
	 * yields the same Class object.
	 */
	static Class prefsLocalHomeClass;
	static Class prefsLocalClass;
	static Class preferencesClass;
} // ITMNPPreferencesBean
