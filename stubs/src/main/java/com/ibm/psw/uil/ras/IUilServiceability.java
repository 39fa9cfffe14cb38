// Stand-in for the console library's serviceability (trace) interface.
package com.ibm.psw.uil.ras;

public interface IUilServiceability {
}
