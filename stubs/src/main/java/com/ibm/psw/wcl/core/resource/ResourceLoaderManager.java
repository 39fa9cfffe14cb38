// Stand-in for the web component library's ResourceLoaderManager: the URL path the library's scripts and styles are served from.
package com.ibm.psw.wcl.core.resource;

public class ResourceLoaderManager {

    private final String path;

    public ResourceLoaderManager(String path) {
        this.path = path.endsWith("/") ? path : path + "/";
    }

    public String getPath() {
        return path;
    }
}
