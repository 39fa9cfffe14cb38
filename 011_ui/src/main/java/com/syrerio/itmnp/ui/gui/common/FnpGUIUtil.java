package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.markup.WContentMarkup;
import com.ibm.psw.wcl.core.markup.WHeadMarkup;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererInfo;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * Stateless helpers for building WCL markup and editing URLs. Every public method is static, so
 * the constructor is needed only to register the trace logger with its group.
 */
public class FnpGUIUtil implements FnpGUIConstants, RASITraceEvent, RASIMessageEvent
{
    private static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5698-FNP\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n";
    public static final String CLASSNAME = FnpGUIUtil.class.getName();
    private static Manager mgr = Manager.getManager();
    private static RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", 
    		"ITMNP", "ItmnpMainUI", CLASSNAME);
    private static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", 
            "ITMNP", "ItmnpMainUI", CLASSNAME);

    private final static char LAST_CHAR_FOR_NON_KEYS = ' ';

    private static final String RasFnpGUIUtil =
        "FnpGUIUtil";
    private static final String RasMakeSentenceHelp =
        "MakeSentenceHelp()";
    private static final String RasIsDBCSlocale =
        "isDBCSlocale(locale)";
    private static final String RasRemoveParameterFromUrl =
        "removeParameterFromUrl()";

	/**
	 * Constructor for FnpGUIUtil.
	 */
	public FnpGUIUtil()
	{
		super(); //Object
        mgr.addLoggerToGroup(trcLogger,"ItmnpMainUI");           
        if (trcLogger.isLoggable(32L))
            trcLogger.trace(
            		32L, this, RasFnpGUIUtil,
            		": The constructor");
    }
            
    /**
     * Routine to build WContentMarkup.
     * @param html - The HTML content markup.
     * @return WContentMarkup.
     */
    public static WContentMarkup makeMarkup(String html)
    {
    	WContentMarkup markup = new WContentMarkup();
        markup.setMarkup(html,RendererInfo.HTML_ALL);
        return markup;
    }
    
    /**
     * Routine to build WContentMarkup of non-breaking spaces.
     * @param numSpaces Number of non-breaking spaces
     * @return WContentMarkup.
     */
    public static WContentMarkup makeIndent(int numSpaces)
    {
    	// Each space adds six characters, so 3 gives "&nbsp;&nbsp;&nbsp;". Zero or a negative
    	// count gives empty markup.
    	String str = "";
    	for(int i=0; i<numSpaces; i++)
		{
    		str = str + "&nbsp;";
		}
    	return makeMarkup(str);
    }
    
    
    /**
     * Method makeBlank.
     * @return WContentMarkup
     */
    public static WContentMarkup makeBlank()
    {
        WContentMarkup blank = new WContentMarkup();
        blank.setMarkup("<p/>", RendererInfo.HTML_ALL);
        return blank;
    }
    
    /**
     * Method makeBlankLine.
     * @return WContentMarkup
     */
    public static WContentMarkup makeBlankLine()
    {
    	WContentMarkup line = new WContentMarkup();
        line.setMarkup("<br>", RendererInfo.HTML_ALL);
        return line;
    }
        
    
    /**
     * Build a WMessageBox that is initially not visible. 
     * @return WMessageBox to display messages
     */
    public static WMessageBox makeMessageBox()
    {    
        WMessageBox msgBox = new WMessageBox();
        msgBox.setVisible(false);
        return msgBox;
    }    
    
    /**
     * Builds markup showing the given text in bold.
     * @param text the text to show
     * @return WContentMarkup
     */
    public static WContentMarkup makeBoldText(String text)
    {
		WContentMarkup comp = new WContentMarkup();
		// The text is inserted as is, so any HTML in it is rendered as markup, not shown as text.
		String markup = "<span style=\"font-weight: bold; font-size: 10pt\">" + text +"</span>";
		comp.setMarkup(markup, RendererInfo.HTML_ALL);
    	return comp;
    }
    
    
    /**
     * Builds markup showing the given text in bold and underlined.
     * @param text the text to show
     * @return WContentMarkup
     */
    public static WContentMarkup makeBoldUnderlinedText(String text)
    {
		WContentMarkup comp = new WContentMarkup();
		String markup = "<span style=\"font-weight: bold; text-decoration: underline; font-size: 10pt\">" + text +"</span>";
		comp.setMarkup(markup, RendererInfo.HTML_ALL);
    	return comp;
    }

    /**
     * Get the descriptive single-sentence help string for a literal describing 
     * the action of the current control. 
     * @param locale
     * @param key
     * @param bundle
     */
    public static WComponent makeSentenceHelp( Locale locale, String key, String bundle)
    {
      // The text shown is whatever FnpNLSUtil returns for this key, bundle and locale.
      String str = FnpNLSUtil.getString(locale, key, bundle);
      WTextComponent sentenceHelp = new WTextComponent(str);
      return sentenceHelp;
    }
    
	/**
	 *  Checks if user locale is a Double Byte Character Set (DBCS) locale.
	 *  Returns true if user locale is ko, jp, ja or  zh (all 
	 *  Chinese languages are DBCS), otherwise, returns false.
	 *  @param locale
	 */
	public static boolean isDBCSlocale(Locale locale)
	{
        boolean isDBCS = false;
        // This needs a locale string of at least two characters. An empty string, such as the one
        // for an empty root locale, makes substring throw. Only the first two characters are
        // compared, so "zh_TW" and "ja_JP" both count.
        String localeStr = locale.toString().substring(0,2);
        if (localeStr.equals("ko")) isDBCS = true;
        if (localeStr.equals("jp")) isDBCS = true;
        if (localeStr.equals("ja")) isDBCS = true;
        if (localeStr.equals("zh")) isDBCS = true;
        
        return isDBCS;
	}
    /**
     * Builds the head markup holding the script that handles the tab and
     * enter keys.
     * @return WHeadMarkup with the script
     */
    public static WHeadMarkup accessibilityKeys()
    {
    	
    	
      WHeadMarkup whm = new WHeadMarkup();
      
      StringBuffer  js = new StringBuffer();
      js.append( "\n");
      js.append( "<script language='JavaScript'>                                    \n");
      js.append( "function chkForTab( evt, formName, comp )                         \n");
      js.append( "{                                                                 \n");
      js.append( "  var charCode = ( evt.which ) ? evt.which : evt.keyCode;         \n");
      // Key code 9 is Tab. Blurring and then refocusing the same element keeps the focus on it.
      js.append( "  if ( charCode == 9 )                                            \n");
      js.append( "  {                                                               \n");
      js.append( "    var a = document.forms[formName].elements[comp.name].blur();  \n");
      js.append( "    var b = document.forms[formName].elements[comp.name].focus(); \n");
      js.append( "  }                                                               \n");
      js.append( "}                                                                 \n");
      js.append( "                                                                  \n");
      js.append( "function chkForEnter( evt, formName )                             \n");
      js.append( "{                                                                 \n");
      js.append( "  var charCode = ( evt.which ) ? evt.which : evt.keyCode;         \n");
      js.append( "  if ( charCode == 13 )                                           \n");
      js.append( "  {                                                               \n");
      // This names the form by the value of the formName argument.
      js.append( "    document.forms[formName].submit();                            \n");
      js.append( "  }                                                               \n");
      js.append( "}                                                                 \n");
      js.append( "</script>                                                         \n");
      js.append( "\n");

      whm.setMarkup( js.toString(), RendererInfo.HTML_ALL );

      return whm;
    }

	/**
	 *  Returns the URL of the current displaying page.
	 *  @param request - The current http request.
	 *  @return the URL of the current page.
	 */
    public static String getCurrentURL(HttpServletRequest request)
    {
    	// The request URI has no query string, so the query is appended again behind a '?' only
    	// when one exists.
    	String currentUrl = request.getRequestURI();
    	
    	String query = request.getQueryString();
    	if(query != null)
		{
    		currentUrl = currentUrl + "?" + query;
		}
    	return currentUrl;
    }
    
	/**
	 *  Removes the parmeter and its value (defined by "parameter" and "=")
	 *  from the input URL.
	 *  The idea is that the parameter name is distinct at all ocurrences int 
	 *  he URL.  This is to have ONLY ONE occurrence of a parameter and its value 
	 *  in the returned URL.
	 *  @param parameter - The parameter to remove.  Do NOT provide the '=' 
	 *  character.
	 *  @param url - The URL from which to remove the parameter and its value.
	 *  @return The URL resulting from the attempt to remove any occurrence 
	 *  of the "parameter" and its value.  If "parameter" was not in the 
	 *  URL, the original "url" is returned.
	 */
    public static String removeParameterFromUrl(String parameter, String url)
    {
    	String rUrl = url;
    	final String METHODNAME = RasRemoveParameterFromUrl;
		// Add the "=" to the end of parameter to make it unique
		parameter = parameter.concat("=");
		try
		{
			// Only the first occurrence is removed. Later duplicates stay in the URL.
			int startIndex = url.indexOf(parameter);
			// The search starts at the match. When startIndex is -1 it searches the whole string,
			// but that result is used only when the parameter is found.
			int lastIndex  = url.indexOf("&", startIndex);
			int questionMarkIndex = url.indexOf((int)'?');
			String urlBeforeParameter = "";
			String urlAfterParameter = "";
			if (startIndex != -1)
			{
				boolean isFirstParameter = false;
				// Can't just assume start index of parameter, we
				// also need to know if it's not the first parameter
				// or if it is, then are there more parameters 
				if (questionMarkIndex == (startIndex-1))
				{
					isFirstParameter = true;
				}
				
				urlBeforeParameter = url.substring(0, startIndex);
				
		    	if (lastIndex != -1)
				{ 
		    		urlAfterParameter = url.substring(lastIndex + 1);
				}
		    	
				if (isFirstParameter)
				{
					if(urlAfterParameter.equals(""))
					{
						// "a?x=1" with "x" gives "a". The '?' is dropped because nothing is left
						// after it.
						rUrl = rUrl.substring(0, questionMarkIndex);
					}
					else
					{
						// "a?x=1&y=2" with "x" gives "a?y=2".
						rUrl = rUrl.substring(0, questionMarkIndex + 1); // add the '?'
						rUrl = rUrl.concat(urlAfterParameter);
					}
				}
				else
				{
					if(urlAfterParameter.equals(""))
					{
						// "a?y=2&x=1" with "x" gives "a?y=2" by cutting the '&' that comes before
						// the parameter.
						rUrl = urlBeforeParameter.substring(0, startIndex-1); // Take out the '&'
					}
					else
					{
						// "a?y=2&x=1&z=3" with "x" gives "a?y=2&z=3". The first '&' survives in
						// urlBeforeParameter.
						rUrl = urlBeforeParameter.concat(urlAfterParameter);
					}
				}
			}
		}
		catch (Exception e)
		{
            trcLogger.exception(8L, CLASSNAME, METHODNAME, e );
            trcLogger.stackTrace(8L, CLASSNAME, METHODNAME );
		}

		return rUrl;
	}
	
	/**
	 *  Adds a parameter with its value to the given URL.
	 *  If the parameter is already in the URL, then only the value is
	 *  replaced.
	 *  @param parameter - The parameter to add.  Do NOT provide the '=' 
	 *  character.
	 *  @param value - The value of the parameter.
	 *  @param url - The URL to add the parameter and its value.
	 *  @return The URL resulting from the attempt to add the "parameter" with
	 *  its provided value.
	 */
    public static String addParameterToUrl(String parameter, String value, String url)
    {
		// The old occurrence is removed first, so the new value replaces it instead of adding a
		// second copy.
		String rUrl = removeParameterFromUrl(parameter, url);
		boolean alreadyContainParam = false;
		
		// Any remaining '?' means a query string is present, so the new pair is joined with '&'.
		// The value is appended without encoding.
		if(rUrl.indexOf((int)'?') != -1)
		{
			alreadyContainParam = true;
		}
		
		String paramExpression = parameter.concat("=").concat(value);
		if(alreadyContainParam)
		{
			rUrl = rUrl.concat("&").concat(paramExpression);
		}
		else
		{
			rUrl = rUrl.concat("?").concat(paramExpression);
		}
    	
    	return rUrl;
    }
    
	/**
	 *  Checks whether the parameter exists in the given request.
	 *  @param parameter - The name of the parameter to check.
	 *  @param request - The request to check for the parameter.
	 *  @return Boolean indicator whether the parameter exists in the given
	 *  request.
	 */
    public static boolean isParameter(String parameter, HttpServletRequest request)
    {
    	boolean rBool = false;
    	// A parameter that is present with an empty value still counts as present.
    	String value = request.getParameter(parameter);
    	
    	if(value != null)
		{
    		rBool = true;
		}
    	
    	return (rBool);
    }
    
}
