/*
 * Declares an empty package-private class with no members beyond the implicit default constructor.
 */
package com.syrerio.itmnp.ui.gui.operator.common;

class FnpColorChooser$1 {}
