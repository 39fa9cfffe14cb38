/*
 * A read-only reply to a request: the request UUID and type, a sequence number, a more-data flag,
 * and body and error text.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

/** 
 * RealTimeResponse.java
 */
public interface RealTimeResponse extends java.io.Serializable {

    public UUID getRequestID();
    public String getRequestType();
    public boolean moreDataAvailable();
    public int getSequenceNumber();
    public String getText();
    public String getErrorText();
}
