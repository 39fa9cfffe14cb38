package com.ibm.zpm.enablement;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.jnlp.ExtensionInstallerService;
import javax.jnlp.ServiceManager;
import javax.jnlp.UnavailableServiceException;

public class JavaWebStartInstaller {

  //A file which contains the names of the Jar entries
  //to unpack.
  private static final String propsFilename = "com/ibm/zpm/enablement/installer.properties";

  /**
   * Loads the properties resource and unpacks each listed file into the user's home directory.
   */
  @SuppressWarnings("unchecked")
  public static boolean install()
  {
	  boolean installed = true;
      ClassLoader loader = JavaWebStartInstaller.class.getClassLoader();
      
	  Properties props = new Properties();
	  try {
	      // If the resource is missing, the stream is null and Properties.load throws
	      // NullPointerException, which this catch does not handle. An IOException only leaves the
	      // property set empty, and the install then still reports success.
	      props.load(loader.getResourceAsStream(propsFilename));
	  } catch (IOException e) {
	     System.out.println("Failed to load properties file " + propsFilename);
	  }
	 
	  Enumeration propsenum = props.propertyNames();
	  Vector theList = new Vector();
	  String property;
	  // Each listed path is rebuilt under the user's home directory with its folder structure
	  // kept, for example "lib/x.dll" becomes home + separator + "lib/x.dll".
	  String dest = System.getProperty("user.home");
	 
	  while (propsenum.hasMoreElements()){
		  property=(String) propsenum.nextElement();
		  String fileName = props.getProperty(property);
		  if (!unpackFileFromJar(fileName, dest, loader))
		  {
			  // The loop keeps going after a failure so every file is still tried, but the overall
			  // result becomes false.
			  installed = false;// if any file fails we fail completely ...
		  }
	  }
	 
	  return installed;
  }
	
	/**
	*  Unpackfile take the file with the given name from the 'filename' param
	*  and copy the unpacked contents into the filename unpacked to the 'dest'
	*  directory
	*
	*/
	
  	static boolean unpackFileFromJar(
						   String filename,
						   String dest,
						   ClassLoader loader)
 	{
    	boolean succeeded = true;

		//buffers for writing and reading
		BufferedInputStream bis;
		BufferedOutputStream bos;
		
		//a place to put the read bytes
		byte[] buf = new byte[1024];
		
		//int to hold number of bytes read
		int len;
		
		
		// If the named entry is absent, the stream wraps null and the first read fails, which the
		// IOException branch below reports.
		bis = new BufferedInputStream(loader.getResourceAsStream(filename));
		
		System.out.println("Unpacking: " + filename + " TO: " +
		dest + File.separator + filename);
		
		System.out.println("File is: " + dest + File.separator + filename);
		File ret = new File(dest + File.separator + filename);
		File pth = new File(ret.getParent());
		
		System.out.println("Directory is: " + ret.getParent());
		
		if (!pth.exists())
		{
		  System.out.println("Directory: " + ret.getParent() +
							 " doesn't exist ... creating.");
		  // The result of mkdirs is not checked; if the directory cannot be created, opening the
		  // file fails and is reported as FileNotFoundException.
		  pth.mkdirs();
		}
			 
		//open a stream for the file we are unpacking
		try
		{
		  FileOutputStream fos = new FileOutputStream(ret);
		  bos = new BufferedOutputStream(fos);
		  final int dataSize = 1024;
		  // The loop ends only when read returns -1. Reading 0 bytes is allowed and writes
		  // nothing.
		  while((len = bis.read(buf,0,dataSize)) >= 0)
		  {
			System.out.println("Read: " + len + " bytes from: " + filename);
			bos.write(buf,0,len);
	  	}
	  	bos.flush();
	  	bos.close();
		} catch (FileNotFoundException fnfe){
		  System.out.println("Couldn't open file " + filename + " for writing");
		  succeeded = false;
		} catch (IOException ioe){
		  System.out.println("IOException on file " + filename);
		  System.out.println("Please check the the file: " + filename +
							 " exists in the JAR");
		  ioe.printStackTrace();
		  succeeded = false;
		}

    	try
    	{
      		bis.close();
			} catch (IOException ioe){
    	  System.out.println("IOException while closing file " + filename);
    	  succeeded = false;
    	}

    	return(succeeded);
  	}

	public static void main(String[] args)
	{
        ExtensionInstallerService ies = null;  
        try
        {
          ies = (ExtensionInstallerService)ServiceManager.lookup("javax.jnlp.ExtensionInstallerService");
        }  
        catch (UnavailableServiceException e)
        {
          // Without the installer service, ies would stay null and the calls below would fail, so
          // the program exits first with a non-zero status.
          System.exit(1);
        }        
        System.out.println("Installing ...");
        if (install()){
			// false tells Web Start that no restart is needed after the extension is installed.
			ies.installSucceeded(false);
        } else {
			ies.installFailed();
        }
        System.out.println("Installed completed!!!!");
        System.exit(0);		
	}
}
