package com.syrerio.itmnp.monitor.collection.data.snmp;

import com.syrerio.snmp.data.OID;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

public class OIDTreeNode {
    // Class copyright string
    private static final String COPYRIGHT =
        "Acme Systems Confidential - OCO Source Materials\n"
            + "5698-FNP (C) Copyright Acme Systems 2004\n"
            + "The source code for this program is not published or otherwise\n"
            + "divested of its trade secrets, irrespective of what has been\n"
            + "deposited with the U.S. Copyright Office.\n";

    /** SNMP data type to collect */
    String dataType = null;
    /** group to marry related data together; used with expressions */
    String group = null;
    /** OID to gather data for */
    String RootOID =null;
    /** used as index to instance string */
    int RootOIDLength=0;
    /** the database key if this is String data */
    String DB_key = null;
    /** current highest oid */
    OID HighWater=null;
    /** <OID instance, pending (boolean)> */
    TreeMap instances=null;
    /** set true if all instances of object are to be collected */
    boolean getAll=false;
    

    /** constructor
     * @param RootOID - root OID to collect, i.e. ipRouteEntry.
     */
    public OIDTreeNode(OID RootOID ) {
        // Instances are kept ordered by InstanceComparator, so getNOIDs walks them in that order
        // and the map holds both String and instRange keys.
        instances = new TreeMap(new InstanceComparator());
        this.RootOID = RootOID.toString();
        // Number of sub-identifiers in the root; getInstanceString starts reading at this index,
        // e.g. a root of 10 arcs makes index 10 the first instance arc.
        RootOIDLength = RootOID.value.length;
        
    } // constructor
    
    /** Defines contiguous range of instances, e.g. 1-5 for ipRouteDest. Node instance is composed of
     * all instances including root to one less than min desired, max desired and HighWater mark.
     * The HighWater mark is initialized to one less than the minimum.
     */
    protected class instRange{
        /**
         * Instance range node used as a key in instances; HighWater starts one below min so a
         * get-next from it returns min first.
         */
        OID min=null;
        OID max=null;
        OID HighWater=null;
        
        public String toString(){
            StringBuffer buf=new StringBuffer("min:");
            buf.append(min).append("|max:").append(max).append("|").append("HighWater:").append(HighWater);
            return buf.toString();
        }
    }
    
    /** 
     * Gets object instance from snmp OID
     * 
     * @param oid
     *            OID to extract instance from
     * @return Instance, e.g. instance from ipRouteDest.0.0.0.0 is 0.0.0.0;
     *         null if the OID has no instance part
     */
    public String getInstanceString(OID oid) {
        StringBuffer instance = new StringBuffer();
        int index = 0;// start after root, i.e. .iso.org.dod.internet.mgmt.snmp.
        index=RootOIDLength;
        
        // An OID no longer than the root has no instance part, so null is returned instead of an
        // empty string.
        if(index>=oid.value.length){
            return null;
        }
        
        // get rid of excess root data
        instance.append(oid.value[index++]);
        while(index < oid.value.length) {
            instance.append("." + oid.value[index++]);
        }

        return (instance.toString());
    } // getInstanceString

    /**
     *
     * @return -data type of oid
     */
    public String getDataType() {
        return dataType;
    }

    /**
     *
     * @param type  - data type of oid
     */
    public void setDataType(String type) {
        dataType = type;
    }

    /**
     *
     *
     * @return -root OID length
     */
    public int getRootOIDLength() {
        return RootOIDLength;
    }
    /**
     * Set the database key
     * @param DB_key The DB key to set.
     */
    protected void setDB_key(String DB_key) {
        this.DB_key = DB_key;
    }

    /** 
     * Get the database key
     * @return Returns the DB key.
     */
    public String getDB_key() {
        return this.DB_key;
    }

    /**
     * Set the HighWater
     * @param HighWaterMark The HighWater Mark to set.
     */
    protected void setHighWater(OID HighWaterMark) {
        this.HighWater = HighWaterMark;
    }

    /** 
     * Get the HighWater Mark.
     * @return Returns the HW.
     */
    public OID getHighWater() {
        return this.HighWater;
    }
    /**
     * Set the group name
     * @param Group The group name to set.
     */
    public void setGroup(String Group) {
        this.group = Group;
    }

    /** 
     * Get the group name
     * @return Returns the group name.
     */
    public String getGroup() {
        return this.group;
    }

    /** 
     * Add single, comma delimited instance list or single range
     * @param instanceList - list or range of instances, e.g. *,1,2,3 or 1-3
     */
    
