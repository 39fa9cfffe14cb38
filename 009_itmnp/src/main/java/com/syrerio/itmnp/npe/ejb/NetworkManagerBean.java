/*
 * Session bean that creates, updates, finds and deletes network records stored as NvNetwork_obj
 * entities, and hands them to callers as Network value objects. Each query gets the entity home
 * through EJBHomeFactory, narrows each remote reference returned by a finder, and converts it with
 * one of the two constructNetwork overloads. Writes run in a bean-managed UserTransaction looked
 * up at java:comp/UserTransaction; every path that commits or rolls back clears its reference, and
 * one still held after the try block is rolled back. Failures are caught and traced rather than
 * thrown, so callers see null, false, or an empty or partial collection. The node queries walk a
 * network's interfaces to collect distinct node IDs, and one of them resolves each ID through the
 * NodeManager bean.
 */
package com.syrerio.itmnp.npe.ejb;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.cmp2.NvInterface_obj;
import com.syrerio.itmnp.npe.ejb.cmp2.NvInterface_objHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvNetwork_obj;
import com.syrerio.itmnp.npe.ejb.cmp2.NvNetwork_objHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvNetwork_objKey;
import com.syrerio.itmnp.npe.ejb.cmp2.NvNetwork_objLocal;
import com.syrerio.itmnp.npe.ejb.cmp2.NvNetwork_objLocalHome;
import com.syrerio.itmnp.npe.ejb.value.Network;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.was.util.UUID;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.transaction.UserTransaction;

/**
 * Bean implementation class for Enterprise Bean: NetworkManager
 */
public class NetworkManagerBean implements javax.ejb.SessionBean, RasSBConstants {

    /**
     * Set by the container through setSessionContext and only handed back by getSessionContext; no
     * business method reads it.
     */
    private javax.ejb.SessionContext mySessionCtx;

    /**
     * Both loggers stay null until ejbCreate runs, and every business method calls trcLogger
     * without a null check, so they rely on the container calling ejbCreate before any of them.
     */
    private RASMessageLogger msgLogger = null;
    private RASTraceLogger trcLogger = null;

    /**
     * ejbActivate
     */
    public void ejbActivate() {
    }


    /**
     * ejbCreate
     */
    public void ejbCreate() throws javax.ejb.CreateException {
        // Both loggers get the same group, product and component arguments and are keyed by this
        // class name; only the trace logger is added to the ItmnpWas group.
        Manager mgr = Manager.getManager();
	msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpWas", NetworkManagerBean.class.getName());
	trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpWas", NetworkManagerBean.class.getName());
	mgr.addLoggerToGroup(trcLogger, "ItmnpWas");
    }


    /**
     * ejbPassivate
     */
    public void ejbPassivate() {

    }


    /**
     * ejbRemove
     */
    public void ejbRemove() {
    }


