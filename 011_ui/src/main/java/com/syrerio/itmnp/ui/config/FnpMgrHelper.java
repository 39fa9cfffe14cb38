/*
 * Hands out EJB manager objects for the configuration UI and releases them again. Each static
 * getter asks EJBHomeHelper for one manager and turns any exception from that lookup into an
 * FnpDBErrorException, so callers handle a single checked type. A manager obtained here is
 * released by passing it to removeMgr, which FnpIPResource does from finally blocks; removeMgr
 * accepts null so cleanup still works when the lookup failed. The static initializer at the end of
 * the class creates the message and trace loggers, and removeMgr uses the trace logger.
 */
package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.InterfaceManager;
import com.syrerio.itmnp.npe.ejb.InterfaceManagerHome;
import com.syrerio.itmnp.npe.ejb.NodeManager;
import com.syrerio.itmnp.npe.ejb.SmartSetManager;
import com.syrerio.itmnp.npe.ejb.SmartSetRelationManager;
import com.syrerio.itmnp.npe.ejb.SnmpParmsManager;
import com.syrerio.itmnp.npe.ejb.SnmpParmsManagerHome;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.ConfigurationManager;
import com.syrerio.itmnp.was.ejb.ITMNPPreferences;
import com.syrerio.itmnp.was.ejb.IntervalManager;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManager;
import com.syrerio.itmnp.was.ejb.ParmsManager;
import com.syrerio.itmnp.was.ejb.RearmManager;
import com.syrerio.itmnp.was.ejb.TargetManager;
import com.syrerio.itmnp.was.ejb.ThresholdManager;
import com.syrerio.itmnp.was.util.EJBHomeHelper;

import javax.ejb.EJBObject;

/**
 * Central access to the EJB managers. Each getter obtains a manager from
 * EJBHomeHelper and wraps any failure in an FnpDBErrorException.
 *
 * <p>
 * To add a manager to this class, copy an existing method and edit it.
 */
public class FnpMgrHelper implements FnpConfigConstants {

    /**************************************************************************/
    /*                        File Stuff                                      */
	/**************************************************************************/
	private static RASMessageLogger msgLogger_      = null;
	/**
	 * Starts as null and is filled in by the static block at the end of the class. Static
	 * initializers run in textual order, so that block runs after these field initializers; moving
	 * it above these declarations would let the = null initializers overwrite the loggers.
	 */
	private static RASTraceLogger trcLogger_        = null;

	/**
	 * Resolved during class initialization through getCname, before the static block runs, and
	 * used as the source name for the trace entry written by removeMgr.
	 */
	private static final String CLASSNAME_ = getCname();
    private static final String METHOD_NAME_removeMgr_ = "removeMgr";
    
	/***************************************************************************
	 * Methods
	 **************************************************************************/

	/***************************************************************************
	 * Get the EJB access objects.
	 **************************************************************************/
    public static NodeManager getNodeMgr() throws FnpDBErrorException {

        // Declared outside the try so it can be returned after it. On failure the method throws
        // instead, so null comes back only if EJBHomeHelper itself returns null.
        NodeManager nodeMgr = null;
        
		try {
            nodeMgr = EJBHomeHelper.getNodeManager();
		} catch (Exception e) {
            // Catching Exception also catches runtime exceptions from the lookup, so every failure
            // reaches the caller as an FnpDBErrorException built from the original exception.
            throw new FnpDBErrorException (e);
		}
        
        return nodeMgr;
	}

	public static AttributeManager getAttributeMgr() throws FnpDBErrorException {

        AttributeManager attributeMgr = null;
        
		try {
            attributeMgr = EJBHomeHelper.getAttributeManager();
		} catch (Exception e) {
            throw new FnpDBErrorException (e);
		}
        
        return attributeMgr;
	}

    public static ThresholdManager getThresholdMgr() throws FnpDBErrorException {

        ThresholdManager thresholdMgr = null;
        
		try {
            thresholdMgr = EJBHomeHelper.getThresholdManager();
		} catch (Exception e) {
            throw new FnpDBErrorException (e);
		}
        
        return thresholdMgr;
	}

    public static RearmManager getRearmMgr() throws FnpDBErrorException {

        RearmManager rearmMgr = null;
        
		try {
            rearmMgr = EJBHomeHelper.getRearmManager();
		} catch (Exception e) {
            throw new FnpDBErrorException (e);
		}
        
        return rearmMgr;
	}

    public static InterfaceManager getInterfaceMgr() throws FnpDBErrorException {

        InterfaceManager interfaceMgr = null;
        InterfaceManagerHome interfaceMgrHome = null;
		try {
            interfaceMgr = EJBHomeHelper.getInterfaceManager();
		} catch (Exception e) {
            throw new FnpDBErrorException (e);
		}
        
        return interfaceMgr;
	}

    public static TargetManager getTargetMgr() throws FnpDBErrorException {

        TargetManager targetMgr = null;
        
		try {
            targetMgr = EJBHomeHelper.getTargetManager();
		} catch (Exception e) {
            throw new FnpDBErrorException (e);
		}
        
        return targetMgr;
	}

    public static ConfigurationManager getConfigurationMgr() throws FnpDBErrorException {
        ConfigurationManager configurationMgr = null;
        
        try {
            configurationMgr = EJBHomeHelper.getConfigurationManager();
        } catch (Exception e) {
            throw new FnpDBErrorException (e);
        }

        return configurationMgr;
    }

