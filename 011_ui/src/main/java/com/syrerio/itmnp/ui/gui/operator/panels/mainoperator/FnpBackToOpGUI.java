/*
 * Builds an operator page whose panel has a close button leading back to another page. The
 * constructor creates the panel through getBackOpPanel, adds it to the page, then sets the help ID
 * from the panel model's help file key. The panel must therefore exist before setHelpID runs.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBaseGUI;

import javax.servlet.http.HttpServletRequest;

public class FnpBackToOpGUI extends FnpBaseGUI implements RASIMessageEvent, RASITraceEvent {
	
	private String returnPageID_ = null;	
	FnpBackToOpPanel backOpPanel_ = null;
	
	public FnpBackToOpGUI(HttpServletRequest request, RenderingContext rc, FnpConsoleContext cslContext, String pageID, String returnPageID) {
		super(request, rc, cslContext, pageID);
		backOpPanel_ = getBackOpPanel(request, pageID, returnPageID);
		add(backOpPanel_);	
		setHelpID(backOpPanel_.getOpModel().getDef().getHelpFileKey());		
	}


	/**
	 * Flips the FDA window between hidden and shown, and does nothing when the panel has no FDA.
	 */
	public void toggleFDA(){
		String method = "toggleFDA";
		if (backOpPanel_.getFDA() != null){
				backOpPanel_.getFDA().setFDAHidden(!backOpPanel_.getFDA().isFDAHidden());
		}
	}

	/**
	 * The constructor calls this before any subclass fields are set, so an override must not rely
	 * on those fields.
	 */
	protected FnpBackToOpPanel getBackOpPanel(HttpServletRequest request, String pageID, String returnPageID) {
		return new FnpBackToOpPanel(request, pageID, returnPageID, fdaLayout_);
	}

    public FnpBackToOpPanel getOpPanel(){
        return backOpPanel_;
    }

}
