/*
 * Looks up EJB homes for the application's manager beans through EJBHomeFactory and creates bean
 * instances from them, and also reports a local and a server build string. Each getXHome method
 * passes a JNDI name and the home's Class to getHome (plain ejb/ names) or getLocalHome
 * (local:ejb/ names), and the matching getX method calls it and then create() on the returned
 * home. The home Class objects are loaded by loadClass on first use and kept in static fields, so
 * later calls skip Class.forName. No home or bean is kept here, so every getX call asks the
 * factory again and creates a new bean.
 */
package com.syrerio.itmnp.was.util;

import com.syrerio.itmnp.connection.ejb.ItmnpMonitorCommand;
import com.syrerio.itmnp.connection.ejb.ItmnpMonitorCommandHome;
import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.npe.ejb.InterfaceManager;
import com.syrerio.itmnp.npe.ejb.InterfaceManagerHome;
import com.syrerio.itmnp.npe.ejb.NodeManager;
import com.syrerio.itmnp.npe.ejb.NodeManagerHome;
import com.syrerio.itmnp.npe.ejb.SmartSetManager;
import com.syrerio.itmnp.npe.ejb.SmartSetManagerHome;
import com.syrerio.itmnp.npe.ejb.SmartSetRelationManager;
import com.syrerio.itmnp.npe.ejb.SmartSetRelationManagerHome;
import com.syrerio.itmnp.npe.ejb.SnmpParmsManager;
import com.syrerio.itmnp.npe.ejb.SnmpParmsManagerHome;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.AttributeManagerHome;
import com.syrerio.itmnp.was.ejb.AttributeManagerLocal;
import com.syrerio.itmnp.was.ejb.AttributeManagerLocalHome;
import com.syrerio.itmnp.was.ejb.ConfigurationManager;
import com.syrerio.itmnp.was.ejb.ConfigurationManagerHome;
import com.syrerio.itmnp.was.ejb.ConfigurationManagerLocal;
import com.syrerio.itmnp.was.ejb.ConfigurationManagerLocalHome;
import com.syrerio.itmnp.was.ejb.ITMNPPreferences;
import com.syrerio.itmnp.was.ejb.ITMNPPreferencesHome;
import com.syrerio.itmnp.was.ejb.ITMNPPreferencesLocal;
import com.syrerio.itmnp.was.ejb.ITMNPPreferencesLocalHome;
import com.syrerio.itmnp.was.ejb.IntervalManager;
import com.syrerio.itmnp.was.ejb.IntervalManagerHome;
import com.syrerio.itmnp.was.ejb.IntervalManagerLocal;
import com.syrerio.itmnp.was.ejb.IntervalManagerLocalHome;
import com.syrerio.itmnp.was.ejb.MibExprManager;
import com.syrerio.itmnp.was.ejb.MibExprManagerHome;
import com.syrerio.itmnp.was.ejb.MibExprManagerLocal;
import com.syrerio.itmnp.was.ejb.MibExprManagerLocalHome;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManager;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManagerHome;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManagerLocal;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManagerLocalHome;
import com.syrerio.itmnp.was.ejb.OperationalDataRetriever;
import com.syrerio.itmnp.was.ejb.OperationalDataRetrieverHome;
import com.syrerio.itmnp.was.ejb.OperationalDataRetrieverLocal;
import com.syrerio.itmnp.was.ejb.OperationalDataRetrieverLocalHome;
import com.syrerio.itmnp.was.ejb.ParmsManager;
import com.syrerio.itmnp.was.ejb.ParmsManagerHome;
import com.syrerio.itmnp.was.ejb.RearmManager;
import com.syrerio.itmnp.was.ejb.RearmManagerHome;
import com.syrerio.itmnp.was.ejb.RearmManagerLocal;
import com.syrerio.itmnp.was.ejb.RearmManagerLocalHome;
import com.syrerio.itmnp.was.ejb.TargetManager;
import com.syrerio.itmnp.was.ejb.TargetManagerHome;
import com.syrerio.itmnp.was.ejb.TargetManagerLocal;
import com.syrerio.itmnp.was.ejb.TargetManagerLocalHome;
import com.syrerio.itmnp.was.ejb.ThresholdManager;
import com.syrerio.itmnp.was.ejb.ThresholdManagerHome;
import com.syrerio.itmnp.was.ejb.ThresholdManagerLocal;
import com.syrerio.itmnp.was.ejb.ThresholdManagerLocalHome;

