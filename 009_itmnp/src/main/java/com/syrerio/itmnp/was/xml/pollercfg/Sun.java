package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of Sun.  Following is a sample XML of
 * Sun.
 * 
 * <blockquote><pre><TT>
 * &lt;Sun&gt;&lt;/Sun&gt;
 * </TT></pre></blockquote>
 * 
 */
public class Sun extends ComplexType {
}
