package com.sap.ndb.studio.backup.editors.pages.catalog.selctionwrapper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Control;

/**
 * One selection provider for the editor site over several viewers of the backup catalog page
 * (the catalog table and the table of backed up services). The viewer that last had the focus is
 * the active one: its selection is the site's selection, and its selection changes reach the
 * listeners of this provider. Moving the focus to another viewer reports that viewer's selection.
 */
public class SelectionProviderWrapper implements ISelectionProvider {

	private final List<StructuredViewer> viewers = new ArrayList<StructuredViewer>();

	private final ListenerList<ISelectionChangedListener> listeners = new ListenerList<ISelectionChangedListener>();

	private StructuredViewer activeViewer;

	private final ISelectionChangedListener viewerListener = new ISelectionChangedListener() {

		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			if (event.getSelectionProvider() == activeViewer) {
				fireSelectionChanged(event.getSelection());
			}
		}
	};

	private final FocusListener focusListener = new FocusAdapter() {

		@Override
		public void focusGained(FocusEvent e) {
			for (StructuredViewer viewer : viewers) {
				if (viewer.getControl() == e.widget) {
					setActiveViewer(viewer);
					return;
				}
			}
		}
	};

	/**
	 * @param viewers the viewers to join; later viewers come in with {@link #addViewer(StructuredViewer)}
	 * @param activeViewer the viewer whose selection counts until another viewer gets the focus
	 */
	public SelectionProviderWrapper(List<StructuredViewer> viewers, StructuredViewer activeViewer) {
		if (viewers != null) {
			for (StructuredViewer viewer : viewers) {
				addViewer(viewer);
			}
		}
		if (activeViewer != null) {
			addViewer(activeViewer);
		}
		this.activeViewer = activeViewer;
	}

	/**
	 * Joins a viewer. Nothing happens when it is already joined.
	 */
	public void addViewer(StructuredViewer viewer) {
		if (viewer == null || viewers.contains(viewer)) {
			return;
		}
		viewers.add(viewer);
		viewer.addSelectionChangedListener(viewerListener);
		Control control = viewer.getControl();
		if (control != null && !control.isDisposed()) {
			control.addFocusListener(focusListener);
		}
		if (activeViewer == null) {
			activeViewer = viewer;
		}
	}

	/**
	 * Lets a viewer go. When it was the active one, the first remaining viewer becomes active.
	 */
	public void removeViewer(StructuredViewer viewer) {
		if (viewer == null || !viewers.remove(viewer)) {
			return;
		}
		viewer.removeSelectionChangedListener(viewerListener);
		Control control = viewer.getControl();
		if (control != null && !control.isDisposed()) {
			control.removeFocusListener(focusListener);
		}
		if (viewer == activeViewer) {
			setActiveViewer(viewers.isEmpty() ? null : viewers.get(0));
		}
	}

	/**
	 * @return the viewer whose selection this provider reports, or <code>null</code> when none is joined
	 */
	public StructuredViewer getActiveViewer() {
		return activeViewer;
	}

	private void setActiveViewer(StructuredViewer viewer) {
		if (viewer == activeViewer) {
			return;
		}
		activeViewer = viewer;
		fireSelectionChanged(getSelection());
	}

	private void fireSelectionChanged(ISelection selection) {
		SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
		for (ISelectionChangedListener listener : listeners) {
			listener.selectionChanged(event);
		}
	}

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
		if (activeViewer == null || activeViewer.getControl() == null || activeViewer.getControl().isDisposed()) {
			return StructuredSelection.EMPTY;
		}
		return activeViewer.getSelection();
	}

	@Override
	public void setSelection(ISelection selection) {
		if (activeViewer != null) {
			activeViewer.setSelection(selection);
		}
	}
}
