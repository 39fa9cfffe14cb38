/*
 * Turns the var binds of the target's last received SNMP response into timestamped results for the
 * target's results tables. Each var bind's OID is looked up in the target's current OID tree. The
 * value is kept as is, built into the node's declared data type, or recorded as null when it is an
 * SNMP error marker. It is then added to a ResultsTable for the node's group, which is created on
 * first use and kept in the target's RTContextMap. Once every var bind is handled, the target is
 * moved to the Next state and queued again as a medium-priority work item.
 */
package com.syrerio.itmnp.monitor.target.snmp;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.data.snmp.OIDTreeNode;
import com.syrerio.itmnp.monitor.collection.expression.math.Context;
import com.syrerio.itmnp.monitor.collection.expression.math.Instance;
import com.syrerio.itmnp.monitor.collection.expression.math.ResultsTable;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.snmp.SnmpVarBind;
import com.syrerio.snmp.data.AccessDenied;
import com.syrerio.snmp.data.BadValue;
import com.syrerio.snmp.data.EndOfMibView;
import com.syrerio.snmp.data.NoChange;
import com.syrerio.snmp.data.NoSuchInstance;
import com.syrerio.snmp.data.NoSuchObject;
import com.syrerio.snmp.data.NotSupported;
import com.syrerio.snmp.data.Null;
import com.syrerio.snmp.data.OID;
import com.syrerio.snmp.data.OctetString;
import com.syrerio.snmp.data.ReadOnly;
import com.syrerio.snmp.data.SendError;
import com.syrerio.snmp.data.SessionClosed;
import com.syrerio.snmp.data.Timeout;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * process state
 * 
 * When in the Process state the SNMPTarget will add the OIDs 
 * collected from the last snmp collection request to the 
 * ResultsTable. 
 * 
 */
public class Process extends BaseState {
	private static final String copyright = "Example Corp Confidential - OCO Source Materials\n"
			+ "5698-FNP (C) Copyright Example Corp 2004\n"
			+ "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n"
			+ "deposited with the U.S. Copyright Office.\n";

	/**
	 * Returns the one shared instance, which callers assign to a target's State instead of
	 * creating new state objects.
	 */
	public static BaseState getInstance() {
		return instance;
	}
	
	public Process() {
	}

	public String toString() {
		return "State = Process";
	}
	
