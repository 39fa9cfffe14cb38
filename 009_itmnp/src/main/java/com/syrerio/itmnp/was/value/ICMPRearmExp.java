/*
 * A Rearm subtype that declares nothing of its own.
 */
package com.syrerio.itmnp.was.value;

public interface ICMPRearmExp extends Rearm {
    //nothing
}
