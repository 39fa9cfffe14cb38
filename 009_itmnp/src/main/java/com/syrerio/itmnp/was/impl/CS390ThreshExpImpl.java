package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.CS390ThreshExp;

import java.io.Serializable;

/**
 *  Value class for an instance of a Threshold Expression for CS390.
 */
public class CS390ThreshExpImpl extends ThresholdImpl
    implements Serializable, CS390ThreshExp 
{
    public CS390ThreshExpImpl(UUID id )
    {
        // State is inherited from ThresholdImpl. This subclass changes only what toString prints.
        super(id);
    }

	/* see parent (ThresholdImpl) for details
	 */
	public String toString() 
	{
		StringBuffer buffer = new StringBuffer( 500 );
		
		// The class name is put in front with no separator, so it runs straight into the parent's
		// output.
		buffer.append( "CS390ThreshExpImpl" );
		buffer.append( super.toString() );
		return buffer.toString();
	}	
}
