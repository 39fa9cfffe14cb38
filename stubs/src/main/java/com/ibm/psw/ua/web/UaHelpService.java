// Stand-in for the console framework's UaHelpService: finds a JavaHelp help set by name under a base URL.
package com.ibm.psw.ua.web;

import java.net.URL;
import java.util.Locale;

import javax.help.HelpSet;

public class UaHelpService {

    /** The help set "<base><name>.hs"; an empty help set named name when there is no base or it cannot be read. */
    public HelpSet findHelpSet(String name, String base, Locale locale) {
        if (base != null) {
            try {
                return new HelpSet(UaHelpService.class.getClassLoader(), new URL(base + name + ".hs"));
            } catch (Exception e) {
                // falls back to an empty help set
            }
        }
        HelpSet empty = new HelpSet();
        empty.setTitle(name);
        return empty;
    }
}
