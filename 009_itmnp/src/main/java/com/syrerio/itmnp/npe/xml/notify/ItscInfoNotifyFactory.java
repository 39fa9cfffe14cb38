/*
 * Builds and parses notification documents: createRoot starts a new tree, the loadDocument
 * overloads parse one from a file name or a string, and each createX method makes an element of
 * one notify type under a tag the caller chooses. Every method hands a fixed type key string to an
 * inherited Factory helper and casts the result to the matching class, so the key, the cast and
 * the return type must stay in step when a type is added or renamed.
 */
package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.Factory;

import java.io.Reader;
import java.io.StringReader;

import org.xml.sax.InputSource;

public class ItscInfoNotifyFactory extends Factory {
    
    
    	/**
    	 * Calls createRootDOMFromComplexType rather than the element helper used by
    	 * createItscInfoNotify, though both use the ItscInfoNotify type key.
    	 */
    	public ItscInfoNotify createRoot(String rootElementname) {    
        	return (ItscInfoNotify)createRootDOMFromComplexType("ItscInfoNotify",rootElementname);
    	}

    
        /**
         * Parsing is done by the inherited two-argument loadDocument with the ItscInfoNotify type
         * key; the result is cast, so a mismatched type throws ClassCastException.
         */
        public ItscInfoNotify   loadDocument(String filename) {
            return (ItscInfoNotify)loadDocument("ItscInfoNotify",filename);
        }
                
        public ItscInfoNotify loadDocumentFromString(String inputString) {
            // StringReader throws NullPointerException on a null inputString, before any parsing
            // starts.
            Reader sReader = new StringReader(inputString);
            // Because the InputSource is built from a character stream, a SAX parser reads the
            // characters directly and ignores any encoding declared in the XML text.
            InputSource inpSource = new InputSource(sReader);
            return (ItscInfoNotify)loadDocument("ItscInfoNotify",inpSource);         
        }

    
        /**
         * Uses the same type key as createRoot but goes through the element helper, so it yields
         * an ItscInfoNotify element named by elementName.
         */
        public ItscInfoNotify createItscInfoNotify(String  elementName) {
            	return(ItscInfoNotify)createDOMElementFromComplexType("ItscInfoNotify", elementName);
        }

    
    
        /**
         * elementName becomes the tag of the new element; ItscInfoNotify.setInitialization and
         * getInitialization address this child by the fixed tag Initialization.
         */
        public Initialization createInitialization(String  elementName) {
            	return(Initialization)createDOMElementFromComplexType("Initialization", elementName);
        }

    
    
        public Notification createNotification(String  elementName) {
            	return(Notification)createDOMElementFromComplexType("Notification", elementName);
        }

    
    
        public NodeObject createNodeObject(String  elementName) {
            	return(NodeObject)createDOMElementFromComplexType("NodeObject", elementName);
        }

    
    
        public Name createName(String  elementName) {
            	return(Name)createDOMElementFromComplexType("Name", elementName);
        }

    
    
        public SelectionName createSelectionName(String  elementName) {
            	return(SelectionName)createDOMElementFromComplexType("SelectionName", elementName);
        }

    
    
        public NVStatus createNVStatus(String  elementName) {
            	return(NVStatus)createDOMElementFromComplexType("NVStatus", elementName);
        }

    
    
        /**
         * MgmtIPAddress and IPAddress have separate type keys and classes; Interface.setIPAddress
         * accepts only the IPAddress type made by createIPAddress.
         */
        public MgmtIPAddress createMgmtIPAddress(String  elementName) {
            	return(MgmtIPAddress)createDOMElementFromComplexType("MgmtIPAddress", elementName);
        }

    
    
        /**
         * IsManaged elements made here fit both Interface.setIsManaged and Network.setIsManaged,
         * since both take this same class.
         */
        public IsManaged createIsManaged(String  elementName) {
            	return(IsManaged)createDOMElementFromComplexType("IsManaged", elementName);
        }

    
    
        public SnmpOptions createSnmpOptions(String  elementName) {
            	return(SnmpOptions)createDOMElementFromComplexType("SnmpOptions", elementName);
        }

    
    
        public ServiceProvided createServiceProvided(String  elementName) {
            	return(ServiceProvided)createDOMElementFromComplexType("ServiceProvided", elementName);
        }

    
    
