/*
 * Keeps a set of rules event listeners and hands each dispatched event to every one of them; being
 * a HashSet, a listener added twice is stored once and call order is unspecified.
 */
package com.sap.ndb.studio.rules.event;

import java.util.HashSet;
import java.util.Set;

public class RulesEventDispatcher implements IRulesEventDispatcher {
	private Set<IRulesEventListener> eventListeners = null;

	public RulesEventDispatcher() {
		eventListeners = new HashSet<IRulesEventListener>();
	}

	
	public void addEventListener(IRulesEventListener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("Listener is null");
		}
		eventListeners.add(listener);
	}

	
	public void dispatchEvent(IRulesWBEvent event) {
		// A null event is dropped silently rather than passed to listeners.
		if (event != null && eventListeners != null) {
			for (IRulesEventListener listener : eventListeners) {
				listener.eventOccurred(event);
			}
		}
	}

	
	public void removeEventListener(IRulesEventListener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("Listener is null");
		}

		if (eventListeners != null)
			eventListeners.remove(listener);
	}
}
