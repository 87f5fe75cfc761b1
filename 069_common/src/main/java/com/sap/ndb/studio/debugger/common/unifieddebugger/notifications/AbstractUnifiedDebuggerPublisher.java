package com.sap.ndb.studio.debugger.common.unifieddebugger.notifications;

import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.ui.PlatformUI;

/**
 * This class wraps the publisher method and therefore it's hiding the {@link IEventBroker} internals.
 */
public abstract class AbstractUnifiedDebuggerPublisher implements IUnifiedDebuggerPublisher {

    @Override
    public void publishPost(String topic, DebuggerMessage message) {
        // The broker is looked up on every call, so a running workbench is required. post delivers
        // asynchronously.
        IEventBroker IEB = PlatformUI.getWorkbench().getService(IEventBroker.class);
        IEB.post(topic, message);
    }
}
