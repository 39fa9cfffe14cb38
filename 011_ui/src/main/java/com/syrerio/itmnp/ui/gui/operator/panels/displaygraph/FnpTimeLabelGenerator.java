/*
 * Turns chart axis values into HTML time labels: the constructor fixes a base instant and a
 * colour, and the chart then calls makeLabel once for each axis tick. Each value is read as
 * minutes after the base. The resulting instant is formatted by FnpDateTime using the preferences
 * carried on the stored request. Date and time go on two lines inside a bold, centred, coloured
 * font tag.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.displaygraph;

import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.klg.jclass.chart.JCLabelGenerator;
import com.syrerio.itmnp.ui.config.FnpDateTime;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

public class FnpTimeLabelGenerator 
	implements JCLabelGenerator, FnpOperatorConstants, RASITraceEvent, RASIMessageEvent
{
	/**
	 * Base instant in milliseconds since the epoch, held as a double so the scaled axis value can
	 * be added to it directly in makeLabel.
	 */
	protected double timebase_;
	
	/**
	 * Read on every makeLabel call for the user's date format, time format and date/time ordering
	 * preferences.
	 */
	protected HttpServletRequest request_;
	
	protected String foregroundColor_;
	
	protected String beginTag_ = null;
	
	protected String endTag_ = null;
	
	/**
	 * Milliseconds per minute, so axis values are treated as minutes relative to timebase_.
	 */
	protected static final int toMsecsMult = 60000;
	
	protected static final String lineBreak = "<BR>";
	
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5698-FNP\n(C) Copyright Acme 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme.\n\n";
	private static final String CLASSNAME = FnpTimeLabelGenerator.class.getName();
	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger(
		"Tivoli",
		"ITMNP",
		"ItmnpOperatorUI",
		CLASSNAME );
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger(
		"Tivoli",
		"ITMNP",
		"ItmnpOperatorUI",
		CLASSNAME );

	/** RAS trace point definitions **/
	private static final String RasFnpTimeLabelGenerator = "FnpTimeLabelGenerator.java constructor";
	private static final String RasMakeLabel = "FnpTimeLabelGenerator.java method makeLabel";
	
	/**
	 * FnpTimeLabelGenerator constructor 
	 */
	public FnpTimeLabelGenerator(HttpServletRequest request,
								 Date timebase,
								 String foregroundColor)
	{
		super();
		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
		if (trcLogger.isLoggable(32L))
			trcLogger.trace(32L, CLASSNAME, RasFnpTimeLabelGenerator, ": the constructor" );
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, RasFnpTimeLabelGenerator);
		
		request_ = request;
		// A null timebase throws NullPointerException here, before any tag is built.
		timebase_ = timebase.getTime();
		foregroundColor_ = foregroundColor;
		
		// The colour string is placed as given inside the single-quoted font colour attribute, and
		// the same wrapper is reused for every label.
		beginTag_ = "<html><b><center><font color='" + foregroundColor_ + "'>";
		endTag_ = "</font></center></b></html>";
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, RasFnpTimeLabelGenerator);
	}
	
	/**
	 * makeLabel(double, int) - used by chart to generate time axis labels
	 * 
	 * @param value			- Value to use for generating this label
	 * @param precision		- the desired label precision
	 * @return				- Returns label that represents the input
	 */
	public Object makeLabel(double value, int precision)
	{	
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, RasMakeLabel);
		
		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, CLASSNAME, RasMakeLabel, ": call makeLabel with value=" + value +
																		 " precision=" + precision);
		
		StringBuffer timeLabelBuff = new StringBuffer();
		
		// calculate current time
		long msecsSinceEpoch = (long) (timebase_ + (value * toMsecsMult));
		Date currDateTime = new Date(msecsSinceEpoch);
		
		timeLabelBuff.append(beginTag_);

		// build the date/time label; date/time order can vary depending on user prefs
		boolean fShowTimeFirst = FnpDateTime.getUserShowTimeFirst(request_);
		if (fShowTimeFirst) {
			timeLabelBuff.append(FnpDateTime.getUserTimeDisplayStringNoSeconds(request_, currDateTime));
			timeLabelBuff.append(lineBreak);
			timeLabelBuff.append(FnpDateTime.getUserDateDisplayString(request_, currDateTime));
		}
		else
		{
			timeLabelBuff.append(FnpDateTime.getUserDateDisplayString(request_, currDateTime));
			timeLabelBuff.append(lineBreak);
			timeLabelBuff.append(FnpDateTime.getUserTimeDisplayStringNoSeconds(request_, currDateTime));
		}

		timeLabelBuff.append(endTag_);
			
		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, CLASSNAME, RasMakeLabel, ": timeLabelBuff='" + timeLabelBuff.toString() + "'");

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, RasMakeLabel);
			
		return timeLabelBuff.toString();
	}

}
