package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.SNMPThreshExp;

import java.io.Serializable;

/**
 * Implementation of class SNMPThreshExp Value
 */

public class SNMPThreshExpImpl extends ThresholdImpl implements Serializable, SNMPThreshExp {
    
    /**
     * Constructor
     */
    public SNMPThreshExpImpl (UUID id) {
        super(id);
    }

    /**
     * Method to extract a string representation for the object.
     * 
     * @return  String representation for the object
     */
    public String toString() { 
        StringBuffer sb = new StringBuffer(500);
        sb.append("SNMPThreshExpImpl");
        sb.append(super.toString());
        return sb.toString();
    }
}
