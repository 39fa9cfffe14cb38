/*
 * Stores and retrieves SNMP polling parameters for network nodes and interfaces, plus a global
 * list of SNMP community names. Each polling record is an NvSnmp_poll_parms entity obtained
 * through its home; every read turns the entity into an SnmpPollingParms value object through
 * constructParms. Writes and deletes run in a bean-managed UserTransaction looked up from
 * java:comp/UserTransaction. The global community names are kept as numbered ITMNPPreferences
 * entries plus a count entry, which setGlobalSnmpCommunityStrings rewrites and
 * getGlobalSnmpCommunityStrings reads back. Failures are caught and traced rather than thrown, so
 * callers see null results or empty or partial collections.
 */
package com.syrerio.itmnp.npe.ejb;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSnmp_poll_parms;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSnmp_poll_parmsHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSnmp_poll_parmsKey;
import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.was.ejb.ITMNPPreferences;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.ITMNPPreference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.transaction.UserTransaction;

//---------------------------------------------------------------------------+
//     This is a session bean that manages accessing the NvSnmp_poll_parms
//  table to do CRUD operations.
//---------------------------------------------------------------------------+
public class SnmpParmsManagerBean implements SessionBean, RasSBConstants
{
   private SessionContext mySessionCtx ;   // Reference to our session context
   /**
    * Both loggers are created in ejbCreate; the trace logger is dereferenced by every business
    * method, so they depend on the container calling ejbCreate before any of them.
    */
   private RASMessageLogger msgLogger = null;
   private RASTraceLogger   trcLogger = null;

   /**
    * Replaces the stored global community names with a single default entry, "public", by
    * delegating to setGlobalSnmpCommunityStrings, and returns the one-element list it stored.
    * getGlobalSnmpCommunityStrings calls this when the stored count is zero or absent.
    */
   public ArrayList resetGlobalSnmpCommunityStringsToDefaults()
   {
     ArrayList s = new ArrayList();
     String commName = null;
     if( trcLogger.isLoggable( 4L ) ) {
        trcLogger.entry( 4L, this,
                         "resetGlobalSnmpCommunityStringsToDefaults" ) ;
     }

	try {
	     commName = "public";
	     // The list is empty here, so index 0 just appends the default as the only element.
	     s.add(0,commName);
          setGlobalSnmpCommunityStrings(s);
	} catch (Exception e) {
	// The list built above is returned even when storing fails, so the result can differ from what
	// the preferences hold.
	System.out.println("SnmpParmsManagerBean.java 165 caught "+e);
	e.printStackTrace ();
	   if( trcLogger.isLoggable( 8L ) ) {
	      trcLogger.exception( 8L, this,
	                           "resetGlobalSnmpCommunityStringsToDefaults", 
				            e ) ;
	      trcLogger.stackTrace( 8L, this,
	                            "resetGlobalSnmpCommunityStringsToDefaults" ) ;
        }
	}
       if( trcLogger.isLoggable( 4L ) ) {
          trcLogger.exit( 4L, this,
                          "resetGlobalSnmpCommunityStringsToDefaults", s ) ;
       }
	 
     return( s );
   }

   /**
    * Deletes the polling record for one node and returns a value object copied from it before
    * deletion; returns null if the record is not found or any step fails.
    */
   public SnmpPollingParms removeParmsFromNodeID( UUID nodeID )
   {
      SnmpPollingParms result = null ;
   Iterator i = null ;                  // iterator to iterate through parms
   Vector v = new Vector() ;            // vector of SnmpPollingParms
   NvSnmp_poll_parms nvParms = null ;
   NvSnmp_poll_parmsHome parmsHome = null ;
   // The initial context is only used to look up the UserTransaction before the delete.
   InitialContext initCtx = EJBHomeFactory.getInitialContext() ;
   UserTransaction userTran = null ;

      if( trcLogger.isLoggable( 4L ) ) {
         trcLogger.entry( 4L, this, "removeParmsFromNodeID", nodeID ) ;
      }

      try {
         parmsHome = (NvSnmp_poll_parmsHome)EJBHomeFactory.getHome(
                     "ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome",
                     NvSnmp_poll_parmsHome.class ) ;

         //-------------------------------------------------------------------+
         // Find the record for this node.
         //--------------------------------------------------------------------+
         nvParms = parmsHome.findByNodeID( nodeID.getString() ) ;
         // The value object is built before remove() because the entity can no longer be read once
         // it is deleted; the finder runs outside the transaction.
         result = constructParms( nvParms ) ;
         //------------------------------------------------------------------+
         // Delete the record with this key from the database.
         //-----------------------------------------------------------------+
         userTran = (UserTransaction)initCtx.lookup( "java:comp/UserTransaction" ) ;
         // Only the delete itself runs inside the transaction, so the record is either fully
         // removed or left in place.
         userTran.begin() ;
         nvParms.remove() ;   // Delete the record
         userTran.commit() ;
         // Clearing the reference after a successful commit is what tells the rollback block below
         // that there is nothing left to undo.
         userTran = null ;
      } catch (Exception e) {
         if( trcLogger.isLoggable( 8L ) ) {
            trcLogger.exception( 8L, this, "removeParmsFromNodeID", e ) ;
            trcLogger.stackTrace( 8L, this, "removeParmsFromNodeID" ) ;
         }
      } 

      // userTran is still non-null only when an exception happened between begin() and commit();
      // rolling back then releases the open transaction. Errors from the rollback itself are
      // ignored.
      if( userTran != null ) {   // If we have a open transaction
         try {
            userTran.rollback() ;   // roll it back.
            userTran = null ;
         } catch (Exception te) {   // Catch any exception
         } 
      } 

      if( trcLogger.isLoggable( 4L ) ) {
         trcLogger.exit( 4L, this, "removeParmsFromNodeID", result ) ;
      }

      return result ;
   } 

