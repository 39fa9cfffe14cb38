/*
 * Local home for the set_id/hn_wildcard entity: create by both key parts, look up by key, or fetch
 * collections through findAll and findByID, which takes only a set_id.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface T_set_hn_wildLocalHome extends EJBLocalHome {

    T_set_hn_wildLocal create(String set_id, String hn_wildcard)
        throws CreateException;

    T_set_hn_wildLocal findByPrimaryKey(T_set_hn_wildKey key)
        throws FinderException;

    Collection findAll()
        throws FinderException;

    Collection findByID(String set_id)
        throws FinderException;

}
