// Stand-in for the chart library's Changeable: a component that batches its change notifications.
package com.klg.jclass.util;

public interface Changeable {
    boolean isBatched();
}
