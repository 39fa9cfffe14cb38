package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * @generated
 */
public abstract class Icmp_poll_parmsBean implements EntityBean {
	private EntityContext myEntityCtx;

	/**
	 * @generated
	 */
// Lifecycle management
	public Icmp_poll_parmsBean() {}

	
	/**
	 * @generated
	 * @ejbgen:custom-method ::OWNER
	 */
	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	/**
	 * @generated
	 * @ejbgen:home-method access ::OWNER
	 * @ejbgen:create-method include
	 * @ejbgen:find-method include Icmp_poll_parmsHome
	 */
// Lifecycle management
	public com.syrerio.itmnp.was.ejb.cmp2.Icmp_poll_parmsKey ejbCreate(String poll_id) throws CreateException { 
		this.setPoll_id(poll_id);
		return null;
	}

	/**
	 * @generated
	 */
	public void ejbPostCreate(String poll_id) throws CreateException {
	}

	/**
	 * @generated
	 * 
	 * @ejbgen:custom-method ::CONTAINER
	 */
	public void ejbActivate() {}

	public void ejbLoad() {}

	/**
	 * @generated
	 * 
	 * @ejbgen:custom-method ::CONTAINER
	 */
	public void ejbPassivate() {}

	/**
	 * @generated
	 * 
	 * @ejbgen:custom-method ::CONTAINER
	 */
	public void ejbRemove() throws RemoveException {}

	public void ejbStore() { }

	/**
	 * @generated
	 * 
	 * @ejbgen:custom-method ::OWNER
	 */
	public void setEntityContext(EntityContext ctx) {
		myEntityCtx = ctx;
	}

	/**
	 * @generated
	 * @ejbgen:cmp-field column="poll_id"
	 * @ejbgen:finder finder-name="findAll" result-type-mapping="Local"
	 */
	public abstract void setPoll_id(String poll_id);

	/**
	 * @generated
	 * @ejbgen:cmp-field column="retries"
	 */
	public abstract void setRetries(Integer retries);

	/**
	 * @generated
	 * @ejbgen:cmp-field column="tmeout"
	 */
	public abstract void setTmeout(Integer tmeout);

	/**
	 * @generated
	 * @ejbgen:cmp-field column="fragment"
	 */
	public abstract void setFragment(String fragment);

	/**
	 * @generated
	 * @ejbgen:cmp-field column="packet_sz_1"
	 */
	public abstract void setPacket_sz_1(Integer packet_sz_1);

	/**
	 * @generated
	 * @ejbgen:cmp-field column="packet_sz_2"
	 */
	public abstract void setPacket_sz_2(Integer packet_sz_2);

	/**
	 * @generated
	 * @ejbgen:cmp-field column="packet_sz_3"
	 */
	public abstract void setPacket_sz_3(Integer packet_sz_3);

	/**
	 * @generated
	 * @ejbgen:cmp-field column="packet_sz_4"
	 */
	public abstract void setPacket_sz_4(Integer packet_sz_4);

	/**
	 * @generated
	 * @ejbgen:cmp-field column="interface_id"
	 * @ejbgen:finder finder-name="findByInterfaceID" result-type-mapping="Local"
	 */
	public abstract void setInterface_id(String interface_id);

	/**
	 * @generated
	 * 
	 * @ejbgen:custom-method ::OWNER
	 */
	public EntityContext getEntityContext() { return myEntityCtx; }

	/**
	 * @generated
	 * @ejbgen:cmp-field column="poll_id"
	 * 
	 * @ejbgen:pk-field
	 */
	public abstract String getPoll_id();

	/**
	 * @generated
	 * @ejbgen:cmp-field column="retries"
	 */
	public abstract Integer getRetries();

	/**
	 * @generated
	 * @ejbgen:cmp-field column="tmeout"
	 */
	public abstract Integer getTmeout();

	/**
	 * @generated
	 * @ejbgen:cmp-field column="fragment"
	 */
	public abstract String getFragment();

	/**
	 * @generated
	 * @ejbgen:cmp-field column="packet_sz_1"
	 */
	public abstract Integer getPacket_sz_1();

	/**
	 * @generated
	 * @ejbgen:cmp-field column="packet_sz_2"
	 */
	public abstract Integer getPacket_sz_2();

	/**
	 * @generated
	 * @ejbgen:cmp-field column="packet_sz_3"
	 */
	public abstract Integer getPacket_sz_3();

	/**
	 * @generated
	 * @ejbgen:cmp-field column="packet_sz_4"
	 */
	public abstract Integer getPacket_sz_4();

	/**
	 * @generated
	 * @ejbgen:cmp-field column="interface_id"
	 */
	public abstract String getInterface_id();

}
