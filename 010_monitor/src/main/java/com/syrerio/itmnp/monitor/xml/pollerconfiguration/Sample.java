package com.syrerio.itmnp.monitor.xml.pollerconfiguration;

/**
 * Builds a sample PollerConfiguration XML document and writes it to standard output,
 * or loads an existing PollerConfiguration XML file and prints its contents.
 */
public class Sample {

	private static final String COPYRIGHT = "Example Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

  /**
   * The variable <code>iPollerConfigurationDocumentFactory</code>.
   * Instance of PollerConfigurationDocumentFactory
   * used to create, load, and save xml.
   */
  PollerConfigurationDocumentFactory iPollerConfigurationDocumentFactory;
  /**
   * The variable <code>iPollerConfigurationDocument</code>.
   * Root XML object parsed from XML file.
   */
  PollerConfigurationDocument iPollerConfigurationDocument;

  /**
   * Method createPollerConfigurationDocument.
   * This method builds the XML tree for the structure of the
   * root XML object PollerConfigurationDocument.
   */
  void createPollerConfigurationDocument()
  {
    // The string passed down is the element name the factory uses to create the node, not a value
    // stored in it.
    iPollerConfigurationDocument.setPollerConfiguration(createPollerConfigurationDocument_PollerConfiguration("PollerConfiguration"));
  }

  /**
   * Method printPollerConfigurationDocument.
   * This method prints the XML tree for the structure of the
   * root XML object PollerConfigurationDocument.
   */
  void printPollerConfigurationDocument()
  {
    // This method requires a root document to be present. If no document has been created or
    // loaded, the field is null and the call fails.
    printPollerConfigurationDocument_PollerConfiguration(iPollerConfigurationDocument.getPollerConfiguration());
  }

  /**
   * Method createPollerConfigurationDocument_PollerConfiguration.
   * This method builds the XML tree for the structure of the
   * XML object PollerConfigurationDocument_PollerConfiguration.
   */
  PollerConfigurationDocument.PollerConfiguration createPollerConfigurationDocument_PollerConfiguration(String p_iPollerConfiguration)
  {
    // Every createX helper follows the same two steps: the factory makes an empty node with the
    // given element name, then the matching initX method fills it and returns the same object.
    PollerConfigurationDocument.PollerConfiguration iPollerConfiguration = iPollerConfigurationDocumentFactory.createPollerConfigurationDocument_PollerConfiguration(p_iPollerConfiguration);
    return initPollerConfiguration(iPollerConfiguration);
  }

  /**
   * Method initPollerConfiguration.
   * The method initializes all the attributes of PollerConfiguration.
   */
  PollerConfigurationDocument.PollerConfiguration initPollerConfiguration(PollerConfigurationDocument.PollerConfiguration iPollerConfiguration)
  {
    // List children are placed with an explicit index 0, so the sample always holds exactly one
    // Collection. The same pattern is used for every repeated element below.
    iPollerConfiguration.setCollection(0, createPollerConfigurationDocument_PollerConfiguration_Collection("Collection"));
    iPollerConfiguration.setNoServicePeriod(createPollerConfigurationDocument_PollerConfiguration_NoServicePeriod("NoServicePeriod"));
    iPollerConfiguration.setPollerName("PollerName");
    iPollerConfiguration.setDB_PollerID("DB_PollerID");
    // Date-time attributes in this sample use the form yyyy-MM-ddTHH:mm:ss, for example
    // 2001-12-31T12:00:00.
    iPollerConfiguration.setDateGenerated("2001-12-31T12:00:00");
    iPollerConfiguration.setDB_HostName("DB_HostName");
    iPollerConfiguration.setDB_Password("DB_Password");
    return iPollerConfiguration;
  }

  /**
   * Method printPollerConfigurationDocument_PollerConfiguration.
   * This method prints the XML tree for the structure of the
   * XML object PollerConfiguration.
   */
  void printPollerConfigurationDocument_PollerConfiguration(PollerConfigurationDocument.PollerConfiguration iPollerConfiguration)
  {
    if(iPollerConfiguration!=null){
      // Everything below is printed once per Collection, so a document with no Collection entries
      // prints nothing, even the poller-level fields. With two Collections, the no-service period
      // and the poller fields are printed twice.
      for(int i=0; i<iPollerConfiguration.getCollectionCount(); i+=1)
      {
        printPollerConfigurationDocument_PollerConfiguration_Collection(iPollerConfiguration.getCollection(i));
        printPollerConfigurationDocument_PollerConfiguration_NoServicePeriod(iPollerConfiguration.getNoServicePeriod());
        System.out.println(iPollerConfiguration.getPollerName());
        System.out.println(iPollerConfiguration.getDB_PollerID());
        System.out.println(iPollerConfiguration.getDateGenerated());
        System.out.println(iPollerConfiguration.getDB_HostName());
        System.out.println(iPollerConfiguration.getDB_Password());
      }
    }
  }

  /**
   * Method createPollerConfigurationDocument_PollerConfiguration_Collection.
   * This method builds the XML tree for the structure of the
   * XML object PollerConfigurationDocument_PollerConfiguration_Collection.
   */
  PollerConfigurationDocument.PollerConfiguration.Collection createPollerConfigurationDocument_PollerConfiguration_Collection(String p_iCollection)
  {
    PollerConfigurationDocument.PollerConfiguration.Collection iCollection = iPollerConfigurationDocumentFactory.createPollerConfigurationDocument_PollerConfiguration_Collection(p_iCollection);
    return initCollection(iCollection);
  }

  /**
   * Method initCollection.
   * The method initializes all the attributes of Collection.
   */
  PollerConfigurationDocument.PollerConfiguration.Collection initCollection(PollerConfigurationDocument.PollerConfiguration.Collection iCollection)
  {
    // Only the Interval and EventForwarding lists are filled in here. The CS390, SNMP and ICMP
    // collection children are left unset.
    iCollection.setInterval(0, createInterval("Interval"));
    iCollection.setEventForwarding(0, createPollerConfigurationDocument_PollerConfiguration_Collection_EventForwarding("EventForwarding"));
    iCollection.setName("Name");
    iCollection.setDB_CollectionID("DB_CollectionID");
    // Enabled is a boolean attribute, so it prints as true or false.
    iCollection.setEnabled(true);
    iCollection.setRealTimeRequestID("RealTimeRequestID");
    return iCollection;
  }

  /**
   * Method printPollerConfigurationDocument_PollerConfiguration_Collection.
   * This method prints the XML tree for the structure of the
   * XML object Collection.
   */
  void printPollerConfigurationDocument_PollerConfiguration_Collection(PollerConfigurationDocument.PollerConfiguration.Collection iCollection)
  {
    // Each print method checks for null and prints nothing in that case, so an optional element
    // that is missing from the loaded XML is skipped without an error.
    if(iCollection!=null){
      for(int i=0; i<iCollection.getIntervalCount(); i+=1)
      {
        printInterval(iCollection.getInterval(i));
      }
      for(int i=0; i<iCollection.getEventForwardingCount(); i+=1)
      {
        printPollerConfigurationDocument_PollerConfiguration_Collection_EventForwarding(iCollection.getEventForwarding(i));
      }
	    // The CS390 and SNMP collections are printed even though initCollection never sets them.
	    // For a newly built sample their getters may return null, which the print methods skip.
	    printCS390Collection(iCollection.getCS390Collection());
	    printSNMPCollection(iCollection.getSNMPCollection());
      printICMPCollection(iCollection.getICMPCollection());
      System.out.println(iCollection.getName());
      System.out.println(iCollection.getDB_CollectionID());
      System.out.println(iCollection.getEnabled());
      System.out.println(iCollection.getRealTimeRequestID());
    }
  }

