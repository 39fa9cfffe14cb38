/*
 * An empty package-level class with only a no-argument constructor.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.displaygraph;

class FnpDisplayGraphPanel$1 {

    FnpDisplayGraphPanel$1()
    {
    }
}
