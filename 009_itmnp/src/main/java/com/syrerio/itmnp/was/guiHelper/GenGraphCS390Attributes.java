package com.syrerio.itmnp.was.guiHelper;

import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.ConfigurationManager;
import com.syrerio.itmnp.was.ejb.OperationalDataRetriever;
import com.syrerio.itmnp.was.ejb.RetrievedMsmt;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Attribute;
import com.syrerio.itmnp.was.value.Configuration;
import com.syrerio.itmnp.was.value.ContinuousInterval;
import com.syrerio.itmnp.was.value.DailyInterval;
import com.syrerio.itmnp.was.value.Interval;
import com.syrerio.itmnp.was.value.IntervalGroup;
import com.syrerio.itmnp.was.value.IntervalOverride;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.RearmGroup;
import com.syrerio.itmnp.was.value.Threshold;
import com.syrerio.itmnp.was.value.ThresholdGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Create the format of a retrieved result set so that the Graphing GUI can consistently display the data.
 * 
 * A NonDisplayValue must be specified.  This value is added right after the end of each
 * threshold and rearm interval so that a break is shown between non-contiguous data sets.
 * 
 * The data points are currently encapsulated in the CS390GraphAttribute object.
 */
public class GenGraphCS390Attributes implements com.syrerio.itmnp.connection.ras.RasSBConstants
{
    private final static String ICMP_CATEGORY = "ITMNP ICMP Attributes";
    private final static String[] ICMP_RESPONSE_TIME_METRICS =
        new String[]{"AVG_RTT", "MIN_RTT", "MAX_RTT"};
    private final static String ICMP_THRESHOLDABLE_ATTRIB = "AVG_RTT";

    /**
     * These are getDay numbering bounds: 0 is Sunday and 6 is Saturday.
     */
    private final static int START_OF_WEEK = 0;
    private final static int END_OF_WEEK = 6;

    private final static int MILLIS_PER_MINUTE = 1000 * 60;
    private final static int MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60;
    /**
     * 86,400,000 ms. Daily stepping adds this fixed amount, so midnight shifts across a
     * daylight-saving change.
     */
    private final static int MILLIS_PER_DAY = MILLIS_PER_HOUR * 24;
    /**
     * 604,800,000 ms, which fits in an int.
     */
    private final static int MILLIS_PER_WEEK = MILLIS_PER_DAY * 7;

    /**
     * These are the allowed values for setReturnTimeValue. They select a divisor of 1, 1000 or
     * 60000.
     */
    public final static int MILLISECONDS_TIME = 0;
    public final static int SECONDS_TIME = 1;
    public final static int MINUTES_TIME = 2;

    // passed in
    private String tableName = null;
    private String[] attributes = null;
    private int nonDisplayValue = -1;
    private Timestamp endTime = null;
    private Timestamp beginTime = null;
    private String[] whereClause = null;
    /**
     * Maps attribute name to CS390GraphAttribute. It is filled by execute and is not cleared
     * between calls.
     */
    private Hashtable results = new Hashtable();
    /**
     * Indexed by getDay (0 is Sunday). setDaysOfWeek marks days here, and processDailyInterval
     * reads them.
     */
    private boolean[] our_days =
        new boolean[] { false, false, false, false, false, false, false };
    private int returnTimeValue = SECONDS_TIME;
    /**
     * Must stay consistent with returnTimeValue. Both are changed only by setReturnTimeValue, and
     * the default of seconds matches 1000.
     */
    private int timeAdjustment = 1000;

    // internal variables
    private com.ibm.ras.RASMessageLogger msgLogger = null;
    private com.ibm.ras.RASTraceLogger trcLogger = null;
    private String category = null;
    private String subcategory = null;

