package com.sap.ndb.studio.debugger.common.unifieddebugger.notifications;

/**
 * This enum contains all the debuggers supported by the unified SAP HANA Debugger
 */
public enum DebuggerType {

    /**
     * These strings are what subscribers match on. "SQL" is also the factory's only configuration
     * type.
     */
    SQL("SQL"), XSJS("XSJS");

    private final String debuggerType;

    private DebuggerType(String type) {
        this.debuggerType = type;
    }

    public String getDebuggerType() {
        return this.debuggerType;
    }
}
