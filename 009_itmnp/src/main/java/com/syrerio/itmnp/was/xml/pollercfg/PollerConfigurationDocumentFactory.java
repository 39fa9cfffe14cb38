/*
 * Builds the POLLERCFG element wrappers, loads whole documents from a file name or an XML string,
 * and turns three kinds of schedule value into Interval elements. Almost every creator passes a
 * type name and the caller's element name to an inherited create method and casts the result to
 * the matching wrapper class, so a type name that maps to another class fails with a
 * ClassCastException. The three createInterval overloads first make an empty "Interval" with
 * createInterval(String), then fill it. They format times through PollerCfgHelper and add child
 * elements made by this same factory.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.Factory;
import com.syrerio.itmnp.was.value.Configuration;
import com.syrerio.itmnp.was.value.ContinuousInterval;
import com.syrerio.itmnp.was.value.DailyInterval;
import com.syrerio.itmnp.was.value.IntervalOverride;

import java.io.Reader;
import java.io.StringReader;

import org.xml.sax.InputSource;

/**
* Factory which creates the DOM elements and documents of the POLLERCFG
* poller configuration, and loads such documents from files or strings.
*
* @see com.syrerio.itmnp.npe.xml.Factory
*/

public class PollerConfigurationDocumentFactory extends Factory {


	//---------------------------------
	// Methods to CREATE XML Documents
	//--------------------------------/

	//-----------------------------------
	// Method to Create "ROOT" of particular type for this factory
	// Associate the name of the element that is this particular
	// Document type.
	//----------------------------------

	public PollerConfigurationDocument createRoot(String rootElementname) {
		// The type name fixes the wrapper class, PollerConfigurationDocument, while
		// rootElementname only sets the tag of the root element, so the two need not match.
		return (PollerConfigurationDocument)createRootDOMFromComplexType("PollerConfigurationDocument", rootElementname);
	}

	//-----------------------------------
	// Methods to Load Documents from various Locations
	//----------------------------------

	public PollerConfigurationDocument loadDocument(String filename) {
		// Passes the fixed type name and the file name to the inherited loader, which decides how
		// the file is read and parsed.
		return (PollerConfigurationDocument)loadDocument("PollerConfigurationDocument", filename);
	}

	public PollerConfigurationDocument loadDocumentFromString(String inputString) {
		// Wrapping the string in a StringReader and an InputSource lets the same inherited loader
		// parse text held in memory, so inputString must hold a complete XML document, not a
		// fragment.
		Reader sReader = new StringReader( inputString );
		InputSource inpSource = new InputSource(sReader);
		return (PollerConfigurationDocument)loadDocument("PollerConfigurationDocument", inpSource);
	}

	//---------------------------------
	// Methods to CREATE XML Elements
	//----------------------------------

	public CS390Collection createCS390Collection(String elementName) {
		// Produces the same empty CS390Collection as the two-argument overload below.
		return (CS390Collection)createDOMElementFromComplexType("CS390Collection", elementName); 
	}

	/**
	 * The result depends only on elementName, so it matches createCS390Collection(elementName) for
	 * any config, null included.
	 */
	public CS390Collection createCS390Collection(String elementName, Configuration config) {
		// the configuration is not used
		CS390Collection collection = (CS390Collection)createDOMElementFromComplexType("CS390Collection", elementName); 
		
		return collection;
	}
	
	public ICMPCollection createICMPCollection(String elementName) {
		return (ICMPCollection)createDOMElementFromComplexType("ICMPCollection", elementName); 
	}

