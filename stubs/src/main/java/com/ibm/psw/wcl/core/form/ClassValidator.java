// Stand-in for the web component library's ClassValidator: the value must convert to the given type (1: whole number, 2: decimal number).
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;

public class ClassValidator implements IValidator {

    private final int type;

    public ClassValidator(int type) {
        this.type = type;
    }

    public boolean validate(TriggerContext tc, WComponent comp, Object value) {
        String s = value == null ? "" : value.toString().trim();
        try {
            if (type == 1) Long.parseLong(s);
            else if (type == 2) Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
