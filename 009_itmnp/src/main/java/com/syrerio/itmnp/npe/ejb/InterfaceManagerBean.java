/*
 * Session bean that maps the NvInterface_obj entity beans to Interface value objects and offers
 * create, update, find and delete calls over them. Each method gets an entity home from
 * EJBHomeFactory, runs a finder, and turns each entity into an Interface through one of the two
 * constructInterface overloads, one for the remote view and one for the local view. Writes run in
 * UserTransaction objects looked up from JNDI. A method sets its transaction variable to null
 * right after commit or rollback, and a trailing block rolls back whenever that variable is still
 * set, so an exception between begin and commit undoes the pending change. Exceptions are traced
 * and swallowed, so callers get null, false, "" or an empty collection instead of an exception.
 * The no-argument deleteInterface walks every interface and clears its rows in several related
 * tables through the private ...ByID helpers.
 */
package com.syrerio.itmnp.npe.ejb;

import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.cmp2.NvInterface_obj;
import com.syrerio.itmnp.npe.ejb.cmp2.NvInterface_objHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvInterface_objKey;
import com.syrerio.itmnp.npe.ejb.cmp2.NvInterface_objLocal;
import com.syrerio.itmnp.npe.ejb.cmp2.NvInterface_objLocalHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSnmp_poll_parms;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSnmp_poll_parmsHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSnmp_poll_parmsKey;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_int_reln;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_int_relnHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_int_relnKey;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_reln;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnKey;
import com.syrerio.itmnp.npe.ejb.value.Interface;
import com.syrerio.itmnp.was.ejb.cmp2.Icmp_poll_parmsKey;
import com.syrerio.itmnp.was.ejb.cmp2.Icmp_poll_parmsLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Icmp_poll_parmsLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Prim_poll_parmKey;
import com.syrerio.itmnp.was.ejb.cmp2.Prim_poll_parmLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Prim_poll_parmLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_iface_relnKey;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_iface_relnLocal;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_iface_relnLocalHome;
import com.syrerio.itmnp.was.util.UUID;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.transaction.UserTransaction;

/**
 * The lifecycle callbacks other than ejbCreate are empty, so the bean keeps no resources of its
 * own beyond the two loggers and the stored session context.
 */
public class InterfaceManagerBean implements javax.ejb.SessionBean, RasSBConstants
{
  /**
   * Stored by setSessionContext and handed back by getSessionContext; no business method reads it.
   */
  private javax.ejb.SessionContext mySessionCtx;
  /**
   * Created in ejbCreate; no method writes a message through it after that.
   */
  private RASMessageLogger msgLogger = null;
  /**
   * Created in ejbCreate and used by every business method: level 4 for entry and exit traces,
   * level 8 for exception traces. Every method reads it before doing anything else, so it needs
   * ejbCreate to have run first.
   */
  private RASTraceLogger trcLogger = null;
  /**
   * Parsed with Timestamp.valueOf in createInterface and written as the initial is_deleted value
   * of each row it creates.
   */
  public static final String defaultTs =  "9999-01-01 00:00:00.0";
  public InterfaceManagerBean()
  {
  }

  public void ejbActivate()
  {
  }

  /**
   * Gets the RAS Manager and creates the message and trace loggers, each keyed by this class name,
   * then adds the trace logger to the named group.
   */
  public void ejbCreate() throws javax.ejb.CreateException
  {
    Manager mgr = Manager.getManager();
    msgLogger = mgr.createRASMessageLogger ( "Tivoli", "ITMNP", "ItmnpWas", InterfaceManagerBean.class.getName());
    trcLogger = mgr.createRASTraceLogger ( "Tivoli", "ITMNP", "ItmnpWas", InterfaceManagerBean.class.getName());
    mgr.addLoggerToGroup(trcLogger, "ItmnpWas");
  }

  public void ejbPassivate()
  {
  }

  public void ejbRemove()
  {
  }

  /**
   * Returns the existing row when name, ipAddr and nvID already match one, and otherwise inserts a
   * new row. The lookup and the insert share one transaction. It returns the Interface built from
   * the row, or null if anything fails after the home lookup.
   */
  public Interface createInterface( String name,
      UUID nvID,
      String ipAddr,
      Long nvObjID,
      Integer status,
      Integer userCreated,
      Integer isManaged,
      Integer isDeleted,
      UUID   nodeID,
      UUID networkID)
  {
    Interface result = null;
    NvInterface_obj ifc = null;
    NvInterface_objHome ifcHome = null;
    NvInterface_objKey ifcKey = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();
    UserTransaction userTran = null;
    // The UUID is generated before the lookup and becomes the primary key of a new row. When a
    // matching row already exists, it is simply discarded.
    UUID seqValue = new UUID();

    // Trace Data method entry
    if (trcLogger.isLoggable(4))
        trcLogger.entry(4, this, "createInterface",
                          new Object[] {  name,
                                          nvID,
                                          ipAddr,
                                          nvObjID,
                                          status,
                                          userCreated,
                                          isManaged,
                                          isDeleted,
                                          nodeID,
                                          networkID});

    try
    {
      // This is the remote home, so finder results are remote stubs and must be narrowed with
      // PortableRemoteObject before the cast.
      ifcHome = (NvInterface_objHome)EJBHomeFactory.getHome( "ejb/com/syrerio/npe/ejb/cmp2/NvInterface_objHome", NvInterface_objHome.class );

      // Setup a user transaction
      userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
      // Begun before findByUniqueKeys so that the check and the create run in the same
      // transaction.
      userTran.begin();
      // A failure in the finder is only traced. Control then falls through to the create path as
      // if nothing had matched.
      try
      {
        Collection c = ifcHome.findByUniqueKeys( name, ipAddr, nvID.getString() );
        // If several rows match the three keys, only the first one the iterator returns is used.
        if (!c.isEmpty())
        {
          // the record already exists, roll back transaction and return record found.
          userTran.rollback();
          // Cleared so the trailing rollback block does not roll back a second time on the early
          // return.
          userTran = null;

          Iterator i = c.iterator();
          ifc = (NvInterface_obj)PortableRemoteObject.narrow( i.next(), NvInterface_obj.class );

          result = constructInterface( ifc );
          // Trace Data method exit
          if (trcLogger.isLoggable(4))
            trcLogger.exit(4, this, "createInterface", result);
          return result;
        }
      }
      catch(Exception e)
      {
        // Trace Data catch exception
        if (trcLogger.isLoggable(8))
        {
            trcLogger.exception(8, this, "createInterface", e);
            trcLogger.stackTrace(8, this, "createInterface");
        }

      }
      // no record exists so we should create a new record

      ifc = ifcHome.create( seqValue.getString() );
      // Every new row starts with is_deleted set to defaultTs, not to the current time.
      Timestamp ts = Timestamp.valueOf(defaultTs);
      // The setters run in the transaction begun above. An exception here or in a later setter
      // skips the commit and leaves userTran set, so the trailing block rolls the insert back.
      ifc.setName( name );
      ifc.setNetview_id( nvID.getString() );
      ifc.setIpaddr( ipAddr );
      //setup a temp selection-name which will be updated later
      ifc.setSelection_name(name);
      ifc.setObj_id(nvObjID);
      // A null nodeID or networkID throws NullPointerException here. The outer catch traces it,
      // the insert is rolled back, and the method returns null.
      ifc.setNode_id(nodeID.getString());
      ifc.setStatus( status );
      ifc.setIs_deleted(ts);
      ifc.setIs_managed( isManaged );
      ifc.setUser_created( userCreated );
      ifc.setNetwork_id( networkID.getString() );
      // The transaction is cleared after commit so that the rollback block below is skipped on
      // success.
      userTran.commit();
      userTran = null;

      // Built from the remote entity after commit. If this conversion throws inside
      // constructInterface, the row stays committed but a null or partly filled Interface comes
      // back.
      result = constructInterface( ifc );
    }
    catch(Exception e)
    {
        // Trace Data Exception
        if (trcLogger.isLoggable(8))
        {
            trcLogger.exception(8, this, "createInterface", e);
            trcLogger.stackTrace(8, this, "createInterface");
        }
    }

    // Some kind of exception must have happened so we should rollback.
    if (userTran != null)
    {
      try
      {
        // A failed rollback is ignored, and result keeps whatever value it had, normally null.
        userTran.rollback();
        userTran = null;
      }
      catch(Exception te)
      {
          // Ignore
      }
    }
    // Trace Data method exit
    if (trcLogger.isLoggable(4))
        trcLogger.exit(4, this, "createInterface", result);

    return result;
  }

