// Replaces JLog's com.ibm.log.mgr.PropertyFileDataStore: a PropertyDataStore read from a file path.
package com.ibm.log.mgr;

import java.io.FileInputStream;
import java.io.IOException;

public class PropertyFileDataStore extends PropertyDataStore {

    public PropertyFileDataStore(String file) throws IOException {
        load(new FileInputStream(file));
    }
}
