package com.ibm.azp.util;

import com.ibm.tivoli.svc.commondir.CommonDirNotDefinedException;
import com.ibm.tivoli.svc.commondir.CommonDirUtil;
import com.ibm.tivoli.svc.commondir.MissingWin32libTCDException;
import com.ibm.tivoli.svc.commondir.UnableToCreateDirException;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <p>
 * TivoliCommonDir is used to find the Common Directory.
 * <p>
 * This program is meant to be run at the command prompt.
 * If the Common Dir is not found, a default is used.  Errors are written to
 * System.out for each error, then the default is returned.
 * <p>
 * Notes:
 * <br> CommonDirUtil.getCommonDir() may not return a dir if it could not be
 * 		created.  So just default if the string is null.
 * 	<p>The JVM WAS properties are not set by default on the task command line.
 * 	
 */
public class TivoliCommonDir {
	public static final String bundleClassName="com.ibm.azp.util.nls.Messages";
	private static Log log;
	//////////////////////////////////////////////////////////////////////////////////////
	
	static {
		// Ensure that the correct WAS install is pointed to.  
		String aWASHomeDir = System.getProperty("WAS_HOME");
		// Must run before any common-dir lookup in this class; server.root is set only when
		// WAS_HOME is given, otherwise any existing value stays.
		if (aWASHomeDir != null) {
			System.setProperty( "server.root" , aWASHomeDir);
		}

		log = new Log ("core");
	}
	//////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Calls other utilities to retrieve the common dir.  This gives a suitable
	 * default if none is found.
	 */
	private String getCommonDir() {
     	final String METHODNAME = "getCommonDir";

		String result = null;
		log.traceEntry("DEBUG_MIN",this,METHODNAME);

		//Check that common dir is defined
		try {
		    // When no common dir is defined, the built-in default is registered first so the fetch
		    // below can succeed.
		    if (!CommonDirUtil.isCommonDirDefined()) {
		    	//Just use the default built in
		        File aCommonDir = CommonDirUtil.getDefaultCommonDir(); 
		    	try {
		       		//commonDir may be null.
		       		if (!CommonDirUtil.defineCommonDir(aCommonDir) ) {
		       			//write to System.out, since on Tivoli, the System.ERR will get filtered.
		       			System.out.println("AZPLOG006E Failed to define common dir to: " + aCommonDir);

		       		}
				} catch (IOException aIO) {
	       			//write to System.out, since on Tivoli, the System.ERR will get filtered.
					System.out.println("AZPLOG007E Exception when defining common dir: " + aIO);
				} catch (UnableToCreateDirException aUnable) {
	       			//write to System.out, since on Tivoli, the System.ERR will get filtered.
					System.out.println("AZPLOG008E Exception when defining common dir: " + aUnable);
				}

		    }
		} catch (MissingWin32libTCDException ignored) {
			//no-op, continue with the dir
		}


		//Do the fetch of the dir
		try {
			// Any failure leaves result null, which triggers the platform default below.
			final File commonDir = CommonDirUtil.getCommonDir();
			if (commonDir != null) {
				result= commonDir.getPath();
			}
		} catch (IOException ioException) {
			//Won't show up on Tivoli, so write to System.out
			System.out.println("AZPLOG009E Exception when defining common dir: " + ioException);
		} catch (CommonDirNotDefinedException notFoundException) {
			System.out.println("AZPLOG010E Exception when defining common dir: " + notFoundException);
		} catch (UnableToCreateDirException createException) {
			System.out.println("AZPLOG011E Exception when defining common dir: " + createException);
		} catch (MissingWin32libTCDException missingLibException) {
			System.out.println("AZPLOG012E Exception when defining common dir: " + missingLibException);
			
		}

		if (result == null) { //default.
			// Unix-like default: with product code "AZP" this gives "/opt/Tivoli/AZP/logs"; on
			// Windows "C:\Tivoli\AZP\logs".
			if (File.separator.equals("/")) {
					result=	File.separator+ "opt" + File.separator + "Tivoli" + File.separator + 
						this.getProductCode() + File.separator + "logs";
			}
			else {
				//Fixed Windows default
				result= "C:"+ File.separator + "Tivoli" + File.separator + 
						this.getProductCode() + File.separator + "logs";
			}
		}

		//Make it look all the same on all platforms for a URL
		String resultUrlHandler = result.replace('\\','/');

		// Backslashes become forward slashes, so the Windows default is returned as
		// "C:/Tivoli/AZP/logs".
		log.traceExit("DEBUG_MIN",this,METHODNAME);
		return resultUrlHandler;
	}
	
	/**
	 * Subclasses override this to change the product folder in the default path.
	 */
	protected String getProductCode() {
		//Should be overridden

		return "AZP"; //Sensible default

	}
	
	
	protected String getDefaultPropertiesFileName() {
		return "zPMLogging.properties";
	}
	
	/**
	 * Prints the common dir, or a message and exits if WAS_HOME is not set.
	 */
	public static void main (String [] args) {
		final String METHODNAME="main";
			//Check prereqs
			log.traceEntry("DEBUG_MIN","TivoliCommonDir",METHODNAME);
			final String WASHomeDir =  System.getProperty("WAS_HOME");
			final Locale locale = Locale.getDefault();
		
			// Both a missing and an empty WAS_HOME end the run with status -1 before any lookup;
			// the message is read from the bundle directly, so a missing key throws instead of
			// defaulting.
			if (WASHomeDir == null || WASHomeDir.length() < 1) { //Must have a WAS install to get the root from
				log.message("INFO","com.ibm.azp.util.nls.Messages",METHODNAME,"AZPUTL007E");
				final String missingWarning = (ResourceBundle.getBundle ("com.ibm.azp.util.nls.Messages",locale)).getString ("AZPUTL007E");
				System.out.println (missingWarning);
				System.exit(-1);
			}

			// Prints only the path on success, so scripts can capture the output as the directory.
			final String commonDir = new TivoliCommonDir().getCommonDir();
			System.out.println(commonDir);
			log.traceExit("DEBUG_MIN","TivoliCommonDir", METHODNAME);
			
	}


}
