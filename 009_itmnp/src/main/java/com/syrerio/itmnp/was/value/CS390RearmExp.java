package com.syrerio.itmnp.was.value;

/**
 *CS390RearmExp.java
 */

public interface CS390RearmExp extends Rearm {
    //nothing
}
