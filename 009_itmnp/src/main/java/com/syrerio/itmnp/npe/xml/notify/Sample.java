/*
 * Builds a fixed ItscInfoNotify XML document through ItscInfoNotifyFactory, saves it to a file,
 * then loads that file back and prints its contents to standard output. Every create method asks
 * the factory for an element by tag name and hands it to the matching init method. That init
 * method fills the element's attributes and attaches children built the same way. Every print
 * method walks the same tree through getters in the same shape. The two fields are shared state:
 * the factory must be set before any create method runs, and the root must be set before
 * createItscInfoNotify or printItscInfoNotify.
 */
package com.syrerio.itmnp.npe.xml.notify;

public class Sample
{
    /**
     * Assigned afresh by createNewInstance and by loadExistingInstance; every create method
     * dereferences it, so one of those two must run first.
     */
    ItscInfoNotifyFactory iItscInfoNotifyFactory;
    /**
     * Root of the current document: createRoot assigns it when building, loadDocument when reading
     * back, and both the populate and print paths start from it.
     */
    ItscInfoNotify iItscInfoNotify;

    /**
     * Attaches the two top-level children to the root; the root must already exist, which
     * createNewInstance arranges by calling createRoot just before this.
     */
    void createItscInfoNotify()
    {
        iItscInfoNotify.setInitialization(createInitialization("Initialization"));
        iItscInfoNotify.setNotification(createNotification("Notification"));
    }
    /**
     * Mirrors createItscInfoNotify, fetching the two top-level children through getters instead of
     * building them, and prints their subtrees in that order.
     */
    void printItscInfoNotify()
    {
        printInitialization(iItscInfoNotify.getInitialization());
        printNotification(iItscInfoNotify.getNotification());
    }
    /**
     * Pattern shared by every create method: the factory makes an empty element named by tagName,
     * then the init method fills it and returns the same object, so the call can sit directly
     * inside a parent's setter.
     */
    Initialization createInitialization(String tagName)
    {
        Initialization iInitialization = iItscInfoNotifyFactory.createInitialization(tagName);
        return initInitialization(iInitialization);
    }
    /**
     * Only index 0 of each repeated child is filled, so the element gets exactly one Network,
     * NodeObject, Interface, Group and SnmpConfig; each nested create call builds a fresh subtree,
     * so no node object is shared between parents.
     */
    Initialization initInitialization(Initialization iInitialization)
    {
        iInitialization.setNetwork(0,createNetwork("Network"));
        iInitialization.setNodeObject(0,createNodeObject("NodeObject"));
        iInitialization.setInterface(0,createInterface("Interface"));
        iInitialization.setGroup(0,createGroup("Group"));
        iInitialization.setSnmpConfig(0,createSnmpConfig("SnmpConfig"));
        iInitialization.setId("id");
        iInitialization.setItscID("ItscID");
        // Initialization is marked ALL, while initNotification marks its element DELTA; apart from
        // that the two elements receive the same kinds of children.
        iInitialization.setNotificationType("ALL");
        return iInitialization;
    }
    void printInitialization(Initialization iInitialization)
    {
        // Reads index 0 of each list, the single entry initInitialization stored there.
        printNetwork(iInitialization.getNetwork(0));
        printNodeObject(iInitialization.getNodeObject(0));
        printInterface(iInitialization.getInterface(0));
        printGroup(iInitialization.getGroup(0));
        printSnmpConfig(iInitialization.getSnmpConfig(0));
        // The three plain attributes are printed after all five subtrees, one println each.
        System.out.println(iInitialization.getId());
        System.out.println(iInitialization.getItscID());
        System.out.println(iInitialization.getNotificationType());
    }
    Notification createNotification(String tagName)
    {
        Notification iNotification = iItscInfoNotifyFactory.createNotification(tagName);
        return initNotification(iNotification);
    }
    /**
     * Same five child kinds as initInitialization but set in a different order; printNotification
     * reads them in this same order, so the output order follows this method.
     */
    Notification initNotification(Notification iNotification)
    {
        iNotification.setNodeObject(0,createNodeObject("NodeObject"));
        iNotification.setInterface(0,createInterface("Interface"));
        iNotification.setNetwork(0,createNetwork("Network"));
        iNotification.setSnmpConfig(0,createSnmpConfig("SnmpConfig"));
        iNotification.setGroup(0,createGroup("Group"));
        iNotification.setId("id");
        iNotification.setItscID("ItscID");
        // DELTA here versus ALL in initInitialization is the only attribute value that differs
        // between the two top-level elements.
        iNotification.setNotificationType("DELTA");
        return iNotification;
    }
    /**
     * Output order: the five child subtrees, then id, ItscID and the notification type.
     */
    void printNotification(Notification iNotification)
    {
        printNodeObject(iNotification.getNodeObject(0));
        printInterface(iNotification.getInterface(0));
        printNetwork(iNotification.getNetwork(0));
        printSnmpConfig(iNotification.getSnmpConfig(0));
        printGroup(iNotification.getGroup(0));
        System.out.println(iNotification.getId());
        System.out.println(iNotification.getItscID());
        System.out.println(iNotification.getNotificationType());
    }
    NodeObject createNodeObject(String tagName)
    {
        NodeObject iNodeObject = iItscInfoNotifyFactory.createNodeObject(tagName);
        return initNodeObject(iNodeObject);
    }
    /**
     * NodeObject is the largest subtree: five single-value children, one ServiceProvided and one
     * ITM_ManagedItem at index 0, a zOS_Supported element with its own children, and a full
     * SnmpOptions block of eight elements.
     */
    NodeObject initNodeObject(NodeObject iNodeObject)
    {
        iNodeObject.setName(createName("Name"));
        iNodeObject.setSelectionName(createSelectionName("SelectionName"));
        iNodeObject.setNVStatus(createNVStatus("NVStatus"));
        iNodeObject.setIsManaged(createIsManaged("IsManaged"));
        iNodeObject.setMgmtIPAddress(createMgmtIPAddress("MgmtIPAddress"));
        iNodeObject.setServiceProvided(0,createServiceProvided("ServiceProvided"));
        iNodeObject.setITM_ManagedItem(0,createITM_ManagedItem("ITM_ManagedItem"));
        iNodeObject.setZOS_Supported(createzOS_Supported("zOS_Supported"));
        iNodeObject.setSnmpOptions(createSnmpOptions("SnmpOptions"));
        iNodeObject.setObjID("objID");
        return iNodeObject;
    }
    /**
     * Prints in the order the children were set; the zOS_Supported and SnmpOptions calls each
     * print several lines before objID appears.
     */
    void printNodeObject(NodeObject iNodeObject)
    {
        printName(iNodeObject.getName());
        printSelectionName(iNodeObject.getSelectionName());
        printNVStatus(iNodeObject.getNVStatus());
        printIsManaged(iNodeObject.getIsManaged());
        printMgmtIPAddress(iNodeObject.getMgmtIPAddress());
        printServiceProvided(iNodeObject.getServiceProvided(0));
        printITM_ManagedItem(iNodeObject.getITM_ManagedItem(0));
        printzOS_Supported(iNodeObject.getZOS_Supported());
        printSnmpOptions(iNodeObject.getSnmpOptions());
        System.out.println(iNodeObject.getObjID());
    }
    /**
     * createName runs from NodeObject, Interface and Group, so one document build makes six
     * separate Name elements, three under Initialization and three under Notification.
     */
    Name createName(String tagName)
    {
        Name iName = iItscInfoNotifyFactory.createName(tagName);
        return initName(iName);
    }
    /**
     * Like the other single-value leaves, it sets only the value attribute; the paired print
     * method reads that same attribute back.
     */
    Name initName(Name iName)
    {
        iName.setValue("value");
        return iName;
    }
    void printName(Name iName)
    {
        System.out.println(iName.getValue());
    }
    /**
     * Called from NodeObject, Interface, Network and Group, giving eight separate SelectionName
     * elements per document, four under each top-level element.
     */
    SelectionName createSelectionName(String tagName)
    {
        SelectionName iSelectionName = iItscInfoNotifyFactory.createSelectionName(tagName);
        return initSelectionName(iSelectionName);
    }
    SelectionName initSelectionName(SelectionName iSelectionName)
    {
        iSelectionName.setValue("value");
        return iSelectionName;
    }
    void printSelectionName(SelectionName iSelectionName)
    {
        System.out.println(iSelectionName.getValue());
    }
    NVStatus createNVStatus(String tagName)
    {
        NVStatus iNVStatus = iItscInfoNotifyFactory.createNVStatus(tagName);
        return initNVStatus(iNVStatus);
    }
    NVStatus initNVStatus(NVStatus iNVStatus)
    {
        iNVStatus.setValue("value");
        return iNVStatus;
    }
    void printNVStatus(NVStatus iNVStatus)
    {
        System.out.println(iNVStatus.getValue());
    }
    MgmtIPAddress createMgmtIPAddress(String tagName)
    {
        MgmtIPAddress iMgmtIPAddress = iItscInfoNotifyFactory.createMgmtIPAddress(tagName);
        return initMgmtIPAddress(iMgmtIPAddress);
    }
    MgmtIPAddress initMgmtIPAddress(MgmtIPAddress iMgmtIPAddress)
    {
        iMgmtIPAddress.setValue("value");
        return iMgmtIPAddress;
    }
    void printMgmtIPAddress(MgmtIPAddress iMgmtIPAddress)
    {
        System.out.println(iMgmtIPAddress.getValue());
    }
    IsManaged createIsManaged(String tagName)
    {
        IsManaged iIsManaged = iItscInfoNotifyFactory.createIsManaged(tagName);
        return initIsManaged(iIsManaged);
    }
    /**
     * IsManaged is the one leaf set to true; most other leaves receive the string value.
     */
    IsManaged initIsManaged(IsManaged iIsManaged)
    {
        iIsManaged.setValue("true");
        return iIsManaged;
    }
    void printIsManaged(IsManaged iIsManaged)
    {
        System.out.println(iIsManaged.getValue());
    }
    SnmpOptions createSnmpOptions(String tagName)
    {
        SnmpOptions iSnmpOptions = iItscInfoNotifyFactory.createSnmpOptions(tagName);
        return initSnmpOptions(iSnmpOptions);
    }
    /**
     * Sets the same eight SNMP children in the same order as initSpecific, reusing the same create
     * helpers; only the parent element differs.
     */
    SnmpOptions initSnmpOptions(SnmpOptions iSnmpOptions)
    {
        iSnmpOptions.setTarget(createTarget("Target"));
        iSnmpOptions.setCommunity(createCommunity("Community"));
        iSnmpOptions.setSetCommunity(createSetCommunity("SetCommunity"));
        iSnmpOptions.setProxy(createProxy("Proxy"));
        iSnmpOptions.setTimeout(createTimeout("Timeout"));
        iSnmpOptions.setRetry(createRetry("Retry"));
        iSnmpOptions.setInterval(createInterval("Interval"));
        iSnmpOptions.setPort(createPort("Port"));
        return iSnmpOptions;
    }
    /**
     * Eight lines of output, one per child, in the same order they were attached.
     */
    void printSnmpOptions(SnmpOptions iSnmpOptions)
    {
        printTarget(iSnmpOptions.getTarget());
        printCommunity(iSnmpOptions.getCommunity());
        printSetCommunity(iSnmpOptions.getSetCommunity());
        printProxy(iSnmpOptions.getProxy());
        printTimeout(iSnmpOptions.getTimeout());
        printRetry(iSnmpOptions.getRetry());
        printInterval(iSnmpOptions.getInterval());
        printPort(iSnmpOptions.getPort());
    }
    ServiceProvided createServiceProvided(String tagName)
    {
        ServiceProvided iServiceProvided = iItscInfoNotifyFactory.createServiceProvided(tagName);
        return initServiceProvided(iServiceProvided);
    }
    /**
     * Stored at index 0 by initNodeObject, and printNodeObject reads only that index.
     */
    ServiceProvided initServiceProvided(ServiceProvided iServiceProvided)
    {
        iServiceProvided.setValue("value");
        return iServiceProvided;
    }
    void printServiceProvided(ServiceProvided iServiceProvided)
    {
        System.out.println(iServiceProvided.getValue());
    }
    ITM_ManagedItem createITM_ManagedItem(String tagName)
    {
        ITM_ManagedItem iITM_ManagedItem = iItscInfoNotifyFactory.createITM_ManagedItem(tagName);
        return initITM_ManagedItem(iITM_ManagedItem);
    }
    ITM_ManagedItem initITM_ManagedItem(ITM_ManagedItem iITM_ManagedItem)
    {
        iITM_ManagedItem.setValue("value");
        return iITM_ManagedItem;
    }
    void printITM_ManagedItem(ITM_ManagedItem iITM_ManagedItem)
    {
        System.out.println(iITM_ManagedItem.getValue());
    }
    zOS_Supported createzOS_Supported(String tagName)
    {
        zOS_Supported iZOS_Supported = iItscInfoNotifyFactory.createzOS_Supported(tagName);
        return initzOS_Supported(iZOS_Supported);
    }
    /**
     * zOS_Supported holds three child elements and also its own value attribute, set to false
     * after the children are attached.
     */
    zOS_Supported initzOS_Supported(zOS_Supported iZOS_Supported)
    {
        iZOS_Supported.setImageName(createImageName("ImageName"));
        iZOS_Supported.setSysPlexName(createSysPlexName("SysPlexName"));
        iZOS_Supported.setCS_Job_Name(createCS_Job_Name("CS_Job_Name"));
        iZOS_Supported.setValue("false");
        return iZOS_Supported;
    }
    /**
     * Prints the three children first and the element's own value last, matching the set order.
     */
    void printzOS_Supported(zOS_Supported iZOS_Supported)
    {
        printImageName(iZOS_Supported.getImageName());
        printSysPlexName(iZOS_Supported.getSysPlexName());
        printCS_Job_Name(iZOS_Supported.getCS_Job_Name());
        System.out.println(iZOS_Supported.getValue());
    }
    /**
     * The three helpers below serve only zOS_Supported; each builds a leaf with just a value
     * attribute.
     */
    ImageName createImageName(String tagName)
    {
        ImageName iImageName = iItscInfoNotifyFactory.createImageName(tagName);
        return initImageName(iImageName);
    }
    ImageName initImageName(ImageName iImageName)
    {
        iImageName.setValue("value");
        return iImageName;
    }
    void printImageName(ImageName iImageName)
    {
        System.out.println(iImageName.getValue());
    }
    SysPlexName createSysPlexName(String tagName)
    {
        SysPlexName iSysPlexName = iItscInfoNotifyFactory.createSysPlexName(tagName);
        return initSysPlexName(iSysPlexName);
    }
    SysPlexName initSysPlexName(SysPlexName iSysPlexName)
    {
        iSysPlexName.setValue("value");
        return iSysPlexName;
    }
    void printSysPlexName(SysPlexName iSysPlexName)
    {
        System.out.println(iSysPlexName.getValue());
    }
    CS_Job_Name createCS_Job_Name(String tagName)
    {
        CS_Job_Name iCS_Job_Name = iItscInfoNotifyFactory.createCS_Job_Name(tagName);
        return initCS_Job_Name(iCS_Job_Name);
    }
    CS_Job_Name initCS_Job_Name(CS_Job_Name iCS_Job_Name)
    {
        iCS_Job_Name.setValue("value");
        return iCS_Job_Name;
    }
    void printCS_Job_Name(CS_Job_Name iCS_Job_Name)
    {
        System.out.println(iCS_Job_Name.getValue());
    }
    Interface createInterface(String tagName)
    {
        Interface iInterface = iItscInfoNotifyFactory.createInterface(tagName);
        return initInterface(iInterface);
    }
    /**
     * Interface repeats the Name, SelectionName, NVStatus, IsManaged and SnmpOptions children of
     * NodeObject, adds an IPAddress, and refers to a node and a network through NodeObjID and
     * NetworkObjID.
     */
    Interface initInterface(Interface iInterface)
    {
        iInterface.setName(createName("Name"));
        iInterface.setSelectionName(createSelectionName("SelectionName"));
        iInterface.setNVStatus(createNVStatus("NVStatus"));
        iInterface.setIsManaged(createIsManaged("IsManaged"));
        iInterface.setIPAddress(createIPAddress("IPAddress"));
        iInterface.setNodeObjID(createNodeObjID("NodeObjID"));
        iInterface.setNetworkObjID(createNetworkObjID("NetworkObjID"));
        iInterface.setSnmpOptions(createSnmpOptions("SnmpOptions"));
        iInterface.setObjId("objId");
        return iInterface;
    }
    /**
     * Reads the children in the order initInterface set them, with the eight SnmpOptions lines
     * just before objId.
     */
    void printInterface(Interface iInterface)
    {
        printName(iInterface.getName());
        printSelectionName(iInterface.getSelectionName());
        printNVStatus(iInterface.getNVStatus());
        printIsManaged(iInterface.getIsManaged());
        printIPAddress(iInterface.getIPAddress());
        printNodeObjID(iInterface.getNodeObjID());
        printNetworkObjID(iInterface.getNetworkObjID());
        printSnmpOptions(iInterface.getSnmpOptions());
        System.out.println(iInterface.getObjId());
    }
    IPAddress createIPAddress(String tagName)
    {
        IPAddress iIPAddress = iItscInfoNotifyFactory.createIPAddress(tagName);
        return initIPAddress(iIPAddress);
    }
    IPAddress initIPAddress(IPAddress iIPAddress)
    {
        iIPAddress.setValue("value");
        return iIPAddress;
    }
    void printIPAddress(IPAddress iIPAddress)
    {
        System.out.println(iIPAddress.getValue());
    }
    NodeObjID createNodeObjID(String tagName)
    {
        NodeObjID iNodeObjID = iItscInfoNotifyFactory.createNodeObjID(tagName);
        return initNodeObjID(iNodeObjID);
    }
    /**
     * Sets objId rather than value; NodeObjID and NetworkObjID carry only an object id.
     */
    NodeObjID initNodeObjID(NodeObjID iNodeObjID)
    {
        iNodeObjID.setObjId("objId");
        return iNodeObjID;
    }
    void printNodeObjID(NodeObjID iNodeObjID)
    {
        System.out.println(iNodeObjID.getObjId());
    }
    NetworkObjID createNetworkObjID(String tagName)
    {
        NetworkObjID iNetworkObjID = iItscInfoNotifyFactory.createNetworkObjID(tagName);
        return initNetworkObjID(iNetworkObjID);
    }
    NetworkObjID initNetworkObjID(NetworkObjID iNetworkObjID)
    {
        iNetworkObjID.setObjId("objId");
        return iNetworkObjID;
    }
    void printNetworkObjID(NetworkObjID iNetworkObjID)
    {
        System.out.println(iNetworkObjID.getObjId());
    }
    Network createNetwork(String tagName)
    {
        Network iNetwork = iItscInfoNotifyFactory.createNetwork(tagName);
        return initNetwork(iNetwork);
    }
    /**
     * Network has no Name child, unlike NodeObject, Interface and Group; its address data sits in
     * NetworkAddress and SubnetMask.
     */
    Network initNetwork(Network iNetwork)
    {
        iNetwork.setSelectionName(createSelectionName("SelectionName"));
        iNetwork.setNVStatus(createNVStatus("NVStatus"));
        iNetwork.setIsManaged(createIsManaged("IsManaged"));
        iNetwork.setNetworkAddress(createNetworkAddress("NetworkAddress"));
        iNetwork.setSubnetMask(createSubnetMask("SubnetMask"));
        iNetwork.setObjId("objId");
        return iNetwork;
    }
    /**
     * Prints five child values and then the network's own objId, six lines in all.
     */
    void printNetwork(Network iNetwork)
    {
        printSelectionName(iNetwork.getSelectionName());
        printNVStatus(iNetwork.getNVStatus());
        printIsManaged(iNetwork.getIsManaged());
        printNetworkAddress(iNetwork.getNetworkAddress());
        printSubnetMask(iNetwork.getSubnetMask());
        System.out.println(iNetwork.getObjId());
    }
    NetworkAddress createNetworkAddress(String tagName)
    {
        NetworkAddress iNetworkAddress = iItscInfoNotifyFactory.createNetworkAddress(tagName);
        return initNetworkAddress(iNetworkAddress);
    }
    NetworkAddress initNetworkAddress(NetworkAddress iNetworkAddress)
    {
        iNetworkAddress.setValue("value");
        return iNetworkAddress;
    }
    void printNetworkAddress(NetworkAddress iNetworkAddress)
    {
        System.out.println(iNetworkAddress.getValue());
    }
    SubnetMask createSubnetMask(String tagName)
    {
        SubnetMask iSubnetMask = iItscInfoNotifyFactory.createSubnetMask(tagName);
        return initSubnetMask(iSubnetMask);
    }
    SubnetMask initSubnetMask(SubnetMask iSubnetMask)
    {
        iSubnetMask.setValue("value");
        return iSubnetMask;
    }
    void printSubnetMask(SubnetMask iSubnetMask)
    {
        System.out.println(iSubnetMask.getValue());
    }
    SnmpConfig createSnmpConfig(String tagName)
    {
        SnmpConfig iSnmpConfig = iItscInfoNotifyFactory.createSnmpConfig(tagName);
        return initSnmpConfig(iSnmpConfig);
    }
    /**
     * Only one Specific entry is added, at index 0, and printSnmpConfig reads that same index.
     */
    SnmpConfig initSnmpConfig(SnmpConfig iSnmpConfig)
    {
        iSnmpConfig.setSpecific(0,createSpecific("Specific"));
        return iSnmpConfig;
    }
    void printSnmpConfig(SnmpConfig iSnmpConfig)
    {
        printSpecific(iSnmpConfig.getSpecific(0));
    }
    Specific createSpecific(String tagName)
    {
        Specific iSpecific = iItscInfoNotifyFactory.createSpecific(tagName);
        return initSpecific(iSpecific);
    }
    /**
     * Each call builds its own eight children, so Specific and the two SnmpOptions blocks never
     * share objects even though they use the same helpers.
     */
    Specific initSpecific(Specific iSpecific)
    {
        iSpecific.setTarget(createTarget("Target"));
        iSpecific.setCommunity(createCommunity("Community"));
        iSpecific.setSetCommunity(createSetCommunity("SetCommunity"));
        iSpecific.setProxy(createProxy("Proxy"));
        iSpecific.setTimeout(createTimeout("Timeout"));
        iSpecific.setRetry(createRetry("Retry"));
        iSpecific.setInterval(createInterval("Interval"));
        iSpecific.setPort(createPort("Port"));
        return iSpecific;
    }
    void printSpecific(Specific iSpecific)
    {
        printTarget(iSpecific.getTarget());
        printCommunity(iSpecific.getCommunity());
        printSetCommunity(iSpecific.getSetCommunity());
        printProxy(iSpecific.getProxy());
        printTimeout(iSpecific.getTimeout());
        printRetry(iSpecific.getRetry());
        printInterval(iSpecific.getInterval());
        printPort(iSpecific.getPort());
    }
    /**
     * createTarget, like the other seven SNMP leaf helpers below, runs six times per document:
     * under SnmpOptions in NodeObject and in Interface, and under Specific in SnmpConfig, for both
     * Initialization and Notification.
     */
    Target createTarget(String tagName)
    {
        Target iTarget = iItscInfoNotifyFactory.createTarget(tagName);
        return initTarget(iTarget);
    }
    Target initTarget(Target iTarget)
    {
        iTarget.setValue("value");
        return iTarget;
    }
    void printTarget(Target iTarget)
    {
        System.out.println(iTarget.getValue());
    }
    Community createCommunity(String tagName)
    {
        Community iCommunity = iItscInfoNotifyFactory.createCommunity(tagName);
        return initCommunity(iCommunity);
    }
    Community initCommunity(Community iCommunity)
    {
        iCommunity.setValue("value");
        return iCommunity;
    }
    void printCommunity(Community iCommunity)
    {
        System.out.println(iCommunity.getValue());
    }
    SetCommunity createSetCommunity(String tagName)
    {
        SetCommunity iSetCommunity = iItscInfoNotifyFactory.createSetCommunity(tagName);
        return initSetCommunity(iSetCommunity);
    }
    SetCommunity initSetCommunity(SetCommunity iSetCommunity)
    {
        iSetCommunity.setValue("value");
        return iSetCommunity;
    }
    void printSetCommunity(SetCommunity iSetCommunity)
    {
        System.out.println(iSetCommunity.getValue());
    }
    Proxy createProxy(String tagName)
    {
        Proxy iProxy = iItscInfoNotifyFactory.createProxy(tagName);
        return initProxy(iProxy);
    }
    Proxy initProxy(Proxy iProxy)
    {
        iProxy.setValue("value");
        return iProxy;
    }
    void printProxy(Proxy iProxy)
    {
        System.out.println(iProxy.getValue());
    }
    Timeout createTimeout(String tagName)
    {
        Timeout iTimeout = iItscInfoNotifyFactory.createTimeout(tagName);
        return initTimeout(iTimeout);
    }
    Timeout initTimeout(Timeout iTimeout)
    {
        iTimeout.setValue("value");
        return iTimeout;
    }
    void printTimeout(Timeout iTimeout)
    {
        System.out.println(iTimeout.getValue());
    }
    Retry createRetry(String tagName)
    {
        Retry iRetry = iItscInfoNotifyFactory.createRetry(tagName);
        return initRetry(iRetry);
    }
    Retry initRetry(Retry iRetry)
    {
        iRetry.setValue("value");
        return iRetry;
    }
    void printRetry(Retry iRetry)
    {
        System.out.println(iRetry.getValue());
    }
    Interval createInterval(String tagName)
    {
        Interval iInterval = iItscInfoNotifyFactory.createInterval(tagName);
        return initInterval(iInterval);
    }
    Interval initInterval(Interval iInterval)
    {
        iInterval.setValue("value");
        return iInterval;
    }
    void printInterval(Interval iInterval)
    {
        System.out.println(iInterval.getValue());
    }
    /**
     * Last of the eight SNMP leaves; Port is also the last child set and printed in both
     * SnmpOptions and Specific.
     */
    Port createPort(String tagName)
    {
        Port iPort = iItscInfoNotifyFactory.createPort(tagName);
        return initPort(iPort);
    }
    Port initPort(Port iPort)
    {
        iPort.setValue("value");
        return iPort;
    }
    void printPort(Port iPort)
    {
        System.out.println(iPort.getValue());
    }
    Group createGroup(String tagName)
    {
        Group iGroup = iItscInfoNotifyFactory.createGroup(tagName);
        return initGroup(iGroup);
    }
    /**
     * Group gets one Member at index 0; Member, like NodeObjID, carries only an object id.
     */
    Group initGroup(Group iGroup)
    {
        iGroup.setName(createName("Name"));
        iGroup.setSelectionName(createSelectionName("SelectionName"));
        iGroup.setMember(0,createMember("Member"));
        iGroup.setObjId("objId");
        return iGroup;
    }
    /**
     * Prints Name, SelectionName and the single Member before the group's own objId.
     */
    void printGroup(Group iGroup)
    {
        printName(iGroup.getName());
        printSelectionName(iGroup.getSelectionName());
        printMember(iGroup.getMember(0));
        System.out.println(iGroup.getObjId());
    }
    Member createMember(String tagName)
    {
        Member iMember = iItscInfoNotifyFactory.createMember(tagName);
        return initMember(iMember);
    }
    Member initMember(Member iMember)
    {
        iMember.setObjId("objId");
        return iMember;
    }
    void printMember(Member iMember)
    {
        System.out.println(iMember.getObjId());
    }

