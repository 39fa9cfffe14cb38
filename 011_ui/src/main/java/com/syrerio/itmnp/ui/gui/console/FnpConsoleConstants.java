package com.syrerio.itmnp.ui.gui.console;

/**
 * Constants interface of the console classes. The console classes take their constants from
 * FnpGUIConstants, FnpAdminConstants and FnpSessionConstants, which they implement beside this
 * one; it adds none, so that no name here can clash with theirs.
 */
public interface FnpConsoleConstants {
}
