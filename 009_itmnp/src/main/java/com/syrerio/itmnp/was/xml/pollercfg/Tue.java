package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of Tue.  Following is a sample XML of
 * Tue.
 * 
 * <blockquote><pre><TT>
 * &lt;Tue&gt;&lt;/Tue&gt;
 * </TT></pre></blockquote>
 * 
 */
public class Tue extends ComplexType {
}
