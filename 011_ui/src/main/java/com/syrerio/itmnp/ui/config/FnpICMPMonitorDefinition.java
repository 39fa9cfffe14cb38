package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.was.value.Configuration;

/**
 * Monitor definition fixed to the ICMP data type. All behaviour is inherited; the constructors
 * only supply the type.
 */
public class FnpICMPMonitorDefinition extends FnpMonitorDefinition {
   private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

   /**
    * CTOR that creates a blank ICMP monitor definition object.
    */
   public FnpICMPMonitorDefinition() {
      super(FnpDataType.ICMP);
   }

   /**
    * Copy CTOR - does a deep copy of otherDef.
    * 
    * @param otherDef to copy
    */
   public FnpICMPMonitorDefinition(FnpICMPMonitorDefinition otherDef) {
      super(otherDef);
   }

   /**
    * CTOR that creates a monitor definition from an internal value object.
    * 
    * @param config internal value object to convert
    * @throws FnpDBErrorException if the conversion fails
    */
   public FnpICMPMonitorDefinition(Configuration config) throws FnpDBErrorException {
      // The ICMP type is passed along with the Configuration to the base-class conversion, and any
      // failure there surfaces as FnpDBErrorException.
      super(FnpDataType.ICMP, config);
   }

}
