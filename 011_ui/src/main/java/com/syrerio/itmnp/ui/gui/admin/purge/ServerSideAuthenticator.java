package com.syrerio.itmnp.ui.gui.admin.purge;

import com.ibm.IExtendedSecurity.InvalidAdditionalCriteria;
import com.ibm.IExtendedSecurity.MechanismTypeNotRegistered;
import com.ibm.IExtendedSecurity.RealmNotRegistered;
import com.ibm.IExtendedSecurity.UnknownMapping;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.omg.Security.InvalidCredentialType;
import org.omg.SecurityLevel2.Credentials;
import org.omg.SecurityLevel2.InvalidCredential;
import org.omg.SecurityLevel2.LoginFailed;

/**
* This class extends LoginHelper, authenticating with an external
* security server.
*/

public class ServerSideAuthenticator extends LoginHelper
				{
	private final static String CR = "\n\nLicensed Materials - Property of Acme\n5698-FNP\n(C) Copyright Acme Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n";
	private final static String BI = "$Revision: %Z%%M% %I% %W% %E% %U% $";
	/**
	 * ServerSideAuthenticator ctor comment.
	 * @throws java.lang.IllegalStateException Thrown if unable to establish access with server.
	 */
	public ServerSideAuthenticator() throws IllegalStateException	{
		// Per the constructor's doc, IllegalStateException arises when access to the security
		// server cannot be established.
		super();
	}
	/**
	 * Authenticates a userid and password.
	 * @return a credentials from the security server and if required, mapped to an OS user id.
	 * @param userid java.lang.String
	 * @param password java.lang.String
	 * @param force_authn boolean set to true indicates mapping should resolve to an OS user id.
	 * @exception org.omg.SecurityLevel2.LoginFailed System rejection of the given authentication data.
	 * @exception com.ibm.IExtendedSecurity.RealmNotRegistered System rejection of the realm string.
	 * @exception com.ibm.IExtendedSecurity.UnknownMapping Indicates that no suitable mapping exists for the userid.
	 * @exception com.ibm.IExtendedSecurity.MechanismTypeNotRegistered System rejection of the mechanism type of the credential or invocation.
	 * @exception com.ibm.IExtendedSecurity.InvalidAdditionalCriteria System rejection of the additional criteria.
	 */
	public org.omg.SecurityLevel2.Credentials login(java.lang.String userid, java.lang.String password, boolean force_authn) throws LoginFailed, com.ibm.IExtendedSecurity.RealmNotRegistered, com.ibm.IExtendedSecurity.UnknownMapping, com.ibm.IExtendedSecurity.MechanismTypeNotRegistered, com.ibm.IExtendedSecurity.InvalidAdditionalCriteria
	{
		org.omg.SecurityLevel2.Credentials creds = super.login( userid,password );
		org.omg.SecurityLevel2.Credentials mapCreds = creds;

		// Mapping happens only when forced and the credentials are the extended type; otherwise
		// the credentials from login are returned unchanged.
		if (force_authn && creds instanceof com.ibm.IExtendedSecurity.Credentials) {
			com.ibm.IExtendedSecurity.Credentials ext_creds = (com.ibm.IExtendedSecurity.Credentials)creds;
			// Null arguments and an empty realm string are passed as they stand to the mapping
			// call, whose exceptions reach the caller.
			mapCreds = ext_creds.get_mapped_credentials(null,"",null);
		}
		return mapCreds;
	}
	/**
	 * Performs authentication, saving off the invocation credentials
	 * and restoring them after login.
	 * @return a credentials from the security server.
	 * @param userid java.lang.String
	 * @param password java.lang.String
	 * @exception org.omg.Security.InvalidCredentialType Thrown if login method request cannot be
	 * validated.
	 * @exception org.omg.SecurityLevel2.LoginFailed System rejection of the given authentication data.
	 * @exception org.omg.SecurityLevel2.InvalidCredential System rejection of the credentials input.
	 * @exception com.ibm.IExtendedSecurity.RealmNotRegistered System rejection of the realm string.
	 * @exception com.ibm.IExtendedSecurity.UnknownMapping Indicates that no suitable mapping exists for the userid.
	 * @exception com.ibm.IExtendedSecurity.MechanismTypeNotRegistered System rejection of the mechanism type of the credential or invocation.
	 * @exception com.ibm.IExtendedSecurity.InvalidAdditionalCriteria System rejection of the additional criteria.
	 */
	public org.omg.SecurityLevel2.Credentials authenticate(java.lang.String userid, java.lang.String password) throws org.omg.Security.InvalidCredentialType, LoginFailed, org.omg.SecurityLevel2.InvalidCredential, com.ibm.IExtendedSecurity.RealmNotRegistered, com.ibm.IExtendedSecurity.UnknownMapping, com.ibm.IExtendedSecurity.MechanismTypeNotRegistered, com.ibm.IExtendedSecurity.InvalidAdditionalCriteria{

		// Current invocation credentials are saved first, because login may replace them.
		Credentials invocCreds =
			getInvocationCredentials();

		org.omg.SecurityLevel2.Credentials authCreds;
		try {
			authCreds =
				login( userid,password,true ); // force authentication to OS user id
		} finally {
			// Restores the saved credentials, whether login returns normally or throws.
			setInvocationCredentials(invocCreds);
		}

		return authCreds;
	}
	/**
	 * Sets the expiration time on the credentials through a reflective
	 * setExpiration(long) call.
	 */
	public org.omg.SecurityLevel2.Credentials setExpiration(org.omg.SecurityLevel2.Credentials credential, long timeout) throws java.lang.IllegalAccessException, java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException {

		// The method is looked up on the runtime class, so any credentials type with a public
		// setExpiration(long) works; otherwise NoSuchMethodException is thrown.
		Class<? extends org.omg.SecurityLevel2.Credentials> credentialsClass =
			credential.getClass();

		// Long.TYPE matches a primitive long parameter, not a Long parameter.
		Class[] expireClassArgs =
			new Class[]{ Long.TYPE };

		Method expireMethod =
			credentialsClass.getMethod
				("setExpiration",expireClassArgs);

		Object[] expireInvocationArgs =
			new Object[]{ new Long(timeout) };

		// The credential is changed in place; the returned reference is the same object that was
		// passed in.
		expireMethod.invoke(credential, expireInvocationArgs);
		return credential;
	}
	/**
	 * Updates the expiration time of the current invocation credentials.
	 * @param timeout new credential expiration time
	 * @exception org.omg.Security.InvalidCredentialType Indicates the CredentialsType provided not supported.
	 * @exception org.omg.SecurityLevel2.InvalidCredential Indicates that invalid credentials were supplied.
	 * @exception java.lang.IllegalAccessException Indicates unable to perform reflection nuances.
	 * @exception java.lang.reflect.InvocationTargetException Indicates unable to perform reflection nuances
	 * @exception java.lang.NoSuchMethodException Indicates missing method being sought.
	 */ 
	public void updateCredentialExpiration(long timeout) throws org.omg.Security.InvalidCredentialType, org.omg.SecurityLevel2.InvalidCredential, java.lang.IllegalAccessException, java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException {
		Credentials c = getInvocationCredentials();
		// Expiration is changed on the current invocation credentials, which are then set again so
		// the update takes effect.
		c = setExpiration(c, timeout);
		setInvocationCredentials(c);
	}
}
