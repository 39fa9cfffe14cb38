/*
 * Caches EJB home objects looked up through JNDI, behind a lazily created singleton. Creating the
 * singleton runs initialize, which builds the shared naming context from the ITMNP_PROVIDER_URL
 * system property when it is non-empty, otherwise from the default InitialContext, and starts an
 * empty cache. The static getHome and getLocalHome go through getFactory to the instance lookups,
 * which return the cached home for a class or look it up and store it. setProviderURL and
 * resetProviderURL swap the context and discard the cache, so homes from the old provider are not
 * reused.
 */
package com.syrerio.itmnp.npe.ejb;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class EJBHomeFactory {

    /**
     * Keyed by home class, not by JNDI name; remote and local homes share this map, and it is
     * replaced whenever the context changes.
     */
    private static Map ejbHomes;
    
    private static EJBHomeFactory aFactorySingleton;
    /**
     * Shared by every lookup; null until initialize or setProviderURL succeeds.
     */
    private static Context ctx;
    
	private EJBHomeFactory() throws NamingException{
        initialize();
	}
    
    private static void initialize() throws NamingException {
        Hashtable env = new Hashtable(); //obtain and set the env info
        String provider = null;
        
        boolean useProvider = false;
        
        try {
            
            // Reading the property may throw, for instance a SecurityException; any such failure
            // falls back to the default context.
            provider = System.getProperty("ITMNP_PROVIDER_URL");
           
            
            if(provider != null && provider.length() > 0) {
                useProvider = true;
            }
            
        }catch(Exception e) {
            System.err.println("EJBHomeFactory.java 62  caught "+e);
            
            useProvider = false;
        }
        
        try {
            if(useProvider) {
                env.put(Context.INITIAL_CONTEXT_FACTORY,
                        "com.ibm.websphere.naming.WsnInitialContextFactory");
                
                System.out.println("ITMNP Attempting to set EJB HOME Provider URL = '"+ provider+"'");
                
                
                env.put(Context.PROVIDER_URL,provider);
                ctx = new InitialContext(env);
            } else { // revert back to using default intial context.
                ctx = new InitialContext();
            }
            
            ejbHomes = Collections.synchronizedMap(new HashMap());
            
            displaySettings();
        } catch(Exception e) {
            System.err.println("EJBHomeFactory.java 74  caught "+e);
            
            // Any failure building the context is rethrown as a NamingException carrying only the
            // message text, which getFactory turns into a HomeFactoryException.
            throw new NamingException(e.toString());
        }
    }
    
    public static void displaySettings() {
        try {
            if(ctx != null) {
                Hashtable env2 = ctx.getEnvironment();
                System.out.println("ITMNP EJBHomeFactory          provider: java.naming.provider.url = " + 
                        env2.get("java.naming.provider.url"));
                System.out.println("ITMNP EJBHomeFactory           context: java.naming.factory.initial=" + 
                        env2.get("java.naming.factory.initial"));
            }else {
                System.out.println("ITMNP EJBHomeFactory           context: null");
            }
        }catch(Exception e) {
            System.out.println("EJBHomeFactory.java 112 caught: "+e);
            e.printStackTrace();
        }
    }
    
    /**
     * Rereads ITMNP_PROVIDER_URL and rebuilds the context and an empty cache; the singleton
     * instance is kept.
     */
    public static void resetProviderURL()  throws Exception {
        initialize();
    }
    
	/**
	 * This method performs the lookup of the home interface signified by
     * the given parameters and returns it.  It is "thread safe" and uses
     * caching to avoid repeated synchonous lookups.
	 * 
	 * @param aJdniName the jndi lookup string for the home
	 * @param aHomeClass the class which is the return type
	 */
	public EJBHome lookUpHome(String aJdniName, Class aHomeClass) throws HomeFactoryException {
        
        // Because the key is the class, a second call with the same class but a different
        // aJdniName returns the home cached first.
        EJBHome anEJBHome = (EJBHome)ejbHomes.get(aHomeClass);
        
        try{
            if (anEJBHome == null)  {
                Object obj;
                obj = ctx.lookup(aJdniName);
                // narrow converts the possibly remote stub to aHomeClass; a mismatch surfaces as
                // ClassCastException and is rethrown as HomeFactoryException.
                anEJBHome = (EJBHome)PortableRemoteObject.narrow(obj, aHomeClass);
                ejbHomes.put(aHomeClass, anEJBHome);
            }
        }catch (ClassCastException cce){
            System.out.println("EJBHomeFactory.java 126 caught: "+cce);
            throw new HomeFactoryException(cce);
        }catch (NamingException ne){
        System.out.println("EJBHomeFactory.java 131 caught: "+ne);
            throw new HomeFactoryException(ne); 
        }
        
		return anEJBHome;
	}

    /**
     * This method performs the lookup of the local home interface signified by
     * the given parameters and returns it.  It is "thread safe" and uses
     * caching to avoid repeated synchonous lookups.
     *
     * @param aJdniName the jndi lookup string for the home
     * @param aHomeClass the class which is the return type
     */
    public Object lookUpLocalHome(String aJdniName, Class aHomeClass) throws HomeFactoryException {

        Object anEJBHome = null;
        anEJBHome = ejbHomes.get(aHomeClass);

        try{
            if (anEJBHome == null)  {
                // Local homes are cached exactly as looked up, without narrow, since local objects
                // are not remote stubs.
                anEJBHome = ctx.lookup(aJdniName);
                ejbHomes.put(aHomeClass, anEJBHome);
            }
        }catch (ClassCastException cce){
            System.err.println("EJBHomeFactory.java 180 caught: "+cce);
            throw new HomeFactoryException(cce);
        }catch (NamingException ne){
        System.err.println("EJBHomeFactory.java 184 caught: "+ne);
            throw new HomeFactoryException(ne);
        }

        return anEJBHome;
    }
    
    
    public static void setProviderURL(String aNewProviderUrl) throws Exception {
        Hashtable env = new Hashtable(); //obtain and set the env info
        
        env.put(Context.INITIAL_CONTEXT_FACTORY,
              "com.ibm.websphere.naming.WsnInitialContextFactory");
        System.out.println("ITMNP Attempting to set EJB HOME Provider URL = '"+ aNewProviderUrl +"'");
       
        env.put(Context.PROVIDER_URL,aNewProviderUrl);
        // Only ctx and the cache change here; if the singleton has not been built yet, its later
        // creation runs initialize and replaces this context.
        ctx = new InitialContext(env);
        ejbHomes = Collections.synchronizedMap(new HashMap());
        displaySettings();
    }
    
    public static InitialContext getInitialContext() {
        if (ctx == null) {
            try {
                // getFactory builds the singleton, whose constructor sets ctx; if that fails, the
                // error is printed and null is returned.
                getFactory();
                
            } catch(Exception e) {
                System.err.println("ITMNP EJBHomeFactory 114 caught: "+e);
                e.printStackTrace();
            }
        }
        
        return (InitialContext)ctx;
    }
    
    public static EJBHomeFactory getFactory() throws HomeFactoryException{
        try{    
            // The instance is created once and reused; a failed creation leaves it null, so the
            // next call tries again.
            if (aFactorySingleton == null)
                aFactorySingleton = new EJBHomeFactory();
        } catch (NamingException ne){
            throw new HomeFactoryException(ne);
        }
            
        return aFactorySingleton;
    } 
        
    public static EJBHome getHome(String aJdniName, Class aHomeClass) throws HomeFactoryException{
        EJBHomeFactory theFactory = EJBHomeFactory.getFactory();
		return theFactory.lookUpHome(aJdniName, aHomeClass);
	}
    
    public static Object getLocalHome(String aJdniName, Class aHomeClass) throws HomeFactoryException {
        EJBHomeFactory theFactory = EJBHomeFactory.getFactory();
        return theFactory.lookUpLocalHome(aJdniName, aHomeClass);
    }




}
