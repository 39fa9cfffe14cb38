package com.syrerio.itmnp.was.ejb;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.CS390RearmExp;
import com.syrerio.itmnp.was.value.ICMPRearmExp;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.RearmGroup;
import com.syrerio.itmnp.was.value.SNMPRearmExp;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote view of the rearm manager; every call can fail with RemoteException, and arguments and
 * results cross the wire by value, so changes to a returned object are only stored by passing it
 * to update.
 */
public interface RearmManager extends EJBObject
{
    /**
     * The three ByExpr lookups find a rearm expression of one protocol by its expression text.
     */
    public CS390RearmExp getCS390RearmExprByExpr(String expression) throws
        RemoteException;
    public SNMPRearmExp getSNMPRearmExprByExpr(String expression) throws
        RemoteException;
    public ICMPRearmExp getICMPRearmExprByExpr(String expression) throws
        RemoteException;
    /**
     * The ByID lookups find an expression by its own object ID, not by the attribute it belongs
     * to.
     */
    public CS390RearmExp getCS390RearmExprByID(UUID objectID) throws
        RemoteException;
    public ICMPRearmExp getICMPRearmExprByID(UUID objectID) throws
        RemoteException;
    public SNMPRearmExp getSNMPRearmExprByID(UUID objectID) throws
        RemoteException;
    /**
     * Returns the stored rearm; callers should keep the returned object rather than the one they
     * passed in.
     */
    public Rearm update(Rearm rearm) throws RemoteException;
    /**
     * Creates a rearm group with a name and a numeric type.
     */
    public RearmGroup createRearmGroup(String name, Integer type) throws
        RemoteException;
    public RearmGroup update(RearmGroup rearmGroup) throws RemoteException;
    public RearmGroup getRearmGroupByName(String name) throws RemoteException;
    /**
     * Use this lookup when the same name may exist under more than one type.
     */
    public RearmGroup getRearmGroupByNameAndType(String name, Integer type) throws
        RemoteException;
    /**
     * Names come back in a sorted set, so duplicate names appear only once.
     */
    public TreeSet getAllRearmGroupNames() throws RemoteException;
    public Vector getAllRearmGroupsByType(Integer type) throws RemoteException;
    /**
     * The three create methods take the owning attribute ID, the expression text, a description
     * and an enabled flag.
     */
    public SNMPRearmExp createSNMPRearmExp(UUID ivAttrId, String ivExpression,
                                          String ivDescription,
                                          boolean ivEnable) throws
        RemoteException;
    public ICMPRearmExp createICMPRearmExp(UUID ivAttrId, String ivExpression,
                                          String ivDescription,
                                          boolean ivEnable) throws
        RemoteException;
    public CS390RearmExp createCS390RearmExp(UUID ivAttrId, String ivExpression,
                                            String ivDescription,
                                            boolean ivEnable) throws
        RemoteException;

    /**
     * Returns the CS390 rearm records deleted since the given time.
     *
     * @param since the timestamp to use when looking for deleted objects.
     *
     * @return Collection containing the deleted objects
     *
     * @exception RemoteException if there was a problem looking up the data
     */
    public ArrayList getDeletedCS390Rearm( Timestamp since )
    throws RemoteException;

    /**
     * Returns the SNMP rearm records deleted since the given time.
     *
     * @param since the timestamp to use when looking for deleted objects.
     *
     * @return Collection containing the deleted objects
     *
     * @exception RemoteException if there was a problem looking up the data
     */
    public ArrayList getDeletedSNMPRearm( Timestamp since )
    throws RemoteException;

    /**
     * Returns the ICMP rearm records deleted since the given time.
     *
     * @param since the timestamp to use when looking for deleted objects.
     *
     * @return Collection containing the deleted objects
     *
     * @exception RemoteException if there was a problem looking up the data
     */
    public ArrayList getDeletedICMPRearm( Timestamp since )
    throws RemoteException;

    /**
     * Cleans up the stored records of deleted CS390 rearms.
     *
     * @return boolean true if there wasn't a problem, false otherwise.
     *
     * @exception RemoteException if there was a problem deleting the data
     */
    public boolean deleteCS390Rearm()
    throws RemoteException;

    /**
     * Cleans up the stored records of deleted SNMP rearms.
     *
     * @return boolean true if there wasn't a problem, false otherwise.
     *
     * @exception RemoteException if there was a problem deleting the data
     */
    public boolean deleteSNMPRearm()
    throws RemoteException;

    /**
     * Cleans up the stored records of deleted ICMP rearms.
     *
     * @return boolean true if there wasn't a problem, false otherwise.
     *
     * @exception RemoteException if there was a problem deleting the data
     */
    public boolean deleteICMPRearm()
    throws RemoteException;

    /**
     * The ByAttrID lookups find the expression attached to a given attribute rather than by its
     * own ID.
     */
    public CS390RearmExp getCS390RearmExprByAttrID(UUID objectAttrID) throws
        RemoteException;

    public ICMPRearmExp getICMPRearmExprByAttrID(UUID objectAttrID) throws
        RemoteException;
    
    public SNMPRearmExp getSNMPRearmExprByAttrID(UUID objectAttrID) throws
        RemoteException;

    public Rearm getRearmByAttrID(UUID objectAttrID) throws RemoteException;
}
