// Stand-in for the older web component library's CommandEvent: a command event whose trigger context is also an older-library AContext.
package com.ibm.ps.wcl.core;

import com.ibm.psw.wcl.core.TriggerContext;
import javax.servlet.http.HttpServletRequest;

public class CommandEvent extends com.ibm.psw.wcl.core.CommandEvent {

    public CommandEvent(com.ibm.psw.wcl.core.CommandEvent e) {
        super(e.getSource(), e.getCommandName(), new Context(e.getTriggerContext()));
    }

    /** The trigger context of the event, seen through the older interface. */
    private static final class Context extends TriggerContext implements AContext {
        private final TriggerContext tc;

        Context(TriggerContext tc) {
            super(tc.getFacade(), (HttpServletRequest) tc.getRequest(), tc.getServletContext());
            this.tc = tc;
        }

        public void setRedirectPath(String path) {
            tc.setRedirectPath(path);
        }
    }
}
