package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

/**
 * Base for named definitions holding a list of keyed items; item keys in the list are kept unique
 * by add, replaceItem and replaceList, using equals on getItemKey.
 */
public abstract class FnpMonBaseDef implements FnpHasAKeyIfc, Serializable, FnpAdminConstants {

    private static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Examplesoft\n"
                    + "5698-FNP\n"
                    + "(C) Copyright Examplesoft 2004.  All Rights Reserved.\n\n"
                    + "US Government Users Restricted Rights - Use, duplication or\n"
                    + "disclosure restricted by GSA ADP Schedule Contract with\n"
                    + "Examplesoft.\n\n";

    protected String name_;       // persistent name
    /**
     * Every element is expected to implement FnpHasAKeyIfc; lookups cast each element and call
     * getItemKey, so another type throws ClassCastException.
     */
    private ArrayList defItems_;    // data metrics/set defintions
    /**
     * Returned by findKeyIndex when no item matches; never a valid list index.
     */
    protected static final int KEY_NOT_FOUND_ = -1;
    protected boolean fDirty_ = false;
    
    public FnpMonBaseDef() {
        defItems_ = new ArrayList();
    }
    
    public FnpMonBaseDef(FnpMonBaseDef otherDef) {
        // Shallow copy: the new list is separate, but the items in it are shared with the other
        // definition.
        defItems_ = (ArrayList)otherDef.defItems_.clone();
        name_ = otherDef.name_;
        fDirty_ = otherDef.fDirty_;
    }
    
    public FnpMonBaseDef(int initialCapacity) {
        defItems_ = new ArrayList(initialCapacity);
    }
    
    public int size() {
        return defItems_.size();
    }

    public void clear() {
        defItems_.clear();
    }
    
    public void ensureCapacity(int minCapacity) {
        defItems_.ensureCapacity(minCapacity);
    }
    
    /**
     * Returns a shallow copy, so adding or removing through the result does not change this
     * definition, though the items are shared.
     */
    public Collection getItems() {
        return (Collection)defItems_.clone();
    }

    public Object getItem(int index) {
        return defItems_.get(index);
    }
    
    /**
     * Replace an item based on an index value.
     *
     * @param index                 index of item to replace
     * @param replacementItem       new item that will replace the function of
     *                              the old item
     */
    public Object replaceItem(int index,
                              FnpHasAKeyIfc replacementItem)
        throws FnpDuplicateException {

        // The item at the target index is skipped in the check, so replacing an item with one of
        // the same key is allowed.
        Object replacementItemKey = replacementItem.getItemKey();
        int numItems = defItems_.size();
        for (int i = 0; i < numItems; i++) {
            if (i == index) continue;
            FnpHasAKeyIfc currKeyedObject = (FnpHasAKeyIfc)defItems_.get(i);
            // A null key already in the list throws NullPointerException here; a null replacement
            // key matches nothing.
            if ( currKeyedObject.getItemKey().equals(replacementItemKey) ) {
                throw new FnpDuplicateException(
                        "Duplicate entries not allowed.");
            }
        }
        
        // The index is not range checked before the scan; an out of range index is only rejected
        // here, after the duplicate check.
        return defItems_.set(index, replacementItem);
    }

    /**
     * Get the name of this definition.
     *
     * @return      name of the definition
     */
    public String getName() {
        return name_;
    }

    /**
     * Get the key value for this object.  Required to implement
     * FnpHasAKeyIfc.
     */
    public Object getItemKey() {
        // The key of a definition is its name, so a set of definitions keeps names unique.
        return getName();
    }
    
    /**
     * Set the name of this definition.
     *
     * @param       name of the definition
     */
    public void setName(String name) {
        name_ = name;
    }

    /**
     * Add a data item to the list
     *
     * @param           itemToAdd           data item to add
     *
     * @exception       FnpDuplicateException   an item with the same key is already in the list
     */
    protected void add(FnpHasAKeyIfc itemToAdd)
        throws FnpDuplicateException {
        // Duplicate check runs before the add, so on a duplicate the list is left unchanged.
        Object foundObject = findObject(itemToAdd);
        if (foundObject != null) {
            throw new FnpDuplicateException("Attempted to add duplicate object");
        } else {
            defItems_.add(itemToAdd);
        }
    }
    