  /**
   * Copies the mutable fields of inpInterface onto the row with the same ID in one transaction. It
   * returns the refreshed Interface, or null when the input is null, the row does not exist, or a
   * write fails.
   */
  public Interface updateInterface( Interface inpInterface )
  {
    Interface result = null;
    NvInterface_objLocal nvInterface = null;
    NvInterface_objKey interfaceKey = null;
    NvInterface_objLocalHome interfaceHome = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();
    UserTransaction userTran = null;

    // Trace Data method entry
    if(trcLogger.isLoggable(4))
        trcLogger.entry(4, this, "updateInterface", inpInterface);

    // A null input returns before any transaction is begun, so there is nothing to roll back.
    if (inpInterface == null)
    {
        if(trcLogger.isLoggable(4))
            trcLogger.exit(4, this, "updateInterface", result);
        return result;
    }

    // This runs before the try block, so an Interface whose getID() returns null makes the method
    // throw instead of returning null.
    interfaceKey = new NvInterface_objKey(inpInterface.getID().getString());

    try
    {
      // Setup a user transaction
      userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
      userTran.begin();
      // Unlike the finders in this class, this uses the local home, so the entity comes back as
      // NvInterface_objLocal and is converted by the local constructInterface overload.
      interfaceHome = (NvInterface_objLocalHome) EJBHomeFactory.getLocalHome( "local:ejb/ejb/com/syrerio/npe/ejb/cmp2/NvInterface_objHome", NvInterface_objLocalHome.class );
      // load in the interface with the key value

      try
      {
        // findByPrimaryKey signals a missing row with ObjectNotFoundException rather than by
        // returning null. It is caught so the missing case takes the rollback branch below.
        nvInterface = interfaceHome.findByPrimaryKey( interfaceKey );
      }
      catch(ObjectNotFoundException eNF )
      {
          // the record doesn't exist so we should return null and rollback the update
          nvInterface = null;
          result = null;
      }
      // A missing row is not an error here. The empty transaction is rolled back and cleared, and
      // the method returns null without an exception trace.
      if (nvInterface==null)
      {
          userTran.rollback();
          userTran = null;
      }
      else
      {
          // update all fields except for immutable create keys
          nvInterface.setObj_id( inpInterface.getNvObjID());
          // Name, Netview_id, Ipaddr, Node_id and Network_id are left unchanged; only the object
          // id, selection name, status, managed, deleted and user-created fields are written.
          nvInterface.setSelection_name( inpInterface.getSelectionName());
          nvInterface.setStatus( new Integer(inpInterface.getStatus()) );
          nvInterface.setIs_managed( inpInterface.getManaged() );
          nvInterface.setIs_deleted( inpInterface.getDeleted() );
          nvInterface.setUser_created( new Integer(inpInterface.getUserCreated()) );
          // Commit and clear. Any exception in the setters above skips this, and the trailing
          // block rolls back instead.
          userTran.commit();
          userTran = null;

          // The Interface is read back from the entity after commit, so the returned value
          // reflects the row as stored.
          result = constructInterface( nvInterface );
      }
    }
    catch (Exception e)
    {
        // Trace Data Exception
    	   if (trcLogger.isLoggable(8))
        {
    	        trcLogger.exception(8, this, "updateInterface", e);
            trcLogger.stackTrace(8, this, "updateInterface");
        }
    }
    // userTran is still set only when an exception happened between begin and commit or rollback,
    // so the half-done update is undone here.
    if (userTran != null)
    {
      try
      {
        userTran.rollback();
        userTran = null;
      }
      catch(Exception te)
      {
          // Ignore
      }
    }
    // Trace Data method exit
    if (trcLogger.isLoggable(4))
        trcLogger.exit(4, this, "updateInterface", result);
    return result;
  }

  /**
   * Read-only lookup that uses the same three-key finder as createInterface but starts no
   * transaction. It returns the first match, or null if nothing matches or anything throws; a null
   * nvID ends in a traced NullPointerException and null.
   */
  public Interface findInterface( String  name,
                               UUID    nvID,
                               String  ipAddress)
  {
    Interface result = null;

    // Trace Data method entry
    if (trcLogger.isLoggable(4))
        trcLogger.entry(4, this, "findInterface",
    		new Object[] { name,
          nvID,
          ipAddress});

    try
    {
      NvInterface_objHome nvIfcHome = (NvInterface_objHome)EJBHomeFactory.getHome( "ejb/com/syrerio/npe/ejb/cmp2/NvInterface_objHome", NvInterface_objHome.class );

      Collection c = nvIfcHome.findByUniqueKeys( name, ipAddress, nvID.getString() );

      // An empty finder result is a normal miss and leaves result as null without any trace.
      if (c.isEmpty())
      {
        result = null;
      }
      else
      {
        Iterator i = c.iterator();
        NvInterface_obj nvIfc = (NvInterface_obj)PortableRemoteObject.narrow( i.next(), NvInterface_obj.class );
        result = constructInterface( nvIfc );
      }
    }
    catch( Exception e )
    {
    	// Trace Data Exception
    	if (trcLogger.isLoggable(8))
        {
            trcLogger.exception(8, this, "findInterface", e);
            trcLogger.stackTrace(8, this, "findInterface");
        }
    }

    // Trace Data method exit
    if (trcLogger.isLoggable(4))
  	   trcLogger.exit(4, this, "findInterface", result);

    return result;
  }

