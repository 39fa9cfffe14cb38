package com.syrerio.itmnp.npe.ejb;

import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSmartset_obj;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSmartset_objHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSmartset_objKey;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSmartset_objLocal;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSmartset_objLocalHome;
import com.syrerio.itmnp.npe.ejb.value.SmartSet;
import com.syrerio.itmnp.was.util.UUID;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.transaction.UserTransaction;

/**
 * SmartSetManagerBean
 * 
 * Session bean for reading and writing SmartSet data.
 * 
 */

public class SmartSetManagerBean implements javax.ejb.SessionBean, RasSBConstants
{

  private SessionContext mySessionCtx;

  private RASMessageLogger msgLogger = null;
  private RASTraceLogger trcLogger = null;

  /**
   * Timestamp.valueOf parses this as the first moment of year 9999. It stands for "not deleted" in
   * the is_deleted column.
   */
  public static final String defaultTs = "9999-01-01 00:00:00.0";

  public void ejbActivate()
  {
  }

  // Initialize trace and message loggers
  public void ejbCreate() throws CreateException
  {
    //get a ras logger to handle trace and error detection
    Manager mgr = Manager.getManager();

    // Both loggers use the same organization, product and component names and differ only in kind.
    // All tracing in this bean goes through trcLogger, so ejbCreate must run before any business
    // method.
    msgLogger = mgr.createRASMessageLogger(
      "Tivoli",
      "ITMNP",
      "ItmnpWas",
      SmartSetManagerBean.class.getName());

    trcLogger = mgr.createRASTraceLogger(
      "Tivoli",
      "ITMNP",
      "ItmnpWas",
      SmartSetManagerBean.class.getName());

    // Adds the trace logger to the ItmnpWas group so group-wide trace settings apply to this bean.
    mgr.addLoggerToGroup(trcLogger, "ItmnpWas");
  }

  public void ejbPassivate()
  {
  }

  public void ejbRemove()
  {
  }


  /**
   * createSmartSet
   *
   * returns a SmartSet with the attributes tied to the ssName/nvID selection
   *
   * @param  ssName String representing the SmartSet Name (selection)
   * @param  nvID UUID representing the NetView ID
   * @param  selectionName String representing the Selection name
   * @param  nvObjID Long representing the NV object ID
   * @param  isManaged Integer (Boolean) specifying if the set is managed or not
   *
   * @return SmartSet corresponding to the provided Selection Name and NetView ID
   */
  public SmartSet createSmartSet(String ssName, UUID nvID, String selectionName, Long nvObjID, Integer isManaged)
  {
    NvSmartset_objLocal nvSS = null;
    NvSmartset_objLocalHome nvSSHome = null;
    // nvID must be non-null; the key is built before the try, so a null nvID throws out of the
    // method instead of returning null.
    NvSmartset_objKey nvSSKey = new NvSmartset_objKey(ssName, nvID.getString());
    SmartSet result = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();
    UserTransaction userTran = null;

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.entry(4L, this, "createSmartSet", ssName, nvID);

    try {

      // The entity is reached through its local home here, but through the remote home in the
      // other methods. Only this path uses the local constructSmartset overload.
      nvSSHome = (NvSmartset_objLocalHome)EJBHomeFactory.getLocalHome(
          "local:ejb/ejb/com/syrerio/npe/ejb/cmp2/NvSmartset_objHome", NvSmartset_objLocalHome.class);
      UUIDCreatorHome seqHome = (UUIDCreatorHome)EJBHomeFactory.getHome(
          "ejb/com/syrerio/npe/ejb/UUIDCreatorHome", UUIDCreatorHome.class);
      // A bean-managed UserTransaction groups the lookup, create and attribute updates into one
      // unit.
      userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
      userTran.begin();

      try {
        //lookup a smartset based on name/id
        nvSS = nvSSHome.findByPrimaryKey(nvSSKey);
        // findByPrimaryKey signals a missing row by throwing ObjectNotFoundException, which is
        // swallowed below so control falls through to create.
        if (nvSS != null)
        {
          // An existing set is returned unchanged and nothing is written. The transaction is
          // rolled back and then set to null so the cleanup block after the catch does not roll it
          // back twice.
          userTran.rollback();
          userTran = null;
          result = constructSmartset(nvSS);
          if (((RASLogger)trcLogger).isLoggable(4L))
            trcLogger.exit(4L, this, "createSmartSet", result);
          return result;
        }
      } catch (ObjectNotFoundException eNF) {}

      try {
        nvSS = nvSSHome.create(ssName, nvID.getString());
      } catch (DuplicateKeyException dupExcp) {
        //smartset already exists, return the existing one
        userTran.rollback();
        userTran = null;
        nvSS = nvSSHome.findByPrimaryKey(nvSSKey);
        result = constructSmartset(nvSS);
        if (((RASLogger)trcLogger).isLoggable(4L))
          trcLogger.exit(4L, this, "createSmartSet", result);
        return result;
      }

      // The attributes are set only after create succeeds. A duplicate key therefore never
      // overwrites the ss_id, object id or managed flag of an existing set.
      UUIDCreator seqNum = seqHome.create();
      UUID seqValue = seqNum.getUniqueID();
      nvSS.setSs_id(seqValue.getString());
      nvSS.setObj_id(nvObjID);
      nvSS.setSelection_name(selectionName);
      nvSS.setIs_managed(isManaged);
      // Every new row gets the far-future defaultTs in is_deleted, while deleteSmartSet writes the
      // current time there. A set counts as deleted only once that column holds a real moment, so
      // new rows must keep this value.
      Timestamp ts = Timestamp.valueOf(defaultTs);
      nvSS.setIs_deleted(ts);
      // Commit comes before constructSmartset, so the value object reflects committed data.
      // userTran is cleared so the trailing rollback skips a committed transaction.
      userTran.commit();
      userTran = null;
      result = constructSmartset(nvSS);
    } catch (Exception e) {
      if (((RASLogger)trcLogger).isLoggable(8L)) {
        trcLogger.exception(8L, this, "createSmartSet", e);
        trcLogger.stackTrace(8L, this, "createSmartSet");
      }
    }

    //if we get an exception rollback to make sure we aren't in an inconsistant state
    if (userTran != null) {
      try {
        userTran.rollback();
        userTran = null;
      }catch (Exception te) {}
    }
    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.exit(4L, this, "createSmartSet", result);
    return result;
  }


