/*
 * Empty package-private class with no fields, methods or state, sitting beside
 * FnpInputResourceStep in the same package.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

class FnpInputResourceStep$1 {


}
