/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.syrerio.itmnp.ui.gui.admin.zosmon;

class FnpCollectDataStep$1
{
}
