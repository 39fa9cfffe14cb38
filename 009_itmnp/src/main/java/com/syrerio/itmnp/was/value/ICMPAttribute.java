/*
 * An Attribute with boolean switches for ping, trace route, fragmentation and response time, four
 * separate packet sizes, and category, subcategory and table name strings.
 */
package com.syrerio.itmnp.was.value;

public interface ICMPAttribute extends Attribute, java.io.Serializable {

    public boolean isPing();
    public void setPing(boolean b);

    public boolean isTraceRoute();
    public void setTraceRoute(boolean b);

    /**
     * Unlike the other switches, fragmentation is read with a get method rather than an is method.
     */
    public boolean getFragment();
    public void setFragment(boolean b);
    
    public int getPacketSize1();
    public void setPacketSize1(int packetSize);

    public int getPacketSize2();
    public void setPacketSize2(int packetSize);

    public int getPacketSize3();
    public void setPacketSize3(int packetSize);

    public int getPacketSize4();
    public void setPacketSize4(int packetSize);

    public String getCategory();
    public void setCategory(String c);

    public String getSubcategory();
    public void setSubcategory(String c);

    public String getTableName();
    public void setTableName(String t);

    public boolean isRespTime();

    public void setRespTime(boolean b);
}
