package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of gt.  Following is a sample XML of
 * gt.
 * 
 * <blockquote><pre><TT>
 * &lt;gt&gt;&lt;/gt&gt;
 * </TT></pre></blockquote>
 * 
 */
public class gt extends ComplexType {
}
