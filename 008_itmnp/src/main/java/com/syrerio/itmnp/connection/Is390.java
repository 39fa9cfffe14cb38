package com.syrerio.itmnp.connection;

/**
 * XML complex type Is390: the z/OS details a monitor sends in its RequestMonitorConfig.
 * Each field is an XML attribute of the same name.
 **/
public class Is390 extends ComplexType {

    public Is390() {
    }

    public String getZosSupported() {
        // Each getter returns the attribute text as sent. Nothing is converted to a boolean or a
        // number here.
        return getAttributeValue("ZosSupported");
    }

    public String getCsJobName() {
        return getAttributeValue("CsJobName");
    }

    public String getSysplexName() {
        return getAttributeValue("SysplexName");
    }

    public String getImageName() {
        return getAttributeValue("ImageName");
    }
}
