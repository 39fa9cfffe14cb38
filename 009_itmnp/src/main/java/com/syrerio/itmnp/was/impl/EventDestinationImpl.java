/*
 * Identifies an event destination by a host name or IP address and a port, under a UUID; all
 * values are stored as given, without checks.
 */
package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.EventDestination;

public class EventDestinationImpl implements EventDestination {
    private UUID id = null;
    private int port = 0;
    private String destName = "";       // hostname or ip addr of destination

    public EventDestinationImpl(UUID id, String destName, int port) {
        this.id = id;
        this.port = port;
        this.destName = destName;
    }

    public EventDestinationImpl(String destName, int port) {
        // Delegates to the full constructor with a newly generated UUID.
        this(new UUID(), destName, port);
   }

   public void setID(UUID newID) {
        id = newID;
   }

   public void setDestName(String name) {
        destName = name;
   }

   public void setPort(int portNumber) {
        port = portNumber;
   }

   public UUID getID() {
        return id;
   }

   public String getDestName() {
        return destName;
   }

   public int getPort() {
        return port;
   }
}
