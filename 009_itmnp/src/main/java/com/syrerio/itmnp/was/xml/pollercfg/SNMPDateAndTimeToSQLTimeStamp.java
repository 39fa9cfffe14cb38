package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of SNMPDateAndTimeToSQLTimeStamp.  Following is a sample XML of
 * SNMPDateAndTimeToSQLTimeStamp.
 * 
 * <blockquote><pre><TT>
 * &lt;SNMPDateAndTimeToSQLTimeStamp&gt;&lt;/SNMPDateAndTimeToSQLTimeStamp&gt;
 * </TT></pre></blockquote>
 * 
 */
public class SNMPDateAndTimeToSQLTimeStamp extends ComplexType {
}
