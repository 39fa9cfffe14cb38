package com.ibm.azp.util;

//---------------------------------------------------------------------------
/**
 * Logging wrapper that extends AbstractLog with the AZP product settings.
 *
 */
//---------------------------------------------------------------------------
public class Log extends AbstractLog {

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-C04\n" +
        "(C) Copyright IBM Corp. 2003.  All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n";

    //-----------------------------------------------------------------------
    /**
     * Constructor that passes log processing component identifiers only.
     *
     * @param subcomponentId (in) - subcomponent identifier within product
     */
    //-----------------------------------------------------------------------
    public Log(String subcomponentId) {
        // Null loader, properties file and application name are passed through to AbstractLog,
        // which decides the defaults.
        super(subcomponentId, null, null, null);
    }

    //-----------------------------------------------------------------------
    /**
     * Constructor that passes log processing component identifiers
     * and a ClassLoader.
     *
     * @param subcomponentId (in) - subcomponent identifier within product
     * @param loader (in) - ClassLoader for application
     */
    //-----------------------------------------------------------------------
    public Log(String subcomponentId, ClassLoader loader) {
        // The loader is passed on so the logging setup can be found through the application's
        // class loader.
        super(subcomponentId, loader, null, null);
    }

    //-----------------------------------------------------------------------
    /**
     * Constructor that passes log processing component identifiers
     * and a properties file name.
     *
     * @param subcomponentId (in) - subcomponent identifier within product
     * @param propertiesFileName (in) - filename of the log properties file
     */
    //-----------------------------------------------------------------------
    public Log(String subcomponentId, String propertiesFileName) {
        // A named properties file takes the place of the default name returned by
        // getDefaultPropertiesFileName.
        super(subcomponentId, null, propertiesFileName, null);
    }

    //-----------------------------------------------------------------------
    /**
     * Constructor that passes log processing component identifiers,
     * a ClassLoader, and a properties file name.
     *
     * @param subcomponentId (in) - subcomponent identifier within product
     * @param loader (in) - ClassLoader for application
     * @param propertiesFileName (in) - filename of the log properties file
     */
    //-----------------------------------------------------------------------
    public Log(String subcomponentId, ClassLoader loader,
        String propertiesFileName) {
        // Combines an explicit loader with an explicit properties file; the application name stays
        // null.
        super(subcomponentId, loader, propertiesFileName, null);
    }

	//-----------------------------------------------------------------------
	/**
	 * Constructor that passes log processing component identifiers, a properties file name and an application name.
	 *
	 * @param subcomponentId (in) - subcomponent identifier within product
	 * @param propertiesFileName (in) - filename of the log properties file
	 * @param applicationName (in) - name of calling application
	 */
		public Log(String subcomponentId, String propertiesFileName, String applicationName) {
		// No class loader is given, so AbstractLog handles the loader lookup itself.
		super(subcomponentId, null, propertiesFileName, applicationName);
	}
	//-----------------------------------------------------------------------
	/**
	 * Constructor that passes log processing component identifiers, a ClassLoader, a properties file name and an application name.
	 *
	 * @param subcomponentId (in) - subcomponent identifier within product
	 * @param loader (in) - ClassLoader for application
	 * @param propertiesFileName (in) - filename of the log properties file
	 * @param applicationName (in) - name of calling application
	 */    
	public Log(String subcomponentId, ClassLoader loader, String propertiesFileName, String applicationName) {
		// This is the full form that every other constructor delegates to, with nulls in the slots
		// they leave out.
		super(subcomponentId, loader, propertiesFileName, applicationName);
	}    
        
    //-----------------------------------------------------------------------
    /**
     * This is the main method of Log.
     *
     * @param args (in) - command line arguments
     */
    //-----------------------------------------------------------------------
    public static final void main(String[] args) {
        // A manual check that the wrapper builds and writes entry, exit and exception traces.
        AbstractLog ad = new Log("refresher", com.ibm.azp.util.Log.class.getClassLoader());
        ad.traceEntry("DEBUG_MIN","com.ibm.zpm.util.Log", "New Wrapper working");
        ad.traceExit("DEBUG_MIN","com.ibm.zpm.util.Log", "New Wrapper working");
        ad.traceException("DEBUG_MIN","com.ibm.zpm.util.Log", "New MEGA Wrapper working", new Exception());
		ad.traceEntry("DEBUG_MIN",com.ibm.azp.util.Log.class.getName(), "New Wrapper working");	
		
    }

    //-----------------------------------------------------------------------
    /**
     * protected method: getProductCode
     * 
     * @return String - returns the product code to be associated
     *         required if a ResourceBundle is used to convert messages or
     *         the component needs to be specified in the properties file
     */
    protected String getProductCode() {
        // Product code that AbstractLog uses when turning messages into text and matching
        // components in the properties file.
        return "AZP";
    }
    
    //-----------------------------------------------------------------------
    /**
     * protected method: getDefaultPropertiesFileName
     * 
     * @return String - returns the name of the properties file to load
     */
    protected String getDefaultPropertiesFileName() {
        // Used when a constructor passes no properties file name.
        return "zPMLogging.properties";
    }
}