    /**
     * Returns the existing Network that matches name, address and NetView ID, or else creates one
     * under a newly generated UUID key and sets all its fields before committing. Returns null
     * when creation fails, because every exception is traced and swallowed.
     */
    public Network createNetwork(String name, UUID nvID, String ipAddr, Long nvObjID, String selName, Integer status, Integer managed) {
	Network n = null;
	Network result = null;

	NvNetwork_obj net       = null;
	NvNetwork_objHome netHome = null;
	NvNetwork_objKey netKey   = null;

	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;

	// The key is generated before the duplicate search, so it is simply discarded when an existing
	// network is returned.
	UUID id = new UUID();

	// Entry and exit traces use level 4 and exception traces level 8, each guarded by isLoggable
	// so the parameter array is only built when tracing is on.
	if (trcLogger.isLoggable(4L))
	    {
	    	Object[] parms = { name, nvID, ipAddr, nvObjID, selName, status, managed };
	    	trcLogger.entry(4L, this, "createNetwork", parms);
	    }


	try
	    {
		netHome = (NvNetwork_objHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNetwork_objHome", NvNetwork_objHome.class);

		// The uniqueness search and the insert run inside this one transaction.
		userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
		userTran.begin();

		try
		    {
			// The NetView ID is searched in its string form, the same form that setNetview_id
			// stores further down.
			Collection c = netHome.findByUniqueKeys(name, ipAddr, nvID.getString());

			// an existing network is returned instead of creating a new one
			if (!c.isEmpty())
			    {
				// Nothing has been written yet, so this rollback only ends the transaction;
				// clearing the reference keeps the cleanup at the end from rolling back again.
				userTran.rollback();
				userTran = null;

				Iterator i = c.iterator();

				// Only the first match is used if several networks share all three keys.
				net = (NvNetwork_obj) PortableRemoteObject.narrow(i.next(), NvNetwork_obj.class);

				result = constructNetwork(net);

                                if (trcLogger.isLoggable(4L))
                                    trcLogger.exit(4L, this, "createNetwork", result);

                                 return result;
			    }
			else
			    {
				net = null;
				result = null;
			    }

		    }
		catch (Exception e)
		    {
	    		// A failed search is traced but not rethrown, so control falls through to the
	    		// create step as if no match had been found.
	    		if (trcLogger.isLoggable(8L))
	    		    {
	    			trcLogger.exception(8L, this, "createNetwork", e);
	    			trcLogger.stackTrace(8L, this, "createNetwork");
		    	    }
		    }


		try
		    {
			// The entity is created with only its key; the other columns are set one by one below,
			// inside the same transaction.
			net = netHome.create(id.getString());
		    }
		catch (javax.ejb.DuplicateKeyException dupEx)
		    {
			// On a key clash the insert is abandoned and the method returns from this branch, so
			// the setters and the commit below never run.
			userTran.rollback();
			userTran = null;

			net = netHome.findByPrimaryKey(netKey);

                        if (trcLogger.isLoggable(4L))
                            trcLogger.exit(4L, this, "createNetwork", result);

                        result = constructNetwork(net);

                        return result;
		    }


		// If any setter throws, the outer catch leaves userTran set and the cleanup below rolls
		// back the whole insert, so the method returns null.
		net.setName(name);
		net.setNetwork_addr(ipAddr);
		net.setSubnet_mask(name);
		net.setNetview_id(nvID.getString());
		net.setObj_id(nvObjID);
		net.setSelection_name(selName);
		net.setStatus(status);
		net.setIs_managed(managed);

		userTran.commit();
		userTran = null;

		result = constructNetwork(net);

	    }
	catch (Exception e)
	    {
	    	if (trcLogger.isLoggable(8L))
	    	    {
	    		trcLogger.exception(8L, this, "createNetwork", e);
	    		trcLogger.stackTrace(8L, this, "createNetwork");
		    }
	    }

	// A transaction is still referenced here only when an exception cut the try block short before
	// commit or rollback; a failure of this rollback is ignored.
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

	if (trcLogger.isLoggable(4L))
	    trcLogger.exit(4L, this, "createNetwork", result);

	return result;
    }


    /**
     * Copies the object ID, selection name, status and managed flag from inpNetwork onto the
     * stored entity with the same ID, leaving name, address and NetView ID untouched, and returns
     * the refreshed Network. Returns null for null input, an unknown ID or any failure.
     */
    public Network updateNetwork(Network inpNetwork) {
	Network  result  = null;
	NvNetwork_objLocal network = null;
	NvNetwork_objKey  networkKey  = null;

	NvNetwork_objLocalHome networkHome = null;
	InitialContext         initCtx     = EJBHomeFactory.getInitialContext();
	UserTransaction        userTran    = null;

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, "updateNetwork", inpNetwork);

	if (inpNetwork != null)
	    {

		try
		    {
			networkKey  = new NvNetwork_objKey(inpNetwork.getID().getString());
			// The local home returns NvNetwork_objLocal references, which need no narrowing and
			// are converted by the local overload of constructNetwork.
			networkHome = (NvNetwork_objLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/npe/ejb/cmp2/NvNetwork_objHome", NvNetwork_objLocalHome.class);

			userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
		        userTran.begin();

		        try
		    	    {
	    			// A missing entity becomes null here so it takes the rollback branch below
	    			// rather than the outer exception handler.
	    			network = networkHome.findByPrimaryKey(networkKey);
		    	    }
		        catch (javax.ejb.ObjectNotFoundException eNF)
			    {
		    		network = null;
			    }

			if (network == null)
			    {
		    		result = null;
		    		userTran.rollback();
		    		userTran = null;
			    }
			else
			    {

		    		network.setObj_id(inpNetwork.getNvObjID());
		    		network.setSelection_name(inpNetwork.getSelectionName());
		    		// The status is wrapped in a new Integer for the entity setter.
		    		network.setStatus(new Integer(inpNetwork.getStatus()));
		    		network.setIs_managed(inpNetwork.getManaged());

	    			userTran.commit();
	    			userTran = null;

			    	// The result is built after the commit from the same entity reference, so it
			    	// shows the values just written.
			    	result = constructNetwork(network);
			    }
		    }
	        catch (Exception e)
		    {
		    	if (trcLogger.isLoggable(8L))
		    	    {
		    		trcLogger.exception(8L, this, "udpateNetwork", e);
		    		trcLogger.stackTrace(8L, this, "updateNetwork");
			    }
		    }
	    }

	// Only an exception between begin and commit or rollback leaves a live transaction to roll
	// back here.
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

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, "updateNetwork", result);

	return result;
    }



