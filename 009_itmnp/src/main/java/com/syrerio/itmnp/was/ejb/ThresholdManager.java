/*
 * Declares the remote client view of the threshold manager EJB, obtained through
 * ThresholdManagerHome.create(). Every method declares java.rmi.RemoteException because each call
 * crosses the remote EJB boundary. Most operations come in parallel groups for the CS390, SNMP and
 * ICMP expression types, with lookups by expression text, by UUID and by attribute UUID, creation,
 * listing of deleted entries after a timestamp, and a delete call. Threshold groups are created,
 * updated and found by name, by name and type, or by type.
 */
package com.syrerio.itmnp.was.ejb;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.CS390ThreshExp;
import com.syrerio.itmnp.was.value.ICMPThreshExp;
import com.syrerio.itmnp.was.value.SNMPThreshExp;
import com.syrerio.itmnp.was.value.Threshold;
import com.syrerio.itmnp.was.value.ThresholdGroup;

import java.util.ArrayList;
import java.util.Vector;

public interface ThresholdManager extends javax.ejb.EJBObject {

    public abstract CS390ThreshExp getCS390ExprByExpr(String expression) throws java.rmi.RemoteException;

    public abstract SNMPThreshExp getSNMPExprByExpr(String expression) throws java.rmi.RemoteException;

    public abstract ICMPThreshExp getICMPExprByExpr(String expression) throws java.rmi.RemoteException;

    public abstract CS390ThreshExp getCS390ThreshExprByID(UUID id) throws java.rmi.RemoteException;

    public abstract ICMPThreshExp getICMPThreshExprByID(UUID id) throws java.rmi.RemoteException;

    public abstract SNMPThreshExp getSNMPThreshExprByID(UUID id) throws java.rmi.RemoteException;

    /**
     * Overloaded with update(ThresholdGroup) below. Java chooses the overload from the argument's
     * static type, so a caller passing a literal null must cast it to pick one.
     */
    public abstract Threshold update(Threshold t) throws java.rmi.RemoteException;

    public abstract ThresholdGroup createThresholdGroup(String name, Integer type) throws java.rmi.RemoteException;

    public abstract ThresholdGroup update(ThresholdGroup t) throws java.rmi.RemoteException;

    public abstract ThresholdGroup getThresholdGroupByName(String name) throws java.rmi.RemoteException;

    /**
     * The result is a raw TreeSet, so names come back in the set's sort order, and callers must
     * cast each element.
     */
    public abstract java.util.TreeSet getAllThresholdGroupNames() throws java.rmi.RemoteException;

    public abstract Vector getAllThresholdGroupsByType(Integer typ) throws java.rmi.RemoteException;

    public abstract SNMPThreshExp createSNMPThreshExp(UUID attrId, String expr, String elt_name, boolean active) throws java.rmi.RemoteException;

    public abstract ICMPThreshExp createICMPThreshExp(UUID attrId, String expr, String elt_name, boolean active) throws java.rmi.RemoteException;

    public abstract CS390ThreshExp createCS390ThreshExp(UUID attrId, String expr, String elt_name, boolean active) throws java.rmi.RemoteException;

    /**
     * The cutoff is a java.sql.Timestamp, which holds nanosecond precision. The returned ArrayList
     * is raw, so its elements need casting.
     */
    public abstract ArrayList getDeletedCS390Threshold(java.sql.Timestamp last_time) throws java.rmi.RemoteException;

    public abstract ArrayList getDeletedSNMPThreshold(java.sql.Timestamp last_time) throws java.rmi.RemoteException;

    public abstract ArrayList getDeletedICMPThreshold(java.sql.Timestamp last_time) throws java.rmi.RemoteException;

    /**
     * Takes no argument, so the call names no single threshold. The boolean result is the only
     * outcome the caller sees besides an exception.
     */
    public abstract boolean deleteCS390Threshold() throws java.rmi.RemoteException;

    public abstract boolean deleteSNMPThreshold() throws java.rmi.RemoteException;

    public abstract boolean deleteICMPThreshold() throws java.rmi.RemoteException;

	public abstract SNMPThreshExp getSNMPThreshExprByAttrID(UUID id) throws java.rmi.RemoteException;

	public abstract CS390ThreshExp getCS390ThreshExprByAttrID(UUID id) throws java.rmi.RemoteException;

	public abstract ICMPThreshExp getICMPThreshExprByAttrID(UUID id) throws java.rmi.RemoteException;

	/**
	 * Unlike getThresholdGroupByName, this lookup matches on both the name and the Integer type.
	 */
	public abstract ThresholdGroup getThresholdGroupByNameAndType(String name, Integer type) throws java.rmi.RemoteException;
}