  /**
   * Removes every row that findInterfacesByID returns for id, each one in its own transaction. It
   * returns true even when no row matches; it returns false if id is null or any lookup or removal
   * fails.
   */
  public boolean deleteInterface( UUID id )
  {
    boolean result = false;
    NvInterface_obj nvInterface = null;
    NvInterface_objKey interfaceKey = null;
    NvInterface_objHome interfaceHome = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();
    UserTransaction userTran = null;

    // Trace Data method entry
    if(trcLogger.isLoggable(4))
        trcLogger.entry(4, this, "deleteInterface", id);

    try
    {
      interfaceHome = (NvInterface_objHome)EJBHomeFactory.getHome( "ejb/com/syrerio/npe/ejb/cmp2/NvInterface_objHome", NvInterface_objHome.class );

      // A null id throws NullPointerException here. That exception is caught below and the method
      // returns false.
      Iterator i = interfaceHome.findInterfacesByID( id.getString()).iterator();

      // Each removal commits on its own. For example, with three matching rows where the second
      // remove fails, the first stays deleted, the second is rolled back, the third is never
      // reached, and the method returns false.
      while (i.hasNext())
      {
        nvInterface = (NvInterface_obj)PortableRemoteObject.narrow( i.next(), NvInterface_obj.class );

        // Setup a user transaction
        userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
        userTran.begin();
        // delete this entry
        nvInterface.remove();
        userTran.commit();
        userTran = null;
      }
      // Reached only when the loop finishes without an exception, which includes the case of zero
      // matching rows.
      result = true;
    }
    catch(Exception e)
    {
    	// Trace Data Exception
        if (trcLogger.isLoggable(8))
        {
            trcLogger.exception(8, this, "deleteInterface", e);
            trcLogger.stackTrace(8, this, "deleteInterface");
        }
    }
    if (userTran != null)
    {
      try
      {
        userTran.rollback();
        userTran = null;
      }
      catch(Exception te)
      {
    	  // Ignore
      }
    }
    // Trace Data method exit
    if(trcLogger.isLoggable(4))
        trcLogger.exit(4, this, "deleteInterface", result);
    return result;
  }


  /**
   * Copies every column of a remote entity into a new Interface; each stored id string is wrapped
   * in a new UUID. A null argument returns null.
   */
  private Interface constructInterface( NvInterface_obj nvIfc )
  {
    Interface result = null;

    if (nvIfc != null)
    {
      NvInterface_objKey key = null;
      try
      {
        key = (NvInterface_objKey)((EJBObject)nvIfc).getPrimaryKey();

        // Once this constructor returns, result is non-null. If a later getter or setter throws,
        // the partly filled object is still returned after the exception is traced.
        result = new Interface( nvIfc.getName(),
                             new UUID(nvIfc.getInterface_id()),
                             new UUID(nvIfc.getNetview_id()),
                             nvIfc.getIpaddr());
        result.setNodeID (new UUID(nvIfc.getNode_id()));
        result.setNetworkID(new UUID(nvIfc.getNetwork_id()));
        result.setStatus(nvIfc.getStatus());
        result.setNvObjID(nvIfc.getObj_id());
        result.setDeleted( nvIfc.getIs_deleted() );
        result.setManaged( nvIfc.getIs_managed() );
        result.setSelectionName( nvIfc.getSelection_name() );
        result.setUserCreated( nvIfc.getUser_created() );
      }
      catch ( Exception e )
      {
    	// Trace Data Exception
    	if (trcLogger.isLoggable(8))
        {
            trcLogger.exception(8, this, "constructInterface", e);
            trcLogger.stackTrace(8, this, "constructInterface");
        }
      }
    }
    // Trace Data method exit
    if(trcLogger.isLoggable(4))
        trcLogger.exit(4, this, "constructInterface", result);
    return result;
  }

  /**
   * Mirror of the remote overload for the local entity view; updateInterface uses it. A field
   * added to one overload needs the same change in the other for both paths to return the same
   * data.
   */
  private Interface constructInterface( NvInterface_objLocal nvIfc )
  {
    Interface result = null;

    if (nvIfc != null)
    {
      NvInterface_objKey key = null;
      try
      {
        key = (NvInterface_objKey)((EJBLocalObject)nvIfc).getPrimaryKey();

        // As in the remote overload, an exception after this point leaves a partly filled
        // Interface that is still returned.
        result = new Interface( nvIfc.getName(),
                             new UUID(nvIfc.getInterface_id()),
                             new UUID(nvIfc.getNetview_id()),
                             nvIfc.getIpaddr());
        result.setNodeID (new UUID(nvIfc.getNode_id()));
        result.setNetworkID(new UUID(nvIfc.getNetwork_id()));
        result.setStatus(nvIfc.getStatus());
        result.setNvObjID(nvIfc.getObj_id());
        result.setDeleted( nvIfc.getIs_deleted() );
        result.setManaged( nvIfc.getIs_managed() );
        result.setSelectionName( nvIfc.getSelection_name() );
        result.setUserCreated( nvIfc.getUser_created() );
      }
      catch ( Exception e )
      {
    	// Trace Data Exception
    	if (trcLogger.isLoggable(8))
        {
            trcLogger.exception(8, this, "constructInterface", e);
            trcLogger.stackTrace(8, this, "constructInterface");
        }
      }
    }
    // Trace Data method exit
    if(trcLogger.isLoggable(4))
        trcLogger.exit(4, this, "constructInterface", result);
    return result;
  }

