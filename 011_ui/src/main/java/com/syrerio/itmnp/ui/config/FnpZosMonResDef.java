package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.was.value.TargetNode;

import java.util.Iterator;
import java.util.Vector;

/**
 * This class represents a resource definition for ZOS resources, built from
 * TargetNode or Node objects.
 *
 */
public class FnpZosMonResDef extends FnpMonResDef 
                             implements FnpConfigConstants {
    

    static private final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n" +
    "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n"+
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Example Corp.\n\n";
    
    // RAS - Logging related static instances and data.
    private static RASMessageLogger msgLogger_ = null;
    private static RASTraceLogger trcLogger_ = null;
    private static final String CLASSNAME_ = FnpZosMonResDef.class.getName();
    
    // Method names to be use during RAS traces
    private static final String METHOD_NAME_FnpZosMonResDef_="FnpZosMonResDef";

    
    // RAS - Enabling RAS debugging for this class
    static {
        // The loggers are created once per class load and shared by all instances; the trace
        // logger joins the ItmnpAdminUI group so it can be switched on with that group.
        Manager mgr = Manager.getManager();
        msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP",
                "ItmnpAdminUI", CLASSNAME_);
        trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP",
                "ItmnpAdminUI", CLASSNAME_);
        mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
    }

    
    /** Creates a new instance of FnpZosMonResDef */
    public FnpZosMonResDef() {
    }
    
    
    public FnpZosMonResDef(FnpZosMonResDef otherZosMonResDef) {
        super(otherZosMonResDef);
    }
    
    /**
     * Each element must be a TargetNode or a Node; anything else is traced at level 16 and skipped
     * rather than failing the whole build.
     */
    public FnpZosMonResDef(Vector targetsOrNodes) throws FnpDBErrorException {
        super();
        try {
            //
            // Iterate through this vector of objects.
            //
            Iterator iterator = targetsOrNodes.iterator();
            while (iterator.hasNext()) {            
                
                //
                // Get the current object, either a TargetNode or Node object
                //
                Object currObj = iterator.next();
                // Stays null for unexpected types so the add step below is skipped for them.
                FnpZosIPResource currRes = null;
                
                // This inner try makes one bad element (a failed conversion or a duplicate IP
                // resource from addResource) cost only that element; the loop then moves on to the
                // next one.
                try {
                    //
                    // If we have a TargetNode object, then convert it to
                    // a z/OS GUI object by passing the TargetNode
                    // to the FnpZosIPResource constructor.
                    //
                    if (currObj instanceof TargetNode) {
                        TargetNode currTarget = (TargetNode)currObj;
                        currRes = new FnpZosIPResource(currTarget);
                    }
                    // 
                    // If we have an DB Node object, then convert it to
                    // a z/OS GUI object by passing the Node 
                    // to the FnpZosIPResource constructor.
                    //
                    else if (currObj instanceof Node) {
                        Node currNode = (Node)currObj;
                        currRes = new FnpZosIPResource(currNode);
                    }
                    else {
                        //
                        // Any other type of object is unexpected; it is
                        // traced and skipped.
                        //
                        if (trcLogger_.isLoggable(16L)) {
                            String traceMsg = 
                                "Unexpected class type in FnpZosMonResDef constructor: " +
                                currObj.getClass().getName();
                            trcLogger_.trace(16L, this, 
                                METHOD_NAME_FnpZosMonResDef_, traceMsg);
                        }
                    }
                    //
                    // Add the current resource to this collection. If we got
                    // a new resource object, then add it, otherwise skip.
                    // 
                    // In addition, Catch and log exceptions that might happen due
                    // to a duplicate IP resource.  Skip invalid resources.
                    //
                    if (currRes != null) {
                        // Overload resolution picks the FnpZosIPResource version, so only z/OS IP
                        // resources reach the superclass from this constructor.
                        addResource(currRes);
                    }
                }
                catch (Exception e) {
                    if (trcLogger_.isLoggable(8L)) {
                        trcLogger_.exception(8L, this, 
                            METHOD_NAME_FnpZosMonResDef_, e);
                    }
                }
            }
        }
        catch (Exception e) {
            // Only failures outside the per-element try reach here, such as a null vector;
            // getName() may still be unset at this point since the constructor never sets a name.
            String msg = "Error creating resource def from DB. name = " + getName();
            if (trcLogger_.isLoggable(8L)) {
                // The message line is written at level 16 but guarded by the level 8 check, so it
                // can appear whenever exception tracing is on.
                trcLogger_.trace(16L, this, 
                    METHOD_NAME_FnpZosMonResDef_, msg); 
                trcLogger_.exception(8L, this, 
                    METHOD_NAME_FnpZosMonResDef_, e);
            }
            // Any failure here is reported to callers as a DB error, wrapping the cause.
            throw new FnpDBErrorException(msg, e);
        }
    }
    
    public void addResource(FnpZosIPResource resToAdd) 
        throws FnpDuplicateException {
        super.addResource(resToAdd);
    }
    
    public void addResource(FnpZosDHCPHost resToAdd) 
        throws FnpDuplicateException {
        super.addResource(resToAdd);
    }
    
    /**
     * The cast is valid only if the superclass returns the matching stored object or null; a
     * stored DHCP host equal to the key would fail the cast.
     */
    public FnpZosIPResource findResource(FnpZosIPResource resToFind) {
        return (FnpZosIPResource)super.findResource(resToFind);
    }
    
    public FnpZosDHCPHost findResource(FnpZosDHCPHost resToFind) {
        return (FnpZosDHCPHost)super.findResource(resToFind);
    }
    
}
