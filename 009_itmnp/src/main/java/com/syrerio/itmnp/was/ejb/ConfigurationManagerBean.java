package com.syrerio.itmnp.was.ejb;

import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ejb.ItmnpMonitorCommand;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.was.ejb.cmp2.Col_attr_relnKey;
import com.syrerio.itmnp.was.ejb.cmp2.Col_attr_relnLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Col_attr_relnLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Col_ev_dest_reln;
import com.syrerio.itmnp.was.ejb.cmp2.Col_ev_dest_relnHome;
import com.syrerio.itmnp.was.ejb.cmp2.Col_ev_dest_relnKey;
import com.syrerio.itmnp.was.ejb.cmp2.Col_interval_relnKey;
import com.syrerio.itmnp.was.ejb.cmp2.Col_interval_relnLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Col_interval_relnLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Col_rearm_relnKey;
import com.syrerio.itmnp.was.ejb.cmp2.Col_rearm_relnLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Col_rearm_relnLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Col_set_relnKey;
import com.syrerio.itmnp.was.ejb.cmp2.Col_set_relnLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Col_set_relnLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Col_thresh_relnKey;
import com.syrerio.itmnp.was.ejb.cmp2.Col_thresh_relnLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Col_thresh_relnLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Coll_tblLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Coll_tblLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Event_dest;
import com.syrerio.itmnp.was.ejb.cmp2.Event_destHome;
import com.syrerio.itmnp.was.ejb.cmp2.Monitor_col_relnKey;
import com.syrerio.itmnp.was.ejb.cmp2.Monitor_col_relnLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Monitor_col_relnLocalHome;
import com.syrerio.itmnp.was.impl.ConfigurationImpl;
import com.syrerio.itmnp.was.impl.EventDestinationImpl;
import com.syrerio.itmnp.was.impl.RealTimeResponseImpl;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.StringHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Attribute;
import com.syrerio.itmnp.was.value.AttributeGroup;
import com.syrerio.itmnp.was.value.CS390Attribute;
import com.syrerio.itmnp.was.value.Configuration;
import com.syrerio.itmnp.was.value.EventDestination;
import com.syrerio.itmnp.was.value.ICMPPollingParms;
import com.syrerio.itmnp.was.value.IntervalGroup;
import com.syrerio.itmnp.was.value.MonitorInstance;
import com.syrerio.itmnp.was.value.RealTimeResponse;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.RearmGroup;
import com.syrerio.itmnp.was.value.Target;
import com.syrerio.itmnp.was.value.TargetGroup;
import com.syrerio.itmnp.was.value.TargetInterface;
import com.syrerio.itmnp.was.value.TargetNode;
import com.syrerio.itmnp.was.value.TargetSmartSet;
import com.syrerio.itmnp.was.value.Threshold;
import com.syrerio.itmnp.was.value.ThresholdGroup;
import com.syrerio.itmnp.was.xml.pollerresponse.PollerResponseDocument;
import com.syrerio.itmnp.was.xml.pollerresponse.PollerResponseDocumentFactory;

import java.net.URLDecoder;
import java.rmi.ConnectIOException;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;
import javax.jms.TextMessage;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.transaction.UserTransaction;

/**
 * Session bean whose public methods are each a self-contained entry point; state kept between
 * calls is limited to the two loggers built in ejbCreate and the lazily opened JMS objects used
 * for realtime responses.
 */
public class ConfigurationManagerBean implements SessionBean, RasSBConstants {
    /**
     * Stored by the container through setSessionContext and only handed back by getSessionContext.
     */
    private SessionContext mySessionCtx;
    private RASMessageLogger msgLogger = null;
    /**
     * Trace logger used by every business method: level 4 for entry and exit, 8 for exceptions and
     * failures, 16 for detail in the JMS code. Methods call it without a null check, so they rely
     * on ejbCreate having created it.
     */
    private RASTraceLogger trcLogger = null;

    /**
     * Single-letter codes stored in the collection's typ column. The numeric type 1 maps to
     * CS_TYPE, 2 to ICMP_TYPE and 3 to SNMP_TYPE in createConfiguration, construct and the
     * type-based lookups, so these three letters and three numbers have to change together.
     */
    public static String CS_TYPE="c";
    public static String ICMP_TYPE="i";
    public static String SNMP_TYPE="s";

    /**
     * JNDI names of the realtime response queue and its connection factory. setupForRealtimeData
     * looks them up, and only until it first succeeds.
     */
    private String qRealTimeName = "com/syrerio/ItmnpRealtimeResponse";
    private static String qcfRealTimeName = "com/syrerio/ItmnpRealtimeResponseCF";
    /**
     * JMS message property that carries the request ID. Selectors are built as RequestID = 'x',
     * where x is the request UUID's XML string form.
     */
    private static final String REQUEST_ID_PROPERTY = "RequestID";
    private static final String SINGLE_QUOTE = "'";
    /**
     * Returned as is by getBuildString and used nowhere else.
     */
    private static final String BUILD_STRING = "200504291448";

    /**
     * Set to true only after the factory, queue, connection and session have all been obtained.
     * While it is false, every realtime read tries the whole setup again.
     */
    private boolean jmsInitialized = false;
    
    /**
     * JMS objects cached on this bean instance and shared by dataAvailableForCollectionRequest and
     * getDataForCollectionRequest through setupForRealtimeData.
     */
    private javax.jms.QueueSession realTimeSession = null;
    private javax.jms.QueueConnection realTimeConnection = null;
    private javax.jms.QueueConnectionFactory realTimeQcf = null;
    private javax.jms.Queue realTimeQueue = null;

    /**
     * Parsed with Timestamp.valueOf into the is_deleted value of each new persistent collection.
     * valueOf accepts only the yyyy-mm-dd hh:mm:ss[.f] layout, so a literal in any other layout
     * makes createConfiguration trace an exception and return null.
     */
    public static final String defaultTs = "9999-01-01 00:00:00.0";
    
    /**
     * Container callback that creates both loggers from the RAS manager and registers the trace
     * logger in the ItmnpWas logger group. It has to run before any business method, because all
     * of them use trcLogger directly.
     */
    public void ejbCreate() throws CreateException  
    {
    	Manager mgr = Manager.getManager();

    	this.msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpWas", ConfigurationManagerBean.class.getName());

    	this.trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpWas", ConfigurationManagerBean.class.getName());

        mgr.addLoggerToGroup(this.trcLogger,"ItmnpWas");
    }

    public void ejbActivate() {}
    public void ejbPassivate() {}
    public void ejbRemove() {}

    /**
     * Update the stored collection for the Configuration object passed in
     * (last-updated time and deletion mark) together with its interval,
     * attribute and target groups. REALTIME Configuration objects are
     * returned unchanged.
     *
     * A null value returned indicates the collection could not be rebuilt.
     */
    public Configuration update(Configuration config)
    {
        // result starts out as the input object, so a realtime configuration is returned
        // unchanged; for a persistent one it is replaced at the end by the object construct
        // rebuilds.
        Configuration result = config;
        new UUID();
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        Coll_tblLocalHome collHome = null;
        Coll_tblLocal coll = null;
        String collKey = null;
        AttributeManager am = null;
        TargetManager tm = null;
        IntervalManager im = null;
        Vector v = null;
        Iterator i = null;
        UserTransaction userTran = null;

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4, this, "update", config.getName());

        // A realtime configuration skips all store access and is returned as passed in.
        if(!config.isRealTime())
        {
            try
            {
                // The transaction covers only the collection row. The group updates further down
                // run after it has ended, each one through its own manager bean.
                userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                userTran.begin();

                collHome = (Coll_tblLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Coll_tblHome", Coll_tblLocalHome.class);

                //we have to retrieve the bean to be updated, using its ID.
                collKey = new String(config.getID().toString());

                try
                {
                    // A missing key raises ObjectNotFoundException. It is caught here so that the
                    // null check below rolls the open transaction back rather than sending control
                    // to the outer catch.
                    coll = collHome.findByPrimaryKey(collKey);
                }
                catch(javax.ejb.ObjectNotFoundException eNF)
                {
                    coll = null;			//key not found
                    result = null;
                }

                if(coll == null)
                {
                    userTran.rollback();
                    userTran = null;
                }
                else
                {
                    // The row receives the current time as last_updated and the value object's
                    // deletion mark before the commit.
                    coll.setLast_updated( new Timestamp((new Date()).getTime()));
                    coll.setIs_deleted( config.getIsDeleted() );
                    userTran.commit();
                    userTran = null;
                }
            }
            catch(java.lang.Exception e)
            {
                if(((RASLogger)trcLogger).isLoggable(8))
                {
                    trcLogger.exception(8, this, "update", e);
                    trcLogger.stackTrace(8, this, "update");
                }
            }

            // The handle is still set only if begin succeeded and neither the commit branch nor
            // the rollback branch ran, for example when the home lookup or a setter threw. This
            // rollback closes that open transaction.
            if(userTran != null)
            {
                try { userTran.rollback(); } catch(java.lang.Exception e) {}
                userTran = null;
            }

            // Interval, attribute and target groups each get their own try block, so a failure in
            // one kind is traced and the other kinds are still pushed to their managers.
            try
            {
                im = EJBHomeHelper.getIntervalManager();
                v = config.getIntervalGroups();
                i = v.iterator();

                while(i.hasNext())
                {
                    IntervalGroup ig = (IntervalGroup)i.next();
                    im.update(ig);
                }
            }
            catch(java.lang.Exception e)
            {
                if(((RASLogger)trcLogger).isLoggable(8))
                {
                    trcLogger.exception(8, this, "update", e);
                    trcLogger.stackTrace(8, this, "update");
                }
            }

            try
            {
                am = EJBHomeHelper.getAttributeManager();
                v = config.getAttributeGroups();
                i = v.iterator();

                while(i.hasNext())
                {
                    AttributeGroup ag = (AttributeGroup)i.next();
                    am.update(ag);
                }
            }
            catch(java.lang.Exception e)
            {
                if(((RASLogger)trcLogger).isLoggable(8))
                {
                    trcLogger.exception(8, this, "update", e);
                    trcLogger.stackTrace(8, this, "update");
                }
            }

            try
            {
                tm = EJBHomeHelper.getTargetManager();
                v = config.getTargetGroups();
                i = v.iterator();

                while(i.hasNext())
                {
                    TargetGroup tg = (TargetGroup)i.next();
                    tm.update(tg);
                }
            }
            catch(java.lang.Exception e)
            {
                if(((RASLogger)trcLogger).isLoggable(8))
                {
                    trcLogger.exception(8, this, "update", e);
                    trcLogger.stackTrace(8, this, "update");
                }
            }

            // construct reloads every group list from the store, so the returned object shows the
            // links as they are stored, not the lists the caller passed in. When the row was not
            // found, coll is null, construct traces the failure and returns null, and null is
            // returned.
            result = construct(coll);
        }

    	if(((RASLogger)trcLogger).isLoggable(4))
    	trcLogger.exit(4, this, "update", result);
    	return result;
    }

    /**
     * Create a new Configuration object based on the
     * parameters specified to this method. Create the
     * needed monitoring Collection, as well.
     * Returns null if a configuration with this name and type already exists.
     */
    public Configuration createConfiguration(String name
            , int type, int eventFwd, int exportTDW)
    {
        // Stays null when the name and type already exist or when any step throws.
        Configuration result = null;
        // The new id's string becomes the primary key of the collection row.
        UUID id = new UUID();
        Coll_tblLocalHome collHome = null;
        Coll_tblLocal coll = null;

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4, this, "createConfiguration", name);

        try
        {
            collHome = (Coll_tblLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Coll_tblHome", Coll_tblLocalHome.class);

            // Duplicates are checked by name and numeric type together, so one name can be stored
            // once for each type: "X" as type 1 and "X" as type 3 can both exist.
            Configuration doesItExist = getConfigurationByName(name,type);
            
            if(doesItExist == null)
            {
                // The row is created first and its fields are filled in afterwards. This method
                // begins no UserTransaction of its own.
                coll = collHome.create(id.getString());
                coll.setName(name);
                // New persistent collections always start with status 0;
                // createRealTimeConfiguration uses 4.
                int status = 0;
                // Worked mapping: type 2 stores "i" and type 3 stores "s". Any number other than
                // 1, 2 or 3 is reported on standard error and stored with the default CS_TYPE
                // letter, so construct later reads it back as type 1.
                String typeStr=CS_TYPE;
                if(type==1)
                {typeStr = CS_TYPE;
                }
                else if(type==3)
                {
                	typeStr = SNMP_TYPE;
                } 
                else if(type==2)
                {typeStr = ICMP_TYPE;}
                else {
                	System.err.println(" ConfigurationManagerBean.java 413   invalid type = "+type);
                 }
                                
                coll.setStatus(new Integer(status));
                coll.setTyp(typeStr);
                coll.setExport_tdw(new Integer(exportTDW));
                coll.setEvent_forwarding(new Integer(eventFwd));
                Timestamp ts = Timestamp.valueOf( ConfigurationManagerBean.defaultTs);
                coll.setIs_deleted( ts);
                coll.setLast_updated( new Timestamp((new Date()).getTime()));
                // construct reads the new row back. A brand-new collection has no link rows, so
                // the returned object normally has empty group lists.
                result = construct(coll);
            }
        }
        catch(java.lang.Exception e)
        {
        	if(((RASLogger)trcLogger).isLoggable(8))
        	{
        		trcLogger.exception(8, this, "createConfiguration", e);
        		trcLogger.stackTrace(8, this, "createConfiguration");
        	}
        }
        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.exit(4, this, "createConfiguration", result);
        return result;
    }
    
