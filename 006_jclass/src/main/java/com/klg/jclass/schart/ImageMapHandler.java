package com.klg.jclass.schart;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.ChartDraw;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.util.legend.JCLegend;
import com.klg.jclass.util.legend.JCLegendItem;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * <p>The <code>ImageMapHandler</code> helper class is used to return a
 * <code>List</code> of the <code>Shape</code> objects for the renderable
 * components of the chart and to convert them into image map tags.</p>
 * @see ImageMapTagRules
 * @see ImageMapRules
 * @see TagGenerator
 */
public class ImageMapHandler {

	JCServerChart sschart = null;


	/**
	 * Create a new ImageMapHandler for the given ServerChart.
	 */
	public ImageMapHandler(JCServerChart sschart) {
		this.sschart = sschart;
	}
	/**
	 * Empty constructor required for Bean instantiation.
	 */
	public ImageMapHandler() {
	}

	/**
	 * Retrieve the image map tag text for the ChartArea (stuff inside the &#060;AREA&#062; tag)
	 * contain an entire HTML tag. There is only one type of image map tag for
	 * this object.
	 * @param href The destination URL for the &#151;&#150;href=&#148;&#148; portion of the tag.
	 * @param tagHint A pointer to more information about the shape. This is passed
	 * directly into the &#151;&#150;tarExtrasget=&#148;&#148; part of the image map tag.
	 * @return A String object containing the completed image map tag for this component.
	 */
	public String getChartAreaTag(String href, String tagHint) {
			return sschart.getTagGenerator().convertShapeToImageMapTag(
				sschart.getChartArea().getBounds(), href, tagHint);
	}

	/**
	 * Retrieve the image map tag text for the entire chart (stuff inside the &#060;AREA&#062; tag)
	 * contain an entire HTML tag. There is only one type of image map tag for
	 * this object.
	 * @param href The destination URL for the &#151;&#150;href=&#148;&#148; portion of the tag.
	 * @param tagHint A pointer to more information about the shape. This is passed
	 * directly into the &#151;&#150;tarExtrasget=&#148;&#148; part of the image map tag.
	 * @return A String object containing the completed image map tag for this component.
	 */
	public String getChartTag(String href, String tagHint) {
			return sschart.getTagGenerator().convertShapeToImageMapTag(sschart.getBounds(), href, tagHint);
	}

	/**
	 * Adds the bounding shapes of the given data view that match the rules
	 * to <code>boundingShapeList</code>.
	 */
	protected void getDataViewShapeList(
		ChartDataView dataView, ImageMapRules rules, Map pickTable, Vector boundingShapeList ){

		ChartDataView rulesView = null;
		List shapeList = null;

		if ( rules != null ) {
			rulesView = rules.getDataView();
		}

		// With no rules view every data view is collected; with a rules view only the same
		// non-null view is. If the views differ, shapeList stays null and nothing is added.
		if ( rulesView == null || ( ( rulesView == dataView )&&( dataView != null ) ) ) {

			// Any drawable that is not DrawableBounding makes the whole view contribute no shapes.
			ChartDraw drawable = sschart.getChartArea().getDrawable( dataView );

			if ( drawable != null && drawable instanceof DrawableBounding ) {

				shapeList = ((DrawableBounding)drawable).getBoundingShapeList( rules, pickTable );
			}
			else {
				return;
			}
		}

		// A DrawableBounding may return null, for example SSBarChartDraw when rules is null or it
		// has not been laid out, so the null check is required here.
		if ( shapeList != null ) {

			for ( Iterator i = shapeList.iterator(); i.hasNext(); ) {
				boundingShapeList.addElement( i.next() );
			}
		}

	}