  /**
   * Stamps every interface row's is_deleted with the current time, then deletes that interface's
   * rows in six related tables through the ...ByID helpers. The rows of all six tables are handled
   * even when one helper fails, and a failure on one interface does not stop the next. It returns
   * false when the interface list cannot be read or the table is empty.
   */
  public boolean deleteInterface() {
	    boolean result = false;
	    boolean deleteSSObjReln = false;
	    boolean deleteSSIntReln = false;
	    boolean deleteTsetIfaceReln = false;
	    boolean deleteSnmpPollParms = false;
  	    boolean deleteIcmpPollParms = false;
	    boolean deletePrimPollParms = false;

	    NvInterface_obj ifc  = null;
	    NvInterface_objHome ifcHome = null;
	    NvInterface_objKey ifcKey = null;

	    Interface infc = null;
	    Vector v = new Vector();
	    Iterator i = null;

	    // Trace Data method entry
	    if (trcLogger.isLoggable(4))
	        trcLogger.entry(4, this, "getDeletedInterfaces");


	    try {
	    	// If getting the home or running findAll throws, i stays null, the loop is skipped,
	    	// and the method returns false.
	    	ifcHome = (NvInterface_objHome)EJBHomeFactory.getHome( "ejb/com/syrerio/npe/ejb/cmp2/NvInterface_objHome", NvInterface_objHome.class );
	    	Collection contents = ifcHome.findAll();
	    	i = contents.iterator();
	    }
	    catch (Exception e) {
            // Trace Data Exception
        	if (trcLogger.isLoggable(8))
            {
                trcLogger.exception(8, this, "getDeletedInterfaces", e);
                trcLogger.stackTrace(8, this, "getDeletedInterfaces");
            }
	    }

	    if (i != null)
	    {
	      while (i.hasNext())
	      {
	        try
	        {
	          // walk through the entries

	           ifc = (NvInterface_obj)PortableRemoteObject.narrow( i.next(),
	        		   NvInterface_obj.class );
	           // Tag the timestamp with the date the interface was purged
	           // no attempt is made to preserve any previous value.
	           ifc.setIs_deleted( new Timestamp(new java.util.Date().getTime()));

	           // interface_id, the field of the primary key, is the id string passed to every
	           // helper below.
	           ifcKey = (NvInterface_objKey)ifc.getPrimaryKey();
	           String idStr =  ifcKey.interface_id; //primary key
	           // Each helper runs its own per-row transactions and returns true unless it hits an
	           // exception. The six calls are independent, so a false from one does not skip the
	           // ones after it.
	           deleteSSObjReln =   deleteSSObjRelnByID(idStr);
	           deleteSSIntReln =   deleteSSIntRelnByID(idStr);

	           deleteTsetIfaceReln = deleteTsetIfaceRelnByID(idStr);

	           deleteSnmpPollParms =  deleteSnmpPollParmsByID(idStr);
   	           deleteIcmpPollParms =  deleteIcmpPollParmsByID(idStr);
	           deletePrimPollParms =  deletePrimPollParmsByID(idStr);


	        }
	        catch ( Exception e )
	        {
	            // Trace Data Exception
	        	if (trcLogger.isLoggable(8))
	            {
	                trcLogger.exception(8, this, "getDeletedInterfaces", e);
	                trcLogger.stackTrace(8, this, "getDeletedInterfaces");
	            }
	        }
	      } // while

	    }

	    // The six flags are overwritten for each interface, so this reflects only the last
	    // interface processed. For example, if the first interface's helpers all return true and
	    // the last one's all return false, the method returns false.
	    if (deleteSSObjReln || deletePrimPollParms ||
	    	deleteIcmpPollParms || 	deleteSnmpPollParms ||
	    	deleteTsetIfaceReln || deleteSSIntReln) {
	    	result = true;
	    }

	    return result;
  }

  /**
   * Deletes every NvSs_obj_reln row that findByInterfaceID returns for id, each in its own
   * committed transaction. It returns true when the loop completes, including when no row matches,
   * and false on a null id or any exception.
   */
  private boolean deleteSSObjRelnByID(String id) {
      boolean result = false;
      NvSs_obj_reln  nvSsObjRelnInterface = null;
      NvSs_obj_relnKey nvSsObjRelnKey = null;
      NvSs_obj_relnHome nvSsObjHome = null;
      InitialContext initCtx = EJBHomeFactory.getInitialContext();
      UserTransaction userTran = null;

      // Trace Data method entry
      if(trcLogger.isLoggable(4))
          trcLogger.entry(4, this, "deleteSSObjRelnByID", id);


      // Returns before the try and after the entry trace, so no exit trace is written on this
      // path.
      if ((id == null) ) {
    	  System.err.println("Null parms for deleteSSObjRelnByID, id=  "+ id);
          return false;
      }

      try
      {
        nvSsObjHome = (NvSs_obj_relnHome)EJBHomeFactory.getHome( "ejb/com/syrerio/npe/ejb/cmp2/NvSs_obj_relnHome", NvSs_obj_relnHome.class );




        // Remote home, so each element is narrowed before use.
        Iterator i = nvSsObjHome.findByInterfaceID(id).iterator();

        while (i.hasNext())
        {
          nvSsObjRelnInterface = (NvSs_obj_reln)PortableRemoteObject.narrow( i.next(), NvSs_obj_reln.class );

          // Setup a user transaction
          userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
          userTran.begin();
          // delete this entry
          nvSsObjRelnInterface.remove();

          userTran.commit();
          userTran = null;
        }
        // A removal that failed partway leaves earlier removals committed; only the current one is
        // rolled back by the block below.
        result = true;
      }
      catch(Exception e)
      {
          // Trace Data Exception
          if (trcLogger.isLoggable(8))
          {
              trcLogger.exception(8, this, "deleteSSObjRelnByID", e);
              trcLogger.stackTrace(8, this, "deleteSSObjRelnByID");
          }
      }
      if (userTran != null)
      {
        try
        {
          userTran.rollback();
          userTran = null;
        }
        catch(Exception te)
        {

          // Ignore
        }
      }
      // Trace Data method exit
      if(trcLogger.isLoggable(4))
          trcLogger.exit(4, this, "deleteSSObjRelnByID", result);

      return result;
    }

	  /**
	   * Same per-row delete pattern as deleteSSObjRelnByID, applied to the NvSs_int_reln rows
	   * found by interface id.
	   */
	  private boolean deleteSSIntRelnByID(String id) {
	      boolean result = false;
	      NvSs_int_reln  nvSsIntRelnInterface = null;
	      NvSs_int_relnKey nvSsIntRelnKey = null;
	      NvSs_int_relnHome nvSsIntHome = null;
	      InitialContext initCtx = EJBHomeFactory.getInitialContext();
	      UserTransaction userTran = null;

	      // Trace Data method entry
	      if(trcLogger.isLoggable(4))
	          trcLogger.entry(4, this, "deleteSSIntRelnByID", id);
	      if ((id == null) ) {
	    	  System.err.println("Null parms for deleteSSIntRelnByID, id=  "+ id);
	          return false;
	      }

	      try
	      {
	        nvSsIntHome = (NvSs_int_relnHome)EJBHomeFactory.getHome( "ejb/com/syrerio/npe/ejb/cmp2/NvSs_int_relnHome", NvSs_int_relnHome.class );

	        // The home lookup and the finder are both inside the try, so a failure in either gives
	        // false.
	        Iterator i = nvSsIntHome.findByInterfaceID(id).iterator();

	        while (i.hasNext())
	        {
	          nvSsIntRelnInterface = (NvSs_int_reln)PortableRemoteObject.narrow( i.next(), NvSs_int_reln.class );

	          // Setup a user transaction
	          userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
	          userTran.begin();
	          // delete this entry

	          nvSsIntRelnInterface.remove();

	          userTran.commit();
	          userTran = null;
	        }
	        result = true;
	      }
	      catch(Exception e)
	      {
	          // Trace Data Exception
	          if (trcLogger.isLoggable(8))
	          {
	              trcLogger.exception(8, this, "deleteSSIntRelnByID", e);
	              trcLogger.stackTrace(8, this, "deleteSSIntRelnByID");
	          }
	      }
	      if (userTran != null)
	      {
	        try
	        {
	          userTran.rollback();
	          userTran = null;
	        }
	        catch(Exception te)
	        {
	          // Ignore
	        }
	      }
	      // Trace Data method exit
	      if(trcLogger.isLoggable(4))
	          trcLogger.exit(4, this, "deleteSSIntRelnByID", result);

	      return result;
	    }


