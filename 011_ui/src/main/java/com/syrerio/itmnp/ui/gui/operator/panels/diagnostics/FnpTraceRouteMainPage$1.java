/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.diagnostics;

class FnpTraceRouteMainPage$1
{

}