  /**
   * Method createPollerConfigurationDocument_PollerConfiguration_Collection_EventForwarding.
   * This method builds the XML tree for the structure of the
   * XML object PollerConfigurationDocument_PollerConfiguration_Collection_EventForwarding.
   */
  PollerConfigurationDocument.PollerConfiguration.Collection.EventForwarding createPollerConfigurationDocument_PollerConfiguration_Collection_EventForwarding(String p_iEventForwarding)
  {
    PollerConfigurationDocument.PollerConfiguration.Collection.EventForwarding iEventForwarding = iPollerConfigurationDocumentFactory.createPollerConfigurationDocument_PollerConfiguration_Collection_EventForwarding(p_iEventForwarding);
    return initEventForwarding(iEventForwarding);
  }

  /**
   * Method initEventForwarding.
   * The method initializes all the attributes of EventForwarding.
   */
  PollerConfigurationDocument.PollerConfiguration.Collection.EventForwarding initEventForwarding(PollerConfigurationDocument.PollerConfiguration.Collection.EventForwarding iEventForwarding)
  {
    iEventForwarding.setEventFwdDest("EventFwdDest");
    // The port is an integer attribute, and the sample uses 1.
    iEventForwarding.setEventFwdPort(1);
    return iEventForwarding;
  }

  /**
   * Method printPollerConfigurationDocument_PollerConfiguration_Collection_EventForwarding.
   * This method prints the XML tree for the structure of the
   * XML object EventForwarding.
   */
  void printPollerConfigurationDocument_PollerConfiguration_Collection_EventForwarding(PollerConfigurationDocument.PollerConfiguration.Collection.EventForwarding iEventForwarding)
  {
    if(iEventForwarding!=null){
      System.out.println(iEventForwarding.getEventFwdDest());
      System.out.println(iEventForwarding.getEventFwdPort());
    }
  }

  /**
   * Method createPollerConfigurationDocument_PollerConfiguration_NoServicePeriod.
   * This method builds the XML tree for the structure of the
   * XML object PollerConfigurationDocument_PollerConfiguration_NoServicePeriod.
   */
  PollerConfigurationDocument.PollerConfiguration.NoServicePeriod createPollerConfigurationDocument_PollerConfiguration_NoServicePeriod(String p_iNoServicePeriod)
  {
    PollerConfigurationDocument.PollerConfiguration.NoServicePeriod iNoServicePeriod = iPollerConfigurationDocumentFactory.createPollerConfigurationDocument_PollerConfiguration_NoServicePeriod(p_iNoServicePeriod);
    return initNoServicePeriod(iNoServicePeriod);
  }

  /**
   * Method initNoServicePeriod.
   * The method initializes all the attributes of NoServicePeriod.
   */
  PollerConfigurationDocument.PollerConfiguration.NoServicePeriod initNoServicePeriod(PollerConfigurationDocument.PollerConfiguration.NoServicePeriod iNoServicePeriod)
  {
    // The no-service period holds a list of targets. Each target has its own start and stop
    // date-times.
    iNoServicePeriod.setTarget(0, createPollerConfigurationDocument_PollerConfiguration_NoServicePeriod_Target("Target"));
    return iNoServicePeriod;
  }

  /**
   * Method printPollerConfigurationDocument_PollerConfiguration_NoServicePeriod.
   * This method prints the XML tree for the structure of the
   * XML object NoServicePeriod.
   */
  void printPollerConfigurationDocument_PollerConfiguration_NoServicePeriod(PollerConfigurationDocument.PollerConfiguration.NoServicePeriod iNoServicePeriod)
  {
    // Targets print in list order. An empty list prints nothing.
    if(iNoServicePeriod!=null){
      for(int i=0; i<iNoServicePeriod.getTargetCount(); i+=1)
      {
        printPollerConfigurationDocument_PollerConfiguration_NoServicePeriod_Target(iNoServicePeriod.getTarget(i));
      }
    }
  }

  /**
   * Method createPollerConfigurationDocument_PollerConfiguration_NoServicePeriod_Target.
   * This method builds the XML tree for the structure of the
   * XML object PollerConfigurationDocument_PollerConfiguration_NoServicePeriod_Target.
   */
  PollerConfigurationDocument.PollerConfiguration.NoServicePeriod.Target createPollerConfigurationDocument_PollerConfiguration_NoServicePeriod_Target(String p_iTarget)
  {
    PollerConfigurationDocument.PollerConfiguration.NoServicePeriod.Target iTarget = iPollerConfigurationDocumentFactory.createPollerConfigurationDocument_PollerConfiguration_NoServicePeriod_Target(p_iTarget);
    return initTarget(iTarget);
  }

  /**
   * Method initTarget.
   * The method initializes all the attributes of Target.
   */
  PollerConfigurationDocument.PollerConfiguration.NoServicePeriod.Target initTarget(PollerConfigurationDocument.PollerConfiguration.NoServicePeriod.Target iTarget)
  {
    iTarget.setName("Name");
    iTarget.setDB_NodeID("DB_NodeID");
    iTarget.setHostName("HostName");
    iTarget.setIPAddress("IPAddress");
    iTarget.setStartDateAndTime("2001-12-31T12:00:00");
    iTarget.setStopDateAndTime("2001-12-31T12:00:00");
    return iTarget;
  }

  /**
   * Method printPollerConfigurationDocument_PollerConfiguration_NoServicePeriod_Target.
   * This method prints the XML tree for the structure of the
   * XML object Target.
   */
  void printPollerConfigurationDocument_PollerConfiguration_NoServicePeriod_Target(PollerConfigurationDocument.PollerConfiguration.NoServicePeriod.Target iTarget)
  {
    if(iTarget!=null){
      System.out.println(iTarget.getName());
      System.out.println(iTarget.getDB_NodeID());
      System.out.println(iTarget.getHostName());
      System.out.println(iTarget.getIPAddress());
      System.out.println(iTarget.getStartDateAndTime());
      System.out.println(iTarget.getStopDateAndTime());
    }
  }

  /**
   * Method createSNMPCollection.
   * This method builds the XML tree for the structure of the
   * XML object SNMPCollection.
   */
  SNMPCollection createSNMPCollection(String p_iSNMPCollection)
  {
    SNMPCollection iSNMPCollection = iPollerConfigurationDocumentFactory.createSNMPCollection(p_iSNMPCollection);
    return initSNMPCollection(iSNMPCollection);
  }

  /**
   * Method initSNMPCollection.
   * The method initializes all the attributes of SNMPCollection.
   */
  SNMPCollection initSNMPCollection(SNMPCollection iSNMPCollection)
  {
    iSNMPCollection.setSNMPTarget(0, createSNMPCollection_SNMPTarget("SNMPTarget"));
    iSNMPCollection.setSNMPExpression(0, createSNMPCollection_SNMPExpression("SNMPExpression"));
    return iSNMPCollection;
  }

  /**
   * Method printSNMPCollection.
   * This method prints the XML tree for the structure of the
   * XML object SNMPCollection.
   */
  void printSNMPCollection(SNMPCollection iSNMPCollection)
  {
    if(iSNMPCollection!=null){
      for(int i=0; i<iSNMPCollection.getSNMPTargetCount(); i+=1)
      {
        printSNMPCollection_SNMPTarget(iSNMPCollection.getSNMPTarget(i));
      }
      for(int i=0; i<iSNMPCollection.getSNMPExpressionCount(); i+=1)
      {
        printSNMPCollection_SNMPExpression(iSNMPCollection.getSNMPExpression(i));
      }
    }
  }

  /**
   * Method createSNMPCollection_SNMPTarget.
   * This method builds the XML tree for the structure of the
   * XML object SNMPCollection_SNMPTarget.
   */
  SNMPCollection.SNMPTarget createSNMPCollection_SNMPTarget(String p_iSNMPTarget)
  {
    SNMPCollection.SNMPTarget iSNMPTarget = iPollerConfigurationDocumentFactory.createSNMPCollection_SNMPTarget(p_iSNMPTarget);
    return initSNMPTarget(iSNMPTarget);
  }