	  /**
	   * Same per-row delete pattern, but through the local home of T_set_iface_reln, so the finder
	   * returns local references.
	   */
	  private boolean deleteTsetIfaceRelnByID(String id) {
	      boolean result = false;
	      T_set_iface_relnLocalHome ifaceHome = null;
	      T_set_iface_relnLocal  ifaceReln = null;
	      T_set_iface_relnKey ifaceKey = null;
	      InitialContext initCtx = EJBHomeFactory.getInitialContext();
	      UserTransaction userTran = null;

	      // Trace Data method entry
	      if(trcLogger.isLoggable(4))
	          trcLogger.entry(4, this, "deleteTsetIfaceRelnByID", id);
	      if ((id == null) ) {
	    	  System.err.println("Null parms for deleteTsetIfaceRelnByID, id=  "+ id);
	          return false;
	      }

	      try
	      {
	        ifaceHome = (T_set_iface_relnLocalHome)EJBHomeFactory.getLocalHome( "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_iface_relnHome",
	      		T_set_iface_relnLocalHome.class );


	        // Zero matches skip the loop, and the method returns true.
	        Iterator i = ifaceHome.findByInterfaceID(id).iterator();

	        while (i.hasNext())
	        {
	          ifaceReln = (T_set_iface_relnLocal)PortableRemoteObject.narrow( i.next(), T_set_iface_relnLocal.class );

	          // Setup a user transaction
	          userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
	          userTran.begin();
	          // delete this entry
	          ifaceReln.remove();
	          userTran.commit();
	          userTran = null;
	        }
	        result = true;
	      }
	      catch(Exception e)
	      {
	          // Trace Data Exception
	          if (trcLogger.isLoggable(8))
	          {
	              trcLogger.exception(8, this, "deleteTsetIfaceRelnByID", e);
	              trcLogger.stackTrace(8, this, "deleteTsetIfaceRelnByID");
	          }
	      }
	      if (userTran != null)
	      {
	        try
	        {
	          userTran.rollback();
	          userTran = null;
	        }
	        catch(Exception te)
	        {
	          // Ignore
	        }
	      }
	      // Trace Data method exit
	      if (trcLogger.isLoggable(4))
	          trcLogger.exit(4, this, "deleteTsetIfaceRelnByID", result);

	      return result;
	    }

	  /**
	   * Same per-row delete pattern for NvSnmp_poll_parms through its remote home. Note that this
	   * finder's name is findByInterfacesID, unlike the findByInterfaceID used by the other
	   * helpers.
	   */
	  private boolean deleteSnmpPollParmsByID(String id) {
	      boolean result = false;
	      NvSnmp_poll_parmsHome snmpHome = null;
	      NvSnmp_poll_parms  snmpParm = null;
	      NvSnmp_poll_parmsKey snmpKey = null;
	      InitialContext initCtx = EJBHomeFactory.getInitialContext();
	      UserTransaction userTran = null;

	      // Trace Data method entry
	      if(trcLogger.isLoggable(4))
	          trcLogger.entry(4, this, "deleteSnmpPollParmsByID", id);
	      if ((id == null) ) {
	    	  System.err.println("Null parms for deleteSnmpPollParmsByID, id=  "+ id);
	          return false;
	      }

	      try
	      {
	        snmpHome = (NvSnmp_poll_parmsHome)EJBHomeFactory.getHome( "ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome",	        		NvSnmp_poll_parmsHome.class );

	        // Each element of this collection is removed below in a transaction of its own.
	        Iterator i = snmpHome.findByInterfacesID(id).iterator();

	        while (i.hasNext())
	        {
	          snmpParm = (NvSnmp_poll_parms)PortableRemoteObject.narrow( i.next(), NvSnmp_poll_parms.class );

	          // Setup a user transaction
	          userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
	          userTran.begin();
	          // delete this entry
	          snmpParm.remove();
	          userTran.commit();
	          userTran = null;
	        }
	        result = true;
	      }
	      catch(Exception e)
	      {
	          // Trace Data Exception
	          if (trcLogger.isLoggable(8))
	          {
	              trcLogger.exception(8, this, "deleteSnmpPollParmsByID", e);
	              trcLogger.stackTrace(8, this, "deleteSnmpPollParmsByID");
	          }
	      }
	      if (userTran != null)
	      {
	        try
	        {
	          userTran.rollback();
	          userTran = null;
	        }
	        catch(Exception te)
	        {
	          // Ignore
	        }
	      }
	      // Trace Data method exit
	      if (trcLogger.isLoggable(4))
	          trcLogger.exit(4, this, "deleteSnmpPollParmsByID", result);

	      return result;
	    }

  /**
   * Same per-row delete pattern for Icmp_poll_parms through its local home.
   */
  private boolean deleteIcmpPollParmsByID(String id) {
	      boolean result = false;
	      Icmp_poll_parmsLocalHome icmpHome = null;
	      Icmp_poll_parmsLocal  icmpParm = null;
	      Icmp_poll_parmsKey icmpKey = null;
	      InitialContext initCtx = EJBHomeFactory.getInitialContext();
	      UserTransaction userTran = null;

	      // Trace Data method entry
	      if(trcLogger.isLoggable(4))
	          trcLogger.entry(4, this, "deleteIcmpPollParmsByID", id);

	      if ((id == null) ) {
	    	  System.err.println("Null parms for deleteIcmpPollParmsByID, id=  "+ id);
	          return false;
	      }

	      try
	      {
	        icmpHome = (Icmp_poll_parmsLocalHome)EJBHomeFactory.getLocalHome( "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Icmp_poll_parmsLocalHome",	        		Icmp_poll_parmsLocalHome.class );
	        // Zero matches leave the loop unentered, so the method returns true.
	        Iterator i = icmpHome.findByInterfaceID(id).iterator();

	        while (i.hasNext())
	        {
	          icmpParm = (Icmp_poll_parmsLocal)PortableRemoteObject.narrow( i.next(), Icmp_poll_parmsLocal.class );

	          // Setup a user transaction
	          userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
	          userTran.begin();
	          // delete this entry
	          icmpParm.remove();
	          userTran.commit();
	          userTran = null;
	        }
	        result = true;
	      }
	      catch(Exception e)
	      {
	          // Trace Data Exception
	          if (trcLogger.isLoggable(8))
	          {
	              trcLogger.exception(8, this, "deleteIcmpPollParmsByID", e);
	              trcLogger.stackTrace(8, this, "deleteIcmpPollParmsByID");
	          }
	      }
	      if (userTran != null)
	      {
	        try
	        {
	          userTran.rollback();
	          userTran = null;
	        }
	        catch(Exception te)
	        {
	          // Ignore
	        }
	      }
	      // Trace Data method exit
	      if (trcLogger.isLoggable(4))
	          trcLogger.exit(4, this, "deleteIcmpPollParmsByID", result);

	      return result;
	    }

