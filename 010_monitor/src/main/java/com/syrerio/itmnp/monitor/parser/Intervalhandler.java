/*
 * Turns one Interval element from a SAX stream into a schedule event and appends it to a list the
 * caller passed in. The constructor parses the interval's name and its BeginTime, EndTime and Rate
 * attributes. Child elements then add weekday numbers, yearly start and stop dates, or a start and
 * stop day. When Interval closes, one event is built from the collected fields, the shared path
 * stack is popped and the parser is handed back to the parent handler.
 */
package com.syrerio.itmnp.monitor.parser;

import com.syrerio.itmnp.monitor.scheduler.ContinuousWeeklyEvent;
import com.syrerio.itmnp.monitor.scheduler.SparseWeeklyEvent;
import com.syrerio.itmnp.monitor.scheduler.YearlyEvent;
import com.syrerio.itmnp.monitor.util.ISO8601DateFormatter;

import java.io.CharArrayWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Stack;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The fields hold the state of a single interval; days and the two flags are never cleared, so one
 * instance covers one Interval element.
 */
public class Intervalhandler extends DefaultHandler {

	private final static String COPYRIGHT =
			"Acme Confidential - OCO Source Materials\n" +
			"5698-FNP (C) Copyright Acme Inc. 2004\n" +
			"The source code for this program is not published or otherwise\n" +
			"divested of its trade secrets, irrespective of what has been\n" +
			"deposited with the U.S. Copyright Office.\n";
	
