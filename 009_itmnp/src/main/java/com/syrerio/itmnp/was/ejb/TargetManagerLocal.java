/*
 * Declares the in-process view of the target manager, with the same methods as the remote
 * TargetManager, so same-JVM callers need no remote error handling. The signatures match the
 * remote interface method for method, apart from the missing RemoteException clauses.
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

import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.EJBLocalObject;

public interface TargetManagerLocal extends EJBLocalObject
{
    public TargetGroup createTargetGroup(String pv_sStringValue);
    public Vector getAllTargets();
    public Target getTargetByID(UUID objectReference);
    public Target update(Target target);
    public TargetGroup update(TargetGroup targetGroup);
    public TargetGroup getTargetGroupByName(String name);
    public TargetGroup addNodeTarget(TargetGroup targetgroup, Node node);
    public TargetGroup getTargetGroupByID(UUID objectReference);
    /**
     * getAllTargetGroupNames returns a TreeSet, so names iterate in sorted order, while
     * getAllTargetGroups returns a raw Vector.
     */
    public TreeSet getAllTargetGroupNames();
    public Vector getAllTargetGroups();
    public TargetNode createTargetNode( Node node );
    public TargetInterface createTargetInterface( Interface iface );
    public Vector resolveTargetGroup( TargetGroup targetGroup );
    public Vector resolveTarget( Target target );
    public TargetSmartSet createTargetSmartSet( SmartSet smartSet );
    public TargetIPWildcard createTargetIPWildcard( String wildcard );
    public TargetHostnameWildcard createTargetHostnameWildcard( String wildcard );
    public TargetIPRange createTargetIPRange( String range );
    /**
     * The WithParms forms take the same single argument as the plain resolve methods, and they
     * also return raw Vectors.
     */
    public Vector resolveTargetGroupWithParms( TargetGroup targetGroup );
    public Vector resolveTargetWithParms( Target target );
}
