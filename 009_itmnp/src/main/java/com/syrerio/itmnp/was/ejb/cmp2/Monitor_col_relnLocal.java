package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

/**
 * No accessors are exposed; a link row is only created, found or removed.
 */
public interface Monitor_col_relnLocal extends EJBLocalObject {
	//we don't use any get/set methods here
}
