/*
 * Carries a function name and a packet size for a JMX interaction; both execute methods of
 * ItmnpJmxInteraction accept only a spec of this type and throw ResourceException for null or any
 * other spec.
 */
package com.syrerio.itmnp.jmxconnector;

import javax.resource.cci.InteractionSpec;

/**
 * Allows javax.resource.cci.InteractionSpec to pass an itmnpserver function
 * name.
 */
public class ItmnpJmxInteractionSpec implements InteractionSpec
    {
    private static final String COPYRIGHT = "Licensed Materials - Property of IBM\n"
                                                  + "5698-FNP (C) Copyright IBM Corp. 2004\n"
                                                  + "All rights reserved.\n"
                                                  + "\n"
                                                  + "US Government Users Restricted Rights - Use, duplication or\n"
                                                  + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
                                                  + "\n";

    /**
     * Packet size in bytes; any int is kept as given, including zero or negative values.
     */
    private int sizeOfPacket;

    private String functionName;
/**
 *  Constructor
 * @param function - function name
 * @param numberOfBytes - the packet size.
 */
    public ItmnpJmxInteractionSpec(String function, int numberOfBytes)
        {
        // Both values are stored as passed, so a null function name stays null.
        functionName = function;
        this.sizeOfPacket = numberOfBytes;
        }
    public void setSizeOfPacket(int sizeOfPacket)
        {
        this.sizeOfPacket = sizeOfPacket;
        }

    /**
     * Replaces the name set by the constructor; every holder of this instance sees the new value.
     */
    public void setFunctionName(String FunctionName)
        {
        functionName = FunctionName;
        }

    public int getSizeOfPacket()
        {
        return sizeOfPacket;
        }
    public String getFunctionName()
        {
        return functionName;
        }
    }