    protected void addInstances(String instanceList){
        // Entries are split on commas only; a token containing '-' is taken as a range, so "1-3,7"
        // yields one range and one single instance.
        StringTokenizer tok=new StringTokenizer(instanceList,",");
        String instance =null;
        String minmax = null;
        instRange range =null;
        
        // Once "*" has been seen, every later list is ignored because collecting all instances
        // already covers it.
        if(getAll){
            return;
        }
        while(tok.hasMoreTokens()){
            instance=tok.nextToken();
            // create range?
            if(instance.indexOf('-') !=-1){
                range = new instRange();
                StringTokenizer tok2 = new StringTokenizer(instance,"-");
                // get min
                minmax=tok2.nextToken();
                // Only the first two '-' tokens are read; "1-" has no max token and nextToken
                // throws NoSuchElementException.
                range.min=new OID(String.valueOf(minmax));
                // get max
                minmax=tok2.nextToken();
                range.max=new OID(String.valueOf(minmax));
                // set HW
                range.HighWater=new OID(range.min);
                // Lowering the last arc puts the mark one below min, e.g. min 1.5 gives HighWater
                // 1.4, so the first get-next returns 1.5.
                range.HighWater.value[range.HighWater.value.length-1]--;
                // add range
                instances.put(range,false);
            }else if("*".equals(instance)){
                // collect all instances, starting from the beginning
                instances.clear();
                // Collecting all restarts from instance 0 and drops the single instances and
                // ranges cleared above.
                HighWater=new OID("0");
                getAll=true;
                instances.put(instance,false);
            }else{
                // single instance
                instances.put(instance,false);
            }
        }
    } //addInstance
    
    /** 
     * Add a thresholds instances
     * to its associated OIDTreeNode so we do not collect
     * any more OIDs than necessary
     * @param node the node whose instances are added to this node
     */

    protected void addInstances(OIDTreeNode node){
        // Ranges are copied with a fresh HighWater so this node's walk does not move the source
        // node's mark; min and max OIDs are shared.
        Iterator it=node.instances.keySet().iterator();
        Object instance=null;
        String instString=null;
        instRange tgtRange = null;
        instRange srcRange=null;
        Boolean pending=false;
               
        while(it.hasNext()){
            instance=it.next();
            if(instance instanceof instRange){
                srcRange=(instRange)instance;
                tgtRange=new instRange();
                // set min
                tgtRange.min=srcRange.min;
                // set max
                tgtRange.max=srcRange.max;
                // set HW
                tgtRange.HighWater=new OID(srcRange.min);
                tgtRange.HighWater.value[tgtRange.HighWater.value.length-1]--;
                //add node - pending is false
                instances.put(tgtRange,pending);
            }else{
                instString=(String)instance;
                // A "*" from the other node switches this node to collect all, but unlike the
                // String overload later entries from that node are still added.
                if("*".equals(instString)){
                    // remove single instances and set highwater mark
                    instances.clear();
                    HighWater=new OID("0");
                    getAll=true;
                    
                }
                instances.put(instString,pending);
            }
        }
        
    } //addInstances
    
    /**
     * Retrieve n instances from node. Fully qualify instances and load
     * it in provided list. Each OID is one below the instance to be
     * retrieved next; when collecting all instances, the high water mark is used.
     * 
     * @param n      -max instances to retrieve from node
     * @param list   -oid and instance in full dotted string
     * @return -number of instances retrieved from node
     */
    
    int getNOIDs(int n, ArrayList list) {
        // Each returned OID is meant for a get-next, so it points one below the wanted instance;
        // count is capped at n and only non-pending entries are taken.
        int count=0;
        boolean pending=false;
        String oidString=null;
        
        // for all instances
        Iterator it=instances.entrySet().iterator();
        while(it.hasNext()&&count<n){
            Map.Entry instEntry=(Map.Entry)it.next();
            pending = ((Boolean)instEntry.getValue()).booleanValue();
            
            if(!pending){
                // not pending, so it's OK to collect it
                count++;
                // get root
                oidString = RootOID;
                
                // get instance
                Object key=instEntry.getKey();
                
                // In collect-all mode every entry uses the node-wide HighWater, not its own key.
                if(getAll){
                    // continue from the high water mark
                    oidString = oidString + "." + getHighWater();
                }else if(key instanceof instRange){
                    instRange range=(instRange)key;
                    oidString = oidString + "." +
                        range.HighWater.toString();
                }else{
                    String instance = (String)key;
                    // Instance "0" cannot be lowered, so the bare root OID is used and a get-next
                    // from it returns the first instance.
                    if(!instance.equals("0")){
                        OID oidInst = new OID(instance);
                        if(oidInst.value[oidInst.value.length-1] == 0){
                            // A last arc of zero cannot be lowered, so it is dropped: a get-next
                            // from RootOID.10.0.0 returns RootOID.10.0.0.0.
                            oidString = oidString + "." + instance.substring(0, instance.lastIndexOf('.'));
                        }else{
                            // Single instance "3" becomes "2", so a get-next from RootOID.2 returns
                            // RootOID.3.
                            oidInst.value[oidInst.value.length-1]--;
                            oidString = oidString + "." + oidInst.toString();
                        }
                    }
                }
                
                // add OID and mark the instance as pending
                OID oid = new OID(oidString);
                list.add(oid);
                // Marked pending so the next call skips it until the entry is reset to false.
                instEntry.setValue(true);
            }
        }
        
        return count;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("OID: ").append(RootOID).append("\n").
            append("\tData type = ").append(this.dataType).append("\n").
            append("\tGroup = ").append(this.group).append("\n").
            append("\tRoot OID length = ").append(this.RootOIDLength).append("\n").
            append("\tHigh Water Mark = ").append(this.HighWater).append("\n").
            append("\t").append(instances.toString()).append("\n");

        return buf.toString();
    }
} // OIDTreeNode
