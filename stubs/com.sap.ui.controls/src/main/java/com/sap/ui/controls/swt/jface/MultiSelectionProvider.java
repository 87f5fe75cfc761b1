/*
 * Stand-in for the com.sap.ui SWT controls library: one selection provider for a site that shows
 * several viewers.
 */
package com.sap.ui.controls.swt.jface;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Combines several selection providers: the selection is the one of the provider whose selection
 * changed last, and every change of any registered provider is passed on to the listeners.
 */
public class MultiSelectionProvider implements ISelectionProvider {

	private final List<ISelectionProvider> providers = new ArrayList<ISelectionProvider>();
	private final List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();
	private ISelectionProvider current;

	private final ISelectionChangedListener forwarder = new ISelectionChangedListener() {
		public void selectionChanged(SelectionChangedEvent event) {
			current = event.getSelectionProvider();
			fire(event.getSelection());
		}
	};

	/**
	 * Registers a provider; a provider registered twice is kept once.
	 */
	public void addSelectionProvider(ISelectionProvider provider) {
		if (provider != null && !providers.contains(provider)) {
			providers.add(provider);
			provider.addSelectionChangedListener(forwarder);
		}
	}

	/**
	 * Unregisters a provider; when it was the current one, the selection becomes empty.
	 */
	public void removeSelectionProvider(ISelectionProvider provider) {
		if (providers.remove(provider)) {
			provider.removeSelectionChangedListener(forwarder);
			if (current == provider) {
				current = null;
				fire(StructuredSelection.EMPTY);
			}
		}
	}

	/** {@inheritDoc} */
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/** {@inheritDoc} */
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}

	/** {@inheritDoc} */
	public ISelection getSelection() {
		return current != null ? current.getSelection() : StructuredSelection.EMPTY;
	}

	/** {@inheritDoc} */
	public void setSelection(ISelection selection) {
		if (current != null) {
			current.setSelection(selection);
		}
	}

	private void fire(ISelection selection) {
		SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
		for (ISelectionChangedListener listener : new ArrayList<ISelectionChangedListener>(listeners)) {
			listener.selectionChanged(event);
		}
	}
}
