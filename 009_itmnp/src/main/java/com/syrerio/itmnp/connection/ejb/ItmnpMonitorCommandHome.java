package com.syrerio.itmnp.connection.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * EJBHome interface for the EJB who will be
 * receiving the commands from a subscription. 
 */
public interface ItmnpMonitorCommandHome
    extends EJBHome
{
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2003\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n";

    /**
     * This takes no arguments, so every bean it creates starts without per-caller state. The
     * monitor is passed on each command call instead.
     */
    public ItmnpMonitorCommand create()
      throws CreateException, RemoteException;

}
