/*
 * Wraps an IP address wildcard string as a resource spec of type IPADDR_WILDCARD and turns it into
 * a stored Target on request. getAsTarget looks up a target manager, builds a wildcard Target
 * under a new UUID, saves it and always releases the manager in a finally block. getAsNode returns
 * null. The loggers are built once in the static block, after CLASSNAME_ is resolved.
 */
package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.was.ejb.TargetManager;
import com.syrerio.itmnp.was.impl.TargetIPWildcardImpl;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Target;

/**
 * 
 * This class represents an IP Address Wildcard
 * 
 */

public class FnpIPAddrWildcard extends FnpResourceSpec implements FnpConfigConstants {

    private static final String COPYRIGHT = "\n\n" +
            "Licensed Materials - Property of Example Corp\n" +
            "5698-FNP\n" +
            "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Example Corp.\n\n";

    // Events, Logs and Traces
    private static RASMessageLogger msgLogger_ = null;

    private static RASTraceLogger trcLogger_ = null;

    static Class classFnpIPAddrWildcard;

    /**
     * The cache field is still null during class initialization, so classForName runs here. A
     * lookup failure surfaces as NoClassDefFoundError while the class loads.
     */
    private static final String CLASSNAME_ = (classFnpIPAddrWildcard == null ? (classFnpIPAddrWildcard = 
            classForName("com.syrerio.itmnp.ui.config.FnpIPAddrWildcard")) : classFnpIPAddrWildcard)
            .getName();
    private static final String METHOD_NAME_getAsTarget_ = "getAsTarget";

    static {
        // This block must stay below CLASSNAME_ because static initializers run in text order.
        // Moved above it, the loggers would be created with a null class name.
        Manager mgr = Manager.getManager();
        msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
        trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
        mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
    }

    /**
     * The string is passed to the superclass unchecked, so no wildcard syntax is validated here.
     */
    public FnpIPAddrWildcard(final String IPAddrWildcardString) {
        super(FnpResourceType.IPADDR_WILDCARD, IPAddrWildcardString);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.syrerio.itmnp.ui.config.FnpResourceSpec#getAsTarget()
     */
    public Target getAsTarget() throws FnpDBErrorException {
        Target target = null;
        TargetManager targetMgr = null;
        try {
            targetMgr = EJBHomeHelper.getTargetManager();
            // Each call makes a new UUID, so calling twice stores two distinct targets for the
            // same wildcard.
            target = new TargetIPWildcardImpl(getResourceSpec(), new UUID());
            targetMgr.update(target);
        } catch (Exception e) {
            String msg = new String("Unable to create IP Address wildcard Target object." +
                        " Wildcard = " + getResourceSpec());
                // Every failure, whether from the manager lookup, the build or the update, is
                // wrapped with the wildcard text in the message and the original exception as the
                // cause.
                FnpDBErrorException dbExc = new FnpDBErrorException(msg, e);
                if (trcLogger_.isLoggable(8L)) {
                    trcLogger_.exception(8L, this, METHOD_NAME_getAsTarget_, dbExc);
                }                     
                throw dbExc;
        } finally {
            // This runs on both success and failure, so the manager is handed back even when the
            // update throws.
            FnpMgrHelper.removeMgr(targetMgr);
        }

        return target;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.syrerio.itmnp.ui.config.FnpResourceSpec#getAsNode()
     */
    public Node getAsNode() {
        // Callers must handle a null Node for this resource type.
        return null;
    }

    /**
    * Returns the <code>Class</code> object associated with the class or
    * interface with the given string name.
    *
    * @param   className  The fully qualified name of the desired class.
    * @return  the <code>Class</code> object for the class with the specified name.
    * @exception NoClassDefFoundError   If the class cannot be located.
    * @see     java.lang.Class
    */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrowing as an Error lets this be called from a static field initializer, which
            // cannot throw checked exceptions.
            throw new NoClassDefFoundError(e.getMessage());            
        }
    }
}