/**
 * All members are static and there is no instance state; the only shared state is the set of
 * lazily filled Class fields, visible to every caller in the package.
 */
public class EJBHomeHelper {

	/**
	 * Returns a fresh remote AttributeManager by getting the home through getAttributeManagerHome
	 * and calling create(); lookup, class-loading and creation failures all reach the caller
	 * unhandled.
	 */
	public static AttributeManager getAttributeManager()
		throws Exception {
		AttributeManager result = null;
		AttributeManagerHome home = getAttributeManagerHome();
		// create() runs on each call, so two calls yield two bean references rather than one
		// shared instance.
		result = home.create();
		return result;
	}

	/**
	 * Holds the AttributeManagerHome Class; null until the first home lookup, then reused for as
	 * long as this class stays loaded.
	 */
	static Class attributeManagerHomeClass = null;
	/**
	 * The JNDI name mirrors the home interface's package path under the ejb/ prefix, and the Class
	 * argument is the type the factory is asked to produce.
	 */
	public static AttributeManagerHome getAttributeManagerHome()
		throws Exception {
		AttributeManagerHome result = null;
		// Trace: on the first call the field is null, so loadClass runs and the assignment inside
		// the ternary stores its Class; on the second call the field is non-null and the stored
		// Class is passed straight through.
		result = (AttributeManagerHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/itmnp/was/ejb/AttributeManagerHome",
			attributeManagerHomeClass == null ? attributeManagerHomeClass = loadClass("com.syrerio.itmnp.was.ejb.AttributeManagerHome")
				: attributeManagerHomeClass);
		return result;
	}

	/**
	 * Local counterpart of getAttributeManager: the same home-then-create sequence, but through
	 * the local home, so the reference is usable only inside the same container as the bean.
	 */
	public static AttributeManagerLocal getAttributeManagerLocal()
		throws Exception {
		AttributeManagerLocal result = null;
		AttributeManagerLocalHome home = getAttributeManagerLocalHome();
		result = home.create();
		return result;
	}
	/**
	 * Cache for the local home Class, kept separate from attributeManagerHomeClass because the two
	 * getters load different interfaces.
	 */
	static Class attributeManagerLocalHomeClass = null;
	public static AttributeManagerLocalHome getAttributeManagerLocalHome()
		throws Exception {
		AttributeManagerLocalHome result = null;
		// The local name is local:ejb/ followed by the remote home's JNDI name, still ending in
		// AttributeManagerHome, while the Class loaded is AttributeManagerLocalHome; the two
		// lookups differ in prefix, factory method and expected type.
		result =
			(AttributeManagerLocalHome) EJBHomeFactory.getLocalHome(
				"local:ejb/ejb/com/syrerio/itmnp/was/ejb/AttributeManagerHome",
				attributeManagerLocalHomeClass == null ? attributeManagerLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.AttributeManagerLocalHome")
					: attributeManagerLocalHomeClass);
		return result;
	}

	/**
	 * Creates a remote ThresholdManager in the same two steps as getAttributeManager.
	 */
	public static ThresholdManager getThresholdManager()
		throws Exception {
		ThresholdManager result = null;
		ThresholdManagerHome home = getThresholdManagerHome();
		result = home.create();
		return result;
	}

	/**
	 * Lazily loaded ThresholdManagerHome Class, filled by the ternary below.
	 */
	static Class thresholdManagerHomeClass = null;
	public static ThresholdManagerHome getThresholdManagerHome()
		throws Exception {
		ThresholdManagerHome result = null;
		// Remote lookup under the was/ejb binding path; the cast must agree with the Class passed,
		// or a ClassCastException results.
		result = (ThresholdManagerHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/itmnp/was/ejb/ThresholdManagerHome",
			thresholdManagerHomeClass == null ? thresholdManagerHomeClass = loadClass("com.syrerio.itmnp.was.ejb.ThresholdManagerHome")
				: thresholdManagerHomeClass);
		return result;
	}

