/*
 * Cell that carries the resource bundle name the metric ID renderer uses to translate metric
 * names.
 */
package com.syrerio.itmnp.ui.gui.admin.zosmon;

import com.ibm.psw.wcl.core.cell.DefaultCell;

public class FnpZosDataMetricIDCell extends DefaultCell {

    private String bundleName_ = null;

    public FnpZosDataMetricIDCell(String bundleName) {
     bundleName_ = bundleName;
    }

    public String getBundleName(){
      return bundleName_;
    }
}
