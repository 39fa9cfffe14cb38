// Replaces the JSSE provider class the code names: a provider without services of its own; the JDK's SunJSSE does the TLS work.
package com.ibm.jsse;

import java.security.Provider;

public class IBMJSSEProvider extends Provider {

    public IBMJSSEProvider() {
        // Named as the callers look it up with Security.getProvider.
        super("com.ibm.jsse.IBMJSSEProvider", "1.0", "JSSE provider name; TLS comes from the JDK");
    }
}
