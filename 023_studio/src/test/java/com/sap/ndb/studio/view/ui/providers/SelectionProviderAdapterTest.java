/*
 * Drives the adapter with two fake panes and one listener that records the first element of each
 * selection it is told about. It switches the delegate from one pane to the other and checks three
 * things: only the current pane's changes arrive, switching itself reports the new pane's
 * selection, and the adapter's own selection is read through the delegate.
 */
package com.sap.ndb.studio.view.ui.providers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;

/**
 * The view editor's panes take turns as the site's selection provider through the adapter.
 */
class SelectionProviderAdapterTest {

	/** A pane that reports a selection. */
	private static final class Pane implements ISelectionProvider {
		private final List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();
		private ISelection selection = StructuredSelection.EMPTY;

		@Override
		public void addSelectionChangedListener(ISelectionChangedListener listener) {
			listeners.add(listener);
		}

		@Override
		public void removeSelectionChangedListener(ISelectionChangedListener listener) {
			listeners.remove(listener);
		}

		@Override
		public ISelection getSelection() {
			return selection;
		}

		/**
		 * Listeners are notified over a copy of the list, so one may unregister during the
		 * callback without disturbing the loop.
		 */
		@Override
		public void setSelection(ISelection newSelection) {
			selection = newSelection;
			for (ISelectionChangedListener listener : new ArrayList<ISelectionChangedListener>(listeners)) {
				listener.selectionChanged(new SelectionChangedEvent(this, newSelection));
			}
		}
	}

	@Test
	void reportsOnlyTheCurrentPane() {
		SelectionProviderAdapter adapter = new SelectionProviderAdapter();
		List<Object> seen = new ArrayList<Object>();
		adapter.addSelectionChangedListener(event -> seen.add(((StructuredSelection) event.getSelection()).getFirstElement()));
		Pane diagram = new Pane();
		Pane outputTree = new Pane();

		adapter.setSelectionProviderDelegate(diagram);
		diagram.setSelection(new StructuredSelection("node"));
		adapter.setSelectionProviderDelegate(outputTree);
		// The diagram is no longer the delegate, so the adapter has removed its forwarder from it
		// and "ignored" never reaches the recorder.
		diagram.setSelection(new StructuredSelection("ignored"));
		outputTree.setSelection(new StructuredSelection("column"));

		// switching tells the listeners the new pane's selection (empty here)
		assertEquals(java.util.Arrays.asList(null, "node", null, "column"), seen);
		assertSame(outputTree, adapter.getDelegate());
		assertEquals("column", ((StructuredSelection) adapter.getSelection()).getFirstElement());
	}
}
