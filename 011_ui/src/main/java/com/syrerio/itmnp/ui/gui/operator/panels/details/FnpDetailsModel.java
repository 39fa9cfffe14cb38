package com.syrerio.itmnp.ui.gui.operator.panels.details;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.psw.wcl.components.table.DefaultExtendedTableModel;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpNumericComparison;
import com.syrerio.itmnp.ui.config.FnpThresholdLookup;
import com.syrerio.itmnp.ui.config.FnpZosThresholdNumeric;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.ui.gui.admin.zosmon.FnpKeyArrayAndBundleName;
import com.syrerio.itmnp.ui.gui.admin.zosmon.FnpZosThresholdMappings;
import com.syrerio.itmnp.ui.gui.operator.common.FnpTableModel;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellNumber;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellObj;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellTimeStamp;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorModel;
import com.syrerio.itmnp.was.ejb.OperationalDataDetails;
import com.syrerio.itmnp.was.ejb.OperationalDetails;
import com.syrerio.itmnp.was.ejb.RetrievedMsmt;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * <p/>
 * Operator page model that builds the tables shown on the details page.
 * <p/>
 */
public class FnpDetailsModel extends FnpOperatorModel implements Serializable {


    /**
     * A constant containing copyright notice
     */
    public static final String copyright = "\n\n" +
            "Licensed Materials - Property of Acme Works\n" +
            "5698-FNP\n" +
            "(C) Copyright Acme Works 2004.  All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Acme Works.\n" +
            "\n";

    // class constants
    protected static final String CLASSNAME = (FnpDetailsModel.detailsModelClass == null ? (FnpDetailsModel.detailsModelClass = classForName("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsModel")) : FnpDetailsModel.detailsModelClass).getName();

    // provides access to the WAS Manager for standard RAS
    private static final Manager mgr = Manager.getManager();

    // provides a RAS message logger
    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

    // provides a RAS trace logger
    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