  /**
   * Same per-row delete pattern for Prim_poll_parm through its local home.
   */
  private boolean deletePrimPollParmsByID(String id) {
	      boolean result = false;
	      Prim_poll_parmLocalHome primHome = null;
	      Prim_poll_parmLocal  primParm = null;
	      Prim_poll_parmKey primKey = null;
	      InitialContext initCtx = EJBHomeFactory.getInitialContext();
	      UserTransaction userTran = null;

	      // Trace Data method entry
	      if (trcLogger.isLoggable(4))
	          trcLogger.entry(4, this, "deletePrimPollParmsByID", id);
	      if ((id == null) ) {
	    	  System.err.println("Null parms for deletePrimPollParmsByID, id=  "+ id);
	          return false;
	      }

	      try
	      {
	        primHome = (Prim_poll_parmLocalHome)EJBHomeFactory.getLocalHome( "local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Prim_poll_parmHome",	        		Prim_poll_parmLocalHome.class );

	        // Any exception from this finder or from a later removal is traced, and the method
	        // returns false.
	        Iterator i = primHome.findByInterfaceID(id).iterator();

	        while (i.hasNext())
	        {
	          primParm = (Prim_poll_parmLocal)PortableRemoteObject.narrow( i.next(), Prim_poll_parmLocal.class );

	          // Setup a user transaction
	          userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
	          userTran.begin();
	          // delete this entry
	          primParm.remove();

	          userTran.commit();
	          userTran = null;

	        }
	        result = true;
	      }
	      catch(Exception e)
	      {
	        // Trace Data Exception
	          if (trcLogger.isLoggable(8))
	          {
	              trcLogger.exception(8, this, "deletePrimPollParmsByID", e);
	              trcLogger.stackTrace(8, this, "deletePrimPollParmsByID");
	          }
	      }
	      if (userTran != null)
	      {
	        try
	        {
	          userTran.rollback();
	          userTran = null;
	        }
	        catch(Exception te)
	        {
	          // Ignore
	        }
	      }
	      // Trace Data method exit
	      if (trcLogger.isLoggable(4))
	          trcLogger.exit(4, this, "deletePrimPollParmsByID", result);

	      return result;
	    }


	  public void setSessionContext(javax.ejb.SessionContext ctx)
  {
    mySessionCtx = ctx;
  }

  public javax.ejb.SessionContext getSessionContext()
  {
    return mySessionCtx;
  }

  /**
   * Builds a map from each interface's UUID to its Interface by reusing getInterfaces. Since
   * getInterfaces never returns null, an empty table or a failed lookup gives an empty map.
   */
  public HashMap getInterfaceIDs()
  {
    HashMap h = new HashMap();
    Vector v = null;

    // Trace Data method entry
    if(trcLogger.isLoggable(4))
        trcLogger.entry(4, this, "getInterfaceIDs");

    try
    {
      v = getInterfaces();
      Iterator i = v.iterator();
      if (i != null)
      {
        while (i.hasNext())
        {
          Interface n = (Interface) (i.next());
          UUID l = n.getID();
          // HashMap keeps one entry per key, so if two interfaces have equal UUIDs, the one listed
          // later replaces the earlier.
          h.put(l, n);
        }
      }
    }
    catch (Exception e)
    {
    	// Trace Data Exception
    	if (trcLogger.isLoggable(8))
        {
            trcLogger.exception(8, this, "getInterfaceIDs", e);
            trcLogger.stackTrace(8, this, "getInterfaceIDs");
        }
    }

    // Trace Data method exit
    if (trcLogger.isLoggable(4))
        trcLogger.exit(4, this, "getInterfaceIDs", h);
    return h;
  }

  /**
   * Converts every row from findAll into an Interface. Rows that throw during narrowing or
   * conversion are traced and skipped, so the vector may hold fewer entries than the table.
   */
  public Vector getInterfaces() {
    Iterator i = null;
    Vector v = new Vector();
    NvInterface_obj nvIfc = null;
    NvInterface_objHome nvIfcHome = null;

    // Trace Data method entry
    if (trcLogger.isLoggable(4))
        trcLogger.entry(4, this, "getInterfaces");

    try
    {
      nvIfcHome = (NvInterface_objHome)EJBHomeFactory.getHome( "ejb/com/syrerio/npe/ejb/cmp2/NvInterface_objHome", NvInterface_objHome.class );

      i = nvIfcHome.findAll().iterator();
    }
    catch( Exception e )
    {
      // Trace Data Exception
      if (trcLogger.isLoggable(8))
      {
          trcLogger.exception(8, this, "getInterfaces", e);
          trcLogger.stackTrace(8, this, "getInterfaces");
      }
    }

    // i stays null when the home lookup or findAll failed, and the method then returns an empty
    // vector.
    if (i != null)
    {
      while (i.hasNext())
      {
        try
        {
          nvIfc = (NvInterface_obj)PortableRemoteObject.narrow( i.next(), NvInterface_obj.class );
          Interface n = constructInterface( nvIfc );
          // A null from constructInterface is left out, so the vector never holds null entries.
          if (n!= null)
            v.add( n );
        }
        catch ( Exception e )
        {
          // Trace Data Exception
      	  if (trcLogger.isLoggable(8))
          {
              trcLogger.exception(8, this, "getInterfaces", e);
              trcLogger.stackTrace(8, this, "getInterfaces");
          }
      }
      }

    }
    // Trace Data method exit
    if (trcLogger.isLoggable(4))
        trcLogger.exit(4, this, "getInterfaces", v);
    return v;
  }

