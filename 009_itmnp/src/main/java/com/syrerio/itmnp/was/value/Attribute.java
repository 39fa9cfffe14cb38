/*
 * A serializable named item with a read-only UUID id and a settable data-type name.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

public interface Attribute extends java.io.Serializable {
    public UUID getID();

    public String getName();

    public void setName(String name);

    public void setDataTypeName(String n);

    public String getDataTypeName();
}
