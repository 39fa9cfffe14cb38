// Stand-in for the portal server's page-composition Control: the component that holds one portlet.
package com.ibm.wps.composition.elements;

import com.ibm.wps.util.ObjectID;

public class Control extends Component {
    public Control(ObjectID objectID) {
        super(objectID);
    }
}
