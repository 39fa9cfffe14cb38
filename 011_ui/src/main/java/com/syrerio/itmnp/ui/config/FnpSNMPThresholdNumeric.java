package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.RearmManager;
import com.syrerio.itmnp.was.ejb.ThresholdManager;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.SNMPAttribute;
import com.syrerio.itmnp.was.value.SNMPRearmExp;
import com.syrerio.itmnp.was.value.SNMPThreshExp;
import com.syrerio.itmnp.was.value.Threshold;

/**
 * A numeric SNMP threshold. A null rearm value means the threshold value is used as the rearm
 * value when writing to the database.
 */
public class FnpSNMPThresholdNumeric extends FnpSNMPThreshold
       implements FnpConfigConstants
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
    
    protected final FnpNumericComparison comparator_;
    protected final Number thresholdValue_;
    protected final Number rearmValue_;
    private static RASMessageLogger msgLogger_ = null;
    private static RASTraceLogger trcLogger_ = null;
    private static final String CLASSNAME_ = FnpSNMPThresholdNumeric.class.getName();

    static
    {
        Manager mgr = Manager.getManager();
        msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
        trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
        mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
    }

    private static final String METHOD_NAME_getAsDBThreshold_ = "getAsDBThreshold";
    private static final String METHOD_NAME_getAsDBRearm_ = "getAsDBRearm";
    private static final String METHOD_NAME_createThresholdFromDB_ = "createThresholdFromDB";

    /**
     * Construct a new Snmp Threshold with a
     * numeric threshold and rearm value.
     * comparator_ cannot be null
     * thresholdValue cannot be null
     * rearmValue should be the same type of 
     *    object as thresholdValue
     * @param name
     * @param comparator
     * @param thresholdValue
     * @param rearmValue
     * @param fGenerateEvent
     */
    public FnpSNMPThresholdNumeric(String name,
                                   FnpNumericComparison comparator,
                                   Number thresholdValue,
                                   Number rearmValue,
                                   boolean fGenerateEvent)
    {
        // The metric ID is built from the attribute name, and getAsDBThreshold and getAsDBRearm
        // later use it to look up the attribute ID.
        super(new FnpSNMPDataMetricID(name), fGenerateEvent);
        comparator_ = comparator;
        thresholdValue_ = thresholdValue;
        rearmValue_ = rearmValue;
    }
    
    /**
     * Get this threshold's comparison
     * @return FnpNumericComparison
     */
    public FnpNumericComparison getComparator()
    {
        return comparator_;
    }
    
    /**
     * Get this threshold's rearm value as
     * a number.
     * @return Number
     */
    public Number getRearmValue()
    {
        return rearmValue_;
    }
    
    /**
     * Get this threshold's threshold value as
     * a number.
     * @return Number
     */
    public Number getThresholdValue()
    {
    	return thresholdValue_;
    }
    
    
    /* (non-Javadoc)
     * @see com.syrerio.itmnp.ui.config.FnpSNMPThreshold#getAsDBThreshold(com.syrerio.itmnp.was.ejb.ThresholdManager, com.syrerio.itmnp.was.ejb.AttributeManager)
     */
    public Threshold getAsDBThreshold(ThresholdManager thresholdMgr,
                                      AttributeManager attribMgr)
              throws FnpDBErrorException
    {
        // Create a brand new threshold (ignoring any possible existing
        // thresholds for this attr) to ensure we apply the GUI settings.
        SNMPThreshExp snmpThreshold = null;
        // Always creates a new database record rather than updating an existing one. The value is
        // stored as its String.valueOf text, for example Integer 80 becomes "80".
        try
        {
           // Get the UUID for the attribute
           FnpDataMetricID metricID = getMetricID();
           UUID attribID = metricID.getAttributeID(attribMgr);
           // Create a new SNMP Threshold
           snmpThreshold =
              thresholdMgr.createSNMPThreshExp(attribID,
                                               String.valueOf(getThresholdValue()),
                                               getComparator().getDBString(),
                                               fGenerateEvent_);
           // Update it and send the updated info back
           thresholdMgr.update(snmpThreshold);
        }
        catch (Exception e)
        {
           if (trcLogger_.isLoggable(8L))
           {
             trcLogger_.exception(8L,
                                  this,
                                  METHOD_NAME_getAsDBThreshold_,
                                  e);
           }
           throw new FnpDBErrorException(e);
        }
        
        return snmpThreshold;
    }
    
    public Rearm getAsDBRearm(RearmManager rearmMgr, AttributeManager attribMgr)
    throws FnpDBErrorException
    {
        // Create a brand new rearm (ignoring any possible existing
        // rearms for this attr) to ensure we apply the GUI settings.
        SNMPRearmExp snmpRearm = null;
        try
        {
           // Get the UUID for the attribute
           FnpDataMetricID metricID = getMetricID();
           UUID attribID = metricID.getAttributeID(attribMgr);

           // If there is no rearm value, the rearm value should be the same
           // as the threshold value
           Number rearmValue = getRearmValue();
           if (rearmValue == null)
           {
        	   // For example, a threshold of > 90 with no rearm value is written with a rearm
        	   // value of 90.
        	   rearmValue = getThresholdValue();
           }
           
           // Create a new SNMP Rearm
           snmpRearm =
              rearmMgr.createSNMPRearmExp(attribID,
            		                      String.valueOf(rearmValue),
                                          // The rearm value should be compared
                                          // with the opposite of the threshold 
            		                      // value's comparison
                                          getComparator().getOppositeComparison().getDBString(),
                                          fGenerateEvent_);
           // Update it and send the updated info back
           rearmMgr.update(snmpRearm);
        }
        catch (Exception e)
        {
           if (trcLogger_.isLoggable(8L))
           {
             trcLogger_.exception(8L,
                                  this,
                                  METHOD_NAME_getAsDBRearm_,
                                  e);
           }
           throw new FnpDBErrorException(e);
        }
        
        return snmpRearm;
    }    

   /**
    * Creates a new threshold instance from a DB threshold.
    * This method knows how to create a new instance of this class.
    * The threshold assumed to be numeric threshold.
    * @param thresholdMgr
    * @param rearmMgr
    * @param attribMgr
    * @param dbThreshold
    * @param dbRearm
    * @throws FnpDBErrorException
    */
   public static FnpThreshold createThresholdFromDB(ThresholdManager thresholdMgr,
                                                    AttributeManager attribMgr,
                                                    RearmManager rearmMgr,
                                                    Threshold dbThreshold,
                                                    Rearm dbRearm)
       throws FnpDBErrorException
   {
      // Any exception inside the try block, including the specific FnpDBErrorExceptions thrown
      // there, ends up wrapped in a new FnpDBErrorException.
      FnpSNMPThresholdNumeric snmpThreshold = null;
      
      try
      {
         // Both casts throw ClassCastException if the records are not SNMP expressions. A null
         // dbRearm casts without error.
         SNMPThreshExp threshold = (SNMPThreshExp)dbThreshold;
         SNMPRearmExp rearm = (SNMPRearmExp)dbRearm;
         
         // Get the basic SNMP threshold information for the GUI
         String threshValueStr = threshold.getExpression();
         String threshComparisonStr = threshold.getRelationalOperator();
         boolean fGenerateEvent = threshold.getGenEvent();
         UUID attribID = threshold.getColl_AttrID();
         if (attribID == null)
         {
            throw new FnpDBErrorException("Null attribute ID for threshold. " +
                                          threshComparisonStr + threshValueStr);
         }
         
         // Get the attr definition and data type for the threshold
         SNMPAttribute snmpAttrib = attribMgr.getSNMPAttributeByID(attribID);
         if (snmpAttrib == null)
         {
            throw new FnpDBErrorException("Null attribute for threshold. " +
                                          threshComparisonStr + threshValueStr);
         }
         
         // Create the comparison for this SNMPThreshold
         FnpNumericComparison numComparison =
            FnpNumericComparison.getFromDBString(threshComparisonStr);
         
         // We now need to create an object of this type from the string
         // we got from the DB.
         Number threshValue = null;
         // The attribute's data type name chooses the Number class, so threshold and rearm values
         // are parsed into the same type.
         String className = snmpAttrib.getDataTypeName();
         try
         {
            threshValue = (Number)FnpDataMetricID.getClassInstanceInitialized(className, threshValueStr);
         } catch (FnpNotFoundException e)
         {
            throw new FnpDBErrorException("Invalid threshold value returned. " +
                                          className + ":" + threshValueStr);

         } catch (FnpInvalidParmException e)
         {
            throw new FnpDBErrorException("Invalid threshold value returned. " +
                                          className + ":" + threshValueStr);
         } 
         

         // Make sure we got something back
         if (numComparison == null)
         {
            throw new FnpDBErrorException("Invalid threshold relational operator returned. " +
                                          threshComparisonStr);
         }
         
         Number rearmValue = null;
         
         // Without a rearm record the rearm value stays null, and getAsDBRearm later falls back to
         // the threshold value.
         if (dbRearm != null)
         {
            // We may not have a rearm operand, in which case we are not filling in a rearm value
            
            String rearmValueStr = dbRearm.getExpression();
            
            try
            {
               rearmValue = (Number)FnpDataMetricID.getClassInstanceInitialized(className, rearmValueStr);
            } catch (FnpNotFoundException e)
            {
               throw new FnpDBErrorException("Invalid rearm value returned. " +
                                             className + ":" + rearmValueStr);
            } catch (FnpInvalidParmException e)
            {
               throw new FnpDBErrorException("Invalid rearm value returned. " +
                                             className + ":" + rearmValueStr);
            }
         }
         
         // Create the GUI threshold for this attribute
         snmpThreshold =
            new FnpSNMPThresholdNumeric(snmpAttrib.getName(),
                                        numComparison,
                                        threshValue,
                                        rearmValue,
                                        fGenerateEvent);
      }
      catch (Exception e)
      {
         if (trcLogger_.isLoggable(8L))
         {
           trcLogger_.exception(8L,
                                CLASSNAME_,
                                METHOD_NAME_createThresholdFromDB_,
                                e);
         }
         throw new FnpDBErrorException(e);
      }
      
      return snmpThreshold;
   }

	public FnpNumericComparison getRearmValidatorComparison() {
		return FnpThreshold.getRearmValidatorComparison(getComparator());
	}
}
