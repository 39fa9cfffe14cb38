/*
 * Holds the SNMP objects and expressions gathered for collection: MIB data goes into an OIDTree
 * tagged with an expression name, and SNMP expressions are grouped in lists keyed by that same
 * name.
 */
package com.syrerio.itmnp.monitor.collection.data.snmp;

import com.syrerio.itmnp.monitor.collection.data.BaseData;
import com.syrerio.itmnp.monitor.collection.expression.SNMPExpression;

import java.util.ArrayList;
import java.util.Hashtable;

/** This class contains various components of SNMP data */
public class SNMPData extends BaseData {
    // Class copyright string
    private static final String COPYRIGHT =
        "Acme Systems Confidential - OCO Source Materials\n"
            + "5698-FNP (C) Copyright Acme Systems 2004\n"
            + "The source code for this program is not published or otherwise\n"
            + "divested of its trade secrets, irrespective of what has been\n"
            + "deposited with the U.S. Copyright Office.\n";

    protected OIDTree OIDs = new OIDTree();
    /**
     * Maps an expression name to an ArrayList of SNMPExpression objects, filled only through
     * addSNMPExpression.
     */
    protected Hashtable ExpressionGroups = new Hashtable();

    /**
     * Returns the live table rather than a copy, so changes by the caller show up here.
     */
    public Hashtable getExpressionGroupMap() {
        return this.ExpressionGroups;
    }
    
	public void addSNMPExpression(SNMPExpression se, String expName) {
		ArrayList grp = (ArrayList) ExpressionGroups.get(expName);
        // The first expression under a name creates its list; later ones are appended in call
        // order, and duplicates are kept.
        if ( grp == null ) {
            grp = new ArrayList();
            ExpressionGroups.put(expName, grp);
        }
        grp.add(se);
	}
	
	public void addOID(MIBData od, String expName) {
		 OIDs.put(od, expName);
	}
    
    public String toString() {
        StringBuffer buf = new StringBuffer();
        
        buf.append("OIDTree:\n").append(OIDs);

        // The base class text comes first, then the tree dump.
        return super.toString()+(buf.toString());
    }
        public OIDTree getOIDTree(){
            return OIDs;
        }
} // SNMPData