  /**
   * deleteSmartSet
   *
   *
   * @param  ssID UUID representing the smartset UUID to be deleted
   *
   * @return boolean where true indicates success, false indicates failure
   */
  public boolean deleteSmartSet(UUID ssID)
  {
    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.entry(4L, this, "deleteSmartSet", ssID);
    boolean result = false;
    EJBHomeFactory.getInitialContext();
    UserTransaction userTran = null;

    try {
      
      NvSmartset_objHome nvSSHome = (NvSmartset_objHome)EJBHomeFactory.getHome(
          "ejb/com/syrerio/npe/ejb/cmp2/NvSmartset_objHome", NvSmartset_objHome.class);
      // Every row sharing this ss_id is marked, not just the first. An id with no rows still
      // returns true.
      java.util.Iterator i = nvSSHome.findSmartSetByID(ssID.getString()).iterator();

      NvSmartset_obj nvSS = null;
      while (i.hasNext())
      {
        nvSS = (NvSmartset_obj)PortableRemoteObject.narrow(i.next(), NvSmartset_obj.class);
        // A fresh timestamp is taken per row, so rows updated in one call can differ by
        // milliseconds.
        Timestamp ts = new Timestamp(new Date().getTime());
        nvSS.setIs_deleted(ts);    
      }
      // True only if the finder and every update completed. Any exception leaves false.
      result = true;
    } catch (Exception e)
    {
      if (((RASLogger)trcLogger).isLoggable(8L)) {
        trcLogger.exception(8L, this, "deleteSmartSet", e);
        trcLogger.stackTrace(8L, this, "deleteSmartSet");
      }
    }

    if (userTran != null) {
      try {
        userTran.rollback();
        userTran = null;
      }catch (Exception te) {}
    }

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.exit(4L, this, "deleteSmartSet", result);
    return result;
  }

