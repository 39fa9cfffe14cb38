package com.syrerio.itmnp.monitor.controller;

/**
 * TCPstackInfo is used to uniquely distinguish between different
 * instances of the same TCP stack within a sysplex.  In addition
 * to knowing that two different TCP stacks are located on the same
 * LPAR in the same sysplex, we also need to know which database 
 * within the sysplex they target (since the same TCP stack could 
 * be used by multiple databases within the same sysplex).
 */
public class TCPstackInfo {

  private static final String COPYRIGHT = 
    "Acme Confidential - OCO Source Materials\n" + 
    "5698-FNP (C) Copyright Acme Ltd. 2004\n" +
    "The source code for this program is not published or otherwise\n" +
    "divested of its trade secrets, irrespective of what has been\n" + 
    "deposited with the U.S. Copyright Office.\n";

  /**
   * Must be non-null. equals calls hostName.equals whenever it compares against another instance.
   */
  private String hostName = null;
  private String db_id = null;
  /**
   * Not part of equals or hashCode. Two stacks that differ only in job name are equal and hash
   * alike.
   */
  private String TCPjobName = null;

  
  /**
   * Constructor.  
   * 
   * @param host - The name of the host on which the stack resides. This is most likely to be an ip address, but could also be hostname, depending on how the TCP stack description is found.
   * @param db_ID - The database id to which this stack points. This may not be used in all cases.
   */
  protected TCPstackInfo (String host, String db_ID) {
    hostName = host;
    db_id = db_ID;
  }


  /**
   * Retrieve the hostname of this stack.
   * 
   * @return String - The hostname of this stack.
   */
  public String getHostName() {
    return hostName;
  }


  /**
   * Retrieve this stack's database id.
   * 
   * @return String - The database id for this stack.
   */
  public String getDBid() {
    return db_id;
  }

  
  /**
   * Retrieve the name of the TCP/IP stack's JOBNAME.
   * @return String - The TCP/IP stack's JOBNAME.
   */
  public String getTCPjobName() {
    return TCPjobName;
  }


  /**
   * Set the TCP/IP stack's JOBNAME.
   * @param jobName The TCP/IP stack's JOBNAME.
   */
  public void setTCPjobName(String jobName) {
    TCPjobName = jobName;
  }


  /**
   * equals()
   * 
   * @param o - The TCPstackInfo object to compare with
   */
  public boolean equals(Object o) {
    // assume instances are NOT equal
    boolean match = false;
    
    // we must be sure we are dealing with a TCPstackInfo object
    if (o instanceof TCPstackInfo) {
      TCPstackInfo stack = (TCPstackInfo)o;
      
      // Otherwise two instances are equal when the host names match and the db_ids match. Two null
      // db_ids count as a match.
      if (this == stack) {
        // if both point at the same thing, theyre equal
        match = true;
      } else {
        // if host names equal and db_ids equal, theyre equal
        if (hostName.equals(stack.hostName) && 
            (db_id == null ? stack.db_id == null : db_id.equals(stack.db_id))) {
          match = true;
        }
      }
    }
    
    return match;
  }


  /**
   * hashCode()
   * 
   * @return int - Hash code consistent with equals().
   */
  public int hashCode() {
    int h = (hostName == null) ? 0 : hostName.hashCode();
    // Combines the same two fields equals uses. Example: host "h" (hash 104) with a null db_id
    // gives 31 * 104 + 0 = 3224.
    return 31 * h + ((db_id == null) ? 0 : db_id.hashCode());
  }


  /**
   * String representation of object.
   * @return String - String representation of object.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("(TCPstackInfo) host name='")
      .append(hostName)
      .append("' db_id='")
      .append(db_id)
      .append("' TCP Job name='")
      .append(TCPjobName)
      .append("'");
    return sb.toString();
  }
}