    /**
     * Replaces the factory and configures it, creates the root, fills the tree, and only then
     * saves, so the written file holds the complete document.
     */
    void createNewInstance(String filename)
    {
        iItscInfoNotifyFactory = new ItscInfoNotifyFactory();
        iItscInfoNotifyFactory.setPackageName("com.syrerio.itmnp.npe.xml.notify");
        iItscInfoNotifyFactory.setDTDFileName("ItscInfoNotify.dtd");
        // Both strings denote UTF-8: UTF8 is the name Java's older io classes accept, UTF-8 the
        // standard charset name.
        iItscInfoNotifyFactory.setEncoding("UTF8");
        iItscInfoNotifyFactory.setEncodingTag("UTF-8");
        // createRoot must precede createItscInfoNotify, which writes its children into
        // iItscInfoNotify.
        iItscInfoNotify = iItscInfoNotifyFactory.createRoot("ItscInfoNotify");
        createItscInfoNotify();
        iItscInfoNotifyFactory.save(filename);
    }
    /**
     * Creates a new factory, so nothing configured in createNewInstance carries over; only the
     * package name is set before loading, and the loaded root replaces iItscInfoNotify before
     * printing starts.
     */
    void loadExistingInstance(String filename)
    {
        iItscInfoNotifyFactory = new ItscInfoNotifyFactory();
        iItscInfoNotifyFactory.setPackageName("com.syrerio.itmnp.npe.xml.notify");
        iItscInfoNotify = iItscInfoNotifyFactory.loadDocument(filename);
        printItscInfoNotify();
    }
    /**
     * Writes the sample document and then reads the same path back, so the printed output is the
     * set of values the init methods stored, for example ALL and DELTA for the two notification
     * types.
     */
    public static void main(String[] args)
    {
        Sample sample = new Sample();
        sample.createNewInstance("C:/wsaddrv1/Driver1EJB/ejbModule/ItscInfoNotifySample.xml");
        sample.loadExistingInstance("C:/wsaddrv1/Driver1EJB/ejbModule/ItscInfoNotifySample.xml");
    }
}
