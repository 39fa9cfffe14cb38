/*
 * Gives portlet code the current user's id and checks whether a user is in a named group, tracing
 * entry and exit of each call through a Log built with this class's class loader. The class object
 * used for tracing and for that loader is resolved by name through loadClass and cached in the
 * static secApiClass field. Both group checks build a SecurityUser, one from the request and one
 * from a plain user id, and return its userInGroup answer.
 */
package com.ibm.azp.util;

import com.ibm.isc.base.security.SecurityUser;

import org.apache.jetspeed.portlet.PortletRequest;

/**
* Security helpers for portlet users and groups.
*/

public class SecApi {
	final static String Copyright = "Licensed Materials - Property of IBM, 5724-c04, "
			+ "(C) Copyright IBM Corp. 2003. All rights reserved.";

	/**
	 * The class object is first resolved here during static initialization, so later null checks
	 * in the methods normally find secApiClass already set.
	 */
	private static Log log = new Log("core",
			  
	(SecApi.secApiClass == null ? (SecApi.secApiClass = loadClass("com.ibm.azp.util.SecApi")) : SecApi.secApiClass)
			.getClassLoader());

	/**
	 * extracts remote user information out of the PortletRequest object.
	 */
	public static String getRemoteUser(PortletRequest prequest) {
		
		final String METHODNAME = "getRemoteUser";
		
		log.traceEntry("DEBUG_MIN", (secApiClass == null ? (secApiClass = loadClass("com.ibm.azp.util.SecApi"))
		 : secApiClass), METHODNAME, prequest);
			
		String userId = prequest.getUser().getUserID();

		
		log.traceExit("DEBUG_MIN", (secApiClass == null ? (secApiClass = loadClass("com.ibm.azp.util.SecApi"))
         : secApiClass), METHODNAME, userId);
		
		return userId;
	} // getRemoteUser

	public static boolean isUserInGroup(PortletRequest request, String groupName) {
		
		final String METHODNAME = "isUserInGroup";
		
		log.traceEntry("DEBUG_MIN", (secApiClass == null ? (secApiClass = loadClass("com.ibm.azp.util.SecApi"))
		 : secApiClass), METHODNAME, request, groupName);
		
		// The membership is checked for the user behind this request.
		SecurityUser securityUser = new SecurityUser(request);
		boolean isUserInGroup = securityUser.userInGroup(groupName);
		
		
		log.traceExit("DEBUG_MIN", (secApiClass == null ? (secApiClass = loadClass("com.ibm.azp.util.SecApi"))
         : secApiClass), METHODNAME, new Boolean(isUserInGroup));
		
		return isUserInGroup;
	} // isUserInGroup

	public static boolean isUserInGroup(String userId, String groupName) {
		
		final String METHODNAME = "isUserInGroup";
		
		log.traceEntry(
			"DEBUG_MIN",
			 (secApiClass == null ? (secApiClass = loadClass("com.ibm.azp.util.SecApi")) : secApiClass),
			METHODNAME,
			userId, groupName);
		
		// This is the same check as the request overload, but for any user id the caller names.
		SecurityUser securityUser = new SecurityUser(userId);
		boolean isUserInGroup = securityUser.userInGroup(groupName);
		
		log.traceExit("DEBUG_MIN", (secApiClass == null ? (secApiClass = loadClass("com.ibm.azp.util.SecApi")) :
		    secApiClass), METHODNAME, new Boolean(isUserInGroup));
		
		return isUserInGroup;
	} // isUserInGroup

	// Lazily loaded class object, used for tracing and the class loader
	 static Class secApiClass;

	
	/**
	 * A missing class is rethrown as the unchecked NoClassDefFoundError, so the static initializer
	 * and the methods need no try block.
	 */
	static Class loadClass(String className) {
		Class loaded;
		try {
			loaded = Class.forName(className);
		} catch (ClassNotFoundException notFound) {
			throw new NoClassDefFoundError(notFound.getMessage());
		}

		return loaded;
	}
}
