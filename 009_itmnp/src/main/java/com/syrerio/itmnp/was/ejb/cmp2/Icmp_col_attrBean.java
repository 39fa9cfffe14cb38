package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * @generated
 */
public abstract class Icmp_col_attrBean implements EntityBean {
	private EntityContext myEntityCtx;

	/**
	 * @generated
	 */
// Lifecycle management
	public Icmp_col_attrBean() {}

	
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
	 * @ejbgen:find-method include Icmp_col_attrHome
	 */
// Lifecycle management
	public com.syrerio.itmnp.was.ejb.cmp2.Icmp_col_attrKey ejbCreate(String col_attr_id) throws CreateException { 
		this.setCol_attr_id(col_attr_id);
		return null;
	}

	/**
	 * @generated
	 */
	public void ejbPostCreate(String col_attr_id) throws CreateException {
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
	 * @ejbgen:home-method access ::OWNER
	 * @ejbgen:create-method include name="Icmp_col_attr_create"
	 * @ejbgen:find-method include Icmp_col_attrHome name="Icmp_col_attr_find"
	 * @ejbgen:find-method-attribute declaration="findByName(String name)" 
	 * @ejbgen:find-method-attribute ejbql="SELECT OBJECT(o) FROM Icmp_col_attr o where o.name = ?1"
	 * @ejbgen:find-method-attribute include
	 */
	public void ejbPostCreate(String col_attr_id, String name, Integer storage_type, Integer store_trace, Integer gen_trend) throws CreateException {
	}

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
	 * @ejbgen:cmp-field column="col_attr_id"
	 *  @ejbgen:finder finder-name="findAttributeByID" result-type-mapping="Local"
	 */
	public abstract void setCol_attr_id(String col_attr_id);

	/**
	 * @generated
	 * @ejbgen:cmp-field column="name"
	 */
	public abstract void setName(String name);

	/**
	 * @generated
	 * @ejbgen:cmp-field column="icmp_type"
	 */
	public abstract void setIcmp_type(String icmp_type);

	/**
	 * @generated
	 * @ejbgen:cmp-field column="category"
	 * @ejbgen:finder finder-name="findByCategory" result-type-mapping="Local"
	 */
	public abstract void setCategory(String category);

	/**
	 * @generated
	 * @ejbgen:cmp-field column="sub_category"
	 */
	public abstract void setSub_category(String sub_category);

	/**
	 * @generated
	 * @ejbgen:cmp-field column="tbl_nm"
	 */
	public abstract void setTbl_nm(String tbl_nm);

	/**
	 * @generated
	 * @ejbgen:cmp-field column="java_typ"
	 */
	public abstract void setJava_typ(String java_typ);

	/**
	 * @generated
	 * 
	 * @ejbgen:custom-method ::OWNER
	 */
	public EntityContext getEntityContext() { return myEntityCtx; }

	/**
	 * @generated
	 * @ejbgen:cmp-field column="col_attr_id"
	 * 
	 * @ejbgen:pk-field
	 */
	public abstract String getCol_attr_id();

	/**
	 * @generated
	 * @ejbgen:cmp-field column="name"
	 */
	public abstract String getName();

	/**
	 * @generated
	 * @ejbgen:cmp-field column="icmp_type"
	 */
	public abstract String getIcmp_type();

	/**
	 * @generated
	 * @ejbgen:cmp-field column="category"
	 */
	public abstract String getCategory();

	/**
	 * @generated
	 * @ejbgen:cmp-field column="sub_category"
	 */
	public abstract String getSub_category();

	/**
	 * @generated
	 * @ejbgen:cmp-field column="tbl_nm"
	 */
	public abstract String getTbl_nm();

	/**
	 * @generated
	 * @ejbgen:cmp-field column="java_typ"
	 */
	public abstract String getJava_typ();

}
