// Stand-in for the web component library's IResult: what the facade's handling of a request gave.
package com.ibm.psw.wcl.core.trigger;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;

public interface IResult {

    WComponent getComponent();

    boolean isResponseHandled();

    boolean isSourceComponentReturned();

    IOutput getOutput(RenderingContext rc) throws RendererException;
}