  /**
   * findSmartSet
   *
   * returns a SmartSet with the attributes tied to the ssName/nvID selection
   *
   * @param  ssName String representing the SmartSet Name (selection)
   * @param  nvID UUID representing the NetView ID
   *
   * @return SmartSet corresponding to the provided Selection Name and NetView ID
   */
  public SmartSet findSmartSet(String ssName, UUID nvID)
  {
    SmartSet result = null;
    NvSmartset_objLocal nvSS = null;
    NvSmartset_objLocalHome nvSSHome = null;
    NvSmartset_objKey nvSSKey = new NvSmartset_objKey(ssName, nvID.getString());

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.entry(4L, this, "findSmartSet", ssName, nvID);

    try {

      nvSSHome = (NvSmartset_objLocalHome)EJBHomeFactory.getLocalHome(
          "local:ejb/ejb/com/syrerio/npe/ejb/cmp2/NvSmartset_objHome", NvSmartset_objLocalHome.class);

      //lookup a smartset based on name/id. Find will throw objectnotfound if doesnt exist
      try {
        nvSS = nvSSHome.findByPrimaryKey(nvSSKey);
        result = constructSmartset(nvSS);
      } catch (ObjectNotFoundException eNF) {
      } catch (Exception e) {
        if (((RASLogger)trcLogger).isLoggable(8L)) {
          trcLogger.exception(8L, this, "findSmartSet", e);
          trcLogger.stackTrace(8L, this, "findSmartSet");
        }
      }

    } catch (Exception e)
    {
      if (((RASLogger)trcLogger).isLoggable(8L)) {
        trcLogger.exception(8L, this, "findSmartSet", e);
        trcLogger.stackTrace(8L, this, "findSmartSet");
      }
    }

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.exit(4L, this, "findSmartSet", result);
    return result;
  }

  /**
   * constructSmartset
   *
   * given a NV object from the DB create a SmartSet value object
   *
   * @param  nvSS NvSmartset_obj representing the NV object
   *
   * @return SmartSet constructed based on given netview object
   */
  private SmartSet constructSmartset(NvSmartset_obj nvSS)
  {
    SmartSet result = null;

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.entry(4L, this, "constructSmartSet", nvSS);

    // A null entity yields null, so callers must check the result before using it.
    if (nvSS != null)
    {
      try {
        //construct a smartset using the name/nvid from the PK of the NV CMP object
        //and the seqID (SmartsetID) from the object itself.
        NvSmartset_objKey key =
          (NvSmartset_objKey)nvSS.getPrimaryKey();

        // Name and netview id come from the primary key while the SmartSet id comes from the ss_id
        // column. A malformed stored id makes UUID construction fail, which is traced and yields
        // null.
        result = new SmartSet(key.name, new UUID(nvSS.getSs_id()), new UUID(key.netview_id));

        result.setNetViewID(new UUID(key.netview_id));
        result.setManaged(nvSS.getIs_managed());
        result.setSelectionName(nvSS.getSelection_name());

      } catch (Exception e) {
         if (((RASLogger)trcLogger).isLoggable(8L)) {
          trcLogger.exception(8L, this, "constructSmartSet", e);
          trcLogger.stackTrace(8L, this, "constructSmartSet");
        }

      }
    }

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.exit(4L, this, "constructSmartSet", result);
    return result;
  }


  /**
   * constructSmartset
   *
   * given a local NV object from the DB create a SmartSet value object
   *
   * @param  nvSS NvSmartset_objLocal representing the NV object
   *
   * @return SmartSet constructed based on given netview object
   */
  private SmartSet constructSmartset(NvSmartset_objLocal nvSS)
  {
    SmartSet result = null;

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.entry(4L, this, "constructSmartSet", nvSS);

    if (nvSS != null)
    {
      try {
        //construct a smartset using the name/nvid from the PK of the NV CMP object
        //and the seqID (SmartsetID) from the object itself.
        NvSmartset_objKey key =
          (NvSmartset_objKey)nvSS.getPrimaryKey();

        // Same mapping as the remote overload: key fields supply name and netview id, and the
        // ss_id column supplies the SmartSet id.
        result = new SmartSet(key.name, new UUID(nvSS.getSs_id()), new UUID(key.netview_id));

        result.setNetViewID(new UUID(key.netview_id));
        result.setManaged(nvSS.getIs_managed());
        result.setSelectionName(nvSS.getSelection_name());

      } catch (Exception e) {
         if (((RASLogger)trcLogger).isLoggable(8L)) {
          trcLogger.exception(8L, this, "constructSmartSet", e);
          trcLogger.stackTrace(8L, this, "constructSmartSet");
        }

      }
    }

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.exit(4L, this, "constructSmartSet", result);
    return result;
  }

