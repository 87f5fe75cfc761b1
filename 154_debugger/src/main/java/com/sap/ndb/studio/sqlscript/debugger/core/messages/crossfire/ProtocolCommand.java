/*
 * Enumerates the protocol's command and event names, each bound to the exact string sent on the
 * wire. toString returns that string rather than the constant's name. Request commands come first,
 * then session events, then resource events.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire;

public enum ProtocolCommand {
    BACKTRACE("backtrace"),
    CONTINUE("continue"),
    DELETE_BREAKPOINTS("deleteBreakpoints"),
    GET_BREAKPOINTS("getBreakpoints"),
    SET_BREAKPOINTS("setBreakpoints"),
    VERSION("version"),
    INIT("init"),
    ATTACH("attach"),
    ENABLE_TABLE_ACCESS("enableTablesAccess"),
    STATUS("status"),
    /**
     * The wire name is plural, getPendingEvents, though the constant is singular.
     */
    GET_PENDING_EVENT("getPendingEvents"),
    /**
     * The wire name is the short form term, not terminate.
     */
    TERMINATE("term"),
    ERROR("error"),
    SET_COMPILE_FOR_DEBUG("compileForDebug"),
    ENABLE_DEBUG_MODE("enableDebugMode"),
    PING("ping"),
    
    // events
    ON_ATTACH("onAttach"), //$NON-NLS-1$
    ON_DETACH("onDetach"), //$NON-NLS-1$
    ON_BREAK("onBreak"), //$NON-NLS-1$
    /**
     * Refer to the constant as spelled; its wire string is onWarning.
     */
    ON_WARNNING("onWarning"), //$NON-NLS-1$
    ON_ERROR("onError"), //$NON-NLS-1$
    ON_TOGGLE_BREAKPOINTS("onToggleBreakpoints"), //$NON-NLS-1$
    ON_SESSION_END("onSessionEnd"), //$NON-NLS-1$
    ON_TERM("onTerm"),
    
    //resource events
    ON_EXECUTION_START("onExecutionStart"), //$NON-NLS-1$
    ON_EXECUTION_END("onExecutionEnd"), //$NON-NLS-1$
    ON_COMPILE_FOR_DEBUG_STEP("onCompileForDebugStep"), //$NON-NLS-1$
    ON_COMPILE_FOR_DEBUG_END("onCompileForDebugEnd"); //$NON-NLS-1$

    private final String command;

    private ProtocolCommand(String command) {
        this.command = command;
    }

    /**
     * Returning the wire string lets the enum be concatenated or compared directly with protocol
     * text, so toString and name() give different results.
     */
    @Override
    public String toString() {
        return this.command;
    }
}
