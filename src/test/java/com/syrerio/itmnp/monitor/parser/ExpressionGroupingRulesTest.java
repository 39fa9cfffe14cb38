package com.syrerio.itmnp.monitor.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;
import java.util.LinkedList;

import org.junit.Test;

/**
 * The rule by which the configuration parser groups SNMP expressions: expressions whose MIB data
 * share root OIDs, directly or through others, are polled and evaluated as one group.
 */
public class ExpressionGroupingRulesTest {

    /**
     * Adds the link in both directions, so the adjacency lists stay symmetric.
     */
    private static void link(HashMap connections, String a, String b) {
        ((LinkedList) connections.get(a)).add(b);
        ((LinkedList) connections.get(b)).add(a);
    }

    @Test
    public void groupsLinkedThroughOthersShareOneRepresentativeAndOthersKeepTheirOwn() throws Exception {
        HashMap connections = new HashMap();
        for (String g : new String[] { "a", "b", "c", "d" }) {
            connections.put(g, new LinkedList());
        }
        link(connections, "a", "b");
        link(connections, "b", "c");
        HashMap equiv = new HashMap();
        // Only the adjacency and the output map are passed. Every other argument, and every
        // constructor argument, is null.
        new SNMPCollectionhandler(null, null, null, null, null, null).findEquivGroups(connections, equiv, null, null, null);

        assertEquals(equiv.get("a"), equiv.get("b"));
        assertEquals(equiv.get("a"), equiv.get("c"));
        // a, b and c share a representative because b links them. d has no links and maps to
        // itself.
        assertEquals("d", equiv.get("d"));
        assertNotEquals(equiv.get("a"), equiv.get("d"));
    }
}
