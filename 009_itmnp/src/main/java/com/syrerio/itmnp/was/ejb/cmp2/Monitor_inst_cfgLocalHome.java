/*
 * Local home for Monitor_inst_cfgBean. create stores a new row with its defaults.
 * findByPrimaryKey, findByName and findByHostname each return one Monitor_inst_cfgLocal, while
 * findAll, findAllZos and findByNodeID return Collections.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface Monitor_inst_cfgLocalHome extends EJBLocalHome {

    // Create the Monitor_inst_cfgLocal
    public Monitor_inst_cfgLocal create(String monitor_id)
            throws CreateException;

    // Find the Monitor_inst_cfgLocal by the primary key
    public Monitor_inst_cfgLocal findByPrimaryKey(Monitor_inst_cfgKey pk)
            throws FinderException;

    public Collection findAll()
            throws FinderException;

    /**
     * Single-object finder: the container throws ObjectNotFoundException when nothing matches and
     * FinderException when more than one row does.
     */
    public Monitor_inst_cfgLocal findByName(String name)
            throws FinderException;

    public Monitor_inst_cfgLocal findByHostname(String hostname)
            throws FinderException;

    public Collection findAllZos()
            throws FinderException;

    public Collection findByNodeID(String node_id)
            throws FinderException;
}
