/*
 * Holds a named zOS monitoring data definition whose metrics are metric categories, and converts
 * it to and from a database attribute group. The reading constructor turns each stored attribute's
 * category string into a metric. getAsAttributes turns each metric back into a stored attribute
 * through the attribute manager. updateDefinitionInDB uses getAsAttributes to replace the contents
 * of the stored group with the same name and type. The static methods store this type's default
 * definition name under one preference key and read it back.
 */
package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.AttributeManagerBean;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.AttributeGroup;
import com.syrerio.itmnp.was.value.CS390Attribute;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class FnpZosMonDataDef extends FnpMonDataDef implements FnpConfigConstants
{
    //
    // Constructors
    //
    public FnpZosMonDataDef()
    {
        // Creates an empty definition of the zOS data type.
        super(FnpDataType.ZOS);
    }
    public FnpZosMonDataDef(FnpZosMonDataDef other)
    {
        super(other);
    }

    //
    // Constructor for reading z/OS attribute def from DB.
    //
    public FnpZosMonDataDef(AttributeGroup attribGrp,
    						AttributeManager attribMgr)
        throws FnpDBErrorException
    {
        super(FnpDataType.ZOS);

        try
        {
           // The name is set before the metrics are added, so any error trace that comes later
           // already carries the group's name.
           setName(attribGrp.getName());

           Vector attribs = attribGrp.getContents();
           Iterator i = attribs.iterator();

           while(i.hasNext())
           {
               CS390Attribute currAttrib = (CS390Attribute) i.next();
               String category = currAttrib.getCategory();
               FnpZosMetricCat zosMetricCat =
               FnpZosMetricCat.getCategoryFromBackendString(category);
               // Attributes whose category string matches no known category are traced and
               // skipped, not treated as errors.
               if(zosMetricCat == null)
               {
                  if(trcLogger_.isLoggable(16L))
                  {
                      String traceMsg = new String("Unrecognized z/OS category received from DB. " + "category = " + category);
		         	  trcLogger_.trace(16L, this, METHOD_NAME_FnpZosMonDataDef_, traceMsg);
                 }
                 continue;
              }

              // A duplicate category in the group makes addMetric throw FnpDuplicateException. The
              // catch below turns that into FnpDBErrorException, failing the whole construction.
              addMetric(new FnpZosDataMetric(zosMetricCat));
           }
        }
        catch(Exception e)
        {
            String msg = new String("Error creating z/OS data def from attribute group.");

            if(trcLogger_.isLoggable(8L))
            {
                trcLogger_.trace(16L, this, METHOD_NAME_FnpZosMonDataDef_, msg);
                trcLogger_.exception(8L, this, METHOD_NAME_FnpZosMonDataDef_, e);
            }

            throw new FnpDBErrorException(msg, e);
        }
    }

    //
    // FnpDataDef Methods
    //
    public void addMetric(FnpZosDataMetric metricToAdd)
        throws FnpDuplicateException
    {
        // These overloads narrow the argument to FnpZosDataMetric and delegate to the superclass.
        super.addMetric(metricToAdd);
    }
    public FnpDataMetric findMetric(FnpZosDataMetric metricToFind)
    {
        return (FnpZosDataMetric) super.findMetric(metricToFind);
    }
    public boolean removeMetric(FnpZosDataMetric metricToRemove)
    {
        return super.removeMetric(metricToRemove);
    }
    public Vector getAsAttributes()
        throws FnpDBErrorException
    {
        // Sized to the metric count, since each metric adds exactly one attribute or the method
        // throws.
        Vector attributes = new Vector(size());

        try
        {
            AttributeManager attribMgr = EJBHomeHelper.getAttributeManager();
            Collection categories = getItems();
            Iterator i = categories.iterator();

            while(i.hasNext())
            {
               FnpZosDataMetric currMetric = (FnpZosDataMetric) i.next();
               String backendCategory = currMetric.getMetricCategory().getBackEndCategoryString();
               // Each metric goes through two lookups: first the attribute ID for its backend
               // category string, then the attribute itself. A null at either step aborts.
               UUID attribID = attribMgr.getCS390AttributeID(backendCategory, null, null);

               if(attribID == null)
               {
                  String msg = new StringBuffer().append("Error getting CS390 attribute ID for ")
                                                 .append("[").append(backendCategory)
                                                 .append("]").toString();
                  FnpDBErrorException dbExc = new FnpDBErrorException(msg);

                  if(trcLogger_.isLoggable(8L))
                  {
                      trcLogger_.exception(8L, this, METHOD_NAME_getAsAttributes_, dbExc);
                  }

                  // This exception is caught by the catch below and wrapped again, so callers see
                  // the outer message naming the definition, with this one as its cause.
                  throw dbExc;
               }

               CS390Attribute zosAttrib = attribMgr.getCS390AttributeByID(attribID);
               if(zosAttrib == null)
               {
                  String msg = new String("Error getting CS390 attribute " + backendCategory);
                  FnpDBErrorException dbExc = new FnpDBErrorException(msg);

                  if(trcLogger_.isLoggable(8L))
                  {
                      trcLogger_.exception(8L, this, METHOD_NAME_getAsAttributes_, dbExc);
                  }

                  throw dbExc;
               }

               attributes.add(zosAttrib);
            }

        }
        catch(Exception e)
        {
            String msg = new StringBuffer().append("Error converting z/OS categories to CS390 attributes. name =")
                                           .append(getName()).toString();
            FnpDBErrorException dbExc = new FnpDBErrorException(msg, e);

            if(trcLogger_.isLoggable(8L))
            {
                trcLogger_.trace(16L, this, METHOD_NAME_getAsAttributes_, msg);
                trcLogger_.exception(8L, this, METHOD_NAME_getAsAttributes_, e);
            }

            throw dbExc;
        }

        return attributes;
    }

    public void addDefinitionToDB()
        throws FnpDBErrorException
    {
        // Delegates to the superclass insert, passing the attribute type constant for this data
        // kind.
        addDefinitionToDB(AttributeManagerBean.cs390Type);
    }
    public void updateDefinitionInDB()
        throws FnpDBErrorException
    {

        try
        {
           AttributeManager attribMgr = EJBHomeHelper.getAttributeManager();
           // The group is located by this definition's name and the database type integer of the
           // zOS data type. A missing group is an error, not an insert.
           AttributeGroup attribGrp = attribMgr.getAttributeGroupByNameAndType(getName(), getType().getDBDataTypeInteger());

           if(attribGrp == null)
           {
              String msg = new String("Error getting attribute group for update. name =" + getName());
              FnpDBErrorException dbExc = new FnpDBErrorException(msg);

              if(trcLogger_.isLoggable(8L))
              {
                  trcLogger_.exception(8L, this, METHOD_NAME_updateDefinitionInDB_, dbExc);
              }

              throw dbExc;
           }

           // The whole content is replaced with freshly looked-up attributes, so categories
           // removed in memory are dropped from the stored group.
           attribGrp.setContents(this.getAsAttributes());
           attribMgr.update(attribGrp);
        }
        catch(Exception e)
        {
           String msg = new String("Error saving data definition to DB. name = " + getName());

           if(trcLogger_.isLoggable(8L))
           {
               trcLogger_.trace(16L, this, METHOD_NAME_updateDefinitionInDB_, msg);
               trcLogger_.exception(8L, this, METHOD_NAME_updateDefinitionInDB_, e);
           }

           throw new FnpDBErrorException(msg, e);
        }
    }

    //
    // FnpZosMonDataDef Static Methods
    //
    public static String getDefaultDefName(FnpConfigCollection configColl)
        throws FnpDBErrorException, FnpNotFoundException
    {
       // Resolves the default through getDefault and returns only its name.
       return getDefault(configColl).getName();
    }
    public static FnpZosMonDataDef getDefault(FnpConfigCollection configColl)
        throws FnpDBErrorException, FnpNotFoundException
    {
        // Passes a fixed factory definition name, the preference key and an anonymous getter that
        // looks up a zOS data definition by name in the collection. The result is cast back to
        // this class.
        FnpMonBaseDef baseDef =
        FnpMonBaseDef.getDefaultDef(
              "#%#%IBM Factory z/OS Attribute Default",
              "KEY_DEFAULT_ZOS_ATTRIBUTES",
              configColl,
              new DefGetter() {
                  public FnpMonBaseDef getDef(String defName, FnpConfigCollection configColl)
                  throws FnpDBErrorException {
                      return configColl.getDataDefByNameAndType(defName, FnpDataType.ZOS);
                  }
              }

        );

        return (FnpZosMonDataDef)baseDef;
    }

    public static void setDefault(String defaultName)
       throws FnpDBErrorException
    {
       // Stores the name under the same key that getDefault reads.
       FnpMonBaseDef.setDefaultDefName(defaultName, "KEY_DEFAULT_ZOS_ATTRIBUTES");
    }
    public void setAsDefault()
       throws FnpDBErrorException
    {
       FnpZosMonDataDef.setDefault(this.getName());
    }
    //
    // Private Static Definitions
    //
    private static RASMessageLogger msgLogger_ = null;
    private static RASTraceLogger   trcLogger_ = null;
    private static final String CLASSNAME_ = FnpZosMonDataDef.class.getName();

    private static final String METHOD_NAME_FnpZosMonDataDef_ = "FnpZosMonDataDef";
    private static final String METHOD_NAME_getAsAttributes_ = "getAsAttributes";
    private static final String METHOD_NAME_updateDefinitionInDB_ = "updateDefinitionInDB";

    /**
     * The loggers are declared at the foot of the class but are still initialized when the class
     * loads, before any constructor or method can use them.
     */
    static
    {
          Manager mgr = Manager.getManager();
          msgLogger_ =  mgr.createRASMessageLogger("Tivoli",
                                                    "ITMNP",
                                                    "ItmnpAdminUI",
                                                    CLASSNAME_);

          trcLogger_ =  mgr.createRASTraceLogger("Tivoli",
                                                  "ITMNP",
                                                  "ItmnpAdminUI",
                                                  CLASSNAME_);
          mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
    }

}
