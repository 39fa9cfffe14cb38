/*
 * Local home for Monitor_col_relnBean: create stores one monitor_id and collection_id pair, and
 * every finder except findByPrimaryKey returns a Collection of Monitor_col_relnLocal.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface Monitor_col_relnLocalHome extends EJBLocalHome {

    // Create the Monitor_col_relnLocal
    public Monitor_col_relnLocal create(String monitor_id, String collection_id)
            throws CreateException;

    // Find the Monitor_col_relnLocal by the primary key
    public Monitor_col_relnLocal findByPrimaryKey(Monitor_col_relnKey pk)
            throws FinderException;

    public Collection findAll()
            throws FinderException;
    
    /**
     * Gives an empty Collection, not null, when no pair matches.
     */
    public Collection findByMonitorID(String mon_id)
    		throws FinderException;
    
    public Collection findByCollectionID(String col_id)
    		throws FinderException;
}
