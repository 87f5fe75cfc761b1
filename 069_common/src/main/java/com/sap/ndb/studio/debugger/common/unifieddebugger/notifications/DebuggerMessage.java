package com.sap.ndb.studio.debugger.common.unifieddebugger.notifications;

import org.eclipse.core.runtime.Status;

/**
 * The message wrapper for the unified debugger notification mechanism. The messages holds meta information like the type of the sender debugger, the
 * message type and a status.
 */
public class DebuggerMessage {
    private DebuggerType debuggerType;
    private String token;
    private Status status;
    private MessageType messageType;

    /**
     * Create a debugger message instance
     * 
     * @param debuggerType - debugger type. For more details check the {@link DebuggerType} enum
     * @param token - token to be used as an identifier
     * @param messageType - the type of the message sent by the publisher. For more details check the {@link MessageType} enum
     */
    public DebuggerMessage(DebuggerType debuggerType, String token, MessageType messageType) {
        // The setters are private, so the type, token and message type are fixed once built. Only
        // the status can change later.
        setDebuggerType(debuggerType);
        setToken(token);
        setMessageType(messageType);
        // The cast is needed because OK_STATUS is declared as IStatus.
        status = (Status) Status.OK_STATUS;
    }

    /**
     * @return the type of the debugger
     */
    public String getDebuggerType() {
        // Returns the enum's string, e.g. "SQL", which subscribers compare against. A null type
        // throws here rather than at construction.
        return debuggerType.getDebuggerType();
    }

    private void setDebuggerType(DebuggerType debuggerType) {
        this.debuggerType = debuggerType;
    }

    /**
     * @return the token
     */
    public String getToken() {
        return token;
    }

    /**
     * @param token the token to set
     */
    private void setToken(String token) {
        this.token = token;
    }

    /**
     * @return the status
     */
    public Status getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * 
     * @return the message type
     */
    public String getMessageType() {
        // Returns the string form, e.g. "on create", not the constant.
        return messageType.getMessageType();
    }

    /**
     * @param messageType the message type to set
     */
    private void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }
}
