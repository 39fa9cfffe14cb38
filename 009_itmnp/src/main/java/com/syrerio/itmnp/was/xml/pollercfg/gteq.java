package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of gteq.  Following is a sample XML of
 * gteq.
 * 
 * <blockquote><pre><TT>
 * &lt;gteq&gt;&lt;/gteq&gt;
 * </TT></pre></blockquote>
 * 
 */
public class gteq extends ComplexType {
}
