/*
 * Local home through which callers in the same JVM create Mib_ExprLocal entities from a string ID
 * and look them up. The EJB container implements every method, and the Collection finders return
 * an empty Collection rather than null when nothing matches.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.EJBLocalHome;

public interface Mib_ExprLocalHome extends EJBLocalHome {

    // create the Mib_ExprLocal

    public Mib_ExprLocal create(String colID)
            throws javax.ejb.CreateException;

    // find the Mib_ExprLocal by the primary key

    public Mib_ExprLocal findByPrimaryKey(Mib_ExprKey pk)
            throws javax.ejb.FinderException;

    // find the Mib_ExprLocal by the unique identifier

    public Mib_ExprLocal findByMibExprID(String mibexprID)
            throws javax.ejb.FinderException;

    public Collection findMibExpr(String mibexprNM)
            throws javax.ejb.FinderException;

    public Collection findAll()
            throws javax.ejb.FinderException;

    public Collection findByName(String name)
            throws javax.ejb.FinderException;

    /**
     * Single-object finder: the container throws ObjectNotFoundException when no row matches and
     * FinderException when more than one does.
     */
    public Mib_ExprLocal findByID(String id)
    		throws javax.ejb.FinderException;
}
