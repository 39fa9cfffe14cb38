package com.syrerio.itmnp.monitor.csapi;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.BaseCollection;
import com.syrerio.itmnp.monitor.collection.CS390Collection;
import com.syrerio.itmnp.monitor.collection.data.cs390.CS390BaseDataType;
import com.syrerio.itmnp.monitor.collection.data.cs390.CS390Category;
import com.syrerio.itmnp.monitor.collection.data.cs390.CS390DataType;
import com.syrerio.itmnp.monitor.collection.data.cs390.CS390View;
import com.syrerio.itmnp.monitor.collection.threshold.CS390Threshold;
import com.syrerio.itmnp.monitor.collection.threshold.TholdRearmDescriptor;
import com.syrerio.itmnp.monitor.collection.threshold.TholdTripDescriptor;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.controller.ITMNPServices;
import com.syrerio.itmnp.monitor.database.CS390SingleMsmt;
import com.syrerio.itmnp.monitor.database.DBResource;
import com.syrerio.itmnp.monitor.exception.BadParamException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * Provides access to the z/OS TCP/IP data monitors. Developed as a generic
 * way to handle registering for, receiving, and sending updates for the
 * following z/OS system data:
 *<ul>File Transfer Protocol (FTP) use and client info.</ul>
 *<ul>TN3270 client info.</ul>
 *<p>
 *The data categories that can be accessed are described by {@link CS390DataType}.
 *CS390api provides an interface into CS390connection, which handles TCP/IP
 *socket level connectivity with the Tivoli Monitoring for z/OS agent.
 *</p>
 */
public class CS390api
{
        private static final String COPYRIGHT =
        	"Example Confidential - OCO Source Materials\n" +
        	"5698-FNP (C) Copyright Example Corp. 2004\n" +
        	"The source code for this program is not published or otherwise\n" +
        	"divested of its trade secrets, irrespective of what has been\n" +
        	"deposited with the U.S. Copyright Office.\n";
                
	            
          /**
	    * Default Constructor
	    */
	public CS390api()
	{
		String methName = "CS390api";
                LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
		lockObj = new Object();
		csapiConn = null;
		TCPname = null;
                HostName = null;
                IPaddress = null;
		TCPjobname = null;
		get = true;
		sub2text = new HashMap();
		text2sub = new HashMap();
		db_id = null;
		initialized = false;
		csapiThread = null;
		reqQueue = null;
                LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
	}
	