	/**
	 * Parsing runs inside the constructor, so a bad time attribute makes construction itself throw
	 * a SAXException.
	 */
	public Intervalhandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent, ArrayList intervalHolder) throws SAXException {
		this.path = path;
		this.params = params;
		this.parent = parent;
		this.parser = parser;
		this.intervalHolder = intervalHolder;
		start(attributes);
	}
	
	/**
	 * The three times are parsed in order, and the first failure stops the rest. The message shows
	 * fields already set and earlier values for the others. For example, a bad EndTime leaves
	 * BeginTime filled and EndTime and Rate unchanged.
	 */
	public void start(Attributes attributes) throws SAXException {
		name = attributes.getValue("name");
		try {
			BeginTime = ISO8601DateFormatter.ISO8601Time2Date(attributes.getValue("BeginTime"));
			EndTime = ISO8601DateFormatter.ISO8601Time2Date(attributes.getValue("EndTime"));
			Rate = ISO8601DateFormatter.ISO8601Time2Date(attributes.getValue("Rate"));
		} catch (Exception ex) {
			String temp = "Problem parsing the interval: " + 
			"\n\tname: " + name + 
			"\n\tBeginTime: " + BeginTime +
			"\n\tEndTime: " + EndTime +
			"\n\tRate: " + Rate;
			System.err.println(temp);
			throw new SAXException(temp);
		}
	}

	public void end() throws SAXException {
	}

	/**
	 * Day elements append Sunday 1 through Saturday 7, the same values as the java.util.Calendar
	 * day-of-week constants. A repeated day element adds its number again.
	 */
	public void startMon(Attributes attributes) throws SAXException {
		days.add(new Integer(2));
	}

	public void endMon() throws SAXException {
	}

	public void startTue(Attributes attributes) throws SAXException {
		days.add(new Integer(3));
	}

	public void endTue() throws SAXException {
	}

	public void startWed(Attributes attributes) throws SAXException {
		days.add(new Integer(4));
	}

	public void endWed() throws SAXException {
	}

	public void startThu(Attributes attributes) throws SAXException {
		days.add(new Integer(5));
	}

	public void endThu() throws SAXException {
	}

	public void startFri(Attributes attributes) throws SAXException {
		days.add(new Integer(6));
	}

	public void endFri() throws SAXException {
	}

	public void startSat(Attributes attributes) throws SAXException {
		days.add(new Integer(7));
	}

	public void endSat() throws SAXException {
	}

	public void startSun(Attributes attributes) throws SAXException {
		days.add(new Integer(1));
	}

	public void endSun() throws SAXException {
	}


	public void startYearlyEvent(Attributes attributes) throws SAXException {
		try {
			StartDateAndTime = ISO8601DateFormatter.ISO8601DateAndTime2Date(attributes.getValue("StartDateAndTime"));
			StopDateAndTime = ISO8601DateFormatter.ISO8601DateAndTime2Date(attributes.getValue("StopDateAndTime"));
		} catch (Exception ex) {
			String temp = "Problem parsing the interval: " + 
				"\n\tStopDateAndTime: " + StopDateAndTime + 
				"\n\tStartDateAndTime: " + StartDateAndTime;
			System.err.println(temp);
			throw new SAXException(temp);			
		}
	}

	public void endYearlyEvent() throws SAXException {
	}

	/**
	 * Integer.parseInt throws NumberFormatException for a missing (null) or non-numeric attribute,
	 * and that is rethrown as a SAXException. Both days stay -1 until parsed.
	 */
	public void startContinuousEvent(Attributes attributes) throws SAXException {
		try {
			StartDay = Integer.parseInt(attributes.getValue("StartDay"));
			StopDay = Integer.parseInt(attributes.getValue("StopDay"));
		} catch (Exception ex) {
			String temp = "Problem parsing the interval: " + 
				"\n\tStartDay: " + StartDay + 
				"\n\tStopDay: " + StopDay;
			System.err.println(temp);
			throw new SAXException(temp);						
		}
	}

	public void endContinuousEvent() throws SAXException {		
	}

	public String getText() {
		return text.toString().trim();
	}

	/**
	 * Matching uses qName only, so a prefixed name such as x:Mon is not recognised.
	 */
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		text.reset();
		if (qName.equals("Mon")) {
			startMon(atts);
		}
		if (qName.equals("Tue")) {
			startTue(atts);
		}
		if (qName.equals("Wed")) {
			startWed(atts);
		}
		if (qName.equals("Thu")) {
			startThu(atts);
		}
		if (qName.equals("Fri")) {
			startFri(atts);
		}
		if (qName.equals("Sat")) {
			startSat(atts);
		}
		if (qName.equals("Sun")) {
			startSun(atts);
		}
		// The flag is set before parsing, so it stays true even if the attributes then fail.
		if (qName.equals("YearlyEvent")) {
			yearlyEvent = true;
			startYearlyEvent(atts);
		}
		if (qName.equals("ContinuousEvent")) {
			continuousEvent = true;
			startContinuousEvent(atts);
		}
	}

	public void endElement(java.lang.String namespaceURI, java.lang.String localName, java.lang.String qName) throws SAXException {
		// A YearlyEvent child wins over a ContinuousEvent child. With neither, the weekday list,
		// possibly empty, builds a SparseWeeklyEvent. For example, Mon and Fri children give days
		// [2, 6].
		if (qName.equals("Interval")) {
			try {
				if (yearlyEvent) {
					intervalHolder.add(new YearlyEvent(name, BeginTime, EndTime, Rate, StartDateAndTime, StopDateAndTime));
				} else if (continuousEvent) {
					intervalHolder.add(new ContinuousWeeklyEvent(name, BeginTime, EndTime, Rate, StartDay, StopDay));
				} else {
					intervalHolder.add(new SparseWeeklyEvent(name, BeginTime, EndTime, Rate, days));
				}
			} catch (Exception ex) {
				String temp = "Problem parsing the interval: " + 
					"\n\tname: " + name + 
					"\n\tBeginTime: " + BeginTime +
					"\n\tEndTime: " + EndTime +
					"\n\tRate: " + Rate +
					"\n\tdays: " + days +
					"\n\tStartDateAndTime: " + StartDateAndTime + 
					"\n\tStopDateAndTime: " + StopDateAndTime + 
					"\n\tStartDay: " + StartDay + 
					"\n\tStopDay: " + StopDay +
					"\n\tyearlyEvent: " + yearlyEvent +
					"\n\tcontinuousEvent: " + continuousEvent;
				System.err.println(temp);
				throw new SAXException(temp);			
			}
			end();
		}
		// Once the parent is the content handler again, later parser events go to it and not here.
		if (qName.equals("Interval")) {
			path.pop();
			parser.setContentHandler(parent);
		}
		if (qName.equals("Mon")) {
			endMon();
		}
		if (qName.equals("Tue")) {
			endTue();
		}
		if (qName.equals("Wed")) {
			endWed();
		}
		if (qName.equals("Thu")) {
			endThu();
		}
		if (qName.equals("Fri")) {
			endFri();
		}
		if (qName.equals("Sat")) {
			endSat();
		}
		if (qName.equals("Sun")) {
			endSun();
		}
		if (qName.equals("YearlyEvent")) {
			endYearlyEvent();
		}
	}

	/**
	 * Character data from every element accumulates until the next startElement resets the buffer.
	 */
	public void characters(char[] ch, int start, int length) {
		text.write(ch, start, length);
	}
	
	private CharArrayWriter text = new CharArrayWriter();
	private Stack path = null;	
	private Map params = null;
	private DefaultHandler parent = null;
	private SAXParser parser = null;
	private ArrayList intervalHolder = null;
	private String name = null;
	private Date BeginTime = null;
	private Date EndTime = null;
	private Date Rate = null;
	private ArrayList days = new ArrayList();
	private Date StartDateAndTime = null;
	private Date StopDateAndTime = null;
	private int StartDay = -1;
	private int StopDay = -1;
	private boolean yearlyEvent = false;
	private boolean continuousEvent = false;
}