    /**
     * Create a new instance of FnpDetailsModel for the given
     * HttpServletRequest.
     *
     * @param pageID  identifies the page instance for this model
     * @param request provides data for initialization
     */
    public FnpDetailsModel(String pageID, HttpServletRequest request) {
        super(pageID, request);
        // The method name traced here is the fully qualified class name, resolved through the same
        // cached class object as CLASSNAME.
        String MethodName = (detailsModelClass == null ? (detailsModelClass = classForName("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsModel")) : detailsModelClass).getName();

        // Registers the trace logger with the operator UI group. This happens every time a model
        // is constructed, not once per class.
        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");

        if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L, this, MethodName, ": the constructor");
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, MethodName);
        }

    }


    public DefaultExtendedTableModel getDetailsRefTableModel(HttpServletRequest request) throws Exception {
        String MethodName = "getDetailsRefTableModel(HttpServletRequest)";
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, MethodName);
        }

        // The reference model is stored in the session under "REFERENCE_DETAIL_MODEL" plus this
        // page's ID, so each page instance has its own entry. Nothing here creates it; a missing
        // entry is reported by throwing NullPointerException rather than returning null.
        DefaultExtendedTableModel tm = (DefaultExtendedTableModel) RuSessAttr.get(request, "REFERENCE_DETAIL_MODEL" + pageID_);
        if (tm == null) {
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME, MethodName, ": Reference Table Model is NULL, throw null pointer exception");
            }
            throw new NullPointerException();
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, MethodName);
        }
        return tm;
    }

    /**
     * Build a FnpTableModel object which is used to populate the details table.
     * <p/>
     * This method is a generic method that creates a row in the details table.
     * This particular one creates a table which shows the timestamp, metric value,
     * threshold and rearm limit.
     *
     * @param columnID The column ID that will be searched for to get the value of MetricValueX
     * @param dataDetails Holds all of the information about the OperationalDataDetails
     * @param ValueName Contains the string that will go in the header of the column labeled "Value X"
     * @param request Holds all of the session information
     * @param thresholdLookup Used to look up the configured threshold of each measurement
     *
     * @return FnpTableModel FnpTableModel object which is used to populate the details table
     *
     * @throws Exception
     */
    public FnpTableModel getDetailTableRow(String columnID, OperationalDataDetails dataDetails,
                                           String ValueName, HttpServletRequest request,
                                           FnpThresholdLookup thresholdLookup) throws Exception {
        String MethodName = "getDetailTableRow(String," +
                "Object[]," +
                "String," +
                "HttpServletRequest)";

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, MethodName);
        }
        // The grid has exactly three rows, one per retrieved measurement. With more than three
        // measurements, the row index runs past the array, and the outer catch logs and rethrows
        // that exception.
        int arrayRows = 3;
        int arrayCols = 4;

        Object[][] detailsData = new Object[arrayRows][arrayCols];

        String[] detailsColumnNames = {

                // localized column headers
                FnpNLSUtil.getString(request.getLocale(), "DETAILS_COL_TIMESTAMP",
                        "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources"),
                // header of the value column, supplied by the caller
                ValueName,
                // threshold and rearm columns
                FnpNLSUtil.getString(request.getLocale(), "DETAILS_COL_THRESHOLD",
                        "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources"),
                FnpNLSUtil.getString(request.getLocale(), "DETAILS_COL_REARM",
                        "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources")
        };

        try {
            // contains RetrievedMsmt objects
            ArrayList detailList = dataDetails.getMsmts();
            // pre-fill the rows with blank cells
            for (int i = 0; i < arrayRows; i++) {
                // Only columns 1 to 3 are pre-filled with blank cells. When fewer than three
                // measurements arrive, the unused rows keep these blanks, and their timestamp
                // column 0 stays null.
                detailsData[i][1] = new FnpOperatorCellNumber(null, false);
                detailsData[i][2] = new FnpOperatorCellObj(null, false);
                detailsData[i][3] = new FnpOperatorCellObj(null, false);
            }

            int rowCount = 0;

            /**
             * Loop through each of the retrieved measurements and
             * populate one row of detailsData per measurement.
             */
            while (rowCount < detailList.size()) {
                // Row i of the grid always comes from measurement i of the list, in list order.
                RetrievedMsmt rmDetails = (RetrievedMsmt) detailList.get(rowCount);
                String collectionID = rmDetails.getCollection_id();

                // The threshold mapping depends only on the page ID, so every iteration looks up
                // the same mapping. When it is null, the threshold and rearm columns stay empty
                // strings.
                FnpKeyArrayAndBundleName threshMapObj = FnpZosThresholdMappings.getThresholdMap(getPageID());
                // Empty strings are the displayed value whenever no threshold or rearm can be
                // resolved, including after any of the caught lookup failures below.
                String threshold = "";
                String rearm = "";

			    Hashtable columnsHash = rmDetails.getColumns();
			    Hashtable thresholdHash = rmDetails.getThreshholdsExceeded();
			    Object metric = null;

	            //look for specific data to show
			    metric = columnsHash.get(columnID);


                try {
                    /**
                     * Look up the configured threshold for this metric and
                     * collection; threshold and rearm stay blank if none is found.
                     */
                    if (threshMapObj != null) {
                        // Thresholds are resolved per collection ID, so rows from different
                        // collections can show different limits for the same column.
                        FnpZosThresholdNumeric threshNumeric =
                                thresholdLookup.getAttribThresholdByConfig(threshMapObj.getCategory(), threshMapObj.getSubcategory(),
                                        columnID, threshMapObj.getDataType(), collectionID);
                        if (threshNumeric != null) {
                            FnpNumericComparison comparison = threshNumeric.getComparator();
                            Number thresholdNum = threshNumeric.getThresholdValue();
                            Number rearmNum = threshNumeric.getRearmValue();
                            try {
                                // The rearm condition is shown with the opposite of the threshold
                                // comparator, so the two columns read as a pair of inverse tests.
                                // A null comparator makes this call throw, and the surrounding
                                // catch leaves rearm blank without affecting the threshold.
                                FnpNumericComparison rearmComparison = comparison.getOppositeComparison();
                                if (rearmComparison != null && rearmNum != null) {
                                    rearm = rearmComparison.getDisplayString(request.getLocale());
                                    try {
                                        // isSpecialCase may return a non-Number. The failed cast
                                        // is swallowed, so the raw rearm value is rounded and
                                        // shown instead.
                                        rearmNum = (Number) FnpOperatorModel.isSpecialCase(this.getPageID(), columnID, rearmNum);
                                    } catch (ClassCastException cce) {
                                        // Do nothing
                                    }
                                    // The rearm text is the localized comparison, a space and the
                                    // rounded number. The rearm text is built before the threshold
                                    // text, so a failure here cannot blank the threshold.
                                    rearm += " " + FnpOperatorModel.roundNumber(rearmNum).toString();
                                }
                            } catch (Exception e) {
                                // leave the rearm value blank
                            }
                            if (comparison != null && thresholdNum != null) {
                                threshold = comparison.getDisplayString(request.getLocale());
                                try {
                                    // Same rule as for rearm: if the special-case result is not a
                                    // Number, the unconverted threshold value is kept.
                                    thresholdNum = (Number) FnpOperatorModel.isSpecialCase(this.getPageID(), columnID, thresholdNum);
                                } catch (ClassCastException cce) {
                                    // Do nothing
                                }
                                threshold += " " + FnpOperatorModel.roundNumber(thresholdNum).toString();
                            }
                        }

                    }
                }
                catch (FnpDBErrorException e) {
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, CLASSNAME, MethodName, ": Keep going if we hit one of this exception, threshold will be blank");
                    }
                    trcLogger.exception(8L, CLASSNAME, MethodName, e);
                    trcLogger.stackTrace(8L, CLASSNAME, MethodName);
                }
                catch (FnpNotFoundException e) {
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, CLASSNAME, MethodName, ": Keep going if we hit this exception, threshold will be blank");
                    }
                    trcLogger.exception(8L, CLASSNAME, MethodName, e);
                    trcLogger.stackTrace(8L, CLASSNAME, MethodName);
                }
                catch (Exception e) {
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, CLASSNAME, MethodName, ": Keep going if we hit this exception, threshold will be blank");
                    }
                    trcLogger.exception(8L, CLASSNAME, MethodName, e);
                    trcLogger.stackTrace(8L, CLASSNAME, MethodName);
                }
				boolean isThreshold = false;
				// The highlight comes from the measurement's own tripped-threshold table, not from
				// the configured threshold looked up above. A row can therefore be highlighted
				// while its threshold column is blank.
				if (thresholdHash.containsKey(columnID)) {
					if (trcLogger.isLoggable(16L)) {
						trcLogger.trace(16L, CLASSNAME, MethodName, ": For Row " + rowCount + " and columnID " +
							columnID + ", the database says that this threshold has tripped");
					}
					isThreshold = true;
				}

                // collection time of the measurement
                Timestamp tm = rmDetails.getCollected_tm();

                try {
                    // check for special case
                    if (metric instanceof Number) {
                        // Special-case conversion runs before rounding, and only on Numbers. Its
                        // result may be a String, which then takes the String branch below.
                        metric = FnpOperatorModel.isSpecialCase(
                                this.getPageID(), columnID, metric);
                    }

/**
 *
 * If it is a Number, then create a special user-defined FnpOperatorCellNumber
 * This special class is defined in order to handle the number formatting
 * If the object is a String, then store the string in the
 * detailsData column that we are processing
 * Otherwise store its string form and trace the unexpected type
 */

           		if (metric instanceof Number) {
					// Rounding happens after the special-case conversion, so the displayed number
					// is the converted value, rounded.
					metric = FnpOperatorModel.roundNumber((Number) metric);
					detailsData[rowCount][1] = new FnpOperatorCellNumber((Number) metric, isThreshold);
           		} else if (metric instanceof String) {
           			detailsData[rowCount][1] = new FnpOperatorCellObj((String) metric);
           		} else {
					// Null and unexpected types are shown as their string form, with the literal
					// "null" for a missing value, and are traced rather than failing the row.
					String metricType = (metric == null) ? "null": metric.getClass().getName();
					String metricValue = (metric == null) ? "null": metric.toString();
           			detailsData[rowCount][1] = new FnpOperatorCellObj(metricValue);
       				if (trcLogger.isLoggable(16L)) {
       					trcLogger.trace(16L, CLASSNAME, MethodName,
       						"Unexpected data type: " + metricType);
       				}
       			}

                } catch (ClassCastException classCastException) {
                } catch (Exception e) {
                    trcLogger.exception(8L, CLASSNAME, MethodName, e);
                    trcLogger.stackTrace(8L, CLASSNAME, MethodName);
                }


                // timestamp column
                detailsData[rowCount][0] = new FnpOperatorCellTimeStamp(tm.getTime());

                // threshold limit column
                detailsData[rowCount][2] = new FnpOperatorCellObj(threshold);

                // rearm limit column
                detailsData[rowCount][3] = new FnpOperatorCellObj(rearm);

                // increment rowCount by one
                rowCount++;
            }
        }
