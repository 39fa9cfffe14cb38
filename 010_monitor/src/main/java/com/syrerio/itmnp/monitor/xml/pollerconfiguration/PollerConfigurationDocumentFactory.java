package com.syrerio.itmnp.monitor.xml.pollerconfiguration;

import com.ibm.etools.xmlschema.beans.Factory;

import org.xml.sax.InputSource;

/**
 * Factory for the generated bean types of the poller configuration schema. Each create method
 * passes a type key to the base factory and casts the result, so each key must name the class that
 * the cast expects.
 */
public class PollerConfigurationDocumentFactory extends Factory {
	/**
	 * This constant is kept as a string and is never read by the code in this file.
	 */
	private static final String COPYRIGHT = 
    "Example Corp Confidential - OCO Source Materials\n"
    + "5698-FNP (C) Copyright Example Corp 2004\n"
    + "The source code for this program is not published or otherwise\n"
    + "divested of its trade secrets, irrespective of what has been\n"
    + "deposited with the U.S. Copyright Office.\n";
	/**
	 * Constructs a dynamic DOM Document built from the given element name.
	 *
	 * @param	rootElementname	a String that names the element, cannot be null
	 * @return	PollerConfigurationDocument	the root of the DOM document
	 */
	public PollerConfigurationDocument createRoot(String rootElementname) {
		// "PollerConfigurationDocument" is the type key for the root bean, and the cast assumes
		// the base factory builds that class from it. If the key and the class name drift apart,
		// the cast fails at runtime rather than at compile time.
		return (PollerConfigurationDocument)createRootDOMFromComplexType("PollerConfigurationDocument", rootElementname);
	}

	/**
	 * Loads an XML document from the given file.
	 *
	 * @param	filename	the XML file, cannot be null
	 * @return	PollerConfigurationDocument	the loaded document
	 */
	public PollerConfigurationDocument loadDocument(String filename) {
		// The loaded document is cast to PollerConfigurationDocument, so the file must hold
		// content the base factory maps to that key. Other content fails here with a
		// ClassCastException.
		return (PollerConfigurationDocument)loadDocument("PollerConfigurationDocument", filename);
	}

