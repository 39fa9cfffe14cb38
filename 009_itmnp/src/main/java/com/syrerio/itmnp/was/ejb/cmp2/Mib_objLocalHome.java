/*
 * Local home for Mib_objBean. create inserts an entity holding only mib_obj_id. findByPrimaryKey
 * returns one Mib_objLocal and the other finders return Collections.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.EJBLocalHome;

public interface Mib_objLocalHome extends EJBLocalHome {

    // create the local Object

    public Mib_objLocal create(String mib_obj_id)
            throws javax.ejb.CreateException;

    // find by Primary Key

    public Mib_objLocal findByPrimaryKey(Mib_objKey pk)
            throws javax.ejb.FinderException;

    // other finder methods

    public Collection findAll()
            throws javax.ejb.FinderException;

    public Collection findByShortName(String short_nm)
            throws javax.ejb.FinderException;

    public Collection findByLongName(String long_nm)
            throws javax.ejb.FinderException;

    public Collection findByDecName(String dotted_dec_nm)
            throws javax.ejb.FinderException;

    /**
     * Returns a Collection even for an ID argument; findByPrimaryKey instead yields a single
     * reference or throws ObjectNotFoundException.
     */
    public Collection findByObjID(String mib_obj_id)
            throws javax.ejb.FinderException;
}
