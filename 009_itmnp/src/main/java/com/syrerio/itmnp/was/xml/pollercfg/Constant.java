/*
 * Empty SimpleType subclass that names the constant XML value type.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.SimpleType;

public class Constant extends SimpleType
{
}
