package com.sap.ndb.studio.debugger.common.unifieddebugger.notifications;

/**
 * This enum contains the list of possible messages sent by the unified debugger {@link IUnifiedDebuggerPublisher}
 */
public enum MessageType {

    /**
     * Subscribers compare these strings, not the constants.
     */
    ON_CREATE("on create"), ON_ERROR("on error");

    private final String messageType;

    private MessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageType() {
        return this.messageType;
    }

}
