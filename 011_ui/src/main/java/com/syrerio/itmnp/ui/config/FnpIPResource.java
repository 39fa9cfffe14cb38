package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.NodeManager;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpUnknownHostException;
import com.syrerio.itmnp.was.ejb.TargetManager;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Target;
import com.syrerio.itmnp.was.value.TargetNode;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * FNP defines an IP Resource as an object that is addressable by an IP address.
 * This means that a network object does not become an IPResource unless it has
 * an IP address.
 */
public abstract class FnpIPResource extends FnpResource implements FnpConfigConstants {

	/***************************************************************************
	 * Data
	 **************************************************************************/
    
    protected final String hostName_;          // TCP/IP hostname
    protected final String ipaddressString_;   // IP Address

    protected static final String unknownHostName_  = new String("");

	/***************************************************************************
	 * File Stuff
	 **************************************************************************/
	private static RASMessageLogger msgLogger_      = null;
	private static RASTraceLogger trcLogger_        = null;

	/**
	 * CLASSNAME_ is declared above the static block because static initializers run in text order;
	 * if it came later, the loggers would be created with a null class name.
	 */
	private static final String CLASSNAME_ = getCname();
    private static final String METHOD_NAME_FnpIPResource_ ="FnpIPResource";
    private static final String METHOD_NAME_getAsTarget_ ="getAsTarget";

	static
    {
        Manager mgr = Manager.getManager();
        msgLogger_ = mgr.createRASMessageLogger("Tivoli",
												"ITMNP",
												"ItmnpAdminUI",
												CLASSNAME_);
        trcLogger_ = mgr.createRASTraceLogger("Tivoli",
											  "ITMNP",
											  "ItmnpAdminUI",
											  CLASSNAME_);

        mgr.addLoggerToGroup (trcLogger_, "ItmnpAdminUI");
    }

    
	/***************************************************************************
	 * Methods
	 **************************************************************************/

    /**
    * Initialize the HostResource from a string. It is assumed that the string
    * can be resolved to an IP address within the DNS. The string can be an IP
    * Address, hostname, or NetBIOS name.
    *
    * @exception FnpUnknownHostException can't convert your string to an IP address
    */
    public FnpIPResource (FnpResourceType resourceType,  
                          String ipAddressOrHostname) throws FnpUnknownHostException {
        super (resourceType, false);
        String hostName = null;
        dbNode_ = null;
        try {
            // This first lookup resolves any of the three accepted forms. It throws
            // UnknownHostException when the name cannot be resolved, and that exception becomes
            // FnpUnknownHostException below.
            InetAddress ipaddressTmp = InetAddress.getByName (ipAddressOrHostname);
            InetAddress ipaddress;

            //
            // Decide whether the input is an IP address, a fully qualified
            // hostname, or a short name that the DNS has to expand.
            //
            if (FnpResource.mustBeIPAddress (ipAddressOrHostname)) {
                ipaddress = ipaddressTmp;
                hostName = ipaddress.getHostName();
            } else
            if (FnpResource.mightBeFullyQualifiedHostname (ipAddressOrHostname)) {
                ipaddress = ipaddressTmp;
                // A name that already looks fully qualified is kept exactly as given. No reverse
                // lookup is done, so a DNS alias stays as the alias.
                hostName = ipAddressOrHostname;
            } else {
                // not an IP address (or an FQHN)
                // Force the DNS to return the FQHN
                ipaddress = InetAddress.getByName (ipaddressTmp.getHostAddress());
                hostName = ipaddress.getHostName();
            }

            // Host names are stored in lower case so that the same host compares equal however it
            // was typed. The constructor that takes a hostname and address stores the name exactly
            // as passed.
            hostName_ = hostName.toLowerCase();
            ipaddressString_ = ipaddress.getHostAddress();
        } catch (UnknownHostException exc) {
            throw new FnpUnknownHostException (exc.getMessage(), ipAddressOrHostname);
        }
    }


    /**
    * This constructor is used when you already have the hostname and IP address.
    * It is assumed that the address has been resolved by the DNS.
    */
    public FnpIPResource (FnpResourceType resourceType,  
                          String hostName, String ipAddress) {
        super (resourceType, false);
        hostName_   = hostName;
        ipaddressString_ = ipAddress;
        dbNode_ = null;
    }