   /**
    * Same flow as removeParmsFromNodeID, but the record is found by interface ID; its trace
    * entries are written under the name removeParmsForInterfaceID.
    */
   public SnmpPollingParms removeParmsFromInterfaceID( UUID ifcID ) 
   {
      SnmpPollingParms result = null ;
   Iterator i = null ;                  // iterator to iterate through parms
   Vector v = new Vector() ;            // Vector of SnmpPollingParms
   NvSnmp_poll_parms nvParms = null ;
   NvSnmp_poll_parmsHome parmsHome = null ;
   InitialContext initCtx = EJBHomeFactory.getInitialContext() ;
   UserTransaction userTran = null ;

      if( trcLogger.isLoggable( 4L ) ) {
         trcLogger.entry( 4L, this, 
                          "removeParmsForInterfaceID", ifcID ) ;
      }

      try {
         parmsHome = (NvSnmp_poll_parmsHome)EJBHomeFactory.getHome(
                                "ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome",
                                NvSnmp_poll_parmsHome.class ) ;

      //------------------------------------------------------------------+
      // Find the record for this interface.
      //------------------------------------------------------------------+
             nvParms = parmsHome.findByInterfaceID( ifcID.getString() ) ;
             // Built before the delete so the caller still gets the removed record's values.
             result = constructParms( nvParms ) ;

      //-------------------------------------------------------------+
      // Delete the SnmpParm with this key from the database.
      //-------------------------------------------------------------+
             userTran = (UserTransaction)initCtx.lookup( "java:comp/UserTransaction" ) ;
             userTran.begin() ;
             nvParms.remove() ;   // Delete the record
             userTran.commit() ;
             userTran = null ;
      } catch (Exception e) { 
      if( trcLogger.isLoggable( 8L ) ) {
         trcLogger.exception( 8L, this, 
                              "removeParmsForInterfaceID", e ) ;
         trcLogger.stackTrace( 8L, this, 
                               "removeParmsForInterfaceID" ) ;
         }

      } 

      if( userTran != null ) {   // If we have a open transaction
         try {
            userTran.rollback() ;   // Roll it back.
            userTran = null ;
         } catch (Exception te) {   // Catch any exception
         } 
      } 

      if( trcLogger.isLoggable( 4L ) ) {
         trcLogger.exit( 4L, this,
                         "removeParmsForInterfaceID", result ) ;
      }

   return( result ) ;
   } 

 //---------------------------------------------------+
 // Default Constructor
 //---------------------------------------------------+
   public SnmpParmsManagerBean()
   {
   } 

 //----------------------------------------------------------------------------+
 // Container callbacks
 //----------------------------------------------------------------------------+
   static Class snmpParmsManagerBeanClass = null;
   /**
    * Creates the message and trace loggers for this bean, named after the class. The conditional
    * caches the Class object in the static field on first use through loadClass, so later
    * instances reuse it.
    */
   public void ejbCreate() throws CreateException 
   {
   Manager mgr = Manager.getManager() ;
      msgLogger = mgr.createRASMessageLogger( "Tivoli", "ITMNP", "ItmnpWas",
	                (snmpParmsManagerBeanClass==null?snmpParmsManagerBeanClass=loadClass("com.syrerio.itmnp.npe.ejb.SnmpParmsManagerBean"):snmpParmsManagerBeanClass).getName() ) ;
      trcLogger = mgr.createRASTraceLogger( "Tivoli", "ITMNP", "ItmnpWas",
   	                (snmpParmsManagerBeanClass==null?snmpParmsManagerBeanClass=loadClass("com.syrerio.itmnp.npe.ejb.SnmpParmsManagerBean"):snmpParmsManagerBeanClass).getName() );
      // Adds the trace logger to the ItmnpWas group, the same name used as the third argument to
      // both create calls above.
      mgr.addLoggerToGroup( trcLogger, "ItmnpWas" ) ;
   } 

   public void ejbActivate() 
   {
   } 

   public void ejbPassivate() 
   {
   } 

   public void ejbRemove() 
   {
   } 

 //----------------------------------------------------------------------------+
 // Assigns the session context to our private variable
 //----------------------------------------------------------------------------+
   public void setSessionContext( SessionContext ctx ) 
   {
      // Kept only so getSessionContext can hand it back.
      mySessionCtx = ctx ;
   }