    /**
     * Create a non-persistent (realtime) Configuration object.
     */
    public Configuration createRealTimeConfiguration(String name
            , int type, int eventFwd, int exportTDW)
    {
    	// Nothing is stored. The value object gets a fresh id and status 4, and the seven-argument
    	// ConfigurationImpl constructor receives true as its last argument; construct uses the
    	// six-argument form.
    	Configuration result = null;
    	UUID id = new UUID();
 
    	if(((RASLogger)trcLogger).isLoggable(4)) {
    		trcLogger.entry(4, this, "createRealTimeConfiguration", name);  }
    		
            int status = 4;
            boolean bool = true;
            result=new ConfigurationImpl(id,name, type, status, eventFwd,exportTDW, bool);  

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.exit(4, this, "createRealTimeConfiguration", result);
        return result;
    }

    /**
     * Links a target group to the configuration and appends it to the configuration's list. A
     * realtime configuration only has its list changed. A stored one first gets a link row keyed
     * by the collection id and the group id, in its own transaction, and the list changes only
     * after the commit, so a failed create leaves the list as it was. The same object that was
     * passed in is always returned.
     */
    public Configuration addTargetGroup(Configuration config, TargetGroup tg)
    {
        Col_set_relnLocalHome relnHome = null;
        Col_set_relnLocal reln = null;
        Col_set_relnKey key = null;
        UserTransaction userTran = null;
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        UUID id = null;

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4,this, "addTargetGroup", config.getName());

        try
        {
        	if(config.isRealTime())
        	{
        		Vector v = config.getTargetGroups();
        		v.add(tg);
        		config.setTargetGroups(v);
        	}
        	else
        	{
        		relnHome = (Col_set_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_set_relnLocalHome", Col_set_relnLocalHome.class);

        		userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
        		userTran.begin();
        		// The link row holds only the two id strings; getTargetGroups later resolves the
        		// group id through the target manager.
        		relnHome.create(config.getID().getString(), tg.getID().getString());
        		userTran.commit();
        		userTran = null;

        		Vector v = config.getTargetGroups();
        		v.add(tg);
        		config.setTargetGroups(v);
        	}
        }
        catch(java.lang.Exception e)
        {
        	if(((RASLogger)trcLogger).isLoggable(8))
        	{
        		trcLogger.exception(8, this, "addTargetGroup", e);
        		trcLogger.stackTrace(8, this, "addTargetGroup");
        	}
        }

        // Non-null only when the create or commit threw after begin; the transaction is rolled
        // back and the configuration keeps its old list.
        if(userTran != null)
        {
            try { userTran.rollback(); } catch(java.lang.Exception e) {}
            userTran = null;
        }

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.exit(4, this, "addTargetGroup", config);
        return config;
    }

    /**
     * Deletes this collection's link rows that point to tg, then reloads the target group list
     * from the store. No realtime branch exists, so a realtime configuration's list is also
     * replaced by whatever the store holds for its id.
     */
    public Configuration removeTargetGroup(Configuration config, TargetGroup tg)
    {
        Configuration result = config;
        Col_set_relnLocalHome relnHome = null;
        Col_set_relnLocal reln = null;
        Col_set_relnKey key = null;
        UserTransaction userTran = null;
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        UUID id = null;
        Collection c = null;
        Iterator i = null;

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4,this, "removeTargetGroup", config.getName());

        try
        {
            relnHome = (Col_set_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_set_relnLocalHome", Col_set_relnLocalHome.class);

            // Returns every set link of the collection; comparing each key's set id with tg's id
            // picks out the links to delete.
            c = relnHome.findByCollectionID(config.getID().getString());

			// Only the links of this collection to tg are removed. Each
			// link is removed in its own transaction.
			if(!c.isEmpty()) {
				i = c.iterator();

				while(i.hasNext())
				{
					// Each element is narrowed and cast to the local interface, and its primary
					// key is read to get the set id.
					reln = (Col_set_relnLocal) PortableRemoteObject.narrow(i.next(), Col_set_relnLocal.class);

					key = (Col_set_relnKey)((EJBLocalObject)reln).getPrimaryKey();
					if(key.getSet_id().equals(tg.getID().getString()))
					{
						userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
						userTran.begin();
						((EJBLocalObject)reln).remove();
						userTran.commit();
						userTran = null;
					}
				}
			}

			config.getTargetGroups();
            // result is the same object as config, so the reload updates the caller's object in
            // place.
            result.setTargetGroups(getTargetGroups(result));
        }
        catch(java.lang.Exception e)
        {
        	if(((RASLogger)trcLogger).isLoggable(8))
        	{
        		trcLogger.exception(8, this, "removeTargetGroup", e);
        		trcLogger.stackTrace(8, this, "removeTargetGroup");
        	}
        }

        // Reached with a live handle only if a removal threw between begin and commit. Links
        // removed earlier in the loop stay removed, since each one was committed on its own.
        if(userTran != null)
        {
            try { userTran.rollback(); } catch(java.lang.Exception e) {}
            userTran = null;
        }

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.exit(4, this, "removeTargetGroup", result);
        return result;
    }

    /**
     * Same pattern as addTargetGroup. The attribute link row is created from the collection id,
     * the empty UUID's string, the group name and the group type. getAttributeGroups and
     * updateConfiguration(AttributeGroup) use only link rows whose col_attr_id equals that
     * empty-UUID string.
     */
    public Configuration addAttributeGroup(Configuration config,
            AttributeGroup ag)
    {
        Col_attr_relnLocalHome relnHome = null;
        Col_attr_relnLocal reln = null;
        Col_attr_relnKey key = null;
        UserTransaction userTran = null;
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        UUID id = null;

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4,this, "addAttributeGroup", config.getName(), ag.getName());

        try
        {
        	if(config.isRealTime())
        	{
        		Vector v = config.getAttributeGroups();
        		v.add(ag);
        		config.setAttributeGroups(v);
        	}
        	else
        	{
        		// The attribute link home is bound under a different JNDI name pattern than the
        		// set and interval link homes. Each lookup in this class repeats its own exact
        		// string, so renaming it means changing every occurrence.
        		relnHome = (Col_attr_relnLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_attr_relnHome", Col_attr_relnLocalHome.class);

        		userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
        		userTran.begin();
        		relnHome.create(config.getID().getString(), 
                    UUID.getEmptyUUID().getString(), ag.getName(), ag.getType());
        		userTran.commit();
        		userTran = null;

        		Vector v = config.getAttributeGroups();
        		v.add(ag);
        		config.setAttributeGroups(v);
        	}
        }
        catch(java.lang.Exception e)
        {
        	if(((RASLogger)trcLogger).isLoggable(8))
        	{
        		trcLogger.exception(8, this, "addAttributeGroup", e);
        		trcLogger.stackTrace(8, this, "addAttributeGroup");
        	}
        }

        if(userTran != null)
        {
            try { userTran.rollback(); } catch(java.lang.Exception e) {}
            userTran = null;
        }

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.exit(4, this, "addAttributeGroup", config);
        return config;
    }

    /**
     * Removes every link of this collection whose group name equals ag's name. The stored group
     * type is not compared, so two links with the same name and different types are both deleted.
     * The attribute group list is then reloaded from the store.
     */
    public Configuration removeAttributeGroup(Configuration config,
            AttributeGroup ag)
    {
		Configuration result = config;
        Col_attr_relnLocalHome relnHome = null;
        Col_attr_relnLocal reln = null;
        Col_attr_relnKey key = null;
        UserTransaction userTran = null;
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        UUID id = null;
        Collection c = null;
        Iterator i = null;

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4,this, "removeAttributeGroup", config.getName(), ag.getName());

        try
        {
        	relnHome = (Col_attr_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_attr_relnHome", Col_attr_relnLocalHome.class);

        	c = relnHome.findByCollectionID(config.getID().getString());

        	if(!c.isEmpty())
            {
        		i = c.iterator();

        		while(i.hasNext())
        		{
        			reln = (Col_attr_relnLocal) PortableRemoteObject.narrow(i.next(), Col_attr_relnLocal.class);

        			key = (Col_attr_relnKey)((EJBLocalObject)reln).getPrimaryKey();
        			// Comparison example: with links named "A" (type 1) and "A" (type 3) and ag
        			// named "A", both rows go, each in its own transaction.
        			if(key.col_attr_grp_nm.equals(ag.getName()))
        			{
        				userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
        				userTran.begin();
        				((EJBLocalObject)reln).remove();
        				userTran.commit();
        				userTran = null;
        			}
        		}
            }

        	config.getAttributeGroups();
        	// The list is rebuilt by getAttributeGroups, which returns only group-level links that
        	// still resolve.
        	result.setAttributeGroups(getAttributeGroups(result));
        }
        catch(java.lang.Exception e)
        {
        	if(((RASLogger)trcLogger).isLoggable(8))
        	{
        		trcLogger.exception(8, this, "removeAttributeGroup", e);
        		trcLogger.stackTrace(8, this, "removeAttributeGroup");
        	}
        }

        if(userTran != null)
        {
            try { userTran.rollback(); } catch(java.lang.Exception e) {}
            userTran = null;
        }

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.exit(4, this, "removeAttributeGroup", result);
        return result;
    }

    /**
     * Same pattern as the other add methods. The interval link row is created from the collection
     * id, the group name and the empty UUID's string. updateConfiguration(IntervalGroup) uses only
     * rows whose interval_id equals that string.
     */
    public Configuration addIntervalGroup(Configuration config,
            IntervalGroup ig)
    {
        Col_interval_relnLocalHome relnHome = null;
        Col_interval_relnLocal reln = null;
        Col_interval_relnKey key = null;
        UserTransaction userTran = null;
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        UUID id = null;
        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4,this, "addIntervalGroup", config.getName(), ig.getName());

        try
        {
        	if(config.isRealTime())
        	{
        		Vector v = config.getIntervalGroups();
        		v.add(ig);
        		config.setIntervalGroups(v);
        	}
        	else
        	{

        		relnHome = (Col_interval_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_interval_relnLocalHome", Col_interval_relnLocalHome.class);

        		userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
        		userTran.begin();
        		// For a stored configuration, the list is appended only after this commit
        		// succeeds.
        		relnHome.create(config.getID().getString(), ig.getName(), UUID.getEmptyUUID().getString());
        		userTran.commit();
        		userTran = null;

        		Vector v = config.getIntervalGroups();
        		v.add(ig);
        		config.setIntervalGroups(v);
        	}
        }
        catch(java.lang.Exception e)
        {
        	if(((RASLogger)trcLogger).isLoggable(8))
        	{
        		trcLogger.exception(8, this, "addIntervalGroup", e);
        		trcLogger.stackTrace(8, this, "addIntervalGroup");
        	}
        }

        if(userTran != null)
        {
            try { userTran.rollback(); } catch(java.lang.Exception e) {}
            userTran = null;
        }

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.exit(4, this, "addIntervalGroup", config);
        return config;
    }

    /**
     * Deletes this collection's interval links whose group name matches ig's name, each in its own
     * transaction, then reloads the list from the store. A failed removal stops the loop and
     * leaves the earlier removals committed.
     */
    public Configuration removeIntervalGroup(Configuration config,
            IntervalGroup ig)
    {
        Col_interval_relnLocalHome relnHome = null;
        Col_interval_relnLocal reln = null;
        Col_interval_relnKey key = null;
        UserTransaction userTran = null;
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        UUID id = null;
        Collection c = null;
        Iterator i = null;

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4,this, "removeIntervalGroup", config.getName(), ig.getName());

