package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;

import java.util.Collection;

/**
 * Defines a set of resource definitions, each identified
 * by its name.
 */
public class FnpMonResDefSet extends FnpMonBaseDef {
	private static final String COPYRIGHT
	= "\n\nLicensed Materials - Property of Example Vendor"
    + "\n5698-FNP"
    + "\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n"
    + "\nUS Government Users Restricted Rights"
    + " - Use, duplication or"
    + "\ndisclosure restricted by GSA ADP"
    + " Schedule Contract with"
    + "\nExample Vendor.\n\n";


  /**
   * Creates a new empty resource definition set object.
   */
  public FnpMonResDefSet() {
    super();
  }
  
  /**
   * Creates a new resource definition set based on 
   * a supplied resource definition set object.
   * 
   * @param otherSet  another resource definition
   *                  set for initialization
   */
  public FnpMonResDefSet(FnpMonResDefSet otherSet) {
    // The new set is initialized from the other set through the base class copy constructor.
    super(otherSet);
  }
  
  /**
   * Adds the resource definition to the resource definition 
   * management list.
   * 
   * @param     resDefToAdd    the resource def object to be 
   *                           added to this collection.
   * @throws    FnpDuplicateException thrown to indicate that another
   *                           resource object already exists in the
   *                           resource definition set with that name
   * @throws    FnpInvalidParmException thrown to indicate that an
   *                           invalid parameter has been detected
   * 
   * @see FnpMonResDef
   */
public void addResDefinition(FnpMonResDef resDefToAdd)
    throws FnpDuplicateException, FnpInvalidParmException {
    // Duplicate-name and parameter checks are done by the base class add. This method only narrows
    // the accepted type.
    add(resDefToAdd);
  }
  
  /**
   * Obtains a resource definition object based on the 
   * reference name for a resource definition.
   * 
   * @param    nameToGet   the name of the resource definition to
   * find
   * @return   a reference to a resource definition identified
   * by the key (name) provided or null, if an object with that
   * name could not be found.
   * 
   * @see FnpMonResDef
   */
  public FnpMonResDef getResDefByName(String nameToGet) {
    // The name itself is the lookup key, and null comes back when no definition has that name.
    return (FnpMonResDef) findKey(nameToGet);
  }
  
  /**
   * Removes a resource definition identified
   * by a reference name for a resource definition.
   * 
   * @param  nameToRemove the name of the resource
   *                      definition to be removed.
   * @return   a boolean valued response that determines whether or not an object was found and removed
   */
  public boolean removeByName(String nameToRemove) {
    // Removal is by key, so it succeeds only when the name matches exactly.
    return super.removeByKey(nameToRemove);
  }
  
  /**
   * Obtains a collection with all of the resource definitions
   * contained within this resource definition set object.
   * 
   * @return a collection object that contains all of the
   * FnpMonResDef objects maintained by this object.
   */
  public Collection getResDefinitions() {
    // The items come straight from the base class, so whether changes to the returned collection
    // affect this set depends on getItems.
    return super.getItems();
  }
}
