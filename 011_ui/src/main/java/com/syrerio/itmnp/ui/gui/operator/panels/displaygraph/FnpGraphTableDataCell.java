package com.syrerio.itmnp.ui.gui.operator.panels.displaygraph;

import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import java.util.Date;
import java.util.Locale;

/**
 * One table cell of graph data: the column (dataset index), timestamp, y value, and threshold or
 * rearm flags with their comparison expression.
 */
public class FnpGraphTableDataCell implements FnpOperatorConstants
{
    int columnNdx_;
    Number yValue_;
    Locale locale_;
    Date date_;
	boolean fIsThreshold_;
	boolean fIsRearm_;
	String comparisonExpression_;
    
    /**
     * Marks a dataset as exhausted in the currNdx arrays. It shares the value -1 with
     * INDEX_UNKNOWN_.
     */
    private final static int END_OF_DATA_ = -1;
    private final static int INDEX_UNKNOWN_ = -1;
    
	public FnpGraphTableDataCell(int columnNdx, Date date, Number yValue,
                                   boolean fIsThreshold, boolean fIsRearm,
		String comparisonExpression, Locale locale)
	{
		columnNdx_ = columnNdx;
	    date_ = date;
	    yValue_ = yValue;
		fIsThreshold_ = fIsThreshold;
		fIsRearm_ = fIsRearm;
		comparisonExpression_ = comparisonExpression;
	    locale_ = locale;
	}

	public FnpGraphTableDataCell(int columnNdx, Date date, Number YValue, 
	boolean fIsThreshold, boolean fIsRearm, String comparisonExpression)
	{
		// Locale is left null when not supplied.
		this(columnNdx, date, YValue, fIsThreshold, fIsRearm, comparisonExpression, null);
	}
	
    public int getColumnNdx()
    {
        return columnNdx_;
    }

	public Date getDate()
	{
	    return date_;
	}

	public Number getYValueAsNumber()
	{
	    return yValue_;
	}

	public boolean isThreshold()
	{
	    return fIsThreshold_;
	}

	public boolean isRearm()
	{
	    return fIsRearm_;
	}

	public String getComparisonExpression()
	{
	    return comparisonExpression_;
	}

	public Locale getLocale()
	{
	    return locale_;
	}
	
    
    /**
    * Gets the next row in a multiresolution graph.
    * @param numDataSets - the total number of datasets
    * @param dataSets - the datasets
    * @param currNdx - the x index of each dataset.  This gets updated
    *            after a row is removed from a dataset
    * @param dataSetContainsType - indicates whether the next row
    *       should come from a threshold dataset, a rearm
    *       dataset, or a data dataset in a multiresolution
    *       table view.
    *
    * @return a FnpGraphTableDataCell
    */
    