  /**
   * setSessionContext
   *
   * required session bean method
   *
   * @param  ctx SessionContext containing session information
   */

  public void setSessionContext(SessionContext ctx)
  {
    mySessionCtx = ctx;
  }

  /**
   * getSessionContext
   *
   * required session bean method
   *
   * @return the current session context
   */

  public SessionContext getSessionContext()
  {
    return mySessionCtx;
  }


  /**
   * getSmartSets
   *
   * returns a vector of all SmartSets
   *
   * @return Vector containing all smartsets
   */

  public Vector getSmartSets()
  {

    java.util.Iterator i = null;
    Vector v = new Vector();

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.entry(4L, this, "getSmartSets");

    try {

      NvSmartset_objHome nvSmartSetHome = (NvSmartset_objHome)EJBHomeFactory.getHome(
          "ejb/com/syrerio/npe/ejb/cmp2/NvSmartset_objHome", NvSmartset_objHome.class);
 
      // Each row is converted on its own. A row that fails to narrow or construct is traced and
      // skipped, so the vector may hold fewer entries than the table.
      i = nvSmartSetHome.findAll().iterator();

      if (i != null)
      {
        while (i.hasNext())
        {
          try {
            NvSmartset_obj nvSS = (NvSmartset_obj)PortableRemoteObject.narrow(i.next(), NvSmartset_obj.class);
            SmartSet ss = constructSmartset(nvSS);
            if (ss != null) v.add(ss);
          } catch (Exception e) {
            if (((RASLogger)trcLogger).isLoggable(8L)) {
              trcLogger.exception(8L, this, "getSmartSets", e);
              trcLogger.stackTrace(8L, this, "getSmartSets");
            }
          }
        }
      }

    } catch (Exception e)
    {
      if (((RASLogger)trcLogger).isLoggable(8L)) {
        trcLogger.exception(8L, this, "getSmartSets", e);
        trcLogger.stackTrace(8L, this, "getSmartSets");
      }
    }

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.exit(4L, this, "getSmartSets", v);
    return v;
  }


  /**
   * getSmartSetName
   *
   * returns the name of the smartset with the given smartsetID
   *
   * @param  smartsetID the id for the smartset
   *
   * @return a String containing the smartset Name
   *
   */

  public String getSmartSetName(UUID smartsetID)
  {
    // An empty string, not null, is returned when no set has this id.
    String result = "";

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.entry(4L, this, "getSmartSetName", smartsetID);

    // Uses the first row for this id that converts successfully.
    SmartSet ss = getSmartSetByID(smartsetID);
    if (ss != null)
      result = ss.getName();

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.exit(4L, this, "getSmartSetName", result);
    return result;
  }


  /**
   * getSmartSetsByName
   *
   * returns a Vector of SmartSets for given name
   *
   * @param  smartSetName String containing name of the smartsets of interest
   *
   * @return Vector containing the smartsets for the given name
   *
   */

  public Vector getSmartSetsByName(String smartSetName)
  {

      //get smartsets with names that match the parm
      java.util.Iterator i = null;
      Vector v = new Vector();
      NvSmartset_obj nvSS = null;

      if (((RASLogger)trcLogger).isLoggable(4L))
        trcLogger.entry(4L, this, "getSmartSetByName", smartSetName);

      try {

      NvSmartset_objHome nvSmartSetHome = (NvSmartset_objHome)EJBHomeFactory.getHome(
          "ejb/com/syrerio/npe/ejb/cmp2/NvSmartset_objHome", NvSmartset_objHome.class);
 
      i = nvSmartSetHome.findSmartSetByName(smartSetName).iterator();

      if (i != null)
      {
        while (i.hasNext())
        {
         try {
          nvSS = (NvSmartset_obj)PortableRemoteObject.narrow(i.next(), NvSmartset_obj.class);
          SmartSet ss = constructSmartset(nvSS);
          if (ss != null) v.add(ss);
         } catch (Exception e) {
           if (((RASLogger)trcLogger).isLoggable(8L)) {
            trcLogger.exception(8L, this, "getSmartSetsByName", e);
            trcLogger.stackTrace(8L, this, "getSmartSetsByName");
          }
         }
        }
      }
      } catch (Exception e)
      {
        if (((RASLogger)trcLogger).isLoggable(8L)) {
          trcLogger.exception(8L, this, "getSmartSetsByName", e);
          trcLogger.stackTrace(8L, this, "getSmartSetsByName");
        }
      }

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.exit(4L, this, "getSmartSetsByName", v);

    return v;
  }


