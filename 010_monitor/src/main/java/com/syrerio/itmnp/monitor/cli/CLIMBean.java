package com.syrerio.itmnp.monitor.cli;

/**
 * Management interface of the CLI's MBean.  The CLI only emits notifications through it (one per
 * request to the monitor), so it has no attributes or operations.
 */
public interface CLIMBean {
}
