// Stand-in for the application server's ServletCacheRequest: a request that carries its fragment settings.
package com.ibm.websphere.servlet.cache;

import javax.servlet.http.HttpServletRequest;

public interface ServletCacheRequest extends HttpServletRequest {
    FragmentInfo getFragmentInfo();
}
