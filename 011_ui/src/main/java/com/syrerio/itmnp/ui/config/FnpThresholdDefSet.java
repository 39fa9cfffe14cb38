/*
 * Holds threshold definitions in the inherited base collection, where they can be looked up or
 * removed by a name string and read back as one collection. Adding one whose key is already
 * present can throw FnpDuplicateException.
 */
package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;

import java.util.Collection;

public class FnpThresholdDefSet extends FnpMonBaseDef {

    public FnpThresholdDefSet() {
        super();
    }

    public FnpThresholdDefSet(int initialSize) {
        super(initialSize);
    }

    public FnpThresholdDefSet(FnpThresholdDefSet other) {
      super(other);
    }
    
    public void addThresholdDefinition(FnpThresholdDef thresholdDefToAdd) throws FnpDuplicateException {
        add(thresholdDefToAdd);
    }

    public FnpThresholdDef getThresholdDefByName(String nameToGet) {
        // The found item is cast, so a stored object that is not an FnpThresholdDef fails here.
        return (FnpThresholdDef) super.findKey(nameToGet);
    }

    public boolean removeByName(String nameToRemove) {
        return super.removeByKey(nameToRemove);
    }

    public Collection getThresholdDefinitions() {
        return super.getItems();
    }
}
