package com.syrerio.itmnp.npe.ejb;

import com.syrerio.itmnp.npe.xml.notify.ItscInfoNotifyProcessor;

import java.io.Serializable;

import javax.naming.InitialContext;

/**
 * Command that passes an XML notification string to ItscInfoNotifyProcessor.
 */
public class XMLNotifyCommand extends Command implements Serializable {
    //INPUTS
	private String inputXMLString = "UNSET";
    //OUTPUTS - none   
    
    
    //Business Logic
    public void execute() throws CommandException { 
    	//check for errors
    	if(inputXMLString == null){
    		throw new CommandException("null XML Input data, call setInputXMLString with valid data.");
    	}
		// The initial value "UNSET" marks input that was never set, so passing that exact text is
		// also rejected.
		if(inputXMLString.equals("UNSET")){
	    	throw new CommandException("XML Input data required, call setInputXMLString with valid data.");
		}
		
    	//We have passed the checks and can begin processing
        ItscInfoNotifyProcessor notifyProcessor = new ItscInfoNotifyProcessor();
        try{
            // Creating the InitialContext first means a JNDI failure is reported as a
            // CommandException before any XML is processed.
            new InitialContext();
            
            //start processing
            notifyProcessor.processXMLString(inputXMLString);
        }catch (Exception e){
            throw new CommandException(e);
        }
    }//end execute()
    
    /** 
     * @param inputXMLString The XML input to process.
     */
    public void setInputXMLString(String inputXMLString) {
        this.inputXMLString = inputXMLString;
    }//end setInputXMLString(..)
	
    /** 
     * @return Returns the inputXMLString.
     */
    public String getInputXMLString() { 
		return inputXMLString;
    }//end getInputXMLString(..)
}//end of file
