package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.core.TriggerContext;

/**
 * Listener whose code is run during the update model phase.
 */
public interface FnpIUpdateListener
{
    String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5698-FNP\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n";
  /**
   * The code on GUI that is to be run during update model phase.
   * @param triggerContext - The trigger context of the event.
   * @throws Exception any exception caused by the code or running business
   * logic.
   */ 
  public void run( TriggerContext triggerContext )
    throws Exception;
  
  
}
