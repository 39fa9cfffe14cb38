package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

/**
 * @generated
 */
public interface Icmp_poll_parmsLocal extends EJBLocalObject {
       /**
        * @generated
        */
       public Integer getRetries();
       /**
        * @generated
        */
       public void setRetries(Integer retries);
       /**
        * @generated
        */
       public Integer getTmeout();
       /**
        * @generated
        */
       public void setTmeout(Integer tmeout);
       /**
        * @generated
        */
       public String getFragment();
       /**
        * @generated
        */
       public void setFragment(String fragment);
       /**
        * @generated
        */
       public Integer getPacket_sz_1();
       /**
        * @generated
        */
       public void setPacket_sz_1(Integer packet_sz_1);
       /**
        * @generated
        */
       public Integer getPacket_sz_2();
       /**
        * @generated
        */
       public void setPacket_sz_2(Integer packet_sz_2);
       /**
        * @generated
        */
       public Integer getPacket_sz_3();
       /**
        * @generated
        */
       public void setPacket_sz_3(Integer packet_sz_3);
       /**
        * @generated
        */
       public Integer getPacket_sz_4();
       /**
        * @generated
        */
       public void setPacket_sz_4(Integer packet_sz_4);
       /**
        * @generated
        */
       public String getInterface_id();
       /**
        * @generated
        */
       public void setInterface_id(String interface_id);
}