	/**
	 * Loads an XML document from the given input source.
	 *
	 * @param	source	the XML InputSource, cannot be null
	 * @return	PollerConfigurationDocument	the loaded document
	 */
	public PollerConfigurationDocument loadDocument(InputSource source) {
		// This does the same as the filename overload but reads from an InputSource. The caller
		// still owns the source and any stream inside it, because nothing here closes it.
		return (PollerConfigurationDocument)loadDocument("PollerConfigurationDocument", source);
	}

	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	PollerConfigurationDocument.PollerConfiguration.Collection.EventForwarding	the DOM element
	 */
	public PollerConfigurationDocument.PollerConfiguration.Collection.EventForwarding createPollerConfigurationDocument_PollerConfiguration_Collection_EventForwarding(String elementName) {
		// Nested types are keyed by their Java binary names, joined with '$' and not '.'. For
		// example, PollerConfigurationDocument.PollerConfiguration.Collection.EventForwarding is
		// keyed as "PollerConfigurationDocument$PollerConfiguration$Collection$EventForwarding".
		// Writing '.' would not match the nested class.
		return (PollerConfigurationDocument.PollerConfiguration.Collection.EventForwarding)createDOMElementFromComplexType("PollerConfigurationDocument$PollerConfiguration$Collection$EventForwarding", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	PollerConfigurationDocument.PollerConfiguration.Collection	the DOM element
	 */
	public PollerConfigurationDocument.PollerConfiguration.Collection createPollerConfigurationDocument_PollerConfiguration_Collection(String elementName) {
		// The key path must follow the nesting of the target class exactly. Renaming or moving
		// Collection means changing both this key and the cast.
		return (PollerConfigurationDocument.PollerConfiguration.Collection)createDOMElementFromComplexType("PollerConfigurationDocument$PollerConfiguration$Collection", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	PollerConfigurationDocument.PollerConfiguration.NoServicePeriod.Target	the DOM element
	 */
	public PollerConfigurationDocument.PollerConfiguration.NoServicePeriod.Target createPollerConfigurationDocument_PollerConfiguration_NoServicePeriod_Target(String elementName) {
		// Target sits inside NoServicePeriod, so the key needs both levels, each joined with '$'.
		return (PollerConfigurationDocument.PollerConfiguration.NoServicePeriod.Target)createDOMElementFromComplexType("PollerConfigurationDocument$PollerConfiguration$NoServicePeriod$Target", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	PollerConfigurationDocument.PollerConfiguration.NoServicePeriod	the DOM element
	 */
	public PollerConfigurationDocument.PollerConfiguration.NoServicePeriod createPollerConfigurationDocument_PollerConfiguration_NoServicePeriod(String elementName) {
		// The key must match the nested class NoServicePeriod inside PollerConfiguration.
		return (PollerConfigurationDocument.PollerConfiguration.NoServicePeriod)createDOMElementFromComplexType("PollerConfigurationDocument$PollerConfiguration$NoServicePeriod", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	PollerConfigurationDocument.PollerConfiguration	the DOM element
	 */
	public PollerConfigurationDocument.PollerConfiguration createPollerConfigurationDocument_PollerConfiguration(String elementName) {
		// This builds a PollerConfiguration element without a surrounding document. The caller
		// still has to attach the result to a parent.
		return (PollerConfigurationDocument.PollerConfiguration)createDOMElementFromComplexType("PollerConfigurationDocument$PollerConfiguration", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	PollerConfigurationDocument	the DOM element
	 */
	public PollerConfigurationDocument createPollerConfigurationDocument(String elementName) {
		// This uses the same type key as createRoot but creates a plain element instead of a
		// document root. The elementName sets the tag, while the key decides the Java class.
		return (PollerConfigurationDocument)createDOMElementFromComplexType("PollerConfigurationDocument", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	SNMPCollection.SNMPTarget.SNMPPollingParameters	the DOM element
	 */
	public SNMPCollection.SNMPTarget.SNMPPollingParameters createSNMPCollection_SNMPTarget_SNMPPollingParameters(String elementName) {
		// The SNMP polling parameters are two levels deep, so the key is
		// "SNMPCollection$SNMPTarget$SNMPPollingParameters". The same key string appears in
		// SNMPTarget.getSNMPPollingParameters, and the two must stay identical.
		return (SNMPCollection.SNMPTarget.SNMPPollingParameters)createDOMElementFromComplexType("SNMPCollection$SNMPTarget$SNMPPollingParameters", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	SNMPCollection.SNMPTarget	the DOM element
	 */
	public SNMPCollection.SNMPTarget createSNMPCollection_SNMPTarget(String elementName) {
		// This key is also used as the type argument in SNMPCollection.getSNMPTarget. Changing it
		// in only one place breaks the typed lookup there.
		return (SNMPCollection.SNMPTarget)createDOMElementFromComplexType("SNMPCollection$SNMPTarget", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	SNMPCollection.SNMPExpression	the DOM element
	 */
	public SNMPCollection.SNMPExpression createSNMPCollection_SNMPExpression(String elementName) {
		// This key matches the type argument in SNMPCollection.getSNMPExpression. Both must change
		// together.
		return (SNMPCollection.SNMPExpression)createDOMElementFromComplexType("SNMPCollection$SNMPExpression", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	SNMPCollection	the DOM element
	 */
	public SNMPCollection createSNMPCollection(String elementName) {
		// SNMPCollection is a top-level type, so its key has no '$' part.
		return (SNMPCollection)createDOMElementFromComplexType("SNMPCollection", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	ICMPCollection.ICMPTarget	the DOM element
	 */
	public ICMPCollection.ICMPTarget createICMPCollection_ICMPTarget(String elementName) {
		// This key must match the nested class ICMPCollection.ICMPTarget.
		return (ICMPCollection.ICMPTarget)createDOMElementFromComplexType("ICMPCollection$ICMPTarget", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	ICMPCollection	the DOM element
	 */
	public ICMPCollection createICMPCollection(String elementName) {
		return (ICMPCollection)createDOMElementFromComplexType("ICMPCollection", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	Interval.YearlyEvent	the DOM element
	 */
	public Interval.YearlyEvent createInterval_YearlyEvent(String elementName) {
		// YearlyEvent is nested inside Interval, so '$' joins them in the key.
		return (Interval.YearlyEvent)createDOMElementFromComplexType("Interval$YearlyEvent", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	Interval.ContinuousEvent	the DOM element
	 */
	public Interval.ContinuousEvent createInterval_ContinuousEvent(String elementName) {
		// ContinuousEvent is nested inside Interval, so its key uses the same '$' form.
		return (Interval.ContinuousEvent)createDOMElementFromComplexType("Interval$ContinuousEvent", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	Interval	the DOM element
	 */
	public Interval createInterval(String elementName) {
		return (Interval)createDOMElementFromComplexType("Interval", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	Operator	the DOM element
	 */
	public Operator createOperator(String elementName) {
		// Operator is a top-level type. PostFixStack uses the same key string when it reads
		// operators back.
		return (Operator)createDOMElementFromComplexType("Operator", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	Threshold.Value	the DOM element
	 */
	public Threshold.Value createThreshold_Value(String elementName) {
		// Value is nested inside Threshold, which the '$' key reflects.
		return (Threshold.Value)createDOMElementFromComplexType("Threshold$Value", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	Threshold.CS390Attributes	the DOM element
	 */
	public Threshold.CS390Attributes createThreshold_CS390Attributes(String elementName) {
		// The key must follow the exact casing of the class name CS390Attributes.
		return (Threshold.CS390Attributes)createDOMElementFromComplexType("Threshold$CS390Attributes", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	Threshold.ICMPAttributes	the DOM element
	 */
	public Threshold.ICMPAttributes createThreshold_ICMPAttributes(String elementName) {
		return (Threshold.ICMPAttributes)createDOMElementFromComplexType("Threshold$ICMPAttributes", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	Threshold	the DOM element
	 */
	public Threshold createThreshold(String elementName) {
		// SNMPExpression.getThreshold uses this same type key, "Threshold".
		return (Threshold)createDOMElementFromComplexType("Threshold", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	MIBData	the DOM element
	 */
	public MIBData createMIBData(String elementName) {
		// PostFixStack.getMIBData uses "MIBData" both as the element name and as this type key.
		return (MIBData)createDOMElementFromComplexType("MIBData", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	PostFixStack	the DOM element
	 */
	public PostFixStack createPostFixStack(String elementName) {
		// SNMPExpression.getPostFixStack passes the same key, "PostFixStack".
		return (PostFixStack)createDOMElementFromComplexType("PostFixStack", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	CS390Collection.CS390SystemTarget	the DOM element
	 */
	public CS390Collection.CS390SystemTarget createCS390Collection_CS390SystemTarget(String elementName) {
		return (CS390Collection.CS390SystemTarget)createDOMElementFromComplexType("CS390Collection$CS390SystemTarget", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	CS390Collection.CS390SystemData.CSMStor	the DOM element
	 */
	public CS390Collection.CS390SystemData.CSMStor createCS390Collection_CS390SystemData_CSMStor(String elementName) {
		// CSMStor is nested two levels down, under CS390Collection and then CS390SystemData.
		return (CS390Collection.CS390SystemData.CSMStor)createDOMElementFromComplexType("CS390Collection$CS390SystemData$CSMStor", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	CS390Collection.CS390SystemData.EEHPR	the DOM element
	 */
	public CS390Collection.CS390SystemData.EEHPR createCS390Collection_CS390SystemData_EEHPR(String elementName) {
		return (CS390Collection.CS390SystemData.EEHPR)createDOMElementFromComplexType("CS390Collection$CS390SystemData$EEHPR", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	CS390Collection.CS390SystemData	the DOM element
	 */
	public CS390Collection.CS390SystemData createCS390Collection_CS390SystemData(String elementName) {
		return (CS390Collection.CS390SystemData)createDOMElementFromComplexType("CS390Collection$CS390SystemData", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	CS390Collection.CS390Target	the DOM element
	 */
	public CS390Collection.CS390Target createCS390Collection_CS390Target(String elementName) {
		return (CS390Collection.CS390Target)createDOMElementFromComplexType("CS390Collection$CS390Target", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	CS390Collection.CS390Data.TN3270	the DOM element
	 */
	public CS390Collection.CS390Data.TN3270 createCS390Collection_CS390Data_TN3270(String elementName) {
		// TN3270 and the entries after it are nested in CS390Data, not in CS390SystemData. The
		// middle segment of the key decides which class is built.
		return (CS390Collection.CS390Data.TN3270)createDOMElementFromComplexType("CS390Collection$CS390Data$TN3270", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	CS390Collection.CS390Data.FTP	the DOM element
	 */
	public CS390Collection.CS390Data.FTP createCS390Collection_CS390Data_FTP(String elementName) {
		return (CS390Collection.CS390Data.FTP)createDOMElementFromComplexType("CS390Collection$CS390Data$FTP", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	CS390Collection.CS390Data.TCPListen	the DOM element
	 */
	public CS390Collection.CS390Data.TCPListen createCS390Collection_CS390Data_TCPListen(String elementName) {
		return (CS390Collection.CS390Data.TCPListen)createDOMElementFromComplexType("CS390Collection$CS390Data$TCPListen", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	CS390Collection.CS390Data.UDPTable	the DOM element
	 */
	public CS390Collection.CS390Data.UDPTable createCS390Collection_CS390Data_UDPTable(String elementName) {
		return (CS390Collection.CS390Data.UDPTable)createDOMElementFromComplexType("CS390Collection$CS390Data$UDPTable", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	CS390Collection.CS390Data.TCPDetail	the DOM element
	 */
	public CS390Collection.CS390Data.TCPDetail createCS390Collection_CS390Data_TCPDetail(String elementName) {
		return (CS390Collection.CS390Data.TCPDetail)createDOMElementFromComplexType("CS390Collection$CS390Data$TCPDetail", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	CS390Collection.CS390Data.TCPStor	the DOM element
	 */
	public CS390Collection.CS390Data.TCPStor createCS390Collection_CS390Data_TCPStor(String elementName) {
		return (CS390Collection.CS390Data.TCPStor)createDOMElementFromComplexType("CS390Collection$CS390Data$TCPStor", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	CS390Collection.CS390Data	the DOM element
	 */
	public CS390Collection.CS390Data createCS390Collection_CS390Data(String elementName) {
		// CS390Data is the container for the TCP, UDP, FTP and TN3270 element types above.
		return (CS390Collection.CS390Data)createDOMElementFromComplexType("CS390Collection$CS390Data", elementName);
	}
	/**
	 * Constructs and returns a dynamic DOM Element built from the given element name.
	 *
	 * @param	elementName	a String that names the element, cannot be null
	 * @return	CS390Collection	the DOM element
	 */
	public CS390Collection createCS390Collection(String elementName) {
		return (CS390Collection)createDOMElementFromComplexType("CS390Collection", elementName);
	}
}
