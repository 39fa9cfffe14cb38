package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.StringHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.RealTimeResponse;

/**
 * RealTimeResponse Value Object contains result of a Real Time Request
 */
public class RealTimeResponseImpl implements RealTimeResponse {
    private UUID requestID  = null;  // the originating request id
    private String text = "";		// this is the matched text
    private String errorText = null;  // error group return text
	
	private String requestType = ""; // request Type of a Request
	
	private int sequenceNumber = 0;     // response sequence number
	private boolean  moreData  = false; //flag to indicate if more data available
    
    /**
     * Default Constructor
     */
    public RealTimeResponseImpl() {
        // intentionally empty
    }
    
    /**
     * Parametarized Constructor
     */
    public RealTimeResponseImpl(UUID reqID) {
        // Only the request id is set here; the other fields keep their initial values.
        setRequestID(reqID);
    }

    /**
     * Parametarized Constructor
     */
     public RealTimeResponseImpl(UUID reqID, String responseText) {
        setRequestID(reqID);
        setText(responseText);
    }
	
	/**
	 * More Data Available
	 * @return a boolean
	 */
	public boolean moreDataAvailable(){
	// The caller reads this flag to know whether more responses with later sequence numbers
	// follow.
	return moreData;
	}
    
    /**
     * String respresentation of this object
     * @return a string
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(500);
        
        sb.append("RealTimeResponseImpl");
        sb.append(" text='");
        sb.append(this.text);
        sb.append("'");
        sb.append(" errorText='");
        sb.append(this.errorText);
        sb.append("'");
        
        sb.append(" sequenceNumber=");
        sb.append(this.sequenceNumber);
        
        sb.append(" requestType="); 
        sb.append(this.requestType);

        sb.append(" moreData="); 
        sb.append(this.moreData);

        sb.append(" requestID="); 
        // requestID has no null guard in its setter, so toString has to check it.
        if (this.requestID != null) {
            sb.append(this.requestID.toString());
        } else {
            sb.append("*null*");
        }
        
        return sb.toString();
    }
	
	// Public Modifiers

    /**
     * Set the more data Available
     * @para newMoreData boolean value for their is more data
     */
    public void setMoreDataAvailable(boolean newMoreData){
        this.moreData = newMoreData;
	}
	
    /**
     * Set the Request ID
     * @para newRequestID UUID
     */
    public void setRequestID(UUID newRequestID){
        this.requestID = newRequestID;
    }
       
    /**
     * Set the Run Time Response Request Type
     * @para newRequestType
     */
    public void setRequestType(String newRequestType){
        // An empty request type is stored as null, not "", so callers must check for null.
        this.requestType = newRequestType;
        
        if (StringHelper.isEmptyString(requestType)) this.requestType = null;
    }

    /**
     * setSequenceNumber
     */
    public void setSequenceNumber(int newSequenceNumber){
        this.sequenceNumber = newSequenceNumber;
    }

    /**
     * Set the Request Text
     * @para newText
     */
    public void setText(String newText){
        // An empty text is stored as null; the constructor that takes responseText passes it
        // through this rule as well.
        this.text = newText;
        
        if (StringHelper.isEmptyString(text)) this.text = null;
    }
    
    /**
     * Set the Response Text
     * @para newErrorText
     */
    public void setErrorText(String newErrorText){
        // An empty error text is stored as null. When errorText is null, there is no error text.
        this.errorText = newErrorText;
        
        if (StringHelper.isEmptyString(errorText)) this.errorText = null;
    }
    

	
    //Public Accessors	
	
	/**
     * Get the Request ID 
     * @return UUID  
     */
    public UUID getRequestID(){
        return this.requestID;
    }
    
    /**
     * Get the Request type
     * @return String  request type
     */
    public String getRequestType(){
        return this.requestType;
    }


    /**
     * Get the sequence number
     * @return int   sequence number
     */
    public int getSequenceNumber(){
        return this.sequenceNumber;
    }

    /** 
     * Get the Response text
     * @return String
     */
    public String getText(){
        return this.text;
    }

    /** 
     * Get the Error Response text
     * @return String
     */
    public String getErrorText(){
        return this.errorText;
    }
}
