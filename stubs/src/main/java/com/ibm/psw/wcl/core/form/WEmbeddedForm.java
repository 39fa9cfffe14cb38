// Stand-in for the web component library's WEmbeddedForm: a form inside another form; it shares the outer form.
package com.ibm.psw.wcl.core.form;

public class WEmbeddedForm extends WForm {

    public WEmbeddedForm(String name) {
        super(name);
    }
}
