/*
 * Builds WebSphere dynamic cache IDs so rendered portlet output can be stored and reused as
 * servlet fragments. getId reads the current portlet request and method ID from thread attributes.
 * Only for the service method in VIEW mode with a non-zero expiration does it build a key with
 * generateCacheKey, which extends the generic key from appendGenericKey with mime type, locale and
 * window state. An existing entry is checked against the subclass's getLastModified through
 * isPortletModified, and a missing or stale entry gets its fragment settings and time limit. Other
 * methods and modes invalidate the portlet cache and yield no ID.
 */
package com.ibm.wps.pe.pc.legacy.cache;

import com.ibm.websphere.cache.Cache;
import com.ibm.websphere.cache.CacheEntry;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import com.ibm.websphere.servlet.cache.CacheableServlet;
import com.ibm.websphere.servlet.cache.FragmentInfo;
import com.ibm.websphere.servlet.cache.ServletCacheRequest;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.pe.om.common.Parameter;
import com.ibm.wps.pe.om.common.ParameterSet;
import com.ibm.wps.pe.om.definition.PortletDefinition;
import com.ibm.wps.pe.om.definition.ServletDefinition;
import com.ibm.wps.pe.om.entity.PortletEntity;
import com.ibm.wps.pe.om.window.PortletWindow;
import com.ibm.wps.pe.pc.legacy.core.InternalPortletRequest;
import com.ibm.wps.pe.pc.legacy.core.PortletUtils;
import com.ibm.wps.pe.pc.legacy.cs.information.DynamicInformationProvider;
import com.ibm.wps.pe.pc.legacy.cs.information.InformationProvider;
import com.ibm.wps.pe.util.ThreadAttributesManager;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.jetspeed.portlet.Portlet;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.User;

/**
 * Subclasses supply getLastModified; the dynamic cache calls getId and getSharingPolicy through
 * the CacheableServlet interface.
 */
public abstract class CacheablePortlet extends HttpServlet implements CacheableServlet {
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-E76 and 5724-E77, " + "(C) Copyright Example Corp. 2001, 2003 - All Rights reserved. US Government " + "Users Restricted Rights - Use, duplication or disclosure restricted by GSA " + "ADP Schedule Contract with Example Corp.";
	private static final Logger logger = LogManager.getLogManager().getLogger(CacheablePortlet.class);
	/**
	 * The two prefixes differ, so a definition-wide key such as "_CPID_12" can never equal an
	 * instance key such as "_CPIID_12…".
	 */
	private static final String CPID_TAG = "_CPID_";
	private static final String CPIID_TAG = "_CPIID_";
	private String strGenericKey = null;

