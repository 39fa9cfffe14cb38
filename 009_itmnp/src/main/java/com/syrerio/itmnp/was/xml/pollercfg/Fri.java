/*
 * Empty ComplexType subclass serving as the Fri child element type of Interval.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class Fri extends ComplexType {

}
