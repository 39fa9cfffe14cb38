// Stand-in for the older web component library's AWInputComponent: the field calls its fields answer.
package com.ibm.ps.wcl.core.form;

import com.ibm.ps.wcl.core.WComponent;
import com.ibm.psw.wcl.core.ICommandListener;

public interface AWInputComponent extends WComponent {

    String getName();

    void setName(String name);

    String getLabel();

    void setLabel(String label);

    void addCommandListener(ICommandListener l);
}
