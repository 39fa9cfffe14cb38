/*
 * Local home for the three-part entity: create from all key parts, look up by full key, or fetch
 * collections with findAll, findByID (set_id only) or findByInterfaceID (interface_id only).
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface T_set_iface_relnLocalHome extends EJBLocalHome {

    T_set_iface_relnLocal create(String set_id, String interface_id, String poll_parm_id)
        throws CreateException;

    T_set_iface_relnLocal findByPrimaryKey(T_set_iface_relnKey key)
        throws FinderException;

    Collection findAll()
        throws FinderException;

    /**
     * Takes only one of the three key parts and returns a raw Collection of local objects.
     */
    Collection findByID(String set_id)
        throws FinderException;

    Collection findByInterfaceID(String interface_id)
        throws FinderException;

}
