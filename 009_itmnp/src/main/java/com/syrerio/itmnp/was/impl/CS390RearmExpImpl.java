package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.CS390RearmExp;

import java.io.Serializable;

/**
 *  Value class for an instance of a Rearm Expression for CS/390.
 */
public class CS390RearmExpImpl extends RearmImpl
    implements Serializable, CS390RearmExp 
{
    public CS390RearmExpImpl(UUID id )
    {
        // All state comes from RearmImpl. This class adds only the type marker and the prefix in
        // toString.
        super(id);
    }

	public String toString() 
	{
		StringBuffer buffer = new StringBuffer( 500 );
		
		buffer.append( "CS390RearmExpImpl" );
		buffer.append( super.toString() );
		return buffer.toString();
	}	
}
