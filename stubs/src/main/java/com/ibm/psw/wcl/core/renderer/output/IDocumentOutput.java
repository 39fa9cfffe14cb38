// Stand-in for the web component library's IDocumentOutput: rendered markup that can be written out.
package com.ibm.psw.wcl.core.renderer.output;

import java.io.IOException;
import java.io.Writer;

public interface IDocumentOutput extends IOutput {

    void serializeDocument(Writer w) throws IOException;
}