  /**
   * getSmartSetsByNameWildcard
   *
   * returns a Vector of SmartSets for given name and wildcard
   *
   * @param  smartSetName String containing name of the smartsets of interest
   *
   * @return Vector containing the smartsets for the given name
   *
   */

  public Vector getSmartSetsByNameWildcard(String smartSetName)
  {

    //get smartsets with names that match the parm
      java.util.Iterator i = null;
      Vector v = new Vector();
      NvSmartset_obj nvSS = null;

      if (((RASLogger)trcLogger).isLoggable(4L))
        trcLogger.entry(4L, this, "getSmartSetByNameWildcard", smartSetName);

      try {
        
        NvSmartset_objHome nvSmartSetHome = (NvSmartset_objHome)EJBHomeFactory.getHome(
            "ejb/com/syrerio/npe/ejb/cmp2/NvSmartset_objHome", NvSmartset_objHome.class);
 
        // map shell-style wildcards to SQL LIKE wildcards
        String targetString = smartSetName.replace('*', '%');
        targetString = targetString.replace('?', '_');

        i = nvSmartSetHome.findSmartSetByNameWildcard(targetString).iterator();

        if (i != null)
        {
          while (i.hasNext())
          {
           try {
            nvSS = (NvSmartset_obj)PortableRemoteObject.narrow(i.next(), NvSmartset_obj.class);
            SmartSet ss = constructSmartset(nvSS);
            if (ss != null) v.add(ss);
           } catch (Exception e) {
             if (((RASLogger)trcLogger).isLoggable(8L)) {
              trcLogger.exception(8L, this, "getSmartSetsByNameWildcard", e);
              trcLogger.stackTrace(8L, this, "getSmartSetsByNameWildcard");
            }
          }
          }
        }

      } catch (Exception e)
      {
        if (((RASLogger)trcLogger).isLoggable(8L)) {
          trcLogger.exception(8L, this, "getSmartSetsByNamWildcarde", e);
          trcLogger.stackTrace(8L, this, "getSmartSetsByNameWildcard");
        }
      }

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.exit(4L, this, "getSmartSetsByNameWildcard", v);
    return v;
  }


  /**
   * getSmartSetsByNVID
   *
   * returns a Vector of SmartSets for a given NVID
   *
   * @param  NVID UUID netview ID
   *
   * @return a Vector of Smartsets for the given NVID
   *
   */
  public Vector getSmartSetsByNVID(UUID NVID)
  {

      //get smartsets that belong to the given netview id
      java.util.Iterator i = null;
      Vector v = new Vector();
      NvSmartset_obj nvSS = null;

      if (((RASLogger)trcLogger).isLoggable(4L))
        trcLogger.entry(4L, this, "getSmartSetsByNVID", NVID);

      try {
        
        NvSmartset_objHome nvSmartSetHome = (NvSmartset_objHome)EJBHomeFactory.getHome(
            "ejb/com/syrerio/npe/ejb/cmp2/NvSmartset_objHome", NvSmartset_objHome.class);

        i = nvSmartSetHome.findSmartSetByNVID(NVID.getString()).iterator();

        if (i != null)
        {
          while (i.hasNext())
          {
            try {
              nvSS = (NvSmartset_obj)PortableRemoteObject.narrow(i.next(), NvSmartset_obj.class);
              SmartSet ss = constructSmartset(nvSS);
              if (ss != null) v.add(ss);
            } catch (Exception e) {
              if (((RASLogger)trcLogger).isLoggable(8L)) {
                trcLogger.exception(8L, this, "getSmartSetsByNVID", e);
                trcLogger.stackTrace(8L, this, "getSmartSetsByNVID");
              }
            }
          }
        }
      } catch (Exception e)
      {
        if (((RASLogger)trcLogger).isLoggable(8L)) {
          trcLogger.exception(8L, this, "getSmartSetsByNVID", e);
          trcLogger.stackTrace(8L, this, "getSmartSetsByNVID");
        }
      }

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.exit(4L, this, "getSmartSetsByNVID", v);
    return v;
  }


