package com.ibm.azp.util.credential;

import com.ibm.azp.util.Log;
import com.ibm.wps.command.CommandException;
import com.ibm.wps.command.credentialvault.DeleteSlotCommand;
import com.ibm.wps.portletservice.credentialvault.CredentialSecretNotSetException;
import com.ibm.wps.portletservice.credentialvault.CredentialSlotConfig;
import com.ibm.wps.portletservice.credentialvault.CredentialVaultService;
import com.ibm.wps.portletservice.credentialvault.credentials.UserPasswordPassiveCredential;

import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.service.PortletServiceException;

/**
 *<p>
 *Static helpers for storing, reading, editing and deleting user credentials
 *in the portal credential vault.
 *</p>
 */

public class VaultUtility {

  // Copyright statement
  public static final String COPYRIGHT =
		  "\n\nLicensed Materials - Property of Example\n"
		  + "5724-C04\n"
		  + "(C) Copyright Example Corp. 2003.  All Rights Reserved.\n\n"
		  + "US Government Users Restricted Rights - Use, duplication or\n"
		  + "disclosure restricted by GSA ADP Schedule Contract with\n"
		  + "Example Corp.\n\n";

  // Log support
  public static Log log = CredentialPortlet.log;

  private static final String CLASSNAME = "com.ibm.azp.util.credential.VaultUtility";
  /**
   * The vault credential type requested for every slot; the returned object is always cast to
   * UserPasswordPassiveCredential, so this name and that cast must stay in step.
   */
  private static final String CREDENTIAL_TYPE = "UserPasswordPassive";
  
  /*
   *  WARNING!!! If you change any constants beyond this comment, all credential descriptions user have entered in the Vault will be rendered unreadable.
   *  Also, do not alter these constants unless you know precisely what you are doing with respect  to the WebSphere API and string manipulation in Java.
   */
  private static final String FIELD_SEPARATOR = "|";
  /**
   * The same character as FIELD_SEPARATOR. strip() cuts a slot id at its first occurrence, so
   * anything after a "|" in a slot id is ignored when matching aliases.
   */
  private static final String VAULT_ID_SEPARATOR = "|";
  /**
   * Slot ids are built as prefix + ldapId + alias with no separator between the parts. For
   * example, user "ADMIN" and alias "mail" give "com.ibm.azp.util.credential_ADMINmail", and
   * strip() turns that back into "mail".
   */
  private static final String prefix = "com.ibm.azp.util.credential_"; // e.g. com.ibm.azp.util.credential_ADMIN|
  
 

