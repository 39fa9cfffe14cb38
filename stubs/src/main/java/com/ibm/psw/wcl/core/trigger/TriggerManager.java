// Stand-in for the web component library's TriggerManager: finds the component a request's trigger names.
package com.ibm.psw.wcl.core.trigger;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;

public class TriggerManager {

    public WComponent getTargetComponent(TriggerContext tc) throws TriggerException {
        if (tc.getTarget() == null) throw new TriggerException("The request names no component.");
        return tc.getTarget();
    }
}
