/*
 * Local home for Prim_poll_parmBean. create takes the three key strings in the same order as
 * Prim_poll_parmKey's constructor. findByPrimaryKey returns one Prim_poll_parmLocal and the other
 * finders return Collections.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

//==========================================================================
// create the Prim_poll_parmLocalHome
//==========================================================================

public interface Prim_poll_parmLocalHome extends EJBLocalHome {
    
    public Prim_poll_parmLocal create(String node_id,
            String interface_id,
            String typ)
            throws CreateException;
    
    // find the Prim_poll_parmLocal by the primary key
    
    public Prim_poll_parmLocal findByPrimaryKey(Prim_poll_parmKey pk)
            throws FinderException;
    
    public Collection findAll()
            throws FinderException;
    
    public Collection findByNodeID(String node_id)
    		throws FinderException;

    public Collection findByInterfaceID(String interface_id)
			throws FinderException;
    
    /**
     * Collection finder on the non-key poll_id, so many rows may share a value; an empty
     * Collection, not null, means none matched.
     */
    public Collection findByPollingParmsID(String poll_id)
			throws FinderException;
}
