package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.was.value.MonitorInstance;

import java.util.Vector;

/**
 * FnpMonCfgListPair class. Contains a monitor instance and its
 * associated configurations.
 */
public class FnpMonCfgListPair {
    /**
     * Immutable holder pairing one monitor with its configurations.
     */
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n" + "5698-FNP\n"
            + "(C) Copyright Examplesoft 2004.  All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Examplesoft.\n\n";

    protected final Vector configurations_;

    protected final MonitorInstance monitor_;

    /**
     * Construct a FnpMonCfgListPair.
     * 
     * @param monitor
     *            The monitor instance.
     * @param configurations
     *            A vector of the configurations of monitor.
     */
    public FnpMonCfgListPair(MonitorInstance monitor, Vector configurations) {
        monitor_ = monitor;
        // The vector is stored and returned as given, not copied, so changes by either side are
        // shared.
        configurations_ = configurations;
    }

    /**
     * Get the configurations.
     * 
     * @return The associated configurations.
     */
    public Vector getConfigurations() {
        return configurations_;
    }

    /**
     * Get the monitor.
     * 
     * @return The monitor instance of this pair.
     */
    public MonitorInstance getMonitor() {
        return monitor_;
    }
}
