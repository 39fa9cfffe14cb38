/*
 * Declares the remote business methods for targets and target groups, each throwing
 * RemoteException as EJB remote calls require. Each factory method builds one target kind: from a
 * Node, an Interface or a SmartSet, or from an IP wildcard, hostname wildcard or IP range string.
 * A group is created from a single string, and addNodeTarget takes a group and a Node and returns
 * a TargetGroup. Resolve methods take one target or one group and return a raw Vector, in plain
 * and WithParms forms.
 */
package com.syrerio.itmnp.was.ejb;

import com.syrerio.itmnp.npe.ejb.value.Interface;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.npe.ejb.value.SmartSet;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Target;
import com.syrerio.itmnp.was.value.TargetGroup;
import com.syrerio.itmnp.was.value.TargetHostnameWildcard;
import com.syrerio.itmnp.was.value.TargetIPRange;
import com.syrerio.itmnp.was.value.TargetIPWildcard;
import com.syrerio.itmnp.was.value.TargetInterface;
import com.syrerio.itmnp.was.value.TargetNode;
import com.syrerio.itmnp.was.value.TargetSmartSet;

import java.rmi.RemoteException;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface TargetManager extends EJBObject
{
    public TargetGroup createTargetGroup(String pv_sStringValue) throws RemoteException;
    public Vector getAllTargets() throws RemoteException;
    public Target getTargetByID(UUID objectReference) throws RemoteException;
    /**
     * update is overloaded on Target and TargetGroup, and the argument's declared type selects the
     * overload, so update(null) needs a cast to compile.
     */
    public Target update(Target target) throws RemoteException;
    public TargetGroup update(TargetGroup targetGroup) throws RemoteException;
    public TargetGroup getTargetGroupByName(String name) throws RemoteException;
    public TargetGroup addNodeTarget(TargetGroup targetgroup, Node node) throws RemoteException;
    public TargetGroup getTargetGroupByID(UUID objectReference) throws RemoteException;
    public TreeSet getAllTargetGroupNames() throws RemoteException;
    public Vector getAllTargetGroups() throws RemoteException;
    public TargetNode createTargetNode( Node node ) throws RemoteException;
    public TargetInterface createTargetInterface( Interface iface ) throws RemoteException;
    /**
     * Both resolve pairs return raw Vectors whose element type this interface leaves open, so
     * callers must cast each element they read.
     */
    public Vector resolveTargetGroup( TargetGroup targetGroup ) throws RemoteException;
    public Vector resolveTarget( Target target ) throws RemoteException;
    public TargetSmartSet createTargetSmartSet( SmartSet smartSet ) throws RemoteException;
    public TargetIPWildcard createTargetIPWildcard( String wildcard ) throws RemoteException;
    public TargetHostnameWildcard createTargetHostnameWildcard( String wildcard ) throws RemoteException;
    public TargetIPRange createTargetIPRange( String range ) throws RemoteException;
    public Vector resolveTargetGroupWithParms( TargetGroup targetGroup ) throws RemoteException;
    public Vector resolveTargetWithParms( Target target ) throws RemoteException;
}
