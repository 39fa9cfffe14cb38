package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpUnknownHostException;
import com.syrerio.itmnp.was.ejb.ConfigurationManager;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.value.EventDestination;

import java.util.ArrayList;
import java.util.Vector;

/***
 * This class represents a U/I object that corresponds to an event destination list.
 * <p>
 *
 */
public class FnpEventDestinationList extends FnpMonBaseDef implements FnpConfigConstants
{
  private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example\n" +
    "5698-FNP\n" +
    "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Example Corp.\n\n";

  /**
   * Used by functions to indicate that an event destination being searched for was not found.
   */
  protected static final int EVENT_DESTINATION_NOT_FOUND_ = -1;

  /** Used for logging. */
  private static RASMessageLogger msgLogger_ = null;

  /** Used for logging. */
  private static RASTraceLogger trcLogger_ = null;

  /** Used during logging. */
  private static final String CLASSNAME_ = FnpEventDestinationList.class.getName();

  private static final String METHOD_NAME_retrieve_ = "retrieve";


  ///////////////////////////////////////////////////////////////////////////
  //
  // Static initializer
  //
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Static initializer for U/I loggers.
   */
  static
  {
    Manager manager = Manager.getManager();

    msgLogger_ = manager.createRASMessageLogger(
                            "Tivoli",
                            "ITMNP",
                            "ItmnpAdminUI",
                            CLASSNAME_);

    trcLogger_ = manager.createRASTraceLogger(
                            "Tivoli",
                            "ITMNP",
                            "ItmnpAdminUI",
                            CLASSNAME_);

    manager.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
  }


  ///////////////////////////////////////////////////////////////////
  //
  // Constructors/Destructors
  //
  ///////////////////////////////////////////////////////////////////

  /**
   * Constructor for FnpEventDestinationList.
   */
  protected FnpEventDestinationList()
  {
    super();
  }


  ///////////////////////////////////////////////////////////////////
  //
  // Public Methods
  //
  ///////////////////////////////////////////////////////////////////

  /**
   * Add the specified event destination to the list.
   * <p>
   *
   * @param hostnameOrIpAddressToAdd the event destination to add to the list
   * @param portNumber the port number of the listening event destination
   */
  public void addEventDestination(String hostnameOrIpAddressToAdd, int portNumber)
    throws FnpDuplicateException, FnpUnknownHostException
  {
    // Resolving the host can throw FnpUnknownHostException before anything is added.
    super.add(new FnpEventDestination(hostnameOrIpAddressToAdd, portNumber));
  }


  /**
   * Add the specified event destination to the list.
   * <p>
   *
   * @param eventDestination the event destination to add to the list.
   */
  public void addEventDestination(FnpEventDestination eventDestination) throws FnpDuplicateException
  {
    super.add(eventDestination);
  }


  /**
   * Replace the specified event destination with a new event destination.
   * <p>
   *
   * @param index the index into the event destination list indicating which event destination
   *        is to be replaced.  must be within range.
   *
   * @param newEventDestination the new event destination to replace the event destination at
   *        the specified index.
   *
   * @return the previous event destination
   */
  public FnpEventDestination replaceEventDestination(int index, FnpEventDestination newEventDestination)
    throws FnpDuplicateException
  {
    FnpEventDestination oldEventDestination = (FnpEventDestination) super.replaceItem(index, newEventDestination);

    return oldEventDestination;
  }


  /**
   * Replace the specified event destination with a new event destination.  If the old event destination
   * cannot be found in the list, nothing happens.
   * <p>
   *
   * @param oldEventDestination the event destination which is to be replaced.
   *
   * @param newEventDestination the new event destination to replace the event destination at
   *        the specified index.
   *
   * @return the index of the replaced item or EVENT_DESTINATION_NOT_FOUND_ if the item was not found in the list.
   */
  public int replaceEventDestination(FnpEventDestination oldEventDestination, FnpEventDestination newEventDestination)
    throws FnpDuplicateException
  {
    // The match is by item key (name plus port), not by object identity, so an equal but separate
    // object finds the entry.
    int indexOfReplacedEventDestination = getEventDestinationIndex(oldEventDestination);
    if (indexOfReplacedEventDestination != EVENT_DESTINATION_NOT_FOUND_)
    {
      //
      // Found the specified old event destination in the list - replace it
      //
      replaceEventDestination(indexOfReplacedEventDestination, newEventDestination);
    }

    return indexOfReplacedEventDestination;
  }


  /**
   * Return the index of the specified event destination in the list.
   * <p>
   *
   * @param eventDestinationToFind the event destination to find.
   *
   * @return the index of the specified event destination or EVENT_DESTINATION_NOT_FOUND_ if
   *         the event destination is not found in the list.
   */
  public int getEventDestinationIndex(FnpEventDestination eventDestinationToFind)
  {
    // Needs a non-null argument, because its key is read directly.
    return super.findKeyIndex(eventDestinationToFind.getItemKey());
  }


  /**
   * Remove the specified event destination from the list.
   * <p>
   *
   * @param eventDestination the event destination to remove from the list.
   *
   * @return true if the event destination was removed, false otherwise
   */
  public boolean removeEventDestination(FnpEventDestination eventDestination)
  {
    return super.removeByKey(eventDestination.getItemKey());
  }


  /**
   * Remove all event destinations from the list.
   * <p>
   *
   */
  public void clear()
  {
    super.clear();
  }



