package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
* DOM wrapper for the "Rate" element.
*
* @see com.syrerio.itmnp.npe.xml.Factory
*/

public class Rate extends ComplexType {

}
