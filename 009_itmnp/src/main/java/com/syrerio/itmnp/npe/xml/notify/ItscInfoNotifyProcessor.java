package com.syrerio.itmnp.npe.xml.notify;

import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.npe.ejb.InterfaceManagerLocal;
import com.syrerio.itmnp.npe.ejb.InterfaceManagerLocalHome;
import com.syrerio.itmnp.npe.ejb.NetViewIDManager;
import com.syrerio.itmnp.npe.ejb.NetViewIDManagerHome;
import com.syrerio.itmnp.npe.ejb.NetworkManager;
import com.syrerio.itmnp.npe.ejb.NetworkManagerHome;
import com.syrerio.itmnp.npe.ejb.NodeManagerLocal;
import com.syrerio.itmnp.npe.ejb.NodeManagerLocalHome;
import com.syrerio.itmnp.npe.ejb.SmartSetManagerLocal;
import com.syrerio.itmnp.npe.ejb.SmartSetManagerLocalHome;
import com.syrerio.itmnp.npe.ejb.SmartSetRelationManagerLocal;
import com.syrerio.itmnp.npe.ejb.SmartSetRelationManagerLocalHome;
import com.syrerio.itmnp.npe.ejb.SnmpParmsManagerLocalHome;
import com.syrerio.itmnp.npe.ejb.value.NetViewID;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.npe.ejb.value.SmartSet;
import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.was.ejb.ParmsManager;
import com.syrerio.itmnp.was.messages.RetrieveNLSMessages;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * ItscInfoNotifyProcessor
 *
 * Create, Invoke, Update, Delete object
 */
public class ItscInfoNotifyProcessor implements RasSBConstants
{
    ItscInfoNotifyFactory iItscInfoNotifyFactory;
    ItscInfoNotify iItscInfoNotify;
	private NetViewIDManagerHome nvidMgrHome;
	private NodeManagerLocalHome nodeMgrHome;
	private NetworkManagerHome netMgrHome;
	private InterfaceManagerLocalHome ifcMgrHome;
	private SmartSetManagerLocalHome ssMgrHome;
	private SmartSetRelationManagerLocalHome ssRelMgrHome;
	private SnmpParmsManagerLocalHome parmsMgrHome;
	private NetViewIDManager nvidMgr;
	private NodeManagerLocal nodeMgr;
	private NetworkManager netMgr;
	private InterfaceManagerLocal ifcMgr;
	private SmartSetManagerLocal ssMgr;
	private SmartSetRelationManagerLocal ssRelMgr;
	private ParmsManager parmsMgr;
	private String notificationID = "";
	private String initID  = "";
	private String netViewID = "";
	private UUID netViewIDuuid = null;
	private boolean isNotify = false;
	private boolean isInit = false;
	/**
	 * Starts as delta. It changes to "all" only when an Initialization says so, and nothing in
	 * this class sets it back. An instance that once saw "all" reports "all" from then on.
	 */
	private String notifyType = "delta";
	private boolean isDelta = true;
	private HashMap nodeMap = null;
	private HashMap networkMap = null;
	private HashMap interfaceMap = null;
	private HashMap groupMap = null;
	/**
	 * These counters are never reset, so they build up over every processXMLString call made on
	 * the same instance.
	 */
	private int nodeCount = 0;
	private int interfaceCount = 0;
	private int networkCount = 0;
	private int smartSetCount = 0;
	private RASMessageLogger msgLogger = null;
	private RASTraceLogger trcLogger = null;	
	/**
	 * Static, so it serializes the node find-then-create step across all instances in this JVM,
	 * not just within one processor.
	 */
	private static Object lock = new Object();
	/**
	 * Upper bound on create attempts in every retry loop. With the value 5, the sleeps between
	 * attempts are 0, 100, 200, 300 and 400 ms, so at most 1000 ms is spent waiting.
	 */
	public int RETRYLIMIT = 5;
	

	/**
	 * Looks up the EJB managers and creates the message and trace loggers
	 */
	public ItscInfoNotifyProcessor()
	{
		// Stays empty until an Initialization or Notification carries an ItscID. The FNPW messages
		// then report it as empty.
		netViewID = "";
		String methName = "ItscInfoNotifyProcessor:ctor";
		
		try{
			// The remote homes come from getHome and the local ones from getLocalHome with a
			// "local:" prefix. Each manager is created right after its home is found. A failure at
			// any step skips all the steps after it, including logger creation.
			this.nvidMgrHome = (NetViewIDManagerHome)
			EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/NetViewIDManagerHome",NetViewIDManagerHome.class);
			this.nvidMgr = nvidMgrHome.create();
			
			this.nodeMgrHome = (NodeManagerLocalHome)
			EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/npe/ejb/NodeManagerHome",NodeManagerLocalHome.class);
			this.nodeMgr = nodeMgrHome.create();
			
			this.netMgrHome = (NetworkManagerHome)
			EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/NetworkManagerHome",NetworkManagerHome.class);
			this.netMgr = netMgrHome.create();
			
			this.ifcMgrHome = (InterfaceManagerLocalHome)
			EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/npe/ejb/InterfaceManagerHome", InterfaceManagerLocalHome.class);
			this.ifcMgr = ifcMgrHome.create();
			
			this.ssMgrHome = (SmartSetManagerLocalHome)
			EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/npe/ejb/SmartSetManagerHome", SmartSetManagerLocalHome.class);
			this.ssMgr = ssMgrHome.create();
			
			this.ssRelMgrHome = (SmartSetRelationManagerLocalHome)
			EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/npe/ejb/SmartSetRelationManagerHome", SmartSetRelationManagerLocalHome.class);
			this.ssRelMgr = ssRelMgrHome.create();
			
			this.parmsMgr = EJBHomeHelper.getParmsManager();			
			Manager mgr = com.ibm.websphere.ras.Manager.getManager();
			
			msgLogger = mgr.createRASMessageLogger("Tivoli","ITMNP","ItmnpWas", ItscInfoNotifyProcessor.class.getName());
			trcLogger = mgr.createRASTraceLogger("Tivoli","ITMNP","ItmnpWas", ItscInfoNotifyProcessor.class.getName());		
			// Putting the trace logger in the ItmnpWas group lets it be switched on together with
			// the rest of that component.
			mgr.addLoggerToGroup(trcLogger, "ItmnpWas");
			
		} catch(Exception e) {
			if( ((RASLogger)trcLogger).isLoggable(8L) )
			{
				trcLogger.exception(8L, this, methName, e);
				trcLogger.stackTrace(8L, this, methName);	
				
			}

		}		
	}

	/**
	 * Fill the root object with default Initialization and Notification elements
	 */
	void createItscInfoNotify()
	{
		// iItscInfoNotify and the factory must already be set (see createNewInstance), because
		// every create* call goes through iItscInfoNotifyFactory.
		iItscInfoNotify.setInitialization(createInitialization("Initialization"));
		iItscInfoNotify.setNotification(createNotification("Notification"));
	}

	/** Process the XML based on whether it is a notification
	 * or an initialization
	 */
	void processItscInfoNotify()
	{
		if ( iItscInfoNotify != null )
		{
			// The Initialization is handled before the Notification, so a document holding both
			// applies the full load first and the delta after it.
			Initialization init = iItscInfoNotify.getInitialization();
			if ( init != null )
				processInitialization(init);
			Notification notify = iItscInfoNotify.getNotification();
			if ( notify != null )
				processNotification(notify);					
		}
	}

	/**
	 * Create the Initialization element
	 * @param name
	 * @return
	 */
	Initialization createInitialization(String name)
	{
		Initialization iInitialization = iItscInfoNotifyFactory.createInitialization(name);
		return initInitialization(iInitialization); 
	}

	/**
	 * Fill the Initialization element with default values
	 * @param iInitialization
	 * @return
	 */
	Initialization initInitialization(Initialization iInitialization)
	{
		iInitialization.setNetwork(0,createNetwork("Network"));
		iInitialization.setNodeObject(0,createNodeObject("NodeObject"));
		iInitialization.setInterface(0,createInterface("Interface"));
		iInitialization.setGroup(0,createGroup("Group"));
		iInitialization.setSnmpConfig(0,createSnmpConfig("SnmpConfig"));
		iInitialization.setId("id");
		iInitialization.setItscID("ItscID");
		iInitialization.setNotificationType("ALL");
		return iInitialization;
	}

	/**
	 * Extract information from the initialization object and update NPE
	 * @param init
	 */
	void processInitialization(Initialization init)
	{
		String methName = "processInitialization";
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.entry(4L, this, methName,init);
		}
		if ( init == null )
		{
			System.err.println("Initialization is null!");
			return;
		}
	
		// These flags mark which kind of document is being processed. processNotification flips
		// them back the other way.
		initID = init.getId();
		isNotify = false;
		isInit = true;
		