  /**
   * Return a copy of the event destination list.
   * <p>
   */
  public ArrayList getEventDestinationList()
  {
    // The new list is separate, but its elements are the same objects held by this list.
    int eventDestinationCount = super.size();
    ArrayList eventDestinations = new ArrayList(eventDestinationCount);

    for (int i = 0; i < eventDestinationCount; ++i)
    {
      eventDestinations.add(getEventDestination(i));
    }

    return eventDestinations;
  }


  /**
   * Replace the event destination list with a different event destination list
   * <p>
   *
   */
  public void replaceEventDestinationList(ArrayList replacementEventDestinationList) throws FnpDuplicateException
  {
    super.replaceList(replacementEventDestinationList);
  }


  /**
   * Return the number of event destinations in the list.
   * <p>
   *
   * @return the number of event destinations in the list.
   */
  public int getEventDestinationCount()
  {
    return super.size();
  }


  /**
   * Return the event destination at the specified index.
   * <p>
   *
   * @param index the index of the item being retrieved
   *
   * @return the event destination at the specified index.
   */
  public FnpEventDestination getEventDestination(int index)
  {
    FnpEventDestination currEventDest = (FnpEventDestination) super.getItem(index);

    return currEventDest;
  }


  /***
   * Retrieve the list of event destinations from the database.
   * <p>
   *
   * @exception FnpDBErrorException thrown if an database access error occurs
   */
  public void retrieve() throws FnpDBErrorException
  {
      //
      // get a configuration manager for backend access
      //
      ConfigurationManager configMgr = null;

      // On any failure the list may be left cleared or partly filled. The error is rethrown as
      // FnpDBErrorException, and the manager is always released in the finally block.
      try
      {
        configMgr = EJBHomeHelper.getConfigurationManager();

        Vector eventDestinations = null;
        int numEventDestinations = 0;
        String hostname = null;
        int port        = 0;

        //
        // Always clean out old stuff -- if there is new stuff, the dialog
        // this is used on will tell us.
        //
        clear();

        //
        // Retrieve Event Destinations
        //
        eventDestinations   = configMgr.getEventDestinations();
        numEventDestinations = eventDestinations.size();

        // Pre-sizes storage to the number of rows about to be added.
        ensureCapacity(numEventDestinations);

        for (int i = 0; i < numEventDestinations; i++)
        {
          EventDestination currEventDest = (EventDestination) eventDestinations.get(i);
          //
          // The addXxxx methods will do error checking and return errors if there
          // is a conflict. Duplicates are only traced here.
          //
          try
          {
            hostname = currEventDest.getDestName();
            port     = currEventDest.getPort();

            // Hosts that cannot be resolved throw out of this loop to the outer catch, ending the
            // retrieve. Only duplicates are tolerated per row.
            this.addEventDestination(hostname, port);
          }
          catch (FnpDuplicateException dupExc)
          {
            //
            // This really shouldn't happen in this context! :)
            //
            if (trcLogger_.isLoggable(8L))
            {
              String traceMsg = "Duplicate event destination retrieved from " +
                                "database. Name =" + hostname + " port =" +
                                String.valueOf(port);

              trcLogger_.trace(16L, this, METHOD_NAME_retrieve_, traceMsg);
              trcLogger_.exception(8L, CLASSNAME_, METHOD_NAME_retrieve_, dupExc);
            }
          }
        }
      }
      catch  (Exception e)
      {
        if (trcLogger_.isLoggable(8L))
        {
          trcLogger_.exception(8L, CLASSNAME_, METHOD_NAME_retrieve_, e);
        }

        throw new FnpDBErrorException(e);
      }
      finally
      {
        FnpMgrHelper.removeMgr(configMgr);
      }
  }


  /**
   * Store the event destination list to the database.
   * <p>
   *
   * @exception FnpDBErrorException potentially thrown if a database access error occurs
   */
  public void store() throws FnpDBErrorException
  {
    //
    // First, get a configuration manager to use for all of this stuff
    //
    ConfigurationManager configMgr = null;

    try
    {
      configMgr = EJBHomeHelper.getConfigurationManager();

      Vector eventDestinations = null;
      int    numEventDestinations = 0;
      String hostname       = null;
      int port = 0;

      //
      // First get all of the existing Event Destinations from the database.  This is 
      // because we will be deleting all existing event destinations and replacing them
      // with the ones directly stored in this object.
      //
      eventDestinations   = configMgr.getEventDestinations();
      numEventDestinations = eventDestinations.size();

      //
      // Now delete all of the existing Event Destinations
      //
      for (int i = 0; i < numEventDestinations; i++)
      {
        EventDestination currEventDest = (EventDestination) eventDestinations.get(i);
        // If a later remove or create fails, the exception is wrapped. Removals already made are
        // not restored by this code.
        configMgr.removeEventDestination(currEventDest);
      }

      //
      // Add all of the new Event Destinations to the database.
      //
      numEventDestinations = this.size();

      for (int i = 0; i < numEventDestinations; i++)
      {
        FnpEventDestination currEventDest2 = this.getEventDestination(i);

        // Only the host name and port are stored; the IP address held by the resource is not
        // written.
        configMgr.createEventDestination(currEventDest2.getHostName(),currEventDest2.getPortNumber());
      }
    }
    catch(Exception e)
    {
      throw new FnpDBErrorException(e);
    }
    finally
    {
      FnpMgrHelper.removeMgr(configMgr);
    }
  }
} // FnpEventDestinationList
