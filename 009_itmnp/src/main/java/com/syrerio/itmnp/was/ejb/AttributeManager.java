package com.syrerio.itmnp.was.ejb;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Attribute;
import com.syrerio.itmnp.was.value.AttributeGroup;
import com.syrerio.itmnp.was.value.CS390Attribute;
import com.syrerio.itmnp.was.value.ICMPAttribute;
import com.syrerio.itmnp.was.value.MIB;
import com.syrerio.itmnp.was.value.SNMPAttribute;

import java.rmi.RemoteException;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote EJB view of the attribute manager; every call can fail with RemoteException as well as
 * with its own errors.
 */
public interface AttributeManager extends EJBObject
{
    /**
     * @return AttributeGroup
     * @param name - the name of the AttributeGroup
     * @param type - the type of the AttributeGroup
     * @throws RemoteException
     */
	public AttributeGroup createAttributeGroup(String name,Integer type) throws RemoteException;
/**
 * @return Vector - SnmpAttribute in a particular category
 * @param category - the category of the attribute
 * @throws RemoteException
 */
public Vector getSNMPAttributesByCategory (String category) throws RemoteException;

    /**
     * @return AttributeGroup
     * @param ag - AttributeGroup to update
     * @throws RemoteException
     */
public AttributeGroup update(AttributeGroup ag)throws RemoteException;
/**
 * @return AttributeGroup
 * @param name - the name of the AttributeGroup object
 * @param type - the type of the AttributeGroup object
 * @throws RemoteException
 */
public AttributeGroup getAttributeGroupByNameAndType(
	String name,
	Integer type)throws RemoteException;




/**
 * @return an attribute object
 * @param name - the name of the attribute to lookup
 * @throws RemoteException
 */
public CS390Attribute getCS390AttributeByName(String name)throws RemoteException;

    /**
     * @return an attribute object
     * @param name - the name of the attribute to lookup
     * @throws RemoteException
     */
public SNMPAttribute getSNMPAttributeByName(String name)throws RemoteException;

    /**
     * @return an attribute object
     * @param name - the name of the attribute to lookup
     * @throws RemoteException
     */
public ICMPAttribute getICMPAttributeByName(String name)throws RemoteException;

    /**
     * @return an attribute object
     * @param uuid - the uuid of the  object
     * @throws RemoteException
     */
public SNMPAttribute getSNMPAttributeByID(UUID uuid)throws RemoteException;

    /**
     * @return an attribute object
     * @param uuid - the uuid of the  object
     * @throws RemoteException
     */
public ICMPAttribute getICMPAttributeByID(UUID uuid)throws RemoteException;

    /**
     * @return an attribute object
     * @param uuid - the uuid of the  object
     * @throws RemoteException
     */
public CS390Attribute getCS390AttributeByID(UUID uuid)throws RemoteException;

/**
 *
 * @param ag
 * @throws RemoteException
 */
public Attribute update(Attribute ag) throws RemoteException;

    /**
     * @return an attribute object
     * @throws RemoteException
     */
public CS390Attribute createCS390Attribute(
	String category,
	String subCategory,
	String attrName)throws RemoteException;

    /**
     * @return an attribute object
     * @throws RemoteException
     */
public SNMPAttribute createSNMPAttribute(
	String name,
	String category,
	UUID mibID,
	String oid,
	String type,
	String datatype,
	String units)throws RemoteException;

    /**
     * @return set of categories
     * @throws RemoteException
     */
public TreeSet getAllCS390Categories()throws RemoteException;

    /**
     * @return vector of attributes by category
     * @param category - category to lookup
     * @throws RemoteException
     */
public Vector getCS390AttributesByCategory (String category)throws RemoteException;

    /**
     * @return a set of attribute group names
     * @throws RemoteException
     */
public TreeSet getAllAttributeGroupNames() throws RemoteException;

/**
 * @return an vector of attribute groups by type
 * @param type - type to lookup
 * @throws RemoteException
 */
public Vector getAllAttributeGroupsByType(Integer type) throws RemoteException;

/**
 * @return an vector of subcategories
 * @param category - the category to lookup
 * @throws RemoteException
 */
public Vector getCS390SubCategories (String category) throws RemoteException;

/**
 * @return vector of Atrributes
 * @param category - the category of the condition
 * @param subcategory - the subcategory of the condition
 * @throws RemoteException
 */
public Vector getAttributeByCategories (String category, String subCategory) throws RemoteException;

/**
 * @return uuid of CS390Attribute
 * @param category - the category of the condition
 * @param subcategory - the subcategory of the condition
 * @param attribute - the attribute to lookup
 * @throws RemoteException
 */
public UUID getCS390AttributeID (
	String category,
	String subCategory,
	String attribute)throws RemoteException;

