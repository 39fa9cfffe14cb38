/*
 * Empty ComplexType subclass serving as the Plus child element type of Operator.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class Plus extends ComplexType {

}