	/**
	 * Local ThresholdManager, created through getThresholdManagerLocalHome.
	 */
	public static ThresholdManagerLocal getThresholdManagerLocal()
		throws Exception {
		ThresholdManagerLocal result = null;
		ThresholdManagerLocalHome home = getThresholdManagerLocalHome();
		result = home.create();
		return result;
	}
	/**
	 * Cache for ThresholdManagerLocalHome, set on the first local lookup.
	 */
	static Class thresholdManagerLocalHomeClass = null;
	public static ThresholdManagerLocalHome getThresholdManagerLocalHome()
		throws Exception {
		ThresholdManagerLocalHome result = null;
		// Uses the local: prefix and getLocalHome, with the LocalHome interface as the expected
		// type.
		result =
			(ThresholdManagerLocalHome) EJBHomeFactory.getLocalHome(
				"local:ejb/ejb/com/syrerio/itmnp/was/ejb/ThresholdManagerHome",
				thresholdManagerLocalHomeClass == null ? thresholdManagerLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.ThresholdManagerLocalHome")
					: thresholdManagerLocalHomeClass);
		return result;
	}

	/**
	 * Remote ConfigurationManager; getServerBuildString below relies on this method and removes
	 * the bean it gets.
	 */
	public static ConfigurationManager getConfigurationManager()
		throws Exception {
		ConfigurationManager result = null;
		ConfigurationManagerHome home = getConfigurationManagerHome();
		result = home.create();
		return result;
	}

	/**
	 * Lazily loaded ConfigurationManagerHome Class.
	 */
	static Class configurationManagerHomeClass = null;
	public static ConfigurationManagerHome getConfigurationManagerHome()
		throws Exception {
		ConfigurationManagerHome result = null;
		result = (ConfigurationManagerHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/itmnp/was/ejb/ConfigurationManagerHome",
			configurationManagerHomeClass == null ? configurationManagerHomeClass = loadClass("com.syrerio.itmnp.was.ejb.ConfigurationManagerHome")
				: configurationManagerHomeClass);
		return result;
	}

	/**
	 * Local ConfigurationManager, made by calling create() on the local home.
	 */
	public static ConfigurationManagerLocal getConfigurationManagerLocal()
		throws Exception {
		ConfigurationManagerLocal result = null;
		ConfigurationManagerLocalHome home = getConfigurationManagerLocalHome();
		result = home.create();
		return result;
	}
	/**
	 * Cache for the ConfigurationManagerLocalHome Class.
	 */
	static Class configurationManagerLocalHomeClass = null;
	public static ConfigurationManagerLocalHome getConfigurationManagerLocalHome()
		throws Exception {
		ConfigurationManagerLocalHome result = null;
		result =
			(ConfigurationManagerLocalHome) EJBHomeFactory.getLocalHome(
				"local:ejb/ejb/com/syrerio/itmnp/was/ejb/ConfigurationManagerHome",
				configurationManagerLocalHomeClass == null ? configurationManagerLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.ConfigurationManagerLocalHome")
					: configurationManagerLocalHomeClass);
		return result;
	}

	/**
	 * Remote IntervalManager, obtained by looking up the home and then creating.
	 */
	public static IntervalManager getIntervalManager()
		throws Exception {
		IntervalManager result = null;
		IntervalManagerHome home = getIntervalManagerHome();
		result = home.create();
		return result;
	}

	/**
	 * Lazily loaded IntervalManagerHome Class.
	 */
	static Class intervalManagerHomeClass = null;
	public static IntervalManagerHome getIntervalManagerHome()
		throws Exception {
		IntervalManagerHome result = null;
		result = (IntervalManagerHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/itmnp/was/ejb/IntervalManagerHome",
			intervalManagerHomeClass == null ? intervalManagerHomeClass = loadClass("com.syrerio.itmnp.was.ejb.IntervalManagerHome")
				: intervalManagerHomeClass);
		return result;
	}

	/**
	 * Local IntervalManager, created from the local home.
	 */
	public static IntervalManagerLocal getIntervalManagerLocal()
		throws Exception {
		IntervalManagerLocal result = null;
		IntervalManagerLocalHome home = getIntervalManagerLocalHome();
		result = home.create();
		return result;
	}
	/**
	 * Cache for the IntervalManagerLocalHome Class.
	 */
	static Class intervalManagerLocalHomeClass = null;
	public static IntervalManagerLocalHome getIntervalManagerLocalHome()
		throws Exception {
		IntervalManagerLocalHome result = null;
		result =
			(IntervalManagerLocalHome) EJBHomeFactory.getLocalHome(
				"local:ejb/ejb/com/syrerio/itmnp/was/ejb/IntervalManagerHome",
				intervalManagerLocalHomeClass == null ? intervalManagerLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.IntervalManagerLocalHome")
					: intervalManagerLocalHomeClass);
		return result;
	}

