// Replaces JRas's com.ibm.ras.RASIMessageEvent: the marker the code's message-logging classes implement.
package com.ibm.ras;

public interface RASIMessageEvent {
}
