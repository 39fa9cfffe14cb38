/*
 * Abstract base for operator page GUIs that keeps a page ID, a request locale and a temp directory
 * shared by its subclasses. Session values are stored under keys suffixed with the page ID, so
 * each page keeps its own copies. Localised text comes from two resource bundles using the
 * captured locale. toggleFDA flips the hidden state of a single FDA layout, or of each layout in
 * an array when no single one is set.
 */
package com.syrerio.itmnp.ui.gui.operator.common;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;
import com.syrerio.itmnp.ui.gui.console.FnpTask;

import java.util.Locale;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

public abstract class FnpBaseGUI 
    extends FnpOpTaskGUI implements FnpGUIConstants, FnpSessionConstants, FnpOperatorConstants, RASIMessageEvent,
        RASITraceEvent{
    public static final String copyright =
            "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n";
    protected static final String CLASSNAME = FnpBaseGUI.class.getName();
    /**
     * Manager and both loggers are static, so all instances of every subclass share one logger
     * pair.
     */
    private static final Manager mgr = Manager.getManager();
    private static final RASMessageLogger msgLogger =
            mgr.createRASMessageLogger("Tivoli",
                                       "ITMNP",
                                       "ItmnpOperatorUI",
                                       CLASSNAME);
    private static final RASTraceLogger trcLogger =
            mgr.createRASTraceLogger("Tivoli",
                                     "ITMNP",
                                     "ItmnpOperatorUI",
                                     CLASSNAME);
    protected WFDALayout[] fdaLayoutArray_;
    protected WFDALayout fdaLayout_;
    protected String pageID_;
    protected String tempDir_;
    protected Locale locale_ = null;

    public FnpBaseGUI( HttpServletRequest request, RenderingContext rc, FnpConsoleContext cslContext, String pageID ){
        // The parent gets an empty name and no task; the task-free console context form is used.
        super("", null, rc, cslContext);
        // The class name, not a method signature, is recorded as the method name in these traces.
        String MethodName = FnpBaseGUI.class.getName();
        // Runs on each construction through this constructor, adding the same static logger to the
        // group every time.
        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
        if(((RASLogger)trcLogger).isLoggable(32L))
            trcLogger.trace(32L, CLASSNAME, MethodName, ": the constructor");
        if(((RASLogger)trcLogger).isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);
        locale_ = ((ServletRequest)request).getLocale();
        pageID_ = pageID;
        // Whatever is stored under TEMP_DIR is cast to String, so a value of another type throws
        // ClassCastException.
        tempDir_ = (String)RuSessAttr.get(request, "TEMP_DIR");
        if(((RASLogger)trcLogger).isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
    }

    /**
     * This form leaves locale_ null and pageID_ and tempDir_ unset, so session keys built below
     * end with the text "null".
     */
    public FnpBaseGUI(String name, FnpTask task, RenderingContext rc, HttpServletRequest request){
        super(name, task, rc, request);
    }

    /**
     * Scopes the key to the page by appending pageID_: key SEL on page p1 is stored as SELp1, so
     * pages using the same key do not overwrite each other.
     */
    protected void setInSession(HttpServletRequest sr, String key, Object obj){
        RuSessAttr.set(sr, (new StringBuffer()).append(key).append(pageID_).toString(), obj);
    }

    /**
     * Reads back only what was stored by an object with the same pageID_.
     */
    protected Object getFromSession(HttpServletRequest sr, String key){
        return RuSessAttr.get(sr, (new StringBuffer()).append(key).append(pageID_).toString());
    }

    /**
     * Looks the key up in the operator bundle for the locale captured in the constructor.
     */
    protected String getOpNLS(String key){
        return FnpNLSUtil.getString(locale_, key, "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
    }

    protected String getOpFDA(String key){
        return FnpNLSUtil.getString(locale_, key, "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources");
    }

    public void toggleFDA(){
        String MethodName = "toggleFDA()";
        if(((RASLogger)trcLogger).isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, "toggleFDA()");
        // A single layout takes precedence; the array is used only when fdaLayout_ is null, and
        // with neither set the call does nothing.
        if(fdaLayout_ != null)
            fdaLayout_.setFDAHidden(!fdaLayout_.isFDAHidden());
        else
        if(fdaLayoutArray_ != null)
        {
            // Each layout is flipped on its own, so layouts that started in different states stay
            // different.
            for(int i = 0; i < fdaLayoutArray_.length; i++)
                fdaLayoutArray_[i].setFDAHidden(!fdaLayoutArray_[i].isFDAHidden());

        }
        if(((RASLogger)trcLogger).isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, "toggleFDA()");
    }
}