        try
        {
        	relnHome = (Col_interval_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_interval_relnLocalHome", Col_interval_relnLocalHome.class);

        	c = relnHome.findByCollectionID(config.getID().getString());

        	if(!c.isEmpty())
        	{
        		i = c.iterator();

        		while(i.hasNext())
        		{
        			reln = (Col_interval_relnLocal)PortableRemoteObject.narrow(i.next(), Col_interval_relnLocal.class);
            		key = (Col_interval_relnKey)((EJBLocalObject)reln).getPrimaryKey();
        			if(key.grp_name.equals(ig.getName()))
        			{
        				userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
        				userTran.begin();
        				((EJBLocalObject)reln).remove();
        				userTran.commit();
        				userTran = null;
            		}
        		}
        	}

			config.getIntervalGroups();
			// getIntervalGroups looks groups up by name, so the reloaded list contains every
			// remaining linked name that the interval manager still knows.
			config.setIntervalGroups(getIntervalGroups(config));
        }
        catch(java.lang.Exception e)
        {
        	if(((RASLogger)trcLogger).isLoggable(8))
        	{
        		trcLogger.exception(8, this, "removeIntervalGroup", e);
        		trcLogger.stackTrace(8, this, "removeIntervalGroup");
        	}
        }

		if(userTran != null)
		{
			try { userTran.rollback(); } catch(java.lang.Exception e) {}
			userTran = null;
		}

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.exit(4, this, "removeIntervalGroup", config);
        return config;
    }

	/**
	 * Starts a realtime collection. A fresh UUID becomes both the configuration's id and the
	 * request id returned to the caller; the monitor-instance manager renders the realtime XML for
	 * this monitor and configuration, and the XML is sent to the monitor's host through the
	 * monitor command bean. Callers pass the returned id to dataAvailableForCollectionRequest and
	 * getDataForCollectionRequest. A ConnectIOException is rethrown unchanged; every other failure
	 * is rethrown as a plain Exception whose message is the original's toString text.
	 */
	public UUID initiateDataCollection(MonitorInstance monitor, Configuration config)
		throws ConnectIOException, Exception
	{
		String methName = "initiateDataCollection";
		UUID result = new UUID();
		Object[] trcParms = { monitor, config };
		
		if ( ((RASLogger)trcLogger).isLoggable(4) )
		{
			trcLogger.entry(4, this, methName, trcParms);
		}
		
		// This changes the caller's Configuration before anything can fail, so the object keeps
		// the new id even when an exception follows. The XML is generated with the same UUID, and
		// the response queue is later filtered on it.
		config.setID( result );

		String xmlString = "";
		ItmnpMonitorCommand monCmd = null;
		
		try
		{
			MonitorInstanceManager mim = EJBHomeHelper.getMonitorInstanceManager();
			xmlString = mim.getRealtimeConfigurationXMLString( monitor, config, result );
		}
		catch ( Exception e )
		{
			trcLogger.trace(8, this, methName, "Failed generating configuration XML for realtime request on monitor: " + monitor.getHostName() );
			if ( ((RASLogger)trcLogger).isLoggable(8) )
			{
				trcLogger.exception(8, this, methName, e);
				trcLogger.stackTrace(8, this, methName);
			}
			// Only the message text survives the rethrow; the original exception type and cause
			// are not attached.
			throw new Exception( e.toString() );
		}
		
		try
		{
			monCmd = EJBHomeHelper.getItmnpMonitorCommand();
			// send the monitor the realtime configuration
			monCmd.realtimeConfig(monitor.getHostName(), xmlString);
		}
		catch (ConnectIOException ce )
		{
			if ( ((RASLogger)trcLogger).isLoggable(4) )
			{
				trcLogger.exit(4, this, "initiateDataCollection", ce.toString());
			}
			// Listed before the RemoteException handler, so this subtype reaches the caller with
			// its own type.
			throw ce;
		}
		catch ( RemoteException re )
		{
			if ( ((RASLogger)trcLogger).isLoggable(4) )
			{
				trcLogger.exit(4, this, "initiateDataCollection", re.toString() );
			}
			throw new Exception( re.toString() );
		}
		catch ( Exception ex )
		{
			if ( ((RASLogger)trcLogger).isLoggable(4) )
			{
				trcLogger.exit(4, this, "initiateDataCollection", ex.toString() );
			}
			throw new Exception( ex.toString() );
		}
		
		if ( ((RASLogger)trcLogger).isLoggable(4) )
		{
			trcLogger.exit(4, this, "initiateDataCollection", result);
		}
		return result;
	}
	
	/**
	 * Browses the realtime queue, without consuming anything, for a message whose RequestID
	 * property equals the request's XML string. False is returned when JMS cannot be set up, when
	 * no browser is created and when browsing throws, so false does not tell "no data yet" apart
	 * from a failure.
	 */
	public boolean dataAvailableForCollectionRequest(UUID requestID)
	{
		boolean result = false;
		String methName = "dataAvailableForCollectionRequest";
		String msgSelector = null;
		
		if ( ((RASLogger)trcLogger).isLoggable(4) )
		{
			trcLogger.entry(4, this, methName, requestID.getString() );
		}

		try
		{
			if ( setupForRealtimeData() )
			{
				String requestIDString = requestID.toXMLString();
				// Example: a request whose toXMLString gives abc produces the selector RequestID =
				// 'abc'. The single quotes make the value a string literal in JMS selector syntax.
				msgSelector = new StringBuffer().append(REQUEST_ID_PROPERTY).append( " = ").append(SINGLE_QUOTE).append(requestIDString).append(SINGLE_QUOTE).toString();
			
				QueueBrowser rtQueueBrwsr = realTimeSession.createBrowser(realTimeQueue, msgSelector );	
				if ( rtQueueBrwsr != null )
				{
					java.util.Enumeration enumeration = rtQueueBrwsr.getEnumeration();
					// Only whether a first match exists is checked; the browser is closed straight
					// after and no message is removed.
					result = enumeration.hasMoreElements();
					rtQueueBrwsr.close();
				}
				else
				{
					trcLogger.trace(8, this, methName, "Could not create Queue browser.");
				}
			}
			else
			{
				trcLogger.trace(8, this, methName, "JMS not initialized.");
			}
		}
		catch (javax.jms.JMSException e)
		{
			trcLogger.trace(8, this, methName, "Failed browsing queue for msg selector: " + msgSelector );
			if ( ((RASLogger)trcLogger).isLoggable(8) )
			{
				trcLogger.exception(8, this, methName, e);
				trcLogger.stackTrace(8, this, methName);
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) )
		{
			trcLogger.exit(4, this, methName, result );
		}
		return result;
	}

	/**
	 * Builds a Configuration value object, with its groups, from the stored collection.
	 */
    public Configuration construct(Coll_tblLocal coll)
    {
        Configuration result = null;

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4,this, "construct", result);

        try
        {
            // The primary key is the collection id string. It is turned back into a UUID for the
            // value object, and the group getters below query by that id.
            String idStr = (String)((EJBLocalObject)coll).getPrimaryKey();
            UUID id = new UUID(idStr);
            String name = coll.getName();
            Integer expInt = coll.getExport_tdw();
            // intValue on export_tdw, event_forwarding and status requires these columns to be
            // non-null. A null column, or a null coll, lands in the catch and null is returned.
            int exportTDW = expInt.intValue();
            Integer evFwd = coll.getEvent_forwarding();
            int eventFwd = evFwd.intValue();
            String typeStr = coll.getTyp();

            // Reverse of the mapping in createConfiguration: "c" gives 1, "s" gives 3 and "i"
            // gives 2. Any other letter leaves type 0.
            int type = 0; 
            
            if ( typeStr.equals(CS_TYPE) ) {
                type = 1;
            }
            else if( typeStr.equals( SNMP_TYPE ) ) {
                type = 3;            
            }
            else if ( typeStr.equals( ICMP_TYPE ) ) { 
                type = 2;
            }
            
            Integer stInt = coll.getStatus();
            int status = stInt.intValue();
            result = new ConfigurationImpl(id, name, type, status,
                eventFwd, exportTDW);
            
            if(result != null)
            {
                // Each getter queries the store by result's id, so the id must already be set
                // before these calls. Each one returns an empty or partial list on failure instead
                // of throwing, so a half-filled object can still be returned.
                result.setAttributeGroups(getAttributeGroups(result));
                result.setIntervalGroups(getIntervalGroups(result));
                result.setTargetGroups(getTargetGroups(result));
                result.setThresholdGroups( getThresholdGroups(result) );
                result.setRearmThresholdGroups( getRearmGroups( result ) );
                
                // Deletion mark and last-updated time are copied straight from the row, with no
                // conversion.
                result.setIsDeleted( coll.getIs_deleted());
                result.setLastUpdatedTs( coll.getLast_updated());
            }
        }
        catch(java.lang.Exception e)
        {
        	if(((RASLogger)trcLogger).isLoggable(8))
        	{
        		trcLogger.exception(8, this, "construct", e);
        		trcLogger.stackTrace(8, this, "construct");
        	}
        }

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.exit(4,this,"construct",result);