	/**
	 * Returns the cache ID, unique to the current portlet and mode.
	 * @param request the HttpServlet Request
	 * @return Cache ID
	 */
	public String getId(HttpServletRequest request) {
		if(logger.isLogging(111)) {
			logger.entry(111,"getId()",request);
		}
		// The portlet request comes from a thread attribute, not from the servlet request; without
		// it no key can be built, so null is returned and nothing is cached.
		PortletRequest portletRequest = (PortletRequest) ThreadAttributesManager.getAttribute("org.apache.jetspeed.portlet.Portlet.PORTLETREQUEST");
		
	    if(portletRequest == null) {
			if(logger.isLogging(110)) {
				logger.text(110,"getId(HttpServletRequest)" , "No portlet request found." );
			}
			return null;
		}
		
		Integer methodIdObject = (Integer) ThreadAttributesManager.getAttribute("org.apache.jetspeed.portlet.Portlet.METHOD_ID");

		if (methodIdObject == null) {
			if(logger.isLogging(111)) {
					logger.text(111,"getId(HttpServletRequest)" , "No attribute \"org.apache.jetspeed.portlet.Portlet.METHOD_ID\" found." );
				}
			return null;
		}

        // 120 identifies the portlet service method
        if (methodIdObject.intValue() == 120) {
            // Only VIEW output is cached; any other mode falls to the else branch, which
            // invalidates the portlet cache.
            if (portletRequest.getMode().getId() == Portlet.Mode.VIEW.getId()) {
            	int expires = 0;
            	InternalPortletRequest internalReq = PortletUtils.getInternalRequest(portletRequest);
				PortletWindow window = internalReq.getPortletWindow();
				PortletEntity entity = (PortletEntity) window.getPortletEntity();
				PortletDefinition definition = (PortletDefinition) entity.getPortletDefinition();
            	// An expiration of 0 disables caching: the else branch returns null without
            	// invalidating anything.
            	expires = ((org.apache.pluto.om.portlet.PortletDefinition) definition).getCacheExpiration();
            	if(logger.isLogging(111)) { 
            		logger.text(111,"getId(HttpServletRequest)" , "No valid expiration cache setting.: <" + expires + ">" );
            	}
            	if(expires != 0) {	            	
		            String strCacheKey = generateCacheKey(portletRequest);
		            
		            Cache dynaCache = DynamicCacheAccessor.getCache();
					if (dynaCache != null) {
						CacheEntry cached = dynaCache.getEntry(strCacheKey);
						if (cached != null) {
						    if(logger.isLogging(111)) {
								logger.text(111,"getId(HttpServletRequest)" , "Found existing cache entry with ID :" +  strCacheKey + "in WAS DynaCache." );
							}
						    // A stale entry is invalidated and then treated as a miss, so the
						    // block below configures the fragment again for the fresh output.
						    if(isPortletModified(portletRequest, cached)) {
						        portletRequest.invalidateCache();
						        cached = null;
						    }  
						}
						if(cached == null){
							// Assumes the servlet request passed in by the cache is a
							// ServletCacheRequest; any other request type would fail this cast.
							FragmentInfo fragmentInfo = ((ServletCacheRequest) request).getFragmentInfo();
							if (fragmentInfo instanceof com.ibm.ws.cache.servlet.FragmentInfo) {
								com.ibm.ws.cache.servlet.FragmentInfo temp2FragmentInfo = (com.ibm.ws.cache.servlet.FragmentInfo) fragmentInfo;
								// The generic key is added as a data ID, which ties every variant
								// of this portlet's key (mime type, locale, window state) to one
								// shared ID.
								temp2FragmentInfo.setConsumeSubfragments(true);
								temp2FragmentInfo.setStoreAttributes(false);
								temp2FragmentInfo.addDataId(getGenericKey(portletRequest));
							}
							// The time limit is set on every new or replaced entry, whatever the
							// FragmentInfo implementation.
							fragmentInfo.setTimeLimit(expires);
						}	
					}
					if(logger.isLogging(111)) {
						logger.text(111,"getId(HttpServletRequest)" , "Generated cache id is :" + strCacheKey );
					}
					return strCacheKey;
            	} else {
            		if(logger.isLogging(111)) {
				logger.text(111,"getId(HttpServletRequest)" , "Portlet cache expiration set to null.");
            	  }
            	  return null;
			}
            } else {
            	if(logger.isLogging(111)) { 
            		logger.text(111,"getId(HttpServletRequest)" , "Uncachable portlet mode.");
            	}
            	portletRequest.invalidateCache();
            }
        } else {
        	if(logger.isLogging(111)) { 
        		logger.text(111,"getId(HttpServletRequest)" , "Uncachable portlet method. " +
        				"Only service request are cached." );
		    }	
		    portletRequest.invalidateCache();
        }   
        return null;
	}
	
	/**
	 * Specifies the sharing policy to be enforced for future caches requests on this cache id.
	 * @param request the HttpServlet Request
	 * @return 3 (SHARED_PULL)
	 **/
	public int getSharingPolicy(HttpServletRequest request) {
		if(logger.isLogging(111)) { 
		    logger.text(111,"getSharingPolicy(javax.servlet.http.HttpServletRequest)","Cache sharing policy is set to SHARED_PULL");
		}
		return 3;

	}

	/**
	 * Specifies the last modification time for this portlet.
	 * @param request the portlet request
	 **/
	public abstract long getLastModified(PortletRequest request);