	/**
	 * Retrieve the image map tag text for the footer (stuff inside the &#060;AREA&#062; tag)
	 * contain an entire HTML tag. There is only one type of image map tag for
	 * this object.
	 * @param href The destination URL for the &#151;&#150;href=&#148;&#148; portion of the tag.
	 * @param tagHint A pointer to more information about the shape. This is passed
	 * directly into the &#151;&#150;tarExtrasget=&#148;&#148; part of the image map tag.
	 * @return A String object containing the completed image map tag for this component.
	 */
	public String getFooterTag(String href, String tagHint) {
		return sschart.getTagGenerator().convertShapeToImageMapTag(
			sschart.getFooter().getBounds(), href, tagHint);
	}

	/**
	 * Retrieve the image map tag text for the header (stuff inside the &#060;AREA&#062; tag)
	 * contain an entire HTML tag. There is only one type of image map tag for
	 * this object.
	 * @param href The destination URL for the &#151;&#150;href=&#148;&#148; portion of the tag.
	 * @param tagHint A pointer to more information about the shape. This is passed
	 * directly into the &#151;&#150;tarExtrasget=&#148;&#148; part of the image map tag.
	 * @return A String object containing the completed image map tag for this component.
	 */
	public String getHeaderTag(String href, String tagHint) {
			return sschart.getTagGenerator().convertShapeToImageMapTag(
				sschart.getHeader().getBounds(), href, tagHint);
	}

	/**
	 * Returns the pick rectangles of the legend items that match the rules.
	 * Items backed by a <code>JCDataIndex</code> are also put into <code>pickTable</code>.
	 */
	public List getLegendShapeList(ImageMapRules rules, Map pickTable ){

		Vector  boundingShapeList = new Vector();
		JCLegend legend = sschart.getLegend();

		// Item rectangles are relative to the legend drawing area, which is itself relative to the
		// legend location. Both offsets are added to get chart coordinates: a pickRectangle x of
		// 5, a drawing area x of 10 and a location x of 100 give 115.
		Point legendLocation = legend.getLocation();
		Rectangle legendDrawingArea = legend.getDrawingArea();
		// The legend items are a list of lines, and each line is a list of JCLegendItem.
		List list = legend.getLegendItems();

		if ( list == null ){
			return boundingShapeList;
		}
		for ( Iterator it = list.iterator(); it.hasNext();  ){

			List lines = (List)it.next();

			for ( Iterator it2 = lines.iterator(); it2.hasNext();  ){

				JCLegendItem item = (JCLegendItem)it2.next();
				ChartDataView dataView = null;
				String tag = null;
				ChartDataView rulesView = null;
				ChartDataViewSeries series = null;
				ChartDataViewSeries rulesSeries = null;

				if ( item.itemInfo instanceof JCDataIndex ) {

					JCDataIndex dataIndex = (JCDataIndex)item.itemInfo;
					dataView = dataIndex.getDataView();
					series = dataIndex.getSeries();
				}

				if ( rules != null ){
					rulesView = rules.getDataView();
					rulesSeries = rules.getSeries();
				}

				// A rules view only matches items whose own view is that same view. Items with no
				// JCDataIndex have a null view and are dropped whenever a rules view is set.
				if ( (rulesView != null )&&
					( ( rulesView != dataView ) || ( dataView == null ) ) )
				{
					continue;
				}

				// A rules series filters in the same way, so an item with no series never matches
				// a rules series.
				if ( ( rulesSeries != null )&&
					( ( rulesSeries != series )||( series == null ) ) )
				{
					continue;
				}


				Rectangle pickRect = null;

				// The pick rectangle is preferred. Otherwise pos and dim are used, but only when
				// both sides are positive, so zero-sized items get no shape.
				if ( item.pickRectangle != null ) {

					pickRect = new Rectangle(
						item.pickRectangle.x + legendDrawingArea.x + legendLocation.x,
						item.pickRectangle.y + legendDrawingArea.y + legendLocation.y,
						item.pickRectangle.width,
						item.pickRectangle.height );
				}
				else if ( item.dim != null && item.dim.width > 0 && item.dim.height > 0 ) {

					pickRect = new Rectangle(
						item.pos.x + legendDrawingArea.x + legendLocation.x,
						item.pos.y + legendDrawingArea.y + legendLocation.y,
						item.dim.width,
						item.dim.height );

				}
				if ( pickRect != null ) {

					boundingShapeList.addElement( pickRect );

					// Only items backed by a JCDataIndex get a pickTable entry. Shapes for other
					// items are still returned, even though getLegendTagList looks each shape up
					// in the table.
					if ( pickTable != null && item.itemInfo instanceof JCDataIndex ) {

						pickTable.put( pickRect, item.itemInfo );
					}
				}

			}
		}

		return boundingShapeList;
	}



