package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

/**
 * Single-field key; the field name must match the bean's key field.
 */
public class Monitor_inst_cfgKey implements Serializable {

    static final long serialVersionUID = 3206093459760846163L;

    public String monitor_id;

    public Monitor_inst_cfgKey() {
    }

    public Monitor_inst_cfgKey(String _monitor_id) {
        monitor_id = _monitor_id;
    }

    /**
     * NullPointerException if monitor_id is null.
     */
    public boolean equals(Object otherKey) {
        if (otherKey instanceof Monitor_inst_cfgKey) {
            Monitor_inst_cfgKey o = (Monitor_inst_cfgKey) otherKey;
            return
                (monitor_id.equals(o.monitor_id));
        }
        return false;
    }

    /**
     * Kept in step with equals.
     */
    public int hashCode() {
        return (monitor_id.hashCode());
    }

    // a 'setter' method for each primary key and nullable key

    public void setMonitor_id(String newMonitor_id) {
        monitor_id = newMonitor_id;
    }

    // a 'getter' method for each primary key and nullable key

    public String getMonitor_id() {
        return monitor_id;
    }
}