    /**
     * Replace the list of data items with this list.
     * Any duplicates in this list will be ignored, and will
     * result in a thrown exception.
     * 
     * @param replacementItems  ArrayList of FnpDataMetric's or FnpSetDefinition's
     * which will replace the metric list.
     *
     * @throws  FnpDuplicateException   if any metrics found to be duplicates.
    */
    protected void replaceList(ArrayList replacementItems)
        throws FnpDuplicateException {
        
        boolean dupFound = false;
        // The old items are dropped first, so after a duplicate exception the list holds the
        // non-duplicate items and the old contents are gone.
        clear();
        
        // for each new FnpHasAKey object, add to list.  If
        // we get an exception (duplicate item), record this info
        // but go on.
        int numReplacementItems = replacementItems.size();
        ensureCapacity(numReplacementItems);
        FnpHasAKeyIfc currItem;
        for (int i = 0; i < numReplacementItems; i++) {
            currItem = (FnpHasAKeyIfc)replacementItems.get(i);
            // Only a later item whose key matches an earlier accepted one is dropped; the first
            // occurrence wins. For keys A, B, A the list ends as A, B and the exception is thrown.
            if (findObject(currItem) == null) {
                defItems_.add(currItem);
            } else {
                dupFound = true;
            }
        }
        
        // Throw any exceptions we encountered a few lines ago
        if (dupFound) {
            // Thrown only after all items are processed, so every distinct item is stored even
            // when this exception reaches the caller.
            throw new FnpDuplicateException();
        }
        
        return;
    }
    
    /**
     * Find the index of an object in here by it's key.
     * 
     * @param   itemToFindKey key of the object we want to find the index of
     * @return Index of the object.  If object not found, KEY_NOT_FOUND_
     */
    protected int findKeyIndex(Object itemToFindKey) {
        int indexOfItemWithKey = KEY_NOT_FOUND_;
        
        // Go through this object's item list and compare it's key
        // with the passed-in key.  If this list has same key object,
        // pass back it's index.
        int numItems = defItems_.size();
        FnpHasAKeyIfc currKeyedObject;
        for (int i = 0; i < numItems; i++) {
            currKeyedObject = (FnpHasAKeyIfc)defItems_.get(i);
            // Linear scan; the first matching item is used, with equals called on the stored key.
            if ( currKeyedObject.getItemKey().equals(itemToFindKey) ) {
                indexOfItemWithKey = i;
                break;
            }
        }
        
        return indexOfItemWithKey;
    }
    
    /**
     * Try to find the passed-in key in this object's
     * list of keyed objects.
     * 
     * @param itemToFindKey   key we want to find in here.
     * @return Object in here we found, or null if not found.
     */
    protected Object findKey(Object itemToFindKey) {
        Object itemFound = null;
        
        int keyFoundIndex = findKeyIndex(itemToFindKey);
        
        if ( keyFoundIndex != KEY_NOT_FOUND_ ) {
            itemFound = defItems_.get(keyFoundIndex);
        }

        return itemFound;
    }
    
    /**
     * Try to find the passed-in object's key in this object's
     * list of keyed objects.
     * 
     * @param itemToFind   FnpHasAKeyIfc we want to find in here.
     * @return Object in here we found, or null if not found.
     */
    protected Object findObject(FnpHasAKeyIfc itemToFind) {
        return findKey(itemToFind.getItemKey());
    }
    

    /**
     * Remove an item from the list by it's key.
     *
     * @param           itemToRemoveKey the key of the data item to remove
     *
     * @return  true if removed, false if not there
     */
    protected boolean removeByKey(Object itemToRemoveKey) {
        boolean removeResult = false;
        int keyFoundIndex = findKeyIndex(itemToRemoveKey);
        if (keyFoundIndex != KEY_NOT_FOUND_ ) {
            // Only the first item with the key is removed; uniqueness of keys means there is no
            // second.
            defItems_.remove(keyFoundIndex);
            removeResult = true;
        }
        
        return removeResult;
    }
    
    /**
     * Remove an item from the list.  The item in the list with the
     * same key as the item passed in is removed.
     *
     * @param           itemToRemove    the data item to remove
     *
     * @return  true if removed, false if not there
     */
    protected boolean remove(FnpHasAKeyIfc itemToRemove) {
        return removeByKey(itemToRemove.getItemKey());
    }
    
    /**
     * Set the name of the default definition for a given data type.
     * This method will store the name of a definition that the user wants
     * to be the default def to use.  In other words, default procpar, memory,
     * or filesystem set definition.
     * 
     * @param defaultName   Name of definition to use as the default.
     * @param defaultDefKey     key to put default def name in
     *
     * @throws      FnpDBErrorException
     */
    protected static void setDefaultDefName(String defaultName,
                                            String defaultDefKey)
        throws FnpDBErrorException {
        
        try {
            // A null handle means the local node, so the invalid-parameter exception is treated as
            // not reachable and swallowed.
            FnpKeyValPairMgr.setKeyValuePair(null,  // comm handle
                                  FnpKeyType.ADMIN,
                                  defaultDefKey,
                                  defaultName);
        } catch (FnpInvalidParmException e) {
            // not possible, we're not setting off-node
        }
    }

    /**
     * Callback that loads a definition of a concrete type by name; returning null means not found.
     */
    protected interface DefGetter {
        public FnpMonBaseDef getDef(String name,
                                    FnpConfigCollection configColl)
            throws FnpDBErrorException;
    }
    