        public ITM_ManagedItem createITM_ManagedItem(String  elementName) {
            	return(ITM_ManagedItem)createDOMElementFromComplexType("ITM_ManagedItem", elementName);
        }

    
    
        public zOS_Supported createzOS_Supported(String  elementName) {
            	return(zOS_Supported)createDOMElementFromComplexType("zOS_Supported", elementName);
        }

    
    
        public ImageName createImageName(String  elementName) {
            	return(ImageName)createDOMElementFromComplexType("ImageName", elementName);
        }

    
    
        public SysPlexName createSysPlexName(String  elementName) {
            	return(SysPlexName)createDOMElementFromComplexType("SysPlexName", elementName);
        }

    
    
        public CS_Job_Name createCS_Job_Name(String  elementName) {
            	return(CS_Job_Name)createDOMElementFromComplexType("CS_Job_Name", elementName);
        }

    
    
        /**
         * Interface instances are stored by index through Initialization.setInterface and hold
         * eight optional single children of their own.
         */
        public Interface createInterface(String  elementName) {
            	return(Interface)createDOMElementFromComplexType("Interface", elementName);
        }

    
    
        public IPAddress createIPAddress(String  elementName) {
            	return(IPAddress)createDOMElementFromComplexType("IPAddress", elementName);
        }

    
    
        /**
         * NodeObjID and NetworkObjID, made by the next method, differ only in type key and class;
         * each holds one objId attribute.
         */
        public NodeObjID createNodeObjID(String  elementName) {
            	return(NodeObjID)createDOMElementFromComplexType("NodeObjID", elementName);
        }

    
    
        public NetworkObjID createNetworkObjID(String  elementName) {
            	return(NetworkObjID)createDOMElementFromComplexType("NetworkObjID", elementName);
        }

    
    
        /**
         * Network elements go into Initialization by index; their address and mask come from
         * createNetworkAddress and createSubnetMask below.
         */
        public Network createNetwork(String  elementName) {
            	return(Network)createDOMElementFromComplexType("Network", elementName);
        }

    
    
        public NetworkAddress createNetworkAddress(String  elementName) {
            	return(NetworkAddress)createDOMElementFromComplexType("NetworkAddress", elementName);
        }

    
    
        public SubnetMask createSubnetMask(String  elementName) {
            	return(SubnetMask)createDOMElementFromComplexType("SubnetMask", elementName);
        }

    
    
        public SnmpConfig createSnmpConfig(String  elementName) {
            	return(SnmpConfig)createDOMElementFromComplexType("SnmpConfig", elementName);
        }

    
    
        public Specific createSpecific(String  elementName) {
            	return(Specific)createDOMElementFromComplexType("Specific", elementName);
        }

    
    
        public Target createTarget(String  elementName) {
            	return(Target)createDOMElementFromComplexType("Target", elementName);
        }

    
    
        public Community createCommunity(String  elementName) {
            	return(Community)createDOMElementFromComplexType("Community", elementName);
        }

    
    
        public SetCommunity createSetCommunity(String  elementName) {
            	return(SetCommunity)createDOMElementFromComplexType("SetCommunity", elementName);
        }

    
    
        public Proxy createProxy(String  elementName) {
            	return(Proxy)createDOMElementFromComplexType("Proxy", elementName);
        }

    
    
        public Timeout createTimeout(String  elementName) {
            	return(Timeout)createDOMElementFromComplexType("Timeout", elementName);
        }

    
    
        public Retry createRetry(String  elementName) {
            	return(Retry)createDOMElementFromComplexType("Retry", elementName);
        }

    
    
        public Interval createInterval(String  elementName) {
            	return(Interval)createDOMElementFromComplexType("Interval", elementName);
        }

    
    
        public Port createPort(String  elementName) {
            	return(Port)createDOMElementFromComplexType("Port", elementName);
        }

    
    
        /**
         * Group elements hold indexed Member children made by createMember, plus an objId
         * attribute of their own.
         */
        public Group createGroup(String  elementName) {
            	return(Group)createDOMElementFromComplexType("Group", elementName);
        }

    
    
        /**
         * Member carries only an objId attribute; Group.setMember places it at a given index.
         */
        public Member createMember(String  elementName) {
            	return(Member)createDOMElementFromComplexType("Member", elementName);
        }

}
