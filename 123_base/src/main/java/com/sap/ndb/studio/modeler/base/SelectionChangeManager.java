/*
 * Keeps one static, shared list of selection listeners and relays selection events to it. A
 * notification reaches only the registered listener that is the same object as the emitter. A
 * static flag drops any notification that starts while another one is still running.
 */
package com.sap.ndb.studio.modeler.base;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;

public class SelectionChangeManager {
	
	private List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();
	
	private static SelectionChangeManager singleton = new SelectionChangeManager();
	private static boolean ignore = false;
	
	private SelectionChangeManager() {
	}

	// ----------------------------------------------------------------------------
	
	public static void addSelectionChangedListener(ISelectionChangedListener listener) {
		if (!singleton.listeners.contains(listener)) {
			singleton.listeners.add(listener);
		}
	}

	public static void removeSelectionChangedListener(ISelectionChangedListener listener) {
		if (singleton.listeners.contains(listener)) {
			singleton.listeners.remove(listener);
		}
	}
	
	/**
	 * Example: if a listener starts a second notification from inside its selectionChanged, that
	 * inner call is ignored because ignore is still true.
	 */
	public static void notifySelectionChanged(SelectionChangedEvent event, Object emitter) {
		// guards against re-entrant notification
		if (ignore) return;
		ignore = true;
		for (ISelectionChangedListener listener : singleton.listeners) {
			if (emitter == listener) {
				listener.selectionChanged(event);
			}
		}
		ignore = false;
	}
	
}