  /**
   * Method initSNMPTarget.
   * The method initializes all the attributes of SNMPTarget.
   */
  SNMPCollection.SNMPTarget initSNMPTarget(SNMPCollection.SNMPTarget iSNMPTarget)
  {
    // The polling parameters are a nested single child. They print before the target's own
    // attributes.
    iSNMPTarget.setSNMPPollingParameters(createSNMPCollection_SNMPTarget_SNMPPollingParameters("SNMPPollingParameters"));
    iSNMPTarget.setName("Name");
    iSNMPTarget.setDB_NodeID("DB_NodeID");
    iSNMPTarget.setHostName("HostName");
    iSNMPTarget.setIPAddress("IPAddress");
    iSNMPTarget.setSNMPPort(1);
    iSNMPTarget.setCommunityName("CommunityName");
    iSNMPTarget.setRetries(1);
    iSNMPTarget.setTimeout(1);
    // The SNMP port, retries, timeout and the polling parameters' proxy port and version all use
    // the placeholder value 1.
    iSNMPTarget.setIsDHCP(true);
    return iSNMPTarget;
  }

  /**
   * Method printSNMPCollection_SNMPTarget.
   * This method prints the XML tree for the structure of the
   * XML object SNMPTarget.
   */
  void printSNMPCollection_SNMPTarget(SNMPCollection.SNMPTarget iSNMPTarget)
  {
    if(iSNMPTarget!=null){
      printSNMPCollection_SNMPTarget_SNMPPollingParameters(iSNMPTarget.getSNMPPollingParameters());
      System.out.println(iSNMPTarget.getName());
      System.out.println(iSNMPTarget.getDB_NodeID());
      System.out.println(iSNMPTarget.getHostName());
      System.out.println(iSNMPTarget.getIPAddress());
      System.out.println(iSNMPTarget.getSNMPPort());
      System.out.println(iSNMPTarget.getCommunityName());
      System.out.println(iSNMPTarget.getRetries());
      System.out.println(iSNMPTarget.getTimeout());
      System.out.println(iSNMPTarget.getIsDHCP());
    }
  }

  /**
   * Method createSNMPCollection_SNMPTarget_SNMPPollingParameters.
   * This method builds the XML tree for the structure of the
   * XML object SNMPCollection_SNMPTarget_SNMPPollingParameters.
   */
  SNMPCollection.SNMPTarget.SNMPPollingParameters createSNMPCollection_SNMPTarget_SNMPPollingParameters(String p_iSNMPPollingParameters)
  {
    SNMPCollection.SNMPTarget.SNMPPollingParameters iSNMPPollingParameters = iPollerConfigurationDocumentFactory.createSNMPCollection_SNMPTarget_SNMPPollingParameters(p_iSNMPPollingParameters);
    return initSNMPPollingParameters(iSNMPPollingParameters);
  }

  /**
   * Method initSNMPPollingParameters.
   * The method initializes all the attributes of SNMPPollingParameters.
   */
  SNMPCollection.SNMPTarget.SNMPPollingParameters initSNMPPollingParameters(SNMPCollection.SNMPTarget.SNMPPollingParameters iSNMPPollingParameters)
  {
    iSNMPPollingParameters.setProxy("Proxy");
    iSNMPPollingParameters.setProxyPort(1);
    iSNMPPollingParameters.setVersion(1);
    return iSNMPPollingParameters;
  }

  /**
   * Method printSNMPCollection_SNMPTarget_SNMPPollingParameters.
   * This method prints the XML tree for the structure of the
   * XML object SNMPPollingParameters.
   */
  void printSNMPCollection_SNMPTarget_SNMPPollingParameters(SNMPCollection.SNMPTarget.SNMPPollingParameters iSNMPPollingParameters)
  {
    if(iSNMPPollingParameters!=null){
      System.out.println(iSNMPPollingParameters.getProxy());
      System.out.println(iSNMPPollingParameters.getProxyPort());
      System.out.println(iSNMPPollingParameters.getVersion());
    }
  }

  /**
   * Method createSNMPCollection_SNMPExpression.
   * This method builds the XML tree for the structure of the
   * XML object SNMPCollection_SNMPExpression.
   */
  SNMPCollection.SNMPExpression createSNMPCollection_SNMPExpression(String p_iSNMPExpression)
  {
    SNMPCollection.SNMPExpression iSNMPExpression = iPollerConfigurationDocumentFactory.createSNMPCollection_SNMPExpression(p_iSNMPExpression);
    return initSNMPExpression(iSNMPExpression);
  }

  /**
   * Method initSNMPExpression.
   * The method initializes all the attributes of SNMPExpression.
   */
  SNMPCollection.SNMPExpression initSNMPExpression(SNMPCollection.SNMPExpression iSNMPExpression)
  {
    // The threshold and the postfix stack are nested children and are built first. The plain
    // attributes are then set on the same expression.
    iSNMPExpression.setThreshold(createThreshold("Threshold"));
    iSNMPExpression.setPostFixStack(createPostFixStack("PostFixStack"));
    iSNMPExpression.setName("Name");
    iSNMPExpression.setDB_ExprID("DB_ExprID");
    iSNMPExpression.setDB_Group_ID("DB_Group_ID");
    iSNMPExpression.setDataType("DataType");
    return iSNMPExpression;
  }

  /**
   * Method printSNMPCollection_SNMPExpression.
   * This method prints the XML tree for the structure of the
   * XML object SNMPExpression.
   */
  void printSNMPCollection_SNMPExpression(SNMPCollection.SNMPExpression iSNMPExpression)
  {
    if(iSNMPExpression!=null){
      printThreshold(iSNMPExpression.getThreshold());
      printPostFixStack(iSNMPExpression.getPostFixStack());
      System.out.println(iSNMPExpression.getName());
      System.out.println(iSNMPExpression.getDB_ExprID());
      System.out.println(iSNMPExpression.getDB_Group_ID());
      System.out.println(iSNMPExpression.getDataType());
    }
  }

  /**
   * Method createICMPCollection.
   * This method builds the XML tree for the structure of the
   * XML object ICMPCollection.
   */
  ICMPCollection createICMPCollection(String p_iICMPCollection)
  {
    ICMPCollection iICMPCollection = iPollerConfigurationDocumentFactory.createICMPCollection(p_iICMPCollection);
    return initICMPCollection(iICMPCollection);
  }

  /**
   * Method initICMPCollection.
   * The method initializes all the attributes of ICMPCollection.
   */
  ICMPCollection initICMPCollection(ICMPCollection iICMPCollection)
  {
    iICMPCollection.setICMPTarget(0, createICMPCollection_ICMPTarget("ICMPTarget"));
    return iICMPCollection;
  }

  /**
   * Method printICMPCollection.
   * This method prints the XML tree for the structure of the
   * XML object ICMPCollection.
   */
  void printICMPCollection(ICMPCollection iICMPCollection)
  {
    if(iICMPCollection!=null){
      for(int i=0; i<iICMPCollection.getICMPTargetCount(); i+=1)
      {
        printICMPCollection_ICMPTarget(iICMPCollection.getICMPTarget(i));
      }
      // Each ping expression prints its four packet-size fields in order 1 to 4. The ICMP builder
      // does not create any ping expressions, so in a newly built sample this loop prints nothing.
      for (int i=0; i<iICMPCollection.getPingExpressionCount(); i++) {
      	ICMPCollection.PingExpression pe = iICMPCollection.getPingExpression(i);
        System.out.println(pe.getTotalIPPacketSize1());
      	System.out.println(pe.getTotalIPPacketSize2());
      	System.out.println(pe.getTotalIPPacketSize3());
      	System.out.println(pe.getTotalIPPacketSize4());
      }
    }
  }

