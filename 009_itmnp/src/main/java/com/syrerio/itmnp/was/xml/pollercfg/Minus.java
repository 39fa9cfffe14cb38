/*
 * Empty ComplexType subclass serving as the Minus child element type of Operator.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class Minus extends ComplexType {

}
