// Stand-in for the web component library's IOutput: rendered markup.
package com.ibm.psw.wcl.core.renderer.output;

public interface IOutput {
}
