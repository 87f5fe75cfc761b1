/*
 * Gathers the debugger messages posted on the workbench event broker for one token and hands them
 * out on request. The constructor subscribes to every topic under the unified debugger prefix.
 * handleEvent keeps only SQL-topic messages whose token is non-empty and equals this subscriber's
 * token. getMessage finds a kept message by debugger type and message type and removes it, so each
 * message is returned only once.
 */
package com.sap.ndb.studio.debugger.common.unifieddebugger.notifications;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.ui.PlatformUI;
import org.osgi.service.event.Event;
import org.osgi.service.event.EventHandler;

public class UnifiedDebuggerSubscriber implements EventHandler {

    private List<DebuggerMessage> messages;
    private String token;

    public UnifiedDebuggerSubscriber(String token) {
        messages = new ArrayList<DebuggerMessage>();
        setToken(token);
        IEventBroker IEB = PlatformUI.getWorkbench().getService(IEventBroker.class);
        IEB.subscribe("com/sap/ndb/studio/debugger/common/unifieddebugger/*", this);
    }

    @Override
    public void handleEvent(Event e) {
        String topic = e.getTopic();
        if (topic.equalsIgnoreCase("com/sap/ndb/studio/debugger/common/unifieddebugger/SQL")) {
            // The event broker stores the object given to post under this property key.
            DebuggerMessage message = (DebuggerMessage) e.getProperty("org.eclipse.e4.data");
            if (!message.getToken().isEmpty() && message.getToken().equals(getToken())) {
                messages.add(message);
            }
        }
    }

    public String getToken() {
        return token;
    }

    private void setToken(String token) {
        this.token = token;
    }

    public void removeMessage(DebuggerMessage message) {
        if (messages.contains(message)) {
            messages.remove(message);
        }

    }

    public DebuggerMessage getMessage(String debuggerType, String messageType) {

        DebuggerMessage message = null;
        // The loop has no break, so with several matches the last one added is returned. With no
        // match, null is passed to removeMessage, which has no effect, and null is returned.
        for (DebuggerMessage inspectedMessage : messages) {
            if (inspectedMessage.getDebuggerType().equals(debuggerType) && inspectedMessage.getMessageType().equals(messageType)) {
                message = inspectedMessage;
            }
        }
        removeMessage(message);
        return message;

    }
}
