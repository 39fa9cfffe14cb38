package com.syrerio.itmnp.was.ejb;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * OperationalDataDetails.  This object extends the OperationalDetails object
 * and includes the array of measurement values.  It is used for returning charting
 * data from the ACF.
 */
public class OperationalDataDetails extends OperationalDetails implements Serializable {

    /** Serialization version. */
    static final private long serialVersionUID = 210000L;
    
    /**
     * Every element up to numMsmts is a RetrievedMsmt copied from the list given to setMsmts.
     */
    protected RetrievedMsmt[] msmts = null;
    /**
     * This always equals msmts.length once setMsmts has run with a list; it stays 0 until then, so
     * getMsmts does not touch the null array.
     */
    protected int numMsmts = 0;
    protected OperationalDetails details = null;


    /**
     * Creates a new instance of OperationalDataDetails and initializes
     * all of its fields.
     */
    public OperationalDataDetails() {
    }

    /**
     * Set the measurements for this data details object.
     *
     * @param msmts  The list of measurements to set.
     */
    public void setMsmts(ArrayList msmts) {
    	// A null list leaves the earlier measurements in place rather than clearing them.
    	if (msmts != null) {
            this.numMsmts = msmts.size();
            this.msmts = new RetrievedMsmt[numMsmts]; 
            for (int i = 0; i < this.numMsmts; i++) {
            	// Each element is cast as it is copied, so an element that is not a RetrievedMsmt
            	// throws ClassCastException and leaves the array partly filled.
            	this.msmts[i] = (RetrievedMsmt) msmts.get(i);
    	    }
    	}
    }

    /**
     * Set the operational details associated with this data.
     * <p>
     * @param details  The details to link to this operational data object.
     */
    public void setDetails(OperationalDetails details) {
        this.details = details;
    }

    /**
     * Returns the operational details.
     * <p>
     * @return   The details object for this operational data.
     */
    public OperationalDetails getDetails() {
        return details;
    }

    /**
     * Returns the list of measurements for this data.
     * <p>
     * @return   An ArrayList of measurement objects (RetrievedMsmt).
     */
    public ArrayList getMsmts() {
    	// A new list is built on every call, so changes to the returned list do not alter this
    	// object's array.
    	ArrayList msmtsList = new ArrayList(this.numMsmts);
    	for (int i = 0; i < this.numMsmts; i++) {
            msmtsList.add(this.msmts[i]);
    	}
    	
        return msmtsList;
    }

    /**
     * Returns the size of the measurement list.
     * <p>
     * @return   integer indicating the number of measurements.
     */
    public int getMsmtCount() {
        return this.numMsmts;
    }
}
