package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.NodeManager;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpSystemNameReqdException;
import com.syrerio.itmnp.ui.exceptions.FnpUnknownHostException;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManager;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.MonitorInstance;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Vector;

/**
 * This class represents a monitor as defined in a ZOS context.  This is
 * a one to one mapping of ZOS Node to ZOS Monitor.
 *
 */
public class FnpZosMonitor 
    extends FnpMonitor 
    implements java.lang.Comparable, java.lang.Cloneable, FnpConfigConstants {
    
    static private final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n" +
    "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n"+
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Example Corp.\n\n";

    
    /** The ZOS agent host that this Monitor is running on */
    protected final FnpZosIPResource host_;
    
                
    // RAS - Logging related static instances and data.
    private static RASMessageLogger msgLogger_ = null;
    private static RASTraceLogger trcLogger_ = null;
    private static final String CLASSNAME_ = FnpZosMonitor.class.getName();
    
    // Method names to be use during RAS traces
    private static final String METHOD_NAME_FnpZosMonitor_=
        "FnpZosMonitor";
    private static final String METHOD_NAME_checkForDBMonitorConflict_=
        "checkForDBMonitorConflict";
        private static final String METHOD_NAME_getDbMonitor_=
        "getDbMonitor";
    
    // RAS - Enabling RAS debugging for this class
    static {
        Manager mgr = Manager.getManager();
        msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP",
                "ItmnpAdminUI", CLASSNAME_);
        trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP",
                "ItmnpAdminUI", CLASSNAME_);
        mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
    }

    
    /** Creates a new instance of FnpZosMonitor */
    public FnpZosMonitor(String hostnameOrIpAddress, String systemName, String sysplexName) 
        throws FnpUnknownHostException, FnpSystemNameReqdException {
        super(FnpMonitorType.ZOS);
        host_ = new FnpZosIPResource(hostnameOrIpAddress, systemName, sysplexName);        
    }
    
    /**
     * The given resource is kept as is, not copied, so later changes to it show through this
     * monitor.
     */
    public FnpZosMonitor(FnpZosIPResource zosIPRes) {
        super(FnpMonitorType.ZOS);
        host_ = zosIPRes;
    }
    
    /** Constructor creates a GUI monitor instance from the MonitorInstance object */
    public FnpZosMonitor(MonitorInstance monitor, NodeManager nodeMgr) 
        throws FnpUnknownHostException, 
        FnpSystemNameReqdException, 
        RemoteException {
        // dbMonitor_ is set before the node lookup, so the DB copy is already cached and
        // getDbMonitor will not query again.
        super(FnpMonitorType.ZOS);
        dbMonitor_ = monitor;
        UUID monitorNodeID = monitor.getNodeID();
        String hostname = monitor.getHostName();
        // A missing backing node is reported as FnpSystemNameReqdException, since host_ cannot be
        // built without it and, being final, must be assigned before the constructor returns.
        Node monitorNode = nodeMgr.getNodeByID(monitorNodeID);
        if (monitorNode == null) {
            FnpSystemNameReqdException e = new FnpSystemNameReqdException(
                "Cannot find backing node for monitor: " + hostname);
            if (trcLogger_.isLoggable(8L)) {
                trcLogger_.exception(8L, this, 
                    METHOD_NAME_FnpZosMonitor_, e);
            }
            throw e;
        }
        host_ = new FnpZosIPResource(monitorNode);
    }

    
    
    /** Returns the host machine that this monitor is monitoring */
    public FnpResource getHost() {
        return host_;
    }
    
    /** Returns the host machine that this monitor is monitoring as a ZOSIPRes */
    public FnpZosIPResource getZosHost() {
        return host_;
    }
    
    /** Returns the system name of the host as a "key" mechanism */
    public String getName() {
        return host_.getSystemName();
    }
    
    /** Replacement for default Object clone method. */
    public Object clone() {    
        return super.clone();
    }
    
    /** Returns the hostname of this Monitor */
    public String getHostName() {
        return host_.getHostName();
    }
    
    /** Returns the IP Address of this Monitor */
    public String getIPAddress() {
        return host_.getHostAddress();
    }
    
    /** 
     * Used to determine if this monitor, during creation time, may represent
     * a conflict with a pre-existing monitor in the DB.  This is used before
     * the monitor has actually been written out to the DB. 
     */
    public FnpZosIPResource checkForDBMonitorConflict() 
        throws FnpDBErrorException {
        FnpZosIPResource zosRes = null;
        MonitorInstanceManager monitorInstMgr = null;
        NodeManager nodeMgr = null;
        // Read once before the loop; a null hostname or system name would throw and be reported as
        // a DB error.
        String hostname = getHostName();
        String systemName = getName();
        try {
            nodeMgr = FnpMgrHelper.getNodeMgr();
            monitorInstMgr = FnpMgrHelper.getMonitorInstanceMgr();
            Vector monitors = monitorInstMgr.getAllMonitorInstances();
            Iterator i = monitors.iterator();
            while (i.hasNext()) {
                MonitorInstance currMonInst = (MonitorInstance)i.next();
                UUID monitorNodeID = currMonInst.getNodeID();
                Node node =  nodeMgr.getNodeByID(monitorNodeID);
                if (node != null) {
                    //
                    // Check for hostname mismatch - we're trying to create a monitor
                    // with the same hostname, however its on a different system
                    // in the DB.
                    //
                    if (hostname.equals(currMonInst.getHostName())) {
                        if (FnpResource.systemNameMismatches(systemName, node)) {
                            zosRes = new FnpZosIPResource(node);
                            break;
                        }
                    }
                    //
                    // Check for system name mismatch - we're trying to create a
                    // monitor with a system name pointing to a different hostname
                    // in the DB.
                    //
                    else if (systemName.equals(node.getSystemName())) {
                        zosRes = new FnpZosIPResource(node);
                        break;
                    }
                }
            }
        }
        catch (Exception e) {
            if (trcLogger_.isLoggable(8L)) {
                trcLogger_.exception(8L, this, 
                    METHOD_NAME_checkForDBMonitorConflict_, e);
            }
            // Every failure, including a remote or lookup error, is reported as
            // FnpDBErrorException.
            throw new FnpDBErrorException(e);
        }
        finally {
            // Both managers are released even on failure; either may still be null if fetching it
            // threw.
            FnpMgrHelper.removeMgr(monitorInstMgr);
            FnpMgrHelper.removeMgr(nodeMgr);
        }
        return zosRes;
    }
    
    /** Returns the DB copy of the associated Monitor instance */
    public MonitorInstance getDbMonitor(MonitorInstanceManager monitorInstMgr) 
        throws FnpDBErrorException {
        try {
            // The DB copy is looked up once, by IP address and system name, then cached; a null
            // result is not cached, so it will be looked up again on the next call.
            if (dbMonitor_ == null) {
                dbMonitor_ = monitorInstMgr.getMonitorInstanceByIPAddressAndSystemName(getIPAddress(), getName());
            }
            return dbMonitor_;
        }
        catch (Exception e) {
            if (trcLogger_.isLoggable(8L)) {
                trcLogger_.exception(8L, this, 
                    METHOD_NAME_getDbMonitor_, e);
            }
            throw new FnpDBErrorException(e);
        }    
    }

}
