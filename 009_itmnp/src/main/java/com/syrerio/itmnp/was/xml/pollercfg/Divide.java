package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * Empty ComplexType subclass giving the Divide XML element its own type.
 */
public class Divide extends ComplexType
{
}
