/*
 * Declares a package-private class with no fields, constructors or methods.
 */
package com.syrerio.itmnp.ui.gui.portlets;

class FnpConfigPanel$1
{
}
