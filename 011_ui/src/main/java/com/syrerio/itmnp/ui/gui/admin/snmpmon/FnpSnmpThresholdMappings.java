/*
 * Holds fixed tables of SNMP statistics for threshold setup. Each entry is an FnpOidObject built
 * from a display text constant and three further strings: a dotted OID string, a MIB object name
 * and a short id such as router0. StatsKeys gathers the four category arrays. Its order sets the
 * index that getStatKey takes and the order in which getOidObject searches. StatsKeysKeys holds
 * one title key per category in the same order.
 */
package com.syrerio.itmnp.ui.gui.admin.snmpmon;

import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;

public class FnpSnmpThresholdMappings implements FnpAdminConstants {

    /*
     * Display texts of the statistics, grouped by category
     */
    private static final String TOP_ROUTER = "Cisco Router Performance Statistics";
    /**
     * Each display text below is the first constructor argument of exactly one entry in the arrays
     * that follow.
     */
    private static final String ROUTER_CPU_PRIOR_12_0_3T = "CPU Utilization (IOS versions prior to 12.0(3)T)";
    private static final String ROUTER_CPU_12_0_3T_OR_LATER = "CPU Utilization (IOS versions 12.0(3)T or later)";
    private static final String ROUTER_FREE_MEMORY = "Free Memory";
    private static final String ROUTER_BUFFER_MISSES = "% Buffer Misses";

    private static final String TOP_SWITCH = "Cisco Switch Performance Statistics";
    private static final String SWITCH_BACKPLANE_SINGLE = "Backplane Utilization (single-backplane switches)";
    private static final String SWITCH_BACKPLANE_MULTI = "Backplane Utilization (multi-backplane switches)";
    private static final String SWITCH_MEMORY_UNAVAILABLE = "Memory Unavailable";

    private static final String TOP_INTERFACE = "Interface Statistics";
    private static final String INTF_OCTETS_TRANSMITTED = "Octets Transmitted";
    private static final String INTF_OCTETS_RECEIVED = "Octets Received";
    private static final String INTF_TRANSMIT_BANDWIDTH = "Transmit Bandwidth Utilization";
    private static final String INTF_RECEIVE_BANDWIDTH = "Receive Bandwidth Utilization";
    private static final String INTF_UNICAST_TRANSMIT_RATE = "Unicast Packet Transmit Rate";
    private static final String INTF_UNICAST_RECEIVE_RATE = "Unicast Packet Receive Rate";
    private static final String INTF_BROADCAST_TRANSMIT_RATE = "Broadcast/Multicast Packet Transmit Rate";
    private static final String INTF_BROADCAST_RECEIVE_RATE = "Broadcast/Multicast Packet Receive Rate";
    private static final String INTF_TRANSMISSION_ERROR_RATE = "Transmission Error Rate";
    private static final String INTF_RECEIVE_ERROR_RATE = "Receive Error Rate";
    private static final String INTF_TRANSMIT_DISCARD_RATE = "Transmit Packet Discard Rate";
    private static final String INTF_RECEIVE_DISCARD_RATE = "Receive Packet Discard Rate";

    private static final String TOP_ETHERNET = "Ethernet Performance (from RMON)";
    private static final String ETHER_OCTET_COUNT = "Octet Count";
    private static final String ETHER_MULTICAST_COUNT = "Multicast Packet Count";
    private static final String ETHER_BROADCAST_COUNT = "Broadcast Packet Count";
    private static final String ETHER_CRC_ERROR_COUNT = "CRC Error Count";
    private static final String ETHER_FRAGMENT_COUNT = "Fragment Count";
    private static final String ETHER_JABBERS_COUNT = "Jabbers Count";

    /**
     * Router entries, found at index 0 of StatsKeys; the asterisk ending the last OID string is
     * part of the string literal as stored.
     */
    public static final FnpOidObject[] RouterKeys =
    {
        new FnpOidObject(ROUTER_CPU_PRIOR_12_0_3T, "1.3.6.1.4.1.9.2.1.58", "avgBusy5", "router0"),
        new FnpOidObject(ROUTER_CPU_12_0_3T_OR_LATER, "1.3.6.1.4.1.9.9.109.1.1.1.1.5", "cpmCPUTotal5min", "router1"),
        new FnpOidObject(ROUTER_FREE_MEMORY, "1.3.6.1.4.1.9.9.48.1.1.1.6", "ciscoMemoryPoolFree", "router2"),
        new FnpOidObject(ROUTER_BUFFER_MISSES, "1.3.6.1.4.1.9.2.1.27*", "bufferMDMiss", "router3")
    };

    /**
     * Switch entries, found at index 1 of StatsKeys.
     */
    public static final FnpOidObject[] SwitchKeys =
    {
        new FnpOidObject(SWITCH_BACKPLANE_SINGLE, "1.3.6.1.4.1.9.5.1.1.8", "sysTraffic", "switch0"),
        new FnpOidObject(SWITCH_BACKPLANE_MULTI, "1.3.6.1.4.1.9.5.1.1.32.1.12", "sysTrafficMeter", "switch1"),
        new FnpOidObject(SWITCH_MEMORY_UNAVAILABLE, "1.3.6.1.4.1.9.2.1.47", "bufferNoMem", "switch2")
    };