	public Interval createInterval(String elementName) {
		return (Interval)createDOMElementFromComplexType("Interval", elementName); 
	}
	/**
	 * Converts a daily schedule into an Interval: the name comes from the ID's string, begin and
	 * end times are hh:mm:ss, weekday children mark the active days, and the rate is copied last.
	 * For example, a start of 8, 5, 0 gives a BeginTime of "08:05:00".
	 */
	public Interval createInterval(DailyInterval daily) {
		Interval outputInterval = createInterval("Interval");
		outputInterval.setName(daily.getID().getString());
		
		outputInterval.setBeginTime(PollerCfgHelper.formatTime(daily.getStartHH(),
								       daily.getStartMM(),
								       daily.getStartSS()));
							  
		outputInterval.setEndTime(PollerCfgHelper.formatTime(daily.getStopHH(),
								     daily.getStopMM(),
								     daily.getStopSS()));
		// Index 0 is Sunday through index 6 for Saturday, and the array must have at least seven
		// entries or the checks below throw ArrayIndexOutOfBoundsException.
		boolean[] days = daily.getDaysOfWeek();
		// ct counts the days added so far and is passed as the index to each day setter, so chosen
		// days get consecutive indexes in week order. With only Monday and Wednesday set, the
		// calls are setMon(0, mon) and then setWed(1, wed).
		int ct = 0;
		
		// All seven day elements are created before the checks, even though only the chosen ones
		// are attached to the interval.
		Sun sun = createSun("Sun");
		Mon mon = createMon("Mon");
		Tue tue = createTue("Tue");
		Wed wed = createWed("Wed");
		Thu thu = createThu("Thu");
		Fri fri = createFri("Fri");
		Sat sat = createSat("Sat");
		if (days[0]) {
			outputInterval.setSun(ct, sun);
			ct++;
		}
		if (days[1]) {
			outputInterval.setMon(ct, mon);
			ct++;
		}
		if (days[2]) {
			outputInterval.setTue(ct, tue);
			ct++;
		}
		if (days[3]) {
			outputInterval.setWed(ct, wed);
			ct++;
		}
		if (days[4]) {
			outputInterval.setThu(ct, thu);
			ct++;
		}
		if (days[5]) {
			outputInterval.setFri(ct, fri);
			ct++;
		}
		if (days[6]) {
			outputInterval.setSat(ct, sat);
			ct++;
		}
		
		// Appending to an empty StringBuffer turns the rate into text, so a null rate string is
		// stored as the four letters "null".
		outputInterval.setRate((new StringBuffer()).append("").append(daily.getRateString()).toString());

		return outputInterval;
	}
	
	/**
	 * Converts a continuous schedule into an Interval that carries a ContinuousEvent holding start
	 * and stop day numbers, together with the rate, name and hh:mm:ss begin and end times.
	 */
	public Interval createInterval(ContinuousInterval cont) {
		int sz = 0;
		int[] dayArray = new int[7];
		boolean[] days = cont.getDaysOfWeek();
		int stopDay = cont.getStopDay();
		int startDay = cont.getStartDay();
		boolean singleDay = false;
		if (stopDay == startDay) {
			singleDay = true;
		}
	
		Interval result = createInterval("Interval");
		// Here the rate is set before the name and times, while the daily and override versions
		// set it last.
		result.setRate((new StringBuffer()).append("").append(cont.getRateString()).toString());
		result.setName(cont.getID().getString());

		result.setBeginTime(PollerCfgHelper.formatTime(cont.getStartHH(),
							       cont.getStartMM(),
							       cont.getStartSS()));
							       
		result.setEndTime(PollerCfgHelper.formatTime(cont.getStopHH(),
							     cont.getStopMM(),
							     cont.getStopSS()));
		// days 0-6 are written as "1"-"7"
		ContinuousEvent contEv = createContinuousEvent("ContinuousEvent");
		// Each branch adds one to the day index, so a startDay of 3 becomes "4". A value outside 0
		// to 6 matches no branch, and StartDay is then left unset.
		if (startDay == 0){
			contEv.setStartDay("1");
		}
		else if (startDay == 1) {
			contEv.setStartDay("2");	
		}
		else if (startDay == 2) {
			contEv.setStartDay("3");	 
		}
		else if (startDay == 3) {
			contEv.setStartDay("4");	
		}
		else if (startDay == 4) {
			contEv.setStartDay("5");	
		}
		else if (startDay == 5) {
			contEv.setStartDay("6");	
		}
		else if (startDay == 6) {
			contEv.setStartDay("7");	
		}
		// The stop day is mapped the same way on its own. A span from day 5 to day 1 is written as
		// "6" and "2", without reordering.
		if (stopDay == 0){
			contEv.setStopDay("1");
		}
		else if (stopDay == 1) {
			contEv.setStopDay("2");	
		}
		else if (stopDay == 2) {
			contEv.setStopDay("3");	 
		}
		else if (stopDay == 3) {
			contEv.setStopDay("4");	
		}
		else if (stopDay == 4) {
			contEv.setStopDay("5");	
		}
		else if (stopDay == 5) {
			contEv.setStopDay("6");	
		}
		else if (stopDay == 6) {
			contEv.setStopDay("7");	
		}
		
		// The event is attached only after both day attributes have been set on it.
		result.setContinuousEvent(contEv);

		return result;
	}