  /**
   * Method createICMPCollection_ICMPTarget.
   * This method builds the XML tree for the structure of the
   * XML object ICMPCollection_ICMPTarget.
   */
  ICMPCollection.ICMPTarget createICMPCollection_ICMPTarget(String p_iICMPTarget)
  {
    ICMPCollection.ICMPTarget iICMPTarget = iPollerConfigurationDocumentFactory.createICMPCollection_ICMPTarget(p_iICMPTarget);
    return initICMPTarget(iICMPTarget);
  }

  /**
   * Method initICMPTarget.
   * The method initializes all the attributes of ICMPTarget.
   */
  ICMPCollection.ICMPTarget initICMPTarget(ICMPCollection.ICMPTarget iICMPTarget)
  {
    iICMPTarget.setName("Name");
    iICMPTarget.setDB_NodeID("DB_NodeID");
    iICMPTarget.setHostName("HostName");
    iICMPTarget.setIPAddress("IPAddress");
    // On ICMPTarget the DHCP flag is set as a string, while on SNMPTarget it is a boolean.
    iICMPTarget.setIsDHCP("isDHCP");
    iICMPTarget.setTimeout(1);
    return iICMPTarget;
  }

  /**
   * Method printICMPCollection_ICMPTarget.
   * This method prints the XML tree for the structure of the
   * XML object ICMPTarget.
   */
  void printICMPCollection_ICMPTarget(ICMPCollection.ICMPTarget iICMPTarget)
  {
    if(iICMPTarget!=null){
      System.out.println(iICMPTarget.getName());
      System.out.println(iICMPTarget.getDB_NodeID());
      System.out.println(iICMPTarget.getHostName());
      System.out.println(iICMPTarget.getIPAddress());
      System.out.println(iICMPTarget.getIsDHCP());
      System.out.println(iICMPTarget.getTimeout());
    }
  }

  /**
   * Method createInterval.
   * This method builds the XML tree for the structure of the
   * XML object Interval.
   */
  Interval createInterval(String p_iInterval)
  {
    Interval iInterval = iPollerConfigurationDocumentFactory.createInterval(p_iInterval);
    return initInterval(iInterval);
  }

  /**
   * Method initInterval.
   * The method initializes all the attributes of Interval.
   */
  Interval initInterval(Interval iInterval)
  {
    // An Interval carries both a yearly event and a continuous event child. Both are filled in the
    // sample.
    iInterval.setYearlyEvent(createInterval_YearlyEvent("YearlyEvent"));
    iInterval.setContinuousEvent(createInterval_ContinuousEvent("ContinuousEvent"));
    iInterval.setName("name");
    // Begin, end and rate times all take the time-only form HH:mm:ss, and here all three hold the
    // same value, 12:00:00.
    iInterval.setBeginTime("12:00:00");
    iInterval.setEndTime("12:00:00");
    iInterval.setRate("12:00:00");
    return iInterval;
  }

  /**
   * Method printInterval.
   * This method prints the XML tree for the structure of the
   * XML object Interval.
   */
  void printInterval(Interval iInterval)
  {
    if(iInterval!=null){
      printInterval_YearlyEvent(iInterval.getYearlyEvent());
      printInterval_ContinuousEvent(iInterval.getContinuousEvent());
      System.out.println(iInterval.getName());
      System.out.println(iInterval.getBeginTime());
      System.out.println(iInterval.getEndTime());
      System.out.println(iInterval.getRate());
    }
  }

  /**
   * Method createInterval_YearlyEvent.
   * This method builds the XML tree for the structure of the
   * XML object Interval_YearlyEvent.
   */
  Interval.YearlyEvent createInterval_YearlyEvent(String p_iYearlyEvent)
  {
    Interval.YearlyEvent iYearlyEvent = iPollerConfigurationDocumentFactory.createInterval_YearlyEvent(p_iYearlyEvent);
    return initYearlyEvent(iYearlyEvent);
  }

  /**
   * Method initYearlyEvent.
   * The method initializes all the attributes of YearlyEvent.
   */
  Interval.YearlyEvent initYearlyEvent(Interval.YearlyEvent iYearlyEvent)
  {
    iYearlyEvent.setStartDateAndTime("2001-12-31T12:00:00");
    iYearlyEvent.setStopDateAndTime("2001-12-31T12:00:00");
    return iYearlyEvent;
  }

  /**
   * Method printInterval_YearlyEvent.
   * This method prints the XML tree for the structure of the
   * XML object YearlyEvent.
   */
  void printInterval_YearlyEvent(Interval.YearlyEvent iYearlyEvent)
  {
    if(iYearlyEvent!=null){
      System.out.println(iYearlyEvent.getStartDateAndTime());
      System.out.println(iYearlyEvent.getStopDateAndTime());
    }
  }

  /**
   * Method createInterval_ContinuousEvent.
   * This method builds the XML tree for the structure of the
   * XML object Interval_ContinuousEvent.
   */
  Interval.ContinuousEvent createInterval_ContinuousEvent(String p_iContinuousEvent)
  {
    Interval.ContinuousEvent iContinuousEvent = iPollerConfigurationDocumentFactory.createInterval_ContinuousEvent(p_iContinuousEvent);
    return initContinuousEvent(iContinuousEvent);
  }

  /**
   * Method initContinuousEvent.
   * The method initializes all the attributes of ContinuousEvent.
   */
  Interval.ContinuousEvent initContinuousEvent(Interval.ContinuousEvent iContinuousEvent)
  {
    // Start and stop days are whole numbers. Both are 0 in the sample.
    iContinuousEvent.setStartDay(0);
    iContinuousEvent.setStopDay(0);
    return iContinuousEvent;
  }

  /**
   * Method printInterval_ContinuousEvent.
   * This method prints the XML tree for the structure of the
   * XML object ContinuousEvent.
   */
  void printInterval_ContinuousEvent(Interval.ContinuousEvent iContinuousEvent)
  {
    if(iContinuousEvent!=null){
      System.out.println(iContinuousEvent.getStartDay());
      System.out.println(iContinuousEvent.getStopDay());
    }
  }

  /**
   * Method createOperator.
   * This method builds the XML tree for the structure of the
   * XML object Operator.
   */
  Operator createOperator(String p_iOperator)
  {
    Operator iOperator = iPollerConfigurationDocumentFactory.createOperator(p_iOperator);
    return initOperator(iOperator);
  }

  /**
   * Method initOperator.
   * The method initializes all the attributes of Operator.
   */
  Operator initOperator(Operator iOperator)
  {
    // Every operator field is set to its own name as a placeholder string. When printed, the
    // fields appear in the order shown here.
    iOperator.setPlus("Plus");
    iOperator.setMinus("Minus");
    iOperator.setDivide("Divide");
    iOperator.setMultiply("Multiply");
    iOperator.setDelta("Delta");
    iOperator.setRate("Rate");
    iOperator.setSNMPDateAndTimeToSQLTimeStamp("SNMPDateAndTimeToSQLTimeStamp");
    iOperator.setSum("Sum");
    return iOperator;
  }

  /**
   * Method printOperator.
   * This method prints the XML tree for the structure of the
   * XML object Operator.
   */
  void printOperator(Operator iOperator)
  {
    if(iOperator!=null){
      System.out.println(iOperator.getPlus());
      System.out.println(iOperator.getMinus());
      System.out.println(iOperator.getDivide());
      System.out.println(iOperator.getMultiply());
      System.out.println(iOperator.getDelta());
      System.out.println(iOperator.getRate());
      System.out.println(iOperator.getSNMPDateAndTimeToSQLTimeStamp());
      System.out.println(iOperator.getSum());
    }
  }

  /**
   * Method createThreshold.
   * This method builds the XML tree for the structure of the
   * XML object Threshold.
   */
  Threshold createThreshold(String p_iThreshold)
  {
    Threshold iThreshold = iPollerConfigurationDocumentFactory.createThreshold(p_iThreshold);
    return initThreshold(iThreshold);
  }

