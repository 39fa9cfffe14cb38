// Stand-in for the application server's CacheableServlet: a servlet that names its own cache ids.
package com.ibm.websphere.servlet.cache;

import javax.servlet.http.HttpServletRequest;

public interface CacheableServlet {
    String getId(HttpServletRequest request);

    int getSharingPolicy(HttpServletRequest request);
}