  /**
   * Returns the Interface of every row whose node id matches, using the same skip-on-error loop as
   * getInterfaces.
   */
  public Vector getInterfacesByNodeID(UUID nodeID) {
	    Iterator i = null;
	    Vector v = new Vector();
	    NvInterface_obj nvIfc = null;
	    NvInterface_objHome nvIfcHome = null;

	    // Trace Data method entry
	    if (trcLogger.isLoggable(4))
	        trcLogger.entry(4, this, "getInterfacesByNodeID", nodeID);

		// A null nodeID skips the lookup entirely, and the method returns an empty vector.
		if (nodeID != null) {
	    try
	    {
	      nvIfcHome = (NvInterface_objHome)EJBHomeFactory.getHome( "ejb/com/syrerio/npe/ejb/cmp2/NvInterface_objHome", NvInterface_objHome.class );

	      i = nvIfcHome.findInterfacesByNodeID(nodeID.getString()).iterator();
	    }
	    catch( Exception e )
	    {
	      // Trace Data Exception
	      if (trcLogger.isLoggable(8))
	      {
	          trcLogger.exception(8, this, "getInterfacesByNodeID", e);
	          trcLogger.stackTrace(8, this, "getInterfacesByNodeID");
	      }
	    }

	    if (i != null)
	    {
	      while (i.hasNext())
	      {
	        try
	        {
	          nvIfc = (NvInterface_obj)PortableRemoteObject.narrow( i.next(), NvInterface_obj.class );
	          Interface n = constructInterface( nvIfc );
	          if (n!= null)
	            v.add( n );
	        }
	        catch ( Exception e )
	        {
	          // Trace Data Exception
	      	  if (trcLogger.isLoggable(8))
	          {
	              trcLogger.exception(8, this, "getInterfacesByNodeID", e);
	              trcLogger.stackTrace(8, this, "getInterfacesByNodeID");
	          }
	      }
	      }

	    }
		}
	    // Trace Data method exit
	    if (trcLogger.isLoggable(4))
	        trcLogger.exit(4, this, "getInterfacesByNodeID", v);
	    return v;
	  }

  /**
   * Name of the interface with this id by way of getInterfaceByID. It returns "" when the id is
   * null, no row matches, or the lookup fails.
   */
  public String getInterfaceName(UUID id)
  {
    String result = "";

    // Trace Data method entry
    if (trcLogger.isLoggable(4))
        trcLogger.entry(4, this, "getInterfaceName", id);

    Interface ifc = getInterfaceByID(id);
    if (ifc != null)
    {
      result = ifc.getName();
    }
    // Trace Data method exit
    if (trcLogger.isLoggable(4))
        trcLogger.exit(4, this, "getInterfaceName", result);

    return result;
  }

  /**
   * Searches the rows with this object id and returns the first whose NetView id equals nvID, or
   * null. The loop stops at the first match.
   */
  public Interface getInterfaceByNvObjID(Long nvObjID, UUID nvID)
  {
	    Interface result = null;
	    Iterator i = null;
	    Vector v = new Vector();
	    NvInterface_obj nvInterface = null;
	    NvInterface_objHome interfaceHome = null;

	    // Trace Data method entry
	    if(trcLogger.isLoggable(4))
	        trcLogger.entry(4, this, "getInterfaceByNvObjID", nvObjID, nvID);

	    try
	    {
	      interfaceHome = (NvInterface_objHome)EJBHomeFactory.getHome( "ejb/com/syrerio/npe/ejb/cmp2/NvInterface_objHome", NvInterface_objHome.class );

	      i = interfaceHome.findInterfacesByObjID(nvObjID).iterator();
	    }
	    catch (Exception e)
	    {
	        // Trace Data Exception
	    	if (trcLogger.isLoggable(8))
	        {
	            trcLogger.exception(8, this, "getInterfaceByNvObjID", e);
	            trcLogger.stackTrace(8, this, "getInterfaceByNvObjID");
	        }
	    }

	    if (i != null)
	    {

	      boolean found = false;
	      while (i.hasNext() && !found)
	      {
	        try
	        {
	          nvInterface = (NvInterface_obj)
	           PortableRemoteObject.narrow(i.next(),
	                                       NvInterface_obj.class);

	          NvInterface_objKey key = (NvInterface_objKey)
	              ((EJBObject)nvInterface).getPrimaryKey();

	          // If building this UUID or the Interface throws, the catch below traces the error
	          // and the search goes on with the next row.
	          UUID uuid = new UUID( nvInterface.getNetview_id());
	          if (uuid.equals(nvID))
	          {
	            result = constructInterface( nvInterface );
	            // found is set even if constructInterface returns null, so the search always stops
	            // at the first Netview_id match.
	            found = true;

	          }
	        }
	        catch ( Exception e )
	        {

	          // swallow the exception and continue
	            // Trace Data Exception
	        	if (trcLogger.isLoggable(8))
	            {
	                trcLogger.exception(8, this, "getInterfaceByNvObjID", e);
	                trcLogger.stackTrace(8, this, "getInterfaceByNvObjID");
	            }
	        }
	      }

	    }
	    // Trace Data method exit
	    if (trcLogger.isLoggable(4))
	        trcLogger.exit(4, this, "getInterfaceByNvObjID", result);

	    return result;
  }

  /**
   * Returns the Interface of every row whose Netview id matches nvID, using the same skip-on-error
   * loop as getInterfaces.
   */
  public Vector getInterfacesByNVID(UUID nvID) {
	    Iterator i = null;
	    Vector v = new Vector();
	    NvInterface_obj nvIfc = null;
	    NvInterface_objHome nvIfcHome = null;

	    // Trace Data method entry
	    if (trcLogger.isLoggable(4))
	        trcLogger.entry(4, this, "getInterfacesByNVID", nvID);


		// A null nvID skips the lookup, and the method returns an empty vector.
		if (nvID != null) {

	    try
	    {
	      nvIfcHome = (NvInterface_objHome)EJBHomeFactory.getHome( "ejb/com/syrerio/npe/ejb/cmp2/NvInterface_objHome", NvInterface_objHome.class );

	      i = nvIfcHome.findInterfacesByNVID(nvID.getString()).iterator();
	    }
	    catch( Exception e )
	    {
	        // Trace Data Exception
	    	if (trcLogger.isLoggable(8))
	        {
	            trcLogger.exception(8, this, "getInterfacesByNVID", e);
	            trcLogger.stackTrace(8, this, "getInterfacesByNVID");
	        }
	    }

	    if (i != null)
	    {
	      while (i.hasNext())
	      {
	        try
	        {
	          nvIfc = (NvInterface_obj)PortableRemoteObject.narrow( i.next(), NvInterface_obj.class );
	          Interface n = constructInterface( nvIfc );
	          if (n!= null)
	            v.add( n );
	        }
	        catch ( Exception e )
	        {
	          // Trace Data Exception
	    	  if (trcLogger.isLoggable(8))
	          {
	              trcLogger.exception(8, this, "getInterfacesByNVID", e);
	              trcLogger.stackTrace(8, this, "getInterfacesByNVID");
	          }
	      }
	      }

	    }
		}
	    // Trace Data method exit
	    if (trcLogger.isLoggable(4))
	        trcLogger.exit(4, this, "getInterfacesByNVID", v);
	    return v;
	  }



