/*
 * Base serializable poll target with a UUID identifier and a name, both settable.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

public interface Target extends java.io.Serializable{

    public UUID getID();

    public void setID(UUID id);

    public String getName();

    public void setName(String name);

}
