/*
 * Maps twenty-two message ids to their texts through ListResourceBundle, in four numbered groups:
 * object creation and removal with database connection setup, receipt and processing of network
 * data, database connection and purge status, and monitor configuration and commands. Each public
 * id constant keys one row of contents_, and getContents hands that table to ListResourceBundle,
 * which builds a key map from it before the first lookup. A lookup by id returns the raw text,
 * whose {n} placeholders still need filling by a formatter.
 */
package com.syrerio.itmnp.ui.nlsresources;

import java.util.ListResourceBundle;

//----------------------------------------------------------------------
public class FnpWEjbMessages extends ListResourceBundle
{
	/**
	 * Private and not a row of contents_, so no bundle lookup returns it.
	 */
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. " +
                                            "(C) Copyright Example Corp. 2004. All Rights Reserved " +
                                            "US Government Users Restricted Rights - Use, " +
                                            "duplication, or disclosure restricted by GSA ADP " +
                                            "Schedule Contract with Example Corp.";
	
   //----------------------------------------------
   // CLASS_NAME
   //----------------------------------------------
   public static final String CLASS_NAME =
      "com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages"; 

   //----------------------------
   // MESSAGE ids
   //----------------------------            
   public static final String FNPW001I = "FNPW001I";
   /**
    * FNPW001I and FNPW002I each take two arguments, type then name; with java.text.MessageFormat,
    * ("Monitor", "m1") gives "FNPW002I An object of Monitor type named m1 was removed."
    */
   public static final String FNPW002I = "FNPW002I";
   public static final String FNPW003I = "FNPW003I";
   /**
    * Its text has one {0}, placed after "An", where the exception goes.
    */
   public static final String FNPW004E = "FNPW004E";

   /**
    * Every text in the 020 to 023 group puts the data source in {0}; FNPW020I and FNPW022I need
    * only that one argument.
    */
   public static final String FNPW020I = "FNPW020I";
   /**
    * Takes four arguments: source, then node, interface and subnetwork counts. MessageFormat
    * formats numbers for the locale, so (src, 1200, 25, 3) in a US locale reads "processed 1,200
    * network nodes, 25 network interfaces, and 3 subnetwork entries."
    */
   public static final String FNPW021I = "FNPW021I";
   public static final String FNPW022I = "FNPW022I";
   /**
    * Same four-argument layout as FNPW021I, for update data rather than initialization data.
    */
   public static final String FNPW023I = "FNPW023I";
   
   /**
    * No text in the 800 to 804 group has a placeholder, so these take no arguments.
    */
   public static final String FNPW800E = "FNPW800E";
   public static final String FNPW801E = "FNPW801E";
   public static final String FNPW802I = "FNPW802I";
   public static final String FNPW803I = "FNPW803I";
   public static final String FNPW804E = "FNPW804E";
   
   /**
    * Each text in the 940 to 948 group takes one argument in {0}, except FNPW946E, which takes
    * none.
    */
   public static final String FNPW940E = "FNPW940E";
   public static final String FNPW941E = "FNPW941E";
   public static final String FNPW942I = "FNPW942I";
   public static final String FNPW943I = "FNPW943I";
   public static final String FNPW944I = "FNPW944I";
   public static final String FNPW945I = "FNPW945I";
   public static final String FNPW946E = "FNPW946E";   
   public static final String FNPW947I = "FNPW947I";
   public static final String FNPW948E = "FNPW948E";
   
   
	//----------------------------------------------
	// Contents
	//----------------------------------------------
	public Object[][] getContents()
	{
		// Returns the shared static table, not a copy; a null key or value in any row makes
		// ListResourceBundle throw NullPointerException when it loads the table.
		return contents_;
	}

	/**
	 * Long texts are joined with +, and each piece carries its own boundary space, e.g. the second
	 * piece of FNPW021I starts with one, so dropping it would fuse "the" with the {0} value. The
	 * comma after the last row is legal and adds no empty row.
	 */
	private static final Object contents_[][] =
	{
		{
			FNPW001I,
			"FNPW001I An object of {0} type named {1} was created."
		},

		{
			FNPW002I,
			"FNPW002I An object of {0} type named {1} was removed."
		},
        
		{
			FNPW003I,
			"FNPW003I The database connection between WebSphere Application Server and " +
            "Tivoli Monitoring for Network Performance was initialized successfully."
		},         
        
		{
			FNPW004E,
			"FNPW004E The database connection between WebSphere Application Server and " +
            "Tivoli Monitoring for Network Performance was not initialized successfully. " +
            "An {0} exception has occurred."
		},           

        //--------
        
		{
			FNPW020I,
			"FNPW020I The network data from the NetView Integrated TCP/IP Services Component on {0} " +
            "was received by Tivoli Monitoring for Network Performance."
		},         
        
		{
			FNPW021I,
			"FNPW021I Tivoli Monitoring for Network Performance successfully processed network initialization data from the" +
            " {0} NetView Integrated TCP/IP Services Component, processed {1} network nodes, {2} network interfaces, and {3} subnetwork entries."
		},         
        
		{
			FNPW022I,
			"FNPW022I Tivoli Monitoring for Network Performance successfully received network update data from the" +
            " {0} NetView Integrated TCP/IP Services Component."
		},                          
        
		{
			FNPW023I,
			"FNPW023I Tivoli Monitoring for Network Performance successfully processed network update data from the" +
            " {0} NetView Integrated TCP/IP Services Component, processed {1} network nodes, {2} network interfaces, and {3} subnetwork entries."
		},                   
        
        //--------
        
		{
			FNPW800E,
			"FNPW800E A problem was detected while trying to establish a connection to the database."
		},
        
		{
			FNPW801E,
			"FNPW801E An error occurred trying to start the Tivoli Monitoring for Network Performance purge utility. The purge utility is not active and will not purge data from your database."
		},        
        
		{
			FNPW802I,
			"FNPW802I The Tivoli Monitoring for Network Performance purge utility is beginning to purge data from the Tivoli Monitoring for Network Performance database."
		},        

		{
			FNPW803I,
			"FNPW803I The Tivoli Monitoring for Network Performance purge utility has completed purging data from the Tivoli Monitoring for Network Performance database."
		},  
        
		{
			FNPW804E,
			"FNPW804E The Tivoli Monitoring for Network Performance purge utility encountered an error trying to purge the database."
		},                                  
        
        //--------
                
		{
			FNPW940E,
			"FNPW940E A failure occurred while attempting to transmit the configuration to the {0} monitor."
		},           
                
		{
			FNPW941E,
			"FNPW941E A configuration for {0} monitor was not found."
		}, 
                
		{
			FNPW942I,
			"FNPW942I A configuration for {0} monitor was successfully sent to the monitor."
		},
        
		{
			FNPW943I,
			"FNPW943I A resume command for {0} monitor was successfully sent to the monitor."
		},    
        
		{
			FNPW944I,
			"FNPW944I A suspend command for {0} monitor was successfully sent to the monitor."
		},  
        
		{
			FNPW945I,
			"FNPW945I A response to a real-time polling request has been received. The request identifier is {0}."
		},          
        
		{
			FNPW946E,
			"FNPW946E An error occurred while looking up a WebSphere Application Server resource."
		},       
        
		{
			FNPW947I,
			"FNPW947I A notification has been received that {0} monitor is requesting configuration updates."
		},         
        
		{
			FNPW948E,
			"FNPW948E A configuration was successfully sent to {0} monitor but the monitor reported an internal error."
		},             
        
	};
}