	/**
         * Constructor used when accessing via job name.
	 * @param Db_id ID for this host written to the DB.  This id is
         * independent of the hostname and ip address. It is assumed that the ip
         * address and hostname are mapped to the Db_id in some controlled DB manner.
	 * @param Get boolean indicating "GET" (<tt>true</tt>) or "SUBSCRIBE" 
         * (<tt>false</tt>) access. 
	 * @param hostName identifies the host of the z/OS OS that is being context of collected data 
	 * @param ipAddress ipAddress of the z/OS OS that is being context of collected data
         */ 
	public CS390api(String Db_id, boolean Get, String hostName, String ipAddress )
	{
                this();
                String methName = "CS390api(String, boolean)";
                LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                methName, db_id, "get=" + get);
		db_id = Db_id;
		get = Get;
                HostName = hostName;
                IPaddress = ipAddress;
                LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, toString());
	}
	
	/**
	 * Constructor used when accessing via IP address or host name.
	 * @param Db_id ID for this host written to the DB.  This id is
         * independent of the hostname and ip address. It is assumed that the ip
         * address and hostname are mapped to the Db_id in some controlled DB manner.
         * @param Name TCP host or ip address running CSAPI server.
         * @param Get boolean indicating "GET" (<tt>true</tt>) or "SUBSCRIBE"
         * (<tt>false</tt>) access.
         * @param hostName identifies the host of the z/OS OS that is being context of collected data 
         * @param ipAddress ipAddress of the z/OS OS that is being context of collected data
	 */
	public CS390api(String Db_id, String Name, boolean Get, String hostName, String ipAddress)
	{
                this();
                String methName = "CS390api(String, String, boolean)";
                LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                methName, new Object[] {Db_id, Name, "get=" + Get});
		db_id = Db_id;
		TCPname = Name;
		get = Get;
                HostName = hostName;
                IPaddress = ipAddress;
                LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, toString());
	}
	
	/**
	 * Init communications
	 * @throws Exception
	 */
	public void init()
	throws Exception
	{
		String methName = "init";
                LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
		
		csapiConn = new CS390connection();
		csapiConn.init();
		send_init();
		recv_init();
		
		LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, this, methName, 
                             "Completed initializing with CS390api server. " + this);
		
		reqQueue = new ArrayList();
		
		//Now we are ready to process - set initialized to true.
		initialized = true;
                LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
	}
	
	/**
	 * Called when this object is destroyed. Tries to close data access connection
	 * and also perform all other necessary cleanup.
         * Note that cleanup is explicitly called for the GET case. There is no
         * thread to synchronize
	 */
	public void term()
	{
		String methName = "term";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                              methName, toString());
                if (stopThread()){
                    // Running, thus processing thread will do cleanup                   
                }
                else{
                    // Either subscribe mode or thread already terminated or never initialized
                    cleanup();
                }
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                             methName);
	}
	
	/**
	 * Send CS390API Initialization handshake.
	 * @throws Exception 
	 */
	private void send_init()
	throws Exception
	{
		// The init command is built as "CSINI;" plus a four-digit length field at offsets 6 to 9,
		// which is filled in once the whole command is known. For example, a 37-character command
		// becomes "CSINI;0037;...".
		StringBuffer csini = new StringBuffer(128);
		final int csini_start = 6;
		String methName = "send_init";
                LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
		
		// "0000" is a placeholder that the real length overwrites later. It must stay exactly four
		// characters so the replace below lands on offsets 6 to 9.
		csini.append("CSINI;0000;");
		
                // A known TCP job name takes priority over the host name or IP address. Neither is
                // appended when both are null.
                if (TCPjobname != null) {        			
        			csini.append(TCPJOBNAME_KEY);
        			csini.append(TCPjobname);
                }
        		else if (TCPname != null) {
        			csini.append(TCPname);
        		} 
                
		if (get)
			csini.append(";CSGET;");
		else
			csini.append(";CSREG;");
		
		// The length counts every character of the command, including the "CSINI;0000;" prefix
		// itself.
		String csini_size = new Integer(csini.length()).toString();

		// Only four digits fit in the length field, so a command longer than 9999 characters
		// cannot be described and is rejected before anything is sent.
		if (csini_size.length() > 4)
		{
			String exStr = "Initialization command exceeds "
			+ "maximum length of 9999. Size=" + csini_size
			+ " command=" + csini.toString() + this;
			LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, 
                                     this, methName, exStr);
			throw new Exception(exStr);
		}
		
		//Sets the last 4 (max) positions of the length field of csini to the csini_size
		csini.replace(csini_start+4-csini_size.length(), 
                csini_start+4, csini_size);
		
		LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, this, methName,
			     "Created " + csini.toString() + 
                             " size=" + csini_size );
		
		try
		{
			csapiConn.send_data(csini.toString());
		}
		catch (Exception ex)
		{
			LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.ERROR, this, 
					methName, "CS390_SEND_ERROR", "10020007");
			LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, 
					this, methName, ex, 
					"Failed to send initialization command '" 
                			+ csini.toString() + "' to CSAPI server. "
					+ this);
			// The original exception is rethrown unchanged after logging, so init() fails and
			// initialized stays false.
			throw ex;
		}
                LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
	}
	
	/**
	 * Receive CS390API Initialization response from CS390API server.
	 * @throws Exception
	 */
	private void recv_init()
	throws Exception
	{
		int retValue = 0;
		String methName = "recv_init";
                LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
		String response;
		
		try
		{
			// An IOException is logged and rethrown as a plain Exception. Any other exception from
			// the read propagates as-is.
			response = csapiConn.read_response();
		}
		catch (IOException ioEx)
		{
			String exStr = "Failure reading initialization response.";
			LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, 
                                          this, methName, ioEx, exStr);
			throw new Exception(exStr + " Error=" + ioEx);
		}
		
		LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, this, 
                methName, "Read " + response.length() + " bytes in command=" + response);
		// A negative result means the handshake was not understood. init() then aborts before the
		// request queue is created or initialized is set.
		if ((retValue = parse_init(response)) < 0)
		{
			LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.ERROR, this, 
					methName, "MON_INTERNAL_ERROR", "10020008");
			String exStr = "Failure parsing initialization response. Error="
                			+ retValue + this;
			LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, 
					methName, exStr);
			throw new Exception(exStr);
		}
                LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
	}	
	
	/**
	 * Parse initialization information and identify supported data types, version,
	 * etc.
	 * @param csini String containing initialization response from CS390API server.
	 * @return int: 0 = init parsing success
	 * 				-1 = init parsing failure
	 */
	private int parse_init(String csini)
	{
                String verb = null;
                String csini_len = null;
                String version = null;
                String tstmp = null;
                String jobname = null;
                String methName = "parse_init";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                              methName, csini);
                final String tcpJobNameKey = TCPJOBNAME_KEY;

		// The expected response order is verb, length, version, timestamp in seconds, job name,
		// and then any number of <sub>=<text> pairs. Fields are separated by ';'.
		StringTokenizer st = new StringTokenizer(csini, ";");
		
		//Get verb (CSINI) and length (for this full startup message)
		try
		{
			verb = st.nextToken();
			csini_len = st.nextToken();
			LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                                     methName, "Verb=" + verb + " length=" 
                                     + csini_len);
		}
		catch (Exception ex)
		{
			LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this,
				     methName, ex, "Failed to parse CSINI... " +
				     "No token for verb (" + verb
                                     + ") or length (" + csini_len + "). "
				     + "csini='" + csini + "' st=" + st + " this:" + this);
			// A response with fewer than two tokens is a parse failure, not an exception.
			return -1;
		}	
		
		//Get version, timestamp and TCP job name
		try
		{
			version = st.nextToken();
			tstmp   = st.nextToken();
			// All three tokens are required. A missing one, or a timestamp that is not numeric,
			// ends up in the catch below and returns -1.
			jobname = st.nextToken();
			// TCPjobname is set only when the token is "JOB=" followed by at least one character.
			// Any other job token leaves the existing value unchanged.
			if(jobname.startsWith(tcpJobNameKey) && jobname.length() > tcpJobNameKey.length()){
			    TCPjobname = jobname.substring(tcpJobNameKey.length()).trim();
			}
			LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, this, 
                                     methName, " Version=" + version 
                                     + " Timestamp=" + "(" + tstmp 
                                     + " seconds) " + new Date(Long.parseLong(tstmp)*1000)
                                     + " Job name=" + jobname);
		}
		catch (Exception ex)
		{
			LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this,
				     methName, ex,"Failed to parse CSINI... No token " +
				     "in response '" + csini +  "' for version (" + version
                                     + "), timestamp (" + tstmp 
                                     + ") or TCP job name (" + jobname 
                                     + "). st=" + st + " this:" + this);
			return -1;
		}	
		
		//Now, go through and add sub/text entries until we get to the end
		while (st.hasMoreTokens())
		{
			String curTok  = st.nextToken();
			int    delim   = curTok.indexOf('=');
			
			// Rejects a token with no '=' and also one starting with '=' (delim 0), because both
			// leave no subcommand number.
			if (delim <= 0)
			{
				LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, 
						methName, "No delimiter ('=') in <sub>=<text>:" + 
                            curTok + " in initialization response " + csini );
				return -1;
			}
				
			// A non-numeric subcommand number throws NumberFormatException. This is not caught
			// here, so it leaves recv_init and init as an exception rather than a -1 result.
			Integer curSub  = new Integer(curTok.substring(0,delim));
			String  curText = curTok.substring(delim + 1);
			
			LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                                     methName, curTok + " split into " +
                                     "sub=" + curSub + " and text=" 
                                     + curText + " with delim index " 
                                     + delim);
			// The two maps are kept as inverses. A duplicate number or text overwrites the earlier
			// pair, so the most recent pair in the response wins.
			sub2text.put(curSub,curText);
			text2sub.put(curText,curSub);
		}
		
                LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
		return 0;
	}
	
	/**
	 * Register for data updates for specified categories
	 * @param categories ArrayList containing one or more {@link CS390DataType}
	 * to be registered.
	 * @param rate long containing registration update rate.
	 * @param csCollection CS390Collection containing relevant information
         * for this registration.
	 */
	public void register(ArrayList categories, long rate, CS390Collection csCollection)
	throws Exception
	{
		String methName = "register";
                LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                              methName, new Object[] {categories, "rate="+rate, csCollection });
		LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, this, methName, toString());
		
                // Registration lazily opens the connection on first use. A failed init throws and
                // nothing is queued.
                if(!initialized){
                    init();
                }
                
		queueRequest(categories,rate,csCollection,"CSREG");
		
                LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
	}
	
	/** 
	 * Unregister (remove) specified categories from registered list
	 * @param categories ArrayList containing one or more {@link CS390DataType}
	 * to be removed from registration.
	 * @param rate long containing registration update rate.
	 * @param csCollection CS390Collection containing relevant information
         * for this registration.
	 */
	public void unregister(ArrayList categories, long rate, CS390Collection csCollection)
	throws Exception
	{
		String methName = "unregister";
                LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                              methName, new Object[] {categories, "rate="+rate, csCollection });
                LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, this, methName, 
                             toString()  );
		
                // Unregistering before init is silently ignored, since nothing can have been
                // registered on this connection.
                if(initialized){
                    queueRequest(categories,rate,csCollection,"UNREG");
                }
                
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                             methName);
	}
	
        
        /**
         * Check to see if processing thread is initialized and running.
         * @return <tt>true</tt> if processing thread is initialized and running, otherwise <tt>false</tt>.
         */
        public boolean isRunning(){
            String methName = "isRunning";
            LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
            // Both flags must be true. csapiThreadActive is set only from the worker thread's run
            // and cleared by stopThread or when the thread exits.
            boolean running = initialized && csapiThreadActive;
            LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, running );
            return running;
        }
        
	/**
	 * Gather specific data using the passed set of categories. 
	 * Retrieve responses from data server directly (no threading/caching). 
         * This method sends request and retrieves data in same calling thread. Therefore, this is 
         * a synchronous method and is suitable for Monitor Now type functionality.
	 * @param categories ArrayList containing one or more {@link CS390DataType}
	 * to be collected.
         * @param curCollection {@link CS390Collection} containing collection
         * specific information.
         * @param targetHashCode target hash code of what we're monitoring
	 */
	public void gather(ArrayList categories, BaseCollection curCollection, int targetHashCode)
	throws Exception
	{
	    String methName = "gather";
            CS390Collection csCollection = null;
	    LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                          methName, categories, curCollection);
            
            // These fields drive the deferred persistence in process_data. process_responses
            // resets them when the synchronous call completes.
            this.targetHashCode = targetHashCode;
            
            // This is a synchronous call
            isSynchronous = true;

            if (curCollection instanceof CS390Collection){
                
                csCollection = (CS390Collection) curCollection;
            
                if (!initialized){
                    init();
                }
                
                DBResource dbr = ITMNPMonitor.getDBR();
                
                // Collection is skipped while the database still has unpersisted data for this
                // target, which stops new samples from piling up behind a backlog.
                if ( dbr != null && dbr.isAllDataPersisted( String.valueOf(targetHashCode) )  ){
                    CS390apiSubCmds subCmds = getSubCmds(categories, csCollection);
                    // Categories whose data type was not advertised in the init handshake are
                    // dropped by getSubCmds. An empty result sends nothing and only logs a
                    // warning.
                    if(subCmds.size() > 0){
                        send_request("CSGET", subCmds);
                        process_responses(subCmds);
                    }
                    else{
                        LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.WARN, this, 
                        methName, "CS390_NOCATEGORIES_WARN", TCPjobname == null ? "N/A" : TCPjobname);
                        LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName, 
                        "No valid data types were provided in " + categories + ". No data to collect." + this);
                    }
                }
                else{
                    LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.WARN, this, methName,
                                    "BUFFER_OVERFLOW_PREVENTION",
                                    new Object[] { csCollection.getDB_CollectionID()  });
                }
                              
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                              methName);
		return;
            }

            String exStr = "CS390Collection was not provided. Collection=" + curCollection
                + " categories=" + categories;
            LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName, exStr);
            throw new BadParamException(exStr);
	}
	
	/**
	 * Creates a collection of subcommands (one for each category) and returns it.
	 * @param categories ArrayList containing one or more {@link CS390DataType}
	 * to be processed into SubCmds.
         * @param csCollection {@link CS390Collection} containing calling collection's ID
	 * @return CS390apiSubCmds SubCmds containing the requested collection of subcommands.
	 */
	private CS390apiSubCmds getSubCmds(ArrayList categories, CS390Collection csCollection)
	{
		String methName = "getSubCmds";
	    CS390apiSubCmds subCmds = new CS390apiSubCmds();
	    LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                          methName, categories, csCollection);
	    
	    // Each category becomes its own subcommand. A category is kept only if its data type's
	    // text appears in text2sub, which means the server announced it in the CSINI response.
	    for (Iterator iter = categories.iterator(); iter.hasNext();)
	    {
		CS390Category category = (CS390Category) iter.next();
		CS390BaseDataType dt  = category.getCategory();
		Integer curType = (Integer) text2sub.get(dt.toString());
		if (curType != null){
			CS390apiSubCmd subCmd = new CS390apiSubCmd(dt, curType);
			subCmd.add(category);
                        subCmd.setDB_CollectionID(csCollection.getDB_CollectionID());
                        subCmd.setEventFwdDest(csCollection.getEventFwdDest());
			subCmds.add(subCmd);
		}
		else{
			LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, 
				     methName, dt + " is not a supported data category - ignored. " + 
				     this );
		}
	    }
	    
		LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, this, methName, 
				     "Done adding subcommands: " + subCmds);    
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                              methName, subCmds);
		return subCmds;
	}
	
	/**
	 * Send a fully formed command (either register or get) to CS390 API server.
	 * @param reqType String containing request type (CSREG or CSGET)
	 * @param subCmds CS390apiSubCmds containing sub-commands to be processed.
	 */
	private void send_request(String reqType, CS390apiSubCmds subCmds)
	throws Exception
	{
		String methName = "send_request";
		StringBuffer req = new StringBuffer(64);
	    LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                          methName, reqType, subCmds);
		
	    // This uses the same four-digit length layout as send_init. Offset 6 is correct only
	    // because every request type used here ("CSREG", "CSGET", "UNREG") is five characters
	    // long.
	    req.append(reqType).append(";0000;");
	    for (Iterator iter = subCmds.iterator(); iter.hasNext();)
		{
			CS390apiSubCmd subCmd = (CS390apiSubCmd) iter.next();
			Integer curType = subCmd.getIntType();
			// The request lists only the numeric subcommand ids, each followed by ';'. For
			// example: "CSGET;0017;3;5;".
			req.append(curType.toString()).append(';');
		}
	    
	    String req_size = Integer.toString(req.length());

	    if (req_size.length() > 4)
		{
			LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.ERROR, this, 
					methName, "MON_INTERNAL_ERROR", "10020009");
			String exStr = "Command to request data exceeds "
			+ "maximum length of 9999. Size=" + req_size
			+ " command=" + req + this;
			LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, 
					methName, exStr);
			throw new Exception(exStr);
		}

		//Sets the last 4 (max) positions of the length field of req to the req_size
		req.replace(6+4-req_size.length(), 6+4, req_size);

	    LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, this,
			      methName, "Ready to send data request. cmd=" + req);
		
		try
		{
			csapiConn.send_data(req.toString());
		}
		catch (IOException ioEx)
		{
			LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.ERROR, this, 
					methName, "CS390_SEND_ERROR", "1002000A");
			LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, 
					methName, ioEx, "Failure sending data request. " +
					"Cmd='" + req + "' " + this);
			// Only an IOException is logged here. Other exceptions from send_data propagate
			// without the error message.
			throw ioEx;
		}
	    	   
	    LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                              methName);
	}
	
	/**
	 * Receive and process all responses, performing necessary housekeeping (building
	 * list of processed types, dealing with responses that span multiple transactions).
         * Note that this method deals with GETS not SUBSCRIBES.
	 * @param subCmds
	 */
	private void process_responses(CS390apiSubCmds subCmds)
	throws Exception
	{
                String methName = "process_responses";
		// This holds the distinct subcommand ids whose response set has completed. The loop ends
		// once its size reaches the number of requested subcommands.
		ArrayList responseTypes = new ArrayList(subCmds.size());
	    LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                          methName, subCmds);
		boolean first = true;

		//Process transactions until we have processed at least one of each requested data type.
		while(subCmds.size() > responseTypes.size())
		{
			CS390apiResponse resp = process_response(subCmds, first);
			Integer subCmd  = resp.getSubCmd();
			int tot_rec  = resp.getTot_rec();

			// A response set ends with a transaction whose total is 0, or with a single-record set
			// seen as the first transaction. Any other transaction means more of the same set
			// follows, so the next one is parsed without a timestamp.
			if ((tot_rec == 0) ||
				(tot_rec == 1 && first))
			{
				//We're done processing this record, go ahead and record it and 
				//get ready for the next transaction.
				first = true;
				// Repeated completions for the same subcommand are logged but not counted twice,
				// so they cannot end the loop early.
				if(responseTypes.indexOf(subCmd) == -1){
					responseTypes.add(subCmd);
				}
				else{
					LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, 
						     methName, "Multiple sets of responses for data request (" 
                                         + subCmd + "). Already processed {"
					     	+ responseTypes + "} of {" + subCmds + "}" );
				}
				LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
						     methName, "Completed processing responses for data request (" 
                             + subCmd + "). Processed=" + responseTypes); 
			}
			else {
				//If this isn't the first record then we don't want to reset first.
				//Or, if total_records > 1 then this isn't the first transaction for
				//this response set. Either way, we want first to be false.
				first = false;
			}
		}
		// lastMetric holds the final measurement of this synchronous run, which process_data
		// deliberately left unpersisted. The run's summary statistics are attached to it before it
		// is written.
		if( lastMetric!=null ){
                    DBResource dbr = ITMNPMonitor.getDBR();
                    // put our last metric in the stats
                    Map.Entry entry = null;
                    StringBuffer metricsString = new StringBuffer("\t");

                    // Build metric string describing # of records collected.
                    // Sums total # of metrics collected
                    int totalMetrics = 0;

                    // Add elapsed time
                    metricsString.append(ELAPSED_TIME_KEY).append("= ").append(elapsedTime).append("\t");

                    for( Iterator it = tableMetrics.entrySet().iterator(); it.hasNext(); ){
                        entry = ( Map.Entry )it.next();
                        // The total is the sum of records counted per DATA_TYPE. For example,
                        // FTP=3 and TN3270=2 give 5.
                        totalMetrics += ((Integer)entry.getValue()).intValue();
                        metricsString.append(entry.getKey()).append("= ").append(entry.getValue()).append("\t");
                    }

                    lastMetric.setTotalNumberOfMetricsGathered(totalMetrics);
                    lastMetric.setTableStats(metricsString.toString());
                    lastMetric.setCollectionEnd(System.currentTimeMillis());
                    lastMetric.setCollectionAgentUniqueID(String.valueOf(targetHashCode));
                    // dbr is not null-checked here. A lastMetric can only exist if process_data
                    // found a DBResource earlier in this run.
                    dbr.persistMeasurement( lastMetric );
                }

                // The synchronous-run state is reset so that later subscription traffic persists
                // each measurement immediately.
                lastMetric = null;
                elapsedTime = 0.0;
                tableMetrics = new TreeMap();
                isFirstMetric = true;
                isSynchronous = false;
                targetHashCode = 0;

		LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, this, 
                             methName, "Completed processing all data requests. " +
                             "Processed {" + responseTypes + "} of {" + subCmds + "}");

		/*
                 * Processing complete. 
                 * Call method on sub commands that decrements countdown to report threshold
                 * evaluations and report if interval is up
                 */
		subCmds.decrementThresholdCounts( getThresholdPrefix() );
		
	    LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
				     methName);
	}
	
	/**
	 * Read and process the next response from the CS390API server.
	 * Note that this method deals with GETS and SUBSCRIBES.
	 * @param subCmds CS390apiSubCmds containing subcommands to be processed.
	 * @param first 
	 * <ul>boolean indicating:</ul>
         *<ul>&nbsp;<tt>true</tt> if this is the first or last (only) halfword
           transaction.</ul>
         *<ul>&nbsp;<tt>false</tt> if this is a subsequent non-last halfword
           transaction.</ul>
	 * @return CS390apiResponse containing response information
	 */
	private CS390apiResponse process_response(CS390apiSubCmds subCmds, boolean first)
	throws Exception
	{
                String methName = "process_response";
                Integer subCmdInt = new Integer(-1);
                int     tot_rec   = -1;
                String response = null;
                StringTokenizer st = null;
                String curTok      = null;
		LogUtil.entry(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MAX, this, 
                              methName, subCmds, "first=" + first);

                // Only the blocking read is timed. Its duration is accumulated in seconds into
                // elapsedTime for the run statistics, for example 250 ms adds 0.25.
                long startTime = System.currentTimeMillis();       
                response = csapiConn.read_response();
                long stopTime = System.currentTimeMillis();        
                elapsedTime += (stopTime-startTime)/1000.0;

		try
		{
			LogUtil.text(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MID, this, 
                                     methName, "Read " + response.length() + " bytes. " 
                                     + "cmdHd=" + response.substring(0, 10));
		
			// Data starts at offset 11, which skips the header and the ';' after it. The first
			// field is the subcommand id.
			st = new StringTokenizer(response.substring(11), ";");
			curTok = st.nextToken();
			subCmdInt = new Integer(curTok);
			// Only the first transaction of a response set carries a timestamp. Later transactions
			// reuse the Tstmp from the earlier one, so the fields must be read in this order.
			if (first)
			{
				curTok = st.nextToken();
				// Server seconds are converted to milliseconds for Timestamp. For example, 60
				// becomes 60000.
				Tstmp = new Timestamp((Long.parseLong(curTok) * 1000));
			}
			curTok = st.nextToken();
			tot_rec = Integer.parseInt(curTok);
			
			LogUtil.text(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MAX, this, 
					 	methName, "Parsing response. subCmdInt=" + subCmdInt
                        + " Timestamp=" + Tstmp + " Total records=" + tot_rec);
		}
		catch (Exception ex)
		{
			LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.ERROR, this, 
					methName, "MON_INTERNAL_ERROR", "1002000B");
			LogUtil.exception(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MIN, this,
                                  methName, ex, "Exception caught... curTok=" 
                                  + curTok + " subCmdInt=" + subCmdInt +
                                  " first=" + first + " Tstmp=" + Tstmp + 
                                  " tot_rec=" + tot_rec + " st=" + st + " response='" + response + "' this: "
                                  + this);
			// Parse errors are rethrown. In process_responses this aborts the whole gather, and in
			// the worker thread it ends the current batch.
			throw ex;
		}
		
		CS390apiSubCmd subCmd;
		// A response for a subcommand not in this request set is treated as a protocol error, not
		// skipped.
		if ((subCmd = subCmds.findSubCmd(subCmdInt)) == null)
		{
			LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.ERROR, this, 
					methName, "MON_INTERNAL_ERROR", "1002000C");
			String exStr = "Unexpected data request (" + subCmdInt
			+ ") in response (" + response + "). "
			+ "Expected one of {" + subCmds + "} " + this;
			LogUtil.text(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MIN, this, 
					methName, exStr);
			throw new Exception(exStr);
		}

		//Now get and process the actual data
		ArrayList data = new ArrayList(NORMAL_NUM_TOKENS);
		while (st.hasMoreTokens())
		{
			curTok = st.nextToken();
			data.add(curTok);
		}
		
		LogUtil.text(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MAX, this, 
                             methName, "Time to process data="
                             + data);
		
		// A record needs at least MIN_NUM_TOKENS fields, which guarantees process_data can read
		// the DATA_TYPE and KEY tokens. Shorter records are dropped, and only logged when first.
		if (data.size() >= MIN_NUM_TOKENS)
			process_data(data, subCmd);
		else if (first)
			LogUtil.text(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MIN, this,
				     methName, "No data to process. Response=" + response);
		
		CS390apiResponse apiResp = new CS390apiResponse(subCmdInt, tot_rec);
	    LogUtil.exit(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MAX, this, 
                              methName, apiResp);
		return apiResp;
	}
	
	private void process_data(ArrayList data, CS390apiSubCmd subCmd)
	{
            String methName = "process_data";
            Properties props = new Properties();
            // One measurement is built per record. Its properties object is filled in place below,
            // and attached once it holds DATA_TYPE, which names the measurement's table.
            CS390SingleMsmt msmt = new CS390SingleMsmt();
            String key = null;
            boolean persist = true;
            CS390View view = null;
            
            LogUtil.entry(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MAX, this, 
                          methName, data, subCmd);

            //Add/initialize elements needed for msmt
            msmt.setDbNodeId(db_id);
            msmt.setPollerName( ITMNPMonitor.getPollerName() );
            msmt.setErrorCode(0);
            // Uses the timestamp from the first transaction of the current response set.
            msmt.setSampleTime(Tstmp);

            msmt.setCollectionID(subCmd.getDB_CollectionID());
            msmt.setEventDest(subCmd.getEventFwdDest());

            msmt.setTargetHostName(getHostName());
            msmt.setTargetIPAddress(getIPaddress());

            msmt.setSrcHostName(ITMNPMonitor.getLocalHostName());
            msmt.setSrcIPAddress(ITMNPMonitor.getLocalHostAddress());

            //Now walk through the rest of the tokens
            Iterator iter = data.iterator();
            // The first two data tokens must be "DATA_TYPE=<view>" and "KEY=<key>". Otherwise the
            // whole record is discarded.
            String viewTok = (String)iter.next();
            String keyTok = (String)iter.next();
            int viewDelim, keyDelim;
            if ( (viewDelim = viewTok.indexOf('=')) > 0 && 
                    (keyDelim = keyTok.indexOf('=')) > 0 &&
                    viewTok.substring(0,viewDelim).equals(DATATYPE_TAG) &&
                    keyTok.substring(0,keyDelim).equals(KEY_TAG) ) {
                
                // view may be null when no view matches. Properties are still recorded, but
                // thresholds are then skipped.
                view = subCmd.findView(viewTok.substring(viewDelim+1));
                props.setProperty( viewTok.substring(0, viewDelim), viewTok.substring(viewDelim+1) );
                msmt.setMsmtValue(props);
                key = keyTok.substring(keyDelim+1);
                

                //Walk through remaining pairs to set properties and evaluate
                String curTok;
                while (iter.hasNext()){
                    curTok = (String)iter.next();
                    int delim = curTok.indexOf('=');
                    // Each field must look like "<name>/<type>=<value>" with a non-empty name and
                    // value. For example, "BYTES/L=120" has its '=' at 7, '/' at 5 and type 'L'.
                    // One malformed field discards the whole measurement.
                    if(delim  <= 2 || curTok.length() - delim <= 1) {
                        LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.ERROR, this, 
                                        methName, "MON_INTERNAL_ERROR", "1002000D");
                        LogUtil.text(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MIN, this, 
                                     methName, " No '=' in <sub>=<text>. Measurement will be discarded. " +
                                     "Token='" + curTok + "'. Data=" + data + this);
                        persist = false;
                        break;
                    }
                    LogUtil.text(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MAX, this,
                                 methName, "Current token=" + curTok + " delim=" + delim);
                    // Fields without the '/' type separator are logged and skipped, but the
                    // measurement is still persisted.
                    if (curTok.charAt(delim-2) == '/'){
                        String value = curTok.substring(delim+1);
                                            //Nuke leading and trailing spaces from STREAM values
                        if (curTok.charAt(delim-1) == 'S' && value.charAt(0) == '\''){
                                value = "'" + value.substring(1, value.length()-1).trim() + "'";
                        }
                        props.setProperty( curTok.substring(0, delim-2), value );
                        CS390Threshold threshold;
                        //Double check to see if there is a threshold defined yet for this item
                        if (view!=null && (threshold = view.findThreshold( curTok.substring(0, delim-2) )) != null){
                            evaluateThreshold(threshold, curTok.substring(delim+1), curTok.charAt(delim-1),
                                              getThresholdPrefix() + key, msmt );
                        }
                    }
                    else{
                        LogUtil.text(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MIN, this,
                                     methName, " No separator between tag and type. " +
                                     "Token=[" + curTok + "] Data=" + data + this );
                    }
                }
            }
            else{
                LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.ERROR, this, 
                                methName, "MON_INTERNAL_ERROR", "1002000E");
                LogUtil.text(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MIN, this,
                             methName, " DATA_TYPE or KEY tokens not valid. Measurement will be discarded. " +
                             "Tokens='" + viewTok + "', '" + keyTok + "'." + " Data=" + data + this);
                persist = false;
            }

            if (persist){
                // Persist data
                DBResource res = ITMNPMonitor.getDBR();
                LogUtil.text(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MID, this, 
                             methName, "Ready to persist CS390SingleMsmt. Msmt: " + msmt
                             + "\nDBresource: " + res );
                if (res != null){
                    try{
 	               // If this is synchronous mode (Monitor Now) 
 	               // Then we will persist the last metric and put a new one in its place. 
 	               // On the last write this lastMetric will be the one that includes the aggregated msmt data.
 	               if ( isSynchronous ){
				   Integer temp = null;
				   if (tableMetrics != null) {
 	                   // Counts measurements per DATA_TYPE value for the statistics string. The
 	                   // TreeMap keeps the entries sorted by type name.
 	                   if ( (temp = (Integer)tableMetrics.get( props.getProperty( DATATYPE_TAG ) ) ) != null){ 	 	
					
 	                       temp = new Integer(temp.intValue()+1); 	             
 	                       tableMetrics.put( props.getProperty( DATATYPE_TAG ), temp );
 	                   }
			   else{
				   tableMetrics.put( props.getProperty( DATATYPE_TAG ), new Integer(1) );
 	               }
				  }

				// The first measurement of the run records the collection start time and target
				// id, and it becomes the pending lastMetric.
				if (isFirstMetric) 	
 	                    {	
 	                        msmt.setCollectionStart(System.currentTimeMillis());
 	            	    msmt.setCollectionAgentUniqueID(String.valueOf(targetHashCode));
 	                        lastMetric = msmt;
 	                        isFirstMetric = false;
 	                    }
 	                    else{
                            res.persistMeasurement(lastMetric);
                            lastMetric = msmt;
 	                    }	 	      
 	              } 
 	               else{ 
                        res.persistMeasurement(msmt);
 	               } 
 	           }
                    catch (Exception ex){
                        LogUtil.exception(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MIN, this, methName, ex,
                                          "Failed to persist measurement " + msmt + " from " + this);
                    }
                }
                else{
                    LogUtil.text(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MIN, this, methName, 
                                 "No DBResource - bypass persisting data.");
                }
            }

            LogUtil.exit(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MAX, this, methName);
	}
	
        /**
         * Converts the raw field value to a Comparable that matches its type code, and aligns the
         * threshold and rearm to the same numeric class so the comparison is like-for-like. Any
         * trip or rearm is recorded on msmt.
         */
        private void evaluateThreshold(CS390Threshold threshold, String dataValue,
                char dataType, String key, CS390SingleMsmt msmt){

            String methName = "evaluateThreshold";
            Comparable value =  null;
            Comparable tValue = null;
            Comparable rValue = null;
            boolean violated = false;
            boolean badXML   = false;
            String  badType  = null;
            String  correctType = null;

            LogUtil.entry(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MAX, this, methName,
                    new Object[] {threshold, dataValue, "dataType: " + dataType, key, msmt});

            /*
             * Based on charAt(delim-1)...
             * S - STREAM
             * T - TIMESTAMP 
             *      Note: timestamps are not evaluated
             * H - INTEGER(SIGNED)
             * U - UNSIGNED
             * L - LONG
             * D - DOUBLE
             * 
             * Convert dataValue to a valid Comparable and cast the threshold/rearm if needed.
             * BigInteger/BigDecimal are used for integer and floating point type (respectively)
             * unless they need to be cast in the threshold.  If a threshold is not specified as one of
             * these two it means the type was not correct in the XML and a message should be logged.
             */
            switch(dataType){
                case 'S':
                    // Strips the surrounding quotes from a stream value. For example, "'ABC'" is
                    // compared as "ABC".
                    value = dataValue.substring(1, dataValue.length()-1);
                    break;
                case 'L':
                case 'U':
                case 'H':  
                     // Integer types are compared as BigInteger, which avoids overflow on unsigned
                     // values above Long.MAX_VALUE. A non-numeric value throws
                     // NumberFormatException here.
                     value = new BigInteger(dataValue);
                     tValue = threshold.getThreshold();
                     if( tValue instanceof Double ){
                         // A Double threshold on an integer column is truncated, for example 10.7
                         // becomes 10, and reported as a configuration error. The threshold object
                         // is changed in place, so this conversion and its message happen only on
                         // the first evaluation.
                         threshold.setThreshold( new BigInteger( new Long( ( (Double)tValue).longValue() ).toString() ) );
                         badXML = true;
                         badType = "Double";
                         correctType = "BigInteger";
                     }
                     else if( tValue instanceof Long ){
                         // A Long threshold is a valid form for integer columns, so it is widened
                         // silently.
                         threshold.setThreshold( new BigInteger( tValue.toString() ) ) ;
                     }
                     rValue = threshold.getRearm();
                     if( rValue instanceof Double ){
                         threshold.setRearm( new BigInteger( new Long( ( (Double)rValue).longValue() ).toString() ) ) ;
                         badXML = true;
                         badType = "Double";
                         correctType = "BigInteger";
                     }
                     else if( rValue instanceof Long ){
                         threshold.setRearm( new BigInteger( rValue.toString() ) ) ;
                     }
                    break;
                case 'D':
                    value = new BigDecimal(dataValue);
                     tValue = threshold.getThreshold();
                     if( tValue instanceof Long ){
                         // A Long threshold on a double column is converted exactly and reported
                         // as a configuration error. For example, 5 becomes 5.
                         threshold.setThreshold( new BigDecimal( tValue.toString() ) ) ;
                         badXML = true;
                         badType = "Long";
                         correctType = "BigDecimal";
                     }
                     else if( tValue instanceof Double ){
                         // This goes through the double constructor, so it carries the binary
                         // value exactly. For example, 0.1 becomes
                         // 0.1000000000000000055511151231257827...
                         threshold.setThreshold( new BigDecimal( ( (Double)tValue).doubleValue() ) ) ;
                     }
                     rValue = threshold.getRearm();
                     if( rValue instanceof Long ){
                         threshold.setRearm( new BigDecimal( rValue.toString() ) ) ;
                         badXML = true;
                         badType = "Long";
                         correctType = "BigDecimal";
                     }
                     else if( rValue instanceof Double ){
                         threshold.setRearm( new BigDecimal( ( (Double)rValue).doubleValue()  ) ) ;
                     }                                        
                     break;
                // Timestamps leave value null, so no threshold is evaluated for them.
                case 'T':
                    break;
                default:
                    LogUtil.text(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MIN, this, methName,
			 " Data type (" + dataType + ") is not supported. "
			+ "Measurement will be persisted, including this data element, "
			+ "but no threshold will be evaluated for this data element. "
                        + "dataValue= " + dataValue + " threshold: " + threshold
                        );
                    break;
            }
            
            if( badXML ){
                LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.ERROR, this, methName, 
                    "CS390_BADTRESHOLD_ERROR", badType == null ? "null" : badType, correctType == null ? "null" : correctType );
                LogUtil.text(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MIN, this, methName,
                    "Threshold not specified correctly in XML. Data type as specified does not " +
                    "match data type for this column in the data model.  " + tValue + " " + rValue );
            }
            
            
             // value is null for timestamps and unknown types, and those fields are persisted
             // without evaluation.
             if (value != null)
			{
        				LogUtil.text(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MAX, this, methName,
					     "dataValue = " + dataValue + ". Before evaluate: " + threshold 
					     + "\nthreshold hashCode = " + threshold.hashCode()
					     + "\ndataType = " +  dataType + " key = <" + key + ">\n" + msmt );
        				//2 = tripped rearm, 3 = violated threshold with event,
                            // 4 = violated threshold, 5 = violated and rearmed at once
        				
        				switch(threshold.evaluate(key, value)){
        					case 5:
        						msmt.addViolatedThreshold(new TholdTripDescriptor(true, threshold, value));
        						msmt.addTrippedRearm(new TholdRearmDescriptor(true, threshold, value));
        						break;
        					case 2:
        						LogUtil.text(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MID, this, methName,
        							     "dataValue = " + dataValue + ". Adding tripped rearm for threshold " + threshold 
        							     + "\nthreshold hashCode = " + threshold.hashCode()
        							     + "\ndataType = " + dataType + " key = <" + key + ">\n" + msmt );
        						// The boolean passed to each descriptor separates results with an
        						// event (true) from those without (false). Codes 0 and 1 add
        						// nothing.
        						msmt.addTrippedRearm(new TholdRearmDescriptor(true, threshold, value));
        						break;
        					case 3:
        						LogUtil.text(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MID, this, methName,
        							     "dataValue = " + dataValue + ". Adding violated threshold with event " + threshold 
        							     + "\nthreshold hashCode = " + threshold.hashCode()
        							     + "\ndataType = " + dataType + " key = <" + key + ">\n" + msmt );
        						msmt.addViolatedThreshold(new TholdTripDescriptor(true, threshold, value));
        						break;
        					case 4:
        						LogUtil.text(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MID, this, methName,
        							     "dataValue = " + dataValue + ". Adding violated threshold " + threshold 
        							     + "\nthreshold hashCode = " + threshold.hashCode() 
        							     + "\ndataType = " + dataType + " key = <" + key + ">\n" + msmt );
        						msmt.addViolatedThreshold(new TholdTripDescriptor(false, threshold, value));
        						break;
						case 0:
						case 1:
						default:
							//Nothing to record
						break;
        				}
			}
				
		LogUtil.exit(TraceLoggerTypes.CS390DATA_TRC, Level.DEBUG_MAX, this, methName);
	}
	
	private boolean startThread()
	{
		String methName = "startThread";
		boolean started = false;
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
		
		// The check and the start happen under the same lock, so concurrent registrations start at
		// most one worker.
		synchronized(lockObj){
			if (csapiThread == null){
				
				LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, this, 
						methName, "Creating and starting thread");
				
				csapiThread = getThread();
				csapiThread.start();
				started = true;
			}
		}
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                             methName, started);
		
		return started;
	}
	
	private CS390apiThread getThread()
	{
		String methName = "getThread";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);

		synchronized(lockObj){
			// getThread is called from startThread while lockObj is already held. The lock is
			// re-entrant, so nesting it here is allowed.
			if (csapiThread == null)
				setThread(new CS390apiThread(this, this));
		}
		
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                             methName, csapiThread);
		
		return csapiThread;
	}
	
	private void setThread(CS390apiThread csThread)
	{
		String methName = "setThread";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                              methName, csThread);
		
		synchronized(lockObj){
			csapiThread = csThread;
		}
		
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                             methName);
	}
	
	/**
	 * Stops processing thread.
	 * @return <tt>true</tt> if thread was stopped, otherwise <tt>false</tt>.
	 */
	private boolean stopThread()
	{
		String methName = "stopThread";
		boolean stopped = false;
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);

		synchronized(lockObj){
                        // The flag is cleared under the lock before the thread is told to stop, so
                        // isRunning reports false immediately.
                        csapiThreadActive = false;
			if (csapiThread != null){
				csapiThread.setStopped(true);
				if (!csapiThread.isInterrupted()){
					// The interrupt breaks a blocking socket read, which then surfaces in the
					// worker as an exception or timeout.
					csapiThread.interrupt();
				}
                                
				//This is probably redundant as the cleanup is done in the run of the
                                //thread. Yes, the process can be interrupted mid-cleanup.
                                csapiThread = null;
				// Returning true tells term() the worker will run cleanup itself when it exits.
				stopped = true;
			}
		}
                
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                             methName, stopped);
		
		return stopped;
	}
	
	/**
	 * Queue registration/unregistration request for processing.
	 */
	private void queueRequest(ArrayList categories, long rate, CS390Collection csCollection, 
                String reqType)
	{
		String methName = "queueRequest";
                LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                              methName, new Object[] { categories,
                                                       "rate=" + rate, csCollection, reqType });
		
		// Both register and unregister build subcommands the same way. For unregister to match,
		// the worker must find an equal CS390apiSubCmds in its list.
		CS390apiSubCmds subCmds = getSubCmds(categories, csCollection);
		subCmds.setRate(rate);
		if (subCmds.size() > 0){     
		    // The queue is shared with the worker thread, which drains it under the same lock.
		    synchronized (lockObj){
                        try {		
                            reqQueue.add(new CS390apiRequest(reqType, subCmds));
                            // Only a registration starts the worker. An unregister with no worker
                            // just stays queued.
                            if (csapiThread == null  && reqType.equals("CSREG"))
                                startThread();
			}
                        catch (Throwable ex){
                            LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, 
                                              methName, ex, "Failed to send or queue request " + reqType +
                                              " with sub-commands " + subCmds);
                        }
                    }
                }
                else{
                    LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.WARN, this, methName, 
                        "CS390_NOCATEGORIES_WARN", TCPjobname == null ? "N/A" : TCPjobname);

                    LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName, 
                        "No valid data types were provided in " + categories + ". No data to collect." + this);
                }

                LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
	}
	
	protected ArrayList getReqQueue()
	{
		return reqQueue;
	}
	
	/**
	 * Get the TCP Job name running CSAPI server
	 * @return String containing TCP Job name, or null if not in use.
	 */
	public String getTCPjobname()
	{
		return TCPjobname;
	}
        
        public String getHostName(){
            return HostName;
        }
        
        public String getIPaddress(){
            return IPaddress;
        }
        
        /**
         * Returns identifying string to be used as prefix when separate TCP job
         * name's are used in creating thresholds.
         */
        public String getThresholdPrefix(){
            // For example, job "TCPIP" gives the prefix "TCPIP." and no job name gives "". This
            // keeps threshold keys from different stacks apart.
            return TCPjobname == null ? "" : TCPjobname + ".";
        }
	
	/**
	 * Override toString to add more detailed information
	 */
	public String toString()
	{
		return "(CS390api) TCPname(IP or host)=" + TCPname + " TCPjobname=" + TCPjobname 
			+ " access type=" + (get?"Get":"Subscribe") + " db_id=" + db_id + " initialized?=" 
			+ initialized + " ==>csapiConn=" + csapiConn + " ==>reqQueue=" + reqQueue 
			+ " ==>sub2text=" + sub2text + " ==>text2sub=" + text2sub;
	}
	
	/**
	 * Releases the connection, subscription maps and request queue and
	 * resets this object to the uninitialized state.
	 */
	public void cleanup()
	{
		String methName = "cleanup";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                              methName, toString());
		// Clearing initialized first means the next register or gather call reopens the connection
		// through init().
		initialized = false;
		
		try
		{
			sub2text.clear();
			text2sub.clear();
			if (reqQueue != null)
				reqQueue.clear();
			if (csapiConn != null)
				csapiConn.cleanup();
		}
		catch (Exception ex)
		{
			LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, 
					methName, ex, "Failed to cleanup " + this);
		}
		
		try
		{
			csapiConn = null;
			Tstmp = null;
			reqQueue = null;
			// Clearing the thread reference allows a later registration to start a fresh worker.
			setThread(null);
		}
		catch (Exception ex)
		{
			LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, 
					methName, ex, "Failed in final cleanup " + this);
		}
		
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                             methName);
	}
	
	//CSAPI Connection
	private CS390connection csapiConn = null;
	
	//Name of this TCP host or IP address
	private String TCPname = null;
        
        private String HostName = null;
        private String IPaddress = null;
	
	//TCP job name for this CSAPI server (null if connection is by IP address)
	private String TCPjobname = null;
	
	//Access - true is "Get", false is "Subscribe" 
	private boolean get;
	
	//Subscription maps
	private HashMap sub2text = null;
	private HashMap text2sub = null;
	
	//ID for this host written to the DB
	private String db_id = null;
	
	//Initialized processing block
	private boolean initialized;
	
	//Time stamp for transactions
	private Timestamp Tstmp = null;
	
	//Locking for subscription maintenance
	private Object lockObj = null;
	
	//Subscription request thread
	private CS390apiThread csapiThread = null;
	
	//Subscription request queue
	private ArrayList reqQueue = null;
        
        //Whether processing thread is running or not
        private boolean csapiThreadActive = false;
	
	//Statics
	public static final boolean GET = true;
	public static final boolean SUBSCRIBE = false;


	/**
	 * Expected number of tokens in a normal csapi record.
	 */
	public final static int NORMAL_NUM_TOKENS = 20;

	/**
	 * Minimum number of tokens found in an csapi record.
	 */
	public final static int MIN_NUM_TOKENS = 3;
      
        
        public static final String TCP_JOB_NAME_PREFIX = "JOB=";
	
	/**
	 * This is the subscription worker. It alternates between applying queued register and
	 * unregister requests and reading pushed responses until it is stopped or no subcommands
	 * remain.
	 */
	private static class CS390apiThread extends Thread 
	{
            private CS390api csapi;
            private boolean stopped;
            private CS390apiSubCmds SubCmds;
            private ArrayList SubCmdsList;
            private final CS390api owner;

            /**
             * owner and CSapi are passed the same object by getThread. csapi is cleared when the
             * thread exits, but owner is kept for response processing.
             */
            public CS390apiThread(CS390api owner, CS390api CSapi) 
            {
                super (ITMNPMonitor.getMonThreadGroup(), "CS390apiThread");
                
                this.owner = owner;
                
                csapi = null;
                stopped = false;
                SubCmds = new CS390apiSubCmds();
                SubCmdsList = new ArrayList();
                String methName = "CS390apiThread";
                LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, CSapi);
                csapi = CSapi;
                LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, toString());
            }
            
            /**
             * Process load
             */
            public void run()
            {
                String methName = "run";
                try{
                LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
		
                // first carries over between batches, so a response set split across two batches
                // is still parsed correctly.
                boolean first;
                synchronized(csapi.lockObj){
                    csapi.csapiThreadActive = true;
                    first  = true;
                }
		
                while (!stopped){
                    try{
                        // The queue is re-checked between batches so new registrations take
                        // effect. A false result (nothing subscribed or a request error) ends the
                        // thread.
                        if ( processRequestQueue() ){
                            /*
                            * Process on a per-transaction basis.
                            * process_response may throw an interrupted I/O exception, so catch it here.
                            */
                            try{
                                // At most 20 transactions are read before the queue is checked
                                // again, so queued requests wait at most one batch.
                                for(int cnt = 0; cnt < 20 && !stopped; ++cnt){
                                    CS390apiResponse resp = owner.process_response(SubCmds, first);
                                    int tot_rec  = resp.getTot_rec();
                                    
                                    if ((tot_rec == 0) || (tot_rec == 1 && first)){
                                        //We're done processing this record, 
                                        //get ready for the next transaction.
                                        first = true;
                                    }
                                    else {
                                        //If this isn't the first record then we don't want to reset first.
                                        //Or, if total_records > 1 then this isn't the first transaction for
                                        //this response set. Either way, we want first to be false.
                                        first = false;
                                    }
                                }
                            }
                            catch ( Throwable ex ){
                                // A read timeout is normal when there is no traffic. Only the
                                // batch ends, and the loop checks the queue again.
                                if (ex instanceof InterruptedIOException) {
                                    InterruptedIOException intEx = (InterruptedIOException)ex;
                                    LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, this, methName, 
                                    "Waited too long for response... Bytes transferred= " + intEx.bytesTransferred + " " + this);
                                }
                                else{
                                    LogUtil.exception(TraceLoggerTypes.CS390_TRC,
                                    Level.DEBUG_MIN, this, methName, ex,
                                    "Failed to process response " + this);
                                    // Any other failure ends the worker, which then runs cleanup
                                    // and drops the connection.
                                    break;
                                }
                            }
                        }
                        else{
                            break;
                        }
                    }
                    catch ( Throwable ex ){
                        LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this,
                            methName, ex, "Failure in worker thread run loop " + this );
                        break;
                    }
                }
              
                // Cleanup runs under the lock so that it cannot interleave with queueRequest or
                // stopThread.
                synchronized(csapi.lockObj){
                    csapi.csapiThreadActive = false;
                    csapi.cleanup();
                    csapi = null;
                }
                } catch ( Throwable ex ){
                    /* Since already in a shutdown, there is not much we can do except log it. */
                    LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this,
                        methName, ex, "Failure in worker thread run " + this );
		}
            	LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
            }
            
            /**
             * All request commands are placed in a queue that must be
             * processed synchronously both because access to and modifications
             * to the queue need to be performed in a thread safe manner and because
             * we want the list of my sub commands as the interface between the 
             * monitoring agent and the remote agent to be kept in a sync manner. 
             * A duplicate "reg" or an "unreg" for resources that are not in the synced
             * list is logged and ends processing.
             *<p>
             * This method also calls the appropriate disconnect handling method for 
             * for transaction that need to react to a disconnect e.g. FTP or TN3270.
             *</p>
             * @return <tt>true</tt> if processing was successful, 
             * otherwise <tt>false</tt>.
             */
            private boolean processRequestQueue() throws Exception{
		
                String methName = "processRequestQueue";
		boolean ok = true;
		CS390apiRequest req = null;
		CS390apiSubCmds deltaCmds = null;
                CS390apiSubCmd deltaCmd = null;
                DBResource res = null;
                String reqType = null;
		int i = -1;
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, this, 
                              methName, toString());
		
		// The whole queue is drained under the lock. Each request is removed after it is handled,
		// even if it sent nothing.
		synchronized(csapi.lockObj){
                    try {
                        Iterator iter = csapi.getReqQueue().iterator();
                        while (iter.hasNext()){
                            Object o = iter.next();
                            if (o instanceof CS390apiRequest){
                                req = (CS390apiRequest)o;
                                LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, this, 
						              methName, "Request: " + req); //Req will NOT be null here
				
				reqType = req.getReqType();
				// This compares by reference. It matches the "CSREG" literal passed by register(),
				// and any other type takes the unregister branch.
				if (reqType == "CSREG"){
				    // A duplicate registration throws. The catch below then returns false, which
				    // stops the worker.
				    if ((i = SubCmdsList.indexOf(req.getSubCmds())) != -1){
				    	LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.ERROR, this, methName, 
				    			"MON_INTERNAL_ERROR", "1002000F");
				    	String exStr = "Found duplicate subCmds in REGISTER request";
				        throw new Exception(exStr);
				    }
                                    SubCmdsList.add(req.getSubCmds());
                                    // SubCmds is rebuilt as the merge of every active
                                    // registration. The delta holds only what this request adds,
                                    // so the server is never asked twice for the same subcommand.
                                    SubCmds.rebuildSubCmds( SubCmdsList );
				    deltaCmds = SubCmds.getAddDelta(req.getSubCmds());
				}
				else{
				    if((i = SubCmdsList.indexOf(req.getSubCmds())) > -1){
                                        SubCmdsList.remove(i);
                                        SubCmds.rebuildSubCmds( SubCmdsList );
                                        // The remove delta holds only subcommands that no
                                        // remaining registration still needs.
                                        deltaCmds = SubCmds.getRemoveDelta(req.getSubCmds());
					/* If FTP or TN3270 data is no longer collected, 
					 * update the stale connections in the persisted data tables
					*/
                                        if( !deltaCmds.isEmpty() ){
                                            res = ITMNPMonitor.getDBR();
                                            // When FTP or TN3270 collection stops, the rows for
                                            // this host's open connections would otherwise stay
                                            // open in the tables, so they are marked stale.
                                            if( (deltaCmd=deltaCmds.findSubCmd((Integer)csapi.text2sub.get(CS390DataType.FTP.toString())) ) != null){
                                                res.updateStaleConnections(ITMNPServices.FTP_UPDATE_TABLES, 
                                                new String[] {csapi.db_id});
                                            }
                                            if ((deltaCmd=deltaCmds.findSubCmd((Integer)csapi.text2sub.get(CS390DataType.TN3270.toString())) ) != null){
                                                res.updateStaleConnections(ITMNPServices.TN3270_UPDATE_TABLES, 
                                                new String[] {csapi.db_id});
                                            }
                                        }
				    }
				    else{
				    	LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.ERROR, this, 
				    			methName, "MON_INTERNAL_ERROR", "10020010");
				    	String exStr = "Failed to find subCmds in UNREGISTER request";
				        throw new Exception(exStr);
				    }
                                }
				
				// A request that changes nothing on the server sends no command. It is only
				// logged.
				if (!deltaCmds.isEmpty())
				    csapi.send_request(reqType, deltaCmds);
				else
				    LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, this, 
				    			methName, "Request " + req + 
				    			" resulted in no adds or removes: " + SubCmds);
    			    }
                            else{
                                LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.ERROR, this, 
				    		methName, "MON_INTERNAL_ERROR", "10020011");
                                LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this,
    		  			     methName, "Request " + o + " ignored - unexpected class.");	
                            }
                            
                            iter.remove();
                        }
                        
                        // With no active subcommands there is nothing to read, so the worker ends.
                        if (SubCmds.isEmpty()){
                            ok = false;
                        }
                    }
                    catch (Throwable ex){
                        LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, 
                                          methName, ex, "Failed to process request queue.\nreq==> " 
                                          + req + "\ndeltaCmds==> " 
                                          + deltaCmds + "\ndeltaCmd==> " + deltaCmd + "\nreqType=" 
                                          + reqType + "\ti=" + i + "\tres="
                                          + res + "\nthis: " + this);
                        // Any failure leaves the remaining queued requests unprocessed and makes
                        // run() exit.
                        ok = false;
                    }
		}
		
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, this, 
                                  methName, ok);
		return ok;
            }
            
            /**
             * Get the current state of this thread
             * @return <tt>true</tt> if the thread has been stopped,
             * otherwise <tt>false</tt>.
             */
            protected boolean getStopped(){
		return stopped;
            }
            
            /**
             * Set the state of this thread.
             * @param Stopped Boolean <tt>true</tt> if the thread should be stopped;
             * <tt>false</tt> otherwise.
             */
            protected void setStopped(boolean Stopped){
		stopped = Stopped;
            }
            
            /**
             * Override the default toString() method to include details of this thread.
             * @return String representation of relevant details about this thread.
             */
            public String toString() {
		return "(CS390apiThread) stopped=" + stopped 
			+ " SubCmds=" + SubCmds + " csapi:" + csapi;			
            }
	}
	
	private class CS390apiResponse 
	{	
            private Integer subCmd;
            private int tot_rec;
            
            public CS390apiResponse(Integer SubCmd, int Tot_rec) {
		subCmd = SubCmd;
		tot_rec = Tot_rec;
            }
            
            public Integer getSubCmd() {
		return subCmd;
            }
            
            public void setSubCmd(Integer SubCmd) {
		subCmd = SubCmd;
            }
            
            public int getTot_rec() {
		return tot_rec;
            }
            
            public void setTot_rec(int Tot_rec) {
		tot_rec = Tot_rec;
            }
            
            public String toString(){
		return "(CS390apiResponse) subCmd: "+ subCmd + " tot_rec: "+ tot_rec;			
            }
	}       
        
	/**
	 * The same prefix as TCP_JOB_NAME_PREFIX. It marks the job-name field in both the CSINI
	 * command and the response.
	 */
	private static final String TCPJOBNAME_KEY = "JOB=";
	private static final String DATATYPE_TAG   = "DATA_TYPE";
	private static final String KEY_TAG        = "KEY";
        private CS390SingleMsmt lastMetric = null;
        private double elapsedTime = 0.0;
        /**
         * Per-DATA_TYPE record counts for the current synchronous run. process_responses replaces
         * it with an empty map after each run.
         */
        private TreeMap tableMetrics = new TreeMap();
        private boolean isFirstMetric = true;
        private boolean isSynchronous = false;
        private int targetHashCode = 0;
	
	private static final String ELAPSED_TIME_KEY = "Time to collect msmts(sec)";	
}
