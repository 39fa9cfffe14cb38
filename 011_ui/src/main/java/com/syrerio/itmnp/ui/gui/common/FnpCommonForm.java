package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.core.form.WForm;

public class FnpCommonForm extends WForm {
	private static final String copyright =
	"\n\nLicensed Materials - Property of Example Corp\n" +
	"5698-FNP\n" +
	"(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" + 
	"Example Corp.\n\n";

    /**
     * Creates a form with the given name that submits using POST.
     */
    public FnpCommonForm(String name)
    {
        super(name);
        // Every form created through either constructor submits using POST.
        this.setMethod("post");        
    }

    /**
     * Creates a form with the default name.
     */
    public FnpCommonForm()
    {
        // With the shared default name, two such forms on one page end up with the same name.
        this("FnpCommonForm");
    }
}
