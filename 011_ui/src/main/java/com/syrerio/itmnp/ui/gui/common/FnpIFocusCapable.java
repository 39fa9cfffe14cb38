package com.syrerio.itmnp.ui.gui.common;

/**
 * Focus-capable controls may implement this interface so that the control
 * holding the focus can be found by its name.
 */
public interface FnpIFocusCapable
{
    /**
	 * Implementers of the FnpIFocusCapable interface return the
	 * corresponding Control name.
	 * @return the name of the control implementing the interface
	 */
	String getFocusName();
	
}
