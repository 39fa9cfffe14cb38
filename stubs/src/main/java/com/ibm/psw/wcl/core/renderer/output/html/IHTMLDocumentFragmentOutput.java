// Stand-in for the web component library's IHTMLDocumentFragmentOutput: rendered HTML content with a head part.
package com.ibm.psw.wcl.core.renderer.output.html;

import com.ibm.psw.wcl.core.renderer.output.IDocumentOutput;
import java.io.IOException;
import java.io.Writer;

public interface IHTMLDocumentFragmentOutput extends IDocumentOutput {

    void serializeContentFragment(Writer w) throws IOException;
}
