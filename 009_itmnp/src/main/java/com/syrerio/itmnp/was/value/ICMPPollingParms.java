/*
 * Polling settings kept under a UUID: a retry count, a timeout, a fragmentation flag and four
 * packet sizes, each with its own getter and setter.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

/** 
 * ICMPPollingParms Interface
 */
public interface ICMPPollingParms extends java.io.Serializable {

    public UUID getID();
    public void setID(UUID id);

    public int getRetries();
    public void setRetries(int retries);

    public int getTimeout();
    public void setTimeout(int timeout);

    public void setFragment(boolean f);
    public boolean getFragment();
    
    /**
     * Four fixed slots rather than an array, matching the four packet sizes in ICMPAttribute.
     */
    public int getPacketSize1();
    public int getPacketSize2();
    public int getPacketSize3();
    public int getPacketSize4();

    public void setPacketSize1(int packetSize);
    public void setPacketSize2(int packetSize);
    public void setPacketSize3(int packetSize);
    public void setPacketSize4(int packetSize);
}
