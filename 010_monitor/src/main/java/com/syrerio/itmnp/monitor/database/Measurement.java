package com.syrerio.itmnp.monitor.database;

import java.io.Serializable;

/**
 * A <code>Measurement</code> is a marker base class for all of our data
 * structures needed to provide database storable objects.
 *
 */
public class Measurement implements Serializable {

}