 //----------------------------------------------------------------------------+
 //
 //       * * * * *    P U B L I C   B U S I N E S S   M E T H O D S   * * * * *
 //
 //----------------------------------------------------------------------------+
   public SnmpPollingParms createParms( UUID nodeID, 
                                        UUID interfaceID,
				        String ipAddr,
				        String communityName,
				        Integer port,
				        Integer retries,
				        Integer timeout,
				        String proxy,
				        Integer snmpVersion,
				        String v3User,
				        String passKey1,
				        String passKey2
                                      )
   {
      // createParms stores a new polling record under a freshly generated ID and returns it as a
      // value object, or null on any failure, including a duplicate key.
      SnmpPollingParms result = null ;
   NvSnmp_poll_parms parms = null ;      // SnmpPollingParms bean
   NvSnmp_poll_parmsKey parmsKey = null ;   // Primary key of bean
   NvSnmp_poll_parmsHome parmsHome = null ;
   InitialContext initCtx = EJBHomeFactory.getInitialContext() ;
   UserTransaction userTran = null ;

      // The entry trace is built only when that level is enabled, which avoids creating the
      // argument array on every call.
      if( trcLogger.isLoggable( 4L ) ) {
         // Pass keys are masked so they do not end up in the trace
         Object[] parms2trc = { nodeID,
	                          interfaceID,
				  ipAddr,
				  communityName,
				  port,
				  retries,
				  timeout,
				  proxy,
				  snmpVersion,
				  v3User,
				  passKey1 == null ? null : "********",
				  passKey2 == null ? null : "********"
				  } ;
         trcLogger.entry( 4L, this, "createParms", parms2trc ) ;
      }

      try {   // Attempt to locate specified home
         parmsHome = (NvSnmp_poll_parmsHome)EJBHomeFactory.getHome(
                                "ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome",
                                NvSnmp_poll_parmsHome.class ) ;

      // A UUIDCreator session bean supplies the primary key for the new record.
      UUIDCreatorHome seqHome = (UUIDCreatorHome)EJBHomeFactory.getHome( 
                                "ejb/com/syrerio/npe/ejb/UUIDCreatorHome",
                                UUIDCreatorHome.class ) ;
      UUIDCreator seqNum = seqHome.create() ;

         userTran = (UserTransaction)initCtx.lookup( "java:comp/UserTransaction" ) ;
         userTran.begin() ;
         // The ID is fetched after begin(), so the key generation and the insert share one
         // transaction.
         UUID seqValue = seqNum.getUniqueID() ;
         try {
            //--------------------------------+
            // Create the new SnmpPollingParms bean
            //--------------------------------+
            parms = parmsHome.create( seqValue.getString() ) ;   // Set the primary key
         } catch (DuplicateKeyException ex) {
            // A duplicate key rolls back at once and returns null before the fields are set, so no
            // partial record is committed; the exit trace is written here because this path skips
            // the end of the method.
            userTran.rollback() ;
            userTran = null ;
            if( trcLogger.isLoggable( 8L ) ) {
               trcLogger.exception( 8L, this, "createParms", ex ) ;
               trcLogger.stackTrace( 8L, this, "createParms" ) ;
            }
            result = null ;
            if( trcLogger.isLoggable( 4L ) ) {
               trcLogger.exit( 4L, this, "createParms", result ) ;
            }
            return( result ) ;   // No update.  Leave here.
         }
         //-----------------------------------------------------------------+
         // Is the node or interface ID null?  If so opt for the
         //    empty uuid string.
         //-----------------------------------------------------------------+
	  String nodeStr = null ;
	  String intStr = null ;
	  // A null node or interface ID is stored as the string of the empty UUID rather than null, so
	  // constructParms can later rebuild a UUID from either column.
	  String emptyStr = UUID.getEmptyUUID().getString() ;
	  if( nodeID == null ) {
	     nodeStr = emptyStr ;
	  } else {
	     nodeStr = nodeID.getString() ;
	  }
	  if( interfaceID == null ) {
	     intStr = emptyStr ;
	  } else {
	     intStr = interfaceID.getString() ;
	  }
         //------------------------------------------------------+
         // Set the parms
         //------------------------------------------------------+
            parms.setNode_id( nodeStr ) ;
            // All fields are set inside the transaction so the record becomes visible with its
            // full contents at commit; the pass keys are stored as given.
            parms.setInterface_id( intStr ) ;
            parms.setSnmp_ipaddr( ipAddr ) ;
            parms.setSnmp_proxy( proxy ) ;
            parms.setSnmp_comm_name( communityName ) ;
            parms.setSnmp_version( snmpVersion ) ;
            parms.setSnmp_port( port ) ;
            parms.setRetries( retries ) ;
            parms.setTmeout( timeout ) ;
            parms.setSnmp_v3_user( v3User ) ;
            parms.setPass_key_1( passKey1 ) ;
            parms.setPass_key_2( passKey2 ) ;
         //-------------------------------------------------+
         // Commit the changes
         //-------------------------------------------------+
            userTran.commit() ;
            // After commit the reference is cleared; the value object is then read back from the
            // committed entity, so it carries the generated ID.
            userTran = null ;
         //-------------------------------------------------+
         // Construct the SnmpPollingParms return object
         //-------------------------------------------------+
            result = constructParms( parms ) ;
      } catch (Exception e) { 
      // Any failure after begin() leaves userTran set, so the block below rolls the insert back
      // and the method returns null.
      if( trcLogger.isLoggable( 8L ) ) {
         trcLogger.exception( 8L, this, "createParms", e ) ;
         trcLogger.stackTrace( 8L, this, "createParms" ) ;
         }
      } 

      // Rolls back whatever is still open; an exception from rollback is swallowed.
      if( userTran != null ) {   // If we have a open transaction
         try {
            userTran.rollback() ;   // Roll it back.
            userTran = null ;
         } catch (Exception te) {   // Catch any exception
         } 
      } 

      if( trcLogger.isLoggable( 4L ) ) {
         trcLogger.exit( 4L, this, "createParms", result ) ;
      }

   return( result ) ;
   } 


