/*
 * Declares the in-process view of the rearm manager, with the same methods as the remote
 * RearmManager but no RemoteException, so callers in the same JVM handle no remote failures. Each
 * of the three expression kinds, CS390, SNMP and ICMP, is created from an attribute UUID, an
 * expression, a description and an enable flag. Each kind can be looked up three ways: by
 * expression text, by its own UUID, or by that attribute UUID.
 */
package com.syrerio.itmnp.was.ejb;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.CS390RearmExp;
import com.syrerio.itmnp.was.value.ICMPRearmExp;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.RearmGroup;
import com.syrerio.itmnp.was.value.SNMPRearmExp;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.EJBLocalObject;

public interface RearmManagerLocal extends EJBLocalObject
{
    public SNMPRearmExp createSNMPRearmExp(UUID ivAttrId, String ivExpression,
                                          String ivDescription,
                                          boolean ivEnable);
    public ICMPRearmExp createICMPRearmExp(UUID ivAttrId, String ivExpression,
                                           String ivDescription,
                                           boolean ivEnable);
    public CS390RearmExp createCS390RearmExp(UUID ivAttrId, String ivExpression,
                                             String ivDescription,
                                             boolean ivEnable);
    /**
     * update is overloaded on RearmGroup and Rearm, and the declared argument type picks the
     * overload, so a bare update(null) will not compile without a cast.
     */
    public RearmGroup update(RearmGroup rearmGroup);
    public Rearm update(Rearm rearm);
    public CS390RearmExp getCS390RearmExprByExpr(String expression);
    public SNMPRearmExp getSNMPRearmExprByExpr(String expression);
    public ICMPRearmExp getICMPRearmExprByExpr(String expression);
    public CS390RearmExp getCS390RearmExprByID(UUID objectID);
    public ICMPRearmExp getICMPRearmExprByID(UUID objectID);
    public SNMPRearmExp getSNMPRearmExprByID(UUID objectID);
    public RearmGroup getRearmGroupByName(String name);
    public RearmGroup getRearmGroupByNameAndType(String name, Integer type);
    /**
     * These results are raw collections whose element types callers must cast; the names come back
     * in a TreeSet, so they iterate in sorted order.
     */
    public TreeSet getAllRearmGroupNames();
    public Vector getAllRearmGroupsByType(Integer type);
    public RearmGroup createRearmGroup(String name, Integer type);
    public ArrayList getDeletedCS390Rearm( Timestamp since );
    public ArrayList getDeletedSNMPRearm( Timestamp since );
    public ArrayList getDeletedICMPRearm( Timestamp since );
     public boolean deleteCS390Rearm();
     public boolean deleteSNMPRearm();
     public boolean deleteICMPRearm();

     public CS390RearmExp getCS390RearmExprByAttrID(UUID objectAttrID);
     public ICMPRearmExp getICMPRearmExprByAttrID(UUID objectAttrID);
     public SNMPRearmExp getSNMPRearmExprByAttrID(UUID objectAttrID);
     public Rearm getRearmByAttrID(UUID objectAttrID);
}
