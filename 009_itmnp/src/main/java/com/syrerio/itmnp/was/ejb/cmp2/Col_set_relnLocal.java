package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

/**
 * No accessors are exposed, so local callers can only create, find or remove rows.
 */
public interface Col_set_relnLocal extends EJBLocalObject {
	// get methods are not exposed

}