   /**
    * Overwrites every field of the existing record whose primary key matches inpParms.getID() and
    * returns the stored result; returns null when no such record exists or when any step fails.
    */
   public SnmpPollingParms updateParms( SnmpPollingParms inpParms )
   {
      SnmpPollingParms result = null ;
   NvSnmp_poll_parms parms = null ;         // SnmpPollingParms bean
   NvSnmp_poll_parmsKey parmsKey = null ;   // Primary key of bean
   NvSnmp_poll_parmsHome parmsHome = null ;
   InitialContext initCtx = EJBHomeFactory.getInitialContext() ;
   UserTransaction userTran = null ;


   if( trcLogger.isLoggable( 4L ) ) {
         trcLogger.entry( 4L, this, "updateParms", inpParms ) ;
      }

      try {
         //--------------------------------------------------------------------+
         // Locate home for NvSnmp_poll_parms
         //--------------------------------------------------------------------+
         parmsHome = (NvSnmp_poll_parmsHome)EJBHomeFactory.getHome(
                                "ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome",
                                NvSnmp_poll_parmsHome.class ) ;
         //-------------------------------+
         // Begin the transaction
         //-------------------------------+
         userTran = (UserTransaction)initCtx.lookup( "java:comp/UserTransaction" ) ;
         // The lookup and the field updates share this transaction, so the record cannot change
         // between being found and being written.
         userTran.begin() ;
         try {
            //-------------------------------------------------------------------+
            // Attempt to locate the existing entry.
            //------------------------------------------------------------------+
   	  parmsKey = new NvSnmp_poll_parmsKey( inpParms.getID().getString() ) ;
            // The key is built from the value object's ID string, the same string constructParms
            // reads back from poll_id.
            parms = parmsHome.findByPrimaryKey( parmsKey ) ;
         }catch (ObjectNotFoundException eNF) {  // Parms don't exist
            // A missing record is not an error here; it just leaves parms null so the branch below
            // rolls back and returns null.
            parms = null ;
         }catch (Exception e) {   // Some other exception has occurred
         // Any other finder error is traced and also leaves parms null, so it takes the same
         // rollback path as a missing record.
         if( trcLogger.isLoggable( 8L ) ) {
            trcLogger.exception( 8L, this, "updateParms", e ) ;
            trcLogger.stackTrace( 8L, this, "updateParms" ) ;
            }
         }

         // Rolling back and clearing userTran here keeps the trailing rollback block from running
         // a second time.
         if( parms == null ) {   // If the parms do not exist
            userTran.rollback() ;   // rollback the tran
            userTran = null ;
         } else {   // The result exists in the database.
         //------------------------------------------------------+
         // Set the new properties
         //------------------------------------------------------+
            parms.setNode_id( inpParms.getNodeID().getString() ) ;
            // Unlike createParms, null node or interface IDs are not replaced with the empty UUID;
            // getString on a null ID throws, and the outer catch then rolls back and returns null.
            parms.setInterface_id( inpParms.getInterfaceID().getString() ) ;
            parms.setSnmp_ipaddr( inpParms.getIpAddr() ) ;
            parms.setSnmp_proxy( inpParms.getProxy() ) ;
            parms.setSnmp_comm_name( inpParms.getCommunityName() ) ;
            // The value object's numeric getters are wrapped in Integer because the entity setters
            // take Integer, the same types createParms passes straight through.
            parms.setSnmp_version( new Integer(inpParms.getSnmpVersion()) ) ;
            parms.setSnmp_port( new Integer(inpParms.getPort()) ) ;
            parms.setRetries( new Integer(inpParms.getRetries()) ) ;
            parms.setTmeout( new Integer(inpParms.getTimeout()) ) ;
            parms.setSnmp_v3_user( inpParms.getV3User() ) ;
            parms.setPass_key_1( inpParms.getPassKey1() ) ;
            parms.setPass_key_2( inpParms.getPassKey2() ) ;
         //-------------------------------------------------+
         // Commit the updated record to the database.
         //-------------------------------------------------+
            userTran.commit() ;
            // Clearing the reference marks the commit as done so the trailing block skips
            // rollback.
            userTran = null ;
         //-------------------------------------------------+
         // Return a constructed SnmpPollingParms
         //-------------------------------------------------+
            result = constructParms( parms ) ;
         }
      } catch (Exception e) { 
      if( trcLogger.isLoggable( 8L ) ) {
         trcLogger.exception( 8L, this, "updateParms", e ) ;
         trcLogger.stackTrace( 8L, this, "updateParms" ) ;
         }
      } 

      // Reached with userTran set only if an exception hit between begin() and commit().
      if( userTran != null ) {   // If we have a open transaction
         try {
            userTran.rollback() ;   // Roll it back.
            userTran = null ;
         } catch (Exception te) {   // Catch any exception
         } 
      } 

      if( trcLogger.isLoggable( 4L ) ) {
         trcLogger.exit( 4L, this, "updateParms", result ) ;
      }

   return( result ) ;
   } 