    /**
     * Looks up a network by name, address and NetView ID without any transaction and converts the
     * first match. Returns null when nothing matches, when the lookup throws, or when conversion
     * fails.
     */
    public Network findNetwork(String name, UUID nvID, String ipAddr) {
	Network       result   = null;
	NvNetwork_obj          net      = null;
	NvNetwork_objHome      netHome  = null;
	NvNetwork_objKey       netKey   = null;


        if (trcLogger.isLoggable(4L))
            {
            	Object[] parms = { name, nvID, ipAddr };
            	trcLogger.entry(4L, this, "findNetwork", parms);
            }



	try
	    {
		netHome = (NvNetwork_objHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNetwork_objHome", NvNetwork_objHome.class);

		Collection c = netHome.findByUniqueKeys(name, ipAddr, nvID.getString());

		if (c.isEmpty())
		    {
			net = null;
		    }
		else
		    {
			Iterator i = c.iterator();

			net = (NvNetwork_obj) PortableRemoteObject.narrow(i.next(), NvNetwork_obj.class);
		    }

	    }
        catch (Exception e)
	    {
	    	if (trcLogger.isLoggable(8L))
	    	    {
	    		trcLogger.exception(8L, this, "findNetwork", e);
	    		trcLogger.stackTrace(8L, this, "findNetwork");
		    }
	    }

	// Conversion runs outside the try block; constructNetwork catches and traces its own
	// exceptions.
	if (net != null)
	    {
		result = constructNetwork(net);
	    }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, "findNetwork", result);

	return result;
    }


    /**
     * Removes every network entity with this ID, each in its own transaction. Returns true once
     * the loop ends, also when nothing matched. On any failure it returns false: removals from
     * earlier iterations stay committed, and the one in progress is rolled back by the cleanup
     * below.
     */
    public boolean deleteNetwork(UUID id) {
	Network 		n 		= null;
	boolean 		result 		= false;

	NvNetwork_obj           net      	= null;
	NvNetwork_objHome       netHome  	= null;
	NvNetwork_objKey        netKey   	= null;

	InitialContext initCtx = EJBHomeFactory.getInitialContext();
	UserTransaction userTran = null;

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, "deleteNetwork", id);


