package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of Thu.  Following is a sample XML of
 * Thu.
 * 
 * <blockquote><pre><TT>
 * &lt;Thu&gt;&lt;/Thu&gt;
 * </TT></pre></blockquote>
 * 
 */
public class Thu extends ComplexType {
}
