// Stand-in for the web component library's DeviceContext: the browser and device a request came from (called members only).
package com.ibm.psw.wcl.core;

import javax.servlet.http.HttpServletRequest;

public class DeviceContext {

    private final HttpServletRequest request;
    private final String agent;

    public DeviceContext(HttpServletRequest request) {
        this.request = request;
        String a = request.getHeader("User-Agent");
        this.agent = a == null ? "" : a;
    }

    public String getUserAgent() {
        return agent;
    }

    public String getBrowserVendor() {
        if (agent.contains("MSIE") || agent.contains("Trident")) return "Microsoft Internet Explorer";
        if (agent.contains("Firefox")) return "Mozilla Firefox";
        if (agent.contains("Chrome")) return "Google Chrome";
        if (agent.contains("Safari")) return "Apple Safari";
        return "Mozilla";
    }

    public String getBrowserVersion() {
        for (String key : new String[] {"MSIE ", "rv:", "Firefox/", "Chrome/", "Version/"}) {
            int i = agent.indexOf(key);
            if (i >= 0) {
                int j = i + key.length();
                int k = j;
                while (k < agent.length() && (Character.isDigit(agent.charAt(k)) || agent.charAt(k) == '.')) k++;
                return agent.substring(j, k);
            }
        }
        return "";
    }

    public String getDeviceVendor() {
        return getBrowserVendor();
    }

    public String getDeviceVersion() {
        return getBrowserVersion();
    }

    public String getOSVendor() {
        if (agent.contains("Windows")) return "Microsoft Windows";
        if (agent.contains("Mac OS")) return "Apple Mac OS";
        if (agent.contains("Linux")) return "Linux";
        return "";
    }

    public String getRemoteAddress() {
        return request.getRemoteAddr();
    }

    public String getRemoteName() {
        return request.getRemoteHost();
    }

    public String getServerName() {
        return request.getServerName();
    }
}