   /**
    * Copies one entity into an SnmpPollingParms value object: the primary key's poll_id and the
    * node and interface ID strings become UUIDs, and the other columns are passed across
    * unchanged. Returns null if any read or UUID conversion fails, which getParms uses to skip the
    * record.
    */
   private SnmpPollingParms constructParms( NvSnmp_poll_parms parms )
   {
   SnmpPollingParms result = null ;
   NvSnmp_poll_parmsKey key = null ;

   if( trcLogger.isLoggable( 4L ) ) {
      trcLogger.entry( 4L, this, "constructParms", parms ) ;
   }

      try {
         // The ID is taken from the primary key object, not from a column getter, because the key
         // holds poll_id.
         key = (NvSnmp_poll_parmsKey)parms.getPrimaryKey() ;
         UUID id = new UUID( key.poll_id ) ; 
         // Node and interface IDs must be valid UUID strings; createParms writes the empty UUID
         // string instead of null for this reason.
         UUID nodeID = new UUID( parms.getNode_id() ) ;
         result = new SnmpPollingParms( id, 
		                  nodeID,
				  new UUID(parms.getInterface_id()),
				  parms.getSnmp_ipaddr(),
				  parms.getSnmp_comm_name(),
				  parms.getSnmp_port(),
				  parms.getRetries(),
				  parms.getTmeout(),
				  parms.getSnmp_proxy(),
				  parms.getSnmp_version(),
				  parms.getSnmp_v3_user(),
				  parms.getPass_key_1(),
				  parms.getPass_key_2() ) ;
      } catch (Exception e) {
      // The failure is traced and result stays null; nothing is thrown to the caller.
      if( trcLogger.isLoggable( 8L ) ) {
         trcLogger.exception( 8L, this, "constructParms", e ) ;
         trcLogger.stackTrace( 8L, this, "constructParms" ) ;
         }
   } 

   if( trcLogger.isLoggable( 4L ) ) {
      trcLogger.exit( 4L, this, "constructParms", result ) ;
   }

   return( result ) ;
   }