	/**
	 * Remote MonitorInstanceManager, built with the usual home-then-create steps.
	 */
	public static MonitorInstanceManager getMonitorInstanceManager()
		throws Exception {
		MonitorInstanceManager result = null;
		MonitorInstanceManagerHome home = getMonitorInstanceManagerHome();
		result = home.create();
		return result;
	}

	/**
	 * Lazily loaded MonitorInstanceManagerHome Class.
	 */
	static Class monitorInstanceManagerHomeClass = null;
	public static MonitorInstanceManagerHome getMonitorInstanceManagerHome()
		throws Exception {
		MonitorInstanceManagerHome result = null;
		result = (MonitorInstanceManagerHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/itmnp/was/ejb/MonitorInstanceManagerHome",
			monitorInstanceManagerHomeClass == null ? monitorInstanceManagerHomeClass = loadClass("com.syrerio.itmnp.was.ejb.MonitorInstanceManagerHome")
				: monitorInstanceManagerHomeClass);
		return result;
	}

	/**
	 * Local MonitorInstanceManager, created through the local home getter.
	 */
	public static MonitorInstanceManagerLocal getMonitorInstanceManagerLocal()
		throws Exception {
		MonitorInstanceManagerLocal result = null;
		MonitorInstanceManagerLocalHome home = getMonitorInstanceManagerLocalHome();
		result = home.create();
		return result;
	}
	/**
	 * Cache for the MonitorInstanceManagerLocalHome Class.
	 */
	static Class monitorInstanceManagerLocalHomeClass = null;
	public static MonitorInstanceManagerLocalHome getMonitorInstanceManagerLocalHome()
		throws Exception {
		MonitorInstanceManagerLocalHome result = null;
		result =
			(MonitorInstanceManagerLocalHome) EJBHomeFactory.getLocalHome(
				"local:ejb/ejb/com/syrerio/itmnp/was/ejb/MonitorInstanceManagerHome",
				monitorInstanceManagerLocalHomeClass == null ? monitorInstanceManagerLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.MonitorInstanceManagerLocalHome")
					: monitorInstanceManagerLocalHomeClass);
		return result;
	}

	/**
	 * Remote TargetManager, created from getTargetManagerHome.
	 */
	public static TargetManager getTargetManager()
		throws Exception {
		TargetManager result = null;
		TargetManagerHome home = getTargetManagerHome();
		result = home.create();
		return result;
	}

	/**
	 * Lazily loaded TargetManagerHome Class.
	 */
	static Class targetManagerHomeClass = null;
	public static TargetManagerHome getTargetManagerHome()
		throws Exception {
		TargetManagerHome result = null;
		result = (TargetManagerHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/itmnp/was/ejb/TargetManagerHome",
			targetManagerHomeClass == null ? targetManagerHomeClass = loadClass("com.syrerio.itmnp.was.ejb.TargetManagerHome")
				: targetManagerHomeClass);
		return result;
	}

	/**
	 * Local TargetManager, created from getTargetManagerLocalHome.
	 */
	public static TargetManagerLocal getTargetManagerLocal()
		throws Exception {
		TargetManagerLocal result = null;
		TargetManagerLocalHome home = getTargetManagerLocalHome();
		result = home.create();
		return result;
	}
	/**
	 * Cache for the TargetManagerLocalHome Class.
	 */
	static Class targetManagerLocalHomeClass = null;
	public static TargetManagerLocalHome getTargetManagerLocalHome()
		throws Exception {
		TargetManagerLocalHome result = null;
		result =
			(TargetManagerLocalHome) EJBHomeFactory.getLocalHome(
				"local:ejb/ejb/com/syrerio/itmnp/was/ejb/TargetManagerHome",
				targetManagerLocalHomeClass == null ? targetManagerLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.TargetManagerLocalHome")
					: targetManagerLocalHomeClass);
		return result;
	}

