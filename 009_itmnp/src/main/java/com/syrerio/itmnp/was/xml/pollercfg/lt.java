package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of lt.  Following is a sample XML of
 * lt.
 * 
 * <blockquote><pre><TT>
 * &lt;lt&gt;&lt;/lt&gt;
 * </TT></pre></blockquote>
 * 
 */
public class lt extends ComplexType {
}
