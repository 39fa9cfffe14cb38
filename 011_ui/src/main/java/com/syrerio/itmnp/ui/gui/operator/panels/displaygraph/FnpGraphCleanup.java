package com.syrerio.itmnp.ui.gui.operator.panels.displaygraph;

import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import java.io.File;

/**
 * Utility that deletes expired graph images sharing a prefix with a newly created one. Filenames
 * are expected as <prefix>_<timestamp>.png, with the timestamp parsed as a long in milliseconds.
 */
public class FnpGraphCleanup implements FnpOperatorConstants, RASITraceEvent, RASIMessageEvent
{

	/**
	 * Length of graph image file extension (.png)
	 */
    public final static int GRAPHIC_EXTENSION_LENGTH_ = ".png".length();
    
	
	/**
	 * Graph creation time expiration interval.  If the graph was created
	 * longer than this interval ago, we can delete it.
	 */
	public final static int EXPIRATION_TIME_MINUTES_ = 5;
	
	/**
	 * Graph creation time expiration interval in milliseconds.  If the graph was created
	 * longer than this interval ago, we can delete it.
	 */
	public final static long EXPIRATION_TIME_MSECS_ = EXPIRATION_TIME_MINUTES_ * 60 * 1000;

	/**
	 * Identifies this class in every trace entry and exit record.
	 */
	private final static String CLASSNAME = (FnpGraphCleanup.class.getName());
	private final static Manager mgr = Manager.getManager();
	private final static RASMessageLogger msgLogger=
    mgr.createRASMessageLogger ("Tivoli",
                                "ITMNP",
                                "ItmnpOperatorUI",
                                CLASSNAME);

	private final static RASTraceLogger trcLogger =
    mgr.createRASTraceLogger ("Tivoli",
                              "ITMNP",
                              "ItmnpOperatorUI",
                              CLASSNAME);

    private final static String RasPurgeOldGraphs =
      "FnpGraphCleanup.java method purgeOldGraphs";
    private final static String RasGetGraphFilePrefix =
      "FnpGraphCleanup.java method getGraphFilePrefix";
    private final static String RasGetGraphFileTimestamp =
      "FnpGraphCleanup.java method getGraphFileTimestamp";
    
	/**
	* Deletes the graph files with the same prefix as the new
	* graph file that were created at least EXPIRATION_TIME_MINUTES_
	* before it.
	*
	* @param newGraphFilename the name of the new graph file
	* @param graphDirectoryName the name of the directory where
     * the graph images are stored
	*/
	
