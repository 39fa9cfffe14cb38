/*
 * Rearm subtype for SNMP expressions that adds no members of its own.
 */
package com.syrerio.itmnp.was.value;

public interface SNMPRearmExp extends Rearm {
    
}
