package com.syrerio.itmnp.monitor.collection.expression.math;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.itmnp.monitor.util.ISO8601DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * This operator handles translating an SNMPDateAndTime value (8 or 11 octets)
 * to a yyyy-MM-dd-HH.mm.ss.SSS format in UTC.
 * 
 */
public class SNMPDateAndTimeToSQLTimeStamp extends Operator  {
    
    private static final String COPYRIGHT =
        "Acme Confidential - OCO Source Materials\n" +
        "5698-FNP (C) Copyright Acme Ltd. 2004\n" +
        "The source code for this program is not published or otherwise\n"+ 
        "divested of its trade secrets, irrespective of what has been\n"+ 
        "deposited with the U.S. Copyright Office.\n";   

   /**
    * Constructs an SNMPDateAndTimeToSQLTimeStamp object.
    * 
    * @param operand
    *            the operand
    */
    public SNMPDateAndTimeToSQLTimeStamp(StringOperand operand) {
        String methName = "SNMPDateAndTimeToSQLTimeStamp";

        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC,
                      Level.DEBUG_MAX, this, methName, operand);
        this.operand = operand;
        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC,
                      Level.DEBUG_MAX, this, methName, operand);
    }

    /**
     * Converts the SNMPDateAndTime value of the operand's current instance.
     * The workflow goes like this:
     * <p>
     * <ol>
     * <li>From the context, get the current instance of the operand.</li>
     * <li>Read the SNMPDateAndTime hex string of that instance.</li>
     * <li>Convert the value to an ISO 8601 date and time and parse it into a
     * java.util.Date.</li>
     * <li>Format the Date as a yyyy-MM-dd-HH.mm.ss.SSS String in UTC by
     * using a SimpleDateFormat object.</li>
     * <li>Return that String wrapped in a Result.</li>
     * </ol>
     * 
     * @param context
     *            The Context encapsulates a set of instances used to get
     *            possible values for SNMPDateAndTime rows.
     * @return Result (yyyy-MM-dd-HH.mm.ss.SSS String)
     * @throws OperatorNotInitializedException
     *             This is thrown if the SNMPDateAndTime has too few digits.
     * @throws OperandNotInitializedException
     *             This is thrown if there is no operand or instance, or the
     *             value cannot be parsed.
     */
    public Result evaluate(Context context)
        throws OperatorNotInitializedException, 
               OperandNotInitializedException {
        String methName = "evaluate";
        Instance current = null;
        Result results = null;
        String snmpDateAndTime = null;
        StringBuffer iso8601DateAndTime = null;
        String dbTimeFormat = null;
        Date d = null;
        int year = -1;
        int month = -1;
        int day = -1;
        int hour = -1;
        int min = -1;
        int sec = -1;
        int deciSec = -1;
        char directionFromUTC = ' ';     // Character: + or -
        int hoursFromUTC = -1;
        int minutesFromUTC = -1;

        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC,
                      Level.DEBUG_MAX, this, methName, context);

        // The formatter is built per call and pinned to UTC, so the output does not depend on the
        // JVM default zone.
        SimpleDateFormat df = new SimpleDateFormat(DB_TIME_FORMAT);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        
        if (operand != null) {
            current =
                (Instance)context.getCurrentInstanceMap().
                    get(this.operand.getOperandValueKey());
            if (current != null) {  
                try {
                    // The value's toString() is read as a hex string of the octets, with no
                    // separators between them.
                    snmpDateAndTime = current.getValue().toString();    
                } catch (Exception ex) {
                    Object value = current.getValue();
                    String msg = new StringBuffer().
                        append("Problem converting octet string to UTF-8: ").
                        append(value).
                        append("\n\tvalue type: ").
                        append((value != null) ? value.getClass().getName() : "null").
                        append("\n\tMessage: ").
                        append(ex.getMessage()).
                    toString();
                    
                    LogUtil.exception(TraceLoggerTypes.MONITOR_TRC,
                            Level.DEBUG_MIN, this, methName, ex, msg);


                    // A value whose toString() fails is reported as an operand fault rather than
                    // an operator fault.
                    throw new OperandNotInitializedException(msg, ex);
                }

                // Sixteen hex digits are the eight mandatory octets; a shorter string cannot hold
                // year through deci-seconds.
                if (snmpDateAndTime.length() < 16) {
                    throw new OperatorNotInitializedException(getOperatorName()
                        + " invalid number of digits in SNMPDateAndTime: "
                        + snmpDateAndTime);
                }
      
                iso8601DateAndTime=new StringBuffer();
                
                // Each field is two hex digits per octet except the year, which takes four; for
                // example "07D4" parses to 2004 and "0C" to 12.
                try {

                    // Get all the parts of the time
                    year = Integer.parseInt(
                        snmpDateAndTime.substring(0,4), 16);
                    month = Integer.parseInt(
                        snmpDateAndTime.substring(4,6), 16);
                    day = Integer.parseInt(
                        snmpDateAndTime.substring(6,8), 16);
                    hour = Integer.parseInt(
                        snmpDateAndTime.substring(8,10), 16);
                    min = Integer.parseInt(
                        snmpDateAndTime.substring(10,12), 16);
                    sec = Integer.parseInt(
                        snmpDateAndTime.substring(12,14), 16);
                    // A deci-second value above 9 is not rejected here; it becomes more than 999
                    // ms after scaling.
                    deciSec = Integer.parseInt(
                        snmpDateAndTime.substring(14,16), 16);
                
                    // multiply by 100 so that 3 => 300ms
                    deciSec *= 100;
                    
                    // The year, month, day, hour, min, sec, deciSec MUST 
                    //    be specified
                    
                    iso8601DateAndTime.
                        append(year).append('-').
                        append(month).append('-').
                        append(day).append('T').
                        append(hour).append(':').
                        append(min).append(':').
                        append(sec).append('.').
                        append(deciSec);
                    
                    // If the length is 22 chars, the UTC is specified
                    if(snmpDateAndTime.length() == 22) {
                        // Get all the parts of the UTC Difference
                        directionFromUTC = (char)
                            Integer.parseInt(snmpDateAndTime.substring(16,18),16);
                        // Only exactly 22 digits count as carrying a UTC offset; any other length
                        // of 16 or more takes the local-zone branch.
                        hoursFromUTC = Integer.parseInt(
                            snmpDateAndTime.substring(18,20), 16);
                        minutesFromUTC = Integer.parseInt(
                            snmpDateAndTime.substring(20,22), 16);
                        // The offset hour and minute are appended unpadded, so +5:30 comes out as
                        // "+5:30", not "+05:30".
                        iso8601DateAndTime.
                            append(directionFromUTC).
                            append(hoursFromUTC).
                            append(':').
                            append(minutesFromUTC);
                    }
                    else {
                        // utc is not specified, use local timezone
                        SimpleDateFormat tzf = new SimpleDateFormat("z");
                        // This changes the ID of the formatter's own zone object, so the "z"
                        // pattern prints a GMT offset such as "GMT+00:00".
                        tzf.getTimeZone().setID("+00:00");
                        String tz = tzf.format(GregorianCalendar.getInstance().getTime());
                        // Dropping the first three characters of "GMT+00:00" leaves "+00:00" as
                        // the offset to append.
                        tz = tz.substring(3); // extract the UTC difference
                        iso8601DateAndTime.append(tz);
                        
                    }


                    // create a Date object from ISO8601DateAndTime
                    d = ISO8601DateFormatter.ISO8601DateAndTime2Date(
                        iso8601DateAndTime.toString());
                    
                    // get a string in yyyy-MM-dd-HH.mm.ss.SSS format based on UTC
                    dbTimeFormat = df.format(d);

                } catch (Exception e) {
                    String msg = new StringBuffer().
                        append("Problem parsing date and time from: ").
                        append(snmpDateAndTime).
                        append("\n\tyear: ").
                        append(year).
                        append("\n\tmonth: ").
                        append(month).
                        append("\n\tday: ").
                        append(day).
                        append("\n\thour: ").
                        append(hour).
                        append("\n\tmin: ").
                        append(min).
                        append("\n\tsec: ").
                        append(sec).
                        append("\n\tdeciSec: ").
                        append(deciSec).
                        append("\n\tdirectionFromUTC: ").
                        append(directionFromUTC).
                        append("\n\thoursFromUTC: ").
                        append(hoursFromUTC).
                        append("\n\tminutesFromUTC: ").
                        append(minutesFromUTC).
                    toString();
                        
                    LogUtil.exception(TraceLoggerTypes.MONITOR_TRC,
                            Level.DEBUG_MIN, this, methName, e, msg);
                        
                    
                    throw new OperandNotInitializedException(msg, e);
                    
                }
            
                // Reached only when parsing succeeded, so dbTimeFormat is non-null here.
                results = new Result(dbTimeFormat);    

            } else {
                throw new OperandNotInitializedException(getOperatorName()
                    + " operator was unable to evaluate "
                    + "becase there is no instance.");
            }
        } else {
            throw new OperandNotInitializedException(getOperatorName()
                       + " operator was unable to evaluate.\n"
                       + "\n\toperand: " + operand);
        }

        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC,
                      Level.DEBUG_MAX, this, methName, results);

        return results;
    }

    /**
     * Returns a string that identifies the operator. This string should be
     * unique among the math operators.
     * 
     * @return The operator's name.
     */
    public String getOperatorName() {
        return OPERATOR_NAME;
    }

    private String DB_TIME_FORMAT = "yyyy-MM-dd-HH.mm.ss.SSS";
    private StringOperand operand = null;
    private static final String OPERATOR_NAME = "SNMPDateAndTimeToSQLTimeStamp";
}