    /**
     * @return an attribute object
     * @throws RemoteException
     */
public ICMPAttribute createICMPAttribute(
	String attrName,
	boolean silent,
	int sleep,
	int packetSize,
	int timeout,
	int retries,
	boolean throwErr )throws Exception, RemoteException;

    /**
     * @return uuid of SNMPAttribute
     * @param category - the category of the condition
     * @param subcategory - the subcategory of the condition
     * @param attribute - the attribute to lookup
     * @throws RemoteException
     */
public UUID getSNMPAttributeID (
	String category,
	String subCategory,
	String attribute)throws RemoteException;

    /**
     * @return Vector
     * @param category - the category to lookup
     * @throws RemoteException
     */
public Vector getAttributeIDByCategory(String category) throws RemoteException;

/**
 * @return uuid of ICMPAttribute
 * @param category - the category of the condition
 * @param subcategory - the subcategory of the condition
 * @param attribute - the attribute to lookup
 * @throws RemoteException
 */
public UUID getICMPAttributeID (
	String category,
	String subCategory,
	String attribute)throws RemoteException;

    /**
     * @return Vector - List of ICMPAttributes
     * @param catergory - the category of the attribute
     * @throws RemoteException
     */
public Vector getICMPAttributesByCategory (String category) throws RemoteException;

    /**
     * @return Attribute
     * @param uuid of requested object
     * @throws RemoteException
     */
public Attribute getByID (UUID uuid) throws RemoteException;

    /**
     * @return MIB
     * @param MIB to create
     * @throws RemoteException
     */
public MIB createMIB (
	String shortName, 
	String longName, 
	String decName, 
	Integer major, 
	Integer minor, 
	String descr, 
	String access, 
	String status, 
	String syntax 
	) throws RemoteException;


    /**
     * @return MIB
     * @param mib - MIB to update
     * @throws RemoteException
     */
public MIB updateMibObj (MIB mib) throws RemoteException;

    /**
     * Get MIB by shortName
     * @param short name
     * @return mib objects based on short name
     * @throws RemoteException
     */
public Vector getMibByShortName (String shortName) throws RemoteException;

    /**
     * Get MIB by Long name
     * @param Long name
     * @return mib objects based on long name
     * @throws RemoteException
     */
public Vector getMibByLongName (String longName) throws RemoteException;

    /**
     * Get MIB by dec name
     * @param dec name
     * @return mib objects based on dec name
     * @throws RemoteException
     */
public Vector getMibByDecName (String decName) throws RemoteException;

    /**
     * Get MIB by id
     * @param id
     * @return mib object based on id
     * @throws RemoteException
     */
public MIB getMibByID (UUID id) throws RemoteException;

    /**
     * @return an attribute object
     * @throws RemoteException
     */
public CS390Attribute createCS390Attribute(
	String category,
	String subCategory,
	String attrName,
	String manName)throws RemoteException;

    /**
     * @return an attribute object
     * @throws RemoteException
     */
public SNMPAttribute createSNMPAttribute(
	String name,
	String category,
	UUID mibID,
	String oid,
	String type,
	String datatype,
	String units,
	String manName)throws RemoteException;

	/**
	 * createICMPPingAttribute : Create ICMPAttribute of type (Ping)
	 * @param attrName, manName
	 * @return ICMPAttribute : if completion with success else exception
	 * @throws Exception, RemoteException
	 */
	public ICMPAttribute createICMPPingAttribute(String attrName, String manName) throws Exception, RemoteException;


	/**
	 * createICMPTraceRouteAttribute : Create ICMPAttribute of type (TraceRoute)
	 * @param attrName, manName
	 * @return ICMPAttribute : if completion with success else exception
	 * @throws Exception, RemoteException
	 */
	public ICMPAttribute createICMPTraceRouteAttribute(String attrName, String manName) throws Exception, RemoteException;

	/**
	 * createICMPRespTimeAttribute : Create ICMPAttribute of type (RespTime)
	 * @param attrName, manName
	 * @return ICMPAttribute : if completion with success else exception
	 * @throws Exception, RemoteException
	 */
	public ICMPAttribute createICMPRespTimeAttribute(String attrName, String manName) throws Exception, RemoteException;


    /**
     * @return Vector
     * @throws RemoteException
     */
public Vector getAllAttributes () throws RemoteException;

    /**
     * @return Vector
     * @throws RemoteException
     */
public Vector getAllCS390Attributes () throws RemoteException;

    /**
     * @return Vector
     * @throws RemoteException
     */
public Vector getAllSNMPAttributes () throws RemoteException;

	/**
	 * getAllICMPAttributes : get all ICMPAttribute
	 * @return Vector
	 * @throws RemoteException
	 */
	public Vector getAllICMPAttributes () throws RemoteException;

    /**
     * @return AttributeGroup
     * @param name
         * @throws java.rmi.RemoteException
     */
public AttributeGroup getAttributeGroupByName(String name) throws RemoteException;
}