/**
 * Catch any null pointer exceptions that occur and throw that exception again
 */
        catch (NullPointerException nullPointerException) {
            // NullPointerException is caught separately so it is rethrown as the same type.
            // Callers therefore see the original exception, not a wrapped one.
            trcLogger.exception(8L, CLASSNAME, MethodName, nullPointerException);
            trcLogger.stackTrace(8L, CLASSNAME, MethodName);
            throw nullPointerException;
        }
/**
 * Catch any exceptions that are not null pointer exceptions and throw that same
 * exception again.
 */
        catch (Exception e) {
            trcLogger.exception(8L, CLASSNAME, MethodName, e);
            trcLogger.stackTrace(8L, CLASSNAME, MethodName);
            throw e;
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, MethodName);
        }
        return new FnpTableModel(detailsColumnNames, detailsData);
    }

    /**
     * Builds a single-row summary table: minimum, maximum and average, then the earliest
     * collection time, then the measurement count. The columns are in the same order as the
     * headers.
     */
    public FnpTableModel getDetailTableRow2(String columnID, OperationalDataDetails dataDetails, HttpServletRequest request) throws Exception {
        String MethodName = "getDetailTableRow2(String," +
                "Object[]," +
                "HttpServletRequest)";
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, MethodName);
        }

        Object[][] detailsData = new Object[1][5];
        String[] detailsColumnNames = {
                // localized column headers
                FnpNLSUtil.getString(request.getLocale(), "DETAILS_COL_MIN",
                        "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources"),

                FnpNLSUtil.getString(request.getLocale(), "DETAILS_COL_MAX",
                        "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources"),

                FnpNLSUtil.getString(request.getLocale(), "DETAILS_COL_AVG",
                        "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources"),
                FnpNLSUtil.getString(request.getLocale(), "DETAILS_COL_FIRST_SAMPL",
                        "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources"),
                FnpNLSUtil.getString(request.getLocale(), "COL_SAMPLING_PERIODS",
                        "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources")

        };
        try {

            OperationalDetails od = dataDetails.getDetails();
            // The order of this array must match the first three column headers, because the loop
            // index is used as the column index.
            Object[] values = new Object[]{
                    od.getMinimumValue(),
                    od.getMaximumValue(),
                    od.getAverageValue()
            };

            for (int i = 0; i < values.length; i++) {

                Object obj = values[i];
                // check for special cases
                if (obj instanceof Number) {
                    // Special-case conversion is applied to the summary values with the same
                    // column ID as the per-measurement rows, so both tables show comparable units.
                    obj = FnpOperatorModel.isSpecialCase(
                            this.getPageID(), columnID, obj);
                }

                // check data type
                //
                // create the operator cell based on data type
                // if we can't find a supported type, store its string form,
                // but be sure to log a RAS message trace
                if (obj instanceof Number) {
                    Number num = FnpOperatorModel.roundNumber((Number) obj);
                    detailsData[0][i] = new FnpOperatorCellNumber(num);
                } else if (obj instanceof String) {
                    detailsData[0][i] = new FnpOperatorCellObj(
                            ((String) obj).toString());
                } else {
                    // Null and unsupported values become their string form, "null" for a missing
                    // value, and are traced.
                    String objType = (obj == null) ? "null" : obj.getClass().getName();
                    String objValue = (obj == null) ? "null" : obj.toString();
                    detailsData[0][i] = new FnpOperatorCellObj(objValue);
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, CLASSNAME, MethodName,
                                "Unexpected data type: " + objType);
                    }
                }


            }

            Timestamp tm = od.getEarliestCollectedTm();
            // A null earliest collection time throws here, and the exception is logged and
            // rethrown.
            detailsData[0][3] = new FnpOperatorCellTimeStamp(tm.getTime());

            // The measurement count is wrapped as an Integer so the sampling-period cell gets the
            // same number formatting as the other numeric cells.
            Number num = new Integer(od.getTotalNumberOfMsmts());
            detailsData[0][4] = new FnpOperatorCellNumber(num);

        }
        catch (ClassCastException classCastException) {
        } catch (Exception e) {
            trcLogger.exception(8L, CLASSNAME, MethodName, e);
            trcLogger.stackTrace(8L, CLASSNAME, MethodName);
            throw e;
        }


        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, MethodName);
        }
        return new FnpTableModel(detailsColumnNames, detailsData);
    }


    /**
     * Return the String used to identify the detail row model in the session
     * attributes.
     */
    public String getDetailRowSessID() {
        // The key is "DETAIL_ROW" followed by the page ID, for example "DETAIL_ROWp1" for page ID
        // "p1", so detail rows of different pages do not collide in the session.
        return ("DETAIL_ROW" + getPageID());
    }

    /**
     * Returns the detailed report table column names.
     *
     * @param request The current request
     * @return an array of String column names in the order of the table's columns
     */
    public String[] getDetailColumnNamesWithBR(HttpServletRequest request) {
        String MethodName = "getDetailColumnNamesWithBR(HttpServletRequest)";
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, MethodName);
        }

        // gets the detail column names
        List detailColNames = Arrays.asList(convertColumnKeystoNames(pageDef_.getDetailColumnIDs(), request));
        List sortedDetailColNames = new ArrayList(detailColNames.size());
        List tableNames = Arrays.asList(getColumnNamesWithBR(request));
        // keeps the order of the table's columns
        for (int i = 0; i < tableNames.size(); i++)
            if (detailColNames.contains(tableNames.get(i))) sortedDetailColNames.add(tableNames.get(i));
        // returns the list in its new order
        Object temp[] = sortedDetailColNames.toArray();
        String strTemp[] = new String[sortedDetailColNames.size()];
        for (int w = 0; w < temp.length; w++)
            strTemp[w] = (String) temp[w];

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, MethodName);
        }
        return strTemp;
    }


    /**
     * Returns the detailed report table column IDs.
     *
     * @return an array of String column IDs in the order of the table's columns
     */
    public String[] getDetailColumnIDs() {
        String MethodName = "getDetailColumnIDs()";
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, MethodName);
        }

        // gets the detail column IDs
        List detailColIDs = Arrays.asList(pageDef_.getDetailColumnIDs());
        List sortedDetailColIDs = new ArrayList(detailColIDs.size());
        List tableNames = Arrays.asList(tableSettings_.getColumnIDs());
        // keeps the order of the table's columns
        for (int i = 0; i < tableNames.size(); i++)
            if (detailColIDs.contains(tableNames.get(i))) sortedDetailColIDs.add(tableNames.get(i));
        // returns the list in its new order
        Object temp[] = sortedDetailColIDs.toArray();
        String strTemp[] = new String[sortedDetailColIDs.size()];
        for (int w = 0; w < temp.length; w++)
            strTemp[w] = (String) temp[w];

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, MethodName);
        }
        return strTemp;

    } // end of getDetailColumnIDs()

    /**
     * Returns the detail table column names with all line breaks removed.
     *
     * @param request The current request
     */
    public String[] getDetailColumnNamesNoBR(HttpServletRequest request) {

        // This returns the same names and the same order as getDetailColumnNamesWithBR, with the
        // line breaks stripped.
        return removeAllBRFromArray(getDetailColumnNamesWithBR(request));

    } // end of getDetailColumnNamesNoBR(HttpServletRequest)

    // cached class object used to build CLASSNAME
    static Class detailsModelClass;

    /**
     * A missing class is rethrown as NoClassDefFoundError, an Error, so it can escape the static
     * initializer of CLASSNAME and fail class loading.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

}
