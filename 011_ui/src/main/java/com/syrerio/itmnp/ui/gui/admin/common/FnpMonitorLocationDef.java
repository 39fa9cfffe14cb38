package com.syrerio.itmnp.ui.gui.admin.common;

/**
 * This class describes a monitor location.
 */
public class FnpMonitorLocationDef {  
    /**
     * Fields are protected, so subclasses may set them directly.
     */
    protected String sysplexname;
    protected String systemname;
    protected String hostname;
    protected String name;
    protected String id;
       
  public FnpMonitorLocationDef()
  {   
  }


  /**
   * The name argument is stored as the sysplex name, not in the name field.
   */
  public FnpMonitorLocationDef(String name, String id)
  {
    this.sysplexname = name;
    this.id = id;
  }
  /**
   * Returns the sysplex name.
   * @return String sysplexname
   */
  
 public String getsysplexname()
  {
    return sysplexname;
  }
 
 /**
   * Returns the system name.
   * @return String systemname
   */
  
  public String getsystemname()
   {
     return systemname;
   }
  
  /**
   * Method to set the system name.
   * @param sysname String
   */
  
  public void setsystemname(String sysname)
  {
      systemname = sysname;
  }
  
  /**
   * Returns the Host name.
   * @return String hostname
   */
  
  public String gethostname()
   {
     return hostname;
   }
  
  /**
   * Method to set the hostname.
   * @param hname String
   */
  
  public void sethostname(String hname)
  {
      hostname = hname;
  }
  
  /**
   * Returns ID.
   * @return String id
   */

 public String getID()
  {
    return this.id;
  }
  
  /**
   * Method to set ID.
   * @param id String
   */
  
  public void setID(String id)
  {
      this.id = id;
  }

  public String toString()
   {
       StringBuffer buf = new StringBuffer();
       // Output is the Object form followed by the sysplex name and "ID=", with no separator or
       // opening brace.
       buf.append(super.toString())
                .append(this.getsysplexname())
                .append("ID=")
                .append(this.getID())
                .append('}');
    return buf.toString();
   }

}
