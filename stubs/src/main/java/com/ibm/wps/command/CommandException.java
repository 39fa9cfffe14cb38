// Stand-in for the portal server's CommandException.
package com.ibm.wps.command;

public class CommandException extends Exception {
    public CommandException(String message) {
        super(message);
    }
}
