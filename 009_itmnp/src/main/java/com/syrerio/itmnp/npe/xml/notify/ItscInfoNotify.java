/*
 * Root type of the notification document, with single-valued Initialization and Notification
 * children. ItscInfoNotifyFactory creates or loads instances of it, and these accessors reach the
 * two children through ComplexType.
 */
package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class ItscInfoNotify extends ComplexType {

         public  boolean  removeInitialization()  {
            return removeElement("Initialization");
        }
    
         public  boolean  removeNotification()  {
            return removeElement("Notification");
        }
    
    
        public void setInitialization(Initialization Initialization) {
            setElementValue("Initialization",Initialization);
        }

        public void setNotification(Notification Notification) {
            setElementValue("Notification",Notification);
        }


    
        public Initialization getInitialization()  {
                // Returns null when no Initialization child exists, because the count is checked
                // before getElementValue is reached; getNotification guards the same way.
                if (sizeOfElement("Initialization") < 1) return null;
            	return(Initialization)getElementValue("Initialization","Initialization");
        }

    
        public Notification getNotification()  {
                if (sizeOfElement("Notification") < 1) return null;
            	return(Notification)getElementValue("Notification","Notification");
        }

}
