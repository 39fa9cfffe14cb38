// Stand-in for the web component library's PathResource: a resource named by its path.
package com.ibm.psw.wcl.core.resource;

public class PathResource {

    private final String path;

    public PathResource(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
