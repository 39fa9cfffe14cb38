package com.syrerio.itmnp.ui.gui.operator.panels.editgraph;

import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import java.io.Serializable;

/**
 * Graph settings shared by all of a user's graphs. They are kept in the session and stored per
 * user in the database under GLOBAL_GRAPH_SETTINGS, so changing fields can break reading stored
 * copies.
 */
public class FnpGlobalGraphSettings implements FnpOperatorConstants,
        Serializable {

    private String graphTitleColor_ = "#000000"; // this is just the text color
                                                 // of the graph Title

    private String bgColor_ = "#FFFFDC";

    /**
     * Height and width are held as strings. The height defaults to "800" and the width to "600",
     * so the default graph is taller than it is wide.
     */
    private String graphHeight_ = String.valueOf(800);

    private String graphWidth_ = String.valueOf(600);

    private int graphType_ = 0;

    private boolean showAsTable_ = false;

    private boolean showThresholds_ = true;

    private boolean showRearmValues_ = false;

    private boolean graphLogarithmicScale_ = false;

    private static final String RasMapIndexToGraphType = "FnpGlobalGraphSettings.java method mapIndexToGraphType";

    private static final String RasMapGraphTypeToIndex = "FnpGlobalGraphSettings.java method mapGraphTypeToIndex";

    /**
     * Default constructor.
     */
    public FnpGlobalGraphSettings() {
        // Each getter returns the field initializer's value, so these assignments leave every
        // field unchanged. The defaults come only from the initializers above.
        graphTitleColor_ = getGraphTitleColor();
        bgColor_ = getBgColor();
        graphHeight_ = getGraphHeight();
        graphWidth_ = getGraphWidth();
        graphType_ = getGraphType();

        showAsTable_ = isShowAsTable();
        showThresholds_ = isShowThresholds();
        showRearmValues_ = isShowRearmValues();
        graphLogarithmicScale_ = isLogarithmicScale();
    }

    /**
     * Gets graphTitleColor.
     * 
     * @return this is just the text color of the graph Title
     */
    public String getGraphTitleColor() {
        return graphTitleColor_;
    }

    /**
     * Sets graphTitleColor.
     * 
     * @param graphTitleColor
     *            this is just the text color of the graph Title
     */
    public void setGraphTitleColor(String graphTitleColor) {
        graphTitleColor_ = graphTitleColor;
    }

    /**
     * Gets bgColor.
     * 
     * @return the bgColor
     */
    public String getBgColor() {
        return bgColor_;
    }

    /**
     * Sets bgColor.
     * 
     * @param bgColor
     *            the bgColor
     */
    public void setBgColor(String bgColor) {
        bgColor_ = bgColor;
    }

    /**
     * Gets graphHeight.
     * 
     * @return the graphHeight
     */
    public String getGraphHeight() {
        return graphHeight_;
    }

    /**
     * Sets graphHeight.
     * 
     * @param graphHeight
     *            the graphHeight
     */
    public void setGraphHeight(String graphHeight) {
        graphHeight_ = graphHeight;
    }

    /**
     * Gets graphWidth.
     * 
     * @return the graphWidth
     */
    public String getGraphWidth() {
        return graphWidth_;
    }

    /**
     * Sets graphWidth.
     * 
     * @param graphWidth
     *            the graphWidth
     */
    public void setGraphWidth(String graphWidth) {
        graphWidth_ = graphWidth;
    }

    /**
     * Gets graphType.
     * 
     * @return the graphType
     */
    public int getGraphType() {
        return graphType_;
    }

    /**
     * Sets graphType_.
     * 
     * @param graphType the graphType
     */
    public void setGraphType(int graphType) {
        graphType_ = graphType;
    }

    /**
     * Gets showAsTable.
     * 
     * @return the showAsTable_
     */
    public boolean isShowAsTable() {
        return showAsTable_;
    }

    /**
     * Sets showAsTable.
     * 
     * @param showAsTable
     *            the showAsTable_
     */
    public void setShowAsTable(boolean showAsTable) {
        showAsTable_ = showAsTable;
    }

    /**
     * Gets showThresholds.
     * 
     * @return the showThresholds_
     */
    public boolean isShowThresholds() {
        return showThresholds_;
    }

    /**
     * Sets showThresholds.
     * 
     * @param showThresholds
     *            the showThresholds_
     */
    public void setShowThresholds(boolean showThresholds) {
        showThresholds_ = showThresholds;
    }

    /**
     * Gets showRearmValues.
     * 
     * @return the showRearmValues_
     */
    public boolean isShowRearmValues() {
        return showRearmValues_;
    }

    /**
     * Sets showRearmValues.
     * 
     * @param showRearmValues
     *            the showRearmValues_
     */
    public void setShowRearmValues(boolean showRearmValues) {
        showRearmValues_ = showRearmValues;
    }

    /**
     * Gets graphLogarithmicScale_.
     * 
     * @return the graphLogarithmicScale_
     */
    public boolean isLogarithmicScale() {
        return graphLogarithmicScale_;
    }

    /**
     * Sets graphLogarithmicScale_.
     * 
     * @param graphLogarithmicScale
     *            the graphLogarithmicScale_
     */
    public void setLogarithmicScale(boolean graphLogarithmicScale) {
        graphLogarithmicScale_ = graphLogarithmicScale;
    }

    /**
     * Map the selected index to the graphType.
     * 
     * @param radioIndex
     *            the index of the selected radio button
     * @return int the graphType
     */
    public int mapIndexToGraphType(int radioIndex) {
        // Radio index to graph type code: 0->0, 1->12, 2->8, 3->10, 4->9. Any other index falls
        // back to type 0. This table must stay the exact inverse of mapGraphTypeToIndex.
        int graphType = 0;
        switch (radioIndex) {
        case 0:
            graphType = 0;
            break;
        case 1:
            graphType = 12;
            break;
        case 2:
            graphType = 8;
            break;
        case 3:
            graphType = 10;
            break;
        case 4:
            graphType = 9;
            break;
        default:
            graphType = 0;
        }
        return graphType;
    } // end mapIndexToGraphType()

    /**
     * maps the graphType attribute to the index (selected radio button)
     * 
     * @param graphType the graphType
     * @return the index of the radio button
     */
    public int mapGraphTypeToIndex(int graphType) {
        // This is the inverse of mapIndexToGraphType. An unknown type code selects radio 0, so a
        // type set through setGraphType that is not in this table shows up as the first button.
        int radioIndex = 0;
        switch (graphType) {
        case 0:
            radioIndex = 0;
            break;
        case 12:
            radioIndex = 1;
            break;
        case 8:
            radioIndex = 2;
            break;
        case 10:
            radioIndex = 3;
            break;
        case 9:
            radioIndex = 4;
            break;
        default:
            radioIndex = 0;
        }
        return radioIndex;
    } // end mapGraphTypeToIndex()

} // end class FnpGlobalGraphSettings