  /**
   * Method initThreshold.
   * The method initializes all the attributes of Threshold.
   */
  Threshold initThreshold(Threshold iThreshold)
  {
    // Each Threshold carries one Value, one CS390Attributes and one ICMPAttributes child, plus two
    // identifier attributes.
    iThreshold.setValue(createThreshold_Value("Value"));
    iThreshold.setCS390Attributes(createThreshold_CS390Attributes("CS390Attributes"));
    iThreshold.setICMPAttributes(createThreshold_ICMPAttributes("ICMPAttributes"));
    iThreshold.setDB_ThresholdID("DB_ThresholdID");
    iThreshold.setTecEventID("TecEventID");
    return iThreshold;
  }

  /**
   * Method printThreshold.
   * This method prints the XML tree for the structure of the
   * XML object Threshold.
   */
  void printThreshold(Threshold iThreshold)
  {
    if(iThreshold!=null){
      printThreshold_Value(iThreshold.getValue());
      printThreshold_CS390Attributes(iThreshold.getCS390Attributes());
      printThreshold_ICMPAttributes(iThreshold.getICMPAttributes());
      System.out.println(iThreshold.getDB_ThresholdID());
      System.out.println(iThreshold.getTecEventID());
    }
  }

  /**
   * Method createThreshold_Value.
   * This method builds the XML tree for the structure of the
   * XML object Threshold_Value.
   */
  Threshold.Value createThreshold_Value(String p_iValue)
  {
    Threshold.Value iValue = iPollerConfigurationDocumentFactory.createThreshold_Value(p_iValue);
    return initValue(iValue);
  }

  /**
   * Method initValue.
   * The method initializes all the attributes of Value.
   */
  Threshold.Value initValue(Threshold.Value iValue)
  {
    iValue.setDataType("DataType");
    iValue.setThresholdValue("ThresholdValue");
    iValue.setRearmValue("RearmValue");
    return iValue;
  }

  /**
   * Method printThreshold_Value.
   * This method prints the XML tree for the structure of the
   * XML object Value.
   */
  void printThreshold_Value(Threshold.Value iValue)
  {
    if(iValue!=null){
      System.out.println(iValue.getDataType());
      System.out.println(iValue.getThresholdValue());
      System.out.println(iValue.getRearmValue());
    }
  }

  /**
   * Method createThreshold_CS390Attributes.
   * This method builds the XML tree for the structure of the
   * XML object Threshold_CS390Attributes.
   */
  Threshold.CS390Attributes createThreshold_CS390Attributes(String p_iCS390Attributes)
  {
    Threshold.CS390Attributes iCS390Attributes = iPollerConfigurationDocumentFactory.createThreshold_CS390Attributes(p_iCS390Attributes);
    return initCS390Attributes(iCS390Attributes);
  }

  /**
   * Method initCS390Attributes.
   * The method initializes all the attributes of CS390Attributes.
   */
  Threshold.CS390Attributes initCS390Attributes(Threshold.CS390Attributes iCS390Attributes)
  {
    // The table and column names are plain strings and are set to their own names as placeholders.
    iCS390Attributes.setCS390_TBL_NAME("CS390_TBL_NAME");
    iCS390Attributes.setCS390_COL_NAME("CS390_COL_NAME");
    return iCS390Attributes;
  }

  /**
   * Method printThreshold_CS390Attributes.
   * This method prints the XML tree for the structure of the
   * XML object CS390Attributes.
   */
  void printThreshold_CS390Attributes(Threshold.CS390Attributes iCS390Attributes)
  {
    if(iCS390Attributes!=null){
      System.out.println(iCS390Attributes.getCS390_TBL_NAME());
      System.out.println(iCS390Attributes.getCS390_COL_NAME());
    }
  }

  /**
   * Method createThreshold_ICMPAttributes.
   * This method builds the XML tree for the structure of the
   * XML object Threshold_ICMPAttributes.
   */
  Threshold.ICMPAttributes createThreshold_ICMPAttributes(String p_iICMPAttributes)
  {
    Threshold.ICMPAttributes iICMPAttributes = iPollerConfigurationDocumentFactory.createThreshold_ICMPAttributes(p_iICMPAttributes);
    return initICMPAttributes(iICMPAttributes);
  }

  /**
   * Method initICMPAttributes.
   * The method initializes all the attributes of ICMPAttributes.
   */
  Threshold.ICMPAttributes initICMPAttributes(Threshold.ICMPAttributes iICMPAttributes)
  {
    // Both ICMP threshold flags are booleans, and both are true in the sample.
    iICMPAttributes.setIsAverageResponseThreshold(true);
    iICMPAttributes.setIsAvailabilityThreshold(true);
    return iICMPAttributes;
  }

  /**
   * Method printThreshold_ICMPAttributes.
   * This method prints the XML tree for the structure of the
   * XML object ICMPAttributes.
   */
  void printThreshold_ICMPAttributes(Threshold.ICMPAttributes iICMPAttributes)
  {
    if(iICMPAttributes!=null){
      System.out.println(iICMPAttributes.getIsAverageResponseThreshold());
      System.out.println(iICMPAttributes.getIsAvailabilityThreshold());
    }
  }

  /**
   * Method createMIBData.
   * This method builds the XML tree for the structure of the
   * XML object MIBData.
   */
  MIBData createMIBData(String p_iMIBData)
  {
    MIBData iMIBData = iPollerConfigurationDocumentFactory.createMIBData(p_iMIBData);
    return initMIBData(iMIBData);
  }

  /**
   * Method initMIBData.
   * The method initializes all the attributes of MIBData.
   */
  MIBData initMIBData(MIBData iMIBData)
  {
    // MIB data fields are all strings, including the instance and the data type.
    iMIBData.setName("Name");
    iMIBData.setDB_ID("DB_ID");
    iMIBData.setRootPartOfOID("RootPartOfOID");
    iMIBData.setInstance("Instance");
    iMIBData.setDataType("DataType");
    return iMIBData;
  }

  /**
   * Method printMIBData.
   * This method prints the XML tree for the structure of the
   * XML object MIBData.
   */
  void printMIBData(MIBData iMIBData)
  {
    if(iMIBData!=null){
      System.out.println(iMIBData.getName());
      System.out.println(iMIBData.getDB_ID());
      System.out.println(iMIBData.getRootPartOfOID());
      System.out.println(iMIBData.getInstance());
      System.out.println(iMIBData.getDataType());
    }
  }

  /**
   * Method createPostFixStack.
   * This method builds the XML tree for the structure of the
   * XML object PostFixStack.
   */
  PostFixStack createPostFixStack(String p_iPostFixStack)
  {
    PostFixStack iPostFixStack = iPollerConfigurationDocumentFactory.createPostFixStack(p_iPostFixStack);
    return initPostFixStack(iPostFixStack);
  }

  /**
   * Method initPostFixStack.
   * The method initializes all the attributes of PostFixStack.
   */
  PostFixStack initPostFixStack(PostFixStack iPostFixStack)
  {
    // A PostFixStack keeps MIB data, operators and constants as three separate lists. The print
    // method walks each list on its own, one after another, so the order in which they were mixed
    // in the XML is not reproduced.
    iPostFixStack.setMIBData(0, createMIBData("MIBData"));
    iPostFixStack.setOperator(0, createOperator("Operator"));
    // The constant is a float literal, written 1.f, so it prints as 1.0.
    iPostFixStack.setConstant(0, 1.f);
    return iPostFixStack;
  }

  /**
   * Method printPostFixStack.
   * This method prints the XML tree for the structure of the
   * XML object PostFixStack.
   */
  void printPostFixStack(PostFixStack iPostFixStack)
  {
    if(iPostFixStack!=null){
      // Lists print in the order MIB data, then operators, then constants. Any of the three may be
      // empty.
      for(int i=0; i<iPostFixStack.getMIBDataCount(); i+=1)
      {
        printMIBData(iPostFixStack.getMIBData(i));
      }
      for(int i=0; i<iPostFixStack.getOperatorCount(); i+=1)
      {
        printOperator(iPostFixStack.getOperator(i));
      }
      for(int i=0; i<iPostFixStack.getConstantCount(); i+=1)
      {
        System.out.println(iPostFixStack.getConstant(i));
      }
    }
  }