  /**
   * Returns the first row for this id that converts to a non-null Interface, or null when id is
   * null, nothing matches, or every match fails to convert.
   */
  public Interface getInterfaceByID(UUID id)
  {
    Iterator i = null;
    Vector v = new Vector();
    NvInterface_obj nvIfc = null;
    NvInterface_objHome nvIfcHome = null;
    Interface result = null;

    // Trace Data method entry
    if (trcLogger.isLoggable(4))
        trcLogger.entry(4, this, "getInterfaceByID", id);

    if (id != null) {

    try
    {
      nvIfcHome = (NvInterface_objHome)EJBHomeFactory.getHome( "ejb/com/syrerio/npe/ejb/cmp2/NvInterface_objHome", NvInterface_objHome.class );

      i = nvIfcHome.findInterfacesByID(id.getString()).iterator();
    }
    catch( Exception e )
    {
        // Trace Data Exception
    	if (trcLogger.isLoggable(8))
        {
            trcLogger.exception(8, this, "getInterfaceByID", e);
            trcLogger.stackTrace(8, this, "getInterfaceByID");
        }
    }

    if (i != null)
    {

      boolean found = false;
      // A row that throws or converts to null does not end the loop, so a later row with the same
      // id can still become the result.
      while (i.hasNext() && !found)
      {
        try
        {
          nvIfc = (NvInterface_obj)PortableRemoteObject.narrow( i.next(), NvInterface_obj.class );
          Interface n = constructInterface( nvIfc );
          if (n!= null)
          {
            found = true;
            result = n;
          }
        }
        catch ( Exception e )
        {
          // Trace Data Exception
      	  if (trcLogger.isLoggable(8))
          {
              trcLogger.exception(8, this, "getInterfaceByID", e);
              trcLogger.stackTrace(8, this, "getInterfaceByID");
          }
      }

      }

    }
    }
    // Trace Data method exit
    if (trcLogger.isLoggable(4))
        trcLogger.exit(4, this, "getInterfaceByID", result);

    return result;
  }

  /**
   * Returns the Interface of every row that findInterfacesByIPAddress returns. ipAddress goes to
   * the finder as given, with no null check, and rows that throw during conversion are skipped.
   */
  public Vector getInterfacesByIPAddress(String ipAddress)
  {
	    Interface ifc = null;
	    Iterator i = null;
	    Vector v = new Vector();
	    NvInterface_obj nvInterface = null;
	    NvInterface_objHome interfaceHome = null;

	    // Trace Data method entry
	    if (trcLogger.isLoggable(4))
	        trcLogger.entry(4, this, "getInterfaceByIPAddress", ipAddress);

	    try
	    {
	      interfaceHome = (NvInterface_objHome)EJBHomeFactory.getHome( "ejb/com/syrerio/npe/ejb/cmp2/NvInterface_objHome", NvInterface_objHome.class );

	      i = interfaceHome.findInterfacesByIPAddress(ipAddress).iterator();
	    }
	    catch (Exception e)
	    {
	        // Trace Data Exception
    	    if (trcLogger.isLoggable(8))
	        {
	            trcLogger.exception(8, this, "getInterfaceByNvObjID", e);
	            trcLogger.stackTrace(8, this, "getInterfaceByNvObjID");
	        }
	    }

	    if (i != null)
	    {

	      boolean found = false;
	      // found stays false in this loop, so it runs over every row the finder returned.
	      while (i.hasNext() && !found)
	      {
	        try
	        {
	          nvInterface = (NvInterface_obj)
	           PortableRemoteObject.narrow(i.next(),
	                                       NvInterface_obj.class);
              ifc = constructInterface(nvInterface);
              if (ifc != null)
                 v.add(ifc);

	        }
	        catch ( Exception e )
	        {

	          // swallow the exception and continue
	          // Trace Data Exception
	    	    if (trcLogger.isLoggable(8))
		        {
		            trcLogger.exception(8, this, "getInterfacesByIPAddress", e);
		            trcLogger.stackTrace(8, this, "getInterfacesByIPAddress");
		        }
	        }
	      }

	    }
	    // Trace Data method exit
	    if (trcLogger.isLoggable(4))
	        trcLogger.exit(4, this, "getInterfacesByIPAddress", v);

	    return v;
  }

  /**
   * Returns the Interfaces of the rows that findByTS returns for ts. Unlike the other list
   * methods, a null ts gives null rather than an empty list.
   */
  public ArrayList getDeletedInterfaces(Timestamp ts)
  {
    ArrayList result = new ArrayList();
    NvInterface_obj nvIfc = null;
    NvInterface_objHome nvIfcHome = null;
    NvInterface_objKey  ifcKey = null;
    Interface infc = null;
    Iterator i = null;

    // Trace Data method entry
    if (trcLogger.isLoggable(4))
        trcLogger.entry(4, this, "getDeletedInterfaces", ts);

    // Only this null check returns null. A failed home lookup or finder gives an empty list
    // instead.
    if ((ts == null) ) {
    	System.err.println("Null TimeStamp for getDeletedInterfaces, ts =  "+ ts);
        return null;
    }

    try
    {
      nvIfcHome = (NvInterface_objHome)EJBHomeFactory.getHome( "ejb/com/syrerio/npe/ejb/cmp2/NvInterface_objHome", NvInterface_objHome.class );
      Collection contents = nvIfcHome.findByTS( ts );
      i = contents.iterator();
    }
    catch( Exception e )
    {
        // Trace Data Exception
	    if (trcLogger.isLoggable(8))
        {
            trcLogger.exception(8, this, "getDeletedInterfaces", e);
            trcLogger.stackTrace(8, this, "getDeletedInterfaces");
        }
    }

    if (i != null)
    {
      while (i.hasNext())
      {
        try
        {
          nvIfc = (NvInterface_obj)PortableRemoteObject.narrow(
           		  i.next(),
           		  NvInterface_obj.class );

          infc = constructInterface( nvIfc );
          // There is no null check here, unlike the other list methods, so a null from
          // constructInterface is added to the list as is.
          result.add(infc);
        }
        catch ( Exception e )
        {
          // Trace Data Exception
    	  if (trcLogger.isLoggable(8))
          {
              trcLogger.exception(8, this, "getDeletedInterfaces", e);
              trcLogger.stackTrace(8, this, "getDeletedInterfaces");
          }
      }
      }

    }
    // Trace Data method exit
    if (trcLogger.isLoggable(4))
        trcLogger.exit(4, this, "getDeletedInterfaces", result);

    return result;
  }

}
