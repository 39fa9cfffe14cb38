package com.syrerio.itmnp.ui.gui.admin.zosmon;

/**
 * FnpMonitorLocationDef is an abstract data type used to define
 * a monitor location; a sysplex (and if a sysplex) or system (and if a system).
 */
public class FnpMonitorLocationDef {

  protected String sysplexname;  // in both
  protected String systemname;  // in a system
  protected String hostname;  //  in a system
  protected String name;  // either the system or sysplex name
  protected String id;  // in both

  /**
   * FnpMonitorLocationDef constructor
   */
  public FnpMonitorLocationDef() {
  }  // end constructor

  /**
   *  A constructor that will generically load data
   *  @param sysname String of system name (sysplex or system)
   *  @param id String
   */
  public FnpMonitorLocationDef (String sysname, String id)
  {
    this.sysplexname = sysname;
    this.id = id;
  }

  /**
   * get the sysplexname
   * @return String
   */
  public String getsysplexname() {
    return sysplexname;
  }

  /**
   * get the systemname
   * @return String
   */
  public String getsystemname() {
    return systemname;
  }

  /**
   * set the system name
   * @param sysname String
   */
  public void setsystemname (String sysname) {
    this.systemname = sysname;
  }

  /**
   * get the hostname
   * @return String
   */
  public String gethostname() {
    return hostname;
  }

  /**
   * set the host name
   * @param hname String
   */
  public void sethostname (String hname) {
    this.hostname = hname;
  }

  /**
   * Get the ID
   * @return String
   */
  public String getID() {
    return id;
  }

  /**
   * Set the ID
   * @param id String
   */
  public void setID (String id) {
    this.id = id;
  }

  /**
   * Create a text representation of given MonitorLocationDef.
   * @return A text representation
   */
  public String toString() {

    StringBuffer buffer = new StringBuffer();
    buffer.append(super.toString());
    buffer.append(this.getsysplexname());
    buffer.append("ID=");
    buffer.append(this.getID());
    buffer.append('}');

    return buffer.toString();
  }

}
