/*
 * Stores monitor-instance records and turns the configurations linked to each monitor into the XML
 * poller-configuration document that monitor receives. Writes to Monitor_inst_cfg and
 * Monitor_col_reln rows mostly run in a bean-managed UserTransaction, which is rolled back
 * whenever its commit was not reached. resume and suspend send a command to the monitor's host and
 * record a flag and time on its row. The XML methods add event forwarding and intervals for each
 * configuration, then call the CS390, SNMP or ICMP builder by type. These builders share the
 * factory, the document fields and the threshold and rearm caches, which are cleared around each
 * configuration. Most failures are traced and swallowed.
 */
package com.syrerio.itmnp.was.ejb;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ejb.ItmnpMonitorCommand;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.connection.result.ItmnpMonitorBooleanCmdResult;
import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.npe.ejb.InterfaceManager;
import com.syrerio.itmnp.npe.ejb.NodeManager;
import com.syrerio.itmnp.npe.ejb.SnmpParmsManagerLocalHome;
import com.syrerio.itmnp.npe.ejb.value.Interface;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.was.ejb.cmp2.Monitor_col_relnKey;
import com.syrerio.itmnp.was.ejb.cmp2.Monitor_col_relnLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Monitor_col_relnLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Monitor_inst_cfgKey;
import com.syrerio.itmnp.was.ejb.cmp2.Monitor_inst_cfgLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Monitor_inst_cfgLocalHome;
import com.syrerio.itmnp.was.impl.MonitorInstanceImpl;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.StringHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Attribute;
import com.syrerio.itmnp.was.value.AttributeGroup;
import com.syrerio.itmnp.was.value.CS390Attribute;
import com.syrerio.itmnp.was.value.CS390ThreshExp;
import com.syrerio.itmnp.was.value.Configuration;
import com.syrerio.itmnp.was.value.ContinuousInterval;
import com.syrerio.itmnp.was.value.DailyInterval;
import com.syrerio.itmnp.was.value.EventDestination;
import com.syrerio.itmnp.was.value.Expression;
import com.syrerio.itmnp.was.value.ExpressionTerm;
import com.syrerio.itmnp.was.value.ExpressionTermConstant;
import com.syrerio.itmnp.was.value.ExpressionTermDisplayHint;
import com.syrerio.itmnp.was.value.ExpressionTermMIB;
import com.syrerio.itmnp.was.value.ExpressionTermOIDInstance;
import com.syrerio.itmnp.was.value.ExpressionTermOperator;
import com.syrerio.itmnp.was.value.ICMPAttribute;
import com.syrerio.itmnp.was.value.ICMPPollingParms;
import com.syrerio.itmnp.was.value.ICMPThreshExp;
import com.syrerio.itmnp.was.value.IntervalGroup;
import com.syrerio.itmnp.was.value.IntervalOverride;
import com.syrerio.itmnp.was.value.MIB;
import com.syrerio.itmnp.was.value.MibExpr;
import com.syrerio.itmnp.was.value.MonitorInstance;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.RearmGroup;
import com.syrerio.itmnp.was.value.SNMPAttribute;
import com.syrerio.itmnp.was.value.SNMPThreshExp;
import com.syrerio.itmnp.was.value.Target;
import com.syrerio.itmnp.was.value.TargetGroup;
import com.syrerio.itmnp.was.value.TargetInterface;
import com.syrerio.itmnp.was.value.TargetNode;
import com.syrerio.itmnp.was.value.Threshold;
import com.syrerio.itmnp.was.value.ThresholdGroup;
import com.syrerio.itmnp.was.xml.pollercfg.CS390Attributes;
import com.syrerio.itmnp.was.xml.pollercfg.CS390Collection;
import com.syrerio.itmnp.was.xml.pollercfg.CS390Data;
import com.syrerio.itmnp.was.xml.pollercfg.CS390SystemData;
import com.syrerio.itmnp.was.xml.pollercfg.CS390SystemTarget;
import com.syrerio.itmnp.was.xml.pollercfg.CS390Target;
import com.syrerio.itmnp.was.xml.pollercfg.CSMStor;
import com.syrerio.itmnp.was.xml.pollercfg.Collection;
import com.syrerio.itmnp.was.xml.pollercfg.Constant;
import com.syrerio.itmnp.was.xml.pollercfg.Delta;
import com.syrerio.itmnp.was.xml.pollercfg.Divide;
import com.syrerio.itmnp.was.xml.pollercfg.DoubleValue;
import com.syrerio.itmnp.was.xml.pollercfg.EEHPR;
import com.syrerio.itmnp.was.xml.pollercfg.EventForwarding;
import com.syrerio.itmnp.was.xml.pollercfg.FTP;
import com.syrerio.itmnp.was.xml.pollercfg.ICMPAttributes;
import com.syrerio.itmnp.was.xml.pollercfg.ICMPCollection;
import com.syrerio.itmnp.was.xml.pollercfg.ICMPTarget;
import com.syrerio.itmnp.was.xml.pollercfg.Interval;
import com.syrerio.itmnp.was.xml.pollercfg.LongValue;
import com.syrerio.itmnp.was.xml.pollercfg.MIBData;
import com.syrerio.itmnp.was.xml.pollercfg.Minus;
import com.syrerio.itmnp.was.xml.pollercfg.Multiply;
import com.syrerio.itmnp.was.xml.pollercfg.Operator;
import com.syrerio.itmnp.was.xml.pollercfg.PingExpression;
import com.syrerio.itmnp.was.xml.pollercfg.Plus;
import com.syrerio.itmnp.was.xml.pollercfg.PollerCfgHelper;
import com.syrerio.itmnp.was.xml.pollercfg.PollerConfiguration;
import com.syrerio.itmnp.was.xml.pollercfg.PollerConfigurationDocument;
import com.syrerio.itmnp.was.xml.pollercfg.PollerConfigurationDocumentFactory;
import com.syrerio.itmnp.was.xml.pollercfg.PostFixStack;
import com.syrerio.itmnp.was.xml.pollercfg.Rate;
import com.syrerio.itmnp.was.xml.pollercfg.SNMPCollection;
import com.syrerio.itmnp.was.xml.pollercfg.SNMPDateAndTimeToSQLTimeStamp;
import com.syrerio.itmnp.was.xml.pollercfg.SNMPExpression;
import com.syrerio.itmnp.was.xml.pollercfg.SNMPPollingParameters;
import com.syrerio.itmnp.was.xml.pollercfg.SNMPTarget;
import com.syrerio.itmnp.was.xml.pollercfg.StringValue;
import com.syrerio.itmnp.was.xml.pollercfg.Sum;
import com.syrerio.itmnp.was.xml.pollercfg.TCPDetail;
import com.syrerio.itmnp.was.xml.pollercfg.TCPListen;
import com.syrerio.itmnp.was.xml.pollercfg.TCPStor;
import com.syrerio.itmnp.was.xml.pollercfg.TN3270;
import com.syrerio.itmnp.was.xml.pollercfg.TraceRouteExpression;
import com.syrerio.itmnp.was.xml.pollercfg.UDPTable;
import com.syrerio.itmnp.was.xml.pollercfg.Value;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.transaction.UserTransaction;

/**
 * Session bean whose only state across calls is the two loggers, the session context and the
 * XML-building fields below. One XML build fills those fields and the private builders it calls
 * read them, so the builders depend on a build being in progress.
 */