		String itscID = init.getItscID();
		if ( itscID != null )
		{
			netViewID = itscID;
			NetViewID nvID = null;
			try {
				// Check to see if it's already defined
				nvID = nvidMgr.findNetViewIDByName(itscID);
				if ( nvID != null )
				{
					netViewIDuuid = nvID.getID();	
				}
			} catch (Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}	
			if ( nvID == null )	// didn't find - create it
			{
				try {
					// create the NetViewID db record in XML order
					for (int retries = 0; nvID == null && retries < RETRYLIMIT; retries++)
					{
						try {
							nvID = nvidMgr.createNetViewID(itscID);
							// The sleep runs after the create call returns, so a successful first
							// attempt waits 0 ms. If create throws, the sleep is skipped and the
							// next attempt runs at once.
							Thread.sleep(100 * retries);
						} catch (Exception e)
						{
							if( ((RASLogger)trcLogger).isLoggable(8L) )
							{
								trcLogger.exception(8L, this, methName, e);
								trcLogger.stackTrace(8L, this, methName);	
								
							}
						}
					}	// end of retry loop
					// Outside the retry loop. If every attempt left nvID null, this line throws,
					// and the outer catch traces it. netViewIDuuid then keeps whatever value it
					// had from an earlier document.
					netViewIDuuid = nvID.getID();	
				} catch (Exception e) {
					if( ((RASLogger)trcLogger).isLoggable(8L) )
					{
						trcLogger.exception(8L, this, methName, e);
						trcLogger.stackTrace(8L, this, methName);	
						
					}
				}	
			}
		}	
		String typeString = init.getNotificationType();
		// The match is case-insensitive, so "ALL", "All" and "all" all switch to full mode. Any
		// other value, or a missing one, leaves the current mode alone.
		if ( typeString != null && typeString.equalsIgnoreCase("all") )
		{
			isDelta = false;
			notifyType = "all";
		}	
		if ( notifyType.equals("all") )
		{
			Object[] msgParts =
			{
				netViewID
			};    		
			// FNPW020I announces a full load and FNPW022I a delta. Both take the NetViewID as
			// their only insert.
			String msg = RetrieveNLSMessages.getNLSString("FNPW020I","com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", msgParts);
			msgLogger.textMessage(1L,this.getClass().getName(),"processXMLString",msg);	
		}	
		else	
		{
			Object[] msgParts =
			{
				netViewID
			};    		
			String msg = RetrieveNLSMessages.getNLSString("FNPW022I","com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", msgParts);
			msgLogger.textMessage(1L,this.getClass().getName(),"processXMLString",msg);						
		}
			// The order matters. Networks and nodes are stored before interfaces because
			// processInterface resolves its node and network by NetView object id. Groups come
			// last because their members are resolved to nodes and interfaces already stored.
			int netct = init.getNetworkCount();
			// The maps are cleared but never filled here. The remove-on-update blocks in the
			// process* methods therefore do nothing while the maps are null.
			networkMap = null;
			// Initialization has no delete branches. Every element is treated as a create or an
			// update.
			for (int i=0; i<netct; i++)	processNetwork(init.getNetwork(i));
			int nct = init.getNodeObjectCount();
			nodeMap = null;
			for (int i=0; i<nct; i++)	processNodeObject(init.getNodeObject(i));
			int ict = init.getInterfaceCount();
			interfaceMap = null;
			for (int i=0; i<ict; i++)	processInterface(init.getInterface(i));
			int cfgct = init.getSnmpConfigCount();
			for (int i=0; i<cfgct; i++)	processSnmpConfig(init.getSnmpConfig(i));
			int grpct = init.getGroupCount();
			for (int i=0; i<grpct; i++)	processGroup(init.getGroup(i));
	
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.exit(4L, this, methName);
		}

	}

	/**
	 * Create the Notification element
	 * @param name
	 * @return
	 */
	Notification createNotification(String name)
	{
		Notification iNotification = iItscInfoNotifyFactory.createNotification(name);
		return initNotification(iNotification); 
	}

	/**
	 * Fill the Notification element with default values
	 * @param iNotification
	 * @return
	 */
	Notification initNotification(Notification iNotification)
	{
		iNotification.setNodeObject(0,createNodeObject("NodeObject"));
		iNotification.setInterface(0,createInterface("Interface"));
		iNotification.setNetwork(0,createNetwork("Network"));
		iNotification.setSnmpConfig(0,createSnmpConfig("SnmpConfig"));
		iNotification.setGroup(0,createGroup("Group"));
		iNotification.setId("id");
		iNotification.setItscID("ItscID");
		iNotification.setNotificationType("DELTA");
		return iNotification;
	}

	/**
	 * Process the notification
	 * @param notify
	 */
	void processNotification(Notification notify)
	{
		String methName = "processNotification";
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.entry(4L, this, methName, notify);
		}
		if ( notify == null )
		{
			System.err.println("Notification is null!");
			return;
		}
		
		isNotify = true;
		isInit = false;
		
		notificationID = notify.getId();
		
		String itscID = notify.getItscID();
		if ( itscID != null )
		{
			netViewID = itscID;
			
			NetViewID nvID = null;
			try {
				// Check to see if it's already defined
				nvID = nvidMgr.findNetViewIDByName(itscID);
				if ( nvID != null )
				{
					netViewIDuuid = nvID.getID();	
				}
			} catch (Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
				
				}
			}		
			if ( nvID == null )	// didn't find - create it
			{
				try {
					// create the NetViewID db record in XML order
					for (int retries = 0; nvID == null && retries < RETRYLIMIT; retries++)
					{
						try {
							nvID = nvidMgr.createNetViewID(itscID);
							Thread.sleep(100 * retries);
						} catch (Exception e)
						{
							if( ((RASLogger)trcLogger).isLoggable(8L) )
							{
								trcLogger.exception(8L, this, methName, e);
								trcLogger.stackTrace(8L, this, methName);	
							
							}
						}
					}
					netViewIDuuid = nvID.getID();	
				} catch (Exception e) {
					if( ((RASLogger)trcLogger).isLoggable(8L) )
					{
						trcLogger.exception(8L, this, methName, e);
						trcLogger.stackTrace(8L, this, methName);	
						
					}
				}	
			}
		}	

		int netct = notify.getNetworkCount();
		for (int i=0; i<netct; i++)	{
			// The notification id decides the whole action, and the test is case-insensitive.
			// "networkdeleted" makes every Network in this notification a delete. Any other id
			// makes them creates or updates.
			if ( notificationID.equalsIgnoreCase("networkdeleted") )
			{
				processNetworkDeleted(notify.getNetwork(i));
			}	
			else	
			{
				processNetwork(notify.getNetwork(i));
			}	
		}	
		int nct = notify.getNodeObjectCount();
		for (int i=0; i<nct; i++)	  {
			if ( notificationID.equalsIgnoreCase("nodedeleted") )
			{
				processNodeDeleted(notify.getNodeObject(i));
			}	
			else	
			{
				processNodeObject(notify.getNodeObject(i));
			}	
		}	
		int ict = notify.getInterfaceCount();
		for (int i=0; i<ict; i++) {
			if ( notificationID.equalsIgnoreCase("interfacedeleted") )
			{
				processInterfaceDeleted(notify.getInterface(i));
			}	
			else	
			{
				processInterface(notify.getInterface(i));
			}	
		}
		
		int cfgct = notify.getSnmpConfigCount();
		// SNMP config entries are read only; processSpecific stores nothing.
		for (int i=0; i<cfgct; i++)	
			processSnmpConfig(notify.getSnmpConfig(i));
		int grpct = notify.getGroupCount();
		for (int i=0; i<grpct; i++)	{
			// Groups have two delete forms. "groupdeleted" removes the whole smart set, and
			// "groupmembershipdeleted" removes only the listed members. Any other id adds members.
			if ( notificationID.equalsIgnoreCase("groupdeleted") )
			{
				processGroupDeleted(notify.getGroup(i));
			}	
			else	
			{
				if ( notificationID.equalsIgnoreCase("groupmembershipdeleted") )
				{
					processGroupMembersDeleted(notify.getGroup(i));
				}	
				else	
				{
					processGroup(notify.getGroup(i));
				}	
			}	
		}	
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.exit(4L, this, methName);
		}

		return;
	}

	/**
	 * Create the node object element
	 * @param name
	 * @return
	 */
	NodeObject createNodeObject(String name)
	{
		NodeObject iNodeObject = iItscInfoNotifyFactory.createNodeObject(name);
		return initNodeObject(iNodeObject); 
	}

	/**
	 * Fill the node object with default values
	 * @param iNodeObject
	 * @return
	 */
	NodeObject initNodeObject(NodeObject iNodeObject)
	{
		iNodeObject.setName(createName("Name"));
		iNodeObject.setSelectionName(createSelectionName("SelectionName"));
		iNodeObject.setNVStatus(createNVStatus("NVStatus"));
		iNodeObject.setIsManaged(createIsManaged("IsManaged"));
		iNodeObject.setMgmtIPAddress(createMgmtIPAddress("MgmtIPAddress"));
		iNodeObject.setSnmpOptions(createSnmpOptions("SnmpOptions"));
		iNodeObject.setObjID("objID");
		return iNodeObject;
	}

	/**
	 * Retrieve the node data and update the NPE
	 * @param iNodeObject
	 */
	void processNodeObject(NodeObject iNodeObject)
	{
		String methName = "processNodeObject";
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.entry(4L, this, methName, iNodeObject);
		}
		if ( iNodeObject != null )
		{
			// Counted before any database work, so the total includes elements that later fail to
			// store.
			nodeCount++;
			String name = getName(iNodeObject.getName());
			String mgmtIPAddr = getMgmtIPAddress(iNodeObject.getMgmtIPAddress());
			String selName = getSelectionName(iNodeObject.getSelectionName());
			// getNVStatus parses with Integer.parseInt, so a status that is present but not
			// numeric throws NumberFormatException out of this method.
			int nvStatus = getNVStatus(iNodeObject.getNVStatus());
			int isManaged = getIsManaged(iNodeObject.getIsManaged());
			Boolean isDHCP = new Boolean(getDHCPClient(iNodeObject.getDHCPClient()));
			String nodeObjID = iNodeObject.getObjID();
			// Not inside a try. An objID that is missing or not numeric throws
			// NumberFormatException to the caller and stops the rest of the document.
			Long nvObjID = new Long(nodeObjID);
			String csJobName = "";
			String sysplexName = "";
			String imageName = "";

			Node n = null;
			try{
				// Get the node name and ipaddress and netviewid from the Itsc branch.
				if( ((RASLogger)trcLogger).isLoggable(16L) )
				{   		
					trcLogger.trace(16L, this, methName, "Trying to find node if Itsc Populated : "+ netViewIDuuid );
				}
				// The first lookup is scoped to the current NetViewID, so the same name and
				// address under another NetView do not match.
				n = nodeMgr.findNode(name, mgmtIPAddr, netViewIDuuid);
			} catch (Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
				
				}
			}	
			
			if( ((RASLogger)trcLogger).isLoggable(16L) )
			{   		
				trcLogger.trace(16L, this, methName, "Trying to find node if user created : " );
			}
			
			if ( n == null )
			{	
				// Get the node name and ipaddress from the branch with the empty netview id (user created nodes).
				UUID emptyUUID = UUID.getEmptyUUID();
				// The fallback looks under the empty UUID, where user-created nodes are kept. A
				// match there is then updated and moved to the current NetViewID by
				// updateNodeObject.
				n = nodeMgr.findNode(name, mgmtIPAddr, emptyUUID);
			}
			
			if ( n == null )
			{
				try{
					// create object
					synchronized(lock) {
				    	n = nodeMgr.findNode(name, mgmtIPAddr, netViewIDuuid);
	
			    		// A node may have been created in another thread meanwhile.
				    	if ( n != null )
				    	{
				    		updateNodeObject(n, isManaged, nvObjID, selName, nvStatus, isDHCP, iNodeObject);
				    	} else {
							n = nodeMgr.createNode(name, mgmtIPAddr, nvObjID, netViewIDuuid,
									selName, csJobName, sysplexName, imageName,
									new Integer(nvStatus), new Integer(0), new Integer(isManaged),
									new Integer(0), isDHCP);	
							
							// process the ITM zOS information from Node to see if we need to update
							if ( processZosForNode(n, iNodeObject) ) {
								n = nodeMgr.updateNode(n);
							}
				    	}
					}	// end of sync
				} catch (Exception e) {
					if( ((RASLogger)trcLogger).isLoggable(8L) )
					{
						trcLogger.exception(8L, this, methName, e);
						trcLogger.stackTrace(8L, this, methName);	
						
					}
				}				
			}
			else {
				// need to update the existing one.
				updateNodeObject(n, isManaged, nvObjID, selName, nvStatus, isDHCP, iNodeObject);
			}
			// Services and SNMP options are handled only for a node that was found or created.
			// These steps are skipped if both the lookup and the create failed.
			if ( n != null )
			{	// process any services for the node
				processServicesForNode(n.getID(), iNodeObject);
				processITMServicesForNode(n.getID(), iNodeObject);
				// add/update the SNMP polling parameters
				processSnmpOptionsForNode(n, iNodeObject.getSnmpOptions());			
			}	
		}
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.exit(4L, this, methName);
		}
	}

	/**
	 * Update nodes data in NPE
	 * @param n
	 * @param isManaged
	 * @param nvObjID
	 * @param selName
	 * @param nvStatus
	 * @param isDHCP
	 * @param iNodeObject
	 */
	private void updateNodeObject(Node n, int isManaged,  Long nvObjID, String selName,
									int nvStatus, Boolean isDHCP, NodeObject iNodeObject) {
		String methName = "updateNodeObject";
		try {
			// nodeMap is set to null in processInitialization and never filled, so this block runs
			// only if some other code assigns the map.
			if ( nodeMap != null )
			{
				UUID ourID = n.getID();
				if ( nodeMap.containsKey(ourID) )
				{
					nodeMap.remove(ourID);
				}	
			}	
			n.setManaged(isManaged);
			n.setNvObjID(nvObjID);
			n.setSelectionName(selName);
			n.setStatus(nvStatus);
			n.setDHCP(isDHCP);
			// Reassigning the NetViewID is what moves a node found under the empty UUID into the
			// current NetView.
			n.setNetViewID(netViewIDuuid);
		
			// process the ITM zOS information from Node to see if we need to update
			processZosForNode(n, iNodeObject);
			
			// Only the value object returned by updateNode reflects the stored state. The local n
			// is not returned to the caller.
			n = nodeMgr.updateNode(n);
		} catch(Exception e) {
			if( ((RASLogger)trcLogger).isLoggable(8L) )
			{
				trcLogger.exception(8L, this, methName, e);
				trcLogger.stackTrace(8L, this, methName);	
			
			}
		}
	}

	/**
	 * Update the node as deleted in NPE
	 * @param iNodeObject
	 */
	void processNodeDeleted(NodeObject iNodeObject)
	{
		String methName = "processNodeDeleted";
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.entry(4L, this, methName, iNodeObject);
		}
		if ( iNodeObject != null )
		{
			nodeCount++;
			String name = getName(iNodeObject.getName());
			String mgmtIPAddr = getMgmtIPAddress(iNodeObject.getMgmtIPAddress());
			// These getter results are discarded. The calls still throw on a non-numeric NVStatus,
			// just as processNodeObject would.
			getSelectionName(iNodeObject.getSelectionName());
			getNVStatus(iNodeObject.getNVStatus());
			getIsManaged(iNodeObject.getIsManaged());
			String nodeObjID = iNodeObject.getObjID();
			// The value is not kept; this only makes a non-numeric objID fail here as it does on
			// create.
			new Long(nodeObjID);

			Node n = null;
			try{
				// Deletes look only under the current NetViewID, never under the empty UUID, so
				// user-created nodes are never marked deleted.
				n = nodeMgr.findNode(name, mgmtIPAddr, netViewIDuuid);
			} catch (Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}		
			if ( n != null )
			{
				try{
					// The node is soft-deleted: the record stays, with a deletion timestamp and a
					// negative object id. Nodes use -9, interfaces -10 and networks -11.
					n.setDeleted(new Timestamp(new Date().getTime()));
					n.setNvObjID(new Long(-9));
					n = nodeMgr.updateNode(n);
				} catch(Exception e) {
					if( ((RASLogger)trcLogger).isLoggable(8L) )
					{
						trcLogger.exception(8L, this, methName, e);
						trcLogger.stackTrace(8L, this, methName);	
							
					}
				}
			}
		}
	}

	/**
	 * Node provides its services - update
	 * @param nodeID
	 * @param iNodeObject
	 */
	void processServicesForNode(UUID nodeID, NodeObject iNodeObject)
	{
		String methName = "processServicesForNode";
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			Object[] trcParms = {nodeID,iNodeObject};
			trcLogger.entry(4L, this, methName, trcParms);
		}
		// process the services provided
		int sCt = iNodeObject.getServiceProvidedCount();

		for (int i=0; i<sCt; i++)
		{	
			ServiceProvided sp = iNodeObject.getServiceProvided(i);
			if ( sp != null )
			{
				try {
					String service = sp.getValue();
					// The service value is passed as both name and description. Failures are
					// traced per service, so one bad entry does not stop the others.
					nodeMgr.addServiceToNode(nodeID, service, service);
				} catch ( Exception e) {
					if( ((RASLogger)trcLogger).isLoggable(8L) )
					{
						trcLogger.exception(8L, this, methName, e);
						trcLogger.stackTrace(8L, this, methName);	
							
					}
				}	
			}	// end of null check			
		}
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.exit(4L, this, methName);
		}	
	}

	/**
	 * Add the ITM managed items of the node as ITM services
	 * @param nodeID
	 * @param iNodeObject
	 */
	void processITMServicesForNode(UUID nodeID, NodeObject iNodeObject)
	{
		String methName = "processITMServicesForNode";
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			Object[] trcParms = {nodeID,iNodeObject};
			trcLogger.entry(4L, this, methName, trcParms);
		}
		// process the services provided
		int sCt = iNodeObject.getITM_ManagedItemCount();

		for (int i=0; i<sCt; i++)
		{	
			ITM_ManagedItem itm = iNodeObject.getITM_ManagedItem(i);
			if ( itm != null )
			{
				try {
					String service = itm.getValue();
					// Same pattern as processServicesForNode, but for ITM managed items.
					nodeMgr.addITMServiceToNode(nodeID, service, service);
				} catch ( Exception e) {
					if( ((RASLogger)trcLogger).isLoggable(8L) )
					{
						trcLogger.exception(8L, this, methName, e);
						trcLogger.stackTrace(8L, this, methName);	
							
					}
				}	
			}	// end of null check			
		}
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.exit(4L, this, methName);
		}	
	}

	
	/**
	 * Get the z/OS data from the XML for the node if any and update
	 * @param n
	 * @param iNodeObject
	 * @return true if any z/OS value was set on the node
	 */
	boolean processZosForNode(Node n, NodeObject iNodeObject) {
		
		// Returns true when at least one of image, sysplex or job name was present. A
		// zOS_Supported element with none of them still returns false.
		boolean result = false;
		
		String zosFlag = "false";
		String image = "";
		String sysplex = "";
		String csJob = "";
		
		// now process the z/OS info
		zOS_Supported zosSuppt = iNodeObject.getZOS_Supported();
		if ( zosSuppt != null ) {
			zosFlag = zosSuppt.getValue();
			ImageName imName = zosSuppt.getImageName();
			if (imName != null)	{
				image = imName.getValue(); 
				// This only sets fields on the value object. The caller must still call updateNode
				// to store them.
				n.setSystemName(image);
				result = true;
			}
			SysPlexName spn = zosSuppt.getSysPlexName();
			if (spn != null) {
				sysplex = spn.getValue();
				n.setSysplexName(sysplex);
				result = true;
			}
			
			CS_Job_Name job = zosSuppt.getCS_Job_Name();
			if (job != null) {
				csJob = job.getValue();
				n.setTCPIPJobName(csJob);
				result = true;
			}
		}	
		
		return result;
	}

	/**
	 * Create the name element
	 * @param name
	 * @return
	 */
	Name createName(String name)
	{
		Name iName = iItscInfoNotifyFactory.createName(name);
		return initName(iName); 
	}

	/**
	 * Fill the name element with a default value
	 * @param iName
	 * @return
	 */
	Name initName(Name iName)
	{
		iName.setValue("value");
		return iName;
	}

	/**
	 * Create the selection name element
	 * @param name
	 * @return
	 */
	SelectionName createSelectionName(String name)
	{
		SelectionName iSelectionName = iItscInfoNotifyFactory.createSelectionName(name);
		return initSelectionName(iSelectionName); 
	}

	/**
	 * Fill the selection name element with a default value
	 * @param iSelectionName
	 * @return
	 */
	SelectionName initSelectionName(SelectionName iSelectionName)
	{
		iSelectionName.setValue("value");
		return iSelectionName;
	}

	/**
	 * Create the NV status element
	 * @param name
	 * @return
	 */
	NVStatus createNVStatus(String name)
	{
		NVStatus iNVStatus = iItscInfoNotifyFactory.createNVStatus(name);
		return initNVStatus(iNVStatus); 
	}

	/**
	 * Fill the NV status element with a default value
	 * @param iNVStatus
	 * @return
	 */
	NVStatus initNVStatus(NVStatus iNVStatus)
	{
		iNVStatus.setValue("value");
		return iNVStatus;
	}

	/**
	 * Create the management IP address element
	 * @param name
	 * @return
	 */
	MgmtIPAddress createMgmtIPAddress(String name)
	{
		MgmtIPAddress iMgmtIPAddress = iItscInfoNotifyFactory.createMgmtIPAddress(name);
		return initMgmtIPAddress(iMgmtIPAddress); 
	}

	/**
	 * Fill the management IP address element with a default value
	 * @param iMgmtIPAddress
	 * @return
	 */
	MgmtIPAddress initMgmtIPAddress(MgmtIPAddress iMgmtIPAddress)
	{
		iMgmtIPAddress.setValue("value");
		return iMgmtIPAddress;
	}

	/**
	 * Create the management state element
	 * @param name
	 * @return
	 */
	IsManaged createIsManaged(String name)
	{
		IsManaged iIsManaged = iItscInfoNotifyFactory.createIsManaged(name);
		return initIsManaged(iIsManaged); 
	}

	/**
	 * Fill the management state element with a default value
	 * @param iIsManaged
	 * @return
	 */
	IsManaged initIsManaged(IsManaged iIsManaged)
	{
		// Unlike the other placeholders, this default is "true", so a generated sample reads back
		// as managed (1 from getIsManaged).
		iIsManaged.setValue("true");
		return iIsManaged;
	}

	/**
	 * Create the SNMP options element
	 * @param name
	 * @return
	 */
	SnmpOptions createSnmpOptions(String name)
	{
		SnmpOptions iSnmpOptions = iItscInfoNotifyFactory.createSnmpOptions(name);
		return initSnmpOptions(iSnmpOptions); 
	}

	/**
	 * Fill the SNMP options element with default values
	 * @param iSnmpOptions
	 * @return
	 */
	SnmpOptions initSnmpOptions(SnmpOptions iSnmpOptions)
	{
		iSnmpOptions.setTarget(createTarget("Target"));
		iSnmpOptions.setCommunity(createCommunity("Community"));
		iSnmpOptions.setSetCommunity(createSetCommunity("SetCommunity"));
		iSnmpOptions.setProxy(createProxy("Proxy"));
		iSnmpOptions.setTimeout(createTimeout("Timeout"));
		iSnmpOptions.setRetry(createRetry("Retry"));
		iSnmpOptions.setInterval(createInterval("Interval"));
		iSnmpOptions.setPort(createPort("Port"));
		return iSnmpOptions;
	}

	/**
	 * Process SNMP options - the values are read but not used
	 * @param iSnmpOptions
	 */
	void processSnmpOptions(SnmpOptions iSnmpOptions)
	{
		if ( iSnmpOptions != null )
		{
			getTarget(iSnmpOptions.getTarget());
			getCommunity(iSnmpOptions.getCommunity());
			getSetCommunity(iSnmpOptions.getSetCommunity());
			getProxy(iSnmpOptions.getProxy());
			getTimeout(iSnmpOptions.getTimeout());
			getRetry(iSnmpOptions.getRetry());
			getInterval(iSnmpOptions.getInterval());
			getPort(iSnmpOptions.getPort());
		}
	}

	/**
	 * Create the primary SNMP polling parameters for the node if missing
	 * @param nodeID
	 * @param iSnmpOptions
	 */
	void processSnmpOptionsForNode(Node nodeID, SnmpOptions iSnmpOptions)
	{
		String methName = "processSnmpOptionsForNode";
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			Object[] trcParms = {nodeID,iSnmpOptions};
			trcLogger.entry(4L, this, methName, trcParms);
		}
		if ( iSnmpOptions != null )
		{
			String target = getTarget(iSnmpOptions.getTarget());
			String community = getCommunity(iSnmpOptions.getCommunity());
			getSetCommunity(iSnmpOptions.getSetCommunity());
			String proxy = getProxy(iSnmpOptions.getProxy());
			String timeout = getTimeout(iSnmpOptions.getTimeout());
			String retry = getRetry(iSnmpOptions.getRetry());
			getInterval(iSnmpOptions.getInterval());
			String port = getPort(iSnmpOptions.getPort());
			//	at this point we have all of the SNMP polling parameters. If primary does not exist, create it.	
			SnmpPollingParms parms = null;
			try {
				// A primary entry that already exists is left untouched. The options in the
				// document are applied only when no primary entry exists.
				parms = parmsMgr.getPrimarySnmpPollingParms(nodeID);
			} catch (Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}	
			try {
				if ( parms == null )	// went bad get, create new
				{
					for (int retries = 0; parms == null && retries < RETRYLIMIT; retries++)
					{
						try {
							// Port, retry and timeout must be numeric strings. An empty or missing
							// element makes new Integer throw, which is traced, and the attempt is
							// retried until RETRYLIMIT is reached.
							parms = parmsMgr.createSnmpPollingParms( nodeID.getID(), null, target, community,
									new Integer(port), new Integer(retry), new Integer(timeout), false, proxy, new Integer(2),
									"","","");
							// Creating the entry and marking it primary are separate calls. If the
							// second call throws, parms is already non-null, so the loop stops
							// without another try.
							parmsMgr.setPrimarySnmpPollingParms(nodeID, parms);
							Thread.sleep(100 * retries);
						} catch (Exception e)
						{
							if( ((RASLogger)trcLogger).isLoggable(8L) )
							{
								trcLogger.exception(8L, this, methName, e);
								trcLogger.stackTrace(8L, this, methName);	
								
							}
						}
					}
				}	// end of null node parms check
			} catch (Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}
		}
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.exit(4L, this, methName);
		}
	}

	/**
	 * Create the primary SNMP polling parameters for the interface if missing
	 * @param ifcID
	 * @param iSnmpOptions
	 */
	void processSnmpOptionsForInterface(com.syrerio.itmnp.npe.ejb.value.Interface ifcID, SnmpOptions iSnmpOptions)
	{
		String methName = "rocessSnmpOptionsForInterface";
		Object[] trcParms = {ifcID,iSnmpOptions};
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.entry(4L, this, methName, trcParms);
		}
		if ( iSnmpOptions != null )
		{
			String target = getTarget(iSnmpOptions.getTarget());
			String community = getCommunity(iSnmpOptions.getCommunity());
			getSetCommunity(iSnmpOptions.getSetCommunity());
			String proxy = getProxy(iSnmpOptions.getProxy());
			String timeout = getTimeout(iSnmpOptions.getTimeout());
			String retry = getRetry(iSnmpOptions.getRetry());
			getInterval(iSnmpOptions.getInterval());
			String port = getPort(iSnmpOptions.getPort());
			//	at this point we have all of the SNMP polling parameters. If primary does not exist, create it.	
			SnmpPollingParms parms = null;
			try {
				parms = parmsMgr.getPrimarySnmpPollingParms(ifcID);
			} catch (Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}	
			try {
				if ( parms == null )	// went bad get, create new
				{
					// Unlike the node version, this runs once with no retry loop. The node
					// argument is null and the interface id fills the second slot.
					parms = parmsMgr.createSnmpPollingParms( null, ifcID.getID(), target, community,
							new Integer(port), new Integer(retry), new Integer(timeout), false, proxy, new Integer(2),
							"","","");
					parmsMgr.setPrimarySnmpPollingParms(ifcID, parms);
				}	// end of null node parms check
			} catch (Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}
		}
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.exit(4L, this, methName);
		}
	}

	/**
	 * Create the interface element
	 * @param name
	 * @return
	 */
	Interface createInterface(String name)
	{
		Interface iInterface = iItscInfoNotifyFactory.createInterface(name);
		return initInterface(iInterface); 
	}

	/**
	 * Fill the interface element with default values
	 * @param iInterface
	 * @return
	 */
	Interface initInterface(Interface iInterface)
	{
		iInterface.setName(createName("Name"));
		iInterface.setSelectionName(createSelectionName("SelectionName"));
		iInterface.setNVStatus(createNVStatus("NVStatus"));
		iInterface.setIsManaged(createIsManaged("IsManaged"));
		iInterface.setIPAddress(createIPAddress("IPAddress"));
		iInterface.setNodeObjID(createNodeObjID("NodeObjID"));
		iInterface.setNetworkObjID(createNetworkObjID("NetworkObjID"));
		iInterface.setSnmpOptions(createSnmpOptions("SnmpOptions"));
		iInterface.setObjId("objId");
		return iInterface;
	}

	/**
	 * Update the interface in NPE
	 * @param iInterface
	 */
	void processInterface(Interface iInterface)
	{
		String methName = "processInterface";
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.entry(4L, this, methName, iInterface);
		}
		if ( iInterface != null )
		{
			interfaceCount++;
			getName(iInterface.getName());
			String selName = getSelectionName(iInterface.getSelectionName());
			int nvStatus = getNVStatus(iInterface.getNVStatus());
			int isManaged = getIsManaged(iInterface.getIsManaged());
			String ipAddr = getIPAddress(iInterface.getIPAddress());	
			String objID = iInterface.getObjId();
			// Same rule as for nodes: a non-numeric objId throws out of processInterface uncaught.
			Long nvObjID = new Long(objID);
			Long nodeObjID = null;
			Long netObjID = null;
			Node myNode = null;
			UUID myNodeID = null;
			try {
				nodeObjID = new Long(getNodeObjID(iInterface.getNodeObjID()));
				myNode = nodeMgr.getNodeByNvObjID(nodeObjID, netViewIDuuid);
				if ( myNode != null )
					myNodeID = myNode.getID();
			} catch(Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}
			// An interface whose node cannot be resolved is stored against the empty UUID rather
			// than left unlinked.
			if ( myNodeID == null )
				myNodeID = UUID.getEmptyUUID();

			// The result is discarded; the same value is read again inside the try below.
			getNetworkObjID(iInterface.getNetworkObjID());
			com.syrerio.itmnp.npe.ejb.value.Network myNet = null;
			UUID myNetID = null;			
			try {
				netObjID = new Long(getNetworkObjID(iInterface.getNetworkObjID()));
				myNet = netMgr.getNetworkByNvObjID(netObjID, netViewIDuuid);
				if ( myNet != null )
					myNetID = myNet.getID();
			} catch ( Exception e ) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}
			// An unresolved network gets a newly generated UUID here. processInterfaceDeleted uses
			// the empty UUID in the same case.
			if ( myNetID == null )
				myNetID = new UUID();			
			
			com.syrerio.itmnp.npe.ejb.value.Interface intfc = null;
			try {
				// Interfaces are identified by selection name, NetViewID and IP address, not by
				// NetView object id. A changed selection name therefore produces a new record.
				intfc = ifcMgr.findInterface(selName,netViewIDuuid, ipAddr );
			} catch (Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}
			if ( intfc == null )
			{
				try{
					// create object
					for (int retries = 0; intfc == null && retries < RETRYLIMIT; retries++)
					{
						try {
							intfc = ifcMgr.createInterface(selName, netViewIDuuid, ipAddr, nvObjID, new Integer(nvStatus),
									new Integer(0), new Integer(isManaged), new Integer(0), myNodeID, myNetID);
							Thread.sleep(100 * retries);
						} catch (Exception e)
						{
							if( ((RASLogger)trcLogger).isLoggable(8L) )
							{
								trcLogger.exception(8L, this, methName, e);
								trcLogger.stackTrace(8L, this, methName);	
								
							}
						}
					}
				} catch (Exception e) {
					if( ((RASLogger)trcLogger).isLoggable(8L) )
					{
						trcLogger.exception(8L, this, methName, e);
						trcLogger.stackTrace(8L, this, methName);	
						
					}
				}	
			}							
			else	// found it, so update it
			{
				try {
					if ( interfaceMap != null )
					{
						UUID l = intfc.getID();
						if ( interfaceMap.containsKey(l) )
						{
							interfaceMap.remove(l);
						}	
					}	
					intfc.setManaged(isManaged);
					intfc.setNvObjID(nvObjID);
					intfc.setStatus(nvStatus);
					intfc = ifcMgr.updateInterface(intfc);
				} catch ( Exception e) {
					if( ((RASLogger)trcLogger).isLoggable(8L) )
					{
						trcLogger.exception(8L, this, methName, e);
						trcLogger.stackTrace(8L, this, methName);	
						
					}
				}
			}
			if ( intfc != null )
			{	// add/update the SNMP polling parameters
				// Runs for both new and existing interfaces. processSnmpOptionsForInterface
				// creates polling parameters only when no primary entry exists.
				processSnmpOptionsForInterface(intfc, iInterface.getSnmpOptions());			
			}	
		}
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.exit(4L, this, methName);
		}
	}

	/**
	 * Update the interface in NPE as deleted
	 * @param iInterface
	 */
	void processInterfaceDeleted(Interface iInterface)
	{
		String methName = "processInterfaceDeleted";
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.entry(4L, this, methName, iInterface);
		}
		if ( iInterface != null )
		{
			interfaceCount++;
			getName(iInterface.getName());
			String selName = getSelectionName(iInterface.getSelectionName());
			getNVStatus(iInterface.getNVStatus());
			getIsManaged(iInterface.getIsManaged());
			String ipAddr = getIPAddress(iInterface.getIPAddress());	
			String objID = iInterface.getObjId();
			new Long(objID);
			Long nodeObjID = null;
			Long netObjID = null;
			Node myNode = null;
			UUID myNodeID = null;
			try {
				nodeObjID = new Long(getNodeObjID(iInterface.getNodeObjID()));
				myNode = nodeMgr.getNodeByNvObjID(nodeObjID, netViewIDuuid);
				if ( myNode != null )
				{
					myNodeID = myNode.getID();
				}	
			} catch(Exception e) {
				// ignored, the empty UUID is used instead
			}
			if ( myNodeID == null )
				myNodeID = UUID.getEmptyUUID();

			getNetworkObjID(iInterface.getNetworkObjID());
			com.syrerio.itmnp.npe.ejb.value.Network myNet = null;
			UUID myNetID = null;			
			try {
				netObjID = new Long(getNetworkObjID(iInterface.getNetworkObjID()));
				myNet = netMgr.getNetworkByNvObjID(netObjID, netViewIDuuid);
				if ( myNet != null )
					myNetID = myNet.getID();
			} catch ( Exception e ) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}
			if ( myNetID == null )
				myNetID = UUID.getEmptyUUID();			
			
			com.syrerio.itmnp.npe.ejb.value.Interface intfc = null;
			try {
				intfc = ifcMgr.findInterface(selName,netViewIDuuid, ipAddr );
			} catch (Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}
			if ( intfc != null )			// found it, so update it
			{
				try {
					intfc.setDeleted(new Timestamp((new Date().getTime())));
					intfc.setNvObjID(new Long(-10));
					intfc = ifcMgr.updateInterface(intfc);
				} catch ( Exception e) {
					if( ((RASLogger)trcLogger).isLoggable(8L) )
					{
						trcLogger.exception(8L, this, methName, e);
						trcLogger.stackTrace(8L, this, methName);	
						
					}
				}
			}
		}
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.exit(4L, this, methName);
		}
	}

	/**
	 * Create the IP address element
	 * @param name
	 * @return
	 */
	IPAddress createIPAddress(String name)
	{
		IPAddress iIPAddress = iItscInfoNotifyFactory.createIPAddress(name);
		return initIPAddress(iIPAddress); 
	}

	/**
	 * Fill the IP address element with a default value
	 * @param iIPAddress
	 * @return
	 */
	IPAddress initIPAddress(IPAddress iIPAddress)
	{
		iIPAddress.setValue("value");
		return iIPAddress;
	}

	/**
	 * Create the node ID element
	 * @param name
	 * @return
	 */
	NodeObjID createNodeObjID(String name)
	{
		NodeObjID iNodeObjID = iItscInfoNotifyFactory.createNodeObjID(name);
		return initNodeObjID(iNodeObjID); 
	}

	/**
	 * Fill the node ID element with a default value
	 * @param iNodeObjID
	 * @return
	 */
	NodeObjID initNodeObjID(NodeObjID iNodeObjID)
	{
		iNodeObjID.setObjId("objId");
		return iNodeObjID;
	}

	/**
	 * Create the network ID element
	 * @param name
	 * @return
	 */
	NetworkObjID createNetworkObjID(String name)
	{
		NetworkObjID iNetworkObjID = iItscInfoNotifyFactory.createNetworkObjID(name);
		return initNetworkObjID(iNetworkObjID); 
	}

	/**
	 * Fill the network ID element with a default value
	 * @param iNetworkObjID
	 * @return
	 */
	NetworkObjID initNetworkObjID(NetworkObjID iNetworkObjID)
	{
		iNetworkObjID.setObjId("objId");
		return iNetworkObjID;
	}

	/**
	 * Create the network element
	 * @param name
	 * @return
	 */
	Network createNetwork(String name)
	{
		Network iNetwork = iItscInfoNotifyFactory.createNetwork(name);
		return initNetwork(iNetwork); 
	}

	/**
	 * Fill the network element with default values
	 * @param iNetwork
	 * @return
	 */
	Network initNetwork(Network iNetwork)
	{
		iNetwork.setSelectionName(createSelectionName("SelectionName"));
		iNetwork.setNVStatus(createNVStatus("NVStatus"));
		iNetwork.setIsManaged(createIsManaged("IsManaged"));
		iNetwork.setNetworkAddress(createNetworkAddress("NetworkAddress"));
		iNetwork.setSubnetMask(createSubnetMask("SubnetMask"));
		iNetwork.setObjId("objId");
		return iNetwork;
	}

	/**
	 * Update the network in NPE
	 * @param iNetwork
	 */
	void processNetwork(Network iNetwork)
	{
		String methName = "processNetwork";
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.entry(4L, this, methName, iNetwork);
		}
		if ( iNetwork != null )
		{
			networkCount++;
			String selName = getSelectionName(iNetwork.getSelectionName());
			int nvStatus = getNVStatus(iNetwork.getNVStatus());
			int isManaged = getIsManaged(iNetwork.getIsManaged());
			String networkAddr = getNetworkAddress(iNetwork.getNetworkAddress());
			String subnetMask = getSubnetMask(iNetwork.getSubnetMask());
			String netObjID = iNetwork.getObjId();
			Long nvObjID = new Long(netObjID);
			com.syrerio.itmnp.npe.ejb.value.Network n = null;
			try {
				// Networks are identified by subnet mask, NetViewID and network address. The
				// object id is only refreshed on update.
				n = netMgr.findNetwork(subnetMask,netViewIDuuid, networkAddr );
			} catch (Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}
			if ( n == null )
			{
				try{
					// create object
					for (int retries = 0; n == null && retries < RETRYLIMIT; retries++)
					{
						try {
							n = netMgr.createNetwork(subnetMask, netViewIDuuid, networkAddr, nvObjID, selName, new Integer(nvStatus), new Integer(isManaged));
							Thread.sleep(100 * retries);
						} catch (Exception e)
						{
							if( ((RASLogger)trcLogger).isLoggable(8L) )
							{
								trcLogger.exception(8L, this, methName, e);
								trcLogger.stackTrace(8L, this, methName);	
								
							}
						}
					}
				} catch (Exception e) {
					if( ((RASLogger)trcLogger).isLoggable(8L) )
					{
						trcLogger.exception(8L, this, methName, e);
						trcLogger.stackTrace(8L, this, methName);	
						
					}
				}	
			}							
			else	// found it, so update it
			{
				try {
					if ( networkMap != null )
					{
						UUID l = n.getID();
						if ( networkMap.containsKey(l) )
						{
							networkMap.remove(l);
						}	
					}	
					n.setManaged(isManaged);
					n.setNvObjID(nvObjID);
					n.setStatus(nvStatus);
					n = netMgr.updateNetwork(n);
				} catch ( Exception e) {
					if( ((RASLogger)trcLogger).isLoggable(8L) )
					{
						trcLogger.exception(8L, this, methName, e);
						trcLogger.stackTrace(8L, this, methName);	
						
					}
				}
			}
		}
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.exit(4L, this, methName);
		}
	}
	
	/**
	 * Update the network in NPE as deleted
	 * @param iNetwork
	 */
	void processNetworkDeleted(Network iNetwork)
	{
		String methName = "processNetworkDeleted";
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.entry(4L, this, methName, iNetwork);
		}
		if ( iNetwork != null )
		{
			networkCount++;
			getSelectionName(iNetwork.getSelectionName());
			getNVStatus(iNetwork.getNVStatus());
			getIsManaged(iNetwork.getIsManaged());
			String networkAddr = getNetworkAddress(iNetwork.getNetworkAddress());
			String subnetMask = getSubnetMask(iNetwork.getSubnetMask());
			String netObjID = iNetwork.getObjId();
			new Long(netObjID);
			com.syrerio.itmnp.npe.ejb.value.Network n = null;
			try {
				n = netMgr.findNetwork(subnetMask,netViewIDuuid, networkAddr );
			} catch (Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}
			if ( n != null )			// found it, so update it
			{
				try {
					n.setDeleted(new Timestamp((new Date().getTime())));
					n.setNvObjID(new Long(-11));
					n = netMgr.updateNetwork(n);
				} catch ( Exception e) {
					if( ((RASLogger)trcLogger).isLoggable(8L) )
					{
						trcLogger.exception(8L, this, methName, e);
						trcLogger.stackTrace(8L, this, methName);	
						
					}
				}
			}
		}
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.exit(4L, this, methName);
		}
	}

	/**
	 * Create the network address element
	 * @param name
	 * @return
	 */
	NetworkAddress createNetworkAddress(String name)
	{
		NetworkAddress iNetworkAddress = iItscInfoNotifyFactory.createNetworkAddress(name);
		return initNetworkAddress(iNetworkAddress); 
	}

	/**
	 * Fill the network address element with a default value
	 * @param iNetworkAddress
	 * @return
	 */
	NetworkAddress initNetworkAddress(NetworkAddress iNetworkAddress)
	{
		iNetworkAddress.setValue("value");
		return iNetworkAddress;
	}

	/**
	 * Create the subnet mask element
	 * @param name
	 * @return
	 */
	SubnetMask createSubnetMask(String name)
	{
		SubnetMask iSubnetMask = iItscInfoNotifyFactory.createSubnetMask(name);
		return initSubnetMask(iSubnetMask); 
	}

	/**
	 * Fill the subnet mask element with a default value
	 * @param iSubnetMask
	 * @return
	 */
	SubnetMask initSubnetMask(SubnetMask iSubnetMask)
	{
		iSubnetMask.setValue("value");
		return iSubnetMask;
	}

	/**
	 * Create the SNMP config element
	 * @param name
	 * @return
	 */
	SnmpConfig createSnmpConfig(String name)
	{
		SnmpConfig iSnmpConfig = iItscInfoNotifyFactory.createSnmpConfig(name);
		return initSnmpConfig(iSnmpConfig); 
	}

	/**
	 * Fill the SNMP config element with a default specific entry
	 * @param iSnmpConfig
	 * @return
	 */
	SnmpConfig initSnmpConfig(SnmpConfig iSnmpConfig)
	{
		// Defaults are placed at index 0 so the generated sample holds exactly one entry of each
		// repeating element.
		iSnmpConfig.setSpecific(0,createSpecific("Specific"));
		return iSnmpConfig;
	}

	/**
	 * Process the SNMP options for number of systems
	 * @param iSnmpConfig
	 */
	void processSnmpConfig(SnmpConfig iSnmpConfig)
	{
		if ( iSnmpConfig != null )
		{	
			int ct = iSnmpConfig.getSpecificCount();
			for (int i=0; i<ct; i++)	processSpecific(iSnmpConfig.getSpecific(i));
		}
	}

	/**
	 * Create the specific SNMP element
	 * @param name
	 * @return
	 */
	Specific createSpecific(String name)
	{
		Specific iSpecific = iItscInfoNotifyFactory.createSpecific(name);
		return initSpecific(iSpecific); 
	}

	/**
	 * Fill the specific SNMP element with default values
	 * @param iSpecific
	 * @return
	 */
	Specific initSpecific(Specific iSpecific)
	{
		iSpecific.setTarget(createTarget("Target"));
		iSpecific.setCommunity(createCommunity("Community"));
		iSpecific.setSetCommunity(createSetCommunity("SetCommunity"));
		iSpecific.setProxy(createProxy("Proxy"));
		iSpecific.setTimeout(createTimeout("Timeout"));
		iSpecific.setRetry(createRetry("Retry"));
		iSpecific.setInterval(createInterval("Interval"));
		iSpecific.setPort(createPort("Port"));
		return iSpecific;
	}

	/**
	 * process the specific SNMP requirements - the values are read but not used
	 * @param iSpecific
	 */
	void processSpecific(Specific iSpecific)
	{
		// There is no null check, unlike processSnmpOptions. processSnmpConfig passes each
		// Specific straight through, so a null entry throws here.
		getTarget(iSpecific.getTarget());
		getCommunity(iSpecific.getCommunity());
		getSetCommunity(iSpecific.getSetCommunity());
		getProxy(iSpecific.getProxy());
		getTimeout(iSpecific.getTimeout());
		getRetry(iSpecific.getRetry());
		getInterval(iSpecific.getInterval());
		getPort(iSpecific.getPort());
	}

	/**
	 * Create the SNMP target element
	 * @param name
	 * @return
	 */
	Target createTarget(String name)
	{
		Target iTarget = iItscInfoNotifyFactory.createTarget(name);
		return initTarget(iTarget); 
	}

	/**
	 * Fill the SNMP target element with a default value
	 * @param iTarget
	 * @return
	 */
	Target initTarget(Target iTarget)
	{
		iTarget.setValue("value");
		return iTarget;
	}

	/**
	 * Create the SNMP community element
	 * @param name
	 * @return
	 */
	Community createCommunity(String name)
	{
		Community iCommunity = iItscInfoNotifyFactory.createCommunity(name);
		return initCommunity(iCommunity); 
	}

	/**
	 * Fill the SNMP community element with a default value
	 * @param iCommunity
	 * @return
	 */
	Community initCommunity(Community iCommunity)
	{
		iCommunity.setValue("value");
		return iCommunity;
	}

	/**
	 * Create the SNMP set community element
	 * @param name
	 * @return
	 */
	SetCommunity createSetCommunity(String name)
	{
		SetCommunity iSetCommunity = iItscInfoNotifyFactory.createSetCommunity(name);
		return initSetCommunity(iSetCommunity); 
	}

	/**
	 * Fill the SNMP set community element with a default value
	 * @param iSetCommunity
	 * @return
	 */
	SetCommunity initSetCommunity(SetCommunity iSetCommunity)
	{
		iSetCommunity.setValue("value");
		return iSetCommunity;
	}

	/**
	 * Create the SNMP proxy element
	 * @param name
	 * @return
	 */
	Proxy createProxy(String name)
	{
		Proxy iProxy = iItscInfoNotifyFactory.createProxy(name);
		return initProxy(iProxy); 
	}

	/**
	 * Fill the SNMP proxy element with a default value
	 * @param iProxy
	 * @return
	 */
	Proxy initProxy(Proxy iProxy)
	{
		iProxy.setValue("value");
		return iProxy;
	}

	/**
	 * Create the timeout element
	 * @param name
	 * @return
	 */
	Timeout createTimeout(String name)
	{
		Timeout iTimeout = iItscInfoNotifyFactory.createTimeout(name);
		return initTimeout(iTimeout); 
	}

	/**
	 * Fill the timeout element with a default value
	 * @param iTimeout
	 * @return
	 */
	Timeout initTimeout(Timeout iTimeout)
	{
		iTimeout.setValue("value");
		return iTimeout;
	}

	/**
	 * Create the SNMP retry count element
	 * @param name
	 * @return
	 */
	Retry createRetry(String name)
	{
		Retry iRetry = iItscInfoNotifyFactory.createRetry(name);
		return initRetry(iRetry); 
	}

	/**
	 * Fill the SNMP retry count element with a default value
	 * @param iRetry
	 * @return
	 */
	Retry initRetry(Retry iRetry)
	{
		iRetry.setValue("value");
		return iRetry;
	}

	/**
	 * Create the SNMP interval element
	 * @param name
	 * @return
	 */
	Interval createInterval(String name)
	{
		Interval iInterval = iItscInfoNotifyFactory.createInterval(name);
		return initInterval(iInterval); 
	}

	/**
	 * Fill the SNMP interval element with a default value
	 * @param iInterval
	 * @return
	 */
	Interval initInterval(Interval iInterval)
	{
		iInterval.setValue("value");
		return iInterval;
	}

	/**
	 * Create the SNMP port element
	 * @param name
	 * @return
	 */
	Port createPort(String name)
	{
		Port iPort = iItscInfoNotifyFactory.createPort(name);
		return initPort(iPort); 
	}

	/**
	 * Fill the SNMP port element with a default value
	 * @param iPort
	 * @return
	 */
	Port initPort(Port iPort)
	{
		iPort.setValue("value");
		return iPort;
	}

	/**
	 * Create the group element
	 * @param name
	 * @return
	 */
	Group createGroup(String name)
	{
		Group iGroup = iItscInfoNotifyFactory.createGroup(name);
		return initGroup(iGroup); 
	}

	/**
	 * Fill the group element with default values
	 * @param iGroup
	 * @return
	 */
	Group initGroup(Group iGroup)
	{
		iGroup.setName(createName("Name"));
		iGroup.setSelectionName(createSelectionName("SelectionName"));
		iGroup.setMember(0,createMember("Member"));
		iGroup.setObjId("objId");
		return iGroup;
	}

	/**
	 * Process the group
	 * @param iGroup
	 */
	void processGroup(Group iGroup)
	{
		String methName = "processGroup";
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.entry(4L, this, methName, iGroup);
		}
		if ( iGroup != null )
		{
			String name = getName(iGroup.getName());
			String selName = getSelectionName(iGroup.getSelectionName());
			// Group objId parsing is outside any try, so a non-numeric value stops the
			// notification at this group.
			Long ssNvObjID = new Long(iGroup.getObjId());
			Integer isManaged = new Integer(1);
			SmartSet ss = null;
			try {
				// Smart sets are found by name within the NetViewID, not by object id. Renaming a
				// group creates a new smart set.
				ss = ssMgr.findSmartSet(name,netViewIDuuid);
			} catch (Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}
			if ( ss == null )
			{
				try {
					for (int retries = 0; ss == null && retries < RETRYLIMIT; retries++)
					{
						try {
							ss = ssMgr.createSmartSet(name, netViewIDuuid, selName, ssNvObjID, isManaged);
							Thread.sleep(100 * retries);
						} catch (Exception e)
						{
							if( ((RASLogger)trcLogger).isLoggable(8L) )
							{
								trcLogger.exception(8L, this, methName, e);
								trcLogger.stackTrace(8L, this, methName);	
								
							}
						}
					}
					// This return skips the exit trace. The check at 1987 covers the case where
					// the create loop itself threw.
					if ( ss == null ) // something's bad
					{
						System.err.println("ItscInfoNotifyProcessor.java unable to create smartset: "+ss);
						return;
					}
				} catch ( Exception e )
				{
					if( ((RASLogger)trcLogger).isLoggable(8L) )
					{
						trcLogger.exception(8L, this, methName, e);
						trcLogger.stackTrace(8L, this, methName);	
						
					}
				}	
			
			}							
			if ( ss == null )	// problem processing the smartset
			{
				System.err.println("ItscInfoNotifyProcessor.java 2638  Error processing smartset: no ID,name: "+name);
				return;
			}	
			
			UUID ssID = ss.getID();
			int mct = iGroup.getMemberCount();
			for (int i=0; i<mct; i++)
			{
				// processMember returns "" for a null member, and new Long("") throws outside the
				// inner try. One bad member aborts the rest of the group.
				Long nvObjID = new Long(processMember(iGroup.getMember(i)));
				try{
					Node n = nodeMgr.getNodeByNvObjID(nvObjID, netViewIDuuid);
					// A member object id is tried first as a node, then as an interface. Failing
					// both, it is kept as a bare object id so it can be resolved later.
					if ( n != null ) // the members are Nodes
					{
						UUID nodeID = n.getID();
						// Each stored relation adds one, so the count is not a member count. For
						// example, a node member with 3 interfaces adds 2 + 3 = 5, and an
						// interface member adds 2.
						smartSetCount++;
						ssRelMgr.relateNodeToSmartSet(nodeID, ssID);
						ssRelMgr.resolveNodeIDToObjIDInSmartSet(nodeID, nvObjID, ssID);
						smartSetCount++;						
						// Adding a node to a smart set also adds every interface the node has at
						// that moment. Interfaces stored later are not added here.
						Collection collection = ifcMgr.getInterfacesByNodeID(nodeID);
						Iterator iter = collection.iterator();
						while(iter.hasNext()) // process the interfaces of the node
						{ 
							com.syrerio.itmnp.npe.ejb.value.Interface ifc = (com.syrerio.itmnp.npe.ejb.value.Interface) iter.next();
							if ( ifc != null )
							{
								UUID ifcID = ifc.getID();
								ssRelMgr.relateInterfaceToSmartSet(ifcID, ssID);
								smartSetCount++;
							}
						}
					}
					else {
						com.syrerio.itmnp.npe.ejb.value.Interface ifc = ifcMgr.getInterfaceByNvObjID(nvObjID, netViewIDuuid);
						if ( ifc != null )
						{
							UUID ifcID = ifc.getID();
							smartSetCount++;
							ssRelMgr.relateInterfaceToSmartSet(ifcID, ssID);							
							ssRelMgr.resolveInterfaceIDToObjIDInSmartSet(ifcID, nvObjID, ssID);
							smartSetCount++;
						}
						else {
							smartSetCount++;
							ssRelMgr.relateObjIDToSmartSet(nvObjID, ssID);
						}
					}
				} catch(Exception e) {
					if( ((RASLogger)trcLogger).isLoggable(8L) )
					{
						trcLogger.exception(8L, this, methName, e);
						trcLogger.stackTrace(8L, this, methName);	
						
					}
				}
			}
		}
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.exit(4L, this, methName);
		}
		return;
	}

	/**
	 * Remove the group
	 * @param iGroup
	 */
	void processGroupDeleted(Group iGroup)
	{
		String methName = "processGroupDeleted";
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.entry(4L, this, methName, iGroup);
		}
		if ( iGroup != null )
		{
			String name = getName(iGroup.getName());
			getSelectionName(iGroup.getSelectionName());
			SmartSet ss = null;
			try {
				ss = ssMgr.findSmartSet(name,netViewIDuuid);
			} catch (Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}
			if ( ss == null ) // something's bad
				return;

			UUID ssID = ss.getID();
			try {
				// The memberships are cleared before the smart set is removed. Both calls share
				// one try, so if clearing fails the removal is skipped.
				ssRelMgr.clearSmartSet(ssID);
				ssRelMgr.removeSmartSet(ssID);
			} catch (Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}
		}	// end of not null check
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.exit(4L, this, methName);
		}
		return;
	}

	/**
	 * Remove the group memberships
	 * @param iGroup
	 */
	void processGroupMembersDeleted(Group iGroup)
	{
		String methName = "processGroupMembersDeleted";
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.entry(4L, this, methName, iGroup);
		}
		if ( iGroup != null )
		{
			String name = getName(iGroup.getName());
			getSelectionName(iGroup.getSelectionName());
			SmartSet ss = null;
			try {
				ss = ssMgr.findSmartSet(name,netViewIDuuid);
			} catch (Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}
			if ( ss == null ) // something's bad
				return;

			UUID ssID = ss.getID();
			try {
			int mct = iGroup.getMemberCount();
			for (int i=0; i<mct; i++)
			{
				Long nvObjID = new Long(processMember(iGroup.getMember(i)));
				try{
					Node n = nodeMgr.getNodeByNvObjID(nvObjID, netViewIDuuid);
					if ( n != null ) // the members are Nodes
					{
						UUID nodeID = n.getID();
						// This mirrors processGroup: removing a node also removes all its current
						// interfaces. Members that resolve to neither a node nor an interface are
						// skipped, so a bare object id relation stays in place.
						ssRelMgr.removeNodeFromSmartSet(nodeID, ssID);
						Collection collection = ifcMgr.getInterfacesByNodeID(nodeID);
						Iterator iter = collection.iterator();
						while(iter.hasNext()) // process the interfaces of the node
						{ 
							com.syrerio.itmnp.npe.ejb.value.Interface ifc = (com.syrerio.itmnp.npe.ejb.value.Interface)iter.next();
							if( ifc != null )
							{
								// The removals also raise smartSetCount, so the count reported
								// after a delete includes removed relations.
								smartSetCount++;
								UUID ifcID = ifc.getID();
								ssRelMgr.removeInterfaceFromSmartSet(ifcID, ssID);
							}
						}
					}
					else {
						com.syrerio.itmnp.npe.ejb.value.Interface ifc = ifcMgr.getInterfaceByNvObjID(nvObjID, netViewIDuuid);
						if ( ifc != null )
						{
							smartSetCount++;
							UUID ifcID = ifc.getID();
							ssRelMgr.removeInterfaceFromSmartSet(ifcID, ssID);
						}
					}
				} catch(Exception e) {
					if( ((RASLogger)trcLogger).isLoggable(8L) )
					{
						trcLogger.exception(8L, this, methName, e);
						trcLogger.stackTrace(8L, this, methName);	
						
					}
				}
			}
			} catch (Exception e){
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}
		}	// end of not null check
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			trcLogger.exit(4L, this, methName);
		}
		return;
	}

	/**
	 * Create the member element
	 * @param name
	 * @return
	 */
	Member createMember(String name)
	{
		Member iMember = iItscInfoNotifyFactory.createMember(name);
		return initMember(iMember); 
	}

	/**
	 * Fill the member element with a default value
	 * @param iMember
	 * @return
	 */
	Member initMember(Member iMember)
	{
		iMember.setObjId("objId");
		return iMember;
	}

	/**
	 * Get the member ID
	 * @param iMember
	 * @return
	 */
	public String processMember(Member iMember)
	{
		// An empty string comes back for a null member. Callers parse it as a Long, which fails on
		// "".
		String result = "";
		if ( iMember != null )
			result = iMember.getObjId();
		return result;
	}

	/**
	 * Create a default object instance and save it to file
	 * @param filename
	 */
	void createNewInstance(String filename)
	{
		// A new factory each time, so elements from an earlier document are never reused.
		iItscInfoNotifyFactory = new ItscInfoNotifyFactory();
		iItscInfoNotifyFactory.setPackageName("com.syrerio.itmnp.npe.xml.notify");
		iItscInfoNotifyFactory.setDTDFileName("ItscInfoNotify.dtd");
		// The Java charset name and the XML declaration tag are set separately. The two spellings
		// refer to the same encoding.
		iItscInfoNotifyFactory.setEncoding("UTF8");
		iItscInfoNotifyFactory.setEncodingTag("UTF-8");
		iItscInfoNotify = iItscInfoNotifyFactory.createRoot("ItscInfoNotify");
		createItscInfoNotify();
		iItscInfoNotifyFactory.save(filename);
	}

	/**
	 * Load the object from file
	 * @param filename
	 */
	void loadExistingInstance(String filename)
	{
		iItscInfoNotifyFactory = new ItscInfoNotifyFactory();
		iItscInfoNotifyFactory.setPackageName("com.syrerio.itmnp.npe.xml.notify");
		iItscInfoNotify = iItscInfoNotifyFactory.loadDocument(filename);
	}

	/**
	 * Load the object from a string
	 * @param inputString
	 */
	void loadExistingInstanceString(String inputString)
	{
		iItscInfoNotifyFactory = new ItscInfoNotifyFactory();
		iItscInfoNotifyFactory.setPackageName("com.syrerio.itmnp.npe.xml.notify");
		iItscInfoNotify = iItscInfoNotifyFactory.loadDocumentFromString(inputString);
	}

	/**
	 * Process the string XML
	 * @param inputString
	 */
	public void processXMLString(String inputString)
	{
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			this.trcLogger.entry(4L, this, "processXMLString", inputString);
		}


		this.loadExistingInstanceString(inputString);
		
		// The timing covers only the database processing, not the XML parse before it.
		long timeBegin = System.currentTimeMillis();
		
		this.processLoadedInstance();
		
		long timeEnd = System.currentTimeMillis();
		long elapsedTime = timeEnd - timeBegin;
		// Built on every call but used only in the exit trace. The counts are cumulative for this
		// instance.
		String resultText = "ItscInfoNotifyProcessor completed: processLoadedInstance  net/node/ifc/ss = "+networkCount+", "+nodeCount+
				", "+interfaceCount+", "+smartSetCount+", "+"  elapsed time "+(elapsedTime/1000)+" seconds,  "+elapsedTime+"  msec";

		// notifyType may still be "all" from an earlier Initialization, even when this document
		// was a delta.
		if ( notifyType.equals("all") )
		{
			Object[] msgParts =
			{
				netViewID,
				""+nodeCount,
				""+interfaceCount,
				""+networkCount
			};    		
			// FNPW021I and FNPW023I take the NetViewID followed by node, interface and network
			// counts, as strings in that order.
			String msg = RetrieveNLSMessages.getNLSString("FNPW021I","com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", msgParts);
			msgLogger.textMessage(1L,this.getClass().getName(),"processXMLString",msg);		
		}	
		else	
		{
			Object[] msgParts =
			{
				netViewID,
				""+nodeCount,
				""+interfaceCount,
				""+networkCount
			};    		
			String msg = RetrieveNLSMessages.getNLSString("FNPW023I","com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", msgParts);
			msgLogger.textMessage(1L,this.getClass().getName(),"processXMLString",msg);						
		}

		
		if( ((RASLogger)trcLogger).isLoggable(4L) )
		{
			this.trcLogger.exit(4L, this, "processXMLString", resultText);
		}
		return;
	}	// end of processXMLString method

	
	/**
	 * Process the XML object instance
	 */
	public void processLoadedInstance()
	{
		Initialization init = iItscInfoNotify.getInitialization();
		if ( init != null )
			processInitialization(init);
		Notification notify = iItscInfoNotify.getNotification();
		if ( notify != null )
			processNotification(notify);					
	}

	/**
	 * Dump out the smartset to object relationship, used for debug only
	 */
	public void dumpSmartSets()
	{
		// Debug output only, written to stdout. If a query fails, its collection stays null and
		// the following iterator call throws.
		String methName = "dumpSmartSets";
		Collection c = null;
		try{
			c = ssMgr.getSmartSets();
		} catch(Exception e) {
			if( ((RASLogger)trcLogger).isLoggable(8L) )
			{
				trcLogger.exception(8L, this, methName, e);
				trcLogger.stackTrace(8L, this, methName);	
				
			}
		}
		Iterator iter = c.iterator();
		while(iter.hasNext()) {
			Object o = iter.next();
			SmartSet ss = (SmartSet) o;
			String name = ss.getName();
			System.out.println("\n\n SmartSet: "+name);
			Collection c2 = null;
			try{
				c2 = ssRelMgr.getNodesInSmartSet(ss.getID());
			} catch(Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);
				}
			}
			Iterator iter2 = c2.iterator();
			System.out.println("\n\n\t Nodes in SmartSet: "+name);
			System.out.println("================================================================================");
			while(iter2.hasNext() ) {
				Node n = (Node)iter2.next();
				System.out.println("\t "+n);
			}
			System.out.println("================================================================================");
			try{
				c2 = ssRelMgr.getInterfacesInSmartSet(ss.getID());
			} catch(Exception e) {
				if( ((RASLogger)trcLogger).isLoggable(8L) )
				{
					trcLogger.exception(8L, this, methName, e);
					trcLogger.stackTrace(8L, this, methName);	
					
				}
			}
			
			iter2 = c2.iterator();
			System.out.println("\n\n\t Interfaces in SmartSet: "+name);
			System.out.println("================================================================================");
			while(iter2.hasNext() ) {
				com.syrerio.itmnp.npe.ejb.value.Interface n = (com.syrerio.itmnp.npe.ejb.value.Interface)iter2.next();
				System.out.println("\t "+n);
			}
			System.out.println("================================================================================");
		}	// end of smartset loop
	}	// end of dumpSmartSets method

	/** Main to load file from local storage
	 * @param args
	 */
	public static void main(String[] args) {
		
		 // If EJB lookup fails, the constructor only traces it, so later manager calls on this
		 // instance can fail.
		 ItscInfoNotifyProcessor sample = new ItscInfoNotifyProcessor();
		System.out.println("Starting...");
		// Local sample file read by this entry point; processing and dump go against the
		// configured database.
		String file = "C:/histpoller/xml/ItscNotify1.xml";
		
		// The load must come first because processLoadedInstance reads the root element that
		// loadExistingInstance sets.
		sample.loadExistingInstance(file);
		sample.processLoadedInstance();
		sample.dumpSmartSets();	// dump the smartset data from db
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public String getName(Name iName)
	{
		String result = "";
		if ( iName != null )
			result = iName.getValue();
		return result;
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public String getSelectionName(SelectionName iSelectionName)
	{
		String result = "";
		if ( iSelectionName != null )
			result = iSelectionName.getValue();
		return result;
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public int getNVStatus(NVStatus iNVStatus)
	{
		int result = 0;
		if ( iNVStatus != null )
			result = Integer.parseInt(iNVStatus.getValue());
		return result;
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public String getMgmtIPAddress(MgmtIPAddress iMgmtIPAddress)
	{
		String result = "";
		if ( iMgmtIPAddress != null )
			result = iMgmtIPAddress.getValue();
		return result;
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public boolean getDHCPClient(DHCPClient iDHCPClient)
	{
		String isDHCP = "";
		boolean result = false;
		if ( iDHCPClient != null )
		{
			isDHCP = iDHCPClient.getValue();
			// Only a case-insensitive "true" gives true. Any other text, or a missing element,
			// gives false.
			if ( isDHCP.equalsIgnoreCase("true")) {
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * Utility method to retrieve the element value.
	 */
	public int getIsManaged(IsManaged iIsManaged)
	{
		String managed = "";
		int result = 0;
		if ( iIsManaged != null )
		{
			managed = iIsManaged.getValue();
			// Maps to the integer flag the managers store: 1 for a case-insensitive "true",
			// otherwise 0. For example, "TRUE" gives 1 and "yes" gives 0.
			if ( managed.equalsIgnoreCase("true"))
			{
				result = 1;
			}
		}
		return result;
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public String getIPAddress(IPAddress iIPAddress)
	{
		String result = "";
		if ( iIPAddress != null )
			result = iIPAddress.getValue();
		return result;
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public String getNodeObjID(NodeObjID iNodeObjID)
	{
		String result = "";
		// The object id is returned as text. A missing element gives "", which callers' new Long
		// rejects.
		if ( iNodeObjID != null )
			result = iNodeObjID.getObjId();
		return result;
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public String getNetworkObjID(NetworkObjID iNetworkObjID)
	{
		String result = "";
		if ( iNetworkObjID != null )
			result = iNetworkObjID.getObjId();
		return result;
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public String getNetworkAddress(NetworkAddress iNetworkAddress)
	{
		String result = "";
		if ( iNetworkAddress != null )
			result = iNetworkAddress.getValue();
		return result;
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public String getSubnetMask(SubnetMask iSubnetMask)
	{
		String result = "";
		if ( iSubnetMask != null )
			result = iSubnetMask.getValue();
		return result;
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public String getTarget(Target iTarget)
	{
		String result = "";
		if ( iTarget != null )
			result = iTarget.getValue();
		return result;
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public String getCommunity(Community iCommunity)
	{
		String result = "";
		if ( iCommunity != null )
			result = iCommunity.getValue();
		return result;
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public String getSetCommunity(SetCommunity iSetCommunity)
	{
		String result = "";
		if ( iSetCommunity != null )
			result = iSetCommunity.getValue();
		return result;
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public String getProxy(Proxy iProxy)
	{
		String result = "";
		if ( iProxy != null )
			result = iProxy.getValue();
		return result;
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public String getTimeout(Timeout iTimeout)
	{
		String result = "";
		if ( iTimeout != null )
			result = iTimeout.getValue();
		return result;
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public String getRetry(Retry iRetry)
	{
		String result = "";
		if ( iRetry != null )
			result = iRetry.getValue();
		return result;
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public String getInterval(Interval iInterval)
	{
		String result = "";
		if ( iInterval != null )
			result = iInterval.getValue();
		return result;
	}

	/**
	 * Utility method to retrieve the element value.
	 */
	public String getPort(Port iPort)
	{
		String result = "";
		if ( iPort != null )
			result = iPort.getValue();
		return result;
	}
	
}	// end of ItscInfoNotifyProcessor class
