/*
 * A list of FnpDOWScheduleItem entries whose typed add refuses any item that overlaps an item
 * already held. The collection constructor copies the items first and then checks that each one is
 * a FnpDOWScheduleItem, throwing FnpInvalidParmException otherwise. It does not check those copied
 * items against each other for overlap.
 */
package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.exceptions.FnpScheduleItemsOverlapException;
import com.syrerio.itmnp.was.value.Interval;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class FnpDOWSchedule extends ArrayList
{
  private static final String COPYRIGHT = 
  "\n\n" +
  "Licensed Materials - Property of Example Corp.\n" +
  "5698-FNP\n" +
  "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n" +
  "\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "Example Corp.\n" +
  "\n" ;

  public FnpDOWSchedule()
  {
    super();
  }

  public FnpDOWSchedule( int initialSize )
  {
    super( initialSize );
  }

  public FnpDOWSchedule( Collection scheduleItems )
    throws FnpInvalidParmException
  {
    super( scheduleItems );

    for ( Iterator i = scheduleItems.iterator(); i.hasNext(); )
    {
      Object currObject = i.next();
      if ( !(currObject instanceof FnpDOWScheduleItem) )
        throw new FnpInvalidParmException();
    }
  }

  /**
   * The new item is turned into an interval once, which may throw before any comparison. Each
   * stored item then tests itself against that interval, and the item is appended only if none
   * overlaps.
   */
  public void add( FnpDOWScheduleItem schedItem )
    throws FnpScheduleItemsOverlapException,
  	FnpInvalidParmException,
  	FnpDBErrorException
  {
    int numItems = this.size();
  	Interval schedInterval = schedItem.getAsInterval() ;

    for ( int i = 0; i < numItems; i++ )
    {
        FnpDOWScheduleItem currSchedItem = (FnpDOWScheduleItem) get(i);
        if ( currSchedItem.doesItemOverlap( schedInterval ) )
        {
          throw new FnpScheduleItemsOverlapException();
        }
    }
    super.add( schedItem );
  }
}
