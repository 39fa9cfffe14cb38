/*
 * Operator page that builds its main panel from the request and page ID, adds it to the page and
 * takes its help key from the panel model's definition.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.wcl.core.RenderingContext;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBaseGUI;

import javax.servlet.http.HttpServletRequest;

public class FnpOperatorGUI extends FnpBaseGUI {
	
    protected FnpOperatorPanel opPanel_;
    
    public FnpOperatorGUI(HttpServletRequest request, RenderingContext rc, FnpConsoleContext cslContext, String pageID) {
        super(request, rc, cslContext, pageID);
        
        // getOpPanel can be overridden to supply another panel, but it runs inside this
        // constructor, before any subclass field initializers have run.
        opPanel_ = getOpPanel(request, pageID);
        add(opPanel_);
        
        // Needs opPanel_ to be set first, since the help key comes from its model.
        setHelpID(opPanel_.getOpModel().getDef().getHelpFileKey());
    }
    
    protected FnpOperatorPanel getOpPanel(HttpServletRequest request, String pageID)
    {
    	return new FnpOperatorPanel(request, pageID, fdaLayout_);
    }
    
    /**
     * Flips the hidden state of the panel's FDA if the panel has one; with no FDA the call does
     * nothing.
     */
    public void toggleFDA() {
    	String method = "toggleFDA";
    	
    	if (opPanel_.getFDA() != null) {
    		opPanel_.getFDA().setFDAHidden(!opPanel_.getFDA().isFDAHidden());
    	}
    }

	public FnpOperatorPanel getOpPanel() {
		return opPanel_;
	}
}
