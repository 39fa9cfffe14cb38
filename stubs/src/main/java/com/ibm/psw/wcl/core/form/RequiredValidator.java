// Stand-in for the web component library's RequiredValidator: the value must not be empty.
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;

public class RequiredValidator implements IValidator {

    public boolean validate(TriggerContext tc, WComponent comp, Object value) {
        return value != null && value.toString().trim().length() > 0;
    }
}
