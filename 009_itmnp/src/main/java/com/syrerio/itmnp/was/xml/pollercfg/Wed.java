package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of Wed.  Following is a sample XML of
 * Wed.
 * 
 * <blockquote><pre><TT>
 * &lt;Wed&gt;&lt;/Wed&gt;
 * </TT></pre></blockquote>
 * 
 */
public class Wed extends ComplexType {
}
