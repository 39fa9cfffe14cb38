package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.SNMPRearmExp;

import java.io.Serializable;

/**
 * Rearm with no extra fields. Only toString differs: it adds a class-name prefix in front of
 * RearmImpl's text.
 */
public class SNMPRearmExpImpl extends RearmImpl implements Serializable, SNMPRearmExp {

    /**
     * Public constructor for the SNMPRearmExpImpl class
     */
    public SNMPRearmExpImpl (UUID id) {
        super(id);
    }

    /**
     * Method to extract a string representation for the object.
     * 
     * @return  String representation for the object
     */
    public String toString() { 
        StringBuffer sb = new StringBuffer(500);
        sb.append("SNMPRearmExpImpl");
        sb.append(super.toString());
        return sb.toString();
    }
}
