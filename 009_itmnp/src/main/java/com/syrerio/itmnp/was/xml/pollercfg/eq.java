package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of eq.  Following is a sample XML of
 * eq.
 * 
 * <blockquote><pre><TT>
 * &lt;eq&gt;&lt;/eq&gt;
 * </TT></pre></blockquote>
 * 
 */
public class eq extends ComplexType {
}