	/**
	 * Produces the generic key followed by mime type, locale and window state id. For example, a
	 * shared portlet with definition id 12, no FilterChain, "text/html" and locale "en" gives
	 * "_CPID_12text/htmlen" plus the state id.
	 */
	private String generateCacheKey(PortletRequest req) {
        InternalPortletRequest internalRequest = PortletUtils.getInternalRequest(req);
        HttpServletRequest request = internalRequest.getHttpServletRequest();
		DynamicInformationProvider provider = InformationProvider.getDynamicProvider(request);
        final String mimetype = provider.findClientEntry().getMimeType();
        final String locale = provider.getLocale().toString();
        final org.apache.jetspeed.portlet.PortletWindow.State state = provider.getPortletLayoutWindow(internalRequest.getPortletWindow()).getWindowState();

		StringBuffer cacheKey = new StringBuffer(256);

		appendGenericKey(cacheKey , req);
		cacheKey.append(mimetype)
				.append(locale)
				.append(state.getId());

		return cacheKey.toString();
	}
	
	/**
	 * Appends the part of the key that identifies whose output this is. Shared caching keys on the
	 * portlet definition alone, so all users share one entry. Otherwise the key holds entity id,
	 * user ID and session ID, so each user session gets its own entry.
	 */
	private static StringBuffer appendGenericKey(StringBuffer buffer , PortletRequest portletRequest){
		InternalPortletRequest internalRequest = PortletUtils.getInternalRequest(portletRequest);		
		PortletEntity entity = (PortletEntity) internalRequest.getPortletWindow().getPortletEntity();
		PortletDefinition pDefinition = (PortletDefinition) entity.getPortletDefinition();
		ServletDefinition sDefinition = (ServletDefinition) pDefinition.getServletDefinition();
		ParameterSet parameterSet = (ParameterSet)internalRequest.getPortletWindow().getPortletEntity().getPortletDefinition().getInitParameterSet();
		Parameter FilterChain=parameterSet.findByParameterName("FilterChain");

		String cpid = pDefinition.getId().toString();
		String cpiid = entity.getId().toString() ;
		String userID = "" ;
		boolean isShared = sDefinition.isSharedCache() ;
		User user = portletRequest.getUser() ;
		// getSession(false) does not create a session; with no session the session part of the key
		// is empty.
		HttpSession session = internalRequest.getHttpServletRequest().getSession(false);
		String sessionID = session == null ? "" : session.getId();
		
		if (user != null){
			userID = user.getUserID() ;
			if(userID == null){
				userID = "";
			}
		}
		if (isShared) {
			buffer.append(CPID_TAG)
					.append(cpid == null ? "" : cpid);
		} else {
			// When the entity id is null, nothing is appended here and only the FilterChain value,
			// if any, forms the generic key.
			if (cpiid !=null){ 
				buffer.append(CPIID_TAG)
						.append(cpiid)
						.append(userID)
						.append(sessionID);
			}
		}
		
		// The FilterChain init parameter value is appended in both the shared and the per-instance
		// case, so portlets with different filter chains get different keys.
		if(FilterChain!=null){
			buffer.append(FilterChain.getValue());
		}
		
		return buffer;
		
	}

	private static StringBuffer getGenericKeyBuffer(PortletRequest portletReq) {
		return  appendGenericKey(new StringBuffer(256), portletReq);
	}
    
    /**
     * The same string is used as the data ID in getId and as the prefix of every key from
     * generateCacheKey.
     */
    public static String getGenericKey(PortletRequest portletReq){
        String strGenericKey = getGenericKeyBuffer(portletReq).toString() ;
		return strGenericKey;
    }    
    
    private boolean isPortletModified(PortletRequest portletRequest,CacheEntry cacheEntry){

        long portletModified = getLastModified(portletRequest);
        long cacheModified = cacheEntry.getTimeStamp();
        
        if(logger.isLogging(111)) {
            logger.text(111,"isPortletModified(PortletRequest, CacheEntry)", "Cache entry creation time stamp :" +  cacheModified + " Portlet last modified :" + portletModified);
        }
        
        // A negative last-modified time means "unknown" and never counts as modified. Otherwise
        // the entry is stale unless it is strictly newer: a timestamp of 1000 with a last-modified
        // time of 1500 returns true, and 2000 against 1500 returns false.
        return (portletModified < 0 ? false : ( cacheModified > portletModified ? false : true));
    }  

}
