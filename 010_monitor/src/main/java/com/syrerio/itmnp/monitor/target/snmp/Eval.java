/*
 * Evaluates the SNMP results a target has collected, turns them into measurement records, checks
 * each value against its thresholds, sends SNMP traps for trips and rearms, and writes the records
 * to the database. execute walks every expression group and each of its instances and calls
 * evalExpressions, which calls createSNMPMsmt or createGroupedMsmt for each expression; both of
 * those call processThreshold. execute then hands the filled map to persistMsmts. A MetricsHolder
 * created per run carries counts and one held-back record between these calls, and execute writes
 * that record at the end with the run's statistics. After a full run the target is moved to the
 * Final state and queued again, while a target found dead returns early at several checkpoints
 * without that hand-off.
 */
package com.syrerio.itmnp.monitor.target.snmp;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.expression.Expression;
import com.syrerio.itmnp.monitor.collection.expression.SNMPExpression;
import com.syrerio.itmnp.monitor.collection.expression.math.Context;
import com.syrerio.itmnp.monitor.collection.expression.math.OperandNotInitializedException;
import com.syrerio.itmnp.monitor.collection.expression.math.OperatorNotInitializedException;
import com.syrerio.itmnp.monitor.collection.expression.math.Result;
import com.syrerio.itmnp.monitor.collection.threshold.TholdRearmDescriptor;
import com.syrerio.itmnp.monitor.collection.threshold.TholdTripDescriptor;
import com.syrerio.itmnp.monitor.collection.threshold.Threshold;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.database.CS390SingleMsmt;
import com.syrerio.itmnp.monitor.database.DBResource;
import com.syrerio.itmnp.monitor.database.Measurement;
import com.syrerio.itmnp.monitor.database.SNMPSingleMsmt;
import com.syrerio.itmnp.monitor.database.SingleMeasurement;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.snmp.SnmpTrap;
import com.syrerio.snmp.SnmpTrapSession;
import com.syrerio.snmp.data.IPAddress;
import com.syrerio.snmp.data.OID;
import com.syrerio.snmp.data.OctetString;
import com.syrerio.snmp.data.TimeTicks;

import java.lang.reflect.Constructor;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * This state evaluates the raw SNMP data that has been collected, checks
 * that data for Threshold trips and Threshold rearmed conditions (sending
 * SNMP traps for them), and persists the resulting measurement objects.
 *
 */
public class Eval extends BaseState {


  private static final String COPYRIGHT = "Example Corp Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

  /**
   * Property keys and defaults for where and how threshold traps are sent. processThreshold reads
   * all four on every call through ITMNPMonitor.getProperty, so a changed setting applies from the
   * next evaluated threshold. The port default is the standard SNMP trap port. The enterprise
   * string is both the trap's enterprise OID and the prefix of every variable binding OID.
   */
  public static final String   TRAP_DESTINATION_KEY = "TrapDest";
  public static final String   TRAP_DESTINATION_DEFAULT = "127.0.0.1";
  public static final String   TRAP_COMMUNITY_KEY   = "TrapCommunity";
  public static final String   TRAP_COMMUNITY_DEFAULT   = "public";
  public static final String   TRAP_PORT_KEY   = "TrapPort";
  public static final String   TRAP_PORT_DEFAULT   = "162";
  public static final String   TRAP_ENTERPRISE_KEY   = "TrapEnterprise";
  public static final String   TRAP_ENTERPRISE_DEFAULT   = "1.3.6.1.4.1.2.6.3";

  /**
   * Single shared instance handed out by getInstance. Inside execute, the local String variable
   * named instance shadows this field.
   */
  private static Eval instance = new Eval();

  // Cached java.lang.String class used for the reflective constructor lookup
  static Class stringClass;

  /**
   * Returns the shared singleton, so every target in this state runs through the same object and
   * its static stringClass cache.
   */
  public static BaseState getInstance() {
    return instance;
  }

  public String toString() {
    return "State = Eval";
  }

  /**
  * This is the main method.  It directs the processing of the raw SNMP data
  * and translates that data into SNMPExprMsmt objects which are then
  * persisted to the DB.
  *
  */
  public void execute(SNMPTarget context) {

    final String methName = "execute";

    // Entry trace statement
    if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) {
      LogUtil.entry(
        TraceLoggerTypes.SNMP_TRC,
        Level.DEBUG_MID,
        this,
        methName,
        methName + " -> " +
          context.getHostName() + ":" + context.hashCode()
      );
    }


    // If the target is flagged as dead we just return
    if (context.dead()) {
      // Dead trace statement
      if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) {
        LogUtil.exit(
          TraceLoggerTypes.SNMP_TRC,
          Level.DEBUG_MID,
          this,
          methName,
          "shutting down!"
        );
      }

      if (LogUtil.isFlatStateTrace()) {
        LogUtil.flatTargetLog(this, methName, context, "dead -- shutting down");
      }