	try
	    {
		netHome = (NvNetwork_objHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNetwork_objHome", NvNetwork_objHome.class);

		// The ID finder returns a collection, so every entity it yields is removed, not only the
		// first.
		Collection c = netHome.findNetworksByID(id.getString());

		Iterator i = c.iterator();

		while (i.hasNext())
		    {
			net = (NvNetwork_obj) PortableRemoteObject.narrow(i.next(), NvNetwork_obj.class);

		    	// The transaction is looked up and begun once per entity, so each removal commits
		    	// independently of the others.
		    	userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
	            	userTran.begin();

		    	((EJBObject)net).remove();

	    		userTran.commit();
	    		userTran = null;
		    }

		result = true;

	    }
        catch (Exception e)
	    {
	    	if (trcLogger.isLoggable(8L))
	    	    {
	    		trcLogger.exception(8L, this, "deleteNetwork", e);
	    		trcLogger.stackTrace(8L, this, "deleteNetwork");
		    }
	    }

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

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, "deleteNetwork", result);

	return result;
    }




    /**
     * Builds a Network from a remote entity. The ID comes from the primary key's network_id;
     * address, name, object ID and NetView ID come from the entity getters; status, managed flag
     * and selection name are then copied. Returns null for null input, for a null key, or when a
     * getter throws, for example when status or managed is null and intValue fails.
     */
    private Network constructNetwork(NvNetwork_obj nvNet) {
	Network result = null;
	NvNetwork_objKey key = null;

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, "constructNetwork", nvNet);

	if (nvNet != null)
	    {
		try
		    {
			key = (NvNetwork_objKey)((EJBObject)nvNet).getPrimaryKey();

			if (key != null)
			    {
                    		// getName supplies both the first and the fourth constructor argument.
                    		result = new Network(nvNet.getName(), new UUID(key.network_id), nvNet.getNetwork_addr(), nvNet.getName(), nvNet.getObj_id(), new UUID(nvNet.getNetview_id()));
                    		result.setStatus(nvNet.getStatus().intValue());
                    		result.setManaged(nvNet.getIs_managed().intValue());
                    		result.setSelectionName(nvNet.getSelection_name());
			    }
			else
			    {
				// With a null key no value object is built; the entity is printed to standard
				// error and null is returned.
				System.err.println("NetworkManagerBean.java 1102 " + nvNet);
			    }

		    }
		catch (Exception e)
		    {
	    		if (trcLogger.isLoggable(8L))
	    		    {
	    			trcLogger.exception(8L, this, "constructNetwork", e);
	    			trcLogger.stackTrace(8L, this, "constructNetwork");
		    	    }
		    }

              	// The exit trace sits inside the null check, so a null argument writes an entry
              	// trace with no matching exit.
              	if (trcLogger.isLoggable(4L))
            	    trcLogger.exit(4L, this, "constructNetwork", result);
	    }

	return result;
    }


    /**
     * Same mapping as the remote overload, but the primary key is read through EJBLocalObject;
     * updateNetwork uses this overload for entities from the local home.
     */
    private Network constructNetwork(NvNetwork_objLocal nvNet) {
	Network result = null;
	NvNetwork_objKey key = null;

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, "constructNetwork", nvNet);

	if (nvNet != null)
	    {
		try
		    {
			key = (NvNetwork_objKey)((EJBLocalObject)nvNet).getPrimaryKey();

			if (key != null)
			    {
                    		result = new Network(nvNet.getName(), new UUID(key.network_id), nvNet.getNetwork_addr(), nvNet.getName(), nvNet.getObj_id(), new UUID(nvNet.getNetview_id()));
                    		result.setStatus(nvNet.getStatus().intValue());
                    		result.setManaged(nvNet.getIs_managed().intValue());
                    		result.setSelectionName(nvNet.getSelection_name());
			    }
			else
			    {
				System.err.println("NetworkManagerBean.java 1102 " + nvNet);
			    }

		    }
		catch (Exception e)
		    {
	    		if (trcLogger.isLoggable(8L))
	    		    {
	    			trcLogger.exception(8L, this, "constructNetwork", e);
	    			trcLogger.stackTrace(8L, this, "constructNetwork");
		    	    }
		    }

              	if (trcLogger.isLoggable(4L))
            	    trcLogger.exit(4L, this, "constructNetwork", result);
	    }

	return result;
    }


    public void setSessionContext(javax.ejb.SessionContext ctx) {
	mySessionCtx = ctx;
    }


    public javax.ejb.SessionContext getSessionContext() {
	return mySessionCtx;
    }


    /**
     * Indexes every network from getNetworks by its UUID. When two Network objects report equal
     * IDs, the one later in iteration order replaces the earlier one. Any failure returns the
     * entries gathered up to that point.
     */
    public HashMap getNetworkIDs() {
	HashMap h = new HashMap();
	Vector v = null;

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, "getNetworkIDs");

	try
	    {
		v = getNetworks();

		Iterator i = v.iterator();

		if (i != null)
		    {
			while (i.hasNext())
			    {
				Network n = (Network) i.next();

				UUID l = n.getID();

				h.put(l, n);
			    }
		    }
	    }
	catch (Exception e)
	    {
	    	if (trcLogger.isLoggable(8L))
	    	    {
	    		trcLogger.exception(8L, this, "getNetworkIDs", e);
	    		trcLogger.stackTrace(8L, this, "getNetworkIDs");
		    }
	    }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, "getNetworkIDs", h);

	return h;
    }

    /**
     * Converts every network that findAll returns. A failure while fetching the list yields an
     * empty vector; a failure on one element is traced and that element skipped, so the rest are
     * still returned.
     */
    public Vector getNetworks() {
	Iterator i = null;
	Vector v = new Vector();
	NvNetwork_obj nvNet = null;

	NvNetwork_objHome netHome  = null;

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, "getNetworks");


	try
	    {
		netHome = (NvNetwork_objHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNetwork_objHome", NvNetwork_objHome.class);

		i = netHome.findAll().iterator();
	    }
        catch (Exception e)
	    {
	    	if (trcLogger.isLoggable(8L))
	    	    {
	    		trcLogger.exception(8L, this, "getNetworks", e);
	    		trcLogger.stackTrace(8L, this, "getNetworks");
		    }
	    }

	// i is still null when the home lookup or the finder threw, and then the loop is skipped.
	if (i != null)
	    {
		while (i.hasNext())
		    {
			try
			    {
		    		// Finder collections hold remote references, so each one is narrowed through
		    		// PortableRemoteObject before the cast.
		    		nvNet = (NvNetwork_obj) PortableRemoteObject.narrow(i.next(), NvNetwork_obj.class);

		    		Network n = constructNetwork(nvNet);

		    		if (n != null)
		    		    {
            					v.add(n);
		    		    }
			    }
		        catch (Exception e)
			    {
		    		if (trcLogger.isLoggable(8L))
		    		    {
		    			trcLogger.exception(8L, this, "getNetworks", e);
		    			trcLogger.stackTrace(8L, this, "getNetworks");
			    	    }
			    }

		    }
	    }


        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, "getNetworks", v);

	return v;
    }


    /**
     * Returns the name of the network with this ID, or an empty string, not null, when
     * getNetworkByID finds nothing, which includes a null ID.
     */
    public String getNetworkName(UUID id) {
	String result = "";

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, "getNetworkName", id);

	Network net = getNetworkByID(id);

	if (net != null)
	    {
		result = net.getName();
	    }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, "getNetworkName", result);

	return result;
    }



    /**
     * Returns all networks stored under this address, in the finder's order; elements that fail to
     * narrow or convert are left out.
     */
    public Vector getNetwork(String ipAddr) {
	Iterator i = null;
	Vector v = new Vector();
	NvNetwork_obj nvNet = null;

	NvNetwork_objHome netHome  = null;



        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, "getNetwork", ipAddr);


	try
	    {
		netHome = (NvNetwork_objHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNetwork_objHome", NvNetwork_objHome.class);

		i = netHome.findNetworksByIPAddr(ipAddr).iterator();
	    }
        catch (Exception e)
	    {
	    	if (trcLogger.isLoggable(8L))
	    	    {
	    		trcLogger.exception(8L, this, "getNetwork", e);
	    		trcLogger.stackTrace(8L, this, "getNetwork");
		    }
	    }


	if (i != null)
	    {
		while (i.hasNext())
		    {
			try
			    {
		    		nvNet = (NvNetwork_obj) PortableRemoteObject.narrow(i.next(), NvNetwork_obj.class);

		    		Network n = constructNetwork(nvNet);

		    		if (n != null)
		    		    {
            					v.add(n);
		    		    }
			    }
		        catch (Exception e)
			    {
		    		if (trcLogger.isLoggable(8L))
		    		    {
		    			trcLogger.exception(8L, this, "getNetwork", e);
		    			trcLogger.stackTrace(8L, this, "getNetwork");
			    	    }
			    }

		    }
	    }


        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, "getNetwork", v);

	return v;
    }


    public Vector getNetwork(String ipAddr, String mask) {
	Iterator i = null;
	Vector v = new Vector();
	NvNetwork_obj nvNet = null;

	NvNetwork_objHome netHome  = null;



        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, "getNetwork", ipAddr, mask);


	try
	    {
		netHome = (NvNetwork_objHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNetwork_objHome", NvNetwork_objHome.class);

		i = netHome.findNetworksByIPAddr(ipAddr).iterator();
	    }
        catch (Exception e)
	    {
	    	if (trcLogger.isLoggable(8L))
	    	    {
	    		trcLogger.exception(8L, this, "getNetwork", e);
	    		trcLogger.stackTrace(8L, this, "getNetwork");
		    }
	    }


	if (i != null)
	    {
		while (i.hasNext())
		    {
			try
			    {
		    		nvNet = (NvNetwork_obj) PortableRemoteObject.narrow(i.next(), NvNetwork_obj.class);

		    		NvNetwork_objKey key = (NvNetwork_objKey)((EJBObject)nvNet).getPrimaryKey();

		    		// the subnet mask is kept in the network name
		    		if (nvNet.getName().equals(mask))
		    		    {
                    			Network n = constructNetwork(nvNet);

                    			if (n != null)
                    			    {
                                    			v.add(n);
                			    }
		    		    }
			    }
		        catch (Exception e)
			    {
		    		if (trcLogger.isLoggable(8L))
		    		    {
		    			trcLogger.exception(8L, this, "getNetwork", e);
		    			trcLogger.stackTrace(8L, this, "getNetwork");
			    	    }
			    }

		    }
	    }


        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, "getNetworks", v);

	return v;
    }


    /**
     * Returns every network recorded under the given NetView ID, matched by its string form; a
     * null nvID throws inside the try and yields an empty vector.
     */
    public Vector getNetworksByNVID(UUID nvID) {
	Iterator i = null;
	Vector v = new Vector();

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, "getNetworksByNVID", nvID);

	try
	    {
		NvNetwork_objHome netHome = (NvNetwork_objHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNetwork_objHome", NvNetwork_objHome.class);

		i = netHome.findNetworksByNVID(nvID.getString()).iterator();
	    }
        catch (Exception e)
	    {
	    	if (trcLogger.isLoggable(8L))
	    	    {
	    		trcLogger.exception(8L, this, "getNetworksByNVID", e);
	    		trcLogger.stackTrace(8L, this, "getNetworksByNVID");
		    }
	    }

	if (i != null)
	    {
		while (i.hasNext())
		    {
		    	try
		    	    {
				NvNetwork_obj nvNet = (NvNetwork_obj) PortableRemoteObject.narrow(i.next(), NvNetwork_obj.class);

				Network n = constructNetwork(nvNet);

				if (n != null)
				    {
					v.add(n);
				    }
			    }
		        catch (Exception e)
			    {
		    		if (trcLogger.isLoggable(8L))
		    		    {
		    			trcLogger.exception(8L, this, "getNetworksByNVID", e);
		    			trcLogger.stackTrace(8L, this, "getNetworksByNVID");
			    	    }
			    }
		    }
	    }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, "getNetworksByNVID", v);

	return v;
    }


    /**
     * The object ID alone can match networks under several NetView IDs. The finder's results are
     * therefore scanned, and the first one whose stored NetView ID, rebuilt as a UUID, equals nvID
     * is returned. Returns null when none matches or on failure.
     */
    public Network getNetworkByNvObjID(Long nvObjID, UUID nvID) {
	Network result = null;
	Iterator i = null;
	Vector v = new Vector();

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, "getNetworkByNVObjID", nvObjID, nvID);

	try
	    {
		NvNetwork_objHome networkHome = (NvNetwork_objHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNetwork_objHome", NvNetwork_objHome.class);

		i = networkHome.findNetworksByObjID(nvObjID).iterator();
	    }
        catch (Exception e)
	    {
	    	if (trcLogger.isLoggable(8L))
	    	    {
	    		trcLogger.exception(8L, this, "getNetworkByNVObjID", e);
	    		trcLogger.stackTrace(8L, this, "getNetworkByNVObjID");
		    }
	    }

	if (i != null)
	    {
		boolean found = false;

		// The found flag ends the scan at the first NetView ID match, so later matches are never
		// converted.
		while (i.hasNext() && !found)
		    {
		    	try
		    	    {
		    		NvNetwork_obj nvNetwork = (NvNetwork_obj) PortableRemoteObject.narrow(i.next(), NvNetwork_obj.class);

		    		NvNetwork_objKey key = (NvNetwork_objKey)((EJBObject) nvNetwork).getPrimaryKey();

		    		UUID uuid = new UUID(nvNetwork.getNetview_id());

		    		if (uuid.equals(nvID))
		    		    {
		    			result = constructNetwork(nvNetwork);
		    			// found is set even when constructNetwork returns null, so a matching
		    			// entity that fails conversion ends the search with a null result.
		    			found = true;
		    		    }
			    }
		        catch (Exception e)
			    {
		    		if (trcLogger.isLoggable(8L))
		    		    {
		    			trcLogger.exception(8L, this, "getNetworkByNVObjID", e);
		    			trcLogger.stackTrace(8L, this, "getNetworkByNVObjID");
			    	    }
			    }
		    }
	    }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, "getNetworkByNVObjID", result);

	return result;
    }


    /**
     * Returns the first entity with this ID that converts to a non-null Network; an entity that
     * fails conversion is passed over and the next one tried. A null id skips the lookup and
     * returns null.
     */
    public Network getNetworkByID(UUID id) {
	Network result = null;
	Iterator i = null;

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, "getNetworkByID", id);

	if (id != null)
	    {
	    	try
	    	    {
			NvNetwork_objHome nvNetHome = (NvNetwork_objHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNetwork_objHome", NvNetwork_objHome.class);

			i = nvNetHome.findNetworksByID(id.getString()).iterator();
		    }
	        catch (Exception e)
		    {
	    		if (trcLogger.isLoggable(8L))
	    		    {
	    			trcLogger.exception(8L, this, "getNetworkByID", e);
	    			trcLogger.stackTrace(8L, this, "getNetworkByID");
		    	    }
		    }


	    	if (i != null)
	    	    {
			boolean found = false;

			while (i.hasNext() && !found)
			    {
				try
				    {
		    			NvNetwork_obj nvNet = (NvNetwork_obj) PortableRemoteObject.narrow(i.next(), NvNetwork_obj.class);

		    			Network n = constructNetwork(nvNet);

		    			if (n != null)
		    			    {
                                    			found = true;
		    			    	result = n;
                			    }
				    }
		        	catch (Exception e)
			    	    {
		    			if (trcLogger.isLoggable(8L))
		    		    	    {
		    				trcLogger.exception(8L, this, "getNetworkByID", e);
		    				trcLogger.stackTrace(8L, this, "getNetworkByID");
			    	    	    }
			    	    }
			    }
		    }
	    }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, "getNetworkByID", result);

	return result;
    }


    /**
     * Collects the distinct nodes that own interfaces in this network, in order of first
     * appearance, and resolves each node once through a NodeManager bean created for this call.
     * For example, interfaces owned by nodes N1, N1 and N2 lead to two getNodeByID calls and at
     * most two nodes. Unlike the network queries, one failing element ends the whole loop, and the
     * nodes gathered so far are returned.
     */
    public Vector getNodesInNetwork(UUID netID) {
	NvInterface_objHome nvIfcHome = null;
	NvInterface_obj nvIfc = null;

	NodeManagerHome nodeMgrHome = null;
	NodeManager		  nodeMgr = null;

	Node theNode = null;

	UUID nodeID = null;

	Vector v = new Vector();
	HashMap nodeMap = new HashMap();

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, "getNodesInNetwork", netID);

     	try
	    {
		nvIfcHome = (NvInterface_objHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvInterface_objHome", NvInterface_objHome.class);
		nodeMgrHome = (NodeManagerHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/NodeManagerHome", NodeManagerHome.class);

		nodeMgr = nodeMgrHome.create();

		Iterator i = nvIfcHome.findInterfacesByNetworkID(netID.getString()).iterator();

		while (i.hasNext())
		    {
			nvIfc = (NvInterface_obj) PortableRemoteObject.narrow(i.next(), NvInterface_obj.class);

			nodeID = new UUID(nvIfc.getNode_id());

			// several interfaces may belong to the same node
			if (!nodeMap.containsKey(nodeID))
			    {
				// The ID is recorded before the lookup, so a node that getNodeByID cannot find is
				// not asked for again and is simply left out.
				nodeMap.put(nodeID, nodeID);

				theNode = nodeMgr.getNodeByID(nodeID);

				if (theNode != null)
				    {
					v.add(theNode);
				    }
			    }
		    }
            }
        catch (Exception e)
	    {
	    	if (trcLogger.isLoggable(8L))
	    	    {
	    		trcLogger.exception(8L, this, "getNodesInNetwork", e);
	    		trcLogger.stackTrace(8L, this, "getNodesInNetwork");
		    }
	    }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, "getNodesInNetwork", v);

	return v;
    }


    /**
     * Walks the interfaces the same way as getNodesInNetwork but returns the distinct node UUIDs
     * themselves without contacting NodeManager; a failure stops the walk and returns the IDs
     * collected so far.
     */
    public Vector getNodeIDsInNetwork(UUID netID) {

	NvInterface_objHome nvIfcHome = null;
	NvInterface_obj nvIfc = null;

	UUID nodeID = null;

	Vector v = new Vector();
	HashMap nodeMap = new HashMap();

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, "getNodeIDsInNetwork", netID);

     	try
	    {
		nvIfcHome = (NvInterface_objHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvInterface_objHome", NvInterface_objHome.class);

		Iterator i = nvIfcHome.findInterfacesByNetworkID(netID.getString()).iterator();

		while (i.hasNext())
		    {
			nvIfc = (NvInterface_obj) PortableRemoteObject.narrow(i.next(), NvInterface_obj.class);

			nodeID = new UUID(nvIfc.getNode_id());

			// nodeMap serves only as a seen-set, keyed and valued by the same UUID, while the
			// Vector keeps the order of first appearance.
			if (!nodeMap.containsKey(nodeID))
			    {
				nodeMap.put(nodeID, nodeID);

				v.add(nodeID);
			    }
		    }
            }
        catch (Exception e)
	    {
	    	if (trcLogger.isLoggable(8L))
	    	    {
	    		trcLogger.exception(8L, this, "getNodeIDsInNetwork", e);
	    		trcLogger.stackTrace(8L, this, "getNodeIDsInNetwork");
		    }
	    }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, "getNodeIDsInNetwork", v);

	return v;
    }

}