	/**
	 * Converts a dated override into an Interval with a YearlyEvent. Seconds are always 0, so the
	 * times come out as hh:mm:00.
	 */
	public Interval createInterval(IntervalOverride over) {
		Interval outputInterval = createInterval("Interval");
		outputInterval.setName(over.getID().getString());

		// The YearlyEvent is created empty here and gets its start and stop values before it is
		// attached below.
		YearlyEvent yearlyEvent = createYearlyEvent("YearlyEvent");

		outputInterval.setBeginTime(PollerCfgHelper.formatTime(over.getStartHH(),
								       over.getStartMM(),
								       0));
							  
		outputInterval.setEndTime(PollerCfgHelper.formatTime(over.getStopHH(),
								     over.getStopMM(),						  
								     0));
		// This overload of getDateTimeString adds no time zone offset, and the year is zero-padded
		// to four digits. A stop of month 3, day 9, 14:05 ends in "-03-09T14:05:00".
		yearlyEvent.setStopDateAndTime(PollerCfgHelper.getDateTimeString(over.getStopYY(),
										   over.getStopMO(),
										   over.getStopDD(),
										   over.getStopHH(),
										   over.getStopMM(),
										   0));
		// The start uses the same hour and minute as BeginTime above, so the interval times and
		// the yearly dates agree.
		yearlyEvent.setStartDateAndTime(PollerCfgHelper.getDateTimeString(over.getStartYY(),
										   over.getStartMO(),
										   over.getStartDD(),
										   over.getStartHH(),
										   over.getStartMM(),
										   0));
		outputInterval.setYearlyEvent(yearlyEvent);
		
		outputInterval.setRate((new StringBuffer()).append("").append(over.getRateString()).toString());

		return outputInterval;
	}

	//---------------------------------
	// Methods to CREATE XML Elements
	//----------------------------------


	public   Operator.OIDInstance createOperator_OIDInstance(String elementName) { 
		// The type name is written in the "$" form of the nested class Operator.OIDInstance, not
		// with a dot.
		return (Operator.OIDInstance)createDOMElementFromComplexType("Operator$OIDInstance", elementName); 
	}

	public   Operator.DisplayHint createOperator_DisplayHint(String elementName) { 
		// Follows the same "$" form for the nested Operator.DisplayHint class.
		return (Operator.DisplayHint)createDOMElementFromComplexType("Operator$DisplayHint", elementName); 
	}

	public   MIBData createMIBData(String elementName) { 
		return (MIBData)createDOMElementFromComplexType("MIBData", elementName); 
	}

	public   Operator createOperator(String elementName) { 
		return (Operator)createDOMElementFromComplexType("Operator", elementName); 
	}

	/**
	 * Unlike createRoot, this makes a plain element of the document type rather than a root
	 * document.
	 */
	public   PollerConfigurationDocument createPollerConfigurationDocument(String elementName) { 
		return (PollerConfigurationDocument)createDOMElementFromComplexType("PollerConfigurationDocument", elementName); 
	}

	public   PostFixStack createPostFixStack(String elementName) { 
		return (PostFixStack)createDOMElementFromComplexType("PostFixStack", elementName); 
	}

	public   SNMPCollection createSNMPCollection(String elementName) { 
		return (SNMPCollection)createDOMElementFromComplexType("SNMPCollection", elementName); 
	}

	public   Threshold createThreshold(String elementName) { 
		return (Threshold)createDOMElementFromComplexType("Threshold", elementName); 
	}

	public   CS390SystemTarget createCS390SystemTarget(String elementName) { 
		return (CS390SystemTarget)createDOMElementFromComplexType("CS390SystemTarget", elementName); 
	}

	public   CS390SystemData createCS390SystemData(String elementName) { 
		return (CS390SystemData)createDOMElementFromComplexType("CS390SystemData", elementName); 
	}

	public   CS390Target createCS390Target(String elementName) { 
		return (CS390Target)createDOMElementFromComplexType("CS390Target", elementName); 
	}

	public   CS390Data createCS390Data(String elementName) { 
		return (CS390Data)createDOMElementFromComplexType("CS390Data", elementName); 
	}