    public static MonitorInstanceManager getMonitorInstanceMgr() throws FnpDBErrorException {
        MonitorInstanceManager monitorInstanceMgr = null;
        
        try {
            monitorInstanceMgr = EJBHomeHelper.getMonitorInstanceManager();
        } catch (Exception e) {
            throw new FnpDBErrorException (e);
        }

        return monitorInstanceMgr;
    }

    public static SmartSetManager getSmartSetMgr() throws FnpDBErrorException {

        SmartSetManager smartSetMgr = null;
        
		try {
            smartSetMgr = EJBHomeHelper.getSmartSetManager();
		} catch (Exception e) {
            throw new FnpDBErrorException (e);
		}
        
        return smartSetMgr;
	}

    public static ITMNPPreferences getPreferencesMgr() throws FnpDBErrorException {

        ITMNPPreferences prefsMgr = null;
        
		try {
            prefsMgr = EJBHomeHelper.getITMNPPreferences();
		} catch (Exception e) {
            throw new FnpDBErrorException (e);
		}
        
        return prefsMgr;
	}

    public static SmartSetRelationManager getSmartSetRelationMgr() throws FnpDBErrorException {        
        SmartSetRelationManager smartSetRelationMgr = null;
        
        try {
            smartSetRelationMgr = EJBHomeHelper.getSmartSetRelationManager();
        } catch (Exception e) {
            throw new FnpDBErrorException (e);
        }

        return smartSetRelationMgr;
    }

    public static SnmpParmsManager getSnmpParmsMgr() throws FnpDBErrorException {        
        SnmpParmsManager snmpParmsMgr = null;
        SnmpParmsManagerHome snmpParmsMgrHome = null;
        try {
            snmpParmsMgr = EJBHomeHelper.getSnmpParmsManager();
        } catch (Exception e) {
            throw new FnpDBErrorException (e);
        }

        return snmpParmsMgr;
    }
    
    public static ParmsManager getParmsMgr() throws FnpDBErrorException {

        ParmsManager parmsMgr = null;
        
		try {
            parmsMgr = EJBHomeHelper.getParmsManager();
		} catch (Exception e) {
            throw new FnpDBErrorException (e);
		}
        
        return parmsMgr;
	}

    public static IntervalManager getIntervalMgr() throws FnpDBErrorException {

        IntervalManager IntervalMgr = null;
        
		try {
            IntervalMgr = EJBHomeHelper.getIntervalManager();
		} catch (Exception e) {
            throw new FnpDBErrorException (e);
		}
        
        return IntervalMgr;
	}
    /*************************************************************************/
	/** Remove the manager regardless of it's type. Don't throw any exceptions
	 * because it is easier to do a code cleanup this way.
	 * @param manager the manager to be removed
	 *************************************************************************/
    public static boolean removeMgr (EJBObject manager) {
        // Stays false unless remove() returns normally, so a null argument and a failed remove
        // both report false.
        boolean fSuccess = false;
        try {
            // A null manager, such as one whose getter threw before the variable was assigned, is
            // skipped. Callers can therefore pass whatever they hold from a finally block without
            // checking it first.
            if (manager != null) {
                manager.remove();                
                fSuccess = true;
                manager = null;
            }
        } catch (Exception remEx) {
            // Don't throw any exceptions from this method because it is "close" code.
            if (((RASLogger) trcLogger_).isLoggable(8L)) {
                // The failure is logged only when the trace logger accepts level 8, and it is then
                // swallowed. Because nothing is thrown here, a cleanup failure cannot replace an
                // exception that is already propagating out of the caller's try block.
                trcLogger_.exception(8L,  CLASSNAME_,
                                     METHOD_NAME_removeMgr_, remEx);
            }                       
        }
        return fSuccess;
    }


    /**************************************************************************/
    /*                        File Stuff                                      */
    /**************************************************************************/
    
	private static final Class getClass (String sClass) {
		try {
			// Loads the class by its literal name. A ClassNotFoundException becomes a
			// NoClassDefFoundError, which is an Error, so a failure here aborts initialization of
			// this class instead of leaving CLASSNAME_ null.
			return Class.forName (sClass);
		} catch (ClassNotFoundException e) {
			/*
			 * This should never happen
			 */
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

    private static final String getCname()
    {
        // The literal must match this class's fully qualified name. If the class is moved or
        // renamed without updating it, the lookup fails during static initialization.
        return getClass ("com.syrerio.itmnp.ui.config.FnpMgrHelper").getName();
    }

	/**
	 * Runs last in static initialization, after CLASSNAME_ and the logger fields have their
	 * initial values. It creates both loggers under the same ItmnpAdminUI component name and adds
	 * the trace logger to the ItmnpAdminUI group.
	 */
	static
    {
        String sCname = getCname();
        Manager mgr = Manager.getManager();
        msgLogger_ = mgr.createRASMessageLogger("Tivoli",
												"ITMNP",
												"ItmnpAdminUI",
												sCname);
        trcLogger_ = mgr.createRASTraceLogger("Tivoli",
											  "ITMNP",
											  "ItmnpAdminUI",
											  sCname);

        mgr.addLoggerToGroup (trcLogger_, "ItmnpAdminUI");
    }
}
