package com.syrerio.itmnp.monitor.collection.expression;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.expression.math.Context;
import com.syrerio.itmnp.monitor.collection.expression.math.OperandNotInitializedException;
import com.syrerio.itmnp.monitor.collection.expression.math.Operator;
import com.syrerio.itmnp.monitor.collection.expression.math.OperatorNotInitializedException;
import com.syrerio.itmnp.monitor.collection.expression.math.Result;
import com.syrerio.itmnp.monitor.collection.threshold.Threshold;
import com.syrerio.itmnp.monitor.collection.threshold.ThresholdIf;
import com.syrerio.itmnp.monitor.exception.BadParamException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * SNMPExpression -- A SNMP expression which contains the operators and constants (combo) used
 * to perform a calculation or derive the data value. It is parsed
 * to generate a set of operators and constants which can be evaluated
 * to produce the resulting information.
 */
public class SNMPExpression extends Expression implements ThresholdIf
{
   static private final String COPYRIGHT =
       "IBM Confidential - OCO Source Materials\n" +
       "5698-FNP (C) Copyright IBM Corp. 2004\n" +
       "The source code for this program is not published or otherwise\n" +
       "divested of its trade secrets, irrespective of what has been\n" +
       "deposited with the U.S. Copyright Office.\n";


   /**
    * Constructor
    * @param String name - name associated with expression
    * @param String description - descrption for display purposes
    * @param String DB_ExprID - the ExprID from the DB corresponding to this expression
    * @param String DataType - the class name of the data type
    * @exception BadParamException If the data type class cannot be loaded
    */
   public SNMPExpression(String name, String description, String DB_ExprID, String DataType) throws BadParamException
   {
      // Leaving the store flag out is the same as passing "true", so data is stored by default.
      this(name, description, DB_ExprID, DataType, "true");
   } // public SNMPExpression(String name, String description, String DB_ExprID, String DataType) throws BadParamException

   /**
    * Constructor
    * @param String name - name associated with expression
    * @param String description - descrption for display purposes
    * @param String DB_ExprID - the ExprID from the DB corresponding to this expression
    * @param String DataType - the class name of the data type
    * @param String Store - "false" (any case) disables storing the data
    * @exception BadParamException If the data type class cannot be loaded
    */
   public SNMPExpression(String name, String description, String DB_ExprID, String DataType, String Store) throws BadParamException
   {
      super(name, DB_ExprID);

      /* Set the values */
      this.description = description;
      this.dataType = DataType;
      // A null Store keeps the default of true; only the word "false", in any case, turns storing
      // off.
      if(Store != null)
      {
         if(Store.compareToIgnoreCase("false") == 0) this.store = false;
      }

      try
      {
         // The class must load here; any failure, including a null or unknown name, becomes a
         // BadParamException.
         Class c = Class.forName(DataType);
         String superclass = c.getSuperclass().getName();
         // Only a direct subclass of Number counts as numeric: Integer or BigDecimal pass, but a
         // class two levels below Number does not.
         if("java.lang.Number".equals(superclass))
         {
            this.numeric = true;
         }
         else
         {
            this.numeric = false;
         }
      }
      catch(Exception ex)
      {

         throw new BadParamException("Problem creating SNMPExpression: \n\tMessage: Class not found." + "\n\tname: " + name + "\n\tDB_ExprID: " + DB_ExprID + "\n\tDataType: " + DataType);
      }

   } // public SNMPExpression(String name, String description, String DB_ExprID, String DataType, String Store) throws BadParamException

   /**
    * Evaluates the parsed tree from its root operator against the values held in the context.
    */
   public Result evaluate(Context context) throws OperatorNotInitializedException,OperandNotInitializedException
   {
      String methName = "evaluate";
      Result result = null;

      // A null context is refused before the tree is touched, so operators below never see one.
      if(context != null)
      {
         // The root operator must have been set first; evaluating before setRootOperator would
         // fail on a null root.
         result = rootOperator.evaluate(context);
      }
      else
      {
         String err = "Error: Context object for expression " + this.getName() + " is null";
         LogUtil.text(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName,err);
         throw new OperatorNotInitializedException(err);
      }

      return result;

   } // public Result evaluate(Context context)

