/*
 * A serializable target with a settable UUID, a destination name string and an int port.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

public interface EventDestination extends java.io.Serializable {
    public UUID getID();

    public void setID(UUID id);

    public String getDestName();

    public void setDestName(String destName);

    public int getPort();

    public void setPort(int port);
}
