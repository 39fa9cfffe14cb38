/*
 * Serializable holder for one plotted graph line: its legend text, title, line color, and the
 * where clause taken from a RetrievedMsmt.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.displaygraph;

import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.was.ejb.RetrievedMsmt;

import java.io.Serializable;

public class FnpGraphRowObj
	implements FnpOperatorConstants, Serializable
{
	// Text for the graph legend
	protected String legendText_ = "";
  
	// Title text
	protected String titleText_ = "";
  
	// The color of the line on the graph
	protected String lineColor_ = "";
  
	// The where clause of the retrieved measurement
	protected String[] whereClause_;
  
	/**
	 * Default constructor.
	 */
	public FnpGraphRowObj()
	{
		// The where clause stays null with this constructor, so getWhereClause returns null until
		// an instance is built from a RetrievedMsmt.
		super();
	}
  
	public String[] getWhereClause()
	{
		return whereClause_;
	}
  
	public FnpGraphRowObj(String legend, String title, RetrievedMsmt rm)
	{	
		// When no color is given, the line uses the first entry of
		// DEFAULT_METRIC_AND_RESOURCE_COLORS.
		this(legend, title, rm, DEFAULT_METRIC_AND_RESOURCE_COLORS[0]);
	}
  
	public FnpGraphRowObj
    (String legend, String title, RetrievedMsmt rm, String color)
	{
		legendText_ = legend;
		titleText_ = title;
		lineColor_ = color;
		// rm must be non-null. The where clause can only be set here, because it has no setter.
		whereClause_ = rm.getWhereClause();
	}
  
	public String getLegendText()
	{
		return legendText_;
	}

	public void setLegendText(String legendText)
	{
		legendText_ = legendText;
	}
  
	public String getTitleText()
	{
		return titleText_;
	}
  
	public void setTitleText(String titleText)
	{
		titleText_ = titleText;
	}
  
	public String getLineColor()
	{
		return lineColor_;
	}
  
	public void setLineColor(String lineColor)
	{
		lineColor_ = lineColor;
	}

}