public class MonitorInstanceManagerBean
    implements SessionBean, RasSBConstants
{
    private RASMessageLogger msgLogger = null;
    /**
     * Created in ejbCreate. Every traced method calls isLoggable on it before any other work, so
     * business methods depend on the container having run ejbCreate first.
     */
    private RASTraceLogger trcLogger = null;
    /**
     * Set by setSessionContext and handed back by getSessionContext; nothing else here reads it.
     */
    private SessionContext mySessionCtx;
    /**
     * Root of the document being built; a new root replaces it at the start of every XML build.
     */
    PollerConfigurationDocument docRoot = null;
    /**
     * Child of docRoot that every builder appends its Collection to, always at index
     * getCollectionCount(), so collections appear in the order in which they are finished.
     */
    PollerConfiguration pollerConfig = null;
    /**
     * Created on the first XML build and kept for the life of the bean; each build reapplies its
     * package name and encoding before use. Every XML element made by the private builders comes
     * from it.
     */
    PollerConfigurationDocumentFactory factory = null;
    /**
     * Cache of the rearm groups of the configuration being built; null means findRearmByAttrID
     * fetches them again on its next call.
     */
    Vector rearmGroups = null;
    /**
     * Cache shared by collectThreshes and findThresholdByAttrID. Whichever runs first fetches the
     * groups for the config it is passed, and later calls ignore their config argument, which is
     * why the XML methods set this to null before and after each configuration.
     */
    Vector threshGroups = null;
    
    /**
     * Parsed with Timestamp.valueOf in the IP-address lookups; a node matches there only when its
     * deleted time equals this value exactly.
     */
    public static final String defaultTs = "9999-01-01 00:00:00.0";

    /**
     * Obtains the RAS manager, creates a message logger and a trace logger named after this class,
     * and registers the trace logger in the ItmnpWas group. Nothing else is set up here; the XML
     * factory is made lazily by the first build.
     */
    public void ejbCreate()
        throws CreateException
    {
        Manager ITMNPmgr;
        ITMNPmgr = Manager.getManager();
        msgLogger = 
          ITMNPmgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpWas", 
                                         MonitorInstanceManagerBean.class.getName());
        trcLogger = 
          ITMNPmgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpWas", 
                                         MonitorInstanceManagerBean.class.getName());
        ITMNPmgr.addLoggerToGroup(trcLogger, "ItmnpWas");
    } // ejbCreate

    /**
     * No resources are held between calls apart from the loggers and the cached fields, so
     * activation, passivation and removal do nothing.
     */
    public void ejbActivate() {}

    public void ejbPassivate() {}

    public void ejbRemove() {}

    /**
     * Copies port, host name, name, time zone, node ID and the z/OS flag from monInstance onto the
     * stored row with the same ID, commits, and returns a new instance rebuilt from that row by
     * constructInstance. When no row has that ID, or any step throws, nothing is committed and the
     * caller's own object comes back. A null node ID throws at its getString call, so that case
     * ends the same way.
     */
    public MonitorInstance update(MonitorInstance monInstance)
    {
      // Defaulting to the input means every failing path returns the caller's object rather than
      // null.
      MonitorInstance result = monInstance;
      Monitor_inst_cfgLocalHome cfgHome = null;
      Monitor_inst_cfgLocal cfg  = null;
      Monitor_inst_cfgKey key = null;
      UserTransaction userTran = null;
      InitialContext ic = EJBHomeFactory.getInitialContext();
      UUID id = new UUID();
	  if (trcLogger.isLoggable(4L)) 
    {
	        trcLogger.entry(4L,this,"update", monInstance);
	  }
	  try {
			  cfgHome=(Monitor_inst_cfgLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_inst_cfgHome",Monitor_inst_cfgLocalHome.class);
			  // The transaction begins before the lookup, so the not-found branch below has to
			  // roll it back itself.
			  userTran = (UserTransaction) ic.lookup("java:comp/UserTransaction");
			  userTran.begin();
			  // The key is built from the instance's own ID, so update never creates a row; a
			  // missing row only ends the call.
			  id = monInstance.getID();
			  try {
				  key = new Monitor_inst_cfgKey(id.getString() );
				  cfg = cfgHome.findByPrimaryKey( key );
			  } 
	          catch ( ObjectNotFoundException eNF )
	          {
	            cfg = null;
	            // Rolled back and nulled here so the cleanup after the outer try does not roll
	            // back a second time; cfg stays null and the copy step is skipped.
	            userTran.rollback();
	            userTran = null;
			  }
	          if ( cfg != null )
	          {
	        	cfg.setPort(new Integer(monInstance.getPort()));
	 			cfg.setHostname(monInstance.getHostName());
	 			cfg.setInst_name(monInstance.getName());
	 			cfg.setTime_cd(monInstance.getTimeZone());
	 			cfg.setNode_id(monInstance.getNodeID().getString());
	 			// Stored as "z" or "n". constructInstance reads only "n", in either case, as
	 			// false, so the flag survives the round trip.
	 			if (monInstance.isZosSupported())
				{
	 				cfg.setZos_support("z");		
				}
	 			else
				{
	 				cfg.setZos_support("n");		
				}
	 			// The commit comes before constructInstance so the returned instance reflects what
	 			// was stored, and nulling userTran keeps the cleanup from touching a finished
	 			// transaction.
	 			userTran.commit();
	            userTran = null;	            
	            result = constructInstance(cfg);
	          }
	        }
	    catch ( Exception e )
	    {
		    if (trcLogger.isLoggable(8L))
            {
		            trcLogger.exception(8L,this ,"createMonitorInstance", e);
		            trcLogger.stackTrace(8L, this ,"createMonitorInstance");
		    }
	    }
	    // A live transaction remains here only when an exception came between begin and commit. A
	    // failure of the rollback itself is ignored so that the method still returns.
	    if ( userTran != null )
	    {
	      try
	      {
	        userTran.rollback();
	        userTran = null;
	      }
	      catch ( Exception te )
	      {
	      }
	    }
	    if (trcLogger.isLoggable(4L)) {
         trcLogger.exit(4L,this,"update",result);
      }
	    return result;
    } // update

    /**
     * Creates a new row keyed by a freshly generated UUID and fills it from the arguments in one
     * transaction, then returns the instance rebuilt by constructInstance. On any failure the
     * transaction is rolled back and null is returned. In either case the last command is then
     * recorded as "u".
     */
    public MonitorInstance createMonitorInstance(String name, UUID nodeID, String hostName, int port, boolean zosSupport, String timeZone)
    {
        MonitorInstance result = null;
        Monitor_inst_cfgLocalHome cfgHome = null;
        Monitor_inst_cfgLocal cfg  = null;
        UserTransaction userTran = null;
        InitialContext ic = EJBHomeFactory.getInitialContext();
        // The generated ID becomes the primary key string, so callers learn the new monitor's ID
        // only from the returned instance.
        UUID id = new UUID();
    	if (trcLogger.isLoggable(4L)) 
        {
  	        // The primitive port and flag become strings so they fit the Object array that the
  	        // trace call takes.
  	        Object[] inpParms={name,nodeID,hostName, ""+port, ""+zosSupport,timeZone};
  	        trcLogger.entry(4L,this,"createMonitorInstance", inpParms);
  		}
	    try
	    {
	        cfgHome=(Monitor_inst_cfgLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_inst_cfgHome",Monitor_inst_cfgLocalHome.class);
            userTran = (UserTransaction) ic.lookup("java:comp/UserTransaction");
	        userTran.begin();
	        // create inserts the row inside the open transaction; the setters below change that
	        // same row before the commit.
	        cfg = cfgHome.create( id.getString() );
            cfg.setPort( new Integer( port ) );
            cfg.setHostname( hostName );
            cfg.setInst_name( name );
			// no node yet (a monitor's first hello): the instance is stored without one
			cfg.setNode_id( nodeID == null ? null : nodeID.getString() );
			cfg.setTime_cd( timeZone );
			if ( zosSupport )
			{
				cfg.setZos_support( "z" );		
			}
			else
			{
				cfg.setZos_support( "n" );		
			}
            // The commit comes before constructInstance and setLastCommand, because setLastCommand
            // looks the row up and begins its own transaction.
            userTran.commit();
            userTran = null;
            result = constructInstance( cfg );
	    }
	    catch ( Exception e )
	    {
		    if (trcLogger.isLoggable(8L))
            {
		            trcLogger.exception(8L,this ,"createMonitorInstance", e);
		            trcLogger.stackTrace(8L, this ,"createMonitorInstance");
		    }
	    }
	    if ( userTran != null )
	    {
	      try
	      {
	        userTran.rollback();
	        userTran = null;
	      }
	      catch ( Exception te )
	      {
	      }
	    }
	    // Runs even after a failed create; with a null result the ID lookup inside setLastCommand
	    // throws and is only traced there.
	    setLastCommand(result, "u");
	    if (trcLogger.isLoggable(4L)) {
         trcLogger.exit(4L,this,"createMonitorInstance", result );
      }
	    return result;
    } // createMonitorInstance
    
    /**
     * Resolves hostName to a node and delegates to the full overload. Only the first node from
     * getNodesByName is used; if none is found or the lookup throws, the monitor is created with a
     * null node ID.
     */
    public MonitorInstance createMonitorInstance(String name, String hostName, int port, boolean zosSupport, String timeZone)
    {
  	    if (trcLogger.isLoggable(4L)) 
        {
  	        Object[] inpParms={name,hostName, ""+port, ""+zosSupport,timeZone};
  	        trcLogger.entry(4L,this,"createMonitorInstance", inpParms);
  		}
    	UUID id = null;
    	NodeManager nm = null;
    	Node n = null;
    	try
    	{
        	nm = EJBHomeHelper.getNodeManager();
        	Vector v = nm.getNodesByName(hostName);
        	Iterator iter = v.iterator();
        	boolean found = false;
        	// found is set on the first pass, so the loop reads at most one node; with two nodes
        	// of the same name, the first one returned wins.
        	while (iter.hasNext() && !found)
        	{
        	    n = (Node) iter.next();
        	    id = n.getID();
        	    found = true;
        	} // end of while
    	}
        catch ( Exception e )
        {
	    if (trcLogger.isLoggable(8L))
            {
		            trcLogger.exception(8L,this ,"createMonitorInstance", e);
		            trcLogger.stackTrace(8L, this ,"createMonitorInstance");
		    }
        }    	
        // Called even when the node lookup failed, so creation is attempted whether or not the
        // node is known.
        return createMonitorInstance( name, id, hostName, port, zosSupport, timeZone );
    }
    /**
     * Links a configuration to a monitor by creating a Monitor_col_reln row keyed by both IDs.
     * Unlike the other writers, no UserTransaction is begun here, and any failure of the create is
     * traced and not reported to the caller.
     */
    public void addConfiguration(MonitorInstance monInstance, Configuration config)
    {
        Monitor_col_relnLocalHome relnHome = null;
        Monitor_col_relnLocal reln  = null;
        Monitor_col_relnKey key = null;
        UserTransaction userTran = null;
        InitialContext ic = EJBHomeFactory.getInitialContext();
        UUID id = null;
      	if (trcLogger.isLoggable(4L))
      	{
      	  trcLogger.entry(4L,this,"addConfiguration", monInstance.getName() );
	    }
        try
        {
            relnHome=(Monitor_col_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_col_relnLocalHome",Monitor_col_relnLocalHome.class);
            // The link key is the pair of ID strings, monitor first, in the same order as the key
            // that removeConfiguration builds.
            reln = relnHome.create( monInstance.getID().getString(), config.getID().getString() );
        } // try
        catch ( Exception e )
        {
		    if (trcLogger.isLoggable(8L))
            {
		            trcLogger.exception(8L,this ,"addConfiguration", e);
		            trcLogger.stackTrace(8L, this ,"addConfiguration");
		    }
        } // catch
  	    if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L,this,"addConfiguration" );
  	    }

    } // addConfiguration

    /**
     * Deletes the link row keyed by the monitor ID and configuration ID inside a transaction. If
     * no such link exists, findByPrimaryKey throws, the general catch traces it and the
     * transaction is rolled back, so removing a missing link is silent.
     */
    public void removeConfiguration(MonitorInstance monInstance, Configuration config)
    {
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.entry(4L,this,"removeConfiguration", monInstance.getName() );
    	}
    	Monitor_col_relnLocalHome relnHome = null;
        Monitor_col_relnLocal reln  = null;
        Monitor_col_relnKey key = null;
        UserTransaction userTran = null;
        InitialContext ic = EJBHomeFactory.getInitialContext();
        UUID id = null;
        try {
            relnHome=(Monitor_col_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_col_relnLocalHome",Monitor_col_relnLocalHome.class);
            userTran = (UserTransaction) ic.lookup("java:comp/UserTransaction");
            userTran.begin();
            // Create a Primary Key
            Monitor_col_relnKey monKey = new Monitor_col_relnKey( monInstance.getID().getString(), config.getID().getString() );
            // Find the reln by PK:
            reln = relnHome.findByPrimaryKey(monKey);
            // Remove the reln:
            reln.remove();
            // Reached only after the find and remove both succeeded; nulling userTran tells the
            // cleanup below that there is nothing to roll back.
            userTran.commit();
            userTran = null;
         }
        catch ( Exception e )
        {
		    if (trcLogger.isLoggable(8L))
            {
		            trcLogger.exception(8L,this ,"removeConfiguration", e);
		            trcLogger.stackTrace(8L, this ,"removeConfiguration");
		    }
        } // end of catch Exception
        // handle remove failure:
        if ( userTran != null )
        {
          try
          {
            userTran.rollback();
            userTran = null;
          }
          catch ( Exception te )
          {
            // not really expecting this, but...
          }
        }
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"removeConfiguration");
    	}
    } // removeConfiguration

    /**
     * Deletes the Monitor_inst_cfg row with the instance's ID inside a transaction; a missing row
     * is traced and rolled back. This method removes only that row and does not touch the
     * monitor's link rows.
     */
    public void removeInstance(MonitorInstance monInstance)
    {
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.entry(4L,this,"removeInstance", monInstance.getName());
    	}
      	Monitor_inst_cfgLocalHome cfgHome = null;
        Monitor_inst_cfgLocal cfg  = null;
        Monitor_inst_cfgKey key = null;
        UserTransaction userTran = null;
        InitialContext ic = EJBHomeFactory.getInitialContext();
        UUID id = null;
        try {
            cfgHome=(Monitor_inst_cfgLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_inst_cfgHome",Monitor_inst_cfgLocalHome.class);
            userTran = (UserTransaction) ic.lookup("java:comp/UserTransaction");
            userTran.begin();
            // Create a Primary Key
            key = new Monitor_inst_cfgKey(monInstance.getID().getString() );
            // Find the config by PK:
            cfg = cfgHome.findByPrimaryKey(key);
            // Remove the config:
            cfg.remove();
            // Nulling after the commit marks success, so the rollback below runs only when the
            // find or the remove threw.
            userTran.commit();
            userTran = null;
         }
        catch ( Exception e )
        {
		    if (trcLogger.isLoggable(8L))
            {
		            trcLogger.exception(8L,this ,"removeInstance", e);
		            trcLogger.stackTrace(8L, this ,"removeInstance");
		    }
        } // end of catch Exception
        // handle remove failure:
        if ( userTran != null )
        {
          try
          {
            userTran.rollback();
            userTran = null;
          }
          catch ( Exception te )
          {
            // not really expecting this, but...
          }
        }
    	
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"removeInstance");
    	}
    } // removeInstance

	// This one creates a MonitorInstance from the contents of a 
    // Monitor_inst_cfgLocal
    public MonitorInstance constructInstance( Monitor_inst_cfgLocal cfg )
    {
        // Builds a MonitorInstance from a stored row: the ID comes from the primary key and the
        // name, host, port, time zone and node ID from the columns. Any exception, such as a null
        // port during unboxing, is traced and null is returned, which getAllMonitorInstances
        // filters out.
        MonitorInstance result = null;
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"constructInstance", cfg);
    	}
        try
        {
            // The ID is read from the key object rather than from a column, because the monitor ID
            // is the row's primary key.
            Monitor_inst_cfgKey cfgKey = (Monitor_inst_cfgKey) cfg.getPrimaryKey();
            String idStr = cfgKey.getMonitor_id();
            UUID id = new UUID( idStr );
            // Starts true, so an empty or null column and any value other than "n" or "N" leave it
            // set; for example, "z" gives true and "N" gives false.
            boolean zos = true;
            String supportString = cfg.getZos_support();
            if (!StringHelper.isEmptyString(supportString)){
                if (supportString.equalsIgnoreCase("n")) zos = false;
            }
            String name = cfg.getInst_name();
            Integer portInt = cfg.getPort();
            // Unboxing throws when the column is null, which sends the whole build to the catch
            // and yields null.
            int port = portInt.intValue();
            String hostName = cfg.getHostname();
            String timeZone = cfg.getTime_cd();
            UUID nodeID = new UUID( cfg.getNode_id() );
            // The node ID is set after construction because the constructor takes no node.
            result = new MonitorInstanceImpl( id, name, hostName, port, zos, timeZone );
            result.setNodeID( nodeID );        	
        } // try
        catch ( Exception e )
        {
		    if (trcLogger.isLoggable(8L))
            {
		            trcLogger.exception(8L,this ,"constructInstance", e);
		            trcLogger.stackTrace(8L, this ,"constructInstance");
		    }
        } // catch
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"constructInstance", result);
    	}
        return result;
    } // constructInstance
    /**
     * Records "r" as the last command, then asks the command bean to resume the monitor at its
     * host name. A true reply returns 4. A false reply throws an Exception carrying the reply's
     * text. If obtaining or calling the command bean throws, that is traced and 16 is returned.
     */
    public int resume(MonitorInstance monit) throws Exception
    {
        // Stays 16 unless the positive branch runs. For example, a lookup failure leaves errString
        // null, so nothing is thrown and 16 comes back.
        int result = 16;
    	ItmnpMonitorBooleanCmdResult  cmdResult = null;
    	String errString = null;
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.entry(4L,this,"resume", monit);
    	}
    	try
    	{
    		// Recorded before the command is sent, so the flag and time are stored even when the
    		// resume fails.
    		setLastCommand(monit, "r");
    		ItmnpMonitorCommand monCmd = EJBHomeHelper.getItmnpMonitorCommand();
    		// The monitor is addressed by its host name only; the port stored with the instance is
    		// not passed.
    		cmdResult = monCmd.resume(monit.getHostName());
    		if (cmdResult.getMonitorBooleanResult()) {
    		    result = 4;    			
    		} 
            else
    		{
                errString = cmdResult.toString();
    		}
    	}
        catch ( Exception e )
        {
	    if (trcLogger.isLoggable(8L))
            {
		            trcLogger.exception(8L,this ,"resume", e);
		            trcLogger.stackTrace(8L, this ,"resume");
		    }
        }    	
        // Checked after the catch, so only a negative reply becomes an exception; failures to
        // reach the command bean were already swallowed above.
        if (errString != null) {
            throw new Exception (errString);
        }
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"resume", result);
    	}
        return result;
    } // resume
    /**
     * Same flow as resume, with flag "s" and success value 8: a true reply gives 8, a false one
     * throws an Exception with the reply text, and a failure to obtain or call the command bean
     * gives 16.
     */
    public int suspend(MonitorInstance monit) throws Exception
    {
        int result = 16;
    	ItmnpMonitorBooleanCmdResult  cmdResult = null;
    	String errString = null;
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.entry(4L,this,"suspend");
    	}
    	try
    	{
    		setLastCommand(monit, "s");
    		ItmnpMonitorCommand monCmd = EJBHomeHelper.getItmnpMonitorCommand();
    		// As in resume, only the host name identifies the monitor to the command bean.
    		cmdResult = monCmd.suspend(monit.getHostName());
    		if (cmdResult.getMonitorBooleanResult()) {
    		    result = 8;    			
    		} else {
    		    errString = cmdResult.toString();
    		}
    	}
        catch ( Exception e )
        {
	    if (trcLogger.isLoggable(8L))
            {
		            trcLogger.exception(8L,this ,"resume", e);
		            trcLogger.stackTrace(8L, this ,"resume");
		    }
        }    	
        if (errString != null) {
            throw new Exception (errString);
        }
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"suspend", result);
    	}
        return result;
    } // suspend
    /**
     * Builds the CS390 part of a collection in three stages. First, each CS390 attribute becomes a
     * category element with its thresholds, under CS390Data for application categories or
     * CS390SystemData for CSMStor and EEHPR, and coll joins the document when at least one element
     * was made. Second, 390 targets are added from the target groups. Third, a separate SNMP
     * collection is built for the categories seen. Each stage has its own try, so a failure in one
     * does not stop the next.
     */
    private void processCS390Collection(MonitorInstance monInstance, Configuration config, Collection coll)
     {
      	if (trcLogger.isLoggable(4L)) 
      	{
      		trcLogger.entry(4L,this,"processCS390Collection" );
      	}
            // Set once any system category is seen; the target stage creates a CS390SystemTarget
            // only when this is true.
            boolean need390System = false;
            // Set for any non-system CS390 category, including names that match none of the six
            // branches; it gates CS390Target creation.
            boolean need390 = false;
            ConfigurationManager cm = null;
			AttributeManager am = null;
			// Category names in first-seen order without repeats, including both spellings if both
			// occur. For example, attributes in FTP, FTP, TN3270 give [FTP, TN3270], and this list
			// drives the SNMP stage.
			Vector snmpCollContents = new Vector();
			Vector threshes = null;
			Iterator iter = null;
			// Counts only the elements actually added. A non-system category that matches no
			// branch sets need390 but leaves this count unchanged.
			int attrCount = 0;
			// This contains any 390 targets that match this collection
			Vector dynamicSNMPTargets = new Vector();
			// Created before the try so that the target stage can still add targets to it after
			// the attribute stage.
			CS390Collection cs390coll = factory.createCS390Collection("CS390Collection");
     	try {
     		 // cm is also used by the target stage. If this lookup fails, cm stays null, and the
     		 // target stage throws at once and is traced.
     		 cm = EJBHomeHelper.getConfigurationManager();
     		 am = EJBHomeHelper.getAttributeManager();
     		 Vector attrGroups = cm.getAttributeGroups(config);
			Iterator groupIter = attrGroups.iterator();
			CS390SystemData cs390SystemData =  null;  
			CS390Data cs390Data = null;  
			// Each container keeps its own running index and each stored element takes the next
			// one; for example, TN3270 and then FTP land at 0 and 1 of CS390Data.
			int cs390SystemDataIndex = 0;
			int cs390DataIndex = 0;
			// Iterate through the attribute groups of this config.
			while (groupIter.hasNext())
			{
			    AttributeGroup attrGroup = (AttributeGroup) groupIter.next();
			    Vector attrContents = attrGroup.getContents();
			    Iterator contentIter = attrContents.iterator();
			    while (contentIter.hasNext())
			    {
			        Attribute attr = (Attribute) contentIter.next();
			        // Attributes of other kinds in the same groups are passed over here.
			        if (attr instanceof CS390Attribute)
					{
			            CS390Attribute cs390attr = (CS390Attribute) attr;
			            String category = cs390attr.getCategory();
			            // Every CS390 category is remembered once, in attribute order, for the
			            // SNMP stage at the end.
			            if (!snmpCollContents.contains(category))
			                snmpCollContents.add(category);
						// Both the short and the long form of the CSM and HPR/EE names go to
						// CS390SystemData; every other category goes to CS390Data.
						if (!category.equals("CSMStor") &&
						        !category.equals("EEHPR") &&
						        !category.equals("CSM Buffer Data") &&
						        !category.equals("HPR or EE Performance Data"))
						{
						    // put this in the CS390Data element
						    if(cs390Data == null)
						    {
						        // Created on the first application attribute, so its name and
						        // DB_ExprID come from that attribute's group and ID, not from
						        // later ones.
						        cs390Data = factory.createCS390Data("CS390Data");
						        cs390Data.setName(URLEncoder.encode(attrGroup.getName()));
						        cs390Data.setDB_ExprID(cs390attr.getID().getString());				        
						    }
						    need390 = true;
						    // Each of the six branches follows one pattern: count the attribute,
						    // create the element, gather the thresholds filed under either
						    // spelling of the category, append each converted threshold at the
						    // element's next threshold index, then store the element at
						    // cs390DataIndex. Two attributes of one category produce two elements
						    // carrying the same thresholds.
						    if(category.equals("TN3270") ||
						            category.equals("TN3270 Performance Data"))
						    {
						        attrCount++;
						        TN3270 tn3270 = factory.createTN3270("TN3270");
						        // collect the thresholds
								threshes = collectThreshes("TN3270", "TN3270 Performance Data", config);
					    	    // threshes comes from collectThreshes, which reads the threshold
					    	    // groups cached for this configuration.
					    	    iter = threshes.iterator();
					    	    while (iter.hasNext())
								{
					    	        Threshold thrVal = (Threshold) iter.next();
						            // processThreshold returns null for a null entry; whatever it
						            // returns is appended as is.
						            com.syrerio.itmnp.was.xml.pollercfg.Threshold thr = processThreshold(thrVal, config);
						            tn3270.setThreshold(tn3270.getThresholdCount(),thr);
					    	    }
						        // The index advances only after the element is stored.
						        cs390Data.setTN3270(cs390DataIndex,tn3270);
						        cs390DataIndex++;
						    } // end if TN3270
						    else if(category.equals("FTP") ||
						            category.equals("FTP Performance Data"))
						    {
						        attrCount++;
						        FTP ftp = factory.createFTP("FTP");
						        // collect the thresholds
								threshes = collectThreshes("FTP", "FTP Performance Data", config);
					    	    iter = threshes.iterator();
					    	    while (iter.hasNext())
								{
					    	        Threshold thrVal = (Threshold) iter.next();
						            com.syrerio.itmnp.was.xml.pollercfg.Threshold thr = processThreshold(thrVal, config);
						            ftp.setThreshold(ftp.getThresholdCount(),thr);
					    	    }
						        cs390Data.setFTP(cs390DataIndex,ftp);
						        cs390DataIndex++;
						    } // end if FTP						    
						    else if(category.equals("TCPListen") ||
						            category.equals("TCP/IP Application Performance Data"))
						    {
						        attrCount++;
						        TCPListen tcplisten = factory.createTCPListen("TCPListen");
						        // collect the thresholds
								threshes = collectThreshes("TCPListen", "TCP/IP Application Performance Data", config);
					    	    iter = threshes.iterator();
					    	    while (iter.hasNext())
								{
					    	        Threshold thrVal = (Threshold) iter.next();
						            com.syrerio.itmnp.was.xml.pollercfg.Threshold thr = processThreshold(thrVal, config);
						            tcplisten.setThreshold(tcplisten.getThresholdCount(),thr);
					    	    }
						        cs390Data.setTCPListen(cs390DataIndex,tcplisten);
						        cs390DataIndex++;
						    } // end if TCPListen
						    else if(category.equals("TCPDetail") ||
						    	    category.equals("TCP Connection Performance Data"))
						    {
						        attrCount++;
						        TCPDetail tcpdetail = factory.createTCPDetail("TCPDetail");
						        // collect the thresholds
								threshes = collectThreshes("TCPDetail", "TCP Connection Performance Data", config);
					    	    iter = threshes.iterator();
					    	    while (iter.hasNext())
								{
					    	        Threshold thrVal = (Threshold) iter.next();
						            com.syrerio.itmnp.was.xml.pollercfg.Threshold thr = processThreshold(thrVal, config);
						            tcpdetail.setThreshold(tcpdetail.getThresholdCount(),thr);
					    	    }
						        cs390Data.setTCPDetail(cs390DataIndex,tcpdetail);
						        cs390DataIndex++;
						    } // end if TCPDetail
						    else if(category.equals("TCPStor") ||
						            category.equals("TCP/IP Memory Usage"))
						    {
						        attrCount++;
						        TCPStor tcpstor = factory.createTCPStor("TCPStor");
						        // collect the thresholds
								threshes = collectThreshes("TCPStor", "TCP/IP Memory Usage", config);
					    	    iter = threshes.iterator();
					    	    while (iter.hasNext())
								{
					    	        Threshold thrVal = (Threshold) iter.next();
						            com.syrerio.itmnp.was.xml.pollercfg.Threshold thr = processThreshold(thrVal, config);
						            tcpstor.setThreshold(tcpstor.getThresholdCount(),thr);
					    	    }
						        cs390Data.setTCPStor(cs390DataIndex,tcpstor);
						        cs390DataIndex++;
						    } // end if TCPStor
						    else if(category.equals("UDPTable") ||
						            category.equals("UDP Stack Performance Data"))
						    {
						        attrCount++;
						        UDPTable udptable = factory.createUDPTable("UDPTable");
						        // collect the thresholds
								threshes = collectThreshes("UDPTable", "UDP Stack Performance Data", config);
					    	    iter = threshes.iterator();
					    	    while (iter.hasNext())
								{
					    	        Threshold thrVal = (Threshold) iter.next();
						            com.syrerio.itmnp.was.xml.pollercfg.Threshold thr = processThreshold(thrVal, config);
						            udptable.setThreshold(udptable.getThresholdCount(),thr);
					    	    }
						        cs390Data.setUDPTable(cs390DataIndex,udptable);
						        cs390DataIndex++;
						    } // end if UDPTable
						} // CS390Data
						else
						{						    
							// The attribute is counted before its exact system category is
							// checked, so both CSMStor and EEHPR attributes make attrCount
							// positive.
							need390System = true;
							attrCount++;
							// place this in the CS390SystemData
							if(cs390SystemData == null)
							{
							    // Created on the first system attribute; its name and DB_ExprID
							    // come from that attribute's group and ID.
							    cs390SystemData = factory.createCS390SystemData("CS390SystemData");
							    cs390SystemData.setName(URLEncoder.encode(attrGroup.getName()));
							    cs390SystemData.setDB_ExprID(cs390attr.getID().getString());
							}
							if(category.equals("CSMStor") ||
						        category.equals("CSM Buffer Data"))
							{
							    CSMStor csmStor = factory.createCSMStor("CSMStor");
							    // collect the thresholds
								threshes = collectThreshes("CSMStor", "CSM Buffer Data", config);
					    	    iter = threshes.iterator();
					    	    while (iter.hasNext())
								{
					    	        Threshold thrVal = (Threshold) iter.next();
						            com.syrerio.itmnp.was.xml.pollercfg.Threshold thr = processThreshold(thrVal, config);
						           csmStor.setThreshold(csmStor.getThresholdCount(),thr);
					    	    }
							    cs390SystemData.setCSMStor(cs390SystemDataIndex,csmStor);
							    cs390SystemDataIndex++;
							}							
							else if (category.equals("EEHPR") ||
									category.equals("HPR or EE Performance Data"))
							{
								// EEHPR elements share cs390SystemDataIndex with CSMStor elements,
								// so the two kinds are numbered together in attribute order.
								EEHPR eehpr = factory.createEEHPR("EEHPR");
								// collect the thresholds
								threshes = collectThreshes("EEHPR", "HPR or EE Performance Data", config);
					    	    iter = threshes.iterator();
					    	    while (iter.hasNext())
								{
					    	        Threshold thrVal = (Threshold) iter.next();
						            com.syrerio.itmnp.was.xml.pollercfg.Threshold thr = processThreshold(thrVal, config);
						            eehpr.setThreshold(eehpr.getThresholdCount(),thr);
					    	    }
							    cs390SystemData.setEEHPR(cs390SystemDataIndex,eehpr);
							    cs390SystemDataIndex++;
							}
						} // CS390SystemData
					} // check if this attr is CS390Attribute
			    } // end while attrs
			} // end while groups
			// Each container is attached only if it was created, so a configuration with system
			// categories alone yields no CS390Data.
			if(cs390Data != null)
			    cs390coll.setCS390Data(cs390Data);
			if(cs390SystemData != null)
			    cs390coll.setCS390SystemData(cs390SystemData);
			// coll enters the document only when some element was made; otherwise this
			// configuration gets no CS390 collection, although the SNMP stage below may still add
			// one.
			if(attrCount > 0)
			{
			    // only do this if you have 390 attributes
			    coll.setCS390Collection(0,cs390coll);
			    // Add the 390 entry to the XML
			    pollerConfig.setCollection(pollerConfig.getCollectionCount(), coll);
			}
     	} // try
     	catch ( Exception e )
        {
            System.err.println("MonitorInstanceManagerBean 1733 caught: " + e);
            e.printStackTrace();
        } // catch
    	try
		{
    		// now create the targets
			NodeManager nm = EJBHomeHelper.getNodeManager();
			// Target groups come from ConfigurationManager for this config. Only TargetNode
			// entries are read, so interface targets are skipped on this path.
			Vector tgtGroups = cm.getTargetGroups(config);
			Iterator iTg = tgtGroups.iterator();			
			// keep a running count of 390 targets
			int targCt = 0;
			while (iTg.hasNext())
			{
			    TargetGroup tg = (TargetGroup) iTg.next();
			    Vector tgts = tg.getContents();
			    Iterator iTgts = tgts.iterator();
				while (iTgts.hasNext())
				{
				    Target t = (Target) iTgts.next();
				    if (t instanceof TargetNode)
				    {
				    	TargetNode tn = (TargetNode) t;
				        // Each target node is loaded in full because its host name, system name
				        // and management address are all needed below.
				        Node n = nm.getNodeByID( tn.getNodeID() );
				        // The monitor's own host name picks which target node becomes the system
				        // target.
				        String myHN = monInstance.getHostName();
				        // need a 390 system target
				        if(need390System)
				        {
				            // Compared ignoring case. setCS390SystemTarget holds a single target,
				            // so if several nodes match, the last one processed remains.
				            if( myHN.equalsIgnoreCase(n.getHostName()) ) 
				            {
				        		CS390SystemTarget cs390sys =  factory.createCS390SystemTarget("CS390SystemTarget");
								cs390sys.setName(n.getName());
								cs390sys.setDB_NodeID(n.getID().getString());
								cs390sys.setHostName(n.getHostName());
								cs390sys.setIPAddress(n.getMgmtIPAddress());
								cs390coll.setCS390SystemTarget(cs390sys);
								// Vector.contains uses Node.equals, so a node that passes both the
								// system rule and the plain rule is queued only once for SNMP
								// targets.
								if (!dynamicSNMPTargets.contains(n))
								{
								    dynamicSNMPTargets.add(n);			            	
								}
				            } // end if names match
				        } // end if you need a 390 target
				        if(need390)
				        {
				            // Starts true and turns false only when the monitor's node is found
				            // and both system names are non-empty and differ ignoring case. For
				            // example, monitor node "SYSA" with target "sysb" is skipped, while a
				            // target with no system name is kept.
				            boolean nameMatch = true;
				            // A monitor created without a node skips the system-name test, so all
				            // its target nodes pass.
				            UUID monNodeID = monInstance.getNodeID();
				            Node monNode = null;
				            if(monNodeID != null)
				                monNode = nm.getNodeByID( monNodeID );
				            if(monNode != null)
				            {
				                String targSysName = n.getSystemName();
				                if(!StringHelper.isEmptyString(targSysName))
				                {
				                    String monSysName = monNode.getSystemName();
				                    if(!StringHelper.isEmptyString(monSysName))
				                    {
				                        if(!monSysName.equalsIgnoreCase(targSysName))
				                        {
				                            nameMatch = false;
				                        }
				                    }
				                }
				            }
				            if(nameMatch) 
				            {
				                // create target
				        		CS390Target cs390tgt =  factory.createCS390Target("CS390Target");
				        		cs390tgt.setName(n.getName());
				        		cs390tgt.setDB_NodeID(n.getID().getString());
				        		cs390tgt.setHostName(n.getHostName());
				        		cs390tgt.setIPAddress(n.getMgmtIPAddress());
				        		// targCt counts only targets that passed the name test, so the
				        		// CS390Target indexes have no gaps.
				        		cs390coll.setCS390Target(targCt,cs390tgt);
				        		if (!dynamicSNMPTargets.contains(n))
				        		{
				        		    dynamicSNMPTargets.add(n);	            	
				        		} // if not in dynamicSNMPTargets
				        		targCt++;
				            } // end if name match
				        } // end need 390
				    } // end if is instance of target node
				} // end while    				
			}
		} // try 
		catch ( Exception e )
        {
            System.err.println("MonitorInstanceManagerBean 1700 caught: " + e);
            e.printStackTrace();
	    	if (trcLogger.isLoggable(8L))
            {
		            trcLogger.exception(8L,this ,"processCS390Collection", e);
		            trcLogger.stackTrace(8L, this ,"processCS390Collection" );

		    }
        } // catch
        try{
            // do the SNMP now
            if(!snmpCollContents.isEmpty())
            {
            	// Runs whenever any CS390 category was seen, with the nodes gathered above; if
            	// none were gathered, the SNMP stage falls back to the monitor's own node.
            	generateDynamicSNMPCollectionByCategories(snmpCollContents, monInstance, config, coll, dynamicSNMPTargets);
            }
       } // try
        catch ( Exception e )
        {
            System.err.println("MonitorInstanceManagerBean 1720 caught: " + e);
            e.printStackTrace();
	    	if (trcLogger.isLoggable(8L))
            {
		            trcLogger.exception(8L,this ,"processCS390Collection", e);
		            trcLogger.stackTrace(8L, this ,"processCS390Collection" );

		    }
	        } // catch
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"processCS390Collection" );
    	}
    }
    /**
     * Returns every threshold filed under either category spelling in each cached threshold group,
     * cat1 before cat2 within a group. A group whose lookup throws is traced and skipped, so the
     * result holds what the other groups gave; with no groups it is empty, never null.
     */
    private Vector collectThreshes(String cat1, String cat2, Configuration config)
    {
        Vector result = new Vector();
      	if (trcLogger.isLoggable(4L)) 
      	{
      		trcLogger.entry(4L,this,"collectThreshes", cat1 );
      	}
      	try
        {
      	    EJBHomeHelper ejbh = new EJBHomeHelper();
			com.syrerio.itmnp.was.ejb.ConfigurationManager cm = EJBHomeHelper.getConfigurationManager();	
			// Only fetch this once and save it for good measure
			if (this.threshGroups == null)
			{
			    // Fetched only when the cache is empty, so the config argument matters only on
			    // this first fetch.
			    this.threshGroups = cm.getThresholdGroups(config);
			}
    	    Iterator iter = this.threshGroups.iterator();
	    	while (iter.hasNext())
	    	{
	    	    try
	    	    {
	    	        ThresholdGroup tg = (ThresholdGroup) iter.next();
	    	        // look through the threshgroups and return a vector of the thresholds
					Vector catThreshes1 = cm.getThresholdByCategory(tg, cat1);
					result.addAll(catThreshes1);	    	        
					Vector catThreshes2 = cm.getThresholdByCategory(tg, cat2);
					result.addAll(catThreshes2);
	    	    }
		        catch ( Exception e )
		        {
				    if (trcLogger.isLoggable(8L))
		            {
				            trcLogger.exception(8L,this ,"collectThreshes", e);
				            trcLogger.stackTrace(8L, this ,"collectThreshes" );

				    }
        		}   // catch
	    	}
        }   // try
        catch ( Exception e )
        {
		    if (trcLogger.isLoggable(8L))
            {
		            trcLogger.exception(8L,this ,"collectThreshes", e);
		            trcLogger.stackTrace(8L, this ,"collectThreshes" );

		    }
        }   // catch
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"collectThreshes", result );
    	}
        return result;
    }
    /**
     * Returns the first rearm, in group and then content order, whose collection attribute ID
     * equals attrID, or null if there is none. With a null attrID, the equals call throws inside
     * each group's try, so the result is null.
     */
    private Rearm findRearmByAttrID(UUID attrID, Configuration config)
    {
      	if (trcLogger.isLoggable(4L)) 
      	{
      		trcLogger.entry(4L,this,"findRearmByAttrID", attrID);
      	}
        Rearm result = null;
      	try
        {
      	    EJBHomeHelper ejbh = new EJBHomeHelper();
			com.syrerio.itmnp.was.ejb.ConfigurationManager cm = EJBHomeHelper.getConfigurationManager();	
			// Only fetch this once and save it for good measure
			if (this.rearmGroups == null)
			{
			    // Fetched once; later calls see these groups, whatever config they pass, until the
			    // field is cleared.
			    this.rearmGroups  = cm.getRearmGroups(config);
			}
    	    Iterator iter = this.rearmGroups.iterator();
    	    boolean found = false;
	    	while (iter.hasNext() && !found)
	    	{
	    	    try
	    	    {
	    	        RearmGroup rg = (RearmGroup) iter.next();
	    	        // look through the rearm groups for a rearm on this attribute
					Vector rearmContents = rg.getContents();
					Iterator contentIter = rearmContents.iterator();
					while (contentIter.hasNext() && !found)
					{
					    Rearm rearm = (Rearm) contentIter.next();
					    if (attrID.equals(rearm.getCollAttrID()))
					    {
					        result = rearm;
					        found = true;
					    }
					}
	    	    }
		        catch ( Exception e )
		        {
				    if (trcLogger.isLoggable(8L))
		            {
				            trcLogger.exception(8L,this ,"findRearmByAttrID", e);
				            trcLogger.stackTrace(8L, this ,"findRearmByAttrID" );

				    }
        		}   // catch
	    	}
        }   // try
        catch ( Exception e )
        {
		    if (trcLogger.isLoggable(8L))
            {
		            trcLogger.exception(8L,this ,"findRearmByAttrID", e);
		            trcLogger.stackTrace(8L, this ,"findRearmByAttrID" );

		    }
        }   // catch
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"findRearmByAttrID", result );
    	}
        return result;
    }

    /**
     * Builds one SNMP collection for all CS390 categories in v and, if any category has SNMP
     * attributes, appends it to the document as its own Collection beside coll. The new Collection
     * copies coll's name and ID and then gets intervals and event forwarding again. Returns how
     * many categories contributed; for example, [TN3270, FTP] where only FTP has SNMP attributes
     * gives 1.
     */
    private int generateDynamicSNMPCollectionByCategories(Vector v, MonitorInstance monInstance, Configuration config, Collection originalColl, Vector dynamicSNMPTargets)
    {
        int result = 0;
       	Iterator i = null;
       	if (trcLogger.isLoggable(4L)) 
       	{
	        Object [] trcParms= {v, monInstance, config, originalColl, dynamicSNMPTargets };
       		trcLogger.entry(4L,this,"generateDynamicSNMPCollectionByCategories", trcParms);
       	}
		// Community names go in before any category is examined, so they are present whichever
		// category supplies the first expression.
		SNMPCollection snmpColl = factory.createSNMPCollection ("SNMPCollection");
		// Add the comm names:
		addCommunityNames( snmpColl );
        // With an empty list nothing is appended and 0 is returned, although community names were
        // already put into an element that is then dropped.
        if (v != null && !v.isEmpty())
        {
        	// start from a fresh copy of the collection, then add the intervals
            Collection coll = cloneCollection( originalColl );
            // cloneCollection copies only the name, the ID and the enabled flag, so intervals are
            // added again here.
            processIntervals( config, coll );
            ConfigurationManager cm = null;
            String evFwd = "false";
            try 
            {
            	// If this fails, cm stays null, the event-destination call below throws, and the
            	// collection simply gets no event forwarding.
            	cm = EJBHomeHelper.getConfigurationManager();
            }
            catch (Exception e)
            {
            	System.err.println("MonitorInstanceManagerBean.java 1178 caught: " + e);
            }
            String hostname = null;
            int j = 0;
            try
            {
            	// The destinations are global, not per configuration, so every collection in the
            	// document gets the same forwarding list.
            	Vector eventd = cm.getEventDestinations();
            	Iterator iter = eventd.iterator();
            	// Each destination becomes one EventForwarding entry at the next index j, with the
            	// port written as a decimal string; for example, 5529 gives "5529".
            	evFwd = "true";
            	while (iter.hasNext())
            	{
            		hostname = "";
            		EventForwarding eventFwd = factory.createEventForwarding("EventForwarding");
            		EventDestination currEventDest = (EventDestination) iter.next();
            		hostname = currEventDest.getDestName();
            		eventFwd.setEventFwdDest(hostname);
            		int port = currEventDest.getPort();
            		String sPort = String.valueOf(port);
            		eventFwd.setEventFwdPort(sPort);
            		coll.setEventForwarding(j,eventFwd);        		
            		j++;
            	}
            }
            catch (Exception e)
            {
            	System.err.println("MonitorInstanceManagerBean.java 3623 caught: " + e);
            }
            i = v.iterator();
            // Stays true until a category contributes, so only the first contributing category
            // adds targets.
            boolean processTargets = true;
            while (i.hasNext())
            {
                String category = (String) i.next();
                // Each call adds 0 or 1, and once the sum is positive, processTargets stays false
                // for the rest of the loop. For example, results 0, 1, 1 give targets from the
                // second category only.
                result += generateDynamicSNMPCollectionByCategory(category, monInstance, config, coll, snmpColl, dynamicSNMPTargets, processTargets );
                // if you processed any then don't do the group next time around
                if(result > 0)
                {
                    processTargets = false;
                } // end if you indeed added one.
                else
                {
                    processTargets = true;
                } // if processed anything...
            } // end while
            // The collection joins the document only if some category had SNMP attributes;
            // otherwise it is dropped.
            if(result > 0)
            {
                processTargets = false;
                // Add this collection to the XML
                pollerConfig.setCollection(pollerConfig.getCollectionCount(), coll);            	
            }
        } // end if v is good
        if (trcLogger.isLoggable(4L)) 
        {
	        trcLogger.exit(4L,this,"generateDynamicSNMPCollectionByCategories", result);
        }
        return result;
    }
    /**
     * Adds the SNMP attributes of one category to snmpColl and returns 1, or returns 0 when the
     * category has none. When processTargets is true, it first adds targets: one per node queued
     * in dynamicSNMPTargets, or, if none were queued, the monitor's own node found by node ID or
     * by host name.
     */
    private int generateDynamicSNMPCollectionByCategory(String category, MonitorInstance monInstance, Configuration config, Collection coll, SNMPCollection snmpColl, Vector dynamicSNMPTargets, boolean processTargets )
    {
        int result = 0;
        if (trcLogger.isLoggable(4L)) 
        {
	        Object [] trcParms={category, monInstance, config, coll, snmpColl, dynamicSNMPTargets, "" + processTargets };
	        trcLogger.entry(4L,this,"generateDynamicSNMPCollectionByCategory", trcParms);
        }
        UUID newID = new UUID();
        UUID nodeID = null;
        String idStr = newID.getString();
        try
        {
            AttributeManager attrMgr = EJBHomeHelper.getAttributeManager();
            // The category string is passed exactly as gathered, so a long-form name and its short
            // form are looked up separately.
            Vector attrs = attrMgr.getSNMPAttributesByCategory (category);
            // look for SNMP attributes
            if (!attrs.isEmpty())
            {
                // The caller passes false once an earlier category added targets, so targets are
                // not added twice.
                if(processTargets)
                {
	                // add the SNMP target for this node
                    if(!dynamicSNMPTargets.isEmpty())
                    {
        	            if (trcLogger.isLogging())
        	            {
        	            	trcLogger.trace(16L,this, "generateDynamicSNMPCollectionByCategory", "Generating dynamic snmp targets " + dynamicSNMPTargets);
        	            }
                        // Queued nodes keep the order in which the CS390 target stage found them,
                        // and each becomes one target.
                        Iterator iter = dynamicSNMPTargets.iterator();
                        while (iter.hasNext())
                        {
            	            Node n = (Node) iter.next();
			                // Null parameters make processSNMPTargetNode fall back to the node's
			                // primary, default or factory-default polling parameters.
			                SNMPTarget tgt = processSNMPTargetNode( config, n, null );
			                snmpColl.setSNMPTarget( snmpColl.getSNMPTargetCount(), tgt );	                
                        } // end while iter
                    } // end if dynamicSNMPTargets aren't empty
                    else
                    {
		                // Used only when no node was queued, so the monitor's own node becomes the
		                // target.
		                nodeID = monInstance.getNodeID();
		                if (nodeID == null) 
		                {
		                    // Replacing null with the empty UUID lets the single isEmptyUUID test
		                    // below cover both cases of a missing node ID.
		                    nodeID = UUID.getEmptyUUID();
		                }
		                if ( UUID.isEmptyUUID( nodeID ) )
		                {
		                    // get the nodeID from hostname/IP address, regardless
		                    // whether it's an IP addr or a hostname.
		                    String hostName = monInstance.getHostName();
		                	NodeManager nm = null;
		                	Node n = null;
		                	try
		                	{
		                    	nm = EJBHomeHelper.getNodeManager();
		                    	Vector v = nm.getNodesByName(hostName);
		                    	Iterator iter = v.iterator();
		                    	boolean found = false;
		                    	// Only the first node returned for the host name is used, as in
		                    	// the creation overload.
		                    	while (iter.hasNext() && !found)
		                    	{
		                    	    n = (Node) iter.next();
		                    	    nodeID = n.getID();
		                    	    found = true;
		                    	} // end of while
		                	} // end of try
		                    catch ( Exception e )
		                    {
		                        if (trcLogger.isLoggable(8L))
		                        {
		                                trcLogger.exception(8L,this ,"generateDynamicSNMPCollectionByCategory", e);
		                                trcLogger.stackTrace(8L, this ,"generateDynamicSNMPCollectionByCategory" );
		    
		                        } // end of if trclogger
		                    } // end of catch
		               } // Empty node ID

		               NodeManager nodeMgr = EJBHomeHelper.getNodeManager(); 
		               Node node = nodeMgr.getNodeByID( nodeID );
		               if (node == null) 
		               {
		            	   System.err.println("MonitorInstanceManagerBean.java 1960 null node");
		               }
		               // The monitor's node is added only while the target list is still empty.
		               if (snmpColl.getSNMPTargetCount() == 0)
		               {
		               	SNMPTarget tgt = processSNMPTargetNode( config, node, null );
		               	snmpColl.setSNMPTarget( snmpColl.getSNMPTargetCount(), tgt );
		               }
                    } // end if it's not empty
                } // end of if processTargets
                // Each SNMP attribute of the category becomes one SNMPExpression, appended at the
                // next expression index.
                Iterator iter = attrs.iterator();
                while (iter.hasNext())
                {
                    SNMPAttribute attr = (SNMPAttribute) iter.next();
                    // Add this attr to the collection
                    processSNMPAttribute(attr, config, snmpColl);
                } // iterator
                // snmpColl is the same object for every category, so it is attached only once.
                if (coll.getSNMPCollectionCount() == 0)
                {
                    coll.setSNMPCollection(0, snmpColl);
                }
                // At most 1 per call, so the caller's sum counts categories, not attributes.
                result++;
            } // !attrs.isEmpty()
            else
            {
            	// A category without SNMP attributes is reported on stderr and contributes 0.
            	System.err.println("MonitorInstanceManagerBean.java 1634 \n\tno SNMP attributes for 390 category = " + category );
            }
        } // try
        catch ( Exception e )
        {
		    if (trcLogger.isLoggable(8L))
            {
		            trcLogger.exception(8L,this ,"generateDynamicSNMPCollectionByCategory", e);
		            trcLogger.stackTrace(8L, this ,"generateDynamicSNMPCollectionByCategory" );

		    }
        } // catch
        if (trcLogger.isLoggable(4L)) 
        {
	        trcLogger.exit(4L,this,"generateDynamicSNMPCollectionByCategory", result );
        }
        return result;
    }
    /**
     * Copies the global SNMP community strings into snmpColl in list order, the i-th string at
     * index i, each URL-encoded. A failure while fetching or copying is traced and leaves whatever
     * names were already set.
     */
    public void addCommunityNames(SNMPCollection snmpColl)
    {
      if (trcLogger.isLoggable(4L)) {
        trcLogger.entry(4L,this,"addCommunityNames", snmpColl );
      }
      ParmsManager parmsMgr = null; 
      try
      {
          SnmpParmsManagerLocalHome parmsMgrHome;
          
          parmsMgrHome = (SnmpParmsManagerLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/npe/ejb/SnmpParmsManagerHome",SnmpParmsManagerLocalHome.class);
          parmsMgr = EJBHomeHelper.getParmsManager();
          ArrayList communityStrings = parmsMgr.getGlobalSnmpCommunityStrings();
          int sz = communityStrings.size();
          for ( int i = 0; i < sz; ++i )
          {
              String communityName =
                 (String) communityStrings.get(i);
              // URLEncoder.encode turns spaces into '+' and percent-escapes other reserved
              // characters; for example, "my comm" becomes "my+comm".
              snmpColl.setCommunityName(i, URLEncoder.encode( communityName ) );
          } // end for i
          
      } // try
      catch ( Exception e )
      {
		    if (trcLogger.isLoggable(8L))
          {
		            trcLogger.exception(8L,this ,"addCommunityNames", e);
		            trcLogger.stackTrace(8L, this ,"addCommunityNames" );

		   }
      } // catch
      if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,this,"addCommunityNames" );
      }
    } // addCommunityNames
    /**
     * Builds the SNMP collection for a type 3 configuration in a fixed order: community names,
     * then targets, then expressions. It is stored at index 0 of coll.
     */
    private void processSNMPCollection(Configuration config, Collection coll )
    {
      if (trcLogger.isLoggable(4L)) {
        trcLogger.entry(4L,this,"processSNMPCollection", config);
      }
        SNMPCollection snmpColl = factory.createSNMPCollection ("SNMPCollection");
        // Add the comm names:
        addCommunityNames( snmpColl );
        
        // Add the targets:
        processSNMPTargets(config, snmpColl);
        // Add the Attributes:
        processSNMPAttributes(config, snmpColl);
        
        // Add this to the collection
        coll.setSNMPCollection(0, snmpColl);
      
      if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,this,"processSNMPCollection" );
      }
    } // processSNMPCollection

    /**
     * Resolves each of the configuration's target groups together with their polling parameters
     * and adds one SNMPTarget per node or interface, numbered across all groups by one counter.
     * Per-target parameters win; when they are null, the target builders fall back to stored ones.
     * One exception ends the whole walk and keeps the targets already added.
     */
    private void processSNMPTargets(Configuration config, SNMPCollection snmpColl)
    {
      if (trcLogger.isLoggable(4L)) {
        trcLogger.entry(4L,this,"processSNMPTargets", config );
      }
      TargetManager targetManager = null;
      InterfaceManager interfaceManager = null;
      NodeManager nodeManager = null;
      try {
            targetManager = EJBHomeHelper.getTargetManager();
            nodeManager = EJBHomeHelper.getNodeManager();
            interfaceManager = EJBHomeHelper.getInterfaceManager();
            // Unlike the CS390 path, the groups come from the Configuration value itself rather
            // than from ConfigurationManager.
            Vector targetGroups = config.getTargetGroups();
			Iterator targetGroupIter = targetGroups.iterator();
			int tgtCount = 0;
			while (targetGroupIter.hasNext())
			{
			    TargetGroup tg = (TargetGroup) targetGroupIter.next();
			    // Need a list of targets from the group - using EJB
		    	Vector targetsOfGroup = targetManager.resolveTargetGroupWithParms(tg);
		    	Iterator targetIter = targetsOfGroup.iterator();
		    	while (targetIter.hasNext())
		    	{
		    	    Object o = targetIter.next();
                    if (o instanceof TargetNode)
                    {
                        TargetNode tn = (TargetNode) o;
            	        // Target entries carry only IDs, so each node is loaded to get its name
            	        // and addresses.
            	        Node node = nodeManager.getNodeByID( tn.getNodeID() );
            	        // Parameters resolved with the group for this target; null here triggers
            	        // the stored-parameter fallback.
            	        SnmpPollingParms snmpParms = tn.getSnmpParms();
			            SNMPTarget tgt = processSNMPTargetNode(config, node, snmpParms);
			            if (tgt != null)
			            { 
			             snmpColl.setSNMPTarget(tgtCount, tgt);
			            tgtCount++;
			            }
                    } // TargetNode if
                    else if (o instanceof TargetInterface)
                    {
                        TargetInterface ti = (TargetInterface) o;
                        Interface ifc = interfaceManager.getInterfaceByID( ti.getInterfaceID() );
                        SnmpPollingParms snmpParms = ti.getSnmpParms();
                        // This returns an XML SNMPTarget - not a value object - for this Interface
			            SNMPTarget tgt = processSNMPTargetInterface(config, ifc, snmpParms);
			            if (tgt != null)
			            { 
			             snmpColl.setSNMPTarget(tgtCount, tgt);
			            tgtCount++;
			            }
                    } // interface if
                    else
                    {
                        // Any other resolved type is printed and skipped without using up an
                        // index.
                        System.out.println("MonitorInstanceManagerBean.java 1600 Unexpected target class = " + o.getClass().getName());
                    } // else
		    	} // while
			} // while
      } // try
      catch ( Exception e )
      {
		    if (trcLogger.isLoggable(8L))
		    {
		            trcLogger.exception(8L,this ,"processSNMPTargets", e);
		            trcLogger.stackTrace(8L, this ,"processSNMPTargets" );
		
		    }    
      } // catch
      
      if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,this,"processSNMPTargets" );
      }
    } // processSNMPTargets
    /**
     * Builds the ICMP collection for a type 2 configuration. Targets come first because
     * processICMPTargets returns the polling parameters that the attributes then use for packet
     * sizes and fragmentation.
     */
    private void processICMPCollection(Configuration config, Collection coll )
    {
      if (trcLogger.isLoggable(4L)) {
        trcLogger.entry(4L,this,"processICMPCollection", config);
      }
      ICMPCollection icmpColl = factory.createICMPCollection ("ICMPCollection");
      // Add the Targets:
      ICMPPollingParms icmpParms = processICMPTargets(config, icmpColl);
      
      // Add the Attributes:
      processICMPAttributes(config, icmpColl, icmpParms);
      
      // Add this to the collection
      coll.setICMPCollection(0, icmpColl);
    
    if (trcLogger.isLoggable(4L)) {
      trcLogger.exit(4L,this,"processICMPCollection" );
    }
  } // processICMPCollection
  /**
   * Adds one ICMPTarget per resolved node or interface, numbered across groups, and returns the
   * last non-null per-target parameters it saw, or null if no target carried any. For example,
   * targets with parms P1, none and P2 return P2.
   */
  private ICMPPollingParms processICMPTargets(Configuration config, ICMPCollection icmpColl)
  {
    if (trcLogger.isLoggable(4L)) {
      trcLogger.entry(4L,this,"processICMPTargets", config );
    }
    ICMPPollingParms result = null;
    TargetManager targetManager = null;
    NodeManager nodeManager = null;
	InterfaceManager interfaceManager = null;
    try {
		targetManager = EJBHomeHelper.getTargetManager();
		nodeManager = EJBHomeHelper.getNodeManager();
		interfaceManager = EJBHomeHelper.getInterfaceManager();
		Vector targetGroups = config.getTargetGroups();
		Iterator targetGroupIter = targetGroups.iterator();
		int tgtCount = 0;
		while (targetGroupIter.hasNext())
		{
		    TargetGroup tg = (TargetGroup) targetGroupIter.next();
		    // Need a list of targets from the group - using EJB
			Vector targetsOfGroup = targetManager.resolveTargetGroupWithParms(tg);
			Iterator targetIter = targetsOfGroup.iterator();
			while (targetIter.hasNext()) {
			    Object o = targetIter.next();
			    if (o instanceof TargetNode) {
			        TargetNode tn = (TargetNode) o;
			        // Loaded for the name, addresses and DHCP flag that the target element needs.
			        Node node = nodeManager.getNodeByID( tn.getNodeID() );
			        ICMPPollingParms icmpParms = tn.getIcmpParms();
			        // Later targets overwrite earlier ones, so the returned parameters belong to
			        // the last target that had some.
			        if (icmpParms != null) result = icmpParms;
			        ICMPTarget tgt = processICMPTargetNode(config, node, icmpParms);			        
			        if (tgt != null)
			        { 
			            icmpColl.setICMPTarget(tgtCount, tgt);
			            tgtCount++;
			        } // if tgt is good
			    } // if an instance of Target Node
                    else if (o instanceof TargetInterface)
                    {
                        TargetInterface ti = (TargetInterface) o;
                        Interface ifc = interfaceManager.getInterfaceByID( ti.getInterfaceID() );
                        ICMPPollingParms icmpParms = ti.getIcmpParms();
                        // This returns an XML ICMPTarget - not a value object - for this Interface
			            ICMPTarget tgt = processICMPTargetInterface(config, ifc, icmpParms);
			            if (icmpParms != null) result = icmpParms;
			            if (tgt != null)
			            { 
			             icmpColl.setICMPTarget(tgtCount, tgt);
			            tgtCount++;
			            }
                    } // interface if
			    else {
			        System.out.println("MonitorInstanceManagerBean.java 1650 Unexpected target class = " + o.getClass().getName());
			    }
			} // while
		} // while
    } // try
    catch ( Exception e )
    {
	    if (trcLogger.isLoggable(8L))
        {
	            trcLogger.exception(8L,this ,"processICMPTargets", e);
	            trcLogger.stackTrace(8L, this ,"processICMPTargets" );
	
	    }    
    } // catch
  
    if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,this,"processICMPTargets", result );
    }
    return result;
  } // processICMPTargets
    /**
     * Makes an ICMPTarget from a node. The timeout comes from the given parameters, else the
     * node's primary parameters, else the default, else the factory default. If all are null or a
     * lookup throws, "30" is kept, and the timeout is written even after a failure.
     */
    private ICMPTarget processICMPTargetNode( Configuration config, Node node, ICMPPollingParms icmpParms )
    {
        ICMPTarget result = null; // This is an instance of com.syrerio.itmnp.was.xml.pollercfg.ICMPTarget
        result = factory.createICMPTarget( "ICMPTarget" );
        if (trcLogger.isLoggable(4L)) {
          trcLogger.entry(4L,this,"processICMPTargetNode", node );
        }
        String timeout = "30";  // valid default
        result.setName( node.getName() );
        result.setDB_NodeID( node.getID().getString() );
        result.setHostName( node.getHostName() );
        result.setIPAddress( node.getMgmtIPAddress() );
        // Written as the string "true" or "false", as the XML element expects text.
        if (node.isDHCP())
        {
            result.setIsDHCP( "true" );
        }
        else {
            result.setIsDHCP( "false" );
        } // else
        
        ICMPPollingParms theParms = null;
        try
        {
           
        	// Given parameters are used as they are, without consulting the stored ones.
        	if (icmpParms != null) {
        	    theParms = icmpParms;
        	} else {
	            ParmsManager parmsMgr = EJBHomeHelper.getParmsManager();
 	            if ( theParms == null )
	            {
	                // The node-specific primary parameters are tried first on the stored path.
	                theParms = parmsMgr.getPrimaryIcmpPollingParms( node );   	            	
	            }
	            // if no PrimaryParms defined, then will use the default-override,
	            if (  theParms == null )
	            { 
	                // Tried only when the node has no primary parameters.
	                theParms = parmsMgr.getDefaultIcmpPollingParms();
	            }
	            // otherwise fall back to the factory defaults
	            if (  theParms == null )
	            {
	                // Last stored fallback; if it is also null, the "30" default remains.
	                theParms = parmsMgr.getFactoryDefaultIcmpPollingParms();
	            } // end if theParms is null
        	}	            
            if ( theParms != null )
            {
                // Written as a decimal string; for example, a timeout of 5 becomes "5".
                timeout = "" + theParms.getTimeout();
            } // if ( theParms != null )
        } // try
        catch ( Exception e )
        {
		    if (trcLogger.isLoggable(8L))
            {
		            trcLogger.exception(8L,this ,"processICMPTargetNode", e);
		            trcLogger.stackTrace(8L, this ,"processICMPTargetNode" );
		
		    }    
        } // catch
        // Set outside the try, so a failed lookup still yields a usable timeout.
        result.setTimeout(timeout);
    
      if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,this,"processICMPTargetNode", result );
      }

        return result;
    } // processICMPTargetNode
	/**
	 * Interface counterpart of processICMPTargetNode. The interface's own ID fills DB_NodeID, its
	 * IP address fills both host name and IP, and DHCP is always "false". The timeout fallback
	 * order is the same: given parameters, then primary for the interface, then default, then
	 * factory default, else "30".
	 */
	private ICMPTarget processICMPTargetInterface( Configuration config, Interface ifc, ICMPPollingParms icmpParms )
	{
	    ICMPTarget result = null;
		result = factory.createICMPTarget( "ICMPTarget" );
		if (trcLogger.isLoggable(4L)) {
		  trcLogger.entry(4L,this,"processICMPTargetInterface", ifc );
		}
		result.setName( ifc.getName() );
		result.setDB_NodeID( ifc.getID().getString() );
		result.setHostName( ifc.getIpAddress() );
		result.setIPAddress( ifc.getIpAddress() );
        result.setIsDHCP( "false" );
        String timeout="30";
        ICMPPollingParms theParms = null;
		try
		{
	       	if (icmpParms != null) {
	    	    theParms = icmpParms;
	    	} else {
	    	    ParmsManager parmsMgr = EJBHomeHelper.getParmsManager();
                if (theParms == null) {
                    // See if there is a primary NPE entry for the interface
                    theParms = parmsMgr.getPrimaryIcmpPollingParms( ifc );
                    if ( theParms == null )
                    {
                    	// if no entry specifically for this interface, then use the default:
                       theParms = parmsMgr.getDefaultIcmpPollingParms();
                       if ( theParms == null ) {
                           // if there was no default either, then use the factory defaults
                    	   theParms = parmsMgr.getFactoryDefaultIcmpPollingParms();
                       }
                    }
                } // end if theParms is null
	    	}
			if ( theParms != null )
			{
			    timeout = "" + theParms.getTimeout();
			} // if ( theParms != null )
          } // try
          catch ( Exception e )
          {
		    if (trcLogger.isLoggable(8L))
			{
			        trcLogger.exception(8L,this ,"processICMPTargetNode", e);
			        trcLogger.stackTrace(8L, this ,"processICMPTargetNode" );
			
			}    
	      } // catch
			result.setTimeout(timeout);
		
		  if (trcLogger.isLoggable(4L)) {
		    trcLogger.exit(4L,this,"processICMPTargetNode", result );
		  }

	    return result;
	} // processICMPTargetInterface

    /**
     * Adds expressions for the ICMP attributes of every attribute group. Ping and response-time
     * attributes share one PingExpression, created from the first such attribute, and each adds
     * its threshold to it; trace-route attributes each get their own TraceRouteExpression.
     * Settings come from the given parameters, else the default, else the factory default, without
     * the node-specific primary lookup. Any exception ends the walk and is traced.
     */
    private void processICMPAttributes(Configuration config, ICMPCollection icmpColl, ICMPPollingParms icmpParms )
    {
      if (trcLogger.isLoggable(4L)) {
        trcLogger.entry(4L,this,"processICMPAttributes", icmpColl );
      }
      try
      {   
          int attrCt = 0;
          // Groups come from the Configuration value, and every content entry is cast to
          // ICMPAttribute; an entry of another kind throws and ends the walk.
          Vector attrGrps = config.getAttributeGroups();
          Iterator grpIter = attrGrps.iterator();
          PingExpression pe = null;
          int pecnt = 0;
          int trcnt = 0;
          ParmsManager parmsManager  = EJBHomeHelper.getParmsManager();
          
          ICMPPollingParms theParms = null;
          if (icmpParms != null) {
              theParms = icmpParms;
          } else {
              theParms = parmsManager.getDefaultIcmpPollingParms();
              if (theParms == null) {
                  theParms = parmsManager.getFactoryDefaultIcmpPollingParms();
              }
          }
            // packet sizes below 32 bytes are raised to 32
            int pkt1 =  theParms.getPacketSize1();
            // For example, a stored size of 20 is sent as 32, while 64 is kept.
            if (pkt1 < 32) {
                pkt1 = 32;
            }
            int pkt2 =  theParms.getPacketSize2();
            if (pkt2 < 32) {
                pkt2 = 32;
            }
            int pkt3 =  theParms.getPacketSize3();
            if (pkt3 < 32) {
                pkt3 = 32;
            }
            int pkt4 =  theParms.getPacketSize4();
            if (pkt4 < 32) {
                pkt4 = 32;
            }
          // Written as "true" or "false" into every ping and trace-route expression.
          String fragment = "false";
          if (theParms.getFragment()) {
              fragment = "true";
          }

          boolean fPingAdded = false;
          while (grpIter.hasNext())
          {
              AttributeGroup grp = (AttributeGroup) grpIter.next();
              Vector contents = grp.getContents();
              Iterator i = contents.iterator();
              while (i.hasNext())
              {
                  ICMPAttribute attr = (ICMPAttribute) i.next();
                  UUID attrid = attr.getID();
                  // An attribute that is both ping and response time takes this branch once and is
                  // flagged as availability below.
                  if(attr.isPing() || attr.isRespTime())
                  {
                      // Add a Ping Attribute
                      if (!fPingAdded) {
                          // Name and ID come from the first ping or response-time attribute; later
                          // ones reuse this element.
                          pe = factory.createPingExpression("PingExpression");
                          pe.setName(attr.getName());
                          pe.setDB_ExprID(attr.getID().getString());
                          pe.setDontFragment(fragment);
                          pe.setTotalIPPacketSize1(""+pkt1);
                          pe.setTotalIPPacketSize2(""+pkt2);
                          pe.setTotalIPPacketSize3(""+pkt3);
                          pe.setTotalIPPacketSize4(""+pkt4);
                          pe.setTracerouteOnFailure("false");
                          fPingAdded = true;
                      }
                      // Searched across the cached threshold groups; a null result makes
                      // processThreshold return null, and then nothing is added.
                      Threshold thresh = findThresholdByAttrID(attrid, config);
                      System.out.println("MonitorInstanceManagerBean.java 2613 attrid/thresh = " + attrid + "/" + thresh);
                      com.syrerio.itmnp.was.xml.pollercfg.Threshold threshold = processThreshold(thresh, config);
                      if(threshold != null)
                      {
                          ICMPAttributes icmpXMLAttr = factory.createICMPAttributes("ICMPAttributes");
                          // A ping attribute is flagged as an availability threshold and a
                          // response-time attribute as an average-response threshold.
                          if(attr.isPing())
                          {
                              icmpXMLAttr.setIsAvailabilityThreshold("true");
                          }
                          else
                          {
                              icmpXMLAttr.setIsAverageResponseThreshold("true");
                          }
                          threshold.setICMPAttributes(icmpXMLAttr);
                          // Each threshold is appended at the expression's next threshold index,
                          // so several attributes stack on the one PingExpression.
                          pe.setThreshold(pe.getThresholdCount(),threshold);
                      }
                      // Add back to the class
                      icmpColl.setPingExpression(pecnt,pe);
                      pecnt++;
                  }
                  else if (attr.isTraceRoute()) {
                      // Each trace-route attribute gets its own element at the next trcnt index,
                      // with fragmentation taken from the same settings.
                      TraceRouteExpression tre = factory.createTraceRouteExpression("TraceRouteExpression");
                      tre.setName(attr.getName());
                      tre.setDB_ExprID(attr.getID().getString());
                      tre.setDontFragment(fragment);
                      // Let's set to the first of the set of ping packet sizes:
                      tre.setTotalIPPacketSize(""+pkt1);
                      icmpColl.setTraceRouteExpression(trcnt,tre);
                      trcnt++;
                  }
              } // while an Attr in this group
          } // while a group

      } // try
      catch ( Exception e )
      {
		    if (trcLogger.isLoggable(8L))
            {
		            trcLogger.exception(8L,this ,"processICMPAttributes", e);
		            trcLogger.stackTrace(8L, this ,"processICMPAttributes" );
		
		    }
      } // catch
      if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,this,"processICMPAttributes" );
      }

		
    }

    /**
     * Makes an SNMPTarget from a node. The starting defaults are timeout "30", retries "3", port
     * "161" and community "public". They are replaced from the given parameters, else the node's
     * primary, default or factory-default parameters, and the community name is URL-encoded. An
     * inner failure keeps the defaults and still writes them; an outer failure is traced and the
     * target is returned as filled so far.
     */
    private SNMPTarget processSNMPTargetNode( Configuration config, Node node, SnmpPollingParms snmpParms )
    {
      SNMPTarget result = null; // This is an instance of com.syrerio.itmnp.was.xml.pollercfg.SNMPTarget
      result = factory.createSNMPTarget( "SNMPTarget" );
      if (trcLogger.isLoggable(4L)) {
          Object[]trcParms={ node, snmpParms};
          trcLogger.entry(4L,this,"processSNMPTargetNode", trcParms );
      }
      try 
      {
          result.setName( node.getName() );
          result.setDB_NodeID( node.getID().getString() );
          result.setHostName( node.getHostName() );
          result.setIPAddress( node.getMgmtIPAddress() );
          if (node.isDHCP())
          {
          	result.setIsDHCP( "true" );
          }
          else {
              result.setIsDHCP( "false" );
          }
          String timeout = "30";
          String retries = "3";
          String snmpPort = "161";
          String commName = "public";
          SnmpPollingParms theParms = null;
          try
          {
              
          	// Given parameters skip every stored lookup.
          	if (snmpParms != null) {
          	    theParms = snmpParms;
          	} else {
                  ParmsManager parmsMgr = EJBHomeHelper.getParmsManager();
                  	if (theParms == null)
                  	{
                  		// Primary parameters for this node are tried first on the stored path.
                  		theParms = parmsMgr.getPrimarySnmpPollingParms(node);
	                      // if no PrimaryParms defined, then will use the default override, if any
	                      if (theParms == null)
	                      { 
	                          theParms = parmsMgr.getDefaultSnmpPollingParms();
	                      } // end of if theParms is null
                  	}
                  	// Reached only on the stored-parameter path, so given parameters never fall
                  	// through to the factory default.
                  	if (theParms == null) {
	                    theParms = parmsMgr.getFactoryDefaultSnmpPollingParms();
	                  }
          	}
              if ( theParms != null )
              {
              	// Encoded the same way as the global community names, so both lists use one
              	// escaping.
              	commName = URLEncoder.encode(theParms.getCommunityName());
              	retries = "" + theParms.getRetries();
              	snmpPort = "" + theParms.getPort();
		        timeout = "" + theParms.getTimeout();
              } // if ( theParms != null )
              // Called even if theParms is still null. processSnmpParms then throws, the inner
              // catch keeps the values already set, and the four settings are still written below.
              SNMPPollingParameters spp = processSnmpParms( theParms );
              result.setSNMPPollingParameters (spp);
          } // try
          catch ( Exception e )
          {
		    if (trcLogger.isLoggable(8L))
              {
		            trcLogger.exception(8L,this ,"processSNMPTargetNode", e);
		            trcLogger.stackTrace(8L, this ,"processSNMPTargetNode" );
		
		    }    
          } // catch
          // Written after the inner try so a failed parameter lookup still leaves complete,
          // default-valued settings.
          result.setTimeout(timeout);
          result.setRetries(retries);
          result.setSNMPPort(snmpPort);
          result.setCommunityName(commName);

      } // try
      catch ( Exception e )
      {
	    if (trcLogger.isLoggable(8L))
        {
	            trcLogger.exception(8L,this ,"processSNMPTargetNode", e);
	            trcLogger.stackTrace(8L, this ,"processSNMPTargetNode" );
	
	    }    
      } // catch
      if (trcLogger.isLoggable(4L)) {
          trcLogger.exit(4L,this,"processSNMPTargetNode", result );
      } 
      return result;
    } // processSNMPTargetNode
    
    /**
     * Interface counterpart of processSNMPTargetNode. The interface ID fills DB_NodeID, its IP
     * address fills host name and IP, and DHCP is "false". The same defaults and fallback order
     * apply, using the interface's primary parameters.
     */
    private SNMPTarget processSNMPTargetInterface( Configuration config, Interface ifc, SnmpPollingParms snmpParms )
    {
      SNMPTarget result = null;
      result = factory.createSNMPTarget( "SNMPTarget" );
      if (trcLogger.isLoggable(4L)) {
          Object[]trcParms={ ifc, snmpParms};
          trcLogger.entry(4L,this,"processSNMPTargetInterface", trcParms );
      }
      try 
      {
          result.setName( ifc.getName() );
          result.setDB_NodeID( ifc.getID().getString() );
          result.setHostName( ifc.getIpAddress() );
          result.setIPAddress( ifc.getIpAddress() );
          result.setIsDHCP( "false" );
          SnmpPollingParms theParms = null;
          String timeout = "30";
          String retries = "3";
          String snmpPort = "161";
          String commName = "public";
          try
          {
              
          	if (snmpParms != null) {
          	    theParms = snmpParms;
          	} else {
                  	ParmsManager parmsMgr = EJBHomeHelper.getParmsManager();
		                // The primary lookup takes the interface, not a node, so
		                // interface-specific settings win over the default.
		                theParms = parmsMgr.getPrimarySnmpPollingParms(ifc);
		                if (theParms == null)
		                {
                  	     theParms = parmsMgr.getDefaultSnmpPollingParms();
		                 if (theParms == null)
                         {
                             theParms = parmsMgr.getFactoryDefaultSnmpPollingParms();
                         }
		                }
              }
              if ( theParms != null )
              {
              	retries = "" + theParms.getRetries();
            	snmpPort = "" + theParms.getPort();
				timeout = "" + theParms.getTimeout(); 
				commName = URLEncoder.encode(theParms.getCommunityName());
              } // if ( theParms != null )
              // As for nodes, this throws when no parameters were found, and the inner catch keeps
              // the defaults.
              SNMPPollingParameters spp = processSnmpParms( theParms );
              result.setSNMPPollingParameters (spp);
          } // try
          catch ( Exception e )
          {
	    if (trcLogger.isLoggable(8L))
            {
	            trcLogger.exception(8L,this ,"processSNMPTargetInterface", e);
	            trcLogger.stackTrace(8L, this ,"processSNMPTargetInterface" );
	
	    }    
          } // catch
          result.setTimeout(timeout);
          result.setRetries(retries);
          result.setSNMPPort(snmpPort);
          result.setCommunityName(commName);

      } // try
      catch ( Exception e )
      {
	    if (trcLogger.isLoggable(8L))
        {
	            trcLogger.exception(8L,this ,"processSNMPTargetInterface", e);
	            trcLogger.stackTrace(8L, this ,"processSNMPTargetInterface" );
	
	    }    
      } // catch
      if (trcLogger.isLoggable(4L)) {
          trcLogger.exit(4L,this,"processSNMPTargetInterface", result );
      } 
      return result;
    } // processSNMPTargetInterface

    /**
     * Converts a stored threshold into its XML element. The relational operator becomes gt, gteq,
     * lt, lteq, eq or ne, and the expression becomes the threshold value. A rearm value is added
     * when a rearm with a non-empty expression exists for the same attribute. tecEventID is "true"
     * when the subtype has event generation on, and a CS390 attribute adds its column and table
     * names. A null threshold gives null.
     */
    private com.syrerio.itmnp.was.xml.pollercfg.Threshold processThreshold(Threshold thr, Configuration config)
    {
        if (trcLogger.isLoggable(4L))
   	    {
   	        trcLogger.entry(4L,this,"processThreshold", thr );
   	    }    
        com.syrerio.itmnp.was.xml.pollercfg.Threshold xmlThr = null;
        try
        {
            if(thr != null)
            {
                // Created only for a non-null threshold; this is what makes the method return null
                // for null input.
                xmlThr = factory.createThreshold("Threshold");
        	    // get the operator and convert to xml
        	    String rel = thr.getRelationalOperator();
        	    // Exact string match; for example, ">=" gives gteq, and an operator outside the
        	    // six leaves no operator element.
        	    if(rel.equals(">"))
        	    {
        	        xmlThr.setGt(factory.creategt("gt"));
        	    }
        	    else if(rel.equals(">="))
        	    {
        	        xmlThr.setGteq(factory.creategteq("gteq"));
        	    }
        	    else if(rel.equals("<"))
        	    {
        	        xmlThr.setLt(factory.createlt("lt"));
        	    }
        	    else if(rel.equals("<="))
        	    {
        	        xmlThr.setLteq(factory.createlteq("lteq"));
        	    }
        	    else if(rel.equals("="))
        	    {
        	        xmlThr.setEq(factory.createeq("eq"));
        	    }
        	    else if(rel.equals("!="))
        	    {
        	        xmlThr.setNe(factory.createne("ne"));
        	    }
        	    	    
                // This is the value
        	    String expr = thr.getExpression();
        	    // Holds the type, the threshold value and the optional rearm value, and is
        	    // attached to the threshold further down.
        	    Value val = factory.createValue("Value");
        	    LongValue longVal = null;
        	    DoubleValue doubleVal = null;
        	    StringValue stringVal = null;
        	    String dataType = null;
				boolean haveRearm = false;
        	    UUID attrID = thr.getColl_AttrID();
	    		// Stays empty unless a rearm with a non-empty expression is found, so an empty
	    		// rearm expression adds no rearm value.
	    		String rearmVal = "";
				RearmManager rearmMgr = EJBHomeHelper.getRearmManager();
				// Uses the rearmGroups cache, so rearms are looked up among the groups of the
				// configuration being built.
				Rearm rearm = findRearmByAttrID(attrID, config);
				if(rearm != null)
				{
				    haveRearm = true;
				    rearmVal = rearm.getExpression();
				    if(StringHelper.isEmptyString(rearmVal))
				        haveRearm = false;
				}
				AttributeManager attrMgr = EJBHomeHelper.getAttributeManager();
				Attribute attribute = attrMgr.getByID(attrID); 
                // The attribute's data type, trimmed, becomes the value's type, and an empty one
                // defaults to "Counter32"; for example, " Gauge32 " is stored as "Gauge32".
                dataType = attribute.getDataTypeName();
		        if (!StringHelper.isEmptyString(dataType))
                {
            	    val.setDataType(dataType.trim());
                }
        	    else
        	    {
            	    val.setDataType("Counter32");
        	        	    
        	    }
				// An empty expression leaves the threshold value unset rather than writing an
				// empty string.
				if (!StringHelper.isEmptyString(expr))
                {
                    val.setThresholdValue(expr);
                }
				if(haveRearm)
				    val.setRearmValue(rearmVal);
				// The threshold's own ID ties the XML element back to the stored threshold.
				xmlThr.setDB_ThresholdID(thr.getID().getString());
				xmlThr.setValue(val);
        	    // Only the three threshold subtypes are checked, so any other subtype keeps
        	    // "false".
        	    String tecevent = "false";
                if (thr instanceof ICMPThreshExp)
                {
                    ICMPThreshExp ithresh = (ICMPThreshExp) thr;
        	        if (ithresh.getGenEvent()) {
        	            tecevent = "true";
        	        } // if generate an event
                }
        	    else if (thr instanceof SNMPThreshExp)
        	    {
        	        SNMPThreshExp sthresh = 
        	            (SNMPThreshExp) thr;
        	        if (sthresh.getGenEvent()) {
        	        	tecevent = "true";
        	        } // if generate an event
        	    }
        	    else if (thr instanceof CS390ThreshExp)
        	    {
        	        CS390ThreshExp cthresh = 
        	            (CS390ThreshExp) thr;
        	        if (cthresh.getGenEvent()) {
        	        	tecevent = "true";
        	        } // if generate an event
        	    }
        	    xmlThr.setTecEventID(tecevent);
        		// The attribute is fetched again here to decide which attribute-specific element
        		// to attach.
        		if (attrID != null)
            	{
   	            	AttributeManager am = EJBHomeHelper.getAttributeManager();
   	            	Attribute attr = am.getByID( attrID );
   	            	// Let's see what kind it is...
   	            	if (attr instanceof CS390Attribute)
   	            	{
        		    	CS390Attribute csAttr = (CS390Attribute) attr;
        		        String colName = csAttr.getName();
        		        String tblName = csAttr.getTableName();
        		        // Column and table names let the CS390 element name the exact stored
        		        // column the threshold applies to.
        		        CS390Attributes csAttrs = factory.createCS390Attributes("CS390Attributes");
    		    	    csAttrs.setCS390_COL_NAME(colName);
        		        csAttrs.setCS390_TBL_NAME(tblName);
        		        xmlThr.setCS390Attributes(csAttrs);
   	            	}
   	            	else if (attr instanceof ICMPAttribute)
   	            	{
   	            	    ICMPAttribute icmpAttr = (ICMPAttribute) attr;
   	            	    ICMPAttributes icmpAttrs = factory.createICMPAttributes("ICMPAttributes");
   	            	    if(icmpAttr.isRespTime())
   	            	    {
   	            	        icmpAttrs.setIsAverageResponseThreshold("true");
   	            	    }
   	            	    else
   	            	    {
   	            	        icmpAttrs.setIsAverageResponseThreshold("false");
   	            	    }
   	            	    if(icmpAttr.isPing())
   	            	    {
   	            	        icmpAttrs.setIsAvailabilityThreshold("true");
   	            	    }
   	            	    else
   	            	    {
   	            	        icmpAttrs.setIsAvailabilityThreshold("false");
   	            	    }
   	            	}
            	}
            }
        }
        catch (Exception e )
        {
   	        // An exception after xmlThr was created is only traced, and the partly filled element
   	        // is still returned.
   	        if (trcLogger.isLoggable(8L))
   	        {
   	                trcLogger.exception( 8L, this, "processThreshold", e );
   	                trcLogger.stackTrace(8L, this, "processThreshold" );
   	        } // end if
        }
        if (trcLogger.isLoggable(4L))
	    {
	        trcLogger.exit(4L,this,"processThreshold", xmlThr );
	    }    
        return xmlThr;
    }

    /**
     * Adds one SNMP expression per attribute across all attribute groups of the configuration.
     * Each attribute has its own try, so an attribute that fails, such as an entry that is not an
     * SNMPAttribute, is traced and the walk continues with the next.
     */
    private void processSNMPAttributes(Configuration config, SNMPCollection snmpColl )
    {
      if (trcLogger.isLoggable(4L)) {
        trcLogger.entry(4L,this,"processSNMPAttributes", config );
      }
      try
      {   
          int attrCt = 0;
          Vector attrGrps = config.getAttributeGroups();
          Iterator grpIter = attrGrps.iterator();
          while (grpIter.hasNext())
          {
              AttributeGroup grp = (AttributeGroup) grpIter.next();
              Vector contents = grp.getContents();
              Iterator i = contents.iterator();
              while (i.hasNext())
              {
                  try
                  {
                  
                      // The iterator has already advanced when the cast fails, so a bad entry is
                      // skipped rather than retried.
                      SNMPAttribute attr = (SNMPAttribute) i.next();
                      // Add this attr to the collection
                      processSNMPAttribute(attr, config, snmpColl);
                      
                  }
                  catch ( Exception e )
                  {
              	      if (trcLogger.isLoggable(8L))
                      {
              	              trcLogger.exception(8L,this ,"processSNMPAttributes", e);
              	              trcLogger.stackTrace(8L, this ,"processSNMPAttributes" );
              	
              	      }
                  }
              } // while an Attr in this group
          } // while a group

      } // try
      catch ( Exception e )
      {
	    if (trcLogger.isLoggable(8L))
        {
	            trcLogger.exception(8L,this ,"processSNMPAttributes", e);
	            trcLogger.stackTrace(8L, this ,"processSNMPAttributes" );
	
	    }
      } // catch
      if (trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,this,"processSNMPAttributes" );
      }
    }
    /**
     * Turns one SNMP attribute into an SNMPExpression by copying its postfix terms into a
     * PostFixStack at the same positions. The expression takes the attribute's table name as group
     * ID, its name and ID, the MIB expression's return type and the attribute's threshold if one
     * exists, and is appended at the next expression index.
     */
    private void processSNMPAttribute(SNMPAttribute attr, Configuration config, SNMPCollection snmpColl )
    {
        if (trcLogger.isLoggable(4L))
	    {
	        trcLogger.entry(4L,this,"processSNMPAttribute", attr );
	    }    
        // The postfix form of this expression is what gets copied term by term below.
        MibExpr mibExpr = attr.getMibExpr();
        boolean isNumeric = true;
        if ( mibExpr == null )
        {
            System.err.println("MonitorInstanceManagerBean.java 2173 " + " null mib expression for attr = " + attr );
        }
        Expression expr = mibExpr.getPostfixExpr();
		ExpressionTerm[] terms = expr.getTerms();
		// Every term is stored at its own index i, so the stack keeps the postfix order; for
		// example, [MIB a, MIB b, Divide] fill positions 0, 1 and 2.
		int sz = terms.length;
		// Postfix Stack
		PostFixStack stack =  factory.createPostFixStack("PostFixStack");
	  // see if we have SNMPDateAndTimeToSQLTimeStamp in here
       for (int i = 0; i < sz; i++)
       {
           ExpressionTerm term = terms[i];
           // A first pass over the terms looks only at operators, before any XML is built.
           if (term instanceof ExpressionTermOperator)
           {
               ExpressionTermOperator oper = (ExpressionTermOperator) term;
               String operTxt = oper.getValue();
			   if (operTxt.equals("SNMPDateAndTimeToSQLTimeStamp"))
               {
                   isNumeric = false;
               }
           } // end if current term is operator
       } // end for
       for (int i = 0; i < sz; i++)
		{
   		    //	Term type, Constant value, MIB details, Operator values (turns into a bunch of xml operators)
   			ExpressionTerm term = terms[i];
		    // Each term kind maps to one stack slot type: constant value, Operator, or MIBData.
		    if (term instanceof ExpressionTermConstant)
			{
		        Constant constant =  factory.createConstant("Constant");
		        ExpressionTermConstant constTerm = (ExpressionTermConstant) term;
		        constant.setElementValue("Constant", constTerm.getValue());
		        // Constants go into the stack as their raw value at position i.
		        stack.setConstant(i, constTerm.getValue());
			}
		    else if (term instanceof ExpressionTermOperator)
			{
		        Operator operator = factory.createOperator("Operator");
		    	ExpressionTermOperator oper = (ExpressionTermOperator) term;
		    	String operTxt = oper.getValue();
			    // Operator names are matched exactly and case-sensitively, so "multiply" would
			    // fall to the unexpected branch.
			    if (operTxt.equals("Multiply"))
				{
			        Multiply multiply = factory.createMultiply("Multiply");
			        operator.setMultiply(multiply);
				}
			    else if (operTxt.equals("Divide"))
				{
			        Divide divide = factory.createDivide("Divide");
			        operator.setDivide(divide);
				} 
			    else if (operTxt.equals("Plus"))
				{
			        Plus plus = factory.createPlus("Plus");
			        operator.setPlus(plus);
				}	
				else if (operTxt.equals("Minus"))
				{
			        Minus minus = factory.createMinus("Minus");
			        operator.setMinus(minus);
				}
			    else if (operTxt.equals("Delta"))
				{
			    	Delta delta = factory.createDelta("Delta");
			    	operator.setDelta(delta);
				}
			    else if (operTxt.equals("Rate"))
				{
			    	Rate rate = factory.createRate("Rate");	
			    	operator.setRate(rate);
				}	
			    else if (operTxt.equals("Sum"))
				{					
			    	Sum sum = factory.createSum("Sum");
			    	operator.setSum(sum);
				}
				else if (operTxt.equals("SNMPDateAndTimeToSQLTimeStamp"))
                {
                    isNumeric = false;
                    SNMPDateAndTimeToSQLTimeStamp ts =  factory.createSNMPDateAndTimeToSQLTimeStamp("SNMPDateAndTimeToSQLTimeStamp");
                    operator.setSNMPDateAndTimeToSQLTimeStamp(ts);
                }
			    else
			    {
					System.err.println("MonitorInstanceManagerBean.java 2212 unexpected opeator = '" + operTxt + "'");
			    }					    	
			    // Stored even when the name matched no known operator, which leaves an empty
			    // Operator at that position.
			    stack.setOperator(i, operator);
			    
			}
		    else if (term instanceof ExpressionTermMIB)
		    {
		    	// Each MIB term becomes its own MIBData, so an expression over two MIB objects
		    	// yields two entries.
		    	MIBData mibData = factory.createMIBData("MIBData");
		    	ExpressionTermMIB termMIB = (ExpressionTermMIB) term;
		    	MIB mib = termMIB.getMIB();
		    	// The MIB's decimal OID root, short name and ID fill the element. The instances
		    	// come from the attribute, so every MIB term of one attribute shares them.
		    	mibData.setRootPartOfOID( mib.getDecName() );
		    	mibData.setName( mib.getShortName() );
		    	mibData.setDB_ID( termMIB.getMIB().getMibID().getString() );
		    	mibData.setInstance( attr.getInstances() );
		    	String mibType = mib.getTypeID();
		    	// A trimmed type is used when present; otherwise "counter64".
		    	if (!StringHelper.isEmptyString(mibType))
                {
            	    mibData.setDataType(mibType.trim());
                }
        	    else
        	    {
            	    mibData.setDataType("counter64");
        	        	    
        	    }
		    	stack.setMIBData(i, mibData);
		    }
		    else if ( term instanceof ExpressionTermOIDInstance)
		    {
		        // OID-instance terms become Operator entries carrying the term's regex and type
		        // string.
		        ExpressionTermOIDInstance etOidInst = (ExpressionTermOIDInstance) term;
		        Operator operator = factory.createOperator("Operator");
		        Operator.OIDInstance oidInst = factory.createOperator_OIDInstance("OIDInstance");
		        oidInst.setRegex( etOidInst.getValue() );
		        oidInst.setType( etOidInst.getTypeString() );
		        operator.setOIDInstance( oidInst );
		        stack.setOperator(i, operator);		        
		    }
		    else if ( term instanceof ExpressionTermDisplayHint)
		    {
		        // Display-hint terms are stored the same way as OID-instance terms, under a
		        // DisplayHint child.
		        ExpressionTermDisplayHint etDispHint = (ExpressionTermDisplayHint) term;
		        Operator operator = factory.createOperator("Operator");
		        Operator.DisplayHint dispHint = factory.createOperator_DisplayHint("DisplayHint");
		        dispHint.setRegex( etDispHint.getValue() );
		        dispHint.setType( etDispHint.getTypeString() );
		        operator.setDisplayHint( dispHint );
		        stack.setOperator(i, operator);		        
		    }
		} // end of for loop 
	    // Built after the stack is complete so it can take the finished stack.
	    SNMPExpression snmpExpr = factory.createSNMPExpression("SNMPExpression");
	    // The attribute's table name serves as the group ID.
	    snmpExpr.setDB_Group_ID(attr.getTableName());
		snmpExpr.setName(attr.getName());
		snmpExpr.setDB_ExprID(attr.getID().getString());
		snmpExpr.setPostFixStack(stack);
		String exprType = mibExpr.getReturnType();
		// The return type, trimmed, becomes the expression's type; an empty one gives
		// "java.lang.String".
		if (!StringHelper.isEmptyString(exprType))
	    {
    	    snmpExpr.setDataType(exprType.trim());
	    }
	    else
	    {
    	    snmpExpr.setDataType("java.lang.String");
	        	    
	    }
		com.syrerio.itmnp.was.xml.pollercfg.Threshold xmlThr = null;
	    UUID attrID = attr.getID();
	    Threshold thresh = findThresholdByAttrID(attrID, config);
	    // Only an attribute with a stored threshold gets a Threshold element; if processThreshold
	    // still returns null, nothing is set.
	    if(thresh != null)
	    {
		    xmlThr = processThreshold(thresh, config);	        
	    }
		if(xmlThr != null)
		{
		    snmpExpr.setThreshold(xmlThr);
		}
	    // add this to the collection
        snmpColl.setSNMPExpression(snmpColl.getSNMPExpressionCount(), snmpExpr);
            
        
        if (trcLogger.isLoggable(4L))
	    {
	        trcLogger.exit(4L,this,"processSNMPAttributes" );
	    } 
        
    }
    /**
     * Carries only the SNMP version into the XML parameters, written as a string. A null parms
     * throws here, and callers catch it.
     */
    private SNMPPollingParameters processSnmpParms( SnmpPollingParms parms )
    {
        if (trcLogger.isLoggable(4L))
	    {
	        trcLogger.entry(4L,this,"processSnmpParms", parms );
	    }        
			  SNMPPollingParameters xmlParms = factory.createSNMPPollingParameters("SNMPPollingParameters");
			  // For example, a version of 2 is written as "2".
			  xmlParms.setVersion("" + parms.getSnmpVersion() );
			  if (trcLogger.isLoggable(4L))
			  {
			      trcLogger.exit(4L,this,"processSnmpParms" );
			  }        
			  return xmlParms;
    }
	/**
	 * Makes a new Collection with coll's name URL-encoded, the same collection ID and enabled set
	 * to "true". Intervals, event forwarding and child collections are not copied.
	 */
	private Collection cloneCollection(Collection coll)
	{
        if (trcLogger.isLoggable(4L) ) {
            trcLogger.entry(4L,this," cloneCollection", coll);
          }
			Collection result = null;
			result = factory.createCollection("Collection");
			// Encodes the name it is given, in the same way the XML methods encode a configuration
			// name.
			result.setName(URLEncoder.encode(coll.getName()));
			result.setDB_CollectionID(coll.getDB_CollectionID());
			result.setEnabled("true");
        if (trcLogger.isLoggable(4L) ) {
            trcLogger.exit(4L,this,"cloneCollection");
          }
			return result;
	}
    /**
     * Intervals from all groups share one running index. Interval types other than daily,
     * continuous and override are skipped without using up an index.
     */
    private void processIntervals(Configuration config, Collection coll)
    {
         if (trcLogger.isLoggable(4L) ) {
        	 trcLogger.entry(4L,this," cloneCollection", coll);
         } 
		 try 
		 {
			ConfigurationManager cm = null;
			cm = EJBHomeHelper.getConfigurationManager();
			// Interval groups are fetched fresh from ConfigurationManager rather than read from
			// the Configuration value.
			Vector intGrps = cm.getIntervalGroups( config );
		 	Iterator intGrpsIter = intGrps.iterator();
		 	// For example, if group one holds Daily, an unrecognised type and Continuous, and
		 	// group two holds an Override, the three known intervals are stored at 0, 1 and 2.
		 	int intCt = 0;
		 	while (intGrpsIter.hasNext())
		 	{
		 		IntervalGroup ig = (IntervalGroup) intGrpsIter.next();
		 		Vector igContents = ig.getContents();
		 		Iterator igContInter = igContents.iterator();
		 		Interval xmlInt = null;
		 		while (igContInter.hasNext())
		 		{
 	        		com.syrerio.itmnp.was.value.Interval theInt = (com.syrerio.itmnp.was.value.Interval) igContInter.next();
					// The factory has a createInterval for each of the three kinds, so the kind is
					// resolved here before the call.
					if ( theInt instanceof DailyInterval )
	                {
		               	DailyInterval daily = (DailyInterval) theInt;
						xmlInt = factory.createInterval(daily);
						// Stored at intCt, which continues across groups rather than restarting
						// per group.
						coll.setInterval(intCt, xmlInt);
						intCt++;		               
	                } // isa dailyInterval
	                else if ( theInt instanceof ContinuousInterval )
	                {
		               	ContinuousInterval cont = (ContinuousInterval) theInt;
		               	Interval theInts = factory.createInterval(cont);
						coll.setInterval(intCt, theInts);
						intCt++;		               
	                } // is it a Continuous interval
	                else if ( theInt instanceof IntervalOverride )
	                {	
		               	IntervalOverride over = (IntervalOverride) theInt;
						xmlInt = factory.createInterval(over);
						coll.setInterval(intCt, xmlInt);
		               	intCt++;	                
	                } // is it an override	 
		 		} // end while igContInter
		 	} // end while next group  
		} // end try
		catch ( Exception e )
		{
		    if (trcLogger.isLoggable(8L))
            {
        	    trcLogger.exception(8L,this ,"processIntervals", e);
        	    trcLogger.stackTrace(8L, this ,"processIntervals" );
		    }
		} // catch
	    if (trcLogger.isLoggable(4L) ) {
	       	trcLogger.exit(4L,this,"processIntervals" );
	    } 
    }
    /**
     * Returns the first threshold, in group and content order, whose collection attribute ID
     * equals attrID, or null. It shares the threshGroups cache with collectThreshes, so whichever
     * runs first for a configuration fetches the groups for both.
     */
    private Threshold findThresholdByAttrID(UUID attrID, Configuration config)
    {
      	if (trcLogger.isLoggable(4L)) 
      	{
      		trcLogger.entry(4L,this,"findThresholdByAttrID", attrID);
      	}
        Threshold result = null;
      	try
        {
      	    EJBHomeHelper ejbh = new EJBHomeHelper();
			com.syrerio.itmnp.was.ejb.ConfigurationManager cm = EJBHomeHelper.getConfigurationManager();	
			// Only fetch this once and save it for good measure
			if (this.threshGroups == null)
			{
			    this.threshGroups = cm.getThresholdGroups(config);
			}
    	    Iterator iter = this.threshGroups.iterator();
    	    boolean found = false;
	    	while (iter.hasNext() && !found)
	    	{
	    	    try
	    	    {
	    	        ThresholdGroup tg = (ThresholdGroup) iter.next();
					// look through the threshgroups and see if any are defined for this attribute
					Vector threshContents = tg.getContents();
					Iterator contentIter = threshContents.iterator();
					while (contentIter.hasNext() && !found)
					{
					    Threshold thresh = (Threshold) contentIter.next();
					    // Equality is tested on attrID, so a null attrID throws in each group's
					    // try and the result stays null.
					    if (attrID.equals(thresh.getColl_AttrID()))
					    {
					        result = thresh;
					        found = true;
					    }
					}
	    	    }
		        catch ( Exception e )
		        {
				    if (trcLogger.isLoggable(8L))
		            {
				            trcLogger.exception(8L,this ,"findThresholdByAttrID", e);
				            trcLogger.stackTrace(8L, this ,"findThresholdByAttrID" );

				    }
        		}   // catch
	    	}
        }   // try
        catch ( Exception e )
        {
		    if (trcLogger.isLoggable(8L))
            {
		            trcLogger.exception(8L,this ,"findThresholdByAttrID", e);
		            trcLogger.stackTrace(8L, this ,"findThresholdByAttrID" );

		    }
        }   // catch
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"findThresholdByAttrID", result );
    	}
        return result;
    }
		/**
		 * Sets the row's last deployed time to the current time. The row is looked up before any
		 * transaction begins, and a transaction is started only if it exists. A missing row means
		 * nothing to do, and a failure after begin is rolled back.
		 */
		public void setDeployedTime(MonitorInstance monit)
		{
			Monitor_inst_cfgLocalHome cfgHome = null;
       		Monitor_inst_cfgLocal cfg  = null;
       		Monitor_inst_cfgKey key = null;
       		Timestamp tstamp = null;
       		UUID id = null;
       		InitialContext ic = EJBHomeFactory.getInitialContext();
       		UserTransaction userTran = null;
			if (trcLogger.isLoggable(4L)) 
			{
				trcLogger.entry(4L,this,"setDeployedTime", monit);
			}
			try {
			    cfgHome=(Monitor_inst_cfgLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_inst_cfgHome",Monitor_inst_cfgLocalHome.class);
			    id = monit.getID();
			    try {
			        key = new Monitor_inst_cfgKey(id.getString() );
			        // The lookup runs outside a transaction; only the write below is wrapped.
			        cfg = cfgHome.findByPrimaryKey( key );
			    } 
                catch ( ObjectNotFoundException eNF )
                {
                    cfg = null;
				}
                // Not-found leaves cfg null, so no transaction is opened and the cleanup has
                // nothing to roll back.
                if ( cfg != null )
                {
	    			userTran = (UserTransaction) ic.lookup("java:comp/UserTransaction");
	    			userTran.begin();
	    			// Taken from System.currentTimeMillis, so the time is the server's clock at
	    			// this call.
	    			long currTime = System.currentTimeMillis();
	    			tstamp = new Timestamp(currTime);
                    cfg.setLast_deployed_tm(tstamp);
  		            userTran.commit();
  		            userTran = null;
				}
			}
            catch ( Exception e )
            {
	            if (trcLogger.isLoggable(8L))
		        {
	                    trcLogger.exception(8L,this ,"setDeployedTime", e);
	                    trcLogger.stackTrace(8L, this ,"setDeployedTime" );
	            }
            }
		  if ( userTran != null )
		  {
		     try
			 {
				userTran.rollback();
				userTran = null;
		     }
             catch ( Exception te )
             {
	             // not really expecting this, but...
            }
		}
		if (trcLogger.isLoggable(4L)) 
		{
		    trcLogger.exit(4L,this,"setDeployedTime");
		}
	} // setDeployedTime
	/**
	 * Stores the current time and cmdFlag on the row with the monitor's ID, in a transaction
	 * started only after the row is found. Callers here pass "u" on creation, "r" on resume and
	 * "s" on suspend. A missing row or a null monitor is traced and nothing changes.
	 */
	private void setLastCommand(MonitorInstance monit, String cmdFlag)
	{
		Monitor_inst_cfgLocalHome cfgHome = null;
   		Monitor_inst_cfgLocal cfg  = null;
   		Monitor_inst_cfgKey key = null;
   		Timestamp tstamp = null;
   		UUID id = null;
   		UserTransaction userTran = null;
   		InitialContext ic = EJBHomeFactory.getInitialContext();
   		if (trcLogger.isLoggable(4L)) 
   		{
   			trcLogger.entry(4L,this,"getLastCommandTime",monit);
   		}
   		try {
   		    cfgHome=(Monitor_inst_cfgLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_inst_cfgHome",Monitor_inst_cfgLocalHome.class);
   		    id = monit.getID();
   		    try {
   		        key = new Monitor_inst_cfgKey(id.getString() );
   		        cfg = cfgHome.findByPrimaryKey( key );
   		    } 
            catch ( ObjectNotFoundException eNF )
            {
                cfg = null;
			}
	        // Time is taken before the transaction begins, and the same value is written whatever
	        // the commit latency.
	        if ( cfg != null )
	        {
		        long currTime = System.currentTimeMillis();
		        tstamp = new Timestamp(currTime);
    			userTran = (UserTransaction) ic.lookup("java:comp/UserTransaction");
    			userTran.begin();
                // Time and flag are set in one transaction, so they are committed together.
                cfg.setLast_cmd_tm(tstamp);
                cfg.setLast_cmd_flag(cmdFlag);
		           userTran.commit();
		           userTran = null;
			}
         }
         catch ( Exception e )
         {
	         if (trcLogger.isLoggable(8L))
	         {
		            trcLogger.exception(8L,this ,"setLastCommandTime", e);
		            trcLogger.stackTrace(8L, this ,"setLastCommandTime" );
		     }
		}
          if ( userTran != null )
          {
             try
			 {
				 userTran.rollback();
				 userTran = null;
		     }
             catch ( Exception te )
             {
                 // not really expecting this, but...
             }
		}
		if (trcLogger.isLoggable(4L)) 
		{
		    trcLogger.exit(4L,this,"setLastCommandTime");
		}
	} // setLastCommand
		
	/*
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
		public void setSessionContext(SessionContext ctx)
		{
		  // Kept so that getSessionContext can return it.
		  mySessionCtx = ctx;
		} // setSessionContext		

		/**
		 * Returns the row's last deployed time without a transaction; null when the row is missing
		 * or the lookup throws.
		 */
		public Timestamp getDeployedTime(MonitorInstance monit)
		{

			Monitor_inst_cfgLocalHome cfgHome = null;
			Monitor_inst_cfgLocal cfg  = null;
			Monitor_inst_cfgKey key = null;
			Timestamp result = null;
			UUID id = null;
			if (trcLogger.isLoggable(4L)) 
			{
				trcLogger.entry(4L,this,"getDeployedTime",monit);
			}
			try {
			    cfgHome=(Monitor_inst_cfgLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_inst_cfgHome",Monitor_inst_cfgLocalHome.class);	    
			    id = monit.getID();
			    try {
			        key = new Monitor_inst_cfgKey(id.getString() );
			        cfg = cfgHome.findByPrimaryKey( key );
			    } 
                catch ( ObjectNotFoundException eNF )
                {
                    cfg = null;
				}
                if ( cfg != null )
                {
                   // Read straight from the entity; no copy is made here.
                   result = cfg.getLast_deployed_tm();
				}
			} // end try
            catch ( Exception e )
            {
	            if (trcLogger.isLoggable(8L))
		        {
	                    trcLogger.exception(8L,this ,"getDeployedTime", e);
	                    trcLogger.stackTrace(8L, this ,"getDeployedTime" );
	
	            }

			}
			if (trcLogger.isLoggable(4L)) 
			{
				trcLogger.exit(4L,this,"getDeployedTime", result);
			}
		
			return result;
		} // getDeployedTime
		/**
		 * Same lookup as getDeployedTime, returning the last command time that setLastCommand
		 * stored.
		 */
		public Timestamp getLastCommandTime(MonitorInstance monit)
		{

			Monitor_inst_cfgLocalHome cfgHome = null;
			Monitor_inst_cfgLocal cfg  = null;
			Monitor_inst_cfgKey key = null;
			Timestamp result = null;
			UUID id = null;
			if (trcLogger.isLoggable(4L)) 
			{
				trcLogger.entry(4L,this,"getLastCommandTime",monit);
			}
			try {
			    cfgHome=(Monitor_inst_cfgLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_inst_cfgHome",Monitor_inst_cfgLocalHome.class);	    
			    id = monit.getID();
			    try {
			        key = new Monitor_inst_cfgKey(id.getString() );
			        cfg = cfgHome.findByPrimaryKey( key );
			    } 
                catch ( ObjectNotFoundException eNF )
                {
                    cfg = null;
				}
                if ( cfg != null )
                {
                   result = cfg.getLast_cmd_tm();
				}
			} // end try
            catch ( Exception e )
            {
	            if (trcLogger.isLoggable(8L))
		        {
	                    trcLogger.exception(8L,this ,"getLastCommandTime", e);
	                    trcLogger.stackTrace(8L, this ,"getLastCommandTime" );
	
	            }

			}
			if (trcLogger.isLoggable(4L)) 
			{
				trcLogger.exit(4L,this,"getLastCommandTime", result);
			}
		
			return result;
		} // getLastCommandTime
		/**
		 * Same lookup, returning the stored command flag, such as "s" after a suspend was
		 * recorded, or null when no row exists.
		 */
		public String getLastCommand(MonitorInstance monit)
		{

			Monitor_inst_cfgLocalHome cfgHome = null;
			Monitor_inst_cfgLocal cfg  = null;
			Monitor_inst_cfgKey key = null;
			String result = null;
			UUID id = null;
			if (trcLogger.isLoggable(4L)) 
			{
				trcLogger.entry(4L,this,"getLastCommand",monit);
			}
			try {
			    cfgHome=(Monitor_inst_cfgLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_inst_cfgHome",Monitor_inst_cfgLocalHome.class);	    
			    id = monit.getID();
			    try {
			        key = new Monitor_inst_cfgKey(id.getString() );
			        cfg = cfgHome.findByPrimaryKey( key );
			    } 
                catch ( ObjectNotFoundException eNF )
                {
                    cfg = null;
				}
                if ( cfg != null )
                {
                   result = cfg.getLast_cmd_flag();
				}
			} // end try
            catch ( Exception e )
            {
	            if (trcLogger.isLoggable(8L))
		        {
	                    trcLogger.exception(8L,this ,"getLastCommand", e);
	                    trcLogger.stackTrace(8L, this ,"getLastCommand" );
	
	            }

			}
			if (trcLogger.isLoggable(4L)) 
			{
				trcLogger.exit(4L,this,"getLastCommand", result);
			}
		
			return result;
		} // getLastCommand
		
		public SessionContext getSessionContext()
		{
		  return mySessionCtx;
		} // getSessionContext		

    /**
     * Asks the monitor at its host name whether it is executing: a true reply gives 4 and a false
     * one gives 8. A transmission exception in the reply overrides this with 16, and a failure to
     * obtain or call the command bean also gives 16. When the reply carries an error string, an
     * Exception with the reply's text is thrown instead.
     */
    public int getStatus(MonitorInstance monit) throws Exception
    {
    	int result = 16;
		ItmnpMonitorBooleanCmdResult  cmdResult = null;
    	String errString = null;
    	if (trcLogger.isLoggable(4L)) 
		{
    		trcLogger.entry(4L,this,"getStatus");
		}
		try {
			ItmnpMonitorCommand monCmd = EJBHomeHelper.getItmnpMonitorCommand();
    		cmdResult = monCmd.executing(monit.getHostName());
    		if (cmdResult.getMonitorBooleanResult()) {
    		    result = 4;    			
    		} else {
    		    result = 8;
    		}
    		// Read after the reply is classified, so an error string makes the method throw
    		// whatever result was chosen.
    		errString = cmdResult.getErrorString();
    		// A transport failure recorded in the reply is traced but not thrown.
    		Exception xmiss = cmdResult.getTransmissionException();
    		if (xmiss != null) {
    		    result = 16;
    		    if (trcLogger.isLoggable(8L)) {
    		        trcLogger.exception(8L, this, "getStatus", xmiss);
    		    }
    		}

    	}
        catch ( Exception e )
        {
	        if (trcLogger.isLoggable(8L))
	        {
		            trcLogger.exception(8L,this ,"getStatus", e);
		            trcLogger.stackTrace(8L, this ,"getStatus" );
		    }
        }    	
        // errString stays null when the call itself threw, so that path returns 16 rather than
        // throwing.
        if (errString != null) {
            throw new Exception (cmdResult.toString());
        }
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"getStatus", result);
    	}
        return result;
    } // getStatus
				
    /**
     * Builds an instance for each Monitor_inst_cfg row in finder order, leaving out rows that
     * constructInstance cannot build. If the finder or the iteration throws, the instances
     * gathered so far are returned.
     */
    public Vector getAllMonitorInstances()
    {
        Vector v = new Vector();
        MonitorInstance result = null;
        Monitor_inst_cfgLocalHome cfgHome = null;
        Monitor_inst_cfgLocal cfg  = null;
        Monitor_inst_cfgKey cfgKey = null;
        java.util.Collection c;
        Iterator i = null;
     	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.entry(4L,this,"getAllMonitorInstances" );
    	}
        try
        {
            cfgHome=(Monitor_inst_cfgLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_inst_cfgHome",Monitor_inst_cfgLocalHome.class);
            // Every row is loaded, so the cost grows with the number of monitors.
            c = cfgHome.findAll();
            i = c.iterator();
            while (i.hasNext())
            {
                cfg = ( Monitor_inst_cfgLocal ) PortableRemoteObject.narrow( i.next(), Monitor_inst_cfgLocal.class );
                MonitorInstance monInst = constructInstance( cfg );
                // A null from constructInstance marks a row that failed to build, and that row is
                // skipped.
                if(monInst != null)
                {
                    v.add( monInst );
                }
            }
        } // try
        catch ( Exception e )
        {
    	    if (trcLogger.isLoggable(8L))
            {
    	            trcLogger.exception(8L,this ,"getAllMonitorInstances", e);
    	            trcLogger.stackTrace(8L, this ,"getAllMonitorInstances" );
    	
    	    }
        } // catch Exception
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"getAllMonitorInstances", v );
    	}
    	return v;
    }
    /**
     * Finds the first row whose host name and port match. When the query has no dot and the stored
     * name has one, the stored name only has to start with the query plus a dot, ignoring case;
     * otherwise the whole names are compared ignoring case. Unlike the other lookups, a failure is
     * rethrown as an EJBException.
     */
    public MonitorInstance getMonitorInstanceByHostNameAndPort(String hostname, int port)
    {
        MonitorInstance result = null;
        Monitor_inst_cfgLocalHome cfgHome = null;
        Monitor_inst_cfgLocal cfg  = null;
        Monitor_inst_cfgKey cfgKey = null;
        java.util.Collection c;
        Iterator i = null;
     	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.entry(4L,this,"getMonitorInstanceByHostNameAndPort", hostname );
    	}
        try
        {
            cfgHome=(Monitor_inst_cfgLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_inst_cfgHome",Monitor_inst_cfgLocalHome.class);
            boolean shortMatch = true;
            // Rows are scanned one by one, because matching needs the prefix rule below rather
            // than an exact finder.
            c = cfgHome.findAll();
            i = c.iterator();
            boolean found = false;
            while (i.hasNext() && !found)
            {
                cfg = ( Monitor_inst_cfgLocal ) PortableRemoteObject.narrow( i.next(), Monitor_inst_cfgLocal.class );
                String cfgHostname = cfg.getHostname();
                // Unboxed from the Integer column.
                int cfgPort = cfg.getPort();
                // Check if we have a short name or an IP address
                if(hostname.indexOf(".") > -1)
                {
                	// if there's a dot in the string, do a straight compare
                	shortMatch = false;
                }
                else
                {
                	shortMatch = true;
                }
                // Check if the configuration has a short name or a long name
                if(cfgHostname.indexOf(".") < 0)
                {
                	// A stored short name forces the exact comparison, even for a short query.
                	shortMatch = false;
                }
            	if (shortMatch)
                {
					// compare the short name plus a dot against the start of the long hostname
                    String targetStr = "" + hostname + ".";
                    int len = targetStr.length();
                	// For example, query "mon1" with stored "MON1.a.b" compares "mon1." to "MON1."
                	// and matches, while stored "mon10.a.b" compares "mon10" to "mon1." and fails.
                	if (cfgHostname.regionMatches(true, 0, targetStr, 0, len) && port == cfgPort)
                	{
                	    found = true;
                	    result = constructInstance(cfg);
                	}
                }
                else
                {
                	// Used when the query has a dot or the stored name has none, e.g. "mon1"
                	// against stored "MON1" matches.
                	if (cfgHostname.equalsIgnoreCase(hostname) && port == cfgPort)
                	{
                	    found = true;
                	    result = constructInstance(cfg);
                	}
                }
            }
        } // try
        catch ( Exception e )
        {
    	    if (trcLogger.isLoggable(8L))
            {
    	            trcLogger.exception(8L,this ,"getMonitorInstanceByHostNameAndPort", e);
    	            trcLogger.stackTrace(8L, this ,"getMonitorInstanceByHostNameAndPort" );
    	
    	    }
            // Wrapping the exception lets the container see the failure instead of an ordinary
            // null result.
            throw new EJBException( "getMonitorInstanceByHostNameAndPort", e );
        } // catch Exception
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"getMonitorInstanceByHostNameAndPort", result );
    	}
    	return result;
        
    }
    /**
     * Finds the first row whose node's management IP equals ipAddr ignoring case and whose node's
     * deleted time equals defaultTs. Rows without a node ID are skipped, and any exception ends
     * the search, returning null or a match already found.
     */
    public MonitorInstance getMonitorInstanceByIPAddress(String ipAddr)
    {
        MonitorInstance result = null;
        Monitor_inst_cfgLocalHome cfgHome = null;
        Monitor_inst_cfgLocal cfg  = null;
        Monitor_inst_cfgKey cfgKey = null;
        java.util.Collection c;
        Iterator i = null;
     	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.entry(4L,this,"getMonitorInstanceByIPAddress", ipAddr );
    	}
        try
        {
            cfgHome=(Monitor_inst_cfgLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_inst_cfgHome",Monitor_inst_cfgLocalHome.class);
            boolean shortMatch = true;
            c = cfgHome.findAll();
            i = c.iterator();
            boolean found = false;
            while (i.hasNext() && !found)
            {
                cfg = ( Monitor_inst_cfgLocal ) PortableRemoteObject.narrow( i.next(), Monitor_inst_cfgLocal.class );
                String nodeIDStr = cfg.getNode_id();
                // A row stored without a node cannot be matched by address and is passed over.
                if (!StringHelper.isEmptyString(nodeIDStr))
                {
                    UUID nodeID = new UUID(nodeIDStr);
                    Node n = null;
                    String cfgIPAddr = "";
                    // Fetch off node ID
                    if(nodeID != null)
                    {
                    	NodeManager nm = EJBHomeHelper.getNodeManager();
                    	// Each candidate row loads its node, so the address comes from the node
                    	// record, not from the monitor row.
                    	n = nm.getNodeByID(nodeID);
                    	if(n != null)
                    	{
                    	    cfgIPAddr = n.getMgmtIPAddress();
                    	    // Parsed for every row; Timestamp.valueOf expects "yyyy-mm-dd
                    	    // hh:mm:ss[.f...]", and defaultTs follows that form.
                    	    Timestamp ts = Timestamp.valueOf(defaultTs);
                    	    
                    	    // Only nodes with the matching IP reach the deleted-time test.
                    	    if(ipAddr.equalsIgnoreCase(cfgIPAddr))
                    	    {
                        	    // A node whose deleted time differs from defaultTs is passed over
                        	    // even when its IP matches.
                        	    if (n.getDeleted().equals(ts))
                        	    {
	                        	    found = true;
	                        	    result = constructInstance(cfg);
                        	    }
                    	    }
                    	}
                	}
                }
            }
        } // try
        catch ( Exception e )
        {
    	    if (trcLogger.isLoggable(8L))
            {
    	            trcLogger.exception(8L,this ,"getMonitorInstanceByIPAddress", e);
    	            trcLogger.stackTrace(8L, this ,"getMonitorInstanceByIPAddress" );
    	
    	    }
        } // catch Exception
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"getMonitorInstanceByIPAddress", result );
    	}
    	return result;
    }
    /**
     * Same host-name matching as getMonitorInstanceByHostNameAndPort without the port test. The
     * first matching row wins, and failures are traced and return null.
     */
    public MonitorInstance getMonitorInstanceByHostName(String hostname)
    {
        MonitorInstance result = null;
        Monitor_inst_cfgLocalHome cfgHome = null;
        Monitor_inst_cfgLocal cfg  = null;
        Monitor_inst_cfgKey cfgKey = null;
        java.util.Collection c;
        Iterator i = null;
     	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.entry(4L,this,"getMonitorInstanceByHostName", hostname );
    	}
        try
        {
            cfgHome=(Monitor_inst_cfgLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_inst_cfgHome",Monitor_inst_cfgLocalHome.class);
            boolean shortMatch = true;
            c = cfgHome.findAll();
            i = c.iterator();
            boolean found = false;
            while (i.hasNext() && !found)
        	{
                cfg = ( Monitor_inst_cfgLocal ) PortableRemoteObject.narrow( i.next(), Monitor_inst_cfgLocal.class );
                String cfgHostname = cfg.getHostname();
                // Check if we have a short name or an IP address
                if(hostname.indexOf(".") > -1)
                {
                	// if there's a dot in the string, do a straight compare
                	shortMatch = false;
                }
                else
                {
                	shortMatch = true;
                }
                // Check if the configuration has a short name or a long name
                if(cfgHostname.indexOf(".") < 0)
                {
                	shortMatch = false;
                }
            	if (shortMatch)
                {
					// compare the short name plus a dot against the start of the long hostname
                    String targetStr = "" + hostname + ".";
                    int len = targetStr.length();
					// For example, query "mon1" matches stored "mon1.a.b" but not "mon1a.b".
					if (cfgHostname.regionMatches(true, 0, targetStr, 0, len))
					{
					    found = true;
					    result = constructInstance(cfg);
					}
                }
                else
                {
                	// Whole-name comparison ignoring case, e.g. "MON1.A.B" matches stored
                	// "mon1.a.b".
                	if (cfgHostname.equalsIgnoreCase(hostname))
					{
					    found = true;
					    result = constructInstance(cfg);
					}
                }
              }
        } // try
        catch ( Exception e )
        {
    	    if (trcLogger.isLoggable(8L))
            {
    	            trcLogger.exception(8L,this ,"getMonitorInstanceByHostName", e);
    	            trcLogger.stackTrace(8L, this ,"getMonitorInstanceByHostName" );
    	
    	    }
        } // catch Exception
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"getMonitorInstanceByHostName", result );
    	}
    	return result;
    }
    public MonitorInstance getMonitorInstanceByName(String name)
    {
        MonitorInstance result = null;
        Monitor_inst_cfgLocalHome cfgHome = null;
        Monitor_inst_cfgLocal cfg  = null;
        Monitor_inst_cfgKey cfgKey = null;
        java.util.Collection c;
        Iterator i = null;
     	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.entry(4L,this,"getMonitorInstanceByName", name );
    	}
        try
        {
            cfgHome=(Monitor_inst_cfgLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_inst_cfgHome",Monitor_inst_cfgLocalHome.class);
            // Uses the entity's name finder. A missing name gives null, and any other failure is
            // traced and also gives null.
            cfg = cfgHome.findByName( name );
            result = constructInstance(cfg);
        } // try
        catch ( ObjectNotFoundException onf )
        {
            result = null;
        }
        catch ( Exception e )
        {
    	    if (trcLogger.isLoggable(8L))
            {
    	            trcLogger.exception(8L,this ,"getMonitorInstanceByName", e);
    	            trcLogger.stackTrace(8L, this ,"getMonitorInstanceByName" );
    	
    	    }
        } // catch Exception
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"getMonitorInstanceByName", result );
    	}
    	return result;
    }
    public MonitorInstance getMonitorInstanceByID(UUID id)
    {
        MonitorInstance result = null;
        Monitor_inst_cfgLocalHome cfgHome = null;
        Monitor_inst_cfgLocal cfg  = null;
        Monitor_inst_cfgKey cfgKey = null;
        java.util.Collection c;
        Iterator i = null;
     	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.entry(4L,this,"getMonitorInstanceByID", id );
    	}
        try
        {
            cfgHome=(Monitor_inst_cfgLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_inst_cfgHome",Monitor_inst_cfgLocalHome.class);
            // The key is built from the ID string, the same form used when the row was created.
            cfgKey = new Monitor_inst_cfgKey(id.getString());
            cfg = cfgHome.findByPrimaryKey(cfgKey);
            result = constructInstance(cfg);
        } // try
        catch ( ObjectNotFoundException onf )
        {
            result = null;
        }
        catch ( Exception e )
        {
    	    if (trcLogger.isLoggable(8L))
            {
    	            trcLogger.exception(8L,this ,"getMonitorInstanceByName", e);
    	            trcLogger.stackTrace(8L, this ,"getMonitorInstanceByName" );
    	
    	    }
        } // catch Exception
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"getMonitorInstanceByID", result );
    	}
    	return result;
    }
    /**
     * Follows each link row for the monitor's ID and resolves its collection ID to a
     * Configuration, in finder order. Links whose configuration no longer resolves are skipped,
     * and a failure returns the configurations collected so far.
     */
    public Vector getConfiguration(MonitorInstance monInstance)
    {
        Vector v = new Vector();
        Monitor_col_relnLocalHome relnHome = null;
        Monitor_col_relnLocal reln  = null;
        Monitor_col_relnKey key = null;
        UserTransaction userTran = null;
        InitialContext ic = EJBHomeFactory.getInitialContext();
        UUID id = null;
        java.util.Collection c;
        Iterator i = null;
        EJBHomeHelper ejbh = new EJBHomeHelper();
     	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.entry(4L,this,"getConfiguration", monInstance );
    	}
        try {
            relnHome=(Monitor_col_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_col_relnLocalHome",Monitor_col_relnLocalHome.class);
            com.syrerio.itmnp.was.ejb.ConfigurationManager cm = EJBHomeHelper.getConfigurationManager();
                // Link rows are found by monitor ID alone, so every configuration linked to this
                // monitor is included.
                c = relnHome.findByMonitorID( monInstance.getID().getString() );
                i = c.iterator();
                while (i.hasNext())
                {
                    reln = ( Monitor_col_relnLocal ) PortableRemoteObject.narrow( i.next(), Monitor_col_relnLocal.class );
                    key = (Monitor_col_relnKey) reln.getPrimaryKey();
                    String collID = key.getCollection_id();
				    id = new UUID(collID); 
                    // A null result means the linked configuration was not found, and it is left
                    // out.
                    Configuration config = cm.getConfigurationByID(id);
                    if(config != null)
                    {
                        v.add(config);
                    }
                }
                
        } // try
        catch ( Exception e )
        {
    	    if (trcLogger.isLoggable(8L))
            {
    	            trcLogger.exception(8L,this ,"getConfiguration", e);
    	            trcLogger.stackTrace(8L, this ,"getConfiguration" );
    	
    	    }
        } // catch Exception
     	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"getConfiguration", v );
    	}
    	return v;
    }
    
    /**
     * Builds the full poller-configuration XML for one monitor: a fresh root named after the
     * monitor, then one collection per linked configuration with event forwarding, intervals and
     * type-specific content. Type 1 goes to processCS390Collection, which appends its own
     * collections; type 3 goes to SNMP and type 2 to ICMP; other types are printed and left out.
     * For example, linked types 3, 1 and 7 give the SNMP collection, then CS390 and dynamic SNMP
     * collections if any, and nothing for 7.
     */
    public String getConfigurationXMLString(MonitorInstance monInstance)
    {
        String result = "";
		String methName = "getConfigurationXMLString";
        // Initial capacities only; both buffers grow as needed.
        StringBuffer sBuf = new StringBuffer(32766);
  	    OutputStream stream = new ByteArrayOutputStream(32766);
  	    // Reset the global cached copies of the thresholds and rearms
  	    this.threshGroups = null;
  	    this.rearmGroups = null;
     	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.entry(4L,this,methName );
    	}
     	// Created once and reused by later builds on this bean instance; the settings below are
     	// reapplied every time.
     	if(factory == null) {
     		factory = new PollerConfigurationDocumentFactory();
     	} // end if factory is null
  	    factory.setPackageName("com.syrerio.itmnp.was.xml.pollercfg");
  	    factory.setEncoding("UTF8");
  	    factory.setEncodingTag("UTF8");
        
        ConfigurationManager cm = null;
    	try
        {
                cm = EJBHomeHelper.getConfigurationManager();
    	        if (trcLogger.isLogging())
		        {
    	        	trcLogger.trace(16L,this, methName, " Build Level = " + cm.getBuildString());
        		}
        }
		 catch ( Exception e )
		 {
		     System.err.println("MonitorInstanceManagerBean.java 602 caught: " + e);
		 }
		
    	// A new root and PollerConfiguration are made per call, so collections from an earlier
    	// build are not carried over.
    	docRoot = factory.createRoot("PollerConfigurationDocument");
    	pollerConfig = factory.createPollerConfiguration("PollerConfiguration");
    	docRoot.setPollerConfiguration(pollerConfig);
 		pollerConfig.setPollerName(monInstance.getName());

 		UUID tempNodeID = monInstance.getNodeID();
 		// The node ID is preferred as DB_PollerID; a monitor without a node uses its own ID
 		// instead.
 		if (tempNodeID != null) {
 		    pollerConfig.setDB_PollerID(tempNodeID.getString());
                    System.out.println("MonitorInstanceManagerBean.java 1479 set DB_PollerID to " + tempNodeID.getString());
 		} else {
                    System.out.println("MonitorInstanceManagerBean.java 1481 nodeid not set for " + monInstance);
                    pollerConfig.setDB_PollerID(monInstance.getID().getString());
 		}
 		pollerConfig.setDateGenerated(PollerCfgHelper.getCurrentDateTimeString());
 		pollerConfig.setDB_HostName("unknown");
 		pollerConfig.setDB_Password("DB_PASSWORD_PLACEHOLDER");
		// get a vector of all configs in this monitor instanceid
 		Vector v = this.getConfiguration(monInstance);
 		// Configurations come from getConfiguration, so links to missing configurations are
 		// already dropped.
 		Iterator i = v.iterator();
 		// process all configs using the monitor instance
 		while (i.hasNext()){
 		    // Cleared before each configuration, because the lookups fetch groups only for the
 		    // configuration passed on their first call.
 		    this.threshGroups = null;
 		    this.rearmGroups = null;
 			Configuration config = (Configuration) i.next();
	 		Collection coll = factory.createCollection("Collection");
			// The name is URL-encoded; for example, "Core Links" becomes "Core+Links".
			coll.setName(URLEncoder.encode(config.getName()));
			coll.setDB_CollectionID(config.getID().getString());
			coll.setEnabled("true");
        	String evFwd = "false";
        	String hostname = null;
        	int j = 0;
        	// cm is null if the lookup above failed; the call then throws and this configuration
        	// gets no event forwarding.
        	try
        	{
        		Vector eventd = cm.getEventDestinations();
        		Iterator iter = eventd.iterator();
        		evFwd = "true";
        		while (iter.hasNext())
        		{
        			hostname = "";
        			EventForwarding eventFwd = factory.createEventForwarding("EventForwarding");
        			EventDestination currEventDest = (EventDestination) iter.next();
        			hostname = currEventDest.getDestName();
        			eventFwd.setEventFwdDest(hostname);
        			int port = currEventDest.getPort();
        			String sPort = String.valueOf(port);
        			eventFwd.setEventFwdPort(sPort);
        			coll.setEventForwarding(j,eventFwd);        		
        			j++;
        		}
        	}
        	catch (Exception e)
        	{
        		System.err.println("MonitorInstanceManagerBean.java 3623 caught: " + e);
        	}
            // Intervals are added after event forwarding and before the type-specific content.
            processIntervals( config, coll );
			// The type number alone selects the builder below.
			int theType = config.getType();
			if (theType == 1)
			{
				// Not appended here: processCS390Collection adds coll itself only when it has
				// CS390 elements.
				this.processCS390Collection(monInstance, config, coll);
			}
			else if (theType == 3)
			{
				this.processSNMPCollection(config, coll);
				// Add this to the collection
				pollerConfig.setCollection(pollerConfig.getCollectionCount(), coll);
			}
			else if (theType == 2)
			{
				this.processICMPCollection(config, coll);
				// Add this to the collection
				pollerConfig.setCollection(pollerConfig.getCollectionCount(), coll);
			}
			else
			{
				System.err.println("Unexpected collection type in MonitorInstanceManager 1310, type = " + theType);
			}
 		    // Cleared again after each configuration, so no cached groups outlive it.
 		    this.threshGroups = null;
		    this.rearmGroups = null;
 		} // end while configuration iterator
		this.threshGroups = null;
	    this.rearmGroups = null;
    	// The document is written only after every configuration has been added.
    	factory.save(stream);
    	// ByteArrayOutputStream.toString decodes the bytes with the platform default charset.
    	sBuf.append(stream.toString());
    	result = sBuf.toString();
		// Removes only the first occurrence of the encoding attribute text; the rest of the output
		// is unchanged.
		result = StringHelper.removeFirstOccurrence(result, " encoding=\"UTF8\"") ;// remove the parameter that doesn't matter for us
    	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"getConfigurationXMLString", result);
    	}
        return result;
    } // getConfigurationXMLString
    
    /**
     * Builds the XML for one given configuration, tagged with requestID as the collection's
     * real-time request ID. The steps and type dispatch match getConfigurationXMLString, but the
     * monitor's links are not read. requestID, config and monInstance are used outside any try, so
     * null arguments throw to the caller.
     */
    public String getRealtimeConfigurationXMLString(MonitorInstance monInstance, Configuration config, UUID requestID)
    {
        String result = "";
        StringBuffer sBuf = new StringBuffer(32766);
  	    OutputStream stream = new ByteArrayOutputStream(32766);
  	    String hostname = null;
    	int j = 0;
     	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.entry(4L,this,"getRealtimeConfigurationXMLString" );
    	}
     	if(factory == null) {
     		factory = new PollerConfigurationDocumentFactory();
     	}
  		factory.setPackageName("com.syrerio.itmnp.was.xml.pollercfg");
  		factory.setEncoding("UTF8");
  		factory.setEncodingTag("UTF8");
        
        ConfigurationManager cm = null;
		// Caches are cleared before the build and again after the save.
		this.threshGroups = null;
    	this.rearmGroups = null;
	    try {
	    	cm = EJBHomeHelper.getConfigurationManager();
        }
		catch ( Exception e )
		{
		     System.err.println("MonitorInstanceManagerBean.java 1575 caught: " + e);
		}
		
    	docRoot = factory.createRoot("PollerConfigurationDocument");
    	pollerConfig = factory.createPollerConfiguration("PollerConfiguration");
    	docRoot.setPollerConfiguration(pollerConfig);
 		pollerConfig.setPollerName(monInstance.getName());
 		
 		// Same poller-ID choice as the full build: the node ID if set, else the monitor ID.
 		UUID tempNodeID = monInstance.getNodeID();
 		if (tempNodeID != null) {
 		    pollerConfig.setDB_PollerID(tempNodeID.getString());
                    System.out.println("Monito1rInstanceManagerBean.java 1479 set DB_PollerID to " + tempNodeID.getString());
 		} else {
                    System.out.println("MonitorInstanceManagerBean.java 1481 nodeid not set for " + monInstance);
                    pollerConfig.setDB_PollerID(monInstance.getID().getString());
 		}
 		pollerConfig.setDateGenerated(PollerCfgHelper.getCurrentDateTimeString());
 		pollerConfig.setDB_HostName("unknown");
 		pollerConfig.setDB_Password("DB_PASSWORD_PLACEHOLDER");
 		
     	Collection coll = factory.createCollection("Collection");
 		coll.setName(URLEncoder.encode(config.getName()));
 		coll.setDB_CollectionID(config.getID().getString());
 		// This method alone marks a collection with a real-time request ID.
 		coll.setRealTimeRequestID(requestID.getString());
 		coll.setEnabled("true");
     	String evFwd = "false";
     	try
     	{
     		Vector eventd = cm.getEventDestinations();
     		Iterator iter = eventd.iterator();
     		evFwd = "true";
     		while (iter.hasNext())
     		{
     			hostname = "";
     			EventForwarding eventFwd = factory.createEventForwarding("EventForwarding");
     			EventDestination currEventDest = (EventDestination) iter.next();
     			hostname = currEventDest.getDestName();
     			eventFwd.setEventFwdDest(hostname);
     			int port = currEventDest.getPort();
     			String sPort = String.valueOf(port);
     			eventFwd.setEventFwdPort(sPort);
     			coll.setEventForwarding(j,eventFwd);        		
     			j++;
     		}
     	}
     	catch (Exception e)
     	{
     		System.err.println("MonitorInstanceManagerBean.java 3623 caught: " + e);
     	}
        processIntervals( config, coll );
 		int theType = config.getType();
 		
 		// Same type numbers and builders as the full build; for example, type 2 adds an ICMP
 		// collection.
 		if (theType == 1)
 		{
 			this.processCS390Collection(monInstance, config, coll);
 		}
 		else if (theType == 3)
 		{
 			this.processSNMPCollection(config, coll);
 			// Add this to the collection
 			pollerConfig.setCollection(pollerConfig.getCollectionCount(), coll);
 		}
 		else if (theType == 2)
 		{
 			this.processICMPCollection(config, coll);
 			// Add this to the collection
 			pollerConfig.setCollection(pollerConfig.getCollectionCount(), coll);
 		}
 		else
 		{
 			System.err.println("Unexpected collection type in MonitorInstanceManager 1310, type = " + theType);
 		}
    	// Written once, after the single configuration is processed.
    	factory.save(stream);
    	sBuf.append(stream.toString());
    	result = sBuf.toString();
		result = StringHelper.removeFirstOccurrence(result, " encoding=\"UTF8\"") ;// remove the parameter that doesn't matter for us

		this.threshGroups = null;
	    this.rearmGroups = null;
	    
	    if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"getRealtimeConfigurationXMLString", result);
    	}
        
    	return result;
    } // getRealtimeConfigurationXMLString
    
    /**
     * Returns the names of every configuration linked to the monitor in link order, skipping links
     * whose configuration cannot be found.
     */
    public Vector getConfigurationNames(MonitorInstance monInstance)
    {
        Vector v = new Vector();
        Monitor_col_relnLocalHome relnHome = null;
        Monitor_col_relnLocal reln  = null;
        Monitor_col_relnKey key = null;
        UserTransaction userTran = null;
        InitialContext ic = EJBHomeFactory.getInitialContext();
        UUID id = null;
        java.util.Collection c;
        Iterator i = null;
        EJBHomeHelper ejbh = new EJBHomeHelper();
     	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.entry(4L,this,"getConfigurationNames", monInstance );
    	}
        try {
            relnHome=(Monitor_col_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_col_relnLocalHome",Monitor_col_relnLocalHome.class);
            com.syrerio.itmnp.was.ejb.ConfigurationManager cm = EJBHomeHelper.getConfigurationManager();
                c = relnHome.findByMonitorID( monInstance.getID().getString() );
                i = c.iterator();
                while (i.hasNext())
                {
                    reln = ( Monitor_col_relnLocal ) PortableRemoteObject.narrow( i.next(), Monitor_col_relnLocal.class );
                    key = (Monitor_col_relnKey) reln.getPrimaryKey();
                    String collID = key.getCollection_id();
				    id = new UUID(collID); 
                    Configuration config = cm.getConfigurationByID(id);
                    if(config != null)
                    {
                        v.add(config.getName());
                    }
                }
                
        } // try
        catch ( Exception e )
        {
    	    if (trcLogger.isLoggable(8L))
            {
    	            trcLogger.exception(8L,this ,"getConfigurationNames", e);
    	            trcLogger.stackTrace(8L, this ,"getConfigurationNames" );
    	
    	    }
        } // catch Exception
     	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"getConfigurationNames", v );
    	}
    	return v;
    }
    
    /**
     * Like the other overload, but each ID is resolved with getConfigurationByIDAndType for the
     * given type. A null result is skipped, so only configurations that this call returns are
     * named.
     */
    public Vector getConfigurationNames(MonitorInstance monInstance, int type)
    {
        Vector v = new Vector();
        Monitor_col_relnLocalHome relnHome = null;
        Monitor_col_relnLocal reln  = null;
        Monitor_col_relnKey key = null;
        UserTransaction userTran = null;
        InitialContext ic = EJBHomeFactory.getInitialContext();
        UUID id = null;
        java.util.Collection c;
        Iterator i = null;
        EJBHomeHelper ejbh = new EJBHomeHelper();
     	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.entry(4L,this,"getConfigurationNames", monInstance + " Type =" + type);
    	}
        try {
            relnHome=(Monitor_col_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_col_relnLocalHome",Monitor_col_relnLocalHome.class);
            com.syrerio.itmnp.was.ejb.ConfigurationManager cm = EJBHomeHelper.getConfigurationManager();
                c = relnHome.findByMonitorID( monInstance.getID().getString() );
                i = c.iterator();
                while (i.hasNext())
                {
                    reln = ( Monitor_col_relnLocal ) PortableRemoteObject.narrow( i.next(), Monitor_col_relnLocal.class );
                    key = (Monitor_col_relnKey) reln.getPrimaryKey();
                    String collID = key.getCollection_id();
				    id = new UUID(collID); 
                    // A null result leaves that link out of the names.
                    Configuration config = cm.getConfigurationByIDAndType(id, type);
                    if(config != null)
                    {
                        v.add(config.getName());
                    }
                }
                
        } // try
        catch ( Exception e )
        {
    	    if (trcLogger.isLoggable(8L))
            {
    	            trcLogger.exception(8L,this ,"getConfigurationNames", e);
    	            trcLogger.stackTrace(8L, this ,"getConfigurationNames" );
    	
    	    }
        } // catch Exception
     	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"getConfigurationNames", v );
    	}
    	return v;
    }
    /**
     * Like getMonitorInstanceByIPAddress, but the node's system name must also equal systemName
     * ignoring case. The IP test comes first, so systemName is read only for nodes whose IP
     * matches.
     */
    public MonitorInstance getMonitorInstanceByIPAddressAndSystemName(String ipAddr, String systemName)
    {
        MonitorInstance result = null;
        Monitor_inst_cfgLocalHome cfgHome = null;
        Monitor_inst_cfgLocal cfg  = null;
        Monitor_inst_cfgKey cfgKey = null;
        java.util.Collection c;
        Iterator i = null;
     	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.entry(4L,this,"getMonitorInstanceByIPAddressAndSystemName", ipAddr+"SystemName "+systemName);
    	}
        try
        {
            cfgHome=(Monitor_inst_cfgLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_inst_cfgHome",Monitor_inst_cfgLocalHome.class);
            boolean shortMatch = true;
            c = cfgHome.findAll();
            i = c.iterator();
            boolean found = false;
            while (i.hasNext() && !found)
            {
                cfg = ( Monitor_inst_cfgLocal ) PortableRemoteObject.narrow( i.next(), Monitor_inst_cfgLocal.class );
                String nodeIDStr = cfg.getNode_id();
                if (!StringHelper.isEmptyString(nodeIDStr))
                {
                    UUID nodeID = new UUID(nodeIDStr);
                    Node n = null;
                    String cfgIPAddr = "";
                    String cfgSystemName = "";
                    // Fetch off node ID
                    if(nodeID != null)
                    {
                    	NodeManager nm = EJBHomeHelper.getNodeManager();
                    	n = nm.getNodeByID(nodeID);
                    	if(n != null)
                    	{
                    	    cfgIPAddr = n.getMgmtIPAddress();
                    	    cfgSystemName = n.getSystemName();
                    	    Timestamp ts = Timestamp.valueOf(defaultTs);
                    	    
                    	    // Both tests ignore case; for example, node "SYSA" at the same IP
                    	    // matches systemName "sysa".
                    	    if(ipAddr.equalsIgnoreCase(cfgIPAddr) && systemName.equalsIgnoreCase(cfgSystemName))
                    	    {
                        	    // The deleted-time test applies here as in the IP-only lookup.
                        	    if (n.getDeleted().equals(ts))
                        	    {
	                        	    found = true;
	                        	    result = constructInstance(cfg);
                        	    }
                    	    }
                    	}
                	}
                }
            }
        } // try
        catch ( Exception e )
        {
    	    if (trcLogger.isLoggable(8L))
            {
    	            trcLogger.exception(8L,this ,"getMonitorInstanceByIPAddressAndSystemName", e);
    	            trcLogger.stackTrace(8L, this ,"getMonitorInstanceByIPAddressAndSystemName" );
    	
    	    }
        } // catch Exception
     	if (trcLogger.isLoggable(4L)) 
    	{
    		trcLogger.exit(4L,this,"getMonitorInstanceByIPAddressAndSystemName", result );
    	}
    	return result;
    }
}
