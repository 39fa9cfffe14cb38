package com.syrerio.itmnp.monitor.cli;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.logging.CLITraceLoggerTypes;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageType;
import com.syrerio.itmnp.monitor.logging.TraceType;
import com.syrerio.itmnp.monitor.util.ISO8601DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * State machine for the CLI.  Implemented as a Thread.
 */
public class CLIStateMachine extends Thread
{
    /**
     * Copyright string.
     */
    private static final String COPYRIGHT =
        "IBM Confidential - OCO Source Materials\n" + "5698-FNP (C) Copyright IBM Corp. 2004\n"
            + "The source code for this program is not published or otherwise\n"
            + "divested of its trade secrets, irrespective of what has been\n"
            + "deposited with the U.S. Copyright Office.\n";
    
    // <editor-fold defaultstate="collapsed" desc="Constants">
    // ********************************************************************
    // Constants
    // ********************************************************************
    /* The name of this class. */
    private static final String CLASSNAME = CLIStateMachine.class.getName();
    /* Used to name the Thread. */
    private static final String THREAD_NAME = "StateMachine";
    /* The default timeout in millis to use when contacting the remote ITMNPMonitor. */
    public static final long DEFAULT_TIMEOUT = 30000;
    /* The monitor operating state before it has been read from the monitor. */
    private static final int UNKNOWN_MONITOR_STATE = -1;
    /* The CLI State Machine State, shutdown state: the final state. */
    private static final int STATE_SHUTDOWN = 0;
    /* The CLI State Machine State used to test the connection to the Monitor. */
    private static final int STATE_TEST_CONNECTION = 1;
    /* The CLI State Machine State used to display the Main Menu of the CLI. */
    private static final int STATE_MAIN_MENU = 2;
    /* The CLI State Machine State used to display the Trace Logging Menu of the CLI. */
    private static final int STATE_TRACE_LOGGING_MENU = 3;
    /* The CLI State Machine State used to display the Message Logging Menu of the CLI. */
    private static final int STATE_MESSAGE_LOGGING_MENU = 4;
    /* The CLI State Machine State used to display the Suspend All Collections Menu of the CLI. */
    private static final int STATE_SUSPEND_ALL_COLLECTIONS_MENU = 5;
    /* The CLI State Machine State used to display the Resume All Collections Menu of the CLI. */
    private static final int STATE_RESUME_ALL_COLLECTIONS_MENU = 6;
    
    // Used in testConnection()
    /* The number of tokens we expect to receive when testing the monitor connection. */
    private static final int DEFAULT_TEST_CONN_TOKN_CNT = 3;
    
    /* Used in testConnection(), the date format of the build level. */
    private static final String DEFAULT_BUILD_DATE_FORMAT = "yyyyMMddHHmm";
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Static Data">
    // ****************************************************************
    // Static Data
    // ****************************************************************
    /* A TreeMap to hold a set of Long,MonitorResponse pairs. */
    private static TreeMap treeMap = new TreeMap();
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Instance Data">
    // ****************************************************************
    // Instance Data
    // ****************************************************************
    /* Last known operating state of the monitor. */
    private int monitorOperatingState = UNKNOWN_MONITOR_STATE;
    /* Last time the monitor loaded its configuration, formatted for display. */
    private String monitorLastLoadedConfigTime = null;
    /* Build level of the monitor. */
    private String monitorBuildLevel = null;
    
    /* Used to hold the next CLI state. */
    private int currentState;
    /* Used to sequence the next CLI message. */
    private long sequenceNum;
    // </editor-fold>

    /**
     * Constructor.  Allocate the <code>StateMachine</code>, and initialize
     * instance data.
     */
    public CLIStateMachine()
    {
        /* Used to name the Thread. */
        super(THREAD_NAME);
        
        // -- Instance Data Initialization --
        currentState = STATE_TEST_CONNECTION;
        // Seeds the sequence with a random fraction of the current time in millis, so that
        // separate CLI runs are unlikely to start at the same number. The result is between 0 and
        // the current epoch millis. For example, a random value of 0.25 at time 1,000,000 gives
        // 250,000. The abs and the modulo keep the seed non-negative.
        sequenceNum = Math.abs((long) (Math.random() * GregorianCalendar.getInstance().getTime().getTime())
            % Long.MAX_VALUE);
    }

    // <editor-fold defaultstate="collapsed" desc="run()">
    // ****************************************************************************
    // Name: run
    // ****************************************************************************
    /**
     * This method will run the State Machine, starting at
     * the STATE_TEST_CONNECTION state and finishing once the state is STATE_SHUTDOWN.
     */
    @Override
    public void run()
    {
        /* Constant, contains the name of this method. */
        final String methName = "run";
        
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);

