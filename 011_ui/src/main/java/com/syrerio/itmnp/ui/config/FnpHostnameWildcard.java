/*
 * Represents a hostname wildcard as a resource spec of type HOSTNAME_WILDCARD and turns it into a
 * Target through the TargetManager EJB. getAsTarget looks up the manager, has it build a wildcard
 * Target from the spec string, passes that Target to update, and releases the manager whatever the
 * outcome. Any failure surfaces as FnpDBErrorException. getAsNode yields null for every instance.
 */
package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.was.ejb.TargetManager;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.value.Target;

public class FnpHostnameWildcard extends FnpResourceSpec implements FnpConfigConstants {
   private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
   private static RASMessageLogger msgLogger_ = null;
   private static RASTraceLogger trcLogger_ = null;
   private static final String CLASSNAME_ = FnpHostnameWildcard.class.getName();
   private static final String METHOD_NAME_getAsTarget_ = "getAsTarget"; /* $LA-NLS$ */
   static {
      // Runs once when the class loads, so all instances share these loggers; only the trace
      // logger is added to the ItmnpAdminUI group.
      Manager mgr = Manager.getManager();
      msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
      trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
      mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
   }

   /**
    * CTOR for FnpHostnameWildcard objects
    * 
    * @param HostnameWildcardString - hostname wildcard to filter on
    */
   public FnpHostnameWildcard(String HostnameWildcardString) {
      // The string is not checked here, so a null or empty wildcard goes to the superclass
      // unchanged.
      super(FnpResourceType.HOSTNAME_WILDCARD, HostnameWildcardString);
   }

   /**
    * @return Target that represents this hostname wildcard spec
    * @throws FnpDBErrorException
    */
   public Target getAsTarget() throws FnpDBErrorException {
      Target target = null;
      TargetManager targetMgr = null;
      try {
         targetMgr = EJBHomeHelper.getTargetManager();
         target = targetMgr.createTargetHostnameWildcard(getResourceSpec());
         // update is called on the newly created Target before it is returned, so the caller
         // receives the Target only after the manager has processed it.
         targetMgr.update(target);
      } catch (Exception e) {
         // Catching Exception wraps every failure from the lookup, create or update in one
         // FnpDBErrorException whose message names the wildcard. It is traced only when level 8 is
         // loggable, then rethrown, so no Target is returned.
         String msg = new String("Unable to create hostname wildcard Target object. Wildcard = " + getResourceSpec());
         FnpDBErrorException dbExc = new FnpDBErrorException(msg, e);
         if (trcLogger_.isLoggable(8L))
            trcLogger_.exception(8L, this, METHOD_NAME_getAsTarget_, dbExc);
         throw dbExc;
      } finally {
         // Runs on success and failure alike; if the manager lookup itself threw, targetMgr is
         // still null here.
         FnpMgrHelper.removeMgr(targetMgr);
      }
      return target;
   }

   /**
    * Returns null because a hostname wildcard never applies to a Node object
    */
   public Node getAsNode() {
      return null;
   }

}
