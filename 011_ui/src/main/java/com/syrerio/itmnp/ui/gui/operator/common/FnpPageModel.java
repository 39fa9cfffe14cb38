package com.syrerio.itmnp.ui.gui.operator.common;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpBasePageDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpOperatorDefinitionUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class FnpPageModel implements Serializable, RASITraceEvent, FnpSessionConstants, FnpOperatorConstants, RASIMessageEvent
{
    
    public static final String copyright = "\n\nLicensed Materials - Property of IBM\n5698-FNP\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n";
    
    
    protected static final String CLASSNAME;
    private static final Manager mgr;
    private static final RASMessageLogger msgLogger;
    private static final RASTraceLogger trcLogger;
    protected String pageID_ = "";
    protected FnpBasePageDefinition pageDef_;
    protected String bundle_;
    protected String tempDir_;
    protected String sampleDir_;
    protected boolean demoMode_;

    static  {
        // The Class is cached in pageModelClass on first use; loadClass turns a missing class into
        // NoClassDefFoundError, so a failure here aborts class initialization.
        CLASSNAME = (FnpPageModel.pageModelClass == null ?
                           (FnpPageModel.pageModelClass = FnpPageModel.loadClass("com.syrerio.itmnp.ui.gui.operator.common.FnpPageModel")) :
                           FnpPageModel.pageModelClass).getName();
        mgr = Manager.getManager();
        msgLogger = mgr.createRASMessageLogger("Tivoli","ITMNP","ItmnpOperatorUI", CLASSNAME);
        trcLogger = mgr.createRASTraceLogger("Tivoli","ITMNP","ItmnpOperatorUI", CLASSNAME);
    }
    static Class pageModelClass;    
    
    /**
     * Constructor
     * 
     * @param pageID
     * @param request
     */
    public FnpPageModel(String pageID, HttpServletRequest request)
    {
       // MethodName holds the fully qualified class name rather than a method name, so constructor
       // trace entries are tagged with the class.
       final String MethodName = (pageModelClass == null ? (pageModelClass = loadClass("com.syrerio.itmnp.ui.gui.operator.common.FnpPageModel")) : pageModelClass).getName();
        // This runs on every construction, adding the shared trace logger to the group each time a
        // page model is created.
        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
        
        // Level 32 carries the free-form constructor trace; level 4 wraps entry and exit. The
        // isLoggable checks skip building trace calls when those levels are off.
        if( trcLogger.isLoggable(32L) )
            trcLogger.trace(32L, this, MethodName, ": the constructor");

        if( trcLogger.isLoggable(4L) )
            trcLogger.entry(4L,CLASSNAME, MethodName);

        pageID_ = pageID;
        // The page definition and bundle are both keyed by pageID_, and convertColumnKeytoName and
        // convertColumnNamesWithBRtoKeys depend on them being set here.
        pageDef_ = FnpOperatorDefinitionUtil.getOpDef(pageID_);
        bundle_ = FnpOperatorDefinitionUtil.getDefBundle(pageID_);
        demoMode_ = isDemoMode(request);
        // Both values come from session attributes and are cast to String; they are null when the
        // session holds no such attribute.
        tempDir_ = (String) RuSessAttr.get(request, "TEMP_DIR");
        sampleDir_ = (String) RuSessAttr.get(request, "SAMPLE_DIR");

        if( trcLogger.isLoggable(4L) )
            trcLogger.exit(4L,CLASSNAME, MethodName);
    }

    /**
     * Given a list of column IDs, returns a parallel array of the column names
     * in the user's locale.
     * 
     * @param colIDs A list of column IDs (keys).
     * @param request
     * @return A list of column names.
     */
    public String[] convertColumnKeystoNames(String[] colIDs, HttpServletRequest request)
    {
        final String MethodName = "convertColumnKeystoNames";

        if( trcLogger.isLoggable(4L) )
            trcLogger.entry(4L,CLASSNAME, "convertColumnKeystoNames");

        // The output parallels colIDs index for index; an empty input gives an empty array.
        String[] columnNames = new String[colIDs.length];
        
        for( int i=0; i<colIDs.length; i++)
        {
            columnNames[i] = convertColumnKeytoName(colIDs[i], request);
        }

        if( trcLogger.isLoggable(4L) )
            trcLogger.exit(4L,CLASSNAME, "convertColumnKeystoNames");

        return columnNames;
    }

    /**
     * Given a column ID, return the column name.
     * 
     * @param colID A column ID (key).
     * @param request
     * @return A column name.
     */
    public String convertColumnKeytoName(String colID, HttpServletRequest request)
    {
        // The name is resolved in the request's locale against this page's bundle, so the same ID
        // yields different names per locale.
        return FnpNLSUtil.getString(request.getLocale(), colID, bundle_);
    }

    /**
     * Given a list of column names, returns a parallel array of the column IDs
     * (i.e. keys).
     * 
     * @param colNamesWithBR A list of column names.
     * @param request
     * @return A list of column IDs.
     */
    public String[] convertColumnNamesWithBRtoKeys(String[] colNamesWithBR, HttpServletRequest request)
    {
        final String MethodName = "convertColumnNamesWithBRtoKeys";

        if( trcLogger.isLoggable(4L) )
            trcLogger.entry(4L,CLASSNAME, "convertColumnNamesWithBRtoKeys");

        List ids = Arrays.asList(pageDef_.getDBQColumnIDs());
        Hashtable ht = new Hashtable();
        // The output length follows the page definition's column count, not the length of
        // colNamesWithBR.
        String[] sortedIds = new String[ids.size()];

        // First, put all the IDs/columnNames in a hashtable
        for( int i=0; i< ids.size(); i++)
            ht.put(convertColumnKeytoName((String)ids.get(i), request), (String)ids.get(i));

        // Now, the key for the i-th element is the colNamesWithBR[i] element...
        for( int i=0; i<sortedIds.length && i<colNamesWithBR.length; i++)
            sortedIds[i] = (String)ht.get(colNamesWithBR[i]);

        if( trcLogger.isLoggable(4L) )
            trcLogger.exit(4L,CLASSNAME, "convertColumnNamesWithBRtoKeys");

        return sortedIds;
    }

    /**
     * Removes the first "<br>" in the given string.
     * 
     * @param orig String to modify
     * @return String without its first "<br>"; unchanged if it has none.
     */
    public static String removeFirstBR(String orig)
    {
        final String MethodName = "removeFirstBR";
        StringBuffer buf = new StringBuffer(orig);
        // Only the lowercase four-character tag is matched; the 4 in the replace call below is its
        // length.
        int index = orig.indexOf("<br>");
        if( index == -1 )
            return orig;
        buf = buf.replace(index, index+4, "");
        return buf.toString();
    }

    /**
     * Removes all "<br>" (without the quotes) in the given string.
     * 
     * @param str String to modify
     * @return String without any "<br>"s in it.
     */
    public static String removeAllBR(String str)
    {
        final String MethodName = "removeAllBR";
        String temp = new String(str);
        // Each pass removes one tag and rescans from the start, so a string with n tags is scanned
        // n+1 times. Tags formed by joining text around a removed one are also removed.
        while( temp.indexOf("<br>") != -1 )
             temp = removeFirstBR(temp);
        return temp;
    }

    /**
     * Removes all "<br>" (without the quotes) from each string in the given
     * array.
     * 
     * @param str String array to modify
     * @return String array without any "<br>"s in the strings
     */
    public static String[] removeAllBRFromArray(String[] str)
    {
        final String MethodName = "removeAllBRFromArray";
        // A fresh array is returned; the input array is left unchanged.
        String[] temp = new String[str.length];
        for( int i=0; i < str.length; i++)
            temp[i] = removeAllBR(str[i]);
        return temp;
    }

    /**
     * Returns the pageID for this object.
     * @return pageID
     */
    public String getPageID()
    {
        return pageID_;
    }

    /**
     * Checks if the page is in demo mode.
     * 
     * @param request
     * @return always false
     */
    private boolean isDemoMode(HttpServletRequest request)
    {
        boolean demoMode = false;
        return demoMode;    
    }

    /**
     * Checks if the page is in demo mode.
     * 
     * @return always false
     */
    public boolean isDemoMode()
    {
        return false;
    }

    /**
     * Loads the class with the given name.
     * 
     * @param className
     * @throws NoClassDefFoundError
     * @return Loaded class
     */
    static Class loadClass(String className)
     {
         try
         {
             return Class.forName(className);
         }
         catch(ClassNotFoundException e) 
         {
             // The checked exception is rethrown as an Error so static initializers and
             // constructors need not declare it.
             throw new NoClassDefFoundError(e.getMessage());
         }
     }
}
