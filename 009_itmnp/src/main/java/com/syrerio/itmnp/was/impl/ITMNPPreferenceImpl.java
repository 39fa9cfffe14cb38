package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.value.ITMNPPreference;

/**
 * A named preference with a string value.
 */
public class ITMNPPreferenceImpl implements ITMNPPreference
{
   /**
    * set the name of the preference
    * 
    * @param newName
    *           - name of the preference
    */
   public void setName(String newName)
   {
      // Name and value are not checked. Both start null and may be set to null again, so callers
      // of the getters must handle null.
      preference_name = newName;
   }

   /**
    * set the value of the preference
    * 
    * @param newPref
    *           - the value
    */
   public void setPreference(String newPref)
   {
      preference_value = newPref;
   }

   /**
    * get the name of the preference
    * 
    * @return String
    */

   public String getName()
   {
      return (preference_name);
   }

   /**
    * get the value of this preference
    * 
    * @return String
    */
   public String getPreference()
   {
      return (preference_value);
   }

   /**
    * name of the preference
    */
   private String preference_name = null;

   /**
    * value of the preference
    */
   private String preference_value = null;

}