    /**
     * Get the name of the default definition for a given set type.
     * This method will retrieve the name of definition that the user wants
     * to be the default def to use.  In other words, default procpar, memory,
     * or filesystem set definition.
     * <P>
     * If that name has not been set previously, this method will return the
     * first factory default found.  The factory default to be found
     * should be passed in via factoryDefaultName
     * 
     * @param factoryDefaultName    name of factory default
     * @param defaultDefKey key to get default def name from
     * @param configColl    configuration collection to look in
     * @param defGetter     defGetter class to retrieve default def of the
     *                      type we're looking for
     * @return name of the default definition
     * @throws      FnpDBErrorException, FnpNotFoundException
     */
    protected static String getDefaultDefName(String factoryDefaultName,
                                              String defaultDefKey,
                                              FnpConfigCollection configColl,
                                              DefGetter defGetter)
        throws FnpDBErrorException, FnpNotFoundException {

        return getDefaultDef(factoryDefaultName,
                             defaultDefKey,
                             configColl,
                             defGetter).getName();
    }

    /**
     * Get the default definition for a given set type.
     * This method will retrieve the definition that the user wants
     * to be the default def to use.  In other words, default procpar, memory,
     * or filesystem set definition.
     * <P>
     * If that name has not been set previously, this method will return the
     * first factory default found.  The factory default to be found
     * should be passed in via factoryDefaultName
     * 
     * @param factoryDefaultName    name of factory default
     * @param defaultDefKey key to get default def name from
     * @param configColl    configuration collection to look in
     * @param defGetter     defGetter class to retrieve default def of the
     *                      type we're looking for
     * @return the default definition
     * @throws      FnpDBErrorException, FnpNotFoundException
     */
    protected static FnpMonBaseDef getDefaultDef(String factoryDefaultName,
                                              String defaultDefKey,
                                              FnpConfigCollection configColl,
                                              DefGetter defGetter)
        throws FnpDBErrorException, FnpNotFoundException {
        FnpMonBaseDef defaultDef = null;
        String defaultDefName = null;
        
        // Get the name of the default definition
        try {
            // A null result here means no user default was stored.
            defaultDefName = FnpKeyValPairMgr.getKeyStringValue(null,
                                FnpKeyType.ADMIN,
                                defaultDefKey);
        } catch (FnpInvalidParmException e) {
            // not possible, we're not setting off-node
        }
        
        if (defaultDefName != null) {
            // Try to get the definition by it's name.
            defaultDef = defGetter.getDef(defaultDefName, configColl);
        }
        // Also reached when a stored name no longer resolves to a definition, so a stale user
        // default falls back to the factory default.
        if (defaultDef == null) {
            //
            // Default to factory default def, since we could not
            // find the user-specified default definition.
            //
            defaultDef = defGetter.getDef(factoryDefaultName, configColl);
            // Only a missing factory default is an error; a missing user default is not.
            if (defaultDef == null) {
                String msg = new String(
                    "Factory default definition not found. name="
                     + factoryDefaultName
                     );
                throw new FnpNotFoundException(msg, factoryDefaultName);
            }
        }
        
        return defaultDef;
    }

    /*
     * Check if this is IBM factory definition name.
     * 
     */
    public boolean isAnIBMFactoryName() {
        return isAnIBMFactoryName(getName());
    }

    /*
     * Check if the given name is IBM factory definition name.
     * 
     */
    public static boolean isAnIBMFactoryName(String name) {
        boolean fIsAnIBMFactoryName = false;
        if (name != null) {
            // Factory definitions are recognised only by this name prefix; null names are never
            // factory names.
            fIsAnIBMFactoryName = name.startsWith("#%#%");
        }
        return fIsAnIBMFactoryName;
    }

    /*
     * Get the name to be displayed in the UI.
     * 
     * If the given name is an IBM factory name, The display name is the NLS 
     * string associated with FACTORY_DEF_NAME, otherwise the display name 
     * is the given name.
     *
     * @param name The name.
     * @param locale The locale for display name.
     * @return The display name.
     */
    public static String getDisplayName(String name, Locale locale) {
        String displayName = null;
        // All factory definitions show the same localized label, so distinct factory names display
        // identically.
        if (isAnIBMFactoryName(name)) {
            displayName = new String(FnpNLSUtil.getString(locale, 
                         "FACTORY_DEF_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));
        } else {
            displayName = name;
        }

        return displayName;
    }

    /*
     * Get the name to be displayed in the UI.
     * 
     * @param locale The locale for display name.
     * @returns The display name.
     */
    public String getDisplayName(Locale locale) {
        return getDisplayName(getName(), locale);
    }

    /*
     * check whether or not this object has been modified.
     */
    public boolean isDirty() {
        return fDirty_;
    }

    /*
     * set the dirty flag.
     */
    public void setDirty(boolean isDirty) {
        fDirty_ = isDirty;
    }
}
