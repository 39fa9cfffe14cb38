/*
 * Renders a skin into an HTML head fragment for the page. Given an ISkin, it chooses a stylesheet
 * by the skin's name, adds a link element for that stylesheet, then adds a script element that
 * loads the shared wcl.js resource. Both elements go into the head fragment, and the output is
 * built from that fragment. Any other render object ends in a RendererException. Entry and exit
 * are traced at level 4 on both paths.
 */
package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.renderer.IRenderer;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.DocumentFactory;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.psw.wcl.core.skin.ISkin;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;

import org.w3c.dom.html.HTMLLinkElement;
import org.w3c.dom.html.HTMLScriptElement;

/**
 * This class renders the ISkin input parameter and links the stylesheet
 * of the selected skin.
 */
public class FnpHTMLSkinRenderer implements IRenderer, FnpGUIConstants,
	RASIMessageEvent, RASITraceEvent
{
	private static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5698-FNP\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n";
  public static final String CLASSNAME = FnpHTMLSkinRenderer.class.getName();
  private static final Manager mgr = Manager.getManager();
  private static final RASTraceLogger trcLogger = 
  mgr.createRASTraceLogger("Tivoli", "ITMNP", 
                           "ItmnpMainUI", CLASSNAME);
  private static final String RasRender =
    "render(RenderingContext,Object)";

  /**
   * render
   * @param rc - RenderingContext
   * @param renderObject - the skin to render
   * @return IOutput IOutput
   * @throws RendererException if the render object is not an ISkin
   */
  public IOutput render( RenderingContext rc, Object renderObject )
  	throws RendererException
  {
    final String METHODNAME = RasRender;
    if ( trcLogger.isLoggable( 4L ))
      trcLogger.entry( 4L, this,
                       METHODNAME);
    // Null and any object that is not an ISkin skip this block and reach the exception at the end
    // of the method.
    if( renderObject != null && renderObject instanceof ISkin )
    {
      ISkin skin = (ISkin)renderObject;
      DocumentFactory df = rc.getDocumentFactory();
      HTMLDocumentFragmentWrapper doc =
        df.createHTMLDocumentFragmentWrapper();

        String skinName = skin.getName();
        String skinCssUrl = null;
        // The name picks the stylesheet: "SageSkin" gives SageSkinCSS.css, "TungstenSkin" gives
        // TungstenSkinCSS.css, and any other name, or null, gives WclBaseSkinCSS.css.
        if ("SageSkin".equals(skinName)) { // equals ignores null
            skinCssUrl =
                  rc.getResourceURL("SageSkinCSS.css");
        } else if ("TungstenSkin".equals(skinName)) {
            skinCssUrl =
                  rc.getResourceURL("TungstenSkinCSS.css");
        } else {
          //default the skin css to WCL Base Skin CSS
            skinCssUrl =
                  rc.getResourceURL("WclBaseSkinCSS.css");
        }
        // The stylesheet link goes into the head fragment, so the page loads the chosen skin's
        // CSS.
        HTMLLinkElement linkTag = doc.createLINKElement();
        linkTag.setRel("stylesheet");
        linkTag.setType("text/css");
        linkTag.setHref(skinCssUrl);
        doc.appendToHeadFragment(linkTag);

        //create the script tag:
        String js = rc.getResourceURL("com/ibm/psw/wcl/renderers/scripts/js/wcl.js");
        // The script is added after the stylesheet link, so in the head it comes second.
        HTMLScriptElement link = doc.createSCRIPTElement();
        link.setLang( "javascript" );
        link.setSrc ( js );
        link.appendChild( doc.createTextNode( "" ));
        doc.appendToHeadFragment(link);

      // The exit is traced before returning, so each traced entry has a matching exit on the
      // success path.
      if ( trcLogger.isLoggable( 4L ))
         trcLogger.exit( 4L, this,
                         METHODNAME );
      return doc.createOutput( rc );
    }
    if ( trcLogger.isLoggable( 4L ))
       trcLogger.exit( 4L, this,
                       METHODNAME );
    // The exit was traced just above, so the entry is closed before the exception leaves the
    // method.
    throw new RendererException( "Render object is not an ISkin." );
  }

}
