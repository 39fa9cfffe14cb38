package com.syrerio.itmnp.ui.gui.common;

/**
 * The interface for all the objects that are interested in the wizard finish 
 * event.
 */
public interface FnpIWizardFinishListener
{
    String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5698-FNP\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n";
  /**
   * Called when the wizard is finished.
   * @throws Exception if the method fails.
   */
  void wizardFinished()
    throws Exception;
}