	/**
	 * Retrieve the image map tag text for the legend (stuff inside the &#060;AREA&#062; tag)
	 * contain an entire HTML tag. There is only one type of image map tag for
	 * this object.
	 * @param href The destination URL for the &#151;&#150;href=&#148;&#148; portion of the tag.
	 * @param tagHint A pointer to more information about the shape. This is passed
	 * directly into the &#151;&#150;tarExtrasget=&#148;&#148; part of the image map tag.
	 * @return A String object containing the completed image map tag for this component.
	 */
	public String getLegendTag(String href, String tagHint) {
			return sschart.getTagGenerator().convertShapeToImageMapTag( sschart.getLegend().getBounds(), href, tagHint);
	}

	/**
	 * Returns the image map tags for the legend items. Series items use
	 * <code>hrefs</code>/<code>extras</code>, items without a series use
	 * <code>dynamicHrefs</code>/<code>dynamicExtras</code>.
	 */
	public List getLegendTagList(
		ImageMapRules rules, String hrefs[][], String extras[][],
		String dynamicHrefs[], String dynamicExtras[] ) {

		List tagList = new Vector();

		Hashtable pickTable = new Hashtable();
		// A shape without a pickTable entry makes dataIndex null and gets no tag.
		List shapeList = getLegendShapeList( rules, pickTable );

		int i = 0;
		List dataViews = sschart.getDataView();

		for ( Iterator it = shapeList.iterator(); it.hasNext(); ) {

			Object shape = it.next();
			JCDataIndex dataIndex = (JCDataIndex)pickTable.get( shape );

			if ( dataIndex == null ) {
				continue;
			}

			ChartDataView dv = dataIndex.getDataView();
			int dataViewIndex = -1;

			// dataViewIndex stays -1 when the index's view is not in the chart's list. Only the
			// dynamic branch guards against that.
			for ( i = 0; (i<dataViews.size()); i++ ) {

				ChartDataView myDataView = (ChartDataView)dataViews.get(i);

				if ( myDataView == dv ) {
					dataViewIndex = i;
					break;
				}
			}

			// Series index -10 and -1 are treated as special: -1 selects the per-view dynamic
			// hrefs and -10 selects the last entry of the view's hrefs row. Any other value
			// indexes hrefs directly.
			int series = dataIndex.getSeriesIndex();

			if ( series != -10 ) {

				if ( series != -1 ) {

					// Note: that if hrefs is null then we don't know which
					// series is which so this becomes a meaningless tag
					//
					if ( hrefs != null ) {

						String primaryHref = hrefs[dataViewIndex][series];
						String secondaryHref = null;

						if ( extras != null ) {
							secondaryHref = extras[dataViewIndex][series];
						}

						tagList.add( sschart.getTagGenerator().convertShapeToImageMapTag( shape, primaryHref, secondaryHref ) );
					}

				}
				else {

					if ( dynamicHrefs != null && dataViewIndex != -1 ) {

						String primaryHref = dynamicHrefs[dataViewIndex];
						String secondaryHref = null;

						if ( dynamicExtras != null ) {
							secondaryHref = dynamicExtras[dataViewIndex];
						}
						tagList.add( sschart.getTagGenerator().convertShapeToImageMapTag( shape, primaryHref, secondaryHref ) );
					}
				}
			}
			else {

				if ( hrefs != null ) {

					// The last column of each hrefs row serves these items, so the row must be
					// non-empty.
					String primaryHref = hrefs[dataViewIndex][hrefs[dataViewIndex].length-1];
					String secondaryHref = null;

					if ( extras != null ) {
						secondaryHref = extras[dataViewIndex][extras[dataViewIndex].length-1];
					}

					tagList.add( sschart.getTagGenerator().convertShapeToImageMapTag( shape, primaryHref, secondaryHref ) );
				}
			}

		}

		return tagList;
	}