 //----------------------------------------------------------------------------+
 //
 //  Sets the set of global snmp community strings in the node preferences..
 //
 //----------------------------------------------------------------------------+
   public void setGlobalSnmpCommunityStrings( ArrayList newSet )
   {
   // setGlobalSnmpCommunityStrings first deletes CommunityName_1 through CommunityName_N, where N
   // is the stored CommunityNameCount, then the count entry; it then writes the new list as
   // CommunityName_1 upward and a new count. The two phases have separate try blocks, so the
   // writes still run when the delete phase fails.
   Iterator iter = null ;                  // iterator to iterate through parms
   NvSnmp_poll_parms nvParms = null ;
   NvSnmp_poll_parmsHome parmsHome = null ;
   String commName = null;
   if( trcLogger.isLoggable( 4L ) ) {
      trcLogger.entry( 4L, this,
		       "setGlobalSnmpCommunityStrings" ) ;
   }
   ITMNPPreferences prefMgr = null;
   ITMNPPreference pref = null;

   // Stays 0 when no count preference exists, in which case there is nothing to delete.
   int count = 0;
    try {
	    prefMgr = EJBHomeHelper.getITMNPPreferences();
	    pref = prefMgr.retrievePreference("SETTINGS:CommunityNameCount");
	    if(pref != null){
		int i;
		String countStr =  pref.getPreference();
		// The count is stored as a decimal string; a non-numeric value throws here and skips the
		// rest of the delete phase.
		count = Integer.parseInt(countStr);
		if(count >0) {
		  for(i=0;i<count;i++){
		     // Names are numbered from 1, so entry i of the loop deletes the name with suffix i+1;
		     // missing entries are skipped.
		     String prefName = "SETTINGS:CommunityName_"+(i+1);
	             pref = prefMgr.retrievePreference(prefName);
		     if(pref != null) {
		         prefMgr.deletePreference(pref);
		     } //eif
		  } //efor
		} //eif
		//delete the CommunityNameCount Preference
		pref = prefMgr.retrievePreference("SETTINGS:CommunityNameCount");
		// The count is read again rather than reusing the earlier object; this deletes the count
		// entry once the numbered entries are gone.
		if(pref != null) {
	          prefMgr.deletePreference(pref);
		} //eif
	    } //eif null
	} catch (Exception e) {
System.out.println("SnmpParmsManagerBean.java 215 caught "+e);
e.printStackTrace ();
	  if( trcLogger.isLoggable( 8L ) ) {
	     trcLogger.exception( 8L, this,
				  "setGlobalSnmpCommunityStrings", e ) ;
	     trcLogger.stackTrace( 8L, this,
				   "setGlobalSnmpCommunityStrings" ) ;
	  } //eif
    } //etc
    //Now, add all the new commnity names to the ITMNPPreference String
    try {
            // The preferences manager is obtained again because the first phase may have failed
            // before assigning it.
            prefMgr = EJBHomeHelper.getITMNPPreferences();
	    iter = newSet.iterator() ;
            // ct holds the suffix for the next name. For ["public", "private"], CommunityName_1 is
            // "public", CommunityName_2 is "private", ct ends at 3, and the count is written as
            // "2"; an empty list writes a count of "0".
            int ct = 1;
	    while( iter.hasNext() ) {
	            commName  = (String) iter.next(); 
		    String prefName = "SETTINGS:CommunityName_"+ct;
		    // Incrementing right after the name is built keeps ct one past the last suffix used,
		    // which is why the count written below is ct-1.
		    ct++;  //increase the ct now, since used above and below...
		    prefMgr.createPreference(prefName,commName);
	    }//ewhile adding each new commnity name
	    //Finally add the count of new commnity names
	    prefMgr.createPreference("SETTINGS:CommunityNameCount",""+(ct-1));
    } catch (Exception e) {
System.out.println("SnmpParmsManagerBean.java 225 caught "+e);
e.printStackTrace ();
	  if( trcLogger.isLoggable( 8L ) ) {
	     trcLogger.exception( 8L, this,
				  "setGlobalSnmpCommunityStrings", e ) ;
	     trcLogger.stackTrace( 8L, this,
				   "setGlobalSnmpCommunityStrings" ) ;
	  } //eif
    } //etc
       if( trcLogger.isLoggable( 4L ) ) {
          trcLogger.exit( 4L, this,
			  "setGlobalSnmpCommunityStrings" ) ;
       }
   }
   
 //----------------------------------------------------------------------------+
 // Gets the session context
 //----------------------------------------------------------------------------+
   public SessionContext getSessionContext() 
   {
      // Returns the context stored by setSessionContext.
      return( mySessionCtx ) ;
   }

 //----------------------------------------------------------------------------+
 //    Method to get all SnmpPollingParms from the NvSnmp_poll_parms table
 //----------------------------------------------------------------------------+
   public Vector getParms() 
   {
   // getParms returns every polling record as a value object. If findAll fails, the iterator stays
   // null and an empty Vector is returned; a record that fails to convert is traced and skipped,
   // so the rest are still returned.
   Iterator i = null ;                  // iterator to iterate through parms
   Vector v = new Vector() ;            // vector of SnmpPollingParms to return
   NvSnmp_poll_parms nvParms = null ;
   NvSnmp_poll_parmsHome parmsHome = null ;
   if( trcLogger.isLoggable( 4L ) ) {
      trcLogger.entry( 4L, this, "getParms" ) ;
   }
      try {
         //---------------------------------------------------------------+
         // Locate the home for NvSnmp_poll_parms
         //---------------------------------------------------------------+
         parmsHome = (NvSnmp_poll_parmsHome)EJBHomeFactory.getHome(
                                "ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome",
                                NvSnmp_poll_parmsHome.class ) ;
	 //---------------------------------------------------------------+
	 // Get all the of the NvSnmp_poll_parms records...
	 //---------------------------------------------------------------+
	 i = parmsHome.findAll().iterator() ;
      } catch (Exception e) {
      // On failure i is left null, which the check below relies on to skip the loop.
      if( trcLogger.isLoggable( 8L ) ) {
         trcLogger.exception( 8L, this, "getParms", e ) ;
         trcLogger.stackTrace( 8L, this, "getParms" ) ;
   } 
   } 

   if( i != null ) {
      while( i.hasNext() ) {
         // Each element is narrowed with PortableRemoteObject before the cast, the portable way to
         // cast a remote reference returned by a finder; each record has its own try so one bad
         // element does not end the loop.
         try {
            //----------------------------------------------------------+
            // Get the next SnmpPollingParms and narrow it into its own
            //   individual parms.
            //----------------------------------------------------------+
            nvParms = (NvSnmp_poll_parms)PortableRemoteObject.narrow(
                                      i.next(), NvSnmp_poll_parms.class ) ;
            SnmpPollingParms p = constructParms( nvParms ) ;
            // constructParms returns null on failure; those records are left out rather than added
            // as null.
            if( p != null ) {
               v.add( p ) ;
            }
         } catch (Exception e) {
         if( trcLogger.isLoggable( 8L ) ) {
            trcLogger.exception( 8L, this, "getParms", e ) ;
            trcLogger.stackTrace( 8L, this, "getParms" ) ;
            }
         } 
      } 
   } 

   if( trcLogger.isLoggable( 4L ) ) {
      trcLogger.exit( 4L, this, "getParms", v ) ;
   }

   return( v ) ;
   } 