        return result;
    }

	/**
	 * Creates a destination row through the remote Event_destHome, obtained with getHome rather
	 * than getLocalHome. The fresh id, the port and the name are stored in one transaction. The
	 * value object is built only after a successful commit, so null means the commit did not
	 * complete.
	 */
	public EventDestination createEventDestination(String name, int port)
	{
		EventDestination result = null;
		Event_destHome destHome = null;
		Event_dest dest = null;
		UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		UUID id = null;

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "createEventDestination", name);

		try
		{
			destHome = (Event_destHome)EJBHomeFactory.getHome("ejb/com/syrerio/itmnp/was/ejb/cmp2/Event_destHome", Event_destHome.class);
			
			id = new UUID();
			userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
			userTran.begin();

			dest = destHome.create(id.getString());
			// The port is boxed into an Integer because the entity's setter takes an object type.
			dest.setEvent_port( new Integer(port) );
			dest.setEvent_dest(name);
			userTran.commit();
			result = new EventDestinationImpl(id, name, port);
			userTran = null;
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "createEventDestination", e);
				trcLogger.stackTrace(8, this, "createEventDestination");
			}
		}
		if(userTran != null)
		{
			try { userTran.rollback(); } catch(java.lang.Exception e) {}
			userTran = null;
		}

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.exit(4, this, "createEventDestination", result);
		return result;
	}

	/**
	 * Finds the destination by its id string and removes it in one transaction. result starts as
	 * true and becomes false only when the cleanup branch runs and its rollback returns normally.
	 */
	public boolean removeEventDestination(EventDestination ed)
	{
		boolean result = true;
		Col_ev_dest_relnHome relnHome = null;
		Col_ev_dest_reln reln = null;
		Col_ev_dest_relnKey relnKey = null;
		Event_destHome destHome = null;
		Event_dest dest = null;
		UUID id = null;
		UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "removeEventDestination", ed);

		try
		{
			destHome = (Event_destHome) EJBHomeFactory.getHome("ejb/com/syrerio/itmnp/was/ejb/cmp2/Event_destHome", Event_destHome.class);
			userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
			userTran.begin();

			// A missing destination throws here. That leaves the transaction open, and the cleanup
			// below rolls it back and reports false.
			dest = destHome.findByPrimaryKey(ed.getID().getString() );
			((EJBObject)dest).remove();
			userTran.commit();
			userTran = null;
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "removeEventDestination", e);
				trcLogger.stackTrace(8, this, "removeEventDestination");
			}
		}
		if(userTran != null)
		{
			try 
			{
				userTran.rollback();
				result = false;
			} 
			catch(java.lang.Exception e) {}
			userTran = null;
		}

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.exit(4, this, "removeEventDestination", result);
		return result;
	}

	/**
	 * Unlike the target, attribute and interval add methods, this has no realtime branch: a link
	 * row made from the collection id, the empty UUID's string and the group name is always
	 * written. The group is appended to the list only after the commit.
	 */
	public Configuration addThresholdGroup( Configuration config,
	ThresholdGroup tg )
    {
		Col_thresh_relnLocalHome relnHome = null;
		Col_thresh_relnLocal reln = null;
		Col_thresh_relnKey key = null;
		UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		UUID id = null;

		Configuration result = config;

		if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4,this, "addThresholdGroup", config.getName(),
				tg.getName() );

		try
		{
			relnHome = (Col_thresh_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_thresh_relnLocalHome", Col_thresh_relnLocalHome.class);

			userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
			userTran.begin();
			// getThresholdGroups and updateConfiguration(ThresholdGroup) use only link rows whose
			// thresh_id equals the empty-UUID string passed here.
			relnHome.create( config.getID().getString(), UUID.getEmptyUUID().getString(), tg.getName() );
			userTran.commit();
			userTran = null;

			Vector v = result.getThresholdGroups();
			v.add(tg);
			result.setThresholdGroups(v);
		}
        catch(java.lang.Exception e)
        {
		if(((RASLogger)trcLogger).isLoggable(8))
		{
			trcLogger.exception(8, this, "addThresholdGroup", e);
			trcLogger.stackTrace(8, this, "addThresholdGroup");
		}
        }

        if(userTran != null)
        {
            try { userTran.rollback(); } catch(java.lang.Exception e) {}
            userTran = null;
        }

		if(((RASLogger)trcLogger).isLoggable(4))
 		trcLogger.exit(4, this, "addThresholdGroup", result);
		return result;
	}

    /**
     * Deletes this collection's threshold links whose group name equals tg's name, each in its own
     * transaction, then reloads the threshold groups from the store. Because getThresholdGroups
     * can return up to three groups for one name, one per type, removing a name can drop several
     * entries from the list.
     */
    public Configuration removeThresholdGroup(Configuration config, ThresholdGroup tg)
    {
        Configuration result = config;
        Col_thresh_relnLocalHome relnHome = null;
        Col_thresh_relnLocal reln = null;
        Col_thresh_relnKey key = null;
        UserTransaction userTran = null;
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        UUID id = null;
        Collection c = null;
        Iterator i = null;

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4,this, "removeThresholdGroup", config.getName(), tg.getName());

        try
        {
            relnHome = (Col_thresh_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_thresh_relnLocalHome", Col_thresh_relnLocalHome.class);

            c = relnHome.findByCollectionID(config.getID().getString());

            if(!c.isEmpty())
            {
                i = c.iterator();

                while(i.hasNext())
                {
                    reln = (Col_thresh_relnLocal)PortableRemoteObject.narrow(i.next(), Col_thresh_relnLocal.class);
                    key = (Col_thresh_relnKey)((EJBLocalObject)reln).getPrimaryKey();
                    // Only the name is compared, so links for the same name are all removed
                    // together.
                    if(key.thresh_grp_nm.equals(tg.getName()))
                    {
                        userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                        userTran.begin();
                        ((EJBLocalObject)reln).remove();
                        userTran.commit();
                        userTran = null;
                    }
                }
            }

            config.getThresholdGroups();
            result.setThresholdGroups(getThresholdGroups(result));
        }
        catch(java.lang.Exception e)
        {
            if(((RASLogger)trcLogger).isLoggable(8))
            {
                trcLogger.exception(8, this, "removeThresholdGroup", e);
                trcLogger.stackTrace(8, this, "removeThresholdGroup");
            }
        }

        if(userTran != null)
        {
            try { userTran.rollback(); } catch(java.lang.Exception e) {}
            userTran = null;
        }

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.exit(4, this, "removeThresholdGroup", result);
        return result;
    }

	/**
	 * Same as addThresholdGroup for rearm groups: there is no realtime branch, and the link row is
	 * made from the collection id, the empty UUID's string and the group name. The group is
	 * appended to the list after the commit.
	 */
	public Configuration addRearmGroup( Configuration config,
	RearmGroup rg )
    {
		Col_rearm_relnLocalHome relnHome = null;
		Col_rearm_relnLocal reln = null;
		Col_rearm_relnKey key = null;
		UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		UUID id = null;

		Configuration result = config;

		if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4,this, "addRearmGroup", config.getName(),
				rg.getName() );

		try
		{
			relnHome = (Col_rearm_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_rearm_relnLocalHome", Col_rearm_relnLocalHome.class);

			userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
			userTran.begin();
			relnHome.create( config.getID().getString(), UUID.getEmptyUUID().getString(), rg.getName() );
			userTran.commit();
			userTran = null;
			
			Vector v = result.getRearmThresholdGroups();
			v.add(rg);
			result.setRearmThresholdGroups(v);
		}
		catch(java.lang.Exception e)
		{
            if(((RASLogger)trcLogger).isLoggable(8))
            {
                trcLogger.exception(8, this, "addRearmGroup", e);
                trcLogger.stackTrace(8, this, "addRearmGroup");
            }
        }
        if(userTran != null)
        {
            try { userTran.rollback(); } catch(java.lang.Exception e) {}
            userTran = null;
        }
        if(((RASLogger)trcLogger).isLoggable(4))
 		trcLogger.exit(4, this, "addRearmGroup", result);
		return result;
	}

    /**
     * Deletes this collection's rearm links named like rg, each in its own transaction. After each
     * deletion rg is also removed from the in-memory list with Vector.remove, which matches on
     * equals. The whole list is then replaced by a reload from the store, so the final list comes
     * from the store.
     */
    public Configuration removeRearmGroup(Configuration config, RearmGroup rg)
    {
        Configuration result = config;
        Col_rearm_relnLocalHome relnHome = null;
        Col_rearm_relnLocal reln = null;
        Col_rearm_relnKey key = null;
        UserTransaction userTran = null;
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        UUID id = null;
        Collection c = null;
        Iterator i = null;

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4,this, "removeRearmGroup", config.getName(), rg.getName());
        try
        {
			relnHome = (Col_rearm_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_rearm_relnLocalHome", Col_rearm_relnLocalHome.class);

			c = relnHome.findByCollectionID(config.getID().getString());

            if(!c.isEmpty())
            {
                i = c.iterator();
                while(i.hasNext())
                {
                    reln = (Col_rearm_relnLocal)PortableRemoteObject.narrow(i.next(), Col_rearm_relnLocal.class);
					key = (Col_rearm_relnKey)((EJBLocalObject)reln).getPrimaryKey();
        			// Matches on the group name only; every matching row is removed, not just the
        			// first.
        			if(key.rearm_grp_nm.equals(rg.getName()))
        			{
        				userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
						userTran.begin();
						((EJBLocalObject)reln).remove();
						userTran.commit();
        				userTran = null;
						Vector v = result.getRearmThresholdGroups();
						v.remove(rg);
						result.setRearmThresholdGroups(v);
					}	
				}
            }
            config.getRearmThresholdGroups();
            // This reload overwrites the removals made in the loop above, so the returned list
            // depends only on what getRearmGroups finds.
            result.setRearmThresholdGroups(getRearmGroups(result));
        }
        catch(java.lang.Exception e)
        {
            if(((RASLogger)trcLogger).isLoggable(8))
            {
                trcLogger.exception(8, this, "removeRearmGroup", e);
                trcLogger.stackTrace(8, this, "removeRearmGroup");
            }
        }

        if(userTran != null)
        {
            try { userTran.rollback(); } catch(java.lang.Exception e) {}
            userTran = null;
        }

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.exit(4, this, "removeRearmGroup", result);
        return result;
    }

	/**
	 * Removes the monitor assignments of the configuration and then the collection itself.
	 */
	public Configuration removeMonitorConfig( Configuration config ) 
	{
		Configuration result = config;
        Monitor_col_relnLocalHome relnHome = null;
        Monitor_col_relnLocal reln = null;
        Monitor_col_relnKey key = null;
        UserTransaction userTran = null;
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        UUID id = null;
        Collection c = null;
        Iterator i = null;
		Coll_tblLocalHome collHome = null;
		Coll_tblLocal coll = null;

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4,this, "removeMonitorConfig", config.getName() );

        try
        {
            relnHome = (Monitor_col_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_col_relnLocalHome", Monitor_col_relnLocalHome.class);

            // Each monitor link of the collection is removed in its own transaction before the
            // collection row is removed. If one removal throws, the loop stops, the row is kept,
            // and the links already committed stay removed.
            c = relnHome.findByCollectionID(config.getID().getString());

			if(!c.isEmpty())
            {
                i = c.iterator();

                while(i.hasNext())
                {
                    reln = (Monitor_col_relnLocal)PortableRemoteObject.narrow(i.next(), Monitor_col_relnLocal.class);
                    userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
                    userTran.begin();
                    ((EJBLocalObject)reln).remove();
                    userTran.commit();
                    userTran = null;
                }
            }
			   
			collHome = (Coll_tblLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Coll_tblHome", Coll_tblLocalHome.class);

			//we have to retrieve the bean to be removed, using its ID.
			coll = collHome.findByID( config.getID().getString() );

			userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
			userTran.begin();
			((EJBLocalObject)coll).remove();
			userTran.commit();
			userTran = null;
        }
        catch(java.lang.Exception e)
        {
            if(((RASLogger)trcLogger).isLoggable(8))
            {
                trcLogger.exception(8, this, "removeMonitorConfig", e);
                trcLogger.stackTrace(8, this, "removeMonitorConfig");
            }
        }

        if(userTran != null)
        {
            try { userTran.rollback(); } catch(java.lang.Exception e) {}
            userTran = null;
        }

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.exit(4, this, "removeMonitorConfig", result);
        // The input object is returned unchanged, whether or not the removal succeeded, so callers
        // cannot tell the outcome from the return value.
        return result;
	}

    /**
     * Container callback; the context is stored and is used only by getSessionContext.
     */
    public void setSessionContext(SessionContext ctx)
    {
        mySessionCtx = ctx;
    }
    
	/** 
	 * Lazily creates the JMS connection and session used to read realtime responses.
	 */
	private boolean setupForRealtimeData()
	{
		final String methName = "setupForRealtimeData";
		
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
				
		if ( trcLogger.isLogging() )
		{
			trcLogger.trace( 16, this, methName, "InitialContext name = " + initCtx + ", looking up QueueConnectionFactory = " + qcfRealTimeName );
		}
		
		// After the first success the cached session is reused on every later call. After a
		// failure jmsInitialized stays false and the next call repeats every lookup and creation
		// step.
		if ( !jmsInitialized )
		{
			try
			{
				// Both lookups use the names held in the fields, resolved against the shared
				// initial context; a missing binding throws and is traced in the catch.
				realTimeQcf = (QueueConnectionFactory)initCtx.lookup( qcfRealTimeName );
				realTimeQueue = (Queue)initCtx.lookup( qRealTimeName );

				if ( trcLogger.isLogging() )
				{
					trcLogger.trace( 16, this, methName, "Got realtime queue, " + realTimeQueue );
				}

				if ( ((RASLogger)trcLogger).isLoggable(4) )
				{
					trcLogger.entry(4, this, methName );
				}

				if ( trcLogger.isLogging() )
				{
					trcLogger.trace( 16, this, methName, "Creating queue connection object, no user." );
				}
				// No user name or password is passed, so the factory's default identity is used.
				realTimeConnection = realTimeQcf.createQueueConnection();
				
				if ( trcLogger.isLogging() )
				{
					trcLogger.trace( 16, this, methName, "Starting Connection." );
				}

				// The connection is started so that receivers created later on this session are
				// delivered messages; getDataForCollectionRequest relies on this.
				realTimeConnection.start();

				//	Create a QueueSession that is non-transactional and which uses
				//	automatic acknowledgement of message receipt.

				if ( trcLogger.isLogging() )
				{
					trcLogger.trace( 16, this, methName, "Create a session." );
				}
				boolean transacted = false;
				// Because the session is non-transacted and uses AUTO_ACKNOWLEDGE, a message taken
				// by receiveNoWait in getDataForCollectionRequest is acknowledged when the receive
				// returns and is then gone from the queue.
				realTimeSession = realTimeConnection.createQueueSession(transacted, QueueSession.AUTO_ACKNOWLEDGE);
				
				jmsInitialized = true;
			}

			catch (Exception ex)
			{
				if ( ((RASLogger)trcLogger).isLoggable(8) )
				{
					trcLogger.trace( 8, this, methName, "Failed initializing JMS." );
					trcLogger.exception(8, this, methName, ex);
					trcLogger.stackTrace(8, this, methName);
				}
			}
		} 
		return jmsInitialized;
	}

	/**
	 * Puts the same ICMP parameter object into every node, smart set and interface target of each
	 * target group of the configuration, then saves each group through the target manager. Other
	 * Target kinds are skipped. Each group has its own try block, so a failing group is traced and
	 * the rest are still saved; the configuration itself is not written.
	 */
	public void setPollingParms(Configuration config, ICMPPollingParms parms)
	{
		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "setPollingParms", config, parms);

		Vector v = config.getTargetGroups();

		for( Iterator iter = v.iterator(); iter.hasNext(); )
		{
			TargetGroup tg = (TargetGroup)iter.next();

			try
			{
				TargetManager targetManager = EJBHomeHelper.getTargetManager();
				Vector contents = tg.getContents();
				for( Iterator contIter = contents.iterator(); contIter.hasNext(); ) {
					Target t = (Target)contIter.next();
					if(t instanceof com.syrerio.itmnp.was.value.TargetNode)
					{
						TargetNode tn = (TargetNode)t;
						tn.setIcmpParms(parms);
					}
					else if(t instanceof com.syrerio.itmnp.was.value.TargetSmartSet)
					{
						TargetSmartSet tss = (TargetSmartSet)t;
						tss.setIcmpParms(parms);
					}
					else if (t instanceof com.syrerio.itmnp.was.value.TargetInterface)
					{
						TargetInterface ti = (TargetInterface)t;
						ti.setIcmpParms(parms);
					}
				}
				// The group is saved once, after all of its targets have been changed.
				targetManager.update(tg);
			}
			catch( Exception e )
			{
				if(((RASLogger)trcLogger).isLoggable(8))
				{
					trcLogger.exception(8, this, "setPollingParms", e);
					trcLogger.stackTrace(8, this, "setPollingParms");
				}
			}
		}
		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.exit(4, this, "setPollingParms" );
	}

	/**
	 * Same walk as the ICMP overload, but it sets SNMP parameters. Java picks between the two
	 * overloads from the static type of the parms argument.
	 */
	public void setPollingParms(Configuration config, SnmpPollingParms parms)
	{
		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "setPollingParms", config, parms);

		Vector v = config.getTargetGroups();

		for( Iterator iter = v.iterator(); iter.hasNext(); )
		{
			TargetGroup tg = (TargetGroup)iter.next();

			try
			{
				TargetManager targetManager = EJBHomeHelper.getTargetManager();
				Vector contents = tg.getContents();

				for( Iterator contIter = contents.iterator(); contIter.hasNext(); ) {
					Target t = (Target)contIter.next();
					if( t instanceof com.syrerio.itmnp.was.value.TargetNode )
					{
						TargetNode tn = (TargetNode)t;
						tn.setSnmpParms(parms);
					}
					else if(t instanceof com.syrerio.itmnp.was.value.TargetSmartSet)
					{
						TargetSmartSet tss = (TargetSmartSet)t;
						tss.setSnmpParms(parms);
					}
					else if (t instanceof com.syrerio.itmnp.was.value.TargetInterface)
					{
						TargetInterface ti = (TargetInterface)t;
						ti.setSnmpParms(parms);
					}
				}
				targetManager.update(tg);

			}
			catch( Exception e )
			{
				if(((RASLogger)trcLogger).isLoggable(8))
				{
					trcLogger.exception(8, this, "setPollingParms", e);
					trcLogger.stackTrace(8, this, "setPollingParms");
				}
			}
		}
		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.exit(4, this, "setPollingParms" );
	}
	
	public SessionContext getSessionContext()
	{
		return mySessionCtx;
	}
	
	/**
	 * Builds a value object for every collection row through construct. construct returns null
	 * when it fails, so the vector can contain null entries. A failure in the finder or the
	 * iteration stops the walk and returns what was gathered up to that point.
	 */
	public Vector getAllConfigurations()
    {
        Vector v = new Vector();
        Configuration result = null;
        Coll_tblLocalHome collHome = null;
        Coll_tblLocal coll = null;
        Iterator i = null;

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4,this, "getAllConfigurations");

        try 
        {
			collHome = (Coll_tblLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Coll_tblHome", Coll_tblLocalHome.class);
            i = collHome.findAll().iterator();

			while(i.hasNext()) 
            {
                // findAll returns the collection's elements; each one is narrowed and cast to the
                // local interface before being handed to construct.
                coll = (Coll_tblLocal)PortableRemoteObject.narrow(i.next(), Coll_tblLocal.class);
                Configuration cfgInst = construct(coll);
                v.add(cfgInst);
			}
        }
        catch(java.lang.Exception e)
        {
        	if(((RASLogger)trcLogger).isLoggable(8))
        	{
        		trcLogger.exception(8, this, "getAllConfigurations", e);
        		trcLogger.stackTrace(8, this, "getAllConfigurations");
        	}
        }

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.exit(4, this, "getAllConfigurations", v);
        return v;
    }
	
	/**
	 * Finds rows with the given name and returns the first whose stored letter maps to the
	 * requested numeric type. For type 3, a row with typ "s" matches and a row with "c" is
	 * skipped. The loop ends as soon as result is set; if construct returns null for a match, the
	 * search goes on with the next row.
	 */
	public Configuration getConfigurationByName(String name, int type)
    {
        Vector v = null;
        v = new Vector();
        Configuration result = null;
        Coll_tblLocalHome collHome = null;
        Coll_tblLocal coll = null; 

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4,this, "getConfigurationByName", name);

        try 
        {
            collHome = (Coll_tblLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Coll_tblHome", Coll_tblLocalHome.class);
            Collection c = collHome.findByName(name);

            Iterator iter = c.iterator();

            while ( iter.hasNext() && result == null )
            {
                coll = (Coll_tblLocal)PortableRemoteObject.narrow(iter.next(), Coll_tblLocal.class);
                String typeStr = coll.getTyp();
                int typeInt = 0;
                if ( typeStr.equals(CS_TYPE))
                {
                	typeInt = 1;
                }
				else if ( typeStr.equals( SNMP_TYPE ) ) 
				{
				typeInt = 3;
				} 
				else if ( typeStr.equals( ICMP_TYPE ) ) 
				{
				    typeInt = 2;
				}
                
                if ( type == typeInt )
                {
                	result = construct(coll);
                }
            }
        }
        catch(javax.ejb.ObjectNotFoundException onf) {
            // ObjectNotFoundException counts as no match; any other failure is traced and also
            // leaves result null unless a match was built before it.
            result = null;
        }
        catch(java.lang.Exception e)
        {
        	if(((RASLogger)trcLogger).isLoggable(8))
        	{
        		trcLogger.exception(8, this, "getConfigurationByName", e);
        		trcLogger.stackTrace(8, this, "getConfigurationByName");
        	}
        }

        if(((RASLogger)trcLogger).isLoggable(4)) {
            trcLogger.exit(4, this, "getConfigurationByName", result);
        }

        return result;
    }

	/**
	 * Looks the row up with the findByID finder and builds it with construct. A missing row
	 * returns null, and so does any other failure once it has been traced.
	 */
	public Configuration getConfigurationByID(UUID id)
	{
		Vector v = null;
		v = new Vector();
		Configuration result = null;
		Coll_tblLocalHome collHome = null;
		Coll_tblLocal coll = null;
		Iterator i = null;

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "getConfigurationByID", id);

		try
		{
			collHome = (Coll_tblLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Coll_tblHome", Coll_tblLocalHome.class);
			coll = collHome.findByID(id.getString() );

			result = construct(coll);
		}
		catch(javax.ejb.ObjectNotFoundException onf) {
			result = null;
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "getlConfigurationByID", e);
				trcLogger.stackTrace(8, this, "getlConfigurationByID");
			}
		}

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.exit(4, this, "getConfigurationByID", result);

		return result;
	}

    /**
     * Reads every set link of the collection, resolves each set id through the target manager and
     * keeps the results that are not null, in finder order. A failure partway through returns the
     * groups resolved before it.
     */
    public Vector getTargetGroups(Configuration config)
    {
        Vector v = new Vector();

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4,this, "getTargetGroups", config.getName());

        Col_set_relnLocalHome relnHome = null;
        Col_set_relnLocal reln = null;
        Col_set_relnKey key = null;
        UserTransaction userTran = null;
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        UUID id = null;
        Configuration result = config;
        TargetGroup tg = null;
        TargetManager tm = null;

        try
        {
            tm = EJBHomeHelper.getTargetManager();

            relnHome = (Col_set_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_set_relnLocalHome", Col_set_relnLocalHome.class);

            Collection c = relnHome.findByCollectionID(config.getID().getString());
            Iterator i = c.iterator();

            while(i.hasNext())
            {
                reln = (Col_set_relnLocal)PortableRemoteObject.narrow(i.next(), Col_set_relnLocal.class);

                key = (Col_set_relnKey)((EJBLocalObject)reln).getPrimaryKey();
                String setStr = key.getSet_id();
                // The key's set id string is turned back into a UUID because the target manager
                // looks groups up by UUID.
                tg = tm.getTargetGroupByID(new UUID(setStr));

                if(tg != null)
                    v.add(tg);
            }
        }
        catch(java.lang.Exception e)
        {
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "getTargetGroups", e);
				trcLogger.stackTrace(8, this, "getTargetGroups");
			}
        }

        if( ((RASLogger)trcLogger).isLoggable(4) )
            trcLogger.exit(4, this, "getTargetGroups", v);
        return v;
    }

	/**
	 * Resolves the monitor ids of the collection's monitor links through the monitor-instance
	 * manager. Ids the manager does not know return null and are skipped, and a failure returns
	 * the monitors gathered so far.
	 */
	public Vector getAssignedMonitors(Configuration config)
	{
		Vector v = new Vector();
		Monitor_col_relnLocalHome relnHome = null;
		Monitor_col_relnLocal reln = null;
		Monitor_col_relnKey key = null;
		UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		UUID id = null;
		Collection c = null;
		Iterator i = null;

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "getAssignedMonitors", config.getName());

		try
		{
			relnHome = (Monitor_col_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_col_relnLocalHome", Monitor_col_relnLocalHome.class);
			id = config.getID();
			c = relnHome.findByCollectionID(id.getString());
			i = c.iterator();

			MonitorInstanceManager mim = EJBHomeHelper.getMonitorInstanceManager();
			while (i.hasNext())
			{
				reln = (Monitor_col_relnLocal) PortableRemoteObject.narrow(i.next(), Monitor_col_relnLocal.class);
				key = (Monitor_col_relnKey)((EJBLocalObject)reln).getPrimaryKey();
				
				UUID monitorID = new UUID( key.getMonitor_id() );
				MonitorInstance monit = mim.getMonitorInstanceByID(monitorID);

				if ( monit != null )
				{
					v.add(monit);
				}
			}
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "getAssignedMonitors", e);
				trcLogger.stackTrace(8, this, "getAssignedMonitors");
			}
		}

		if( ((RASLogger)trcLogger).isLoggable(4) )
			trcLogger.exit(4, this, "getAssignedMonitors", v );
		return v;
	}
	
	/**
	 * Only link rows whose col_attr_id equals the empty UUID's string become groups, looked up by
	 * name and type; all other rows are skipped. Each lookup has its own try block, so one failing
	 * group does not drop the others. Names are not de-duplicated here, unlike in
	 * getThresholdGroups and getRearmGroups.
	 */
	public Vector getAttributeGroups(Configuration config)
	{
		Configuration result = config;
		Vector v = new Vector();
		Col_attr_relnLocalHome relnHome = null;
		Col_attr_relnLocal reln = null;
		Col_attr_relnKey key = null;
		UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		UUID id = null;
		AttributeManager am = null;

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "getAttributeGroups", config.getName());

		try
		{
			am = EJBHomeHelper.getAttributeManager();
			relnHome = (Col_attr_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_attr_relnHome", Col_attr_relnLocalHome.class);

			Collection c = relnHome.findByCollectionID(config.getID().getString());
			Iterator i = c.iterator();

			while(i.hasNext())
			{
				reln = (Col_attr_relnLocal)PortableRemoteObject.narrow(i.next(), Col_attr_relnLocal.class);

				key = (Col_attr_relnKey)((EJBLocalObject)reln).getPrimaryKey();

				String name = "";

				if(key.col_attr_id.equals(UUID.getEmptyUUID().getString()))
				{
					name = key.col_attr_grp_nm;
					Integer agType = key.col_attr_grp_typ;

					try
					{
						// Name and type together select the group, so links with the same name but
						// different types resolve to different groups.
						AttributeGroup ag = am.getAttributeGroupByNameAndType(name,agType);
						if(ag != null)
							v.add(ag);
					}
					catch(Exception e)
					{
						if(((RASLogger)trcLogger).isLoggable(8))
						{
							trcLogger.exception(8, this, "getAttributeGroups", e);
							trcLogger.stackTrace(8, this, "getAttributeGroups");
						}
					}
				}
			}
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "getAttributeGroups", e);
				trcLogger.stackTrace(8, this, "getAttributeGroups");
			}
		}

		if( ((RASLogger)trcLogger).isLoggable(4) )
			trcLogger.exit(4, this, "getAttributeGroups", v);
		return v;
	}

	/**
	 * Unlike the attribute, threshold and rearm readers, this uses every interval link row, not
	 * only those with the empty id, and looks groups up by name alone. A name linked by two rows
	 * with different interval ids is therefore added twice.
	 */
	public Vector getIntervalGroups(Configuration config)
    {
        Vector v = new Vector();

        if(((RASLogger)trcLogger).isLoggable(4))
            trcLogger.entry(4,this, "getIntervalGroups", config.getName());

        Configuration result = config;
        Col_interval_relnLocalHome relnHome = null;
        Col_interval_relnLocal reln = null;
        Col_interval_relnKey key = null;
        UserTransaction userTran = null;
        InitialContext initCtx = EJBHomeFactory.getInitialContext();
        UUID id = null;
        IntervalGroup ig = null;
        IntervalManager im = null;

        try
        {
            im = EJBHomeHelper.getIntervalManager();
            relnHome = (Col_interval_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_interval_relnLocalHome", Col_interval_relnLocalHome.class);

            Collection c = relnHome.findByCollectionID(config.getID().getString());
            Iterator i = c.iterator();

            while(i.hasNext())
            {
                reln = (Col_interval_relnLocal)PortableRemoteObject.narrow(i.next(), Col_interval_relnLocal.class);

                key = (Col_interval_relnKey)((EJBLocalObject)reln).getPrimaryKey();
                String grpName = key.getGrp_name();

                ig = im.getIntervalGroupByName(grpName);

                if(ig != null)
                    v.add(ig);
            }
        }
        catch(java.lang.Exception e)
        {
		if(((RASLogger)trcLogger).isLoggable(8))
	    {
            trcLogger.exception(8, this, "getIntervalGroups", e);
            trcLogger.stackTrace(8, this, "getIntervalGroups");
	    }
        }

        if( ((RASLogger)trcLogger).isLoggable(4) )
            trcLogger.exit(4, this, "getIntervalGroups", v);
        return v;
    }

	/**
	 * Lists every event destination through the remote home. Each row is converted in its own try
	 * block, so a row that fails is traced and skipped. The primary key string becomes the
	 * destination's UUID.
	 */
	public Vector getEventDestinations()
	{
		Vector v = new Vector();
		Event_destHome destHome = null;
		Event_dest dest = null;
		int port;
		String name;
		
		String destID;
		UUID id = null;

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "getEventDestinations");

		try
		{
			destHome = (Event_destHome) EJBHomeFactory.getHome("ejb/com/syrerio/itmnp/was/ejb/cmp2/Event_destHome", Event_destHome.class);
			Collection c = destHome.findAll();
			Iterator i = c.iterator();

			while(i.hasNext())
			{
				try
				{
					// The remote reference is narrowed before its getters are called; a narrowing
					// failure falls into the inner catch for this row alone.
					dest = (Event_dest)PortableRemoteObject.narrow(i.next(), Event_dest.class);
					if(dest != null)
					{
						port = dest.getEvent_port();
						name = dest.getEvent_dest();

						destID = (String)((EJBObject)dest).getPrimaryKey();
						UUID evID = new UUID(destID);

						EventDestination evd = new EventDestinationImpl(evID, name, port);
						v.add(evd);
					}
				}
				catch(java.lang.Exception e)
				{
					if(((RASLogger)trcLogger).isLoggable(8))
					{
						trcLogger.exception(8, this, "getEventDestinations", e);
						trcLogger.stackTrace(8, this, "getEventDestinations");
					}
				}
			}
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "getEventDestinations", e);
				trcLogger.stackTrace(8, this, "getEventDestinations");
			}
		}

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.exit(4, this, "getEventDestinations", v);
		return v;
	}

	/**
	 * Takes at most one response message for the request, without waiting, and turns it into a
	 * RealTimeResponse. The result always carries the request id. When JMS is not ready, no
	 * message is queued, the message is not a TextMessage or a JMSException occurs, the other
	 * fields keep whatever RealTimeResponseImpl starts with.
	 */
	public RealTimeResponse getDataForCollectionRequest(UUID requestID)
	{
		final String methName = "getDataForCollectionRequest";
		RealTimeResponseImpl result = new RealTimeResponseImpl( requestID );
		String resultString = null;
		String msgSelector = null;
		
		if ( ((RASLogger)trcLogger).isLoggable(4) )
		{
			trcLogger.entry(4, this, methName, requestID.getString() );
		}
		PollerResponseDocumentFactory responseDocFactory = new PollerResponseDocumentFactory();
		// The factory is given the package of the poller-response bindings before any document is
		// loaded.
		responseDocFactory.setPackageName( "com.syrerio.itmnp.was.xml.pollerresponse" );

		try
		{
			if ( setupForRealtimeData() )
			{
				String requestIDString = requestID.toXMLString();
				// The selector is built the same way as in dataAvailableForCollectionRequest, so a
				// message seen there is the one received here.
				msgSelector = new StringBuffer().append(REQUEST_ID_PROPERTY).append( " = ").append(SINGLE_QUOTE).append(requestIDString).append(SINGLE_QUOTE).toString();
				
				QueueReceiver rtQueueRcvr = realTimeSession.createReceiver(realTimeQueue, msgSelector );	
				if ( rtQueueRcvr != null )
				{
					// receiveNoWait returns null at once when no matching message is queued, so
					// this call never blocks. The receiver is closed right after, because the
					// message object is already held.
					Message msg = rtQueueRcvr.receiveNoWait();
					rtQueueRcvr.close();
					if ( msg != null )
					{
						if (msg instanceof TextMessage)
						{
							TextMessage tMsg = (TextMessage)msg;
							String msgText = tMsg.getText();
							
							if ( trcLogger.isLogging() )
							{
								trcLogger.trace( 16, this, methName, "RealTimeString='" + msgText + "'" );
							}
							
							// Text that StringHelper reports as empty is replaced with "" before
							// decoding and parsing.
							if ( StringHelper.isEmptyString(msgText) )
							{
								msgText = "";
							}
							
							// The whole text is URL-decoded with the one-argument
							// URLDecoder.decode, which uses the platform's default encoding, and
							// is then parsed as a poller response document.
							resultString = URLDecoder.decode( msgText );
							
							PollerResponseDocument responseDoc = responseDocFactory.loadDocumentFromString( resultString );
							if ( responseDoc != null )
							{
								// A parsed document supplies the data, error code, sequence number
								// and more-data flag.
								result.setText( responseDoc.getData() );
								result.setErrorText( responseDoc.getErrorCode() );
								result.setSequenceNumber( responseDoc.getSequenceNumber() );
								result.setMoreDataAvailable( responseDoc.getMoreData() );
							}
							else
							{
								// the response could not be parsed; extract the CDATA payload by hand
								String decoded = "";
								// The search works on the raw msgText, not the decoded string.
								// "[CDATA" is six characters, and the bracket after it makes
								// seven, so ndx1+7 is the first payload character: in
								// "<Data><![CDATA[abc]]>" the substring is "abc".
								int ndx1 = msgText.indexOf("<Data>");
								if ( ndx1 > -1 )
								{
									ndx1 = msgText.indexOf("[CDATA");
									int ndx2 = msgText.indexOf("]]", ndx1+7 );

									if ( ndx2 > -1 )
									{
										resultString = msgText.substring( ndx1+7, ndx2 );
										
										// A literal leading "null" is stripped both before and
										// after URL decoding; for example "nullabc" becomes "abc".
										if ( resultString.startsWith("null") )
										{
											resultString = resultString.substring(4);
										}

										decoded = URLDecoder.decode( resultString );
										
										// An empty decoded payload leaves the result untouched.
										// Otherwise the text is set, the error is set to empty and
										// the sequence number to 0; the more-data flag is not set
										// on this path.
										if ( StringHelper.isEmptyString(decoded))
										{
										}
										else
										{
											resultString = decoded;
											if ( resultString.startsWith("null") )
											{
												resultString = resultString.substring(4);
											}

											// Escaped angle brackets in the payload are turned
											// back into "<" and ">", so "&lt;a&gt;" becomes "<a>".
											resultString = StringHelper.replaceString( resultString, "&lt;", "<", true );
											resultString = StringHelper.replaceString( resultString, "&gt;", ">", true );
											
											result.setText( resultString );
											result.setErrorText( "" );
											result.setSequenceNumber( 0 );
										}
									}
								}
							}
						}
						else
						{
							trcLogger.trace(8, this, methName, "Message contains invalid Class!");
						}
					}
				}
				else
				{
					trcLogger.trace(8, this, methName, "Could not create Queue receiver.");
				}
			}
			else
			{
				trcLogger.trace(8, this, methName, "JMS not initialized.");
			}
		}
		catch (javax.jms.JMSException e)
		{
			trcLogger.trace(8, this, methName, "Failed receiving mesage for selector: " + msgSelector );
			if ( ((RASLogger)trcLogger).isLoggable(8) )
			{
				trcLogger.exception(8, this, methName, e);
				trcLogger.stackTrace(8, this, methName);
			}
		}
		if ( ((RASLogger)trcLogger).isLoggable(4) )
		{
			trcLogger.exit(4, this, methName, result );
		}
		return result;
	}

	/**
	 * Uses only link rows whose thresh_id equals the empty UUID's string, and each distinct group
	 * name only once, tracked in names. For each name it asks the threshold manager for the CS390,
	 * SNMP and ICMP variants in that order and adds each one that exists, so one name can
	 * contribute up to three groups.
	 */
	public Vector getThresholdGroups(Configuration config)
	{
		Configuration result = config;
		Vector v = new Vector();
		Col_thresh_relnLocalHome relnHome = null;
		Col_thresh_relnLocal reln = null;
		Col_thresh_relnKey key = null;
		UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		UUID id = null;
		ThresholdManager tm = null;

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "getThresholdGroups", config.getName());

		try
		{
			tm = EJBHomeHelper.getThresholdManager();
			relnHome = (Col_thresh_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_thresh_relnLocalHome", Col_thresh_relnLocalHome.class);

			Collection c = relnHome.findByCollectionID(config.getID().getString());
			Iterator i = c.iterator();

			Vector names = new Vector();
			while(i.hasNext())
			{
				reln = (Col_thresh_relnLocal) PortableRemoteObject.narrow(i.next(), Col_thresh_relnLocal.class);

				key = (Col_thresh_relnKey)((EJBLocalObject)reln).getPrimaryKey();

				String name = "";
				
				if( key.thresh_id.equals( UUID.getEmptyUUID().getString() ) )
				{
					name = key.thresh_grp_nm;
					// names tracks the group names already processed, so a name linked by several
					// rows is looked up only once.
					if ( !names.contains(name) )
					{
						names.add(name);

						try
						{
							// All three type lookups share one try block, so if the CS390 lookup
							// throws, the SNMP and ICMP variants of that name are skipped as well.
							ThresholdGroup tg = tm.getThresholdGroupByNameAndType( name, ThresholdManagerBean.cs390Type );
							if ( tg != null )
							{
								v.add( tg );
							}
							tg = tm.getThresholdGroupByNameAndType( name, ThresholdManagerBean.snmpType );
							if ( tg != null )
							{
								v.add( tg );
							}
							tg = tm.getThresholdGroupByNameAndType( name, ThresholdManagerBean.icmpType );
							if ( tg != null )
							{
								v.add( tg );
							}
						}
						catch(Exception e)
						{
							if(((RASLogger)trcLogger).isLoggable(8))
							{
								trcLogger.exception(8, this, "getThresholdGroups", e);
								trcLogger.stackTrace(8, this, "getThresholdGroups");
							}
						}
					}
				}
			}
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "getThresholdGroups", e);
				trcLogger.stackTrace(8, this, "getThresholdGroups");
			}
		}
		
		if( ((RASLogger)trcLogger).isLoggable(4) )
			trcLogger.exit(4, this, "getThresholdGroups", v);
		return v;
	}

	/**
	 * Same filtering as getThresholdGroups: only link rows with the empty-UUID rearm_id, and each
	 * name once. Rearm groups are looked up by name alone, so each name yields at most one group.
	 */
	public Vector getRearmGroups(Configuration config)
	{
		Configuration result = config;
		Vector v = new Vector();
		Col_rearm_relnLocalHome relnHome = null;
		Col_rearm_relnLocal reln = null;
		Col_rearm_relnKey key = null;
		UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		UUID id = null;
		RearmManager rm = null;

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "getRearmGroups", config.getName());

		try
		{
			rm = EJBHomeHelper.getRearmManager();
			relnHome = (Col_rearm_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_rearm_relnLocalHome", Col_rearm_relnLocalHome.class);

			Collection c = relnHome.findByCollectionID(config.getID().getString());
			Iterator i = c.iterator();
			Vector names = new Vector();
			while(i.hasNext())
			{
				reln = (Col_rearm_relnLocal) PortableRemoteObject.narrow(i.next(), Col_rearm_relnLocal.class);

				key = (Col_rearm_relnKey)((EJBLocalObject)reln).getPrimaryKey();

				String name = "";
				
				if( key.rearm_id.equals( UUID.getEmptyUUID().getString() ) )
				{
					name = key.rearm_grp_nm;
					if ( !names.contains(name) )
					{
						names.add(name);

						try
						{
							RearmGroup rg = rm.getRearmGroupByName( name );
							if ( rg != null )
							{
								v.add( rg );
							}
						}
						catch(Exception e)
						{
							if(((RASLogger)trcLogger).isLoggable(8))
							{
								trcLogger.exception(8, this, "getRearmGroups", e);
								trcLogger.stackTrace(8, this, "getRearmGroups");
							}
						}
					}
				}
			}
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "getRearmGroups", e);
				trcLogger.stackTrace(8, this, "getRearmGroups");
			}
		}
		
		if( ((RASLogger)trcLogger).isLoggable(4) )
			trcLogger.exit(4, this, "getRearmGroups", v);
		return v;
	}

	/**
	 * Returns null only for a null timestamp. Otherwise it returns a list, possibly empty, of
	 * configurations from the findByTS finder. construct returns null instead of throwing, so rows
	 * it cannot build add null entries.
	 */
	public ArrayList getDeletedConfiguration(java.sql.Timestamp ts)
	{
		ArrayList result = new ArrayList();
		Coll_tblLocalHome collHome = null;
		Coll_tblLocal coll = null;
		Configuration config = null;
		Iterator i = null;
		
		if( ((RASLogger)trcLogger).isLoggable(4) )
			trcLogger.entry(4, this, "getDeletedConfiguration", ts );

		if ( ts == null )
		{
			System.err.println("Null TimeStamp for getDeletedConfiguration, ts =  " + ts );
			return null;
		}
		
		try
		{
			collHome = (Coll_tblLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Coll_tblHome", Coll_tblLocalHome.class);

			// The finder runs in its own try block, separate from the conversion loop; a finder
			// failure leaves i null, and an empty list is returned.
			Collection contents = collHome.findByTS(ts);
			i = contents.iterator();
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "getDeletedConfiguration", e);
				trcLogger.stackTrace(8, this, "getDeletedConfiguration");
			}
		}

		if(i != null)
		{
			while(i.hasNext())
			{
				try
				{
					coll = (Coll_tblLocal)PortableRemoteObject.narrow(i.next(), Coll_tblLocal.class);
					config = construct(coll);
					result.add(config);
				}
				catch(java.lang.Exception e)
				{
					if(((RASLogger)trcLogger).isLoggable(8))
					{
						trcLogger.exception(8, this, "getDeletedConfiguration", e);
						trcLogger.stackTrace(8, this, "getDeletedConfiguration");
					}
				}
			}
		}
		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.exit(4, this, "getDeletedConfiguration", result);

		return result;
	}

	/**
	 * Reads last_updated of the configuration's collection row in a short transaction. Null is
	 * returned for a null config, for a missing row and for any failure.
	 */
	public java.sql.Timestamp getLastUpdatedConfigTimestamp(Configuration config)
	{
		java.sql.Timestamp result = null;
		Coll_tblLocalHome collHome = null;
		Coll_tblLocal coll = null;
		String collKey = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		UserTransaction userTran = null;
		Iterator i = null;
		
		if ( ((RASLogger)trcLogger).isLoggable(4) )
		{
			trcLogger.entry(4, this, "getLastUpdatedConfigTimestamp", config );
		}

		if ( config == null )
		{
			System.err.println("Null config for getLastUpdatedConfigTimestamp, config =  " + config );
			return null;
		}

		try
		{
			userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
			userTran.begin();

			collHome = (Coll_tblLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Coll_tblHome", Coll_tblLocalHome.class);
			// The key is built from the id's toString form, as in update.
			collKey = new String(config.getID().toString());
			try
			{
				coll = collHome.findByPrimaryKey(collKey);
			}
			catch(javax.ejb.ObjectNotFoundException eNF)
			{
				coll = null;			//key not found
				result = null;
			}

			if(coll == null)
			{
				userTran.rollback();
				userTran = null;
			}
			else
			{
				result = coll.getLast_updated();

				userTran.commit();
				userTran = null;
			}
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "getLastUpdatedConfigTimestamp", e);
				trcLogger.stackTrace(8, this, "getLastUpdatedConfigTimestamp");
			}
		}
		if(userTran != null)
		{
			try { userTran.rollback(); } catch(java.lang.Exception e) {}
			userTran = null;
		}
		
		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.exit(4, this, "getLastUpdatedConfigTimestamp", result);
		return result;
	}
	
	/**
	 * Scans the group's contents in order and returns the first threshold whose collection
	 * attribute id equals attr's id, found through UUID.equals. Null is returned when nothing
	 * matches or when anything throws, for example on a null group or attr.
	 */
	public Threshold getThresholdByAttribute( ThresholdGroup tg, Attribute attr )
	{
		Threshold result = null;
		boolean found = false;

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "getThresholdByAttribute", attr);

		try
		{
			UUID attrID = attr.getID();
			for( Iterator iter = tg.getContents().iterator(); iter.hasNext() && !found; )
			{
				Threshold thr = (Threshold)iter.next();
				UUID thrAttrID = thr.getColl_AttrID();
				if( attrID.equals( thrAttrID ) )
				{
					result	= thr;
					found	= true;
				}
			}
		}
		catch(java.lang.Exception e)
        {
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "getThresholdByAttribute", e);
				trcLogger.stackTrace(8, this, "getThresholdByAttribute");
			}
        }

		if( ((RASLogger)trcLogger).isLoggable(4) )
			trcLogger.exit(4, this, "getThresholdByAttribute", result);
		return result;
	}

	/**
	 * Same scan as getThresholdByAttribute, over rearm entries. attr.getID() is also called before
	 * the try block, so a null attr raises NullPointerException to the caller instead of returning
	 * null.
	 */
	public Rearm getRearmByAttribute( RearmGroup rg, Attribute attr )
	{
		Rearm result = null;
		boolean found = false;
		UUID attrID = attr.getID();

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "getRearmByAttribute", attr);

		try
		{
			attrID = attr.getID();
			for( Iterator iter = rg.getContents().iterator(); iter.hasNext() && !found; )
			{
				Rearm thr = (Rearm)iter.next();
				UUID thrAttrID = thr.getCollAttrID();
				if( attrID.equals( thrAttrID ) )
				{
					result	= thr;
					found	= true;
				}
			}
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "getRearmByAttribute", e);
				trcLogger.stackTrace(8, this, "getRearmByAttribute");
			}
		}

		if( ((RASLogger)trcLogger).isLoggable(4) )
			trcLogger.exit(4, this, "getRearmByAttribute", result);
		return result;
	}
	
	/**
	 * Looks each threshold's attribute up as a CS390 attribute and keeps the thresholds whose
	 * category equals the given one; attributes that are not found are skipped. Any failure ends
	 * the scan and returns the matches found so far. A null category, for example, throws at the
	 * first attribute found.
	 */
	public Vector getThresholdByCategory( ThresholdGroup tg, String category )
	{
		Vector result = new Vector();

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "getThresholdByCategory", category);

		try
		{
			AttributeManager am = EJBHomeHelper.getAttributeManager();
			for( Iterator iter = tg.getContents().iterator(); iter.hasNext(); )
			{
                Threshold thr = ( Threshold )iter.next();
                UUID attrID = thr.getColl_AttrID();
                CS390Attribute attr = am.getCS390AttributeByID( attrID );
                 
                if( attr != null )
                {
                    String cat = attr.getCategory();
                    
                    if( category.equals( cat ) )
                    	 result.add( thr );
                }
			}
			 
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "getThresholdByCategory", e);
				trcLogger.stackTrace(8, this, "getThresholdByCategory");
			}
		}

		if( ((RASLogger)trcLogger).isLoggable(4) )
			trcLogger.exit(4, this, "getThresholdByCategory", result);
		
		return result;
	}

	/**
	 * Same as getThresholdByCategory, applied to the rearm entries of a rearm group.
	 */
	public Vector getRearmByCategory( RearmGroup rg, String category )
	{
		Vector result = new Vector();

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "getRearmByCategory", category);

		try
		{
			AttributeManager am = EJBHomeHelper.getAttributeManager();
			for( Iterator iter = rg.getContents().iterator(); iter.hasNext(); )
			{
                Rearm rearm = ( Rearm )iter.next();
                UUID attrID = rearm.getCollAttrID();
                CS390Attribute attr = am.getCS390AttributeByID( attrID );
                 
                if( attr != null )
                {
                    String cat = attr.getCategory();
                    
                    if( category.equals( cat ) )
                    	 result.add( rearm );
                }
			}
			 
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "getRearmByCategory", e);
				trcLogger.stackTrace(8, this, "getRearmByCategory");
			}
		}

		if( ((RASLogger)trcLogger).isLoggable(4) )
			trcLogger.exit(4, this, "getRearmByCategory", result);
		
		return result;
	}

	/**
	 * Returns the fixed BUILD_STRING constant, wrapped in entry and exit tracing.
	 */
	public String getBuildString()
	{
		String result = BUILD_STRING;

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "getBuildString");

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.exit(4, this, "getBuildString", result);
		
		return result;
	}
	
	/**
	 * Marks every collection that uses the attribute group as updated.
	 */
	public void updateConfiguration( AttributeGroup attrGrp )
	{
		Col_attr_relnLocalHome relnHome = null;
		Col_attr_relnLocal reln = null;
		Col_attr_relnKey key = null;
		Coll_tblLocalHome collHome = null;
		Coll_tblLocal coll = null;
		String collKey = null;
		UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		UUID id = null;
		AttributeManager am = null;

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger
				.entry(4,this, "updateConfiguration", 
					attrGrp.getName(),"Type : " + attrGrp.getType() );

		String name = attrGrp.getName();
		Integer type = attrGrp.getType();

		
		try
		{
			am = EJBHomeHelper.getAttributeManager();
			relnHome = (Col_attr_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_attr_relnHome", Col_attr_relnLocalHome.class);

			// Links are found by the group's name and type. Only group-level links, whose
			// col_attr_id equals the empty UUID's string, cause their collection to be marked.
			Collection c = relnHome.findByNameandType(name, type);
			Iterator i = c.iterator();

			// A Calendar keeps the time at which it was created, so every collection touched in
			// this call gets the same last_updated value, taken before the loop.
			java.util.Calendar cal = java.util.Calendar.getInstance();

			while(i.hasNext())
			{
				reln = (Col_attr_relnLocal) PortableRemoteObject.narrow(i.next(), Col_attr_relnLocal.class);

				key = (Col_attr_relnKey) ((EJBLocalObject) reln).getPrimaryKey();

				String idStr = null;

				if( key.col_attr_id
					.equals( UUID.getEmptyUUID().getString() ) )
				{
					idStr = key.collection_id;
				
					// Each collection is updated in its own transaction. A failure on one is
					// traced and rolled back, and the loop goes on to the next link.
					try
					{
						userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
						userTran.begin();

						collHome = (Coll_tblLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Coll_tblHome", Coll_tblLocalHome.class);

						//we have to retrieve the bean to be updated, using its ID.
						
						try
						{
							coll = collHome.findByPrimaryKey(idStr);
						}
						catch(javax.ejb.ObjectNotFoundException eNF)
						{
							coll = null;			//key not found
						}

						// A link that points to a missing collection only rolls back its own
						// transaction; nothing else is affected.
						if(coll == null)
						{
							userTran.rollback();
							userTran = null;
						}
						else
						{
							long time = cal.getTime().getTime();
							java.sql.Timestamp curTime = new java.sql.Timestamp( time );

							coll.setLast_updated(curTime);

							userTran.commit();
							userTran = null;
						}
					}
					catch(java.lang.Exception e)
					{
						if(((RASLogger)trcLogger).isLoggable(8))
						{
							trcLogger.exception(8, this, "updateConfiguration", e);
							trcLogger.stackTrace(8, this, "updateConfiguration");
						}
						if(userTran != null)
						{
							try { userTran.rollback(); } catch(java.lang.Exception e2) {}
							userTran = null;
						}
					}
				}
			}
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "updateConfiguration", e);
				trcLogger.stackTrace(8, this, "updateConfiguration");
			}
		}
		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.exit(4,this,"updateConfiguration");
	}
		
	/**
	 * Marks every collection that uses the threshold group as updated.
	 */
	public void updateConfiguration( ThresholdGroup threshGrp )
	{
		Col_thresh_relnLocalHome relnHome = null;
		Col_thresh_relnLocal reln = null;
		Col_thresh_relnKey key = null;
		Coll_tblLocalHome collHome = null;
		Coll_tblLocal coll = null;
		String collKey = null;
		UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		UUID id = null;
		ThresholdManager tm = null;

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger
				.entry(4,this, "updateConfiguration", threshGrp.getName() );

		String name = threshGrp.getName();
		threshGrp.getType();
		
		try
		{
			tm = EJBHomeHelper.getThresholdManager();
			relnHome = (Col_thresh_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_thresh_relnLocalHome", Col_thresh_relnLocalHome.class);

			Collection c = relnHome.findByName(name);
			Iterator i = c.iterator();

			java.util.Calendar cal = java.util.Calendar.getInstance();

			while(i.hasNext())
			{
				reln = (Col_thresh_relnLocal) PortableRemoteObject.narrow(i.next(), Col_thresh_relnLocal.class);

				key = (Col_thresh_relnKey) ((EJBLocalObject) reln).getPrimaryKey();

				String idStr = null;

				if( key.thresh_id
					.equals( UUID.getEmptyUUID().getString() ) )
				{
					idStr = key.collection_id;
				
					try
					{
						userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
						userTran.begin();

						collHome = (Coll_tblLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Coll_tblHome", Coll_tblLocalHome.class);

						//we have to retrieve the bean to be updated, using its ID.
						
						try
						{
							coll = collHome.findByPrimaryKey(idStr);
						}
						catch(javax.ejb.ObjectNotFoundException eNF)
						{
							coll = null;			//key not found
						}

						// Missing collection rows are skipped by rolling back this row's
						// transaction; the other links are still processed.
						if(coll == null)
						{
							userTran.rollback();
							userTran = null;
						}
						else
						{
							long time = cal.getTime().getTime();
							java.sql.Timestamp curTime = new java.sql.Timestamp( time );

							coll.setLast_updated(curTime);

							userTran.commit();
							userTran = null;
						}
					}
					catch(java.lang.Exception e)
					{
						if(((RASLogger)trcLogger).isLoggable(8))
						{
							trcLogger.exception(8, this, "updateConfiguration", e);
							trcLogger.stackTrace(8, this, "updateConfiguration");
						}
						if(userTran != null)
						{
							try { userTran.rollback(); } catch(java.lang.Exception e2) {}
							userTran = null;
						}
					}
				}
			}
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "updateConfiguration", e);
				trcLogger.stackTrace(8, this, "updateConfiguration");
			}
		}
		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.exit(4,this,"updateConfiguration" );
	}

	/**
	 * Marks every collection that uses the rearm group as updated.
	 */
	public void updateConfiguration( RearmGroup rearmGrp )
	{
		Col_rearm_relnLocalHome relnHome = null;
		Col_rearm_relnLocal reln = null;
		Col_rearm_relnKey key = null;
		Coll_tblLocalHome collHome = null;
		Coll_tblLocal coll = null;
		String collKey = null;
		UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		UUID id = null;
		RearmManager rm = null;

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "updateConfiguration", rearmGrp.getName() );

		String name = rearmGrp.getName();
		rearmGrp.getType();
		
		try
		{
			rm = EJBHomeHelper.getRearmManager();
			relnHome = (Col_rearm_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_rearm_relnLocalHome", Col_rearm_relnLocalHome.class);

			Collection c = relnHome.findByName(name);
			Iterator i = c.iterator();

			java.util.Calendar cal = java.util.Calendar.getInstance();

			while(i.hasNext())
			{
				reln = (Col_rearm_relnLocal) PortableRemoteObject.narrow(i.next(), Col_rearm_relnLocal.class);

				key = (Col_rearm_relnKey) ((EJBLocalObject) reln).getPrimaryKey();

				String idStr = null;

				if( key.rearm_id.equals( UUID.getEmptyUUID().getString() ) )
				{
					idStr = key.collection_id;
				
					try
					{
						userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
						userTran.begin();

						collHome = (Coll_tblLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Coll_tblHome", Coll_tblLocalHome.class);

						//we have to retrieve the bean to be updated, using its ID.
						
						try
						{
							coll = collHome.findByPrimaryKey(idStr);
						}
						catch(javax.ejb.ObjectNotFoundException eNF)
						{
							coll = null;			//key not found
						}

						if(coll == null)
						{
							userTran.rollback();
							userTran = null;
						}
						else
						{
							long time = cal.getTime().getTime();
							java.sql.Timestamp curTime = new java.sql.Timestamp( time );

							coll.setLast_updated(curTime);

							userTran.commit();
							userTran = null;
						}
					}
					catch(java.lang.Exception e)
					{
						if(((RASLogger)trcLogger).isLoggable(8))
						{
							trcLogger.exception(8, this, "updateConfiguration", e);
							trcLogger.stackTrace(8, this, "updateConfiguration");
						}
						if(userTran != null)
						{
							try { userTran.rollback(); } catch(java.lang.Exception e2) {}
							userTran = null;
						}
					}
				}
			}
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "updateConfiguration", e);
				trcLogger.stackTrace(8, this, "updateConfiguration");
			}
		}
		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.exit(4,this,"updateConfiguration" );
	}

	/**
	 * Marks every collection that uses the interval group as updated.
	 */
	public void updateConfiguration( IntervalGroup intGrp )
	{
		Col_interval_relnLocalHome relnHome = null;
		Col_interval_relnLocal reln = null;
		Col_interval_relnKey key = null;
		Coll_tblLocalHome collHome = null;
		Coll_tblLocal coll = null;
		String collKey = null;
		UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		UUID id = null;
		IntervalManager im = null;

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "updateConfiguration", intGrp.getName() );

		String name = intGrp.getName();
		
		try
		{
			im = EJBHomeHelper.getIntervalManager();
			relnHome = (Col_interval_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_interval_relnLocalHome", Col_interval_relnLocalHome.class);

			Collection c = relnHome.findByName(name);
			Iterator i = c.iterator();

			java.util.Calendar cal = java.util.Calendar.getInstance();

			while(i.hasNext())
			{
				reln = (Col_interval_relnLocal)PortableRemoteObject.narrow(i.next(), Col_interval_relnLocal.class);

				key = (Col_interval_relnKey)((EJBLocalObject)reln).getPrimaryKey();

				String idStr = null;

				if(key.interval_id.equals(UUID.getEmptyUUID().getString()))
				{
					idStr = key.collection_id;
				
					try
					{
						userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
						userTran.begin();

						collHome = (Coll_tblLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Coll_tblHome", Coll_tblLocalHome.class);

						//we have to retrieve the bean to be updated, using its ID.
						
						try
						{
							coll = collHome.findByPrimaryKey(idStr);
						}
						catch(javax.ejb.ObjectNotFoundException eNF)
						{
							coll = null;			//key not found
						}

						if(coll == null)
						{
							userTran.rollback();
							userTran = null;
						}
						else
						{
							long time = cal.getTime().getTime();
							java.sql.Timestamp curTime = new java.sql.Timestamp(time);

							coll.setLast_updated(curTime);

							userTran.commit();
							userTran = null;
						}
					}
					catch(java.lang.Exception e)
					{
						if(((RASLogger)trcLogger).isLoggable(8))
						{
							trcLogger.exception(8, this, "updateConfiguration", e);
							trcLogger.stackTrace(8, this, "updateConfiguration");
						}
						if(userTran != null)
						{
							try { userTran.rollback(); } catch(java.lang.Exception e2) {}
							userTran = null;
						}
					}
				}
			}
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "updateConfiguration", e);
				trcLogger.stackTrace(8, this, "updateConfiguration");
			}
		}
		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.exit(4,this,"updateConfiguration");
	}

	/**
	 * Marks every collection that uses the target group as updated.
	 */
	public void updateConfiguration( TargetGroup targetGrp )
	{
		Col_set_relnLocalHome relnHome = null;
		Col_set_relnLocal reln = null;
		Col_set_relnKey key = null;
		Coll_tblLocalHome collHome = null;
		Coll_tblLocal coll = null;
		String collKey = null;
		UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
		UUID id = null;
		TargetManager tm = null;
		Configuration result = null;

		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.entry(4,this, "updateConfiguration", targetGrp);

		String name = targetGrp.getName();
		id = targetGrp.getID();
		
		try
		{
			tm = EJBHomeHelper.getTargetManager();
			relnHome = (Col_set_relnLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Col_set_relnLocalHome", Col_set_relnLocalHome.class);

			Collection c = relnHome.findByTargetSetID( id.getString() );
			Iterator i = c.iterator();

			java.util.Calendar cal = java.util.Calendar.getInstance();

			while(i.hasNext())
			{
				reln = (Col_set_relnLocal)PortableRemoteObject.narrow(i.next(), Col_set_relnLocal.class);

				key = (Col_set_relnKey)((EJBLocalObject)reln).getPrimaryKey();

				String idStr = null;

					idStr = key.collection_id;
				
					try
					{
						userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
						userTran.begin();

						collHome = (Coll_tblLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Coll_tblHome", Coll_tblLocalHome.class);

						//we have to retrieve the bean to be updated, using its ID.
						
						try
						{
							coll = collHome.findByPrimaryKey(idStr);
						}
						catch(javax.ejb.ObjectNotFoundException eNF)
						{
							coll = null;			//key not found
						}

						if(coll == null)
						{
							userTran.rollback();
							userTran = null;
						}
						else
						{
							long time = cal.getTime().getTime();
							java.sql.Timestamp curTime = new java.sql.Timestamp(time);

							coll.setLast_updated(curTime);
							// construct reads all group lists while this transaction is open, so
							// the rebuilt object sees the new last_updated value.
							result = construct( coll );
							
							userTran.commit();
							userTran = null;
						}
					}
					catch(java.lang.Exception e)
					{
						if(((RASLogger)trcLogger).isLoggable(8))
						{
							trcLogger.exception(8, this, "updateConfiguration", e);
							trcLogger.stackTrace(8, this, "updateConfiguration");
						}
						if(userTran != null)
						{
							try { userTran.rollback(); } catch(java.lang.Exception e2) {}
							userTran = null;
						}
					}
			}
		}
		catch(java.lang.Exception e)
		{
			if(((RASLogger)trcLogger).isLoggable(8))
			{
				trcLogger.exception(8, this, "updateConfiguration", e);
				trcLogger.stackTrace(8, this, "updateConfiguration");
			}
		}
		if(((RASLogger)trcLogger).isLoggable(4))
			trcLogger.exit(4, this, "updateConfiguration" + result );
	}

	/**
	 * Maps the numeric type to its letter and returns the first row the finder gives for that id
	 * and letter. A type other than 1, 2 or 3 passes a null letter to the finder. The loop stops
	 * once construct returns a non-null object.
	 */
	public Configuration getConfigurationByIDAndType(UUID id, int type) {
    Vector v = null;
    v = new Vector();
    Configuration result = null;
    Coll_tblLocalHome collHome = null;
    Coll_tblLocal coll = null;   

    if(((RASLogger)trcLogger).isLoggable(4))
	trcLogger.entry(4,this, "getConfigurationByIDAndType", id);
    try {

        // retrieve data from db, go through the home interface
        collHome = (Coll_tblLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Coll_tblHome", Coll_tblLocalHome.class);
        String typeStr = null;
        if ( type == 1 )
        {
          typeStr = CS_TYPE;  
        } 
		else if ( type == 3 ) 
		{
			typeStr = SNMP_TYPE;
		} 
		else if ( type == 2 ) 
		{
			typeStr = ICMP_TYPE;
		}
			
		String idStr = id.getString();
		Collection c = collHome.findByIDAndTyp( idStr, typeStr );
        Iterator iter = c.iterator();
		
        while ( iter.hasNext() && result == null )
        {
        	coll = (Coll_tblLocal)PortableRemoteObject.narrow(iter.next(), Coll_tblLocal.class);
			result = construct(coll);
        }
    }

    catch(javax.ejb.ObjectNotFoundException onf) {
        result = null;
    }
    catch(java.lang.Exception e) {
        if(((RASLogger)trcLogger).isLoggable(8))
        {
            trcLogger.exception(8, this, "getConfigurationByIDAndType", e);
            trcLogger.stackTrace(8, this, "getConfigurationByIDAndType");
        }
    }

    if(((RASLogger)trcLogger).isLoggable(4)) {
        trcLogger.exit(4, this, "getConfigurationByIDAndType", result);
    }

    return result;
}

	 /**
	  * Returns the names of every collection of the given type. Each row is turned into a full
	  * value object through construct only to read its name, and rows construct cannot build are
	  * skipped. ObjectNotFoundException makes the result null; other failures return the names
	  * gathered so far.
	  */
	 public Vector getAllConfigurationNamesByType(int type) {
    Vector v = new Vector();
    Configuration config = null;
    Coll_tblLocalHome collHome = null;
    Coll_tblLocal coll = null;   
    Iterator i = null;

    if(((RASLogger)trcLogger).isLoggable(4))
	trcLogger.entry(4,this, "getAllConfigurationNamesByType", String.valueOf(type));

    try {

        // retrieve data from db, go through the home interface
        collHome = (Coll_tblLocalHome) EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Coll_tblHome", Coll_tblLocalHome.class);

		String typeStr = null;
		if ( type == 1 )
		{
			typeStr = CS_TYPE;  
        } 
		else if ( type == 3 ) 
		{
			typeStr = SNMP_TYPE;
		} 
		else if ( type == 2 ) 
		{
			typeStr = ICMP_TYPE;
		}
			
		// The letter comes from the same mapping as in createConfiguration; a type other than 1, 2
		// or 3 passes null to findByTyp.
		i = collHome.findByTyp( typeStr ).iterator();

        while(i.hasNext()) {
			coll = (Coll_tblLocal)PortableRemoteObject.narrow(i.next(), Coll_tblLocal.class);
			config = construct(coll);
			if ( config != null )
			{
				v.add( config.getName() );
			}
        }
    }

    catch(javax.ejb.ObjectNotFoundException onf) {
        v = null;
    }
    catch(java.lang.Exception e) {
        if(((RASLogger)trcLogger).isLoggable(8))
        {
            trcLogger.exception(8, this, "getAllConfigurationNamesByType", e);
            trcLogger.stackTrace(8, this, "getAllConfigurationNamesByType");
        }
    }

    if(((RASLogger)trcLogger).isLoggable(4)) {
        trcLogger.exit(4, this, "getAllConfigurationNamesByType", v);
    }

    return v;
}
}