	public   ICMPTarget createICMPTarget(String elementName) { 
		return (ICMPTarget)createDOMElementFromComplexType("ICMPTarget", elementName); 
	}

	public   PingExpression createPingExpression(String elementName) { 
		return (PingExpression)createDOMElementFromComplexType("PingExpression", elementName); 
	}

	public   TraceRouteExpression createTraceRouteExpression(String elementName) { 
		return (TraceRouteExpression)createDOMElementFromComplexType("TraceRouteExpression", elementName); 
	}

	/**
	 * Mon through Sun are the day elements that createInterval(DailyInterval) attaches for each
	 * chosen weekday.
	 */
	public   Mon createMon(String elementName) { 
		return (Mon)createDOMElementFromComplexType("Mon", elementName); 
	}

	public   Tue createTue(String elementName) { 
		return (Tue)createDOMElementFromComplexType("Tue", elementName); 
	}

	public   Wed createWed(String elementName) { 
		return (Wed)createDOMElementFromComplexType("Wed", elementName); 
	}

	public   Thu createThu(String elementName) { 
		return (Thu)createDOMElementFromComplexType("Thu", elementName); 
	}

	public   Fri createFri(String elementName) { 
		return (Fri)createDOMElementFromComplexType("Fri", elementName); 
	}

	public   Sat createSat(String elementName) { 
		return (Sat)createDOMElementFromComplexType("Sat", elementName); 
	}

	public   Sun createSun(String elementName) { 
		return (Sun)createDOMElementFromComplexType("Sun", elementName); 
	}

	/**
	 * createInterval(IntervalOverride) fills this element with its start and stop date-time
	 * strings.
	 */
	public   YearlyEvent createYearlyEvent(String elementName) { 
		return (YearlyEvent)createDOMElementFromComplexType("YearlyEvent", elementName); 
	}

	/**
	 * createInterval(ContinuousInterval) sets the start and stop day numbers on this element.
	 */
	public   ContinuousEvent createContinuousEvent(String elementName) { 
		return (ContinuousEvent)createDOMElementFromComplexType("ContinuousEvent", elementName); 
	}

	public   Plus createPlus(String elementName) { 
		return (Plus)createDOMElementFromComplexType("Plus", elementName); 
	}

	public   Minus createMinus(String elementName) { 
		return (Minus)createDOMElementFromComplexType("Minus", elementName); 
	}

	public   Divide createDivide(String elementName) { 
		return (Divide)createDOMElementFromComplexType("Divide", elementName); 
	}

	public   Multiply createMultiply(String elementName) { 
		return (Multiply)createDOMElementFromComplexType("Multiply", elementName); 
	}

	public   Delta createDelta(String elementName) { 
		return (Delta)createDOMElementFromComplexType("Delta", elementName); 
	}

	public   Rate createRate(String elementName) { 
		return (Rate)createDOMElementFromComplexType("Rate", elementName); 
	}

	public   SNMPDateAndTimeToSQLTimeStamp createSNMPDateAndTimeToSQLTimeStamp(String elementName) { 
		return (SNMPDateAndTimeToSQLTimeStamp)createDOMElementFromComplexType("SNMPDateAndTimeToSQLTimeStamp", elementName); 
	}

	public   Sum createSum(String elementName) { 
		return (Sum)createDOMElementFromComplexType("Sum", elementName); 
	}

	/**
	 * This element goes inside a PollerConfigurationDocument through setPollerConfiguration.
	 */
	public   PollerConfiguration createPollerConfiguration(String elementName) { 
		return (PollerConfiguration)createDOMElementFromComplexType("PollerConfiguration", elementName); 
	}

	public   Constant createConstant(String elementName) { 
		// Constant is built from a simple type, which matches PostFixStack storing its Constant
		// entries as plain strings.
		return (Constant)createDOMElementFromSimpleType("Constant", elementName); 
	}

	public   SNMPTarget createSNMPTarget(String elementName) { 
		return (SNMPTarget)createDOMElementFromComplexType("SNMPTarget", elementName); 
	}

	public   SNMPExpression createSNMPExpression(String elementName) { 
		return (SNMPExpression)createDOMElementFromComplexType("SNMPExpression", elementName); 
	}

	public   CommunityName createCommunityName(String elementName) { 
		// CommunityName is also a simple type, and SNMPCollection reads and writes it as a string.
		return (CommunityName)createDOMElementFromSimpleType("CommunityName", elementName); 
	}

