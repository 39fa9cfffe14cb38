package com.syrerio.itmnp.npe.ejb;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.cmp2.NvNetview_id_map;
import com.syrerio.itmnp.npe.ejb.cmp2.NvNetview_id_mapHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvNetview_id_mapKey;
import com.syrerio.itmnp.npe.ejb.value.NetViewID;
import com.syrerio.itmnp.was.util.UUID;

import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBObject;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.transaction.UserTransaction;

/**
 * Bean implementation class for Enterprise Bean: NetViewIDManager
 */
public class NetViewIDManagerBean implements SessionBean, RasSBConstants
{

	private SessionContext mySessionCtx;

	private RASMessageLogger msgLogger = null;

	private RASTraceLogger trcLogger = null;

	public void ejbActivate()
	{
	}

	/**
	 * Runs once per bean instance, before any business method, so every method below may call
	 * trcLogger without a null check.
	 */
	public void ejbCreate() throws CreateException
	{
		Manager mgr;

		mgr = Manager.getManager();
		msgLogger = mgr.createRASMessageLogger(
				"Tivoli",
				"ITMNP",
				"ItmnpWas",
				NetViewIDManagerBean.class.getName());
		trcLogger = mgr.createRASTraceLogger(
				"Tivoli",
				"ITMNP",
				"ItmnpWas",
				NetViewIDManagerBean.class.getName());

		// Joins the trace logger to the ItmnpWas group so that trace settings made for the group
		// also reach this class.
		mgr.addLoggerToGroup(trcLogger, "ItmnpWas");
	}

