package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of ToDateString.  Following is a sample XML of
 * ToDateString.
 * 
 * <blockquote><pre><TT>
 * &lt;ToDateString&gt;&lt;/ToDateString&gt;
 * </TT></pre></blockquote>
 * 
 */
public class ToDateString extends ComplexType {
}
