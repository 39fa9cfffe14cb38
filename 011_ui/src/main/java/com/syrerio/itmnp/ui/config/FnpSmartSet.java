/*
 * Wraps a smart set stored in the database as a configuration resource spec of type SMARTSET. It
 * is built either by looking the set up by name or from an already loaded SmartSet value. Both
 * constructors store that value, and later methods read it: getContents queries the relation
 * manager with its ID, and getAsTarget hands it to the target manager to create and save a Target.
 * The managers obtained in those two methods are released in finally blocks. Lookup and save
 * failures surface as FnpDBErrorException, and a missing name surfaces as FnpNotFoundException.
 */
package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.SmartSetManager;
import com.syrerio.itmnp.npe.ejb.SmartSetRelationManager;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.npe.ejb.value.SmartSet;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.was.ejb.TargetManager;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.value.Target;

import java.util.Vector;

public class FnpSmartSet extends FnpResourceSpec implements FnpConfigConstants 
{
	private final static String COPYRIGHT = "\n\n" + com.syrerio.itmnp.ui.common.FnpCopyright.IBM_COPYRIGHT_2004;

	/**
	 * Set by each constructor, and the name constructor throws before returning if no match
	 * exists. A constructed instance therefore holds a non-null value unless setDbSmartSet later
	 * stores null.
	 */
	SmartSet dbSmartSet_ = null;
    private static RASMessageLogger msgLogger_ = null;
    private static RASTraceLogger trcLogger_ = null;

    private static final String CLASSNAME_ = FnpSmartSet.class.getName();
    private static final String METHOD_NAME_FnpSmartSet_ = "FnpSmartSet";
    private static final String METHOD_NAME_getAsTarget_ = "getAsTarget";

    /**
     * Runs once when the class loads, so all instances share these loggers, and the trace logger
     * joins the ItmnpAdminUI group.
     */
    static 
    {
        Manager mgr = Manager.getManager();
        msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
        trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
        mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
    }

	public FnpSmartSet( String smartSetName )
		throws FnpNotFoundException, FnpDBErrorException
	{
        super( FnpResourceType.SMARTSET, smartSetName );

		SmartSetManager smartSetMgr = null;
		try
		{
			smartSetMgr = FnpMgrHelper.getSmartSetMgr();
			Vector dbSmartSets = smartSetMgr.getSmartSetsByName( smartSetName );
			// A null result, an empty vector and a null first element all count as not found. When
			// several sets share the name, only the first is used.
			if( dbSmartSets == null || dbSmartSets.size() < 1 || dbSmartSets.get( 0 ) == null )
                {
                    String msg = "Smart set not found." +
                        "Name = " + smartSetName;
      
                    FnpNotFoundException notFoundExc =  new FnpNotFoundException( msg, smartSetName );
                    if(trcLogger_.isLoggable(8L)){
                        trcLogger_.exception(8L, this, METHOD_NAME_FnpSmartSet_,notFoundExc);
                    }
                    
                    throw notFoundExc;
                }

			setDbSmartSet( (SmartSet) dbSmartSets.get( 0 ) );
        }
        catch( FnpNotFoundException e )
        {
            throw e;
        }
		catch( Exception e )
		{
            // Any other failure, including failing to obtain the manager, is traced and wrapped.
            if(trcLogger_.isLoggable(8L)){
                trcLogger_.exception(8L, this, METHOD_NAME_FnpSmartSet_, e);
            }
			throw new FnpDBErrorException( e );
		}
	}
	
	public FnpSmartSet( SmartSet smartSet )
	{
        // smartSet must be non-null, because its name is read before anything is stored.
        super( FnpResourceType.SMARTSET, smartSet.getName() );
        setDbSmartSet( smartSet );
	}

    public SmartSet getDbSmartSet()
    {
        return dbSmartSet_;
    }

    public void setDbSmartSet(SmartSet dbSmartSet)
    {
        dbSmartSet_ = dbSmartSet;
    }

	public FnpDistMonResDef getContents() throws FnpDBErrorException
	{
		SmartSetRelationManager smartSetRelationMgr = null;
        FnpDistMonResDef resDef = null;
		Vector nodes = null;
		Vector interfaces = null;

		try
		{
			smartSetRelationMgr = FnpMgrHelper.getSmartSetRelationMgr();
			nodes = smartSetRelationMgr.getNodesInSmartSet( dbSmartSet_.getID() );
			interfaces = smartSetRelationMgr.getInterfacesInSmartSet( dbSmartSet_.getID() );
		}
		catch( Exception e )
		{
			throw new FnpDBErrorException( e );
		}
		finally
		{
			// Runs whether the queries succeed or fail. If obtaining the manager itself failed, it
			// is called with null.
			FnpMgrHelper.removeMgr( smartSetRelationMgr );
		}
        
        return resDef;
	}

    public Target getAsTarget() throws FnpDBErrorException
    {
        Target target = null;
        TargetManager targetMgr = null;
        try {
            targetMgr = EJBHomeHelper.getTargetManager();
			// Creates the target from the stored smart set, then persists it with update before
			// returning it.
			target = targetMgr.createTargetSmartSet( getDbSmartSet() );
			targetMgr.update(target);
        }
        catch( Exception e ) {
            String msg = new String("Unable to create Smart Set Target object. " +
									"Name = " + getResourceSpec() );
			// Both the message and the exception are written only when the trace logger accepts
			// level 8, even though the message is traced at level 16.
			if(trcLogger_.isLoggable(8L)){
                trcLogger_.trace( 16L, this, METHOD_NAME_getAsTarget_, msg );
				trcLogger_.exception(8L, this, METHOD_NAME_getAsTarget_, e);
			}
            throw new FnpDBErrorException( msg, e );
        }
		finally {
			// Releases the target manager on success and on failure alike.
			FnpMgrHelper.removeMgr( targetMgr );
		}
        return target;
    }

	public Node getAsNode() {
		return null;
	}
}
