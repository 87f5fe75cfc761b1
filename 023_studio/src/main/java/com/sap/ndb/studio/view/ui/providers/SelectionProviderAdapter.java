package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.view.ui.panes.IOutputView;
import com.sap.ndb.studio.view.ui.panes.OutputView;
import com.sap.ndb.studio.view.ui.properties.PropertySourceProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Selection provider of the view editor's site. The editor's panes (diagram, details viewer,
 * output tree, union mapping) take turns as its delegate: the adapter forwards the delegate's
 * selection to its own listeners, and tells them when the delegate changes. With no delegate set,
 * the selection of the output pane is used.
 */
public class SelectionProviderAdapter implements ISelectionProvider {

	private final List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();
	private ISelectionProvider delegate;
	/**
	 * The output view whose property table shows the properties of what is chosen.
	 */
	protected OutputView outputView;

	private final ISelectionChangedListener forwarder = new ISelectionChangedListener() {
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			fireSelectionChanged(event.getSelection());
		}
	};

	/**
	 * Makes the given provider the one whose selection this adapter reports; the listeners are told
	 * its current selection.
	 */
	public void setSelectionProviderDelegate(ISelectionProvider newDelegate) {
		if (delegate == newDelegate) {
			return;
		}
		if (delegate != null) {
			delegate.removeSelectionChangedListener(forwarder);
		}
		delegate = newDelegate;
		if (delegate != null) {
			delegate.addSelectionChangedListener(forwarder);
		}
		fireSelectionChanged(getSelection());
	}

	public Object getDelegate() {
		return delegate;
	}

	/**
	 * The output view must be the view editor's output view.
	 */
	public void setOutputView(IOutputView view) {
		this.outputView = (OutputView) view;
	}

	/**
	 * Shows the properties of the first chosen object in the output view.
	 */
	protected void setProperties(ISelection selection) {
		if (outputView != null && outputView.getOuputPane() != null && selection instanceof IStructuredSelection) {
			Object first = ((IStructuredSelection) selection).getFirstElement();
			if (first != null) {
				PropertySourceProvider provider = new PropertySourceProvider(outputView.getOuputPane().getContext());
				outputView.setPropertySource(provider.getPropertySource(first));
			}
		}
	}

	@Override
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	@Override
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}

	@Override
	public ISelection getSelection() {
		if (delegate != null) {
			ISelection selection = delegate.getSelection();
			return selection != null ? selection : StructuredSelection.EMPTY;
		}
		if (outputView != null && outputView.getOuputPane() != null) {
			return outputView.getOuputPane().getSelection();
		}
		return StructuredSelection.EMPTY;
	}

	@Override
	public void setSelection(ISelection selection) {
		if (delegate != null) {
			delegate.setSelection(selection);
		}
	}

	private void fireSelectionChanged(ISelection selection) {
		setProperties(selection);
		SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
		for (ISelectionChangedListener listener : new ArrayList<ISelectionChangedListener>(listeners)) {
			listener.selectionChanged(event);
		}
	}
}