  /**
   * Method createCS390Collection.
   * This method builds the XML tree for the structure of the
   * XML object CS390Collection.
   */
  CS390Collection createCS390Collection(String p_iCS390Collection)
  {
    CS390Collection iCS390Collection = iPollerConfigurationDocumentFactory.createCS390Collection(p_iCS390Collection);
    return initCS390Collection(iCS390Collection);
  }

  /**
   * Method initCS390Collection.
   * The method initializes all the attributes of CS390Collection.
   */
  CS390Collection initCS390Collection(CS390Collection iCS390Collection)
  {
    // The system target, system data and data children are single values. Only CS390Target is a
    // list, so only it is set with an index.
    iCS390Collection.setCS390SystemTarget(createCS390Collection_CS390SystemTarget("CS390SystemTarget"));
    iCS390Collection.setCS390SystemData(createCS390Collection_CS390SystemData("CS390SystemData"));
    iCS390Collection.setCS390Target(0, createCS390Collection_CS390Target("CS390Target"));
    iCS390Collection.setCS390Data(createCS390Collection_CS390Data("CS390Data"));
    return iCS390Collection;
  }

  /**
   * Method printCS390Collection.
   * This method prints the XML tree for the structure of the
   * XML object CS390Collection.
   */
  void printCS390Collection(CS390Collection iCS390Collection)
  {
    if(iCS390Collection!=null){
      printCS390Collection_CS390SystemTarget(iCS390Collection.getCS390SystemTarget());
      printCS390Collection_CS390SystemData(iCS390Collection.getCS390SystemData());
      // Only the CS390Target children are looped over. The other three parts are single children
      // and print once each.
      for(int i=0; i<iCS390Collection.getCS390TargetCount(); i+=1)
      {
        printCS390Collection_CS390Target(iCS390Collection.getCS390Target(i));
      }
      printCS390Collection_CS390Data(iCS390Collection.getCS390Data());
    }
  }

  /**
   * Method createCS390Collection_CS390SystemTarget.
   * This method builds the XML tree for the structure of the
   * XML object CS390Collection_CS390SystemTarget.
   */
  CS390Collection.CS390SystemTarget createCS390Collection_CS390SystemTarget(String p_iCS390SystemTarget)
  {
    CS390Collection.CS390SystemTarget iCS390SystemTarget = iPollerConfigurationDocumentFactory.createCS390Collection_CS390SystemTarget(p_iCS390SystemTarget);
    return initCS390SystemTarget(iCS390SystemTarget);
  }

  /**
   * Method initCS390SystemTarget.
   * The method initializes all the attributes of CS390SystemTarget.
   */
  CS390Collection.CS390SystemTarget initCS390SystemTarget(CS390Collection.CS390SystemTarget iCS390SystemTarget)
  {
    iCS390SystemTarget.setName("Name");
    iCS390SystemTarget.setDB_NodeID("DB_NodeID");
    iCS390SystemTarget.setHostName("HostName");
    iCS390SystemTarget.setIPAddress("IPAddress");
    return iCS390SystemTarget;
  }

  /**
   * Method printCS390Collection_CS390SystemTarget.
   * This method prints the XML tree for the structure of the
   * XML object CS390SystemTarget.
   */
  void printCS390Collection_CS390SystemTarget(CS390Collection.CS390SystemTarget iCS390SystemTarget)
  {
    if(iCS390SystemTarget!=null){
      System.out.println(iCS390SystemTarget.getName());
      System.out.println(iCS390SystemTarget.getDB_NodeID());
      System.out.println(iCS390SystemTarget.getHostName());
      System.out.println(iCS390SystemTarget.getIPAddress());
    }
  }

  /**
   * Method createCS390Collection_CS390SystemData.
   * This method builds the XML tree for the structure of the
   * XML object CS390Collection_CS390SystemData.
   */
  CS390Collection.CS390SystemData createCS390Collection_CS390SystemData(String p_iCS390SystemData)
  {
    CS390Collection.CS390SystemData iCS390SystemData = iPollerConfigurationDocumentFactory.createCS390Collection_CS390SystemData(p_iCS390SystemData);
    return initCS390SystemData(iCS390SystemData);
  }

  /**
   * Method initCS390SystemData.
   * The method initializes all the attributes of CS390SystemData.
   */
  CS390Collection.CS390SystemData initCS390SystemData(CS390Collection.CS390SystemData iCS390SystemData)
  {
    // CSMStor and EEHPR are single children of the system data. Each of them holds its own list of
    // thresholds.
    iCS390SystemData.setCSMStor(createCS390Collection_CS390SystemData_CSMStor("CSMStor"));
    iCS390SystemData.setEEHPR(createCS390Collection_CS390SystemData_EEHPR("EEHPR"));
    iCS390SystemData.setName("Name");
    iCS390SystemData.setDB_ExprID("DB_ExprID");
    return iCS390SystemData;
  }

  /**
   * Method printCS390Collection_CS390SystemData.
   * This method prints the XML tree for the structure of the
   * XML object CS390SystemData.
   */
  void printCS390Collection_CS390SystemData(CS390Collection.CS390SystemData iCS390SystemData)
  {
    if(iCS390SystemData!=null){
      printCS390Collection_CS390SystemData_CSMStor(iCS390SystemData.getCSMStor());
      printCS390Collection_CS390SystemData_EEHPR(iCS390SystemData.getEEHPR());
      System.out.println(iCS390SystemData.getName());
      System.out.println(iCS390SystemData.getDB_ExprID());
    }
  }

  /**
   * Method createCS390Collection_CS390SystemData_CSMStor.
   * This method builds the XML tree for the structure of the
   * XML object CS390Collection_CS390SystemData_CSMStor.
   */
  CS390Collection.CS390SystemData.CSMStor createCS390Collection_CS390SystemData_CSMStor(String p_iCSMStor)
  {
    CS390Collection.CS390SystemData.CSMStor iCSMStor = iPollerConfigurationDocumentFactory.createCS390Collection_CS390SystemData_CSMStor(p_iCSMStor);
    return initCSMStor(iCSMStor);
  }

  /**
   * Method initCSMStor.
   * The method initializes all the attributes of CSMStor.
   */
  CS390Collection.CS390SystemData.CSMStor initCSMStor(CS390Collection.CS390SystemData.CSMStor iCSMStor)
  {
    // CSMStor, EEHPR and each CS390Data section each hold a list of Threshold built by the same
    // createThreshold helper. Every call returns a separate instance.
    iCSMStor.setThreshold(0, createThreshold("Threshold"));
    return iCSMStor;
  }

  /**
   * Method printCS390Collection_CS390SystemData_CSMStor.
   * This method prints the XML tree for the structure of the
   * XML object CSMStor.
   */
  void printCS390Collection_CS390SystemData_CSMStor(CS390Collection.CS390SystemData.CSMStor iCSMStor)
  {
    if(iCSMStor!=null){
      for(int i=0; i<iCSMStor.getThresholdCount(); i+=1)
      {
        printThreshold(iCSMStor.getThreshold(i));
      }
    }
  }

  /**
   * Method createCS390Collection_CS390SystemData_EEHPR.
   * This method builds the XML tree for the structure of the
   * XML object CS390Collection_CS390SystemData_EEHPR.
   */
  CS390Collection.CS390SystemData.EEHPR createCS390Collection_CS390SystemData_EEHPR(String p_iEEHPR)
  {
    CS390Collection.CS390SystemData.EEHPR iEEHPR = iPollerConfigurationDocumentFactory.createCS390Collection_CS390SystemData_EEHPR(p_iEEHPR);
    return initEEHPR(iEEHPR);
  }