    ///////////////////////////////////////////////////////////////////////////
    //
    //  Constructor
    //
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Constructor 
     */
    public GenGraphCS390Attributes(String tableName,
        String[] attributes,
        String[] whereClause,
        Timestamp beginTime,
        Timestamp endTime,
        int nonDisplayValue)
    {
        final String methName = "GenGraphCS390Attributes";
        com.ibm.websphere.ras.Manager mgr = com.ibm.websphere.ras.Manager.getManager();
        msgLogger = mgr.createRASMessageLogger(
            "Tivoli",
            "ITMNP",
            "ItmnpWas",
            GenGraphCS390Attributes.class.getName());
        trcLogger = mgr.createRASTraceLogger(
            "Tivoli",
            "ITMNP",
            "ItmnpWas",
            GenGraphCS390Attributes.class.getName());
        mgr.addLoggerToGroup(trcLogger, "ItmnpWas");
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, methName);
        this.tableName = tableName;
        this.attributes = attributes;
        this.whereClause = whereClause;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.nonDisplayValue = nonDisplayValue;
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, methName);
    }
    ///////////////////////////////////////////////////////////////////////////
    //
    //  Public Methods
    //
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Retrieves the data in the time range and organizes it per attribute.
     * 
     * The data is encapsulated in CS390GraphAttributes.
     * CS390GraphAttribute.getGraphData() holds all of the data points for a
     * specific attribute [e.g CPU Utilization attribute], and its collections
     * hold one GraphResultData object per collection.
     *  
     * @throws java.lang.Exception
     * @throws java.lang.IllegalArgumentException
     */
    public void execute() throws java.lang.Exception, java.lang.IllegalArgumentException
    {
        final String methName = "execute";
        final String[] orderingAttr =
            new String[] { "COLLECTED_TM" };
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, methName);
        // validInput either returns true or throws. When input is invalid, execute exits by
        // exception and the exit trace is not written.
        if (validInput())
        {
            // Get all of the data in the time range
            Vector whereClaws = new Vector(Arrays.asList(getWhereClause()));
            // add timestamp records
            String beginTimeString = getZOSFormattedTimeString(getBeginTime());
            String endTimeString = getZOSFormattedTimeString(getEndTime());
            // Both bounds are inclusive. Rows collected exactly at the begin or end time are
            // returned.
            whereClaws.addElement("COLLECTED_TM >= '" + beginTimeString + "'");
            whereClaws.addElement("COLLECTED_TM <= '" + endTimeString + "'");
            // convert the clauses into a String[]
            String[] whereClawsRA = new String[whereClaws.size()];
            for (int i=0; i<whereClaws.size(); i++)
            {
                // get the actual value
                String tempClaws = (String)whereClaws.elementAt(i);
                // check for the ##! token
                if (tempClaws.indexOf("##!") < 0)
                {
                    // create a String Tokenizer
                    StringTokenizer st = new StringTokenizer(tempClaws," !=<>",true);
                    // Clauses without the "##!" marker are rewritten so the first token (the
                    // column name) is wrapped as "##!NAME!##", followed by the remaining tokens.
                    // Delimiters are returned as tokens too, so "COLLECTED_TM >= 'x'" becomes
                    // "##!COLLECTED_TM!## >= 'x'", with each space, '>' and '=' kept as a separate
                    // token.
                    StringBuffer tClaw = new StringBuffer("##!");
                    int iterations = 0;
                    // parse the token into an ITMRA compliant string
                    while(st.hasMoreTokens())
                    {
                        tClaw.append(st.nextToken());
                        // Only the first token is closed with "!##". Every later token is appended
                        // unchanged, so a clause with a leading space would wrap that space
                        // instead of the column name.
                        if (iterations == 0)
                            tClaw.append("!##");
                        iterations++;
                    }
                    whereClawsRA[i] = tClaw.toString();
                }
                else
                {
                    // A clause that already contains "##!" is passed through unchanged, so callers
                    // may supply clauses that are already in this form.
                    whereClawsRA[i] = (String)whereClaws.elementAt(i);
                }
            }
            // build up a String message for the Trace Logger
            StringBuffer sb = new StringBuffer("Table=" + getTableName());
            sb.append(", Attributes=");
            for (int i=0; i<getAttributes().length; i++)
            {
                sb.append(getAttributes()[i] + ", ");
            }
            sb.append(" WhereClause=");
            for (int i=0; i<whereClawsRA.length; i++)
            {
                sb.append("(" + whereClawsRA[i] + "), ");
            }
            sb.append(" Ordering Attributes=");
            for (int i=0; i<orderingAttr.length; i++)
            {
                sb.append(orderingAttr[i] + ", ");
            }
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L, this, methName, "Requesting OperationalData: " + sb.toString());
            // retrieve the OperationalData from the retriever EJB
            OperationalDataRetriever odr = EJBHomeHelper.getOperationalDataRetriever();
            // The retrieval is capped at 100000 rows, ordered by COLLECTED_TM. Rows beyond the cap
            // are not graphed.
            ArrayList rtrvdMsmts =
                odr.getOperationalData(
                    getTableName(),
                    getAttributes(),
                    whereClawsRA,
                    orderingAttr,
                    100000,
                    false);
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L, this, methName,
                    "Received back "+rtrvdMsmts.size()+" RetrievedMsmts.");
            // organize the RetrievedMsmts into GraphResultData objects
            generateResultsData(rtrvdMsmts);
        }
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, methName);
    }

    /**
     * Return the results of the selected data.
     * 
     * @return java.util.Hashtable
     */
    public Hashtable getResults()
    {
        return results;
    }

    /**
        * Obtain the ICMP Attribute from the backend database.
        * 
        * @param attrMgr       The reference to the AttributeManager
        * @param attribName    The name of the attribute
        * 
        * @return Attribute
        */
    private Attribute getICMPAttribute(
        AttributeManager attrMgr,
        String attribName)
    {
        final String methName = "getICMPAttribute";
        UUID id = null;
        Attribute icmpAttr = null;
        int numMetrics = ICMP_RESPONSE_TIME_METRICS.length;
        // obtain the UUID
        try
        {
            id = attrMgr.getICMPAttributeID(category, subcategory, attribName);
            if (id != null)
                icmpAttr = attrMgr.getICMPAttributeByID(id);
            else
            {
                if (trcLogger.isLoggable(16L))
                    trcLogger.trace(16L, this, methName,
                        "ICMP Attribute ID not found. Name = " + attribName + ". Attribute ignored");
            }
        }
        catch (Exception e)
        {
            icmpAttr = null;
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, methName, e);
                trcLogger.stackTrace(8L, this, methName);
            }
        }
        return icmpAttr;
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    //  Private Methods
    //
    ///////////////////////////////////////////////////////////////////////////
    /**
    * Obtain the 390 Attribute from the backend database.
    * 
    * @param category         The ITMCategory of the attribute
    * @param subcategory      The ITMSubCategory of the attribute
    * @param attribName       The name of the attribute
    * 
    * @return Attribute
    */
    private Attribute getCS390Attribute(
        AttributeManager attrMgr,
        String category,
        String subcategory,
        String attribName)
    {
        final String methName = "getCS390Attribute";
        Attribute cs390Attr = null;
        try
        {
            UUID id = attrMgr.getCS390AttributeID(category, subcategory, attribName);
            if (id != null)
                cs390Attr = attrMgr.getCS390AttributeByID(id);
            // else attribute isn't 390
        }
        catch (Exception e)
        {
            cs390Attr = null;
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, methName, e);
                trcLogger.stackTrace(8L, this, methName);
            }
        }
        return cs390Attr;
    }

    /**
    * Obtain the SNMP Attribute from the backend database.
    * 
    * @param category         The ITMCategory of the attribute
    * @param subcategory      The ITMSubCategory of the attribute
    * @param attribName       The name of the attribute
    * 
    * @return Attribute
    */
    private Attribute getSNMPAttribute(
        AttributeManager attrMgr,
        String category,
        String subcategory,
        String attribName)
    {
        final String methName = "getSNMPAttribute";
        Attribute snmpAttr = null;
        try
        {
            UUID id = attrMgr.getSNMPAttributeID(category, subcategory, attribName);
            if (id != null)
                snmpAttr = attrMgr.getSNMPAttributeByID(id);
            // else attribute isn't SNMP
        }
        catch (Exception e)
        {
            snmpAttr = null;  
            if(trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, methName, e);
                trcLogger.stackTrace(8L, this, methName);
            }
        }
        return snmpAttr;
    }

    /**
    * Retrieve all of the attributes and their collections.
    * As we get collections, we create new graphical data objects.
    * Once the graphical data objects have been created, we then
    * determine what thresholds & collection intervals may affect
    * the data.  Once we know the thresholds & collection intervals
    * we can generate the data sets.  These are added into the
    * data structures.
    * 
    * @param rmList
    */
    private void generateResultsData(ArrayList rmList)
    {
        final String methName = "generateResultsData";
        RetrievedMsmt rm = null;
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, methName);
        // initialize our_days array
        setDaysOfWeek();
        // Parse out all of the data
        try
        {
            ConfigurationManager confMgr = EJBHomeHelper.getConfigurationManager();
            AttributeManager attrMgr = EJBHomeHelper.getAttributeManager();
            String[] attrList = getAttributes();
            String category = getCategory();
            String subcategory = getSubcategory();
            // prepare the data list
            for (int i = 0; i < attrList.length; i++)
            {
                Attribute anAttr = null;
                String attribName = attrList[i];
                // determine what kind of attribute
                // try 390 then SNMP, ignore unknowns
                if (category.equals(ICMP_CATEGORY))
                    anAttr = getICMPAttribute(attrMgr, attribName);
                else
                {
                    // The 390 lookup is tried first, so an attribute found in both the 390 and
                    // SNMP tables is treated as a 390 attribute.
                    anAttr = getCS390Attribute(attrMgr, category, subcategory, attribName);
                    if (anAttr == null)
                        anAttr = getSNMPAttribute(attrMgr, category, subcategory, attribName);
                    if (anAttr == null)
                    {
                        if (trcLogger.isLoggable(16L))
                            trcLogger.trace(16L, this, methName,
                                attribName+" is neither a 390 nor an SNMP attribute.");
                    }
                }
                // prepare GraphData objects
                if (anAttr != null)
                {
                    // Results are keyed by attribute name. A duplicate name in the attribute list
                    // replaces the earlier entry.
                    results.put(attrList[i], new CS390GraphAttribute
                        (new NameUUIDPair(attrList[i], anAttr.getID()), anAttr.getDataTypeName()));
                }
                else // data type is unknown, mark as null
                {
                    // Unknown attributes still get an entry keyed by name, with the empty UUID and
                    // a null data type. Their points are still graphed, but
                    // buildThresholdRearmArrayList returns no threshold or rearm points for them.
                    results.put(attrList[i], new CS390GraphAttribute
                        (new NameUUIDPair(attrList[i], UUID.getEmptyUUID()), null));
                }
            }
            // iterate through the Vector of RetrievedMsmts
            for (int i = 0; i < rmList.size(); i++)
            {
                rm = (RetrievedMsmt) rmList.get(i);
                // determine the current Collection time and Collection ID
                String collIdString = rm.getCollection_id();
                Timestamp collTime = rm.getCollected_tm();
                // The collection time is scaled into the unit chosen by setReturnTimeValue. With
                // the default of seconds, 1,700,000,000,123 ms becomes 1,700,000,000; the integer
                // division drops the fraction.
                long adjustedTime = collTime.getTime() / timeAdjustment;
                // loop thru all RetrievedMsmts and fill out the threshold data sets
                Hashtable columns = rm.getColumns();
                // loop through the columns and create some GraphResultData objects
                for (int j = 0; j < attrList.length; j++)
                {
                    // does this column contain data for this attribute?
                    if (columns.containsKey(attrList[j]))
                    {
                        // get a reference to the graphing attribute
                        CS390GraphAttribute graphAttr = (CS390GraphAttribute) results.get(attrList[j]);
                        // GraphResultData object which will be placed into our data structure
                        GraphResultData grv = null;
                        // does collection for this attribute already exist?
                        if (graphAttr.getCollections().containsKey(collIdString))
                        {
                            if (trcLogger.isLoggable(16L))
                                trcLogger.trace(16L, this, methName,
                                    attrList[j] + " already has collectionID=" + collIdString);
                            grv = (GraphResultData) graphAttr.getCollections().get(collIdString);
                        }
                        // we need to create a new GraphResultData object for the collection
                        else
                        {
                            if (trcLogger.isLoggable(16L))
                                trcLogger.trace(16L, this, methName,
                                    "Create a new collection for "
                                        + attrList[j]
                                        + ", collectionID="
                                        + collIdString);
                            // check to see if DB has a collection for this ID
                            UUID colUUID = new UUID(collIdString);
                            Configuration cfg = confMgr.getConfigurationByID(colUUID);
                            // if cfg == null, then we had a custom collection 
                            //  e.g. this collection isn't in the current DB
                            if (cfg == null)
                            {
                                grv = new GraphResultData(new NameUUIDPair(collIdString, colUUID));
                                graphAttr.getCollections().put(collIdString, grv);
                            }
                            // create GRD obj for this Collection
                            else
                            {
                                Vector thresholdGrps = cfg.getThresholdGroups();
                                // if cfg's Vector is an empty list then get complete objs from DB.
                                if (thresholdGrps == null || thresholdGrps.size() == 0)
                                {
                                    thresholdGrps = confMgr.getThresholdGroups(cfg);
                                    if (thresholdGrps != null)
                                        cfg.setThresholdGroups(thresholdGrps);
                                }
                                // retrieve the RearmThreshold list for the current Configuration
                                Vector rearmGrps = cfg.getRearmThresholdGroups();
                                if (rearmGrps == null || rearmGrps.size() == 0)
                                {
                                    rearmGrps = confMgr.getRearmGroups(cfg);
                                    if (rearmGrps != null)
                                        cfg.setRearmThresholdGroups(rearmGrps);
                                }
                                // create a GraphResultData object for this Configuration
                                grv = new GraphResultData(new NameUUIDPair(cfg.getName(),colUUID));
                                // add it to the CS390GraphAttribute's Hashtable
                                graphAttr.getCollections().put(collIdString, grv);
                                // This relies on the threshold and rearm group vectors being
                                // non-null. buildThresholdRearmArrayList calls size() on them.
                                ArrayList[] threshRearmList = buildThresholdRearmArrayList(cfg, graphAttr);
                                grv.setThreshold(threshRearmList[0]);
                                grv.setRearm(threshRearmList[1]);
                            }
                        }
                        // create the graph point and add to the data list
                        Object metric = columns.get(attrList[j]); // metric value
                        GraphPoint gp = new GraphPoint(adjustedTime, metric, collIdString); // new point
                        graphAttr.getGraphData().add(gp); // add point to the attribute's data set
                        // Each point is added both to the attribute-wide series and to the
                        // per-collection series, and the same GraphPoint object is shared by both.
                        grv.getMetric().add(gp); // add point to the actual GRV object metric data set
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (trcLogger.isLoggable(8L))
            {
                trcLogger.exception(8L, this, methName, e);
                trcLogger.stackTrace(8L, this, methName);
            }
        }
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, methName);
    }

    /**
    * Returns an instance of the passed in String className, built with its String constructor.
    * 
    * @param className
    * @param initialValue
    * @return Object     returns an initialized object. Null if unable to instantiate a new obj.
    */
    protected Object getClassInstanceInitialized(String className, String initialValue)
    {
        final String methName = "getClassInstanceInitialized";
        String msg = null;
        Object object = null;
        // A null class name or a null value is traced with "null" in the message and returns null,
        // not an exception.
        if (className != null && initialValue != null)
        {
            try
            {
                Class dataClass = Class.forName(className);
                Class[] stringConstructorParm = { Class.forName("java.lang.String")};
                Constructor constructor = dataClass.getDeclaredConstructor(stringConstructorParm);
                object = constructor.newInstance((Object[])new String[]{initialValue});
            }
            catch (ClassNotFoundException e)
            {
                msg = "Class not found error: " + className;
            }
            catch (NoSuchMethodException e)
            {
                msg = "No such method. Class not found error: " + className;
            }
            catch (InstantiationException e)
            {
                msg = "Instantiation exception. Class not found error: " + className;
            }
            catch (IllegalAccessException e)
            {
                msg = "Illegal Access Exception. Class not found error: " + className;
            }
            catch (InvocationTargetException e)
            {
                msg = "Invocation Target Exception: " + className + "=" + initialValue;
            }
            catch (Exception e)
            {
                msg = "Unable to instantiate class: " + className + "=" + initialValue;
            }
        }
        else
        {
            if (className == null)
                className = "null";
            if (initialValue == null)
                initialValue = "null";
            msg = "Invalid parm passed to " + methName
                + ". className = " + className
                + " initialValue = " + initialValue;
        }
        if (msg != null && trcLogger.isLoggable(16L))
            trcLogger.trace(16L, this, methName, msg);
        return object;
    }

    /**
        * Iterates thru the threshold & Rearm lists and finds the values for the passed in attributes.
        * Once it finds the threshold & Rearm values, it creates a new dataset for them.
        * The first dataset is a dataset of thresholds.  The second dataset is a dataset of Rearms.
        * 
        * @param cfg
        * @param cga
        * 
        * @return ArrayList[]     Returns the threshold & rearm list in an array.
        */
    private ArrayList[] buildThresholdRearmArrayList(
        Configuration cfg,
        CS390GraphAttribute cga)
    {
        final String methName = "buildThresholdRearmArrayList";
        UUID attrId = cga.getAttribute().getId();
        String dataType = cga.getDataType();
        Object threshValue = null, rearmValue = null;
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, methName);
        // TreeSets order the points and drop duplicates, so overlapping intervals that yield an
        // equal point contribute it only once. This relies on GraphPoint being comparable.
        SortedSet[] threshRearm = new SortedSet[]{new TreeSet(), new TreeSet()};
        ArrayList thresholds = new ArrayList();
        // check to see if data type is null, if so, do nothing
        if (dataType == null)
        {
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L, this, methName,
                    "Data type is null. Unable to return threshold or rearm values for graphing.");
        }
        else
        {
            // find the threshold and store it
            Vector thresholdGroups = cfg.getThresholdGroups();
            // Only the first threshold group is examined. If several thresholds in it match the
            // attribute, the last match wins.
            if (thresholdGroups.size() > 0)
            {
                ThresholdGroup threshGrp = (ThresholdGroup) thresholdGroups.get(0);
                Vector group = threshGrp.getContents();
                int numThresholds = group.size();
                for (int i = 0; i < numThresholds; i++)
                {
                    Threshold thresh = (Threshold) group.elementAt(i);
                    if (attrId.equals(thresh.getColl_AttrID()))
                    {
                        // obtain string value of threshold
                        String stringValue = thresh.getExpression();
                        if (trcLogger.isLoggable(16L))
                            trcLogger.trace(16L, this, methName,
                                "Threshold value=" + stringValue);
                        // instantiate the proper data type
                        threshValue = getClassInstanceInitialized(dataType, stringValue);
                    }
                }
            }
            // find the Rearm and store it
            Vector rearmGroups = cfg.getRearmThresholdGroups();
            // Only the first rearm group is examined. As with thresholds, the last matching rearm
            // wins.
            if (rearmGroups.size() > 0)
            {
                RearmGroup rearmGrp = (RearmGroup) rearmGroups.get(0);
                Vector group = rearmGrp.getContents();
                int numRearms = group.size();
                for (int i = 0; i < numRearms; i++)
                {
                    Rearm rearm = (Rearm) group.elementAt(i);
                    if (attrId.equals(rearm.getCollAttrID()))
                    {
                        // obtain string value of rearm
                        String stringValue = rearm.getExpression();
                        if (trcLogger.isLoggable(16L))
                            trcLogger.trace(16L, this, methName,
                                "Rearm value=" + stringValue);
                        // instantiate the proper data type
                        rearmValue = getClassInstanceInitialized(dataType, stringValue);
                    }
                }
            }
            // find out the interval data
            // compare both threshold & rearm for non-null values
            // if not null then we have a dataset to add & mark their intervals
            if (threshValue != null || rearmValue != null)
            {
                // find the IntervalGroup objs
                Vector intGroups = cfg.getIntervalGroups();
                Vector intervals = null;
                int numIntervals = 0;
                // Only the first interval group is used. With no group, numIntervals stays 0 and
                // no points are produced.
                if (intGroups.size() > 0)
                {
                    IntervalGroup intGroup = (IntervalGroup) intGroups.get(0);
                    intervals = intGroup.getContents();
                    numIntervals = intervals.size();
                }
                // cycle thru all the intervals to create a Sorted List of thresholds and rearms
                for (int i = 0; i < numIntervals; i++)
                {
                    ArrayList[] tempList = null;
                    Interval intervalObj = (Interval) intervals.elementAt(i);
                    // Process Continuous Intervals
                    if (intervalObj instanceof ContinuousInterval)
                        tempList = processContinuousInterval((ContinuousInterval)intervalObj, threshValue, rearmValue);
                    // Process Daily Intervals
                    else if (intervalObj instanceof DailyInterval)
                        tempList = processDailyInterval((DailyInterval)intervalObj, threshValue, rearmValue);
                    // Process Override Intervals
                    else if (intervalObj instanceof IntervalOverride)
                        tempList = processOverrideInterval((IntervalOverride)intervalObj, threshValue, rearmValue);
                    if (tempList != null)
                    {
                        threshRearm[0].addAll(tempList[0]);
                        threshRearm[1].addAll(tempList[1]);
                    }
                }
            }
        }
        // convert the TreeSets into an ArrayList[] Object
        ArrayList[] results = new ArrayList[]{new ArrayList(), new ArrayList()};
        results[0].addAll(threshRearm[0]);
        results[1].addAll(threshRearm[1]);
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, methName);
        return results;
    }

    /**
    * Returns the ZOS formatted timestamp as a String value.
    * This string is used to subselect records in the OperationalDataRetriever
    * 
    * @param time        The time that we wish to convert into a String value.
    * 
    * @return String    The converted time.
    */
    private String getZOSFormattedTimeString(Timestamp time)
    {
        StringBuffer sb = new StringBuffer();
        // Calendar to split the time into its fields
        Calendar cal = Calendar.getInstance();
        cal.setTime( new Date( time.getTime() ) );
        int year = cal.get( Calendar.YEAR );
        int month = cal.get( Calendar.MONTH ) + 1;
        int date = cal.get( Calendar.DATE );
        int hours = cal.get( Calendar.HOUR_OF_DAY );
        int minutes = cal.get( Calendar.MINUTE );
        int seconds = cal.get( Calendar.SECOND );
        // The output has the form yyyy-MM-dd-HH.mm.ss, for example 2004-03-07-09.05.02, with no
        // fractional seconds. Milliseconds are therefore dropped from both bounds.
        sb.append( year + "-" );
        // month * 
        if( month < 10 )
        {
            sb.append( "0" + month + "-" );
        }
        else
        {
            sb.append( month + "-" );
        }
        // date *
        if( date < 10 )
        {
            sb.append( "0" + date + "-" );
        }
        else
        {
            sb.append( date + "-" );
        }
        // hours *
        if( hours < 10 )
        {
            sb.append( "0" + hours + "." );
        }
        else
        {
            sb.append( hours + "." );
        }
        // minutes *
        if( minutes < 10 )
        {
            sb.append( "0" + minutes + "." );
        }
        else
        {
            sb.append( minutes + "." );
        }
        // seconds *
        if( seconds < 10 )
        {
            sb.append( "0" + seconds );
        }
        else
        {
            sb.append( seconds );
        }
        return sb.toString();
    }

    /**
    * Check for valid input.
    * @return	boolean - always returns true.
    * @throws	java.lang.IllegalArgumentException
    */
    private boolean validInput() throws java.lang.IllegalArgumentException
    {
        // This never returns false. Invalid input always throws IllegalArgumentException.
        boolean validityCheck = true;
        if (tableName == null)
        {
            throw new IllegalArgumentException("Invalid tablename=" + tableName);
        }
        if (attributes == null)
        {
            throw new IllegalArgumentException("List of attributes is null.");
        }
        if (whereClause == null)
        {
            throw new IllegalArgumentException("WHERE clause is null");
        }
        if (beginTime == null)
        {
            throw new IllegalArgumentException("Begin Time is null");
        }
        if (endTime == null)
        {
            throw new IllegalArgumentException("End Time is null");
        }
        if (beginTime.after(endTime))
        {
            throw new IllegalArgumentException("Invalid times: Begin Time > End Time");
        }
        // An empty time range is rejected, so end is always strictly after begin for the rest of
        // the processing.
        if (beginTime.equals(endTime))
        {
            throw new IllegalArgumentException("Invalid times: Begin Time == End Time");
        }
        return validityCheck;
    }

    /**
    * Returns a Timestamp Object which has been set to the beginning of the day.
    * 00:00:00.   The aTime Timestamp is <b>NOT</b> modified.
    * 
    * @param aTime    The timestamp whose day is used
    * @return    Timestamp    The beginning of the day timestamp.
    */
    private Timestamp getStartOfDay(Timestamp aTime)
    {
        Timestamp result = null;
        // The deprecated Timestamp fields are used, so the midnight computed here is in the
        // default time zone.
        int year = aTime.getYear();
        int month = aTime.getMonth();
        int aDate = aTime.getDate();
        result = new Timestamp(year, month, aDate, 0, 0, 0, 0);
        return result;
    }

    /**
    * Marks in the in-memory array of days the days of the week covered by
    * the requested time span.  Daily intervals only add thresholds or rearms
    * for the marked days.
    * 
    * Modifies:
    * our_days
    */
    private void setDaysOfWeek()
    {
        // if the timespan is 7 days or more then we know all of our_days should be true
        if ( MILLIS_PER_WEEK <= (getEndTime().getTime() - getBeginTime().getTime()) )
        {
            for ( int i=0; i<our_days.length; i++ )
            {
                our_days[i] = true;
            }
        }
        else
        {
            // get the day of the week that they have requested data for
            int beginDay = getBeginTime().getDay();
            int endDay = getEndTime().getDay();
            int numDays = (endDay - beginDay + our_days.length) % our_days.length;
            if (numDays == 0 && MILLIS_PER_DAY <= (getEndTime().getTime() - getBeginTime().getTime()))
                numDays = END_OF_WEEK;
            for ( int i=0; i<=numDays; i++ )
            {
                our_days[(beginDay + i) % our_days.length] = true;
            }
        }
    }

    /**
    * Add a non-null Threshold into the GraphPoint array.
    * 
    * @param result    The result set array
    * @param seconds   The seconds to insert into the threshold dataset
    */
    private void addThreshToResult(ArrayList[] result, long seconds, Object thresh)
    {
        // A null value adds no point, so a missing threshold leaves the threshold series untouched
        // while the rearm series is still filled.
        if (thresh != null)
            result[0].add(new GraphPoint(seconds,thresh));
    }
    /**
    * Add a non-null Rearm into the GraphPoint array.
    * 
    * @param result    The result set array
    * @param seconds   The seconds to insert into the rearm dataset
    */
    private void addRearmToResult(ArrayList[] result, long seconds, Object rearm)
    {
        if (rearm != null)
            result[1].add(new GraphPoint(seconds,rearm));
    }

    /**
    * Process the Continuous Interval Object for threshold/Rearm data points.
    * 
    * @param interval
    * @param thresh
    * @param rearm
    * 
    * @return ArrayList[]
    */
    private ArrayList[] processContinuousInterval(ContinuousInterval interval, Object thresh, Object rearm)
    {
        final String methName = "processContinuousInterval";
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, methName);
        ArrayList[] result = new ArrayList[]{new ArrayList(), new ArrayList()};
        boolean[] contDays = new boolean[] { false, false, false, false, false, false, false };
        // determine how many days of data we want to retrieve?
        int totalDays = (int) ((getEndTime().getTime() - getBeginTime().getTime()) / MILLIS_PER_DAY);
        // determine what day of the week that we want to start
        Timestamp theStartTS = getStartOfDay(getBeginTime());
        long midnightMillis = theStartTS.getTime();
        // determine the start day and stop day
        int startDay = interval.getStartDay();
        int endDay = interval.getStopDay();
        // determine the days of the week that the interval is valid for
        if (endDay >= startDay)
        {
            for (int i = startDay; i <= endDay; i++)
            {
                contDays[i] = true;
            }
        }
        else // endDay is < startDay
        {
            // populate the days from startDay to end of week
            for (int i = startDay; i < contDays.length; i++)
            {
                contDays[i] = true;
            }
            // populate the days from start of week to endDay
            for (int i = 0; i <= endDay; i++)
            {
                contDays[i] = true;
            }
        }
        // iterate through the days 
        boolean beginAdded = false;
        for (int i = 0; i <= totalDays; i++)
        {
            // do we care about this day?
            if (contDays[theStartTS.getDay()])
            {
                // have we found the beginning/end?
                if (beginAdded)
                {
                    // have we found a stop day?
                    if (interval.getStopDay() == theStartTS.getDay()) 
                    {
                        // add this line
                        long tempTime =
                            midnightMillis
                                + (long)interval.getStopHH() * (long) MILLIS_PER_HOUR
                                + (long)interval.getStopMM() * (long) MILLIS_PER_MINUTE
                                + (long)interval.getStopSS() * 1000L;
                        // is this msmt after the end time?
                        if (tempTime > getEndTime().getTime())
                            tempTime = getEndTime().getTime();
                        addThreshToResult(result, tempTime / timeAdjustment, thresh);
                        // A non-display point 1 time unit after the stop point breaks the line, so
                        // the graph does not join this segment to the next one.
                        addThreshToResult(result, ((tempTime / timeAdjustment) + 1), new Integer(getNonDisplayValue()));
                        addRearmToResult(result, tempTime / timeAdjustment, rearm);
                        addRearmToResult(result, ((tempTime / timeAdjustment) + 1), new Integer(getNonDisplayValue()));
                        beginAdded = false;
                    }
                }
                else // we've not found the beginning day yet
                {
                    // test to see if this is the beginning day
                    if (interval.getStartDay() == theStartTS.getDay())
                    {
                        // add this line
                        long tempTime =
                            midnightMillis
                                + (long)interval.getStartHH() * (long) MILLIS_PER_HOUR
                                + (long)interval.getStartMM() * (long) MILLIS_PER_MINUTE
                                + (long)interval.getStartSS() * 1000L;
                        // is this msmt before the beginning time?
                        if (tempTime < getBeginTime().getTime())
                            tempTime = getBeginTime().getTime();
                        addThreshToResult(result, tempTime / timeAdjustment, thresh);
                        addRearmToResult(result, tempTime / timeAdjustment, rearm);
                        beginAdded = true;
                    }
                    // we've found another day
                    else
                    {
                        // add this line
                        addThreshToResult(result, getBeginTime().getTime() / timeAdjustment, thresh);
                        addRearmToResult(result, getBeginTime().getTime() / timeAdjustment, rearm);
                        beginAdded = true;
                    }
                }
            } // if ( contDays[theStartTS.getDay()] )
            // increment the midnight millis value by a day's worth of millis
            midnightMillis += MILLIS_PER_DAY;
            theStartTS = new Timestamp(midnightMillis);
        } // for ( int i = 0; i <= totalDays; i++ )
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, methName);
        return result;
    }

    /**
    * Process the Daily Interval Object for threshold/Rearm data points.
    * 
    * @param interval
    * @param thresh
    * @param rearm
    * 
    * @return ArrayList[]
    */
    private ArrayList[] processDailyInterval(DailyInterval interval, Object thresh, Object rearm)
    {
        final String methName = "processDailyInterval";
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, methName);
        ArrayList[] result = new ArrayList[]{new ArrayList(), new ArrayList()};
        // The interval's own days of the week are fetched but ignored. Day selection uses
        // our_days, which was filled by setDaysOfWeek.
        interval.getDaysOfWeek();
        // determine how many days of data we want to retrieve?
        int totalDays = (int) ((getEndTime().getTime() - getBeginTime().getTime()) / MILLIS_PER_DAY);
        // determine what day of the week that we want to start
        Timestamp theStartTS = getStartOfDay(getBeginTime());
        long midnightMillis = theStartTS.getTime();
        // iterate through all totalDays
        for (int i = 0; i <= totalDays; i++)
        {
            // beginAdded is reset every day, so each daily window is opened and closed within the
            // same day.
            boolean beginAdded = false;
            // determine the real day-of-the-week
            int theDay = theStartTS.getDay();
            // do these days apply to this interval?
            if (our_days[theDay])
            {
                // add the beginning interval times to dataset, if the interval occurs within beginning & end times
                long intStartTime =
                    midnightMillis
                    + (long) interval.getStartHH() * (long) MILLIS_PER_HOUR
                    + (long) interval.getStartMM() * (long) MILLIS_PER_MINUTE
                    + (long) interval.getStartSS() * 1000;
                long intStopTime =
                    midnightMillis
                    + (long) interval.getStopHH() * (long) MILLIS_PER_HOUR
                    + (long) interval.getStopMM() * (long) MILLIS_PER_MINUTE
                    + (long) interval.getStopSS() * 1000;
                // does the start time occur after the beginning time?
                if (intStartTime > getBeginTime().getTime())
                {
                    // yes, so does start time occur before end time?
                    if (intStartTime < getEndTime().getTime())
                    {
                        // yes, so we have a valid startTime
                        addThreshToResult(result, intStartTime / timeAdjustment, thresh);
                        addRearmToResult(result, intStartTime / timeAdjustment, rearm);
                        beginAdded = true;
                    }
                }
                // check to see if stopTime occurs after beginning of graphing range
                else
                {
                    // yes, so within the range of our graphing window, so add beginning time
                    if (intStopTime > getBeginTime().getTime())
                    {
                        // add graph beginning point
                        addThreshToResult(result, getBeginTime().getTime() / timeAdjustment, thresh);
                        addRearmToResult(result, getBeginTime().getTime() / timeAdjustment, rearm);
                        beginAdded = true;
                    }               
                }
                // do we have a valid beginAdded?
                if (beginAdded)
                {
                    // does StopTime occur before the end of the timespan?
                    if (intStopTime < getEndTime().getTime())
                    {
                        // if so, add stop times to dataset
                        addThreshToResult(result, intStopTime / timeAdjustment, thresh);
                        addThreshToResult(result, ((intStopTime / timeAdjustment) + 1), new Integer(getNonDisplayValue()));
                        addRearmToResult(result, intStopTime / timeAdjustment, rearm);
                        addRearmToResult(result, ((intStopTime / timeAdjustment) + 1), new Integer(getNonDisplayValue()));
                    }
                    else
                    {
                        // no, so only add a point at the end of the graph
                        addThreshToResult(result, getEndTime().getTime() / timeAdjustment, thresh);
                        addRearmToResult(result, getEndTime().getTime() / timeAdjustment, rearm);
                    }
                }
            } // if ( our_days[theDay] )
            // increment the midnight millis value by a day's worth of millis
            midnightMillis += (long) MILLIS_PER_DAY;
            theStartTS = new Timestamp(midnightMillis);
        } // for ( int i = 0; i <= totalDays; i++ )
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, methName);
        return result;
    }

    /**
    * Process the Override Interval Object for threshold/Rearm data points.
    * 
    * @param interval
    * @param thresh
    * @param rearm
    * 
    * @return ArrayList[]
    */
    private ArrayList[] processOverrideInterval(IntervalOverride interval, Object thresh, Object rearm)
    {
        final String methName = "processOverrideInterval";
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, methName);
        ArrayList[] result = new ArrayList[]{new ArrayList(), new ArrayList()};
        boolean[] contDays = new boolean[] { false, false, false, false, false, false, false };
        // determine how many days of data we want to retrieve?
        int totalDays = (int) ((getEndTime().getTime() - getBeginTime().getTime()) / MILLIS_PER_DAY);
        // determine what day of the week that we want to start
        Timestamp theStartTS = getStartOfDay(getBeginTime());
        long midnightMillis = theStartTS.getTime();
        // does interval suppress collection
        if (interval.getRate() == 0.0f)
        {
            thresh = new Integer(getNonDisplayValue());
            rearm = new Integer(getNonDisplayValue());
        }
        // determine the start day and stop day
        int startDay = interval.getStartDD();
        int endDay = interval.getStopDD();
        // determine the days that the interval is valid for
        if (endDay >= startDay)
        {
            for (int i = startDay; i <= endDay; i++)
            {
                contDays[i] = true;
            }
        }
        else // endDay is < startDay
        {
            // populate the days from startDay to end of week
            for (int i = startDay; i < contDays.length; i++)
            {
                contDays[i] = true;
            }
            // populate the days from start of week to endDay
            for (int i = 0; i <= endDay; i++)
            {
                contDays[i] = true;
            }
        }
        // iterate through the days 
        boolean beginAdded = false;
        for (int i = 0; i <= totalDays; i++)
        {
            // do we care about this day?
            if (contDays[theStartTS.getDay()])
            {
                // have we found the beginning/end?
                if (beginAdded)
                {
                    // have we found a stop day?
                    if (interval.getStopDD() == theStartTS.getDay())
                    {
                        // add this line
                        long tempTime =
                            midnightMillis
                                + (long) interval.getStopHH() * (long) MILLIS_PER_HOUR
                                + (long) interval.getStopMM() * (long) MILLIS_PER_MINUTE;
                        // is this msmt after the end time?
                        if (tempTime > getEndTime().getTime())
                            tempTime = getEndTime().getTime();
                        addThreshToResult(result, tempTime / timeAdjustment, thresh);
                        addThreshToResult(result, ((tempTime / timeAdjustment) + 1), new Integer(getNonDisplayValue()));
                        addRearmToResult(result, tempTime / timeAdjustment, rearm);
                        addRearmToResult(result, ((tempTime / timeAdjustment) + 1), new Integer(getNonDisplayValue()));
                        beginAdded = false;
                    }
                }
                else // we've not found the beginning day yet
                {
                    // test to see if this is the beginning day
                    if (interval.getStartDD() == theStartTS.getDay())
                    {
                        // add this line
                        long tempTime =
                            midnightMillis
                                + (long) interval.getStartHH() * (long) MILLIS_PER_HOUR
                                + (long) interval.getStartMM() * (long) MILLIS_PER_MINUTE;
                        // is this msmt before the beginning time?
                        if (tempTime < getBeginTime().getTime())
                            tempTime = getBeginTime().getTime();
                        addThreshToResult(result, tempTime / timeAdjustment, thresh);
                        addRearmToResult(result, tempTime / timeAdjustment, rearm);
                        beginAdded = true;
                    }
                    // we've found another day
                    else
                    {
                        // add this line
                        addThreshToResult(result, getBeginTime().getTime() / timeAdjustment, thresh);
                        addRearmToResult(result, getBeginTime().getTime() / timeAdjustment, rearm);
                        beginAdded = true;
                    }
                }
            } // if ( contDays[theStartTS.getDay()] )
            // increment the midnight millis value by a day's worth of millis
            midnightMillis += (long) MILLIS_PER_DAY;
            theStartTS = new Timestamp(midnightMillis);
        } // for ( int i = 0; i <= totalDays; i++ )
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, methName);
        return result;
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    //  Accessor Methods
    //
    ///////////////////////////////////////////////////////////////////////////

    /**
     * @return 	String[]
     */
    public String[] getAttributes()
    {
        return attributes;
    }

    /**
 * Returns the category.
 * @return String
 */
    public String getCategory()
    {
        return category;
    }

    /**
    * Returns the subcategory.
    * @return String
    */
    public String getSubcategory()
    {
        return subcategory;
    }

    /**
     * @return Timestamp
     */
    public Timestamp getBeginTime()
    {
        return beginTime;
    }

    /**
     * @return Timestamp
     */
    public Timestamp getEndTime()
    {
        return endTime;
    }

    /**
     * 
     * @return	int
     */
    public int getNonDisplayValue()
    {
        // This value marks breaks in the graph and is placed 1 time unit after each closed
        // segment. It defaults to -1 until the constructor or this setter replaces it.
        return nonDisplayValue;
    }

    /**
     * @return	String
     */
    public String getTableName()
    {
        return tableName;
    }

    /**
     * 
     * @return	String[]
     */
    public String[] getWhereClause()
    {
        return whereClause;
    }

    /**
     * @param attributes
     */
    public void setAttributes(String[] attributes)
    {
        this.attributes = attributes;
    }

    /**
 * Sets the category.
 * @param category String
 */
    public void setCategory(String category)
    {
        this.category = category;
    }

    /**
    * Sets the subcategory.
    * @param subcategory String
    */
    public void setSubcategory(String subcategory)
    {
        this.subcategory = subcategory;
    }

    /**
     * @param	beginTime
     */
    public void setBeginTime(Timestamp beginTime)
    {
        this.beginTime = beginTime;
    }

    /**
     * @param	endTime
     */
    public void setEndTime(Timestamp endTime)
    {
        this.endTime = endTime;
    }

    /**
     * 
     * @param	nonDisplayValue
     */
    public void setNonDisplayValue(int nonDisplayValue)
    {
        this.nonDisplayValue = nonDisplayValue;
    }

    /**
     * @param	tableName
     */
    public void setTableName(String tableName)
    {
        this.tableName = tableName;
    }

    /**
     * 
     * @param	whereClause
     */
    public void setWhereClause(String[] whereClause)
    {
        this.whereClause = whereClause;
    }

    /**
    * Returns an indication of what time value will be returned.
    * 
    * @return    int
    */
    public int getReturnTimeValue()
    {
        return returnTimeValue;
    }

    /**
    * Sets the value of the time value that will be returned for CollectionTime values.
    * 
    * Currently supported values:
    *     Milliseconds (getTime())
    *     Seconds (getTime()/1000)
    *     Minutes (getTime()/60000)
    *     
    * @param    returnTimeValue    Set the value to an appropriate value
    */
    public void setReturnTimeValue(int returnTimeValue)
    {
        // Values outside 0 to 2 are ignored, and the previous unit and divisor are kept. The unit
        // should be set before execute, because the divisor is read while points are built.
        if (returnTimeValue >= MILLISECONDS_TIME && returnTimeValue <= MINUTES_TIME)
        {
            this.returnTimeValue = returnTimeValue;
            switch (returnTimeValue)
            {
                case MILLISECONDS_TIME :
                    // This is the divisor applied to millisecond times: 1 for milliseconds, 1000
                    // for seconds, and 60000 for minutes.
                    timeAdjustment = 1;
                    break;
                case SECONDS_TIME :
                    timeAdjustment = 1000;
                    break;
                case MINUTES_TIME :
                    timeAdjustment = 60000;
                    break;
                default :
                    break;
            }
        }
    }

}
