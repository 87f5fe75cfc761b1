/*
 * Stand-in for the com.sap.ui SWT controls library: a selection provider that routes to whichever
 * part of an editor is current.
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
 * Passes selection requests to a current provider and its selection changes to the listeners.
 * Switching the current provider reports its selection as a change.
 */
public class RoutingSelectionProvider implements ISelectionProvider {

	private final List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();
	private ISelectionProvider current;

	private final ISelectionChangedListener forwarder = new ISelectionChangedListener() {
		public void selectionChanged(SelectionChangedEvent event) {
			fire(event.getSelection());
		}
	};

	/**
	 * Makes a provider the current one.
	 *
	 * @param provider the provider, or null for none
	 */
	public void setCurrentSelectionProvider(ISelectionProvider provider) {
		if (provider == current) {
			return;
		}
		if (current != null) {
			current.removeSelectionChangedListener(forwarder);
		}
		current = provider;
		if (current != null) {
			current.addSelectionChangedListener(forwarder);
		}
		fire(getSelection());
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
