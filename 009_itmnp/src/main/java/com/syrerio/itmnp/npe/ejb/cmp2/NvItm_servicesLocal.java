/*
 * Local view with no business methods; callers reach the key through getPrimaryKey.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import javax.ejb.EJBLocalObject;

public interface NvItm_servicesLocal extends EJBLocalObject {
}
