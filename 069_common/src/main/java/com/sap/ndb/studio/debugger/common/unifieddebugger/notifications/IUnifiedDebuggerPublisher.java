package com.sap.ndb.studio.debugger.common.unifieddebugger.notifications;

/**
 * This interface addresses the need to have one single notification channel between debuggers and their users.
 */
public interface IUnifiedDebuggerPublisher {

    /**
     * Sends the notification having the topic as an indexer
     * 
     * @param topic
     *            - the topic of the message
     * @param message
     *            - the actual message
     */
    public void publishPost(String topic, DebuggerMessage message);
}