	/**
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate()
	{
	}

	/**
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove()
	{
	}

	/**
	 * createNetViewID
	 */
	public com.syrerio.itmnp.npe.ejb.value.NetViewID createNetViewID(
		String keyName)
	{
		// Result stays null unless a mapping is found or created; every failure path falls through
		// to return null, never an exception.
		NetViewID n = null;
		NetViewID result = null;
		NvNetview_id_map nvMap = null;
		NvNetview_id_mapKey mapKey = null;
		NvNetview_id_mapHome nvMapHome = null;
		NetViewID nvID = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		UserTransaction userTran = null;
		UUID seqValue = null;

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, this,
											"createNetViewID", keyName);
		}

		try
		{
			//
			// Create the NvNetview_id_mapKey object for the specified keyName,
			// and perform a findByPrimaryKey() on the NvNetview_id_map
			//
			mapKey = new NvNetview_id_mapKey(keyName);
			// The home and the transaction are looked up before the find, so a naming failure
			// skips the whole lookup and the method returns null.
			nvMapHome = (NvNetview_id_mapHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNetview_id_mapHome", com.syrerio.itmnp.npe.ejb.cmp2.NvNetview_id_mapHome.class);
			userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
			try
			{
				// An existing row is reused, so calling this twice with the same keyName returns
				// the same UUID both times.
				nvMap = nvMapHome.findByPrimaryKey(mapKey);

				//
				// findByPrimaryKey() throws ObjectNotFoundException if no
				// entry matches the primary key.  We need to catch this
				// exception so we can create the mapping entry rather than
				// letting this be treated as an error.
				//
				if (nvMap != null)
				{
					//
					// If the mapping exists, use the UUID from the map to
					// create the NetViewID object and return it
					//
					result = new NetViewID(keyName, new UUID(nvMap.getNetview_id()));

					if (trcLogger.isLoggable(4L))
					{
						trcLogger.exit(4L, this, "createNetViewID", result);
					}

					//
					// Return the NetViewID object
					//
					return result;
				}
			}
			catch (ObjectNotFoundException eNF)
			{
				//
				// No mapping entry exists yet, so create one inside a
				// user transaction.
				//
				userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
				// The transaction spans create() and setNetview_id(), so the new row and its UUID
				// are committed together or not at all.
				userTran.begin();

				//
				// We may get a DuplicateKeyException here.  This is to be
				// expected since we haven't locked anything and multiple
				// (user threads) may be simultaneously trying to perform
				// this operation.
				//
				try
				{
					// Two callers can both miss the find and both reach this point; the loser gets
					// DuplicateKeyException and reads the winner's row.
					nvMap = nvMapHome.create(keyName);
				}
				catch (DuplicateKeyException dupExcp)
				{
					// The failed create is rolled back and userTran is nulled before the re-find,
					// so the cleanup below never rolls it back a second time.
					userTran.rollback();
					userTran = null;

					//
					// When this exception gets thrown, another thread has
					// apparently just done the create(keyName) as well.  Try
					// to use this entry if possible.
					//
					nvMap = nvMapHome.findByPrimaryKey(mapKey);
					result = new NetViewID(keyName, new UUID(
											nvMap.getNetview_id()));

					if (trcLogger.isLoggable(4L))
					{
						trcLogger.exit(4L, this,
														"createNetViewID", result);
					}

					//
					// Return the NetViewID object
					//
					return result;
				}

				//
				// Set the Netview_id field to a newly generated UUID.
				//
				seqValue = new UUID();
				// The UUID is produced here rather than by the caller, so each keyName gets
				// exactly one generated id at creation.
				nvMap.setNetview_id(seqValue.getString());

				//
				// Finally, try to write the curent mapping entry to the
				// NetViewID table.  This will commit the create(keyName) done
				// earlier.
				//
				userTran.commit();
				// Nulling after commit tells the cleanup block that no transaction is left open.
				userTran = null;

				//
				// Create the NetViewID object to be returned to the caller
				//
				result = new NetViewID(keyName, seqValue);
			}
		}
		catch (Exception e)
		{
			//
			// We want to ignore the CreateException, as well
			// as javax.naming.NamingException, and javax.ejb.FinderException
			//
			if (trcLogger.isLoggable(8L))
			{
				trcLogger.exception(8L, this,
				                            "createNetViewID", e);
				trcLogger.stackTrace(8L, this,
				                             "createNetViewID");
			}
		}

		// userTran is non-null only when an exception struck after begin() and before commit(), or
		// when the home lookup worked but the find failed in an unexpected way.
		if (userTran != null)
		{
			//
			// Something went wrong doing the UserTransaction.begin()
			// or one of the create() calls to NetViewID, so an error must
			// have occurred and the UserTransaction is still open.  We 
			// need to close this if that is the case.
			//
			try
			{
				userTran.rollback();
				userTran = null;
			}
			catch (Exception te)
			{
				//
				// Just ignore if userTran.rollback() failed.  Nothing
				// much we can do at this point...
				//
			}
		}

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.exit(4L, this, "createNetViewID", result);
		}

		//
		// Return the NetViewID object
		//
		return result;
	}

	/**
	 * deleteNetViewID
	 */
	public boolean deleteNetViewID(com.syrerio.itmnp.was.util.UUID id)
	{
		// Stays false if any lookup or removal throws; rows removed before that point stay
		// deleted.
		boolean result = false;
		NvNetview_id_map nvNetViewID = null;
		NvNetview_id_mapKey nvidKey = null;
		NvNetview_id_mapHome nvidHome = null;
		UserTransaction userTran = null;
		Iterator i = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, this, "deleteNetViewID", id);
		}

		try
		{
			//
			// Look up the object to be removed in the NvNetviewIdMap table
			//
			nvidHome = (NvNetview_id_mapHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNetview_id_mapHome", NvNetview_id_mapHome.class);
			// findByNVID can match several rows, and every row is removed; none matching still
			// counts as success and returns true.
			i = nvidHome.findByNVID(id.getString()).iterator();
			while (i.hasNext())
			{
				// Remote results must be narrowed with PortableRemoteObject rather than cast,
				// because they may be RMI-IIOP stubs.
				nvNetViewID = (NvNetview_id_map)PortableRemoteObject.narrow(
									i.next(), NvNetview_id_map.class);

				// Begin a UserTransaction for removing the NvNetviewIdMap rows
				userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
				// Each row gets its own transaction, so a failure partway through leaves the
				// earlier removals committed.
				userTran.begin();

				// Remove the row from the table directly!!
				((EJBObject)nvNetViewID).remove();

				// Commit the transaction
				userTran.commit();
				userTran = null;
			}

			result = true;
		}
		catch (Exception e)
		{
			//
			// We want to ignore the RemoteException, as well
			// as javax.naming.NamingException, and FinderException
			//
			if (trcLogger.isLoggable(8L))
			{
				trcLogger.exception(8L, this,
				                            "deleteNetViewID", e);
				trcLogger.stackTrace(8L, this,
				                                 "deleteNetViewID");
			}
		}

		if (userTran != null)
		{
			//
			// Something went wrong doing the UserTransaction.begin()
			// or one of the .remove() calls to delete information from the
			// NetViewID table.  So an error must have occurred and the
			// UserTransaction is still open.  We need to close this if
			// that is the case.
			//
			try
			{
				userTran.rollback();
				userTran = null;
			}
			catch (Exception te)
			{
				//
				// Just ignore if userTran.rollback() failed.  Nothing
				// much we can do at this point...
				//
			}
		}

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.exit(4L, this, "deleteNetViewID", result);
		}

		//
		// Return the result to the caller
		//
		return result;
	}

	/**
	 * findNetViewIDByName
	 */
	public com.syrerio.itmnp.npe.ejb.value.NetViewID findNetViewIDByName(String keyName)
	{
		NvNetview_id_map nvMap = null;
		NvNetview_id_mapHome nvMapHome = null;
		NetViewID result = null;

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, this, "findNetViewIDByName", keyName);
		}

		try
		{
			//
			// Create the NvNetview_id_mapKey object for the specified keyName,
			// and perform a findByPrimaryKey() on the NvNetview_id_map
			//
			nvMapHome = (NvNetview_id_mapHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNetview_id_mapHome", com.syrerio.itmnp.npe.ejb.cmp2.NvNetview_id_mapHome.class);
			try
			{
				// A missing row is not an error: nvMap stays null and the method returns null.
				nvMap = nvMapHome.findByPrimaryKey(new NvNetview_id_mapKey(keyName));
			}
			catch (ObjectNotFoundException eNF)
			{
				//
				// Do nothing.
				//
			}
			catch (Exception e)
			{
				if (trcLogger.isLoggable(8L))
				{
					trcLogger.exception(8L, this, "findNetViewIDByName", e);
					trcLogger.stackTrace(8L, this, "findNetViewIDByName");
				}
			}

			// nvMap is also still null when the inner catch logged some other exception, so a
			// lookup failure looks the same as not found.
			if (nvMap != null)
			{
				// If a mapping entry was found, create a NetViewID object from the key value, and the value returned from the NetViewID table.
				result = new NetViewID(keyName, new UUID(nvMap.getNetview_id()));
			}
			else
			{		
				result = null;
			}
		}
		catch (Exception e)
		{
			// We want to ignore the RemoteException, as well
			// as javax.naming.NamingException, and FinderException
			if (trcLogger.isLoggable(8L))
			{
				trcLogger.exception(8L, this, "findNetViewIDByName", e);
				trcLogger.stackTrace(8L, this, "findNetViewIDByName");
			}
		}

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.exit(4L, this, "findNetViewIDByName", result);
		}

		// Return the NetViewID object
		return result;
	}

	/**
	 * setSessionContext
	 */
	public void setSessionContext(SessionContext ctx)
	{
		mySessionCtx = ctx;
	}

	/**
	 * getSessionContext
	 */
	public SessionContext getSessionContext()
	{
		return mySessionCtx;
	}

	public java.util.Vector getNetViewIDs()
	{
		NvNetview_id_map nvMap = null;
		NvNetview_id_mapHome nvMapHome = null;
		Iterator i = null;
		NetViewID nvID = null;
		Vector v = new Vector();

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, this,
											"getNetViewIDs");
		}

		try
		{
			nvMapHome = (NvNetview_id_mapHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNetview_id_mapHome", com.syrerio.itmnp.npe.ejb.cmp2.NvNetview_id_mapHome.class);
			// If the home or findAll fails, i stays null and an empty Vector is returned.
			i = nvMapHome.findAll().iterator();
		}
		catch (Exception e)
		{
			//
			// We want to ignore the RemoteException, as well
			// as javax.naming.NamingException, and FinderException
			//
			if (trcLogger.isLoggable(8L))
			{
				trcLogger.exception(8L, this,
				                            "getNetViewIDs", e);
				trcLogger.stackTrace(8L, this,
				                                 "getNetViewIDs");
			}
		}

		if (i != null)
		{
			while (i.hasNext())
			{
				// Each row has its own try, so one bad row is logged and skipped while the rest
				// are still returned.
				try
				{
					//
					// Create the NetViewID object for the given mapping entry,
					// returned from the NvNetviewMap table.
					//
					nvMap = (com.syrerio.itmnp.npe.ejb.cmp2.NvNetview_id_map)
						 PortableRemoteObject.narrow(i.next(), com.syrerio.itmnp.npe.ejb.cmp2.NvNetview_id_map.class);
					// The host name is taken from the primary key, which NetViewID stores as its
					// name.
					NvNetview_id_mapKey key = (NvNetview_id_mapKey)((EJBObject)nvMap).getPrimaryKey();
					String name = key.getHostname();
					nvID = new NetViewID(name, new UUID(nvMap.getNetview_id()));
					v.add(nvID);
				}
				catch (Exception e)
				{
					//
					// We want to ignore the CreateException, as well
					// as javax.naming.NamingException, and FinderException
					//
					if (trcLogger.isLoggable(8L))
					{
						trcLogger.exception(8L, this,
						                            "getNetViewIDs", e);
						trcLogger.stackTrace(8L, this,
						                                 "getNetViewIDs");
					}
				}
			}
		}

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.exit(4L, this, "getNetViewIDs", v);
		}

		//
		// Return the result to the caller
		//
		return v;
	}

	public String getNetViewIDName(com.syrerio.itmnp.was.util.UUID id)
	{
		// An empty string, not null, is returned when the id is null or nothing matches.
		String result = "";

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, this,
											"getNetViewIDName", id);
		}

		NetViewID nvid = getNetViewIDByID(id);

		if (nvid != null)
		{
			result = nvid.getHostName();
		}

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.exit(4L, this, "getNetViewIDName",
			                     result);
		}

		//
		// Return the result to the caller
		//
		return result;
	}

	public com.syrerio.itmnp.npe.ejb.value.NetViewID getNetViewIDByID(com.syrerio.itmnp.was.util.UUID id)
	{
		NvNetview_id_map nvMap = null;
		NvNetview_id_mapHome nvMapHome = null;
		Iterator i = null;
		Vector v = new Vector();
		NetViewID nvID = null;
		NetViewID result = null;

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, this,
											"getNetViewByID", id);
		}

		// A null id skips the lookup entirely and the method returns null.
		if (id != null)
		{
			try
			{
				nvMapHome = (NvNetview_id_mapHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNetview_id_mapHome", com.syrerio.itmnp.npe.ejb.cmp2.NvNetview_id_mapHome.class);
				nvMap = nvMapHome.findByID(id.getString());
				// The key is read before the null check below, so a null nvMap would throw here
				// and be logged and swallowed, leaving result null.
				NvNetview_id_mapKey key = (NvNetview_id_mapKey)((EJBObject)nvMap).getPrimaryKey();
				String name = key.getHostname();

				if (nvMap != null)
				{
					//
					// Create the NetViewID object for the given mapping entry,
					// returned from the NvNetviewMap table.
					//
					result = new NetViewID(name, new UUID(nvMap.getNetview_id()));
				}
			}
			catch (Exception e)
			{
				//
				// We want to ignore the CreateException, as well
				// as javax.naming.NamingException, and FinderException
				//
				if (trcLogger.isLoggable(8L))
				{
					trcLogger.exception(8L, this,
					                            "getNetViewByID", e);
					trcLogger.stackTrace(8L, this,
					                                 "getNetViewByID");
				}
			}
		}

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.exit(4L, this, "getNetViewByID",
			                     result);
		}

		//
		// Return the result to the caller
		//
		return result;
	}
}
