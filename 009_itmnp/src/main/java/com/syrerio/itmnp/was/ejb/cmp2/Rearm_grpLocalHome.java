/*
 * Local home for Rearm_grpBean. create takes name, rearm_id and typ in key order. findByPrimaryKey
 * and findRearmGroupByID each return one Rearm_grpLocal, and the remaining finders return
 * Collections.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

//==========================================================================
// create the Rearm_grpLocalHome
//==========================================================================

public interface Rearm_grpLocalHome extends EJBLocalHome {
    
    public Rearm_grpLocal create(String name,
            String rearm_id,
            Integer typ)
            throws CreateException;
    
    // find the Rearm_grpLocal by the primary key
    
    public Rearm_grpLocal findByPrimaryKey(Rearm_grpKey pk)
            throws FinderException;
    
    public Collection findAll()
            throws FinderException;
    
    /**
     * Three finders take the same Integer typ argument and return Collections, which are empty
     * rather than null when nothing matches.
     */
    public Collection findCS390RearmExprByType(Integer typ)
    		throws FinderException;
    
    public Collection findByName(String name)
			throws FinderException;
    
    public Collection findSNMPRearmExprByType(Integer typ)
			throws FinderException;

    public Collection findICMPRearmExprByType(Integer typ)
			throws FinderException;
    
    /**
     * Single-object finder: the container throws ObjectNotFoundException for no match and
     * FinderException when more than one row matches.
     */
    public Rearm_grpLocal findRearmGroupByID(String rearm_id_id)
			throws FinderException;
    
}