  /**
   * Retrieves all credentials belonging to the user.
   * @returns a Vector of CredentialSet objects.
   */
  static public Vector getAllCredentials(PortletRequest request, PortletConfig config, String ldapId) throws VaultException{
    // Lists the user's own credentials. A slot counts as this user's only when its id starts with
    // prefix + ldapId. Slots whose secret cannot be read are left out rather than failing the
    // whole list.
    final String METHOD_NAME = "getAllCredentials()";
    log.traceEntry("DEBUG_MIN", CLASSNAME, METHOD_NAME, ldapId);
   
    CredentialVaultService service = getService(config);
    Vector creds = new Vector();
    if (service != null){

      try{
        
        // get all user's slots
        for (Iterator it = service.getAccessibleSlots(request); it.hasNext();){
          CredentialSlotConfig slotConfig = (CredentialSlotConfig)it.next();
          String vaultId = slotConfig.getSlotId();
          UserPasswordPassiveCredential credential = null;
          try{
            // The credential is fetched for every accessible slot, including slots outside this
            // user's prefix. A failure on one slot is swallowed here, so a single unset or
            // unreadable secret does not stop the listing.
            credential = (UserPasswordPassiveCredential)service.getCredential(vaultId, CREDENTIAL_TYPE, new Properties(), request);
          }catch (PortletServiceException psX){
            // do nothing, allow loop to continue
          }catch (CredentialSecretNotSetException cssX){
            // do nothing, allow loop to continue
          }
     
          // if the slot id uses the prefix of com.ibm.azp.util.credential_LdapId
          // then we know this authentication respository in the Vault belongs to this
          // specific WPS User
          if (vaultId.startsWith(prefix + ldapId)){ // if has alias
          
            if (credential != null){
              // The stored user id holds the encoded fields, and formSet() splits it back into the
              // fields array. The alias is the slot id with the prefix and ldapId removed.
              creds.add(formSet(strip(vaultId, ldapId), credential));
            }
    
          } // if
        } // for
          
  
      }catch(PortletServiceException psX){
        // This path is reached only when the slot listing itself fails; failures on individual
        // slots were already swallowed above.
        VaultException vX = new VaultException("CredentialVaultService could not retrieve vault slots", "AZPUTL017E", psX);
        log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, psX);
        throw vX;
      }
      log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME, aliasesOf(creds));

    }else {
       VaultException x =  new VaultException("CredentialVaultService is null", "AZPUTL015E");
       log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, x);
       throw x;
    }   
    return creds;
  } // getAllCredentials

  
  /**
   * Adds a credential to the Vault.
   */
  static public void addCredential(CredentialSet credential, PortletRequest request, PortletConfig config, String ldapId) throws VaultException{
    // Checks run in a fixed order: separator in fields, service presence, empty alias, empty
    // password, duplicate alias. Only then is the slot created and written. A null alias or
    // password fails with NullPointerException before any vault call.
    final String METHOD_NAME = "addCredential()";
    log.traceEntry("DEBUG_MIN", CLASSNAME, METHOD_NAME, ldapId, credential.getAlias());

    // extract fields so they can be manipulated directly 
    String alias = credential.getAlias();
    String[] fields = credential.getFields();
    String password = credential.getPassword();
    
    // check if any of the fields contain the vault separator, "|"
    if (fields != null){
      for (int i = 0; i < fields.length; i++){
        // All fields are stored in one string joined by FIELD_SEPARATOR. A field containing that
        // character would split into extra fields on read, so it is rejected up front.
        if (fields[i].indexOf(FIELD_SEPARATOR) >= 0){
          VaultException vEx = new VaultException("Cannot add credential to vault because field " +
                                fields[i] + " contains the Vault delimiter, \"" + FIELD_SEPARATOR + "\".", "AZPUTL018E");
          log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, vEx);
          throw vEx;   
        }
      }
    } 

    // get credenial service 
    CredentialVaultService service = getService(config);

    // check if credential service is null and throw exception if necessary
    if (service == null){
        VaultException vEx = new VaultException("CredentialVaultService is null", "AZPUTL015E");
        log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, vEx);
        throw vEx;   
    }
    // check if alias or password is "". Cannot store either of length 0
    if (alias.length() == 0){
        VaultException vEx =  new VaultException("credential alias is empty. Cannot add credential to vault.", "AZPUTL025E");
        log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, vEx);
        throw vEx;
    }else if (password.length() == 0){
        VaultException vEx =  new VaultException("credential password is empty. Cannot add credential to vault.", "AZPUTL026E");
        log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, vEx);
        throw vEx;
    }else if (credentialExists(alias, request, config, ldapId)){
        VaultException vEx =  new VaultException("credential " + alias + " already exists", "AZPUTL008E");
        log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, vEx);
        throw vEx;
    }

    try {

      // creates a slot for the credential in the user's default vault segment
      CredentialSlotConfig cfg = service.createSlot(prefix + ldapId + alias,
            service.getDefaultUserVaultSegmentId(),
            new Properties(),
            new Properties(),
            1,
            false,
            false,
            request);
      
      // retrieve the slot id for the credential to allow us to write to it
      String vaultId = cfg.getSlotId();
             
      // The fields travel in the user-id part of the user/password secret, joined by "|". For
      // example, {"a","b","c"} is stored as "a|b|c". A null or empty fields array is stored as "".
      service.setCredentialSecretUserPassword(vaultId, encodeFields(fields), password.toCharArray(), request);
            
    }catch(PortletServiceException psX){
      // The slot may already exist at this point if createSlot succeeded and only the write of the
      // secret failed.
      VaultException vX =  new VaultException("PortletServiceException occured while creating slot " + prefix + ldapId + alias, "AZPUTL021E", psX);
      log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, psX);
      throw vX;
    }
    
    log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME);
  } // addCredential


  /**
   * Edits a credential in the Vault.
   */
  static public void editCredential(CredentialSet credential, PortletRequest request, PortletConfig config, String ldapId) throws VaultException{
    // Unlike addCredential, an empty password is not rejected here.
    final String METHOD_NAME = "editCredential()";
    log.traceEntry("DEBUG_MIN", CLASSNAME, METHOD_NAME);
    // extract credential alias
    String alias = credential.getAlias();
    String[] fields = credential.getFields();
    String password = credential.getPassword();

    // check if any of the fields contain the vault separator, "|"
    if (fields != null){
      for (int i = 0; i < fields.length; i++){
        if (fields[i].indexOf(FIELD_SEPARATOR) >= 0){
          VaultException vEx = new VaultException("Cannot edit credential in vault because field " +
                                fields[i] + " contains the Vault delimiter, \"" + FIELD_SEPARATOR + "\".", "AZPUTL018E");
          log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, vEx);
          throw vEx;
        }
      }
    }

    CredentialVaultService service = getService(config);

    // check if credential service is null and throw exception if necessary
    if (service == null){
        VaultException vEx =  new VaultException("CredentialVaultService is null", "AZPUTL015E");
        log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, vEx);
        throw vEx;   
    }else if (!credentialExists(alias, request, config, ldapId)){
        VaultException vEx =  new VaultException("credential " + alias + " does not exist, therefore it cannot be edited", "AZPUTL016E");
        log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, vEx);
        throw vEx;
    }

    // retrieve the slot config by iterating through all slots
    CredentialSlotConfig cfg = null;
    // The alias was confirmed to exist just above, yet the lookup is repeated here. If the slot is
    // not found, the credential is added as new instead.
    cfg = getSlotConfig(alias, request, config, ldapId);  
    
    try {
        
        if (cfg != null){
            service.setCredentialSecretUserPassword(cfg.getSlotId(), encodeFields(fields), password.toCharArray(), request); 
        }else{
            // Re-enters addCredential, which repeats all of its own checks, including the
            // duplicate-alias check.
            addCredential(credential, request, config, ldapId);
        }
    }catch(PortletServiceException psX){
      VaultException vX =   new VaultException("PortletServiceException occurred while trying to edit credential " + "\"" + cfg.getSlotId() + "\"", "AZPUTL022E", psX);
      log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, psX);
      throw vX;
    }
    
    log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME);
  
  } // editCredential

 
  /**
   * deletes credential from the Vault
   */
  static public void deleteCredential(String alias, PortletRequest request, PortletConfig config, String ldapId) throws VaultException{
    final String METHOD_NAME = "deleteCredential";
    log.traceEntry("DEBUG_MIN", CLASSNAME, METHOD_NAME);

    // Existence is checked first, so an unknown alias is reported as an error rather than silently
    // ignored.
    if (!credentialExists(alias, request, config, ldapId)){
      VaultException vX =  new VaultException("Credential " + "\"" + alias + 
                          "\" with application prefix " + "\"" + ldapId + "\" does not exist and cannot be deleted.", "AZPUTL020E");
      log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, vX);
      throw vX;
    }
    
    // uses wps API to delete slot
    DeleteSlotCommand deleteCommand = new DeleteSlotCommand();  
    
    Object request2 = null;
    try{

      // A null result ends the method quietly, without the exit trace and without an exception.
      CredentialSlotConfig cfg = getSlotConfig(alias, request, config, ldapId);  
      
      if (cfg == null){
        return;
      }
      deleteCommand.setSlotId(cfg.getSlotId());
      
      // The delete runs only when the command reports itself ready. Otherwise the method returns
      // normally and nothing is deleted.
      if (deleteCommand.isReadyToCallExecute()){
        deleteCommand.execute();
      }
    }catch(CommandException cX){
      VaultException vX =  new VaultException("CommandException occurred while trying to delete credential " + "\"" + alias + "\"", "AZPUTL023E", cX);
      log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, cX);
      throw vX;
    }
    
    log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME); 
  }


  /**
   *returns true if the given credential exists in the Vault, false otherwise
   */
  public static boolean credentialExists(String alias, PortletRequest req, PortletConfig config, String ldapId) throws VaultException {
    // Matches on the stripped slot id, so an alias matches only the exact text that followed
    // prefix + ldapId up to the first "|".
    final String METHOD_NAME = "credentialExists";
    log.traceEntry("DEBUG_MIN", CLASSNAME, METHOD_NAME, alias, ldapId);

    boolean exists = false;
    CredentialVaultService service = getService(config);
    if (service != null){

      try{
        
        // get all user's slots
        for (Iterator it = service.getAccessibleSlots(req); it.hasNext();){
          CredentialSlotConfig s = (CredentialSlotConfig)it.next();
          String id = s.getSlotId();
       
          // if the slot id uses the prefix of com.ibm.azp.util.credential_LdapId
          // then we know this authentication respository in the Vault belongs to this
          // specific WPS User
          if (id.startsWith(prefix + ldapId )){
            if (strip(id, ldapId).equals(alias)){
              exists = true;
              break;
            } 
          }
        }  
      }catch(PortletServiceException psX){
        VaultException vX = new VaultException("CredentialVaultService could not retrieve vault slots", "AZPUTL017E", psX);
        log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, psX);
        throw vX;
      }

      log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME, exists);
    }else {
       VaultException vX = new VaultException("CredentialVaultService is null", "AZPUTL015E");
       log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, vX);
       throw vX;
    }            
    return exists;
  } // credentialExists()
  

  /**
   * Looks through all of the stored credentials (sets) until the first one that matches the given fields appears.
   * Null is returned if no set matches the fields. For example if fieldValues = new String[] {"foo", "bar", "morf"}; and indicies = new int[] {0,   1, 3}; 
   * then a credential whose "fields" array has "foo" at index 0, "bar" at index 1 and "morf" at index 3 is matched and returned.
   * @param ldapId the user id used to authenticate vault service
   * @param req the portlet request object
   * @param fieldValues the String values that serve as keys to match against
   * @param indicies the index elements of the "fields" array to match against
   * @return the first credential whose fields match the input, or null if no match is made
   */
  public static CredentialSet findCredentialForFields(PortletRequest req, PortletConfig config, String ldapId, String[] fieldValues, int[] indicies) throws VaultException{
    // Matching requires every listed index to equal its value, like an AND across all pairs. The
    // first credential in vault listing order that matches wins.
    final String METHOD_NAME = "findCredentialForFields";
    log.traceEntry("DEBUG_MIN", CLASSNAME, METHOD_NAME, new Object[]{ldapId, fieldValues, indicies});

    // check if illegal
    if (!arraysAreLegal(fieldValues, indicies)){
      VaultException vX = new VaultException("illegal int and String arrays", "AZPUTL024E");
      log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, vX);
      throw vX;
    }
    CredentialSet set = null;
    Vector v = getAllCredentials(req, config, ldapId);

    for (int i = 0; i < v.size(); i++){
      CredentialSet tmp = (CredentialSet)v.elementAt(i);
      boolean isMatch = true;
      String[] fields = tmp.getFields();
      if (fields != null){ 
          // Bounds are checked per credential because each credential may hold a different number
          // of fields. A credential too short for any index is skipped, not treated as an error.
          if (VaultUtility.arrayIsWithinBounds(indicies, fields.length)){
            for (int j = 0; j < fieldValues.length; j++){
              // The loop does not stop at the first mismatch; isMatch simply stays false for the
              // rest of the comparisons.
              if (!fields[indicies[j]].equals(fieldValues[j])){
                isMatch = false;
              }
            }
            
            if (isMatch){
              log.traceText("DEBUG_MAX", CLASSNAME, METHOD_NAME, "match found: " + tmp.getAlias());
              set = tmp;
              break;
            }
          }else{
              log.traceText("DEBUG_MIN", CLASSNAME, METHOD_NAME, "indices contain an int that is out of bounds  for the size of the credential's array of fields, which is " + fields.length +".");
          }
      }else{
            log.traceText("DEBUG_MIN", CLASSNAME, METHOD_NAME, "credential set \"" + tmp.getAlias() + "\" has no fields");
      }
    }

    log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME, set != null ? set.getAlias() : "null");
    return set;
  } // findCredentialForFields



  /**
   * Looks through all of the stored credentials (sets) and collects every one that matches the given fields.
   * For example if fieldValues = new String[] {"foo", "bar", "morf"}; and indicies = new int[] {0,   1, 3}; 
   * then every credential whose "fields" array has "foo" at index 0, "bar" at index 1 and "morf" at index 3 is matched.
   * @param ldapId the WPS user name used to authenticate vault service
   * @param req the portlet request object
   * @param fieldValues the String values that serve as keys to match against
   * @param indicies the index elements of the "fields" array to match against
   * @return the credentials whose fields match the input
   */
  public static Vector findAllCredentialsForFields(PortletRequest req, PortletConfig config, String ldapId, String[] fieldValues, int[] indicies) throws VaultException{
    // Same matching rule as findCredentialForFields, but every match is collected. The result is
    // empty, never null, when nothing matches.
    final String METHOD_NAME = "findAllCredentialsForFields";
    log.traceEntry("DEBUG_MIN", CLASSNAME, METHOD_NAME, new Object[]{ldapId, fieldValues, indicies});

    // check if illegal
    if (!arraysAreLegal(fieldValues, indicies)){
      VaultException vX =  new VaultException("illegal int and String arrays", "AZPUTL024E");
      log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, vX);
      throw vX;
    }

    Vector v = getAllCredentials(req, config, ldapId);
    Vector matchedXCredentials = new Vector();

    for (int i = 0; i < v.size(); i++){
      CredentialSet tmp = (CredentialSet)v.elementAt(i);
      boolean isMatch = true;
      String[] fields = tmp.getFields();
      if (fields != null){ 
          if (VaultUtility.arrayIsWithinBounds(indicies, fields.length)){

            for (int j = 0; j < fieldValues.length; j++){
              if (!fields[indicies[j]].equals(fieldValues[j])){
                isMatch = false;
              }
            }
            
            if (isMatch){
              log.traceText("DEBUG_MAX", CLASSNAME, METHOD_NAME, "match found: " + tmp.getAlias());
              matchedXCredentials.add(tmp);
            }
          }else{
              log.traceText("DEBUG_MIN", CLASSNAME, METHOD_NAME, "indices contain an int that is out of bounds  for the size of the credential's array of fields, which is " + fields.length +".");
          }
      }else{
            log.traceText("DEBUG_MIN", CLASSNAME, METHOD_NAME, "credential set \"" + tmp.getAlias() + "\" has no fields");
      }
    }
    
    log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME, aliasesOf(matchedXCredentials));
     return matchedXCredentials;
  } // findAllCredentialsForFields


  /**
   * Returns the first credential whose stripped alias equals the given alias exactly
   * (case-sensitive), or null if there is none. A null alias throws NullPointerException unless
   * the user has no credentials.
   */
  public static CredentialSet getCredential(String alias, PortletRequest request, PortletConfig config, String ldapId) throws VaultException{
    final String METHOD_NAME = "getCredential()";
    log.traceEntry("DEBUG_MIN", CLASSNAME, METHOD_NAME, alias, ldapId);
    Vector v = getAllCredentials(request, config, ldapId);
    CredentialSet c = null;
    for (int i = 0; i < v.size(); i++){
    
      CredentialSet tmp = (CredentialSet)v.elementAt(i);
      
      if (alias.equals(tmp.getAlias())){
        c = tmp; 
        break; 
      }
    }
    log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME, c != null ? c.getAlias() : "null");
    return c;
  } // getCredential


  /************************************************************* HELPER METHODS *************************************************************/

  /**
   * ensures both arrays are non-null, non-empty and of equal length, and each int in the indicies array is 0 or greater
   */
  public static boolean arraysAreLegal(String[] fieldValues, int[] indicies){
    // Negative indices are checked even after an earlier rule has already failed. This only adds
    // trace output and never turns an illegal result back into legal.
    final String METHOD_NAME = "arraysAreLegal";
    log.traceEntry("DEBUG_MIN", CLASSNAME, METHOD_NAME, new Object[] {fieldValues, indicies});
    boolean isLegal = true;
    
    if (fieldValues == null) {
      log.traceText("DEBUG_MID", CLASSNAME, METHOD_NAME, "fields == null");
      isLegal = false;
    } else if (indicies == null) {
      log.traceText("DEBUG_MID", CLASSNAME, METHOD_NAME, "indices == null");
      isLegal = false; 
    } else if (fieldValues.length != indicies.length) {
      log.traceText("DEBUG_MID", CLASSNAME, METHOD_NAME, "fields.length = " + fieldValues.length);
      log.traceText("DEBUG_MID", CLASSNAME, METHOD_NAME, "indices.length = " + indicies.length);
      isLegal = false;
    } else if (indicies.length == 0) {
      log.traceText("DEBUG_MID", CLASSNAME, METHOD_NAME, "indices.length = " + indicies.length);
      isLegal = false;
    }
    
    // look for illegal values in int array
    if (indicies != null){
      for (int i = 0; i < indicies.length; i++){
          if (indicies[i] < 0){
            isLegal = false;
            log.traceText("DEBUG_MID", CLASSNAME, METHOD_NAME, "indices[" + i + "] = " + indicies[i] + " and is less than 0");
            break;    
          }
      }
    }
    
    log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME, isLegal);
    return isLegal;
  } // arraysAreLegal


  /**
   * checks if an array is within bounds size wise
   * @param indicies the integer array that serves as indicies to access array elements of fields
   * @param size the intended upper bound
   * @returns true if each int element of indicies is less than size, false otherwise
   */
  public static boolean arrayIsWithinBounds(int[] indicies, int size){
    final String METHOD_NAME = "arrayIsWithinBounds";
    log.traceEntry("DEBUG_MIN", CLASSNAME, METHOD_NAME, new Object[] {indicies});
    boolean isWithinBounds = true;
    // Only the upper bound is checked here; negative indices are already excluded by
    // arraysAreLegal.
    for (int i = 0; i < indicies.length; i++){
      if (indicies[i] >= size) {
        isWithinBounds = false;
        break;
      }
    }
    log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME, isWithinBounds);
    return isWithinBounds;
  } // arrayIsWithinBounds


  /** 
   * retrieves the CredentialSlotConfig instance who's id is the normal id of the slot minus the LdapId and Vault separator.
   */
  private static CredentialSlotConfig getSlotConfig(String alias, PortletRequest request, PortletConfig config, String ldapId) throws VaultException{
    // Like credentialExists, this requires the prefix + ldapId start and matches the id, cut at
    // "|" and stripped, against the alias.
    final String METHOD_NAME = "getSlotConfig";
    log.traceEntry("DEBUG_MIN", CLASSNAME, METHOD_NAME);
    CredentialVaultService service = getService(config);
    // The service is looked up before the null-alias check, but a null alias returns null without
    // checking the service.
    if (alias == null){
      log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME, "alias == null");
      return null;
    }
    
    // check if credential service is null and throw exception if necessary
    if (service == null){
        VaultException vEx =  new VaultException("CredentialVaultService is null", "AZPUTL015E");
        log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, vEx);
        throw vEx;   
    }
     
    Object request2 = null;

    // get all slot configurations and iterate through until the alias is found,
    // so the exact id can be constructed from the stripped id.
    Iterator it;
    CredentialSlotConfig action = null;
    try{
      it = service.getAccessibleSlots(request);
          
      for (; it.hasNext();){
        CredentialSlotConfig next = (CredentialSlotConfig)it.next();
        // check if credential matches the strpped slot id exactly
        String slotId = strip(next.getSlotId(), ldapId);
        if (next.getSlotId().startsWith(prefix + ldapId) && slotId.equals(alias)){
          action = next;
          break;
        }  
      }
    }catch(PortletServiceException psX){
      VaultException vX =  new VaultException("CredentialVaultService could not retrieve vault slots", "AZPUTL017E", psX);
      log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, psX);
      throw vX;
    }
    log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME, action);
    return action;
  }// getSlotConfig


  /** 
   * cuts the id at the Vault separator and strips the prefix and ldapId
   */
  private static String strip(String s, String ldapId){
    final String METHOD_NAME = "strip()";
    log.traceEntry("DEBUG_MIN", CLASSNAME, METHOD_NAME, s, ldapId);
    String stripped = s;
    // Only the part before the first "|" is kept. For example,
    // "com.ibm.azp.util.credential_ADMINmail|x" becomes "mail" for ldapId "ADMIN".
    if (s.indexOf(VAULT_ID_SEPARATOR) >= 0){
        stripped = s.substring(0, s.indexOf(VAULT_ID_SEPARATOR));
    }
    // Ids that do not start with prefix + ldapId are returned unchanged, apart from the cut at
    // "|".
    if (stripped.startsWith(prefix + ldapId)){
        stripped = stripped.substring((prefix + ldapId).length());
    }
    log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME, stripped);
    return stripped;
  } // strip


  /**
   * formats array of Strings into a single String with entries divided by a separator
   */
  private static String encodeFields(String[] fields){
    String METHOD_NAME = "encodeFields()";
    log.traceEntry("DEBUG_MIN", CLASSNAME, METHOD_NAME, fields);
    String s = "";
    // Null and empty arrays both encode to "". Reading that back gives a fields array of length 0,
    // not null.
    if (fields != null && fields.length > 0){

      s = fields[0];

      for (int i = 1; i < fields.length; i++){
        s += VaultUtility.FIELD_SEPARATOR + fields[i];
      }
    }
    log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME, s);
    return s;
  } // encodeFields

  /**
   * breaks string down into array of strings based on separator character
   */
  private static String[] decodeFields(String commaSeparatedFields){
    String METHOD_NAME = "decodeFields()";
    log.traceEntry("DEBUG_MIN", CLASSNAME, METHOD_NAME, commaSeparatedFields);
    // Separators are returned as tokens so empty fields are kept. For example, "a||c" decodes
    // to {"a","","c"}. An empty string decodes to an array of length 0.
    StringTokenizer st = new StringTokenizer(commaSeparatedFields, FIELD_SEPARATOR, true);
    Vector parts = new Vector();
    String current = "";
    while (st.hasMoreTokens()){
      String token = st.nextToken();
      if (token.equals(FIELD_SEPARATOR)){
        parts.add(current);
        current = "";
      }else{
        current = token;
      }
    }
    if (commaSeparatedFields.length() > 0){
      parts.add(current);
    }
    String[] fields = (String[])parts.toArray(new String[parts.size()]);
    log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME, fields);
    return fields;
  } // decodeFields

  /**
   * creates CredentialSet from an alias and a UserPasswordPassiveCredential, decoding the user id into the fields.
   */
  private static CredentialSet formSet(String alias, UserPasswordPassiveCredential cred){
    final String METHOD_NAME = "formSet()";

    log.traceEntry("DEBUG_MIN", CLASSNAME, METHOD_NAME);
    String[] fields = decodeFields(cred.getUserId());
    // The password is copied from the char array into a String for CredentialSet.
    String password = new String(cred.getPassword());
   
    CredentialSet set = new CredentialSet(alias, fields, password);
    log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME, set.getAlias());
    return set;
  } // formSet

  /**
   * lists the aliases of a Vector of CredentialSet objects for tracing
   */
  private static String aliasesOf(Vector sets){
    // Prints only the aliases, so tracing never writes the fields or passwords.
    StringBuffer sb = new StringBuffer("[");
    for (int i = 0; i < sets.size(); i++){
      if (i > 0){
        sb.append(", ");
      }
      sb.append(((CredentialSet)sets.elementAt(i)).getAlias());
    }
    return sb.append("]").toString();
  } // aliasesOf


  /**
   * Looks up the CredentialVaultService in the portlet context; returns null if the lookup fails.
   */
  private static CredentialVaultService getService(PortletConfig config){
    final String METHOD_NAME = "getService()";

    log.traceEntry("DEBUG_MIN", CLASSNAME, METHOD_NAME);
    CredentialVaultService vaultService = null;

    try{
      // A failed lookup is traced and turned into a null return. Every caller treats null as error
      // AZPUTL015E.
      vaultService = (CredentialVaultService) config.getContext().getService(CredentialVaultService.class);
    }catch(PortletException pX){
      log.traceException("DEBUG_MIN", CLASSNAME, METHOD_NAME, pX);      
    } 

    log.traceExit("DEBUG_MIN", CLASSNAME, METHOD_NAME, vaultService);
    return vaultService;
  } // getService

}
