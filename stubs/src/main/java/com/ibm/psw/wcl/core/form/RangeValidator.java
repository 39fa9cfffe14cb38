// Stand-in for the web component library's RangeValidator: the value must be a number within the bounds.
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;

public class RangeValidator implements IValidator {

    private double min = -Double.MAX_VALUE;
    private double max = Double.MAX_VALUE;
    private boolean inclusive = true;

    public RangeValidator() {
    }

    public RangeValidator(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public void setMinValue(double min) {
        this.min = min;
    }

    public void setMaxValue(double max) {
        this.max = max;
    }

    public void setInclusive(boolean inclusive) {
        this.inclusive = inclusive;
    }

    /** @throws NumberFormatException when the value is no number */
    public boolean validate(TriggerContext tc, WComponent comp, Object value) {
        double d = Double.parseDouble(String.valueOf(value).trim());
        return inclusive ? d >= min && d <= max : d > min && d < max;
    }
}