	/**
	 * Retrieve the image map tag text for the plot area (stuff inside the &#060;AREA&#062; tag)
	 * contain an entire HTML tag. There is only one type of image map tag for
	 * this object.
	 * @param href The destination URL for the &#151;&#150;href=&#148;&#148; portion of the tag.
	 * @param tagHint A pointer to more information about the shape. This is passed
	 * directly into the &#151;&#150;tarExtrasget=&#148;&#148; part of the image map tag.
	 * @return A String object containing the completed image map tag for this component.
	 */
	public String getPlotAreaTag(String href, String tagHint) {

		Point location = sschart.getChartArea().getLocation();
		// plotRect is relative to the chart area, so the chart area location is added to place it
		// in chart coordinates.
		Rectangle rect = sschart.getChartArea().plotRect;

		Rectangle plotRect = new Rectangle( location.x + rect.x, location.y + rect.y, rect.width, rect.height );

		return sschart.getTagGenerator().convertShapeToImageMapTag( plotRect, href, tagHint );
	}

	/**
	 * Returns the bounding shapes of all data views in drawing order.
	 * Chart type 11 is the pie chart, 0 and 1 are the plot chart types.
	 */
	public List getShapeList( ImageMapRules rules, Map pickTable ) {


		Vector  boundingShapeList = new Vector();
		List dataViews = sschart.getDataView();

		int i = 0;

		ChartDataView dataView;

		// When pieFirst is set, only pie views (type 11) are collected and every other view is
		// ignored.
		if ( sschart.getChartArea().pieFirst == true ) {

			for ( i = 0; i < dataViews.size(); i++ ) {

				dataView = (ChartDataView)dataViews.get(i);

				if ( dataView.getChartType() == 11 ) {
		        	getDataViewShapeList( dataView, rules, pickTable, boundingShapeList );
				}
			}

			return boundingShapeList;
		}

		// In 3D the order is: flat views drawn behind, then 3D views, then flat views drawn on
		// front. getTagList reverses this list, so later entries win the pick.
		if ( sschart.getChartArea().draw3D == true ) {

			for ( i = 0; i < dataViews.size(); i++ ) {

				dataView = (ChartDataView) dataViews.get(i);
				ChartDraw drawable = sschart.getChartArea().getDrawable( dataView );

				if ( drawable == null
						|| dataView.getChartType() == 11
						|| drawable.isDrawingOnFront()
						|| dataView.is3DChartType() ) {
					continue;
				}

		        getDataViewShapeList( dataView, rules, pickTable, boundingShapeList );
			}

			for ( i = 0; i < dataViews.size(); i++ ) {

				dataView = (ChartDataView)dataViews.get(i);
				ChartDraw drawable = sschart.getChartArea().getDrawable( dataView );

				if ( drawable == null
						|| dataView.getChartType() == 11
						|| !dataView.is3DChartType() ) {
					continue;
				}

				getDataViewShapeList( dataView, rules, pickTable, boundingShapeList );
			}

			for ( i = 0; i < dataViews.size(); i++ ) {

				dataView = (ChartDataView)dataViews.get(i);

				ChartDraw drawable = sschart.getChartArea().getDrawable( dataView );

				if ( drawable == null
						|| dataView.getChartType() == 11
						|| dataView.is3DChartType()
						|| !drawable.isDrawingOnFront() ) {
					continue;
				}

		        getDataViewShapeList( dataView, rules, pickTable, boundingShapeList );
			}
		}
		else {

			//
			// The plot charts are added after all other charts, so that
			// getTagList, which iterates backwards, puts them first.
			//
			for ( i = 0; i < dataViews.size(); i++ ) {

				dataView = (ChartDataView)dataViews.get(i);

				ChartDraw drawable = sschart.getChartArea().getDrawable( dataView );

				// Types 0 and 1 are held back here so they can be appended in the second pass.
				if ( drawable == null || 
					 dataView.getChartType() == 11 ||
		         	 dataView.getChartType() == 0 ||
					 dataView.getChartType() == 1  )
		        {
		        	continue;
				}

		        getDataViewShapeList( dataView, rules, pickTable, boundingShapeList );
			}

			for ( i = 0; i < dataViews.size(); i++ ) {

				dataView = (ChartDataView)dataViews.get(i);

				ChartDraw drawable = sschart.getChartArea().getDrawable( dataView );

				if ( drawable == null ||
					 dataView.getChartType() == 11 )
				{
		        	continue;
				}

		        if (( dataView.getChartType() == 0  ||
					  dataView.getChartType() == 1 ))
		        {
		        	getDataViewShapeList( dataView, rules, pickTable, boundingShapeList );
				}
			}
		}

		return boundingShapeList;
	}

