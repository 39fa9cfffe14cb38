// Stand-in for the legacy portlet API's User (called members only).
package org.apache.jetspeed.portlet;

public interface User {

    String getUserID();
}