 //----------------------------------------------------------------------------+
 //
 //    Gets the set of all snmp community strings in the NvSnmp_poll_parms table.
 //
 //----------------------------------------------------------------------------+
   public TreeSet getSnmpCommunityStrings()
   {
   // getSnmpCommunityStrings collects the distinct community names used by all polling records. A
   // TreeSet returns them sorted with duplicates dropped; if any step fails, the names gathered so
   // far are returned.
   Collection c = null;
   Iterator i = null ;                  // iterator to iterate through parms
   // TreeSet sorts the names in their natural string order.
   TreeSet s = new TreeSet(); // set of community strings to return
   NvSnmp_poll_parms nvParms = null ;
   NvSnmp_poll_parmsHome parmsHome = null ;
   if( trcLogger.isLoggable( 4L ) ) {
      trcLogger.entry( 4L, this, "getSnmpCommunityStrings" ) ;
   }
    try {
            //---------------------------------------------------------------+
            // Locate the home for NvSnmp_poll_parms
            //---------------------------------------------------------------+
            parmsHome = (NvSnmp_poll_parmsHome)EJBHomeFactory.getHome(
                                   "ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome",
                                   NvSnmp_poll_parmsHome.class ) ;
	    //---------------------------------------------------------------+
	    // Get all the of the NvSnmp_poll_parms records...
	    //---------------------------------------------------------------+
	    c = parmsHome.findAll() ;
	    //---------------------------------------------------------------+
	    // Create an iterator for these objects
	    //---------------------------------------------------------------+
	    i = c.iterator() ;
	    //---------------------------------------------------------------+
	    // While the iterator has another in it...
	    //---------------------------------------------------------------+
	    while( i.hasNext() ) {
	            //------------------------------------------------------+
	            // Get the next NvSnmp_poll_parms and narrow it
            	    //  into its own individual parms.
            	    //------------------------------------------------------+
            	    nvParms = (NvSnmp_poll_parms)PortableRemoteObject.narrow(i.next(), NvSnmp_poll_parms.class );
		    // Only the community name column is read; the full value object is not built here.
		    String str = nvParms.getSnmp_comm_name();
		    // The contains check and the set's own duplicate handling both keep each name once,
		    // however many records share it.
		    if( !s.contains( str ) ) {
			s.add( str ) ;
		    }
	    } //ewhile next iteration
    } catch (Exception e) {
// One try covers the whole loop, so an error on any record stops the scan and returns the partial
// set.
System.out.println("SnmpParmsManagerBean.java 165 caught "+e);
e.printStackTrace ();
	  if( trcLogger.isLoggable( 8L ) ) {
	     trcLogger.exception( 8L, this,
				  "getSnmpCommunityStrings", e ) ;
	     trcLogger.stackTrace( 8L, this,
				   "getSnmpCommunityStrings" ) ;
	  }
    }//etc problem with getting the snmp community strings
       if( trcLogger.isLoggable( 4L ) ) {
          trcLogger.exit( 4L, this,
                          "getSnmpCommunityStrings", s ) ;
       }

      return( s ) ;
   }

 //----------------------------------------------------------------------------+
 //
 //    Gets a set of global ITM NPE snmp community name strings.
 //
 //----------------------------------------------------------------------------+
   public ArrayList getGlobalSnmpCommunityStrings()
   {
   // getGlobalSnmpCommunityStrings reads the global community names back from the numbered
   // preferences in suffix order. When no count is stored, or the count is zero, it resets the
   // preferences to the single default "public" and returns that list.
   int count = 0;
   ArrayList s = new ArrayList();
   NvSnmp_poll_parms nvParms = null ;
   NvSnmp_poll_parmsHome parmsHome = null ;
   if( trcLogger.isLoggable( 4L ) ) {
      trcLogger.entry( 4L, this, "getGlobalSnmpCommunityStrings" ) ;
   }
	//get the community names from the ITMNPPreferences table
    try {

   
   		ITMNPPreferences prefMgr = EJBHomeHelper.getITMNPPreferences();

    		// The count entry decides how many numbered names to read; a missing entry is treated
    		// as zero.
    		ITMNPPreference pref = prefMgr.retrievePreference("SETTINGS:CommunityNameCount");
		if(pref != null){
		  String countStr =  pref.getPreference();
	   	  count = Integer.parseInt(countStr);
		} //eif
	    	else {
			// Zero sends the method into the reset branch below.
			count = 0;
		} //eels
	    // Any non-zero count is read as a list of names; zero triggers
	    // resetGlobalSnmpCommunityStringsToDefaults, which both stores and returns ["public"].
	    if(count != 0){
		int i;
		for(i=0;i<count;i++){

	    		// Suffixes start at 1, matching what setGlobalSnmpCommunityStrings writes: with a
	    		// count of 2, CommunityName_1 and CommunityName_2 are read into positions 0 and 1.
	    		String prefName = "SETTINGS:CommunityName_"+(i+1);
	    		pref = prefMgr.retrievePreference(prefName);
	    		String commName = pref.getPreference();
			// Index i is always the current list size, so this appends in suffix order.
			s.add(i,commName);
		}//efor
	    } // eif 0 count
	    else { // count == 0, reset the preferences
		    // to the default system settings
		    s = resetGlobalSnmpCommunityStringsToDefaults();
	    } //eels
	} catch (Exception e) {
// On failure the names read so far are returned; the list is not cleared.
System.out.println("SnmpParmsManagerBean.java 275 caught "+e);
e.printStackTrace ();
	  if( trcLogger.isLoggable( 8L ) ) {
	     trcLogger.exception( 8L, this,
				  "getGlobalSnmpCommunityStrings", e ) ;
	     trcLogger.stackTrace( 8L, this,
				   "getGlobalSnmpCommunityStrings" ) ;
	  } //eif
    } //etc
    

      if( trcLogger.isLoggable( 4L ) ) {
         trcLogger.exit( 4L, this, "getGlobalSnmpCommunityStrings", s ) ;
      }
      return( s ) ;
   }