	/**
	 * Remote NodeManager; there is only a remote getter for this bean here.
	 */
	public static NodeManager getNodeManager()
		throws Exception {
		NodeManager result = null;
		NodeManagerHome home = getNodeManagerHome();
		result = home.create();
		return result;
	}

	/**
	 * Lazily loaded NodeManagerHome Class from the npe.ejb package.
	 */
	static Class nodeManagerHomeClass = null;
	public static NodeManagerHome getNodeManagerHome()
		throws Exception {
		NodeManagerHome result = null;
		// The JNDI path is ejb/com/syrerio/npe/ejb/ with no itmnp segment, while the class name
		// keeps it; each string must match its own binding or package, so changing one does not
		// change the other.
		result = (NodeManagerHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/npe/ejb/NodeManagerHome",
			nodeManagerHomeClass == null ? nodeManagerHomeClass = loadClass("com.syrerio.itmnp.npe.ejb.NodeManagerHome")
				: nodeManagerHomeClass);
		return result;
	}

	/**
	 * Cache for RearmManagerHome; here the home getter comes before the bean getter, which has no
	 * effect on behaviour.
	 */
	static Class rearmManagerHomeClass = null;
	public static RearmManagerHome getRearmManagerHome()
		throws Exception {
		RearmManagerHome result = null;
		result = (RearmManagerHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/itmnp/was/ejb/RearmManagerHome",
			rearmManagerHomeClass == null ? rearmManagerHomeClass = loadClass("com.syrerio.itmnp.was.ejb.RearmManagerHome")
				: rearmManagerHomeClass);
		return result;
	}

	/**
	 * Remote RearmManager, created from the home returned just above.
	 */
	public static RearmManager getRearmManager()
		throws Exception {
		RearmManager result = null;
		RearmManagerHome home = getRearmManagerHome();
		result = home.create();
		return result;
	}

	/**
	 * Cache for the RearmManagerLocalHome Class.
	 */
	static Class rearmManagerLocalHomeClass = null;
	public static RearmManagerLocalHome getRearmManagerLocalHome()
		throws Exception {
		RearmManagerLocalHome result = null;
		result = (RearmManagerLocalHome) EJBHomeFactory.getLocalHome(
			"local:ejb/ejb/com/syrerio/itmnp/was/ejb/RearmManagerHome",
			rearmManagerLocalHomeClass == null ? rearmManagerLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.RearmManagerLocalHome")
				: rearmManagerLocalHomeClass);
		return result;
	}

	/**
	 * Local RearmManager, created through getRearmManagerLocalHome.
	 */
	public static RearmManagerLocal getRearmManagerLocal()
		throws Exception {
		RearmManagerLocal result = null;
		RearmManagerLocalHome home = getRearmManagerLocalHome();
		result = home.create();
		return result;
	}

	/**
	 * Lazily loaded ItmnpMonitorCommandHome Class from the connection.ejb package.
	 */
	static Class itmnpMonitorCommandHomeClass = null;
	public static ItmnpMonitorCommandHome getItmnpMonitorCommandHome()
		throws Exception {
		ItmnpMonitorCommandHome result = null;
		// The binding path follows the connection/ejb package path rather than was/ejb.
		result = (ItmnpMonitorCommandHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/itmnp/connection/ejb/ItmnpMonitorCommandHome",
			itmnpMonitorCommandHomeClass == null ? itmnpMonitorCommandHomeClass = loadClass("com.syrerio.itmnp.connection.ejb.ItmnpMonitorCommandHome")
				: itmnpMonitorCommandHomeClass);
		return result;
	}
	/**
	 * Remote ItmnpMonitorCommand, created on every call; only a remote getter exists for it here.
	 */
	public static ItmnpMonitorCommand getItmnpMonitorCommand()
		throws Exception {
		ItmnpMonitorCommand result = null;
		ItmnpMonitorCommandHome home = getItmnpMonitorCommandHome();
		result = home.create();
		return result;
	}
	
