/*
 * Holds a NetView server identity as a name and UUID, where the inherited name doubles as the host
 * name. Text output adds a label in front of the parent's text, while HTML output is the parent's
 * output unchanged.
 */
package com.syrerio.itmnp.npe.ejb.value;

import com.syrerio.itmnp.was.util.UUID;

import java.io.Serializable;

/**
 * NetViewID Value Object
 */
public class NetViewID extends KeyedObject implements Serializable {
	   
   public NetViewID(String name, UUID ID) {
	  super(name, ID);
   }
		
   public void setHostName(String name) {
	  super.setName(name);
   }
		
   public String getHostName() {
	   return super.getName();
   }

   public String toString() {
    StringBuffer str = new StringBuffer(500);
    str.append("NetView ID: ");
	str.append(super.toString());
	return str.toString();
  }

   public String toHTMLString() {
      StringBuffer str = new StringBuffer(500);
	  str.append(super.toHTMLString());
	  return str.toString();
  }


}