 //----------------------------------------------------------------------------+
 //    Method to get the SnmpPollingParms from the NvSnmp_poll_parms table
 //----------------------------------------------------------------------------+
   public SnmpPollingParms getParmsForNodeID( UUID nodeID )
   {
   // getParmsForNodeID returns the polling record for one node as a value object, or null when
   // none exists or when any step fails.
   SnmpPollingParms result = null ;
   Iterator i = null ;                  // iterator to iterate through parms
   Vector v = new Vector() ;            // vector of SnmpPollingParms to return
   NvSnmp_poll_parms nvParms = null ;
   NvSnmp_poll_parmsHome parmsHome = null ;

   if( trcLogger.isLoggable( 4L ) ) {
      trcLogger.entry( 4L, this, "getParmsForNodeID", nodeID ) ;
   }

   try {   // Attempt to locate a specific set of parameters
      parmsHome = (NvSnmp_poll_parmsHome)EJBHomeFactory.getHome(
                        "ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome",
                        NvSnmp_poll_parmsHome.class ) ;

      // A null nodeID throws on getString and ends up in the general catch, giving a null result.
      nvParms = parmsHome.findByNodeID( nodeID.getString() ) ;
      // If the finder finds no record it throws ObjectNotFoundException, which is deliberately
      // silent because a node without parameters is normal; other errors are traced.
      result = constructParms( nvParms ) ;   // Obtain the parms
   } catch (ObjectNotFoundException eNF) {   // No parms, no error
   } catch (Exception e) {
   if( trcLogger.isLoggable( 8L ) ) {
         trcLogger.exception( 8L, this, "getParmsForNodeID", e ) ;
         trcLogger.stackTrace( 8L, this, "getParmsForNodeID" ) ;
   }
   }
   if( trcLogger.isLoggable( 4L ) ) {
      trcLogger.exit( 4L, this, "getParmsForNodeID", result ) ;
   }

   return( result ) ;
   }

 //----------------------------------------------------------------------------+
 //    Method to get the SnmpPollingParms from the NvSnmp_poll_parms table
 //----------------------------------------------------------------------------+
   public SnmpPollingParms getParmsForInterfaceID( UUID ifcID )
   {
      // getParmsForInterfaceID does the same as getParmsForNodeID but looks the record up by
      // interface ID.
      SnmpPollingParms result = null ;
   Iterator i = null ;                  // Iterator to iterate through parms
   Vector v = new Vector() ;            // Vector of SnmpPollingParms to return
   NvSnmp_poll_parms nvParms = null ;
   NvSnmp_poll_parmsHome parmsHome = null ;

      if( trcLogger.isLoggable( 4L ) ) {
         trcLogger.entry( 4L, this, "getParmsForInterfaceID", ifcID ) ;
      }

      try {   // Attempt to locate a specific set of parameters
         parmsHome = (NvSnmp_poll_parmsHome)EJBHomeFactory.getHome(
                                "ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome",
                                NvSnmp_poll_parmsHome.class ) ;
         // As with nodes, a missing record throws ObjectNotFoundException and yields null without
         // a trace entry.
         nvParms = parmsHome.findByInterfaceID( ifcID.getString() ) ;
         result = constructParms( nvParms ) ;   // Contruct our return object
      } catch (ObjectNotFoundException eNF) {   // No parms, no error
      } catch (Exception e) { 
      if( trcLogger.isLoggable( 8L ) ) {
         trcLogger.exception( 8L, this, "getParmsForInterfaceID", e ) ;
         trcLogger.stackTrace( 8L, this, "getParmsForInterfaceID" ) ;
         }
      }
      if( trcLogger.isLoggable( 4L ) ) {
         trcLogger.exit( 4L, this, "getParmsForInterfaceID", result ) ;
      }

   return( result ) ;
   }

   /**
    * Loads a class by name for the cached class field used in ejbCreate.
    */
   static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked exception is rethrown as an unchecked error so callers, including the
            // expression that fills the static field, need no try block.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