	/**
	 * Lazily loaded InterfaceManagerHome Class from the npe.ejb package.
	 */
	static Class interfaceManagerHomeClass = null;
	public static InterfaceManagerHome getInterfaceManagerHome()
		throws Exception {
		InterfaceManagerHome result = null;
		// Same npe binding path without the itmnp segment as NodeManagerHome.
		result = (InterfaceManagerHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/npe/ejb/InterfaceManagerHome",
			interfaceManagerHomeClass == null ? interfaceManagerHomeClass = loadClass("com.syrerio.itmnp.npe.ejb.InterfaceManagerHome")
				: interfaceManagerHomeClass);
		return result;
	}
	/**
	 * Remote InterfaceManager, created from its home.
	 */
	public static InterfaceManager getInterfaceManager()
		throws Exception {
		InterfaceManager result = null;
		InterfaceManagerHome home = getInterfaceManagerHome();
		result = home.create();
		return result;
	}
	
	/**
	 * Lazily loaded SmartSetManagerHome Class.
	 */
	static Class smartSetManagerHomeClass = null;
	public static SmartSetManagerHome getSmartSetManagerHome()
		throws Exception {
		SmartSetManagerHome result = null;
		// Uses the npe binding path while loading the class from the itmnp.npe.ejb package.
		result = (SmartSetManagerHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/npe/ejb/SmartSetManagerHome",
			smartSetManagerHomeClass == null ? smartSetManagerHomeClass = loadClass("com.syrerio.itmnp.npe.ejb.SmartSetManagerHome")
				: smartSetManagerHomeClass);
		return result;
	}

	/**
	 * Remote SmartSetManager, created from its home.
	 */
	public static SmartSetManager getSmartSetManager()
		throws Exception {
		SmartSetManager result = null;
		SmartSetManagerHome home = getSmartSetManagerHome();
		result = home.create();
		return result;
	}
	
	/**
	 * Lazily loaded SmartSetRelationManagerHome Class.
	 */
	static Class smartSetRelationManagerHomeClass = null;
	public static SmartSetRelationManagerHome getSmartSetRelationManagerHome()
		throws Exception {
		SmartSetRelationManagerHome result = null;
		// The npe binding path again; the class comes from the itmnp.npe.ejb package.
		result = (SmartSetRelationManagerHome) EJBHomeFactory.getHome(
				"ejb/com/syrerio/npe/ejb/SmartSetRelationManagerHome",
				smartSetRelationManagerHomeClass == null ? smartSetRelationManagerHomeClass = loadClass("com.syrerio.itmnp.npe.ejb.SmartSetRelationManagerHome")
					: smartSetRelationManagerHomeClass);
		return result;
	}
	
	/**
	 * Remote SmartSetRelationManager, created from its home.
	 */
	public static SmartSetRelationManager getSmartSetRelationManager()
		throws Exception {
		SmartSetRelationManager result = null;
		SmartSetRelationManagerHome home = getSmartSetRelationManagerHome();
		result = home.create();
		return result;
	}
	
	/**
	 * Lazily loaded MibExprManagerHome Class.
	 */
	static Class mibExprManagerHomeClass = null;
	public static MibExprManagerHome getMibExprManagerHome()
		throws Exception {
		MibExprManagerHome result = null;
		result = (MibExprManagerHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/itmnp/was/ejb/MibExprManagerHome",
			mibExprManagerHomeClass == null ? mibExprManagerHomeClass = loadClass("com.syrerio.itmnp.was.ejb.MibExprManagerHome")
				: mibExprManagerHomeClass);
		return result;
	}

	/**
	 * Remote MibExprManager, created from getMibExprManagerHome.
	 */
	public static MibExprManager getMibExprManager()
		throws Exception {
		MibExprManager result = null;
		MibExprManagerHome home = getMibExprManagerHome();
		result = home.create();
		return result;
	}
	
	/**
	 * Local MibExprManager; its home getter follows it, which is harmless because static methods
	 * can be called in any order.
	 */
	public static MibExprManagerLocal getMibExprManagerLocal()
		throws Exception {
		MibExprManagerLocal result = null;
		MibExprManagerLocalHome home = getMibExprManagerLocalHome();
		result = home.create();
		return result;
	}
	/**
	 * Cache for the MibExprManagerLocalHome Class.
	 */
	static Class mibExprManagerLocalHomeClass = null;
	public static MibExprManagerLocalHome getMibExprManagerLocalHome()
		throws Exception {
		MibExprManagerLocalHome result = null;
		result =
			(MibExprManagerLocalHome) EJBHomeFactory.getLocalHome(
				"local:ejb/ejb/com/syrerio/itmnp/was/ejb/MibExprManagerHome",
				mibExprManagerLocalHomeClass == null ? mibExprManagerLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.MibExprManagerLocalHome")
					: mibExprManagerLocalHomeClass);
		return result;
	}