  /**
   * Method initEEHPR.
   * The method initializes all the attributes of EEHPR.
   */
  CS390Collection.CS390SystemData.EEHPR initEEHPR(CS390Collection.CS390SystemData.EEHPR iEEHPR)
  {
    iEEHPR.setThreshold(0, createThreshold("Threshold"));
    return iEEHPR;
  }

  /**
   * Method printCS390Collection_CS390SystemData_EEHPR.
   * This method prints the XML tree for the structure of the
   * XML object EEHPR.
   */
  void printCS390Collection_CS390SystemData_EEHPR(CS390Collection.CS390SystemData.EEHPR iEEHPR)
  {
    if(iEEHPR!=null){
      for(int i=0; i<iEEHPR.getThresholdCount(); i+=1)
      {
        printThreshold(iEEHPR.getThreshold(i));
      }
    }
  }

  /**
   * Method createCS390Collection_CS390Target.
   * This method builds the XML tree for the structure of the
   * XML object CS390Collection_CS390Target.
   */
  CS390Collection.CS390Target createCS390Collection_CS390Target(String p_iCS390Target)
  {
    CS390Collection.CS390Target iCS390Target = iPollerConfigurationDocumentFactory.createCS390Collection_CS390Target(p_iCS390Target);
    return initCS390Target(iCS390Target);
  }

  /**
   * Method initCS390Target.
   * The method initializes all the attributes of CS390Target.
   */
  CS390Collection.CS390Target initCS390Target(CS390Collection.CS390Target iCS390Target)
  {
    iCS390Target.setName("Name");
    iCS390Target.setDB_NodeID("DB_NodeID");
    iCS390Target.setHostName("HostName");
    iCS390Target.setIPAddress("IPAddress");
    iCS390Target.setTCPJobName("TCPJobName");
    return iCS390Target;
  }

  /**
   * Method printCS390Collection_CS390Target.
   * This method prints the XML tree for the structure of the
   * XML object CS390Target.
   */
  void printCS390Collection_CS390Target(CS390Collection.CS390Target iCS390Target)
  {
    if(iCS390Target!=null){
      System.out.println(iCS390Target.getName());
      System.out.println(iCS390Target.getDB_NodeID());
      System.out.println(iCS390Target.getHostName());
      System.out.println(iCS390Target.getIPAddress());
      System.out.println(iCS390Target.getTCPJobName());
    }
  }

  /**
   * Method createCS390Collection_CS390Data.
   * This method builds the XML tree for the structure of the
   * XML object CS390Collection_CS390Data.
   */
  CS390Collection.CS390Data createCS390Collection_CS390Data(String p_iCS390Data)
  {
    CS390Collection.CS390Data iCS390Data = iPollerConfigurationDocumentFactory.createCS390Collection_CS390Data(p_iCS390Data);
    return initCS390Data(iCS390Data);
  }

  /**
   * Method initCS390Data.
   * The method initializes all the attributes of CS390Data.
   */
  CS390Collection.CS390Data initCS390Data(CS390Collection.CS390Data iCS390Data)
  {
    // All six CS390Data sections are built the same way, each holding one Threshold. They print in
    // this same order.
    iCS390Data.setTN3270(createCS390Collection_CS390Data_TN3270("TN3270"));
    iCS390Data.setFTP(createCS390Collection_CS390Data_FTP("FTP"));
    iCS390Data.setTCPListen(createCS390Collection_CS390Data_TCPListen("TCPListen"));
    iCS390Data.setUDPTable(createCS390Collection_CS390Data_UDPTable("UDPTable"));
    iCS390Data.setTCPDetail(createCS390Collection_CS390Data_TCPDetail("TCPDetail"));
    iCS390Data.setTCPStor(createCS390Collection_CS390Data_TCPStor("TCPStor"));
    iCS390Data.setName("Name");
    iCS390Data.setDB_ExprID("DB_ExprID");
    return iCS390Data;
  }

  /**
   * Method printCS390Collection_CS390Data.
   * This method prints the XML tree for the structure of the
   * XML object CS390Data.
   */
  void printCS390Collection_CS390Data(CS390Collection.CS390Data iCS390Data)
  {
    if(iCS390Data!=null){
      printCS390Collection_CS390Data_TN3270(iCS390Data.getTN3270());
      printCS390Collection_CS390Data_FTP(iCS390Data.getFTP());
      printCS390Collection_CS390Data_TCPListen(iCS390Data.getTCPListen());
      printCS390Collection_CS390Data_UDPTable(iCS390Data.getUDPTable());
      printCS390Collection_CS390Data_TCPDetail(iCS390Data.getTCPDetail());
      printCS390Collection_CS390Data_TCPStor(iCS390Data.getTCPStor());
      System.out.println(iCS390Data.getName());
      System.out.println(iCS390Data.getDB_ExprID());
    }
  }

  /**
   * Method createCS390Collection_CS390Data_TN3270.
   * This method builds the XML tree for the structure of the
   * XML object CS390Collection_CS390Data_TN3270.
   */
  CS390Collection.CS390Data.TN3270 createCS390Collection_CS390Data_TN3270(String p_iTN3270)
  {
    CS390Collection.CS390Data.TN3270 iTN3270 = iPollerConfigurationDocumentFactory.createCS390Collection_CS390Data_TN3270(p_iTN3270);
    return initTN3270(iTN3270);
  }

  /**
   * Method initTN3270.
   * The method initializes all the attributes of TN3270.
   */
  CS390Collection.CS390Data.TN3270 initTN3270(CS390Collection.CS390Data.TN3270 iTN3270)
  {
    iTN3270.setThreshold(0, createThreshold("Threshold"));
    return iTN3270;
  }

  /**
   * Method printCS390Collection_CS390Data_TN3270.
   * This method prints the XML tree for the structure of the
   * XML object TN3270.
   */
  void printCS390Collection_CS390Data_TN3270(CS390Collection.CS390Data.TN3270 iTN3270)
  {
    if(iTN3270!=null){
      for(int i=0; i<iTN3270.getThresholdCount(); i+=1)
      {
        printThreshold(iTN3270.getThreshold(i));
      }
    }
  }

  /**
   * Method createCS390Collection_CS390Data_FTP.
   * This method builds the XML tree for the structure of the
   * XML object CS390Collection_CS390Data_FTP.
   */
  CS390Collection.CS390Data.FTP createCS390Collection_CS390Data_FTP(String p_iFTP)
  {
    CS390Collection.CS390Data.FTP iFTP = iPollerConfigurationDocumentFactory.createCS390Collection_CS390Data_FTP(p_iFTP);
    return initFTP(iFTP);
  }

  /**
   * Method initFTP.
   * The method initializes all the attributes of FTP.
   */
  CS390Collection.CS390Data.FTP initFTP(CS390Collection.CS390Data.FTP iFTP)
  {
    iFTP.setThreshold(0, createThreshold("Threshold"));
    return iFTP;
  }

  /**
   * Method printCS390Collection_CS390Data_FTP.
   * This method prints the XML tree for the structure of the
   * XML object FTP.
   */
  void printCS390Collection_CS390Data_FTP(CS390Collection.CS390Data.FTP iFTP)
  {
    if(iFTP!=null){
      for(int i=0; i<iFTP.getThresholdCount(); i+=1)
      {
        printThreshold(iFTP.getThreshold(i));
      }
    }
  }

  /**
   * Method createCS390Collection_CS390Data_TCPListen.
   * This method builds the XML tree for the structure of the
   * XML object CS390Collection_CS390Data_TCPListen.
   */
  CS390Collection.CS390Data.TCPListen createCS390Collection_CS390Data_TCPListen(String p_iTCPListen)
  {
    CS390Collection.CS390Data.TCPListen iTCPListen = iPollerConfigurationDocumentFactory.createCS390Collection_CS390Data_TCPListen(p_iTCPListen);
    return initTCPListen(iTCPListen);
  }