	public static void purgeOldGraphs(String newGraphFilename,
                                    String graphDirectoryName)
	{
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, CLASSNAME, RasPurgeOldGraphs);
        }

        long newGraphFileTimestamp;
        // The prefix keeps its trailing '_', so "cpu_1000.png" gives "cpu_". Only files whose
        // names start with exactly that prefix are candidates.
        String graphFilePrefix = getGraphFilePrefix(newGraphFilename);
        
		if (graphFilePrefix != null)
		{		
			// The prefix length makes the timestamp parse start right after the '_'. A -1 result
			// means the name could not be parsed.
			newGraphFileTimestamp = getGraphFileTimestamp(newGraphFilename,
                                                          graphFilePrefix.length());
			
			//Filename needs to have a timestamp larger than our
			//expiration time in order to have enough data to clean up
            if (newGraphFileTimestamp > 0)
			{
				// Subtracting the interval from a timestamp no larger than it would give a cutoff
				// at or below zero. This case is traced as invalid and nothing is deleted.
				if (newGraphFileTimestamp > EXPIRATION_TIME_MSECS_)
				{
					//Get the minimum graph creation timestamp that we want to keep
					long minGraphFileTimestamp = newGraphFileTimestamp - EXPIRATION_TIME_MSECS_;
				
                    //The filename filter selects the files to delete
                    FnpGraphCleanupFilenameFilter fnFilter =
                      new FnpGraphCleanupFilenameFilter(graphFilePrefix,
                                                        minGraphFileTimestamp,
                                                        ".png");
                    
					// The cutoff is relative to the new file's timestamp, not the clock. With
					// 300000 ms of expiry, a new file at 1000000 removes same-prefix files stamped
					// at or below 700000.
					File graphDir = new File(graphDirectoryName);
					String[] filesToDelete = graphDir.list(fnFilter);
					//list() returns null if the directory can't be read
					int numFilesToDelete = (filesToDelete == null) ? 0 : filesToDelete.length;

					for (int i=0; i < numFilesToDelete; i++)
					{  
                        // Paths are rebuilt from the directory name, so a name ending in a
                        // separator gives a doubled separator in the path.
                        String currFilename =
                            graphDirectoryName + File.separator + filesToDelete[i];
                        File fileToDelete = new File(currFilename);
                        // A failed delete is only traced. Purging goes on with the remaining files
                        // and never throws for a file left behind.
                        boolean fDeletedSuccessfully = fileToDelete.delete();

                        if (fDeletedSuccessfully)
                        {
                            if (trcLogger.isLoggable(16L))
                            {
                                trcLogger.trace(16L, CLASSNAME, RasPurgeOldGraphs,
                                                ": Successfully deleted " + currFilename);
                            }
                        }
                        else
                            if (trcLogger.isLoggable(16L))
                            {
                                trcLogger.trace(16L, CLASSNAME, RasPurgeOldGraphs,
                                                ": Failed to delete " + currFilename);
                            }
					}
				}
                else
                    if (trcLogger.isLoggable(16L))
                    {
                        trcLogger.trace(16L, CLASSNAME, RasPurgeOldGraphs,
                                        ": Invalid timestamp in filename: " + newGraphFilename);
                    }
            }
		}
 
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, CLASSNAME, RasPurgeOldGraphs);
        }
	}

	/**
	* Parses the prefix from the graph filename in
	* the format <prefix>_<timestamp>.<fileextension>
	*
	* @param graphFilename the graph filename
	*
	*/
    
	protected static String getGraphFilePrefix(String graphFilename)
	{
        // Prefix parsing logs its own entry and exit at trace level 4.
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, CLASSNAME, RasGetGraphFilePrefix);
        }
        String graphFilePrefix = null;
        
        //The prefix ends at the timestamp delimiter immediately preceding
        //the timestamp
       int prefixEndPos =  graphFilename.lastIndexOf('_');
       // lastIndexOf is used, so a prefix may itself contain '_'. Only the final '_' marks the
       // start of the timestamp.
       if (prefixEndPos >= 0)
           graphFilePrefix = graphFilename.substring(0, prefixEndPos + 1);
       else
       {
           if (trcLogger.isLoggable(16L))
           {
               trcLogger.trace(16L,
                             CLASSNAME,
                             RasGetGraphFilePrefix,
                             ": Graph filename is not in expected format, " +
                                   "doesn't contain timestamp delimiter: " +
                                   graphFilename);
           }

       }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, CLASSNAME, RasGetGraphFilePrefix);
        }

       return graphFilePrefix;
	}
    
	/**
	* Parses the timestamp from the graph filename in
	* the format <prefix>_<timestamp>.<fileextension>
	*
	* @param graphFilename the graph filename
	* @param prefixLength the length of the filename prefix
	*
	* @return long integer value of the timestamp part of the filename
	*/
    
	protected static long getGraphFileTimestamp(String graphFilename,
                                                int prefixLength)
	{
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, CLASSNAME, RasGetGraphFileTimestamp);
        }

        // Stays -1 whenever the name has no .png ending, is too short, or holds a non-numeric
        // timestamp. Callers treat any value that is not positive as unusable.
        long fileTimestamp = -1;
        String fileTimestampString;
        // The length check below needs at least one character between prefix and extension.
        // "cpu_.png" with prefix "cpu_" is rejected rather than parsed as an empty string.
        int graphFilenameLength = graphFilename.length();
        
        //Extract the timestamp from the filename.  The timestamp starts
        //after the prefix and ends before the file extension.
        
        if (graphFilename.endsWith(".png")  &&
            (graphFilenameLength > (prefixLength + GRAPHIC_EXTENSION_LENGTH_)))
        {
            fileTimestampString =
              graphFilename.substring(prefixLength,
                           graphFilenameLength - GRAPHIC_EXTENSION_LENGTH_);
            
            try
            {
                // Long.parseLong accepts a leading sign, so "cpu_-5.png" yields -5. The callers'
                // positive checks then exclude it.
                fileTimestamp = Long.parseLong(fileTimestampString);
            }
            catch (NumberFormatException e)
            {
                fileTimestamp = -1;
                //Number not in expected format.
                if (trcLogger.isLoggable(16L))
                {
                    trcLogger.trace(16L,
                                  CLASSNAME,
                                  RasGetGraphFileTimestamp,
                                  ": Number format exception! Graph " +
                                        "filename is not in expected format: " +
                                           graphFilename);
                }

            }
        }
        else
        {
            if (trcLogger.isLoggable(16L))
            {
                trcLogger.trace(16L,
                              CLASSNAME,
                              RasGetGraphFileTimestamp,
                              ": Graph filename is not in expected format: " +
                                    graphFilename);
            }

        }
        
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, CLASSNAME, RasGetGraphFileTimestamp);
        }

        return fileTimestamp;
	}

	}
