/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.syrerio.itmnp.ui.gui.admin.zosmon;

class FnpInputStackStep$1 {
    }
