/*
 * Session bean that runs commands on the server side. The container supplies the session context,
 * and ejbCreate builds the message and trace loggers before executeCommand is used. executeCommand
 * runs the command, marks the transaction rollback-only when it fails, and returns the same
 * instance so its changed fields reach the caller.
 */
package com.syrerio.itmnp.npe.ejb;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class CommandServerBean implements SessionBean, RasSBConstants {

    /**
     * Set by the container through setSessionContext; executeCommand needs it to mark the
     * transaction rollback-only.
     */
    private SessionContext mySessionCtx;
    
    private RASMessageLogger msgLogger = null;
    private RASTraceLogger trcLogger = null;

    public CommandServerBean(){

    }

    public void ejbActivate(){
        //Remember we can be assigned to any instance here, not just the one we got
        //created on.
    }

    /**
     * Both loggers must exist before executeCommand runs, because it calls trcLogger without a
     * null check.
     */
    public void ejbCreate() throws CreateException{
        Manager mgr = Manager.getManager();
        msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpWas", 
            					CommandServerBean.class.getName());
        trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpWas", 
                					CommandServerBean.class.getName());
                					
        mgr.addLoggerToGroup(trcLogger, "ItmnpWas");
    }

    public void ejbPassivate(){

    }

    public void ejbRemove(){

    }

	/**
	 * 
	 * @param aCommand
	 * @exception CommandException
	 */
	public Command executeCommand(Command aCommand) throws CommandException {
        
    	if (trcLogger.isLoggable(4L)){
    		trcLogger.entry(4L, this, "executeCommand", aCommand);
        }
        
		try {
        
    		if (aCommand != null) {
        
                aCommand.execute();
    		} else {
                throw new CommandException("null command object");
    		}
        }catch (CommandException ce){
            // Marking rollback-only keeps work the command did in this transaction from
            // committing, for a failed command and for a null one alike; the same exception is
            // then rethrown.
            mySessionCtx.setRollbackOnly();
            throw ce; //we need to know about this error.
        }
		
		if ( trcLogger.isLoggable(4L)){
			trcLogger.exit(4L, this, "executeCommand", aCommand); 
		}
        
		return aCommand;
	}

    public void setSessionContext(SessionContext ctx){
        mySessionCtx = ctx;
        
    }
    
    /**
     * get the session context
     * 
     * @return javax.ejb.SessionContext
     */
    public SessionContext getSessionContext() {
            return mySessionCtx;
    }

}
