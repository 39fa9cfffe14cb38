package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;

import java.util.Collection;
import java.util.Iterator;

/**
 * Set of monitor definitions keyed by the combined type and name key from
 * FnpMonitorDefinition.getKey.
 */
public class FnpMonDefSet extends FnpMonBaseDef
    implements Cloneable
{
    private static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Examplesoft\n"
                    + "5698-FNP\n"
                    + "(C) Copyright Examplesoft 2004.  All Rights Reserved.\n\n"
                    + "US Government Users Restricted Rights - Use, duplication or\n"
                    + "disclosure restricted by GSA ADP Schedule Contract with\n"
                    + "Examplesoft.\n\n";

    public FnpMonDefSet() {
        super();
    }
    
    public FnpMonDefSet(FnpMonDefSet other) {
        super(other);
    }
    
    public FnpMonDefSet(int initialCapacity) {
        super(initialCapacity);
    }
    
    /**
     * Add a monitor definition to the set.Object.
     * 
     * @param               monDefToAdd             monitor definition to add
     * @exception           FnpDuplicateException
     */
    public void addMonDefinition(FnpMonitorDefinition monDefToAdd)
        throws FnpDuplicateException {
        super.add(monDefToAdd);
    }

    /**
     * Add monitor definitions to the set.Object.
     * 
     * @param               monDefsToAdd            monitor definitions to add
     */
    public void addMonDefinitions(FnpMonDefSet monDefsToAdd) {
        // Get the collection of definitions and just catch any duplicate
        // exceptions.  We're using a "make sure it's here" metaphor.
        Collection defColl = monDefsToAdd.getMonDefinitions();
        Iterator i = defColl.iterator();
        while (i.hasNext()) {
            FnpMonitorDefinition currMonDef = (FnpMonitorDefinition)i.next();
            try {
                // Existing entries with the same key are kept; incoming duplicates are silently
                // skipped.
                super.add(currMonDef);
            } catch ( FnpDuplicateException e ) {
                // ignore duplicates
            }
        }
    }
    
    /**
     * Get a monitor definition by name.
     * 
     * @param           nameToGet       the name of the definition
     * @param           monitorDefType  type of the monitor definition
     * @return                          the definition if exists, otherwise null
     */
    public FnpMonitorDefinition getMonDefByNameAndType(String nameToGet,
                                    FnpDataType monitorDefType) {
        // Lookups must build the same combined key the definitions report, or nothing will match.
        return (FnpMonitorDefinition)super.findKey(
                FnpMonitorDefinition.getKey(monitorDefType, nameToGet));
    }

    /**
     * Remove a monitor definition by name.
     * 
     * @param           nameToRemove        name of the definition
     * @param           monitorDefType      type of the monitor definition
     * @return          true                if item removed, otherwise false if not
     *                                      found in the list
     */
    public boolean removeByNameAndType(String nameToRemove,
                                FnpDataType monitorDefType) {
        return super.removeByKey(
                FnpMonitorDefinition.getKey(monitorDefType, nameToRemove));
    }

    /**
     * Get the monitor definitions for this set of monitor definitions.
     *
     * @return        monitor set definitions.
     */
    public Collection getMonDefinitions() {
        return super.getItems();
    }
    
    /**
     * Get the monitor definitions for this set that are of a given type.
     *
     * @param               monDefType              monitor definition type to get
     *
     * @return              monitor set definitions.
     */
    public FnpMonDefSet getMonDefsByType(FnpDataType monDefType) {
        // Sized to this set since at most every entry can be included.
        FnpMonDefSet monDefsOfType = new FnpMonDefSet(size());
        
        // get a collection of all this list's defs
        Collection monDefColl = getMonDefinitions();
        
        // Get all the monitor definitions of the correct type
        boolean fInclude = false;
        FnpMonitorDefinition currMonDef;
        for ( Iterator i = monDefColl.iterator(); i.hasNext(); ) {
            fInclude = false;
            currMonDef = (FnpMonitorDefinition)i.next();
            // A null type selects every definition.
            if ( monDefType == null ) {
                fInclude = true;
            } else if ( monDefType == currMonDef.getMonDefType() ) {
                fInclude = true;
            }
            
            if ( fInclude ) {
                try {
                    // Each match is copied through its type's copy constructor, so the result does
                    // not share definitions with this set; a definition of any other subclass is
                    // left out.
                    if ( currMonDef instanceof FnpZosMonitorDefinition ) {
                        monDefsOfType.addMonDefinition(
                              new FnpZosMonitorDefinition(
                                  (FnpZosMonitorDefinition)currMonDef)
                              );
                    } else if ( currMonDef instanceof FnpSNMPMonitorDefinition ) {
                        monDefsOfType.addMonDefinition(
                              new FnpSNMPMonitorDefinition(
                                  (FnpSNMPMonitorDefinition)currMonDef)
                              );
                    } else if ( currMonDef instanceof FnpICMPMonitorDefinition ) {
                        monDefsOfType.addMonDefinition(
                              new FnpICMPMonitorDefinition(
                                  (FnpICMPMonitorDefinition)currMonDef)
                              );
                    }
                } catch ( FnpDuplicateException e ) {
                    // This should never happen.
                }
            }
        }
        
        return monDefsOfType;
    }


    /**
     * Creates and returns a copy of this object. The precise meaning 
     * of "copy" may depend on the class of the object. The general 
     * intent is that, for any object x, the expression: 
     * 
     *                  x.clone() != x 
     * 
     * will be true, and that the expression: 
     * 
     *                  x.clone().getClass() == x.getClass() 
     * 
     * will be true, but these are not absolute requirements. 
     * While it is typically the case that: 
     * 
     *                  x.clone().equals(x)
     * 
     * will be true, this is not an absolute requirement. 
     * 
     * By convention, the returned object should be obtained by 
     * calling super.clone. If a class and all of its superclasses 
     * (except Object) obey this convention, it will be the case 
     * that x.clone().getClass() == x.getClass(). 
     * 
     * By convention, the object returned by this method should be 
     * independent of this object (which is being cloned). To 
     * achieve this independence, it may be necessary to modify one 
     * or more fields of the object returned by super.clone before 
     * returning it. Typically, this means copying any mutable 
     * objects that comprise the internal "deep 
     * structure" of the object being cloned and replacing the 
     * references to these objects with references to the copies. 
     * If a class contains only primitive fields or references to 
     * immutable objects, then it is usually the case that no 
     * fields in the object returned by super.clone need to be 
     * modified. 
     * 
     * The method clone for class Object performs a specific clone 
     * operation. First, if the class of this object does not 
     * implement the interface Cloneable, then a 
     * CloneNotSupportedException is thrown. Note that all arrays 
     * are considered to implement the interface Cloneable. 
     * Otherwise, this method creates a new instance of the class 
     * of this object and initializes all its fields with exactly 
     * the contents of the corresponding fields of this object, as 
     * if by assignment; the contents of the fields are not 
     * themselves cloned. Thus, this method performs a "shallow copy" of this object,
     * not a "deep copy" operation. 
     * 
     * The class Object does not itself implement the interface 
     * Cloneable, so calling the clone method on an object whose 
     * class is Object will result in throwing an exception at run 
     * time.
     * 
     * @return A clone of this instance.
     * 
     * @exception CloneNotSupportedException
     *                if the object's class does not support the Cloneable
     *                interface. Subclasses that override the clone method can also
     *                throw this exception to indicate that an instance cannot be
     *                cloned.
     * 
     * @see java.lang.Cloneable
     */
    public Object clone() throws CloneNotSupportedException {
        // Shallow clone: the clone shares the same internal item list as this set, so changes
        // through either are seen by both.
        return super.clone();
    }
}
