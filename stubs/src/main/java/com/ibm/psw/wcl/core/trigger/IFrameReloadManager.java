// Stand-in for the web component library's IFrameReloadManager: the frames a session reloads.
package com.ibm.psw.wcl.core.trigger;

import com.ibm.psw.wcl.core.frame.WFrame;

public interface IFrameReloadManager {

    void registerFrameReloadable(WFrame frame);
}
