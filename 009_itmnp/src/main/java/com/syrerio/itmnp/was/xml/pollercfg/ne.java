package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of ne.  Following is a sample XML of
 * ne.
 * 
 * <blockquote><pre><TT>
 * &lt;ne&gt;&lt;/ne&gt;
 * </TT></pre></blockquote>
 * 
 */
public class ne extends ComplexType {
}
