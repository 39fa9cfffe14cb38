/*
 * Local home for the set_id/ip_range entity: create by both key parts, look up by key, or list
 * rows with findAll or findByID, which takes only a set_id.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface T_set_ip_rangeLocalHome extends EJBLocalHome {

    T_set_ip_rangeLocal create(String set_id, String ip_range)
        throws CreateException;

    T_set_ip_rangeLocal findByPrimaryKey(T_set_ip_rangeKey key)
        throws FinderException;

    Collection findAll()
        throws FinderException;

    Collection findByID(String set_id)
        throws FinderException;

}
