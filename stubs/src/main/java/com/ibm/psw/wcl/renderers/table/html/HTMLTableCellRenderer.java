// Stand-in for the web component library's HTMLTableCellRenderer: the cell renderer of table columns.
package com.ibm.psw.wcl.renderers.table.html;

import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;

public class HTMLTableCellRenderer extends HTMLDefaultCellRenderer {
}