  /**
   * Method initTCPListen.
   * The method initializes all the attributes of TCPListen.
   */
  CS390Collection.CS390Data.TCPListen initTCPListen(CS390Collection.CS390Data.TCPListen iTCPListen)
  {
    iTCPListen.setThreshold(0, createThreshold("Threshold"));
    return iTCPListen;
  }

  /**
   * Method printCS390Collection_CS390Data_TCPListen.
   * This method prints the XML tree for the structure of the
   * XML object TCPListen.
   */
  void printCS390Collection_CS390Data_TCPListen(CS390Collection.CS390Data.TCPListen iTCPListen)
  {
    if(iTCPListen!=null){
      for(int i=0; i<iTCPListen.getThresholdCount(); i+=1)
      {
        printThreshold(iTCPListen.getThreshold(i));
      }
    }
  }

  /**
   * Method createCS390Collection_CS390Data_UDPTable.
   * This method builds the XML tree for the structure of the
   * XML object CS390Collection_CS390Data_UDPTable.
   */
  CS390Collection.CS390Data.UDPTable createCS390Collection_CS390Data_UDPTable(String p_iUDPTable)
  {
    CS390Collection.CS390Data.UDPTable iUDPTable = iPollerConfigurationDocumentFactory.createCS390Collection_CS390Data_UDPTable(p_iUDPTable);
    return initUDPTable(iUDPTable);
  }

  /**
   * Method initUDPTable.
   * The method initializes all the attributes of UDPTable.
   */
  CS390Collection.CS390Data.UDPTable initUDPTable(CS390Collection.CS390Data.UDPTable iUDPTable)
  {
    iUDPTable.setThreshold(0, createThreshold("Threshold"));
    return iUDPTable;
  }

  /**
   * Method printCS390Collection_CS390Data_UDPTable.
   * This method prints the XML tree for the structure of the
   * XML object UDPTable.
   */
  void printCS390Collection_CS390Data_UDPTable(CS390Collection.CS390Data.UDPTable iUDPTable)
  {
    if(iUDPTable!=null){
      for(int i=0; i<iUDPTable.getThresholdCount(); i+=1)
      {
        printThreshold(iUDPTable.getThreshold(i));
      }
    }
  }

  /**
   * Method createCS390Collection_CS390Data_TCPDetail.
   * This method builds the XML tree for the structure of the
   * XML object CS390Collection_CS390Data_TCPDetail.
   */
  CS390Collection.CS390Data.TCPDetail createCS390Collection_CS390Data_TCPDetail(String p_iTCPDetail)
  {
    CS390Collection.CS390Data.TCPDetail iTCPDetail = iPollerConfigurationDocumentFactory.createCS390Collection_CS390Data_TCPDetail(p_iTCPDetail);
    return initTCPDetail(iTCPDetail);
  }

  /**
   * Method initTCPDetail.
   * The method initializes all the attributes of TCPDetail.
   */
  CS390Collection.CS390Data.TCPDetail initTCPDetail(CS390Collection.CS390Data.TCPDetail iTCPDetail)
  {
    iTCPDetail.setThreshold(0, createThreshold("Threshold"));
    return iTCPDetail;
  }

  /**
   * Method printCS390Collection_CS390Data_TCPDetail.
   * This method prints the XML tree for the structure of the
   * XML object TCPDetail.
   */
  void printCS390Collection_CS390Data_TCPDetail(CS390Collection.CS390Data.TCPDetail iTCPDetail)
  {
    if(iTCPDetail!=null){
      for(int i=0; i<iTCPDetail.getThresholdCount(); i+=1)
      {
        printThreshold(iTCPDetail.getThreshold(i));
      }
    }
  }

  /**
   * Method createCS390Collection_CS390Data_TCPStor.
   * This method builds the XML tree for the structure of the
   * XML object CS390Collection_CS390Data_TCPStor.
   */
  CS390Collection.CS390Data.TCPStor createCS390Collection_CS390Data_TCPStor(String p_iTCPStor)
  {
    CS390Collection.CS390Data.TCPStor iTCPStor = iPollerConfigurationDocumentFactory.createCS390Collection_CS390Data_TCPStor(p_iTCPStor);
    return initTCPStor(iTCPStor);
  }

  /**
   * Method initTCPStor.
   * The method initializes all the attributes of TCPStor.
   */
  CS390Collection.CS390Data.TCPStor initTCPStor(CS390Collection.CS390Data.TCPStor iTCPStor)
  {
    iTCPStor.setThreshold(0, createThreshold("Threshold"));
    return iTCPStor;
  }

  /**
   * Method printCS390Collection_CS390Data_TCPStor.
   * This method prints the XML tree for the structure of the
   * XML object TCPStor.
   */
  void printCS390Collection_CS390Data_TCPStor(CS390Collection.CS390Data.TCPStor iTCPStor)
  {
    if(iTCPStor!=null){
      for(int i=0; i<iTCPStor.getThresholdCount(); i+=1)
      {
        printThreshold(iTCPStor.getThreshold(i));
      }
    }
  }

  /**
   * Method createNewInstance.
   * This method creates a new XML tree and writes it to standard output.
   */
  void createNewInstance(String p_filename)
  {
    // The factory has to exist before any create method runs. Every createX helper in this class
    // reads this field and would fail if it were still null.
    iPollerConfigurationDocumentFactory = new com.syrerio.itmnp.monitor.xml.pollerconfiguration.PollerConfigurationDocumentFactory();
    // The package name given to the factory matches this class's own package, where the generated
    // element types live.
    iPollerConfigurationDocumentFactory.setPackageName("com.syrerio.itmnp.monitor.xml.pollerconfiguration");
    String XSDFileName = "http://schemas.example/poller/PollerConfiguration.xsd";
    iPollerConfigurationDocumentFactory.setXSDFileName(XSDFileName);
    // Encoding and EncodingTag are set separately. "UTF8" is the Java charset name and "UTF-8" is
    // the spelling used in the XML declaration.
    String Encoding = "UTF8";
    iPollerConfigurationDocumentFactory.setEncoding(Encoding);
    String EncodingTag = "UTF-8";
    iPollerConfigurationDocumentFactory.setEncodingTag(EncodingTag);
    // The root must be created before createPollerConfigurationDocument runs, because that method
    // calls a setter on this field and would fail with a null reference otherwise.
    iPollerConfigurationDocument = iPollerConfigurationDocumentFactory.createRoot("PollerConfigurationDocument");
    createPollerConfigurationDocument();
    // The save goes to standard output, not to a file, so the filename given to this method does
    // not decide where the XML ends up.
    iPollerConfigurationDocumentFactory.save(System.out);
  }

  /**
   * Method loadExistingInstance.
   * This method loads an existing XML tree.
   */
  void loadExistingInstance(String p_filename)
  {
    // A fresh factory is built for each load, so settings from an earlier createNewInstance, such
    // as encoding or schema name, do not carry over.
    iPollerConfigurationDocumentFactory = new com.syrerio.itmnp.monitor.xml.pollerconfiguration.PollerConfigurationDocumentFactory();
    iPollerConfigurationDocumentFactory.setPackageName("com.syrerio.itmnp.monitor.xml.pollerconfiguration");
    // Loading replaces any document held from an earlier create or load. The print that follows
    // always reads the newly loaded tree.
    iPollerConfigurationDocument = iPollerConfigurationDocumentFactory.loadDocument(p_filename);
    printPollerConfigurationDocument();
  }

  public static void main(String p_args[])
  {
    // Only the create path runs here. loadExistingInstance is not called, so nothing is read from
    // disk.
    Sample iSample = new Sample();
    String filename = "D:/My Documents/Example/wsappdev51/workspace/MonitorXMLParser/PollerConfigurationSample.xml";
    // The document is printed to standard output. The filename is passed along but the create path
    // does not use it.
    iSample.createNewInstance(filename);
  }

}
