package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;

import java.util.Collection;

/**
 * Set of data definitions keyed by definition name.
 */
public class FnpMonDataDefSet extends FnpMonBaseDef {

    private static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Examplesoft\n"
                    + "5698-FNP\n"
                    + "(C) Copyright Examplesoft 2004.  All Rights Reserved.\n\n"
                    + "US Government Users Restricted Rights - Use, duplication or\n"
                    + "disclosure restricted by GSA ADP Schedule Contract with\n"
                    + "Examplesoft.\n\n";

    public FnpMonDataDefSet() {
        super();
    }

    public FnpMonDataDefSet(FnpMonDataDefSet other) {
        super(other);
    }
    
    public FnpMonDataDefSet(int size) {
        super(size);
    }

    /**
     * Add a data definition to the set.
     * 
     * @param           dataDefToAdd            data definition to add
     * @exception       FnpDuplicateException
     * @exception       FnpInvalidParmException
     */
    public void addDataDefinition(FnpMonDataDef dataDefToAdd)
        throws FnpDuplicateException, FnpInvalidParmException {
        // Keys come from getItemKey, which is the name, so two definitions with the same name are
        // rejected.
        super.add(dataDefToAdd);
    }

    /**
     * Get a data definition by name.
     * 
     * @param           nameToGet       the name of the definition
     * @return                          the definition if exists, otherwise null
     */
    public FnpMonDataDef getDataDefByName(String nameToGet) {
        // A plain name string is used as the key, matching the name returned by getItemKey.
        return (FnpMonDataDef)super.findKey(nameToGet);
    }

    /**
     * Remove a data definition by name.
     * 
     * @param           nameToRemove    the name of the definition
     * @return                  - true if item removed, otherwise false if not found
     */
    public boolean removeByName(String nameToRemove) {
        return super.removeByKey(nameToRemove);
    }

    /**
     * Get the data definitions for this set of data definitions.
     *
     * @return        data set definitions.
     */
    public Collection getDataDefinitions() {
        return super.getItems();
    }
}
