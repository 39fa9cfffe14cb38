/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.syrerio.itmnp.ui.gui.admin.configopts;

class FnpInputEventsConfig$1 {
}
