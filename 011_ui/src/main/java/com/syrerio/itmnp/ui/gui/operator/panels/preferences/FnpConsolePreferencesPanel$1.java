/*
 * Declares an empty package-private class that has no fields, constructors or methods.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.preferences;

class FnpConsolePreferencesPanel$1 {}