  /**
   * getSmartSetByID
   *
   * returns a SmartSet representing the given smartsetID
   *
   * @param  smartSetID UUID representing smartsetID
   *
   * @return SmartSet representing smartset with the provided id
   *
   */
  public SmartSet getSmartSetByID(UUID smartSetID)
  {
    NvSmartset_obj nvSS = null;
    SmartSet result = null;

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.entry(4L, this, "getSmartSetByID", smartSetID);

    try {
      NvSmartset_objHome nvSSHome = (NvSmartset_objHome)EJBHomeFactory.getHome(
          "ejb/com/syrerio/npe/ejb/cmp2/NvSmartset_objHome", NvSmartset_objHome.class);
 
        //lookup smartsets with the given id and use the first one that can be constructed
        java.util.Iterator i = nvSSHome.findSmartSetByID(smartSetID.getString()).iterator();
  
        boolean found = false;
        // Stops at the first row that builds a SmartSet, so later rows with the same id are
        // ignored. Rows that fail to construct are passed over.
        while (i.hasNext() && !found)
        {
          nvSS = (NvSmartset_obj)PortableRemoteObject.narrow(i.next(), NvSmartset_obj.class);
          result = constructSmartset(nvSS);
          if (result != null)
            found = true;
        }

    } catch (Exception e)
    {
      if (((RASLogger)trcLogger).isLoggable(8L)) {
        trcLogger.exception(8L, this, "getSmartSetByID", e);
        trcLogger.stackTrace(8L, this, "getSmartSetByID");
      }
    }

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.exit(4L, this, "getSmartSetByID", result);
    return result;
  }


  public ArrayList getDeletedSmartSets(Timestamp ts)
  {

    //get smartsets found for the ts param
    ArrayList result = new ArrayList();
    NvSmartset_obj nvSS = null;
    NvSmartset_objHome nvSmartSetHome = null;
    NvSmartset_objKey nvSSKey = null;
    SmartSet sset = null;
    java.util.Iterator i = null;


    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.entry(4L, this, "getDeletedSmartSets", ts);

    // A null timestamp returns null, while a failed lookup returns an empty list. Callers must
    // handle both.
    if (ts == null)
    {
      System.err.println("Null TimeStamp for getDeletedSmartSets, ts =  "+ts);
      return null;
    }

    try {
      
      nvSmartSetHome = (NvSmartset_objHome)EJBHomeFactory.getHome(
         "ejb/com/syrerio/npe/ejb/cmp2/NvSmartset_objHome", NvSmartset_objHome.class);

      // Rows are chosen by the finder for this timestamp. If the lookup throws, the iterator stays
      // null and an empty list is returned.
      Collection contents = nvSmartSetHome.findByTS(ts);
      i = contents.iterator();

    } catch (Exception e)
    {
      if (((RASLogger)trcLogger).isLoggable(8L)) {
        trcLogger.exception(8L, this, "getDeletedSmartSets", e);
        trcLogger.stackTrace(8L, this, "getDeletedSmartSets");
      }
    }

    if (i != null)
    {
       while (i.hasNext())
      {
       try {
        nvSS = (NvSmartset_obj)PortableRemoteObject.narrow(i.next(), NvSmartset_obj.class);
        sset = constructSmartset(nvSS);
        // Unlike the other list methods, a row that fails to construct is added as null here, so
        // entries may be null.
        result.add(sset);
       } catch (Exception e) {
         if (((RASLogger)trcLogger).isLoggable(8L)) {
          trcLogger.exception(8L, this, "getDeletedSmartSets", e);
          trcLogger.stackTrace(8L, this, "getDeletedSmartSets");
        }
      }
      }
    }

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.exit(4L, this, "getDeletedSmartSets", result);
    return result;
  }
}