      // Returning here leaves context.State unchanged and does not queue the target again, unlike
      // the normal end of execute.
      return;
    }

    // A few variables...
    Iterator exprGroupEntryIt        = null;
    Map.Entry exprGroupEntry         = null;
    String exprGroup                 = null;
    ArrayList Expressions            = null;
    Iterator instEntryIt             = null;
    Map.Entry instEntry              = null;
    String instance                  = null;
    Context rtContext                = null;
    HashMap zeroInstanceMap	     = null;
    // Reused for every instance. It is cleared before each evaluation, and persistMsmts removes
    // each entry it visits, so records do not carry over from one instance to the next.
    HashMap msmtObjs                 = new HashMap();
    Integer temp                     = null;
    // One holder per run. It collects the total count, the per-group counts and the elapsed time,
    // and keeps the held-back last record until the end of execute.
    MetricsHolder mh 		     = new MetricsHolder();
    // Four decimals are always shown, e.g. 2.5 seconds becomes "2.5000".
    DecimalFormat format             = new DecimalFormat("0.0000");

    // Calculate elapsed time and put in the HolderObject
    double elapsedTime = (System.currentTimeMillis() -
      context.startTime.getTime()) / 1000.0;
    // Elapsed seconds from context.startTime, the same timestamp given to every record of this
    // run, up to the start of evaluation. A start 2500 ms ago stores "2.5000". This is a String
    // stored under its own key in the TreeMap that otherwise holds Integer counts per group.
    mh.tableMetrics.put(mh.ELAPSED_TIME_KEY,format.format(elapsedTime));

    //Instance contexts hang off the collection context tied to the ExpressionGroupMap
    //so we have to extract the expressions for this group first
    if (context.ExpressionGroupMap != null) {
      // Each entry maps a group name to its list of expressions. The group's runtime Context,
      // holding the collected results table, is looked up under the same name in RTContextMap. A
      // group without a context is skipped entirely, including the swap at the end of the group.
      exprGroupEntryIt = context.ExpressionGroupMap.entrySet().iterator();
      while (exprGroupEntryIt.hasNext()) {

        // Checked before each group so a target flagged dead in mid-run stops promptly. As above,
        // the state is then not switched to Final.
        if (context.dead()) {
          // Dead trace statement
          if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) {
            LogUtil.exit(
              TraceLoggerTypes.SNMP_TRC,
              Level.DEBUG_MID,
              this,
              methName,
              "shutting down!"
            );
          }

          return;
        }

        exprGroupEntry = (Map.Entry) exprGroupEntryIt.next();
        exprGroup = (String) exprGroupEntry.getKey();
        Expressions = (ArrayList) exprGroupEntry.getValue();

        rtContext = (Context)context.RTContextMap.get(exprGroup);
        if (rtContext != null) {

          if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) {
            LogUtil.text(
              TraceLoggerTypes.SNMP_TRC,
              Level.DEBUG_MAX,
              this,
              methName,
              "\nContext Map rt ==> \n" +
              rtContext.getResultsTable()
            );
          }
	  //Check for index==0, and handle as a single instance
	  zeroInstanceMap = rtContext.getResultsTable().getCurrentInstanceValues("0");
	  // When the results table holds an instance "0", the group is treated as scalar: only that
	  // instance is evaluated and any other instances in the table are ignored. Otherwise every
	  // current instance is evaluated in the iterator's order.
	  if (null == zeroInstanceMap)
	  {
	    instEntryIt = rtContext.getResultsTable().getCurrentInstanceMapEntryIterator();
	    while (instEntryIt.hasNext()) {

	      if (context.dead()) {
		// Dead trace statement
		if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) {
		  LogUtil.exit(
		    TraceLoggerTypes.SNMP_TRC,
		    Level.DEBUG_MID,
		    this,
		    methName,
		    "shutting down!"
		  );
		}

		return;
	      }

	      instEntry = (Map.Entry) instEntryIt.next();
	      instance = (String) instEntry.getKey();
	      // The context must point at this instance's values and name before evalExpressions runs,
	      // because expression evaluation reads the values from rtContext and evalExpressions
	      // reads the instance name from it.
	      rtContext.setCurrentInstanceMap( (HashMap) (instEntry.getValue()) );
	      rtContext.setInstance(instance);
	      // Cleared here because persistMsmts leaves entries in place when it has no DBResource or
	      // the target is dead, so they would otherwise be counted again.
	      msmtObjs.clear();

	      if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) {
		LogUtil.text(
		  TraceLoggerTypes.SNMP_TRC,
		  Level.DEBUG_MAX,
		  this,
		  methName,
		  "Expression Group = " + exprGroup +
		  "\nInstance = " + instance +
		  "\nCurrent instance map for group: " + exprGroup + " ->\n" +
		  rtContext.getCurrentInstanceMap()
		);
	      }

	      evalExpressions(Expressions, rtContext, msmtObjs, context);
	      // Counts measurement objects, not expressions. Grouped expressions share one object per
	      // group ID, and plain expressions appear only when their store flag is set. For example,
	      // three grouped expressions of one group plus two stored plain expressions add 3 for
	      // that instance.
	      mh.totalMetrics += msmtObjs.size();
	      // Running total per group across all instances; the first instance creates the entry.
	      // For example, 3 records from one instance and then 3 more from the next leave 6.
	      if ((temp = (Integer)mh.tableMetrics.get(exprGroup)) != null) {
	        temp = new Integer(temp.intValue() + msmtObjs.size());
	        mh.tableMetrics.put(exprGroup, temp);
	      } else {
	        mh.tableMetrics.put(exprGroup, new Integer(msmtObjs.size()));
	      }
	      // Writing per instance keeps only one instance's records in memory. The last
	      // SingleMeasurement of each batch is held back in mh rather than written.
	      persistMsmts(msmtObjs, context, mh);
	    }
	  }
	  //handle zero instance as only instance 
	  else
	  {
	      // Same steps as the multi-instance branch, applied to the single instance "0". A change
	      // to one branch usually needs the same change in the other.
	      instance = "0";
	      rtContext.setCurrentInstanceMap(  zeroInstanceMap  );
	      rtContext.setInstance(instance);
	      msmtObjs.clear();

	      if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) {
		LogUtil.text(
		  TraceLoggerTypes.SNMP_TRC,
		  Level.DEBUG_MAX,
		  this,
		  methName,
		  "Expression Group = " + exprGroup +
		  "\nInstance = only 0" +
		  "\nCurrent instance map for group: " + exprGroup + " ->\n" +
		  rtContext.getCurrentInstanceMap()
		);
	      }

	      evalExpressions(Expressions, rtContext, msmtObjs, context);
	      mh.totalMetrics += msmtObjs.size();
	      if ((temp = (Integer)mh.tableMetrics.get(exprGroup)) != null) {
	        temp = new Integer(temp.intValue() + msmtObjs.size());
	        mh.tableMetrics.put(exprGroup, temp);
	      } else {
	        mh.tableMetrics.put(exprGroup, new Integer(msmtObjs.size()));
	      }
	      persistMsmts(msmtObjs, context, mh);
	  }
          // Runs once per group, after all of its instances have been evaluated against the
          // current values.
          rtContext.getResultsTable().swapCurrentToPrevious();
        }
      }

      //write the last metric - complete the populating of the log object
      if (mh.lastMetric != null) {
	Map.Entry entry = null;
	StringBuffer metricsString = new StringBuffer("\t");
        // The held-back record gets the run's end time and total count here, so both describe the
        // whole run rather than the batch the record came from.
        mh.lastMetric.setCollectionEnd(System.currentTimeMillis());
        mh.lastMetric.setTotalNumberOfMetricsGathered(mh.totalMetrics);

        // Same identifier format that persistMsmts gives the first record: collection hash and
        // target hash joined by a colon, e.g. "4021:977". This lets the first and last records of
        // a run be paired.
        mh.lastMetric.setCollectionAgentUniqueID(
          String.valueOf(context.Collection.hashCode()) + ":"
          + context.hashCode()
        );
        
        // Removing the elapsed entry first puts it at the front and leaves only group counts for
        // the loop, which follows the TreeMap's sorted key order. The result is tab-separated,
        // e.g. Time to collect msmts(sec)= 2.5000, then ifTable= 6, then system= 1, each followed
        // by a tab.
        metricsString.append(mh.ELAPSED_TIME_KEY).append("= ").append(
          mh.tableMetrics.remove(mh.ELAPSED_TIME_KEY)).append("\t");
        
        Iterator it = mh.tableMetrics.entrySet().iterator();
	while (it.hasNext()) {
          entry = (Map.Entry) it.next();
          metricsString.append(entry.getKey()).append("= ").append(entry.getValue()).append("\t");
        }
        mh.lastMetric.setTableStats(metricsString.toString());
        DBResource dbr = ITMNPMonitor.getDBR();
	// Writes the held-back record after every other record of the run.
	dbr.persistMeasurement(mh.lastMetric);
      }
    }
    // Finished an SNMP data collection run!
    if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) {
      LogUtil.text(
	TraceLoggerTypes.SNMP_TRC,
	Level.DEBUG_MID,
	this,
	methName,
	context.getHostName() + ":" + context.hashCode() + " - Finished an SNMP data collection run!"
      );
    }


    // Exit trace statement
    if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) {
      LogUtil.exit(
        TraceLoggerTypes.SNMP_TRC,
        Level.DEBUG_MID,
        this,
        methName
      );
    }
    //Null the temp object
    mh = null;

    // switch the state to complete
    context.State = Final.getInstance();

    // Add this target object to the med priority queue...
    ITMNPMonitor.addMedPriorityWorkItem(0L, context);
  }


  /**
  * This method works to create SNMPExpressionMeasurements for an
  * individual SNMPExpression.
  *
  */
  private void createSNMPMsmt (
    SNMPTarget context, //for debug
    Result result,
    String instance,
    SNMPExpression expression,
    HashMap msmtObjs,
    Timestamp time
  ) {

    final String methName = "createSNMPMsmt";

    // Entry trace statement
    if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) {
      LogUtil.entry(
        TraceLoggerTypes.SNMP_TRC,
        Level.DEBUG_MAX,
        this,
        methName,
        methName + " -> " +
          context.getHostName() + ":" + context.hashCode()
      );
    }


    SNMPSingleMsmt msmt = null;
    String tholdInst    = null;

    // The expression ID is both stored in the record and used as its key in msmtObjs.
    String  exprID = expression.getDB_ExprID();
    int     error  = 0;
    Comparable value = null;

    // A null result produces no record and no threshold check.
    if (result != null) {
      //The expression's data type is the fully qualified java class name of
      // the value; reflection is used to construct an instance of THAT class
      // from the String form of the result.

	//Instantiate using reflection
	try {
	    // Example: data type "java.lang.Long" with result text "1234" builds Long 1234 through the
	    // Long(String) constructor. The class needs a public one-String constructor and Comparable
	    // instances. Otherwise the catch returns with nothing recorded and nothing logged.
	    Class c = Class.forName(expression.getDataType());
	    Constructor ct = c.getConstructor(
		(stringClass == null)? (stringClass = loadClass("java.lang.String")) : stringClass);
	    value = (Comparable)ct.newInstance(result.getValue().toString());
	} catch (Exception e) {
	    return;
	}

      if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) {
        LogUtil.text(
          TraceLoggerTypes.SNMP_TRC,
          Level.DEBUG_MAX,
          this,
          methName,
          context.getHostName() + ":" + context.hashCode() +
          " - Creating SNMPExprMsmt object for instance: " + instance +
          " of expr: " + exprID + ", value = " + value
        );
      }

      // The value is stored in its constructed String form, which can differ from the raw result
      // text. For example, "007" with java.lang.Integer is stored as "7".
      msmt = new SNMPSingleMsmt(
        ITMNPMonitor.getLocalHostName(),
        ITMNPMonitor.getLocalHostAddress(),
        context.getHostName(),
        context.getIPAddress(),
        context.getDB_NodeID(),
        ITMNPMonitor.getDb_PollerID(),
        error,
        time,
        context.Collection.getDB_CollectionID(),
        context.Collection.getName(),
        ITMNPMonitor.getPollerName(),
        context.Collection.getEventFwdDest(),
        null, /* polled attrib ID */
        null, /* polled attrib name */
        value.toString(),
        exprID,
        expression.getDescription(),
        instance,
        context.getCommunityName(),
        context.getSNMPPort(),
        expression.getName()
      );

      // Thresholds are checked whether or not the store flag is set, so traps are still sent, and
      // descriptors added, for expressions that are not persisted.
      Iterator tholdIt       = expression.getAllThresholds();
      Map.Entry tholdEntry   = null;
      Threshold thold        = null;
      if (tholdIt != null) {
        while (tholdIt.hasNext()) {
          tholdEntry = (Map.Entry)tholdIt.next();
          thold = (Threshold)tholdEntry.getValue();
          //The threshold instance is prepended with the db node id.
          tholdInst = new StringBuffer().append(context.getDB_NodeID()).append(instance).toString();
          processThreshold(context, tholdInst, value, msmt, thold, expression);
        }
      }

      // Only stored expressions enter msmtObjs, which decides what is persisted and counted.
      if (expression.store()) {

        if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) {
          LogUtil.text(
            TraceLoggerTypes.SNMP_TRC,
            Level.DEBUG_MAX,
            this,
            methName,
            context.getHostName() + ":" + context.hashCode() +
            " - Adding instance and exprId to msmt table",
            instance, exprID
          );
        }

        // Keyed by expression ID, so a second expression with the same ID in one instance replaces
        // the first.
        msmtObjs.put(exprID, msmt);
      }
    }
    else {

      if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) {
        LogUtil.text(
          TraceLoggerTypes.SNMP_TRC,
          Level.DEBUG_MAX,
          this,
          methName,
          context.getHostName() + ":" + context.hashCode() +
          " - 'Store' flag not set; NOT Adding instance and exprId to msmt table",
          instance, exprID
        );
      }

    }

    // Exit trace statement...
    if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) {
      LogUtil.exit(
        TraceLoggerTypes.SNMP_TRC,
        Level.DEBUG_MAX,
        this,
        methName
      );
    }

  }


  /**
  * This method works to create SNMPExpressionMeasurements for a grouped
  * individual SNMPExpression.
  *
  */
  private void createGroupedMsmt (
    SNMPTarget context, //for debug
    Result result,
    String instance,
    SNMPExpression expression,
    HashMap msmtObjs,
    Timestamp time
  ) {

    final String methName = "createGroupedMsmt";

    // Entry trace statement
    if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) {
      LogUtil.entry(
        TraceLoggerTypes.SNMP_TRC,
        Level.DEBUG_MAX,
        this,
        methName,
        methName + " -> " +
          context.getHostName() + ":" + context.hashCode()
      );
    }


    // Expressions sharing a group ID add values to one CS390SingleMsmt per instance, kept in
    // msmtObjs under the group ID. The group ID also becomes the record's DATA_TYPE property.
    String groupID = expression.getDB_Group_ID();
    String expressionClass = expression.getDataType();
    String exprName = expression.getName();

    Object data = null;
    Comparable value = null;

    if (result != null) {

      //check if a msmt object already exists for this table
      CS390SingleMsmt msmt = (CS390SingleMsmt) msmtObjs.get(groupID);
      // The first expression of a group in this instance creates the record; later ones add
      // properties to it. The record enters the map before this expression's value is converted,
      // so it stays there, and is counted, even when conversion below fails.
      if (null == msmt) {

        if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) {
          LogUtil.text(
            TraceLoggerTypes.SNMP_TRC,
            Level.DEBUG_MAX,
            this,
            methName,
            context.getHostName() + ":" + context.hashCode() +
            " - Creating msmt object with groupID: " + groupID
          );
        }

	Properties NewProps = new Properties();
        NewProps.setProperty("DATA_TYPE", groupID);
        // The instance is stored in single quotes, e.g. instance 3 becomes '3'.
        NewProps.setProperty("INSTANCE", "'" + instance + "'");


        msmt = new CS390SingleMsmt(
          ITMNPMonitor.getLocalHostName(),
          ITMNPMonitor.getLocalHostAddress(),
          context.getHostName(),
          context.getIPAddress(),
          context.getDB_NodeID(),
          ITMNPMonitor.getDb_PollerID(),
          0, /* error */
          time,
          context.Collection.getDB_CollectionID(),
          ITMNPMonitor.getPollerName(),
          context.Collection.getEventFwdDest(),
          null, /* polled attrib ID */
          null, /* polled attrib name */
          NewProps
        );
        msmtObjs.put(groupID, msmt);
      }

      // OctetString bytes are decoded as UTF-8 and any other value goes through toString. If
      // decoding fails, the error is logged and the method returns without adding a property or
      // checking thresholds.
      data = result.getValue();

      if (data instanceof OctetString) {
        try {
          data = new String(((OctetString)data).value, "UTF-8");
        }catch(Exception ex) {
          // Encountered an error while processing the result for:
          if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN)) {
            LogUtil.exception(
              TraceLoggerTypes.SNMP_TRC,
              Level.DEBUG_MIN,
              this,
              methName,
              ex,
              context.getHostName() + ":" + context.hashCode() +
              " - Encountered an error while processing the result for: " +
              "\n\tMessage: " + ex.getMessage() +
              "\n\texpression name: " + expression.getName() +
              "\n\texpr id: " + expression.getDB_ExprID() +
              "\n\texpr group id: " + expression.getDB_Group_ID() +
              "\n\texpr type: " + expression.getDataType() +
              "\n\tresults instance: " + instance +
              "\n\tresults value: " + result.getValue()
            );
          }
          return;
        }
      }
      else {
        data = data.toString();
      }

      //The expression's data type is the fully qualified java class name of
      // the value; reflection is used to construct an instance of THAT class
      // from the String data.

      if ("java.lang.String".equals(expressionClass)) {
        // String-typed values are wrapped in single quotes before construction, e.g. eth0 becomes
        // 'eth0'. That quoted text is what goes into the properties and into threshold evaluation.
        // Other types get the plain text, e.g. "42" for java.lang.Integer.
        data = "'" + data + "'";
      }

      //Instantiate using reflection
      try {
          Class c = Class.forName(expressionClass);
          Constructor ct = c.getConstructor(
            (stringClass == null)?
              (stringClass = loadClass("java.lang.String")) :
              stringClass);
          // data is always a String here, so the one-String constructor applies. On failure the
          // details are traced at DEBUG_MIN, and this expression's property and thresholds are
          // skipped.
          value = (Comparable)ct.newInstance(data);
        } catch (Exception e) {

          // Encountered an error while processing the result for:
          if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN)) {
            LogUtil.exception(
              TraceLoggerTypes.SNMP_TRC,
              Level.DEBUG_MIN,
              this,
              methName,
              e,
              context.getHostName() + ":" + context.hashCode() +
              " - Encountered an error while processing the result for: " +
	      "\n\tMessage: " + e.getMessage() +
              "\n\texpression name: " + expression.getName() +
              "\n\texpr id: " + expression.getDB_ExprID() +
              "\n\texpr group id: " + expression.getDB_Group_ID() +
              "\n\texpr type: " + expression.getDataType() +
              "\n\tresults instance: " + instance +
              "\n\tresults value: " + result.getValue()
            );
          }
          return;
        }

      Properties props = msmt.getMsmtValue();
      // One property per expression name, so two expressions with the same name in a group leave
      // only the later value.
      props.setProperty(exprName, value.toString());

      Iterator tholdIt       = expression.getAllThresholds();
      Map.Entry tholdEntry   = null;
      Threshold thold        = null;
      // Unlike createSNMPMsmt, a failing threshold is caught here. The loop ends at the first
      // exception, so later thresholds of this expression are not evaluated for this instance.
      try {
        if (tholdIt != null) {
          while (tholdIt.hasNext()) {
            tholdEntry = (Map.Entry)tholdIt.next();
            thold = (Threshold)tholdEntry.getValue();
            //The threshold instance is prepended with the db node id.
            processThreshold(context,
              new StringBuffer().append(context.getDB_NodeID()).append(instance).toString(),
              value, msmt, thold, expression);
          }
        }
      }catch(Exception ex) {
        // Problem evaluating a threshold for
        if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN)) {
          LogUtil.exception(
            TraceLoggerTypes.SNMP_TRC,
            Level.DEBUG_MIN,
            this,
            methName,
            ex,
            context.getHostName() + ":" + context.hashCode() +
            " - Problem evaluating threshold: " + thold + "\n-> " + ex.getMessage()
          );
        }
      }

    }

    // Exit trace statement...
    if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) {
      LogUtil.exit(
        TraceLoggerTypes.SNMP_TRC,
        Level.DEBUG_MAX,
        this,
        methName
      );
    }

  }

  /**
  * This method reads in the trap destination, port, enterprise and SNMP
  * community to use when processing a Threshold.  It then evaluates the
  * threshold and sends an SNMP trap when it has tripped and/or rearmed.
  *
  */
  private void processThreshold(
    SNMPTarget context,
    String instance,
    Comparable value,
    SingleMeasurement msmt,
    Threshold thold,
    Expression expr
  ) {
    final String methName = "processThreshold";

    String destination = "";
    int    port        = 0;
    String enterprise  = "";
    String community   = "";
    int    specific    = 0;

    // Read the necessary properties...
    destination    = ITMNPMonitor.getProperty(TRAP_DESTINATION_KEY, TRAP_DESTINATION_DEFAULT);

    // Read on every call. Integer.parseInt throws NumberFormatException for a non-numeric port,
    // and it is not caught in this method.
    enterprise     = ITMNPMonitor.getProperty(TRAP_ENTERPRISE_KEY,  TRAP_ENTERPRISE_DEFAULT);
    community      = ITMNPMonitor.getProperty(TRAP_COMMUNITY_KEY,   TRAP_COMMUNITY_DEFAULT);
    port           = Integer.parseInt(ITMNPMonitor.getProperty(TRAP_PORT_KEY, TRAP_PORT_DEFAULT));
    // A numeric event ID is the trap's specific number; any other value (the server writes
    // "true" or "false") leaves it at 0.
    try {
      // Example: event ID "100" gives trip trap 100 and rearm trap 101. A non-numeric or null ID
      // ends in NumberFormatException and leaves 0, so the traps become 0 and 1.
      specific = Integer.parseInt(thold.getTECEventID());
    } catch (NumberFormatException notANumber) {
    }

    String description = null;
    // Result codes as used below: 3 adds a trip descriptor and sends the trip trap; 4 adds a
    // descriptor flagged false and sends nothing; 2 adds a rearm descriptor and sends the rearm
    // trap; 5 does all the trip and rearm steps. Any other value changes nothing. The instance
    // here is the node-prefixed key built by the caller.
    int result = thold.evaluate(instance, value);

    // The measurement records the trip and the rearm, so their threshold rows are written with it.
    if (result == 3 || result == 5) {
      // Descriptors are attached before any trap is sent, so a failed send does not remove them
      // from the measurement.
      msmt.addViolatedThreshold(new TholdTripDescriptor(true, thold, value));
    } else if (result == 4) {
      msmt.addViolatedThreshold(new TholdTripDescriptor(false, thold, value));
    }
    if (result == 2 || result == 5) {
      msmt.addTrippedRearm(new TholdRearmDescriptor(true, thold, value));
    }

    // tripped event
    if (result == 3 || result == 5) {
      // Example: "Threshold tripped for ifInOctets: 500 " followed by the threshold's own text.
      description = new StringBuffer().
        append("Threshold tripped for ").
        append(expr.getName()).append(": ").
        append(value).append(" ").
        append(thold.getTholdString()).toString();

      SnmpTrapSession session = null;
      try {
        // A new session is opened for each trap and closed in finally, including when building or
        // sending the trap fails.
        session = SnmpTrapSession.open(destination, port);

        SnmpTrap trap = new SnmpTrap();
        trap.enterprise = new OID(enterprise);
        trap.communityString = new OctetString(community, true);
        trap.agentAddr = new IPAddress(ITMNPMonitor.getLocalHostAddress());
        // Generic trap 6 is the SNMPv1 enterpriseSpecific type, so receivers identify the event by
        // the enterprise OID plus specificTrap. The timestamp is always zero ticks.
        trap.genericTrap = 6;
        trap.specificTrap = specific;
        trap.timeStamp = new TimeTicks(0L);
        // Bindings sit under the enterprise OID; with the default enterprise, the description goes
        // to 1.3.6.1.4.1.2.6.3.1.1.4.0. In order they carry the integer 6, the target host, the
        // description, the expression name and the node-prefixed instance.
        trap.addVarBind(new StringBuffer().append(enterprise).append(".1.1.2.0").toString(),new Integer(6));
        trap.addVarBind(new StringBuffer().append(enterprise).append(".1.1.3.0").toString(),new OctetString(msmt.getTargetHostName(), true));
        trap.addVarBind(new StringBuffer().append(enterprise).append(".1.1.4.0").toString(),new OctetString(description, true));
        trap.addVarBind(new StringBuffer().append(enterprise).append(".1.1.5.0").toString(),new OctetString(expr.getName(), true));
        trap.addVarBind(new StringBuffer().append(enterprise).append(".1.1.6.0").toString(),new OctetString(instance, true));
        session.send(trap);
      }catch(Exception e) {
        // Encountered an error while processing a threshold
        if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN)) {
          LogUtil.exception(
            TraceLoggerTypes.SNMP_TRC,
            Level.DEBUG_MIN,
            this,
            methName,
            e,
            context.getHostName() + ":" + context.hashCode() +
            " - Encountered an error while processing a threshold: " +
            "\n\tmsmt: " + msmt +
            "\n\tinstance: " + instance +
            "\n\tvalue: " + value +
            "\n\tthreshold: " + thold
          );
        }

        // Logged as an error message regardless of the trace level. The rearm path reports its
        // failure as FNPM040E instead.
        LogUtil.message(
          MessageLoggerTypes.MONITOR_MSG,
          Level.ERROR,
          this,
          methName,
          "FNPM041E",
          new Object[]{context.getHostName(), context.Collection.getName(), e}
        );
      } finally {
        if (session != null) session.close();
      }
    }

    // rearmed event
    if (result == 2 || result == 5) {
      // Same layout as the trip description but with the threshold's rearm text.
      description = new StringBuffer().
        append("Threshold rearmed for ").
        append(expr.getName()).append(": ").
        append(value).append(" ").
        append(thold.getRearmString()).toString();

      SnmpTrapSession session = null;
      try {
        session = SnmpTrapSession.open(destination, port);

        SnmpTrap trap = new SnmpTrap();
        trap.enterprise = new OID(enterprise);
        trap.communityString = new OctetString(community, true);
        trap.agentAddr = new IPAddress(ITMNPMonitor.getLocalHostAddress());
        trap.genericTrap = 6;
        // The rearm trap uses the next specific number, so receivers can tell a trip from a rearm
        // of the same threshold.
        trap.specificTrap = specific + 1;
        trap.timeStamp = new TimeTicks(0L);
        trap.addVarBind(new StringBuffer().append(enterprise).append(".1.1.2.0").toString(),new Integer(6));
        trap.addVarBind(new StringBuffer().append(enterprise).append(".1.1.3.0").toString(),new OctetString(msmt.getTargetHostName(), true));
        trap.addVarBind(new StringBuffer().append(enterprise).append(".1.1.4.0").toString(),new OctetString(description, true));
        trap.addVarBind(new StringBuffer().append(enterprise).append(".1.1.5.0").toString(),new OctetString(expr.getName(), true));
        trap.addVarBind(new StringBuffer().append(enterprise).append(".1.1.6.0").toString(),new OctetString(instance, true));
        session.send(trap);
      }catch(Exception e) {
        // Encountered an error while processing a threshold
        if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN)) {
          LogUtil.exception(
            TraceLoggerTypes.SNMP_TRC,
            Level.DEBUG_MIN,
            this,
            methName,
            e,
            context.getHostName() + ":" + context.hashCode() +
            " - Encountered an error while processing a threshold: " +
            "\n\tmsmt: " + msmt +
            "\n\tinstance: " + instance +
            "\n\tvalue: " + value +
            "\n\tthreshold: " + thold
          );
        }

        LogUtil.message(
          MessageLoggerTypes.MONITOR_MSG,
          Level.ERROR,
          this,
          methName,
          "FNPM040E",
          new Object[]{context.getHostName(), context.Collection.getName(), e}
        );
      } finally {
        if (session != null) session.close();
      }
    }

  }

  /**
  * This method persists all the measurements stored in the given map
  * to the database.
  *
  */
  void persistMsmts (
    HashMap       msmtObjs,
    SNMPTarget    context,
    MetricsHolder mh
  ) {

    final String methName = "persistMsmts";

    Measurement   msmt       = null;
    Iterator      msmtIt     = null;
    // Obtained once per batch. When it is null nothing is written and the map keeps its entries,
    // which execute clears before the next instance.
    DBResource    dbr        =  ITMNPMonitor.getDBR();
    Map.Entry     msmtEntry  = null;

    // A dead target returns before anything is written; the entries stay in the map.
    if (context.dead()) {
      // Dead trace statement
      if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) {
        LogUtil.text(
          TraceLoggerTypes.SNMP_TRC,
          Level.DEBUG_MID,
          this,
          methName,
          "shutting down!"
        );
      }

      return;
    }

    if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) {
      LogUtil.text(
        TraceLoggerTypes.SNMP_TRC,
        Level.DEBUG_MAX,
        this,
        methName,
        "Persisting msmts."
      );
    }

    if (dbr != null) {
      msmtIt = msmtObjs.entrySet().iterator();

      while (msmtIt.hasNext()) {
        msmtEntry = (Map.Entry)msmtIt.next();
        msmt = (Measurement)msmtEntry.getValue();

        // The first measurement carries the collection start time
        if (mh.isFirstMetric && (msmt instanceof SingleMeasurement)) {
	  ((SingleMeasurement)msmt).setCollectionStart(System.currentTimeMillis());
	  ((SingleMeasurement)msmt).setCollectionAgentUniqueID(
           String.valueOf(context.Collection.hashCode()) + ":"
           + context.hashCode()
          );
          mh.isFirstMetric = false;
        }

        if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) {
          LogUtil.text(
            TraceLoggerTypes.SNMP_TRC,
            Level.DEBUG_MID,
            this,
            methName,
            context.getHostName() + ":" + context.hashCode() +
            " - Writing measurement: " + msmt
          );
        }

        try {
	  //the lastMetric is held back so it can later receive the tableStats
	  //and the collect count; it is always written last
          if (!msmtIt.hasNext() && (msmt instanceof SingleMeasurement) ) {
	    if (mh.lastMetric != null) {
	      dbr.persistMeasurement(mh.lastMetric);
	    }
	    mh.lastMetric = (SingleMeasurement)msmt;
          }
          else {
	    dbr.persistMeasurement(msmt);
          }
        }catch(Exception ex) {
          // Problem persisting measurement msmt
          if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN)) {
            LogUtil.exception(
              TraceLoggerTypes.SNMP_TRC,
              Level.DEBUG_MIN,
              this,
              methName,
              ex,
              context.getHostName() + ":" + context.hashCode() +
              " - Problem persisting SNMP measurement: " + ex.getMessage()
            );
          }

          LogUtil.message(
            MessageLoggerTypes.MONITOR_MSG,
            Level.ERROR,
            this,
            methName,
            "FNPM043E",
            new Object[]{context.getHostName(), context.Collection.getName(), ex}
          );
        }

        // Each visited entry is removed through the iterator, so the map is empty after a batch
        // whenever a DBResource exists.
        msmtIt.remove();
      }
    }
    else {

      if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN)) {
        LogUtil.text(
          TraceLoggerTypes.SNMP_TRC,
          Level.DEBUG_MIN,
          this,
          methName,
          context.getHostName() + ":" + context.hashCode() +
          " - Failed to obtain DBResource.  Cannot write data to db."
        );
      }

    }

  }

  /**
  * This method evaluates all the expressions for the target.
  *
  */
  void evalExpressions (
    ArrayList expressions,
    Context   rtContext,
    HashMap   msmtObjs,
    SNMPTarget context
  ) {

    final String methName = "evalExpressions";

    Iterator         exprIt     = null;
    SNMPExpression   expr       = null;
    Result           result     = null;
    // Read once for the whole list; execute sets it on rtContext before each call.
    String instance = (String)rtContext.getInstance();

    exprIt = expressions.iterator();

    while (exprIt.hasNext()) {

      // Checked before each expression, so a dead target stops in the middle of a list.
      if (context.dead()) {
        // Dead trace statement
        if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) {
          LogUtil.text(
            TraceLoggerTypes.SNMP_TRC,
              Level.DEBUG_MID,
              this,
              methName,
              "shutting down!"
          );
        }

        return;
      }

      expr = (SNMPExpression)exprIt.next();

      if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) {
        LogUtil.text(
          TraceLoggerTypes.SNMP_TRC,
          Level.DEBUG_MAX,
          this,
          methName,
          "Evaluating expression: " +
          expr.getName()
        );
      }

      try {
        // The result may be null, in which case both record builders create nothing.
        result = expr.evaluate(rtContext);

        if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) {
          LogUtil.text(
            TraceLoggerTypes.SNMP_TRC,
            Level.DEBUG_MAX,
            this,
            methName,
            expr.getName() + " = " + result
          );
        }
      }
      catch(OperatorNotInitializedException ex) {
        // There is no previous value for the expression yet...
        // this is Ok and doesn't have to be logged as an error
        if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) {
          LogUtil.entry(
            TraceLoggerTypes.SNMP_TRC,
            Level.DEBUG_MAX,
            this,
            methName,
            "No previous value for expression: " +
            expr + "\n exception-> " + ex
          );
        }
        // This case and the next skip the expression quietly, with a trace only at DEBUG_MAX.
        // There is no record and no threshold check for it in this instance.
        continue;
      }catch(OperandNotInitializedException ex) {
        // An operand has no data yet...
        // this is Ok and doesn't have to be logged as an error
        if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) {
          LogUtil.entry(
            TraceLoggerTypes.SNMP_TRC,
            Level.DEBUG_MAX,
            this,
            methName,
            "No data for an operand in expression: " +
            expr + "\n exception-> " + ex
          );
        }
        continue;
      }catch(Exception ex) {
        //Something else was wrong... skip this expression
        // Encountered an error while evaluating an expression
        if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN)) {
          LogUtil.exception(
            TraceLoggerTypes.SNMP_TRC,
            Level.DEBUG_MIN,
            this,
            methName,
            ex,
            context.getHostName() + ":" + context.hashCode() +
            " - Encountered an error while evaluating an expression: " +
            "\n\tMessage: " + ex.getMessage() +
            "\n\texpression name: " + expr.getName() +
            "\n\texpr id: " + expr.getDB_ExprID() +
            "\n\texpr group id: " + expr.getDB_Group_ID() +
            "\n\texpr type: " + expr.getDataType() +
            "\n\tresults instance: " + instance
          );
        }

        // Any other exception also skips only this expression, and the rest of the list is still
        // evaluated. FNPM042E is logged regardless of the trace level.
        LogUtil.message(
          MessageLoggerTypes.MONITOR_MSG,
          Level.ERROR,
          this,
          methName,
          "FNPM042E",
          new Object[]{context.getHostName(), context.Collection.getName(), ex, expr.getName()}
        );
        continue;
      }

      // Grouped expressions merge into one record per group ID; plain ones get one record per
      // expression ID.
      if (expr.isGrouped()) {
        // context.startTime is the timestamp of every record of the run, so all records share one
        // collection time whenever they are written.
        createGroupedMsmt(context, result, instance, expr, msmtObjs, context.startTime);
      }
      else {
        createSNMPMsmt(context, result, instance, expr, msmtObjs, context.startTime);
      }
    }
  }

  /**
   * Wraps Class.forName for the lazy stringClass lookup. ClassNotFoundException becomes
   * NoClassDefFoundError, an unchecked Error, so callers need no throws clause.
   */
  static Class loadClass(String className) {
     try {
	return Class.forName(className);
     } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
     }
  }

  //This class holds the totals and keys for the metrics of one collection run.
  private class MetricsHolder {
    /**
     * Key of the elapsed-time entry in tableMetrics; this text appears verbatim in the statistics
     * string.
     */
    public static final String ELAPSED_TIME_KEY = "Time to collect msmts(sec)";
    /**
     * Record held back by persistMsmts. execute sets its end time, total and statistics and then
     * writes it.
     */
    public SingleMeasurement  lastMetric = null;
    /**
     * True until the first SingleMeasurement of the run reaches persistMsmts with a DBResource
     * present.
     */
    public boolean isFirstMetric         = true;
    /**
     * Sum of msmtObjs sizes over all instances, taken before persistence, so records whose write
     * failed are still counted.
     */
    public long    totalMetrics    = 0l;
    /**
     * A TreeMap, so group counts appear in sorted key order in the statistics string.
     */
    public TreeMap tableMetrics    = new TreeMap();
  }
}