    /**
     * Interface entries, found at index 2 of StatsKeys. Entries intf2 and intf3 repeat the OID
     * strings and object names of intf0 and intf1, with an asterisk appended to the OID. The
     * asterisk and the id are all that tell these pairs apart.
     */
    public static final FnpOidObject[] InterfaceKeys =
    {
        new FnpOidObject(INTF_OCTETS_TRANSMITTED, "1.3.6.1.2.1.31.1.1.1.10", "ifHCOutOctets", "intf0"),
        new FnpOidObject(INTF_OCTETS_RECEIVED, "1.3.6.1.2.1.31.1.1.1.6", "ifHCInOctets", "intf1"),
        new FnpOidObject(INTF_TRANSMIT_BANDWIDTH, "1.3.6.1.2.1.31.1.1.1.10*", "ifHCOutOctets", "intf2"),
        new FnpOidObject(INTF_RECEIVE_BANDWIDTH, "1.3.6.1.2.1.31.1.1.1.6*", "ifHCInOctets", "intf3"),
        new FnpOidObject(INTF_UNICAST_TRANSMIT_RATE, "1.3.6.1.2.1.31.1.1.1.11", "ifHCOutUcastPkts", "intf4"),
        new FnpOidObject(INTF_UNICAST_RECEIVE_RATE, "1.3.6.1.2.1.31.1.1.1.7", "ifHCInUcastPkts", "intf5"),
        new FnpOidObject(INTF_BROADCAST_TRANSMIT_RATE, "1.3.6.1.2.1.31.1.1.1.13*", "ifHCOutBroadcastPkts", "intf6"),
        new FnpOidObject(INTF_BROADCAST_RECEIVE_RATE, "1.3.6.1.2.1.31.1.1.1.9*", "ifHCInBroadcastPkts", "intf7"),
        new FnpOidObject(INTF_TRANSMISSION_ERROR_RATE, "1.3.6.1.2.1.2.2.1.20", "ifOutErrors", "intf8"),
        new FnpOidObject(INTF_RECEIVE_ERROR_RATE, "1.3.6.1.2.1.2.2.1.14", "ifInErrors", "intf9"),
        new FnpOidObject(INTF_TRANSMIT_DISCARD_RATE, "1.3.6.1.2.1.2.2.1.19", "ifOutDiscards", "intf10"),
        new FnpOidObject(INTF_RECEIVE_DISCARD_RATE, "1.3.6.1.2.1.2.2.1.13", "ifInDiscards", "intf11")
    };

    /**
     * Ethernet entries, found at index 3 of StatsKeys; all share the dotted prefix
     * 1.3.6.1.2.1.16.1.1.1 and differ only in the final number.
     */
    public static final FnpOidObject[] EthernetKeys =
    {
        new FnpOidObject(ETHER_OCTET_COUNT, "1.3.6.1.2.1.16.1.1.1.4", "etherStatsOctets", "ether0"),
        new FnpOidObject(ETHER_MULTICAST_COUNT, "1.3.6.1.2.1.16.1.1.1.7", "etherStatsMulticastPkts", "ether1"),
        new FnpOidObject(ETHER_BROADCAST_COUNT, "1.3.6.1.2.1.16.1.1.1.6", "etherStatsBroadcastPkts", "ether2"),
        new FnpOidObject(ETHER_CRC_ERROR_COUNT, "1.3.6.1.2.1.16.1.1.1.8", "etherStatsCRCAlignErrors", "ether3"),
        new FnpOidObject(ETHER_FRAGMENT_COUNT, "1.3.6.1.2.1.16.1.1.1.11", "etherStatsFragments", "ether4"),
        new FnpOidObject(ETHER_JABBERS_COUNT, "1.3.6.1.2.1.16.1.1.1.12", "etherStatsJabbers", "ether5")
    };

    /**
     * Reordering these rows changes which group getStatKey returns for a given number, the search
     * order of getOidObject and the pairing with StatsKeysKeys, so both arrays must change
     * together.
     */
    public static final FnpOidObject[][] StatsKeys =
    {
        RouterKeys,
        SwitchKeys,
        InterfaceKeys,
        EthernetKeys
    };

    /*
     * Lookup keys of the category titles, parallel to StatsKeys
     */
    public static final String[] StatsKeysKeys =
    {
        "TOP_ROUTER",
        "TOP_SWITCH",
        "TOP_INTERFACE",
        "TOP_ETHERNET"
    };

    /**
     * Returns StatsKeys[num]: 0 router, 1 switch, 2 interface, 3 Ethernet. Any other num throws
     * ArrayIndexOutOfBoundsException. The result is the shared static array itself, so a write
     * into it is seen by every later call and by getOidObject.
     */
    public static FnpOidObject[] getStatKey( int num )
    {
        return StatsKeys[num];
    }

    /*
     * Returns the entry with the given text id, or an empty object if none matches
     */
    public static FnpOidObject getOidObject( String id )
    {
        // A freshly built empty FnpOidObject is returned when nothing matches, so callers get no
        // null but must tell this object apart from a real entry.
        FnpOidObject result = new FnpOidObject();

        // found ends both loops at the first match, so if two entries shared a text id the one
        // earlier in StatsKeys order would be returned.
        boolean found = false;

        // Example: for the id of the third interface entry, the outer loop passes the four router
        // and three switch entries, and the match comes at x = 2, y = 2.
        for ( int x = 0; x < StatsKeys.length && !found; x++ )
        {
            FnpOidObject[] stat = StatsKeys[x];

            for ( int y = 0; y < stat.length && !found; y++ )
            {
                // Matching is plain equals with the entry's text id as receiver; no trimming or
                // case folding is done.
                if ( stat[y].getTextID().equals( id ) )
                {
                    result = stat[y];
                    found = true;
                }
            }
        }

        return result;
    }
}
