/*
 * Client-side executor that forwards commands to the CommandServer bean. The constructor sets up
 * loggers and looks up CommandServerHome by a fixed JNDI name through the WebSphere naming
 * factory, keeping the home for the object's life. Each executeCommand call creates a new
 * CommandServer, sends the command and returns the instance the server sends back; failures are
 * traced and surfaced as CommandException.
 */
package com.syrerio.itmnp.npe.ejb;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class EJBCommandExecutor implements ICommandExecutor, RasSBConstants {

    private CommandServerHome serverHome;
    
    private RASMessageLogger msgLogger = null;
    private RASTraceLogger trcLogger = null;
    
	public EJBCommandExecutor() {
        Hashtable env = new Hashtable();
        Object obj;
                Manager mgr = Manager.getManager();
		msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpWas", 
							EJBCommandExecutor.class.getName());
		trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpWas", 
                                                        EJBCommandExecutor.class.getName());
		mgr.addLoggerToGroup(trcLogger, "ItmnpWas");
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");

        String homeName = "ejb/com/syrerio/npe/ejb/CommandServerHome";

	
        try {
            InitialContext ctx = new InitialContext(env);
            obj = ctx.lookup(homeName);
            // narrow is used because the lookup result may be a remote stub that a plain cast
            // cannot convert. If the lookup or narrow fails, the error is only printed and
            // serverHome stays null, so each later executeCommand ends in the generic catch.
            serverHome = (CommandServerHome)PortableRemoteObject.narrow(obj, CommandServerHome.class);
        } catch (NamingException e) {
            System.out.println("EJBCommandExecutor.java Naming Exception: " + e );
            e.printStackTrace();
        } catch (ClassCastException e) {
            System.out.println("EJBCommandExecutor.java ClassCast Exception: " + e );
            e.printStackTrace();
        }
	}

	/**
	 * 
	 * @param aCommand the command to be executed
	 * @return Command the return object is the instance as passed, 
     * but now with attributes altered per the execution logic.
	 * @throws CommandException
	 */
	public Command executeCommand(Command aCommand) throws CommandException {
        try{
            CommandServer aCommandServer = serverHome.create();
            // The caller receives whatever instance the server returns, which carries the fields
            // set during execution.
            aCommand = aCommandServer.executeCommand(aCommand);
            
        }catch (CommandException ce){
        
        	if (trcLogger.isLoggable(8L)){
                trcLogger.exception(8L, this, "executeCommand",ce);
                trcLogger.stackTrace(8L, this,  "executeCommand");
    		}
            
            //Check to see if a wrapped exception exists.  
            Exception we = ce.getWrappedException();
            if (we != null){
            	if (trcLogger.isLoggable(8L)){
                    trcLogger.exception(8L, this,  " executeCommand",we);
                    trcLogger.stackTrace(8L, this, "executeCommand");
                }
            }
            throw ce;
            
        }catch (Exception e){
        	if ( trcLogger.isLoggable(8L)){
                trcLogger.exception(8L, this,  " executeCommand",e);
                trcLogger.stackTrace(8L, this,  "executeCommand");
            }
            throw new CommandException(e);
        }
            
		return aCommand;
	}

}
