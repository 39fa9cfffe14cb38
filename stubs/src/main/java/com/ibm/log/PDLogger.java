// Replaces JLog's com.ibm.log.PDLogger: the problem-determination logger the DataStore configs name.
package com.ibm.log;

public class PDLogger extends CorporateLevelLogger {

    public PDLogger() {
    }

    public PDLogger(String name) {
        super(name);
    }
}