	/* (non-Javadoc)
	 * @see com.syrerio.itmnp.monitor.target.snmp.BaseState#execute(com.syrerio.itmnp.monitor.target.snmp.SNMPTarget)
	 */
	public void execute(SNMPTarget context) {
		String methName = "execute";
		if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) LogUtil.entry
										(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName,
										 methName+" -> " + context.getHostName() + ":" + context.hashCode());
		if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) LogUtil.text
										(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName,
										 context.getHostName() + ":" + context.hashCode()
										 + " - Adding OIDs to results table...");
		
		// The var binds are read from the PDU the target received last; this state only reads that
		// list and does not change it.
		Iterator it = context.rcvPDU.get_vblist().iterator();
		SnmpVarBind varBind;
		OID oid;
		OIDTreeNode node = null;
		String instance = null;
		String resultClass = null;
		Object VarBindValue;
		String VarBindString;
		Object value;
		String group;
		Context rtContext = null;
		ResultsTable rt = null;
		int tableSize = 5;
		Class c;
		Constructor ct;
		String data = null;
		
		while(it.hasNext()) {	
			
			// Checked before each var bind, so a target that dies partway through stops at once.
			// Returning here leaves State unchanged and does not queue the target again, and
			// results already added stay in the tables.
			if(context.dead()) {
				if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) LogUtil.exit
										(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName,
										 "shutting down!");
				if (LogUtil.isFlatStateTrace()) {
					LogUtil.flatTargetLog(this, methName, context, "dead -- shutting down");
				}
				return;
			}						
			
			varBind = (SnmpVarBind) it.next();
			oid = varBind.get_oid();
			// A var bind whose OID is not in the current tree is only traced and then skipped, so
			// it adds nothing to any table.
			node = context.CurOIDTree.getNode(oid);		
			
			if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) LogUtil.text
										(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX, this, methName,
										 context.getHostName() + ":" + context.hashCode() 
										  + " - OID = " + oid);
			if (node == null) {				
				if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) LogUtil.text
										(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX, this, methName,
										 context.getHostName() + ":" + context.hashCode() 
										  + " - OID not found in tree.");
			} else {
							
				instance = node.getInstanceString(oid);
						
				resultClass = node.getDataType();
				
				VarBindValue = varBind.get_value();
				VarBindString = VarBindValue.toString();
				// values that signal an SNMP error are stored as null
				value = null;
				if (! ((VarBindValue instanceof Null) || 
						(VarBindValue instanceof AccessDenied) || 
						(VarBindValue instanceof BadValue) ||
						(VarBindValue instanceof EndOfMibView) ||
						(VarBindValue instanceof NoChange) ||
						(VarBindValue instanceof NoSuchInstance) ||
						(VarBindValue instanceof NoSuchObject) ||
						(VarBindValue instanceof NotSupported) ||
						(VarBindValue instanceof ReadOnly) ||
						(VarBindValue instanceof SendError) ||
						(VarBindValue instanceof SessionClosed) ||
						(VarBindValue instanceof Timeout) ) ) {
					if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) LogUtil.text
											(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX, this, methName,
											 context.getHostName() + ":" + context.hashCode() 
											  + " - Class for this msmt = " + resultClass
											  + "\nVBS = " + VarBindString);
					// If it is an OctetString we use it directly
					if ("com.syrerio.snmp.data.OctetString".equals(resultClass)) {
						if (VarBindValue instanceof OctetString ) {
							value = VarBindValue;
						} else {
							// warning about wrong type
							if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN)) LogUtil.text
											(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, methName,
											 context.getHostName() + ":" + context.hashCode() 
											 + " - OID is of type 'octet string' but the varbind isn't.\n\ttype: " 
												+ (VarBindValue!=null ? VarBindValue.getClass().getName() : ("null")) );
							// Here a mismatched type skips the var bind entirely, unlike the
							// error-marker case, which still records a null.
							continue;
						}						
					} else {
						try {							
							// Any other declared type is built by reflection from the value's
							// string form. For example, "java.lang.Integer" with a value printing
							// as 42 gives an Integer 42. A class without a public String
							// constructor, or one that rejects the text, ends in the catch below.
							c = Class.forName( resultClass );
							//simpler if we just assume the ct takes a String
							ct = c.getConstructor(cachedStringClass != null ? cachedStringClass : (cachedStringClass = loadClass("java.lang.String")) );
							data = VarBindValue.toString();
							value = ct.newInstance( data );
						} catch (Exception e) {
							// warning.
							if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN)) LogUtil.exception
																	(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, methName,
																	 e, context.getHostName() + ":" + context.hashCode() 
																	   + " - Threw exception trying to create object for... "
																	   + "\nResult Class: " + resultClass
																	   + "\ndata: " + data
																	   + "\nVarBind: " + varBind
																	   + e.getMessage());
							// Logs an error under the given message id with the host name, the
							// collection name and the exception, then moves on to the next var
							// bind without adding a result.
							LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this, methName, "FNPM036E",
																			new Object[] {context.getHostName(), 
																				    	 context.Collection.getName(),
																				    	 e});
							continue;
						}
					}
				} else {
					// warning about bad data.
					if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN)) LogUtil.text
										(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, methName,
										 context.getHostName() + ":" + context.hashCode() 
										 + " - varbind error: value type = " + VarBindValue + "\n\tVarBind = " + varBind);
				}

				if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) LogUtil.text
										(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX, this, methName,
										 context.getHostName() + ":" + context.hashCode() 
										  + " - Adding OID to rt, value = " + value 
										  + "\n key = " + node.getDB_key());
				group = node.getGroup();
				
				// Each group has one Context, created for the first result of that group and
				// reused on later calls through RTContextMap.
				rtContext = (Context) context.RTContextMap.get(group);			
				if (rtContext == null) {	
					// The initial table size is the length of the group's expression list divided
					// by oidsPerBucket, using integer division. For example, 12 entries with 4 per
					// bucket give 3, and 10 entries give 2.
					tableSize = ((ArrayList)context.ExpressionGroupMap.get(group)).size()/(context.oidsPerBucket);
					rt = new ResultsTable(tableSize);
					rtContext = new Context(null, rt, null);
					context.RTContextMap.put(group, rtContext);
				}
				rt = rtContext.getResultsTable();			
				
				// The result is keyed by the instance string and the node's DB key, and stamped
				// with the current time in milliseconds.
				rt.addCurrentResult(instance, node.getDB_key(), new Instance(System.currentTimeMillis(), value));
				
			}
		}
		
		// This step is reached only after every var bind has been handled, so the state change and
		// requeue happen once per response.
		context.State = Next.getInstance();		
		ITMNPMonitor.addMedPriorityWorkItem(0, context);
		if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) LogUtil.exit
										(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName);

	}
	
	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError, an Error, so the call can be made
	 * inline. The catch (Exception) in execute does not catch this error.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

	/**
	 * Created when the class is initialised, so getInstance never returns a new object.
	 */
	private static Process instance = new Process();
	/**
	 * Stays null until the first reflective conversion fills it in.
	 */
	static Class cachedStringClass;
}
