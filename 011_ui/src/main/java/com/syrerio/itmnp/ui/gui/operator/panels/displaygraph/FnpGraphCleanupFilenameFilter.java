/*
 * Decides which files in a graph directory may be deleted. A name is accepted only if it starts
 * with the given prefix, ends with the given extension, carries a positive embedded timestamp no
 * later than the minimum, and resolves to a regular file. Timestamp parsing is delegated to
 * FnpGraphCleanup.getGraphFileTimestamp, using the cached prefix length as the offset. All filter
 * state is fixed in the constructor. Each call to accept traces its decision at level 16, and
 * entry and exit at level 4.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.displaygraph;

import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import java.io.File;
import java.io.FilenameFilter;

public class FnpGraphCleanupFilenameFilter implements FilenameFilter,
											  FnpOperatorConstants,
											  RASITraceEvent,
											  RASIMessageEvent
{

    protected final String filenamePrefix_;
	protected final int filenamePrefixLength_;
    protected final long minTimestamp_;      //The timestamp is a long
	protected final String fileExtension_;
	
    protected static final String methodName =
                                           "FnpGraphCleanupFilenameFilter";

	private final static String CLASSNAME = (FnpGraphCleanupFilenameFilter.class.getName());
	private final static Manager mgr = Manager.getManager();
	private final static RASMessageLogger msgLogger =
       mgr.createRASMessageLogger ("Tivoli",
                                   "ITMNP",
                                   "ItmnpOperatorUI",
                                   CLASSNAME);
  
   private final static RASTraceLogger trcLogger =
       mgr.createRASTraceLogger ("Tivoli",
                                 "ITMNP",
                                 "ItmnpOperatorUI",
                                 CLASSNAME);

	private final static String RasFnpGraphCleanupFilenameFilter =
	   "FnpGraphCleanupFilenameFilter constructor";
 
    private final static String RasAccept =
	  "FnpGraphCleanupFilenameFilter.java method accept()";

	/**
	 * filenamePrefix must be non-null because its length is taken immediately. Example: prefix
	 * "cpu_" with minTimestamp 1000000 accepts "cpu_999999.png" but rejects "cpu_1000001.png".
	 */
	public FnpGraphCleanupFilenameFilter(String filenamePrefix,
                                        long minTimestamp,
                                        String fileExtension)
	{
		filenamePrefix_ = filenamePrefix;
		// The prefix length is the offset where the timestamp digits begin, so it must stay
		// consistent with filenamePrefix_.
		filenamePrefixLength_ = filenamePrefix.length();
		minTimestamp_ = minTimestamp;
		fileExtension_ = fileExtension;
	}
	/* (non-Javadoc)
	 * @see java.io.FilenameFilter#accept(java.io.File, java.lang.String)
	 */
	public boolean accept(File dir, String name)
	{
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, CLASSNAME, RasAccept);
        }

		boolean fFileShouldBeDeleted = false;
		String dirName = dir.getPath();
		String fullFilename;

        // Avoids a doubled separator when the directory path already ends with one, such as a root
        // directory.
        if (dirName.endsWith(File.separator))
			fullFilename = dirName + name;
		else
			fullFilename = dirName + File.separator + name;
			
		//The file will be deleted only if the filename begins with
		//the file prefix, ends with the file extension, has
		//a timestamp that is not after minTimestamp_, and is a regular file
		if (name.startsWith(filenamePrefix_) &&
		  name.endsWith(fileExtension_))
		{
            // The returned value is -1 when the name is too short or its timestamp part is not a
            // valid long.
            long fileTimestamp =
               FnpGraphCleanup.getGraphFileTimestamp(name,
                                                     filenamePrefixLength_);

            // Parse failures (-1) and zero are never accepted. A timestamp exactly equal to
            // minTimestamp_ is accepted.
            if ((fileTimestamp > 0)  &&
               (fileTimestamp <= minTimestamp_))
			{
                File deleteCandidate = new File(fullFilename);
                // Excludes directories and other non-regular entries whose names happen to match
                // the pattern.
                if (deleteCandidate.isFile())
                    fFileShouldBeDeleted = true;
			}
		}
		
		if (fFileShouldBeDeleted)
		{
           if (trcLogger.isLoggable(16L))
           {
               trcLogger.trace(16L, CLASSNAME, RasAccept, fullFilename + " should be deleted.");
           }
		}
		else
           if (trcLogger.isLoggable(16L))
           {
               trcLogger.trace(16L, CLASSNAME, RasAccept, fullFilename + " should NOT be deleted.");
           }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, CLASSNAME, RasAccept);
        }

		return fFileShouldBeDeleted;		
	}
}