   /**
    * setRootOperator -- set the root operator of the parsed
    * expression to allow calculation of the expression results.
    * @param Operator rootOperator
    */
   public void setRootOperator(Operator rootOperator)
   {
      this.rootOperator = rootOperator;
   } // public void setRootOperator(Operator rootOperator)

   /**
    * getDB_Group_ID -- return the DB_Group_ID
    */
   public String getDB_Group_ID()
   {
      return this.DB_Group_ID;
   }

   /**
    * setDB_Group_ID -- set the DB_Group_ID and mark the expression as grouped
    */
   public void setDB_Group_ID(String DB_Group_ID) throws BadParamException
   {
      // A null or empty group ID is rejected, so grouped only ever becomes true with a real ID.
      if((DB_Group_ID != null) && (DB_Group_ID.length() != 0))
      {
         this.grouped = true;
         this.DB_Group_ID = DB_Group_ID;
      }
      else
      {
         String err = "Problem adding group ID to: \n\t" + toString();
         System.err.println(err);
         throw new BadParamException(err);
      }
   }

   public String getDescription()
   {
       return this.description;
   }
   public void setDescription(String descr)
   {
       this.description=descr;
   }

   public boolean store()
   {
      return store;
   }

   public boolean isGrouped()
   {
      return this.grouped;
   }

   /**
    * @see com.syrerio.itmnp.monitor.collection.threshold.ThresholdIf#addThreshold(String, Threshold)
    */
   public void addThreshold(String key, Threshold t) throws BadParamException
   {
      // give the threshold the name of this expression
      t.setName(this.getName());
      // The table is made lazily on the first threshold, so the getters below must allow for it
      // being null.
      if (this.thresholdtable == null)
      {
         /* create a hashtable to store thresholds for this expression */
         this.thresholdtable = new Hashtable();
      }
      // A null key gets a generated key from a counter starting at 1, giving "1", "2" and so on; a
      // given key replaces any threshold already stored under it.
      if(null == key)
      {
         key = new Integer(keyCounter++).toString();
      }
      /* add/update the threshold under its key */
      this.thresholdtable.put(key, t);
   }

   /**
    * @see com.syrerio.itmnp.monitor.collection.threshold.ThresholdIf#getThreshold(String)
    */
   public Threshold getThreshold(String key)
   {
      // Returns null both when no threshold was ever added and when the key is unknown.
      if (this.thresholdtable != null)
      {
         return (Threshold)this.thresholdtable.get(key);
      }

      return null;
   }

   /**
    * @see com.syrerio.itmnp.monitor.collection.threshold.ThresholdIf#getAllThresholds()
    */
   public Iterator getAllThresholds()
   {
      if (this.thresholdtable != null)
      {
         // The iterator yields Map.Entry items (key and Threshold), not Threshold objects.
         return this.thresholdtable.entrySet().iterator();
      }

      // Callers must check for null, since no empty iterator is returned before the first
      // threshold is added.
      return null;
   }
   /**
    * Method getDataType
    * @return String
    */
   public String getDataType()
   {
      return dataType;
   }

   /**
    * Method setDataType
    * @param dataType
    */
   public void setDataType(String dataType)
   {
      // Changing the data type here does not recompute the numeric flag, which is only set in the
      // constructor.
      this.dataType = dataType;
   }

   /**
    * @return Returns the numeric.
    */
   public boolean isNumeric()
   {
       return this.numeric;
   }

   public String toString()
   {
      StringBuffer strbuff = new StringBuffer(this.getClass().getName());
      strbuff.append(" ").append(super.toString()).append(" ");
      strbuff.append(" op: ").append(this.op);
      strbuff.append(" rootOperator: ").append(this.rootOperator);
      strbuff.append(" DB_Group_ID: ").append(this.DB_Group_ID);
      strbuff.append(" dataType: ").append(this.dataType);
      return strbuff.toString();
   }

   private String op = null;
   private Operator rootOperator = null;
   private String DB_Group_ID = null;
   private String description = null;

   /** thresholds of this expression, by key */
   private Hashtable thresholdtable = null;
   /** true once a group ID has been set */
   private boolean grouped = false;
   /** class name of the data type */
   private String dataType = null;
   /** numeric is true if data type subclass of Number else false **/
   private boolean numeric = false;
   /** store SNMP data? */
   private boolean store = true;
   /** unique key for storing thresholds */
   private int keyCounter=1;

}
