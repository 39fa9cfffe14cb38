/*
 * Declares the in-process view of the threshold manager. It has the same methods, parameters and
 * return types as ThresholdManager, but it extends EJBLocalObject, so no method declares
 * RemoteException. Local calls pass arguments by reference within one JVM instead of serializing
 * them, so a value object a caller changes after the call may be seen by the bean.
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

public interface ThresholdManagerLocal extends javax.ejb.EJBLocalObject {

    public abstract CS390ThreshExp getCS390ExprByExpr(String expression);

    public abstract SNMPThreshExp getSNMPExprByExpr(String expression);

    public abstract ICMPThreshExp getICMPExprByExpr(String expression);

    public abstract CS390ThreshExp getCS390ThreshExprByID(UUID id);

    public abstract ICMPThreshExp getICMPThreshExprByID(UUID id);

    public abstract SNMPThreshExp getSNMPThreshExprByID(UUID id);

    /**
     * Overloaded with update(ThresholdGroup). As in the remote view, a null argument needs a cast
     * to choose between the two.
     */
    public abstract Threshold update(Threshold t);

    public abstract ThresholdGroup createThresholdGroup(String name, Integer type);

    public abstract ThresholdGroup update(ThresholdGroup t);

    public abstract ThresholdGroup getThresholdGroupByName(String name);

    public abstract java.util.TreeSet getAllThresholdGroupNames();

    /**
     * Returns a raw, synchronized Vector whose elements must be cast by the caller.
     */
    public abstract Vector getAllThresholdGroupsByType(Integer typ);

    public abstract SNMPThreshExp createSNMPThreshExp(UUID attrId, String expr, String elt_name, boolean active);

    public abstract ICMPThreshExp createICMPThreshExp(UUID attrId, String expr, String elt_name, boolean active);

    public abstract CS390ThreshExp createCS390ThreshExp(UUID attrId, String expr, String elt_name, boolean active);

    /**
     * Each of the three deleted-entry queries takes the same kind of Timestamp cutoff and returns
     * a raw ArrayList.
     */
    public abstract ArrayList getDeletedCS390Threshold(java.sql.Timestamp last_time);

    public abstract ArrayList getDeletedSNMPThreshold(java.sql.Timestamp last_time);

    public abstract ArrayList getDeletedICMPThreshold(java.sql.Timestamp last_time);

    public abstract boolean deleteCS390Threshold();

    public abstract boolean deleteSNMPThreshold();

    public abstract boolean deleteICMPThreshold();

	public abstract SNMPThreshExp getSNMPThreshExprByAttrID(UUID id);

	public abstract CS390ThreshExp getCS390ThreshExprByAttrID(UUID id);

	public abstract ICMPThreshExp getICMPThreshExprByAttrID(UUID id);

	public abstract ThresholdGroup getThresholdGroupByNameAndType(String name, Integer type);
}
