package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of lteq.  Following is a sample XML of
 * lteq.
 * 
 * <blockquote><pre><TT>
 * &lt;lteq&gt;&lt;/lteq&gt;
 * </TT></pre></blockquote>
 * 
 */
public class lteq extends ComplexType {
}