        /* Our final (default) state is state SHUTDOWN. */
        while (currentState != STATE_SHUTDOWN)
        {
            LogUtil.text(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MID, this, methName, "Current state is: "
                + currentState);

            try
            {
                // Each handler is responsible for setting currentState before it returns. A
                // handler that leaves it unchanged is dispatched again on the next pass of the
                // loop.
                switch (currentState)
                {
                    case STATE_TEST_CONNECTION:
                        testConnection();
                    break;
                    case STATE_MAIN_MENU:
                        handleMainMenu();
                    break;
                    case STATE_TRACE_LOGGING_MENU:
                        handleTraceLoggingMenu();
                    break;
                    case STATE_MESSAGE_LOGGING_MENU:
                        handleMessageLoggingMenu();
                    break;
                    case STATE_SUSPEND_ALL_COLLECTIONS_MENU:
                        handleSuspendAllCollectionsMenu();
                    break;
                    case STATE_RESUME_ALL_COLLECTIONS_MENU:
                        handleResumeAllCollectionsMenu();
                    break;
                    /* This is an error state, drop out. */
                    default:
                        // An unknown state ends the loop on the next check of the while condition.
                        setNextState(STATE_SHUTDOWN);
                        LogUtil.exception(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MID, this, methName,
                            new Exception(), "Error.  Unknown state.  State is: " + currentState);
                }
            } catch (Exception ex)
            {
                // Exceptions are swallowed here, and the loop re-enters whatever state is current.
                // A handler that throws before calling setNextState is therefore simply run again.
                continue;
            }
        }

        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="recvResponse(Long rspSeqNum, MonitorResponse response)">
    // ****************************************************************************
    // recvResponse
    // ****************************************************************************
    /**
     * Method used to enter a <code>MonitorResponse</code> message into the TreeMap,
     * which is the first step in processing it.
     * @param rspSeqNum sequence number of the <code>MonitorResponse</code>.
     * @param response response to be placed on the treeMap.
     */
    public static void recvResponse(Long rspSeqNum, MonitorResponse response)
    {
        /* The calling methods name. */
        final String methName = "recvResponse";
        // This is static and shared by every instance, because all responses go into the one
        // static treeMap.
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, CLASSNAME, methName, rspSeqNum, response);

