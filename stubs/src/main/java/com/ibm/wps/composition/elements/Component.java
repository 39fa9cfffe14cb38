// Stand-in for the portal server's page-composition Component.
package com.ibm.wps.composition.elements;

import com.ibm.wps.util.ObjectID;

public class Component {
    private final ObjectID objectID;

    public Component(ObjectID objectID) {
        this.objectID = objectID;
    }

    public ObjectID getObjectID() {
        return objectID;
    }
}