    static FnpGraphTableDataCell getNextMultiResRow
         (int numDataSets,
          FnpDataSet[] dataSets,
          int[] currNdx,            //currNdx gets updated
          int dataSetContainsType)
    {
         // Ignored until valueFoundNdx is set, so the initial 0 never competes with real x values.
         double minValueFound = 0;
         int valueFoundNdx = INDEX_UNKNOWN_;
         FnpGraphTableDataCell nextTblDataCell = null;

         for (int i=0; i < numDataSets; i++)
         {
              if (currNdx[i] != END_OF_DATA_)
              {
                  double currXValue = dataSets[i].getXValue(currNdx[i]);
                  // A strict < keeps the lowest-index dataset on equal x values. The first dataset
                  // still active is taken before its type is checked, so with type 1 to 3 a
                  // non-matching dataset can keep this test open for later ones.
                  if ( ( (valueFoundNdx == INDEX_UNKNOWN_) ||
                                 (currXValue < minValueFound) ) )
                  {
                   	   //Ensure we're looking at the correct type (threshold,
                       //rearm, or data) in a multi-res graph.
                       boolean currThreshDS = dataSets[i].isThresholdDataSet();
                       boolean currRearmDS = dataSets[i].isRearmDataSet();
                       // Types 0 and any unknown value accept every dataset. Type 1 takes data
                       // datasets only, 2 threshold only, and 3 rearm only.
                       switch (dataSetContainsType)
                       {
                           case 0: //any dataset
                               minValueFound = currXValue;
                               valueFoundNdx = i;					
                               break;
                               
                           case 1:
                               if (!(currThreshDS || currRearmDS))  //data dataset found
                               {
                                  minValueFound = currXValue;
                                  valueFoundNdx = i;
                               }
                               break;
                               
                          case 2:
                               if (currThreshDS)//threshold dataset
                               {
                                  minValueFound = currXValue;
                                  valueFoundNdx = i;
                               }
                               break;
                              
                          case 3:
                              if (currRearmDS)//rearm dataset
                              {
                                  minValueFound = currXValue;
                                  valueFoundNdx = i;
                              }
                              break; 
                              
                          default:
                               minValueFound = currXValue;
                               valueFoundNdx = i;					
                               break;
                           }
                        }
                    }
          } //end 'for i'              

          if (valueFoundNdx != INDEX_UNKNOWN_)
          {
              Number tableCellValue =
                       dataSets[valueFoundNdx].getYValueAsNumber(currNdx[valueFoundNdx]);
              // X values are epoch milliseconds, so the fractional part is dropped when building
              // the Date.
              Date currDate = new Date( (long) minValueFound);
			  String comparisonExpression = "";
              boolean isThreshold = false;
              boolean isRearm = false;
    
    
              if (dataSets[valueFoundNdx].isThresholdDataSet())
              {
                  isThreshold = true;
                  comparisonExpression =
                  dataSets[valueFoundNdx].getComparisonExpression(currNdx[valueFoundNdx]);                     
              }
              else if (dataSets[valueFoundNdx].isRearmDataSet())
              {
                  isRearm = true;
                  comparisonExpression = 
                    dataSets[valueFoundNdx].getComparisonExpression(currNdx[valueFoundNdx]);
              }
              
              nextTblDataCell = new FnpGraphTableDataCell(valueFoundNdx,
                                               currDate,
                                               tableCellValue,
                                               isThreshold,
                                               isRearm,
                                               new String(comparisonExpression));
              //Move to next datapoint in the dataset where we found the current value                                 
              currNdx[valueFoundNdx]++;
              
              //If we've used all the points in the dataset,
              //set its currNdx to END_OF_DATA_
              if (currNdx[valueFoundNdx] >= dataSets[valueFoundNdx].getNumPoints())
                  currNdx[valueFoundNdx] = END_OF_DATA_;
          }
          
          return nextTblDataCell;
     }


/**
* Gets the next row in a multimetric graph
* @param numDataSets - the total number of datasets
* @param dataSets - the dataset array
* @param currNdx - the x index of each dataset.  This gets updated
*               after a row is removed from a dataset
*
* @return an array of graph table data cells (one cell per column)
*/
     
static FnpGraphTableDataCell[] getNextMultiMetricRow
           (int numDataSets,
            FnpDataSet[] dataSets,
            int[] currNdx)         //currNdx gets updated
    {
        // Null signals that every dataset is exhausted.
        FnpGraphTableDataCell[] nextTblDataRow = null;
        
        // The copy only finds the earliest timestamp. Each dataset is then advanced below exactly
        // when its current point falls at that time.
        int[] tempCurrNdx = new int[numDataSets];
         
        //use a temp currNdx so that getNextMultiResRow doesn't
        //update currNdx itself
         for (int i = 0; i < numDataSets; i++)
             tempCurrNdx[i] = currNdx[i];
  
		FnpGraphTableDataCell nextTblDataCell =
           getNextMultiResRow(numDataSets,
                              dataSets,
                              tempCurrNdx, 
                              0);
                                        
                                          
        if (nextTblDataCell != null)
        {
          Date minDate = nextTblDataCell.getDate();
          nextTblDataRow =
          new FnpGraphTableDataCell[numDataSets];
          
          for (int i=0; i < numDataSets; i++)
          {
               Number currYValue = null;
               Date currDate = null;
			   String comparisonExpression = "";
               boolean isThreshold = false;
               boolean isRearm = false;
               
               if (currNdx[i] != END_OF_DATA_)
               {
                   // Dates are compared after truncation to milliseconds. X values in the same
                   // millisecond therefore share a row even if their doubles differ.
                   double currXValue = dataSets[i].getXValue(currNdx[i]);
                   currDate = new Date( (long) currXValue);				
               }
                           
               // An exhausted dataset leaves currDate null, so equals is false and its cell gets a
               // null value.
               if (minDate.equals(currDate))
               {
                   currYValue = dataSets[i].getYValueAsNumber(currNdx[i]);
              
                   if (dataSets[i].isThresholdDataSet())
                   {
                       isThreshold = true;
                       comparisonExpression = 
                        dataSets[i].getComparisonExpression(currNdx[i]);                     
                   }
                   else if (dataSets[i].isRearmDataSet())
                   {
                       isRearm = true;
                       comparisonExpression = 
                         dataSets[i].getComparisonExpression(currNdx[i]);
                   }
				       
                   //Move to next datapoint in the dataset where we found the current value

                   currNdx[i]++;
       
                   //If we've used all the points in the dataset,
                   //set its currNdx to END_OF_DATA_
                   if (currNdx[i] >= dataSets[i].getNumPoints())
                       currNdx[i] = END_OF_DATA_;
               }

               // Every column gets a cell dated with the row time, including columns with no point
               // at that time (null value).
               nextTblDataRow[i] = new FnpGraphTableDataCell(i,
                                               minDate,
                                               currYValue,
                                               isThreshold,
                                               isRearm,
                                               new String(comparisonExpression));
               
          }
        }
        
        return nextTblDataRow;
     }        
		 
	
	public String toString()
	{
		String s = "";
	    // A cell without a value prints as an empty string rather than "null".
	    if (yValue_ != null)
			s = yValue_.toString();
		return s;
	}


}
