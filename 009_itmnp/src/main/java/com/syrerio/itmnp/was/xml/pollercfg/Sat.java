package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of Sat.  Following is a sample XML of
 * Sat.
 * 
 * <blockquote><pre><TT>
 * &lt;Sat&gt;&lt;/Sat&gt;
 * </TT></pre></blockquote>
 * 
 */
public class Sat extends ComplexType {
}
