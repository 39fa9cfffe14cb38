package com.syrerio.itmnp.was.ejb;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Attribute;
import com.syrerio.itmnp.was.value.AttributeGroup;
import com.syrerio.itmnp.was.value.CS390Attribute;
import com.syrerio.itmnp.was.value.ICMPAttribute;
import com.syrerio.itmnp.was.value.MIB;
import com.syrerio.itmnp.was.value.SNMPAttribute;

import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for Enterprise Bean: AttributeManager
 */
public interface AttributeManagerLocal extends EJBLocalObject {

	/**
	 * getAttributeGroupByName - returns an attribute Group
	 * @param name
	 * @return atr group
	 */
	public AttributeGroup getAttributeGroupByName(String name);



	/**
	 * @return AttributeGroup
	 * @param name - the name of the AttributeGroup
	 * @param type - the type of the AttributeGroup
	 */
	public AttributeGroup createAttributeGroup(String name,Integer type);

	/**
	 * @return AttributeGroup
	 * @param ag - AttributeGroup to update
	 */
	public AttributeGroup update(AttributeGroup ag);

	/**
	 *
	 * @param ag
	 */
	public Attribute update(Attribute ag);

	/**
	 * @return an attribute object
	 */
	public CS390Attribute createCS390Attribute(
		String category,
		String subCategory,
		String attrName);

	/**
	 * @return an attribute object
	 */
	public SNMPAttribute createSNMPAttribute(
		String name,
		String category,
		UUID mibID,
		String oid,
		String type,
		String datatype,
		String units);

	/**
	 * @return vector of attribute groups by type
	 * @param type - type to lookup
	 */
	public Vector getAllAttributeGroupsByType(Integer type);

	/**
	 * @return a set of attribute group names
	 */
	public TreeSet getAllAttributeGroupNames();

	/**
	 * @return an attribute object
	 * @param name - the name of the attribute to lookup
	 */
	public CS390Attribute getCS390AttributeByName(String name);

	/**
	 * @return vector of attributes by category
	 * @param category - category to lookup
	 */
	public Vector getCS390AttributesByCategory(String category);

	/**
	 * @return an attribute object
	 * @param name - the name of the attribute to lookup
	 */
	public SNMPAttribute getSNMPAttributeByName(String name);

	/**
	 * @return an attribute object
	 * @param name - the name of the attribute to lookup
	 */
	public ICMPAttribute getICMPAttributeByName(String name);

	/**
	 * @return an attribute object
	 * @param id - the uuid of the  object
	 */
	public ICMPAttribute getICMPAttributeByID(UUID id);

	/**
	 * @return an attribute object
	 * @param uuid - the uuid of the  object
	 */
	public CS390Attribute getCS390AttributeByID(UUID uuid);

	/**
	 * @return set of categories
	 */
	public TreeSet getAllCS390Categories();

	/**
	 * @return an vector of subcategories
	 * @param category - the category to lookup
	 */
	public Vector getCS390SubCategories(String category);

	/**
	 * @return vector of Atrributes
	 * @param category - the category of the condition
	 * @param subcategory - the subcategory of the condition
	 */
	public Vector getAttributeByCategories(
		String category,
		String subCategory);

	/**
	 * @return uuid of Attribute
	 * @param category - the category of the condition
	 * @param subcategory - the subcategory of the condition
	 * @param attribute - the attribute to lookup
	 */
	public UUID getCS390AttributeID(
		String category,
		String subCategory,
		String attribute);

	/**
	 * @return an attribute object
	 */
	public ICMPAttribute createICMPAttribute(
		String attrName,
		boolean silent,
		int sleep,
		int packetSize,
		int timeout,
		int retries,
		boolean throwErr)
		throws Exception;

	/**
	 * @return uuid of SnmpAttribute
	 * @param category - the category of the condition
	 * @param subcategory - the subcategory of the condition
	 * @param attribute - the attribute to lookup
	 */
	public UUID getSNMPAttributeID(
		String category,
		String subCategory,
		String attribute);