	/**
	 * Lazily loaded OperationalDataRetrieverHome Class.
	 */
	static Class operationalDataRetrieverHomeClass = null;
	public static OperationalDataRetrieverHome getOperationalDataRetrieverHome()
		throws Exception {
		OperationalDataRetrieverHome result = null;
		result = (OperationalDataRetrieverHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/itmnp/was/ejb/OperationalDataRetrieverHome",
			operationalDataRetrieverHomeClass == null ? operationalDataRetrieverHomeClass = loadClass("com.syrerio.itmnp.was.ejb.OperationalDataRetrieverHome")
				: operationalDataRetrieverHomeClass);
		return result;
	}

	/**
	 * Remote OperationalDataRetriever, created from its home.
	 */
	public static OperationalDataRetriever getOperationalDataRetriever()
		throws Exception {
		OperationalDataRetriever result = null;
		OperationalDataRetrieverHome home = getOperationalDataRetrieverHome();
		result = home.create();
		return result;
	}
	
	/**
	 * Local OperationalDataRetriever, created through the local home getter below.
	 */
	public static OperationalDataRetrieverLocal getOperationalDataRetrieverLocal()
		throws Exception {
		OperationalDataRetrieverLocal result = null;
		OperationalDataRetrieverLocalHome home = getOperationalDataRetrieverLocalHome();
		result = home.create();
		return result;
	}
	
	/**
	 * Cache for the OperationalDataRetrieverLocalHome Class.
	 */
	static Class operationalDataRetrieverLocalHomeClass = null;
	public static OperationalDataRetrieverLocalHome getOperationalDataRetrieverLocalHome()
		throws Exception {
		OperationalDataRetrieverLocalHome result = null;
		result =
			(OperationalDataRetrieverLocalHome) EJBHomeFactory.getLocalHome(
				"local:ejb/ejb/com/syrerio/itmnp/was/ejb/OperationalDataRetrieverHome",
				operationalDataRetrieverLocalHomeClass == null ? operationalDataRetrieverLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.OperationalDataRetrieverLocalHome")
					: operationalDataRetrieverLocalHomeClass);
		return result;
	}
	
	/**
	 * Lazily loaded ITMNPPreferencesHome Class.
	 */
	static Class itmnpPreferencesHomeClass = null;

	/**
	 * Remote lookup for the preferences bean, following the was/ejb binding convention.
	 */
	public static ITMNPPreferencesHome getITMNPPreferencesHome() throws Exception {
		ITMNPPreferencesHome result = null;
		result = (ITMNPPreferencesHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/itmnp/was/ejb/ITMNPPreferencesHome",
			itmnpPreferencesHomeClass == null ? itmnpPreferencesHomeClass = loadClass("com.syrerio.itmnp.was.ejb.ITMNPPreferencesHome")
				: itmnpPreferencesHomeClass);
		return result;
	}
	
	/**
	 * Remote ITMNPPreferences, created on every call.
	 */
	public static ITMNPPreferences getITMNPPreferences() throws Exception {
		ITMNPPreferences result = null;
		ITMNPPreferencesHome home = getITMNPPreferencesHome();
		result = home.create();
		return result;
	}
	
	/**
	 * Cache for the ITMNPPreferencesLocalHome Class.
	 */
	static Class itmnpPreferencesLocalHomeClass = null;
	
	public static ITMNPPreferencesLocalHome getITMNPPreferencesLocalHome() throws Exception {
		ITMNPPreferencesLocalHome result = null;
		// The local name reuses the remote ITMNPPreferencesHome name under the local:ejb/ prefix,
		// as the other local lookups do.
		result =
				(ITMNPPreferencesLocalHome) EJBHomeFactory.getLocalHome(
						"local:ejb/ejb/com/syrerio/itmnp/was/ejb/ITMNPPreferencesHome",
					itmnpPreferencesLocalHomeClass == null ? itmnpPreferencesLocalHomeClass = loadClass("com.syrerio.itmnp.was.ejb.ITMNPPreferencesLocalHome")
							: itmnpPreferencesLocalHomeClass);
		return result;
	}
	
