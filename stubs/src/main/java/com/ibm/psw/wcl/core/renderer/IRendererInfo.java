// Stand-in for the web component library's IRendererInfo: the markup a renderer writes.
package com.ibm.psw.wcl.core.renderer;

public interface IRendererInfo {
}