    /**
    * This constructor retrieves the hostname and IP address from a Node object.
    * It is assumed that the address has been resolved by the DNS.
    */
    public FnpIPResource (FnpResourceType resourceType,  
                          Node node) {
        super (resourceType, false);
        hostName_   = node.getHostName().toLowerCase();
        ipaddressString_ = node.getMgmtIPAddress();
        dbNode_ = node;
    }

    
    /**
    * This constructor is used to create a resource from a TargetNode
    * object
    *
    * @exception an FnpDBErrorException will be thrown on any error.
    */
    public FnpIPResource (FnpResourceType resourceType,
                          TargetNode targetNode) throws FnpDBErrorException {
        super (resourceType, false);
        NodeManager nodeMgr = null;
        
        String hostName = null;
        String ipaddressString = null;
        
        try {
            //
            // Convert the TargetNode to an FnpHostResource.
            //
            nodeMgr = EJBHomeHelper.getNodeManager();
            //
            // First look up the Node object that is referenced by
            // the TargetNode
            //
            UUID nodeID = targetNode.getNodeID();
            // getNodeByID may return null. In that case both fields stay null and no target is
            // attached, so getHostName() later returns the empty unknownHostName_ and
            // getHostAddress() returns null.
            dbNode_ = nodeMgr.getNodeByID (nodeID);
            
            //
            // Use the parameters from the node to set the underlying 
            // FnpIPResource class variables
            //
            if (dbNode_ != null) {
                hostName = dbNode_.getHostName().toLowerCase();
                ipaddressString = dbNode_.getMgmtIPAddress();
                
                //
                // Also, might as well attach the TargetNode object to the resource
                //
                setDbTarget (targetNode);
            }
            // Note: a null dbNode_ is not treated as an error here.
            
            hostName_        = hostName;
            ipaddressString_ = ipaddressString;
            
        } catch (Exception e) {
            if (((RASLogger) trcLogger_).isLoggable(8L)) {
                trcLogger_.exception(8L,  this,
                                     METHOD_NAME_FnpIPResource_, e);
            }                       

            // Every failure here, including a failed manager lookup or a null hostname on the
            // node, reaches the caller as FnpDBErrorException.
            throw new FnpDBErrorException (e);
            
        } finally {
            // The manager is released on every path. removeMgr ignores null and never throws, so
            // this runs safely even when getNodeManager failed.
            FnpMgrHelper.removeMgr (nodeMgr);
        }
    }

	/***************************************************************************
	 * Get the hostname that this object represents.
	 **************************************************************************/
    public String getHostName () {
        // hostName_ is null only when the TargetNode constructor found no node. Callers get the
        // empty string instead of null.
        if (hostName_ == null) {
            return unknownHostName_;
        } else {
            return hostName_;
        }
    }


	/***************************************************************************
	 * return the IP address as a String.
	 **************************************************************************/
    public String getHostAddress () {
        return ipaddressString_;
    }

    
    // The IP address serves as the name of the resource
    protected String getName()
    {
    	// The address, not the hostname, is the resource name. Two resources built from different
    	// spellings of one host therefore share a name.
    	return getHostAddress();
    }
    
	/***************************************************************************
	 * Abstract functions that must be implemented by subclass.
	 * Get the NPE persistent object from this object. If it doesn't yet exist 
	 * in the NPE database, it will be created.
	 * 
	 * @return npe Node object
	 **************************************************************************/
    public abstract Node getAsNode () throws FnpDBErrorException;

    
	/***************************************************************************
	 * Get the ITMNP persistent object from this object.  If it doesn't yet exist 
	 * in the ITMNP database, it will be created.
	 **************************************************************************/
    public Target getAsTarget () throws FnpDBErrorException {
    	   	    
        Target      target;
        Node        node;
        
        //
        // If this FnpResource is already connected to a Target object, then just
        // return it...
        //

        TargetManager targetMgr = null;
        Exception failure = null;

        try {
            // When a target is already attached, it is returned without creating a manager. The
            // finally block then passes null to removeMgr, which ignores it.
            target = getDbTarget ();
            if (target == null) {
                //
                // The Target does not exist in the database. Create one.
                //
                node = getAsNode ();

                //
                // Get the TargetManagement EJB Manager object
                //
                targetMgr = EJBHomeHelper.getTargetManager();

                //
                // Create the Target object and put it into the database.
                //
                target = targetMgr.createTargetNode (node);
                // The target created on line 261 is written back with update before it is
                // returned.
                targetMgr.update (target);
            }

            try {
                return target;
            } catch (Exception otherException) {
              failure = otherException;
            }
        } catch (Exception beanException) {
          failure = beanException;
        } finally {
            // The manager is removed after the return value is fixed, whether the method succeeds
            // or fails.
            FnpMgrHelper.removeMgr (targetMgr);
        }

        // If this throw occurs than an exception happened above
        String msg = new String ("Unable to create Target object from node. Hostname = "
                                  + getHostName());
        FnpDBErrorException dbExc = new FnpDBErrorException (msg, failure);
        if (((RASLogger) trcLogger_).isLoggable(8L)) {
            trcLogger_.exception(8L,  this,
                                 METHOD_NAME_getAsTarget_, dbExc);
        }
        throw dbExc;
	}

    /**************************************************************************/
    /*                        File Stuff                                      */
	/**************************************************************************/
    
	private static final Class getClass (String sClass) {
		try {
			return Class.forName (sClass);
		} catch (ClassNotFoundException e) {
			/*
			 * This should never happen
			 */
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

    private static final String getCname() {
        // The class is loaded by its name string, so renaming or moving the class without changing
        // this string makes class initialization fail with NoClassDefFoundError.
        return getClass ("com.syrerio.itmnp.ui.config.FnpIPResource").getName();
    }
}
