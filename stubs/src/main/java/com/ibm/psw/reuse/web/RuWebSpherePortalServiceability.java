// Stand-in for the console library's portal serviceability object.
package com.ibm.psw.reuse.web;

import com.ibm.psw.uil.ras.IUilServiceability;

public class RuWebSpherePortalServiceability implements IUilServiceability {
}