        /* Insure concurrent access to the treeMap. */
        synchronized (treeMap)
        {
            // Responses are keyed by their sequence number. A second response with the same number
            // replaces the first one. The notifyAll call wakes any thread blocked in getResponse,
            // so it can re-check the map.
            treeMap.put(rspSeqNum, response);
            treeMap.notifyAll();
        }
        
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, CLASSNAME, methName);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="getNextSeqNum() & setNextState(int nextState)">
    // *******************************************************************************
    // Name: getNextSeqNum
    // Name: setNextState
    // ****************************************************************************
    /**
     * Returns the current sequence number, and increments it.
     * @return sequence number, which is a long.
     */
    private long getNextSeqNum()
    {
        /* Used to return value. */
        long retVal = sequenceNum;
        
        /* Increment the sequenceNum, always reset to 0 if negative. */
        if( (++sequenceNum) < 0 )
            sequenceNum=0;
        
        // This returns the value held before the increment. Once the value passes Long.MAX_VALUE
        // it wraps negative and is reset to 0, so a sequence number handed out is never negative.
        return retVal;
    }
    
    /**
     * Sets <code>currentState</code> to <code>nextState</code>.
     * @param nextState new <code>currentState</code>
     */
    private void setNextState(int nextState)
    {
        /* The name of the calling method. */
        final String methName = "setNextState";
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName, new Integer(nextState));
            
        /* Set the next state. */
        currentState = nextState;
        
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);
    }    
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="getResponse(Long seqNum)">
    // ****************************************************************************
    // Name: getResponse
    // ****************************************************************************
    /**
     * Used to get a response out of the treeMap;
     * if the first response isn't what we want, the treeMap is cleared and
     * waiting goes on; if a timeout (30 seconds) occurs, null is returned.
     * @param seqNum sequence number we're looking for.
     * @return null if there is a timeout, or the MonitorResponse.
     */
    private MonitorResponse getResponse(Long seqNum)
    {
        /* Called method. */
        final String methName = "getResponse";
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName, seqNum);
        
        /* Depending on how long we wait, lower the wait time. */
        long elapsedTime = DEFAULT_TIMEOUT;
        /* The maximum wait time. */
        long maxWaitTime = (GregorianCalendar.getInstance().getTime().getTime()+DEFAULT_TIMEOUT);
        /* Long, used to remove the first element from the treeMap. */
        Long key = null;
        /* Used to hold the return value. */
        MonitorResponse retVal = null;
        
        /* Wait until the response arrives or the time is up. */
        while( elapsedTime > 0 )
        {
            try
            {
                synchronized(treeMap)
                {
                    // The wait is bounded by the time left before the deadline. The remaining time
                    // is then recomputed from the fixed deadline rather than decremented, so early
                    // or spurious wakeups never extend the overall timeout. For example, if woken
                    // 12,000 ms after the call, the next wait is at most 18,000 ms.
                    if(treeMap.isEmpty())
                    {
                        try { treeMap.wait(elapsedTime); } catch(InterruptedException ie) {} catch( Throwable t) {};
                        elapsedTime = (maxWaitTime - GregorianCalendar.getInstance().getTime().getTime());
                        continue;
                    }
    
                    // A TreeMap orders its Long keys ascending, so firstKey is the smallest
                    // pending sequence number.
                    key = (Long)treeMap.firstKey();
                    
                    /* If this is not the response we expected then clear out the map, and keep waiting. */
                    if( !seqNum.equals((Long)treeMap.firstKey()) )
                    {
                        // Every queued response is dropped here, not just the first one. The
                        // continue then finds an empty map and waits again within the same
                        // deadline.
                        treeMap.clear();
                        continue;
                    } 
                    
                    // Removing the response takes it out of the shared map before it is returned.
                    retVal = (MonitorResponse)treeMap.remove(key);
                    break;
                }
            } catch( Throwable t ) {continue;}
        }

        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName, retVal);
        // This is null when the deadline passed without a matching response arriving.
        return retVal;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="testConnection()">
    // ****************************************************************************
    // Name: testConnection
    // ****************************************************************************
    /***
     * Method called from the <code>STATE_TEST_CONNECTION</code> state.
     * 
     * This is the initial state for the <code>StateMachine</code>.  The 
     * goal here is to send a current state request to the monitor, to insure
     * communications.  The reply also carries the ITMNPMonitors operating state,
     * the last load configuration time, and the ITMNPMonitor build level.
     * 
     * If we have communication, then the next state is STATE_MAIN_MENU.
     * 
     * If not, the exit state is STATE_SHUTDOWN, and we write out an error message.
     */
    private void testConnection()
    {
        /* The calling methods name. */
        final String methName = "testConnection";
        
        /* Initially set our next state to STATE_MAIN_MENU. */
        int nextState = STATE_MAIN_MENU;
        
        /* Used to receive response to the current state request. */
        MonitorResponse monitorResponse = null;
        
        /* Set the initial operating state of the monitor to be bogus.  */
        monitorOperatingState = UNKNOWN_MONITOR_STATE;

        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);

        try
        { 
            /* Sequence value. */
            long seqNum = getNextSeqNum();
            
            // Send the current state request.  On return, get the response.
            ITMNPMonitorCLI.sendMessage("currentState", seqNum, null);
            // The request and its reply are matched only by this sequence number.
            monitorResponse = getResponse(new Long(seqNum));
            
            /* Only a return code of 1 carries the state. */
            if( (monitorResponse != null) && (monitorResponse.returnCode == 1) )
            {
                /* The structure of the return string from the current state request. */
                StringTokenizer st = new StringTokenizer(monitorResponse.returnValue, ",");
                    
                /* Expect 3 tokens. */   
                if( st.countTokens() == DEFAULT_TEST_CONN_TOKN_CNT )
                {
                    /* The state. */
                    String state = st.nextToken();
                    
                    // A non-numeric state token throws at this point. The outer catch then reports
                    // the monitor as unreachable and shuts down.
                    monitorOperatingState = Integer.parseInt(state);
                    /* An ISO8601DateAndTime, or "null". */
                    monitorLastLoadedConfigTime = st.nextToken().trim();
                    
                    /* may be returned as "null" */
                    if( "null".equals(monitorLastLoadedConfigTime) )
                        monitorLastLoadedConfigTime = ITMNPMonitorCLI.getLabel("neverLoadedConfig");
                    else
                    {
                        /* Convert to something more pleasing to the eye. */
                        Date d = ISO8601DateFormatter.ISO8601DateAndTime2Date(monitorLastLoadedConfigTime);
                        // The display pattern comes from the label resources, so the output format
                        // depends on the locale bundle.
                        SimpleDateFormat df = new SimpleDateFormat(ITMNPMonitorCLI.getLabel("dateFormat"));
                        monitorLastLoadedConfigTime = df.format(d);
                    }

                    /* A build level. */
                    monitorBuildLevel = st.nextToken().trim();
                    
                    // Turn this into something easier to read, e.g. 200407072324.
                    try {
                        // The build level is expected in the yyyyMMddHHmm form, for example
                        // 200407072324.
                        SimpleDateFormat df = new SimpleDateFormat(DEFAULT_BUILD_DATE_FORMAT);
                        // If parsing fails, the catch below leaves monitorBuildLevel as the raw
                        // token, and the connection still counts as good.
                        Date d = df.parse(monitorBuildLevel);
                        
                        // The date is re-rendered using a pattern taken from the labels.
                        df = new SimpleDateFormat(ITMNPMonitorCLI.getLabel("buildDateFormat"));
                        monitorBuildLevel = df.format(d);
                    }catch( Exception e ) {
                       LogUtil.exception(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MIN, this, methName, e,
                               "Problem parsing build level: " + monitorBuildLevel);
                    }
                }
            }
            
            /* If the operating state is still bogus we have no contact with
             * the monitor, so exit.
             */
            if( monitorOperatingState == UNKNOWN_MONITOR_STATE )
            {
                // Reached when there was no response, the return code was other than 1, or the
                // token count was other than 3. In every one of those cases the state stayed
                // UNKNOWN_MONITOR_STATE.
                System.err.println(ITMNPMonitorCLI.getLabel("unableToContactMonitor"));
                nextState = STATE_SHUTDOWN;
            }    
        } catch (Exception ex)
        {   
            /* Print a bad message with what we know. */
            System.err.println(ITMNPMonitorCLI.getLabel("unableToContactMonitor"));
            /* The next state is shutdown, since we couldn't contact the monitor. */
            nextState = STATE_SHUTDOWN;
            // Parsing failures in the state or the date also end up here, so they shut the CLI
            // down just as a failed contact does.
            LogUtil.exception(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MIN, this, methName, ex, ex.getMessage());
        }
        
        /* Set the next state. */
        setNextState(nextState);
        
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="handleMainMenu()">
    // ****************************************************************************
    // Name: handleMainMenu
    // ****************************************************************************
    /**
     * Called from within the <code>STATE_MAIN_MENU</code> state. Allows
     * the user to choose what they wish to do next to an active configuration.
     */
    private void handleMainMenu()
    {
        /* User input (MenuNumber),-1 by default. */
        int input = -1;
        
        boolean waitingOnInput = true;
        
        /* The calling methods name. */
        final String methName = "handleMainMenu";

        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);
        
        // The connection is tested again every time the menu is drawn, so the status lines are
        // fresh. testConnection also sets currentState to either STATE_MAIN_MENU or
        // STATE_SHUTDOWN.
        do 
        {
            // Contact the monitor again to refresh its state.
            testConnection();
            
            /* Communications or big trouble if false. */
            if( currentState == STATE_SHUTDOWN)
                return;

            System.out.println("\n\t" + ITMNPMonitorCLI.getLabel("mainMenu"));
                
            // <editor-fold defaultstate="collapsed" desc="Menu Actual.">
            System.out.println("\t" + ITMNPMonitorCLI.getLabel("currentState") + " " + getMonOperState());
            System.out.println("\t" + ITMNPMonitorCLI.getLabel("lastLoadedConfigTime") + " " + monitorLastLoadedConfigTime);
            System.out.println("\t" + ITMNPMonitorCLI.getLabel("buildLevel") + " " + monitorBuildLevel);
            System.out.println("1) " + ITMNPMonitorCLI.getLabel("changeTraceLoggingLevels"));
            System.out.println("2) " + ITMNPMonitorCLI.getLabel("suspendAllCollection"));
            System.out.println("3) " + ITMNPMonitorCLI.getLabel("resumeAllCollection"));
            System.out.println("4) " + ITMNPMonitorCLI.getLabel("exit"));
            System.out.print(ITMNPMonitorCLI.getLabel("typeSelectionNumer") + " ");
            // </editor-fold>
            
            try
            {
                // Non-numeric input throws, and the catch prints a message. The loop then redraws
                // the menu, which contacts the monitor again first.
                input = Integer.parseInt(ITMNPMonitorCLI.getCLIInput());

                // Only the choices 1 to 4 leave the loop. Any other number re-prompts the user.
                switch (input)
                {
                    case 1:
                        setNextState(STATE_TRACE_LOGGING_MENU);
                        waitingOnInput = false;
                    break;
                    case 2:
                        setNextState(STATE_SUSPEND_ALL_COLLECTIONS_MENU);
                        waitingOnInput = false;
                    break;
                    case 3:
                        setNextState(STATE_RESUME_ALL_COLLECTIONS_MENU);
                        waitingOnInput = false;
                    break;
                    case 4:
                        setNextState(STATE_SHUTDOWN);
                        waitingOnInput = false;
                    break;
                    default:
                        System.out.println(ITMNPMonitorCLI.getLabel("inputNotUnderstood"));
                }
            } catch (Exception ex)
            {
                System.out.println(ITMNPMonitorCLI.getLabel("inputNotUnderstood"));
            }
        }
        while( waitingOnInput );
        
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="handleTraceLoggingMenu()">
    // ****************************************************************************
    // Name: handleTraceLoggingMenu
    // ****************************************************************************
    /**
     * Called from within the <code>STATE_TRACE_LOGGING_MENU</code> state.  Allows
     * the user to change the trace (fine detail) logging levels of an ITMNPMonitor.
     */
    private void handleTraceLoggingMenu()
    {
        /* The name of the calling method. */
        final String methName = "handleLoggingMenu";
        
        /* Assume we keep looping. */
        boolean cont = true;
        /* User input (MenuNumber), -1 by default. */
        int input = -1;
        /* Next state, back to main menu. */
        int nextState = STATE_MAIN_MENU;
        
        // The logger selected
        LoggerSelection logger = null;
                
        // Logging level response from the monitor.
        LoggingLevelHolder logLevels = null;
        
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);
        
        // The menu cannot be shown without the levels, so a failed fetch ends the CLI.
        logLevels = getLoggingLevels("returnTraceLoggingLevels");
        
        if( logLevels == null )
        {
            setNextState(STATE_SHUTDOWN);
            return;
        }
        
        do
        {
            System.out.print("\n\t" + ITMNPMonitorCLI.getLabel("traceLoggerMenu") + "\n");    
            System.out.println(logLevels);
            System.out.print(ITMNPMonitorCLI.getLabel("typeSelectionNumer") + " ");
            
            try
            {
                input = Integer.parseInt(ITMNPMonitorCLI.getCLIInput());
                // The menu number is mapped to a selection by the holder. An out-of-range number
                // that makes the holder throw is reported as input not understood.
                logger = logLevels.getLogger(input);
                
                // From the cases below, a status of 0 leads to a level change and a status of 2
                // leaves this menu. Any other status re-prompts the user.
                switch( logger.getStatus() )
                {
                    case 0:
                        handleChangeTraceLogLevel(logger);
                        // The levels are fetched again after a change, so the next redraw shows
                        // what the monitor now reports.
                        logLevels = getLoggingLevels("returnTraceLoggingLevels");
                        
                        /* If we didn't get levels back, then shut down. */
                        if( logLevels == null )
                        {
                            setNextState(STATE_SHUTDOWN);
                            return;
                        }
                    break;
                    case 2:
                        cont = false;
                    break;
                    default:
                        System.out.println(ITMNPMonitorCLI.getLabel("inputNotUnderstood"));
                }
            }catch( Exception e ) { System.out.println(ITMNPMonitorCLI.getLabel("inputNotUnderstood")); }
        }while( cont );
        
        /* Now switch to the next state. */
        setNextState(nextState);
        
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="handleMessageLoggingMenu()">
    // ****************************************************************************
    // Name: handleMessageLoggingMenu
    // ****************************************************************************
    /**
     * Called from within the <code>STATE_MESSAGE_LOGGING_MENU</code> state.  Allows
     * the user to change the message (coarse level) logging levels of an ITMNPMonitor.
     */
    private void handleMessageLoggingMenu()
    {
        /* The name of the calling method. */
        final String methName = "handleMessageLoggingMenu";
        
        /* Assume we keep looping. */
        boolean cont = true;
        /* User input (MenuNumber). */
        int input = -1;
        /* Next state, back to main menu. */
        int nextState = STATE_MAIN_MENU;
        
        // The logger selected
        LoggerSelection logger = null;
                
        // Logging level response from the monitor.
        LoggingLevelHolder logLevels = null;
        
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);
        
        logLevels = getLoggingLevels("returnMessageLoggingLevels");
        
        if( logLevels == null )
        {
            setNextState(STATE_SHUTDOWN);
            return;
        }
        
        do
        {
            System.out.print("\n\t" + ITMNPMonitorCLI.getLabel("messageLoggerMenu") + "\n");
            System.out.println(logLevels);
            System.out.print(ITMNPMonitorCLI.getLabel("typeSelectionNumer") + " ");
            
            try
            {
                input = Integer.parseInt(ITMNPMonitorCLI.getCLIInput());
                // This follows the same selection rules as the trace menu: status 0 changes the
                // level and status 2 leaves.
                logger = logLevels.getLogger(input);
                
                switch( logger.getStatus() )
                {
                    case 0:
                        handleChangeMessageLogLevel(logger);
                        logLevels = getLoggingLevels("returnMessageLoggingLevels");
                        
                        /* If we didn't get levels back, then shut down. */
                        if( logLevels == null )
                        {
                            setNextState(STATE_SHUTDOWN);
                            return;
                        }
                    break;
                    case 2:
                        cont = false;
                    break;
                        
                    default:
                        System.out.println(ITMNPMonitorCLI.getLabel("inputNotUnderstood"));
                }
            }catch( Exception e ) { System.out.println(ITMNPMonitorCLI.getLabel("inputNotUnderstood")); }
        }while( cont );
        
        /* Now switch to the next state. */
        setNextState(nextState);
        
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="getMonOperState()">
    // ****************************************************************************
    // Name: getMonOperState
    // ****************************************************************************
    /**
     * 
     * @return String containing monitor operating state.
     */
    private String getMonOperState()
    {
        /* Used to hold the return value. */
        String retVal = null;
        
        // Only the codes 1 to 3 have their own labels. The value -1 and any other code are shown
        // as unknown.
        switch( monitorOperatingState )
        {   
            case 1:
                retVal = ITMNPMonitorCLI.getLabel("statePendingConfiguration");
            break;
            case 2:
                retVal = ITMNPMonitorCLI.getLabel("stateRunning");
            break;
            case 3:
                retVal = ITMNPMonitorCLI.getLabel("stateSuspended");
            break;
            case UNKNOWN_MONITOR_STATE:
            default:
                retVal = ITMNPMonitorCLI.getLabel("stateUnknown");
        }
        return retVal;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="getLoggingLevels(String remoteOp)">
    // ****************************************************************************
    // Name: getLoggingLevels
    // ****************************************************************************
    /**
     * Gets the <code>LoggingLevelHolder</code> object back from the monitor.
     * @param remoteOp remote operation to execute.
     * @return null if communication can't be established, otherwise the LoggingLevelHolder
     *          object.
     */
    private LoggingLevelHolder getLoggingLevels(String remoteOp)
    {
        /* The calling methods name. */
        final String methName = "getLoggingLevels";
        
        /* Used to hold the return of this command (the levels). */
        LoggingLevelHolder retVal = null;
                
        /* Used to receive response to the logging levels request. */
        MonitorResponse monitorResponse = null;

        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);
        
        /* Sequence value. */
        long seqNum = getNextSeqNum();
        
        try
        {
            // Send the request.  On return, get the response.
            ITMNPMonitorCLI.sendMessage(remoteOp, seqNum, null);
            // getResponse returns null on a timeout. Dereferencing that null below throws, and the
            // outer catch then reports that the monitor could not be contacted.
            monitorResponse = getResponse(new Long(seqNum));
            
            /* A return code of 0 means the request failed. */
            if( monitorResponse.returnCode == 0 )
            {
                System.err.println(ITMNPMonitorCLI.getLabel("unableToContactMonitor"));
                LogUtil.text(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MIN, this, methName, 
                        ITMNPMonitorCLI.getLabel("unableToContactMonitor"));
            }
            else
            {
                try
                {
                    // Failure to parse the return value leaves retVal null, which callers treat as
                    // a reason to shut down.
                    retVal = new LoggingLevelHolder(monitorResponse.returnValue);
                } catch (Exception ex)
                {
                    System.err.println(ITMNPMonitorCLI.getLabel("unableToContactMonitor"));
                    LogUtil.exception(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MIN, this, methName,
                        ex, "Return response from monitor not understood.\n\tMessage: " + ex.getMessage());
                }
            }
                
        } catch (Exception ex)
        {
            System.err.println(ITMNPMonitorCLI.getLabel("unableToContactMonitor"));
            LogUtil.exception(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MIN, this, methName, ex,
                              "Problem contacting monitor.\n\tMessage: " + ex.getMessage());
        }

        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName, retVal);
        // The result is non-null only when the response had a non-zero return code and it parsed.
        return retVal;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="handleChangeTraceLogLevel(LoggerSelection logger)">
    // ****************************************************************************
    // Name: handleChangeTraceLogLevel
    // ****************************************************************************
    /**
     * This method is called to change the trace (fine detail) log levels.
     * @param logger user selected LoggerSelection object, that we changed value.
     */
    private void handleChangeTraceLogLevel(LoggerSelection logger)
    {
        /**
         * the name of the calling method.
         */
        final String methName = "handleChangeTraceLogLevel";
        
        /* Simple loop-control variable. */
        boolean cont = true;
        /* User input (MenuNumber). */
        int input = -1;
        /* Monitor response to the change request. */
        MonitorResponse monitorResponse = null;
        /* The seqNum, used for the change logging levels request. */
        long seqNum = -1;
                
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);

        do
        {
            System.out.print("\n\t" + ITMNPMonitorCLI.getLabel("selectNewLevelMenu") + " " + 
                   logger.getDescription() + "\n"); 
            
            // The menu numbers are one-based, and entry n shows TRACE_LEVEL_VALUES[n-1].
            System.out.println("1) " + TraceType.TRACE_LEVEL_VALUES[0]);
            System.out.println("2) " + TraceType.TRACE_LEVEL_VALUES[1]);
            System.out.println("3) " + TraceType.TRACE_LEVEL_VALUES[2]);
            System.out.println("4) " + ITMNPMonitorCLI.getLabel("exitMenu"));
            System.out.print(ITMNPMonitorCLI.getLabel("typeSelectionNumer") + " ");
            try
            {
                input = Integer.parseInt(ITMNPMonitorCLI.getCLIInput());
                
                switch( input )
                {
                    case 1:
                    case 2:
                    case 3:
                        // The subtraction maps the menu choices 1 to 3 onto array indexes 0 to 2.
                        logger.setLoggerLevel(TraceType.TRACE_LEVEL_VALUES[input-1]);
                        try
                        {
                            // Each request gets its own sequence number, and getResponse waits for
                            // the response under that key.
                            seqNum = getNextSeqNum();
                            ITMNPMonitorCLI.sendMessage("changeLoggingLevels", seqNum,
                             logger.getRemoteReturnValue());
                            monitorResponse = getResponse(new Long(seqNum));
                            
                            /* A return code of 0 or a false return value means the change failed. */
                            if( (monitorResponse.returnCode == 0) ||
                                    (!Boolean.valueOf(monitorResponse.returnValue)) )
                            {
                                System.err.println(ITMNPMonitorCLI.getLabel("unableToContactMonitor"));
                                LogUtil.text(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MIN, this, methName, 
                                              ITMNPMonitorCLI.getLabel("unableToContactMonitor") + 
                                              "\n\tResponse: " + monitorResponse.returnValue);
                            }
                        }catch( Exception e )
                        {
                            System.err.println(ITMNPMonitorCLI.getLabel("unableToContactMonitor"));
                            LogUtil.text(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MIN, this, methName, 
                                         ITMNPMonitorCLI.getLabel("unableToContactMonitor"));
                        }
                        // A single change attempt ends this menu whether it succeeded or not.
                        // Control then returns to the logger list.
                        cont=false;
                    break;
                    case 4:
                        cont = false;
                    break;
                    default:
                        System.out.println(ITMNPMonitorCLI.getLabel("inputNotUnderstood"));
                }
            }catch( Exception e ) { System.out.println(ITMNPMonitorCLI.getLabel("inputNotUnderstood")); }
        }while( cont );
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="handleChangeMessageLogLevel(LoggerSelection logger)">
    // ****************************************************************************
    // Name: handleChangeMessageLogLevel
    // ****************************************************************************
    /**
     * This method is called to change the message (coarse level) log levels.
     * @param logger user selected LoggerSelection object, that we changed value.
     */
    private void handleChangeMessageLogLevel(LoggerSelection logger)
    {
        /* The calling methods name. */
        final String methName = "handleChangeMessageLogLevel";
        
        /* Loop-control variable. */
        boolean cont = true;
        /* User input (MenuNumber). */
        int input = -1;
        /* Monitor response to the change request. */
        MonitorResponse monitorResponse = null;
        /* The seqNum, used for the change logging levels request. */
        long seqNum = -1;
        
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);

        do
        {
            System.out.print("\n\t" + ITMNPMonitorCLI.getLabel("selectNewLevelMenu") + " " + 
                   logger.getDescription() + "\n"); 
            
            // The same one-based mapping applies here over the four message levels.
            System.out.println("1) " + MessageType.MESSAGE_LEVEL_VALUES[0]);
            System.out.println("2) " + MessageType.MESSAGE_LEVEL_VALUES[1]);
            System.out.println("3) " + MessageType.MESSAGE_LEVEL_VALUES[2]);
            System.out.println("4) " + MessageType.MESSAGE_LEVEL_VALUES[3]);
            System.out.println("5) " + ITMNPMonitorCLI.getLabel("exitMenu"));
            System.out.print(ITMNPMonitorCLI.getLabel("typeSelectionNumer") + " ");
            try
            {
                input = Integer.parseInt(ITMNPMonitorCLI.getCLIInput());
                
                switch( input )
                {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        // The subtraction maps the menu choices 1 to 4 onto indexes 0 to 3.
                        logger.setLoggerLevel(MessageType.MESSAGE_LEVEL_VALUES[input-1]);
                        try
                        {
                            // As in the trace variant, the request gets its own sequence number.
                            seqNum = getNextSeqNum();
                            ITMNPMonitorCLI.sendMessage("changeLoggingLevels", seqNum,
                                                       logger.getRemoteReturnValue());
                            monitorResponse = getResponse(new Long(seqNum));
                            
                            /* A return code of 0 or a false return value means the change failed. */
                            if( (monitorResponse.returnCode == 0) ||
                                    (!Boolean.valueOf(monitorResponse.returnValue)) )
                            {
                                System.err.println(ITMNPMonitorCLI.getLabel("unableToContactMonitor"));
                                LogUtil.text(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MIN, this, methName, 
                                              ITMNPMonitorCLI.getLabel("unableToContactMonitor") + 
                                              "\n\tResponse: " + monitorResponse.returnValue);
                            }
                        }catch( Exception e )
                        {
                            System.err.println(ITMNPMonitorCLI.getLabel("unableToContactMonitor"));
                            LogUtil.text(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MIN, this, methName, 
                                         ITMNPMonitorCLI.getLabel("unableToContactMonitor"));
                        }
                        // One attempt, whether it succeeds or fails, returns control to the logger
                        // list.
                        cont=false;
                    break;
                    case 5:
                        cont = false;
                    break;
                    default:
                        System.out.println(ITMNPMonitorCLI.getLabel("inputNotUnderstood"));
                }
            }catch( Exception e ) { System.out.println(ITMNPMonitorCLI.getLabel("inputNotUnderstood")); }
        }while( cont );
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="handleSuspendAllCollectionsMenu()">
    // ****************************************************************************
    // Name: handleSuspendAllCollectionsMenu
    // ****************************************************************************
    /**
     * <code>CLIStateMachine.STATE_SUSPEND_ALL_COLLECTIONS_MENU</code> state executes
     * this method.  Prints info to the console regarding success or failure.
     * 
     */
    private void handleSuspendAllCollectionsMenu()
    {
        /* The name of the calling method. */
        final String methName = "handleSuspendAllCollectionsMenu";
        
        /* Initially set our next state to STATE_MAIN_MENU. */
        int nextState = STATE_MAIN_MENU;
        /* Used to receive response to the cliSuspend message. */
        MonitorResponse monitorResponse = null;
        /* Holds monitorResponse contents, assume successful. */
        boolean successful = true;
        /* Holds number of successfully suspended collections, returned by the monitor. */
        int collectionCount = 0;
        
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);
        
        try
        {
            /* Sequence value. */
            long seqNum = getNextSeqNum();
            
            // Send the request to suspend.  On return, get the response.
            ITMNPMonitorCLI.sendMessage("suspendCLI", seqNum, null);
            // A null response after a timeout throws on the next line, which takes the outer catch
            // and leads to shutdown.
            monitorResponse = getResponse(new Long(seqNum));
            
            /* Only a return code of 1 carries the result. */
            if( monitorResponse.returnCode == 1 )
            {
                try
                {
                    // The first field, returnValue, is boolean representation,
                    // which indicated pass/fail
                    // The second field is an int, with the number of collections suspended.
                    // Passed as a comma separated string, or "true,5" for example.
                    
                    /* The structure of the return string. */
                    StringTokenizer st = new StringTokenizer(monitorResponse.returnValue,",");
                    
                    // This expects a value such as "true,5". A missing token or a non-numeric
                    // count throws into the inner catch. That path reports failure but keeps the
                    // main menu as the next state.
                    successful = Boolean.valueOf(st.nextToken());
                    collectionCount = Integer.parseInt(st.nextToken());
                    
                    /* If success, write a success message, including the collectionCount. */
                    if( successful )
                    {
                        System.out.println(ITMNPMonitorCLI.getLabel("successfullySuspendedColl"));
                        System.out.println(ITMNPMonitorCLI.getLabel("suspendedCollectionCount") + " " + 
                                collectionCount);
                    }
                    else /* something bad happened. */
                    {
                        System.out.println(ITMNPMonitorCLI.getLabel("unableToSuspendAllCollecions"));
                    }
                    
                    /* Give the user the time to read the output, then redraw the menu. */
                    System.out.print(ITMNPMonitorCLI.getLabel("pressAnyKeyToContinue"));
                    // Execution blocks until a line is read, so the result stays on screen before
                    // the menu is redrawn.
                    ITMNPMonitorCLI.getCLIInput();
                }catch( Exception ex )
                {
                    System.out.println(ITMNPMonitorCLI.getLabel("unableToSuspendAllCollecions"));
                    LogUtil.exception(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MIN, this, methName,
                            ex, "monitorResponse.returnValue: " + monitorResponse.returnValue + 
                            "\n\tmessage: " + ex.getMessage());
                }
                    
            }
            else
            {
                System.err.println(ITMNPMonitorCLI.getLabel("unableToContactMonitor"));
                // Any return code other than 1 is treated as lost contact, and the CLI ends.
                nextState = STATE_SHUTDOWN;
            }
            
        } catch (Exception ex)
        {
            System.err.println(ITMNPMonitorCLI.getLabel("unableToContactMonitor"));
            nextState = STATE_SHUTDOWN;
            LogUtil.exception(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MIN, this, methName, ex, ex.getMessage());
        }
        
        /* Set the next state and exit. */
        setNextState(nextState);
        
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);
     }
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="handleResumeAllCollectionsMenu()">
    // ****************************************************************************
    // Name: handleResumeAllCollectionsMenu
    // ****************************************************************************
    /**
     * <code>CLIStateMachine.STATE_RESUME_ALL_COLLECTIONS_MENU</code> state executes
     * this method.  Prints info to the console regarding success or failure.
     * 
     */
    public void handleResumeAllCollectionsMenu()
    {
        /* The name of the calling method. */
        final String methName = "handleResumeAllCollectionsMenu";
        
        /* Initially set our next state to STATE_MAIN_MENU. */
        int nextState = STATE_MAIN_MENU;
        /* Used to receive response to the cliResume message. */
        MonitorResponse monitorResponse = null;
        /* Holds monitorResponse contents, assume successful. */
        boolean successful = true;
        /* Holds number of successfully resumed collections, returned by the monitor. */
        int collectionCount = 0;
        
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);
        
        try
        {
            /* Sequence value. */
            long seqNum = getNextSeqNum();
            
            // Send the request to resume.  On return, get the response.
            ITMNPMonitorCLI.sendMessage("resumeCLI", seqNum, null);
            // A timeout here leads to shutdown through the outer catch, as in the suspend handler.
            monitorResponse = getResponse(new Long(seqNum));
            
            /* Only a return code of 1 carries the result. */
            if( monitorResponse.returnCode == 1 )
            {
                try
                {
                    // The first field, returnValue, is boolean representation,
                    // which indicated pass/fail
                    // The second field is an int, with the number of collections resumed.
                    // Passed as a comma separated string, or "true,5" for example.
                    
                    /* The structure of the return string. */
                    StringTokenizer st = new StringTokenizer(monitorResponse.returnValue,",");
                    
                    // This uses the same "true,5" format as suspend. Parse errors keep the main
                    // menu as the next state.
                    successful = Boolean.valueOf(st.nextToken());
                    collectionCount = Integer.parseInt(st.nextToken());
                    
                    /* If success, write a success message, including the collectionCount. */
                    if( successful )
                    {
                        System.out.println(ITMNPMonitorCLI.getLabel("successfullyResumedColl"));
                        System.out.println(ITMNPMonitorCLI.getLabel("resumedCollectionCount") + " " + 
                                collectionCount);
                    }
                    else /* something bad happened. */
                    {
                        System.out.println(ITMNPMonitorCLI.getLabel("unableToResumeAllCollecions"));
                    }
                    
                    /* Give the user the time to read the output, then redraw the menu. */
                    System.out.print(ITMNPMonitorCLI.getLabel("pressAnyKeyToContinue"));
                    // This pauses for one line of input before the menu is redrawn.
                    ITMNPMonitorCLI.getCLIInput();
                }catch( Exception ex )
                {
                    System.out.println(ITMNPMonitorCLI.getLabel("unableToResumeAllCollecions"));
                    LogUtil.exception(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MIN, this, methName,
                            ex, "monitorResponse.returnValue: " + monitorResponse.returnValue + 
                            "\n\tmessage: " + ex.getMessage());
                }
                    
            }
            else
            {
                System.err.println(ITMNPMonitorCLI.getLabel("unableToContactMonitor"));
                // A return code other than 1 ends the CLI.
                nextState = STATE_SHUTDOWN;
            }
            
        } catch (Exception ex)
        {
            System.err.println(ITMNPMonitorCLI.getLabel("unableToContactMonitor"));
            nextState = STATE_SHUTDOWN;
            LogUtil.exception(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MIN, this, methName, ex, ex.getMessage());
        }
        
        /* Set the next state and exit. */
        setNextState(nextState);
        
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);
     }
    // </editor-fold>
}