	/**
	 * @return uuid of ICMPAttribute
	 * @param category - the category of the condition
	 * @param subcategory - the subcategory of the condition
	 * @param attribute - the attribute to lookup
	 */
	public UUID getICMPAttributeID(
		String category,
		String subCategory,
		String attribute);

	/**
	 * @return attribute object
	 * @param id - the uuid of the object
	 */
	public SNMPAttribute getSNMPAttributeByID(UUID id);

	/**
	 * @return Vector - List of SnmpAttributes
	 * @param catergory - the category of the attribute
	 */
	public Vector getSNMPAttributesByCategory(String category);

	/**
	 * @return MIB
	 * @param MIB to create
	 */
	public MIB createMIB(
		String shortName,
		String longName,
		String decName,
		Integer major,
		Integer minor,
		String description,
		String status,
		String access,
		String syntax);

	/**
	 * @return MIB
	 * @param MIB to update
	 */
	public MIB updateMibObj(MIB mib);

	/**
	 * @return Vector of MIB
	 * @param shortName
	 */
	public Vector getMibByShortName(String shortName);

	/**
	 * @return Vector of MIB
	 * @param longName
	 */
	public Vector getMibByLongName(String longName);

	/**
	 * @return Vector of MIB
	 * @param decName
	 */
	public Vector getMibByDecName(String decName);
	
	/**
	 * @return MIB
	 * @param mibID
	 */
	public MIB getMibByID(UUID mibID);

	/**
	 * @return Vector
	 * @param category - the category to lookup
	 */
	public Vector getAttributeIDByCategory(String category);

	/**
	 * @return Vector - List of ICMPAttributes
	 * @param catergory - the category of the attribute
	 */
	public Vector getICMPAttributesByCategory(String category);

	/**
	 * @return Attribute
	 * @param uuid of requested object
	 */
	public Attribute getByID(UUID uuid);

	/**
	 * @return an attribute object
	 */
	public CS390Attribute createCS390Attribute(
		String category,
		String subCategory,
		String attrName,
		String manName);

	/**
	 * @return an attribute object
	 */
	public SNMPAttribute createSNMPAttribute(
		String name,
		String category,
		UUID mibID,
		String oid,
		String type,
		String datatype,
		String units,
		String manName);

	/**
	 * @return Vector
	 */
	public Vector getAllAttributes();

	/**
	 * @return Vector
	 */
	public Vector getAllCS390Attributes();

	/**
	 * @return Vector
	 */
	public Vector getAllSNMPAttributes();

	/**
	 * @return Vector
	 */
	public Vector getAllICMPAttributes();

	/**
	 * @return AttributeGroup
	 * @param name - the name of the AttributeGroup object
	 * @param type - the type of the AttributeGroup object
	 */
	public AttributeGroup getAttributeGroupByNameAndType(
		String name,
		Integer type);

	/**
	 * createICMPPingAttribute : Create ICMPAttribute of type (Ping)
	 * @param attrName, manName
	 * @return ICMPAttribute : if completion with success else exception
	 * @throws Exception
	 */
	public ICMPAttribute createICMPPingAttribute(String attrName, String manName) throws Exception;


	/**
	 * createICMPTraceRouteAttribute : Create ICMPAttribute of type (TraceRoute)
	 * @param attrName, manName
	 * @return ICMPAttribute : if completion with success else exception
	 * @throws Exception
	 */
	public ICMPAttribute createICMPTraceRouteAttribute(String attrName, String manName) throws Exception;

	/**
	 * createICMPRespTimeAttribute : Create ICMPAttribute of type (RespTime)
	 * @param attrName, manName
	 * @return ICMPAttribute : if completion with success else exception
	 * @throws Exception
	 */
	public ICMPAttribute createICMPRespTimeAttribute(String attrName, String manName) throws Exception;
}