	/**
	 * Retrieve an <code>Vector</code> of <code>String</code> objects. Each
	 * <code>String</code> object in the <code>Vector</code> represents
	 * an HTML image map tag that fully covers a single part of the
	 * chart.
	 * @return The information for all the image map tags in the chart.
	 */
	public List getTagList( ImageMapRules rules, ImageMapTagRules tagRules ){

		Vector  tagList = new Vector();
		List dataViews = sschart.getDataView();

		int i = 0, j = 0;

		Hashtable pickTable = new Hashtable();
		List shapeList = getShapeList( rules, pickTable );


		// getShapeList never returns null, but the guard keeps an empty map if it ever does.
		if ( shapeList != null ) {

		//
		// When we pick the shapes we should add the top of the
		// stack first. Therefore, we want to build the tagList backwards
		//
		for ( j = shapeList.size()-1; j >= 0; j-- ) {

			Object shape = shapeList.get(j);

			// Every shape from getShapeList is expected to be in pickTable. A drawable that omits
			// the entry when the table is non-null would give a null dataIndex here.
			JCDataIndex dataIndex = (JCDataIndex)pickTable.get( shape );

			ChartDataView dv = dataIndex.getDataView();
			int dataViewIndex = -1;

			for ( i = 0; (i<dataViews.size()); i++ ) {

				ChartDataView myDataView = (ChartDataView)dataViews.get(i);

				if ( myDataView == dv ) {
					dataViewIndex = i;
					break;
				}
			}

			int seriesIndex = dataIndex.getSeriesIndex();
			int pointIndex = dataIndex.getPoint();
			Rectangle dragRect = null;
			Rectangle seriesLabelRect = null;

			// tagRules must be non-null. The indexes passed are dataViewIndex, which is -1 when
			// the view is unknown, and the series and point from the pick entry.
			String hrefTag = tagRules.getHrefTagString( rules, dataViewIndex, seriesIndex, pointIndex );
			String extrasTag = tagRules.getExtrasTagString( rules, dataViewIndex, seriesIndex, pointIndex );


			Object tag = sschart.getTagGenerator().convertShapeToImageMapTag( shape, hrefTag, extrasTag );

			tagList.add( tag );
		}

		}

		return tagList;
	}

	/**
	 * Set the parent chart of this handler. The default is the chart that
	 * was passed to the constructor.
	 */
	public void setParent(JCServerChart sschart){

		// Replacing the chart changes which chart all later tag and shape calls read from.
		this.sschart = sschart;


	}

}
