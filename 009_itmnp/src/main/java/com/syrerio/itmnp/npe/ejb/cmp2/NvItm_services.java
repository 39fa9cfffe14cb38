/*
 * Remote view with no business methods, so clients use only EJBObject operations such as
 * getPrimaryKey and remove.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import javax.ejb.EJBObject;

public interface NvItm_services extends EJBObject {
}
