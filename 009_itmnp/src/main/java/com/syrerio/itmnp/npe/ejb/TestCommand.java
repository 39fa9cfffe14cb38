package com.syrerio.itmnp.npe.ejb;

import java.io.Serializable;

import javax.naming.InitialContext;

/**
 * Command that adds two ints and is used to exercise the command execution path.
 */
public class TestCommand extends Command implements Serializable{
    //INPUTS
    int firstNum; //optional: default is 0
    int secondNum; //optional: default is 0

    //OUTPUTS
    int result;
    boolean status;
    
    //Constructor
    public TestCommand() {
    }
    
    
    //Business Logic
    public void execute() throws CommandException { 
        try{
            
            // Creating the InitialContext checks that JNDI is reachable; a failure here comes back
            // as a CommandException and leaves status false.
            new InitialContext();
            
            // Int addition wraps silently on overflow; for example, MAX_VALUE + 1 gives MIN_VALUE.
            result = firstNum + secondNum;
            //outputs
            status = true;
            System.out.println("TestCommand.java 28 result = " + result);
           
        }catch (Exception e){
            throw new CommandException(e);
        }
    }//end execute()

    
	
	/**
	 * @param firstNum The firstNum to set.
	 */
	public void setFirstNum(int firstNum) {
		this.firstNum = firstNum;
	}

	/**
	 * @param secondNum The secondNum to set.
	 */
	public void setSecondNum(int secondNum) {
		this.secondNum = secondNum;
	}

	/**
	 * @return Returns the firstNum.
	 */
	public int getFirstNum() {
		return firstNum;
	}	
	
    /**
     * @return Returns the result.
     */
    public int getResult() {
        return result;
    }
    /**
     * @return Returns the secondNum.
     */
    public int getSecondNum() {
        return secondNum;
    }
    /**
     * @return Returns the status.
     */
    public boolean isStatus() {
        return status;
    }
    
}//end of file
