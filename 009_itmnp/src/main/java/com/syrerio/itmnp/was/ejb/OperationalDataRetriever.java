package com.syrerio.itmnp.was.ejb;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * OperationalDataRetriever is the main interface for clients to interact with
 * retrieving ACF collected data from the database. This bean
 * maintains state and requires that it be created through its
 * create method.
 *
 */
public interface OperationalDataRetriever extends EJBObject {

    /**
     * Constant fields in an interface are implicitly public static final.
     */
    public String COPYRIGHT =
            "Licensed Materials - Property of Northwind\n" +
            "5698-FNP (C) Copyright Northwind Ltd. 2004\n" +
            "All rights reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\n\n" +
            "This applies to all the files listed in the table of contents for this jar file.\n ";
    
    /**
     * Return operational data matching the given criteria.
     *
     * @param tableName       The names of the tables to filter on (not currently used.)
     * @param fieldNames      The names of the fields to filter on (not currently used.)
     * @param nodeIds         The list of nodes to filter on
     * @param collectionIds   The list of collectionids to filter on
     * @param maxRows         Maximum number of rows to return (not currently used.)
     * @param ascending       Indicates whether to sort in ascending order (not currently used.)
     * @return An ArrayList of MonitoringData objects that match the criteria.  Null is returned if nothing was found.
     */
    public ArrayList getOperationalData(String tableName, String[] fieldNames, 
                                    String[] nodeIds, String[] collectionIds, 
                                    int maxRows, boolean ascending) throws RemoteException;
   
     /**
     * Returns the number of rows.
     *
     * @return Integer status indicating the row count
     */
    public int getRowCount() throws RemoteException;
    
     /**
     * Return operational data matching the given criteria.
     *
     * @param startRow
     * @param measEnum
     * @return ArrayList which contains the data from the ResultSet
     */
    public ArrayList getNextOperationalData(int startRow, TableEnumerations measEnum) throws RemoteException;

   
    /**
     * Returns the operational data details based on the given criteria.
     * 
     * @param nodeId  The node id requested 
     * @param tableName  The table name requested 
     * @param fieldName  The field name requested 
     * @param collectionId  The collection identifier requested 
     * @param keys  A list of tokens, the first token is the collection ID and the
     *              remaining tokens are values (as Strings) of the key fields in the
     *              exact same order as the list returned from the call to getIndexKeys.
     * @param collectedTm  The time the data was collected
     */
    public OperationalDataDetails getOperationalDataDetails(String nodeId, String tableName, String fieldName, 
                                                            String collectionId, String[] keys, Timestamp collectedTm) throws RemoteException;


    /** 
     * Gets the operational data details as a string to be written to a log file
     * or console
     * 
     * @param nodeId The unique node identifier for the requested details
     * @param tableName The name of the database table from which the data was retrieved
     * @param fieldName The name of the field to retrieve details for
     * @param collectionId The collection identifier used to group field data
     * @param keys The array of index key values along with the associated field names
     * @param collectedTm The timestamp indicating when the data was collected
     * @return The formatted string containing the operational data details
     * @throws RemoteException
     */
    public String getOperationalDataDetailsAsString(String nodeId, String tableName, String fieldName, 
                                                    String collectionId, String[] keys, Timestamp collectedTm) throws RemoteException;
    
    /**
     * Method to convert the enumerated value to its asociated enum key
     * for the table name and field name combination given.
     * 
     * @param tableName The name of the database table containing the enum field
     * @param fieldName The name of the enum field
     * @param enumValue The value of the enum field
     */
    public String getEnumKeyString(String tableName, String fieldName, String enumValue) throws RemoteException;
    
}