	/**
	 * The comparison type names are lower case, and each one is passed exactly as its class is
	 * spelled.
	 */
	public   eq createeq(String elementName) { 
		return (eq)createDOMElementFromComplexType("eq", elementName); 
	}

	public   ne createne(String elementName) { 
		return (ne)createDOMElementFromComplexType("ne", elementName); 
	}

	public   lt createlt(String elementName) { 
		return (lt)createDOMElementFromComplexType("lt", elementName); 
	}

	public   gt creategt(String elementName) { 
		return (gt)createDOMElementFromComplexType("gt", elementName); 
	}

	public   gteq creategteq(String elementName) { 
		return (gteq)createDOMElementFromComplexType("gteq", elementName); 
	}

	public   lteq createlteq(String elementName) { 
		return (lteq)createDOMElementFromComplexType("lteq", elementName); 
	}

	public   Value createValue(String elementName) { 
		return (Value)createDOMElementFromComplexType("Value", elementName); 
	}

	public   CS390Attributes createCS390Attributes(String elementName) { 
		return (CS390Attributes)createDOMElementFromComplexType("CS390Attributes", elementName); 
	}

	public   CSMStor createCSMStor(String elementName) { 
		return (CSMStor)createDOMElementFromComplexType("CSMStor", elementName); 
	}

	public   EEHPR createEEHPR(String elementName) { 
		return (EEHPR)createDOMElementFromComplexType("EEHPR", elementName); 
	}

	public   TN3270 createTN3270(String elementName) { 
		return (TN3270)createDOMElementFromComplexType("TN3270", elementName); 
	}

	public   FTP createFTP(String elementName) { 
		return (FTP)createDOMElementFromComplexType("FTP", elementName); 
	}

	public   TCPListen createTCPListen(String elementName) { 
		return (TCPListen)createDOMElementFromComplexType("TCPListen", elementName); 
	}

	public   UDPTable createUDPTable(String elementName) { 
		return (UDPTable)createDOMElementFromComplexType("UDPTable", elementName); 
	}

	public   TCPDetail createTCPDetail(String elementName) { 
		return (TCPDetail)createDOMElementFromComplexType("TCPDetail", elementName); 
	}

	public   TCPStor createTCPStor(String elementName) { 
		return (TCPStor)createDOMElementFromComplexType("TCPStor", elementName); 
	}

	public   PingThreshold createPingThreshold(String elementName) { 
		return (PingThreshold)createDOMElementFromComplexType("PingThreshold", elementName); 
	}

	/**
	 * PollerConfiguration holds any number of these at indexes through setCollection and
	 * getCollection.
	 */
	public   Collection createCollection(String elementName) { 
		return (Collection)createDOMElementFromComplexType("Collection", elementName); 
	}

	/**
	 * PollerConfiguration holds at most one of these, set through setNoServicePeriod.
	 */
	public   NoServicePeriod createNoServicePeriod(String elementName) { 
		return (NoServicePeriod)createDOMElementFromComplexType("NoServicePeriod", elementName); 
	}

	public   SNMPPollingParameters createSNMPPollingParameters(String elementName) { 
		return (SNMPPollingParameters)createDOMElementFromComplexType("SNMPPollingParameters", elementName); 
	}

	public   LongValue createLongValue(String elementName) { 
		return (LongValue)createDOMElementFromComplexType("LongValue", elementName); 
	}

	public   DoubleValue createDoubleValue(String elementName) { 
		return (DoubleValue)createDOMElementFromComplexType("DoubleValue", elementName); 
	}

	public   StringValue createStringValue(String elementName) { 
		return (StringValue)createDOMElementFromComplexType("StringValue", elementName); 
	}

	public   EventForwarding createEventForwarding(String elementName) { 
		return (EventForwarding)createDOMElementFromComplexType("EventForwarding", elementName); 
	}

	public   Target createTarget(String elementName) { 
		return (Target)createDOMElementFromComplexType("Target", elementName); 
	}

	public   ICMPAttributes createICMPAttributes(String elementName) { 
		// Like the other creators, this returns a new, unattached element that the caller must add
		// to a parent itself.
		return (ICMPAttributes)createDOMElementFromComplexType("ICMPAttributes", elementName); 
	}

}
