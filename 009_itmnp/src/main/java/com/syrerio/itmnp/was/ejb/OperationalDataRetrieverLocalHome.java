package com.syrerio.itmnp.was.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * OperationalDataRetrieverLocalHome is the local home interface for creating instances of OperationalDataRetriever. 
 *
 */
public interface OperationalDataRetrieverLocalHome extends EJBLocalHome {
    
    /**
     * Constant fields in an interface are implicitly public static final.
     */
    public String COPYRIGHT =
            "Licensed Materials - Property of Northwind\n" +
            "5698-FNP (C) Copyright Northwind Ltd. 2004\n" +
            "All rights reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\n\n" +
            "This applies to all the files listed in the table of contents for this jar file.\n ";

    /**
     * Creates a new instance of OperationalDataRetrieverLocal.
     * 
     * @return A new OperationalDataRetrieverLocal object
     */
    public OperationalDataRetrieverLocal create() throws CreateException;
}
