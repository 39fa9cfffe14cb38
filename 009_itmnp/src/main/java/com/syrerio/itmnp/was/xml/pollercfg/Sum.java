package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of Sum.  Following is a sample XML of
 * Sum.
 * 
 * <blockquote><pre><TT>
 * &lt;Sum&gt;&lt;/Sum&gt;
 * </TT></pre></blockquote>
 * 
 */
public class Sum extends ComplexType {
}
