package com.syrerio.itmnp.monitor.collection.expression;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.threshold.ICMPThreshold;
import com.syrerio.itmnp.monitor.collection.threshold.Threshold;
import com.syrerio.itmnp.monitor.collection.threshold.ThresholdIf;
import com.syrerio.itmnp.monitor.exception.BadParamException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.util.Hashtable;
import java.util.Iterator;

/** The PingExpression class describes the settings to be used
 *  for ping (ICMP) tests. */

public class PingExpression extends Expression
        implements ThresholdIf {
    private static final String COPYRIGHT =
        "Acme Systems Confidential - OCO Source Materials\n"
            + "5698-FNP (C) Copyright Acme Systems 2004\n"
            + "The source code for this program is not published or otherwise\n"
            + "divested of its trade secrets, irrespective of what has been\n"
            + "deposited with the U.S. Copyright Office.\n";

    /** public constructor */
    public PingExpression(String Name, String DB_ExprID,
    		int TotalIPPacketSize1, int TotalIPPacketSize2,
    		int TotalIPPacketSize3, int TotalIPPacketSize4, 
    		boolean DontFragment, boolean TracerouteOnFailure)
            throws BadParamException {
        // The base constructor checks name and ID first, so a bad name throws before any packet
        // size is looked at.
        super(Name, DB_ExprID);
        
        String methName = "PingExpression";
        LogUtil.entry(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName,
        		new Object[] {Name, DB_ExprID, new Integer(TotalIPPacketSize1), new Integer(TotalIPPacketSize2), 
        		new Integer(TotalIPPacketSize3), new Integer(TotalIPPacketSize4),
        		new Boolean(DontFragment), new Boolean(TracerouteOnFailure)});
        
        // Fields are set before the range check, but a negative size still makes the constructor
        // throw, so no object is returned.
        this.TotalIPPacketSize1 = TotalIPPacketSize1;
        this.TotalIPPacketSize2 = TotalIPPacketSize2;
        this.TotalIPPacketSize3 = TotalIPPacketSize3;
        this.TotalIPPacketSize4 = TotalIPPacketSize4;
        this.DontFragment = DontFragment;
        this.TracerouteOnFailure = TracerouteOnFailure;

        // Zero is allowed; only negative sizes are rejected, and the setters make no such check.
        if ( (TotalIPPacketSize1 < 0) || (TotalIPPacketSize2 < 0) || (TotalIPPacketSize3 < 0) 
          || (TotalIPPacketSize4 < 0) ) {
            throw new BadParamException("Problem creating PingExpression: " + "\n\tName: " + Name + "\n\tDB_ExprID: " +
                DB_ExprID + "\n\tTotalIPPacketSize1: " + TotalIPPacketSize1 + "\n\tTotalIPPacketSize2: " + TotalIPPacketSize2
                  + "\n\tTotalIPPacketSize3: " + TotalIPPacketSize3 + "\n\tTotalIPPacketSize4: " + TotalIPPacketSize4 
                  + "\n\tDontFragment: " + DontFragment + "\n\tTracerouteOnFailure: " + TracerouteOnFailure);
        }

        LogUtil.exit(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName);
    } // constructor

    /**
     * @param TotalIPPacketSize1 - total IP packet size that the ping command should attempt to use.
     */
    public void setTotalIPPacketSize1(int TotalIPPacketSize1) {
    	this.TotalIPPacketSize1 = TotalIPPacketSize1;
    }

    /**
     * @return - total IP packet size that the ping command should attempt use
     */
    public int getTotalIPPacketSize1() {
		return TotalIPPacketSize1;
	}
    
    /**
     * @param TotalIPPacketSize2 - total IP packet size that the ping command should attempt to use.
     */
    public void setTotalIPPacketSize2(int TotalIPPacketSize2) {
    	this.TotalIPPacketSize2 = TotalIPPacketSize2;
    }

    /**
     * @return - total IP packet size that the ping command should attempt use
     */
    public int getTotalIPPacketSize2() {
		return TotalIPPacketSize2;
	}
    
    /**
     * @param TotalIPPacketSize3 - total IP packet size that the ping command should attempt to use.
     */
    public void setTotalIPPacketSize3(int TotalIPPacketSize3) {
    	this.TotalIPPacketSize3 = TotalIPPacketSize3;
    }

    /**
     * @return - total IP packet size that the ping command should attempt use
     */
    public int getTotalIPPacketSize3() {
		return TotalIPPacketSize3;
	}
    
    /**
     * @param TotalIPPacketSize4 - total IP packet size that the ping command should attempt to use.
     */
    public void setTotalIPPacketSize4(int TotalIPPacketSize4) {
    	this.TotalIPPacketSize4 = TotalIPPacketSize4;
    }

    /**
     * @return - total IP packet size that the ping command should attempt use
     */
    public int getTotalIPPacketSize4() {
		return TotalIPPacketSize4;
	}
    
    /**
     * @param DontFragment - the DontFragment flag setting
     */
    public void setDontFragment(boolean DontFragment) {
    	this.DontFragment = DontFragment;
    }

    /**
     * @return - the DontFragment flag setting.
     */
    public boolean getDontFragment() {
		return DontFragment;
	}
    
    /**
     * @param TracerouteOnFailure- the TracerouteOnFailure flag setting
     */
    public void setTracerouteOnFailure(boolean TracerouteOnFailure) {
    	this.TracerouteOnFailure = TracerouteOnFailure;
    }

    /**
     * @return - the TracerouteOnFailure flag setting.
     */
    public boolean getTracerouteOnFailure() {
		return TracerouteOnFailure;
	}
    
	/**
	 * Add a {@link ICMPThreshold ICMPThreshold} to this instance.
	 * 
	 * @param name - user-friendly name for ICMPThreshold
	 * @param ICMPThresholdOrthresold - threshold to add to this Expression instance
	 * @throws BadParamException - instance of Threshold is not ICMPThreshold
	 */
    public void addThreshold(String name, Threshold ICMPThresholdOrthresold) throws BadParamException
    {
    	final String methName = "addThreshold";
    	LogUtil.entry(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName,
            name, ICMPThresholdOrthresold);

    	// Only ICMPThreshold instances are kept; anything else is logged and rejected with
    	// BadParamException.
    	if ( ICMPThresholdOrthresold instanceof ICMPThreshold ) {
    		// The table is created on the first accepted threshold, so a new expression holds no
    		// table at all.
    		if ( thresholdtable == null ) {
    			this.thresholdtable = new Hashtable();
    		}
    		// An existing threshold with the same name is replaced.
    		thresholdtable.put(name, ICMPThresholdOrthresold);
    		LogUtil.exit(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName);
    	}
    	else {
    		String msg = "Error: Threshold must be an instance of ICMPThreshold.";
    		BadParamException bpe = new BadParamException(msg);
    		LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName, 
                bpe, msg);
    		throw bpe;
    	}
    }

	/**
	 * Get a {@link ICMPThreshold ICMPThreshold} from this instance.
	 * 
	 * @param name - user-friendly name of the ICMPThreshold to retrieve
	 * @return the threshold with name <code>name</code>; otherwise null
	 */
    public Threshold getThreshold(String name)
    {
    	Threshold ICMPThreshold = null;
		// Returns null both when no thresholds were ever added and when the name is absent.
		if ( this.thresholdtable != null )
    		ICMPThreshold = (Threshold)thresholdtable.get(name);

		return ICMPThreshold;
    }

	/**
	 * Get iterator of all {@link ICMPThreshold ICMPThreshold} entries added to this instance;
	 * null if none were added.
	 */
    public Iterator getAllThresholds()
    {
    	Iterator iterator = null;
		// Callers must check for null, because no iterator is built until a threshold has been
		// added.
		if ( this.thresholdtable != null ) {
        	iterator = this.thresholdtable.entrySet().iterator();
		}

		return iterator;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(this.getClass().getName()).append(" ").append(super.toString())
        	.append(" TotalIPPacketSize1: ").append(TotalIPPacketSize1)
        	.append(" TotalIPPacketSize2: ").append(TotalIPPacketSize2)
        	.append(" TotalIPPacketSize3: ").append(TotalIPPacketSize3)
        	.append(" TotalIPPacketSize4: ").append(TotalIPPacketSize4)
        	.append(" DontFragment: ").append(DontFragment)
        	.append(" TracerouteOnFailure: ").append(TracerouteOnFailure)
            .append(" thresholdtable: ").append(thresholdtable);

        return buf.toString();
    } // toString
    
    /**
     * The total packet size to be used for the ping tests.
     */
    int TotalIPPacketSize1 = -1;
    
    /**
     * The total packet size to be used for the ping tests.
     */
    int TotalIPPacketSize2 = -1;
    
    /**
     * The total packet size to be used for the ping tests.
     */
    int TotalIPPacketSize3 = -1;
    
    /**
     * The total packet size to be used for the ping tests.
     */
    int TotalIPPacketSize4 = -1;
    
    /**
     * Should the ICMP echo requests have the dont fragment flag set.
     */
	boolean DontFragment = false;
	
    /**
     * Should traceroute be called when a ping test fails
     */
	boolean TracerouteOnFailure = false;

	/** thresholds associated with this expression */
	private Hashtable thresholdtable = null;
}