	/**
	 * Local ITMNPPreferences, created from the local home.
	 */
	public static ITMNPPreferencesLocal getITMNPPreferencesLocal() throws Exception {
		ITMNPPreferencesLocal result = null;
		ITMNPPreferencesLocalHome home = getITMNPPreferencesLocalHome();
		result = home.create();
		return result;
	}
	
	/**
	 * Class cache read by getSnmpParmsManagerHome; it is declared here, ahead of the bean getter.
	 */
	static Class snmpParmsManagerHomeClass = null;
	public static SnmpParmsManager getSnmpParmsManager()
		throws Exception {
		SnmpParmsManager result = null;
		SnmpParmsManagerHome home = getSnmpParmsManagerHome();
		result = home.create();
		return result;
	}
	/**
	 * Remote-only home lookup for SnmpParmsManager.
	 */
	public static SnmpParmsManagerHome getSnmpParmsManagerHome()
		throws Exception {
		SnmpParmsManagerHome result = null;
		// The JNDI name uses the npe binding path, while the class lives in
		// com.syrerio.itmnp.npe.ejb.
		result = (SnmpParmsManagerHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/npe/ejb/SnmpParmsManagerHome",
			snmpParmsManagerHomeClass == null ? snmpParmsManagerHomeClass = loadClass("com.syrerio.itmnp.npe.ejb.SnmpParmsManagerHome")
				: snmpParmsManagerHomeClass);
		return result;
	}

	/**
	 * Class cache read by getParmsManagerHome, declared ahead of the bean getter as for
	 * SnmpParmsManager.
	 */
	static Class parmsManagerHomeClass = null;
	public static ParmsManager getParmsManager()
		throws Exception {
		ParmsManager result = null;
		ParmsManagerHome home = getParmsManagerHome();
		result = home.create();
		return result;
	}
	/**
	 * Remote-only home lookup for ParmsManager.
	 */
	public static ParmsManagerHome getParmsManagerHome()
		throws Exception {
		ParmsManagerHome result = null;
		// Unlike SnmpParmsManagerHome, this binding sits under the was/ejb path and the class
		// under was.ejb.
		result = (ParmsManagerHome) EJBHomeFactory.getHome(
			"ejb/com/syrerio/itmnp/was/ejb/ParmsManagerHome",
			parmsManagerHomeClass == null ? parmsManagerHomeClass = loadClass("com.syrerio.itmnp.was.ejb.ParmsManagerHome")
				: parmsManagerHomeClass);
		return result;
	}

	/**
	 * Returns a string fixed in this class without contacting any server, so it can differ from
	 * what getServerBuildString reports; the throws clause is never exercised by this body.
	 */
	public static String getLocalBuildString()
		throws Exception {
		String result;
		// The literal is returned as is and never parsed here.
		result = "200504291448";
		return result;
	}
	/**
	 * Creates a remote ConfigurationManager, asks it for its build string and removes the bean in
	 * finally, so the instance is released whether or not the query succeeded.
	 */
	public static String getServerBuildString()
		throws Exception {
		String result = null;
		ConfigurationManager cm = null;
		// Any Exception from the lookup, create or getBuildString is swallowed and leaves result
		// null; an Error such as the NoClassDefFoundError from loadClass is not an Exception and
		// escapes instead.
		try {
			cm = getConfigurationManager();
			result = cm.getBuildString();
		} catch (Exception exc) {
			//Ignore.
		} finally {
			// cm stays null when the lookup or create failed, so remove() is skipped; an exception
			// thrown by remove() itself is outside the catch and propagates to the caller.
			if (cm != null)
				cm.remove();
		}
		
		// A null result, whether from a failure or from getBuildString returning null, is replaced
		// by a fixed fallback string, so callers get a non-null value unless remove() throws.
		if (result == null)
			result = "????????????"; 
		return result;
	}
	
	/**
	 * Lets the ternary initialisers load classes inside an expression without a try block, because
	 * the checked ClassNotFoundException is turned into an unchecked Error.
	 */
	static Class loadClass(String clazz) {
		try {
			// Class.forName with one argument uses the loader of EJBHomeHelper and initialises the
			// class it loads.
			return Class.forName(clazz);
		} catch (ClassNotFoundException exc) {
			// Only the message is carried over, so the original exception's stack trace is not
			// attached to the Error.
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}
}
