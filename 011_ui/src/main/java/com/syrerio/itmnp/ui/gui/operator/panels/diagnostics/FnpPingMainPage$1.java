/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.diagnostics;

class FnpPingMainPage$1 {}
